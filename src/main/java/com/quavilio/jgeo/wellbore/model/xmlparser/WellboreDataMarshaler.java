/*
 * Turns an XML wellbore document, read from a stream or a file path, into a Wellbore by running a
 * SAX parse with a WellboreDataParser as the handler. Every public entry point builds a fresh
 * handler, optionally with a schema directory for DTD lookup, and passes it to one of two private
 * unmarshal methods. Those methods create a parser, parse, and then read the result back from the
 * handler. _create_parser sets up namespace-aware, validating parsing unless a system property
 * turns validation off. Parse errors are logged with their location and rethrown.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser;

import com.quavilio.jgeo.wellbore.model.Wellbore;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public final class WellboreDataMarshaler
{
    /**
     * Despite its name this reads a document; it behaves the same as unmarshal(InputStream), using
     * a handler whose DTD resolution map is empty.
     */
    public static Wellbore marshal(InputStream input_stream)
        throws SAXException, ParserConfigurationException, Exception
    {
        Wellbore rtn_wb = unmarshal(input_stream, new WellboreDataParser());

        return rtn_wb;
    }

    public static Wellbore unmarshal(InputStream input_stream)
        throws SAXException, ParserConfigurationException, Exception
    {
        Wellbore rtn_wb = unmarshal(input_stream, new WellboreDataParser());

        return rtn_wb;
    }

    /**
     * The schema directory lets the handler map DTD file names named in the document to local
     * files; a null, missing or non-directory URI gives an empty map, the same as the one-argument
     * form.
     */
    public static Wellbore unmarshal(InputStream input_stream, URI schemaDirectory)
        throws SAXException, ParserConfigurationException, Exception
    {
        Wellbore rtn_wb = unmarshal(input_stream, new WellboreDataParser(schemaDirectory));
        return rtn_wb;
    }

    /**
     * Because SAXParser.parse takes a DefaultHandler, the handler also serves as the entity
     * resolver, which is how its resolveEntity answers DTD requests. The returned Wellbore is
     * whatever the handler built when its root element closed, and stays null if no such element
     * ended.
     */
    private static Wellbore unmarshal(InputStream input_stream, WellboreDataParser handler)
        throws SAXException, ParserConfigurationException, Exception
    {
        Wellbore rtn_wellbore = null;

        try {

            _my_handler = handler;
            SAXParser parser = _create_parser();
            parser.parse(input_stream, handler);
            rtn_wellbore = handler.getParsedElementObject();

        }

        catch (SAXParseException sax_ex) {

            // Only SAXParseException is logged here; other SAX, configuration and I/O exceptions
            // propagate without logging.
            _log_sax_error(sax_ex);
            throw sax_ex;

        }

        return rtn_wellbore;
    }

    /**
     * Despite its name this reads a file; it behaves the same as unmarshal(String), with an empty
     * DTD resolution map.
     */
    public static Wellbore marshal(String file_path)
        throws SAXException, ParserConfigurationException, Exception
    {
        Wellbore rtn_wb = unmarshal(file_path, new WellboreDataParser());

        return rtn_wb;
    }

    public static Wellbore unmarshal(String file_path)
        throws SAXException, ParserConfigurationException, Exception
    {
        Wellbore rtn_wb = unmarshal(file_path, new WellboreDataParser());

        return rtn_wb;
    }

    public static Wellbore unmarshal(String file_path, URI schemaDirectory)
        throws SAXException, ParserConfigurationException, Exception
    {
        Wellbore rtn_wb = unmarshal(file_path, new WellboreDataParser(schemaDirectory));

        return rtn_wb;
    }

    private static Wellbore unmarshal(String file_path, WellboreDataParser handler)
        throws SAXException, ParserConfigurationException, Exception
    {
        Wellbore rtn_wellbore = null;

        try {

            _my_handler = handler;
            SAXParser parser = _create_parser();
            // SAXParser.parse(String, ...) expects a URI rather than a plain path, so the path is
            // turned into a file: URL; that also gives the parser a base for resolving relative
            // DTD references.
            String fileName = new File(file_path).toURI().toURL().toString();
            parser.parse(fileName, handler);
            rtn_wellbore = handler.getParsedElementObject();

        }

        catch (SAXParseException sax_ex) {

            _log_sax_error(sax_ex);
            throw sax_ex;

        }

        return rtn_wellbore;
    }

    /**
     * Reads the system property on every call, but the flag it sets is static and nothing here
     * sets it back to false. Once one call sees "true", every later parser in the same JVM is
     * non-validating.
     */
    private static final SAXParser _create_parser()
        throws SAXException, ParserConfigurationException
    {

        String non_validation_is_bad_property =
            System.getProperty(_EVIL_VALIDATING_PARSER_OFF_PROPERTY);

        if (non_validation_is_bad_property != null) {

            // Boolean.valueOf(String) is true only for "true" in any letter case; any other
            // non-null value leaves validation on.
            if (Boolean.valueOf(non_validation_is_bad_property)) {

                _i_am_dumb_for_using_a_non_validating_parser = true;

            }

        }

        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        parserFactory.setNamespaceAware(true); // never forget this!
        // With namespace-prefixes on, xmlns attributes and prefixed qualified names are reported
        // to the handler alongside namespace URIs.
        parserFactory.setFeature(_NAMESPACE_PREFIXES_FEATURE, true);
        // External general entities are not expanded into the document text; loading the DTD
        // itself is controlled separately.
        parserFactory.setFeature(_EXTERNAL_GENERAL_ENTITIES_FEATURE, false);
        parserFactory.setXIncludeAware(false);

        if (_i_am_dumb_for_using_a_non_validating_parser) {

            Logger logger = getLogger();
            logger.warning("XML validation has been turned off, the validity "+
                           "of the parsed document cannot be guaranteed");
            parserFactory.setValidating(false);

        } else {

            // Validation is against the document's DTD, which is what makes the handler's DTD
            // resolution map matter.
            parserFactory.setValidating(true);

        }

        SAXParser rtn_parser = parserFactory.newSAXParser();
        return rtn_parser;
    }

    /**
     * Writes the message with the exception, then the system ID, line and column as separate
     * records, and also prints the stack trace to standard error.
     */
    private static final void _log_sax_error(SAXParseException sax_ex)
    {
        Logger logger = getLogger();
        logger.log(Level.SEVERE,sax_ex.getMessage(),sax_ex);
        logger.severe(sax_ex.getSystemId());
        logger.severe("Line number : "+Integer.toString(sax_ex.getLineNumber()));
        logger.severe("Column number : "+Integer.toString(sax_ex.getColumnNumber()));
        sax_ex.printStackTrace(System.err);
    }

    /**
     * Returns the Logger to use
     * 
     * @return
     *            the Logger named after WellboreDataParser
     */
    private static Logger getLogger()
    {
        // Lazy initialisation without locking is harmless because Logger.getLogger returns the
        // same instance for the same name.
        if (logger == null)
            logger = Logger.getLogger(WellboreDataParser.class.getName());
        return logger;
    }

    /**
     * Static and shared by every parse in the JVM; it starts false and _create_parser only ever
     * sets it to true.
     */
    private static boolean _i_am_dumb_for_using_a_non_validating_parser = false;
    private static final String _EVIL_VALIDATING_PARSER_OFF_PROPERTY =
        "WellboreDataModelDocumentParserValidationOff";
    private static final String _NAMESPACE_PREFIXES_FEATURE =
        "http://xml.org/sax/features/namespace-prefixes";
    private static final String _EXTERNAL_GENERAL_ENTITIES_FEATURE =
        "http://xml.org/sax/features/external-general-entities";
    private static Logger logger = null;

    private static WellboreDataParser _my_handler;
}
