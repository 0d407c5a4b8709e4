/*
 * Aligns the first tick label of a north axis whose angle lies in quadrant 3: code 3 when the edge
 * check reports the label past the box end, else 10.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

class cgNorthTickFirstQuad3Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      if(labelExtendsPastEdge(param)){
         return 3;
      }else{
         return 10;
      }
   }
}
