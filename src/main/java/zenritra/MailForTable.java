/*
 * Carries one mail table row: read flag, date, mail id, sender, receiver and title, each set
 * separately by the code that builds the rows. Each column finds its value by getter name, so
 * renaming a getter empties its column without any error. mailId has a setter but no getter, so no
 * column can show it.
 */
package zenritra;

import java.util.Date;

/** Γραμμή των πινάκων αλληλογραφίας (MailScreenS). Οι getters διαβάζονται από το PropertyValueFactory. */
public class MailForTable {
    /**
     * Kept as text, not a boolean, so the column shows whatever string the caller sets.
     */
    private String isRead;
    private Date date;
    private long mailId;
    private String senderName;
    private String receiverName;
    private String title;

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMailId(long mailId) {
        this.mailId = mailId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
