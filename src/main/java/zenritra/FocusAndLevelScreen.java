/*
 * Builds an accordion with three titled panes, one per focus, each holding three gem buttons, one
 * per level. The constructor also rebuilds the navigation bar and wires the back button. Releasing
 * a gem while the pointer is still over it records the focus and level on the current profile and
 * replaces the central region with a quiz select screen for that section, focus and level.
 */
package zenritra;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Accordion;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

/**
 * A class which displays all focuses and levels of a section and manages queries
 */
public class FocusAndLevelScreen extends Accordion{
	
	private TitledPane[] foci;
	private HBox[] hb;
	/**
	 * Indexed by focus row, then level column; the released handlers read back through these
	 * slots.
	 */
	private Button3[][] btns = new Button3[3][3];
	
	/**
	 * Constructor of the class
	 */
	public FocusAndLevelScreen(){
		// Focus and level display names come from the profile's login info, which must already be
		// loaded before this screen is built.
		String[] names = new String[ZenriTra.curprof.loginInfo.getFocusesNativeNames().size()];
		String[] levels = new String[3];
		for(int n=0; n<ZenriTra.curprof.loginInfo.getFocusesNativeNames().size(); n++){
			names[n] = ZenriTra.curprof.loginInfo.getFocusesNativeNames().get(n);
			levels[n] = ZenriTra.curprof.loginInfo.getLevelsNativeNames().get(n);
		}
		ZenriTra.sc.drawNavigationBar();
		ZenriTra.sc.addBackButton();
		// The first release over the back button leaves this screen: it clears the regions,
		// reloads the text, and puts the back, listen, view and no-view buttons back at positions
		// 0 to 3 of the navigation bar. Releasing outside the button only resets its icon.
		ZenriTra.sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				if(ZenriTra.sc.backBtn.isHover()){
					ZenriTra.sc.clearAll();
					ZenriTra.sc.book.loadText();					
					ZenriTra.sc.navigation.getChildren().add(0,ZenriTra.sc.backBtn);
					ZenriTra.sc.navigation.getChildren().add(1,ZenriTra.sc.listenBtn);
					ZenriTra.sc.navigation.getChildren().add(2,ZenriTra.sc.viewBtn);
					ZenriTra.sc.navigation.getChildren().add(3,ZenriTra.sc.noViewBtn);
					ZenriTra.sc.addMainMenuButton();
					
					//back button now goes back to sections screen
					ZenriTra.sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>(){
						public void handle(MouseEvent me) {
							if(ZenriTra.sc.backBtn.isHover()){
								ZenriTra.sc.book.textScreen.backToSectionsScreen();								
							}else
								ZenriTra.sc.backBtn.setImage(ZenriTra.constants.backIcon[0]);							
						}
					});
				}else
					ZenriTra.sc.backBtn.setImage(ZenriTra.constants.backIcon[0]);
			}
		});
		ZenriTra.sc.addMainMenuButton();

		// The first index is the colour, green, yellow or red, used for levels 1 to 3. The second
		// index is the state: up, mouse over or pressed, matching the order Button3 expects.
		final Image btnImages[][] = new Image[3][3];
		btnImages[0][0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Green (up).png"));
		btnImages[0][1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Green (mo).png"));
		btnImages[0][2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Green (down).png"));
		btnImages[1][0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Yellow (up).png"));
		btnImages[1][1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Yellow (mo).png"));
		btnImages[1][2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Yellow (down).png"));
		btnImages[2][0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Red (up).png"));
		btnImages[2][1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Red (mo).png"));
		btnImages[2][2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/FocusLevelScreen/Gems/Red (down).png"));
		
		foci = new TitledPane[3];
		hb = new HBox[3];
		
		for(int i=0; i<3; i++){
			hb[i] = new HBox();
			// Whether a gem gets the press sound is fixed here, but Button3 still checks soundsOn
			// at each press.
			if(ZenriTra.soundsOn){
				btns[i][0] = new Button3(btnImages[0], ZenriTra.downPlay);
				btns[i][1] = new Button3(btnImages[1], ZenriTra.downPlay);
				btns[i][2] = new Button3(btnImages[2], ZenriTra.downPlay);
			}else{
				btns[i][0] = new Button3(btnImages[0]);
				btns[i][1] = new Button3(btnImages[1]);
				btns[i][2] = new Button3(btnImages[2]);
			}
			for(int j=0; j<3; j++){
				// These final copies let each anonymous handler keep its own row and column.
				final int ii=i;
				final int jj=j;
				btns[i][j].setScaleX(0.8);
				btns[i][j].setScaleY(0.8);
				btns[i][j].setOnMouseReleased(new EventHandler<MouseEvent>(){
					public void handle(MouseEvent me){
						if(btns[ii][jj].isHover()){
							// Row and column are zero-based, while focus and level are one-based.
							// For example, the third gem in the second pane gives focus 2 and
							// level 3.
							onFocusAndLevelSelected(ZenriTra.curprof.section, ii+1, jj+1);												
						}else
							btns[ii][jj].setImage(btnImages[jj][0]);
					}
				});
				VBox vb = new VBox();
				Label levelLabel = new Label(levels[j]);
				levelLabel.setPrefWidth(100);
				levelLabel.setAlignment(Pos.CENTER);
				vb.setAlignment(Pos.CENTER);
				vb.getChildren().addAll(btns[i][j],levelLabel);
				hb[i].getChildren().add(vb);
				
				hb[i].setPadding(new Insets(10, 10, 50, 10));
			}
			// Pane i takes names[i] as its title, so there must be at least three focus names.
			foci[i] = new TitledPane(names[i],hb[i]);			
			foci[i].getStyleClass().add("titledPane");
			getPanes().add(foci[i]);
		}		
		
	}
	
	/**
	 * The method is invoked when a gem has been pressed, clears the central region and instantiates and adds a new Quiz Select screen 
	 * @param sectId Section number
	 * @param focus Focus number
	 * @param level Level number
	 */
	public void onFocusAndLevelSelected(int sectId, int focus, int level){		
		// The central region is cleared first, so the quiz select screen replaces this accordion
		// rather than stacking on it.
		ZenriTra.sc.clearAll();
		// Focus and level are stored on the profile before the quiz select screen is created.
		ZenriTra.curprof.focus = focus;
		ZenriTra.curprof.level = level;
		
		//go to quiz select screen
		QuizSelectScreen qss = new QuizSelectScreen(sectId,focus,level);
		ZenriTra.sc.centralRegion.getChildren().add(qss);		
	}
}
