package com.quavilio.jchart.model;

import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.util.cgChartHitTestResult;

import java.awt.Shape;
import java.util.Iterator;

/**
 * Shapes that can be hit-tested against an arbitrary area and whose current selection can be
 * cleared.
 */
public interface cgChartSelectable {

  /**
   * Returns a list of shapes that are touched by areaShape
   *
   * @param area a shape to test
   * @param areaTf a transformation to apply
   *
   * @return a list of touched shapes
   */
  public Iterator <cgChartHitTestResult> hitTest(Shape area, cgTransformation areaTf);

  /**
   * Clears the selection.
   */
  public void clearSelection();

}
