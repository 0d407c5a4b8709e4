/*
 * Produces major and minor axis ticks by merging two evenly spaced index sequences that share one
 * tick origin. The constructor fixes the steps, the epsilon and a value tick origin. reset must
 * then be called: it rounds the model tick origin through the subclass's calculateModelTickOrigin
 * and computes clipped index ranges for both steps. Each next call emits whichever sequence's
 * position is lower, merges positions within epsilon into one major tick, and returns a label
 * computed in value space from the same index. getTickPosition, getTickType and getTickGrade
 * describe the tick last returned by next.
 */
package com.quavilio.jgeo.seismic.axes;

import com.quavilio.util.axes.TickGenerator;

import java.util.NoSuchElementException;

public abstract class cgAbstractSampleMajorMinorTickGenerator
											implements TickGenerator
{
	private double _modelStart;
	private double _modelStop;

	private double _modelMajorStep;
	private double _modelMinorStep;

	private double _modelOrigin;
	private double _modelTickOrigin;
	private double _modelEpsilon;

	private double _valueMajorStep;
	private double _valueMinorStep;

	private double _valueOrigin;
	private double _valueTickOrigin;

	private double _min;
	private double _max;
	private double _pos;
	private double _firstPos;
	private double _lastPos;

	private int _grade;

	private long _curIdx;

	private long _nextMajorIdx;
	private long _nextMinorIdx;

	private long _minMajorIdx;
	private long _minMinorIdx;
	private long _maxMajorIdx;
	private long _maxMinorIdx;
	private long _firstMajorIdx;
	private long _firstMinorIdx;
	private long _lastMajorIdx;
	private long _lastMinorIdx;

	private boolean _major;

	private static final double LOG_10 = Math.log(10D);

	public cgAbstractSampleMajorMinorTickGenerator(double modelMajorStep,
												   double modelMinorStep)
	{
		this(modelMajorStep, modelMinorStep, 0D);
	}

	public cgAbstractSampleMajorMinorTickGenerator(double modelMajorStep,
												   double modelMinorStep,
												   double modelEpsilon)
	{
		this(0D, modelMajorStep, modelMinorStep, modelEpsilon);
	}

	public cgAbstractSampleMajorMinorTickGenerator(double modelOrigin,
												   double modelMajorStep,
												   double modelMinorStep,
												   double modelEpsilon)
	{
		this(modelOrigin, modelMajorStep, modelMinorStep, modelEpsilon,
			 modelOrigin, modelMajorStep, modelMinorStep);
	}

	public cgAbstractSampleMajorMinorTickGenerator(double modelOrigin,
												   double modelMajorStep,
												   double modelMinorStep,
												   double modelEpsilon,
												   double valueOrigin,
												   double valueMajorStep,
												   double valueMinorStep)
	{
		_modelMajorStep = modelMajorStep;
		_modelMinorStep = modelMinorStep;

		_modelOrigin = modelOrigin;

		_valueMajorStep = valueMajorStep;
		_valueMinorStep = valueMinorStep;

		_valueOrigin = valueOrigin;

		double absValueOrigin  = Math.abs(_valueOrigin);
		// With the default origin of 0 the log is negative infinity, so the exponent is 0 and the
		// mantissa's 0/0 rounds to 0.
		double exponentOrigin = Math.pow(10, Math.floor(Math.log(absValueOrigin) / LOG_10));

		int valueOriginSign = (_valueOrigin < 0) ? -1 : 1;
		// The mantissa is the magnitude of the value origin over its decade, rounded: 350 with
		// exponent 100 gives round(3.5) = 4.
		int mantissaOrigin = calculateMantissa(_valueOrigin, _valueMinorStep,
											   exponentOrigin);

		double valueTickOrigin = calculateModelTickOrigin(mantissaOrigin,
														  exponentOrigin,
														  valueOriginSign,
														  _valueOrigin,
														  _valueMinorStep);

		// The value tick origin is set here in the constructor; reset touches only the model tick
		// origin.
		setValueTickOrigin(valueTickOrigin);

		_modelEpsilon = modelEpsilon;

		// next treats a minor and a major position no more than epsilon apart as one tick, so
		// epsilon must stay below the minor spacing; a value equal to it also throws.
		if (_modelEpsilon >= _modelMinorStep)
		{
			throw new IllegalArgumentException("The epsilon value must less than minor step");
		}
	}

	public void reset(double modelStart,
					  double modelStop,
					  double min,
					  double max,
					  double scale)
	{
		_modelStart = modelStart;
		_modelStop = modelStop;

		_min = min;
		_max = max;

		// The model tick origin is rounded with the decade of the model minor step, not that of
		// the model origin.
		double exponentOrigin = Math.pow(10,
												 Math.floor(Math.log(_modelMinorStep) / LOG_10));

		// Corrects a log quotient that rounds up across an integer, which would give a decade
		// above the step; after it the exponent is at most the minor step, e.g. step 0.25 gives
		// exponent 0.1.
		if ((_modelMinorStep / exponentOrigin) < 1)
		{
			exponentOrigin /= 10;
		}

		int modelOriginSign = (_modelOrigin < 0) ? -1 : 1;
		int mantissaOrigin = calculateMantissa(_modelOrigin, _modelMinorStep,
											   exponentOrigin);

		// The subclass turns mantissa, decade, sign and origin into the origin every index is
		// measured from; minor step 2 gives exponent 1, so origin 35 yields mantissa 35.
		double modelOriginRounded = calculateModelTickOrigin(mantissaOrigin,
															 exponentOrigin,
															 modelOriginSign,
															 _modelOrigin,
															 _modelMinorStep);

		setModelTickOrigin(modelOriginRounded);

		// The index eveluation

		_firstMajorIdx = (long)Math.ceil((_modelStart - getModelTickOrigin()) / _modelMajorStep);
		// Start and stop bound the indices inward (ceil, floor), min and max outward (floor,
		// ceil), and the clips below keep the window inside start..stop. Example with origin 0,
		// minor step 2, start 1, stop 9, min 3.5, max 6.5: first 1, last 4, min floor(1.75) = 1,
		// max ceil(3.25) = 4, so the minors run from 2 to 8.
		_firstMinorIdx = (long)Math.ceil((_modelStart - getModelTickOrigin()) / _modelMinorStep);
		_lastMajorIdx = (long)Math.floor((_modelStop - getModelTickOrigin()) / _modelMajorStep);
		_lastMinorIdx = (long)Math.floor((_modelStop - getModelTickOrigin()) / _modelMinorStep);
		_minMajorIdx = (long)Math.floor((_min - getModelTickOrigin()) / _modelMajorStep);
		_minMinorIdx = (long)Math.floor((_min - getModelTickOrigin()) / _modelMinorStep);
		_maxMajorIdx = (long)Math.ceil((_max - getModelTickOrigin()) / _modelMajorStep);
		_maxMinorIdx = (long)Math.ceil((_max - getModelTickOrigin()) / _modelMinorStep);

		if (_minMajorIdx < _firstMajorIdx)
		{
			_minMajorIdx = _firstMajorIdx;
		}

		if (_minMinorIdx < _firstMinorIdx)
		{
			_minMinorIdx = _firstMinorIdx;
		}

		if (_maxMajorIdx > _lastMajorIdx)
		{
			_maxMajorIdx = _lastMajorIdx;
		}

		if (_maxMinorIdx > _lastMinorIdx)
		{
			_maxMinorIdx = _lastMinorIdx;
		}

		_nextMajorIdx = _minMajorIdx;
		_nextMinorIdx = _minMinorIdx;

		// These extremes cover the whole start..stop range of both sequences and use the same
		// expression as next's positions, so getTickType can compare them by exact equality.
		_firstPos = Math.min(getModelTickOrigin() + _firstMajorIdx * _modelMajorStep,
							 getModelTickOrigin() + _firstMinorIdx * _modelMinorStep);

		_lastPos = Math.max(getModelTickOrigin() + _lastMajorIdx * _modelMajorStep,
							getModelTickOrigin() + _lastMinorIdx * _modelMinorStep);
	}

	public boolean hasNext()
	{
		return _nextMajorIdx <= _maxMajorIdx || _nextMinorIdx <= _maxMinorIdx;
	}

	public Object next()
	{
		if (hasNext())
		{
			double posMajor = getModelTickOrigin() + _nextMajorIdx * _modelMajorStep;
			double posMinor = getModelTickOrigin() + _nextMinorIdx * _modelMinorStep;

			// Coinciding ticks are emitted once, as major, and the minor index is skipped.
			// Example: with tick origin 0, major step 10, minor step 2 and range 0..10, the output
			// is major 0, minors 2, 4, 6, 8, then major 10. An exhausted sequence gives no tick.
			if (_nextMajorIdx > _maxMajorIdx || _nextMinorIdx > _maxMinorIdx)
			{
				// Once one sequence is done, the other supplies every remaining tick.
				_major = _nextMajorIdx <= _maxMajorIdx;
			}
			else if (Math.abs(posMajor - posMinor) <= _modelEpsilon)
			{
				_major = true;
				_nextMinorIdx++;
			}
			else
			{
				_major = posMajor <= posMinor;
			}

			if (_major)
			{
				_grade = 1;		// major tick
				_pos = posMajor;
				_curIdx = _nextMajorIdx++;
				// The label uses the value origin and value step with the same index, so position
				// and label can differ: value tick origin 100, value major step 0.5 and index 3
				// give 101.5.
				return new Double(getValueTickOrigin() + _curIdx * _valueMajorStep);
			}
			else
			{
				_grade = -1;	// minor tick
				_pos = posMinor;
				_curIdx = _nextMinorIdx++;
				return new Double(getValueTickOrigin() + _curIdx * _valueMinorStep);
			}
		}

		throw new NoSuchElementException();
	}

	public double getTickPosition()
	{
		return _pos;
	}

	public int getTickType()
	{
		// 1 = first tick, 3 = last tick, 2 = interior tick
		if (_pos == _firstPos)
		{
			return 1;
		}
		if (_pos == _lastPos)
		{
			return 3;
		}

		return 2;
	}

	public int getTickGrade()
	{
		return _grade;
	}

	protected double getModelTickOrigin()
	{
		return _modelTickOrigin;
	}

	protected void setModelTickOrigin(double modelTickOrigin)
	{
		_modelTickOrigin = modelTickOrigin;
	}

	protected double getValueTickOrigin()
	{
		return _valueTickOrigin;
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

	protected void setValueTickOrigin(double valueTickOrigin)
	{
		_valueTickOrigin = valueTickOrigin;
	}

	private int calculateMantissa(double modelValue,
								  double modelStep,
								  double exponent)
	{
		// Only the magnitude and the decade enter the result; the sign reaches
		// calculateModelTickOrigin separately.
		return (int)Math.round(Math.abs(modelValue) / exponent);
	}
}
