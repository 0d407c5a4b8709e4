/*
 * Aligns the last tick label of a north axis whose angle lies in quadrant 1: code 4 when the edge
 * check reports the label past the box end, else 8.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

class cgNorthTickLastQuad1Calculator extends cgAbstractAlignmentFromQuadCalculator{
   public int getAlignment(cgAxisLabelParameters param){
      if(labelExtendsPastEdge(param)){
         return 4;
      }else{
         return 8;
      }
   }
}
