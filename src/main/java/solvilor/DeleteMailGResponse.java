/*
 * Binds the deleteMailGResponse type to one int carried in an element named return; the field is
 * _return because return is a Java keyword, and an absent element leaves the default 0.
 */
package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteMailGResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteMailGResponse", propOrder = {
    "_return"
})
public class DeleteMailGResponse {

    @XmlElement(name = "return")
    protected int _return;

    public int getReturn() {
        return _return;
    }

    public void setReturn(int value) {
        this._return = value;
    }

}
