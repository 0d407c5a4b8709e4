package com.quavilio.jchart.model;

import com.quavilio.jchart.shapes.cgChartVisual;

import java.util.List;

/**
 * Interface to manage children of the chart shape container.
 */
public interface cgChartContainer {

  /**
   * Returns the list of children shapes.
   */
  public List<cgChartVisual> getShapes();

  /**
   * Adds child to the container at the end of list.
   */
  public void addShape(cgChartVisual shape);

  /**
   * Adds child to the container at he specified location.
   */
  public void addShape(int pos, cgChartVisual shape);

  /**
   * Checks weather the container contains the shape.
   */
  public boolean containsShape(cgChartVisual shape);

  /**
   * Removes shape from container
   */
  public void removeShape(cgChartVisual shape);

  /**
   * Removes shape at he specified position
   */
  public void removeShape(int pos);

  /**
   * Removes all the shapes from the container.
   */
  public void removeAllShapes();

}
