package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getFbQuizSResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getFbQuizSResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://solviLor/}fbQuiz" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFbQuizSResponse", propOrder = {
    "_return"
})
public class GetFbQuizSResponse {

    // "return" is a Java keyword, so the field is named _return and mapped back to that element
    // name here. The element is optional: null omits it, so callers of getReturn() must handle
    // null.
    @XmlElement(name = "return")
    protected FbQuiz _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link FbQuiz }
     *     
     */
    public FbQuiz getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link FbQuiz }
     *     
     */
    public void setReturn(FbQuiz value) {
        this._return = value;
    }

}
