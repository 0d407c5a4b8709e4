/*
 * Gives a middle tick label on an east axis whose angle lies in quadrant 1 the fixed alignment
 * code 7; middle ticks have no edge check.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

class cgEastTickMiddleQuad1Calculator extends cgAbstractAlignmentFromQuadCalculator
{

    @Override
    public int getAlignment(cgAxisLabelParameters param)
    {
        return 7;
    }

}
