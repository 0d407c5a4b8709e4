package com.quavilio.jgeo.welllog.axes;

import com.quavilio.util.axes.TickGenerator;

import java.util.NoSuchElementException;

/**
 * Yields the ticks for the visible range [min, max]. It gives a start tick at min, then the grid
 * ticks at modelOrigin + k * modelStep strictly inside the range, then an end tick at max. With
 * origin 0, step 10, min 5 and max 37 the positions are 5, 10, 20, 30, 37.
 */
public final class cgWellLogRoundTickGenerator implements TickGenerator
{
    public cgWellLogRoundTickGenerator (double modelStep)
    {
        this(0.0, modelStep);
    }

    public cgWellLogRoundTickGenerator (double modelOrigin, double modelStep)
    {
        this(modelOrigin, modelStep, modelOrigin, modelStep);
    }

    public cgWellLogRoundTickGenerator (double modelOrigin, double modelStep, double valueOrigin, double valueStep)
    {
        // Indices are found by dividing by modelStep, so zero or negative steps are rejected here.
        if (modelStep <= 0.0) {
            throw new IllegalArgumentException("The modelStep parameter must be positive");
        }
        _modelStep = modelStep;
        _modelOrigin = modelOrigin;
        _valueOrigin = valueOrigin;
        _valueStep = valueStep;
        _curIdx = -Integer.MAX_VALUE;    // convenience value for an unreachable tick index
    }

    public void reset(double modelStart, double modelStop, double min, double max, double scale)
    {
        _modelStart = modelStart;
        _modelStop = modelStop;

        _firstIdx = (long)Math.floor((_modelStart - _modelOrigin) / _modelStep);
        _lastIdx = (long)Math.ceil((_modelStop - _modelOrigin) / _modelStep);
        _minIdx = (long)Math.floor((min - _modelOrigin) / _modelStep);
        _maxIdx = (long)Math.ceil((max - _modelOrigin) / _modelStep);
        if(_minIdx < _firstIdx) _minIdx = _firstIdx;
        if(_maxIdx > _lastIdx) _maxIdx = _lastIdx;
        // The start tick uses up index minIdx. The first next() returns min itself, and the grid
        // resumes at minIdx + 1.
        _nextIdx = _minIdx;
        // Marks that the start tick is still pending; next() checks for this value.
        _curIdx = -Integer.MAX_VALUE;    // convenience value for an unreachable tick index
        _maxPos = max;  // remember the entire range for the overall calculations
        _pos = min;
    }

    public boolean hasNext()
    {
        // Nothing is generated when min lies beyond max after clamping.
        return _nextIdx <= _maxIdx;
    }

    public Object next ()
    {
        if(!hasNext()) throw new java.util.NoSuchElementException();
        if(_curIdx == -Integer.MAX_VALUE) {     // initializing the start tick
            _curIdx = _firstIdx;
            _nextIdx++;
            // Positions map to values linearly: value = valueOrigin + (pos - modelOrigin) *
            // valueStep / modelStep. With the shorter constructors the value equals the position.
            return new Double(_valueOrigin + (_pos - _modelOrigin) * (_valueStep / _modelStep));
        }
        _pos = _modelOrigin + _nextIdx * _modelStep;
        final long idx = _nextIdx++;
        if(idx == _lastIdx) {           // generating the end tick at the last position
            // returning right there to avoid entanglements of duplicate ticks at the end
            final double v = _valueOrigin + (_maxPos - _modelOrigin) * (_valueStep / _modelStep);
            _pos = _maxPos;
            _curIdx = idx;
            return new Double(v);
        }
        // The tick after the start tick gets an index other than firstIdx, so getTickType reports
        // it as a grid tick.
        if(_curIdx == _firstIdx) {      // don't execute the start tick if it is in the grid already
            _curIdx = idx;
        } else {
            _curIdx = idx;
        }
        // When the index just used is the last visible one, the end tick at max replaces the grid
        // tick. lastIdx + 1 flags this for getTickType.
        if(_nextIdx > _maxIdx) {        // this is the last tick - skipping the grid and returning the end tick
            _pos = _maxPos;
            _curIdx = _lastIdx + 1;
            return new Double(_valueOrigin + (_pos - _modelOrigin) * (_valueStep / _modelStep));
        }
        return new Double(_valueOrigin + idx * _valueStep);
    }

    public double getTickPosition()
    {
        return _pos;
    }

    public int getTickType() 
    {
        // Returns 1 for the start tick, 3 for the end tick and 2 for grid ticks.
        if(_curIdx == _firstIdx) return 1;
        if((_curIdx == _lastIdx) || (_curIdx == _lastIdx + 1)) return 3;
        return 2;
    }

    public int getTickGrade()
    {
        // One more than the value at modelStop, truncated toward zero. With an identity mapping
        // and modelStop 100 this is 101.
        return (int)(1.0 + _valueOrigin + (_modelStop - _modelOrigin) * (_valueStep / _modelStep));
    }

    private double _modelStart;
    private double _modelStop;
    private double _modelStep;
    private double _modelOrigin;    // zero tick position

    private double _valueStep;
    private double _valueOrigin;


    private double _pos;
    private double _maxPos = 0; // supposed to be zero anyway but let's set it explicitly
    private long _curIdx;
    private long _nextIdx;
    private long _minIdx;
    private long _maxIdx;
    private long _firstIdx;
    private long _lastIdx;

}
