/*
 * Shows one quiz inside a scroll pane. It fetches the quiz from the web service on a background
 * thread, then on success builds the viewer for its type, sets the title bar, the back and submit
 * buttons and drag auto-scrolling, and reports the student's earlier attempts. The task writes q
 * on its worker thread; the success listener reads q, builds quiz from it and stores maxscore,
 * which the submit handler and changeScoreLabel later use. quiz stays null until the load
 * succeeds, so onePageLayout and twoPageLayout must only be called after that.
 */
package zenritra;

import solvilor.Activity;
import solvilor.AnyQuiz;
import solvilor.CwQuiz;
import solvilor.ELearningWS;
import solvilor.ELearningWS_Service;
import solvilor.EssayQuiz;
import solvilor.FbQuiz;
import solvilor.FtQuiz;
import solvilor.ListenQuiz;
import solvilor.McQuiz;
import solvilor.PairsQuiz;
import solvilor.SortQuiz;
import solvilor.TofQuiz;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Task;
import javafx.concurrent.Worker;
import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.input.DragEvent;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

public class QuizScreen extends ScrollPane {

    private int currentSect;
    private int currentLevel;
    private int currentFocus;
    /**
     * Filled with the passed-in score once the load succeeds, and with each new score after a
     * submit; it is public so other code can read it.
     */
    public Label scoreLabel;
    private int maxscore;
    /**
     * Set on the loader thread and read only from the success listener, after the task has
     * finished.
     */
    private AnyQuiz q; //the quiz object
    /**
     * Viewer built from q for the quiz type; null until the load succeeds.
     */
    private QuizShow quiz;
    /**
     * Installed as an event filter, so it runs in the capture phase and consumes SPACE before any
     * child control inside the quiz can act on it.
     */
    private EventHandler spaceEH = new EventHandler<KeyEvent>() { //ignore space keypresses
        @Override
        public void handle(KeyEvent event) {
            if (event.getEventType() == KeyEvent.KEY_PRESSED) {
                if (event.getCode() == KeyCode.SPACE) {
                    event.consume();
                }
            }
        }
    };
    /**
     * Only created after a successful load; it scrolls the pane while something is dragged near
     * its top or bottom.
     */
    private EventHandler dragEH;

    /**
     *
     * @param quizType the type of the quiz we will load
     * @param quizId the id of the quiz we will load
     * @param quizName
     * @param score the score of the student in this quiz, if he has already answered it
     * @param max the maximum score of this quiz
     * @param portfolio true if we arrived at this screen from portfolioScreen
     * @param maxtries the maximum number of tries the student is allowed for this quiz
     * @param trycount the number of tries the student has already completed for this quiz
     * @param chapter index of the text name shown in the title bar
     * @param focus
     * @param level
     */
    public QuizScreen(final int quizType, final int quizId, final int quizName, final int score, final int max, final Boolean portfolio, final int maxtries, final int trycount, final int chapter, final int focus, int level) {

        // A filter rather than a handler, so that a space press inside nested controls is stopped
        // too.
        this.addEventFilter(KeyEvent.KEY_PRESSED, spaceEH);
        this.scoreLabel = new Label(); //contains the score label text
        //create a task to load the quiz
        Task task = new Task<Void>() {
            // Runs on the new thread started below; its only result is the side effect of setting
            // q.
            @Override
            public Void call() {
                //show the help dialogue
                ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.quizDragonHelp);
                //connect to the web service
                ELearningWS_Service service = new ELearningWS_Service();
                ELearningWS port = service.getELearningWSPort();
                //and load the quiz
                switch (quizType) {
                    case 1:
                        q = port.getMcQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    case 2:
                        q = port.getTofQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    case 3:
                        q = port.getFbQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    case 4:
                        q = port.getFtQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    case 5:
                        q = port.getPairsQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    case 6:
                        q = port.getSortQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    case 7:
                        q = port.getEssayQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    case 8:
                        q = port.getListenQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    case 9:
                        q = port.getCwQuizS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        break;
                    default:
                        q = port.getActivityS(ZenriTra.curprof.loginInfo.getTicket(), quizId);
                        // Activities can never be submitted, so the button is disabled as soon as
                        // one is fetched.
                        ZenriTra.sc.submitBtn.setDisable(true); //disallow submitting activities
                        break;
                }
                return null;
            }
        };
        //when the quiz has been loaded
        task.stateProperty().addListener(new ChangeListener<Worker.State>() {
            // JavaFX delivers these state changes on the application thread, so the UI can be
            // changed here; only FAILED and SUCCEEDED are handled and the other states do nothing.
            @Override
            public void changed(ObservableValue<? extends Worker.State> ov,
                    Worker.State oldState, Worker.State newState) {
                // A failed load ends the wait with a message.
                if (newState == Worker.State.FAILED) {
                    ZenriTra.wall.setCursor(Cursor.DEFAULT);
                    ZenriTra.wall.getChildren().add(new MessageScreen("Could not connect to server"));
                }
                if (newState == Worker.State.SUCCEEDED) {
                    // focus is 1-based here: focus 1 reads foci.get(0). chapter indexes the list
                    // of text names, and level and quizName are appended as numbers.
                    ZenriTra.sc.drawTitleBar(ZenriTra.curprof.loginInfo.getTextsNames().get(chapter) + "\n" + ZenriTra.constants.foci.get(focus - 1) + " " + level + " - Άσκηση " + quizName);
                    ZenriTra.wall.setCursor(Cursor.DEFAULT);
                    getStyleClass().add("quizScreenScrollPane");
                    dragEH = new EventHandler<DragEvent>() { //auto-scroll quiz content when an object is dragged
                        @Override
                        public void handle(DragEvent event) {
                            // Compares the pointer's screen Y with fractions of the stage height:
                            // with a 1000-pixel stage, Y above 690 scrolls down and Y below 300
                            // scrolls up, by 0.01 of the scroll range on each drag-over event;
                            // between them nothing moves.
                            if (event.getScreenY() > ZenriTra.primaryStage.getHeight() * 0.69) {
                                setVvalue(getVvalue() + 0.01);
                            }
                            if (event.getScreenY() < ZenriTra.primaryStage.getHeight() * 0.3) {
                                setVvalue(getVvalue() - 0.01);
                            }
                        }
                    };
                    setOnDragOver(dragEH);

                    if (ZenriTra.sc.rightRegion.bottomAssistant.isVisible()) { //only add a back button when the bottom assistant is shown
                        ZenriTra.sc.clearAll();
                        ZenriTra.sc.addBackButton();
                        // The isHover check means a release that ends off the button only resets
                        // the icon instead of navigating.
                        ZenriTra.sc.backBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
                            @Override
                            public void handle(MouseEvent me) {
                                if (ZenriTra.sc.backBtn.isHover()) {
                                    ZenriTra.sc.clearAll();
                                    //connect to server and update loginInfo
                                    ELearningWS_Service service = new ELearningWS_Service();
                                    ELearningWS port = service.getELearningWSPort();
                                    // Refreshes loginInfo first so the screen rebuilt next reads
                                    // the latest quiz and answer tables from the server.
                                    ZenriTra.curprof.loginInfo = port.updateLoginInfoS(ZenriTra.curprof.loginInfo.getTicket());
                                    // Returns to the screen this quiz was opened from: the quiz
                                    // selection for the profile's current section, focus and
                                    // level, or the portfolio.
                                    if (!portfolio) {
                                        QuizSelectScreen qsSc = new QuizSelectScreen(ZenriTra.curprof.section, ZenriTra.curprof.focus, ZenriTra.curprof.level);
                                        ZenriTra.sc.centralRegion.getChildren().add(qsSc);
                                    } else {
                                        PortfolioScreen portfolioSc = new PortfolioScreen();
                                        ZenriTra.sc.centralRegion.getChildren().add(portfolioSc);
                                    }
                                } else {
                                    ZenriTra.sc.backBtn.setImage(ZenriTra.constants.backIcon[0]);
                                }
                            }
                        });
                    }


                    ZenriTra.sc.addSubmitButton();
                    // Kept in a field because the submit handler and changeScoreLabel read it
                    // after the constructor has returned.
                    maxscore = max; //keep the maximum score of the quiz
                    ZenriTra.sc.submitBtn.setOnMouseReleased(new EventHandler<MouseEvent>() {
                        @Override
                        public void handle(MouseEvent me) {
                            if (ZenriTra.sc.submitBtn.isHover()) {
                                // A quiz that is not complete is not submitted; the assistant asks
                                // for all answers, and the button stays enabled.
                                if (quiz.checkAllCompleted()) {
                                    ZenriTra.firstCount=false;
                                    int score = quiz.submit();
                                    // Essay quizzes (type 7) are still submitted, but no score or
                                    // score message is shown.
                                    if (quizType != 7) {
                                        changeScoreLabel(score);
                                        String s = ZenriTra.constants.badScore;
                                        // Later checks override earlier ones. With maxscore 10: 4
                                        // stays bad (4 > 4.0 fails), 5 to 7 are medium (7 > 7.0
                                        // fails), 8 and 9 are good, and only 10 is perfect.
                                        if (score > maxscore * 0.4) {
                                            s = ZenriTra.constants.mediumScore;
                                        }
                                        if (score > maxscore * 0.7) {
                                            s = ZenriTra.constants.goodScore;
                                        }
                                        if (score == maxscore) {
                                            s = ZenriTra.constants.perfectScore;
                                        }
                                        s += score + "/" + maxscore + "!";
                                        ZenriTra.sc.rightRegion.topAssistant.showOnce(s);
                                    }
                                    // Disabled after one successful submit, so the same screen
                                    // cannot submit twice.
                                    ZenriTra.sc.submitBtn.setDisable(true);
                                    ZenriTra.curprof.checkAchievements();
                                } else {
                                    ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.completeAllQuestions);
                                }
                                // Runs on every release over the button, whether or not the submit
                                // went through.
                                ZenriTra.curprof.changeScore();
                            } else {
                                ZenriTra.sc.submitBtn.setImage(ZenriTra.constants.submitIcon[0]);
                            }
                        }
                    });
                    ZenriTra.sc.addMaxResButton();
                    ZenriTra.sc.addMainMenuButton();

                    // Must use the same numbering as the fetch switch: each cast assumes q came
                    // from the getter of the same case, and a mismatch would throw
                    // ClassCastException.
                    switch (quizType) { //load the correct type of quiz viewer
                        case 1:
                            quiz = new QuizMcShow((McQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((McQuiz) q).getHelpForStudent());
                            break;
                        case 2:
                            quiz = new QuizTofShow((TofQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((TofQuiz) q).getHelpForStudent());
                            break;
                        case 3:
                            quiz = new QuizFbShow((FbQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((FbQuiz) q).getHelpForStudent());
                            break;
                        case 4:
                            quiz = new QuizFtShow((FtQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((FtQuiz) q).getHelpForStudent());
                            break;
                        case 5:
                            quiz = new QuizPairsShow((PairsQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((PairsQuiz) q).getHelpForStudent());
                            break;
                        case 6:
                            quiz = new QuizSortShow((SortQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((SortQuiz) q).getHelpForStudent());
                            break;
                        case 7:
                            quiz = new QuizEssayShow((EssayQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((EssayQuiz) q).getHelpForStudent());
                            break;
                        case 8:
                            quiz = new QuizListenShow((ListenQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((ListenQuiz) q).getHelpForStudent());
                            break;
                        case 9:
                            quiz = new QuizCwShow((CwQuiz) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((CwQuiz) q).getHelpForStudent());
                            break;
                        default:
                            quiz = new ActivityShow((Activity) q);
                            ZenriTra.sc.rightRegion.bottomAssistant.addSpeech(((Activity) q).getHelpForStudent());
                            break;
                    }
                    quiz.getStyleClass().add("quizGeneral");
                    // The viewer becomes the scroll pane's content, which is why drag
                    // auto-scrolling and the layout methods act on it.
                    setContent(quiz);

                    // isGraded is read only when quizType is 7, where q is an EssayQuiz. An essay
                    // already sent but not yet graded, or an activity with type 99, shows a note
                    // instead of the score report.
                    if (((quizType == 7 && !((EssayQuiz) q).isGraded() && trycount > 0) || (quizType == 99))) {//if we are dealing with a not yet-graded essay quiz, which has been completed, or with an activity
                        if (quizType == 7) { //if essay quiz
                            ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.notYetGraded);
                            ZenriTra.sc.submitBtn.setDisable(true);
                        } else {
                            ZenriTra.sc.rightRegion.topAssistant.showOnce(ZenriTra.constants.activity);
                        }
                    } else if (trycount > 0) { //for all other quizzes
                        // score is the earlier result passed to the constructor, not a new submit.
                        if (score == maxscore) { //best score was achieved
                            ZenriTra.sc.rightRegion.topAssistant.showOnce("ΕΧΕΙΣ ΗΔΗ ΠΕΡΑΣΕΙ ΑΥΤΗ ΤΗ ΔΟΚΙΜΑΣΙΑ ΜΕ ΑΡΙΣΤΑ! " + score + "/" + maxscore + "!");
                            // Mouse transparency leaves the answers visible but blocks every click
                            // and drag on the quiz.
                            quiz.setMouseTransparent(true);
                            ZenriTra.sc.submitBtn.setDisable(true);
                        } else if (trycount >= maxtries) { //student retakes quiz but has no tries left. Cannot interact with the quiz (mouse transparent), cannot submit
                            ZenriTra.sc.rightRegion.topAssistant.showOnce("ΕΧΕΙΣ ΕΞΑΝΤΛΗΣΕΙ ΤΙΣ ΠΡΟΣΠΑΘΕΙΕΣ ΣΟΥ ΓΙ' ΑΥΤΗΝ ΤΗ ΔΟΚΙΜΑΣΙΑ! Ο ΒΑΘΜΟΣ ΣΟΥ ΕΙΝΑΙ "+score + "/" + maxscore + ".");
                            quiz.setMouseTransparent(true);
                            ZenriTra.sc.submitBtn.setDisable(true);
                        } else { //student retakes quiz with tries left
                            // The quiz stays interactive and the submit button stays enabled for
                            // the remaining try.
                            ZenriTra.sc.rightRegion.topAssistant.showOnce("ΤΗΝ ΤΕΛΕΥΤΑΙΑ ΦΟΡΑ ΠΕΤΥΧΕΣ " + score + "/" + maxscore + ". ΕΧΕΙΣ ΜΙΑ ΠΡΟΣΠΑΘΕΙΑ ΑΚΟΜΑ. ΜΠΟΡΕΙΣ ΝΑ ΤΑ ΚΑΤΑΦΕΡΕΙΣ ΚΑΛΥΤΕΡΑ;");
                        }
                    }
                    // Puts the general quiz help back as the assistant's speech after any message
                    // above.
                    ZenriTra.sc.rightRegion.topAssistant.setSpeech(ZenriTra.constants.quizDragonHelp);

                    // The label starts with the earlier score, for example "6 / 10 " for score 6
                    // and max 10; changeScoreLabel changes it after a submit.
                    scoreLabel.setText(score + " / " + maxscore + " ");
                    scoreLabel.getStyleClass().add("scoreLabel");
                    // Fixed offsets that move the label from its laid-out position.
                    scoreLabel.setTranslateX(150);
                    scoreLabel.setTranslateY(-190);
                }
            }
        });
        // Loads the quiz off the UI thread; waiting() then runs at once on the calling thread, and
        // the cursor is reset when the task succeeds or fails.
        Thread quizDataLoaderThread = new Thread(task);
        quizDataLoaderThread.start();
        ZenriTra.waiting();
    }

    /**
     * Changes the score displayed on the score label
     *
     * @param newScore
     */
    public void changeScoreLabel(int newScore) {
        // Also shows a label that showScoreLabel(false) hid; the maximum is the one stored after
        // loading, so before that it reads 0.
        this.scoreLabel.setVisible(true);
        this.scoreLabel.setText(newScore + " / " + this.maxscore + " ");
    }

    /**
     * sets the score label on or off
     *
     * @param show true to show the score label
     */
    public void showScoreLabel(Boolean show) {
        // Hides the label but keeps its text.
        this.scoreLabel.setVisible(show);
    }
    /**
     * 
     * Change to a 1-column view of the content (like a Word or PDF document) 
     */
    public void onePageLayout() {
        // layout() makes the viewer lay itself out again right away under the new arrangement.
        quiz.onePageLayout();
        quiz.layout();
    }

    /**
     * 
     *  Change to a 2-column layout of the content (like a newspaper or magazine)
     */
    public void twoPageLayout() {
        // Like onePageLayout, this needs a loaded quiz, or quiz is null.
        quiz.twoPageLayout();
        quiz.layout();
    }
}
