package com.quavilio.jgeo.wellbore.model.xmlparser.trajectory.station;

import com.quavilio.jgeo.wellbore.model.measurement.angle.Azimuth;
import com.quavilio.util.units.Units;

import org.xml.sax.SAXException;

/**
 ** The <code>AzimuthMeasurementParser</code> extends the
 ** TrajectoryStationMeasurementParser class in support of
 ** parsing the <code>Azimuth</code> angle measurement.
 **
 ** @see		TrajectoryStationMeasurementParser
 **/
public class AzimuthMeasurementParser
	extends TrajectoryStationMeasurementParser<Azimuth>
{


	/**
	 * The XML element name for an Azimuth measurement.
	 **/
private static final String _NAME = "Azimuth";

	/**
	 * The Azimuth instance generated from the SAX event handling process.
	 **/
private Azimuth _my_azimuth;

/**
 * Assertions run only when enabled with -ea. When they are off, null units or a NaN value reach
 * the Azimuth constructor without any check here.
 */
public AzimuthMeasurementParser()
{
	super();
}


protected String getElementName()
{
	return(_NAME);
}

public Azimuth getParsedElementObject()
{
	return(_my_azimuth);
}

/**
 * Pre-condition: the Azimuth units must be non-null and the 
 * Azimuth value must not be Double.NaN.
 **/
protected void endParseElement(
	String uri,
	String localName,
	String qName)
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
		
		double 	decimal_degrees = getValue();
		assert 	!Double.isNaN(decimal_degrees);
		
		// Any IllegalArgumentException from the Azimuth constructor is rethrown below as a
		// SAXException carrying the constructor's message, whatever the real cause, so the SAX
		// parse stops.
		_my_azimuth = new Azimuth(decimal_degrees, units);
	}
	catch(IllegalArgumentException ex)
	{
		throw new SAXException(
			"Bad units given for Azimuth : " + ex.getMessage()
			);
	}
}


}
