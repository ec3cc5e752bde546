/*
 * Builds the main menu over the shared screen container sc: it drops references to the sections,
 * hall and magazine screens, resets the bars, assistants and corner buttons, puts a background
 * behind sc on the wall, and stacks three image buttons. When animations are on, seven stars fade
 * in and out on their own randomly delayed loops until the menu leaves the scene or a button is
 * chosen. Each button opens its screen in sc's central region on a release over the button. It
 * then detaches all three release handlers and stops the star timelines.
 */
package zenritra;

import static zenritra.ZenriTra.animationsOn;
import static zenritra.ZenriTra.constants;
import static zenritra.ZenriTra.enter;
import static zenritra.ZenriTra.sc;
import static zenritra.ZenriTra.soundsOn;
import static zenritra.ZenriTra.wall;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.util.Duration;

public class MainMenuScreen extends StackPane{

	private Button3 playBtn;
	private Button3 magazineBtn;
	private Button3 profileBtn;
	/**
	 * Release handlers are kept in fields so each navigation branch can null all three once one of
	 * them fires.
	 */
	private EventHandler playEH;
	private EventHandler profileEH;
	private EventHandler magazineEH;
	/**
	 * One reschedule handler and one timeline per star; both stay null when animations are off,
	 * which is why every use below checks animationsOn first.
	 */
	private EventHandler[] gemOffEH;
	private Timeline[] gemAn;
	
	
	public MainMenuScreen(){
		
		// Drops the screens a previous visit may have opened; the sections screen gets cleanUp
		// before its reference is cleared.
		if(sc.sectionsScreen != null){
			sc.sectionsScreen.cleanUp();
			sc.sectionsScreen = null;
		}
		if(sc.hallScreen != null){
			sc.hallScreen = null;
		}
		if(sc.magazineScreen != null){
			sc.magazineScreen = null;
		}
		
		wall.setCursor(Cursor.DEFAULT);
		
		// If only the top assistant shows, hideBookP runs first; then both assistants are forced
		// visible.
		if((!sc.rightRegion.bottomAssistant.isVisible()) && (sc.rightRegion.topAssistant.isVisible())){
			sc.hideBookP();
		}
		sc.rightRegion.topAssistant.setVisible(true);
		sc.rightRegion.bottomAssistant.setVisible(true);
		
		
		// The title bar is shifted 120 up and hidden along with the score, so the menu shows no
		// title even after drawTitleBar with empty text.
		sc.titleBar.setTranslateY(-120);
		
		sc.drawNavigationBar();
		sc.score.setVisible(false);
		sc.titleBar.setVisible(false);
		
		sc.drawTitleBar("");
		sc.addQuitButton();
		sc.rightRegion.setVisible(false);
		sc.addLogoutButton();
		
		// Loads the background scaled to fit the base width and height, keeping its ratio and
		// smoothing.
		ImageView image = new ImageView(new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Menu screen.jpg"), constants.baseWidth, constants.baseHeight, true, true));
		// Removes every child of the wall except sc, then inserts the background at index 0 so it
		// sits behind sc.
		wall.getChildren().retainAll(sc);
		wall.getChildren().add(0, image);
			
		
		VBox vb = new VBox();
		
		if(animationsOn){
			
			// Offsets of the seven stars; tX and tY pair up by index and must have the same
			// length.
			int[] tX = {510,546,583,470,489,517,552};
			int[] tY = {-62,-65,-55,51,75,91,96};
			
			gemOffEH = new EventHandler[tX.length];
			Image gemStarImage = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Login screen/starL.png"));
			
			ImageView[] gemStar = new ImageView[tX.length];
			
			gemAn = new Timeline[tX.length];
	
			for(int i=0;i<gemStar.length;i++){
	
				gemAn[i] = new Timeline();
				gemStar[i] = new ImageView(gemStarImage);
				gemStar[i].setOpacity(0);
				
				gemStar[i].setTranslateX(tX[i]);
				gemStar[i].setTranslateY(tY[i]);
				
				// Each star waits a random 1500 to 4500 ms before its first fade: Math.random() in
				// [0,1) plus 0.5, times 3000, so 0.2 gives 2100 ms.
				gemAn[i].setDelay(Duration.millis((0.5 + Math.random())*3000));
				
				final int ii = i;
				// Runs when the 4000 ms frame is reached: it draws a new random delay and
				// restarts, so each star loops with its own pause.
				gemOffEH[i] = new EventHandler<ActionEvent>(){
					@Override
					public void handle(ActionEvent ae){
						gemAn[ii].setDelay(Duration.millis((0.5 + Math.random())*3000));
						gemAn[ii].playFromStart();
					}
				};
				
				// Opacity rises from 0 to 0.7 over the first 2 s and falls back to 0 by 4 s.
				KeyValue gemOff = new KeyValue(gemStar[i].opacityProperty(),0);
				KeyValue gemOn = new KeyValue(gemStar[i].opacityProperty(),0.7);
				KeyFrame gemOnF = new KeyFrame(Duration.millis(2000), gemOn);
				KeyFrame gemOffF = new KeyFrame(Duration.millis(4000), gemOffEH[i], gemOff);
					
				gemAn[i].getKeyFrames().addAll(gemOnF, gemOffF);
				gemAn[i].playFromStart();
				
			}
			
			this.getChildren().addAll(gemStar);
			// A menu left another way, as by the logout, stops its stars as the buttons below do.
			sceneProperty().addListener((o, oldScene, newScene) -> { if (newScene == null) for (Timeline t : gemAn) t.stop(); });
		
		}
		
		// The button column sits at the fixed offset 490, 185, at most 360 by 410.
		vb.setAlignment(Pos.TOP_LEFT);
		vb.setTranslateX(490);
		vb.setTranslateY(185);
		vb.setMaxSize(360, 410);
		vb.setPadding(new Insets(10, 10, 10, 10));
		vb.getStyleClass().add("vb1");
	
		// Each button takes three images in the order up, mouse over, pressed; index 0 is restored
		// when a release happens off the button.
		final Image[] playButtons = new Image[3]; 
		playButtons[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Play button [up].png"));
		playButtons[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Play button [mouse over].png"));
		playButtons[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Play button [pressed].png"));
		
		final Image[] magazineButtons = new Image[3]; 
		magazineButtons[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Magazine button [up].png"));
		magazineButtons[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Magazine button [mouse over].png"));
		magazineButtons[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Magazine button [pressed].png"));
		
		final Image[] profileButtons = new Image[3]; 
		profileButtons[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Profile button [up].png"));
		profileButtons[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Profile button [mouse over].png"));
		profileButtons[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Menu screen/Profile button [pressed].png"));
		  
		// With sounds on, every button also gets the enter sound.
		if(soundsOn){
			playBtn = new Button3(playButtons,enter);
			magazineBtn = new Button3(magazineButtons,enter);
			profileBtn = new Button3(profileButtons,enter);
		}
		else{
			playBtn = new Button3(playButtons);
			magazineBtn = new Button3(magazineButtons);
			profileBtn = new Button3(profileButtons);
		}

		vb.getChildren().addAll(playBtn,magazineBtn,profileBtn);
		
		getChildren().add(vb);
		
		sc.addTeamButton();
		
		setAlignment(Pos.TOP_LEFT);
		
		
		// Acts on release only while the pointer is still over the button, so pressing and then
		// dragging off cancels the choice.
		playEH = new EventHandler<MouseEvent>(){
			@Override
			public void handle(MouseEvent me){//if Button mouse is over
				if(playBtn.isHover()){
						// clearAll runs before the sections screen is built and appended to the
						// central region, and then both assistants become active.
						sc.clearAll();//clear the scene
						
						sc.sectionsScreen = new SectionsScreen();
						sc.centralRegion.getChildren().add(sc.sectionsScreen);
						sc.rightRegion.bottomAssistant.setActive(true);
						sc.rightRegion.topAssistant.setActive(true);
						
						// All three handlers are detached so a later release on an old button
						// cannot open a second screen.
						magazineEH = null;
						magazineBtn.setOnMouseReleased(null);
						profileEH = null;
						profileBtn.setOnMouseReleased(null);
						playEH = null;
						playBtn.setOnMouseReleased(null);
						
						// The stars are stopped so their loops do not keep running once the menu
						// is gone.
						if(animationsOn){
							for(int i=0;i<gemAn.length;i++){
								gemAn[i].stop();
								gemOffEH = null;
							}
						}
						
				} else {//Return to normal state
					playBtn.setImage(playButtons[0]);
				}
			}
		};
		playBtn.setOnMouseReleased(playEH);
	
	
		profileEH = new EventHandler<MouseEvent>(){
			@Override
			public void handle(MouseEvent me){//if Button mouse is over
				if(profileBtn.isHover()){
					sc.clearAll();//clear the scene
					
					sc.hallScreen = new HallScreen();
					// The hall screen goes in at index 0, beneath other central children, while
					// the other two screens are appended.
					sc.centralRegion.getChildren().add(0, sc.hallScreen);
					sc.rightRegion.bottomAssistant.setActive(true);
					sc.rightRegion.topAssistant.setActive(true);
					
					magazineEH = null;
					magazineBtn.setOnMouseReleased(null);
					profileEH = null;
					profileBtn.setOnMouseReleased(null);
					playEH = null;
					playBtn.setOnMouseReleased(null);
					
					if(animationsOn){
						for(int i=0;i<gemAn.length;i++){
							gemAn[i].stop();
							gemOffEH = null;
						}
					}
						
				} else {//Return to normal state
					profileBtn.setImage(profileButtons[0]);
				}
			}
		};
		profileBtn.setOnMouseReleased(profileEH);
		
		
		magazineEH = new EventHandler<MouseEvent>(){
			@Override
			public void handle(MouseEvent me){//if Button mouse is over
				if(magazineBtn.isHover()){
					sc.clearAll();//clear the scene
					
					sc.magazineScreen = new MagazineScreen();
					sc.centralRegion.getChildren().add(sc.magazineScreen);
					sc.rightRegion.bottomAssistant.setActive(true);
					sc.rightRegion.topAssistant.setActive(true);
					
					magazineEH = null;
					magazineBtn.setOnMouseReleased(null);
					profileEH = null;
					profileBtn.setOnMouseReleased(null);
					playEH = null;
					playBtn.setOnMouseReleased(null);
					
					if(animationsOn){
						for(int i=0;i<gemAn.length;i++){
							gemAn[i].stop();
							gemOffEH = null;
						}
					}
						
				} else {//Return to normal state
					magazineBtn.setImage(magazineButtons[0]);
				}
			}
		};
		magazineBtn.setOnMouseReleased(magazineEH);

	}
	
}
