package com.quavilio.jgeo.wellbore.model.xmlparser;

import java.io.StringReader;
import java.net.URI;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The readers ignore validation errors, so tests check a written document against the shipped
 * DTDs with a parser that fails on any of them.
 */
public final class StrictDtdValidation {

    /** The directory of the shipped DTDs. */
    public static URI dtdDirectory() throws Exception {
        return WellboreDataParser.class.getResource("wellboredata.dtd").toURI().resolve(".");
    }

    /** Validates the document as if it lay in the DTD directory. */
    public static void assertValid(String xml) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(true);
        InputSource source = new InputSource(new StringReader(xml));
        source.setSystemId(dtdDirectory().resolve("document.xml").toString());
        factory.newSAXParser().parse(source, new DefaultHandler() {
            @Override
            public void error(SAXParseException e) throws SAXException {
                throw e;
            }
        });
    }

    private StrictDtdValidation() {
    }
}
