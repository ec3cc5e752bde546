/*
 * Runs three ordered tests in one program run, each starting from the screen the previous one
 * left. First, with Sounds off, a login by Enter and two shared buttons must start no player.
 * Next, after logout, a second student's profile must show none of the first student's medals.
 * Last, with Animations off, seeded points unlock six keys and then all seven, the outro runs and
 * the spellbook opens, and the next student finds the spellbook closed.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.IntStream;

import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.layout.StackPane;
import javafx.scene.media.MediaPlayer;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.Seed;

/** The login screen's Sounds and Animations boxes, logout to a second student, and the ending. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OptionsTest extends Harness {

    @Test
    @Order(1)
    void soundsOffLeavesTheSharedButtonsSilent() {
        LoginScreen lg = loginScreen();
        // Toggled on the login screen before any sound could play.
        click((CheckBox) field(lg, "sndCB"));
        // Copy-on-write because the listeners add entries on the JavaFX thread while the test
        // thread reads.
        List<String> played = new CopyOnWriteArrayList<>();
        // Any status change of these three players is recorded with its source and new status.
        for (MediaPlayer p : new MediaPlayer[] {ZenriTra.enter, ZenriTra.downPlay, ZenriTra.submit})
            fx(() -> p.statusProperty().addListener((o, was, now) -> played.add(p.getMedia().getSource() + " " + now)));
        // log in with Enter in the password field, then the shared team and back buttons
        type(find(lg, TextField.class), "nikos");
        type(find(lg, PasswordField.class), "nikos123");
        click(find(lg, PasswordField.class));
        // Enter in the password field must log in as the button does.
        robot.type(KeyCode.ENTER);
        // Repeats skipIntro's wait-and-skip steps after the keyboard login.
        waitUntil(() -> ZenriTra.root.getChildren().contains(ZenriTra.mv) && !ZenriTra.mv.isMouseTransparent());
        waitUntil(() -> ZenriTra.mv.getOpacity() > 0.5 || mainMenu() != null);
        if (mainMenu() == null)
            click(ZenriTra.mv);
        waitUntil(() -> mainMenu() != null && !ZenriTra.root.getChildren().contains(ZenriTra.mv));
        click(ZenriTra.sc.teamBtn);
        click(ZenriTra.sc.backBtn);
        // Empty means none of the three players changed status.
        assertTrue(played.isEmpty(), played.toString());
    }

    @Test
    @Order(2)
    void afterLogoutASecondStudentSeesOnlyTheirOwnAchievements() {
        // nikos (top of all, essay in the magazine, 9 of 10 in the Use focus) has four medals
        assertEquals(4, medalsInProfile());
        click(ZenriTra.sc.backBtn);
        click(ZenriTra.sc.logoutBtn);
        logIn("maria", "maria123");
        // Any medal carried over from the previous login would make this count non-zero.
        assertEquals(0, medalsInProfile());
    }

    @Test
    @Order(3)
    void theEndingStartsWithAnimationsOff() {
        click(ZenriTra.sc.backBtn);
        click(ZenriTra.sc.logoutBtn);
        // The Animations box is toggled before the next login.
        click((CheckBox) field(loginScreen(), "anCB"));
        // maria: 8 points and 9 more; the seventh key needs 0.4 x 46 = 18
        addAnswer(1, 1, 4);
        addAnswer(1, 2, 3);
        addAnswer(1, 3, 2);
        // Waits until the score label reads 17.
        playAs("maria", "17");
        ImageView[] keys = field(ZenriTra.sc, "keys");
        // The first six keys are lit and the seventh is dark.
        assertTrue(fx(() -> IntStream.range(0, 6).allMatch(i -> keys[i].getOpacity() == 1) && keys[6].getOpacity() == 0));
        // The outro view has not been added to the root.
        assertFalse(fx(() -> ZenriTra.root.getChildren().contains(ZenriTra.mv2)));

        click(ZenriTra.sc.backBtn);
        click(ZenriTra.sc.logoutBtn);
        // built with animations off, the login screen has no bright overlay, stars or glows; the
        // box adds them once and takes them out again
        LoginScreen lg = loginScreen();
        StackPane sp = field(lg, "sp");
        // 4 children when built without animations, 32 after ticking and 4 after unticking, so the
        // box adds and removes the same 28 nodes.
        assertEquals(4, fx(() -> sp.getChildren().size()));
        click((CheckBox) field(lg, "anCB"));
        assertEquals(32, fx(() -> sp.getChildren().size()));
        click((CheckBox) field(lg, "anCB"));
        assertEquals(4, fx(() -> sp.getChildren().size()));

        // Three more points: 17 + 3 = 20, which reaches 18.
        addAnswer(1, 5, 3);
        // a narrower window: the outro's view is scaled like the wall
        fx(() -> ZenriTra.primaryStage.setWidth(960));
        playAs("maria", "20");
        assertTrue(fx(() -> IntStream.range(0, 7).allMatch(i -> keys[i].getOpacity() == 1)));
        // Exact equality: the outro view takes the wall's own scale factor.
        assertTrue(fx(() -> ZenriTra.mv2.getScaleX() == ZenriTra.wall.getScaleX() && ZenriTra.wall.getScaleX() < 1));
        // the outro plays and at its end the spellbook opens
        waitUntil(60, () -> !ZenriTra.root.getChildren().contains(ZenriTra.mv2) && ZenriTra.sc.spellbook.getTranslateX() == 285);
        // and the wall stays shown: no fade out of it is left running
        sleep(3000);
        // A fade still running would have dropped the opacity below 1 within these 3 s.
        assertEquals(1, fx(() -> ZenriTra.wall.getOpacity()));

        // the next student finds the spell book closed, with its first tooltip and the dragon's hint
        click(ZenriTra.sc.backBtn);
        click(ZenriTra.sc.logoutBtn);
        logIn("nikos", "nikos123");
        click(field(mainMenu(), "playBtn"));
        waitUntil(() -> ZenriTra.sc.sectionsScreen != null && ZenriTra.sc.sectionsScreen.getScene() != null);
        // A reference image from the resources, used to compare one pixel.
        Image closed = new Image(Harness.class.getClassLoader().getResourceAsStream("zenritra/Resources/Profile screen/book closed.png"));
        // Compares only pixel (1, 1), with the spellbook back at 270.
        assertTrue(fx(() -> ZenriTra.sc.spellbook.getTranslateX() == 270 && ZenriTra.sc.spellbookSmall.getImage().getPixelReader().getArgb(1, 1) == closed.getPixelReader().getArgb(1, 1)));
        assertEquals("Για να ανοίξεις το βιβλίο χρειάζεσαι τα 7 κλειδιά... ", fx(() -> ((Tooltip) ZenriTra.sc.spellbook.getProperties().get("javafx.scene.control.Tooltip")).getText()));
        click(ZenriTra.sc.spellbookSmall);
        assertTrue(fx(() -> ((Label) field(ZenriTra.sc.rightRegion.bottomAssistant, "balloonLabel")).getText().endsWith("ΤΑ 7 ΚΛΕΙΔΙΑ...")));
    }

    /** Opens the profile from the main menu and counts the medals shown lit. */
    private static long medalsInProfile() {
        // A medal counts as lit when its pixel (31, 31) differs from the same pixel of its off
        // image scaled to 62x62; all 16 are checked.
        click(field(mainMenu(), "profileBtn"));
        // field returns null until the profile screen exists, so the wait polls until both exist.
        waitUntil(() -> ZenriTra.sc.bookP != null && field(ZenriTra.sc.bookP, "profScreen") != null);
        ImageView[] medals = field(field(ZenriTra.sc.bookP, "profScreen"), "achievements");
        return fx(() -> IntStream.range(0, 16).filter(i -> medals[i].getImage().getPixelReader().getArgb(31, 31)
                != new Image(Harness.class.getClassLoader().getResourceAsStream("zenritra/Resources/Achievements/achievement " + (i + 1) + " off.png"), 62, 62, true, true)
                        .getPixelReader().getArgb(31, 31)).count());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void addAnswer(int user, int quiz, int score) {
        synchronized (server.seed) {
            // Adds the answer under the seed's lock, with one try and the given score.
            Seed.Answer a = server.seed.newAnswer(user, quiz);
            a.tries = 1;
            a.score = score;
        }
    }

    /** Logs in, presses Play and waits for the score the sections screen shows. */
    private static void playAs(String user, String score) {
        // Every account here uses the user name followed by 123 as its password.
        logIn(user, user + "123");
        click(field(mainMenu(), "playBtn"));
        // Compared as text, so it must match the label exactly.
        waitUntil(() -> score.equals(ZenriTra.sc.score.getText()));
    }
}
