/*
 * Builds a TrajectoryStationCollection from one XML element whose three required units attributes
 * set the units for every station inside it. startParsingElement creates an empty collection and
 * pushes the azimuth, inclination and depth units into one shared TrajectoryStationParser. That
 * parser is registered as the nested parser, and its inner subclass adds each finished station to
 * the collection. A collection with no stations fails at the element's end, so a successful parse
 * always returns a non-empty collection.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.trajectory.station;

import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStation;
import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStationCollection;
import com.quavilio.util.units.Units;
import com.quavilio.util.units.UnitsFactory;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 ** The <code>TrajectoryStationCollectionParser</code> extends the
 ** NestedElementParser class in support of parsing a 
 ** TrajectoryStationCollection.
 **
 ** @see		NestedElementParser
 **/
public class TrajectoryStationCollectionParser
	extends NestedElementParser<TrajectoryStationCollection>
{


	/**
	 * The XML element name for a TrajectoryStationCollection.
	 **/
private static final String _NAME = "TrajectoryStationCollection";

private static final String _AZIMUTH_UNITS 	= "azimuthunits";
private static final String _INCLINATION_UNITS 	= "inclinationunits";
private static final String _DEPTH_UNITS 	= "depthunits";

    /**
     * One station parser instance serves every station element of a collection, so the units set
     * in startParsingElement carry over to all of them.
     */
    private TrajectoryStationParser _station_parser = new _StationParser();

private TrajectoryStationCollection _my_station_collection;


public TrajectoryStationCollectionParser()
{
	super();
}


protected String getElementName()
{
	return(_NAME);
}


protected void startParsingElement(
	String 		uri,
	String 		localName,
	String 		qName,
	Attributes 	attributes)
	throws SAXException
{
    // A fresh collection for each element, created before any nested station ends, because
    // _StationParser adds into this field.
    _my_station_collection = new TrajectoryStationCollection();

    //
    // all units attributes are required
    //
    Units azimuth_units 	= 
		_get_units(uri, attributes, _AZIMUTH_UNITS);
    // Units must reach the station parser here, before any nested measurement value is parsed.
    _station_parser.setAzimuthUnits(azimuth_units);
    Units inclination_units 	= 
		_get_units(uri, attributes, _INCLINATION_UNITS);
    _station_parser.setInclinationUnits(inclination_units);
    Units depth_units 		= 
		_get_units(uri, attributes, _DEPTH_UNITS);
    _station_parser.setDepthUnits(depth_units);

}

protected void endParsingElement(
	String 		uri,
	String 		localName,
	String 		qName)
	throws SAXException
{

	//
	// Throw exception if there are no trajectory stations
	//
    if(_my_station_collection.isEmpty())
    {
	// Throwing here rejects an element that holds no station.
	throw new SAXException(
	    getClass().getName() + 
	    " The Trajectory Station Collection is empty"
	    );
    }
}

/**
 * Registers the parser for the nested trajectory station elements.
 **/
protected void populateNestedParserList(List<AbstractElementParser> parser_list)
{
    // Only this shared instance is registered, so every station goes through _StationParser and
    // into the current collection.
    parser_list.add(_station_parser);
}


public final TrajectoryStationCollection getParsedElementObject()
{
    return(_my_station_collection);
}



private static Units _get_units(
    String 		uri,
    Attributes 	attribs,
    String 		unitsAttribString
) throws SAXException
{
    // The attribute is looked up by namespace URI and local name, so an attribute in another
    // namespace counts as missing.
    String unitsString = attribs.getValue(uri, unitsAttribString);

    if(unitsString == null)
    {
	throw new SAXException(
	    "The required attribute \"" + unitsAttribString + 
	    "\" was not found"
	    );
    }
    // A null result from the factory is treated as an unrecognized units string and raised as a
    // SAXException.
    Units rtn_units = UnitsFactory.getUnitsInstance(unitsString);

    if(rtn_units == null)
    {
	throw new SAXException(
	    "The specified units \"" + unitsString + 
	    "\" are not recognized"
	    );
    }

    return(rtn_units);
}



/**
 * Private class for parsing a trajectory station
 **/
private class _StationParser 
    extends TrajectoryStationParser
{

    //
    // Parse the station and add it to the trajectory collection
    //
    protected void endParsingElement(
	    String uri,
	    String localName,
	    String qName
    ) throws SAXException
    {
	// first let parent process the element
	super.endParsingElement(uri, localName, qName);

	TrajectoryStation station = super.getParsedElementObject();
	// Runs only after the parent built the station without throwing, so only complete stations are
	// added to the enclosing parser's collection.
	_my_station_collection.add(station);
	
    } 	    

}



}
