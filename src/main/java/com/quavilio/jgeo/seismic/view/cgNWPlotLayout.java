package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.view.cgGenericPlotLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Border-style plot layout: side components on four edges, annotation bands between them and the
 * center, and corner annotations where two bands meet.
 */
public class cgNWPlotLayout extends cgGenericPlotLayout
{
  public void layoutContainer(Container parent)
  {
      // Holds the AWT tree lock, as container layouts do, so the tree cannot change while bounds
      // are computed.
      synchronized (parent.getTreeLock())
      {
          Insets insets = parent.getInsets();
          int top = insets.top;
          int bottom = parent.getHeight() - insets.bottom;
          int left = insets.left;
          int right = parent.getWidth() - insets.right;
          // The above variables define the plot component limits; 
          // next, each of the variable in list represents the 
          // size or dimension of the component to be place in layout.
          // West and East width, North and South heights and local
          // annotations space.
          int west = 0;
          int east = 0;
          int north = 0;
          int south = 0;
          int northAnnotationHeight = 0;
          int southAnnotationHeight = 0;
          int eastAnnotationWidth = 0;
          int westAnnotationWidth = 0;
          int centerWidth = 0;
          int centerHeight = 0;
          // Sides take space only when visible, while annotations take space whenever they are
          // non-null, visible or not.
          west = getComponentPrefSizeIfVisible(getWest()).width;
          east = getComponentPrefSizeIfVisible(getEast()).width;
          north = getComponentPrefSizeIfVisible(getNorth()).height;
          south = getComponentPrefSizeIfVisible(getSouth()).height;
          // A band is as thick as the largest of itself and its two corners, so each corner fits
          // both bands it touches.
          northAnnotationHeight = getComponentMaxHeight(getNorthAnnotation(), getNorthEastAnnotation(), getNorthWestAnnotation());
          southAnnotationHeight = getComponentMaxHeight(getSouthAnnotation(), getSouthEastAnnotation(), getSouthWestAnnotation());
          westAnnotationWidth = getComponentMaxWidth(getWestAnnotation(), getNorthWestAnnotation(), getSouthWestAnnotation());
          eastAnnotationWidth = getComponentMaxWidth(getEastAnnotation(), getNorthEastAnnotation(), getSouthEastAnnotation());

          // OffSet sizes W + Waw
          int dx = west+westAnnotationWidth;
          // OffSet sizes W + Waw + Eaw + East
          int dw = eastAnnotationWidth+east+dx;
          
          // OffSet sizes N + NAh
          int dy = north+northAnnotationHeight;
          // OffSet sizes N + NAh + Sah + South
          int dh = southAnnotationHeight+south+dy;
          
          // Center space is what both sides and bands leave: e.g. width 800, west 30, west band
          // 50, east band 40, east 0 leaves 680, and the center takes the smaller of its preferred
          // width and 680.
          Dimension centerSize = getCenterSize(right-left-dw, bottom-top-dh);
          centerWidth = centerSize.width;
          centerHeight = centerSize.height;
          
          // rendering component
          setComponentBounds(getRenderingComponent(), new Rectangle(left, top, right-left, bottom-top));
          // Center
          setComponentBounds(getCenter(), new Rectangle(left+dx, top+dy, centerWidth, centerHeight));
          // Sides
          setComponentBoundsIfVisible(getNorth(), new Rectangle(left+dx, top, right-left-dw, north));
          // Sides span the full space between the offsets, not the center size, so they can be
          // longer than the center when its preferred size is smaller.
          setComponentBoundsIfVisible(getSouth(), new Rectangle(left+dx, bottom-south, right-left-dw, south));
          setComponentBoundsIfVisible(getWest(), new Rectangle(left, top+dy, west, bottom-top-dh));
          setComponentBoundsIfVisible(getEast(), new Rectangle(right-east, top+dy, east, bottom-top-dh));
          
          // Annotations
          setComponentBounds(getNorthAnnotation(), new Rectangle((left+dx), (top+north), centerWidth, northAnnotationHeight));
          setComponentBounds(getSouthAnnotation(), new Rectangle((left+dx), (top+dy+centerHeight), centerWidth, southAnnotationHeight));
          setComponentBounds(getWestAnnotation(), new Rectangle((left+west), (top+dy), westAnnotationWidth, centerHeight));
          setComponentBounds(getEastAnnotation(), new Rectangle((left+dx+centerWidth), (top+dy), eastAnnotationWidth, centerHeight));
          setComponentBounds(getNorthWestAnnotation(), new Rectangle((left+west), (top+north), westAnnotationWidth, northAnnotationHeight));              
          setComponentBounds(getNorthEastAnnotation(), new Rectangle((left+dx+centerWidth), (top+north), eastAnnotationWidth, northAnnotationHeight));              
          setComponentBounds(getSouthWestAnnotation(), new Rectangle((left+west), (top+dy+centerHeight), westAnnotationWidth, southAnnotationHeight));              
          setComponentBounds(getSouthEastAnnotation(), new Rectangle((left+dx+centerWidth), (top+dy+centerHeight), eastAnnotationWidth, southAnnotationHeight));              
      }
  }

  /*
   *  Return the prefsize.
   */
  protected Dimension getComponentPrefSize(Component c)
  {
      // Absent components count as 0 by 0, which is how missing sides and annotations take no
      // space.
      if (c != null)
          return (c.getPreferredSize());
      return (new Dimension(0,0));
  }
  
  /*
   *  Return the prefsize if the component is visible.
   */
  protected Dimension getComponentPrefSizeIfVisible(Component c)
  {
      if (c != null && c.isVisible())
          return (c.getPreferredSize());
      return (new Dimension(0,0));
  }
  
  /**
   * Returns the maximum preferred height of three optional
   * Components, c1, c2 and c3, or zero if none of the
   * components are set (non-null).
   *
   * @return The maximum preferred height of three optional
   * Components - c1, c2 and c3.
   */    
  private int getComponentMaxHeight(Component c1, Component c2,
                                    Component c3) 
  {
      return (Math.max(
                       getComponentPrefSize(c1).height,
                       Math.max(
                                getComponentPrefSize(c2).height,
                                getComponentPrefSize(c3).height)));
  }
  
  /**
   * Returns the maximum preferred width of three optional
   * Components, c1, c2 and c3, or zero if none of the
   * components are set (non-null).
   *
   * @return The maximum preferred width of three optional
   * Components - c1, c2 and c3.
   */    
  private int getComponentMaxWidth(Component c1, Component c2,
                                   Component c3) 
  {
      return (Math.max(
                       getComponentPrefSize(c1).width,
                       Math.max(
                                getComponentPrefSize(c2).width,
                                getComponentPrefSize(c3).width)));
  }
  /**
   * If the component is not null a Rectangle (x, y, w, h) is 
   * associated with it.  This is just shorthand for 
   * <code>c.setBounds(r.x, r.y, r.width, r.height)</code>
   * but that expression is just too long to write (and read).
   */
  private void setComponentBounds(Component c, Rectangle r) 
  {
      if (c != null)
          c.setBounds(r);
  }

  /**
   * If the component is not null and is visible then a Rectangle (x, y, w, h) 
   * is associated with it.
   */
  private void setComponentBoundsIfVisible(Component c, Rectangle r) 
  {
      // A hidden side keeps whatever bounds it had before.
      if ((c != null) && c.isVisible()) 
      {
          c.setBounds(r);
      }
  }
  /**
   * Preferred center size capped at w by h; if sides and bands take more than the container, w or
   * h is negative and so is the returned size.
   */
  protected Dimension getCenterSize(int w, int h)
  {
      int centerWidth = 0;
      int centerHeight = 0;

      centerWidth = Math.max(centerWidth, getComponentPrefSize(getCenter()).width);
      centerHeight = Math.max(centerHeight, getComponentPrefSize(getCenter()).height);

      centerWidth = Math.min(centerWidth, w);
      centerHeight = Math.min(centerHeight, h);
      return new Dimension(centerWidth, centerHeight);
  }

}
