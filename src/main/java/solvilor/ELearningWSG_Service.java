/*
 * JAX-WS client factory for the eLearningWSG SOAP service. A static initializer builds the default
 * WSDL URL once, when the class loads. If that fails, the exception is stored and rethrown by each
 * constructor that relies on the default, so the class itself still loads. Every constructor hands
 * a WSDL location and a service QName to Service. getELearningWSGPort then yields an ELearningWSG
 * proxy bound to the eLearningWSGPort port.
 */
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
 * wsdlLocation and the URL in the static block name the same WSDL, so they must be changed
 * together.
 * The system property elearning.server (host:port) points the URL in the static block at
 * another server; without it the address below is used.
 */
@WebServiceClient(name = "eLearningWSG", targetNamespace = "http://solviLor/", wsdlLocation = "http://203.0.113.10:8080/eLearningWSG/eLearningWSG?wsdl")
public class ELearningWSG_Service
        extends Service {

    private final static URL ELEARNINGWSG_WSDL_LOCATION;
    private final static WebServiceException ELEARNINGWSG_EXCEPTION;
    /**
     * The namespace and local name must match the service element in the WSDL, or Service
     * construction fails.
     */
    private final static QName ELEARNINGWSG_QNAME = new QName("http://solviLor/", "eLearningWSG");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The property is read only here, during class initialization, so changing it after
            // the class has loaded has no effect.
            url = new URL("http://" + System.getProperty("elearning.server", "203.0.113.10:8080") + "/eLearningWSG/eLearningWSG?wsdl");
        } catch (MalformedURLException ex) {
            // The exception is wrapped and kept rather than thrown, so class loading never fails;
            // only a constructor that uses the default location reports it.
            e = new WebServiceException(ex);
        }
        ELEARNINGWSG_WSDL_LOCATION = url;
        ELEARNINGWSG_EXCEPTION = e;
    }

    public ELearningWSG_Service() {
        super(__getWsdlLocation(), ELEARNINGWSG_QNAME);
    }

    public ELearningWSG_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), ELEARNINGWSG_QNAME, features);
    }

    /**
     * Constructors that take a URL bypass the static location entirely, so they still work when
     * the default URL could not be built.
     */
    public ELearningWSG_Service(URL wsdlLocation) {
        super(wsdlLocation, ELEARNINGWSG_QNAME);
    }

    public ELearningWSG_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ELEARNINGWSG_QNAME, features);
    }

    public ELearningWSG_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ELearningWSG_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "eLearningWSGPort")
    public ELearningWSG getELearningWSGPort() {
        // The QName must match the port declared in the WSDL; otherwise getPort throws a
        // WebServiceException.
        return super.getPort(new QName("http://solviLor/", "eLearningWSGPort"), ELearningWSG.class);
    }

    @WebEndpoint(name = "eLearningWSGPort")
    public ELearningWSG getELearningWSGPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://solviLor/", "eLearningWSGPort"), ELearningWSG.class, features);
    }

    /**
     * Rethrows the stored exception if URL construction failed; otherwise the URL built in the
     * static block is returned.
     */
    private static URL __getWsdlLocation() {
        if (ELEARNINGWSG_EXCEPTION!= null) {
            throw ELEARNINGWSG_EXCEPTION;
        }
        return ELEARNINGWSG_WSDL_LOCATION;
    }

}
