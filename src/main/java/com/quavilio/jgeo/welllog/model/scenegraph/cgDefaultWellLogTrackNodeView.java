/*
 * Holds one track's value bounds and depth range, fixed at construction, and reports each range's
 * extent as maximum minus minimum.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

public class cgDefaultWellLogTrackNodeView implements cgWellLogTrackNodeView {

  private double _min;
  private double _max;
  private double _minDepth;
  private double _maxDepth;

  public cgDefaultWellLogTrackNodeView(double min,
      double max,
      double minDepth,
      double maxDepth) {

    super();

    _min = min;
    _max = max;
    _minDepth = minDepth;
    _maxDepth = maxDepth;
  }

  public double getMinBounds() {
    return _min;
  }

  public double getMaxBounds() {
    return _max;
  }

  /**
   * The order of the bounds is not checked, so min 10 and max 4 give an extent of -6.
   */
  public double getBoundsExtent() {
    return _max - _min;
  }

  public double getMinDepth() {
    return _minDepth;
  }

  public double getMaxDepth() {
    return _maxDepth;
  }

  public double getDepthExtent() {
    return _maxDepth - _minDepth;
  }

}
