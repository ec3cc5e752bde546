/*
 * JAXB-bound record of one mail message: its title and content, a long date and id, a read flag,
 * and the id, name and type of both sender and receiver. Fields are serialized directly in the
 * propOrder sequence.
 */
package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mail", propOrder = {
    "content",
    "date",
    "isread",
    "mailId",
    "receiverId",
    "receiverName",
    "receiverType",
    "senderId",
    "senderName",
    "senderType",
    "title"
})
public class Mail {

    protected String content;
    // A primitive long, so an absent date element leaves it at 0.
    protected long date;
    // A Boolean wrapper, unlike the other flags and numbers, so it may be null when the element is
    // missing.
    protected Boolean isread;
    // The mail id is a long, while sender and receiver ids are ints; keep the types apart when
    // copying values between them.
    protected long mailId;
    // A primitive int; an absent element leaves 0, which cannot be told apart from an explicit id
    // of 0.
    protected int receiverId;
    protected String receiverName;
    protected String receiverType;
    protected int senderId;
    protected String senderName;
    protected String senderType;
    protected String title;

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long value) {
        this.date = value;
    }

    // Returns the wrapper itself, so check for null before unboxing: writing if (mail.isIsread())
    // throws NullPointerException when the flag is null.
    public Boolean isIsread() {
        return isread;
    }

    public void setIsread(Boolean value) {
        this.isread = value;
    }

    public long getMailId() {
        return mailId;
    }

    public void setMailId(long value) {
        this.mailId = value;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int value) {
        this.receiverId = value;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String value) {
        this.receiverName = value;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public void setReceiverType(String value) {
        this.receiverType = value;
    }

    // Like receiverId, this defaults to 0 when the element is absent.
    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int value) {
        this.senderId = value;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String value) {
        this.senderName = value;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String value) {
        this.senderType = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

}
