/*
 * JAXB-bound response wrapper holding a list of Contact results, each written as a return element
 * that may be nil.
 */
package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getContactsGResponse", propOrder = {
    "_return"
})
public class GetContactsGResponse {

    @XmlElement(name = "return", nillable = true)
    protected List<Contact> _return;

    // Never returns null: a missing list is replaced by an empty one. The live list is returned,
    // and with no setter, callers change it directly.
    public List<Contact> getReturn() {
        if (_return == null) {
            _return = new ArrayList<Contact>();
        }
        return this._return;
    }

}
