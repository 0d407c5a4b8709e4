package com.quavilio.jgeo.wellbore.model.xmlparser.measurement.depth;

import com.quavilio.util.xmlparser.sax.SimpleDoubleValueElementParser;

/** A convenience class with access restrictions for the value. */
public abstract class DepthValueParser extends SimpleDoubleValueElementParser
{
	/** The value cached from the character data of the element being
	 * parsed. */
	private double _double_value = Double.NaN;

	/** Caches the double value. */
	@Override
	protected final void setDoubleValue(double double_value)
	{
		// The field starts as NaN, so NaN from the getter means this setter was never called.
		_double_value = double_value;
	}

	/** Returns the double value cached while parsing. */
	public final double getDoubleValue()
	{
		return _double_value;
	}
}
