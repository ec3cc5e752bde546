/*
 * Declares the SOAP contract of an e-learning service as a JAX-WS endpoint interface, so one set
 * of Java calls maps to wrapped document-style messages. loginS takes a username and password and
 * returns a LoginInfoS, and testGlassfish takes one string and returns a string. Every other
 * operation takes a long ticket as its first argument. Those operations fetch a text, a magazine,
 * an activity or a quiz of a given kind by int id, send a filled quiz back for an int result,
 * update a score or login info, or set the essay portfolio flag. The JAXB types for the messages
 * and quizzes are bound through the listed object factories.
 */
package solvilor;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "eLearningWS", targetNamespace = "http://solviLor/")
@XmlSeeAlso({
    // JAXB only binds classes it can reach from this interface, so both factories are listed here
    // to put their types in the context. The first covers the types in JAXB's array package, which
    // carry array values on the wire. If either entry is dropped, any message that uses a type
    // only that factory knows will fail to marshal or unmarshal at run time, not at compile time.
    net.java.dev.jaxb.array.ObjectFactory.class,
    ObjectFactory.class
})
public interface ELearningWS {


    /**
     * 
     * @param username
     * @param password
     * @return
     *     returns solvilor.LoginInfoS
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "loginS", targetNamespace = "http://solviLor/", className = "solvilor.LoginS")
    @ResponseWrapper(localName = "loginSResponse", targetNamespace = "http://solviLor/", className = "solvilor.LoginSResponse")
    @Action(input = "http://solviLor/eLearningWS/loginSRequest", output = "http://solviLor/eLearningWS/loginSResponse")
    public LoginInfoS loginS(
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "password", targetNamespace = "")
        String password);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.TofQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTofQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetTofQuizS")
    @ResponseWrapper(localName = "getTofQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetTofQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getTofQuizSRequest", output = "http://solviLor/eLearningWS/getTofQuizSResponse")
    public TofQuiz getTofQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param tofQuiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadTofQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadTofQuizAnswerS")
    @ResponseWrapper(localName = "uploadTofQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadTofQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadTofQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadTofQuizAnswerSResponse")
    public int uploadTofQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "tofQuiz", targetNamespace = "")
        TofQuiz tofQuiz);

    /**
     * 
     * @param ticket
     * @return
     *     returns solvilor.LoginInfoS
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateLoginInfoS", targetNamespace = "http://solviLor/", className = "solvilor.UpdateLoginInfoS")
    @ResponseWrapper(localName = "updateLoginInfoSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UpdateLoginInfoSResponse")
    @Action(input = "http://solviLor/eLearningWS/updateLoginInfoSRequest", output = "http://solviLor/eLearningWS/updateLoginInfoSResponse")
    public LoginInfoS updateLoginInfoS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket);

    /**
     * 
     * @param ticket
     * @param textId
     * @return
     *     returns solvilor.Text
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTextS", targetNamespace = "http://solviLor/", className = "solvilor.GetTextS")
    @ResponseWrapper(localName = "getTextSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetTextSResponse")
    @Action(input = "http://solviLor/eLearningWS/getTextSRequest", output = "http://solviLor/eLearningWS/getTextSResponse")
    public Text getTextS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "textId", targetNamespace = "")
        int textId);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.McQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMcQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetMcQuizS")
    @ResponseWrapper(localName = "getMcQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetMcQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getMcQuizSRequest", output = "http://solviLor/eLearningWS/getMcQuizSResponse")
    public McQuiz getMcQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadMcQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadMcQuizAnswerS")
    @ResponseWrapper(localName = "uploadMcQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadMcQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadMcQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadMcQuizAnswerSResponse")
    public int uploadMcQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "tofQuiz", targetNamespace = "")
        McQuiz quiz);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.FbQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getFbQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetFbQuizS")
    @ResponseWrapper(localName = "getFbQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetFbQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getFbQuizSRequest", output = "http://solviLor/eLearningWS/getFbQuizSResponse")
    public FbQuiz getFbQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadFbQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadFbQuizAnswerS")
    @ResponseWrapper(localName = "uploadFbQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadFbQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadFbQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadFbQuizAnswerSResponse")
    public int uploadFbQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quiz", targetNamespace = "")
        FbQuiz quiz);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.FtQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getFtQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetFtQuizS")
    @ResponseWrapper(localName = "getFtQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetFtQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getFtQuizSRequest", output = "http://solviLor/eLearningWS/getFtQuizSResponse")
    public FtQuiz getFtQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadFtQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadFtQuizAnswerS")
    @ResponseWrapper(localName = "uploadFtQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadFtQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadFtQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadFtQuizAnswerSResponse")
    public int uploadFtQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quiz", targetNamespace = "")
        FtQuiz quiz);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.PairsQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPairsQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetPairsQuizS")
    @ResponseWrapper(localName = "getPairsQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetPairsQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getPairsQuizSRequest", output = "http://solviLor/eLearningWS/getPairsQuizSResponse")
    public PairsQuiz getPairsQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadPairsQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadPairsQuizAnswerS")
    @ResponseWrapper(localName = "uploadPairsQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadPairsQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadPairsQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadPairsQuizAnswerSResponse")
    public int uploadPairsQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quiz", targetNamespace = "")
        PairsQuiz quiz);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.SortQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSortQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetSortQuizS")
    @ResponseWrapper(localName = "getSortQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetSortQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getSortQuizSRequest", output = "http://solviLor/eLearningWS/getSortQuizSResponse")
    public SortQuiz getSortQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadSortQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadSortQuizAnswerS")
    @ResponseWrapper(localName = "uploadSortQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadSortQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadSortQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadSortQuizAnswerSResponse")
    public int uploadSortQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quiz", targetNamespace = "")
        SortQuiz quiz);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.EssayQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getEssayQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetEssayQuizS")
    @ResponseWrapper(localName = "getEssayQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetEssayQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getEssayQuizSRequest", output = "http://solviLor/eLearningWS/getEssayQuizSResponse")
    public EssayQuiz getEssayQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quizId
     * @param yes
     */
    @WebMethod
    @RequestWrapper(localName = "setEssayPortfolioS", targetNamespace = "http://solviLor/", className = "solvilor.SetEssayPortfolioS")
    @ResponseWrapper(localName = "setEssayPortfolioSResponse", targetNamespace = "http://solviLor/", className = "solvilor.SetEssayPortfolioSResponse")
    @Action(input = "http://solviLor/eLearningWS/setEssayPortfolioSRequest", output = "http://solviLor/eLearningWS/setEssayPortfolioSResponse")
    public void setEssayPortfolioS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId,
        @WebParam(name = "yes", targetNamespace = "")
        Boolean yes);

    /**
     * 
     * @param ticket
     * @param quiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadEssayQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadEssayQuizAnswerS")
    @ResponseWrapper(localName = "uploadEssayQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadEssayQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadEssayQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadEssayQuizAnswerSResponse")
    public int uploadEssayQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quiz", targetNamespace = "")
        EssayQuiz quiz);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.Activity
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getActivityS", targetNamespace = "http://solviLor/", className = "solvilor.GetActivityS")
    @ResponseWrapper(localName = "getActivitySResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetActivitySResponse")
    @Action(input = "http://solviLor/eLearningWS/getActivitySRequest", output = "http://solviLor/eLearningWS/getActivitySResponse")
    public Activity getActivityS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.ListenQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getListenQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetListenQuizS")
    @ResponseWrapper(localName = "getListenQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetListenQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getListenQuizSRequest", output = "http://solviLor/eLearningWS/getListenQuizSResponse")
    public ListenQuiz getListenQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadListenQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadListenQuizAnswerS")
    @ResponseWrapper(localName = "uploadListenQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadListenQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadListenQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadListenQuizAnswerSResponse")
    public int uploadListenQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quiz", targetNamespace = "")
        ListenQuiz quiz);

    /**
     * 
     * @param ticket
     * @param quizId
     * @return
     *     returns solvilor.CwQuiz
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCwQuizS", targetNamespace = "http://solviLor/", className = "solvilor.GetCwQuizS")
    @ResponseWrapper(localName = "getCwQuizSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetCwQuizSResponse")
    @Action(input = "http://solviLor/eLearningWS/getCwQuizSRequest", output = "http://solviLor/eLearningWS/getCwQuizSResponse")
    public CwQuiz getCwQuizS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quizId", targetNamespace = "")
        int quizId);

    /**
     * 
     * @param ticket
     * @param quiz
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "uploadCwQuizAnswerS", targetNamespace = "http://solviLor/", className = "solvilor.UploadCwQuizAnswerS")
    @ResponseWrapper(localName = "uploadCwQuizAnswerSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UploadCwQuizAnswerSResponse")
    @Action(input = "http://solviLor/eLearningWS/uploadCwQuizAnswerSRequest", output = "http://solviLor/eLearningWS/uploadCwQuizAnswerSResponse")
    public int uploadCwQuizAnswerS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "quiz", targetNamespace = "")
        CwQuiz quiz);

    /**
     * 
     * @param ticket
     * @return
     *     returns solvilor.Magazine
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMagazineS", targetNamespace = "http://solviLor/", className = "solvilor.GetMagazineS")
    @ResponseWrapper(localName = "getMagazineSResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetMagazineSResponse")
    @Action(input = "http://solviLor/eLearningWS/getMagazineSRequest", output = "http://solviLor/eLearningWS/getMagazineSResponse")
    public Magazine getMagazineS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket);

    /**
     * 
     * @param ticket
     * @param score
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "updateScoreS", targetNamespace = "http://solviLor/", className = "solvilor.UpdateScoreS")
    @ResponseWrapper(localName = "updateScoreSResponse", targetNamespace = "http://solviLor/", className = "solvilor.UpdateScoreSResponse")
    @Action(input = "http://solviLor/eLearningWS/updateScoreSRequest", output = "http://solviLor/eLearningWS/updateScoreSResponse")
    public int updateScoreS(
        @WebParam(name = "ticket", targetNamespace = "")
        long ticket,
        @WebParam(name = "score", targetNamespace = "")
        int score);

    /**
     * 
     * @param input
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "testGlassfish", targetNamespace = "http://solviLor/", className = "solvilor.TestGlassfish")
    @ResponseWrapper(localName = "testGlassfishResponse", targetNamespace = "http://solviLor/", className = "solvilor.TestGlassfishResponse")
    @Action(input = "http://solviLor/eLearningWS/testGlassfishRequest", output = "http://solviLor/eLearningWS/testGlassfishResponse")
    public String testGlassfish(
        @WebParam(name = "input", targetNamespace = "")
        String input);

}
