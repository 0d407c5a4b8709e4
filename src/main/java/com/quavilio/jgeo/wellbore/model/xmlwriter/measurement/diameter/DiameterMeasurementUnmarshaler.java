package com.quavilio.jgeo.wellbore.model.xmlwriter.measurement.diameter;

import com.quavilio.jgeo.wellbore.model.measurement.diameter.Diameter;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.InnerDiameter;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.OuterDiameter;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class provides an unmarshaler for the DiameterMeasurement XML element.
 */
public class DiameterMeasurementUnmarshaler {
	
	// xml NameSpace Information
	private static final String _NS_URI        	    = "urn:int.com:wellboredatamodel,diametermeasurement";
	/**
	 * This prefix is joined to every element and attribute name below, so all of them are
	 * qualified names in the _NS_URI namespace. Changing it changes every tag this class writes.
	 */
	private static final String _NameSpace  		= "diametermeasurement:";
	
	// Diameter Measurement element and attribute names
	private static final String _DiameterMeasurement 	= _NameSpace + "DiameterMeasurement";
	private static final String _Units      			= _NameSpace + "units";
	private static final String _OuterDiameter          = _NameSpace + "OuterDiameter";
	private static final String _InnerDiameter          = _NameSpace + "InnerDiameter";
	
	/**
	 * <p>Builds an XML element that represents the given DiameterMeasurement instance. This element
	 * will be a "DiameterMeasurement" XML element that contains a mandatory "OuterDiameter" element
	 * and an optional "InnerDiameter" element.</p>
	 * @param diameter_measurement The measurement instance to write to XML
	 * @param wb_doc The Document to use to build the XML Elements
	 * @return A XML element that represents the given measurement instance
	 * @throws WellboreDataUnmarshalingException This exception is thrown if there is a problem
	 * building the XML element using data from the given measurement instance.
	 */
	public Element unmarshal(DiameterMeasurement diameter_measurement, Document wb_doc) throws WellboreDataUnmarshalingException {
		Element diameter_measurement_element = wb_doc.createElementNS(_NS_URI, _DiameterMeasurement);
		
		// An outer diameter is mandatory. A measurement without one fails before any child element
		// is appended.
		OuterDiameter outer_dia = diameter_measurement.getOuterDiameter();
		if(null == outer_dia) {
			throw new WellboreDataUnmarshalingException("A diameter measurement requires an outer diameter");
		}
		// The outer diameter is appended first, so in the output it always comes before the
		// optional InnerDiameter element.
		Element od_element = createDiameterElement(outer_dia, _OuterDiameter, wb_doc);
		diameter_measurement_element.appendChild(od_element);
		
		InnerDiameter inner_dia = diameter_measurement.getInnerDiameter();
		// when/if there is an Inner Diameter instance in the given diameter measurement
		// instance, append its XML element to the diameter measurement element.
		if (null != inner_dia) {
			Element id_element = createDiameterElement(inner_dia, _InnerDiameter, wb_doc);		
			diameter_measurement_element.appendChild(id_element);
		}
		
		return diameter_measurement_element;		
	}
	
	/**
	 * <p>Builds an XML DiameterMeasurement sub-element which will either be an
	 * OuterDiameter or an InnerDiameter element, depending on the name that is passed
	 * (see _OuterDiameter and _InnerDiameter).</p>
	 * 
	 * @param diameter - The diameter to output to the DiameterMeasurement XML Element.
	 * @param diameter_element_name - Describes the diameter and is used as the XML tag.
	 * @param wb_doc - The Document to use to build the XML Elements.
	 * @return - The XML element that represents the given diameter.
	 * @throws WellboreDataUnmarshalingException - This exception is thrown if the given
	 * diameter has no measurement units.
	 */
	private Element createDiameterElement(Diameter diameter, String diameter_element_name, Document wb_doc) throws WellboreDataUnmarshalingException {
		
	    // Both the OuterDiameter and the InnerDiameter element must
	    // have a "units" attribute,
	    // make sure that the given diameter instance has units assigned
	    if(null == diameter.getUnits()) {
	        // The message uses the qualified element name, e.g. "diametermeasurement:InnerDiameter
	        // requires measurement units".
	        throw new WellboreDataUnmarshalingException(diameter_element_name + " requires measurement units");
	    }
		
		Element rtn_diameter = wb_doc.createElementNS(_NS_URI, diameter_element_name);
		
		// Only the abbreviation of the units is written, as the value of the namespaced units
		// attribute.
		String units = diameter.getUnits().getAbbreviation();
		
		rtn_diameter.setAttributeNS(_NS_URI, _Units, units);
		
		// The value is written with Double.toString. For example, 7.0 becomes "7.0", and values
		// below 0.001 or at least 10^7 use exponent form, e.g. 0.0001 becomes "1.0E-4".
		rtn_diameter.appendChild(wb_doc.createTextNode(Double.toString(diameter.getValue())));
		return rtn_diameter;
	}
	

}
