package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.java.dev.jaxb.array.IntArray;

/**
 * <p>Java class for loginInfoS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="loginInfoS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="answeredQuizesTable" type="{http://jaxb-array.java.net/}intArray" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="focusesIds" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="focusesNativeNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="levelsIds" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="levelsNativeNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="quizesTable" type="{http://jaxb-array.java.net/}intArray" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="textsIds" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="textsLevels" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="textsNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="textsNativeNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ticket" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginInfoS", propOrder = {
    "answeredQuizesTable",
    "focusesIds",
    "focusesNativeNames",
    "languageId",
    "levelsIds",
    "levelsNativeNames",
    "quizesTable",
    "textsIds",
    "textsLevels",
    "textsNames",
    "textsNativeNames",
    "ticket"
})
public class LoginInfoS {

    // JAXB reads and writes these fields directly because of field access. Every mapped field must
    // be named in propOrder above, and that list fixes the element order on the wire. nillable
    // makes a null entry inside a list come out as an element marked nil instead of being dropped.
    // Each IntArray entry is one inner int array, so this list holds rows of ints.
    @XmlElement(nillable = true)
    protected List<IntArray> answeredQuizesTable;
    // focusesIds and focusesNativeNames are separate lists and nothing here ties their lengths
    // together. Any pairing by index has to be kept by whoever fills them, and a null entry
    // written as nil keeps later positions from shifting.
    @XmlElement(nillable = true)
    protected List<Integer> focusesIds;
    @XmlElement(nillable = true)
    protected List<String> focusesNativeNames;
    // This is a primitive, so a missing element unmarshals as 0 and cannot be told apart from a
    // real 0. The schema marks it required, and it is always written.
    protected int languageId;
    // levelsIds and levelsNativeNames are independent lists. Adding to one without the other
    // leaves them with different lengths.
    @XmlElement(nillable = true)
    protected List<Integer> levelsIds;
    @XmlElement(nillable = true)
    protected List<String> levelsNativeNames;
    // Like answeredQuizesTable, each IntArray entry here is one inner int array. The two tables
    // are not linked in this class.
    @XmlElement(nillable = true)
    protected List<IntArray> quizesTable;
    // textsIds, textsLevels, textsNames and textsNativeNames are four separate lists with no
    // shared length check. Filling only some of them leaves them out of step.
    @XmlElement(nillable = true)
    protected List<Integer> textsIds;
    @XmlElement(nillable = true)
    protected List<Integer> textsLevels;
    @XmlElement(nillable = true)
    protected List<String> textsNames;
    @XmlElement(nillable = true)
    protected List<String> textsNativeNames;
    // This is boxed because the element is optional. null means no ticket element is written,
    // unlike languageId, which always appears.
    protected Long ticket;

    /**
     * Gets the value of the answeredQuizesTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the answeredQuizesTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnsweredQuizesTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IntArray }
     * 
     * 
     */
    public List<IntArray> getAnsweredQuizesTable() {
        // Unmarshalling sets the field directly and leaves it null when no matching element
        // arrived. This getter turns that into an empty list on first call, so callers never see
        // null. An empty list marshals to no elements, the same as null.
        if (answeredQuizesTable == null) {
            answeredQuizesTable = new ArrayList<IntArray>();
        }
        // This is the live list, not a copy. With no setter, replacing the contents means clear()
        // and then addAll() on this reference.
        return this.answeredQuizesTable;
    }

    /**
     * Gets the value of the focusesIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the focusesIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFocusesIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getFocusesIds() {
        // The list is created empty on first call, so this never returns null.
        if (focusesIds == null) {
            focusesIds = new ArrayList<Integer>();
        }
        return this.focusesIds;
    }

    /**
     * Gets the value of the focusesNativeNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the focusesNativeNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFocusesNativeNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFocusesNativeNames() {
        if (focusesNativeNames == null) {
            focusesNativeNames = new ArrayList<String>();
        }
        return this.focusesNativeNames;
    }

    /**
     * Gets the value of the languageId property.
     * 
     */
    public int getLanguageId() {
        return languageId;
    }

    /**
     * Sets the value of the languageId property.
     * 
     */
    public void setLanguageId(int value) {
        this.languageId = value;
    }

    /**
     * Gets the value of the levelsIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the levelsIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLevelsIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getLevelsIds() {
        if (levelsIds == null) {
            levelsIds = new ArrayList<Integer>();
        }
        return this.levelsIds;
    }

    /**
     * Gets the value of the levelsNativeNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the levelsNativeNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLevelsNativeNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLevelsNativeNames() {
        if (levelsNativeNames == null) {
            levelsNativeNames = new ArrayList<String>();
        }
        return this.levelsNativeNames;
    }

    /**
     * Gets the value of the quizesTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the quizesTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuizesTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IntArray }
     * 
     * 
     */
    public List<IntArray> getQuizesTable() {
        // The list is created empty on first call. Inner IntArray objects are stored by reference,
        // so changing one after adding it changes the marshalled output.
        if (quizesTable == null) {
            quizesTable = new ArrayList<IntArray>();
        }
        return this.quizesTable;
    }

    /**
     * Gets the value of the textsIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the textsIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTextsIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getTextsIds() {
        if (textsIds == null) {
            textsIds = new ArrayList<Integer>();
        }
        return this.textsIds;
    }

    /**
     * Gets the value of the textsLevels property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the textsLevels property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTextsLevels().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getTextsLevels() {
        if (textsLevels == null) {
            textsLevels = new ArrayList<Integer>();
        }
        return this.textsLevels;
    }

    /**
     * Gets the value of the textsNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the textsNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTextsNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTextsNames() {
        if (textsNames == null) {
            textsNames = new ArrayList<String>();
        }
        return this.textsNames;
    }

    /**
     * Gets the value of the textsNativeNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the textsNativeNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTextsNativeNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTextsNativeNames() {
        if (textsNativeNames == null) {
            textsNativeNames = new ArrayList<String>();
        }
        return this.textsNativeNames;
    }

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTicket() {
        // This may return null when the response carried no ticket. Unboxing that into a long
        // throws NullPointerException.
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTicket(Long value) {
        // Passing null leaves the ticket element out of the next marshalled output.
        this.ticket = value;
    }

}
