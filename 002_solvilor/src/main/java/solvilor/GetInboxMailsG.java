package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getInboxMailsG. propOrder puts ticket before userType and must match the
 * WSDL sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInboxMailsG", propOrder = {
    "ticket",
    "userType"
})
public class GetInboxMailsG {

    // Primitive, so an absent element reads as 0.
    protected long ticket;
    protected String userType;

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

}
