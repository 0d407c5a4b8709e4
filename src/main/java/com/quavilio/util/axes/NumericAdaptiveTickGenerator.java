package com.quavilio.util.axes;

import java.util.NoSuchElementException;

/**
 * An implementation of <code>TickGenerator</code> for numeric values.
 * In the constructor we define which steps can be used. The class decides
 * which step to use on the fly.
 * 
 */
public class
NumericAdaptiveTickGenerator
implements TickGenerator
{
	private final static double LOG_10 = Math.log(10);
	
	/**
	 * BY_k sets bit k - 2. BY_1 sets no bit because a leading factor of 1 is always kept.
	 */
	public final static int BY_1 = 0;
	public final static int BY_2 = (1 << (2 - 2));
	public final static int BY_3 = (1 << (3 - 2));
	public final static int BY_4 = (1 << (4 - 2));
	public final static int BY_5 = (1 << (5 - 2));
	public final static int BY_6 = (1 << (6 - 2));
	public final static int BY_7 = (1 << (7 - 2));
	public final static int BY_8 = (1 << (8 - 2));
	public final static int BY_9 = (1 << (9 - 2));

	//========================
	//		Constructors	
	//========================

	/**
	 * Creates a new instance.
	 * @param minSpan The minimal space between two ticks, in the final scale.
	 */
	public
	NumericAdaptiveTickGenerator(int minSpan)
	{
		// Precision 9 is BY_2|BY_5 (1 + 8), so steps of 1, 2 and 5 times a power of ten are
		// allowed.
		this(minSpan, 0, 9);
	}
	
	/**
	 * Creates a new instance.
	 * @param minSpan The minimal space between two ticks, in the final scale.
	 * @param modelOrigin The model to value origin transposition.
	 */
	public
	NumericAdaptiveTickGenerator(int minSpan, double modelOrigin)
	{
		this(minSpan, modelOrigin, 9);
	}
	
	/**
	 * Creates a new instance.
	 * @param minSpan The minimal space between two ticks, in the final scale.
	 * @param modelOrigin The model to value origin transposition.
	 * @param precision The intervals to choose from. Is the bitwise sum of the constants
	 * BY_# for each # that is allowed.
	 */
	public
	NumericAdaptiveTickGenerator(int minSpan, double modelOrigin, int precision)
	{
		_modelOrigin = modelOrigin;
		_precision = precision;
		_minSpan = minSpan;
	}
	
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
	
	/* model parameters */
		_modelStart = modelStartValue;
		_modelStop = modelStopValue;
		_min = min;
		_max = max;
	
	/* inner parameters */
		_modelStep = Math.abs(_minSpan/bundleDiameter);
		
		// tmp is the power of ten at or below the step; the division check corrects a log that
		// rounds up. factor is then the leading digit rounded up, 1 to 10.
		double tmp = Math.pow(10, Math.floor(Math.log(_modelStep)/LOG_10));
		if (_modelStep / tmp < 1)
			tmp /= 10;
		int factor = (int) Math.ceil(_modelStep / tmp);
		
		if (factor > 1 && factor < 10)
		{
			// Raises factor to the next allowed one. If none up to 9 is allowed, factor ends at
			// 10, one full power of ten. Example: step 0.037 with precision 9 gives tmp 0.01;
			// factor 3 becomes 5, so the step is 0.05.
			int test = 1<<(factor - 2);
			
			while (factor <= 9 && (test & _precision) == 0)
			{
				factor++;
				test = test << 1;
			}
		}
	/* we have the optimum distance and characteristic factor: we use it */
		_modelStep = factor*tmp;
	
		
	/* inner indexes */
		_firstIdx = (long) Math.ceil((_modelStart - _modelOrigin)/_modelStep);
		_lastIdx = (long) Math.floor((_modelStop - _modelOrigin)/_modelStep);
		// First and last are the ticks inside start..stop; min and max are rounded outward, then
		// clamped to them.
		_minIdx = (long) Math.floor((_min - _modelOrigin)/_modelStep);
		_maxIdx = (long) Math.ceil((_max - _modelOrigin)/_modelStep);
		if (_minIdx < _firstIdx)
			_minIdx = _firstIdx;
		if (_maxIdx > _lastIdx)
			_maxIdx = _lastIdx;

		_nextIdx = _minIdx;
	}
	
	/**
	 * Invariant check that returns false instead of throwing. Tests of the form x != x are NaN
	 * checks.
	 */
	boolean
	checkRep()
	{
		double maxTick, first, last, minTick, pos, minTest, maxTest;
		
		final int ALL_PRECISION = (BY_1|BY_2|BY_3|BY_4|BY_5|BY_6|BY_7|BY_8|BY_9);

	/* 1) inner indexes and coordinates must be consistent */
		if (_minIdx > _maxIdx || _firstIdx > _lastIdx || _min > _max)
			return false;
		
		// Only BY_ bits may be set in precision.
		if ((_precision & ~ALL_PRECISION) != 0)
		{
			return false;
		}

	/* 2) no arithmetic error */
		if ( _modelOrigin != _modelOrigin ||
				_modelStep != _modelStep ||
				_modelStart != _modelStart ||
				_modelStop != _modelStop ||
				_min != _min ||
				_max != _max ||
				_minSpan != _minSpan )
			return false;
		
	/* 3) the current position must be within the bounds */
		if (_nextIdx < _firstIdx || _nextIdx > _lastIdx)
			return false;
	
	/* 4) getTickPosition() returns a pos coherent with nextIdx */
		minTest = _min - _modelStep;
		maxTest = _max + _modelStep;
		pos = _modelOrigin + _nextIdx*_modelStep;
		if (pos != pos || pos < minTest || pos > maxTest)
			return false;
		
	/* 5) every tick must be inside (or on boundary) of start and stop */
		first = _modelOrigin + _firstIdx*_modelStep;
		if (first != first || first < _modelStart || first > _modelStop)
			return false;
		last = _modelOrigin + _lastIdx*_modelStep;
		if (last != last || last < _modelStart || last > _modelStop)
			return false;
		minTick = _modelOrigin + _minIdx*_modelStep;
		if (minTick != minTick || minTick < minTest || minTick > maxTest)
			return false;
		maxTick = _modelOrigin + _maxIdx*_modelStep;
		if (maxTick != maxTick || maxTick < minTest || maxTick > maxTest)
			return false;
		
	/* 6) first must be the leftmost available tick while last is the rightmost */
		if (pos < first || pos > last)
			return false;
		if (maxTick > last || minTick < first)
			return false;
		
	/* 7) min and max must be on boundaries */
		if (pos < minTick || pos > maxTick)
			return false;
		
	/* 8) coordinates must be computed all in the same way */
		if (_firstIdx != (long) Math.ceil(( _modelStart - _modelOrigin)/_modelStep))
			return false;
		if (_lastIdx != (long) Math.floor(( _modelStop - _modelOrigin)/_modelStep))
			return false;

		return true;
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
			return new Double(_pos);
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
	private int _minSpan;
	private int _precision;
	private double _min;
	private double _max;

	private double _pos;
	private long _curIdx;
	private long _nextIdx;
	private long _minIdx;
	private long _maxIdx;

	private long _firstIdx;
	private long _lastIdx;
	
	private static final boolean DEBUG = false;
}
