/*
 * Declares the client-side contract for a SOAP service covering mailbox listing, reading, deleting
 * and sending mail, sending announcements to a list of contacts, fetching contacts, and checking
 * for application updates. Every call except checkForUpdates passes a ticket and a userType string
 * first. JAX-WS turns each call into a request wrapper element and reads the result from a
 * response wrapper, using the class names, local names and action URIs given in the annotations.
 * For example, getInboxMailsG sends getInboxMailsG and expects getInboxMailsGResponse. The mailId
 * parameter is a long in getMailContentG but a String in deleteMailG, so each caller must pass the
 * type its method declares.
 */
package solvilor;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * JAX-WS matches this name and namespace against the portType in the service WSDL by qualified
 * name. The same namespace is repeated in every RequestWrapper, ResponseWrapper and Action URI
 * below. A change here therefore has to be made in all of those places and on the server, or the
 * proxy will no longer bind to the port. The empty targetNamespace on each WebResult and WebParam
 * keeps those child elements unqualified inside their namespaced wrapper elements.
 */
@WebService(name = "eLearningWSG", targetNamespace = "http://solviLor/")
@XmlSeeAlso({
    // XmlSeeAlso makes JAXB also bind ObjectFactory whenever it builds a context for this
    // interface. JAXB then binds the classes that the factory's methods name as well. That is how
    // the wrapper beans and the Mail, Contact and Update payload types become known without being
    // listed one by one. If this entry is removed, any type reached only through the factory
    // cannot be marshalled or unmarshalled, and the failure shows up at runtime rather than at
    // compile time.
    ObjectFactory.class
})
public interface ELearningWSG {


    /**
     * 
     * @param userType
     * @param ticket
     * @return
     *     returns java.util.List<solvilor.Mail>
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getInboxMailsG", targetNamespace = "http://solviLor/", className = "solvilor.GetInboxMailsG")
    @ResponseWrapper(localName = "getInboxMailsGResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetInboxMailsGResponse")
    @Action(input = "http://solviLor/eLearningWSG/getInboxMailsGRequest", output = "http://solviLor/eLearningWSG/getInboxMailsGResponse")
    public List<Mail> getInboxMailsG(
        @WebParam(name = "ticket", targetNamespace = "")
        String ticket,
        @WebParam(name = "userType", targetNamespace = "")
        String userType);

    /**
     * 
     * @param userType
     * @param ticket
     * @return
     *     returns java.util.List<solvilor.Mail>
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSendMailsG", targetNamespace = "http://solviLor/", className = "solvilor.GetSendMailsG")
    @ResponseWrapper(localName = "getSendMailsGResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetSendMailsGResponse")
    @Action(input = "http://solviLor/eLearningWSG/getSendMailsGRequest", output = "http://solviLor/eLearningWSG/getSendMailsGResponse")
    public List<Mail> getSendMailsG(
        @WebParam(name = "ticket", targetNamespace = "")
        String ticket,
        @WebParam(name = "userType", targetNamespace = "")
        String userType);

    /**
     * 
     * @param userType
     * @param mailId
     * @param ticket
     * @return
     *     returns solvilor.Mail
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMailContentG", targetNamespace = "http://solviLor/", className = "solvilor.GetMailContentG")
    @ResponseWrapper(localName = "getMailContentGResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetMailContentGResponse")
    @Action(input = "http://solviLor/eLearningWSG/getMailContentGRequest", output = "http://solviLor/eLearningWSG/getMailContentGResponse")
    public Mail getMailContentG(
        @WebParam(name = "ticket", targetNamespace = "")
        String ticket,
        @WebParam(name = "userType", targetNamespace = "")
        String userType,
        @WebParam(name = "mailId", targetNamespace = "")
        long mailId);

    /**
     * 
     * @param userType
     * @param mailId
     * @param ticket
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteMailG", targetNamespace = "http://solviLor/", className = "solvilor.DeleteMailG")
    @ResponseWrapper(localName = "deleteMailGResponse", targetNamespace = "http://solviLor/", className = "solvilor.DeleteMailGResponse")
    @Action(input = "http://solviLor/eLearningWSG/deleteMailGRequest", output = "http://solviLor/eLearningWSG/deleteMailGResponse")
    public int deleteMailG(
        @WebParam(name = "ticket", targetNamespace = "")
        String ticket,
        @WebParam(name = "userType", targetNamespace = "")
        String userType,
        @WebParam(name = "mailId", targetNamespace = "")
        String mailId);

    /**
     * 
     * @param content
     * @param title
     * @param userType
     * @param ticket
     * @param receiverId
     * @param receiverType
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendMailG", targetNamespace = "http://solviLor/", className = "solvilor.SendMailG")
    @ResponseWrapper(localName = "sendMailGResponse", targetNamespace = "http://solviLor/", className = "solvilor.SendMailGResponse")
    @Action(input = "http://solviLor/eLearningWSG/sendMailGRequest", output = "http://solviLor/eLearningWSG/sendMailGResponse")
    public int sendMailG(
        @WebParam(name = "ticket", targetNamespace = "")
        String ticket,
        @WebParam(name = "userType", targetNamespace = "")
        String userType,
        @WebParam(name = "receiverType", targetNamespace = "")
        String receiverType,
        @WebParam(name = "receiverId", targetNamespace = "")
        int receiverId,
        @WebParam(name = "title", targetNamespace = "")
        String title,
        @WebParam(name = "content", targetNamespace = "")
        String content);

    /**
     * 
     * @param receivers
     * @param content
     * @param title
     * @param userType
     * @param ticket
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendAnnouncementG", targetNamespace = "http://solviLor/", className = "solvilor.SendAnnouncementG")
    @ResponseWrapper(localName = "sendAnnouncementGResponse", targetNamespace = "http://solviLor/", className = "solvilor.SendAnnouncementGResponse")
    @Action(input = "http://solviLor/eLearningWSG/sendAnnouncementGRequest", output = "http://solviLor/eLearningWSG/sendAnnouncementGResponse")
    public int sendAnnouncementG(
        @WebParam(name = "ticket", targetNamespace = "")
        String ticket,
        @WebParam(name = "userType", targetNamespace = "")
        String userType,
        @WebParam(name = "receivers", targetNamespace = "")
        List<Contact> receivers,
        @WebParam(name = "title", targetNamespace = "")
        String title,
        @WebParam(name = "content", targetNamespace = "")
        String content);

    /**
     * 
     * @param userType
     * @param ticket
     * @return
     *     returns java.util.List<solvilor.Contact>
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getContactsG", targetNamespace = "http://solviLor/", className = "solvilor.GetContactsG")
    @ResponseWrapper(localName = "getContactsGResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetContactsGResponse")
    @Action(input = "http://solviLor/eLearningWSG/getContactsGRequest", output = "http://solviLor/eLearningWSG/getContactsGResponse")
    public List<Contact> getContactsG(
        @WebParam(name = "ticket", targetNamespace = "")
        String ticket,
        @WebParam(name = "userType", targetNamespace = "")
        String userType);

    /**
     * 
     * @param appVersion
     * @param appType
     * @return
     *     returns solvilor.Update
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkForUpdates", targetNamespace = "http://solviLor/", className = "solvilor.CheckForUpdates")
    @ResponseWrapper(localName = "checkForUpdatesResponse", targetNamespace = "http://solviLor/", className = "solvilor.CheckForUpdatesResponse")
    @Action(input = "http://solviLor/eLearningWSG/checkForUpdatesRequest", output = "http://solviLor/eLearningWSG/checkForUpdatesResponse")
    public Update checkForUpdates(
        @WebParam(name = "appType", targetNamespace = "")
        String appType,
        @WebParam(name = "appVersion", targetNamespace = "")
        String appVersion);

}
