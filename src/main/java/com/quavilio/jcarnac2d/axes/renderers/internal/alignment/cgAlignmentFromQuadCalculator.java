package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

/**
 * Chooses the anchor alignment of an axis label (the codes of cgAnchoredShape) for one side of
 * the axis, one tick position (first, middle, last) and one quadrant of the label angle.
 */
public interface cgAlignmentFromQuadCalculator
{
    int getAlignment(cgAxisLabelParameters param);
}
