/*
 * Turns the current profile's quiz results into achievement flags and quiz tags, then lays the
 * tags out in the QuizTagsLayout kept in qtl. Each quiz row is matched to answered rows by id,
 * comparing item 0 of a quiz row with item 1 of an answered row. Back returns to a new profile
 * screen.
 */
package zenritra;

import static zenritra.ZenriTra.constants;
import static zenritra.ZenriTra.curprof;
import static zenritra.ZenriTra.sc;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;

import net.java.dev.jaxb.array.IntArray;

public class PortfolioScreen extends Group{

	private VBox vb;
	private Button portfolioBtn;

	private List<QuizTag> tagsAll = new ArrayList<>();
	/**
	 * Sixteen flags, all false until a matching quiz sets one.
	 */
	private Boolean[] achievements = new Boolean[16];
	public QuizTagsLayout qtl;
	
	
	public PortfolioScreen(){

		for(int i=0;i<achievements.length;i++){
			achievements[i] = false;
		}
		
		for(int i=0;i<curprof.loginInfo.getQuizesTable().size();i++){
			int k = 0;
			Boolean cont = true;
			// Stops at the first answered row for this quiz, whether or not its score matches.
			while(k<curprof.loginInfo.getAnsweredQuizesTable().size() && cont){
				if(Objects.equals(curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(1), curprof.loginInfo.getQuizesTable().get(i).getItem().get(0))){
					// Flags only when the answered score, item 3, equals quiz item 5; quiz item 4
					// picks the flag, 1-based, so 3 sets index 2; values of 99 and up are skipped
					// and the rest must lie in 1 to 16.
					if(Objects.equals(curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(3), curprof.loginInfo.getQuizesTable().get(i).getItem().get(5)))
						if(curprof.loginInfo.getQuizesTable().get(i).getItem().get(4) < 99)
							achievements[curprof.loginInfo.getQuizesTable().get(i).getItem().get(4)-1] = true;
					cont = false;
				}
				k++;
			}
			
		}
		
		vb = new VBox();
		
		sc.drawNavigationBar();
		
		sc.addBackButton();
		sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent me) {
				// A release while still hovering opens the profile screen; otherwise the back icon
				// reverts to its up image.
				if(sc.backBtn.isHover()) {
					sc.clearAll();
					ProfileScreen profileSc = new ProfileScreen();
					sc.centralRegion.getChildren().add(profileSc);
				} else {
					sc.backBtn.setImage(constants.backIcon[0]);
				}
			}
		});
		
		sc.addMainMenuButton();
		
		sc.drawTitleBar("Portfolio");
		
		vb.setAlignment(Pos.CENTER);
		vb.setSpacing(40);
		vb.setPadding(new Insets(10, 10, 10, 10));
		vb.getStyleClass().add("vb6");
		
		for(int n=0;n<curprof.loginInfo.getQuizesTable().size();n++){
			int tc = 0;
			int score = 0;
			// Scanning ends once tc is nonzero; a match whose item 2 is 0 leaves tc at 0, so later
			// rows for the same quiz can add further tags.
			for(int k=0;k<curprof.loginInfo.getAnsweredQuizesTable().size()&&tc == 0;k++){
				// Only answered rows whose item 4 equals 1 count, and the single & evaluates both
				// sides.
				if(Objects.equals(curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(1), curprof.loginInfo.getQuizesTable().get(n).getItem().get(0)) & curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(4)==1){
					tc = curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(2);
					score = curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(3);
					// The text position is the index of quiz item 3 in the profile's text ids, or
					// -1 if it is absent.
					tagsAll.add(new QuizTag(curprof.loginInfo.getQuizesTable().get(n).getItem().get(0), tc, score, curprof.loginInfo.getQuizesTable().get(n).getItem().get(5), curprof.loginInfo.getQuizesTable().get(n).getItem().get(6), curprof.loginInfo.getQuizesTable().get(n).getItem().get(4), true, curprof.loginInfo.getTextsIds().indexOf(curprof.loginInfo.getQuizesTable().get(n).getItem().get(3)),curprof.loginInfo.getQuizesTable().get(n).getItem().get(2),curprof.loginInfo.getQuizesTable().get(n).getItem().get(1)));
				}
			}
		}
		qtl = new QuizTagsLayout(tagsAll);
		
	}
	
}
