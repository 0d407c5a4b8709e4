package com.quavilio.jgeo.seismic.axes;

import com.quavilio.util.axes.TickGenerator;

import java.util.NoSuchElementException;

/**
 * Emits evenly spaced ticks whose step is rounded from the minimum span, anchored at an origin
 * chosen by the subclass; reset must run before iterating.
 */
public abstract class cgAbstractSampleAdaptiveTickGenerator
								implements TickGenerator
{
	private static final double LOG_10 = Math.log(10D);

	/**
	 * BY_1 is zero and sets no bit, and calculateMantissa always accepts a mantissa of 1; the
	 * other flags map mantissa m to bit m-2.
	 */
	final public static int	BY_1 = 0x0000;
	final public static int	BY_2 = 0x0001;
	final public static int	BY_3 = 0x0002;
	final public static int	BY_4 = 0x0004;
	final public static int	BY_5 = 0x0008;
	final public static int	BY_6 = 0x0010;
	final public static int	BY_7 = 0x0020;
	final public static int	BY_8 = 0x0040;
	final public static int	BY_9 = 0x0080;

	private double _modelStart;				// Start of the tick range
	private double _modelStop;				// End of the tick range

	private double _modelStep;				// The model space distance
												// between two ticks
	private double _modelOrigin;
	private double _modelTickOrigin;

	private int _minSpan;

	private int _precision;

	private double _min;					// Minimum displayed tick
	private double _max;					// Maximum displayed tick
	private double _pos;					// Tick position


	private long _curIdx;		// Current tick index
	private long _nextIdx;		// Next tick index
	private long _minIdx;		// Minimum index of the
													// displayed ticks
	private long _maxIdx;		// Maximum index of the
													// displayed ticks
	private long _firstIdx;		// The first tick index
	private long _lastIdx;		// The last tick index

	public cgAbstractSampleAdaptiveTickGenerator(int minSpan)
	{
		this(minSpan, 0);
	}

	public cgAbstractSampleAdaptiveTickGenerator(int minSpan,
												 double modelOrigin)
	{
		// A default precision of 9 is BY_2 | BY_5.
		this(minSpan, modelOrigin, 9);
	}

	public cgAbstractSampleAdaptiveTickGenerator(int minSpan,
												 double modelOrigin,
												 int precision)
	{
		_modelOrigin = modelOrigin;
		_precision = precision;
		_minSpan = minSpan;
	}

	public void reset(double modelStart,
					  double modelStop,
					  double min,
					  double max,
					  double scale)
	{
		// Example: minSpan 20 and scale 50 give a raw step of 0.4, decade 0.1 and mantissa 4,
		// which rounds up to 5 under BY_2 | BY_5, so the step is 0.5.
		_modelStart = modelStart;
		_modelStop = modelStop;

		_min = min;
		_max = max;

		// Evaluate the model step

		_modelStep = Math.abs(_minSpan / scale);

		// Round the model step

		double exponentStep = Math.pow(10,
									   Math.floor(Math.log(_modelStep) / LOG_10));

		// This holds only when the floating-point logarithm lands just above an integer; dropping
		// one decade keeps the ratio at 1 or more.
		if ((_modelStep / exponentStep) < 1)
		{
			exponentStep /= 10;
		}

		int mantissaStep = calculateMantissa(_modelStep, exponentStep);

		_modelStep = mantissaStep * exponentStep;

		// Round the model origin

		double absModelOrigin  = Math.abs(_modelOrigin);
		int modelOriginSign = (_modelOrigin < 0) ? -1 : 1;
		double exponentOrigin = Math.pow(10,
										 Math.floor(Math.log(absModelOrigin) / LOG_10));

		if ((absModelOrigin / exponentOrigin) < 1)
		{
			exponentOrigin /= 10;
		}

		int mantissaOrigin = calculateMantissa(absModelOrigin, exponentOrigin);

		double modelTickOrigin = calculateModelTickOrigin(mantissaOrigin,
														  exponentOrigin,
														  modelOriginSign,
														  _modelOrigin,

														  _modelStep);

		setModelTickOrigin(modelTickOrigin);

		// The index eveluation

		_firstIdx = (long)Math.ceil((_modelStart - getModelTickOrigin()) / _modelStep);
		_lastIdx = (long)Math.floor((_modelStop - getModelTickOrigin()) / _modelStep);
		// The first index uses ceil and the last uses floor, so ticks stay inside
		// modelStart..modelStop. The displayed range is widened outward by up to one step and then
		// clamped to them. If the min index ends above the max index, hasNext is false at once.
		_minIdx = (long)Math.floor((_min - getModelTickOrigin()) / _modelStep);
		_maxIdx = (long)Math.ceil((_max - getModelTickOrigin()) / _modelStep);

		if (_minIdx < _firstIdx)
		{
			_minIdx = _firstIdx;
		}

		if (_maxIdx > _lastIdx)
		{
			_maxIdx = _lastIdx;
		}

		_nextIdx = _minIdx;
	}

	public boolean hasNext()
	{
		return _nextIdx <= _maxIdx;
	}

	public Object next()
	{
		if (hasNext())
		{
			_pos = getModelTickOrigin() + _nextIdx * _modelStep;
			_curIdx = _nextIdx++;

			return new Double(_pos);
		}

		throw new NoSuchElementException();
	}

	public double getTickPosition()
	{
		return _pos;
	}

	/**
	 * A lone tick that is both first and last reports 1.
	 */
	public int getTickType()
	{
		// 1 = first tick, 3 = last tick, 2 = interior tick
		if (_curIdx == _firstIdx)
		{
			return 1;
		}
		if (_curIdx == _lastIdx)
		{
			return 3;
		}

		return 2;
	}

	public int getTickGrade()
	{
		return 0;
	}

	protected double getModelTickOrigin()
	{
		return _modelTickOrigin;
	}

	protected void setModelTickOrigin(double modelTickOrigin)
	{
		_modelTickOrigin = modelTickOrigin;
	}

	/**
	*
	* modelTickOrigin   -- the model tick origin is to be returned
	* mantissa          -- the mantissa of the original tick origin in the
	*                      modelled value space
	* exponent          -- the exponent of the original tick origin in the
	*                      modelled value space
	* sign              -- the original tick origin sign in the modelled value
	*                      space
	* modelOrigin       -- the original tick origin in the modelled value space
	*                      space
	* modelStep         -- the model tick position step
	*
	*/
	protected abstract double calculateModelTickOrigin(int mantissa,
													   double exponent,
													   int sign,
													   double modelOrigin,
													   double modelStep);

	private int calculateMantissa(double modelValue,
								  double exponent)
	{
		int mantissa = (int)Math.round(modelValue / exponent);

		if (mantissa <= 1)
		{
			return 1;
		}
		else if (mantissa >= 10 && mantissa < 100)
		{
			return 10;
		}
		else if (mantissa >= 100)
		{
			return 100;
		}

		// Walks up from the rounded mantissa to the first one whose bit is set in precision; if
		// none up to 9 is set, 10 is returned.
		int mask = 0x01 << (mantissa - 2);

		while (mantissa <= 9)
		{
			if ((mask & _precision) != 0)
			{
				break;
			}

			mantissa++;

			mask <<= 1;
		}

		return mantissa;
	}
}
