package com.quavilio.util.axes;

import java.util.NoSuchElementException;

/** This class generates major and minor ticks in the type of Double, and takes
 * two intervals, one for major ticks and one for minor ticks as constructor
 * parameters. Where a position is at both a major and a minor tick, the
 * returned tick will be a major one and the minor one will be discarded, so
 * that major and minor ticks never overlap.
 *
 * The generator could also have an epsilon value indicating the threshold
 * property of the major position and minor position. This epsilon value
 * must necessarily be smaller than the minor interval generation. If two adjacent
 * generations from major and minor position pair have the distance that
 * is less than or equal to epsilon, they will be identified as the same tick,
 * the major one will be returned. If this epsilon is 0 (by default), the only
 * same-ticks generated are those values where both major and minor ticks
 * match up, as described in the earlier paragraph.
 *
 * Users can also specify another origin and pair of intervals for the tick
 * values. These could be different from the origin and the pair of major and
 * minor intervals that is applied to the generation of the positions of the
 * ticks, e.g. when the positions are in pixel units while the values are in
 * measurement units.
 *
 * Based on the major and minor intervals and their origins
 * ((value origin,  major interval, minor interval) vs. (modelOrigin,
 * majorStep, minorStep)), the user can generate ticks for a specific range
 * of [start, stop] for the positions, and a range of [min, max] for the
 * visible data.
 * */
public class NumericMajorMinorTickGenerator implements TickGenerator
{
	/** Specified range for major/minor tick generation */
	private double _modelStart, _modelStop;

	/** Intrinsic major/minor positional interval */
	private double _modelMajorStep, _modelMinorStep;

	/**
	 * The origin where the major minor tick generations start around
	 * */
	private double _modelOrigin;

	/**
	 * The threshold for which two adjacent models should be treated as the
	 * same.
	 * */
	private double _modelEpsilon;

	/**
	 * Value major minor step.
	 */
	private double _valueMajorStep, _valueMinorStep;

	/**
	 * The valueOrigin for major minor step
	 */
	private double _valueOrigin;

	/** Range for all visible data */
	private double _min, _max;

	/** Position of the last tick returned */
	private double _pos;

	/** Positional limits */
	private double _firstPos, _lastPos;

	/** Tick grade */
	private int _grade;

	/** Tick index */
	private long _curIdx;

	/** Index of next major tick to be returned by next() */
	private long _nextMajorIdx;

	/** Index of next minor tick to be returned by next() */
	private long _nextMinorIdx;

	/** Index of the major tick with the lowest position */
	private long _minMajorIdx;

	/** Index of the minor tick with the lowest position */
	private long _minMinorIdx;

	/** Index of the major tick with the greatest position */
	private long _maxMajorIdx;

	/** Index of the minor tick with the greatest position */
	private long _maxMinorIdx;

	/** Index of the major tick with the lowest position */
	private long _firstMajorIdx;

	/** Index of the minor tick with the lowest position */
	private long _firstMinorIdx;

	/** Index of the major tick with the greatest position */
	private long _lastMajorIdx;

	/** Index of the minor tick with the greatest position */
	private long _lastMinorIdx;

	/** Flag for last tick returned is major */
	private boolean _major;

	/**
	 * @param modelMajorStep positional step of the major ticks
	 * @param modelMinorStep positional step of the minor ticks
	 * */
	public NumericMajorMinorTickGenerator(double modelMajorStep,
			double modelMinorStep)
	{
		// Epsilon 0 means a major and a minor tick merge only when their positions are exactly
		// equal.
		this(modelMajorStep, modelMinorStep, 0.0);
	}

	/**
	 * @param modelMajorStep positional step of the major ticks
	 * @param modelMinorStep positional step of the minor ticks
	 * @param modelEpsilon required double epsilon between the major and minor ticks for the intrinsic models.
	 * */
	public NumericMajorMinorTickGenerator(double modelMajorStep,
			double modelMinorStep, double modelEpsilon)
	{
		this(0.0, modelMajorStep, modelMinorStep,  modelEpsilon);
	}

	/**
	 * @param modelOrigin origin for both major and minor ticks
	 * @param modelMajorStep positional step of the major ticks
	 * @param modelMinorStep positional step of the minor ticks
	 * @param modelEpsilon threshold under which a major and a minor tick are the same
	 * */
	public NumericMajorMinorTickGenerator(double modelOrigin,
			double modelMajorStep, double modelMinorStep, double modelEpsilon)
	{
		// Values reuse the model origin and steps, so each returned value equals its tick
		// position.
		this(modelOrigin, modelMajorStep, modelMinorStep, modelEpsilon,
				modelOrigin, modelMajorStep, modelMinorStep);
	}

	/** Preferred Constructor
	 * @param modelOrigin Required double origin for both major and minor ticks.
	 * @param modelMajorStep Required double value of the major step, used for positional models.
	 * @param modelMinorStep Required double value of the minor step, used for positional models.
	 * @param modelEpsilon Optional epsilon required for two ticks from major and minor ticks
	 * (of which the model difference is <= epsilon) to be considered the same
	 * (in the end, the major tick will be returned)
	 * @param valueOrigin Required double origin for both major and minor ticks' values.
	 * @param valueMajorStep	Required double value of the major step, to be represented for
	 *  values of the ticks.
	 * @param valueMinorStep Required double value of the minor step, to be represented for
	 *  values of the ticks.
	 * */
	public NumericMajorMinorTickGenerator(double modelOrigin,
			double modelMajorStep, double modelMinorStep, double modelEpsilon,
			double valueOrigin, double valueMajorStep, double valueMinorStep)
	{
		_modelMajorStep = modelMajorStep;
		_modelMinorStep = modelMinorStep;
		_modelOrigin = modelOrigin;
		_valueMajorStep = valueMajorStep;
		_valueMinorStep = valueMinorStep;
		_valueOrigin = valueOrigin;
		_modelEpsilon = modelEpsilon;
		// Epsilon must stay below the minor step; with minor step 1, epsilon 0.2 is accepted and
		// 1.0 throws.
		if(_modelEpsilon >= _modelMinorStep){
			throw new IllegalArgumentException("The epsilon value must less than minor step");
		}
	}

	/**
	 * @see TickGenerator#reset(double, double, double, double, double)
	 */
	@Override
	public void reset(double modelStart, double modelStop, double min,
			double max, double scale)
	{
		// Indices count steps from _modelOrigin. Ceil on start and floor on stop keep every tick
		// inside [modelStart, modelStop]. Floor on min and ceil on max reach up to one tick past
		// the visible range, and the clamps below pull those back inside the model range. Example:
		// origin 0, major step 10, start 3, stop 47, min 12, max 28 give first 1, last 4, min 1,
		// max 3, so majors fall at 10, 20, 30.
		_modelStart = modelStart;
		_modelStop = modelStop;
		_min = min;
		_max = max;
		// calculate the first and last major/minor tick indices
		_firstMajorIdx = (long)Math.ceil((_modelStart - _modelOrigin) /
				_modelMajorStep);
		_firstMinorIdx = (long)Math.ceil((_modelStart - _modelOrigin) /
				_modelMinorStep);
		_lastMajorIdx = (long)Math.floor((_modelStop - _modelOrigin) /
				_modelMajorStep);
		_lastMinorIdx = (long)Math.floor((_modelStop - _modelOrigin) /
				_modelMinorStep);
		// calculate first and minimum tick indices for major and minor
		_minMajorIdx = (long)Math.floor((_min - _modelOrigin)
				/ _modelMajorStep);
		_minMinorIdx = (long)Math.floor((_min - _modelOrigin)
				/ _modelMinorStep);
		// calculate the last and maximum tick indices for major and minor
		_maxMajorIdx = (long)Math.ceil((_max - _modelOrigin)
				/ _modelMajorStep);
		_maxMinorIdx = (long)Math.ceil((_max - _modelOrigin)
				/ _modelMinorStep);
		// adjust the indices
		if (_minMajorIdx < _firstMajorIdx){
			_minMajorIdx = _firstMajorIdx;
		}
		if (_minMinorIdx < _firstMinorIdx){
			_minMinorIdx = _firstMinorIdx;
		}
		if (_maxMajorIdx > _lastMajorIdx){
			_maxMajorIdx = _lastMajorIdx;
		}
		if (_maxMinorIdx > _lastMinorIdx) {
			_maxMinorIdx = _lastMinorIdx;
		}
		// Iteration starts at the clamped visible range, not at the first tick of the model range.
		// If a clamped min index exceeds its max index, that stream yields nothing.
		_nextMajorIdx = _minMajorIdx;
		_nextMinorIdx = _minMinorIdx;
		// _firstPos and _lastPos span the whole model range, not the visible one, so getTickType()
		// reports 1 or 3 only when that end tick is actually iterated. With origin 0, major 10,
		// minor 2 and start 3, the first minor is at 4 and the first major at 10, so _firstPos is
		// 4.
		_firstPos = Math.min(_modelOrigin + _firstMajorIdx * _modelMajorStep,
				_modelOrigin + _firstMinorIdx * _modelMinorStep);
		_lastPos = Math.max(_modelOrigin + _lastMajorIdx * _modelMajorStep,
				_modelOrigin + _lastMinorIdx * _modelMinorStep);
	}

	/** @see Iterator#hasNext() */
	@Override
	public boolean hasNext()
	{
		// Major and minor indices advance independently; iteration continues while either stream
		// still has ticks.
		return _nextMajorIdx <= _maxMajorIdx || _nextMinorIdx <= _maxMinorIdx;
	}

	/** @see Iterator#next() */
	@Override
	public Object next() {
		if (hasNext()) {
			// calculate the positional values of the major and minor ticks
			double posMajor = _modelOrigin + _nextMajorIdx * _modelMajorStep;
			double posMinor = _modelOrigin + _nextMinorIdx * _modelMinorStep;
			// when one stream is exhausted, the other one supplies the tick
			if (_nextMajorIdx > _maxMajorIdx || _nextMinorIdx > _maxMinorIdx) {
				_major = _nextMajorIdx <= _maxMajorIdx;
			// figure out if the two if they are the same
			} else if (Math.abs(posMajor - posMinor) <= _modelEpsilon) {
				// the two tick positions are considered the same. So we keep
				// the major tick and skip this posMinor tick in the next call.
				_major = true;
				// Advancing the minor index here drops the coincident minor for good, and the
				// major is returned in this same call. With major step 10 and minor step 2, minor
				// index 5 at position 10 is never returned.
				_nextMinorIdx++;
			} else {
				// the two tick positions are different, so we need to figure
				// out which tick is smaller so that we can return the value
				_major = posMajor <= posMinor;
			}
			// an expression to determine if major or minor tick is returned
			if (_major) {
				// Grade 1 marks a major tick and -1 a minor one. Values use the tick's own index
				// with the value steps, e.g. value origin 0, value major step 100 and major index
				// 3 give 300.
				_grade = 1;
				_pos = posMajor;
				_curIdx = _nextMajorIdx++;
				// add _valueOrigin to construct final return type
				return new Double( _valueOrigin + _curIdx * _valueMajorStep );
			} else {
				_grade = -1;
				_pos = posMinor;
				_curIdx = _nextMinorIdx++;
				// add _valueOrigin to construct final return type
				return new Double  (_valueOrigin + _curIdx * _valueMinorStep);
			}
		} else {
			throw new NoSuchElementException();
		}
	}

	/** @see TickGenerator#getTickPosition() */
	@Override
	public double getTickPosition()
	{
		return _pos;
	}

	/** @see TickGenerator#getTickType() */
	@Override
	public int getTickType()
	{
		// Exact double comparison holds because _pos and both limits come from the same origin +
		// index * step expression. A single tick at both ends reports 1.
		return _pos == _firstPos ? 1 : _pos == _lastPos ? 3
				: 2;
	}

	/** @see TickGenerator#getTickGrade() */
	@Override
	public int getTickGrade() {
		return _grade;
	}
}
