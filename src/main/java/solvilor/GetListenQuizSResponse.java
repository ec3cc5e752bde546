package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getListenQuizSResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getListenQuizSResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://solviLor/}listenQuiz" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListenQuizSResponse", propOrder = {
    "_return"
})
public class GetListenQuizSResponse {

    // "return" is a Java keyword, so the field is named _return and mapped back to that element
    // name here. The element is optional: null omits it, so every caller of getReturn() must be
    // ready for null.
    @XmlElement(name = "return")
    protected ListenQuiz _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ListenQuiz }
     *     
     */
    public ListenQuiz getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListenQuiz }
     *     
     */
    public void setReturn(ListenQuiz value) {
        this._return = value;
    }

}
