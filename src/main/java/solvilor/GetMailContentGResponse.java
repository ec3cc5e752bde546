/*
 * JAXB-bound response wrapper holding a single Mail result.
 */
package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMailContentGResponse", propOrder = {
    "_return"
})
public class GetMailContentGResponse {

    @XmlElement(name = "return")
    protected Mail _return;

    // Returns null when the response carried no return element.
    public Mail getReturn() {
        return _return;
    }

    public void setReturn(Mail value) {
        this._return = value;
    }

}
