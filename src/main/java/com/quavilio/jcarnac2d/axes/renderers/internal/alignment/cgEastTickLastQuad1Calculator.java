/*
 * Gives the alignment code for the factory's east, type 3, quadrant 1 case: past the edge, 1 for a
 * negative y scale and 2 otherwise; inside the edge, always 7.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickLastQuad1Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        if (labelExtendsPastEdge(param))
        {
            // The two past-edge codes are the reverse of the type 1 quadrant 1 calculator's.
            if (tr.getScaleY() < 0)
            {
                return 1;
            }
            else
            {
                return 2;
            }
        }
        else
        {
            return 7;
        }
    }
}
