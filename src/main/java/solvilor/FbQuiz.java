package solvilor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fbQuiz complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fbQuiz">
 *   &lt;complexContent>
 *     &lt;extension base="{http://solviLor/}anyQuiz">
 *       &lt;sequence>
 *         &lt;element name="correctAnswers" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="fbImages" type="{http://www.w3.org/2001/XMLSchema}base64Binary" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="focusId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="helpForStudent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructionsNative" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="levelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxScore" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="questionsAfter" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="questionsBefore" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "fbQuiz", propOrder = {
    "correctAnswers",
    "fbImages",
    "focusId",
    "helpForStudent",
    "instructions",
    "instructionsNative",
    "languageId",
    "levelId",
    "maxScore",
    "questionsAfter",
    "questionsBefore",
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
public class FbQuiz
    extends AnyQuiz
{

    // With FIELD access, JAXB fills these fields directly and never calls the getters, so any list
    // whose element was absent stays null until it is first read through its getter. Field names
    // must match the propOrder entries above, or the JAXB context fails to build. nillable means
    // entries can arrive as xsi:nil and sit in the list as null.
    @XmlElement(nillable = true)
    protected List<String> correctAnswers;
    // Each base64Binary element decodes into one byte[] holding the whole image, so a message with
    // three fbImages elements yields a list of three arrays. The base64 text is about a third
    // larger than the bytes; for example, 3,000 bytes encode to 4,000 characters.
    @XmlElement(nillable = true)
    protected List<byte[]> fbImages;
    // Required int elements become primitives, so a missing value and a real 0 both read as 0.
    protected int focusId;
    // Optional strings are null, not empty, when their element was absent.
    protected String helpForStudent;
    protected String instructions;
    protected String instructionsNative;
    protected int languageId;
    protected int levelId;
    protected int maxScore;
    @XmlElement(nillable = true)
    protected List<String> questionsAfter;
    @XmlElement(nillable = true)
    protected List<String> questionsBefore;
    @XmlElement(nillable = true)
    protected List<Integer> questionsOrder;
    protected int quizId;
    // quizName is an xs:int here too, so it holds a number.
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
        // This never returns null. The first call attaches an empty ArrayList, and an empty list
        // marshals the same as null, with no elements written.
        if (correctAnswers == null) {
            correctAnswers = new ArrayList<String>();
        }
        return this.correctAnswers;
    }

    /**
     * Gets the value of the fbImages property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fbImages property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFbImages().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * byte[]
     * 
     */
    public List<byte[]> getFbImages() {
        // The list stores each byte[] by reference, so changing an array after adding it changes
        // what is marshalled. Arrays compare by identity, so contains and indexOf find an image
        // only by the same array object, not by equal content.
        if (fbImages == null) {
            fbImages = new ArrayList<byte[]>();
        }
        return this.fbImages;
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
     * Gets the value of the questionsAfter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the questionsAfter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuestionsAfter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getQuestionsAfter() {
        // questionsBefore and questionsAfter are separate lists. Nothing here keeps their sizes
        // equal to each other or to correctAnswers.
        if (questionsAfter == null) {
            questionsAfter = new ArrayList<String>();
        }
        return this.questionsAfter;
    }

    /**
     * Gets the value of the questionsBefore property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the questionsBefore property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuestionsBefore().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getQuestionsBefore() {
        if (questionsBefore == null) {
            questionsBefore = new ArrayList<String>();
        }
        return this.questionsBefore;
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
        // Entries are Integer objects that may be null, and unboxing a null throws
        // NullPointerException. Using == on two boxed values above 127, such as 200 and 200, may
        // be false, so compare with equals.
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
        // There is no setter; to replace the answers, clear() the returned list and addAll() the
        // new ones.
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
