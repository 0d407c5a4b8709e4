/*
 * Returns an integer alignment code: 7 when the inherited labelExtendsPastEdge test fails;
 * otherwise 2 for a negative y scale in the axis transformation and 1 for any other, zero
 * included.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgWestTickLastQuad3Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      cgTransformation tr = param.getAxisTransformation();
      if(labelExtendsPastEdge(param)){
         if(tr.getScaleY()<0)
            return 2;
         else
            return 1;
      }else
         return 7;
   }
}
