package solvilor;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here and the URL in the static block must stay equal. The no-argument and
 * features-only constructors read the WSDL from that address while the object is being built, so
 * the host must be reachable at that moment.
 * The system property elearning.server (host:port) points the URL in the static block at
 * another server; without it the address below is used.
 */
@WebServiceClient(name = "eLearningWS", targetNamespace = "http://solviLor/", wsdlLocation = "http://203.0.113.10:8080/eLearningWS/eLearningWS?wsdl")
public class ELearningWS_Service
    extends Service
{

    private final static URL ELEARNINGWS_WSDL_LOCATION;
    private final static WebServiceException ELEARNINGWS_EXCEPTION;
    private final static QName ELEARNINGWS_QNAME = new QName("http://solviLor/", "eLearningWS");

    static {
        // A malformed URL does not fail class loading. The exception is kept and thrown later by
        // __getWsdlLocation, so the constructors that take their own URL keep working.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://" + System.getProperty("elearning.server", "203.0.113.10:8080") + "/eLearningWS/eLearningWS?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        ELEARNINGWS_WSDL_LOCATION = url;
        ELEARNINGWS_EXCEPTION = e;
    }

    public ELearningWS_Service() {
        super(__getWsdlLocation(), ELEARNINGWS_QNAME);
    }

    public ELearningWS_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), ELEARNINGWS_QNAME, features);
    }

    public ELearningWS_Service(URL wsdlLocation) {
        super(wsdlLocation, ELEARNINGWS_QNAME);
    }

    public ELearningWS_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ELEARNINGWS_QNAME, features);
    }

    public ELearningWS_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ELearningWS_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ELearningWS
     */
    @WebEndpoint(name = "eLearningWSPort")
    public ELearningWS getELearningWSPort() {
        // This QName must match a port declared in the WSDL service, or getPort throws
        // WebServiceException.
        return super.getPort(new QName("http://solviLor/", "eLearningWSPort"), ELearningWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ELearningWS
     */
    @WebEndpoint(name = "eLearningWSPort")
    public ELearningWS getELearningWSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://solviLor/", "eLearningWSPort"), ELearningWS.class, features);
    }

    private static URL __getWsdlLocation() {
        if (ELEARNINGWS_EXCEPTION!= null) {
            throw ELEARNINGWS_EXCEPTION;
        }
        return ELEARNINGWS_WSDL_LOCATION;
    }

}
