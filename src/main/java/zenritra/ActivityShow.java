package zenritra;

import solvilor.Activity;

import java.io.ByteArrayInputStream;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.text.TextAlignment;

public class ActivityShow extends QuizShow {
    Activity quiz;
    Label instructionsN;
    Label instructions;
    /**
     * Read once, when the show is built. Later changes to pageMaxWidth do not reach this instance.
     */
    int width = ZenriTra.curset.pageMaxWidth;

    public ActivityShow(Activity q) {
        quiz = q;

/* Get the native and Greek instructions */
        String nativeInstructions = quiz.getInstructionsNative();
        String greekInstructions = quiz.getInstructions();
        // Children keep the order they are added in, so the native instructions come before the
        // Greek ones.
        instructionsN = new Label(nativeInstructions);
        instructions = new Label(greekInstructions);
/* Limit the width of the labels */
        instructionsN.setMaxWidth(width);
        instructions.setMaxWidth(width);
/* Center align them */
        instructions.setAlignment(Pos.CENTER);
        instructions.setTextAlignment(TextAlignment.CENTER);
        instructionsN.setAlignment(Pos.CENTER);
        instructionsN.setTextAlignment(TextAlignment.CENTER);
        instructionsN.setWrapText(true);
        instructions.setWrapText(true);
/* Apply css styles */
        instructions.getStyleClass().add("instructions");
        instructionsN.getStyleClass().add("instructions");
/* And add them to the Quiz Show */
        getChildren().addAll(instructionsN, instructions);
/* If there is an image, then show it */
        if (quiz.getByteArrayImage() != null) {
            // The image array is fetched again here. When it is null, no image view is added at
            // all.
            Image picture = new Image(new ByteArrayInputStream(quiz.getByteArrayImage()));
            ImageView imageview = new ImageView(picture);
            getChildren().add(imageview);
        }
/* Set the alignment to be centered */
        setSpacing(20);
        setPadding(new Insets(20, 20, 20, 20));
        setAlignment(Pos.TOP_CENTER);
    }
/*
   Called on resizing, nothing to do here */
    public void fitToWidth(double newWidth) {
    }

    public void onePageLayout() {
/* Narrow layout: limit the labels to one page width */
        setPrefWidth(width * 1.1);
        instructionsN.setMaxWidth(width);
        instructions.setMaxWidth(width);
    }

    public void twoPageLayout() {
/* Wide layout: let the labels span two pages */
        setPrefWidth(width * 2.6);
        instructionsN.setMaxWidth(width * 2.5);
        instructions.setMaxWidth(width * 2.5);
    }
}
