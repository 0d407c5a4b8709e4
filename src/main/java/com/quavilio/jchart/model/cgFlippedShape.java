package com.quavilio.jchart.model;

/**
 * Interface to determine the direction of flip for flipped shape.
 */
public interface cgFlippedShape {

  /**
   * Returns whether the vertical direction is flipped.
   */
  public boolean isVerticalFlip();

  /**
   * Sets whether the vertical direction is flipped.
   */
  public void setVerticalFlip(boolean flip);

  /**
   * Returns whether the horizontal direction is flipped.
   */
  public boolean isHorizontalFlip();

  /**
   * Sets whether the horizontal direction is flipped.
   */
  public void setHorizontalFlip(boolean flip);

}
