package com.quavilio.util.axes;

import java.util.NoSuchElementException;

public class
NumericLogTickGenerator
implements TickGenerator
{
	//========================
	//		Constructors
	//========================
	
	/**
	 * This constructor creates ticks at every unit.
	 * It is equivalent to: 
	 * <code>this(1, 0, 10, true)</code> 
	 */
	public
	NumericLogTickGenerator()
	{
		this(1.0);
	}
	
	/**
	 * This constructor creates ticks distance far apart.
	 * It is equivalent to: 
	 * <code>this(distance, 0, 10, true)</code>
	 */
	public
	NumericLogTickGenerator(double distance)
	{
		this(distance, 0);
	}
	
	/**
	 * This constructor creates ticks origin at origin distance far apart
	 * It is equivalent to: 
	 * <code>this(distance, origin, 10, true)</code>
	 */
	public
	NumericLogTickGenerator(double distance, double origin)
	{
		this(distance, origin, 10.);
	}	

	/**
	 * The intermediate ticks from the exponential to the next one
	 * are generated.
	 * It is equivalent to: 
	 * <code>this(distance, origin, base, true)</code>
	 */
	public
	NumericLogTickGenerator(double distance, double origin, double base)
	{
		this(distance, origin, base, true);
	}
		
	/**
	 * This constructor creates logarithmic ticks in base base. The intermediate
	 * ticks from the exponential to the next one if intermediate is true. The
	 * distance and origin tell where the exponential are.
	 */
	public
	NumericLogTickGenerator(double distance, double origin, double base, boolean intermediate)
	{
		this(distance, origin, base, intermediate, 1);
	}
	
	/* the scale applies to the model */
	
	private 
	NumericLogTickGenerator(double distance, double origin, double base, boolean intermediate, double scale)
	{
		// A base of 1 has log 0, which would divide by zero in log(). Bases below 1 give negative
		// logs and reverse the tick order. This is checked before any field is set.
		if (base <= 1)
		{
			throw new IllegalArgumentException("The log base must be > 1");
		}
		_modelStep = distance;
		_modelOrigin = origin;
		_intermediate = intermediate;
		_base = base;
		_scale = scale;

		// With scale 1, which every public constructor passes, log gives 0 and _modelZero equals
		// _modelOrigin.
		computeZero();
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

		/* value parameters */
		_min = min;
		_max = max;
		
		/* inner from model zero the ticks are computed the same way as normal */
		if (_intermediate == false || _base != Math.round(_base))
		{
			_firstIdx = (long) Math.ceil((_modelStart - _modelZero)/_modelStep);
			_lastIdx = (long) Math.floor((_modelStop - _modelZero)/_modelStep);
			
			_minIdx = (long) Math.floor((_min - _modelZero)/_modelStep);
			_maxIdx = (long) Math.ceil((_max - _modelZero)/_modelStep);
			if (_minIdx < _firstIdx)
				_minIdx = _firstIdx;
			if (_maxIdx > _lastIdx)
				_maxIdx = _lastIdx;
		}
		else
		{			
			/* if every tick in a given distance are in order */
			long firstPow = (long) Math.floor((_modelStart - _modelZero)/_modelStep);
			long lastPow = (long) Math.ceil((_modelStop - _modelZero)/_modelStep);

			/* _firstIdx is the minimum tick value and is the smallest tick 
			 * curIdx at which the value modelZero + modelStep*curIdx 
			 * is >= modelStartValue. Mathematically computing it is quite
			 * difficult. We simply check all the ticks in the first power
			 * which is less than modelStartValue (it's the biggest power 
			 * contained into the interval). Note that instead of checking each 
			 * tick in the power, we only have to check for base ticks in it.
			 */
			for (int base = 1; base <= _base; base++)
			{
				// A multiplier equal to _base gives log 1, the next power. Its index (firstPow +
				// 1)*(_base - 1) equals multiplier 1 of that power.
				if (_modelZero + _modelStep*(firstPow + log(base, _base)) >= _modelStart)
				{
					_firstIdx = (long)(firstPow*(_base - 1) + base - 1);
					break;
				}
			}

			/* as above, _lastIdx is the max tick value */
			for (long base = (long) _base; base >= 0 ; base--)
			{
				if (_modelZero + _modelStep*((lastPow - 1) + log(base, _base)) <= _modelStop)
				{
					_lastIdx = (long) ((lastPow - 1)*(_base - 1) + base - 1);
					break;
				}
			}
			
			_minIdx = _firstIdx;	//the full range is visible
			_maxIdx = _lastIdx;
		}
								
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
			if (_intermediate == true && _base == Math.round(_base))
			{
				long pow;
				long det;
				// Each power holds _base - 1 ticks with multipliers 1 to _base - 1, so index =
				// pow*(_base - 1) + det. Base 10, index 12: pow 1, det 3, value 40 at zero +
				// step*(1 + log10 4).
				if (_nextIdx >= 0)	/* pow = curIdx/(base - 1), det = curIdx%(base - 1) */
				{
					pow = _nextIdx/(long) (_base - 1);
					det = _nextIdx%(long) (_base - 1);
				}
				else				/* pow = -((-curIdx-1)/(base - 1) + 1), det = curIdx - pow*(base - 1) */
				{

					// Floor division, since Java / truncates toward zero: base 10, index -1 gives
					// pow -1, det 8, value 0.9.
					pow = -(-(_nextIdx+1)/(long) (_base - 1) + 1);
					det = _nextIdx - pow*(long) (_base - 1);
				}
				_pos = _modelZero + _modelStep*(pow+ log(det+1, _base));
				_curIdx = _nextIdx++;
				return new Double((det + 1)*Math.pow(_base, pow));
			}
			else
			{
				_pos = _modelZero + _nextIdx*_modelStep;
				_curIdx = _nextIdx++;
				// Without intermediate ticks the value is _base raised to the index.
				return new Double(Math.pow(_base, _curIdx));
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
		if (_intermediate == false || _base != Math.round(_base))
		{
			return 1;
		}
		else
		{
			// A negative index gives a negative remainder, but zero still marks a multiple of
			// _base - 1, an exact power.
			if (_curIdx%(long) (_base - 1) == 0)	// coincide with exponential
				return 1;
			else
				return -1;
		}
	}

	//========================
	//		Inner data
	//========================

	private double _modelStart;
	private double _modelStop;
	private double _modelStep;
	private double _modelOrigin;
	private double _modelZero;
	private double _base;
	private double _scale;
	private boolean _intermediate;

	private double _min;
	private double _max;

	private double _pos;
	private long _curIdx;
	private long _nextIdx;
	private long _minIdx;
	private long _maxIdx;

	private long _firstIdx;
	private long _lastIdx;

	private double
	log(double val, double base)
	{
		return Math.log(val)/Math.log(base);
	}
	
	private void
	computeZero()
	{
	/* _modelZero = _modelOrigin - log(_scale, _base)*_modelStep */
		_modelZero = _modelOrigin - _modelStep*log(_scale, _base);
	}
	
}
