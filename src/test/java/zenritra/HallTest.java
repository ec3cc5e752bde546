/*
 * Drives the profile hall through real clicks. The tests run in a fixed order and share one
 * program run and one StandIn seed. Test 1 ends logged out. Test 2 logs in user 1 and ends in the
 * hall. Test 3 changes the seed under its lock and reopens the hall to fetch the changes. Test 4,
 * ordered last, stops the eLearningWS endpoint. The helpers open and leave the hall, wait for the
 * profile book to stop sliding and open portfolio tags after scrolling them into sight.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import javafx.geometry.VerticalDirection;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Tooltip;
import javafx.scene.control.TitledPane;
import javafx.scene.image.ImageView;
import javafx.scene.layout.StackPane;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import solvilor.McQuiz;
import standin.Seed;

/** The profile hall: statistics and achievements, the portfolio; and the magazine. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HallTest extends Harness {

    /** Main menu → Profile; waits for the profile book. */
    static void openHall() {
        click(field(mainMenu(), "profileBtn"));
        // All three checks are needed, since the book may exist while still hidden or not yet in a
        // scene.
        waitUntil(() -> ZenriTra.sc.bookP != null && ZenriTra.sc.bookP.isVisible() && ZenriTra.sc.bookP.getScene() != null);
        settle();
        // the assistant's balloon ("you have new messages") covers the bookmarks: a click sends it away
        Node balloon = field(ZenriTra.sc.rightRegion.topAssistant, "balloon");
        // Clicked only when shown, because a click with no balloon would hit whatever lies
        // beneath; the wait below then holds in both cases.
        if (fx(() -> balloon.isVisible()))
            click(balloon);
        waitUntil(() -> !balloon.isVisible());
    }

    /** From the hall back to the main menu. */
    static void leaveHall() {
        click(ZenriTra.sc.backBtn);
        // mainMenu returns null until the menu is back in a scene.
        waitUntil(() -> mainMenu() != null);
    }

    /** The tags the portfolio page lists, after a click on the portfolio bookmark. */
    static List<QuizTag> portfolioTags() {
        nudgeClick(field(ZenriTra.sc.bookP, "portfolioBM"));
        settle();
        // The assertion proves the tag page really is on the right page, so an empty result later
        // means no tags rather than the wrong page.
        QuizTagsLayout page = field(ZenriTra.sc.bookP, "portScreen");
        assertTrue(fx(() -> ZenriTra.sc.bookP.rightPage.getChildren().contains(page)));
        // Every child of the page's content is cast to QuizTag, so any other node there fails with
        // a ClassCastException.
        return fx(() -> ((javafx.scene.Parent) page.getContent()).getChildrenUnmodifiable().stream().map(n -> (QuizTag) n).toList());
    }

    /** Waits until the profile book has stopped sliding between its two places. */
    static void settle() {
        // Up to 100 tries of 300 ms, about 30 s. It returns only when two readings 300 ms apart
        // agree and equal one of the two resting offsets.
        for (int i = 0; i < 100; i++) {
            double x = fx(() -> ZenriTra.sc.bookP.getTranslateX());
            WaitSleep.ms(300);
            // Example: -300 then -233 fails and loops again; -233 twice returns.
            if ((x == -233 || x == -440) && x == fx(() -> ZenriTra.sc.bookP.getTranslateX()))
                return;
        }
        throw new AssertionError("the profile book does not settle");
    }

    /**
     * Moves onto the node before clicking: a node that appears under a pointer that does not move
     * is not hovered, and the program's buttons act only when hovered.
     */
    static void nudgeClick(Node node) {
        // The small move after moveTo makes the pointer really move over the node, so hover is set
        // before the click.
        robot.moveTo(node);
        robot.moveBy(3, 3);
        click(node);
    }

    static QuizTag tag(List<QuizTag> tags, int name) {
        // Matches on the tag's name number; orElseThrow fails the test when no tag has it.
        return tags.stream().filter(t -> t.name == name).findFirst().orElseThrow();
    }

    static Seed.Answer answer(int user, int quiz) {
        // Locks the seed as the tests do when they change it, so this read never interleaves with
        // those changes.
        synchronized (server.seed) {
            return server.seed.answer(user, quiz);
        }
    }

    /** Clicks a tag and waits until its quiz is shown and the program waits no more. */
    static QuizScreen openTag(QuizTag tag, StackPane page) {
        // scrolls the tags' page, as a student does, until the tag is in sight
        QuizTagsLayout layout = fx(() -> {
            // Climbs the parents to the enclosing QuizTagsLayout, which the tag must have.
            javafx.scene.Parent p = tag.getParent();
            while (!(p instanceof QuizTagsLayout))
                p = p.getParent();
            return (QuizTagsLayout) p;
        });
        robot.moveTo(layout);
        // At most 20 wheel steps, stopping once the tag's screen bounds lie wholly inside the
        // layout's; after 20 it clicks anyway.
        for (int i = 0; i < 20 && !fx(() -> layout.localToScreen(layout.getLayoutBounds()).contains(tag.localToScreen(tag.getLayoutBounds()))); i++)
            robot.scroll(1, VerticalDirection.DOWN);
        nudgeClick(tag);
        // A QuizScreen counts as loaded only once its content is set, not when the node is added.
        waitUntil(() -> page.lookupAll("*").stream().anyMatch(n -> n instanceof QuizScreen && ((QuizScreen) n).getContent() != null));
        return fx(() -> (QuizScreen) page.lookupAll("*").stream().filter(n -> n instanceof QuizScreen).findFirst().get());
    }

    @Test
    @Order(1)
    void profileShowsTheScoresPerFocusAndTheAchievements() {
        logIn("nikos", "nikos123");
        openHall();
        ProfileScreen profile = field(ZenriTra.sc.bookP, "profScreen");
        waitUntil(() -> profile.getScene() != null);
        // nikos: the essay of focus 3 graded 9 of 10, nothing else; it is in the magazine
        List<Double> bars = fx(() -> profile.getChildren().stream().filter(n -> n instanceof ProgressBar).map(n -> ((ProgressBar) n).getProgress()).toList());
        // The list compares in order, one bar per focus, so only the third may hold 0.9.
        assertEquals(List.of(0.0, 0.0, 0.9), bars);
        assertTrue(fx(() -> profile.getChildren().stream().anyMatch(n -> n instanceof Label && "nikos".equals(((Label) n).getText()))));
        ImageView[] medals = field(profile, "achievements");
        // "the author" medal is won (published essay), the multiple-choice one is not
        assertEquals("Καταξιωμένος συγγραφέας ", fx(() -> ((Tooltip) medals[15].getProperties().get("javafx.scene.control.Tooltip")).getText()));
        assertTrue(fx(() -> ((Tooltip) medals[0].getProperties().get("javafx.scene.control.Tooltip")).getText().startsWith("Πάρε άριστα")));
        leaveHall();
        // Ends logged out, so the next ordered test starts from the login screen.
        click(ZenriTra.sc.logoutBtn);
    }

    @Test
    @Order(2)
    void aGradedEssayGoesIntoThePortfolioAndOutAgain() {
        logIn("maria", "maria123");
        // Play → the first book (text 0) → the quizzes bookmark → focus 2, level 1 → the essay
        click(field(mainMenu(), "playBtn"));
        waitUntil(() -> ZenriTra.sc.sectionsScreen != null);
        Node[] books = field(ZenriTra.sc.sectionsScreen, "book");
        click(books[0]);
        // Up to 60 s, until the quizzes bookmark is enabled, since a click on a disabled node does
        // nothing.
        waitUntil(60, () -> ZenriTra.sc.book != null && ZenriTra.sc.book.getScene() != null && !((Node) field(ZenriTra.sc.book, "quizesBM")).isDisable());
        click(field(ZenriTra.sc.book, "quizesBM"));
        waitUntil(() -> find(ZenriTra.sc.book, FocusAndLevelScreen.class) != null);
        FocusAndLevelScreen fls = find(ZenriTra.sc.book, FocusAndLevelScreen.class);
        TitledPane[] foci = field(fls, "foci");
        // foci is zero-based, so index 1 is focus 2.
        click(foci[1]);
        waitUntil(() -> foci[1].isExpanded());
        Node[][] gems = field(fls, "btns");
        // A fixed pause lets the expansion finish, so the gem sits where the click lands.
        WaitSleep.ms(600);
        // Row 1, column 0: focus 2, level 1.
        click(gems[1][0]);
        waitUntil(() -> find(ZenriTra.sc.book, QuizTag.class) != null);
        List<QuizTag> tags = fx(() -> ZenriTra.sc.book.lookupAll("*").stream().filter(n -> n instanceof QuizTag).map(n -> (QuizTag) n).toList());
        openTag(tag(tags, 3), ZenriTra.sc.book.rightPage);
        waitUntil(() -> ZenriTra.sc.navigation.getChildren().contains(ZenriTra.sc.addPortfolioBtn));
        click(ZenriTra.sc.addPortfolioBtn);
        // Checked on the seed itself: user 1's answer to quiz 7 now carries the portfolio flag.
        assertTrue(answer(1, 7).portfolio);
        // The add button has been replaced by the remove button.
        assertTrue(fx(() -> ZenriTra.sc.navigation.getChildren().contains(ZenriTra.sc.removePortfolioBtn)));

        click(ZenriTra.sc.mainMenuBtn);
        waitUntil(() -> mainMenu() != null);
        openHall();
        QuizTag essay = tag(portfolioTags(), 3);
        openTag(essay, ZenriTra.sc.bookP.rightPage);
        waitUntil(() -> ZenriTra.sc.navigation.getChildren().contains(ZenriTra.sc.removePortfolioBtn));
        click(ZenriTra.sc.removePortfolioBtn);
        assertFalse(answer(1, 7).portfolio);
        leaveHall();
        // Leaving and reopening reloads the portfolio, which must now be empty.
        openHall();
        assertTrue(portfolioTags().isEmpty());
    }

    @Test
    @Order(3)
    void twoPortfolioItemsOpenOneAfterTheOther() {
        // A second item (the multiple-choice quiz 1, with a picture) in maria's portfolio, the
        // essay back in it, and text ids that are not the texts' list indexes
        synchronized (server.seed) {
            // Gives user 1 an answer to quiz 1 with one try, score 2 and the portfolio flag,
            // making it the second portfolio item.
            Seed.Answer mc = server.seed.newAnswer(1, 1);
            mc.tries = 1;
            mc.score = 2;
            mc.portfolio = true;
            server.seed.answer(1, 7).portfolio = true;
            McQuiz quiz = (McQuiz) server.seed.quiz(1);
            // Puts the 2x2 PNG in the quiz's first picture slot, so the hover check has an image.
            quiz.getMcImages().set(0, png());
            // With the list reversed, a title looked up by list position would differ from the one
            // asserted below.
            Collections.reverse(server.seed.texts);
        }
        // Leaving and reopening the hall makes the portfolio load again with the seed changes.
        leaveHall();
        openHall();
        List<QuizTag> tags = portfolioTags();
        assertEquals(2, tags.size());
        StackPane page = ZenriTra.sc.bookP.rightPage;
        QuizScreen mc = openTag(tag(tags, 1), page);
        // The message argument shows the actual title when the check fails.
        assertTrue(ZenriTra.sc.title.getText().startsWith("Η γάτα της Μαρίας"), ZenriTra.sc.title.getText());
        // the picture's hover shows it large on the profile book's left page
        Label picture = fx(() -> (Label) mc.lookupAll(".label").stream().filter(n -> n instanceof Label && ((Label) n).getGraphic() instanceof ImageView).findFirst().get());
        robot.moveTo(picture);
        // Hovering alone, with no click, must place an ImageView on the left page.
        waitUntil(() -> ZenriTra.sc.bookP.leftPage.getChildren().stream().anyMatch(n -> n instanceof ImageView));
        // Moving away ends the hover before the next tag opens.
        robot.moveTo(ZenriTra.sc.title);

        // portfolioTags clicks the bookmark again, bringing the tag page back before the essay is
        // opened.
        QuizScreen essay = openTag(tag(portfolioTags(), 3), page);
        // The essay must replace the quiz on the same page and offer removal, since it is in the
        // portfolio.
        assertTrue(fx(() -> page.getChildren().contains(essay) && ZenriTra.sc.navigation.getChildren().contains(ZenriTra.sc.removePortfolioBtn)));
        assertTrue(ZenriTra.sc.title.getText().startsWith("Η γάτα της Μαρίας"), ZenriTra.sc.title.getText());
    }

    @Test
    @Order(4)
    void aProfileThatCannotBeLoadedShowsAMessage() {
        // Starts from the hall that test 3 left open.
        leaveHall();
        eLearningWSDown();
        click(field(mainMenu(), "profileBtn"));
        waitUntil(() -> message() != null);
        // The failed load leaves the profile book hidden.
        assertFalse(fx(() -> ZenriTra.sc.bookP.isVisible()));
    }

    /** A 2×2 PNG picture. */
    static byte[] png() {
        try {
            // A blank RGB image, written to memory; an IOException fails the test.
            java.awt.image.BufferedImage im = new java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(im, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fixed pause that turns interruption into a test failure, so callers need no checked
     * exception.
     */
    static class WaitSleep {
        static void ms(long ms) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
