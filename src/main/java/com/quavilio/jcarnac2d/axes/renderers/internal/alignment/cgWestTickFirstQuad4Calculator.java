/*
 * Returns an integer alignment code chosen first by the inherited labelExtendsPastEdge test, then
 * by whether the axis transformation's y scale is negative: past the edge 1 or 4, otherwise 10 or
 * 8, with a zero scale taking the second value.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgWestTickFirstQuad4Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      cgTransformation tr = param.getAxisTransformation();
      if(labelExtendsPastEdge(param)){
         if(tr.getScaleY()<0)
            return 1;
         else
            return 4;
      }else{
         if(tr.getScaleY()<0)
            return 10;
         else
            return 8;
      }
   }
}
