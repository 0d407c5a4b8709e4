/*
 * Gives the alignment code for the factory's east, type 1, quadrant 1 case: 2 or 1 when
 * labelExtendsPastEdge(param) holds, picked by the y-scale sign, and otherwise 7.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickFirstQuad1Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        if (labelExtendsPastEdge(param))
        {
            // A y scale of exactly zero is not negative and takes the else branch.
            if (tr.getScaleY() < 0)
            {
                return 2;
            }
            else
            {
                return 1;
            }
        }
        else
        {
            return 7;
        }
    }

}
