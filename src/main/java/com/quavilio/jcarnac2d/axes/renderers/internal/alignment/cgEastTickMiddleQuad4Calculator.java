/*
 * Aligns a middle tick label on an east axis whose angle lies in quadrant 4 by the sign of the Y
 * scale, with the codes of quadrant 2 swapped.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgEastTickMiddleQuad4Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        cgTransformation tr = param.getAxisTransformation();
        // A negative Y scale gives 8; a zero or positive scale gives 10.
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
