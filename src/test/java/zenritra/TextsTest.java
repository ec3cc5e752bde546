package zenritra;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.HBox;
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
        return server.seed.texts.get(0);
    }

    static List<String> labels(javafx.scene.Parent from) {
        return fx(() -> {
            List<String> l = new ArrayList<>();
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
        assertTrue(captions.contains(" Maria's cat") && captions.contains(" At the market"), captions.toString());
        Object[] gems = field(shelves, "levelLabels");
        assertEquals(0, (int) field(gems[0], "level"));
        assertEquals(1, (int) field(gems[1], "level"));

        Button3[] books = field(shelves, "book");
        Button3 next5 = field(shelves, "next5");
        Button3 prev5 = field(shelves, "prev5");
        // the stand-in answers getTextS only when the test lets go of its state, so the text is loading meanwhile
        synchronized (server.seed) {
            click(books[0]);
            assertFalse(fx(() -> ZenriTra.sc.navigation.getChildren().contains(next5) || ZenriTra.sc.navigation.getChildren().contains(prev5)),
                    "the shelf arrows are still in the navigation bar while the text loads");
            assertTrue(fx(() -> books[1].isDisable()));
        }
        waitUntil(() -> ZenriTra.sc.book != null && ZenriTra.sc.book.isVisible() && ZenriTra.sc.book.getScene() != null);
        Book book = ZenriTra.sc.book;
        assertEquals(0, ZenriTra.curprof.section);
        assertEquals(seedText().getTextContent(), fx(() -> book.text.getText()));
        assertTrue(labels(book.textScroll).contains("Maria's cat"));

        click(field(book, "translationBM"));
        assertTrue(fx(() -> book.translationScroll.isVisible() && !book.dictionaryScroll.isVisible()));
        assertTrue(labels(book.translationScroll).contains(seedText().getTranslationContent() + "\n\n\n\n\n"));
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
        List<MediaPlayer.Status> seen = new ArrayList<>();
        MediaPlayer player = field(ts, "soundPlayer");
        fx(() -> player.statusProperty().addListener((o, a, b) -> seen.add(b)));
        click(ZenriTra.sc.listenBtn);
        waitUntil(() -> seen.contains(MediaPlayer.Status.PLAYING));
        assertArrayEquals(seedText().getSound(), Files.readAllBytes(Path.of(ZenriTra.curset.tempFilePath)));

        // main menu while the text is heard
        fx(() -> player.seek(javafx.util.Duration.ZERO));
        click(ZenriTra.sc.mainMenuBtn);
        waitUntil(() -> mainMenu() != null);
        waitUntil(() -> player.getStatus() != MediaPlayer.Status.PLAYING);
    }
}
