package com.quavilio.util.axes;

import java.util.NoSuchElementException;

/**
 *	This class generates model ticks in model units in the drawing area.
 *
 *	Supposed a drawing space in ruler is equal to 1. Now this drawing space is
 * scaled about either the left edge or the right edge of the drawing space by
 * several factors x,y,z in power of ten. That is to say that the range of the
 * drawing space is now x,y,z respectively. In model space, associated with x,y,z, 
 * there are also the the model space ranges x1,y1,z1 where y at this time can be
 * treated as either the supplied preferred range by the drawing space or the
 * model origin range. This class generates tick positions in the x1,y1,z1, and
 * return the cooresponding value of the ticks within the range x,y,z.
 *
 *
 */
public class NumericTickGenerator implements TickGenerator
{
	/** Specified range for tick generation */
	private double _modelStart, _modelStop;

	/** Specified preferred tick interval in the model space. (must be more than zero) */
	private double _modelStep;
	/** Specified preferred tick origin in the model space. */
	private double _modelOrigin;
	/** Specified model tick interval in the value space */
	private double _valueStep;
	/** Specified model tick origin in the value space*/
	private double _valueOrigin;

	/** Position of the last tick returned */
	private double _pos;

	/** Current tick index */
	private long _curIdx;

	/** Index of the next tick to be returned by next() */
	private long _nextIdx;

	/** Index of the tick with the lowest position */
	private long _minIdx;

	/** Index of the tick with the greatest position */
	private long _maxIdx;

	/** Index of the tick with the lowest position */
	private long _firstIdx;

	/** Index of the tick with the greatest position */
	private long _lastIdx;

	/**
	 * Constructor with fundamental step size: This constructor assumes that the model origin is zero
	 * and the return values correspond to the positional ticks in object units.
	 * @param modelStep must be positive
	 */
	public NumericTickGenerator(double modelStep) {
		this(0.0, modelStep);
	}

	/** Constructor with fundamental origin and step size: This constructor assumes that
	 * the return values correspond to the positional ticks in object units.
	 * @param modelOrigin tick origin in the model space
	 * @param modelStep must be positive
	 */
	public NumericTickGenerator(double modelOrigin, double modelStep) {
		this(modelOrigin, modelStep, modelOrigin, modelStep);
	}

	/**
	 * Constructor with fundamental positional and value origins and step sizes, along with
	 * value step counter.
	 * @param modelOrigin tick origin in the model space
	 * @param modelStep must be positive
	 * @param valueOrigin any number representing the value origin
	 * @param valueStep any number representing the value step
	 */
	public NumericTickGenerator(double modelOrigin, double modelStep,
			double valueOrigin, double valueStep) 
	{
		// A zero step would make the divisions in reset() divide by zero, and a negative one would
		// swap the roles of ceil and floor.
		if ( modelStep <= 0 ) {
			throw new IllegalArgumentException("The modelStep parameter must be positive"); 
		}
		_modelStep = modelStep;
		// differentiate modelOrigin and valueOrigin
		_modelOrigin = modelOrigin;
		_valueOrigin = valueOrigin;
		_valueStep = valueStep;
	}


	/**
	 * @see TickGenerator#reset(double, double, double, double, double)
	 */
	@Override
	public void reset(double modelStart, double modelStop, double min,
			double max, double scale)
	{
		// Ceil on start and floor on stop keep ticks inside [modelStart, modelStop]. Floor on min
		// and ceil on max reach up to one tick past the visible range before clamping. Example:
		// origin 0, step 5, start 1, stop 22, min 6, max 14 give first 1, last 4, and indices 1 to
		// 3 are iterated.
		_modelStart = modelStart;
		_modelStop = modelStop;
		_firstIdx = (long)Math.ceil((_modelStart - _modelOrigin) / _modelStep);
		_lastIdx = (long)Math.floor((_modelStop - _modelOrigin) / _modelStep);
		_minIdx = (long)Math.floor((min - _modelOrigin) / _modelStep);
		_maxIdx = (long)Math.ceil ((max - _modelOrigin) / _modelStep);
		
		if (_minIdx < _firstIdx)
			_minIdx = _firstIdx;
		if (_maxIdx > _lastIdx)
			_maxIdx = _lastIdx;
		// Iteration starts at the visible range; an empty range leaves hasNext() false at once.
		_nextIdx = _minIdx;
	}

	/** @see Iterator#hasNext() */
	@Override
	public boolean hasNext()
	{
		return _nextIdx <= _maxIdx;
	}

	/** @see Iterator#next() */
	@Override
	public Object next() {
		if (hasNext()) {
			// calculate the positional value
			_pos = _modelOrigin + _nextIdx * _modelStep;
			// forward the index
			_curIdx = _nextIdx++;
			// calculate the value.
			return new Double( _valueOrigin + ( ( _curIdx * _valueStep ) ) );
		} else {
			throw new NoSuchElementException();
		}
	}

	/** @see TickGenerator#getTickPosition() */
	@Override
	public double getTickPosition(){
		return _pos;
	}

	/** @see TickGenerator#getTickType() */
	@Override
	public int getTickType() {
		// Indices are compared against the model-range ends: 1 for the first tick, 3 for the last,
		// 2 otherwise. A single tick at both ends reports 1.
		return _curIdx == _firstIdx ? 1 : _curIdx == _lastIdx ? 3 : 2;
	}

	/** @see TickGenerator#getTickGrade() */
	@Override
	public int getTickGrade() {
		// Grade 0: this generator has no major/minor distinction.
		return 0;
	}
}
