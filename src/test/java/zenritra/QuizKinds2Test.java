/*
 * Drives the sort, essay, listening, crossword and activity quiz screens with real mouse and
 * keyboard input, as the student logged in once for the class. It then checks both what the screen
 * shows and what the server's seed recorded. Each test opens a quiz from the selection with
 * openQuiz, answers it, submits through submitBtn and waits for the refreshed answered-quiz row
 * before reading the seed under its lock. The tests share one session and one seed and run in
 * @Order sequence, and each returns to the main menu so the next can open its quiz from there.
 * Test 4 changes quiz 9 in the seed, and test 6 opens that same quiz again. The last test takes
 * the e-learning service down, so it has to stay last.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javafx.animation.Animation;
import javafx.geometry.VerticalDirection;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.media.MediaPlayer;
import javafx.scene.web.WebView;

import net.java.dev.jaxb.array.IntArray;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import solvilor.CwQuiz;
import standin.Seed;

/**
 * Sort, essay, listening, crossword and activity, opened from the selection, answered and
 * submitted as nikos (who has no answers in text 0); the two-page view and the bookmarks beside a
 * quiz.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class QuizKinds2Test extends Harness {

    /** The refreshed answered-quiz row of this quiz: id, quiz, tries, score, portfolio. */
    static List<Integer> answeredRow(int quizId) {
        // Runs on the FX thread, where the answered table is replaced after a submit. Each
        // IntArray row is unwrapped to its item list, and column 1 holds the quiz id. Returns null
        // until a row for the quiz exists, which is what submitAndWait polls for.
        return fx(() -> ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().stream().map(IntArray::getItem)
                .filter(r -> r.get(1) == quizId).findFirst().orElse(null));
    }

    static Seed.Answer recorded(int quizId) {
        // Locks the seed because the server thread writes answers into it while the test reads.
        // The tests take null as meaning that nothing was recorded for user 2 and this quiz.
        synchronized (server.seed) {
            return server.seed.answer(2, quizId);
        }
    }

    static String dragonSays() {
        // balloonLabel is a private field of the top assistant, reached by reflection; its text is
        // read on the FX thread.
        return fx(() -> ((Label) field(ZenriTra.sc.rightRegion.topAssistant, "balloonLabel")).getText());
    }

    static void backToMenu() {
        // Clicks the main menu button on the shared screens object, the same one for every screen.
        click(ZenriTra.sc.mainMenuBtn);
        // mainMenu() stays null until the menu is on screen, so the next test can open its quiz
        // only after the switch has finished.
        waitUntil(() -> mainMenu() != null);
    }

    static void submit() {
        // Does not wait. Callers that expect a refusal read the balloon right after this, and
        // callers that expect the answer to be stored use submitAndWait.
        click(ZenriTra.sc.submitBtn);
    }

    /** Submits and waits for the refreshed answered-quiz row of this quiz. */
    static List<Integer> submitAndWait(int quizId) {
        submit();
        // The row exists only once the server has stored the answer and the client has refreshed
        // loginInfo.
        waitUntil(() -> answeredRow(quizId) != null);
        // Reads the row a second time, because the value found inside the polled lambda is not
        // kept.
        return answeredRow(quizId);
    }

    @BeforeAll
    static void logInAsNikos() {
        // Every test in the class runs in this one session. A test that stops away from the main
        // menu can make the ones after it fail.
        logIn("nikos", "nikos123");
    }

    @Test
    @Order(1)
    void sortIsAnsweredByDraggingTheSentencesAndScored() {
        // The last argument is the quiz id, the same one used below for the answered row and the
        // seed.
        QuizScreen qs = openQuiz(0, 1, 1, 4);
        QuizSortShow sort = (QuizSortShow) qs.getContent();
        click(ZenriTra.sc.maxBtn); // the two-page view has room for all three rows
        // questions is the sort screen's private list of row objects, read by reflection.
        List<Object> rows = field(sort, "questions");
        String[] order = {"Maria lives in Athens with her family.", "Every morning Luna drinks milk and sleeps in the sun.", "She has a small black cat called Luna."};
        for (int i = 0; i < 3; i++) {
            String sentence = order[i];
            // Finds the source label by its sentence, not by its position, so the test does not
            // depend on the order of the right column.
            Label from = fx(() -> rows.stream().map(r -> (Label) field(r, "rightLabel")).filter(l -> l.getText().equals(sentence)).findFirst().orElseThrow());
            // Dropping on the answerLabel of row i places that sentence at position i of the
            // answer order.
            robot.drag(from, MouseButton.PRIMARY).dropTo((Label) field(rows.get(i), "answerLabel"));
        }
        // Each row's ans field already holds the dropped sentence before anything is submitted.
        assertEquals(List.of(order[0], order[1], order[2]), fx(() -> rows.stream().map(r -> (String) field(r, "ans")).toList()));
        // the first sentence follows the start and is right; the other two follow the wrong one
        assertEquals(List.of(4, 1, 1), submitAndWait(4).subList(1, 4)); // quiz, tries, score
        // The score stored in the seed agrees with column 3 of the answered row.
        assertEquals(1, recorded(4).score);
        // The label has the form score, " / ", the number of rows (3 here), and a trailing space.
        assertEquals("1 / 3 ", fx(() -> qs.scoreLabel.getText()));
        backToMenu();
        // opened again, the rows show the saved order
        List<Object> saved = field(openQuiz(0, 1, 1, 4).getContent(), "questions");
        // List.of(order) spreads the array, so this compares the three answer labels with the
        // three sentences in order.
        assertEquals(List.of(order), fx(() -> saved.stream().map(r -> ((Label) field(r, "answerLabel")).getText()).toList()));
        backToMenu();
    }

    @Test
    @Order(2)
    void essayUntouchedIsRefusedWrittenIsSentAndThenWaitsForTheTeacher() {
        QuizScreen qs = openQuiz(0, 2, 1, 7);
        submit(); // untouched: the editor still holds only the predefined (empty) text
        // The refusal is shown only in the assistant's balloon.
        assertEquals(ZenriTra.constants.completeAllQuestions, dragonSays());
        // A refused submit reaches nothing in the seed.
        assertNull(recorded(7));
        // find searches the essay screen's node tree for the WebView inside its editor.
        WebView page = find((QuizEssayShow) qs.getContent(), WebView.class);
        javafx.geometry.Point2D top = fx(() -> page.localToScreen(40, 40)); // its top is in view
        // The click gives the editor body keyboard focus, so robot.write types into it.
        robot.moveTo(top.getX(), top.getY()).clickOn(MouseButton.PRIMARY);
        robot.write("My cat is black.");
        List<Integer> row = submitAndWait(7);
        // One try and a score of 0: the row exists, but the essay has no grade yet.
        assertEquals(List.of(7, 1, 0), row.subList(1, 4));
        // The stored answers are turned into a string and searched, so any markup that the editor
        // puts around the text makes no difference.
        assertTrue(String.valueOf(recorded(7).answers).contains("My cat is black."));
        assertEquals(ZenriTra.constants.sendSuccess, dragonSays());
        backToMenu();
        openQuiz(0, 2, 1, 7); // opened again: shows the essay, not yet graded, and cannot be sent
        // The reopened QuizScreen is taken from the book's right page, because openQuiz's return
        // value is not kept here.
        QuizScreen again = find(ZenriTra.sc.book.rightPage, QuizScreen.class);
        assertEquals(ZenriTra.constants.notYetGraded, dragonSays());
        assertTrue(fx(() -> ZenriTra.sc.submitBtn.isDisable()));
        // The editor receives the saved essay only after it has loaded, so its HTML is polled
        // rather than read once.
        waitUntil(() -> ((javafx.scene.web.HTMLEditor) find((QuizEssayShow) again.getContent(), javafx.scene.web.HTMLEditor.class)).getHtmlText().contains("My cat is black."));
        backToMenu();
    }

    @Test
    @Order(3)
    void listenPlaysEachClipAndScoresWhatWasTyped() {
        QuizScreen qs = openQuiz(0, 2, 1, 8);
        QuizListenShow listen = (QuizListenShow) qs.getContent();
        List<Object> rows = field(listen, "questions");
        // playSound is the play button of the first listening row, read by reflection.
        Button3 play = field(rows.get(0), "playSound");
        // pressing play and letting go elsewhere leaves the button as it was built
        robot.moveTo(play).press(MouseButton.PRIMARY).moveBy(0, 120).release(MouseButton.PRIMARY);
        // assertSame checks that the button still shows the very image object it was built with,
        // not only an equal one.
        assertSame(ZenriTra.constants.listenIconWithShadow[0], fx(play::getImage));
        // a clip that ends by itself brings the music back, as stopping it by hand does
        AtomicInteger fadeIns = new AtomicInteger();
        // The listener is added on the FX thread before play is clicked, so every start of the
        // music fade-in after that is counted.
        fx(() -> ZenriTra.musicFadeIn.statusProperty().addListener((o, was, now) -> {
            if (now == Animation.Status.RUNNING)
                fadeIns.incrementAndGet();
        }));
        click(play);
        // STOPPED, together with the shadowed icon back on the button, shows that the clip reached
        // its end and the button was reset.
        waitUntil(() -> listen.soundPlayer.getStatus() == MediaPlayer.Status.STOPPED && play.getImage() == ZenriTra.constants.listenIconWithShadow[0]);
        waitUntil(() -> fadeIns.get() > 0);
        type(field(rows.get(0), "answerField"), "two");
        type(field(rows.get(1), "answerField"), "four");
        // Score 1 of two rows: only one of the two typed words was accepted.
        assertEquals(List.of(8, 1, 1), submitAndWait(8).subList(1, 4));
        // The answers are stored as typed, in row order.
        assertEquals(List.of("two", "four"), recorded(8).answers);
        assertEquals(1, recorded(8).score);
        backToMenu();
    }

    @Test
    @Order(4)
    void crosswordIsFilledLetterByLetterAndScored() {
        // the first row reaches one column further right than the others, with a black cell
        synchronized (server.seed) {
            // Changed under the seed's lock and before the quiz is opened, so the client loads the
            // altered grid.
            CwQuiz quiz = (CwQuiz) server.seed.quiz(9);
            // Cell 4 of row 0 becomes "+", and every row of showAnswers gets one more false so
            // that it stays as long as the widest row.
            quiz.getCorrectAnswers().get(0).getItem().set(4, "+");
            quiz.getShowAnswers().forEach(row -> row.getItem().add(false));
        }
        QuizScreen qs = openQuiz(0, 1, 2, 9);
        QuizCwShow cw = (QuizCwShow) qs.getContent();
        // 25 cells: 5 rows of 5 columns, the width set by the first row's extra column.
        assertEquals(25, fx(() -> cw.questions.getChildren().size()));
        // column 2 down should read SMALL, row 3 across MILK; two letters of the first are wrong
        String[][] letters = {{null, null, "s", null}, {null, null, "M", null}, {null, null, "O", null}, {"M", "I", "L", "K"}, {null, null, "X", null}};
        for (int i = 0; i < 5; i++)
            for (int j = 0; j < 4; j++)
                if (letters[i][j] != null)
                    type(field(cw.questions.getChildren().get(i * 5 + j), "tf"), letters[i][j]);
        // 6 of 8 letters right, at 0.5 a letter
        assertEquals(List.of(9, 1, 3), submitAndWait(9).subList(1, 4));
        assertEquals(3, recorded(9).score);
        // The label shows score 3 of 4, with the same trailing space as the other quiz kinds.
        assertEquals("3 / 4 ", fx(() -> qs.scoreLabel.getText()));
        backToMenu();
    }

    @Test
    @Order(5)
    void activityShowsItsInstructionsAndCannotBeSubmitted() {
        QuizScreen qs = openQuiz(0, 1, 2, 10);
        ActivityShow activity = (ActivityShow) qs.getContent();
        // instructionsN holds the activity's text, which is shown instead of questions.
        assertEquals("Draw Luna and show your drawing to the class.", fx(() -> activity.instructionsN.getText()));
        assertEquals(ZenriTra.constants.activity, dragonSays());
        assertTrue(fx(() -> ZenriTra.sc.submitBtn.isDisable()));
        // Clicking the disabled button must send nothing, which the check on the next line
        // confirms.
        submit();
        assertNull(recorded(10));
        backToMenu();
    }

    @Test
    @Order(6)
    void twoPageView() {
        QuizScreen qs = openQuiz(0, 1, 2, 9);
        Book book = ZenriTra.sc.book;
        // Maximising moves the quiz screen out of the right page onto the book itself, widens it
        // to 732, and puts restoreBtn in the navigation bar.
        click(ZenriTra.sc.maxBtn);
        assertTrue(fx(() -> qs.getParent() == book && qs.getMaxWidth() == 732 && ZenriTra.sc.navigation.getChildren().contains(ZenriTra.sc.restoreBtn)));
        // Restoring undoes all three steps: back onto the right page, 330 wide, with maxBtn shown
        // again.
        click(ZenriTra.sc.restoreBtn);
        assertTrue(fx(() -> qs.getParent() == book.rightPage && qs.getMaxWidth() == 330 && ZenriTra.sc.navigation.getChildren().contains(ZenriTra.sc.maxBtn)));
        backToMenu();
    }

    @Test
    @Order(7)
    void aQuizThatCannotBeLoadedEndsTheWaitWithAMessage() {
        // The tag is fetched while the service still answers; only the click that loads the quiz
        // has to fail.
        QuizTag tag = quizTag(0, 1, 2, 10);
        eLearningWSDown();
        click(fx(() -> tag.getChildren().get(0)));
        waitUntil(() -> message() != null);
        // The wall's cursor has to be back to DEFAULT after the failure, so the wait that began
        // with the click is over. The service stays down, so this test must run last.
        assertEquals(Cursor.DEFAULT, fx(() -> ZenriTra.wall.getCursor()));
    }
}
