/*
 * Turns axis tick values into date labels, with separate DateFormats for the first, middle and
 * last ticks. Values that are not Double go straight to the chosen format. A Double counts seconds
 * added to a time base that is built on the first such call and kept for later ones.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatter;

import java.text.DateFormat;
import java.util.Calendar;

public class cgWellLogAxisLabelDateFormatter
	implements cgAxisLabelFormatter
{
	private DateFormat _firstLabelFormat;
	
	private DateFormat _middleLabelFormat;
	
	private DateFormat _lastLabelFormat;
	
	/**
	 * Null until the first Double value is formatted, and never changed after that, so every label
	 * shares one origin.
	 */
	private Calendar _timeBase;
	
	/**
	 * Scratch calendar reused by every Double call, and reset from the time base before the offset
	 * is added.
	 */
	private Calendar _time;
	
	public cgWellLogAxisLabelDateFormatter(DateFormat format)
	{
		this(format, format, format);
	}
	
	public cgWellLogAxisLabelDateFormatter(DateFormat firstLabelFormat, DateFormat middleLabelFormat, DateFormat lastLabelFormat)
	{
		_firstLabelFormat = firstLabelFormat;
		_middleLabelFormat = middleLabelFormat;
		_lastLabelFormat = lastLabelFormat;
		
		// data
		_timeBase = null;
		_time = null;
	}

	public String format(Object value, int tickType)
	{
		DateFormat format = getFormat(tickType);
		// Any other Number, such as a Long, reaches DateFormat as epoch milliseconds. Only a
		// Double is read as seconds, and its fraction is dropped, so 90.7 adds 90 seconds.
		if(!(value instanceof Double))
			return format.format(value);
		else
		{
			if(_timeBase == null)
			{
				// store default time base
				_timeBase = Calendar.getInstance();
				
				// retrieve date value for this label
				int year = format.getCalendar().get(Calendar.YEAR);
				int month = format.getCalendar().get(Calendar.MONTH);
				int day = format.getCalendar().get(Calendar.DATE);
				int hour = format.getCalendar().get(Calendar.HOUR_OF_DAY);
				int minute = format.getCalendar().get(Calendar.MINUTE);
				int second = format.getCalendar().get(Calendar.SECOND);
				
				// create time base
				if(year == _timeBase.get(Calendar.YEAR) ||
						month != _timeBase.get(Calendar.MONTH) ||
						day != _timeBase.get(Calendar.DATE) ||
						hour != _timeBase.get(Calendar.HOUR_OF_DAY) ||
						minute != _timeBase.get(Calendar.MINUTE))
				{
					_timeBase.set(year, month, day, hour, minute, second);
				}
				else
				{
					// clear() drops all fields first, so the date-only set that follows leaves the
					// time at midnight.
					_timeBase.clear();
					_timeBase.set(Calendar.getInstance().get(Calendar.YEAR),
							Calendar.getInstance().get(Calendar.MONTH),
							Calendar.getInstance().get(Calendar.DATE));
				}
				
				// create temp time
				_time = Calendar.getInstance();
			}
			
			// create time based on year and seconds since
			_time.set(_timeBase.get(Calendar.YEAR),
					_timeBase.get(Calendar.MONTH),
					_timeBase.get(Calendar.DATE),
					_timeBase.get(Calendar.HOUR_OF_DAY),
					_timeBase.get(Calendar.MINUTE),
					_timeBase.get(Calendar.SECOND));
			
			// fill second value
			_time.add(Calendar.SECOND, ((Double) value).intValue());
			
			// format time
			return format.format(_time.getTime());
		}
	}
	
	/**
	 * Tick type 1 picks the first format and 3 the last; any other value, such as 2 or 0, picks
	 * the middle one.
	 */
	public DateFormat getFormat(int tickType)
	{
		// first tick
		if(tickType == 1)
			return _firstLabelFormat;
		
		// last tick
		if(tickType == 3)
			return _lastLabelFormat;
		
		return _middleLabelFormat;
	}

}
