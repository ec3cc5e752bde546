/*
 * Runs mail tests in order on one session that is never logged out. Test 1 reads the newest mail
 * and sends a new one, test 2 goes back from the mail and leaves the hall, and test 3 gives user 1
 * a group of its own and reopens the hall. Effects on the server are checked in the seed's mail
 * list under the seed's lock.
 */
package zenritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javafx.animation.Animation;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TableRow;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import solvilor.Mail;

/** Mail from the hall: reading a mail marks it read; a new mail to the teacher is checked and sent. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MailTest extends Harness {

    @Test
    @Order(1)
    void readingAMailMarksItReadAndANewMailReachesTheTeacher() {
        logIn("maria", "maria123");
        HallTest.openHall();
        // This click opens the mail screen ms.
        click(field(ZenriTra.sc.hallScreen, "globeGhost"));
        MailScreenS ms = field(ZenriTra.sc.hallScreen, "ms");
        waitUntil(() -> ms.isVisible() && ms.wall.getChildren().contains(ms.inboxTbl));
        // the newest, unread mail is the first row
        Node row = fx(() -> ms.inboxTbl.lookupAll(".table-row-cell").stream().filter(n -> ((TableRow<?>) n).getIndex() == 0).findFirst().get());
        click(row);
        waitUntil(() -> ms.viewMailForm != null && ms.wall.getChildren().contains(ms.viewMailForm));
        assertEquals("Μπράβο για την έκθεση, Μαρία! Δες το σχόλιό μου στην άσκηση.", fx(() -> find(ms.viewMailForm, TextArea.class).getText()));
        synchronized (server.seed) {
            // The read mark is checked on the seed, where index 2 holds this mail.
            assertTrue(server.seed.mails.get(2).isIsread());
        }

        // The send checks report through the top assistant's balloon.
        Label balloon = field(ZenriTra.sc.rightRegion.topAssistant, "balloonLabel");
        click(ZenriTra.sc.newMailBtn);
        // An empty title gives the first warning; an empty text gives the second. The mail that is
        // finally sent sits at index 3, which could not hold if these attempts had sent anything.
        click(ZenriTra.sc.sendBtn);
        assertEquals("ΓΡΑΨΕ ΠΡΩΤΑ ΤΟ ΘΕΜΑ ΤΟΥ ΜΗΝΥΜΑΤΟΣ ΣΟΥ!", fx(() -> balloon.getText()));
        type(find(ms.newMailForm, TextField.class), "Ερώτηση");
        click(ZenriTra.sc.sendBtn);
        assertEquals("ΓΡΑΨΕ ΠΡΩΤΑ ΚΑΤΙ! ΑΔΕΙΟ ΘΑ ΤΟ ΣΤΕΙΛΕΙΣ;", fx(() -> balloon.getText()));
        TextArea text = find(ms.newMailForm, TextArea.class);
        // Set directly because type casts to TextField and a TextArea is not one.
        fx(() -> text.setText("Πότε γράφουμε το διαγώνισμα;"));
        click(ZenriTra.sc.sendBtn);
        waitUntil(() -> ms.wall.getChildren().stream().anyMatch(n -> n instanceof Label && "Αποστάλθηκε!".equals(((Label) n).getText())));
        synchronized (server.seed) {
            Mail sent = server.seed.mails.get(3);
            // The new mail goes to user 3 and is appended right after the three earlier mails.
            assertEquals(3, sent.getReceiverId());
            assertEquals("Ερώτηση", sent.getTitle());
        }
        click(ZenriTra.sc.sentBtn);
        waitUntil(() -> ms.wall.getChildren().contains(ms.sentTbl));
        // Two sent items: the one just sent and one the user had already.
        assertEquals(2, fx(() -> ms.sentTbl.getItems().size()));
    }

    @Test
    @Order(2)
    void backFromTheMailShowsTheHallsTitleAndBackAgainStopsTheGlows() {
        // Starts inside the mail screen where test 1 ended.
        HallScreen hall = ZenriTra.sc.hallScreen;
        // the globe goes back to its place over two seconds, under the hall's title
        click(ZenriTra.sc.backBtn);
        // The title changes at once, while the globe's two-second return is still running; the
        // book is only waited for afterwards.
        assertEquals("Το προφίλ μου", fx(() -> ZenriTra.sc.title.getText()));
        waitUntil(() -> ZenriTra.sc.bookP.isVisible());
        HallTest.leaveHall();
        // Every glow fade and every element of both path-transition arrays must be stopped once
        // the hall is left.
        List<Animation> glows = new ArrayList<>(List.of(field(hall, "glowFadeIn"), field(hall, "glowFadeIn2"), field(hall, "glowFadeOut"), field(hall, "glowFadeOut2")));
        glows.addAll(List.of((Animation[]) field(hall, "pathTransition")));
        glows.addAll(List.of((Animation[]) field(hall, "pathTransition2")));
        assertTrue(fx(() -> glows.stream().allMatch(a -> a.getStatus() == Animation.Status.STOPPED)));
    }

    @Test
    @Order(3)
    void aStudentWithNoContactsStillOpensTheHall() {
        synchronized (server.seed) {
            // Gives the logged-in user a group of its own; get() fails if no such user exists.
            server.seed.users.stream().filter(u -> u.username.equals("maria")).findFirst().get().group = "alone";
        }
        // Reopening the hall builds the mail screen again, this time with no contacts.
        HallTest.openHall();
        MailScreenS ms = field(ZenriTra.sc.hallScreen, "ms");
        // With no contacts, the To label keeps only its prefix.
        assertEquals("Προς: ", fx(() -> ((Label) field(ms.newMailForm, "toLbl")).getText()));
    }
}
