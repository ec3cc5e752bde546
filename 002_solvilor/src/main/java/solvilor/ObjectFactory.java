package solvilor;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the solvilor package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetMailContentGResponse_QNAME = new QName("http://solviLor/", "getMailContentGResponse");
    private final static QName _GetContactsGResponse_QNAME = new QName("http://solviLor/", "getContactsGResponse");
    private final static QName _DeleteMailG_QNAME = new QName("http://solviLor/", "deleteMailG");
    private final static QName _GetInboxMailsGResponse_QNAME = new QName("http://solviLor/", "getInboxMailsGResponse");
    private final static QName _CheckForUpdates_QNAME = new QName("http://solviLor/", "checkForUpdates");
    private final static QName _GetInboxMailsG_QNAME = new QName("http://solviLor/", "getInboxMailsG");
    private final static QName _SendMailG_QNAME = new QName("http://solviLor/", "sendMailG");
    private final static QName _GetContactsG_QNAME = new QName("http://solviLor/", "getContactsG");
    private final static QName _GetSendMailsG_QNAME = new QName("http://solviLor/", "getSendMailsG");
    private final static QName _SendAnnouncementG_QNAME = new QName("http://solviLor/", "sendAnnouncementG");
    private final static QName _GetMailContentG_QNAME = new QName("http://solviLor/", "getMailContentG");
    private final static QName _DeleteMailGResponse_QNAME = new QName("http://solviLor/", "deleteMailGResponse");
    private final static QName _GetSendMailsGResponse_QNAME = new QName("http://solviLor/", "getSendMailsGResponse");
    private final static QName _SendMailGResponse_QNAME = new QName("http://solviLor/", "sendMailGResponse");
    private final static QName _SendAnnouncementGResponse_QNAME = new QName("http://solviLor/", "sendAnnouncementGResponse");
    /**
     * Each request element has a matching "Response" element, so adding an operation means adding
     * both constants and both factory pairs.
     */
    private final static QName _CheckForUpdatesResponse_QNAME = new QName("http://solviLor/", "checkForUpdatesResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: solvilor
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CheckForUpdates }
     * 
     */
    public CheckForUpdates createCheckForUpdates() {
        // The no-argument creators return empty beans. Primitive fields start at 0 and String
        // fields start null. List properties stay null until their getter first runs.
        return new CheckForUpdates();
    }

    /**
     * Create an instance of {@link DeleteMailG }
     * 
     */
    public DeleteMailG createDeleteMailG() {
        return new DeleteMailG();
    }

    /**
     * Create an instance of {@link GetInboxMailsGResponse }
     * 
     */
    public GetInboxMailsGResponse createGetInboxMailsGResponse() {
        return new GetInboxMailsGResponse();
    }

    /**
     * Create an instance of {@link GetContactsGResponse }
     * 
     */
    public GetContactsGResponse createGetContactsGResponse() {
        return new GetContactsGResponse();
    }

    /**
     * Create an instance of {@link GetMailContentGResponse }
     * 
     */
    public GetMailContentGResponse createGetMailContentGResponse() {
        return new GetMailContentGResponse();
    }

    /**
     * Create an instance of {@link GetInboxMailsG }
     * 
     */
    public GetInboxMailsG createGetInboxMailsG() {
        return new GetInboxMailsG();
    }

    /**
     * Create an instance of {@link SendAnnouncementG }
     * 
     */
    public SendAnnouncementG createSendAnnouncementG() {
        return new SendAnnouncementG();
    }

    /**
     * Create an instance of {@link GetSendMailsG }
     * 
     */
    public GetSendMailsG createGetSendMailsG() {
        return new GetSendMailsG();
    }

    /**
     * Create an instance of {@link GetContactsG }
     * 
     */
    public GetContactsG createGetContactsG() {
        return new GetContactsG();
    }

    /**
     * Create an instance of {@link SendMailG }
     * 
     */
    public SendMailG createSendMailG() {
        return new SendMailG();
    }

    /**
     * Create an instance of {@link CheckForUpdatesResponse }
     * 
     */
    public CheckForUpdatesResponse createCheckForUpdatesResponse() {
        return new CheckForUpdatesResponse();
    }

    /**
     * Create an instance of {@link SendAnnouncementGResponse }
     * 
     */
    public SendAnnouncementGResponse createSendAnnouncementGResponse() {
        return new SendAnnouncementGResponse();
    }

    /**
     * Create an instance of {@link SendMailGResponse }
     * 
     */
    public SendMailGResponse createSendMailGResponse() {
        return new SendMailGResponse();
    }

    /**
     * Create an instance of {@link GetSendMailsGResponse }
     * 
     */
    public GetSendMailsGResponse createGetSendMailsGResponse() {
        return new GetSendMailsGResponse();
    }

    /**
     * Create an instance of {@link DeleteMailGResponse }
     * 
     */
    public DeleteMailGResponse createDeleteMailGResponse() {
        return new DeleteMailGResponse();
    }

    /**
     * Create an instance of {@link GetMailContentG }
     * 
     */
    public GetMailContentG createGetMailContentG() {
        return new GetMailContentG();
    }

    /**
     * Create an instance of {@link Update }
     * 
     */
    public Update createUpdate() {
        // Update, Mail and Contact have no QName or @XmlElementDecl here. They can only appear
        // nested inside other elements, never as a document root built by this factory.
        return new Update();
    }

    /**
     * Create an instance of {@link Mail }
     * 
     */
    public Mail createMail() {
        return new Mail();
    }

    /**
     * Create an instance of {@link Contact }
     * 
     */
    public Contact createContact() {
        return new Contact();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMailContentGResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getMailContentGResponse")
    public JAXBElement<GetMailContentGResponse> createGetMailContentGResponse(GetMailContentGResponse value) {
        // The shown beans carry @XmlType but no @XmlRootElement, so JAXB only marshals them as a
        // root when they are wrapped in a JAXBElement that supplies the element name. The scope
        // argument is null because these are global declarations, not local to any enclosing type.
        // The value is passed through unchecked.
        return new JAXBElement<GetMailContentGResponse>(_GetMailContentGResponse_QNAME, GetMailContentGResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetContactsGResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getContactsGResponse")
    public JAXBElement<GetContactsGResponse> createGetContactsGResponse(GetContactsGResponse value) {
        return new JAXBElement<GetContactsGResponse>(_GetContactsGResponse_QNAME, GetContactsGResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteMailG }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "deleteMailG")
    public JAXBElement<DeleteMailG> createDeleteMailG(DeleteMailG value) {
        // This overload shares its name with the no-argument creator. JAXB finds element factories
        // through @XmlElementDecl, not the method name, so the annotation's name and the QName
        // constant must be kept identical by hand.
        return new JAXBElement<DeleteMailG>(_DeleteMailG_QNAME, DeleteMailG.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInboxMailsGResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getInboxMailsGResponse")
    public JAXBElement<GetInboxMailsGResponse> createGetInboxMailsGResponse(GetInboxMailsGResponse value) {
        return new JAXBElement<GetInboxMailsGResponse>(_GetInboxMailsGResponse_QNAME, GetInboxMailsGResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckForUpdates }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "checkForUpdates")
    public JAXBElement<CheckForUpdates> createCheckForUpdates(CheckForUpdates value) {
        // The declared class argument must equal the generic type. A different class here breaks
        // binding when the JAXB context is built or an element is read.
        return new JAXBElement<CheckForUpdates>(_CheckForUpdates_QNAME, CheckForUpdates.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInboxMailsG }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getInboxMailsG")
    public JAXBElement<GetInboxMailsG> createGetInboxMailsG(GetInboxMailsG value) {
        return new JAXBElement<GetInboxMailsG>(_GetInboxMailsG_QNAME, GetInboxMailsG.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendMailG }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "sendMailG")
    public JAXBElement<SendMailG> createSendMailG(SendMailG value) {
        return new JAXBElement<SendMailG>(_SendMailG_QNAME, SendMailG.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetContactsG }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getContactsG")
    public JAXBElement<GetContactsG> createGetContactsG(GetContactsG value) {
        return new JAXBElement<GetContactsG>(_GetContactsG_QNAME, GetContactsG.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSendMailsG }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getSendMailsG")
    public JAXBElement<GetSendMailsG> createGetSendMailsG(GetSendMailsG value) {
        return new JAXBElement<GetSendMailsG>(_GetSendMailsG_QNAME, GetSendMailsG.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendAnnouncementG }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "sendAnnouncementG")
    public JAXBElement<SendAnnouncementG> createSendAnnouncementG(SendAnnouncementG value) {
        return new JAXBElement<SendAnnouncementG>(_SendAnnouncementG_QNAME, SendAnnouncementG.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMailContentG }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getMailContentG")
    public JAXBElement<GetMailContentG> createGetMailContentG(GetMailContentG value) {
        return new JAXBElement<GetMailContentG>(_GetMailContentG_QNAME, GetMailContentG.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteMailGResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "deleteMailGResponse")
    public JAXBElement<DeleteMailGResponse> createDeleteMailGResponse(DeleteMailGResponse value) {
        return new JAXBElement<DeleteMailGResponse>(_DeleteMailGResponse_QNAME, DeleteMailGResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSendMailsGResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getSendMailsGResponse")
    public JAXBElement<GetSendMailsGResponse> createGetSendMailsGResponse(GetSendMailsGResponse value) {
        return new JAXBElement<GetSendMailsGResponse>(_GetSendMailsGResponse_QNAME, GetSendMailsGResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendMailGResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "sendMailGResponse")
    public JAXBElement<SendMailGResponse> createSendMailGResponse(SendMailGResponse value) {
        return new JAXBElement<SendMailGResponse>(_SendMailGResponse_QNAME, SendMailGResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendAnnouncementGResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "sendAnnouncementGResponse")
    public JAXBElement<SendAnnouncementGResponse> createSendAnnouncementGResponse(SendAnnouncementGResponse value) {
        return new JAXBElement<SendAnnouncementGResponse>(_SendAnnouncementGResponse_QNAME, SendAnnouncementGResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckForUpdatesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "checkForUpdatesResponse")
    public JAXBElement<CheckForUpdatesResponse> createCheckForUpdatesResponse(CheckForUpdatesResponse value) {
        // Registering a new element needs three edits kept in step: the QName constant, the
        // annotated wrapper method and the bean creator.
        return new JAXBElement<CheckForUpdatesResponse>(_CheckForUpdatesResponse_QNAME, CheckForUpdatesResponse.class, null, value);
    }

}
