/*
 * Logs in, opens the magazine and checks the page arrows. On the cover only next shows. After
 * next, the essay page shows its writer, date and text, and only previous shows. Previous brings
 * back the cover state.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;

import org.junit.jupiter.api.Test;

/** Main menu → Magazine: the published essays with their writer and date, and the page arrows. */
class MagazineTest extends Harness {

    @Test
    void theMagazineShowsThePublishedEssay() {
        click(field(logIn("maria", "maria123"), "magazineBtn"));
        waitUntil(() -> ZenriTra.sc.magazineScreen != null && ZenriTra.sc.magazineScreen.getScene() != null);
        MagazineScreen magazine = ZenriTra.sc.magazineScreen;
        HBox hb = field(magazine, "hb");
        Node next = field(magazine, "nextButton");
        Node previous = field(magazine, "previousButton");
        assertTrue(fx(() -> next.isVisible() && !previous.isVisible()));
        click(next);
        // nikos's essay, published on 15 March 2024, follows the cover
        List<String> labels = fx(() -> hb.getChildren().get(1).lookupAll(".label").stream().map(n -> ((Label) n).getText()).toList());
        assertTrue(labels.contains("Νίκος Γεωργίου"), labels.toString());
        // The date label ends with three spaces and the text starts with a tab, so these exact
        // matches depend on that padding.
        assertTrue(labels.contains("15/3/2024   ") && labels.contains("\tWrite your own shopping list for the market."), labels.toString());
        // next hidden means this page is the last one.
        assertTrue(fx(() -> !next.isVisible() && previous.isVisible()));
        click(previous);
        assertTrue(fx(() -> next.isVisible() && !previous.isVisible()));
    }
}
