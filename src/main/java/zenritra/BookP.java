package zenritra;

import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Task;
import javafx.concurrent.Worker;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.util.Duration;

import net.java.dev.jaxb.array.IntArray;

/**
 * A class which manages the contents of the profile/portfolio book as well as transitions
 */
public class BookP extends StackPane{
	
	private Button3 profileBM, portfolioBM;
	private HBox hb;
	public StackPane leftPage, rightPage;
	private Image[] profileIm, portfolioIm;
	private final int width = 320;
	private final int height = 356;
	private ImageView bookIm, maxBookIm;
	private QuizTagsLayout portScreen;
	private QuizScreen quizScreen;
	private List<QuizTag> tagsAll;
	private ProfileScreen profScreen;
	
	/**
	 * Constructor
	 */
	public BookP(){		
		// Starts at x = -440, the same resting position bookToLeft() targets; bookToRight() moves
		// it to -233.
		setTranslateX(-440);
		setTranslateY(-10);
				
		bookIm = new ImageView( new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Book bright.png")));
		maxBookIm = new ImageView( new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Text screen/Book 2 bright.png")));
		// Only one of bookIm and maxBookIm is visible at a time; maximize and restore swap them.
		maxBookIm.setVisible(false);
		
		// Each bookmark array holds three states, as Button3 expects: 0 up, 1 mouse over, 2
		// pressed.
		profileIm = new Image[3];
		portfolioIm = new Image[3];
		
		profileIm[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Bookmarks/1 up.png"));
		profileIm[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Bookmarks/1 mouse over.png"));
		profileIm[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Bookmarks/1 pressed.png"));
		portfolioIm[0] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Bookmarks/2 up.png"));
		portfolioIm[1] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Bookmarks/2 mouse over.png"));
		portfolioIm[2] = new Image(getClass().getClassLoader().getResourceAsStream("zenritra/Resources/Hall screen/Bookmarks/2 pressed.png"));
		
		if(ZenriTra.soundsOn){
			profileBM = new Button3(profileIm, ZenriTra.downPlay);
			portfolioBM = new Button3(portfolioIm, ZenriTra.downPlay);
		}else{
			profileBM = new Button3(profileIm);
			portfolioBM = new Button3(portfolioIm);
		}
		
		profileBM.setTranslateX(497);
		profileBM.setTranslateY(-163);
		
		portfolioBM.setTranslateX(497);
		portfolioBM.setTranslateY(-102);
		
		//create horizontal box
		hb = new HBox();
		hb.setSpacing(80);
		hb.setTranslateX(180);
		hb.setTranslateY(-35);

		//add the pages to containers
		rightPage = new StackPane();
		leftPage = new StackPane();	
		rightPage.setPrefSize(width + 10, height);
		leftPage.setPrefSize(width + 10, height);
		hb.getChildren().addAll(leftPage, rightPage);
				
		// StackPane paints later children on top, so maxBookIm covers the pages and the bookmarks
		// stay clickable above everything.
		getChildren().addAll(bookIm, hb, maxBookIm, profileBM, portfolioBM);
		
		refreshP();
	}
	
	/**
	 * Reloads the login info in the background, rebuilds the portfolio tags and opens the profile screen
	 */
	public void refreshP() {
		// Runs the web service call off the JavaFX thread; tagsAll is written here and read only
		// after SUCCEEDED.
		Task<Void> task = new Task<Void>() {
		    @Override
		    protected Void call() throws InterruptedException {		        
		    	ELearningWS_Service service1 = new ELearningWS_Service();
		 		ELearningWS port = service1.getELearningWSPort();	
				// Replaces the whole loginInfo with the server's answer for the current ticket, so
				// the tables below are the refreshed ones.
				ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());
				tagsAll = new ArrayList<QuizTag>();
			    int tc, score;
			    // A quiz gets a tag only if an answered row matches it; quizzes with no match are
			    // left out of the portfolio.
			    for(int n=0; n<ZenriTra.curprof.loginInfo.getQuizesTable().size(); n++){
			    	tc=0;
			    	score=0;
			    	// The inner scan ends once a match sets tc to a non-zero value.
			    	for(int k=0; k<ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().size() &&tc==0 ; k++){
			    		// A row matches when its item 1 equals the quiz's item 0 and its item 4 is
			    		// 1; Objects.equals compares the boxed values, not identity.
			    		if(Objects.equals(ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(1), ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(0)) & ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(4)==1){
			    			tc=ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(2);
			    			score=ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(3);
			    			// QuizTag takes the quiz items in the order 0, then tc and score, then
			    			// 5, 6, 4, true, the index of 3 among the text ids, 2, 1.
			    			tagsAll.add(new QuizTag(ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(0),tc,score,ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(5),ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(6),ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(4),true,ZenriTra.curprof.loginInfo.getTextsIds().indexOf(ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(3)),ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(2),ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(1)));		    			
			    		}
			    	}		    	
			    }		        
		        return null;
		    }
		};

		// Task state changes arrive on the JavaFX thread, so building screens in this listener is
		// allowed.
		task.stateProperty().addListener(new ChangeListener<Worker.State>(){
		       @Override public void changed(ObservableValue<? extends Worker.State> observableValue, Worker.State oldState, Worker.State newState) {
		           // On FAILED a message says so; the book stays hidden by the hideBook() call
		           // below.
		           if (newState == Worker.State.FAILED)
		        	   ZenriTra.wall.getChildren().add(new MessageScreen("Could not connect to server"));
		           if (newState == Worker.State.SUCCEEDED) {
		        	   ZenriTra.curprof.checkAchievements();
		        	   // Both screens are rebuilt on every refresh from the new tagsAll and login
		        	   // data.
		        	   portScreen = new QuizTagsLayout(tagsAll);
		        	   profScreen = new ProfileScreen();
		        	   switchToProfile();
		        	   ZenriTra.sc.showBookP();
		        	   // Without animations the title bar is placed directly, and score and
		        	   // achievements are updated here.
		        	   if(ZenriTra.animationsOn)
		        		   ZenriTra.sc.enterTitleBar.playFromStart();
		        	   else{		        		   
		        		   ZenriTra.sc.titleBar.setTranslateY(0);	
		        		   ZenriTra.curprof.changeScore();
		 				   ZenriTra.curprof.checkAchievements();
		        	   }
		        	   
		        	}
		        	
		       }
		     });

		// Hides the book before the thread starts so stale content is not shown while loading.
		hideBook();

		// Start the Task.
		new Thread(task).start();
		
	}
	
	/**
	 * Makes book visible
	 */
	public void showBook(){
		setVisible(true);
	}
	
	/**
	 * Makes book invisible
	 */
	public void hideBook(){
		setVisible(false);
	}
	
	/**
	 * Applies the transition of the book to the right direction
	 */
	public void bookToRight(){
		Timeline timeline = new Timeline();
		KeyValue kv = new KeyValue(translateXProperty(), -233);
		KeyFrame kf = new KeyFrame(Duration.millis(2000), kv);
		timeline.getKeyFrames().add(kf);
		// The exact double comparison works because the timeline and setTranslateX both end on
		// exactly -233; when it already sits there nothing replays.
		if(this.getTranslateX() != -233){
			if(ZenriTra.animationsOn)
				timeline.playFromStart();
			else
				setTranslateX(-233);
		}
	}
	
	/**
	 * Applies the transition of the book to the left direction
	 */
	public void bookToLeft(){
		Timeline timeline = new Timeline();
		KeyValue kv = new KeyValue(translateXProperty(), -440);
		KeyFrame kf = new KeyFrame(Duration.millis(2000), kv);
		timeline.getKeyFrames().add(kf);
		// Same rule as bookToRight: skipped when already at -440.
		if(this.getTranslateX() != -440){
			if(ZenriTra.animationsOn)
				timeline.playFromStart();
			else
				setTranslateX(-440);
		}	
	}
	
	/**
	 * Animates and opens the profile screen and the profile bookmark, as well as the portfolio bookmark
	 */
	public void switchToProfile(){
		ZenriTra.sc.drawTitleBar("Το προφίλ μου");
		ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.profileDragonHelp);
		// The profile uses the wide book, so the book shifts right and the wide image is shown.
		maximizeP(); 
		// Adding a node a parent already holds throws, so it is removed first; re-adding also puts
		// it on top of the other children.
		getChildren().remove(profScreen);
		getChildren().addAll(profScreen);
		profScreen.setTranslateX(-255);
		profScreen.setTranslateY(-87);
		profScreen.setPrefSize(width + 10, height);
		profScreen.setMaxSize(width + 10, height);
		profScreen.autosize();
		profScreen.layout();
		// The current screen's bookmark is disabled and shown pressed; the other is re-enabled and
		// shown up.
		profileBM.setDisable(true);
		profileBM.setImage(profileIm[2]);
		portfolioBM.setDisable(false);
		portfolioBM.setImage(portfolioIm[0]);

		// The handlers are installed again because loadQuiz() swaps them for quiz-specific ones.
		profileBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				// A release outside the bookmark only restores the up image and does not switch.
				if(profileBM.isHover()){
					switchToProfile();					
				}else
					profileBM.setImage(profileIm[0]);
			}
		});
		portfolioBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				if(portfolioBM.isHover()){
					switchToPortfolio();					
				}else
					portfolioBM.setImage(portfolioIm[0]);
			}
		});
	}
	
	/**
	 * Animates and opens the portfolio screen and the portfolio bookmark, as well as the profile bookmark
	 */
	public void switchToPortfolio(){
		ZenriTra.sc.drawTitleBar("Portfolio");
		ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.portfolioDragonHelp);
		// The profile screen lives in the book's own children, while the portfolio lives in
		// rightPage, so it must leave here.
		getChildren().remove(profScreen);
		restoreP();		
		// rightPage shows one screen at a time, either the quiz or the portfolio.
		rightPage.getChildren().clear();
		rightPage.getChildren().addAll(portScreen);
		portScreen.setPrefSize(width + 10, height);
		portScreen.setMaxSize(width + 10, height);
		portScreen.autosize();
		portScreen.layout();
		portfolioBM.setDisable(true);
		portfolioBM.setImage(portfolioIm[2]);
		profileBM.setDisable(false);
		profileBM.setImage(profileIm[0]);
		
		profileBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				if(profileBM.isHover()){
					switchToProfile();					
				}else
					profileBM.setImage(profileIm[0]);
			}
		});
		portfolioBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				if(portfolioBM.isHover()){
					switchToPortfolio();					
				}else
					portfolioBM.setImage(portfolioIm[0]);
			}
		});	
	}
	
	/**
	 * Loads the quiz screen as well as the appropriate bookmarks
	 * @param q a loaded quiz screen
	 */
	public void loadQuiz(QuizScreen q){
		quizScreen = q;
		quizScreen.setPrefSize(width + 10, height);
		quizScreen.setMaxSize(width + 10, height);
		quizScreen.autosize();
		quizScreen.layout();
		rightPage.getChildren().clear();
		// Adding quizScreen here also takes it out of the book's own children, where maximize()
		// put it.
		rightPage.getChildren().addAll(quizScreen);
		profileBM.setDisable(false);
		portfolioBM.setDisable(false);
		portfolioBM.setImage(portfolioIm[0]);		
		// When coming from the wide layout, the offsets set by maximize() are undone and the
		// normal book image comes back.
		if(maxBookIm.isVisible()){
			quizScreen.setTranslateY(0);
			quizScreen.setTranslateX(0);
			maxBookIm.setVisible(false);
			bookIm.setVisible(true);
		}
		
		// While a quiz is loaded, the profile bookmark only moves the book and marks itself
		// pressed; it does not open the profile screen.
		profileBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				if(profileBM.isHover()){
					bookToRight();
					ZenriTra.sc.restoreToMaxBtn();
					profileBM.setDisable(true);
					profileBM.setImage(profileIm[2]);
					portfolioBM.setDisable(false);
					portfolioBM.setImage(portfolioIm[0]);
				}else
					profileBM.setImage(profileIm[0]);
			}
		});
		portfolioBM.setOnMouseReleased(new EventHandler<MouseEvent>(){
			public void handle(MouseEvent me) {
				if(portfolioBM.isHover()){
					bookToRight();
					ZenriTra.sc.restoreToMaxBtn();
					// restore() must come before switchToPortfolio(), which clears rightPage where
					// restore() puts the quiz back.
					restore();			
					portfolioBM.setDisable(true);
					portfolioBM.setImage(portfolioIm[2]);
					profileBM.setDisable(false);
					profileBM.setImage(profileIm[0]);
					switchToPortfolio();
				}else
					portfolioBM.setImage(portfolioIm[0]);
			}
		});
	}	
	
	/**
	 * Maximizes the book by animating the page<br>
	 * Adjust each element to fit properly in the new board
	 */
	public void maximize(){
		//move the book to the right
		bookToRight();
		//switch to the appropriate book image
		maxBookIm.setVisible(true);
		bookIm.setVisible(false);
		
		// Moves quizScreen out of rightPage onto the book itself, so it can span both pages.
		getChildren().add(quizScreen);
		quizScreen.setTranslateY(-35);
		quizScreen.setTranslateX(24);
		//adjust the containers
		quizScreen.setPrefSize(2*(width+10) + 52, height);
		quizScreen.setMaxSize(2*(width+10) + 52, height);
		quizScreen.autosize();
		quizScreen.layout();
		quizScreen.twoPageLayout();
	}	
	
	/**
	 * Restores the book back to the normal width by animating the page<br>
	 * Adjust each element to fit properly in the new board
	 */
	public void restore(){
		//move the book back to the left
		bookToLeft();
		quizScreen.setTranslateY(0);
		quizScreen.setTranslateX(0);
		maxBookIm.setVisible(false);
		bookIm.setVisible(true);
		// loadQuiz() puts the quiz back in rightPage and reinstalls the quiz bookmark handlers;
		// maxBookIm is already hidden, so its reset branch is skipped.
		loadQuiz(quizScreen);	
		quizScreen.onePageLayout();
	}
	
	/**
	 * Maximizes the profile screen by animating the page
	 */
	public void maximizeP(){
		//move the book to the right
		bookToRight();
		//switch to the appropriate book image
		maxBookIm.setVisible(true);
		bookIm.setVisible(false);			
	}	
	
	/**
	 * Restores the profile screen
	 */
	public void restoreP(){
		//move the book back to the left
		bookToLeft();
		maxBookIm.setVisible(false);
		bookIm.setVisible(true);		
	}
	
}
