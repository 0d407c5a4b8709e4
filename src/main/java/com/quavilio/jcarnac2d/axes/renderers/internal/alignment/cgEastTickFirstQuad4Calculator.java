/*
 * Gives the alignment code for the factory's east, type 1, quadrant 4 case. Both
 * labelExtendsPastEdge(param) and the y-scale sign decide it, so each branch has two outcomes.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickFirstQuad4Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        if (labelExtendsPastEdge(param))
        {
            if (tr.getScaleY() < 0)
            {
                return 2;
            }
            else
            {
                return 3;
            }
        }
        else
        {
            // Inside the edge, the results are swapped relative to quadrant 2: negative scale
            // gives 8, otherwise 10.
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
