/*
 * Builds a contour scale from a caller-given ascending list of level values. The constructor
 * copies the values and builds a table of ranges between them. getRangeFor serves that table by
 * index, and getIndexFor finds an index by binary search.
 */
package com.quavilio.jcontour2d.scale;

import java.util.Arrays;

/**
 * An implementation of the cgContourScale for the custom scale.
 * Basically creates itself from the list of zero positions.
 */
public class cgCustomContourScale implements cgContourScale {

    private double[] _array;

    private cgScaleRange INFINITE_RANGE;
    private cgScaleRange WHOLE_RANGE;
    private cgScaleRange[] _range;

    public cgCustomContourScale(final double[] array) {
        // take the part of the input array values
        _array = new double[array.length];
        // Copies element by element, so later edits to the caller's array do not reach this scale.
        for (int i = 0; i < _array.length; i++) {
            _array[i] = array[i];
        } // for i
        setRangeTable();
    }

    private void setRangeTable() {
        INFINITE_RANGE = new cgScaleRange(
          Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
        if (_array.length > 0) {
            WHOLE_RANGE = new cgScaleRange(_array[0], _array[_array.length-1]);
        } // if
        // One range per gap plus two open ends: values {0, 10, 20} give (-inf,0), (0,10), (10,20)
        // and (20,+inf), which is four entries and matches getSize.
        _range = new cgScaleRange[_array.length + 1];
        if (_range.length == 1) {
            _range[0] = INFINITE_RANGE;
        } else {
            // open range
            _range[0] = new cgScaleRange(Double.NEGATIVE_INFINITY, _array[0]);
            for (int i = 1; i < _array.length; i++) {
                // Descending values are rejected because Arrays.binarySearch in getIndexFor needs
                // ascending order; equal neighbours pass.
                if (_array[i-1] > _array[i]) {
                    throw new IllegalArgumentException(
                      "cgCustomContourScale: values in array descend at index " +
                      i);
                } // if
                _range[i] = new cgScaleRange(_array[i-1], _array[i]);
            } // for i
            // open range
            _range[_range.length - 1] = new cgScaleRange(
              _array[_array.length - 1],
              Double.POSITIVE_INFINITY);
        } // if _range.length == 1
    }

    public int getSize() {
        return _array.length + 1;
    } // getSize

    public int getIndexFor(final double d) {
        int ind = Arrays.binarySearch(_array, d);
        // On a miss, binarySearch returns -(insertion point)-1, so this yields the insertion
        // point. For {0,10,20}, d=15 gives -3 and then 2, the range (10,20); an exact hit d=10
        // gives 1, the range (0,10).
        return (ind >= 0 ? ind: -ind - 1);
    } // getIndexFor
    
    public cgScaleRange getRange() {
        return (_array.length == 0 ? INFINITE_RANGE : WHOLE_RANGE);
    }
    
    public cgScaleRange getRangeFor(final int idx) {
        if (_range.length == 1) return INFINITE_RANGE;
        return _range[idx];
    }
}
