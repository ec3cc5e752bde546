package zenritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.TableRow;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.Test;

import solvilor.Mail;

/** Mail from the hall: reading a mail marks it read; a new mail to the teacher is checked and sent. */
class MailTest extends Harness {

    @Test
    void readingAMailMarksItReadAndANewMailReachesTheTeacher() {
        logIn("maria", "maria123");
        HallTest.openHall();
        click(field(ZenriTra.sc.hallScreen, "globeGhost"));
        MailScreenS ms = field(ZenriTra.sc.hallScreen, "ms");
        waitUntil(() -> ms.isVisible() && ms.wall.getChildren().contains(ms.inboxTbl));
        // the newest, unread mail is the first row
        Node row = fx(() -> ms.inboxTbl.lookupAll(".table-row-cell").stream().filter(n -> ((TableRow<?>) n).getIndex() == 0).findFirst().get());
        click(row);
        waitUntil(() -> ms.viewMailForm != null && ms.wall.getChildren().contains(ms.viewMailForm));
        assertEquals("Μπράβο για την έκθεση, Μαρία! Δες το σχόλιό μου στην άσκηση.", fx(() -> find(ms.viewMailForm, TextArea.class).getText()));
        synchronized (server.seed) {
            assertTrue(server.seed.mails.get(2).isIsread());
        }

        Label balloon = field(ZenriTra.sc.rightRegion.topAssistant, "balloonLabel");
        click(ZenriTra.sc.newMailBtn);
        click(ZenriTra.sc.sendBtn);
        assertEquals("ΓΡΑΨΕ ΠΡΩΤΑ ΤΟ ΘΕΜΑ ΤΟΥ ΜΗΝΥΜΑΤΟΣ ΣΟΥ!", fx(() -> balloon.getText()));
        type(find(ms.newMailForm, TextField.class), "Ερώτηση");
        click(ZenriTra.sc.sendBtn);
        assertEquals("ΓΡΑΨΕ ΠΡΩΤΑ ΚΑΤΙ! ΑΔΕΙΟ ΘΑ ΤΟ ΣΤΕΙΛΕΙΣ;", fx(() -> balloon.getText()));
        TextArea text = find(ms.newMailForm, TextArea.class);
        fx(() -> text.setText("Πότε γράφουμε το διαγώνισμα;"));
        click(ZenriTra.sc.sendBtn);
        waitUntil(() -> ms.wall.getChildren().stream().anyMatch(n -> n instanceof Label && "Αποστάλθηκε!".equals(((Label) n).getText())));
        synchronized (server.seed) {
            Mail sent = server.seed.mails.get(3);
            assertEquals(3, sent.getReceiverId());
            assertEquals("Ερώτηση", sent.getTitle());
        }
        click(ZenriTra.sc.sentBtn);
        waitUntil(() -> ms.wall.getChildren().contains(ms.sentTbl));
        assertEquals(2, fx(() -> ms.sentTbl.getItems().size()));
    }
}
