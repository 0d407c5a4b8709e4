/*
 * Returns the alignment code 8 for any parameters and reads neither the transformation nor the
 * label position.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

class cgSouthTickMiddleQuad3Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      return 8;
   }
}
