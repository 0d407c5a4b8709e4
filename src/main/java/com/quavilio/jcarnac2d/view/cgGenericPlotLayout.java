package com.quavilio.jcarnac2d.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;

/**
 * A border-like layout that arranges components in North, East, South, West
 * and Center regions, with annotation areas between the edge components and
 * the center, annotation corners, and a rendering component covering the whole
 * area inside the insets.
 * <p>
 * The external annotations position factor moves the edge components outside
 * the layout border; the internal annotations position factor makes the
 * annotation areas overlap the edge components.
 */
public class cgGenericPlotLayout implements LayoutManager2 {

  /**
   * Constant to specify to place a component at the west of a border
   * layout @see #addLayoutComponent
   */
  public static final String WEST = "West";

  /**
   * Constant to specify to place a component at the east of a border layout @see
   * #addLayoutComponent
   */
  public static final String EAST = "East";

  /**
   * Constant to specify to place a component at the south of a border layout @see
   * #addLayoutComponent
   */
  public static final String SOUTH = "South";

  /**
   * Constant to specify to place a component at the north of a border layout @see
   * #addLayoutComponent
   */
  public static final String NORTH = "North";

  /**
   * Constant to specify to place a component at the center of a border layout
   * layout @see #addLayoutComponent
   */
  public static final String CENTER = "Center";

  /**
   * Constant naming the north-east corner of the layout.
   */
  public static final String NORTHEAST = "NorthEast";

  /**
   * Constant naming the north-west corner of the layout.
   */
  public static final String NORTHWEST = "NorthWest";

  /**
   * Constant naming the south-east corner of the layout.
   */
  public static final String SOUTHEAST = "SouthEast";

  /**
   * Constant naming the south-west corner of the layout.
   */
  public static final String SOUTHWEST = "SouthWest";

  // local constraints

  /**
   * Constant to specify to place an annotation at the west of a border layout
   * layout @see #addLayoutComponent
   */
  static final String WESTANNOTATION = "WestAnnotation";

  /**
   * Constant to specify to place an annotation at the east of a border layout
   * layout @see #addLayoutComponent
   */
  static final String EASTANNOTATION = "EastAnnotation";

  /**
   * Constant to specify to place an annotation at the south of a border layout
   * layout @see #addLayoutComponent
   */
  static final String SOUTHANNOTATION = "SouthAnnotation";

  /**
   * Constant to specify to place an annotation at the north of a border layout
   * layout @see #addLayoutComponent
   */
  static final String NORTHANNOTATION = "NorthAnnotation";

  /**
   * Constant to specify to place an annotation at the north-east corner of a
   * border layout @see #addLayoutComponent
   */
  static final String NORTHEASTANNOTATION = "NorthEastAnnotation";

  /**
   * Constant to specify to place an annotation at the north-west corner of a
   * border layout @see #addLayoutComponent
   */
  static final String NORTHWESTANNOTATION = "NorthWestAnnotation";

  /**
   * Constant to specify to place an annotation at the south-east corner of a
   * border layout @see #addLayoutComponent
   */
  static final String SOUTHEASTANNOTATION = "SouthEastAnnotation";

  /**
   * Constant to specify to place an annotation at the south-west corner of a
   * border layout @see #addLayoutComponent
   */
  static final String SOUTHWESTANNOTATION = "SouthWestAnnotation";

  /**
   * Constant to specify to place a Rendering Component covering the whole area
   * inside the insets @see #addLayoutComponent
   */
  private static final String RENDERING_COMPONENT = "RenderingComponent";

  private Component _west;

  private Component _east;

  private Component _south;

  private Component _north;

  private Component _westannotation;

  private Component _eastannotation;

  private Component _southannotation;

  private Component _northannotation;

  private Component _northeastannotation;

  private Component _northwestannotation;

  private Component _southeastannotation;

  private Component _southwestannotation;

  private Component _center;

  private Component _renderingComponent;

  private float _eaPositionFactor = 0f;

  private float _iaPositionFactor = 0f;

  /*!
   Defines the external annotations positioning factor, clamped to [0, 1]:
   the fraction of the North, South, East and West components' size that is
   moved outside the layout border.
   */
  public void setExternalAnnotationsPositionFactor(float factor) {
    // Values below 0 become 0 and values above 1 become 1. At 0 edge components stay fully inside
    // the border; at 1 they sit fully outside it.
    _eaPositionFactor = Math.min(Math.max(factor, 0), 1);
  }

  /*!
   Get the external annotations positioning factor.
   */
  public float getExternalAnnotationsPositionFactor() {
    return _eaPositionFactor;
  }

  /*!
   Defines the internal annotations positioning factor, clamped to [0, 1]:
   the fraction of each annotation area's size by which it overlaps the
   edge component outside it.
   */
  public void setInternalAnnotationsPositionFactor(float factor) {
    // Clamped the same way. At 1 an annotation band lies entirely over the edge component next to
    // it and reserves no space.
    _iaPositionFactor = Math.min(Math.max(factor, 0), 1);
  }

  /*!
   Get the internal annotations positioning factor.
   */
  public float getInternalAnnotationsPositionFactor() {
    return _iaPositionFactor;
  }

  /*!
   Adds the specified component to the layout, using the specified
   constraint object. The constraint must be one of the following
   constants: WEST, EAST, SOUTH, NORTH, CENTER, an annotation constraint
   or the rendering component constraint.
   @param comp the component to be added
   @param constraints an object that specifies how and where the component
   should be added to the layout
   */
  @Override
  public void addLayoutComponent(Component comp, Object constraints) {
    // The tree lock is taken on comp first, so a null comp fails with a NullPointerException
    // before the constraint is checked. Only String constraints are accepted.
    synchronized (comp.getTreeLock()) {
      if (!(constraints instanceof String)) {
        throw new IllegalArgumentException("cannot add to layout:: contraint must be a string");
      }
      addLayoutComponent((String) constraints, comp);
    }
  }

  /*!
   Adds the specified component to the layout, using the specified
   constraint object. The constraint must be one of the following
   constants: WEST, EAST, SOUTH, NORTH, CENTER, an annotation constraint
   or the rendering component constraint.
   */
  public void addLayoutComponent(String location, Component comp) {
    synchronized (comp.getTreeLock()) {
      if (location == null) {
        throw new IllegalArgumentException("cannot add to layout:: contraint must be a string, not a null");
      }

      // Each location holds one component. Adding to an occupied location replaces the reference,
      // and this layout then no longer places the previous component.
      if (location.equals(WEST)) {
        _west = comp;
      } else if (location.equals(EAST)) {
        _east = comp;
      } else if (location.equals(NORTH)) {
        _north = comp;
      } else if (location.equals(SOUTH)) {
        _south = comp;
      } else if (location.equals(CENTER)) {
        _center = comp;
      } else if (location.equals(EASTANNOTATION)) {
        _eastannotation = comp;
      } else if (location.equals(NORTHANNOTATION)) {
        _northannotation = comp;
      } else if (location.equals(SOUTHANNOTATION)) {
        _southannotation = comp;
      } else if (location.equals(WESTANNOTATION)) {
        _westannotation = comp;
      } else if (location.equals(NORTHEASTANNOTATION)) {
        _northeastannotation = comp;
      } else if (location.equals(NORTHWESTANNOTATION)) {
        _northwestannotation = comp;
      } else if (location.equals(SOUTHEASTANNOTATION)) {
        _southeastannotation = comp;
      } else if (location.equals(SOUTHWESTANNOTATION)) {
        _southwestannotation = comp;
      } else if (location.equals(RENDERING_COMPONENT)) {
        _renderingComponent = comp;
      } else {
        throw new IllegalArgumentException("cannot add to layout:: contraint <" + location + " is unknow");
      }
    }
  }

  /*!Removes the specified component from the layout. */
  @Override
  public void removeLayoutComponent(Component comp) {
    // A null component is ignored and does not throw.
    if (comp == null) {
      return;
    }
    synchronized (comp.getTreeLock()) {
      // Only the first matching slot in this order is cleared. A component registered under two
      // locations stays in the other one.
      if (comp == _west) {
        _west = null;
      } else if (comp == _east) {
        _east = null;
      } else if (comp == _north) {
        _north = null;
      } else if (comp == _south) {
        _south = null;
      } else if (comp == _center) {
        _center = null;
      } else if (comp == _eastannotation) {
        _eastannotation = null;
      } else if (comp == _northannotation) {
        _northannotation = null;
      } else if (comp == _southannotation) {
        _southannotation = null;
      } else if (comp == _westannotation) {
        _westannotation = null;
      } else if (comp == _northeastannotation) {
        _northeastannotation = null;
      } else if (comp == _northwestannotation) {
        _northwestannotation = null;
      } else if (comp == _southeastannotation) {
        _southeastannotation = null;
      } else if (comp == _southwestannotation) {
        _southwestannotation = null;
      } else if (comp == _renderingComponent) {
        _renderingComponent = null;
      }
    }
  }

  /*!Lays out the specified container using this border layout. */
  @Override
  public void layoutContainer(Container parent) {
    // All child sizes are read and set while holding the parent's tree lock.
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();

      final int top = insets.top;
      final int bottom = parent.getHeight() - insets.bottom;
      final int left = insets.left;
      final int right = parent.getWidth() - insets.right;

      int dw = 0; // difference between borderLayout's width and parent's width
      int dx = 0; // next annotation x location
      int dx2 = 0; // west annotation x location
      int dx3 = 0; // east annotation x location

      int dh = 0; // difference between borderLayout's height and parent's height
      int dy = 0; // next y location (after north)
      int dy2 = 0; // north annotation y location
      int dy3 = 0; // south annotation y location

      // Each band size is the largest preferred size among the side annotation and its two
      // corners, so corners and sides line up in one row or column.
      int northAnnotationHeight = getNorthAnnotationHeight();

      int southAnnotationHeight = getSouthAnnotationHeight();
      int westAnnotationWidth = getWestAnnotationWidth();
      int eastAnnotationWidth = getEastAnnotationWidth();

      // This is the overlap of each annotation band with the edge component outside it, truncated
      // toward zero. With factor 0.5 and a band height of 15 it is 7, so only 8 pixels of the band
      // add to the reserved height.
      int ddnah = (int) (_iaPositionFactor * northAnnotationHeight);

      int ddsah = (int) (_iaPositionFactor * southAnnotationHeight);

      int ddwaw = (int) (_iaPositionFactor * westAnnotationWidth);

      int ddeaw = (int) (_iaPositionFactor * eastAnnotationWidth);

      // layout west
      if ((_west != null) && (_west.isVisible())) {
        Dimension d = _west.getPreferredSize();
        // The part of the west component kept inside the border is its width minus the part pushed
        // outside. With width 30 and factor 0.4 that is 30 - (int) 12.0 = 18, which becomes both
        // the reserved width and the west annotation's x offset.
        dw += (d.width - (int) (_eaPositionFactor * d.width));
        dx2 = (d.width - (int) (_eaPositionFactor * d.width));
        dx = dx2;
      }
      // layout east
      if ((_east != null) && (_east.isVisible())) {
        Dimension d = _east.getPreferredSize();
        dw += (d.width - (int) (_eaPositionFactor * d.width));
        dx3 = (d.width - (int) (_eaPositionFactor * d.width));
      }
      // layout north
      if ((_north != null) && (_north.isVisible())) {
        final Dimension d = _north.getPreferredSize();
        dh += (d.height - (int) (_eaPositionFactor * d.height));
        dy2 = (d.height - (int) (_eaPositionFactor * d.height));
        dy = dy2;
      }

      // layout south
      if ((_south != null) && (_south.isVisible())) {
        Dimension d = _south.getPreferredSize();
        dh += (d.height - (int) (_eaPositionFactor * d.height));
        dy3 = (d.height - (int) (_eaPositionFactor * d.height));
      }

      // layout north annotation
      if (_northannotation != null) {
        // Space is reserved only when the side annotation itself is present. Corner annotations
        // alone still get bounds but add nothing to dh, dw, dx or dy.
        dh += (northAnnotationHeight - ddnah);
        // Only the north band moves dy, since dy is the offset from the top. The south band only
        // shrinks the height, through dh.
        dy += (northAnnotationHeight - ddnah);
      }
      // layout south annotation
      if (_southannotation != null) {
        dh += (southAnnotationHeight - ddsah);
      }

      // layout west annotation
      if (_westannotation != null) {
        dw += (westAnnotationWidth - ddwaw);
        // After this, dx is the visible west width plus the visible west annotation width. It is
        // the x offset shared by north, south, their annotations and the center.
        dx += (westAnnotationWidth - ddwaw);
      }
      // layout east annotation
      if (_eastannotation != null) {
        dw += (eastAnnotationWidth - ddeaw);
      }

      // layout north component (eventually moved at north position to compound west and east annotations location)
      if ((_north != null) && (_north.isVisible())) {
        final Dimension d = _north.getPreferredSize();
        _north.setBounds(
                left + dx, // x
                top - (int) (_eaPositionFactor * d.height), // y
                right - left - dw, // width
                d.height); // height
      }
      // layout south component (eventually moved at south position to compound west and east annotations location)
      if ((_south != null) && (_south.isVisible())) {
        Dimension d = _south.getPreferredSize();
        // Mirror of north: the external part is added to y, so the bottom of south may go past
        // bottom by that many pixels.
        _south.setBounds(
                left + dx, // x
                bottom - d.height + (int) (_eaPositionFactor * d.height), // y
                right - left - dw, // width
                d.height); // height
      }

      // layout west component (eventually moved at west position to compound north and south annotations location)
      if ((_west != null) && (_west.isVisible())) {
        Dimension d = _west.getPreferredSize();
        // West spans only the middle row, between the north and south bands. Its x is moved left
        // of the inset edge by the external part.
        _west.setBounds(
                left - (int) (_eaPositionFactor * d.width), // x
                top + dy, // y
                d.width, // width
                bottom - top - dh); // height
      }
      // layout east component (eventually moved at east position to compound north and south annotations location)
      if ((_east != null) && (_east.isVisible())) {
        Dimension d = _east.getPreferredSize();
        // The x offset places the visible part against the right inset edge. Width 30 and factor
        // 0.4 give x = right - 18.
        _east.setBounds(
                right - d.width + (int) (_eaPositionFactor * d.width), // x
                top + dy, // y
                d.width, // width
                bottom - top - dh); // height
      }
      // layout north annotation
      if (_northannotation != null) {
        // The band sits just below the visible part of north, then moves up by ddnah so it
        // overlaps north by that amount.
        _northannotation.setBounds(
                left + dx, // x
                top + dy2 - ddnah, // y
                right - left - dw, // width
                northAnnotationHeight); // height
      }
      // layout south annotation
      if (_southannotation != null) {
        // Mirror of north: the band sits just above the visible part of south, moved down by
        // ddsah.
        _southannotation.setBounds(
                left + dx, // x
                bottom - southAnnotationHeight - dy3 + ddsah, // y
                right - left - dw, // width
                southAnnotationHeight); // height
      }
      // layout west annotation
      if (_westannotation != null) {
        // The band sits just right of the visible part of west, pulled left by ddwaw to overlap
        // it.
        _westannotation.setBounds(
                left + dx2 - ddwaw, // x
                top + dy, // y
                westAnnotationWidth, // width
                bottom - top - dh); // height
      }
      // layout east annotation
      if (_eastannotation != null) {
        // The band sits just left of the visible part of east, pushed right by ddeaw.
        _eastannotation.setBounds(
                right - eastAnnotationWidth - dx3 + ddeaw, // x
                top + dy, // y
                eastAnnotationWidth, // width
                bottom - top - dh); // height
      }
      // layout annotations components
      if (_northwestannotation != null) {
        // Each corner takes its column's width and its row's height, so it fills the cell where
        // the two annotation bands meet.
        _northwestannotation.setBounds(
                left + dx2 - ddwaw, // x
                top + dy2 - ddnah, // y
                westAnnotationWidth, // width
                northAnnotationHeight); // height
      }
      if (_northeastannotation != null) {
        _northeastannotation.setBounds(
                right - eastAnnotationWidth - dx3 + ddeaw, // x
                top + dy2 - ddnah, // y
                eastAnnotationWidth, // width
                northAnnotationHeight); // height
      }
      if (_southwestannotation != null) {
        _southwestannotation.setBounds(
                left + dx2 - ddwaw, // x
                bottom - southAnnotationHeight - dy3 + ddsah, // y
                westAnnotationWidth, // width
                southAnnotationHeight); // height
      }
      if (_southeastannotation != null) {
        _southeastannotation.setBounds(
                right - eastAnnotationWidth - dx3 + ddeaw, // x
                bottom - southAnnotationHeight - dy3 + ddsah, // y
                eastAnnotationWidth, // width
                southAnnotationHeight); // height
      }

      // layout center component
      if (_center != null) {
        // The center takes whatever remains after both columns and both rows. The result is not
        // clamped, so a parent smaller than the reserved space gives a width or height below zero.
        _center.setBounds(
                left + dx, // x
                top + dy, // y
                right - left - dw, // width
                bottom - top - dh); //	height
      }
      // layout Rendering Component (covers the whole area inside the insets)
      if (_renderingComponent != null) {
        // The rendering component ignores every other slot and the position factors, and covers
        // the full area inside the insets.
        _renderingComponent.setBounds(
                left, // x
                top, // y
                right - left, // width
                bottom - top); //	height
      }
    }
  }

  /**
   * Interface for LayoutManager2
   * @param parent Container
   * @return Dimension
   */
  @Override
  public Dimension minimumLayoutSize(Container parent) {
    synchronized (parent.getTreeLock()) {
      Dimension dim = new Dimension(0, 0);

      //horizontal dimension
      // east
      if (_east != null) {
        Dimension d = _east.getMinimumSize();
        dim.width += d.width;
        // The height kept here is the tallest piece of the middle row. North, south and their
        // bands are added on top below. With a center of 100x80 and a north of 0x20, the result is
        // 100x100.
        dim.height = Math.max(dim.height, d.height);
      }
      // An annotation column is as wide as the widest of its side annotation and its two corners.
      // It is counted only when the side annotation exists, so corners alone add no width.
      if (_eastannotation != null) {
        Dimension d = _eastannotation.getMinimumSize();
        int minWidthNE = getMinimumComponentWidth(_northeastannotation);
        int minWidthSE = getMinimumComponentWidth(_southeastannotation);
        int maxWidth = getMaxIntValue(minWidthNE, minWidthSE, d.width);
        dim.width += maxWidth;
        dim.height = Math.max(dim.height, d.height);
      }
      // west
      if (_west != null) {
        Dimension d = _west.getMinimumSize();
        dim.width += d.width;
        dim.height = Math.max(dim.height, d.height);
      }
      if (_westannotation != null) {
        Dimension d = _westannotation.getMinimumSize();
        int minWidthNW = getMinimumComponentWidth(_northwestannotation);
        int minWidthSW = getMinimumComponentWidth(_southwestannotation);
        int maxWidth = getMaxIntValue(minWidthNW, minWidthSW, d.width);
        dim.width += maxWidth;
        dim.height = Math.max(dim.height, d.height);
      }
      // center
      if (_center != null) {
        Dimension d = _center.getMinimumSize();
        dim.width += d.width;
        dim.height = Math.max(dim.height, d.height);
      }

      //vertical dimension
      // south
      if (_south != null) {
        Dimension d = _south.getMinimumSize();
        dim.height += d.height;
        // The width becomes the larger of the summed columns and any north or south piece, so a
        // wide north or south can widen the whole layout.
        dim.width = Math.max(dim.width, d.width);
      }
      if (_southannotation != null) {
        Dimension d = _southannotation.getMinimumSize();
        int minHeightSW = getMinimumComponentHeight(_southwestannotation);
        int minHeightSE = getMinimumComponentHeight(_southeastannotation);
        int maxHeight = getMaxIntValue(minHeightSW, minHeightSE, d.height);
        dim.height += maxHeight;
        dim.width = Math.max(dim.width, d.width);
      }
      // north
      if (_north != null) {
        Dimension d = _north.getMinimumSize();
        dim.height += d.height;
        dim.width = Math.max(dim.width, d.width);
      }
      if (_northannotation != null) {
        Dimension d = _northannotation.getMinimumSize();
        int minHeightNW = getMinimumComponentHeight(_northwestannotation);
        int minHeightNE = getMinimumComponentHeight(_northeastannotation);
        int maxHeight = getMaxIntValue(minHeightNW, minHeightNE, d.height);
        dim.height += maxHeight;
        dim.width = Math.max(dim.width, d.width);
      }
      //border
      Insets insets = parent.getInsets();
      dim.width += insets.left + insets.right;
      dim.height += insets.top + insets.bottom;
      return dim;
    }
  }

  /**
   * Interface for LayoutManager2
   * @param parent Container
   * @return Dimension
   */
  @Override
  public Dimension preferredLayoutSize(Container parent) {
    synchronized (parent.getTreeLock()) {
      Dimension dim = new Dimension(0, 0);

      //horizontal dimension
      // east
      if (_east != null) {
        // The same sums as minimumLayoutSize, using preferred sizes instead.
        Dimension d = _east.getPreferredSize();
        dim.width += d.width;
        dim.height = Math.max(dim.height, d.height);
      }
      if (_eastannotation != null) {
        Dimension d = _eastannotation.getPreferredSize();
        int minWidthNE = getPreferredComponentWidth(_northeastannotation);
        int minWidthSE = getPreferredComponentWidth(_southeastannotation);
        int maxWidth = getMaxIntValue(minWidthNE, minWidthSE, d.width);
        dim.width += maxWidth;
        dim.height = Math.max(dim.height, d.height);
      }
      // west
      if (_west != null) {
        Dimension d = _west.getPreferredSize();
        dim.width += d.width;
        dim.height = Math.max(dim.height, d.height);
      }
      if (_westannotation != null) {
        Dimension d = _westannotation.getPreferredSize();
        int minWidthNW = getPreferredComponentWidth(_northwestannotation);
        int minWidthSW = getPreferredComponentWidth(_southwestannotation);
        int maxWidth = getMaxIntValue(minWidthNW, minWidthSW, d.width);
        dim.width += maxWidth;
        dim.height = Math.max(dim.height, d.height);
      }
      // center
      if (_center != null) {
        Dimension d = _center.getPreferredSize();
        dim.width += d.width;
        dim.height = Math.max(dim.height, d.height);
      }

      //vertical dimension
      // south
      if (_south != null) {
        Dimension d = _south.getPreferredSize();
        dim.height += d.height;
        dim.width = Math.max(dim.width, d.width);
      }
      if (_southannotation != null) {
        Dimension d = _southannotation.getPreferredSize();
        int minHeightSW = getPreferredComponentHeight(_southwestannotation);
        int minHeightSE = getPreferredComponentHeight(_southeastannotation);
        int maxHeight = getMaxIntValue(minHeightSW, minHeightSE, d.height);
        dim.height += maxHeight;
        dim.width = Math.max(dim.width, d.width);
      }
      // north
      if (_north != null) {
        Dimension d = _north.getPreferredSize();
        dim.height += d.height;
        dim.width = Math.max(dim.width, d.width);
      }
      if (_northannotation != null) {
        Dimension d = _northannotation.getPreferredSize();
        int minHeightNW = getPreferredComponentHeight(_northwestannotation);
        int minHeightNE = getPreferredComponentHeight(_northeastannotation);
        int maxHeight = getMaxIntValue(minHeightNW, minHeightNE, d.height);
        dim.height += maxHeight;
        dim.width = Math.max(dim.width, d.width);
      }
      //border
      Insets insets = parent.getInsets();
      dim.width += insets.left + insets.right;
      dim.height += insets.top + insets.bottom;
      return dim;
    }
  }

  /**
   * Interface for LayoutManager2
   * @param target Container
   */
  @Override
  public void invalidateLayout(Container target) {
  }

  /**
   * Interface for LayoutManager2
   * @param target Container
   * @return Dimension
   */
  @Override
  public Dimension maximumLayoutSize(Container target) {
    // There is no upper bound on the container size.
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  /**
   * Interface for LayoutManager2
   * @param target Container
   * @return alignment
   */
  @Override
  public float getLayoutAlignmentX(Container target) {
    // The container is centered on both axes when a parent layout honours alignment.
    return 0.5f;
  }

  /**
   * Interface for LayoutManager2
   * @param target Container
   * @return alignment
   */
  @Override
  public float getLayoutAlignmentY(Container target) {
    return 0.5f;
  }
  /**
   * *************************** private methods
   * ***********************************************
   */

  /**
   * Returns the height of the north most components Of course this method
   * assumes that there is only one component per location This is enforced by
   * addLayoutComponent
   *
   * @return north most components height
   */
  private int getNorthAnnotationHeight() {

    // Annotation bands are sized from preferred sizes. A missing band gives 0.
    int northAnnotationHeight = 0;

    if (_northwestannotation != null) {
      Dimension d = _northwestannotation.getPreferredSize();
      northAnnotationHeight = Math.max(northAnnotationHeight, d.height);
    }

    if (_northeastannotation != null) {
      Dimension d = _northeastannotation.getPreferredSize();
      northAnnotationHeight = Math.max(northAnnotationHeight, d.height);
    }

    if (_northannotation != null) {
      Dimension d = _northannotation.getPreferredSize();
      northAnnotationHeight = Math.max(northAnnotationHeight, d.height);
    }

    return northAnnotationHeight;
  }

  /**
   * Returns the height of the south most components Of course this method
   * assumes that there is only one component per location This is enforced by
   * addLayoutComponent
   *
   * @return south most components height
   */
  private int getSouthAnnotationHeight() {

    int southAnnotationHeight = 0;

    if (_southwestannotation != null) {
      Dimension d = _southwestannotation.getPreferredSize();
      southAnnotationHeight = Math.max(southAnnotationHeight, d.height);
    }

    if (_southeastannotation != null) {
      Dimension d = _southeastannotation.getPreferredSize();
      southAnnotationHeight = Math.max(southAnnotationHeight, d.height);
    }

    if (_southannotation != null) {
      Dimension d = _southannotation.getPreferredSize();
      southAnnotationHeight = Math.max(southAnnotationHeight, d.height);
    }

    return southAnnotationHeight;
  }

  /**
   * Returns the width of the west most components Of course this method assumes
   * that there is only one component per location This is enforced by
   * addLayoutComponent
   *
   * @return west most components width
   */
  private int getWestAnnotationWidth() {

    int westAnnotationWidth = 0;

    if (_northwestannotation != null) {
      Dimension d = _northwestannotation.getPreferredSize();
      westAnnotationWidth = Math.max(westAnnotationWidth, d.width);
    }

    if (_southwestannotation != null) {
      Dimension d = _southwestannotation.getPreferredSize();
      westAnnotationWidth = Math.max(westAnnotationWidth, d.width);
    }

    if (_westannotation != null) {
      Dimension d = _westannotation.getPreferredSize();
      westAnnotationWidth = Math.max(westAnnotationWidth, d.width);
    }

    return westAnnotationWidth;
  }

  /**
   * Returns the width of the east most components Of course this method assumes
   * that there is only one component per location This is enforced by
   * addLayoutComponent
   *
   * @return east most components width
   */
  private int getEastAnnotationWidth() {

    int eastAnnotationWidth = 0;

    if (_northeastannotation != null) {
      Dimension d = _northeastannotation.getPreferredSize();
      eastAnnotationWidth = Math.max(eastAnnotationWidth, d.width);
    }
    if (_southeastannotation != null) {
      Dimension d = _southeastannotation.getPreferredSize();
      eastAnnotationWidth = Math.max(eastAnnotationWidth, d.width);
    }
    if (_eastannotation != null) {
      Dimension d = _eastannotation.getPreferredSize();
      eastAnnotationWidth = Math.max(eastAnnotationWidth, d.width);
    }

    return eastAnnotationWidth;
  }

  // *********** Minimum Dimension Methods ***********
  private int getMinimumComponentWidth(Component c) {
    // An absent component counts as 0, so it never widens or heightens a column or row.
    if (c != null) {
      return c.getMinimumSize().width;
    }
    return 0;
  }

  private int getMinimumComponentHeight(Component c) {
    if (c != null) {
      return c.getMinimumSize().height;
    }
    return 0;
  }
  // *********** Preferred Dimension Methods ***********

  private int getPreferredComponentWidth(Component c) {
    if (c != null) {
      return c.getPreferredSize().width;
    }
    return 0;
  }

  private int getPreferredComponentHeight(Component c) {
    if (c != null) {
      return c.getPreferredSize().height;
    }
    return 0;
  }

  /**
   * Returns the largest of the three values. Callers pass 0 for absent corners.
   */
  private int getMaxIntValue(int i, int j, int k) {
    return Math.max(Math.max(i, j), k);
  }

  /**
   * Returns the west component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>WEST</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getWest() {
    return _west;
  }

  /**
   * Returns the east component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>EAST</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getEast() {
    return _east;
  }

  /**
   * Returns the south component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>SOUTH</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getSouth() {
    return _south;
  }

  /**
   * Returns the north component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>NORTH</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getNorth() {
    return _north;
  }

  /**
   * Returns the WestAnnotation component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>WESTANNOTATION</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getWestAnnotation() {
    return _westannotation;
  }

  /**
   * Returns the EastAnnotation component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>EASTANNOTATION</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getEastAnnotation() {
    return _eastannotation;
  }

  /**
   * Returns the SouthAnnotation component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>SOUTHANNOTATION</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getSouthAnnotation() {
    return _southannotation;
  }

  /**
   * Returns the NorthAnnotation component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>NORTHANNOTATION</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getNorthAnnotation() {
    return _northannotation;
  }

  /**
   * Returns the NorthEastAnnotation component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>NORTHEASTANNOTATION</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getNorthEastAnnotation() {
    return _northeastannotation;
  }

  /**
   * Returns the NorthWestAnnotation component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>NORTHWESTANNOTATION</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getNorthWestAnnotation() {
    return _northwestannotation;
  }

  /**
   * Returns the SouthEastAnnotation component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>SOUTHEASTANNOTATION</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getSouthEastAnnotation() {
    return _southeastannotation;
  }

  /**
   * Returns the SouthWestAnnotation component of the border layout layout.
   *
   * @return the component that was added to the
   * <code>SOUTHWESTANNOTATION</code> constraint, or <code>null</code> if
   * no such component was added.
   */
  protected Component getSouthWestAnnotation() {
    return _southwestannotation;
  }

  /**
   * Returns null when no CENTER component was added or it has been removed.
   */
  protected Component getCenter() {
    return _center;
  }

  /**
   * Returns null when no rendering component is registered.
   */
  protected Component getRenderingComponent() {
    return _renderingComponent;
  }

  /**
   * Only references are copied. The components are shared with the other layout, and the position
   * factors are not copied.
   */
  protected void initComponentsFrom(final cgGenericPlotLayout layout) {
    this._west = layout._west;
    this._east = layout._east;
    this._south = layout._south;
    this._north = layout._north;
    this._westannotation = layout._westannotation;
    this._eastannotation = layout._eastannotation;
    this._southannotation = layout._southannotation;
    this._northannotation = layout._northannotation;
    this._northeastannotation = layout._northeastannotation;
    this._northwestannotation = layout._northwestannotation;
    this._southeastannotation = layout._southeastannotation;
    this._southwestannotation = layout._southwestannotation;
    this._center = layout._center;
    this._renderingComponent = layout._renderingComponent;
  }
}
