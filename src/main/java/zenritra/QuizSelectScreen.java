package zenritra;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.event.EventHandler;
import javafx.scene.Group;
import javafx.scene.input.MouseEvent;

/**
 * Lists the quizzes matching the profile's current level, focus and section as tags, loaded into
 * the book's selection screen.
 */
public class QuizSelectScreen extends Group {

    public int maxTimes = 2; //maximum number of times a quiz can be taken
    private int currentSect;
    private int currentFocus;
    private List<QuizTag> tagsAll = new ArrayList<>(); //will contain all quizzes
    private List<QuizTag> tagsNotComp = new ArrayList<>(); //not used

    /**
     * QuizSelect constructor. Accepts a section id, a focus id and a level and
     * loads the quiz selection screen for that section, focus and level.
     *
     * @param sectId
     * @param focus
     * @param level
     */
    public QuizSelectScreen(int sectId, int focus, int level) {
        this.currentSect = sectId;
        this.currentFocus = focus;
        ZenriTra.sc.drawNavigationBar();
        //Building back button
        ZenriTra.sc.addBackButton();
        ZenriTra.sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent me) {
                if (ZenriTra.sc.backBtn.isHover()) {
                    ZenriTra.sc.clearAll();
                    FocusAndLevelScreen fls = new FocusAndLevelScreen();
                    ZenriTra.sc.book.loadFLS(fls);
                } else {
                    ZenriTra.sc.backBtn.setImage(ZenriTra.constants.backIcon[0]);
                }
            }
        });
        ZenriTra.sc.addMainMenuButton();

        //For every quiz
        for (int n = 0; n < ZenriTra.curprof.loginInfo.getQuizesTable().size(); n++) {
            //if the quiz is of his level, focus and section
            if (((ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(1) == ZenriTra.curprof.level) & (ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(2) == ZenriTra.curprof.focus) & (ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(3) == ZenriTra.curprof.section))) {
                //student is dealing with the right quiz here
                int tc = 0;
                int score = 0;
                //for every answered quiz in the loginInfo's list of answered quizzes
                for (int k = 0; (k < ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().size()) && (tc == 0); k++) {
                    //if an answered quiz has the same id as the current quiz we're building the quiz screen for
                    if ((ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(1).toString().equals(ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(0).toString()))) {
                        tc = ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(2); //keep take count
                        score = ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().get(k).getItem().get(3); //and score
                    }
                }
                // Defaults to 0 when no text id matches. If several match, the last index wins.
                int ch = 0; //ch, chapter
                for (int m = 0; m < ZenriTra.curprof.loginInfo.getTextsIds().size(); m++) { //find index of the text the quiz belongs to
                    if (Objects.equals(ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(3), ZenriTra.curprof.loginInfo.getTextsIds().get(m))) {
                        ch = m;
                    }
                }
                //create a tag for that quiz
                tagsAll.add(new QuizTag(ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(0), tc, score,
                        ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(5), ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(6),
                        ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(4), false, ch, ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(2),
                        ZenriTra.curprof.loginInfo.getQuizesTable().get(n).getItem().get(1)));
            }
        }
        //create quiz tag layout with the quiz tags just added and load it
        QuizTagsLayout pagesAll = new QuizTagsLayout(tagsAll);
        // Only tags gathered by the loop appear. An empty list still loads an empty layout.
        ZenriTra.sc.book.loadSelectionScreen(pagesAll);

    }
}
