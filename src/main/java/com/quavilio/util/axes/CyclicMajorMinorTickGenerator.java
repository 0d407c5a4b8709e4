package com.quavilio.util.axes;

import java.util.NoSuchElementException;

/**
 * This class can be used to generate ticks at major and minor intervals.
 * The values of the major ticks are numeric, and the
 * values of the minor ticks can be either cyclic or numeric.
 * 
 */
public class
CyclicMajorMinorTickGenerator
implements TickGenerator
{
	//========================
	//		Constructors
	//========================
	
	/**
	 * This constructor yields major and minor values ticks of the same type
	 * and number, and is equivalent to
	 * <code>
	 * 	this(modelOrigin, majorModelStep, modelOrigin, numMinorTicks);
	 * </code>
	 */
	public
	CyclicMajorMinorTickGenerator(double modelOrigin, double majorModelStep,
									int numMinorTicks)
	{
		this(modelOrigin, majorModelStep, modelOrigin, numMinorTicks);
	}
	
	/**
	 * This constructor uses the model major step as the value major step.
	 */
	public
	CyclicMajorMinorTickGenerator(double modelOrigin,
									double majorModelStep,
									double valueOrigin,
									int numMinorTicks)
	{
		this(modelOrigin, majorModelStep, valueOrigin, majorModelStep, numMinorTicks);
	}

	/**
	 * This constructor computes minor values by interpolating between
	 * the surrounding major values (non-cyclic minor values).
	 */
	public
	CyclicMajorMinorTickGenerator(double modelOrigin,
									double majorModelStep,
									double valueOrigin,
									double valueMajorStep,
									int numMinorTicks)
	{
		_numMinorTicks = numMinorTicks;
		
		_modelOrigin = modelOrigin;
		_modelMajorStep = majorModelStep;
		// With n minor ticks a major interval holds n + 1 minor intervals: a major step of 10 with
		// 4 minor ticks gives a minor step of 2. With 0 minor ticks every tick is major.
		_modelMinorStep = majorModelStep/(_numMinorTicks + 1);
		
		_valueOrigin = valueOrigin;
		_valueMajorStep = valueMajorStep;
		_valueMinorStep = valueMajorStep/(_numMinorTicks + 1);
		
		_areMinorValuesCyclic = false;
	}

	/*
	 * This constructor computes cyclic minor values: within each major interval
	 * they restart from 0 in steps of
	 * (minorValueStop - minorValueStart)/(numMinorTicks + 1)
	 */
	public
	CyclicMajorMinorTickGenerator(double modelOrigin,
								double majorModelStep,
								double valueOrigin,
								double valueMajorStep,
								int numMinorTicks,
								double minorValueStart, double minorValueStop)
	{
		_numMinorTicks = numMinorTicks;
		
		_modelOrigin = modelOrigin;
		_modelMajorStep = majorModelStep;
		_modelMinorStep = majorModelStep/(_numMinorTicks + 1);
		
		_valueOrigin = valueOrigin;
		_valueMajorStep = valueMajorStep;
		// Values step over the start..stop span but restart from 0: start 0, stop 60 and 3 minor
		// ticks give minor values 15, 30, 45.
		_valueMinorStep = (minorValueStop - minorValueStart)/(_numMinorTicks + 1);
		
		_areMinorValuesCyclic = true;
	}

	//======================
	//		instance interface
	//======================
	
	/*
	 *  The parameters modelStartValue and modelStopValue define the interval
	 *  within which the ticks are generated. The values min and max define the
	 *  interval within which the data values are INTERNALY HANDLED. Note that
	 *  min and max have nothing to do with the min and max values of the data,
	 *  which by the way, WE DON'T NEED AT ALL.
	 */
	public void
	reset(double modelStartValue, double modelStopValue,
		  double min, double max,
		  double bundleDiameter)
	{			
/************************************************************************************

											0							  numMinorTicks + 1						
											  0 1 2 3 4 5 6 7 . . . n-2 n-1 n 0 1 2 3 4 . . . 
											+-+-+-+-+-+-+-+-+-. . .-+--+-+-+-+-+-+-+-+. . .-->
				++++++++++++++++++++++++++++++++++++.....
				first								^					last		  	  
				^							  minTick/
				modelOrigin				 maxTick if
										 modelStop
										 inside interval
				
************************************************************************************/
		long firstIdx = (long) Math.ceil((modelStartValue - _modelOrigin)/_modelMajorStep);
		long lastIdx = (long) Math.floor((modelStopValue - _modelOrigin)/_modelMajorStep);
		
		// Ticks share one index, major*(n + 1) + minor. firstIdx and lastIdx are the outermost
		// majors inside start..stop. Walk back from the first one until a minor tick falls below
		// start; the tick after it (i + 1) is the first visible one. Example: n = 4, firstIdx 3,
		// first miss at i = -2 gives index 14, major 2 minor 4.
		for (int i = 0; i >= -(_numMinorTicks + 1); i--)
			if (_modelOrigin + firstIdx*_modelMajorStep + i*_modelMinorStep < modelStartValue)
			{
				_firstIdx = firstIdx*(_numMinorTicks + 1) + (i + 1);
				break;
			}
		// Symmetric: the tick before the first one past stop (i - 1) is the last visible one.
		for (int i = 0; i <= _numMinorTicks + 1; i++)
			if (_modelOrigin + lastIdx*_modelMajorStep + i*_modelMinorStep > modelStopValue)
			{
				_lastIdx = lastIdx*(_numMinorTicks + 1) + (i - 1);
				break;
			}
				
		long minIdx = (long) Math.floor((min - _modelOrigin)/_modelMajorStep);
		long maxIdx = (long) Math.ceil((max - _modelOrigin)/_modelMajorStep);

		if (minIdx < firstIdx)
			minIdx = firstIdx;
		if (maxIdx > lastIdx)
			maxIdx = lastIdx;
		
		// Unlike the visible bounds, the index i of the first tick beyond min is kept, so
		// iteration starts one tick outside min. The clamp below brings it back inside the visible
		// range.
		_minIdx = _firstIdx;
		for (int i = 0; i >= -(_numMinorTicks + 1); i--)
			if (_modelOrigin + minIdx*_modelMajorStep + i*_modelMinorStep < min)
			{
				_minIdx = minIdx*(_numMinorTicks + 1) + i;
				break;
			}
		_maxIdx = _lastIdx;
		for (int i = 0; i <= _numMinorTicks + 1; i++)
			if (_modelOrigin + maxIdx*_modelMajorStep + i*_modelMinorStep > max)
			{
				_maxIdx = maxIdx*(_numMinorTicks + 1) + i;
				break;
			}
		
		if (_minIdx < _firstIdx)
			_minIdx = _firstIdx;
		if (_maxIdx > _lastIdx)
			_maxIdx = _lastIdx;
		
		_nextIdx = _minIdx;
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
			_curIdx = _nextIdx++;
			// Java division truncates toward zero, so a negative minorIdx is moved into 0..n by
			// borrowing one major step. Still, majorIdx*majorStep + minorIdx*minorStep lands on
			// index*minorStep from the origin.
			long majorIdx = _curIdx / (_numMinorTicks + 1);
			long minorIdx = _curIdx % (_numMinorTicks + 1);
			if (minorIdx < 0)
			{
				minorIdx += _numMinorTicks + 1;
				majorIdx--;
			}
			if (minorIdx == 0)	/* if is a major tick */
			{
				_grade = 1;
				_pos = _modelOrigin + majorIdx*_modelMajorStep;
				return new Double(_valueOrigin + majorIdx*_valueMajorStep);
			}					/* else if is a minor tick */
			else
			{
				_grade = -1;
				_pos = _modelOrigin + majorIdx*_modelMajorStep + minorIdx*_modelMinorStep;
				
				if (_areMinorValuesCyclic)
				{
					return new Double(minorIdx*_valueMinorStep);
				}
				else
				{
					return new Double(_valueOrigin + majorIdx*_valueMajorStep + minorIdx*_valueMinorStep);
				}
			}						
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
		// Type is 1 for the first visible tick and 3 for the last. It tests _firstIdx, not
		// _minIdx, so an iteration starting later never reports 1.
		if (_curIdx == _firstIdx)
		{
			return 1;
		}
		else if (_curIdx == _lastIdx)
		{
			return 3;
		}
		else
		{
			return 2;
		}
	}

	public int
	getTickGrade()
	{
		return _grade;
	}

	//========================
	//		Inner data
	//========================
	
	// model distance between two major ticks and between two minor ticks
	private double _modelMajorStep;
	private double _modelMinorStep;

	// model origin is also cycle origin (0 1 2 0 1 2 0 1 2...)
	private double _modelOrigin;

	// value axis parameters
	private double _valueMajorStep;
	private double _valueMinorStep;
	private double _valueOrigin;
	
	// true when minor values restart from 0 in each major interval
	private boolean _areMinorValuesCyclic;
	
	private int _numMinorTicks;
	private double _pos;
	private int _grade;
	
	private long _curIdx;		//index of the current tick: the major index is
								// _curIdx/(_numMinorTicks + 1) and the minor index
								// is _curIdx%(_numMinorTicks + 1)
	private long _nextIdx;
	private long _minIdx;
	private long _maxIdx;

	private long _firstIdx;
	private long _lastIdx;

}
