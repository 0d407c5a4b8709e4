/*
 * Returns alignment code 10 when the axis transformation's y scale is negative and 8 otherwise, a
 * zero scale included; no past-edge test is made.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgWestTickMiddleQuad4Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      cgTransformation tr = param.getAxisTransformation();
      if(tr.getScaleY()<0)
         return 10;
      else
         return 8;
   }
}
