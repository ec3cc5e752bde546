/*
 * JAXB-bound response wrapper holding a single Update result.
 */
package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkForUpdatesResponse", propOrder = {
    "_return"
})
public class CheckForUpdatesResponse {

    // The leading underscore is needed because return is a Java keyword; the annotation maps the
    // field back to the XML element named return.
    @XmlElement(name = "return")
    protected Update _return;

    public Update getReturn() {
        return _return;
    }

    public void setReturn(Update value) {
        this._return = value;
    }

}
