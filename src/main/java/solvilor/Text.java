package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for text complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="text">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="background" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="dictionary" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="image" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="level" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="millisecSyncData" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="question1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="question2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="question3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="question4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sound" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="textContent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="textId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="textName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="textName2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="textNativeName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="textNativeName2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="translationContent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="translationQuestion1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="translationQuestion2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="translationQuestion3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="translationQuestion4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="wordSyncData" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "text", propOrder = {
    "background",
    "dictionary",
    "image",
    "languageId",
    "level",
    "millisecSyncData",
    "question1",
    "question2",
    "question3",
    "question4",
    "sound",
    "textContent",
    "textId",
    "textName",
    "textName2",
    "textNativeName",
    "textNativeName2",
    "translationContent",
    "translationQuestion1",
    "translationQuestion2",
    "translationQuestion3",
    "translationQuestion4",
    "wordSyncData"
})
public class Text {

    // The byte array fields map to base64Binary, so each array is written as base64 text of 4
    // characters per 3 bytes. For example, a 3,000,000-byte array becomes 4,000,000 characters. A
    // null array means the element is left out.
    protected byte[] background;
    protected String dictionary;
    protected byte[] image;
    // languageId, level and textId are primitives. They are always marshalled and are 0 when
    // missing on input.
    protected int languageId;
    protected int level;
    // Because the list is nillable it can hold null entries, each written as an xsi:nil element so
    // list positions are kept. Unboxing a null entry throws NullPointerException.
    @XmlElement(nillable = true)
    protected List<Integer> millisecSyncData;
    // question1 to question4 are four separate optional elements, not a list, and each may be null
    // on its own.
    protected String question1;
    protected String question2;
    protected String question3;
    protected String question4;
    // This is written as base64 text like the other byte array fields, so it grows by about a
    // third on the wire.
    protected byte[] sound;
    protected String textContent;
    protected int textId;
    // Each name field is an optional element and may be null independently of the others.
    protected String textName;
    protected String textName2;
    protected String textNativeName;
    protected String textNativeName2;
    protected String translationContent;
    // translationQuestion1 to translationQuestion4 are separate optional elements, not a list, and
    // each may be null on its own.
    protected String translationQuestion1;
    protected String translationQuestion2;
    protected String translationQuestion3;
    protected String translationQuestion4;
    // This follows the same nillable rule as millisecSyncData, so its entries may be null.
    @XmlElement(nillable = true)
    protected List<Integer> wordSyncData;

    /**
     * Gets the value of the background property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getBackground() {
        // This returns the stored array itself, not a copy, so writing into it changes this object
        // and what is marshalled next.
        return background;
    }

    /**
     * Sets the value of the background property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setBackground(byte[] value) {
        // The caller's array is kept as is, not copied, so later changes
        // by the caller show up here.
        this.background = value;
    }

    /**
     * Gets the value of the dictionary property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDictionary() {
        return dictionary;
    }

    /**
     * Sets the value of the dictionary property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDictionary(String value) {
        this.dictionary = value;
    }

    /**
     * Gets the value of the image property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getImage() {
        // This returns the stored array, not a copy.
        return image;
    }

    /**
     * Sets the value of the image property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setImage(byte[] value) {
        // The caller's array is kept as is, so later changes to it show up in this object.
        this.image = value;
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
     * Gets the value of the level property.
     * 
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     */
    public void setLevel(int value) {
        this.level = value;
    }

    /**
     * Gets the value of the millisecSyncData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the millisecSyncData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMillisecSyncData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getMillisecSyncData() {
        // This never returns null. A null field and an empty list both marshal to no
        // millisecSyncData elements.
        if (millisecSyncData == null) {
            millisecSyncData = new ArrayList<Integer>();
        }
        return this.millisecSyncData;
    }

    /**
     * Gets the value of the question1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuestion1() {
        return question1;
    }

    /**
     * Sets the value of the question1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuestion1(String value) {
        this.question1 = value;
    }

    /**
     * Gets the value of the question2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuestion2() {
        return question2;
    }

    /**
     * Sets the value of the question2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuestion2(String value) {
        this.question2 = value;
    }

    /**
     * Gets the value of the question3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuestion3() {
        return question3;
    }

    /**
     * Sets the value of the question3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuestion3(String value) {
        this.question3 = value;
    }

    /**
     * Gets the value of the question4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuestion4() {
        return question4;
    }

    /**
     * Sets the value of the question4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuestion4(String value) {
        this.question4 = value;
    }

    /**
     * Gets the value of the sound property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSound() {
        // This returns the stored array, not a copy, and may be null when the element was absent.
        return sound;
    }

    /**
     * Sets the value of the sound property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSound(byte[] value) {
        // The caller's array is kept as is, so later changes to it show up in this object.
        this.sound = value;
    }

    /**
     * Gets the value of the textContent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTextContent() {
        return textContent;
    }

    /**
     * Sets the value of the textContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTextContent(String value) {
        this.textContent = value;
    }

    /**
     * Gets the value of the textId property.
     * 
     */
    public int getTextId() {
        return textId;
    }

    /**
     * Sets the value of the textId property.
     * 
     */
    public void setTextId(int value) {
        this.textId = value;
    }

    /**
     * Gets the value of the textName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTextName() {
        return textName;
    }

    /**
     * Sets the value of the textName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTextName(String value) {
        this.textName = value;
    }

    /**
     * Gets the value of the textName2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTextName2() {
        return textName2;
    }

    /**
     * Sets the value of the textName2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTextName2(String value) {
        this.textName2 = value;
    }

    /**
     * Gets the value of the textNativeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTextNativeName() {
        return textNativeName;
    }

    /**
     * Sets the value of the textNativeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTextNativeName(String value) {
        this.textNativeName = value;
    }

    /**
     * Gets the value of the textNativeName2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTextNativeName2() {
        return textNativeName2;
    }

    /**
     * Sets the value of the textNativeName2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTextNativeName2(String value) {
        this.textNativeName2 = value;
    }

    /**
     * Gets the value of the translationContent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTranslationContent() {
        return translationContent;
    }

    /**
     * Sets the value of the translationContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTranslationContent(String value) {
        this.translationContent = value;
    }

    /**
     * Gets the value of the translationQuestion1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTranslationQuestion1() {
        return translationQuestion1;
    }

    /**
     * Sets the value of the translationQuestion1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTranslationQuestion1(String value) {
        this.translationQuestion1 = value;
    }

    /**
     * Gets the value of the translationQuestion2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTranslationQuestion2() {
        return translationQuestion2;
    }

    /**
     * Sets the value of the translationQuestion2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTranslationQuestion2(String value) {
        this.translationQuestion2 = value;
    }

    /**
     * Gets the value of the translationQuestion3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTranslationQuestion3() {
        return translationQuestion3;
    }

    /**
     * Sets the value of the translationQuestion3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTranslationQuestion3(String value) {
        this.translationQuestion3 = value;
    }

    /**
     * Gets the value of the translationQuestion4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTranslationQuestion4() {
        return translationQuestion4;
    }

    /**
     * Sets the value of the translationQuestion4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTranslationQuestion4(String value) {
        this.translationQuestion4 = value;
    }

    /**
     * Gets the value of the wordSyncData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wordSyncData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWordSyncData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getWordSyncData() {
        // This never returns null. Entries may still be null because the element is nillable.
        if (wordSyncData == null) {
            wordSyncData = new ArrayList<Integer>();
        }
        return this.wordSyncData;
    }

}
