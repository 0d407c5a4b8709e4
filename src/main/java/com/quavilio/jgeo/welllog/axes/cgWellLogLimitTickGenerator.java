/*
 * Emits ticks only at the two ends of a fixed model range for a well log axis. The constructor
 * orders the limits so index 0 is the lower model end and index 1 the upper, one full step apart.
 * reset clips that index range to the window being drawn, next() walks it, and getTickPosition and
 * getTickType then describe the tick just returned.
 */
package com.quavilio.jgeo.welllog.axes;

import com.quavilio.util.axes.TickGenerator;

import java.util.NoSuchElementException;

public class cgWellLogLimitTickGenerator implements TickGenerator {

    private double _modelOrigin;
    private double _modelStep;
    private double _valueOrigin;
    private double _valueStep;
    private double _pos;
    private long _curIdx;
    private long _nextIdx;
    private long _minIdx;
    private long _maxIdx;
    private long _firstIdx;
    private long _lastIdx;

    public cgWellLogLimitTickGenerator(double modelOrigin, double modelEnd) {
        this(modelOrigin, modelEnd, modelOrigin, modelEnd);
    }
    
    /**
     * Descending model limits swap both pairs so the step stays positive; e.g. model 100..50 with
     * values 0..10 gives origin 50, step 50, value origin 10, value step -10, so index 1 still
     * maps to position 100 and value 0.
     */
    public cgWellLogLimitTickGenerator(double modelOrigin, double modelEnd,
            double valueOrigin, double valueEnd) {
        if (modelOrigin > modelEnd) {
            _modelOrigin = modelEnd;
            _modelStep = (modelOrigin - modelEnd);
            _valueOrigin = valueEnd;
            _valueStep = (valueOrigin - valueEnd);
        } else {
            _modelOrigin = modelOrigin;
            _modelStep = (modelEnd - modelOrigin);
            _valueOrigin = valueOrigin;
            _valueStep = (valueEnd - valueOrigin);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quavilio.util.axes.TickGenerator#next()
     */
    public Object next() {
        if (hasNext()) {
            _pos = _modelOrigin + _nextIdx * _modelStep;
            _curIdx = _nextIdx++;
            return new Double(_valueOrigin + _curIdx * _valueStep);
        } else {
            throw new NoSuchElementException();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quavilio.util.axes.TickGenerator#getTickPosition()
     */
    public double getTickPosition() {
        return _pos;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quavilio.util.axes.TickGenerator#getTickType()
     */
    public int getTickType() {
        // the first limit gets its own tick type, the other limit a common one
        if (_curIdx == _firstIdx) {
            return 1;
        } else {
            return 3;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quavilio.util.axes.TickGenerator#getTickGrade()
     */
    public int getTickGrade() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quavilio.util.axes.TickGenerator#reset(double,
     *           double, double, double, double)
     */
    public void reset(double modelStart, double modelStop, double min,
            double max, double scale) {
        _firstIdx = 0;
        _lastIdx = 1;
        // Indices count whole steps from the lower limit; e.g. origin 0, step 100, window 150..300
        // gives 1 and 3, clamped to 1..1, so only the upper limit is emitted.
        _minIdx = (long) Math.floor((min - _modelOrigin) / _modelStep);
        _maxIdx = (long) Math.ceil((max - _modelOrigin) / _modelStep);
        if (_minIdx < _firstIdx) {
            _minIdx = _firstIdx;
        }
        if (_maxIdx > _lastIdx) {
            _maxIdx = _lastIdx;
        }
        _nextIdx = _minIdx;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quavilio.util.axes.TickGenerator#hasNext()
     */
    public boolean hasNext() {
        // The upper index is inclusive, so a window covering both limits yields two ticks.
        return _nextIdx <= _maxIdx;
    }
}
