package com.quavilio.util.axes;

import java.util.Calendar;
import java.util.NoSuchElementException;

public class
DateTickGenerator
implements TickGenerator
{
	//========================
	//		Constructors
	//========================

	/**
	 * This constructor selects model origin = 0 and model step = 1.
	 * It is equivalent to the 5 parameters constructor called as follows:
	 * <code>this(0, 1, valueOrigin, valueStepField, valueStep)</code>
	 */
	public
	DateTickGenerator(Calendar valueOrigin, int valueStepField, int valueStep)
	{
		// Model origin 0 here; the four-parameter constructor then supplies step 1.
		this(0, valueOrigin, valueStepField, valueStep);
	}
	
	/**
	 * This constructor selects model step = 1.
	 * It is equivalent to the 5 parameters constructor called as follows:
	 * <code>this(modelOrigin, 1, valueOrigin, valueStepField, valueStep)</code>
	 */
	public
	DateTickGenerator(double modelOrigin,
						Calendar valueOrigin, int valueStepField, int valueStep)
	{
		this(modelOrigin, 1, valueOrigin, valueStepField, valueStep);
	}
	
	/**
	 * Creates a new instance. Values will be generated at modelOrigin + n*modelStep
	 * to valueOrigin + n*(somethingDependingOnValueStepField)
	 * @param modelOrigin The origin of the axis.
	 * @param modelStep The scale of the axis.
	 * @param valueOrigin The value at which the scale is equal to the origin.
	 * @param valueStepField The field of the valueOrigin to be incremented.
	 * @param valueStep The number of units of valueStepField to be incremented per interval.
	 */
	public
	DateTickGenerator(double modelOrigin, double modelStep,
						Calendar valueOrigin,
						int valueStepField, int valueStep)
	{
		_modelOrigin = modelOrigin;
		_modelStep = modelStep;
		_valueOrigin = valueOrigin;
		_valueStepField = valueStepField;
		_valueStep = valueStep;
			
		// The clone is the mutable cursor advanced by next(). Only get is called on the origin
		// itself, so it stays unchanged.
		_valueCurrent = (Calendar) valueOrigin.clone();
	}
	
	//======================
	//		instance interface
	//======================
	
	public void
	reset(double modelStartValue, double modelStopValue,
		  double min, double max,
		  double bundleDiameter)
	{
		/* model parameters */
		_modelStart = modelStartValue;
		_modelStop = modelStopValue;
		
		/* inner indexes */
		_firstIdx = (long) Math.ceil((_modelStart - _modelOrigin)/_modelStep);
		// First and last are the visible ticks inside start..stop; min and max are rounded
		// outward, then clamped to them.
		_lastIdx = (long) Math.floor((_modelStop - _modelOrigin)/_modelStep);
		
		_minIdx = (long) Math.floor((min - _modelOrigin)/_modelStep);
		_maxIdx = (long) Math.ceil((max - _modelOrigin)/_modelStep);
		if (_minIdx < _firstIdx)
			_minIdx = _firstIdx;
		if (_maxIdx > _lastIdx)
			_maxIdx = _lastIdx;

		_nextIdx = _minIdx;

		/* copies the calendar fields 0 to 15 (all but DST_OFFSET) from the origin */
		for (int i = 0; i < 16; i++)
		{
			// Resets the cursor in place so reset can be called again on the same instance.
			_valueCurrent.set(i, _valueOrigin.get(i));
		}
		/* positioned one step before the first tick, next() adds the step */
		long newValue = (_nextIdx - 1) * _valueStep;
		// Example: _nextIdx 5 and step 2 add 8 units here; the first next() adds 2 more, giving 10
		// = 5*2 from the origin. The int cast wraps products beyond the int range.
		_valueCurrent.add(_valueStepField,(int) newValue);

	}
	
	public boolean
	hasNext()
	{
		return _nextIdx <= _maxIdx;
	}

	public Object
	next()
	{
		if (hasNext())
		{
			_pos = _modelOrigin + _nextIdx*_modelStep;
			_curIdx = _nextIdx++;
			_valueCurrent.add(_valueStepField,_valueStep);
			// getTime builds a new Date, so later calls do not alter values already returned.
			return _valueCurrent.getTime();
		}
		else
		{
			throw new NoSuchElementException();
		}
	}
	
	public double
	getTickPosition()
	{
		return _pos;
	}
	
	public int
	getTickType()
	{
		if (_curIdx == _firstIdx)
			return 1;
		else if (_curIdx == _lastIdx)
			return 3;
		else
			return 2;
	}

	public int
	getTickGrade()
	{
		return 0;	/* unused */
	}
	
	//========================
	//		Inner data
	//========================
	private double _modelStart;
	private double _modelStop;
	private double _modelStep;
	private double _modelOrigin;

	private Calendar _valueOrigin;
	private int _valueStepField;
	private int _valueStep;
	private Calendar _valueCurrent;
	

	private double _pos;
	private long _curIdx;		//indicates the current position in the axis. every
								// tick has corresponding index that indicates its
								// position. Index N corresponds to position _modelOrigin + N*_modelStep
	private long _nextIdx;
	private long _minIdx;
	private long _maxIdx;

	private long _firstIdx;
	private long _lastIdx;
}
