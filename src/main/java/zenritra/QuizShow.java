/*
 * Base VBox for the quiz viewers, whose methods do nothing by default: submit returns 0,
 * checkAllCompleted returns true and the layout methods are empty. A subclass that overrides none
 * of them can be submitted at once for a score of 0.
 */
package zenritra;

import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;

public class QuizShow extends VBox {

    public int submit() {
        return 0;
    }

    public void print() {
    }

    public void fitToWidth(double width) {
    }

    public Boolean checkAllCompleted() {
        return true;
    }

    /**
     * Shows the icon whatever the result, choosing correct or wrong; the Small variant does the
     * same with the smaller images.
     */
    public void setRightWrongIcon(ImageView rwr, Boolean correct) { //set the icon indicating if the answer was correct or wrong
        if (correct) {
            rwr.setImage(ZenriTra.constants.correctIcon);
        } else {
            rwr.setImage(ZenriTra.constants.wrongIcon);
        }
        rwr.setVisible(true);
    }

    public void setRightWrongIconSmall(ImageView rwr, Boolean correct) {
        if (correct) {
            rwr.setImage(ZenriTra.constants.correctIconSmall);
        } else {
            rwr.setImage(ZenriTra.constants.wrongIconSmall);
        }
        rwr.setVisible(true);
    }

    public void onePageLayout() {
    }

    public void twoPageLayout() {
    }
}
