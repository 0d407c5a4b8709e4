package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.depth;

import com.quavilio.util.units.Units;

/** A convenience class used for storing measurement information that can
 * be used to create either a <code>TrueVerticalDepthInterval</code> or a
 * <code>MeasuredDepthInterval</code>. */
public class IntervalMeasurementElement 
{
	/** The units of the start and end values. */
	private Units _my_units;

	/** The start and end point along the wellbore to which this measurement
	 * applies. */
	private double _start_value = Double.NaN,
					_end_value = Double.NaN;	

	/** Returns the <code>start_value</code> value cached from the character 
	 * data of a nested <code>StartValue</code> element found by
	 * <code>IntervalMeasurementParser</code>. */
	double getStartDepthValue()
	{ 
		// NaN marks a value that was never set, for example an IntervalMeasurement without a
		// StartValue. This is checked only when assertions are enabled.
		assert !Double.isNaN(_start_value);
		return _start_value; 
	}

	/** Returns the <code>end_value</code> value cached from the character 
	 * data of a nested <code>EndValue</code> element found by
	 * <code>IntervalMeasurementParser</code>. */
	double getEndDepthValue()
	{ 
		// NaN here means no EndValue was parsed.
		assert !Double.isNaN(_end_value);
		return _end_value; 
	}

	/** Returns the <code>Units</code> instance described by the units name
	 * held in the <code>units</code> attribute of an
	 * <code>IntervalMeasurement</code> element. */
	Units getUnits()
	{ 
		// Null here means setUnits was never called, as with the empty instance made at a depth
		// interval's start tag.
		assert _my_units != null;
		return _my_units; 
	}

	/** Configures the start depth value. */
	void setStartDepthValue(double value) 
	{
		_start_value = value;
	}

	/** Configures the end depth value. */
	void setEndDepthValue(double value) 
	{
		_end_value = value;
	}

	/** Configures the units value. */
	void setUnits(Units units) 
	{
		_my_units = units;
	}
}
