package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPairsQuizS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPairsQuizS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="quizId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPairsQuizS", propOrder = {
    "ticket",
    "quizId"
})
public class GetPairsQuizS {

    // Both fields are primitives for required elements, so they are always marshalled. An element
    // missing from an incoming message leaves 0, which cannot be told apart from a sent 0.
    // Renaming either field also means updating propOrder.
    protected long ticket;
    protected int quizId;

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
     * Gets the value of the quizId property.
     * 
     */
    public int getQuizId() {
        return quizId;
    }

    /**
     * Sets the value of the quizId property.
     * 
     */
    public void setQuizId(int value) {
        this.quizId = value;
    }

}
