package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for uploadMcQuizAnswerS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="uploadMcQuizAnswerS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="tofQuiz" type="{http://solvilor/}mcQuiz" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadMcQuizAnswerS", propOrder = {
    "ticket",
    "tofQuiz"
})
public class UploadMcQuizAnswerS {

    // The ticket is a primitive long, always marshalled and 0 when missing on input. The quiz
    // element is optional and may be null.
    protected long ticket;
    // The field name is also the element name, tofQuiz, even though it holds an McQuiz. Renaming
    // the field changes the wire format.
    protected McQuiz tofQuiz;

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
     * Gets the value of the tofQuiz property.
     * 
     * @return
     *     possible object is
     *     {@link McQuiz }
     *     
     */
    public McQuiz getTofQuiz() {
        // This returns null when the request carried no tofQuiz element, so check before reading
        // from it.
        return tofQuiz;
    }

    /**
     * Sets the value of the tofQuiz property.
     * 
     * @param value
     *     allowed object is
     *     {@link McQuiz }
     *     
     */
    public void setTofQuiz(McQuiz value) {
        this.tofQuiz = value;
    }

}
