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
    /**
     * Request and response elements come in pairs per operation. The response name is the request
     * name followed by "Response".
     */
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
    private final static QName _CheckForUpdatesResponse_QNAME = new QName("http://solviLor/", "checkForUpdatesResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: solvilor
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DeleteMailG }
     * 
     */
    public DeleteMailG createDeleteMailG() {
        // @XmlRegistry marks this class for JAXBContext to scan. These no-argument methods create
        // bare instances for use as element content. The overloads further down that take a value
        // wrap an instance in a JAXBElement carrying the element name.
        return new DeleteMailG();
    }

    /**
     * Create an instance of {@link Mail }
     * 
     */
    public Mail createMail() {
        // Mail, Contact and Update have no @XmlElementDecl in this registry. Through it they can
        // be created but not wrapped as top-level elements.
        return new Mail();
    }

    /**
     * Create an instance of {@link SendMailGResponse }
     * 
     */
    public SendMailGResponse createSendMailGResponse() {
        return new SendMailGResponse();
    }

    /**
     * Create an instance of {@link GetContactsG }
     * 
     */
    public GetContactsG createGetContactsG() {
        return new GetContactsG();
    }

    /**
     * Create an instance of {@link SendAnnouncementG }
     * 
     */
    public SendAnnouncementG createSendAnnouncementG() {
        return new SendAnnouncementG();
    }

    /**
     * Create an instance of {@link Contact }
     * 
     */
    public Contact createContact() {
        return new Contact();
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
     * Create an instance of {@link GetInboxMailsGResponse }
     * 
     */
    public GetInboxMailsGResponse createGetInboxMailsGResponse() {
        return new GetInboxMailsGResponse();
    }

    /**
     * Create an instance of {@link GetInboxMailsG }
     * 
     */
    public GetInboxMailsG createGetInboxMailsG() {
        return new GetInboxMailsG();
    }

    /**
     * Create an instance of {@link CheckForUpdatesResponse }
     * 
     */
    public CheckForUpdatesResponse createCheckForUpdatesResponse() {
        // This returns a bare object with no element name attached. Wrap it with the overload
        // taking a value before marshalling it as a document root.
        return new CheckForUpdatesResponse();
    }

    /**
     * Create an instance of {@link Update }
     * 
     */
    public Update createUpdate() {
        return new Update();
    }

    /**
     * Create an instance of {@link GetSendMailsG }
     * 
     */
    public GetSendMailsG createGetSendMailsG() {
        return new GetSendMailsG();
    }

    /**
     * Create an instance of {@link SendAnnouncementGResponse }
     * 
     */
    public SendAnnouncementGResponse createSendAnnouncementGResponse() {
        return new SendAnnouncementGResponse();
    }

    /**
     * Create an instance of {@link GetSendMailsGResponse }
     * 
     */
    public GetSendMailsGResponse createGetSendMailsGResponse() {
        return new GetSendMailsGResponse();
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
     * Create an instance of {@link SendMailG }
     * 
     */
    public SendMailG createSendMailG() {
        return new SendMailG();
    }

    /**
     * Create an instance of {@link CheckForUpdates }
     * 
     */
    public CheckForUpdates createCheckForUpdates() {
        return new CheckForUpdates();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMailContentGResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://solviLor/", name = "getMailContentGResponse")
    public JAXBElement<GetMailContentGResponse> createGetMailContentGResponse(GetMailContentGResponse value) {
        // A null scope makes this a global element rather than one local to a type. The declared
        // type passed here is what the JAXBElement reports, whatever subclass the value is. A null
        // value yields a JAXBElement whose isNil() is true.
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
        // Marshalling a bare DeleteMailG as a root fails unless the class itself carries
        // @XmlRootElement. This wrapper supplies the element name instead.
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
        // This is the same wrapping for the update check request. The QName used here must stay
        // equal to the name in the annotation above.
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
        // Each call makes a new JAXBElement around the value given. The value itself is not
        // copied, so later changes to it show up when marshalled.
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
        // This is the response wrapper for the update check. Unmarshalling a
        // checkForUpdatesResponse element produces a JAXBElement of this shape.
        return new JAXBElement<CheckForUpdatesResponse>(_CheckForUpdatesResponse_QNAME, CheckForUpdatesResponse.class, null, value);
    }

}
