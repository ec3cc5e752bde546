package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteMailG complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="deleteMailG">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mailId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteMailG", propOrder = {
        "ticket",
        "userType",
        "mailId"
})
public class DeleteMailG
{

    // Element order on the wire is fixed by propOrder as ticket, userType, mailId. Reordering the
    // list makes the output stop matching the schema sequence.
    protected String ticket;
    // All three fields are optional strings with no default, so a null value is left out of the
    // marshalled XML rather than sent as an empty element.
    protected String userType;
    // mailId is carried as a string, not an int, so no numeric parsing or range check happens
    // here.
    protected String mailId;

    /**
     * Gets the value of the ticket property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTicket(String value) {
        this.ticket = value;
    }

    /**
     * Gets the value of the userType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUserType() {
        return userType;
    }

    /**
     * Sets the value of the userType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUserType(String value) {
        this.userType = value;
    }

    /**
     * Gets the value of the mailId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMailId() {
        return mailId;
    }

    /**
     * Sets the value of the mailId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMailId(String value) {
        this.mailId = value;
    }

}
