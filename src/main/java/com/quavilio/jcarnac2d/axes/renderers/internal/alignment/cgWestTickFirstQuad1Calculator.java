/*
 * Returns an integer alignment code: 9 when the inherited labelExtendsPastEdge test fails;
 * otherwise 10-free choice of 4 for a negative y scale in the axis transformation, 3 for any
 * other.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgWestTickFirstQuad1Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      cgTransformation tr = param.getAxisTransformation();
      if(labelExtendsPastEdge(param)){
         if(tr.getScaleY()<0)
            return 4;
         else
            return 3;
      }else
         return 9;
   }
}
