package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getMailContentG. propOrder sends ticket, then userType, then mailId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMailContentG", propOrder = {
    "ticket",
    "userType",
    "mailId"
})
public class GetMailContentG {

    protected long ticket;
    protected String userType;
    // A long here, while DeleteMailG holds mailId as a String. Each must match its own operation.
    protected long mailId;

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

    public long getMailId() {
        return mailId;
    }

    public void setMailId(long value) {
        this.mailId = value;
    }

}
