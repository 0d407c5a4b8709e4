/*
 * Gives the alignment code for the factory's east, type 3, quadrant 3 case: past the edge, 4 or 3
 * by the y-scale sign; otherwise a fixed 9.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickLastQuad3Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        if (labelExtendsPastEdge(param))
        {
            // These codes are the reverse of the type 1 quadrant 3 pair, and a zero scale gives 3.
            if (tr.getScaleY() < 0)
            {
                return 4;
            }
            else
            {
                return 3;
            }
        }
        else
        {
            return 9;
        }
    }
}
