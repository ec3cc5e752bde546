/*
 * Sorts the caller's tag list in place, then shows the tags in a FlowPane with 10-pixel gaps
 * inside this ScrollPane.
 */
package zenritra;

import java.util.Collections;
import java.util.List;

import javafx.scene.control.ScrollPane;
import javafx.scene.layout.FlowPane;

/** Σελίδα με τα ταμπελάκια των κουίζ, ταξινομημένα κατά όνομα κουίζ· κυλίεται όταν δεν χωράνε. */
public class QuizTagsLayout extends ScrollPane {

    public QuizTagsLayout(List<QuizTag> tags) {
        Collections.sort(tags);
        FlowPane tagsPane = new FlowPane(10, 10);
        tagsPane.getChildren().addAll(tags);
        setContent(tagsPane);
        // Fitting the width makes the pane wrap into rows, so scrolling is only ever vertical.
        setFitToWidth(true);
        setHbarPolicy(ScrollBarPolicy.NEVER);
        setStyle("-fx-background-color: transparent; -fx-background: transparent;");
    }
}
