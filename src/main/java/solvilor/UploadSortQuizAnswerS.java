package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for uploadSortQuizAnswerS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="uploadSortQuizAnswerS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="quiz" type="{http://solvilor/}sortQuiz"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadSortQuizAnswerS", propOrder = {
    "ticket",
    "quiz"
})
public class UploadSortQuizAnswerS {

    // With FIELD access JAXB binds these fields rather than the getters, so renaming a field
    // renames its XML element. propOrder must list the same names and keeps ticket before quiz.
    protected long ticket;
    // quiz stays null until it is set. ticket is a primitive long, so it reads 0 when never set.
    protected SortQuiz quiz;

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
     *     {@link SortQuiz }
     *     
     */
    public SortQuiz getQuiz() {
        return quiz;
    }

    /**
     * Sets the value of the quiz property.
     * 
     * @param value
     *     allowed object is
     *     {@link SortQuiz }
     *     
     */
    public void setQuiz(SortQuiz value) {
        this.quiz = value;
    }

}
