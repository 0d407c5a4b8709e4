/*
 * Formats numeric tick labels with the given NumberFormat, but swaps in a whole-number format when
 * that one allows 0 to 3 fraction digits.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatter;

import java.text.NumberFormat;

public class cgWellLogAxisLabelNumberFormatter
	implements cgAxisLabelFormatter
{
	private NumberFormat _format;
	
	public cgWellLogAxisLabelNumberFormatter(NumberFormat format)
	{
		_format = format;
	}

	public String format(Object value, int tickType)
	{
		NumberFormat format = _format;
		if(format.getMinimumFractionDigits() == 0
				&& format.getMaximumFractionDigits() == 3)
		{
			// A new default-locale format is built on each call, so 12.6 prints as 13 and the
			// stored format stays unchanged.
			format = NumberFormat.getInstance();
			format.setMaximumFractionDigits(0);
			format.setMinimumFractionDigits(0);
		}
		return format.format(value);
	}
	
	public NumberFormat getFormat()
	{
		return _format;
	}

}
