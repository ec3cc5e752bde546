package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for updateLoginInfoSResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="updateLoginInfoSResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://solvilor/}loginInfoS" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateLoginInfoSResponse", propOrder = {
    "_return"
})
public class UpdateLoginInfoSResponse {

    // Because return is a Java keyword, the field is named _return and the annotation restores the
    // element name. propOrder lists the Java name _return, not the XML name.
    @XmlElement(name = "return")
    protected LoginInfoS _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link LoginInfoS }
     *     
     */
    public LoginInfoS getReturn() {
        // The element is optional, so this returns null when the response carried no login info.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoginInfoS }
     *     
     */
    public void setReturn(LoginInfoS value) {
        this._return = value;
    }

}
