package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for uploadTofQuizAnswerS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="uploadTofQuizAnswerS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="tofQuiz" type="{http://solvilor/}tofQuiz"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadTofQuizAnswerS", propOrder = {
    "ticket",
    "tofQuiz"
})
public class UploadTofQuizAnswerS {

    // With FIELD access JAXB binds these fields rather than the getters, so renaming a field
    // renames its XML element. propOrder must list the same names and keeps ticket before tofQuiz.
    protected long ticket;
    // tofQuiz stays null until it is set. ticket is a primitive long, so it reads 0 when never
    // set.
    protected TofQuiz tofQuiz;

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
     *     {@link TofQuiz }
     *     
     */
    public TofQuiz getTofQuiz() {
        return tofQuiz;
    }

    /**
     * Sets the value of the tofQuiz property.
     * 
     * @param value
     *     allowed object is
     *     {@link TofQuiz }
     *     
     */
    public void setTofQuiz(TofQuiz value) {
        this.tofQuiz = value;
    }

}
