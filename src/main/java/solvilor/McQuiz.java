package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.java.dev.jaxb.array.StringArray;

/**
 * <p>Java class for mcQuiz complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mcQuiz">
 *   &lt;complexContent>
 *     &lt;extension base="{http://solviLor/}anyQuiz">
 *       &lt;sequence>
 *         &lt;element name="choices" type="{http://jaxb-array.java.net/}stringArray" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="correctAnswers" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="focusId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="helpForStudent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructionsNative" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="levelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxScore" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="mcImages" type="{http://www.w3.org/2001/XMLSchema}base64Binary" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="questions" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="questionsOrder" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="quizAnswerId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizName" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizTypeId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ratio" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="studentAnswers" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "mcQuiz", propOrder = {
    "choices",
    "correctAnswers",
    "focusId",
    "helpForStudent",
    "instructions",
    "instructionsNative",
    "languageId",
    "levelId",
    "maxScore",
    "mcImages",
    "questions",
    "questionsOrder",
    "quizAnswerId",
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
public class McQuiz
    extends AnyQuiz
{

    // Field access maps every field below after the content inherited from AnyQuiz. propOrder must
    // name each one, and its order fixes the element order within this extension. Each StringArray
    // entry is one inner array of strings, so choices holds rows of strings.
    @XmlElement(nillable = true)
    protected List<StringArray> choices;
    // correctAnswers holds ints here, while PairsQuiz keeps its correctAnswers as strings. Code
    // handling both classes cannot share one list type for it.
    @XmlElement(nillable = true)
    protected List<Integer> correctAnswers;
    // Primitive ints default to 0 and are always written. A missing element and a real 0 look the
    // same after unmarshalling.
    protected int focusId;
    // These optional strings are null when absent, and null leaves the element out of the output.
    protected String helpForStudent;
    protected String instructions;
    protected String instructionsNative;
    protected int languageId;
    protected int levelId;
    protected int maxScore;
    // Each byte[] entry is written as its own base64Binary element. Arrays are stored by
    // reference, so changing the bytes after adding still changes the output.
    @XmlElement(nillable = true)
    protected List<byte[]> mcImages;
    // questions and questionsOrder are separate lists with no length check here. nillable keeps
    // null entries as nil elements so positions stay aligned.
    @XmlElement(nillable = true)
    protected List<String> questions;
    @XmlElement(nillable = true)
    protected List<Integer> questionsOrder;
    protected int quizAnswerId;
    protected int quizId;
    // This is declared int in the schema, so it holds a number, not text.
    protected int quizName;
    protected int quizTypeId;
    // This is written as xs:double, which has forms for NaN and the infinities, so those values
    // marshal too.
    protected double ratio;
    // studentAnswers and studentAnswersOrder are independent lists, and nothing in this class
    // keeps their lengths equal.
    @XmlElement(nillable = true)
    protected List<Integer> studentAnswers;
    @XmlElement(nillable = true)
    protected List<Integer> studentAnswersOrder;
    protected int studentScore;
    protected String teacherComment;
    protected int textId;
    protected String username;

    /**
     * Gets the value of the choices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the choices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChoices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StringArray }
     * 
     * 
     */
    public List<StringArray> getChoices() {
        // This is the live list, created empty on first call, so it never returns null. An empty
        // list writes no choices elements.
        if (choices == null) {
            choices = new ArrayList<StringArray>();
        }
        return this.choices;
    }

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
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getCorrectAnswers() {
        // This is the live list, created empty on first call. There is no setter, so replacing the
        // contents means clear() and then addAll().
        if (correctAnswers == null) {
            correctAnswers = new ArrayList<Integer>();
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
     * Gets the value of the mcImages property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mcImages property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMcImages().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * byte[]
     * 
     * 
     */
    public List<byte[]> getMcImages() {
        // The same array objects that were added are returned. Mutating one changes this quiz and
        // its next marshalled form.
        if (mcImages == null) {
            mcImages = new ArrayList<byte[]>();
        }
        return this.mcImages;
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
        // The list is created empty on first call. Null entries added here are written as nil
        // elements, not skipped.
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
        if (questionsOrder == null) {
            questionsOrder = new ArrayList<Integer>();
        }
        return this.questionsOrder;
    }

    /**
     * Gets the value of the quizAnswerId property.
     * 
     */
    public int getQuizAnswerId() {
        return quizAnswerId;
    }

    /**
     * Sets the value of the quizAnswerId property.
     * 
     */
    public void setQuizAnswerId(int value) {
        this.quizAnswerId = value;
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
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getStudentAnswers() {
        // The list is created empty on first call, so callers never see null even when no
        // studentAnswers element arrived.
        if (studentAnswers == null) {
            studentAnswers = new ArrayList<Integer>();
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
        // The list is created empty on first call. Its length is not checked against
        // studentAnswers.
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
