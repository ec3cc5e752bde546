/*
 * Shows a message over a full-window light steel blue panel, with the text wrapped to at most 400
 * by 400 above a Close button.
 */
package zenritra;

import static zenritra.ZenriTra.height;
import static zenritra.ZenriTra.wall;
import static zenritra.ZenriTra.width;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class MessageScreen extends Group{

	private StackPane sp = new StackPane();
	private Rectangle rect;
	private VBox vb;
	private Label lbl;
	private Button btn;
	
	public MessageScreen(String message){
		
		sp.setAlignment(Pos.CENTER);
		rect = new Rectangle(width,height,Color.LIGHTSTEELBLUE);
		
		vb = new VBox();
		vb.setAlignment(Pos.CENTER);
		vb.setSpacing(20);
		// The opacity applies to the label and button together, not to the backdrop.
		vb.setOpacity(0.65);
		lbl = new Label(message);
		lbl.setAlignment(Pos.CENTER);
		lbl.setMaxSize(400,400);
		lbl.setWrapText(true);
		btn = new Button("Close");
		
		vb.getChildren().addAll(lbl,btn);
		
		sp.getChildren().addAll(rect,vb);
		
		btn.setOnAction(new EventHandler<ActionEvent>(){
			@Override
			public void handle(ActionEvent e){
				// Close removes whatever is last among the wall's children, so this screen must be
				// the topmost child of the wall when clicked.
				wall.getChildren().remove(wall.getChildren().size() - 1);
			}
		});
		
		this.getChildren().add(sp);
		
	}
	
}
