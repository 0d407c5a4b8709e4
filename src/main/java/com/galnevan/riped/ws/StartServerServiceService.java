/*
 * JAX-WS client entry point for the StartServerServiceService web service. The static block
 * resolves the WSDL location once, when the class loads. Constructors that take no URL get it
 * through __getWsdlLocation, while constructors given a URL skip both the built-in location and
 * any stored error. A port getter then asks the base Service for a StartServerService proxy bound
 * to the StartServerServicePort port.
 */
package com.galnevan.riped.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "StartServerServiceService", targetNamespace = "http://ws.riped.galnevan.com/", wsdlLocation = "http://203.0.113.10:8081/CifWebServer/StartServerServiceService?wsdl")
public class StartServerServiceService
    extends Service
{

    private final static URL STARTSERVERSERVICESERVICE_WSDL_LOCATION;
    private final static WebServiceException STARTSERVERSERVICESERVICE_EXCEPTION;
    /**
     * The qualified service name passed to the base class by each constructor that takes no
     * explicit service name.
     */
    private final static QName STARTSERVERSERVICESERVICE_QNAME = new QName("http://ws.riped.galnevan.com/", "StartServerServiceService");

    static {
        // A malformed built-in URL is stored rather than thrown, so loading the class still
        // succeeds. The error surfaces only when a constructor needs that URL. The system property
        // riped.ws.wsdl, when set, replaces the built-in location.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL(System.getProperty("riped.ws.wsdl", "http://203.0.113.10:8081/CifWebServer/StartServerServiceService?wsdl"));
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        STARTSERVERSERVICESERVICE_WSDL_LOCATION = url;
        STARTSERVERSERVICESERVICE_EXCEPTION = e;
    }

    /**
     * If the configured URL was malformed, construction fails here with the stored
     * WebServiceException.
     */
    public StartServerServiceService() {
        super(__getWsdlLocation(), STARTSERVERSERVICESERVICE_QNAME);
    }

    public StartServerServiceService(WebServiceFeature... features) {
        super(__getWsdlLocation(), STARTSERVERSERVICESERVICE_QNAME, features);
    }

    public StartServerServiceService(URL wsdlLocation) {
        super(wsdlLocation, STARTSERVERSERVICESERVICE_QNAME);
    }

    public StartServerServiceService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, STARTSERVERSERVICESERVICE_QNAME, features);
    }

    /**
     * Lets callers replace the service name as well as the WSDL location.
     */
    public StartServerServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public StartServerServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "StartServerServicePort")
    public StartServerService getStartServerServicePort() {
        // Each call builds the port QName anew; the overload below also passes the given features
        // to the base getPort.
        return super.getPort(new QName("http://ws.riped.galnevan.com/", "StartServerServicePort"), StartServerService.class);
    }

    @WebEndpoint(name = "StartServerServicePort")
    public StartServerService getStartServerServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.riped.galnevan.com/", "StartServerServicePort"), StartServerService.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same exception object on every call, so each construction without a URL
        // fails the same way.
        if (STARTSERVERSERVICESERVICE_EXCEPTION!= null) {
            throw STARTSERVERSERVICESERVICE_EXCEPTION;
        }
        return STARTSERVERSERVICESERVICE_WSDL_LOCATION;
    }

}
