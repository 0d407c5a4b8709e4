package com.quavilio.jgeo.wellbore.model.xmlwriter.properties;

import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;

import java.util.Iterator;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>Create an XML PropertySet element from java.util.Properties object.</p>
 */
public class PropertySetUnmarshaler {

	// xml NameSpace Information 
	private static final String _NS_URI  = "urn:int.com:wellboredatamodel,propertyset";
	private static final String _NameSpace  = "propertyset:";
	
	//Property Set element and attribute names
	private static final String _PropertySet = _NameSpace + "PropertySet";
	private static final String _Property    = _NameSpace + "Property";
	private static final String _Name        = _NameSpace + "name";
	private static final String _PropertyValue = _NameSpace + "PropertyValue";
	
	// Shared unmarshaler instance, created lazily by unmarshalOptionalProperties
	private static PropertySetUnmarshaler _my_unmarshaler;
	
	
	/**
	 * <p>Builds an XML element which represents the given Properties instance. The returned
	 * element will contain 1 or more Property Sub-Elements.</p>
	 * @param properties The Properties instance to write to XML.
	 * @param wb_doc The Document to use to build the XML Element.
	 * @return - An XML element that represents the given Properties instance. 
	 */
	public Element unmarshal(Properties properties, Document wb_doc) throws WellboreDataUnmarshalingException {
		// Make sure the given properties instance has at least 1 property,
		//  if there are no properties to write, throw an Exception:
		if(properties.size() < 1) {
			// An empty PropertySet is never written. Callers whose properties may be empty should
			// go through unmarshalOptionalProperties, which skips the element instead of throwing.
			throw new WellboreDataUnmarshalingException("A PropertySet requires at least one property key-value pair");
		}
		
		// create the PropertySet Element:
	    Element property_set_element = wb_doc.createElementNS(_NS_URI, _PropertySet);

	    //create the property Subelements for the PropertySet element:
		Iterator key_iterator = properties.keySet().iterator();
		Element property_element = null;
		// property key can safely be initialized to null, since it's
		// only used after it has been assigned from the Iterator:
		String prop_key = null;

		// Property children follow the iteration order of the Properties key set. That order is
		// unspecified, so it is not insertion order.
		while( key_iterator.hasNext() ) {
			// Every key is assumed to be a String. A key of any other type fails this cast with a
			// ClassCastException.
			prop_key = (String)key_iterator.next();			
			// getProperty returns null when the stored value is not a String. That null is then
			// rejected by the value check in createPropertyElement.
			property_element = createPropertyElement(prop_key, properties.getProperty(prop_key), wb_doc);
			property_set_element.appendChild(property_element);
		}

		return property_set_element;
	}

	/**
	 * Private helper method which creates a Property Element which represents the given property
	 * name - value pair.
	 * @param name - The property key.
	 * @param value - The property value.
	 * @param wb_doc The Document to use to build the XML Element.
	 * @return - an XML element that represents the given property name - value pair.
	 * @throws WellboreDataUnmarshalingException - PropertyNames and Values that are null are 
	 * unacceptable.
	 */
	private Element createPropertyElement(String name, String value, Document wb_doc) throws WellboreDataUnmarshalingException {
		// create a Property element:
		Element rtn_prop = wb_doc.createElementNS(_NS_URI, _Property);
		
		// if no property key was specified, throw an exception:
		if(null == name) {
			// A null key fails here. The Property element created above is never attached, and the
			// exception abandons the whole PropertySet.
			throw new WellboreDataUnmarshalingException("A Property element requires a name");
		}
		// set the value of the name attribute:
		rtn_prop.setAttributeNS(_NS_URI, _Name, name);
		
		// if no pairing value was specified, throw an exception:
		if(null == value) {
			// A null value fails after the name attribute is set. Because the exception leaves
			// unmarshal, no partly built Property reaches the caller.
			throw new WellboreDataUnmarshalingException("An property element requires a value");
		}

		//create the sub-element (the PropertyValue element) and set as child:
		Element property_value = wb_doc.createElementNS(_NS_URI, _PropertyValue);
		// The value is written as text of a PropertyValue child element, while the key is written
		// as an attribute of Property.
		property_value.appendChild(wb_doc.createTextNode(value));
		rtn_prop.appendChild(property_value);

		return rtn_prop;
	}
	
	/**
	 * Unmarshaler method which adds a PropertySet sub-element to the given 
	 * element if the given properties instance is not empty. There are no mandatory
	 * properties that have to be written to XML, therefore if the given properties 
	 * instance is empty, no PropertySet element is added to the parent element.
	 * @param parent_element -- The element to add the Property Set Element as a subelement to.
	 * @param props - The optional properties
	 * @param wb_doc - The Document to use to build the XML Elements
	 */
    public static final void unmarshalOptionalProperties(Element parent_element, Properties props, Document wb_doc) throws WellboreDataUnmarshalingException {
        
        // the first time this method is called, instantiate the
        // unmarshaler:
        if(null == _my_unmarshaler) {
            // One shared instance serves every caller. The class keeps no per-call state, so reuse
            // carries no data from one call to the next.
            _my_unmarshaler = new PropertySetUnmarshaler();
        }
        
        // Empty properties add no element at all, which avoids the exception unmarshal throws for
        // an empty set. A null props throws a NullPointerException here.
        if(!props.isEmpty()) {
			Element prop_set_element =  _my_unmarshaler.unmarshal(props, wb_doc);
			parent_element.appendChild(prop_set_element);
        }
    }

}
