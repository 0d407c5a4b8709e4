package com.quavilio.util.persistance.xml;

import com.quavilio.util.persistance.Memento;
import com.quavilio.util.persistance.MementoFactory;
import com.quavilio.util.persistance.PersistanceException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Makes mementos held as XML elements, and writes and reads them as XML documents.
 */
public class JDomMementoFactory extends MementoFactory {

    public Memento createMemento(String name, Class<?> persistableClass) {
        return new JDomMemento(name, persistableClass, this);
    }

    /**
     * Writes the memento as the root element of an XML document.
     */
    public void write(Memento memento, OutputStream out) throws IOException {
        Document doc = new Document((org.jdom.Element) ((JDomMemento) memento).getJDomElement().detach());
        new XMLOutputter(Format.getPrettyFormat()).output(doc, out);
    }

    /**
     * Reads a memento from the root element of an XML document.
     */
    public Memento read(InputStream in) throws PersistanceException {
        try {
            SAXBuilder builder = new SAXBuilder();
            // SAXBuilder sets external-general-entities from its expand flag, so that flag stops them.
            builder.setExpandEntities(false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document doc = builder.build(in);
            return new JDomMemento(doc.detachRootElement(), this);
        } catch (JDOMException ex) {
            throw new PersistanceException("The XML document could not be read", ex);
        } catch (IOException ex) {
            throw new PersistanceException("The XML document could not be read", ex);
        }
    }
}
