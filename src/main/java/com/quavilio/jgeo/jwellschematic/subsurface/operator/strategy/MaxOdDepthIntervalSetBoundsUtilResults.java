/*
 * Carries the rectangle and horizontal offset that the max-OD bounds helper returns together. The
 * null and NaN defaults mark unset values, and the getters' assertions reject them.
 */
package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Value object that wraps data returned by <code>MaxOdDepthIntervalSetBoundsUtil</code>.
 *
 * @see MaxOdDepthIntervalSetBoundsUtil
 */
class MaxOdDepthIntervalSetBoundsUtilResults
{
    private cgRect _bounds = null;
    private double _offset = Double.NaN;

    MaxOdDepthIntervalSetBoundsUtilResults(cgRect bounds, double offset)
    {
        _bounds = bounds;
        _offset = offset;
    }

    final cgRect getBounds()
    {
        assert _bounds != null;
        return _bounds;
    }

    final double getOffset()
    {
        assert !Double.isNaN(_offset);
        return _offset;
    }
}
