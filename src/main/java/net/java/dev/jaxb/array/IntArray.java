/*
 * Holds a JAXB-bound list of Integer values, written as repeated nillable item elements of the
 * intArray type; getItem creates the list on first use, so callers always get a live, mutable list
 * and never null.
 */
package net.java.dev.jaxb.array;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated Java Bean used to represent a simple list of Integer objects.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intArray", propOrder = { "item" })
public class IntArray {

    @XmlElement(nillable = true)
    protected List<Integer> item;

    public List<Integer> getItem() {
        if (item == null) {
            item = new ArrayList<Integer>();
        }
        return this.item;
    }

}
