/*
 * Builds the text-selection screen. Five clickable book buttons show five texts at a time from the
 * current profile's lists of caption names, levels and ids, each with a caption and a gem label,
 * and arrow buttons page through further groups of five. The constructor does all the work up
 * front: it replaces the backdrop, loads images, wires per-book release handlers and image
 * listeners, starts a self-repeating candle flicker timeline and, on the first visit only, a timed
 * sequence of assistant hints. The shelf index curShelf is shared by the paging handlers and
 * goToSection, which turns a book slot plus the shelf into an index into the id list. cleanUp
 * stops the flicker and detaches the listeners added here.
 */
package zenritra;

import static zenritra.ZenriTra.*;

import java.util.ArrayList;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.effect.Bloom;
import javafx.scene.effect.DropShadow;
import javafx.scene.effect.Glow;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.text.TextAlignment;
import javafx.util.Duration;

/**
 * 
 * @category Screens
 * 
 *           Represents the select text(section) screen.
 */
public class SectionsScreen extends StackPane {
    /**
     * The time line used to show the bubbles.
     */
    private Timeline timeline;
    /**
     * Candle flicker animation; its finished handler rebuilds its key frames with new random
     * values and replays it, so it loops until stopped.
     */
    private Timeline candleGlow;
    /**
     * Parallel lists read from the profile: a text's caption, stored level and id share an index,
     * and slot i on shelf s maps to index i + 5 * s.
     */
    private ArrayList<String> names;
    private ArrayList<Integer> levels;
    private ArrayList<Integer> ids;
    /**
     * One row per book; column 0 is the idle image, 1 the hover image, 2 the pressed image.
     */
    private Image[][] bookImages;
    /**
     * Zero-based index of the group of five texts currently shown on the books.
     */
    private int curShelf;
    private Button3 next5;
    private Button3 prev5;
    private EventHandler candleGlowEH;
    private EventHandler[] bookEH;
    private EventHandler next5EH;
    private EventHandler prev5EH;
    /**
     * Five book buttons; slot 0 gets id "1", so ids run from 1 to 5, which is the range
     * goToSection expects.
     */
    private Button3[] book;
    /**
     * Per-book listeners on each button's image, kept so cleanUp can remove the same instances.
     */
    private ChangeListener[] bookCL;
    private LevelLabel[] levelLabels;

   /**
    *The constructor creates the selection screen. 
    */
    public SectionsScreen() {
        // When animations are off, the title bar is placed directly at its final position and the
        // profile's score and achievements are refreshed here instead.
        if (animationsOn)
            sc.enterTitleBar.playFromStart();
        else {
            sc.titleBar.setTranslateY(0);
            curprof.changeScore();
            curprof.checkAchievements();
        }

        // add background
        ImageView image = new ImageView(
                new Image(getClass().getClassLoader().getResourceAsStream(
                        "zenritra/Resources/Text Selection screen/Text Selection screen (empty).jpg")));

        // Removes every child of wall except sc, then puts the background at index 0 so it sits
        // behind sc; the face and the table glow follow at indexes 1 and 2.
        wall.getChildren().retainAll(sc);
        wall.getChildren().add(0, image);

        // add face
        ImageView face = new ImageView(
                new Image(getClass().getClassLoader().getResourceAsStream(
                        "zenritra/Resources/Text Selection screen/face copy.png")));
        wall.getChildren().add(1, face);
        face.setTranslateX(-222);
        face.setTranslateY(-60);

        // Table glow image; its opacity is set to 0 further down and the candle timeline then
        // drives it between 0 and 1 in step with the flicker.
        ImageView high = new ImageView(
                new Image(getClass().getClassLoader().getResourceAsStream(
                        "zenritra/Resources/Text Selection screen/table glow.jpg")));

        wall.getChildren().add(2, high);
        high.setTranslateX(-282);
        high.setTranslateY(190);

        // The three lists are cast to ArrayList and indexed together, so they are expected to have
        // matching sizes.
        names = (ArrayList<String>) curprof.loginInfo.getTextsNativeNames();
        levels = (ArrayList<Integer>) curprof.loginInfo.getTextsLevels();
        ids = (ArrayList<Integer>) curprof.loginInfo.getTextsIds();

        // load images of books
        bookImages = new Image[5][3];
        // Book files are numbered 1 to 5, so row i - 1 holds book i.
        for (int i = 1; i < 6; i++) {
            bookImages[i - 1][0] = new Image( // when the mouse not over
                    getClass().getClassLoader().getResourceAsStream(
                            "zenritra/Resources/Text Selection screen/Book " + i + " (up).png"));
            bookImages[i - 1][1] = new Image( // when the mouse is over
                    getClass().getClassLoader().getResourceAsStream(
                            "zenritra/Resources/Text Selection screen/Book " + i + " (mouse over).png"));
            bookImages[i - 1][2] = new Image( // when the mouse is pressed
                    getClass().getClassLoader().getResourceAsStream(
                            "zenritra/Resources/Text Selection screen/Book " + i + " (mouse over).png"));

        }

        // add books and their captions
        int[] bookTX = { 9, 10, -9, -11, -19 };
        // Base offsets per slot, with slot 0 first. The button is placed at the offset minus 60
        // and minus 14, while its shadow in wall uses minus 160 plus 0.5 and minus 14 plus 24.5.
        int[] bookTY = { -32, 25, 82, 134, 176 };

        book = new Button3[5];
        levelLabels = new LevelLabel[5];
        // Final local array so the anonymous listeners can read it; its entries are only created
        // in the label loop further down, so the listeners must not fire before that loop has run.
        final Label[] textLabel = new Label[5];

        bookEH = new EventHandler[5];

        // create the books and their text labels and add them to the screen
        for (int i = 4; i >= 0; i--) {
            // Effectively final copy of i for the handler to capture.
            int ii = i;
            // the shadow
            ImageView bookIm = new ImageView(bookImages[i][0]);
            wall.getChildren().add(wall.getChildren().indexOf(sc), bookIm);
            bookIm.setTranslateX(bookTX[i] - 160 + 0.5);
            bookIm.setTranslateY(bookTY[i] - 14 + 25 - 0.5);

            // the button of the book
            if (soundsOn)
                book[i] = new Button3(bookImages[i], bookSelect);
            else
                book[i] = new Button3(bookImages[i]);

            // The id is the 1-based slot number, parsed back in the release handler and passed to
            // goToSection.
            book[i].setId(String.valueOf(i + 1));
            book[i].setTranslateX(bookTX[i] - 60);
            book[i].setTranslateY(bookTY[i] - 14);
            getChildren().add(book[i]);

            // event handler
            bookEH[i] = new EventHandler<MouseEvent>() {
                // Runs on mouse release. It counts as a choice only while the pointer is still
                // over the book; otherwise the book is reset to its idle image.
                public void handle(MouseEvent me) {
                    if (book[ii].isHover()) {
                        // Clears the book's exit handler so that leaving the book after the choice
                        // runs no exit handler.
                        book[ii].setOnMouseExited(null);

                        final Timeline bloomAn = new Timeline();

                        // Overlay copy of the hover image at the button's position, faded in with
                        // a Bloom effect to mark the chosen book.
                        final ImageView bloomIm = new ImageView(bookImages[ii][1]);
                        bloomIm.setTranslateX(bookTX[ii] - 60);
                        bloomIm.setTranslateY(bookTY[ii] - 14);
                        bloomIm.setEffect(new Bloom());
                        bloomIm.setOpacity(0);
                        // With the children added so far (books 0 to 4, top, glowF, candle, flame,
                        // then label pairs), index 7 puts the overlay above the books, the top
                        // highlight and the candle glow, but beneath the candle, the flame and all
                        // labels.
                        getChildren().add(7, bloomIm);

                        // 2 seconds for bloom
                        KeyValue kv = new KeyValue(bloomIm.opacityProperty(), 1);
                        KeyFrame kf = new KeyFrame(Duration.millis(2000), kv);
                        bloomAn.getKeyFrames().add(kf);
                        // The overlay waits 500 ms, then fades in over 2000 ms; without animations
                        // it stays at opacity 0 and the gems get no bloom.
                        bloomAn.setDelay(Duration.millis(500));
                        if (animationsOn) {
                            bloomAn.playFromStart();
                            levelLabels[ii].setBloom();
                        }

                        // Disables the other four books so a second book cannot be chosen.
                        for (int k = 0; k < 5; k++)
                            if (k != ii)
                                book[k].setDisable(true);

                        goToSection(Integer.valueOf(book[ii].getId()));
                    } else
                        book[ii].setImage(bookImages[ii][0]);
                }
            };
            book[i].setOnMouseReleased(bookEH[i]);
        }

        // add candle
        // create the images
        ImageView candle = new ImageView(
                new Image(getClass().getClassLoader().getResourceAsStream(
                        "zenritra/Resources/Text Selection screen/Candle without glow.png")));
        candle.setTranslateX(-37);
        candle.setTranslateY(-153);

        ImageView flame = new ImageView(
                new Image(getClass().getClassLoader().getResourceAsStream(
                        "zenritra/Resources/Text Selection screen/Flame.png")));
        ImageView glowF = new ImageView(
                new Image(getClass().getClassLoader().getResourceAsStream(
                        "zenritra/Resources/Text Selection screen/glow 2.png")));

        flame.setTranslateX(-37);
        flame.setTranslateY(-153);
        glowF.setTranslateX(-33);
        glowF.setTranslateY(-152.3);

        // startingScale and maxGlow bound the flicker: a glow level g between 0 and maxGlow maps
        // to a flame scale of startingScale + (g / maxGlow) * (1 - startingScale), so g from 0 to
        // 0.7 gives a scale from 0.8 to 1.0.
        final double startingScale=0.8;
        final double maxGlow=0.7;
        // 0.9 is the resting scale that the second key frame of every flicker returns to.
        flame.setScaleX(0.9);
        flame.setScaleY(0.9);
        glowF.setScaleX(0.9);
        glowF.setScaleY(0.9);
        // light at the top of the books when the mouse is over
        final ImageView top = new ImageView(
                new Image(getClass().getClassLoader().getResourceAsStream(
                        "zenritra/Resources/Text Selection screen/top.png")));
        // top sits at the same offset as book 0's button; its visibility is toggled by book 0's
        // image listener.
        getChildren().add(top);
        top.setTranslateX(bookTX[0] - 60);
        top.setTranslateY(bookTY[0] - 14);

        getChildren().addAll(glowF, candle, flame);

        // add effects
        candleGlow = new Timeline();
        // One Glow instance is shared by candle, face and top, so animating its level brightens
        // all three together.
        final Glow glow = new Glow();
        candle.setEffect(glow);
        high.setOpacity(0);
        face.setEffect(glow);
        top.setEffect(glow);
        glow.setLevel(0);


        bookCL = new ChangeListener[5];

        bookCL[0] = new ChangeListener<Image>() {

            @Override
            public void changed(ObservableValue<? extends Image> o, Image oldVal,
                    Image newVal) {
                // Any image other than the idle one switches the caption to the intense style with
                // a zero-threshold Bloom and lights the gems; returning to the idle image undoes
                // this. Clearing the style classes first keeps only one of the two classes at a
                // time. Book 0 also hides the top highlight while it is not idle.
                if (!newVal.equals(bookImages[0][0])) {
                    top.setVisible(false);
                    textLabel[0].getStyleClass().clear();
                    textLabel[0].getStyleClass().add("textLabelIntense");

                    textLabel[0].setEffect(new Bloom(0));
                    levelLabels[0].setGlow(true);
                } else {
                    top.setVisible(true);
                    textLabel[0].getStyleClass().clear();
                    textLabel[0].getStyleClass().add("textLabel");

                    textLabel[0].setEffect(null);
                    levelLabels[0].setGlow(false);
                }
            }
        };

        book[0].imageProperty().addListener(bookCL[0]);
        // Books 1 to 4 get the same listener, without the top highlight.
        for (int i = 1; i < 5; i++) {
            final int ii = i;

            bookCL[i] = new ChangeListener<Image>() {

                @Override
                public void changed(ObservableValue<? extends Image> o,
                        Image oldVal, Image newVal) {
                    if (!newVal.equals(bookImages[ii][0])) {
                        textLabel[ii].getStyleClass().clear();
                        textLabel[ii].getStyleClass().add("textLabelIntense");
                        textLabel[ii].setEffect(new Bloom(0));
                        levelLabels[ii].setGlow(true);
                    } else {
                        textLabel[ii].getStyleClass().clear();
                        textLabel[ii].getStyleClass().add("textLabel");

                        textLabel[ii].setEffect(null);
                        levelLabels[ii].setGlow(false);
                    }
                }
            };
            book[i].imageProperty().addListener(bookCL[i]);
        }

        // First flicker: a random glow g in [0, 0.7), reached at 1 s. For example, g = 0.35 gives
        // a flame and halo scale of 0.8 + 0.5 * 0.2 = 0.9 and a table-glow opacity of 0.5.
        double glowIntS = Math.random() * maxGlow;
        KeyValue glowKvS1a = new KeyValue(glow.levelProperty(), glowIntS);
        KeyValue glowKvS1b = new KeyValue(flame.scaleXProperty(), startingScale+((glowIntS/maxGlow)*(1-startingScale)));
        KeyValue glowKvS1c = new KeyValue(flame.scaleYProperty(), startingScale+((glowIntS/maxGlow)*(1-startingScale)));
        KeyValue glowKvS1d = new KeyValue(glowF.scaleXProperty(), startingScale+((glowIntS/maxGlow)*(1-startingScale)));
        KeyValue glowKvS1e = new KeyValue(glowF.scaleYProperty(), startingScale+((glowIntS/maxGlow)*(1-startingScale)));
        KeyValue glowKvS1f = new KeyValue(high.opacityProperty(), glowIntS/maxGlow);
        KeyFrame glowKfS1 = new KeyFrame(Duration.millis(1000), glowKvS1a,
                glowKvS1b, glowKvS1c, glowKvS1d, glowKvS1e,glowKvS1f);
        // The second frame, at 2 s, returns to the midpoint: glow 0.35, scale 0.9 and opacity 0.7
        // / 1.4 = 0.5.
        KeyValue glowKvS2a = new KeyValue(glow.levelProperty(), maxGlow/2);
        KeyValue glowKvS2b = new KeyValue(flame.scaleXProperty(), 0.9);
        KeyValue glowKvS2c = new KeyValue(flame.scaleYProperty(), 0.9);
        KeyValue glowKvS2d = new KeyValue(glowF.scaleXProperty(), 0.9);
        KeyValue glowKvS2e = new KeyValue(glowF.scaleYProperty(), 0.9);
        KeyValue glowKvS2f = new KeyValue(high.opacityProperty(), maxGlow/(2*maxGlow));
        KeyFrame glowKfS2 = new KeyFrame(Duration.millis(2000), glowKvS2a,
                glowKvS2b, glowKvS2c, glowKvS2d, glowKvS2e, glowKvS2f);

        candleGlow.getKeyFrames().addAll(glowKfS1, glowKfS2);

        // Starts after 2 s. When animations are off it never plays, so its finished handler never
        // runs and the candle stays still with glow 0.
        candleGlow.setDelay(Duration.millis(2000));
        if (animationsOn)
            candleGlow.playFromStart();

        // Each time the flicker finishes, this draws one random r, rebuilds both frames and
        // replays. The loop therefore continues until stop() in cleanUp, since stop does not fire
        // onFinished.
        candleGlowEH = new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent ae) {
                double r = Math.random();

                double glowInt = r * maxGlow;
                // The rise time is (random + (r - 0.5)^2 + 0.3) * 700 ms, from 210 ms up to about
                // 1085 ms. For example, r = 0.1 and a second random value of 0.5 give (0.5 + 0.16
                // + 0.3) * 700 = 672 ms.
                double dur = (Math.random() + Math.abs(r - 0.5)
                        * Math.abs(r - 0.5) + 0.3) * 700;
                KeyValue glowKv1a = new KeyValue(glow.levelProperty(), glowInt);
                KeyValue glowKv1b = new KeyValue(flame.scaleXProperty(), startingScale+((glowInt/maxGlow)*(1-startingScale)));
                KeyValue glowKv1c = new KeyValue(flame.scaleYProperty(), startingScale+((glowInt/maxGlow)*(1-startingScale)));
                KeyValue glowKv1d = new KeyValue(glowF.scaleXProperty(), startingScale+((glowInt/maxGlow)*(1-startingScale)));
                KeyValue glowKv1e = new KeyValue(glowF.scaleYProperty(), startingScale+((glowInt/maxGlow)*(1-startingScale)));
                KeyValue glowKv1f = new KeyValue(high.opacityProperty(),glowInt/maxGlow);
                KeyFrame glowKf1 = new KeyFrame(Duration.millis(dur), glowKv1a,
                        glowKv1b, glowKv1c, glowKv1d, glowKv1e, glowKv1f);
                KeyValue glowKv2a = new KeyValue(glow.levelProperty(),  maxGlow/2);
                KeyValue glowKv2b = new KeyValue(flame.scaleXProperty(), 0.9);
                KeyValue glowKv2c = new KeyValue(flame.scaleYProperty(), 0.9);
                KeyValue glowKv2d = new KeyValue(glowF.scaleXProperty(), 0.9);
                KeyValue glowKv2e = new KeyValue(glowF.scaleYProperty(), 0.9);
                KeyValue glowKv2f = new KeyValue(high.opacityProperty(), maxGlow/(2*maxGlow));
                // The return frame comes after another, independently drawn span of the same form,
                // so the fall can be slower or faster than the rise.
                KeyFrame glowKf2 = new KeyFrame(Duration.millis(dur
                        + (Math.random() + Math.abs(r - 0.5) * Math.abs(r - 0.5) + 0.3) * 700),
                        glowKv2a,
                        glowKv2b, glowKv2c, glowKv2d, glowKv2e, glowKv2f);
                // The pause before the next flicker is (r - 0.5)^2 * 2000 ms, from 0 to 500 ms; r
                // = 0.1 gives 320 ms. A glow near 0 or near the maximum (r far from 0.5) is
                // therefore followed by a longer pause.
                candleGlow.setDelay(Duration.millis(Math.abs(r - 0.5)
                        * Math.abs(r - 0.5) * 2000));
                // Frames are replaced rather than appended, so the timeline always holds exactly
                // two.
                candleGlow.getKeyFrames().clear();
                candleGlow.getKeyFrames().addAll(glowKf1, glowKf2);
                if (animationsOn)
                    candleGlow.playFromStart();

            }

        };

        candleGlow.setOnFinished(candleGlowEH);

        // create text labels
        int[] labelTX = { -60, -72, -81, -96, -137 };
        // Per-slot layout: caption offsets, gem-label offsets, caption sizes and rotations, all
        // indexed by book slot 0 to 4 like bookTX.
        int[] labelTY = { -19, 31, 88, 142, 203 };
        int[] gemsTX = { 15, -11, -7, -35, -49 };
        int[] gemsTY = { -12, 42, 94, 150, 213 };
        int[] labelSX = { 115, 95, 115, 90, 105 };
        int[] labelSY = { 28, 28, 28, 28, 30 };
        int[] labelR = { 5, 4, 2, 3, 4 }; // rotation of labels in degrees
                                          // (clockwise)

        for (int i = 0; i < 5; i++) {

            textLabel[i] = new Label();
            // curShelf still holds its default 0 here, so slot i shows text i; slots beyond the
            // end of the list are disabled and left blank.
            if (names.size() > (i + 5 * curShelf)) {
                book[i].setDisable(false);
                textLabel[i].setText(" " + names.get((i + 5 * curShelf)));
            } else
                book[i].setDisable(true);

            textLabel[i].setTranslateX(labelTX[i] - 60);
            textLabel[i].setTranslateY(labelTY[i] - 14);
            textLabel[i].setRotate(labelR[i]);
            textLabel[i].getStyleClass().add("textLabel");
            // The preferred size adds 10 to each listed width and height.
            textLabel[i].setPrefSize(labelSX[i] + 10, labelSY[i] + 10);
            textLabel[i].setWrapText(true);

            // Captions ignore the mouse, so clicks over them pass through to the nodes beneath,
            // such as the book.
            textLabel[i].setMouseTransparent(true);
            textLabel[i].setTextAlignment(TextAlignment.CENTER);
            textLabel[i].setAlignment(Pos.CENTER);
            getChildren().add(textLabel[i]);

            // Gem label positions use the same -60 and -14 shift as the books.
            levelLabels[i] = new LevelLabel(gemsTX[i] - 60, gemsTY[i] - 14,
                    labelR[i]);
            
            // Slots past the end of the list keep level -1, which shows no gems.
            if(levels.size() > (i+5*curShelf))
                levelLabels[i].setLevel(levels.get(i)-1);
            getChildren().add(levelLabels[i]);
        }

        // The number of shelves is ceil(n / 5) for n texts. Since n / 5 has a fractional part of
        // 0, 0.2, 0.4, 0.6 or 0.8, adding 0.45 rounds up exactly when that part is non-zero: 5
        // texts give 1.45 → 1, 6 give 1.65 → 2 and 0 give 0.45 → 0.
        int shelves = (int) Math.round(names.size() / 5.0 + 0.45);
        curShelf = 0;

        // create next and previous buttons
        final Image[] nextIm = new Image[3];
        final Image[] prevIm = new Image[3];

        nextIm[0] = new Image(getClass().getClassLoader().getResourceAsStream(
                "zenritra/Resources/Text Selection screen/Arrows/Right arrow (up).png"));
        nextIm[1] = new Image(getClass().getClassLoader().getResourceAsStream(
                "zenritra/Resources/Text Selection screen/Arrows/Right arrow (mouse over).png"));
        nextIm[2] = new Image(getClass().getClassLoader().getResourceAsStream(
                "zenritra/Resources/Text Selection screen/Arrows/Right arrow (pressed).png"));

        prevIm[0] = new Image(getClass().getClassLoader().getResourceAsStream(
                "zenritra/Resources/Text Selection screen/Arrows/Left arrow (up).png"));
        prevIm[1] = new Image(getClass().getClassLoader().getResourceAsStream(
                "zenritra/Resources/Text Selection screen/Arrows/Left arrow (mouse over).png"));
        prevIm[2] = new Image(getClass().getClassLoader().getResourceAsStream(
                "zenritra/Resources/Text Selection screen/Arrows/Left arrow (pressed).png"));

        // Both arrows use the same three image states (up, over, pressed) and are built with
        // downPlay only when sounds are on.
        if (soundsOn) {
            next5 = new Button3(nextIm, downPlay);
            prev5 = new Button3(prevIm, downPlay);
        } else {
            next5 = new Button3(nextIm);
            prev5 = new Button3(prevIm);

        }
        next5.setTranslateX(424);
        next5.setTranslateY(-38);
        prev5.setTranslateX(401);
        prev5.setTranslateY(-21);

        // The next arrow shows only when there is more than one shelf; prev starts hidden because
        // the first shelf is shown.
        if (shelves <= 1)
            next5.setVisible(false);

        prev5.setVisible(false);
        
   
        next5EH = new EventHandler<MouseEvent>() {
            public void handle(MouseEvent me) {
                // As with the books, a release counts only while the pointer is over the arrow.
                // Moving forward shows prev and hides next on the last shelf (curShelf == shelves
                // - 1). The loop refills all five slots: with 7 texts, shelf 1 shows texts 5 and 6
                // in slots 0 and 1, and slots 2 to 4 become disabled, blank and gemless.
                if (next5.isHover()) {
                    curShelf++;
                    prev5.setVisible(true);
                    if (curShelf == shelves - 1)
                        next5.setVisible(false);

                    for (int j = 0; j < 5; j++) {
                        if (names.size() > (j + 5 * curShelf)) {
                            book[j].setDisable(false);
                            textLabel[j].setText(" " + names.get(j + 5 * curShelf));
                            levelLabels[j].setLevel(levels.get(j + 5 * curShelf) - 1);
                        } else {
                            book[j].setDisable(true);
                            textLabel[j].setText("");
                            levelLabels[j].setLevel(-1);
                        }
                    }

                } else
                    next5.setImage(nextIm[0]);
            }
        };
        next5.setOnMouseReleased(next5EH);

        prev5EH = new EventHandler<MouseEvent>() {
            public void handle(MouseEvent me) {
                if (prev5.isHover()) {
                    // Mirror of the next handler: stepping back always makes next visible again,
                    // and prev hides on shelf 0.
                    curShelf--;
                    next5.setVisible(true);
                    if (curShelf == 0)
                        prev5.setVisible(false);
                    for (int j = 0; j < 5; j++) {
                        if (names.size() > (j + 5 * curShelf)) {
                            book[j].setDisable(false);
                            textLabel[j].setText(" " + names.get(j + 5 * curShelf));
                            levelLabels[j].setLevel(levels.get(j + 5 * curShelf) - 1);
                        } else {
                            book[j].setDisable(true);
                            textLabel[j].setText("");
                            levelLabels[j].setLevel(-1);
                        }
                    }

                } else
                    prev5.setImage(prevIm[0]);
            }
        };
        prev5.setOnMouseReleased(prev5EH);

        // create the assistant
        sc.rightRegion.topAssistant.setSpeech(constants.sectionsDragonHelp);
        sc.rightRegion.bottomAssistant.setVisible(true);
        sc.rightRegion.topAssistant.setTranslateY(23);
     
        sc.drawNavigationBar();
        sc.addBackButton();
        
        // The arrows are inserted at positions 1 and 2 of the navigation bar drawn just above;
        // goToSection removes them again.
        sc.navigation.getChildren().add(1, prev5);
        sc.navigation.getChildren().add(2, next5);

        
        sc.remaining.setMouseTransparent(true);

        // Back: stopping the timeline prevents any pending first-visit hint handlers from running.
        // Both assistants are reactivated, since they are inactive during the hints, and then the
        // screen is cleared and the main menu is shown. A release away from the button only
        // restores its idle icon.
        sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent me) {
                if (sc.backBtn.isHover()) {
                    timeline.stop();
                    sc.rightRegion.bottomAssistant.setActive(true);
                    sc.rightRegion.topAssistant.setActive(true);
                    sc.clearAll();
                    sc.remaining.setMouseTransparent(false);
                    MainMenuScreen mmSc = new MainMenuScreen();
                    sc.centralRegion.getChildren().add(mmSc);
                } else {
                    sc.backBtn.setImage(constants.backIcon[0]);
                }

            }
        });
        
        sc.drawTitleBar("Επιλογή κειμένου");
        sc.rightRegion.setVisible(true);
        
        sc.score.setVisible(true);
        sc.titleBar.setVisible(true);
        

        sc.rightRegion.topAssistant.setSpeech(constants.sectionsDragonHelp);
        
        // The timeline is created on every visit, even when no hints run, so the stop() calls in
        // the back handler and in goToSection always have an object to act on.
        timeline = new Timeline();

        // First visit only: hint handlers run at 2 s, 9 s and 16 s, each fading out the previous
        // balloon and showing the next. firstTime is then cleared, so later visits skip the hints.
        if (firstTime) {

            timeline.setCycleCount(1);

            EventHandler onFinished1 = new EventHandler<ActionEvent>() {
                public void handle(ActionEvent t) {
                    sc.rightRegion.bottomAssistant
                            .showOnce(constants.apprenticeHowToGetHelp);
                }
            };
            EventHandler onFinished2 = new EventHandler<ActionEvent>() {
                public void handle(ActionEvent t) {
                    sc.rightRegion.bottomAssistant.balloonFadeOut();
                    sc.rightRegion.topAssistant.showOnce(constants.dragonHowToGetHelp);
                }
            };
            EventHandler onFinished3 = new EventHandler<ActionEvent>() {
                public void handle(ActionEvent t) {
                    sc.rightRegion.topAssistant.balloonFadeOut();
                    sc.rightRegion.bottomAssistant.showOnce(constants.clickOnBubbleToDismiss);

                }
            };

            // The key values hold translateX at 0, so nothing moves; the frames exist only to
            // carry their handlers at those times.
            KeyValue kv1 = new KeyValue(translateXProperty(), 0,
                    Interpolator.LINEAR);
            KeyValue kv2 = new KeyValue(translateXProperty(), 0,
                    Interpolator.LINEAR);
            KeyValue kv3 = new KeyValue(translateXProperty(), 0,
                    Interpolator.LINEAR);

            KeyFrame kf1 = new KeyFrame(Duration.millis(2000), onFinished1, kv1);
            KeyFrame kf2 = new KeyFrame(Duration.millis(9000), onFinished2, kv2);
            KeyFrame kf3 = new KeyFrame(Duration.millis(16000), onFinished3, kv3);

            timeline.getKeyFrames().addAll(kf1, kf2, kf3);

            // Both assistants stay inactive while the hints play. They become active again when
            // the timeline finishes, or when back or a book choice stops it.
            sc.rightRegion.bottomAssistant.setActive(false);
            sc.rightRegion.topAssistant.setActive(false);

            timeline.playFromStart();
            // Setting onFinished after playFromStart is still in time, because the timeline ends
            // 16 s later.
            timeline.setOnFinished(new EventHandler<ActionEvent>() {
                public void handle(ActionEvent t) {
                    sc.rightRegion.bottomAssistant.setActive(true);
                    sc.rightRegion.topAssistant.setActive(true);
                }
            });

            firstTime = false;
        }

    }

    /**
     * 
     * @param sectId
     *            The id of the section that is selected.
     * 
     *            Passes the selected section to the {@link TextScreen} which
     *            creates the text screen corresponding to the selected section.
     */
    public void goToSection(int sectId) {
        sc.backBtn.setDisable(true);
        
        // Slot id 1 to 5 plus the shelf gives the list index: book id 3 on shelf 1 gives 3 + 5 - 1
        // = 7, the eighth text.
        new TextScreen(ids.get(sectId + 5 * curShelf - 1));
        curprof.section=ids.get(sectId + 5 * curShelf - 1);
        // Removes the arrows, restores mouse handling on remaining and stops the hint timeline, so
        // a choice made during the first-visit hints cancels the remaining hints and reactivates
        // the assistants.
        sc.navigation.getChildren().removeAll(next5, prev5);
        sc.remaining.setMouseTransparent(false);
        timeline.stop();
        sc.rightRegion.bottomAssistant.setActive(true);
        sc.rightRegion.topAssistant.setActive(true);
    }

    /**
     * Clears all the images, the effects, event handlers and the event
     * listeners created for this screen.
     */
    public void cleanUp() {
        // Stopping does not run the finished handler, which ends the flicker loop.
        candleGlow.stop();
        candleGlowEH = null;
        bookEH = null;
        next5EH = null;
        next5 = null;
        prev5EH = null;
        prev5 = null;
        // Listeners are removed using the same instances stored in bookCL before it is set to
        // null; a second call would find bookCL null.
        for (int i = 0; i < 5; i++) 
            book[i].imageProperty().removeListener(bookCL[i]);
        bookCL = null;

        levelLabels = null;
    }

    /**
     * 
     * 
     * Represents the truple that contains the precision level for every section
     * in the {@link SectionsScreen}.
     */
    private class LevelLabel extends HBox {
        /**
         * Green, yellow and red gem images, in the dark or the glowing version depending on the
         * last setGlow call.
         */
        private Image[] gems = new Image[3];
        /**
         * Current gem code, from -1 (no gems) to 5.
         */
        int level;
        DropShadow shadow;
        ImageView iv;
        ImageView iv2;
        /**
         * ivb and iv2b are bright overlays stacked over iv and iv2 inside sp and sp2; they stay
         * transparent except during setBloom.
         */
        ImageView ivb;
        ImageView iv2b;
        StackPane sp;
        StackPane sp2;

        /**
         * 
         * @param x
         *            The x coordinates where label is to be created.
         * @param y
         *            The y coordinates where label is to be created.
         * @param r
         *            The rotation of the label.
         */
        public LevelLabel(double x, double y, double r) {
            // Shrunk to 5 percent, rotated 90 degrees less than the caption's rotation, and
            // transparent to the mouse like the captions.
            this.setMaxSize(20, 20);
            setTranslateX(x);
            setTranslateY(y);
            setRotate(r - 90);
            setSpacing(0);
            setScaleX(0.05);
            setScaleY(0.05);
            setMouseTransparent(true);
            // Starts at level -1, so the setGlow call below loads the dark gems but shows nothing
            // until setLevel gets a valid code.
            level = -1;

            shadow = new DropShadow();
            shadow.setRadius(2);

            iv = new ImageView();
            iv2 = new ImageView();
            ivb = new ImageView();
            iv2b = new ImageView();
            ivb.setOpacity(0);
            iv2b.setOpacity(0);

            sp = new StackPane();
            sp2 = new StackPane();
            sp.getChildren().addAll(iv, ivb);
            sp2.getChildren().addAll(iv2, iv2b);

            setGlow(false);
        }

        /**
         * Sets the level(gems) of the label based on the level of the section.
         * 
         * @param l
         *            The level.
         */
        private void setLevel(int l) {

            // Codes map to gem colour and count: 0 is one green, 1 two green, 2 one yellow, 3 two
            // yellow, 4 one red and 5 two red. Any other code, such as -1, leaves the label empty.
            // Callers pass the stored level minus 1, so a stored 4 shows two yellow gems.
            level = l;
            // Children are cleared first, so switching from two gems to one drops the second
            // stack.
            getChildren().clear();
            switch (l) {
            case 0:
                iv.setImage(gems[0]);
                getChildren().add(sp);
                iv.setEffect(shadow);
                break;
            case 1:
                iv.setImage(gems[0]);
                getChildren().add(sp);
                iv.setEffect(shadow);
                iv2.setImage(gems[0]);
                getChildren().add(sp2);
                iv2.setEffect(shadow);
                break;
            case 2:
                iv.setImage(gems[1]);
                getChildren().add(sp);
                iv.setEffect(shadow);
                break;
            case 3:
                iv.setImage(gems[1]);
                getChildren().add(sp);
                iv.setEffect(shadow);
                iv2.setImage(gems[1]);
                getChildren().add(sp2);
                iv2.setEffect(shadow);
                break;
            case 4:
                iv.setImage(gems[2]);
                getChildren().add(sp);
                iv.setEffect(shadow);
                break;
            case 5:
                iv.setImage(gems[2]);
                getChildren().add(sp);
                iv.setEffect(shadow);
                iv2.setImage(gems[2]);
                getChildren().add(sp2);
                iv2.setEffect(shadow);
                break;

            }
        }

        /**
         * Sets glow the label based on a Boolean value.
         * 
         * @param on
         *            True if it is to be glow, false otherwise.
         */
        private void setGlow(Boolean on) {
            // Reloads all three gem images, then reapplies the current level so the visible gems
            // switch to the new set at once.
            if (on) {
                gems[0] = new Image(
                        getClass()
                                .getClassLoader()
                                .getResourceAsStream(
                                        "zenritra/Resources/Text Selection screen/Gems/Green (glow) 2.png"));
                gems[1] = new Image(
                        getClass()
                                .getClassLoader()
                                .getResourceAsStream(
                                        "zenritra/Resources/Text Selection screen/Gems/Yellow (glow) 2.png"));
                gems[2] = new Image(getClass().getClassLoader()
                        .getResourceAsStream(
                                "zenritra/Resources/Text Selection screen/Gems/Red (glow) 2.png"));
            } else {
                gems[0] = new Image(
                        getClass()
                                .getClassLoader()
                                .getResourceAsStream(
                                        "zenritra/Resources/Text Selection screen/Gems/Green (glow) dark 2.png"));
                gems[1] = new Image(
                        getClass()
                                .getClassLoader()
                                .getResourceAsStream(
                                        "zenritra/Resources/Text Selection screen/Gems/Yellow (glow) dark 2.png"));
                gems[2] = new Image(
                        getClass()
                                .getClassLoader()
                                .getResourceAsStream(
                                        "zenritra/Resources/Text Selection screen/Gems/Red (glow) dark 2.png"));
            }
            setLevel(level);
        }

        /**
         * Sets the bloom on the label.
         */
        private void setBloom() {
            // Picks bright images by the same code scheme as setLevel. For single-gem codes sp2 is
            // not shown, so animating iv2b has no visible effect; for codes outside 0 to 5 neither
            // overlay gets an image here.
            Image[] bright = new Image[3];
            bright[0] = new Image(
                    getClass()
                            .getClassLoader()
                            .getResourceAsStream(
                                    "zenritra/Resources/Text Selection screen/Gems/Green (glow) bright 2.png"));
            bright[1] = new Image(
                    getClass()
                            .getClassLoader()
                            .getResourceAsStream(
                                    "zenritra/Resources/Text Selection screen/Gems/Yellow (glow) bright 2.png"));
            bright[2] = new Image(getClass().getClassLoader()
                    .getResourceAsStream(
                            "zenritra/Resources/Text Selection screen/Gems/Red (glow) bright 2.png"));

            switch (level) {
            case 0:
                ivb.setImage(bright[0]);
                break;
            case 1:
                ivb.setImage(bright[0]);
                iv2b.setImage(bright[0]);
                break;
            case 2:
                ivb.setImage(bright[1]);
                break;
            case 3:
                ivb.setImage(bright[1]);
                iv2b.setImage(bright[1]);
                break;
            case 4:
                ivb.setImage(bright[2]);
                break;
            case 5:
                ivb.setImage(bright[2]);
                iv2b.setImage(bright[2]);
                break;
            }

            // Overlays are reset to transparent so every call fades in from zero, reaching full
            // opacity at 500 ms and fading out again by 2000 ms.
            ivb.setOpacity(0);
            iv2b.setOpacity(0);

            Timeline timeline = new Timeline();
            KeyValue kv1 = new KeyValue(ivb.opacityProperty(), 1);
            KeyValue kv12 = new KeyValue(iv2b.opacityProperty(), 1);
            KeyFrame kf1 = new KeyFrame(Duration.millis(500), kv1, kv12);
            KeyValue kv2 = new KeyValue(ivb.opacityProperty(), 0);
            KeyValue kv22 = new KeyValue(iv2b.opacityProperty(), 0);
            KeyFrame kf2 = new KeyFrame(Duration.millis(2000), kv2, kv22);

            timeline.getKeyFrames().addAll(kf1, kf2);
            timeline.playFromStart();

        }

    }
}
