package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Sizing rules for isoline labels. One call gives a label scale, and the other gives the label
 * count for an isoline's bounding box.
 */
public interface cgContourLabelingStrategy
{
  /**
   * Returns scale to fit label with a given size in the given bounding box
   * @param view is the transformation of current plot
   * @param bb is bounding box of current isoline
   * @param ascent is font ascent for label
   */
  double get_label_scale(cgTransformation view, cgRect bb,double ascent);

  /**
   * Returns count of text label for plot one isoline with a given size in
   * the given bounding box
   * @param view is the transformation of current plot
   * @param bb is bounding box of current isoline
   * @param label_scale is scale calculated
   * in cgContourLabelingStrategy::get_label_scale()
   * @param first is density of labels
   */
  int get_desired_label_count(cgTransformation view,cgRect bb,
                              double label_scale,double first);
}
