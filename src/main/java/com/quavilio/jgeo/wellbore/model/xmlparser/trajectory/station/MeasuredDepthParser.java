package com.quavilio.jgeo.wellbore.model.xmlparser.trajectory.station;

import com.quavilio.jgeo.wellbore.model.trajectory.station.MeasuredDepth;
import com.quavilio.util.units.Units;

import org.xml.sax.SAXException;

/**
 ** The <code>MeasuredDepthParser</code> extends the
 ** TrajectoryStationMeasurementParser class in support of
 ** parsing a <code>MeasuredDepth</code> measurement.
 **
 ** @see		TrajectoryStationMeasurementParser
 **/
public class MeasuredDepthParser
	extends TrajectoryStationMeasurementParser<MeasuredDepth>
{


	/**
	 * The XML element name for a MeasuredDepth measurement.
	 **/
private static final String _NAME = "MeasuredDepth";

	/**
	 * The MeasuredDepth instance generated from the 
	 * SAX event handling process.
	 **/
private MeasuredDepth _my_depth;

/**
 * Assertions run only when enabled with -ea. When they are off, null units or a NaN value reach
 * the MeasuredDepth constructor without any check here.
 */
public MeasuredDepthParser()
{
	super();
}


protected String getElementName()
{
	return(_NAME);
}

public MeasuredDepth getParsedElementObject()
{
	return(_my_depth);
}


/**
 * Pre-condition: the MeasuredDepth units must be non-null and the 
 * MeasuredDepth value must not be Double.NaN.
 **/
protected void endParseElement(
	String 	uri,
	String 	localName,
	String 	qName)
	throws SAXException
{
	//
	// Note: the assertions below fail if the setUnits() or the
	// setDoubleValue() methods were not called during the XML
	// parsing process.
	//
	try
	{
		Units 	units = getUnits();
		assert 	units != null;
		
		double 	value = getValue();
		assert 	!Double.isNaN(value);
		
		// Any IllegalArgumentException from the MeasuredDepth constructor is rethrown below as a
		// SAXException carrying the constructor's message, whatever its cause, so the parse stops.
		_my_depth = new MeasuredDepth(value, units);
	}
	catch(IllegalArgumentException ex)
	{
		throw new SAXException(
			"Bad units given for MeasuredDepth : " + ex.getMessage()
			);
	}
}


}
