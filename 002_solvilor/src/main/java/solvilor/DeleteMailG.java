package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteMailG", propOrder = {
    "ticket",
    "userType",
    "mailId"
})
public class DeleteMailG {

    protected long ticket;
    protected String userType;
    // mailId is held as a String here, while GetMailContentG carries mailId as a long. It must
    // stay the same type as the mailId parameter of deleteMailG.
    protected String mailId;

    public long getTicket() {
        return ticket;
    }

    public void setTicket(long value) {
        this.ticket = value;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String value) {
        this.userType = value;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String value) {
        this.mailId = value;
    }

}
