/*
 * Returns an integer alignment code chosen first by the inherited labelExtendsPastEdge test, then
 * by whether the axis transformation's y scale is negative: past the edge 4 or 1, otherwise 8 or
 * 10, with a zero scale taking the second value.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgWestTickFirstQuad2Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      cgTransformation tr = param.getAxisTransformation();
      if(labelExtendsPastEdge(param)){
         if(tr.getScaleY()<0)
            return 4;
         else
            return 1;
      }else{
         if(tr.getScaleY()<0)
            return 8;
         else
            return 10;
      }
   }
}
