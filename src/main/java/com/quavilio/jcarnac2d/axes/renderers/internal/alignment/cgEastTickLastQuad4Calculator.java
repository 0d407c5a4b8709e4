/*
 * Gives the alignment code for the factory's east, type 3, quadrant 4 case. Both the
 * labelExtendsPastEdge(param) result and the y-scale sign choose among four codes.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickLastQuad4Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        if (labelExtendsPastEdge(param))
        {
            // Past the edge, a negative scale gives 4, while zero or positive gives 1.
            if (tr.getScaleY() < 0)
            {
                return 4;
            }
            else
            {
                return 1;
            }
        }
        else
        {
            // The in-edge codes match the type 1 quadrant 4 calculator: 8 when negative, 10
            // otherwise.
            if (tr.getScaleY() < 0)
            {
                return 8;
            }
            else
            {
                return 10;
            }
        }
    }
}
