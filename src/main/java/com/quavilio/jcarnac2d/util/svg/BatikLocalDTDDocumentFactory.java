/*
 * Gives Batik's SAX SVG document factory a way to answer requests for the SVG DTD from a resource
 * bundled beside the class instead of the network. The parser calls resolveEntity for each
 * external entity. A system identifier that matches the W3C SVG pattern gets an InputSource over
 * svg11-flat.dtd, and any other identifier gets null, which under the SAX EntityResolver contract
 * leaves resolution to the parser. Failures are logged through a shared static logger and raised
 * as SAXException.
 */
package com.quavilio.jcarnac2d.util.svg;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Document factory that resolves the SVG document type definition from a
 * local resource while reading SVG files using the Batik library.
 */
class BatikLocalDTDDocumentFactory extends SAXSVGDocumentFactory {
    /**
     * Can be replaced through setLogger; while it is null, getLogger falls back to the logger
     * named after this class.
     */
    private static Logger _my_logger;
    
    private static final String _SVG_DTD = "svg11-flat.dtd";

    public BatikLocalDTDDocumentFactory(String parser) {
	super(parser);
    }

    public BatikLocalDTDDocumentFactory(String parser, boolean dd) {
	super(parser, dd);
    }

    public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException {
	InputSource rtn_input_src = null;
	// The whole identifier must match, so it must start with the W3C prefix and later hold a slash
	// followed by svg in any letter case.
	if (systemId.matches("http://www.w3.org/.*/[sS][vV][gG].*")) {
	    // A relative name, so the resource is looked up in this class's package on the classpath.
	    InputStream svgStream = getClass().getResourceAsStream(_SVG_DTD);
	    if (svgStream == null) {
		String err_msg = "Unable to read internal SVG DTD \""+_SVG_DTD+"\"";
		getLogger().severe(err_msg);
		throw new SAXException(err_msg);
	    }
	    try {
		BufferedInputStream svgBufStream = 
		    new BufferedInputStream(svgStream);
		try {
		    // Probes the buffered stream so an unreadable resource fails here, not later inside
		    // the parser. The SAXException thrown on failure is caught by the outer handler, which
		    // closes the stream and wraps it once more.
		    svgBufStream.available();
		}catch (IOException ex) {
		    String err_msg = "Unable to read internal SVG DTD \""+_SVG_DTD+"\" : "+ex.getMessage();
		    getLogger().log(Level.SEVERE,err_msg,ex);
		    throw new SAXException(err_msg,ex);
		}
		
		rtn_input_src = new InputSource(svgBufStream);
	    } catch(Exception ex) {
		try {
		    svgStream.close();
		} catch (IOException e) {
		    getLogger().severe("Unable to close stream for \""+_SVG_DTD+"\"");
		}
		throw new SAXException(ex);
	    }		
	}
	return rtn_input_src;
    }
    
    public static Logger getLogger() {
	if (_my_logger == null)
	    return Logger.getLogger(BatikLocalDTDDocumentFactory.class.getName());
	else
	    return _my_logger;
    }

    public static void setLogger(Logger logger) {
	_my_logger = logger;
    }
}
