package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for setEssayPortfolioS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="setEssayPortfolioS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="quizId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="yes" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setEssayPortfolioS", propOrder = {
    "ticket",
    "quizId",
    "yes"
})
public class SetEssayPortfolioS {

    // Both ticket and quizId are primitives, so they are always marshalled. They are 0 when
    // missing on input.
    protected long ticket;
    protected int quizId;
    // This is boxed because the element is optional, so absent means null rather than false.
    protected Boolean yes;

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

    /**
     * Gets the value of the yes property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isYes() {
        // This may return null. Using the result directly as a condition unboxes it and throws
        // NullPointerException, so compare it against Boolean.TRUE instead.
        return yes;
    }

    /**
     * Sets the value of the yes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setYes(Boolean value) {
        this.yes = value;
    }

}
