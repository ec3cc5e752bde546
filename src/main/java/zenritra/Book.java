/*
 * A two-page book panel for reading a text, its translation and its dictionary, and for hosting
 * quiz screens. The constructor builds labels and scroll panes from the TextScreen's Text object
 * and ends by calling loadText, which puts the book in reading mode. Four bookmark buttons switch
 * views; loadText, loadFLS, loadQuiz and loadSelectionScreen each put different content on the
 * right page and re-register the bookmark release handlers, so what a bookmark does depends on
 * which of them ran last. The text and translation scroll panes are kept at the same relative
 * scroll position, and bookToRight and bookToLeft slide the whole panel between x -133 and -440.
 */
package zenritra;

import solvilor.Text;

import java.util.ArrayList;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextArea;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Line;
import javafx.scene.text.TextAlignment;
import javafx.util.Duration;

public class Book extends StackPane {
    /**
     * Each bookmark button is built from three images: index 0 is the resting image, index 1 the
     * mouse-over image, and index 2 the image shown while that bookmark's view is active (it is
     * also disabled then).
     */
    private Button3 textBM, translationBM, dictionaryBM, quizesBM;
    private HBox hb;
    /**
     * The four-slot question arrays pair up: questionsN[i] holds getQuestion(i+1) and
     * questionsT[i] holds getTranslationQuestion(i+1), so a native label and its translated label
     * always share an index.
     */
    private Label titleN, titleT, title2N, title2T, questionsN[], questionsT[], textLabel, translationLabel, dictionaryLabel;
    /**
     * Read-only text area that takes textLabel's place in textVB once the label has a measured
     * height.
     */
    public TextArea text;
    public StackPane leftPage, rightPage, picSP;
    public ScrollPane translationScroll, textScroll, dictionaryScroll;
    private VBox translationVB, textVB, dictionaryVB;
    private Image textIm[], translationIm[], dictionaryIm[], quizesIm[];
    /**
     * Content width of a page; the scroll panes and quiz page are width+10 = 330 wide, and the
     * maximized quiz is width+412 = 732 wide.
     */
    private final int width=320;
    private final int height=356;
    private ImageView bookIm, maxBookIm;
    /**
     * Set only by loadQuiz; maximize and restore use it without a null check, so loadQuiz must run
     * before either of them.
     */
    private QuizScreen quizScreen;
    public TextScreen textScreen;
    private Text t;
    /**
     * Kept as fields so the two scroll-sync listeners stay reachable as objects of this book.
     */
    private ChangeListener textScrollCL, translationScrollCL;
    
    /**
     * Builds all nodes from ts.text, registers the click, key and scroll listeners, and finishes
     * in reading mode through loadText.
     */
    public Book(TextScreen ts) {
        textScreen = ts;
        t = textScreen.text; 
        setVisible(false);
        // Starts at x -440, the same target bookToLeft uses, so a first bookToLeft call finds the
        // book already in place and does nothing.
        setTranslateX(-440);
        setTranslateY(-10);
        
        bookIm = new ImageView(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Book bright.png")));
        maxBookIm = new ImageView(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Book 2 bright.png")));
        maxBookIm.setVisible(false);

        textIm = new Image[3];
        translationIm = new Image[3];
        dictionaryIm = new Image[3];
        quizesIm = new Image[3];

        textIm[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/1 up.png"));
        textIm[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/1 mouse over.png"));
        textIm[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/1 pressed.png"));
        translationIm[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/2 up.png"));
        translationIm[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/2 mouse over.png"));
        translationIm[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/2 pressed.png"));
        dictionaryIm[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/3 up.png"));
        dictionaryIm[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/3 mouse over.png"));
        dictionaryIm[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/3 pressed.png"));
        quizesIm[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/4 up.png"));
        quizesIm[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/4 mouse over.png"));
        quizesIm[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Bookmarks/4 pressed.png"));
        // The sound setting is read once here; changing ZenriTra.soundsOn later does not rebuild
        // the bookmarks.
        if(ZenriTra.soundsOn){
            textBM = new Button3(textIm, ZenriTra.downPlay);
            translationBM = new Button3(translationIm, ZenriTra.downPlay);
            dictionaryBM = new Button3(dictionaryIm, ZenriTra.downPlay);
            quizesBM = new Button3(quizesIm, ZenriTra.downPlay);
        }else{
            textBM = new Button3(textIm);
            translationBM = new Button3(translationIm);
            dictionaryBM = new Button3(dictionaryIm);
            quizesBM = new Button3(quizesIm);
        }

        // All bookmarks share x 497 and are stacked down the right edge at y -113, -52, 11 and 76.
        textBM.setTranslateX(497);
        textBM.setTranslateY(-113);
        translationBM.setTranslateX(497);
        translationBM.setTranslateY(-52);
        dictionaryBM.setTranslateX(497);
        dictionaryBM.setTranslateY(11);
        quizesBM.setTranslateX(497);
        quizesBM.setTranslateY(76);

        // Row holding leftPage then rightPage with 80 pixels between them.
        hb = new HBox();
        hb.setSpacing(80);
        hb.setTranslateX(180);
        hb.setTranslateY(-35);
        
        //<editor-fold defaultstate="collapsed" desc="titleN setup">
        titleN = new Label(t.getTextNativeName());
        titleN.setMaxWidth(width);
        titleN.getStyleClass().add("textScreenTitle");
        titleN.setWrapText(true);
        titleN.setTextAlignment(TextAlignment.CENTER);
        titleN.setAlignment(javafx.geometry.Pos.BOTTOM_CENTER);
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc="titleT setup">
        titleT = new Label(t.getTextName());
        titleT.setMaxWidth(width);
        titleT.getStyleClass().add("textScreenTitle");
        titleT.setWrapText(true);
        titleT.setTextAlignment(TextAlignment.CENTER);
        titleT.setAlignment(javafx.geometry.Pos.BOTTOM_CENTER);
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc="title2N setup">
        title2N = new Label(t.getTextNativeName2());
        title2N.setMaxWidth(width);
        title2N.getStyleClass().add("preText");
        title2N.setWrapText(true);
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc="title2T setup">
        title2T = new Label(t.getTextName2());
        title2T.setMaxWidth(width);
        title2T.getStyleClass().add("preText");
        title2T.setWrapText(true);
        //</editor-fold>

        questionsN = new Label[4];
        questionsT = new Label[4];
        questionsN[0] = new Label(t.getQuestion1());
        questionsN[1] = new Label(t.getQuestion2());
        questionsN[2] = new Label(t.getQuestion3());
        questionsN[3] = new Label(t.getQuestion4());
        
        questionsT[0] = new Label(t.getTranslationQuestion1());
        questionsT[1] = new Label(t.getTranslationQuestion2());
        questionsT[2] = new Label(t.getTranslationQuestion3());
        questionsT[3] = new Label(t.getTranslationQuestion4());
        
        for(int i=0; i<4; i++){
            questionsN[i].setMaxWidth(width);
            questionsT[i].setMaxWidth(width);
            questionsN[i].getStyleClass().add("preText");
            questionsT[i].getStyleClass().add("preText");
            questionsN[i].setWrapText(true);
            questionsT[i].setWrapText(true);
            // Copy of the loop index for the handler; clicking question i opens part i+1, since
            // part 0 belongs to the title.
            final int ii = i;
            questionsN[i].setOnMousePressed(new EventHandler<MouseEvent>(){
                @Override
                public void handle(MouseEvent me) {
                    textScreen.goToPreq(ii+1);
                }
            });
        }
        
        titleN.setOnMousePressed(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                textScreen.goToPreq(0);
            }
        });
        
        // Counts non-empty questions and opens the part right after them; with questions "a", "b",
        // "" and "", p is 2 and goToPreq(3) is called.
        title2N.setOnMousePressed(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                int p = 0;
                for(int i=0; i<4; i++)
                    if(questionsN[i].getText().length()>0)
                        p++;
                textScreen.goToPreq(p+1);
            }
        });

        //<editor-fold defaultstate="collapsed" desc="text">
        text = new TextArea(t.getTextContent());
        text.setPrefWidth(width);
        text.setWrapText(true);
        text.getStyleClass().add("textScreen");
        text.setEditable(false);
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc="textVB setup">
        textVB = new VBox(10);
        textVB.setPadding(new Insets(15, 0, 0, 0));
        textVB.setAlignment(Pos.TOP_CENTER);
        
        // Label with the same content, used only to measure how tall the text area must be.
        textLabel = new Label(t.getTextContent());
        
        textVB.getStyleClass().add("textScreenVB");
        
        textVB.getChildren().addAll(titleN, new Label("", new Line(-20,0,80,0)));
                
        for(int i=0; i<4; i++)
            textVB.getChildren().add(questionsN[i]);
        
        
        textVB.getChildren().addAll(title2N, textLabel);
        
        textLabel.setWrapText(true);
        textLabel.setPrefWidth(width);
        textLabel.getStyleClass().add("textScreen");
        
        // once the label has been laid out, swap it for the text area sized to match
        textLabel.heightProperty().addListener(new ChangeListener<Number>(){
            @Override
            public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
                
                if(!"".equals(textLabel.getText())){
                    // The text area gets 10% more than the label's height plus 20 pixels; a label
                    // 400 high gives a text area 460 high. If the content is empty the check above
                    // fails, the label stays and the text area is never shown.
                    text.setPrefHeight(newVal.doubleValue()*1.1+20);
                    text.setMinHeight(newVal.doubleValue()*1.1+20);                
                    // Removing the label and appending the text area puts the area last in textVB,
                    // the place the label held after title2N.
                    textVB.getChildren().remove(textLabel);
                    textVB.getChildren().add(text);
                    text.autosize();
                    textVB.layout();
                    
                    titleN.autosize();
                    title2N.autosize();
                    questionsN[0].autosize();
                    questionsN[1].autosize();
                    questionsN[2].autosize();
                    questionsN[3].autosize();
                }
            }
        });
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc="translationVB setup">
        translationVB = new VBox(10);
        translationVB.setAlignment(Pos.TOP_CENTER);
        translationVB.setPadding(new Insets(15, 0, 0, 0));
        
        // Five trailing newlines leave blank lines below the translation content.
        translationLabel = new Label(t.getTranslationContent()+"\n\n\n\n\n");
        
        translationVB.getChildren().addAll(titleT, new Label("", new Line(-20,0,80,0)));
        for(int i=0; i<4; i++)
            translationVB.getChildren().add(questionsT[i]);
        
        translationVB.getChildren().addAll(title2T, translationLabel);
        
        translationVB.getStyleClass().add("textScreenVB");
        translationLabel.setWrapText(true);
        // 315 pixels, 5 narrower than the text page, with the max width set too so wrapping holds
        // to that width.
        translationLabel.setPrefWidth(width-5);
        translationLabel.setMaxWidth(width-5);
        translationLabel.getStyleClass().add("textScreen");
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc="dictionaryVB setup">
        dictionaryVB = new VBox(10);
        
        // The dictionary box holds only its label, with no titles, padding or alignment.
        dictionaryLabel = new Label(t.getDictionary());
        
        dictionaryVB.getChildren().add(dictionaryLabel);
        dictionaryLabel.setWrapText(true);
        dictionaryLabel.setPrefWidth(width-5);
        dictionaryLabel.setMaxWidth(width-5);
        dictionaryLabel.getStyleClass().add("textScreen");
        //</editor-fold>
        
        //<editor-fold defaultstate="collapsed" desc="text, translation and dictionary scrollpanes setup"> 
        textScroll = new ScrollPane();
        textScroll.setPrefSize(width+10, height);
        textScroll.setMaxSize(width+10, height);
        textScroll.setContent(textVB);
        textScroll.getStyleClass().add("textScreenVB");
        
        translationScroll = new ScrollPane();
        translationScroll.setPrefSize(width+10, height);
        translationScroll.setMaxSize(width+10, height);
        translationScroll.setContent(translationVB);
        translationScroll.setVisible(false);
        translationScroll.getStyleClass().add("textScreenVB");
        
        dictionaryScroll = new ScrollPane();
        dictionaryScroll.setPrefSize(width+10, height);
        dictionaryScroll.setMaxSize(width+10, height);
        dictionaryScroll.setContent(dictionaryVB);
        dictionaryScroll.setVisible(false);
        dictionaryScroll.getStyleClass().add("textScreenVB");
        //</editor-fold>
        
        rightPage = new StackPane();
        rightPage.getChildren().add(textScroll);
        leftPage = new StackPane();
        leftPage.getChildren().addAll(translationScroll, dictionaryScroll);
        
        //<editor-fold defaultstate="collapsed" desc="consume space key presses in the scrollpanes">
        textScroll.addEventFilter(KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent> () {
            @Override
            public void handle(KeyEvent event) {
                if (event.getEventType() == KeyEvent.KEY_PRESSED) {
                    if (event.getCode() == KeyCode.SPACE) {
                        event.consume();
                }
            }
        }});

        translationScroll.addEventFilter(KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent> () {
            @Override
            public void handle(KeyEvent event) {
                if (event.getEventType() == KeyEvent.KEY_PRESSED) {
                    if (event.getCode() == KeyCode.SPACE) {
                        event.consume();
                }
            }
        }});

        dictionaryScroll.addEventFilter(KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent> () {
            @Override
            public void handle(KeyEvent event) {
                if (event.getEventType() == KeyEvent.KEY_PRESSED) {
                    if (event.getCode() == KeyCode.SPACE) {
                        event.consume();
                }
            }
        }});
        //</editor-fold>
        
        textScrollCL = new ChangeListener<Number>(){
            @Override
            public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
                if(translationScroll.getVvalue()!=newVal.doubleValue()){
                    translationScroll.setVvalue(newVal.doubleValue());
                }
            }
        };
        translationScrollCL = new ChangeListener<Number>(){
            @Override
            public void changed(ObservableValue<? extends Number> o, Number oldVal, Number newVal) {
                if(textScroll.getVvalue()!=newVal.doubleValue()){
                    textScroll.setVvalue(newVal.doubleValue());
                }
            }
        };
        textScroll.vvalueProperty().addListener(textScrollCL);
        translationScroll.vvalueProperty().addListener(translationScrollCL);
        
        hb.getChildren().addAll(leftPage, rightPage);
        
        // Child order sets the drawing order: bookIm at the bottom, then the pages, then maxBookIm
        // (hidden until maximize) above the pages, then the bookmarks on top.
        getChildren().addAll(bookIm, hb, maxBookIm, textBM, translationBM, dictionaryBM, quizesBM);
        
        // Drops empty questions from both page boxes, keyed on the native text only; if question 3
        // is empty, both questionsN[2] and questionsT[2] are removed.
        for(int i=0; i<4; i++)
            if(questionsN[i].getText().length()==0){
                textVB.getChildren().remove(questionsN[i]);
                translationVB.getChildren().remove(questionsT[i]);
            }else if(!textVB.getChildren().contains(questionsN[i])){
                textVB.getChildren().add(1+i, questionsN[i]);
                translationVB.getChildren().add(1+i, questionsT[i]);
            }
        
        // Puts the book in reading mode and registers the first set of bookmark handlers.
        loadText();
    }
    
    public void showBook(){
        setVisible(true);
    }
    
    /**
     * Hiding the book also stops textScreen's sound player.
     */
    public void hideBook(){
        setVisible(false);
        textScreen.soundPlayer.stop();
    }
    
    /**
     * Slides the book to x -133 over 2000 ms when animations are on, or jumps there when they are
     * off; nothing happens if it is already at -133. A new Timeline is built on each call,
     * starting from the current x.
     */
    public void bookToRight(){
        //Create a Timeline and a new KeyValue; then you can add KeyFrames on it…
        Timeline timeline = new Timeline();
        KeyValue kv = new KeyValue(translateXProperty(), -133);
        KeyFrame kf = new KeyFrame(Duration.millis(2000), kv);
        timeline.getKeyFrames().add(kf);
        if(!(getTranslateX()==-133)){
            if(ZenriTra.animationsOn){
                timeline.playFromStart();
            }else{
                this.setTranslateX(-133);
            }
        }
    }
    
    /**
     * Same as bookToRight with target x -440, the position the book starts at.
     */
    public void bookToLeft(){
        //Create a Timeline and a new KeyValue; then you can add KeyFrames on it…
        Timeline timeline = new Timeline();
        KeyValue kv = new KeyValue(translateXProperty(), -440);
        KeyFrame kf = new KeyFrame(Duration.millis(2000), kv);
        timeline.getKeyFrames().add(kf);
        
        if(!(getTranslateX()==-440)){
            if(ZenriTra.animationsOn){
                timeline.playFromStart();
            }else{
                this.setTranslateX(-440);
            }
        }
    }
    
    /**
     * Reading mode: stops the bookSelect player, sets the assistant's help text and title bar, and
     * puts textScroll back alone on the right page. The clear comes first because other modes
     * leave a focus screen or quiz there. It then marks the text bookmark active and registers new
     * release handlers on all four bookmarks, replacing any earlier ones.
     */
    public void loadText(){
        ZenriTra.bookSelect.stop();
        ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.textScreenDragonHelp);
        ZenriTra.sc.drawTitleBar(t.getTextName());
        rightPage.getChildren().clear();
        rightPage.getChildren().add(textScroll);
        textScroll.setVisible(true);

        
        // The active bookmark is disabled and shows its pressed image, so it cannot be chosen
        // again while its view is showing.
        textBM.setDisable(true);
        textBM.setImage(textIm[2]);
        translationBM.setDisable(false);
        dictionaryBM.setDisable(false);
        quizesBM.setDisable(false);
        quizesBM.setImage(quizesIm[0]);
        
        // Each handler acts only if the pointer is still over the button at release; a release
        // elsewhere just returns the button to its resting image. Text hides both left-page panes
        // and slides the book left.
        textBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(textBM.isHover()){
                    translationScroll.setVisible(false);
                    dictionaryScroll.setVisible(false);
                    bookToLeft();
                    textBM.setDisable(true);
                    textBM.setImage(textIm[2]);
                    translationBM.setDisable(false);
                    dictionaryBM.setDisable(false);
                    quizesBM.setDisable(false);
                    translationBM.setImage(translationIm[0]);
                    dictionaryBM.setImage(dictionaryIm[0]);
                    quizesBM.setImage(quizesIm[0]);
                }else{
                    textBM.setImage(textIm[0]);
                }
            }
        });
        
        // Translation shows its pane on the left page and slides the book right so both pages
        // show; dictionary does the same with its own pane.
        translationBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(translationBM.isHover()){
                    translationScroll.setVisible(true);
                    dictionaryScroll.setVisible(false);
                    bookToRight();
                    translationBM.setDisable(true);
                    translationBM.setImage(translationIm[2]);
                    textBM.setDisable(false);
                    dictionaryBM.setDisable(false);
                    quizesBM.setDisable(false);
                    textBM.setImage(textIm[0]);
                    dictionaryBM.setImage(dictionaryIm[0]);
                    quizesBM.setImage(quizesIm[0]);
                }else{
                    translationBM.setImage(translationIm[0]);
                }
            }
        });
        
        dictionaryBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(dictionaryBM.isHover()){
                    translationScroll.setVisible(false);
                    dictionaryScroll.setVisible(true);
                    bookToRight();
                    dictionaryBM.setDisable(true);
                    dictionaryBM.setImage(dictionaryIm[2]);
                    textBM.setDisable(false);
                    translationBM.setDisable(false);
                    quizesBM.setDisable(false);
                    textBM.setImage(textIm[0]);
                    translationBM.setImage(translationIm[0]);
                    quizesBM.setImage(quizesIm[0]);
                }else{
                    dictionaryBM.setImage(dictionaryIm[0]);
                }
            }
        });
        
        // Quiz hides the left-page panes and disables the translation and dictionary bookmarks,
        // leaving text as the only enabled one, then fires the activities button.
        quizesBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(quizesBM.isHover()){
                    translationScroll.setVisible(false);
                    dictionaryScroll.setVisible(false);
                    quizesBM.setDisable(true);
                    quizesBM.setImage(quizesIm[2]);
                    textBM.setDisable(false);
                    translationBM.setDisable(true);
                    dictionaryBM.setDisable(true);
                    textBM.setImage(textIm[0]);
                    translationBM.setImage(translationIm[0]);
                    dictionaryBM.setImage(dictionaryIm[0]);
                    ZenriTra.sc.activitiesBtn.fire();
                }else{
                    quizesBM.setImage(quizesIm[0]);
                }
            }
        });
    }
    
    /**
     * Focus-and-level mode: fls replaces the right page content at 320 by 267, shifted by (-10,
     * -40), and the normal book image returns if the book was maximized. Only the text bookmark is
     * enabled and re-bound here; the other three keep their existing handlers and disabled state.
     */
    public void loadFLS(FocusAndLevelScreen fls){
        ZenriTra.sc.drawTitleBar(t.getTextName()+"\nΕπιλογή εστίασης και επιπέδου");
        ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.focusLevelDragonHelp);
        rightPage.getChildren().clear();
        fls.setMaxSize(320, 267);
        fls.setTranslateX(-10);
        fls.setTranslateY(-40);
        rightPage.getChildren().add(fls);
        
        if(maxBookIm.isVisible()){
            maxBookIm.setVisible(false);
            bookIm.setVisible(true);
        }

        textBM.setDisable(false);
        // Going back to the text runs sc.clearAll and loadText, then inserts the back, listen,
        // view and no-view buttons at navigation indexes 0 to 3, so they come first in that order
        // ahead of anything already there. The back button then gets a handler that returns to the
        // sections screen on a release over it.
        textBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(textBM.isHover()){
                    rightPage.getChildren().clear();
                    rightPage.getChildren().add(textScroll);
                    ZenriTra.sc.clearAll();
                    loadText();
                    ZenriTra.sc.navigation.getChildren().add(0, ZenriTra.sc.backBtn);
                    ZenriTra.sc.navigation.getChildren().add(1, ZenriTra.sc.listenBtn);
                    ZenriTra.sc.navigation.getChildren().add(2, ZenriTra.sc.viewBtn);
                    ZenriTra.sc.navigation.getChildren().add(3, ZenriTra.sc.noViewBtn);
                    ZenriTra.sc.addMainMenuButton();
                    ZenriTra.sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>(){
                        @Override
                        public void handle(MouseEvent me) {
                            if(ZenriTra.sc.backBtn.isHover()){
                                ZenriTra.sc.book.textScreen.backToSectionsScreen();
                            }else{
                                ZenriTra.sc.backBtn.setImage(ZenriTra.constants.backIcon[0]);
                            }
                        }
                    });
                }else{
                    textBM.setImage(textIm[0]);
                }
            }
        });
    }
    
    /**
     * Quiz selection mode: the title uses the profile's focus as a 1-based index into foci (focus
     * 1 reads foci.get(0)) plus the level. The quiz screen is removed from the book's own
     * children, where maximize puts it, qt fills the right page at 330 by 356, and all four
     * bookmarks are disabled.
     */
    public void loadSelectionScreen(QuizTagsLayout qt){
        ZenriTra.sc.drawTitleBar(t.getTextName()+"\n"+ZenriTra.constants.foci.get(ZenriTra.curprof.focus-1)+" "+ZenriTra.curprof.level+" - Επιλογή άσκησης");
        getChildren().remove(quizScreen);
        ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.quizSelectDragonHelp);
        rightPage.getChildren().clear();
        rightPage.getChildren().addAll(qt);
        qt.setPrefSize(width+10, height);
        qt.setMaxSize(width+10, height);
        qt.autosize();
        qt.layout();
        if(maxBookIm.isVisible()){
            maxBookIm.setVisible(false);
            bookIm.setVisible(true);
        }
        
        textBM.setDisable(true);
        translationBM.setDisable(true);
        dictionaryBM.setDisable(true);
        quizesBM.setDisable(true);
    }
   
    /**
     * Quiz mode: resetting textScroll to the top also resets translationScroll through the sync
     * listener. The new quiz fills the right page at 330 by 356, and textScroll moves to the left
     * page with all three scroll panes hidden until a bookmark picks one.
     */
    public void loadQuiz(QuizScreen q){
        textScroll.setVvalue(0);
        rightPage.getChildren().remove(quizScreen);
        quizScreen = q;
        quizScreen.setPrefSize(width+10, height);
        quizScreen.setMaxSize(width+10, height);
        quizScreen.autosize();
        quizScreen.layout();
        rightPage.getChildren().clear();
        rightPage.getChildren().addAll(quizScreen);
        // Removing before adding avoids putting textScroll in the list twice, which JavaFX
        // rejects, and leaves it on top of the left-page stack.
        leftPage.getChildren().remove(textScroll);
        leftPage.getChildren().add(textScroll);
        textBM.setDisable(false);
        translationBM.setDisable(false);
        dictionaryBM.setDisable(false);
        textScroll.setVisible(false);
        translationScroll.setVisible(false);
        dictionaryScroll.setVisible(false);
        // If the quiz was maximized, its two-page offsets are cleared and the normal book image
        // returns.
        if(maxBookIm.isVisible()){
            quizScreen.setTranslateY(0);
            quizScreen.setTranslateX(0);
            maxBookIm.setVisible(false);
            bookIm.setVisible(true);
        }
        // These handlers call restore, which runs loadQuiz again and hides all three scroll panes,
        // so the chosen pane must be made visible after restore, as here; the other way round
        // nothing would show.
        textBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(textBM.isHover()){
                    bookToRight();
                    ZenriTra.sc.restoreToMaxBtn();
                    restore();
                    textBM.setDisable(true);
                    textBM.setImage(textIm[2]);
                    translationBM.setDisable(false);
                    dictionaryBM.setDisable(false);
                    quizesBM.setDisable(false);
                    textScroll.setVisible(true);
                    translationScroll.setVisible(false);
                    dictionaryScroll.setVisible(false);
                    translationBM.setImage(translationIm[0]);
                    dictionaryBM.setImage(dictionaryIm[0]);
                    quizesBM.setImage(quizesIm[0]);
                }else{
                    textBM.setImage(textIm[0]);
                }
            }
        });
        
        translationBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(translationBM.isHover()){
                    bookToRight();
                    ZenriTra.sc.restoreToMaxBtn();
                    restore();
                    translationBM.setDisable(true);
                    translationBM.setImage(translationIm[2]);
                    textBM.setDisable(false);
                    dictionaryBM.setDisable(false);
                    quizesBM.setDisable(false);
                    textScroll.setVisible(false);
                    translationScroll.setVisible(true);
                    dictionaryScroll.setVisible(false);
                    textBM.setImage(textIm[0]);
                    dictionaryBM.setImage(dictionaryIm[0]);
                    quizesBM.setImage(quizesIm[0]);
                }else{
                    translationBM.setImage(translationIm[0]);
                }
            }
        });
        
        dictionaryBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(dictionaryBM.isHover()){
                    bookToRight();
                    ZenriTra.sc.restoreToMaxBtn();
                    restore();
                    dictionaryBM.setDisable(true);
                    dictionaryBM.setImage(dictionaryIm[2]);
                    textBM.setDisable(false);
                    translationBM.setDisable(false);
                    quizesBM.setDisable(false);
                    textScroll.setVisible(false);
                    translationScroll.setVisible(false);
                    dictionaryScroll.setVisible(true);
                    textBM.setImage(textIm[0]);
                    translationBM.setImage(translationIm[0]);
                    quizesBM.setImage(quizesIm[0]);
                }else{
                    dictionaryBM.setImage(dictionaryIm[0]);
                }
            }
        });
        
        // The quiz bookmark hides every reading pane and slides the book left so only the quiz
        // page remains.
        quizesBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
            @Override
            public void handle(MouseEvent me) {
                if(quizesBM.isHover()){
                    textScroll.setVisible(false);
                    translationScroll.setVisible(false);
                    dictionaryScroll.setVisible(false);
                    bookToLeft();
                    ZenriTra.sc.restoreToMaxBtn();
                    restore();
                    quizesBM.setDisable(true);
                    quizesBM.setImage(quizesIm[2]);
                    textBM.setDisable(false);
                    translationBM.setDisable(false);
                    dictionaryBM.setDisable(false);
                    textBM.setImage(textIm[0]);
                    translationBM.setImage(translationIm[0]);
                    dictionaryBM.setImage(dictionaryIm[0]);
                }else{
                    quizesBM.setImage(quizesIm[0]);
                }
            }
        });
    }
    
    /**
     * Fades textScroll to fully shown (true) or hidden (false) over 500 ms, or sets the opacity at
     * once when animations are off. Nothing happens if the opacity already equals the target. A
     * call made mid-fade, at opacity 0.5 say, fades from 0.5.
     */
    public void setTextVisibility(Boolean yes){
        double to;
        if (yes){
            to = 1;
        }else{
            to = 0;
        }
        if(textScroll.getOpacity()!=to){
            Timeline timeline = new Timeline();
            KeyValue kv = new KeyValue(textScroll.opacityProperty(), to);
            KeyFrame kf = new KeyFrame(Duration.millis(500), kv);
            timeline.getKeyFrames().add(kf);
            if(ZenriTra.animationsOn){
                timeline.playFromStart();
            }else{
                textScroll.setOpacity(to);
            }
        }
    }
    
    /**
     * Builds the list of clickable native lines in display order (titleN, each question longer
     * than one character, then title2N if longer than one character), resets each to its plain
     * style, then highlights entry n. With two such questions and a title2N, the list has 4
     * entries and n = 3 highlights title2N. n of 0 or below highlights titleN; n at or past the
     * list size leaves everything plain.
     */
    public void highlight(int n){
        ArrayList<Label> list = new ArrayList<Label>();
        list.add(titleN);
        // Both classes are removed before the plain one is added, so repeated calls never stack
        // style classes.
        titleN.getStyleClass().removeAll("textScreenTitleH", "textScreenTitle");
        titleN.getStyleClass().add("textScreenTitle");
        for(int i=0; i<4; i++){
            if(questionsN[i].getText().length()>1){
                list.add(questionsN[i]);
                questionsN[i].getStyleClass().removeAll("preTextH", "preText");
                questionsN[i].getStyleClass().add("preText");
            }
        }
        if(title2N.getText().length()>1){
            list.add(title2N);
            title2N.getStyleClass().removeAll("preTextH", "preText");
            title2N.getStyleClass().add("preText");
        }
        
        if(n<list.size()){
            if(n>0){
                list.get(n).getStyleClass().remove("preText");
                list.get(n).getStyleClass().add("preTextH");
            }else{
                titleN.getStyleClass().remove("textScreenTitle");
                titleN.getStyleClass().add("textScreenTitleH");
            }
        }
    }
    
    /**
     * Removes picSP from the title bar.
     */
    public void removePic(){
        ZenriTra.sc.titleBar.getChildren().remove(picSP);
    }
    
    /**
     * Two-page quiz view: slides the book right, swaps in the wide book image and adds the quiz to
     * the book itself so it spans both pages, which takes it off the right page. It is shifted by
     * (14, -35) and sized 732 by 356 before twoPageLayout runs. The quiz bookmark is enabled so it
     * can bring back the single-page view.
     */
    public void maximize(){
        bookToRight();
        maxBookIm.setVisible(true);
        bookIm.setVisible(false);
        getChildren().add(quizScreen);
        quizScreen.setTranslateY(-35);
        quizScreen.setTranslateX(14);
        quizScreen.setPrefSize(width+412, height);
        quizScreen.setMaxSize(width+412, height);
        quizScreen.autosize();
        quizScreen.layout();
        quizesBM.setDisable(false);
        quizesBM.setImage(quizesIm[0]);
        quizScreen.twoPageLayout();
    }
    
    /**
     * Clears the two-page offsets, swaps back to the normal image, then loadQuiz puts the quiz
     * back on the right page at 330 by 356 and re-registers the quiz-mode handlers; onePageLayout
     * runs last, once that size is set.
     */
    public void restore(){
        quizScreen.setTranslateY(0);
        quizScreen.setTranslateX(0);
        maxBookIm.setVisible(false);
        bookIm.setVisible(true);
        loadQuiz(quizScreen);
        quizScreen.onePageLayout();
    }
}
