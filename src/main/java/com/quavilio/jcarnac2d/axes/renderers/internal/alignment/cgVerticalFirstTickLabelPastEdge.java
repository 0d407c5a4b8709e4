package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

import java.awt.Font;

/**
 * Keeps the first tick label inside the bottom edge of the bounding box by moving its position,
 * and never suppresses the tick.
 */
class cgVerticalFirstTickLabelPastEdge extends cgAbstractLabelExtendsPastEdge{
   public boolean labelPastEdge(cgAxisLabelParameters param){
      /**
       * Extract the font and the string measured and convert the value into
       * model units
       */
      Font font = param.getLabelAttribute().getFont();
      double labelLenD;

      // _g2 is shared, so it is locked while the label width is measured.
      synchronized(_g2){
         labelLenD = (double)(_g2.getFontMetrics(font).stringWidth(param.getLabelString()));
      }
      // Converts the width to model units with the absolute Y scale, so inverted axes give a
      // positive length.
      double labelLenM = labelLenD/(Math.abs(param.getAxisTransformation().getScaleY()));

      /**
       * If the label goes past the bottom edge then modify the label
       * position
       */
      if(param.getLabelPosition()-labelLenM < param.getBoundingBox().getBottom()){
         // Example: bottom 0, length 5, position 3 becomes 5.
         param.setLabelPosition(param.getBoundingBox().getBottom()+ labelLenM);
      }

      /**
       * Return false - the first tick should not be suppressed.
       */
      return false;
   }
}
