/*
 * Builds the options page in sc's central region: a sounds check box, selected from the start, and
 * a resolution choice among three sizes, with cancel returning to a freshly built main menu.
 */
package zenritra;

import static zenritra.ZenriTra.sc;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class OptionsScreen extends Group{

	private CheckBox sounds;
	private ChoiceBox cb;
	private VBox vb = new VBox();
	
	public OptionsScreen(){

		sc.drawNavigationBar();
		
		sc.addMainMenuButton();
		
		sc.saveBtn.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent e) {
				
			}
		});
				
		// Cancel clears the scene and builds a new main menu, whose constructor resets the shared
		// bars and buttons.
		sc.cancelBtn.setOnAction(new EventHandler<ActionEvent>(){
			@Override
			public void handle(ActionEvent e){
				sc.clearAll();
				MainMenuScreen mmSc = new MainMenuScreen();//start a new Screen
				sc.centralRegion.getChildren().add(mmSc);
			}
		});

		sc.drawTitleBar("Options");
		
		sounds = new CheckBox();
		sounds.getStyleClass().add("sounds");
		sounds.setText("Enable Sounds?");
		sounds.setSelected(true);
		
		/* CHOICE BOX */
		HBox cbBox = new HBox();
		cbBox.setAlignment(Pos.CENTER);
		Label cbLabel = new Label("Select Resolution: ");
		
		cb = new ChoiceBox(FXCollections.observableArrayList("1024x768", "1366x768", "1920x1080"));
		// The first entry is selected before the listener is attached, so this initial choice does
		// not reach setScreenResolution.
		cb.getSelectionModel().selectFirst();
		
		cbBox.getChildren().addAll(cbLabel,cb);
		
		// The listener forwards the new index, 0 to 2, not the text; choosing 1920x1080 passes 2.
		cb.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number> (){
			@Override
			public void changed(ObservableValue ov, Number value, Number new_value){
				setScreenResolution(new_value);
			}
		});
		
		vb.getChildren().addAll(sounds,cbBox);
		vb.setAlignment(Pos.CENTER);
		vb.setSpacing(40);
		vb.setPadding(new Insets(10, 10, 10, 10));
		vb.getStyleClass().add("vb3");
		
		// The box goes straight into sc's central region rather than into this group.
		sc.centralRegion.getChildren().addAll(vb);
		
	}

	public void setScreenResolution(Number n){
		
	}

	
}
