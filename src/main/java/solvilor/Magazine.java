package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for magazine complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="magazine">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="articles" type="{http://solviLor/}essayQuiz" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="dates" type="{http://www.w3.org/2001/XMLSchema}dateTime" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="studentIds" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="studentNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "magazine", propOrder = {
    "articles",
    "dates",
    "studentIds",
    "studentNames"
})
public class Magazine {

    // articles, dates, studentIds and studentNames are separate lists, and nothing here checks
    // that their lengths agree. nillable writes null entries as nil elements, so an index in one
    // list still lines up with the same index in the others after a round trip.
    @XmlElement(nillable = true)
    protected List<EssayQuiz> articles;
    // XmlSchemaType fixes the lexical form of each entry to xs:dateTime.
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected List<XMLGregorianCalendar> dates;
    @XmlElement(nillable = true)
    protected List<Integer> studentIds;
    @XmlElement(nillable = true)
    protected List<String> studentNames;

    /**
     * Gets the value of the articles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the articles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArticles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EssayQuiz }
     * 
     * 
     */
    public List<EssayQuiz> getArticles() {
        // This returns the live list and creates it empty on first call, so callers never get
        // null. An empty list writes no elements.
        if (articles == null) {
            articles = new ArrayList<EssayQuiz>();
        }
        return this.articles;
    }

    /**
     * Gets the value of the dates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XMLGregorianCalendar }
     * 
     * 
     */
    public List<XMLGregorianCalendar> getDates() {
        // XMLGregorianCalendar is mutable and entries are held by reference. Changing a calendar
        // after adding it changes what gets marshalled.
        if (dates == null) {
            dates = new ArrayList<XMLGregorianCalendar>();
        }
        return this.dates;
    }

    /**
     * Gets the value of the studentIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the studentIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStudentIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getStudentIds() {
        if (studentIds == null) {
            studentIds = new ArrayList<Integer>();
        }
        return this.studentIds;
    }

    /**
     * Gets the value of the studentNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the studentNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStudentNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStudentNames() {
        if (studentNames == null) {
            studentNames = new ArrayList<String>();
        }
        return this.studentNames;
    }

}
