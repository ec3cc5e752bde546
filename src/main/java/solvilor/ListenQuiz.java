package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for listenQuiz complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="listenQuiz">
 *   &lt;complexContent>
 *     &lt;extension base="{http://solviLor/}anyQuiz">
 *       &lt;sequence>
 *         &lt;element name="correctAnswers" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="focusId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="helpForStudent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructionsNative" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="levelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxScore" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="questionsOrder" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="quizId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizName" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizTypeId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ratio" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="sounds" type="{http://www.w3.org/2001/XMLSchema}base64Binary" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="studentAnswers" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="studentAnswersOrder" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="studentScore" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="teacherComment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="textId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listenQuiz", propOrder = {
    "correctAnswers",
    "focusId",
    "helpForStudent",
    "instructions",
    "instructionsNative",
    "languageId",
    "levelId",
    "maxScore",
    "questionsOrder",
    "quizId",
    "quizName",
    "quizTypeId",
    "ratio",
    "sounds",
    "studentAnswers",
    "studentAnswersOrder",
    "studentScore",
    "teacherComment",
    "textId",
    "username"
})
public class ListenQuiz
    extends AnyQuiz
{

    // The schema extends anyQuiz, so the base type's elements come before these in the message.
    // JAXB reads and writes the fields directly, so setters are bypassed when unmarshalling. Every
    // field must appear in propOrder. A field missing from it, or a listed name with no field,
    // makes JAXB reject the class when the context is built. nillable lets a null list entry go
    // out as an xsi:nil element, so positions in the list are kept.
    @XmlElement(nillable = true)
    protected List<String> correctAnswers;
    // Primitive fields like this one map to required elements. They are always marshalled, and one
    // missing from an incoming message stays 0, which cannot be told apart from a sent 0.
    protected int focusId;
    // String fields are optional: null leaves the element out of the message entirely.
    protected String helpForStudent;
    protected String instructions;
    protected String instructionsNative;
    // languageId, levelId and the other required ints are sent even when never set, as 0.
    protected int languageId;
    protected int levelId;
    protected int maxScore;
    // Entries are Integer, not int, because nil elements unmarshal as null entries. Unboxing such
    // an entry throws NullPointerException.
    @XmlElement(nillable = true)
    protected List<Integer> questionsOrder;
    protected int quizId;
    // The schema types quizName as int, so it carries a number and never text.
    protected int quizName;
    protected int quizTypeId;
    // Marshalled as xsd:double, so NaN and the infinities are valid values here as well.
    protected double ratio;
    // Each array is written as its own base64Binary element, about four characters for every three
    // bytes. For example, a 30,000-byte entry becomes 40,000 characters.
    @XmlElement(nillable = true)
    protected List<byte[]> sounds;
    @XmlElement(nillable = true)
    protected List<String> studentAnswers;
    @XmlElement(nillable = true)
    protected List<Integer> studentAnswersOrder;
    protected int studentScore;
    protected String teacherComment;
    protected int textId;
    // Optional like the other strings. Null omits the element, while an empty string is sent as an
    // empty element.
    protected String username;

    /**
     * Gets the value of the correctAnswers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the correctAnswers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCorrectAnswers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCorrectAnswers() {
        // The list is created on first access, so this getter never returns null. A null field and
        // an empty list marshal the same way, as no correctAnswers elements, so the receiver
        // cannot tell them apart. There is no setter, so callers change the returned live list in
        // place.
        if (correctAnswers == null) {
            correctAnswers = new ArrayList<String>();
        }
        return this.correctAnswers;
    }

    /**
     * Gets the value of the focusId property.
     * 
     */
    public int getFocusId() {
        return focusId;
    }

    /**
     * Sets the value of the focusId property.
     * 
     */
    public void setFocusId(int value) {
        this.focusId = value;
    }

    /**
     * Gets the value of the helpForStudent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHelpForStudent() {
        return helpForStudent;
    }

    /**
     * Sets the value of the helpForStudent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHelpForStudent(String value) {
        this.helpForStudent = value;
    }

    /**
     * Gets the value of the instructions property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstructions() {
        return instructions;
    }

    /**
     * Sets the value of the instructions property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstructions(String value) {
        this.instructions = value;
    }

    /**
     * Gets the value of the instructionsNative property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstructionsNative() {
        return instructionsNative;
    }

    /**
     * Sets the value of the instructionsNative property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstructionsNative(String value) {
        this.instructionsNative = value;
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
     * Gets the value of the levelId property.
     * 
     */
    public int getLevelId() {
        return levelId;
    }

    /**
     * Sets the value of the levelId property.
     * 
     */
    public void setLevelId(int value) {
        this.levelId = value;
    }

    /**
     * Gets the value of the maxScore property.
     * 
     */
    public int getMaxScore() {
        return maxScore;
    }

    /**
     * Sets the value of the maxScore property.
     * 
     */
    public void setMaxScore(int value) {
        this.maxScore = value;
    }

    /**
     * Gets the value of the questionsOrder property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the questionsOrder property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuestionsOrder().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getQuestionsOrder() {
        // Same lazy creation as getCorrectAnswers. The list keeps insertion order, which is the
        // order in which the elements are marshalled.
        if (questionsOrder == null) {
            questionsOrder = new ArrayList<Integer>();
        }
        return this.questionsOrder;
    }

    /**
     * Gets the value of the quizId property.
     * 
     */
    public int getQuizId() {
        return quizId;
    }

    /**
     * Sets the value of the quizId property.
     * 
     */
    public void setQuizId(int value) {
        this.quizId = value;
    }

    /**
     * Gets the value of the quizName property.
     * 
     */
    public int getQuizName() {
        return quizName;
    }

    /**
     * Sets the value of the quizName property.
     * 
     */
    public void setQuizName(int value) {
        this.quizName = value;
    }

    /**
     * Gets the value of the quizTypeId property.
     * 
     */
    public int getQuizTypeId() {
        return quizTypeId;
    }

    /**
     * Sets the value of the quizTypeId property.
     * 
     */
    public void setQuizTypeId(int value) {
        this.quizTypeId = value;
    }

    /**
     * Gets the value of the ratio property.
     * 
     */
    public double getRatio() {
        return ratio;
    }

    /**
     * Sets the value of the ratio property.
     * 
     */
    public void setRatio(double value) {
        // Any double is accepted; no range is applied here.
        this.ratio = value;
    }

    /**
     * Gets the value of the sounds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sounds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSounds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * byte[]
     * 
     * 
     */
    public List<byte[]> getSounds() {
        // The list holds the arrays themselves, so changing an array after adding it changes what
        // is marshalled.
        if (sounds == null) {
            sounds = new ArrayList<byte[]>();
        }
        return this.sounds;
    }

    /**
     * Gets the value of the studentAnswers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the studentAnswers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStudentAnswers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStudentAnswers() {
        // Lazily created like the other lists. A null entry added here is sent as a nil element
        // rather than dropped.
        if (studentAnswers == null) {
            studentAnswers = new ArrayList<String>();
        }
        return this.studentAnswers;
    }

    /**
     * Gets the value of the studentAnswersOrder property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the studentAnswersOrder property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStudentAnswersOrder().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getStudentAnswersOrder() {
        // Lazily created. Entries may be null after unmarshalling a nil element, so check them
        // before unboxing.
        if (studentAnswersOrder == null) {
            studentAnswersOrder = new ArrayList<Integer>();
        }
        return this.studentAnswersOrder;
    }

    /**
     * Gets the value of the studentScore property.
     * 
     */
    public int getStudentScore() {
        return studentScore;
    }

    /**
     * Sets the value of the studentScore property.
     * 
     */
    public void setStudentScore(int value) {
        this.studentScore = value;
    }

    /**
     * Gets the value of the teacherComment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTeacherComment() {
        return teacherComment;
    }

    /**
     * Sets the value of the teacherComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTeacherComment(String value) {
        this.teacherComment = value;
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
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
