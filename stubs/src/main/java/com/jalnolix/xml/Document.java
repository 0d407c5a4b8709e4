// Stand-in for the document class of the outside XML data-binding runtime that the generated
// com.talnoDex classes are built against; that runtime is served by no registry.
package com.jalnolix.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Loads an XML document into a DOM tree that the generated node classes wrap. Parsing is
 * namespace-aware and never fetches a DTD or schema.
 */
public abstract class Document
{
    /**
     * Parses the file at the given path and returns its document element.
     */
    public org.w3c.dom.Node load(String path) throws IOException, SAXException
    {
        return newBuilder().parse(new File(path)).getDocumentElement();
    }

    /**
     * Parses the stream and returns its document element.
     */
    public org.w3c.dom.Node load(InputStream input) throws IOException, SAXException
    {
        return newBuilder().parse(input).getDocumentElement();
    }

    /**
     * Declares a namespace on the node's element; an empty prefix declares the default
     * namespace.
     */
    protected void declareNamespace(Node node, String prefix, String uri)
    {
        String name = (prefix == null || prefix.length() == 0) ? "xmlns" : "xmlns:" + prefix;
        ((org.w3c.dom.Element) node.domNode).setAttributeNS("http://www.w3.org/2000/xmlns/", name, uri);
    }

    private static DocumentBuilder newBuilder()
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        try
        {
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return factory.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            throw new XmlException(e.getMessage());
        }
    }
}
