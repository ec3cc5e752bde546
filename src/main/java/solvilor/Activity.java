package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for activity complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="activity">
 *   &lt;complexContent>
 *     &lt;extension base="anyQuiz">
 *       &lt;sequence>
 *         &lt;element name="byteArrayImage" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="focusId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="helpForStudent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructionsNative" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="levelId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="maxScore" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizName" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="quizTypeId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ratio" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="textId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "activity", propOrder = {
        "byteArrayImage",
        "focusId",
        "helpForStudent",
        "instructions",
        "instructionsNative",
        "languageId",
        "levelId",
        "maxScore",
        "quizId",
        "quizName",
        "quizTypeId",
        "ratio",
        "textId"
})
public class Activity extends AnyQuiz
{

    // Access is by field, so JAXB reads and writes these fields directly and never calls the
    // accessors below. Each field name is also its element name, and every field must stay listed
    // in propOrder or building the JAXB context fails.
    protected byte[] byteArrayImage;
    // The int fields are primitives, so an element missing from incoming XML leaves the value at 0
    // rather than null, and each one is always written on output, even when never set.
    protected int focusId;
    protected String helpForStudent;
    protected String instructions;
    protected String instructionsNative;
    protected int languageId;
    protected int levelId;
    protected int maxScore;
    protected int quizId;
    // quizName holds an int, matching the int element type in the schema fragment above.
    protected int quizName;
    protected int quizTypeId;
    // ratio is always written as an xs:double, and an unset value goes out as 0.0.
    protected double ratio;
    protected int textId;

    /**
     * Gets the value of the byteArrayImage property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getByteArrayImage() {
        // Returns the stored array itself, so changes the caller makes to its bytes show up in
        // this object and in what is marshalled next. A null value means no image element is
        // written.
        return byteArrayImage;
    }

    /**
     * Sets the value of the byteArrayImage property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setByteArrayImage(byte[] value) {
        // The caller's array is kept by reference, not copied, so later
        // changes to it by the caller also change this object. The array is written as base64
        // text, so its length sets the size of the element.
        this.byteArrayImage = value;
    }

    /**
     * Gets the value of the focusId property.
     */
    public int getFocusId() {
        return focusId;
    }

    /**
     * Sets the value of the focusId property.
     */
    public void setFocusId(int value) {
        this.focusId = value;
    }

    /**
     * Gets the value of the helpForStudent property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHelpForStudent() {
        return helpForStudent;
    }

    /**
     * Sets the value of the helpForStudent property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHelpForStudent(String value) {
        this.helpForStudent = value;
    }

    /**
     * Gets the value of the instructions property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInstructions() {
        return instructions;
    }

    /**
     * Sets the value of the instructions property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInstructions(String value) {
        this.instructions = value;
    }

    /**
     * Gets the value of the instructionsNative property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInstructionsNative() {
        return instructionsNative;
    }

    /**
     * Sets the value of the instructionsNative property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInstructionsNative(String value) {
        this.instructionsNative = value;
    }

    /**
     * Gets the value of the languageId property.
     */
    public int getLanguageId() {
        return languageId;
    }

    /**
     * Sets the value of the languageId property.
     */
    public void setLanguageId(int value) {
        this.languageId = value;
    }

    /**
     * Gets the value of the levelId property.
     */
    public int getLevelId() {
        return levelId;
    }

    /**
     * Sets the value of the levelId property.
     */
    public void setLevelId(int value) {
        this.levelId = value;
    }

    /**
     * Gets the value of the maxScore property.
     */
    public int getMaxScore() {
        return maxScore;
    }

    /**
     * Sets the value of the maxScore property.
     */
    public void setMaxScore(int value) {
        this.maxScore = value;
    }

    /**
     * Gets the value of the quizId property.
     */
    public int getQuizId() {
        return quizId;
    }

    /**
     * Sets the value of the quizId property.
     */
    public void setQuizId(int value) {
        this.quizId = value;
    }

    /**
     * Gets the value of the quizName property.
     */
    public int getQuizName() {
        return quizName;
    }

    /**
     * Sets the value of the quizName property.
     */
    public void setQuizName(int value) {
        this.quizName = value;
    }

    /**
     * Gets the value of the quizTypeId property.
     */
    public int getQuizTypeId() {
        return quizTypeId;
    }

    /**
     * Sets the value of the quizTypeId property.
     */
    public void setQuizTypeId(int value) {
        this.quizTypeId = value;
    }

    /**
     * Gets the value of the ratio property.
     */
    public double getRatio() {
        return ratio;
    }

    /**
     * Sets the value of the ratio property.
     */
    public void setRatio(double value) {
        this.ratio = value;
    }

    /**
     * Gets the value of the textId property.
     */
    public int getTextId() {
        return textId;
    }

    /**
     * Sets the value of the textId property.
     */
    public void setTextId(int value) {
        this.textId = value;
    }

}
