package com.quavilio.jchart.model;

/**
 * Element that reports its name through getName.
 */
public interface cgNamedElement {

  /**
   * Get shape's name
   *
   * @return the shape's name
   */
  public String getName();

}
