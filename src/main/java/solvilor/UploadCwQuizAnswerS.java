package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for uploadCwQuizAnswerS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="uploadCwQuizAnswerS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="quiz" type="{http://solvilor/}cwQuiz" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadCwQuizAnswerS", propOrder = {
    "ticket",
    "quiz"
})
public class UploadCwQuizAnswerS {

    // The ticket is a primitive long, always marshalled and 0 when missing on input. The quiz
    // element is optional, so a null quiz is left out when marshalling.
    protected long ticket;
    protected CwQuiz quiz;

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
     * Gets the value of the quiz property.
     * 
     * @return
     *     possible object is
     *     {@link CwQuiz }
     *     
     */
    public CwQuiz getQuiz() {
        // This returns null when the request carried no quiz element, so check before reading from
        // it.
        return quiz;
    }

    /**
     * Sets the value of the quiz property.
     * 
     * @param value
     *     allowed object is
     *     {@link CwQuiz }
     *     
     */
    public void setQuiz(CwQuiz value) {
        this.quiz = value;
    }

}
