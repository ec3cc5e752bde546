package zenritra;

import javafx.event.EventHandler;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.media.MediaPlayer;

/**
 * An image button showing images[0] up, [1] on hover, [2] while pressed; images needs at least
 * three entries.
 */
public class Button3 extends ImageView{
	
	public Button3(final Image[] images){
		final ImageView button = this;
		button.setImage(images[0]);	
		button.setOnMouseEntered(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				// Hover does not replace the pressed image.
				if(!button.isPressed())
					button.setImage(images[1]);
			}
		});
		button.setOnMouseExited(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				// A disabled button keeps its image on exit, so a current bookmark stays pressed.
				if(!button.isPressed() && !isDisable())
					button.setImage(images[0]);
			}
		});
		button.setOnMousePressed(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {				
				button.setImage(images[2]);
			}
		});
	}
	
	public Button3(final Image[] images, final MediaPlayer mp){
		this(images);
		final ImageView button = this;
		button.setImage(images[0]);		
		// Replaces the pressed handler set by this(images); stop() before play() restarts the
		// sound from the start. soundsOn is read at each press, so a button built while sounds
		// were on is silent once they are switched off.
		button.setOnMousePressed(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {					
				if (ZenriTra.soundsOn) {
					mp.stop();
					mp.play();
				}
				button.setImage(images[2]);
			}
		});
	}
}
