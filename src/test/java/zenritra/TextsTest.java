/*
 * Covers the path from the main menu to a text and on to its quizzes. The first test logs in,
 * opens a book from the shelves, and switches between text, translation and dictionary. The tests
 * that follow use that session and the open book: sound playback, marker-driven highlighting, and
 * the focus-and-level quiz list. Some tests hold the seed's lock from a second thread, or replace
 * the media player's handlers, to get timings that ordinary clicks cannot give. The last test
 * takes the e-learning service down, so it has to stay last.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javafx.animation.Animation;
import javafx.event.EventHandler;
import javafx.scene.control.Label;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.HBox;
import javafx.scene.media.MediaMarkerEvent;
import javafx.scene.media.MediaPlayer;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import solvilor.Text;

/** The shelves, the book with its text, translation and dictionary, listening, focus and level, and the quiz selection. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TextsTest extends Harness {

    static Text seedText() {
        // Text 0 of the seed is the one the first book opens; each test compares the screen with
        // it.
        return server.seed.texts.get(0);
    }

    static List<String> labels(javafx.scene.Parent from) {
        return fx(() -> {
            List<String> l = new ArrayList<>();
            // ".label" is the style class of every Label, so this gathers the texts of all labels
            // under the node.
            from.lookupAll(".label").forEach(n -> l.add(((Label) n).getText()));
            return l;
        });
    }

    @Test
    @Order(1)
    void aChosenBookOpensItsTextWithTranslationAndDictionary() throws Exception {
        MainMenuScreen menu = logIn("maria", "maria123");
        click(field(menu, "playBtn"));
        waitUntil(() -> ZenriTra.sc.sectionsScreen != null && ZenriTra.sc.sectionsScreen.getScene() != null);
        SectionsScreen shelves = ZenriTra.sc.sectionsScreen;
        List<String> captions = labels(shelves);
        // The shelf captions begin with a space, so they are matched with it.
        assertTrue(captions.contains(" Maria's cat") && captions.contains(" At the market"), captions.toString());
        Object[] gems = field(shelves, "levelLabels");
        // levelLabels holds one object per shelf, each with a private level.
        assertEquals(0, (int) field(gems[0], "level"));
        assertEquals(1, (int) field(gems[1], "level"));

        Button3[] books = field(shelves, "book");
        Button3 next5 = field(shelves, "next5");
        Button3 prev5 = field(shelves, "prev5");
        // the title bar's arrival asks the server for achievements; after it, the stand-in is held for a
        // while (at most 30 s), so the chosen text is still loading when the navigation bar is checked
        waitUntil(() -> ZenriTra.sc.enterTitleBar.getStatus() == Animation.Status.STOPPED);
        // held confirms that the helper thread owns the seed's monitor before the click. release
        // frees it, and the 30-second limit keeps a failed test from holding it for good.
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (server.seed) {
                held.countDown();
                try {
                    release.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            }
        }).start();
        // Until this returns, the click could reach a server that is not yet blocked.
        held.await();
        click(books[0]);
        // Read while the server is still blocked, so the navigation bar is checked during loading.
        boolean arrowsLeft = fx(() -> ZenriTra.sc.navigation.getChildren().contains(next5) || ZenriTra.sc.navigation.getChildren().contains(prev5));
        boolean loading = fx(() -> ZenriTra.sc.book == null);
        // The lock is released before the assertions, so a failed assert cannot leave the seed
        // locked for later tests.
        release.countDown();
        assertTrue(loading);
        assertFalse(arrowsLeft, "the shelf arrows are still in the navigation bar while the text loads");
        waitUntil(() -> ZenriTra.sc.book != null && ZenriTra.sc.book.isVisible() && ZenriTra.sc.book.getScene() != null);
        Book book = ZenriTra.sc.book;
        assertEquals(0, ZenriTra.curprof.section);
        assertEquals(seedText().getTextContent(), fx(() -> book.text.getText()));
        assertTrue(labels(book.textScroll).contains("Maria's cat"));

        click(field(book, "translationBM"));
        assertTrue(fx(() -> book.translationScroll.isVisible() && !book.dictionaryScroll.isVisible()));
        // The translation label holds the content followed by five line breaks.
        assertTrue(labels(book.translationScroll).contains(seedText().getTranslationContent() + "\n\n\n\n\n"));
        // With the translation open the book slides to -133; back on the text it returns to -440.
        waitUntil(() -> book.getTranslateX() == -133);

        click(field(book, "dictionaryBM"));
        assertTrue(fx(() -> book.dictionaryScroll.isVisible() && !book.translationScroll.isVisible()));
        assertTrue(labels(book.dictionaryScroll).contains(seedText().getDictionary()));

        click(field(book, "textBM"));
        assertFalse(fx(() -> book.dictionaryScroll.isVisible() || book.translationScroll.isVisible()));
        waitUntil(() -> book.getTranslateX() == -440);
    }

    @Test
    @Order(2)
    void listenPlaysTheTextsSoundAndMainMenuStopsIt() throws Exception {
        TextScreen ts = ZenriTra.sc.book.textScreen;
        MediaPlayer player = field(ts, "soundPlayer");
        // the null sound card plays at decode speed: at its end the text starts again, so that it still sounds when main menu is clicked
        fx(() -> player.setOnEndOfMedia(() -> player.seek(javafx.util.Duration.ZERO)));
        click(ZenriTra.sc.listenBtn);
        waitUntil(() -> player.getStatus() == MediaPlayer.Status.PLAYING);
        // The text's sound is written to curset.tempFilePath before it plays, byte for byte.
        assertArrayEquals(seedText().getSound(), Files.readAllBytes(Path.of(ZenriTra.curset.tempFilePath)));
        // While the text plays, the background music is faded to 0.
        waitUntil(() -> ZenriTra.music.getVolume() == 0);

        click(ZenriTra.sc.mainMenuBtn);
        waitUntil(() -> mainMenu() != null);
        // Stopping has a limit of 10 because it follows the switch to the main menu.
        waitUntil(10, () -> player.getStatus() == MediaPlayer.Status.STOPPED);
        // The music returns to its set volume once the text's sound has stopped.
        waitUntil(() -> ZenriTra.music.getVolume() == ZenriTra.constants.musicVol);
    }

    @Test
    @Order(3)
    void aClickOnAQuestionWhileListeningHighlightsTheSameGroupsAgain() {
        Book book = openBook(0);
        // The book installs its marker handler only after loading, so the test waits for it before
        // wrapping it.
        waitUntil(() -> ((MediaPlayer) field(book.textScreen, "soundPlayer")).getOnMarker() != null);
        MediaPlayer player = field(book.textScreen, "soundPlayer");
        Label question = ((Label[]) field(book, "questionsN"))[0];
        List<String> groups = new ArrayList<>();
        // the null sound card plays the text in a blink, so the question's press handler runs just as
        // the last word group (marker 4) is highlighted; the sound's minute of silence after it leaves
        // the jump back time to come before the end
        fx(() -> {
            EventHandler<MediaMarkerEvent> marker = player.getOnMarker();
            player.setOnMarker(e -> {
                marker.handle(e);
                // Markers 2 and above record the selected group. ArrayList.add always returns
                // true, so the third record sets off the question's press handler once; after that
                // the size has passed 3.
                if (Integer.parseInt(e.getMarker().getKey()) >= 2 && groups.add(book.text.getSelectedText()) && groups.size() == 3)
                    question.getOnMousePressed().handle(null);
            });
        });
        click(ZenriTra.sc.viewBtn);
        // Six groups: three from the first pass and three more after the press jumps back to the
        // start.
        waitUntil(() -> groups.size() == 6 && player.getStatus() == MediaPlayer.Status.STOPPED);
        List<String> firstPlay = List.of("Maria lives in Athens with her family.\n", "She has a small black cat called Luna.\n", "Every morning Luna drinks milk and sleeps in the sun.");
        assertEquals(firstPlay, groups.subList(0, 3));
        assertEquals(firstPlay, groups.subList(3, 6));
        toMainMenu();
    }

    @Test
    @Order(4)
    void focusAndLevelShowTheQuizzesOfThatCellInOrder() {
        Book book = openBook(0);
        click(field(book, "quizesBM"));
        // quizesBM puts the focus-and-level screen on the right page.
        FocusAndLevelScreen fls = find(book.rightPage, FocusAndLevelScreen.class);
        TitledPane meaning = fx(() -> fls.getPanes().get(1));
        click(meaning);
        waitUntil(() -> meaning.isExpanded());
        Button3[][] gems = field(fls, "btns");
        // The gem in row 1, column 0 opens that cell's quiz list and sets curprof's focus and
        // level.
        click(gems[1][0]);
        QuizTagsLayout layout = find(book.rightPage, QuizTagsLayout.class);
        List<String> shown = fx(() -> {
            List<String> l = new ArrayList<>();
            for (javafx.scene.Node n : ((javafx.scene.layout.Pane) layout.getContent()).getChildren()) {
                QuizTag tag = (QuizTag) n;
                // Each tag is written as its label texts joined with "|" and followed by the child
                // count of its first HBox.
                l.add(String.join("|", labels(tag)) + "|" + find(tag, HBox.class).getChildren().size());
            }
            return l;
        });
        // text 0, focus 2, level 1: Ft, Pairs, Essay (maria's, graded 8 after one try) and Listen
        assertEquals(List.of(
                "Άσκηση: 1|Βαθμός: 0/3|Συμπλήρωση πίνακα|2",
                "Άσκηση: 2|Βαθμός: 0/3|Αντιστοίχιση|2",
                "Άσκηση: 3|Βαθμός: 8/10|Ελεύθερη απάντηση|1",
                "Άσκηση: 4|Βαθμός: 0/2|Ακούω και γράφω|2"), shown);
        // Opening the cell stores its focus and level on curprof.
        assertEquals(2, ZenriTra.curprof.focus);
        assertEquals(1, ZenriTra.curprof.level);
    }

    @Test
    @Order(5)
    void aTextThatCannotBeLoadedGivesBackTheBackButtonWithAMessage() {
        toMainMenu();
        click(field(mainMenu(), "playBtn"));
        waitUntil(() -> ZenriTra.sc.sectionsScreen != null && ZenriTra.sc.sectionsScreen.getScene() != null);
        // The shelves are loaded first, so only the text request fails.
        eLearningWSDown();
        click(((Button3[]) field(ZenriTra.sc.sectionsScreen, "book"))[1]);
        waitUntil(() -> message() != null);
        // The back button, disabled while the text loads, is enabled again after the failure.
        assertFalse(fx(() -> ZenriTra.sc.backBtn.isDisable()));
    }
}
