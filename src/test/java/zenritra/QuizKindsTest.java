/*
 * Answers the Mc, Tof, Fb, Ft and Pairs quiz kinds with clicks, typing and drags, logged in as the
 * student from the first test, and reads her answers from user 1 in the seed. After each submit,
 * submitAndCheck compares the seed's score and tries, the refreshed answered row, the score label
 * and the assistant's balloon. The ordered tests share one session and one seed. The points build
 * up into the student's total, which lights keys and wins trophies in test 1. Test 7 reopens the
 * quizzes answered before it to check the rules on tries, so the order cannot change.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleButton;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import solvilor.FbQuiz;

/** Maria opens the quizzes of the kinds Mc, Tof, Fb, Ft and Pairs from the selection, answers and submits them. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class QuizKindsTest extends Harness {

    /** What the top assistant's balloon says. */
    static String dragonSays() {
        // The label is reached by reflection; only reading its text goes through the FX thread.
        Label balloon = field(ZenriTra.sc.rightRegion.topAssistant, "balloonLabel");
        return fx(balloon::getText);
    }

    /** The student's row of the answered table in loginInfo: answer id, quiz id, tries, score, portfolio. */
    static List<Integer> answeredRow(int quizId) {
        // The row is copied with List.copyOf, so a later refresh of the table cannot change what
        // the caller holds.
        return fx(() -> ZenriTra.curprof.loginInfo.getAnsweredQuizesTable().stream()
                .filter(r -> r.getItem().get(1) == quizId).findFirst().map(r -> List.copyOf(r.getItem())).orElse(null));
    }

    static String text(Node n) {
        // Any node that is not a Label is cast to TextField, so callers may pass only those two
        // kinds.
        return fx(() -> n instanceof Label ? ((Label) n).getText() : ((TextField) n).getText());
    }

    static List<Node> all(Node from, Class<?> type) {
        // lookupAll("*") matches every node under from, including from itself; the class filter
        // then keeps only the wanted controls.
        return fx(() -> ((javafx.scene.Parent) from).lookupAll("*").stream().filter(type::isInstance).toList());
    }

    /** Submits, then checks the score the stand-in recorded and the refreshed answered row. */
    static void submitAndCheck(QuizScreen qs, int quizId, int score, int max, int tries) {
        click(ZenriTra.sc.submitBtn);
        // A disabled submit button is what the tests take as the sign that the submit finished;
        // only after it is the seed read.
        waitUntil(() -> ZenriTra.sc.submitBtn.isDisable());
        assertEquals(score, server.seed.answer(1, quizId).score);
        assertEquals(tries, server.seed.answer(1, quizId).tries);
        List<Integer> row = answeredRow(quizId);
        // Columns 2 and 3 of the row are tries and score.
        assertEquals(List.of(tries, score), row.subList(2, 4));
        // For example, score 2 and max 4 give "2 / 4 ", with the trailing space.
        assertEquals(score + " / " + max + " ", fx(qs.scoreLabel::getText));
        // Passing the balloon text as the message shows the actual text if the check fails.
        assertTrue(dragonSays().endsWith(score + "/" + max + "!"), dragonSays());
    }

    @Test
    @Order(1)
    void mcChoosingOneRightOneWrongScoresCountsUpLightsAKeyAndWinsTrophies() {
        logIn("maria", "maria123");
        QuizScreen qs = openQuiz(0, 1, 1, 1);
        // maria starts with her graded essay's 8 points, below nikos's 9
        waitUntil(() -> "8".equals(ZenriTra.sc.score.getText()));
        // keyOn is the live array on the screens object, so later reads see keys that light up
        // after this.
        Boolean[] keyOn = field(ZenriTra.sc, "keyOn");
        assertFalse(fx(() -> keyOn[3]));
        // Trophy 13 is still unwon before the submit, so its win below comes from this score.
        assertFalse(ZenriTra.curprof.achievements[13]);
        List<Node> choices = all(qs, ToggleButton.class);
        assertEquals(6, choices.size());
        click(choices.get(0)); // Athens, right
        click(choices.get(3)); // white, wrong
        // 2 of 4 on the first try.
        submitAndCheck(qs, 1, 2, 4, 1);
        assertEquals(List.of(0, 0), server.seed.answer(1, 1).answers);
        assertTrue(dragonSays().startsWith(ZenriTra.constants.mediumScore));
        // the counter counts up to 10; the fourth key's threshold (pointsToRescue 18 * 4 / 7 = 10) is passed
        waitUntil(() -> "10".equals(ZenriTra.sc.score.getText()));
        waitUntil(() -> keyOn[3]);
        // By the same rule the fifth key needs 18 * 5 / 7 = 12, more than 10.
        assertFalse(fx(() -> keyOn[4]));
        // with 10 points maria is first of all: updateScoreS gives 3, trophies 13 and 14 flash
        assertTrue(ZenriTra.curprof.achievements[13] && ZenriTra.curprof.achievements[14]);
        toMainMenu();
    }

    @Test
    @Order(2)
    void tofTwoRightOneWrong() {
        QuizScreen qs = openQuiz(0, 1, 1, 2);
        List<Node> buttons = all(qs, ToggleButton.class);
        for (int i = 0; i < 3; i++)
            click(buttons.get(2 * i)); // true, true (wrong: Luna is a dog), true
        // 2 of 3 on the first try.
        submitAndCheck(qs, 2, 2, 3, 1);
        // True/false answers are stored as booleans in question order.
        assertEquals(List.of(true, true, true), server.seed.answer(1, 2).answers);
        toMainMenu();
    }

    @Test
    @Order(3)
    void fbTypingInTheBlanks() {
        // a word with two line breaks in it shows on three rows
        synchronized (server.seed) {
            ((FbQuiz) server.seed.quiz(3)).getQuestionsAfter().set(0, "with her\nown\nfamily.");
        }
        QuizScreen qs = openQuiz(0, 1, 1, 3);
        // The blanks are built after the quiz opens, so the test waits for the middle row's label.
        waitUntil(() -> all(qs, Label.class).stream().anyMatch(l -> "own".equals(text(l))));
        // The last row carries a trailing space after the word.
        assertTrue(all(qs, Label.class).stream().anyMatch(l -> "family. ".equals(text(l))));
        List<Node> blanks = all(qs, TextField.class);
        assertEquals(2, blanks.size());
        click(blanks.get(0));
        // The trailing space typed here does not reach the seed, which stores "athens".
        robot.write("athens ");
        click(blanks.get(1));
        robot.write("water");
        // 1 of 2: only one of the blanks is accepted.
        submitAndCheck(qs, 3, 1, 2, 1);
        assertEquals(List.of("athens", "water"), server.seed.answer(1, 3).answers);
        toMainMenu();
    }

    @Test
    @Order(4)
    void ftFillingTheTable() {
        QuizScreen qs = openQuiz(0, 2, 1, 5);
        List<Node> cells = all(qs, TextField.class);
        // the Greek column is given; the English one is typed
        assertEquals(List.of("γάτα", "", "γάλα", "", "ήλιος", ""), cells.stream().map(c -> text(c)).toList());
        // one right only: with all her points maria stays below the seventh key, which ends the game
        String[] typed = {"cat", "water", "moon"};
        for (int i = 0; i < 3; i++) {
            // Index 2 * i + 1 is the second cell of row i, the one left empty to be typed in.
            click(cells.get(2 * i + 1));
            robot.write(typed[i]);
        }
        // Only the first of the three typed words is right, so the score is 1 of 3.
        submitAndCheck(qs, 5, 1, 3, 1);
        toMainMenu();
    }

    @Test
    @Order(5)
    void pairsDraggingTheWords() {
        QuizScreen qs = openQuiz(0, 2, 1, 6);
        // The content is polled until it is visible, and only then are its labels collected.
        waitUntil(() -> ((QuizShow) qs.getContent()).isVisible());
        List<Node> labels = all(qs, Label.class);
        // each line is γάτα/γάλα/ήλιος, an empty slot, and a shuffled English word
        Node[] slots = new Node[3];
        String[] words = {"cat", "sun", "milk"}; // cat right; sun and milk swapped
        for (int i = 0; i < 3; i++) {
            String greek = List.of("γάτα", "γάλα", "ήλιος").get(i);
            Node left = labels.stream().filter(l -> greek.equals(text(l))).findFirst().get();
            // The slot is the node right after the Greek label in the same HBox.
            slots[i] = fx(() -> ((javafx.scene.layout.HBox) left.getParent()).getChildren().get(((javafx.scene.layout.HBox) left.getParent()).getChildren().indexOf(left) + 1));
        }
        for (int i = 0; i < 3; i++) {
            String word = words[i];
            // The id "right" picks out the draggable words, so a Greek label or a filled slot with
            // the same text is not dragged.
            Node right = labels.stream().filter(l -> "right".equals(l.getId()) && word.equals(text(l))).findFirst().get();
            robot.drag(right).dropTo(slots[i]);
            int ii = i;
            // Each drop is waited for, so the next drag starts from a settled screen.
            waitUntil(() -> word.equals(((Label) slots[ii]).getText()));
        }
        // Only cat lands in its right slot, so the score is 1 of 3.
        submitAndCheck(qs, 6, 1, 3, 1);
        assertEquals(List.of("cat", "sun", "milk"), server.seed.answer(1, 6).answers);
        toMainMenu();
    }

    @Test
    @Order(6)
    void anIncompleteQuizIsRefused() {
        // Quiz 11 is opened from text 1 and left untouched.
        QuizScreen qs = openQuiz(1, 1, 1, 11);
        click(ZenriTra.sc.submitBtn);
        assertEquals(ZenriTra.constants.completeAllQuestions, dragonSays());
        assertNull(server.seed.answer(1, 11));
        // A refused submit keeps the button enabled, so the student can still answer and send.
        assertFalse(fx(() -> ZenriTra.sc.submitBtn.isDisable()));
        // Nothing is scored yet: 0 of the quiz's 2.
        assertEquals("0 / 2 ", fx(qs.scoreLabel::getText));
        toMainMenu();
    }

    @Test
    @Order(7)
    void reopeningShowsTheAnswersAndAppliesTheTriesRules() {
        // true/false has one try: out of tries, locked, with the stored answers
        QuizScreen tof = openQuiz(0, 1, 1, 2);
        // The balloon repeats the 2/3 stored by the true/false test.
        assertEquals("ΕΧΕΙΣ ΕΞΑΝΤΛΗΣΕΙ ΤΙΣ ΠΡΟΣΠΑΘΕΙΕΣ ΣΟΥ ΓΙ' ΑΥΤΗΝ ΤΗ ΔΟΚΙΜΑΣΙΑ! Ο ΒΑΘΜΟΣ ΣΟΥ ΕΙΝΑΙ 2/3.", dragonSays());
        assertTrue(fx(() -> tof.getContent().isMouseTransparent() && ZenriTra.sc.submitBtn.isDisable()));
        // Only the first button of each pair is selected, as the true/false test clicked them.
        assertEquals(List.of(true, false, true, false, true, false), all(tof, ToggleButton.class).stream().map(b -> ((ToggleButton) b).isSelected()).toList());
        toMainMenu();
        // multiple choice has two: the second try starts from the first's answers, the right one locked
        QuizScreen mc = openQuiz(0, 1, 1, 1);
        assertTrue(dragonSays().startsWith("ΤΗΝ ΤΕΛΕΥΤΑΙΑ ΦΟΡΑ ΠΕΤΥΧΕΣ 2/4."), dragonSays());
        List<Node> choices = all(mc, ToggleButton.class);
        // The right choice from the first try comes back selected and disabled.
        assertTrue(fx(() -> ((ToggleButton) choices.get(0)).isSelected() && choices.get(0).isDisabled()));
        // The wrong choice comes back selected but still enabled, so it can be replaced.
        assertTrue(fx(() -> ((ToggleButton) choices.get(3)).isSelected() && !choices.get(3).isDisabled()));
        // Choosing black replaces the earlier wrong choice.
        click(choices.get(4)); // black
        // The second try gives 4 of 4, and tries rises to 2.
        submitAndCheck(mc, 1, 4, 4, 2);
        assertTrue(dragonSays().startsWith(ZenriTra.constants.perfectScore));
        toMainMenu();
        // a perfect score locks it
        QuizScreen again = openQuiz(0, 1, 1, 1);
        assertEquals("ΕΧΕΙΣ ΗΔΗ ΠΕΡΑΣΕΙ ΑΥΤΗ ΤΗ ΔΟΚΙΜΑΣΙΑ ΜΕ ΑΡΙΣΤΑ! 4/4!", dragonSays());
        // After the perfect score both the content and the submit button are locked.
        assertTrue(fx(() -> again.getContent().isMouseTransparent() && ZenriTra.sc.submitBtn.isDisable()));
        toMainMenu();
    }
}
