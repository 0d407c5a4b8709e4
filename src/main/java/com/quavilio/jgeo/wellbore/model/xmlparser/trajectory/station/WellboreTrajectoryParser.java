/*
 * Builds a WellboreStationTrajectory from an element that may hold one nested station collection.
 * A nested parser subclass saves the finished collection into this parser's field, and
 * endParsingElement then wraps it in the trajectory. If no collection element appeared, an empty
 * trajectory is still produced and counts as valid. Both fields are reset at each start so that
 * results from an earlier element don't leak into the next.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.trajectory.station;

import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;
import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStationCollection;
import com.quavilio.jgeo.wellbore.model.trajectory.station.WellboreStationTrajectory;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 ** The <code>WellboreTrajectoryParser</code> extends the
 ** NestedElementParser class in support of parsing a 
 ** WellboreStationTrajectory.
 **
 ** @see		NestedElementParser
 **/
public class WellboreTrajectoryParser
	extends NestedElementParser<WellboreTrajectory>
{


	/**
	 * The XML element name for a WellboreTrajectory.
	 **/
private static final String _NAME = "WellboreTrajectory";

private WellboreStationTrajectory _my_trajectory;

private TrajectoryStationCollection _my_station_collection;


public WellboreTrajectoryParser()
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
	// Clearing both fields makes a missing collection show up as null in endParsingElement.
	_my_trajectory = null;
	_my_station_collection = null;
}

protected void endParsingElement(
	String 		uri,
	String 		localName,
	String 		qName)
	throws SAXException
{

	// Null means no collection element was parsed, which is allowed; an empty one is rejected
	// instead.
	if(_my_station_collection != null)
	{
		if(_my_station_collection.isEmpty())
		{
			throw new SAXException(
				getClass().getName() + 
				" requires a populated trajectory station collection"
				);
		}
		_my_trajectory = new WellboreStationTrajectory(_my_station_collection
			);
	}
	else
	{
		//
		//  A WellboreTrajectory where the station collection is missing
		// is considered valid.
		//
		_my_trajectory = new WellboreStationTrajectory();
	}
}

protected void populateNestedParserList(List<AbstractElementParser> parser_list)
{
	// A new collection parser is created on each call, and each one writes back into this
	// instance's field.
	parser_list.add(new _StationCollectionParser());
}

public final WellboreTrajectory getParsedElementObject()
{
    return(_my_trajectory);
}



/**
 * Private class for parsing a trajectory station collection.
 **/
private class _StationCollectionParser 
    extends TrajectoryStationCollectionParser
{

    //
    // Save the trajectory collection once parsed
    //
protected void endParsingElement(
	String 		uri,
	String 		localName,
	String 		qName)
	throws SAXException
{
	super.endParsingElement(uri, localName, qName);

	// Saved only after the parent's end handling succeeds, so a collection that failed its own
	// emptiness check is never stored.
	_my_station_collection = super.getParsedElementObject();

}

}



}
