/*
 * Gives the alignment code for the factory's east, type 1, quadrant 2 case from two tests: whether
 * labelExtendsPastEdge(param) holds, and whether the axis transformation's y scale is negative.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickFirstQuad2Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        if (labelExtendsPastEdge(param))
        {
            if (tr.getScaleY() < 0)
            {
                return 3;
            }
            else
            {
                return 2;
            }
        }
        else
        {
            // Inside the edge the result still depends on the scale sign: 10 when negative, 8 when
            // the scale is zero or positive.
            if (tr.getScaleY() < 0)
            {
                return 10;
            }
            else
            {
                return 8;
            }
        }
    }
}
