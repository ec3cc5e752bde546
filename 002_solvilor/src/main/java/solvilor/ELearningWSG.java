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
 * Endpoint interface. Its name and targetNamespace must match the port type in the WSDL, or
 * getPort cannot bind it. ObjectFactory is listed so that JAXB also learns every wrapper and data
 * type in this package.
 */
@WebService(name = "eLearningWSG", targetNamespace = "http://solviLor/")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface ELearningWSG {

    // Each operation is wrapped. className must name the class holding the parameters or the
    // result, and localName and the namespace must match the WSDL elements. An empty
    // targetNamespace keeps parameters and results unqualified, the same as the fields of the
    // wrapper classes.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getInboxMailsG", targetNamespace = "http://solviLor/", className = "solvilor.GetInboxMailsG")
    @ResponseWrapper(localName = "getInboxMailsGResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetInboxMailsGResponse")
    @Action(input = "http://solviLor/eLearningWSG/getInboxMailsGRequest", output = "http://solviLor/eLearningWSG/getInboxMailsGResponse")
    public List<Mail> getInboxMailsG(
            @WebParam(name = "ticket", targetNamespace = "")
            long ticket,
            @WebParam(name = "userType", targetNamespace = "")
            String userType);

    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSendMailsG", targetNamespace = "http://solviLor/", className = "solvilor.GetSendMailsG")
    @ResponseWrapper(localName = "getSendMailsGResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetSendMailsGResponse")
    @Action(input = "http://solviLor/eLearningWSG/getSendMailsGRequest", output = "http://solviLor/eLearningWSG/getSendMailsGResponse")
    public List<Mail> getSendMailsG(
            @WebParam(name = "ticket", targetNamespace = "")
            long ticket,
            @WebParam(name = "userType", targetNamespace = "")
            String userType);

    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMailContentG", targetNamespace = "http://solviLor/", className = "solvilor.GetMailContentG")
    @ResponseWrapper(localName = "getMailContentGResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetMailContentGResponse")
    @Action(input = "http://solviLor/eLearningWSG/getMailContentGRequest", output = "http://solviLor/eLearningWSG/getMailContentGResponse")
    public Mail getMailContentG(
            @WebParam(name = "ticket", targetNamespace = "")
            long ticket,
            @WebParam(name = "userType", targetNamespace = "")
            String userType,
            @WebParam(name = "mailId", targetNamespace = "")
            long mailId);

    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteMailG", targetNamespace = "http://solviLor/", className = "solvilor.DeleteMailG")
    @ResponseWrapper(localName = "deleteMailGResponse", targetNamespace = "http://solviLor/", className = "solvilor.DeleteMailGResponse")
    @Action(input = "http://solviLor/eLearningWSG/deleteMailGRequest", output = "http://solviLor/eLearningWSG/deleteMailGResponse")
    public int deleteMailG(
            @WebParam(name = "ticket", targetNamespace = "")
            long ticket,
            @WebParam(name = "userType", targetNamespace = "")
            String userType,
            @WebParam(name = "mailId", targetNamespace = "")
            String mailId);

    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendMailG", targetNamespace = "http://solviLor/", className = "solvilor.SendMailG")
    @ResponseWrapper(localName = "sendMailGResponse", targetNamespace = "http://solviLor/", className = "solvilor.SendMailGResponse")
    @Action(input = "http://solviLor/eLearningWSG/sendMailGRequest", output = "http://solviLor/eLearningWSG/sendMailGResponse")
    public int sendMailG(
            @WebParam(name = "ticket", targetNamespace = "")
            long ticket,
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

    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendAnnouncementG", targetNamespace = "http://solviLor/", className = "solvilor.SendAnnouncementG")
    @ResponseWrapper(localName = "sendAnnouncementGResponse", targetNamespace = "http://solviLor/", className = "solvilor.SendAnnouncementGResponse")
    @Action(input = "http://solviLor/eLearningWSG/sendAnnouncementGRequest", output = "http://solviLor/eLearningWSG/sendAnnouncementGResponse")
    public int sendAnnouncementG(
            @WebParam(name = "ticket", targetNamespace = "")
            long ticket,
            @WebParam(name = "userType", targetNamespace = "")
            String userType,
            @WebParam(name = "receivers", targetNamespace = "")
            List<Contact> receivers,
            @WebParam(name = "title", targetNamespace = "")
            String title,
            @WebParam(name = "content", targetNamespace = "")
            String content);

    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getContactsG", targetNamespace = "http://solviLor/", className = "solvilor.GetContactsG")
    @ResponseWrapper(localName = "getContactsGResponse", targetNamespace = "http://solviLor/", className = "solvilor.GetContactsGResponse")
    @Action(input = "http://solviLor/eLearningWSG/getContactsGRequest", output = "http://solviLor/eLearningWSG/getContactsGResponse")
    public List<Contact> getContactsG(
            @WebParam(name = "ticket", targetNamespace = "")
            long ticket,
            @WebParam(name = "userType", targetNamespace = "")
            String userType);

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
