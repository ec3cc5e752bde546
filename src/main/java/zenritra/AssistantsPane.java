/*
 * Builds a fixed-size, right-aligned pane that stacks two assistant figures, each an image with a
 * speech balloon. Clicking a figure steps through its message list, and clicking its balloon fades
 * the balloon away. The pane also listens to the primary stage's full-screen property and makes
 * the top assistant show a one-off hint on every change. Both assistants read shared static state
 * from ZenriTra (curset, constants, animationsOn), and ZenriTra.primaryStage must be set before
 * construction because the listener is attached to it.
 */
package zenritra;

import java.util.ArrayList;
import java.util.Collections;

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
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.text.TextAlignment;
import javafx.util.Duration;

public class AssistantsPane extends StackPane {
    /**
     * Computed once, when the field is initialised, as window height minus the top and bottom pane
     * heights, so later changes to winheight do not reach it.
     */
    private int mainHeight = ZenriTra.winheight - ZenriTra.curset.bottomPaneHeight - ZenriTra.curset.topPaneHeight;
    Assistant topAssistant; // Dragon
    Assistant bottomAssistant; // Wizard

    public AssistantsPane() {
        setAlignment(Pos.CENTER_RIGHT);
        setPrefSize(ZenriTra.curset.assistantPaneWidth, mainHeight);
        setMaxSize(ZenriTra.curset.assistantPaneWidth, mainHeight);
        setMinSize(ZenriTra.curset.assistantPaneWidth, mainHeight);
        // The four numbers are the figure's translate offset (x, y) and the balloon's offset
        // relative to the figure (bx, by); the dragon's balloon sits 340 px left of and 185 px
        // above its centred position.
        topAssistant = new Assistant(100, 23,
                -340, -185,
                "zenritra/Resources/Assistants/Dragon.png");
        bottomAssistant = new Assistant(30, 160,
                -170, -125,
                "zenritra/Resources/Assistants/Wizard.png");
        ZenriTra.primaryStage.fullScreenProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> o, Boolean oldVal, Boolean newVal) {
                // newVal is unboxed here; false means the stage has just left full screen, so the
                // twoClickFullscreen hint is shown, otherwise escForWindow.
                if (newVal == false) {
                    topAssistant.showOnce(ZenriTra.constants.twoClickFullscreen);
                } else {
                    topAssistant.showOnce(ZenriTra.constants.escForWindow);
                }
            }
        });

        getChildren().addAll(topAssistant, bottomAssistant);

/* Set the colors and style according to css */
        getStyleClass().add("assistant1Label");
    }

    /**
     * One figure with its balloon. Each Timeline this class creates is stored in the single
     * timeline field, so the most recent animation is the one later stop() calls reach.
     */
    public class Assistant extends StackPane {
        private ImageView image;
        private ImageView balloonImage; // The non highlighted balloon
        private ImageView balloonImageH; //The highlight image;

        private StackPane balloon; // Holds the balloon images and the label
        private Label balloonLabel; // The label to show the messages

        private int normalX, normalY; // The position of the image
        private int current;
        private ArrayList<String> speech;
        private Timeline timeline = new Timeline(); // For animations on the balloon
        private EventHandler<MouseEvent> onClick;
        private EventHandler<MouseEvent> onBubbleClick;

        public Assistant(int x, int y, int bx, int by, String imagePath) {
            image = new ImageView(new Image(getClass().getClassLoader().getResourceAsStream(imagePath)));
            balloonImage = new ImageView(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Assistants/Bubble2.png")));
            balloonImageH = new ImageView(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Assistants/Bubble1 L.png")));
            // Hidden until balloonHighlight makes it visible for its pulse.
            balloonImageH.setVisible(false);

            balloonLabel = new Label();
            balloonLabel.setMaxSize(220, 120);
            balloonLabel.setTranslateX(-10);
            balloonLabel.setTranslateY(-15);
            balloonLabel.getStyleClass().add("balloons");
            balloonLabel.setAlignment(Pos.CENTER);
            balloonLabel.setTextAlignment(TextAlignment.CENTER);
            balloonLabel.setWrapText(true);


            balloon = new StackPane();
            balloon.setMaxSize(350, 250);
            balloon.setTranslateX(bx);
            balloon.setTranslateY(by);

            balloon.getChildren().addAll(balloonImage, balloonImageH, balloonLabel);
            balloon.setVisible(false);

            // -1 means no message shown yet, so the first click increments it to index 0.
            current = -1;
            speech = new ArrayList<String>(); // Create an empty speech

            setTranslateX(x);
            setTranslateY(y);
            normalX = x;
            normalY = y;
            // Maximum size shrinks by twice the absolute offset; for the dragon (x=100, y=23) it
            // is assistantPaneWidth-200 wide and mainHeight-46 high.
            setMaxSize(ZenriTra.curset.assistantPaneWidth - Math.abs(2 * x),
                    mainHeight - Math.abs(2 * y));
            getChildren().addAll(image, balloon);
            // The onBubbleClick fades the balloon out, the onClick shows the next message
            onBubbleClick = new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent me) {
                    balloonFadeOut();
                }
            };
            onClick = new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent me) {
                    // Stops any fade or highlight still running, so an earlier fade cannot hide
                    // the balloon that is about to be shown.
                    timeline.stop();
                    if (speech.size() > 0) {
                        balloon.setVisible(true);
                        balloon.setOpacity(1.0);
                        // Wraps to the start; with three messages and current at 2 it resets to -1
                        // and then steps to 0. It also resets when the list has shrunk below
                        // current.
                        if (current >= speech.size() - 1) current = -1;
                        current++;
                        balloonLabel.setText(speech.get(current));
                        balloonHighlight();
                    } else {
                        balloon.setVisible(true);
                        balloon.setOpacity(1.0);
                        balloonLabel.setText(ZenriTra.constants.noComment);
                    }
                    // A message that is an empty string is replaced by noComment.
                    if ("".equals(balloonLabel.getText()))
                        balloonLabel.setText(ZenriTra.constants.noComment);
                }
            };
            // Click handlers are attached from the start; setActive(false) detaches both.
            setActive(true);
        }

        public ArrayList<String> getSpeech() {
            return speech;
        }

        public void setActive(Boolean active) {
            if (active) {
                image.setOnMouseClicked(onClick);
                balloon.setOnMouseClicked(onBubbleClick);
            } else {
                image.setOnMouseClicked(null);
                balloon.setOnMouseClicked(null);
            }
        }

        public void setSpeech(ArrayList<String> speech) {
            // Shuffles the caller's list in place before copying it. current is not reset, so the
            // next click continues from the old index into the new list, wrapping if it is out of
            // range.
            Collections.shuffle(speech); // Messages appear in random order
            this.speech.clear();
            this.speech.addAll(speech);
        }

        /**
         * A message already present is not added again.
         */
        public void addSpeech(String s) {
            // Inserts at index 0 and shifts the others, once. current is not moved, so the next
            // click need not show this message.
            if (!speech.contains(s)) speech.add(0, s);
        } // Add message before current set

        /* Empty the messages and make the balloon fade out */

        public void clearSpeech() {
            // After this, a click on the figure shows noComment until new messages are set.
            speech.clear();
            balloonFadeOut();
        }

        /* Show a single message */
        public void showOnce(String s) {
            timeline.stop();
            balloon.setVisible(true);
            balloon.setOpacity(1.0);
            balloonLabel.setText(s);
            balloonHighlight();
        }

        public void balloonFadeOut() {
            timeline = new Timeline();
            timeline.setCycleCount(1);
            KeyValue kv = new KeyValue(balloon.opacityProperty(), 0, Interpolator.LINEAR);
            KeyFrame kf = new KeyFrame(Duration.millis(1000), kv);
            timeline.getKeyFrames().add(kf);
            // With animations off, the balloon is hidden at once and the timeline is never played.
            if (ZenriTra.animationsOn) timeline.playFromStart();
            else balloon.setVisible(false);
            // Set after playFromStart, but the handler still runs when the one-second fade ends,
            // making the faded balloon invisible so it no longer takes clicks.
            timeline.setOnFinished(new EventHandler<ActionEvent>() {
                public void handle(ActionEvent e) {
                    balloon.setVisible(false);
                }
            });
        }

        /* Simulate pulse of speech */
        public void balloonHighlight() {
            balloonImageH.setVisible(true);
            // Moves the highlight image to the back of the balloon's stack, behind the normal
            // balloon image and the label.
            balloonImageH.toBack();
            timeline = new Timeline();
            timeline.setCycleCount(1);
            balloonImageH.setOpacity(1);
            KeyValue kv1 = new KeyValue(balloonImageH.opacityProperty(), 1, Interpolator.LINEAR);
            // Opacity stays at 1 until 3000 ms, then falls linearly to 0 at 4000 ms, and
            // onFinished hides the image.
            KeyFrame kf1 = new KeyFrame(Duration.millis(3000), kv1);
            KeyValue kv2 = new KeyValue(balloonImageH.opacityProperty(), 0, Interpolator.LINEAR);
            KeyFrame kf2 = new KeyFrame(Duration.millis(4000), kv2);
            KeyValue kv3 = new KeyValue(balloonImageH.opacityProperty(), 0, Interpolator.DISCRETE);
            KeyFrame kf3 = new KeyFrame(Duration.millis(2000), kv3);
            timeline.getKeyFrames().addAll(kf1, kf2);
            // With animations off, only kf3 is played: the highlight stays fully opaque for 2000
            // ms, then drops straight to 0 and is hidden.
            if (!ZenriTra.animationsOn) {
                timeline.getKeyFrames().clear();
                timeline.getKeyFrames().add(kf3);
            }
            timeline.playFromStart();
            timeline.setOnFinished(new EventHandler<ActionEvent>() {
                public void handle(ActionEvent e) {
                    balloonImageH.setVisible(false);
                }
            });
        }
    }
}
