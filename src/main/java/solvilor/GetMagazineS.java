package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMagazineS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getMagazineS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMagazineS", propOrder = {
    "ticket"
})
public class GetMagazineS {

    // This is the only element, and it is a required primitive. It is always sent, and if it is
    // missing from an incoming message it stays 0, which cannot be told apart from an explicit 0.
    protected long ticket;

    /**
     * Gets the value of the ticket property.
     * 
     */
    public long getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     * 
     */
    public void setTicket(long value) {
        this.ticket = value;
    }

}
