package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendAnnouncementG complex type</p> - <div>Λαμβάνει το ticket, το userType, μία λίστα από receivers, τον τίτλο και το περιεχόμενο της ανακοίνωσης</div>.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendAnnouncementG", propOrder = {
    "ticket",
    "userType",
    "receivers",
    "title",
    "content"
})
public class SendAnnouncementG {

    // propOrder must name every field and fixes the element order on the wire. A field added
    // without a propOrder entry makes JAXB reject the class when the context is built. Reordering
    // the list changes the XML the peer receives.
    protected long ticket;
    // The ticket is a primitive long, so an unset ticket is sent as 0 rather than left out.
    protected String userType;
    protected List<Contact> receivers;
    protected String title;
    protected String content;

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

    /**
     * Gets the value of the userType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserType() {
        return userType;
    }

    /**
     * Sets the value of the userType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserType(String value) {
        this.userType = value;
    }

    /**
     * Gets the value of the receivers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the receivers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReceivers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Contact }
     * 
     * 
     */
    public List<Contact> getReceivers() {
        // The list is created on first access, so this getter never returns null. A missing
        // receivers element and an empty one both read back as an empty list. Callers add to the
        // returned list directly, since there is no setter.
        if (receivers == null) {
            receivers = new ArrayList<Contact>();
        }
        return this.receivers;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContent() {
        return content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContent(String value) {
        this.content = value;
    }

}
