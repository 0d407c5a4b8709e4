/*
 * Holds a low/high pair that has no setters. The main constructor swaps reversed bounds, so (5, 1)
 * stores low 1 and high 5. The copy constructor and clone make new instances with equal bounds.
 */
package com.quavilio.jcontour2d.scale;

public class cgScaleRange implements Cloneable {

    private double _low;
    private double _high;

    // if low > high:
    // silently change the order of the arguments
    public cgScaleRange(final double low, final double high) {
        if (high >= low) {
            _high = high;
            _low = low;
        } else {
            _high = low;
            _low = high;
        }
    }

    // copy
    public cgScaleRange(final cgScaleRange that ) {
        _low = that._low;
        _high = that._high;
    }

    public double getLow() { return _low; }

    public double getHigh() { return _high; }

    public Object clone() {
        return new cgScaleRange(_low, _high);
    }

}
