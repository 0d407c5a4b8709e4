package com.quavilio.jgeo.wellbore.model.xmlparser.trajectory.station;

import com.quavilio.jgeo.wellbore.model.measurement.angle.Azimuth;
import com.quavilio.jgeo.wellbore.model.measurement.angle.Inclination;
import com.quavilio.jgeo.wellbore.model.trajectory.station.MeasuredDepth;
import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStation;
import com.quavilio.util.units.Units;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parses one TrajectoryStation from its nested Azimuth, Inclination and MeasuredDepth elements.
 * Units for all three must be set through the set*Units methods before parsing, because the
 * measurement parsers assert non-null units.
 */
public class TrajectoryStationParser 
    extends NestedElementParser<TrajectoryStation>
{


	/**
	 * The XML element name for a TrajectoryStation.
	 **/
private static final String _NAME = "TrajectoryStation";

    //
    // Objects for parsing sub elements of a station
    //
private AzimuthMeasurementParser 	_azimuth_parser = new _AzimuthParser();
private InclinationMeasurementParser 	_inclination_parser = new _InclinationParser();
private MeasuredDepthParser 		_depth_parser = new _DepthParser();

/**
 * Filled by the private measurement parsers below as each child element ends. Null means that
 * child has not yet appeared in the current station.
 */
private Azimuth 			_my_azimuth;
private Inclination 			_my_inclination;
private MeasuredDepth 			_my_depth;

private TrajectoryStation 		_my_station;


public TrajectoryStationParser()
{
	super();
}

public void setAzimuthUnits(Units azimuthUnits)
{
    _azimuth_parser.setUnits(azimuthUnits);
}

public void setInclinationUnits(Units inclinationUnits)
{
    _inclination_parser.setUnits(inclinationUnits);
}

public void setDepthUnits(Units depthUnits)
{
    _depth_parser.setUnits(depthUnits);
}

protected String getElementName()
{
	return(_NAME);
}

protected void startParsingElement(
    String uri,
    String localName,
    String qName,
    Attributes attributes
) throws SAXException
{
    //
    // clear out the stuff
    //
    _my_azimuth 	= null;
    // Reset at every station start so values from the previous station cannot satisfy the checks
    // in endParsingElement.
    _my_inclination	= null;
    _my_depth		= null;
    _my_station		= null;

}

protected void endParsingElement(
    String uri,
    String localName,
    String qName
) throws SAXException
{
    //
    // All three measurements are required
    //
    if(_my_azimuth == null)
    {
	// The checks run in azimuth, inclination, depth order, so only the first missing measurement
	// is reported.
	throw new SAXException(
	    getClass().getName() + " requires an Aziumth"
	    );
    }
    if(_my_inclination == null)
    {
	throw new SAXException(
	    getClass().getName() + " requires an Inclination"
	    );
    }
    if(_my_depth == null)
    {
	throw new SAXException(
	    getClass().getName() + " requires an Measured Depth"
	    );
    }
    
    //
    // Create the station with the member variables
    //
    _my_station = new TrajectoryStation(_my_depth, _my_inclination, _my_azimuth);


}


/**
 * The same three measurement parser instances are reused for every station, so the fields they set
 * always belong to the station currently open.
 */
protected void populateNestedParserList(List<AbstractElementParser> parser_list)
{
    parser_list.add(_azimuth_parser);
    parser_list.add(_inclination_parser);
    parser_list.add(_depth_parser);

}


/**
 * Null between a station start and a successful end, including when a missing measurement caused a
 * throw.
 */
public final TrajectoryStation getParsedElementObject()
{
    return(_my_station);
}




/**
 * Private class for parsing Azimuth elements
 **/
private class _AzimuthParser 
    extends AzimuthMeasurementParser
{

    //
    // Handle the parsing of the Azimuth value
    //
    protected void endParsingElement(
	    String uri,
	    String localName,
	    String qName
    ) throws SAXException
    {
	// first let parent process the element
	super.endParsingElement(uri, localName, qName);

	// This writes into the enclosing parser's field. If Azimuth appears twice in one station, the
	// later value replaces the earlier one.
	_my_azimuth = super.getParsedElementObject();
	
    } 	    

}

/**
 * Private class for parsing Inclination elements
 **/
private class _InclinationParser 
    extends InclinationMeasurementParser
{

    //
    // Handle the parsing of the Inclination value
    //
    protected void endParsingElement(
	    String uri,
	    String localName,
	    String qName
    ) throws SAXException
    {
	// first let parent process the element
	super.endParsingElement(uri, localName, qName);

	_my_inclination = super.getParsedElementObject();
	
    } 	    

}


/**
 * Private class for parsing MeasuredDepth elements
 **/
private class _DepthParser 
    extends MeasuredDepthParser
{

    //
    // Handle the parsing of the MeasuredDepth value
    //
    protected void endParsingElement(
	    String uri,
	    String localName,
	    String qName
    ) throws SAXException
    {
	// first let parent process the element
	super.endParsingElement(uri, localName, qName);

	_my_depth = super.getParsedElementObject();
	
    } 	    

}


}
