package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

import java.awt.Font;

/**
 * Keeps the last tick label inside the top edge of the bounding box by moving its position, and
 * never suppresses the tick.
 */
class cgVerticalLastTickLabelPastEdge extends cgAbstractLabelExtendsPastEdge{
   public boolean labelPastEdge(cgAxisLabelParameters param){
      /**
       * Extract the font and the string measured and convert the value into
       * model units
       */
      Font font = param.getLabelAttribute().getFont();
      double labelLenD;

      synchronized(_g2){
         labelLenD = (double)(_g2.getFontMetrics(font).stringWidth(param.getLabelString()));
      }
      // Uses the absolute Y scale, so the length in model units stays positive on an inverted
      // axis.
      double labelLenM = labelLenD/(Math.abs(param.getAxisTransformation().getScaleY()));

      /**
       * If the label goes past the top edge then modify the label
       * position
       */
      if(param.getLabelPosition()+labelLenM >= param.getBoundingBox().getTop()){
         // Example: top 100, length 5, position 98 becomes 95.
         param.setLabelPosition(param.getBoundingBox().getTop() - labelLenM);
      }

      /**
       * Return false - the last tick should not be suppressed.
       */
      return false;
   }
}
