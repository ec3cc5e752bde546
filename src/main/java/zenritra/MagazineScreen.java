package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.EssayQuiz;
import solvilor.Magazine;

import java.util.ArrayList;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.effect.BlendMode;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.web.HTMLEditor;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

import javax.print.PrintService;
import javax.xml.datatype.XMLGregorianCalendar;

import static zenritra.ZenriTra.*;

public class MagazineScreen extends StackPane {

    ArrayList<EssayQuiz> articles;//articles of the magazine(list of EssayQuizes)
    ArrayList<ScrollPane> pages;//will be used to show the magazine(1 page per element,each page stored in a scrollpane) 
    Button3 nextButton;//button for next page
    Button3 previousButton;//button for previous page
    HBox hb;//main horizontal box where pages are added

    int curPage;//simple int to indicate the current page

    //printing related fields
    PrintService currentPrintService;
    PrintService[] printServices;
    String wvToPrint;
    ImageView maxBookIm;

    public MagazineScreen() {
        ImageView image = new ImageView(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Magazine screen background.jpg"), constants.baseWidth, constants.baseHeight, true, true));
        // This keeps only sc on the wall. The background is then inserted at index 0, so it is
        // drawn behind sc.
        wall.getChildren().retainAll(sc);
        wall.getChildren().add(0, image);
        sc.score.setVisible(true);
        this.setMaxSize(732,356);
        this.setPrefSize(732,356);
        this.setTranslateX(104);
        this.setStyle("-fx-background-color: transparent;");
        sc.rightRegion.setVisible(true);
        sc.rightRegion.bottomAssistant.setVisible(false);
        sc.rightRegion.topAssistant.setVisible(false);
        sc.rightRegion.setMouseTransparent(true);
        sc.titleBar.setVisible(true);
        //show the title bar,with its transition if animations are on
        if (animationsOn) {
            sc.enterTitleBar.playFromStart();
        } else {//if no animations were requested
            sc.titleBar.setTranslateY(0);
            curprof.changeScore();
            curprof.checkAchievements();
        }
        maxBookIm = new ImageView(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Book 2.png")));
        maxBookIm.setTranslateX(-10);
        sc.drawNavigationBar();
        sc.addBackButton();
        sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent me) {
                // Releasing outside the button cancels the action and only restores its idle
                // image.
                if (sc.backBtn.isHover()) {//navigation buttons function like normal buttons
                    sc.clearAll();
                    sc.rightRegion.setMouseTransparent(false);
                    MainMenuScreen mmSc = new MainMenuScreen();
                    sc.centralRegion.getChildren().add(mmSc);
                } else {//if not on self when released revert to last image
                    sc.backBtn.setImage(constants.backIcon[0]);
                }
            }
        });
        //draw the corresponding title in the titlebar
        sc.drawTitleBar("Περιοδικό");
        ELearningWS_Service service = new ELearningWS_Service();
        ELearningWS port = service.getELearningWSPort();
        //get magazine from the server
        Magazine magazine = port.getMagazineS(curprof.loginInfo.getTicket());
        
        pages = new ArrayList();//just a list that will be used to store all pages to be horizontally placed in the "book"
        ScrollPane firstPage = new ScrollPane();
        firstPage.setContent(new ImageView(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Cover 2.jpg"))));//front page image
        firstPage.getStyleClass().add("transparentBG");//transparent background style
        // The cover uses the same 742x366 size as every MagazinePage, so the book frame does not
        // jump when pages are swapped.
        firstPage.setMaxSize(742, 366);
        firstPage.setMinSize(742, 366);
        pages.add(firstPage);
        for (int i = 0; i < magazine.getArticles().size(); i++) {//for each article
            // Inserting at index 1 puts each article straight after the cover, so the server's
            // order is reversed: articles A, B, C become pages [cover, C, B, A]. The articles,
            // dates and student names lists are read by the same index, so they must be the same
            // length or get(i) throws.
            pages.add(1,new MagazinePage(magazine.getArticles().get(i), magazine.getDates().get(i), magazine.getStudentNames().get(i)));//insert a new page right after the cover
        }

        curPage = 0;//start at first page;
        //set the png images for the navigation buttons
        Image[] nextButtons = new Image[3];
        nextButtons[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Right (up).png"));
        nextButtons[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Right (mo).png"));
        nextButtons[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Right (down).png"));
        Image[] previousButtons = new Image[3];
        previousButtons[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Left (up).png"));
        previousButtons[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Left (mo).png"));
        previousButtons[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Magazine/Left (down).png"));
        //initialize the corresponding navigation buttons
        if (soundsOn) {//if sounds were initially requested by the user,use the default onmousepressed sound
            nextButton = new Button3(nextButtons, downPlay);
            previousButton = new Button3(previousButtons, downPlay);
        } else {//else just initialize them without them making a sound
            nextButton = new Button3(nextButtons);
            previousButton = new Button3(previousButtons);
        }
        //buttons and page are placed side by side
        hb = new HBox(75);//spacing between the buttons and the page
        // With no articles, only the cover exists and there is nowhere to go forward.
        if (pages.size() == 1) {//if there is only one page in the book no next button should be shown
            nextButton.setVisible(false);
        }
        // curPage was just set to 0, so the previous button always starts hidden.
        if (curPage == 0) {//initially there should be no previous button
            previousButton.setVisible(false);
        }
        previousButton.setTranslateY(150);//move the buttons down next to the page
        previousButton.setTranslateX(3);
        nextButton.setTranslateY(150);
        nextButton.setTranslateX(-13);
        hb.getChildren().addAll(previousButton, pages.get(curPage), nextButton);//add them to the hbox
        hb.setTranslateX(9);//align to center
        hb.setTranslateY(70);
        this.getChildren().addAll(maxBookIm, hb);
        nextButton.setOnMouseReleased(new EventHandler<MouseEvent>() {//next button functionality
            @Override
            public void handle(MouseEvent me) {
                if (nextButton.isHover()) {
                    // The HBox children are always [previousButton, page, nextButton], so index 1
                    // is the page slot. It is removed and refilled at the same index to keep the
                    // buttons on either side.
                    hb.getChildren().remove(1);//replace the shown page
                    curPage++;//just increase count page
                    previousButton.setVisible(true);//previous button should be shown again 
                    // The next button is hidden on the last page, so curPage + 1 stays within
                    // pages here.
                    hb.getChildren().add(1, pages.get(curPage));
                    if (curPage == pages.size() - 1) {//if last page was reached
                        nextButton.setVisible(false);//hide the next button
                    }
                }
                // This runs whether or not the release was over the button, so a press dragged off
                // the button still gets its normal image back.
                nextButton.setImage(nextButtons[0]);//restore image to normal
            }
        });
        previousButton.setOnMouseReleased(new EventHandler<MouseEvent>() {//same as next button but opposite
            @Override
            public void handle(MouseEvent me) {
                if (previousButton.isHover()) {
                    hb.getChildren().remove(1);
                    curPage--;
                    nextButton.setVisible(true);
                    // The previous button is hidden on page 0, so curPage never goes below 0.
                    hb.getChildren().add(1, pages.get(curPage));
                    if (curPage == 0) {
                        previousButton.setVisible(false);
                    }
                }
                previousButton.setImage(previousButtons[0]);
            }
        });
    }

    private class MagazinePage extends ScrollPane {//holds one article(EssayQuiz)
        
        VBox vb;

        public MagazinePage(EssayQuiz essay, XMLGregorianCalendar date, String name) {
            // XMLGregorianCalendar months run from 1 to 12, unlike java.util.Calendar, so no +1 is
            // needed. Fields are not zero-padded, so day 5 of month 3 shows as "5/3/" followed by
            // the year.
            Label dateLabel = new Label(date.getDay() + "/" + date.getMonth() + "/" + date.getYear() + "   ");
            Label nameLabel = new Label(name);
            dateLabel.getStyleClass().add("dateMag");
            nameLabel.getStyleClass().add("nameMag");
            //customization of the acquired info
            vb = new VBox(10);
            vb.setPadding(new Insets(10));
            //place info in the article,using hbox and its properties to align horizontally
            HBox hb = new HBox();
            hb.setPadding(new Insets(0, 0, 10, 0));
            HBox hb2 = new HBox();
            hb2.getChildren().add(dateLabel);
            hb2.setAlignment(Pos.CENTER_RIGHT);
            hb.getChildren().addAll(nameLabel, hb2);
            dateLabel.setAlignment(Pos.CENTER_RIGHT);
            nameLabel.setAlignment(Pos.CENTER_LEFT);
            HBox.setHgrow(hb2, Priority.ALWAYS);
            vb.getChildren().addAll(hb);

            // The loop is bounded by the number of student answers, so the questions list must
            // have at least that many entries.
            for (int i = 0; i < essay.getStudentAnswers().size(); i++) {//for every answer in essay
                vb.getChildren().add(QA(essay.getQuestions().get(i), essay.getStudentAnswers().get(i)));//add a new QA part
            }
            this.setContent(vb);//add to the general scroll pane
            this.setMaxSize(742, 366);
            this.setPrefSize(742, 366);
            this.getStyleClass().add("transparentBG");
        }
    }

    /**
     * The result is a question label above a WebView that renders the stored HTML answer.
     */
    private VBox QA(String question, String answer) {//creates a new question-answer box
        VBox qa = new VBox();//placed in a vbox(vertically)
        Label questionLabel = new Label("\t" + question);//tab plus q
        questionLabel.setPrefWidth(700);
        questionLabel.setWrapText(true);//if it is too long the text has to wrap
        questionLabel.getStyleClass().add("questionMag");
        qa.setAlignment(Pos.TOP_LEFT);
        //special characters and colors should remain from the stored html:
        HTMLEditor h = new HTMLEditor();
        h.setHtmlText(answer);
        h.setPrefHeight(400);
        Node r = h.lookup(".top-toolbar");//gets the upper part(which has all the buttons)
        r.setVisible(false);//hide it
        r.setManaged(false);//there will be no place consumed for it
        r = h.lookup(".bottom-toolbar");//gets lower part
        r.setVisible(false);
        r.setManaged(false);

        WebView wv = new WebView();//this will be used to show the html content
        WebEngine we = wv.getEngine();
        // Scripts in the stored answer HTML are not run.
        we.setJavaScriptEnabled(false);//the answer is only displayed, no scripts are run
        we.loadContent(answer);
        wv.setMaxWidth(720);
        wv.setPrefWidth(720);
        // MULTIPLY lets the page texture show through the WebView's white background.
        wv.setBlendMode(BlendMode.MULTIPLY);//blend with the page background
        qa.getChildren().addAll(questionLabel, wv);//add the resulting answer in the qa box
        return qa;
    }
}
