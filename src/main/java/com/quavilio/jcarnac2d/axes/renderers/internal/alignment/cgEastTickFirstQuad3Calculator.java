/*
 * Gives the alignment code for the factory's east, type 1, quadrant 3 case: 3 or 4 past the edge
 * depending on the y-scale sign, otherwise a fixed 9.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickFirstQuad3Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        if (labelExtendsPastEdge(param))
        {
            // A zero y scale counts as non-negative here, giving 4 when the label extends past the
            // edge.
            if (tr.getScaleY() < 0)
            {
                return 3;
            }
            else
            {
                return 4;
            }
        }
        else
        {
            return 9;
        }
    }
}
