package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for essayQuiz complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="essayQuiz">
 *   &lt;complexContent>
 *     &lt;extension base="{http://solviLor/}anyQuiz">
 *       &lt;sequence>
 *         &lt;element name="focusId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="graded" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="helpForStudent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="inPortfolio" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="instructions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructionsNative" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="levelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxScore" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="predefinedText" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="questions" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="questionsOrder" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="quizId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizName" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizTypeId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ratio" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="studentAnswers" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "essayQuiz", propOrder = {
    "focusId",
    "graded",
    "helpForStudent",
    "inPortfolio",
    "instructions",
    "instructionsNative",
    "languageId",
    "levelId",
    "maxScore",
    "predefinedText",
    "questions",
    "questionsOrder",
    "quizId",
    "quizName",
    "quizTypeId",
    "ratio",
    "studentAnswers",
    "studentAnswersOrder",
    "studentScore",
    "teacherComment",
    "textId",
    "username"
})
public class EssayQuiz
    extends AnyQuiz
{

    // With FIELD access, JAXB reads and writes these fields directly and bypasses the getters and
    // setters. A list whose element was absent therefore stays null after unmarshalling until its
    // getter is first called. Each field name must also appear in the propOrder above; renaming
    // one without updating it stops the JAXB context from being built. Required xs:int elements
    // map to primitives, so an absent value and a real 0 both read as 0.
    protected int focusId;
    // This is Boolean rather than boolean because the element is optional, and null means it was
    // absent. Unboxing it directly, as in if (isGraded()), throws NullPointerException.
    protected Boolean graded;
    // Optional strings such as helpForStudent, teacherComment and username are null, not empty,
    // when their element was absent.
    protected String helpForStudent;
    protected Boolean inPortfolio;
    protected String instructions;
    protected String instructionsNative;
    protected int languageId;
    protected int levelId;
    protected int maxScore;
    // nillable lets an entry be written as xsi:nil, so these lists may hold null entries, and code
    // walking them must allow for that.
    @XmlElement(nillable = true)
    protected List<String> predefinedText;
    @XmlElement(nillable = true)
    protected List<String> questions;
    // Integer entries may be null for the same reason, and unboxing such an entry to int throws
    // NullPointerException.
    @XmlElement(nillable = true)
    protected List<Integer> questionsOrder;
    protected int quizId;
    // quizName is an xs:int in the schema, so it carries a number, not text.
    protected int quizName;
    protected int quizTypeId;
    protected double ratio;
    @XmlElement(nillable = true)
    protected List<String> studentAnswers;
    @XmlElement(nillable = true)
    protected List<Integer> studentAnswersOrder;
    protected int studentScore;
    protected String teacherComment;
    protected int textId;
    protected String username;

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
     * Gets the value of the graded property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isGraded() {
        return graded;
    }

    /**
     * Sets the value of the graded property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setGraded(Boolean value) {
        this.graded = value;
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
     * Gets the value of the inPortfolio property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInPortfolio() {
        return inPortfolio;
    }

    /**
     * Sets the value of the inPortfolio property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInPortfolio(Boolean value) {
        this.inPortfolio = value;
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
     * Gets the value of the predefinedText property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the predefinedText property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPredefinedText().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPredefinedText() {
        // This never returns null. The first call attaches an empty ArrayList to this object, and
        // later calls return that same list. An empty list marshals as no elements, exactly like a
        // null one, so calling the getter only to read does not change the XML output.
        if (predefinedText == null) {
            predefinedText = new ArrayList<String>();
        }
        // The caller receives the stored list itself. Since there is no setter, replace the
        // contents with clear() followed by addAll().
        return this.predefinedText;
    }

    /**
     * Gets the value of the questions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the questions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuestions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getQuestions() {
        // Lists are created lazily, as in getPredefinedText. Nothing here keeps questions and
        // questionsOrder the same length.
        if (questions == null) {
            questions = new ArrayList<String>();
        }
        return this.questions;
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
        // Entries are Integer objects, so compare them with equals. Using == on two boxed values
        // above 127, such as 200 and 200, may be false.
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
        // studentAnswers and studentAnswersOrder are independent lists; adding to one does not
        // touch the other.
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
