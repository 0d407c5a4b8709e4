/*
 * Aligns the first tick label of a north axis whose angle lies in quadrant 4 by the edge check and
 * then the Y scale sign, the mirror of quadrant 2.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.util.cgTransformation;

class cgNorthTickFirstQuad4Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      cgTransformation tr = param.getAxisTransformation();
      if(labelExtendsPastEdge(param)){
         // A past-edge label gets 4 with a negative Y scale, else 1.
         if(tr.getScaleY()<0)
            return 4;
         else
            return 1;
      }else{
         // An inside label gets 9 with a negative Y scale, else 7.
         if(tr.getScaleY()<0)
            return 9;
         else
            return 7;
      }
   }
}
