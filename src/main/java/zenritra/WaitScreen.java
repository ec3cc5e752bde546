/*
 * Builds a full-screen overlay from ZenriTra's width and height: a black rectangle at 20 percent
 * opacity under a centred column holding a progress indicator above a "Please wait" label.
 */
package zenritra;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Rectangle;

import static zenritra.ZenriTra.*;

public class WaitScreen extends StackPane {
    private StackPane sp = new StackPane();
    private Rectangle rect;
    private VBox vb;
    private Label lbl;
    private ProgressIndicator pi;
    
    public WaitScreen() {
    sp.setMaxSize(width, height);
    sp.setMinSize(width, height);
    sp.setAlignment(Pos.CENTER);
    rect = new Rectangle(width, height);
    rect.setOpacity(0.2);
    
    vb = new VBox();
    vb.setAlignment(Pos.CENTER);
    vb.setSpacing(20);
    lbl = new Label("Please wait");
    lbl.setAlignment(Pos.CENTER);
    lbl.setMaxSize(400, 400);
    lbl.setWrapText(true);
    // A negative progress makes the indicator indeterminate, so it spins with no value.
    pi = new ProgressIndicator(-1.0f);
    vb.getChildren().addAll(pi, lbl);
    
    sp.getChildren().addAll(rect, vb);
    getChildren().add(sp);
    }
}
