package com.quavilio.jgeo.wellbore.model.xmlwriter.measurement.depth;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthIntervalType;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * Class used to marshal a DepthInterval object to XML
 *
 */
public class DepthIntervalUnmarshaler {

	/**
	 *
	 * DepthInterval namespace URI
	 *
	 */
	private static final String _DepthIntervalNS_URI =
		"urn:int.com:wellboredatamodel,depthinterval";

	/**
	 *
	 * DepthInterval name space
	 *
	 */
	private static final String _DepthIntervalNS =
		"depthinterval:";

	/**
	 *
	 * DepthInterval element name
	 *
	 */
	private static final String _DepthInterval =
		_DepthIntervalNS + "DepthInterval";

	/**
	 *
	 * Depth interval type attribute name
	 *
	 */
	private static final String _TYPE =
		_DepthIntervalNS + "type";
		
	/**
	 *
	 * IntervalMeasurement element name 
	 *
	 */			
	private static final String _IntervalMeasurement =
		_DepthIntervalNS + "IntervalMeasurement";
		
	/**
	 *
	 * Depth interval units attribute name  
	 *
	 */
	private static final String _Units =
		_DepthIntervalNS + "units";	
		
	/**
	 * 
	 * StartValue element name 
	 *
	 */
	private static final String _StartValue =
		_DepthIntervalNS + "StartValue";
	
	/**
	 *
	 * EndValue element name 
	 *
	 */
	private static final String _EndValue =
		_DepthIntervalNS + "EndValue";


	/**
	 *
	 * Class constructor
	 *
	 */
	public DepthIntervalUnmarshaler() {}


	/**
	 *
	 * This method creates the XML DepthInterval element for
	 * the supplied DepthInterval, including its type and its
	 * interval measurement.
	 * @param depth_intv interval to serialize
	 * @param wb_doc the document to append the DepthInterval objects to
	 * @throws WellboreDataUnmarshalingException if an error occurs while serializing
	 * the DepthInterval
	 *
	 */
	public Element unmarshal(
		DepthInterval depth_intv,
		Document wb_doc)
		throws WellboreDataUnmarshalingException {

		//Create the DepthInterval
		Element depth_interval_element =
			wb_doc.createElementNS(_DepthIntervalNS_URI, _DepthInterval);

		//Assign the DepthInterval type
		DepthIntervalType depth_type =
			depth_intv.getDepthIntervalType();

		// Validation runs type first, then units. The first missing piece decides which message is
		// thrown.
		if( depth_type == null ) {
			throw new WellboreDataUnmarshalingException(
				"A depth interval requires a depth interval type");
		}

		// The type is written by its name, not by any ordinal or code.
		depth_interval_element.setAttributeNS(
			_DepthIntervalNS_URI,
			_TYPE,
			depth_type.getName());

		//Write the interval measurement
		Element interval_measurement =
			createIntervalMeasurement(depth_intv, wb_doc);

		// Each DepthInterval element has exactly one IntervalMeasurement child.
		depth_interval_element.appendChild(interval_measurement);

		return depth_interval_element;
	}



	/**
	 *
	 * Marshal the interval measurement 
	 * @param depth_intv contains the interval to marshal
	 * @param wb_doc the XML document we're adding to
	 * @throws WellboreDataUnmarshalingException if an error occurs while writing
	 * out the interval measurement
	 *
	 */
	private Element createIntervalMeasurement(
		DepthInterval depth_intv,
		Document wb_doc) throws WellboreDataUnmarshalingException {

		// Units are checked before any measurement element is created, so a failure leaves no
		// orphan element behind.
		if( depth_intv.getUnits() == null ) {
			throw new WellboreDataUnmarshalingException(
				"A depth interval requires measurement units");
		}

		Element rtn_intv_measurement =
			wb_doc.createElementNS(
				_DepthIntervalNS_URI,
				_IntervalMeasurement);

		//Get the depth interval units and set the abbreviation
		String units =
			depth_intv.getUnits().getAbbreviation();

		// Units are written as their abbreviation only, not their full name.
		rtn_intv_measurement.setAttributeNS(
			_DepthIntervalNS_URI,
			_Units,
			units);

		//Write the start value
		Element start_value =
			createIntervalValueElement(
				_StartValue,
				depth_intv.getStartValue(),
				wb_doc);

		// StartValue is always written before EndValue. No ordering between the two values is
		// enforced here.
		rtn_intv_measurement.appendChild(start_value);

		//Write the end value
		Element end_value =
			createIntervalValueElement(
				_EndValue,
				depth_intv.getEndValue(),
				wb_doc);

		rtn_intv_measurement.appendChild(end_value);

		return rtn_intv_measurement;
	}
	
	
	
	/**
	 *
	 * This method creates the specified interval value elements 
	 * @param interval_val_name interval value element name 
	 * @param interval_value value of the element
	 * @param wb_doc the XML document we're appending to
	 *
	 */
	private Element createIntervalValueElement(
		String interval_val_name,
		double interval_value,
		Document wb_doc) {
		
		// interval_val_name is used as the qualified name under the depthinterval URI, so it must
		// already carry the depthinterval: prefix, as the StartValue and EndValue constants do.
		Element rtn_intv_value = 
			wb_doc.createElementNS(_DepthIntervalNS_URI, interval_val_name);
			
		// Double.toString output is written verbatim. For example, 1500 becomes "1500.0", 10000000
		// becomes "1.0E7", 0.0001 becomes "1.0E-4", and NaN becomes "NaN".
		rtn_intv_value.appendChild( wb_doc.createTextNode(Double.toString(interval_value)) );
		
		return rtn_intv_value;
	}
}
