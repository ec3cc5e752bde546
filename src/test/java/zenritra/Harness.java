/*
 * Base for the UI tests. Before a class's tests it publishes the StandIn server on a free port,
 * points the elearning.server system property at it and starts ZenriTra on TestFX's primary stage;
 * after them it stops the server. Every read of JavaFX state goes through fx, which runs the code
 * on the JavaFX thread and waits up to 20 s, and waitUntil polls through fx. The navigation
 * helpers chain: logIn is submitLogin followed by skipIntro, openQuiz is quizTag followed by a
 * click, and quizTag starts with openBook, which needs the main menu showing.
 */
package zenritra;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.geometry.VerticalDirection;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TitledPane;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.testfx.api.FxRobot;
import org.testfx.api.FxToolkit;
import org.testfx.util.WaitForAsyncUtils;

import standin.StandIn;

/**
 * Runs the real program: the stand-in published in-process on a free port, the setting
 * elearning.server pointing at it, and ZenriTra.start on a real Stage. Each test class runs in a
 * JVM of its own (see the pom), so each starts the program afresh.
 */
abstract class Harness {
    /**
     * Set in startProgram; subclasses read and change its seed while holding the seed's lock.
     */
    static StandIn server;
    /**
     * One robot for all tests; it moves the real pointer.
     */
    static final FxRobot robot = new FxRobot();

    @BeforeAll
    static void startProgram() throws Exception {
        // the program's own exceptions on the JavaFX thread are printed, not thrown into the test
        WaitForAsyncUtils.autoCheckException = false;
        int port = freePort();
        server = StandIn.publish(port);
        // Set before setupApplication, so it is in place when the program starts.
        System.setProperty("elearning.server", "localhost:" + port);
        // The primary stage must be registered before setupApplication starts ZenriTra on it.
        FxToolkit.registerPrimaryStage();
        FxToolkit.setupApplication(ZenriTra.class);
        waitUntil(() -> ZenriTra.primaryStage.isShowing());
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    /** Runs on the JavaFX thread and returns the result. */
    static <T> T fx(Callable<T> c) {
        try {
            // Any failure, a 20 s timeout or an exception thrown by c, becomes an AssertionError
            // carrying the cause.
            return WaitForAsyncUtils.asyncFx(c).get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Goes through the Callable form, so it gets the same timeout and error handling.
     */
    static void fx(Runnable r) {
        fx(() -> {
            r.run();
            return null;
        });
    }

    static void waitUntil(BooleanSupplier condition) {
        // Default limit of 30 s.
        waitUntil(30, condition);
    }

    static void waitUntil(int seconds, BooleanSupplier condition) {
        try {
            // Each poll runs the condition on the JavaFX thread through fx, so a single evaluation
            // may itself take up to 20 s.
            WaitForAsyncUtils.waitFor(seconds, TimeUnit.SECONDS, () -> fx(condition::getAsBoolean));
        } catch (Exception e) {
            throw new AssertionError("condition not met in " + seconds + " s", e);
        }
    }

    /** A real mouse click in the middle of the node, as a student does it. */
    static void click(Node node) {
        // Waiting before lets layout finish, so the robot aims where the node now is; waiting
        // after means the click's handlers have run when click returns.
        WaitForAsyncUtils.waitForFxEvents();
        robot.clickOn(node);
        WaitForAsyncUtils.waitForFxEvents();
    }

    static void type(Node field, String text) {
        // Sets the text directly, with no key events, so key-driven handlers do not fire;
        // PasswordField extends TextField, so both login fields work.
        fx(() -> ((TextField) field).setText(text));
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class, not its superclasses; the cast to
            // T is unchecked, so a wrong type fails where the caller uses the value.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Node> T find(Parent from, Class<T> type) {
        // Returns the first match in lookupAll order, which includes from itself, or null when
        // none matches.
        return fx(() -> from.lookupAll("*").stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null));
    }

    static LoginScreen loginScreen() {
        // Scans only the wall's direct children; null when no login screen is there.
        return fx(() -> (LoginScreen) ZenriTra.wall.getChildren().stream().filter(n -> n instanceof LoginScreen).findFirst().orElse(null));
    }

    /** Fills the login form and presses the login button. */
    static void submitLogin(String user, String password) {
        LoginScreen lg = loginScreen();
        type(find(lg, TextField.class), user);
        type(find(lg, PasswordField.class), password);
        click(lg.btnLogin);
    }

    static MainMenuScreen mainMenu() {
        // Only a menu in a scene counts, so a detached one left in centralRegion is treated as
        // absent.
        return fx(() -> (MainMenuScreen) ZenriTra.sc.centralRegion.getChildren().stream().filter(n -> n instanceof MainMenuScreen && n.getScene() != null).findFirst().orElse(null));
    }

    /** Logs in, skips the intro with a click and waits for the main menu. */
    static MainMenuScreen logIn(String user, String password) {
        submitLogin(user, password);
        return skipIntro();
    }

    /** Once a login is under way: skips the intro with a click and waits for the main menu. */
    static MainMenuScreen skipIntro() {
        // Waits until the intro view is added and takes clicks.
        waitUntil(() -> ZenriTra.root.getChildren().contains(ZenriTra.mv) && !ZenriTra.mv.isMouseTransparent());
        // Either the intro is visible enough to click, or the program has already moved on to the
        // menu.
        waitUntil(() -> ZenriTra.mv.getOpacity() > 0.5 || mainMenu() != null);
        // Clicks only while the menu is absent, since the click is what skips the intro.
        if (mainMenu() == null)
            click(ZenriTra.mv);
        // Done only when the menu shows and the intro view has been removed.
        waitUntil(() -> mainMenu() != null && !ZenriTra.root.getChildren().contains(ZenriTra.mv));
        return mainMenu();
    }

    static int freePort() throws IOException {
        // Port 0 lets the system pick a free port; the socket closes on return, so the server can
        // bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Opens a text's book from the main menu as a student does: Play, then the book on the shelf. */
    static Book openBook(int text) {
        click(field(mainMenu(), "playBtn"));
        waitUntil(() -> ZenriTra.sc.sectionsScreen != null && ZenriTra.sc.sectionsScreen.getScene() != null);
        // Remembered so the wait spots a new book even when one was already open.
        Book old = ZenriTra.sc.book;
        // text indexes the shelf's buttons.
        click(((Button3[]) field(ZenriTra.sc.sectionsScreen, "book"))[text]);
        waitUntil(() -> ZenriTra.sc.book != old && ZenriTra.sc.book.isVisible() && ZenriTra.sc.book.getScene() != null);
        return ZenriTra.sc.book;
    }

    /**
     * Opens a quiz from the main menu as a student does: Play, the text's book on the shelf, the
     * quizzes bookmark, the focus, the level's gem and the quiz's tag. Returns the loaded QuizScreen.
     */
    static QuizScreen openQuiz(int text, int focus, int level, int quizId) {
        QuizTag tag = quizTag(text, focus, level, quizId);
        // Clicks the tag's first child rather than the tag node itself.
        click(fx(() -> tag.getChildren().get(0)));
        waitUntil(() -> ZenriTra.sc.book.rightPage.getChildren().stream().anyMatch(n -> n instanceof QuizScreen && ((QuizScreen) n).getContent() != null));
        // The loaded QuizScreen is taken to be the right page's first child.
        return fx(() -> (QuizScreen) ZenriTra.sc.book.rightPage.getChildren().get(0));
    }

    /** The steps of openQuiz up to the quiz's tag, scrolled into sight. */
    static QuizTag quizTag(int text, int focus, int level, int quizId) {
        click(field(openBook(text), "quizesBM"));
        // The focus screen is taken to be the right page's first child.
        FocusAndLevelScreen fls = fx(() -> (FocusAndLevelScreen) ZenriTra.sc.book.rightPage.getChildren().get(0));
        // focus and level count from 1; the panes and btns arrays count from 0.
        TitledPane pane = fx(() -> fls.getPanes().get(focus - 1));
        click(fx(() -> pane.lookup(".title")));
        Button3 gem = ((Button3[][]) field(fls, "btns"))[focus - 1][level - 1];
        // Waits for the pane to expand, its content to gain height and the gem to move below the
        // scene's top edge.
        waitUntil(() -> pane.isExpanded() && pane.getContent().getLayoutBounds().getHeight() > 0 && gem.localToScene(0, 0).getY() > 0);
        WaitForAsyncUtils.sleep(500, TimeUnit.MILLISECONDS); // the pane's expand animation
        click(gem);
        // Finds the quiz row whose item 0 equals quizId and uses its item 6 as the tag's name;
        // get() fails when no row matches.
        int name = fx(() -> ZenriTra.curprof.loginInfo.getQuizesTable().stream().filter(r -> r.getItem().get(0) == quizId).findFirst().get().getItem().get(6));
        QuizTag tag = fx(() -> ZenriTra.sc.book.rightPage.lookupAll("*").stream().filter(n -> n instanceof QuizTag && ((QuizTag) n).name == name).map(n -> (QuizTag) n).findFirst().get());
        // the tags beyond the page are scrolled to, with the mouse wheel
        QuizTagsLayout tags = fx(() -> (QuizTagsLayout) ZenriTra.sc.book.rightPage.getChildren().get(0));
        // At most 10 wheel steps, stopping once the tag's scene bounds lie inside the layout's.
        for (int i = 0; i < 10 && !fx(() -> tags.localToScene(tags.getLayoutBounds()).contains(tag.localToScene(tag.getLayoutBounds()))); i++) {
            robot.moveTo(tags);
            robot.scroll(1, VerticalDirection.DOWN);
            WaitForAsyncUtils.waitForFxEvents();
        }
        return tag;
    }

    /** The eLearningWS service stops answering, as when its server is down; eLearningWSG goes on. */
    static void eLearningWSDown() {
        ((javax.xml.ws.Endpoint) field(server, "ws")).stop();
    }

    /** The message screen the program shows on the wall, or null. */
    static MessageScreen message() {
        // null when no message screen is on the wall.
        return fx(() -> (MessageScreen) ZenriTra.wall.getChildren().stream().filter(n -> n instanceof MessageScreen).findFirst().orElse(null));
    }

    /** Leaves whatever screen shows through the main menu button. */
    static void toMainMenu() {
        // mainMenuBtn must be on the current screen for this click to work.
        click(ZenriTra.sc.mainMenuBtn);
        waitUntil(() -> mainMenu() != null);
    }
}
