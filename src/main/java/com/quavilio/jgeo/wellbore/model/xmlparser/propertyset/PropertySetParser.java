/*
 * Collects name/value pairs from a PropertySet element into a java.util.Properties.
 * startParsingElement creates a fresh Properties. The nested _Property parser reads the name
 * attribute when its element starts and stores the pair when it ends, while _PropertyValue gathers
 * the value text. The two inner parsers pass data only through the shared _prop_name and
 * _prop_value fields. Through DataPropertiesProvider the collected entries can be read or changed
 * afterwards, and addProperties copies a Properties into any provider.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.propertyset;

import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.DefaultElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The PropertySet provides a way to set named data properties
 * for a data structure.
 */

public class PropertySetParser extends NestedElementParser<Properties>
        implements DataPropertiesProvider
{
    private static final String _ELEMENT_NAME = "PropertySet";
    private static final String _PROPERTY_ELEMENT_NAME = "Property";
    private static final String _PROPERTY_VALUE_ELEMENT_NAME = "PropertyValue";
    private static final String _PROPERTY_NAME_ATTRIB = "name";

    /**
     * Stays null until a PropertySet element starts, so the accessor methods below are meant for
     * use only after that.
     */
    private Properties _my_props;
    /**
     * Holds the text of the current PropertyValue. It is reset to null after each Property, so the
     * next one starts empty.
     */
    private String _prop_value;
    private String _prop_name;

    public Properties getParsedElementObject()
    {
        return _my_props;
    }

    protected void startParsingElement(String uri,
                                       String localName,
                                       String qName,
                                       Attributes attributes) throws SAXException
    {
        _my_props = new Properties();
    }

    protected final void populateNestedParserList(List<AbstractElementParser> parser_list)
    {
        parser_list.add(new _Property());
        parser_list.add(new _PropertyValue());
    }

    /**
     * Rejects calls made before initialization with an exception, whereas getProperties only
     * asserts.
     */
    public void setProperty(String key, String value)
    {
        if (_my_props == null) {
            throw new IllegalStateException(getClass().getName()
                    + " has not been properly initialized");
        }
        _my_props.setProperty(key, value);
    }

    public Properties getProperties()
    {
        assert _my_props != null;
        return _my_props;
    }


    public String getPropertyValue(String property_name) {
        String rtn_value = null;
        // Properties.getProperty gives null when the name is absent.
        rtn_value = _my_props.getProperty(property_name);
        return  rtn_value;
    }

    public int getPropertyCount() {
        return _my_props.size();
    }

    public String[] getPropertyKeys() {
        // The order follows the underlying hashtable, not the order of the document.
        return _my_props.keySet().toArray(new String[0]);
    }


    protected String getElementName()
    {
        return _ELEMENT_NAME;
    }

    /**
     * Entries whose keys already exist in the consumer are overwritten. For example, copying {a=1}
     * into {a=0, b=2} gives {a=1, b=2}.
     */
    public static void addProperties(Properties props, DataPropertiesProvider prop_consumer)
    {
        Iterator prop_iter = props.keySet().iterator();
        String prop_key = null;
        String prop_value = null;
        while (prop_iter.hasNext()) {
            prop_key = (String) prop_iter.next();
            prop_value = props.getProperty(prop_key);
            prop_consumer.getProperties().setProperty(prop_key, prop_value);
        }
    }

    private class _Property extends DefaultElementParser
    {
        protected String getElementName()
        {
            return _PROPERTY_ELEMENT_NAME;
        }

        public void startParsingElement(String uri,
                                        String localName,
                                        String qName,
                                        Attributes attributes) throws SAXException
        {
            // The attribute is looked up by namespace uri plus the local name "name". If it is
            // absent, parsing fails.
            _prop_name = attributes.getValue(uri, _PROPERTY_NAME_ATTRIB);
            if (_prop_name == null) {
                throw new SAXException("Property requires a name element");
            }
        }

        public void endParsingElement(String uri, String localName, String qName) throws SAXException
        {
            assert _prop_name != null;
            assert _prop_value != null;
            // A repeated name replaces the earlier value. Resetting both fields afterwards keeps
            // this pair from carrying into the next Property.
            _my_props.setProperty(_prop_name, _prop_value);
            _prop_name = null;
            _prop_value = null;
        }
    }

    private class _PropertyValue extends DefaultElementParser
    {
        protected String getElementName()
        {
            return _PROPERTY_VALUE_ELEMENT_NAME;
        }

        public void startParsingElement(String uri,
                                        String localName,
                                        String qName,
                                        Attributes attributes) throws SAXException
        {
            // An empty PropertyValue element yields an empty value.
            _prop_value = "";
        }

        public void parseCharacters(char chars[], int start, int length) throws SAXException
        {
            String text = new String(chars, start, length);
            // SAX may deliver an element's text in several chunks, so the chunks are appended:
            // "ab" followed by "cd" gives "abcd".
            _prop_value = (_prop_value == null) ? text : _prop_value + text;
        }
    }
}
