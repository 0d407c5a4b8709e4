/*
 * Builds a contour scale of evenly spaced levels, either from a start value, a step and a level
 * count, or from a range split into count levels. It lays out the same open-ended range table as
 * the custom scale, but finds indices by arithmetic instead of by search.
 */
package com.quavilio.jcontour2d.scale;

public class cgRegularContourScale implements cgContourScale {

    private double _zero;
    private double _step;
    private int _count; // closed range

    private cgScaleRange INFINITE_RANGE;
    private cgScaleRange WHOLE_RANGE;
    private cgScaleRange[] _range;

    public cgRegularContourScale(final double zero,
                                 final double step,
                                 final int count) {
        _zero = zero;
        _step = step;
        _count = count;
        setRangeTable();
    }

    public cgRegularContourScale(final cgScaleRange r, final int count) {
        _zero = r.getLow();
        // Spreads count levels over the range ends inclusive. For example, range 0..100 with count
        // 5 gives step 25 and levels 0, 25, 50, 75, 100; a count of 0 or 1 gives step 0.
        _step = (count > 1 ? (r.getHigh() - r.getLow()) / (double)(count - 1) : 0d);
        _count = count;
        setRangeTable();
    }

    private void setRangeTable() {
        INFINITE_RANGE = new cgScaleRange(
          Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
        WHOLE_RANGE = new cgScaleRange(_zero, _zero + _step * (_count-1) );
        _range = new cgScaleRange[_count + 1];
        if (_count == 0) {
            _range[0] = INFINITE_RANGE;
        } else {
            // open range
            _range[0] = new cgScaleRange(Double.NEGATIVE_INFINITY, _zero);
            for (int i = 1; i < _count; i++) {
                _range[i] = new cgScaleRange(_zero + _step * (i-1), _zero + _step * i );
            } // for i
            // open range
            _range[_count] = new cgScaleRange(
              _zero + _step * (_count - 1), Double.POSITIVE_INFINITY);
        } // if _count == 0
    }

    public int getSize() {
        return _count + 1;
    } // getSize

    public int getIndexFor(double d) {
        // With zero 0 and step 25, d=30 gives ceil(1.2)=2, the range (25,50), and d=50 also gives
        // 2. The result is clamped to 0..count, so d=-10 gives 0 and d=200 gives count.
        int ceil = (int) StrictMath.ceil(((d - _zero) / _step));
        ceil = (ceil >= 0 ? ceil : 0);
        return ( _count <= ceil ? _count : ceil );
    } // getIndexFor

    public cgScaleRange getRange() {
        return (_count != 0 ? WHOLE_RANGE : INFINITE_RANGE);
    }

    public cgScaleRange getRangeFor(final int idx) {
        if (_count == 0) return INFINITE_RANGE;
        return _range[idx];
    }

}
