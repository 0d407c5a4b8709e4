package com.quavilio.jgeo.wellbore.model.xmlparser.trajectory.station;

import com.quavilio.jgeo.wellbore.model.measurement.angle.Inclination;
import com.quavilio.util.units.Units;

import org.xml.sax.SAXException;

/**
 ** The <code>InclinationMeasurementParser</code> extends the
 ** TrajectoryStationMeasurementParser class in support of
 ** parsing the <code>Inclination</code> angle measurement.
 **
 ** @see		TrajectoryStationMeasurementParser
 **/
public class InclinationMeasurementParser
	extends TrajectoryStationMeasurementParser<Inclination>
{


	/**
	 * The XML element name for an Inclination measurement.
	 **/
private static final String _NAME = "Inclination";

	/**
	 * The Inclination instance generated from the SAX event handling process.
	 **/
private Inclination _my_inclination;

/**
 * Assertions run only when enabled with -ea. When they are off, null units or a NaN value reach
 * the Inclination constructor without any check here.
 */
public InclinationMeasurementParser()
{
	super();
}


protected String getElementName()
{
	return(_NAME);
}

public Inclination getParsedElementObject()
{
	return(_my_inclination);
}


/**
 * Pre-condition: the Inclination units must be non-null and the 
 * Inclination value must not be Double.NaN.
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
		
		// Any IllegalArgumentException from the Inclination constructor is rethrown below as a
		// SAXException carrying the constructor's message, whatever the real cause, so the SAX
		// parse stops.
		_my_inclination = new Inclination(decimal_degrees, units);
	}
	catch(IllegalArgumentException ex)
	{
		throw new SAXException(
			"Bad units given for Inclination : " + ex.getMessage()
			);
	}
}


}
