package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anyQuiz complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="anyQuiz">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anyQuiz")
@XmlSeeAlso({
        // Listing every subclass lets a JAXB context built from AnyQuiz also bind them and choose
        // one by xsi:type. A subclass left out is unknown there.
        FtQuiz.class,
        EssayQuiz.class,
        SortQuiz.class,
        PairsQuiz.class,
        FbQuiz.class,
        ListenQuiz.class,
        CwQuiz.class,
        Activity.class,
        McQuiz.class,
        TofQuiz.class
})
public class AnyQuiz
{


}
