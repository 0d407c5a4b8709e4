/*
 * Gives the alignment code for the factory's east, type 3, quadrant 2 case.
 * labelExtendsPastEdge(param) picks the branch and the y-scale sign picks the code within it.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickLastQuad2Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        if (labelExtendsPastEdge(param))
        {
            // Past the edge, a negative scale gives 1 and a zero or positive scale gives 4.
            if (tr.getScaleY() < 0)
            {
                return 1;
            }
            else
            {
                return 4;
            }
        }
        else
        {
            // The in-edge codes match the type 1 quadrant 2 calculator: 10 when negative, 8
            // otherwise.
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
