package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.java.dev.jaxb.array.BooleanArray;
import net.java.dev.jaxb.array.StringArray;

/**
 * <p>Java class for ftQuiz complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ftQuiz">
 *   &lt;complexContent>
 *     &lt;extension base="{http://solviLor/}anyQuiz">
 *       &lt;sequence>
 *         &lt;element name="correctAnswers" type="{http://jaxb.dev.java.net/array}stringArray" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="focusId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="helpForStudent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructionsNative" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="levelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxScore" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="questionsOrder" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="quizId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizName" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizTypeId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ratio" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="showAnswers" type="{http://jaxb.dev.java.net/array}booleanArray" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="studentAnswers" type="{http://jaxb.dev.java.net/array}stringArray" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="studentAnswersOrder" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "ftQuiz", propOrder = {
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
    "showAnswers",
    "studentAnswers",
    "studentAnswersOrder",
    "studentScore",
    "teacherComment",
    "textId",
    "username"
})
public class FtQuiz
    extends AnyQuiz
{

    // Each entry is one StringArray, so correctAnswers has two levels: the outer list holds one
    // entry per element, and each entry carries its own sequence of strings. A nil entry arrives
    // as null rather than as an empty StringArray.
    @XmlElement(nillable = true)
    protected List<StringArray> correctAnswers;
    // With FIELD access, JAXB sets these fields directly without calling the setters, and field
    // names must match the propOrder above. Required ints read 0 when never set, which cannot be
    // told apart from a real 0.
    protected int focusId;
    // Optional strings are null, not empty, when their element was absent.
    protected String helpForStudent;
    protected String instructions;
    protected String instructionsNative;
    protected int languageId;
    protected int levelId;
    protected int maxScore;
    @XmlElement(nillable = true)
    protected List<Integer> questionsOrder;
    protected int quizId;
    // quizName is an xs:int, so it holds a number.
    protected int quizName;
    protected int quizTypeId;
    protected double ratio;
    // showAnswers has the same two-level shape, with BooleanArray entries. Nothing here keeps its
    // length, or the length of any inner array, in step with correctAnswers or studentAnswers.
    @XmlElement(nillable = true)
    protected List<BooleanArray> showAnswers;
    @XmlElement(nillable = true)
    protected List<StringArray> studentAnswers;
    @XmlElement(nillable = true)
    protected List<Integer> studentAnswersOrder;
    protected int studentScore;
    protected String teacherComment;
    protected int textId;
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
     * {@link StringArray }
     * 
     * 
     */
    public List<StringArray> getCorrectAnswers() {
        // This never returns null. The first call attaches an empty ArrayList that later calls
        // return, and an empty list writes no elements, the same as null.
        if (correctAnswers == null) {
            correctAnswers = new ArrayList<StringArray>();
        }
        // The returned list is the stored one, so adding a StringArray through it changes what is
        // marshalled; there is no setter.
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
        // Integer entries may be null, and unboxing one throws NullPointerException.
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
        this.ratio = value;
    }

    /**
     * Gets the value of the showAnswers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the showAnswers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShowAnswers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BooleanArray }
     * 
     * 
     */
    public List<BooleanArray> getShowAnswers() {
        if (showAnswers == null) {
            showAnswers = new ArrayList<BooleanArray>();
        }
        return this.showAnswers;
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
     * {@link StringArray }
     * 
     * 
     */
    public List<StringArray> getStudentAnswers() {
        // studentAnswers shares the two-level StringArray shape of correctAnswers, and a nil entry
        // is null.
        if (studentAnswers == null) {
            studentAnswers = new ArrayList<StringArray>();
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
