package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

/**
 * Base of the calculators. labelExtendsPastEdge asks the edge check of the axis side and tick
 * position whether the label reaches past the end of the axis box; the check may move the label
 * position back inside. Only the first and last ticks of vertical axes (orientations 3, 4, 7, 8)
 * have such a check; for every other label the answer is false.
 */
public abstract class cgAbstractAlignmentFromQuadCalculator implements cgAlignmentFromQuadCalculator
{
    private static final cgAbstractLabelExtendsPastEdge _verticalFirst = new cgVerticalFirstTickLabelPastEdge();
    private static final cgAbstractLabelExtendsPastEdge _verticalLast = new cgVerticalLastTickLabelPastEdge();

    public abstract int getAlignment(cgAxisLabelParameters param);

    protected boolean labelExtendsPastEdge(cgAxisLabelParameters param)
    {
        switch (param.getAxisOrientation())
        {
            case cgAxisShape.WEST:
            case cgAxisShape.EAST:
            case cgAxisShape.VERTICAL_WEST:
            case cgAxisShape.VERTICAL_EAST:
                if (param.getTickType() == 1)
                    return _verticalFirst.labelPastEdge(param);
                if (param.getTickType() == 3)
                    return _verticalLast.labelPastEdge(param);
                return false;
            default:
                return false;
        }
    }
}
