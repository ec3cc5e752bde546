/*
 * Starts the program from its own @BeforeAll, instead of logging in, and then walks through the
 * login form, the intro, the main menu's team and thanks pages, full screen, logging out with a
 * second login, and quitting. The tests run in @Order sequence, and each depends on the screen the
 * one before left. The last test ends the JavaFX platform, so no test can follow it.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.robot.Robot;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Log in, intro, main menu, team and thanks pages, full screen, log out and quit. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest extends Harness {

    /** Starts the program with a file that is not media beside the music track, as a system may leave. */
    @BeforeAll
    static void startProgram() throws Exception {
        // Four bytes named Thumbs.db are put in the music folder before start. The test later
        // expects exactly one music track, so the program must skip this file.
        Path notMedia = Files.write(Path.of("media/music/Thumbs.db"), new byte[] {0, 1, 2, 3});
        // The file is deleted when the JVM exits, not after this class.
        notMedia.toFile().deleteOnExit();
        // Names the Harness method outright, because this class's static method of the same name
        // hides it.
        Harness.startProgram();
    }

    @Test
    @Order(1)
    void wrongPasswordShowsTheMessageAndUnlocksTheForm() {
        submitLogin("maria", "wrong");
        LoginScreen lg = loginScreen();
        // The message comes back from the server asynchronously, so it is polled.
        waitUntil(() -> "Λάθος όνομα χρήστη ή κωδικός.".equals(lg.message.getText()));
        // After the failure both the login button and the checkbox box must be enabled again.
        assertFalse(fx(() -> lg.btnLogin.isDisable() || lg.checkVB.isDisable()));
    }

    @Test
    @Order(2)
    void goodLoginPlaysTheIntroThenTheMainMenuShows() {
        submitLogin("maria", "maria123");
        // mv in the root's children means the intro is playing.
        waitUntil(() -> ZenriTra.root.getChildren().contains(ZenriTra.mv));
        assertEquals("maria", ZenriTra.curprof.username);
        assertEquals(1, ZenriTra.musicMedia.size());
        // the intro is not clicked: at its end the main menu shows by itself
        waitUntil(60, () -> mainMenu() != null && !ZenriTra.root.getChildren().contains(ZenriTra.mv));
        MainMenuScreen menu = mainMenu();
        for (String name : new String[] {"playBtn", "magazineBtn", "profileBtn"}) {
            Node button = field(menu, name);
            assertTrue(fx(() -> button.getScene() != null && button.isVisible()), name);
        }
    }

    @Test
    @Order(3)
    void teamAndThanksButtonsShowTheirPages() {
        ScreensCommon sc = ZenriTra.sc;
        click(sc.teamBtn);
        // The team page is placed as the wall's second child while the central region is hidden.
        assertTrue(fx(() -> ZenriTra.wall.getChildren().get(1) instanceof ImageView && !sc.centralRegion.isVisible()));
        Node team = fx(() -> ZenriTra.wall.getChildren().get(1));
        click(sc.thanksBtn);
        Node thanks = fx(() -> ZenriTra.wall.getChildren().get(2));
        assertTrue(fx(() -> thanks instanceof ImageView && thanks != team));
        // Each back press removes only the top page, so thanks goes first and then team.
        click(sc.backBtn);
        assertFalse(fx(() -> ZenriTra.wall.getChildren().contains(thanks)));
        click(sc.backBtn);
        assertFalse(fx(() -> ZenriTra.wall.getChildren().contains(team)));
        // After the last back press the main menu's region is shown again, with the logout button
        // in the navigation bar.
        assertTrue(fx(() -> sc.centralRegion.isVisible() && sc.navigation.getChildren().contains(sc.logoutBtn)));
    }

    @Test
    @Order(4)
    void doubleClickAtTheTopGoesFullScreen() {
        // The point is 640 across and 40 down from the window's corner, in its top band.
        robot.moveTo(ZenriTra.primaryStage.getX() + 640, ZenriTra.primaryStage.getY() + 40);
        robot.doubleClickOn(MouseButton.PRIMARY);
        waitUntil(() -> ZenriTra.primaryStage.isFullScreen());
        // Full screen is left directly, so later tests run in the normal window.
        fx(() -> ZenriTra.primaryStage.setFullScreen(false));
        waitUntil(() -> !ZenriTra.primaryStage.isFullScreen());
    }

    @Test
    @Order(5)
    void logOutReturnsToTheLoginScreenAndASecondStudentLogsIn() {
        click(ZenriTra.sc.logoutBtn);
        LoginScreen lg = loginScreen();
        assertNotNull(lg);
        // tickets is the seed's private map of sessions; its size before the login is kept for the
        // count below.
        Map<?, ?> sessions = field(server.seed, "tickets");
        int before = sessions.size();
        type(find(lg, TextField.class), "nikos");
        PasswordField password = find(lg, PasswordField.class);
        type(password, "nikos123");
        // Enter pressed twice: the second finds the login running and does nothing
        fx(() -> {
            for (int i = 0; i < 2; i++)
                password.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.ENTER, false, false, false, false));
        });
        skipIntro();
        assertEquals("nikos", ZenriTra.curprof.username);
        synchronized (server.seed) {
            // Exactly one new session shows that the second Enter did not start another login.
            assertEquals(before + 1, sessions.size());
        }
    }

    @Test
    @Order(6)
    void quitEndsTheProgram() throws InterruptedException {
        robot.moveTo(ZenriTra.sc.quitBtn);
        // Only the press goes through the test robot; the release is left to the FX thread.
        robot.press(MouseButton.PRIMARY);
        // the JavaFX thread is gone after Platform.exit, so nothing waits for it from here on
        Platform.runLater(() -> new Robot().mouseRelease(MouseButton.PRIMARY));
        // Polls at most 100 times, 100 ms apart, about 10 seconds in all.
        for (int i = 0; i < 100 && ZenriTra.primaryStage.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(ZenriTra.primaryStage.isShowing());
    }
}
