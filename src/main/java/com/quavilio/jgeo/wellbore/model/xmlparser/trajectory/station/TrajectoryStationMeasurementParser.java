package com.quavilio.jgeo.wellbore.model.xmlparser.trajectory.station;

import com.quavilio.util.units.Units;
import com.quavilio.util.xmlparser.sax.SimpleDoubleValueElementParser;

/**
 ** The <code>TrajectoryStationMeasurementParser</code> class extends the
 ** SimpleDoubleValueElementParser class in support of parsing a
 ** <code>TrajectoryStation</code> measurement.  A measurement has a known
 ** set of Units along with a value.  The <code>Units</code> are mandatory
 ** and are expected to be set via setUnits() prior to the
 ** element value.
 **
 ** @see		SimpleDoubleValueElementParser
 ** @see		Units
 **
 **/
public abstract class TrajectoryStationMeasurementParser<E>
	extends SimpleDoubleValueElementParser<E>
{


	/**
	 * The units associated with the measurement value.
	 **/
private Units _units;

	/**
	 * The measurement as a double prior to conversion to E.
	 **/
private double _my_value = Double.NaN;

public TrajectoryStationMeasurementParser()
{
	super();
}

/**
 * The units stay set across elements. The owning parser sets them once, and they are reused for
 * every measurement this instance parses.
 */
public final void setUnits(Units units)
{
	_units = units;
}

protected final Units getUnits()
{
	return(_units);
}

/**
 * The value starts as NaN. Subclasses assert against NaN to detect that setDoubleValue was never
 * called.
 */
protected final double getValue()
{
	return(_my_value);
}


/**
 * Sets the double value of the measurement. The {@link #getValue()} method returns 
 * this value.
 *
 * @param 	doubleValue 	The measurement value.
 */
protected final void setDoubleValue(double doubleValue)
{
	// This is not reset after an element ends, so getValue keeps the last value that was set.
	_my_value = doubleValue;
}


}
