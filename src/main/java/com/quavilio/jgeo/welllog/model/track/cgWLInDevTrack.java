/*
 * Draws a well-log track whose depth extent can be replaced by a deviated depth range set from
 * outside, with a depth axis that shows red two-decimal labels. Once setMinMaxDeviatedDepth has
 * run, getStartDepth and getEndDepth return that range. Background, border, the render pre-pass,
 * picking and the axis all read depths through those two methods, so one call reshapes all of
 * them. The axis is built lazily by setDepthAxis and is only moved to a new box after that; its
 * renderer produces outline text drawn at a mapped anchor point. invalidate resets the mapping's
 * depth limits and writes to standard error whenever the scale along the depth direction is
 * negative.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.axes.cgStandardAxisRenderer;
import com.quavilio.jgeo.welllog.axes.cgWellLogAxisRenderer;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogGrid;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeContainer;
import com.quavilio.util.axes.TickGenerator;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.text.Format;
import java.text.NumberFormat;

public class cgWLInDevTrack extends cgWLTrack
{
    /**
     * Tells whether the deviated range below has been set. Every reader checks this flag first, so
     * the extreme initial values are never used as depths.
     */
    private boolean _hasDevDepth=false;
    private double _minDevDepth=Double.MAX_VALUE;
    private double _maxDevDepth=-Double.MAX_VALUE;

    public cgWLInDevTrack() {
    }

    public cgWLInDevTrack(boolean horizontal) {
        super(horizontal);
    }

    public cgWLInDevTrack(double w) {
        super(w);
    }

    public cgWLInDevTrack(double w, boolean horizontal) {
        super(w, horizontal);
    }

    /**
     * Stores the range only when it differs from the current one or none was set yet, so repeated
     * equal calls do nothing. If the axis already exists it is moved to the new range; otherwise
     * setDepthAxis picks the range up when it first builds the axis.
     */
    public void setMinMaxDeviatedDepth(double minDepth, double maxDepth)
    {
        if (_minDevDepth!=minDepth || _maxDevDepth!=maxDepth || !_hasDevDepth)
        {
            _minDevDepth=minDepth;
            _maxDevDepth=maxDepth;
            _hasDevDepth=true;
            if (_axis!=null)
                setDepthAxis();
        }
    }

    /**
     * When the border is shown, renders a rectangle using a lazily created attribute with fill
     * style 2. With a deviated range, bound is rewritten in place so that its depth span runs from
     * the minimum to the maximum deviated depth: x on horizontal tracks, y on vertical ones. The
     * other span is kept.
     */
    protected void drawBorder(cgShapeRenderer rd, cgRect bound)
    {
        if (isShowBorder())
        {
            if (_outAttr == null)
            {
                _outAttr = new cgGraphicAttribute();
                _outAttr.setFillStyle(2);
            }
            if (_hasDevDepth)
            {
                if (isTrackHorizontal())
                    bound.setRect(_minDevDepth,
                            bound.getBottom(),
                            _maxDevDepth - _minDevDepth,
                            bound.getHeight());
                else
                    bound.setRect(bound.getLeft(),
                            _minDevDepth,
                            bound.getWidth(),
                            _maxDevDepth - _minDevDepth);
            }
            else
                bound.setRect(bound.getLeft(),bound.getBottom(),bound.getWidth(),bound.getHeight());
            cgRectangle rect = new cgRectangle(bound);
            rect.setAttribute(_outAttr);
            rd.render(rect, bound);
        }
    }

    /**
     * Builds the rectangle from getStartDepth and getEndDepth, so it follows the deviated range
     * once one is set; the getBoundingBox result is not used.
     */
    public cgRect getPickingRectangle()
    {
        getBoundingBox(new cgTransformation());
        cgRect pickingBounds = new cgRect(0.0, getStartDepth(), 1.0, getEndDepth());
        return pickingBounds;
    }

    /**
     * Applies the same in-place depth-span rewrite of bound as drawBorder, but only on opaque
     * tracks, and fills with the background attribute.
     */
    @Override
    protected void drawBackground(cgShapeRenderer rd, cgRect bound)
    {
        if (isOpaque())
        {
            if (_hasDevDepth)
            {
                if (isTrackHorizontal())
                    bound.setRect(_minDevDepth,
                            bound.getBottom(),
                            _maxDevDepth - _minDevDepth,
                            bound.getHeight());
                else
                    bound.setRect(bound.getLeft(),
                            _minDevDepth,
                            bound.getWidth(),
                            _maxDevDepth - _minDevDepth);
            }
            else
                bound.setRect(bound.getLeft(), bound.getBottom(), bound.getWidth(), bound.getHeight());

            cgRectangle rect = new cgRectangle(bound);
            rect.setAttribute(getBackgroundAttribute());
            rd.render(rect, bound);
        }
    }

    /**
     * Once a deviated range is set it replaces the inherited start depth; drawing, preRender,
     * picking and the axis all read it here and in getEndDepth.
     */
    @Override
    public double getStartDepth()
    {
        if (_hasDevDepth)
            return _minDevDepth;
        else
            return super.getStartDepth();
    }

    @Override
    public double getEndDepth()
    {
        if (_hasDevDepth)
            return _maxDevDepth;
        else
            return super.getEndDepth();
    }

    @Override
    protected cgRect preRender(cgShapeRenderer rd, cgRect bbox)
    {
        // The base result is adjusted only when the renderer uses a piecewise transformation;
        // otherwise it is returned unchanged.
        cgRect p = super.preRender(rd,bbox);

        if (rd.getTransformation() instanceof cgPiecewiseTransformation)
        {
            cgPiecewiseTransformation pwt = (cgPiecewiseTransformation) rd.getTransformation();
            if (!pwt.getFixScale())
            {
              // Without a fixed scale, the rectangle covers the whole deviated depth range along
              // the depth direction and the unit span 0 to 1 across it.
              if (isTrackHorizontal())
              {
                p.x = getStartDepth();
                p.width = getEndDepth()-getStartDepth();
                p.y=0;
                p.height=1;
              }
                    else
              {
                p.y = getStartDepth();
                p.height = getEndDepth()-getStartDepth();
                p.x = 0;
                p.width=1;
              }
            }
            else
            {
              // With a fixed scale, a clone of the transformation maps p to device space, swaps
              // width and height there and maps the result back. This gives, in depth units, a
              // length equal to the rectangle's device extent across the track.
              cgTransformation t = (cgTransformation)(rd.getTransformation().clone());
              cgRect bound = t.transformRect(p);
              double b = bound.width;
              bound.width = bound.height;
              bound.height = b;
              bound = t.inverseTransform(bound);

              if (isTrackHorizontal())
              {
                // Widens the window by one such length before and three after, then clamps it to
                // the track depths. For example, x 100, width 50 and a length of 10 give x 90 and
                // width 90, covering 90 to 180; with an end depth of 170, the width becomes 80.
                p.x-=bound.width;
                p.width+=(bound.width*4);
                      if (p.x<getStartDepth())
                        p.x=getStartDepth();
                      if (p.x+p.width>getEndDepth())
                        p.width=getEndDepth()-p.x;
              }
              else
              {
                p.y-=bound.height;
                p.height+=(bound.height*4);
                      if (p.y<getStartDepth())
                        p.y=getStartDepth();
                      if (p.y+p.height>getEndDepth())
                        p.height=getEndDepth()-p.y;
              }
            }
        }

        return p;
    }

    /**
     * Depth axis shape; null until the first setDepthAxis call creates it and adds it to the
     * track.
     */
    private cgAxisShape _axis = null;
  /**
   * The axis sits north on horizontal tracks and west on vertical ones. The first call creates and
   * configures the axis; later calls only give it the new box.
   */
  @Override
    public cgAxisShape setDepthAxis()
    {
      int orient;
      cgRect bbox;
      if (_horizontal) {
          orient = cgAxisShape.NORTH;
          bbox = new cgRect(getStartDepth(), 0.0, getEndDepth(), 1.0);
      } else {
          orient = cgAxisShape.WEST;
          bbox = new cgRect(0.0, getStartDepth(), 1.0, getEndDepth());
      }
 
      if (_axis == null) {
          // Snaps the first tick down to a whole number of major steps from the grid origin. With
          // origin 0, step 50 and start depth 1234, floor(24.68) is 24, so firstDepth is 1200.
          double first = Math.floor((getStartDepth() - ((cgWellLogGrid) getGrid()).getOrigin()) / getMajorDepthStep());
          /*
           * Calculates first depth. This is important because is the origin for all ticks
           * on the axis. If the origin (first depth) is normalized with the origin of the track grid,
           * the ticks stay aligned with the grid lines of the major and minor depth steps.
           */
          double firstDepth = ((cgWellLogGrid) getGrid()).getOrigin() + (getMajorDepthStep() * first);
          TickGenerator tg = initTickGenerator(firstDepth, getMajorDepthStep(), false, -1);
          // Labels use exactly two fraction digits in the default locale's number format.
          NumberFormat nf = NumberFormat.getNumberInstance();
          nf.setMinimumFractionDigits(2);
          nf.setMaximumFractionDigits(2);
          cgWellLogAxisRenderer ar = new DeviatedTrackAxisRenderer(7, 15, 3, nf);
          _axis = new cgTrackWithAxes.TrackAxisShape(orient, bbox, tg, ar);
          // Baseline and tick marks are hidden, so only the labels, colored red below, are shown.
          _axis.setBaseLineVisible(false, false);
          _axis.setTicksVisible(false, false);
          addShape(_axis);
          ar.getLabelAttribute().setLineColor(Color.red);
          allowWidthResized(false);

      }
       else
          _axis.setBoundingBox(bbox,true);
      
      return _axis;
    }

    /**
     * Labels are built as DeviatedTrackText shapes and formatted with label format 0, or with
     * toString when that format is null.
     */
    private class DeviatedTrackAxisRenderer extends cgStandardAxisRenderer
    {
      public DeviatedTrackAxisRenderer(double tickSize, double labelSize, double gapSize, Format format)
          {
            super(tickSize,labelSize,gapSize,format);
          }

      // Places and rotates the label depending on the track orientation.
      @Override
      public cgShape getLabel(int orient, cgRect bbox, cgTransformation tr, Object obj, double pos, int tickType, int tickGrade)
      {
        String label;
        if (getLabelFormat(0) != null) {
                label = getLabelFormat(0).format(obj);
            } else {
                label = obj.toString();
            }

        double x, y, w, h;
        float angle;
        int algn;

        // On vertical tracks the label goes at x 1.0 and the tick depth, unrotated. On horizontal
        // tracks it goes at the tick depth, rotated by minus pi over two radians, a quarter turn.
        if (!isTrackHorizontal()) {
            x = 1.0;
            y = pos;
            w = 0;
            h = getLabelSize();
            angle = 0;
            algn = 5;
        } else{
            x=pos;
            y=0.0;
            w = getLabelSize();
            h = 10;
            angle = -1.5707964F;
            algn = 5;
        }

        cgShape text = new DeviatedTrackText(x, y, w, h, angle, algn, label, false, true);
        text.setAttribute(getLabelAttribute());
        return text;
      }

      /**
       * Returns the quarter-turn angle whatever the track orientation.
       */
      public float getLabelAngle()
      {
        return -1.5707964F;
      }
  }

    /**
     * Text shape drawn as outline text at its anchor point, mapped through the renderer's
     * transformation.
     */
    private static class DeviatedTrackText extends cgText
    {
      public DeviatedTrackText(double x, double y, double w, double h, float angle, int alignment, java.lang.String text, boolean fixedpoint, boolean fixedsize)
          {
            super(x,y,w,h,angle,alignment,text,fixedpoint,fixedsize);
          }

      @Override
      public void render(cgShapeRenderer shr, cgRect bbox)
      {
        shr.setAttribute(this.getAttribute());

        // The anchor is already mapped to device coordinates here, so the text is drawn with a
        // newly constructed cgTransformation instead of the renderer's.
        Point2D p =  shr.getTransformation().transform(new Point2D.Double(this.getAnchorX(), this.getAnchorY()), null);

        shr.drawTextOutLine(p.getX(),p.getY(),new cgTransformation(),this.getText());
      }

      public Point2D.Double getAnchor(cgTransformation tr)
      {
        return super.getAnchor(tr);
      }
    }
  @Override
  public void invalidate(cgArea area)
  {

      // Does nothing while notifications are disabled.
      if (!isNotificationEnabled()) {
          return;
      }

      // A negative scale along the depth direction means an inverted view. The mapping's depth
      // limits are set to the track's depths, a message goes to standard error, and invalidation
      // goes on.
      if ((isTrackHorizontal() && getLocalTransformation().getScaleX()<0) ||
          (!isTrackHorizontal() && getLocalTransformation().getScaleY()<0))
      {
          getTrackMapping().setDepthLimits(getStartDepth(),getEndDepth());
          System.err.println("Class cgWLInDevTrack is not supported to be inverted");
      }

      cgRect bbox;
      cgTransformation tr = getLocalTransformation();
      // Shape containers and plain rectangles supply their bounding box as is. Any other area's
      // box is computed under the local transformation and mapped through it before listeners get
      // event code 2.
      if ((area instanceof cgShapeContainer) || (area instanceof cgRect)) {
          bbox = area.getBoundingBox(null);
      }
      else
          bbox = tr.transformRect(area.getBoundingBox(tr));
      notifyShapeEventListeners(2, bbox);

  }

}
