package net.java.dev.jaxb.array;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated Java Bean used to represent a simple list of Boolean objects.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "booleanArray", propOrder = { "item" })
public class BooleanArray {

    // nillable lets a null entry be written as a nil item instead of being dropped.
    @XmlElement(nillable = true)
    protected List<Boolean> item;

    public List<Boolean> getItem() {
        // The list is created lazily, so callers never get null. With no setter, callers fill the
        // returned list directly.
        if (item == null) {
            item = new ArrayList<Boolean>();
        }
        return this.item;
    }

}
