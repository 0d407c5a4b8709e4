/*
 * Draws a well-log curve as polylines by walking the data source's range by depth and turning each
 * converted value into a point. A scene-graph node is built on the first getNode call and seeded
 * with the current settings. After that, each overridden setter first calls the superclass and
 * then passes the new state to the node, so the node gets fields as the superclass has just
 * updated them. render fills the reusable _x/_y buffers and flushes them as one cgPolyline at each
 * null value (unless nulls are ignored), at every 2500 points, and at the end of the data.
 */
package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgAbstractConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogAbstractData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRange;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogCurveNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.util.geometry.cgSpan;

  /**
   * Class to draw a curve in a well log.
   */

public class cgWellLogPolyline extends cgWellLogDataVisual
{

  /**
   * Both are replaced on every render call with the range spanning the data's full depth extent
   * and an iterator over it.
   */
  private cgWellLogRange     _range ;
  private cgWellLogIterator  _iterator ;
  /**
   * Scratch buffers for the points of the segment being built; they start at 250 entries, are
   * doubled when full, and keep their grown size across render calls.
   */
  private double[]           _x ,_y ;
  private double             _v ;
  private boolean            _reverse = false ;
  /**
   * Stays null until getNode is called, so every setter only forwards to the node once it exists.
   */
  private cgWellLogCurveNode _shapeNode;

  public cgWellLogPolyline()
  {
    super();
    _x = new double[250];
    _y = new double[250];
  }

  public cgWellLogPolyline(cgWellLogData s)
  {
    super(s);
    _x = new double[250];
    _y = new double[250];
  }

  public cgWellLogPolyline(cgWellLogData s, cgSpan span)
  {
    super(s, span);
    _x = new double[250];
    _y = new double[250];
  }
  
   /**
    * 
    *Renturn the node associated with this WellLog Polyline with all its attribute
    * 
    * @see com.quavilio.jcarnac2d.model.scenegraph.cgNode
    */
  public cgNode getNode() 
  {
    // The node copies the current state only once, here; later changes reach it only through the
    // overridden setters.
    if ( _shapeNode == null ) {
      cgWellLogNodeFactory factory = (cgWellLogNodeFactory)cgRenderingEngine.getInstance().
        getNodeFactory(cgWellLogNodeFactory.class);
      _shapeNode = factory.createWellLogCurveNode(_source);
      _shapeNode.setVisible( isVisible() );
      _shapeNode.setAttribute(getAttribute());
      _shapeNode.setConversion(getConvertor());
        _shapeNode.setNullIgnored(isNullIgnored());
        _shapeNode.setSpan(getSpan());
        _shapeNode.setValueExtent(getMinValue(),getMaxValue());
        _shapeNode.setDataMirrored(getReverse());
    }
    return _shapeNode;
  }
  
  public void setVisible(boolean vis)
  {
    super.setVisible(vis);
    if (_shapeNode != null)
      _shapeNode.setVisible(vis);
  }
  
  public void setData(cgWellLogData data) 
  {
    super.setData(data);
    if (_shapeNode != null)
      _shapeNode.setData(data);
  }
  
  public void setSpan(cgSpan span)
  {
    super.setSpan(span);
    if (_shapeNode != null)
      _shapeNode.setSpan(span);
  }
  
  public void setConvertor(cgAbstractConversion cvt)
  {
    super.setConvertor(cvt);
    if (_shapeNode != null)
      _shapeNode.setConversion(cvt);
    
  }
  
  public void setReverse(boolean reverse)
  {
    super.setReverse(reverse);
    if (_shapeNode != null)
      _shapeNode.setDataMirrored(reverse);
  }
  public void setIgnoreNull(boolean ignored)
  {
    super.setIgnoreNull(ignored);
    if (_shapeNode != null)
      _shapeNode.setNullIgnored(ignored);
  }
  
  public void setMinValue(double min)
  {
    super.setMinValue(min);
    // The node receives both bounds as they stand after the superclass call, not just the
    // argument.
    if (_shapeNode != null)
      _shapeNode.setValueExtent(_min_value,_max_value);
  }
  public void setMaxValue(double max)
  {
    super.setMaxValue(max);
    if (_shapeNode !=null)
      _shapeNode.setValueExtent(_min_value,_max_value);
  }
  
  public void setValueLimits(double min, double max)
  {
    super.setValueLimits(min,max);
    if (_shapeNode !=null)
      _shapeNode.setValueExtent(_min_value,_max_value);
  }
  
   public void applyAutoScale(cgAutoScalingInfo info)
   {
     super.applyAutoScale(info);
      // The node's extent is pushed only while auto-scaling is on; setAutoScaleActivated pushes
      // the stored limits again when it is switched off.
      if (_shapeNode != null && isAutoScaleActivated())
        _shapeNode.setValueExtent(_min_value,_max_value);
    }
    
    public void setAutoScaleActivated(boolean activated)
    {
      super.setAutoScaleActivated(activated);
      if (_shapeNode != null && ! activated)
        _shapeNode.setValueExtent(_min_value,_max_value);
    }
    public void setAttribute(cgAttribute attr)
    {
      super.setAttribute(attr);
      if (_shapeNode != null)
        _shapeNode.setAttribute(attr);
    }
    
/** Clone the cgWellLogPolyline object
 */
  public Object clone()
  {
    cgWellLogPolyline clone = (cgWellLogPolyline)super.clone();
    // Buffers are copied so the clone's render calls do not overwrite this object's points.
    clone._x = _x.clone() ;
    clone._y = _y.clone() ;
    // The clone builds its own node on its first getNode call instead of sharing this one.
    clone._shapeNode = null;
    return clone ;
  }

  public void render(cgShapeRenderer rd, cgRect bbox)
  {
    int size =0 ;
    if ( !hasData() )
      return ;
    double min_d = getData().getMinDepth() ;
    double max_d = getData().getMaxDepth() ;
    if ( getAttribute() == null )
      setAttribute( new cgGraphicAttribute() );
    // Unless the null flag was set explicitly on this visual, it is taken from the data source.
    if (_source instanceof cgWellLogAbstractData && 
        !isNullIgnoredFlagInitiated()) {
      _ignoreNull = ((cgWellLogAbstractData) _source).isNullIgnored() ;
    }
    _range = _source.getRange( min_d , max_d );
    _iterator = _range.getIterator();
    cgPolyline pline ;
    while ( !_iterator.atEnd() )
    {
      if ( _iterator.isNull() )
      {
        // A null value ends the current segment, which is drawn at once, leaving a gap in the
        // curve. If nulls are ignored, they are skipped and the line joins across them.
        if ( !_ignoreNull && size > 0 )
        {
          pline = new cgPolyline( size , _x , _y );
          pline.setAttribute( getAttribute() );
          // Picking renderers get the shape's own render call; other renderers are asked to render
          // the polyline.
          if (rd instanceof cgPickingRenderer)
              pline.render(rd, null);
          else
              rd.render( pline , null );
          size = 0 ;
        }
        _iterator.next();
      }
      else
      {
        _v = _conversion.convert( _iterator.getValue() );
        if ( !isHorizontal() )
        {
          // In a vertical track, x holds the scaled value and y the depth. Reversal mirrors x
          // inside the span, because 1 - x - (1 - min - max) equals min + max - x. For example,
          // with span 0.2..0.8, x = 0.3 becomes 0.7.
          _x[size] = (_v - _offset) *_scale_factor;
          if ( getReverse() )
             _x[size] = 1 - _x[size] - (1-getSpan().getMin() -getSpan().getMax())  ;
          _y[size] = _iterator.getDepth();
        }
        else
        {
          // In a horizontal track, depth runs along x and the value is flipped (1 - y) unless
          // reversed. With reversal, y is shifted by 1 - min - max instead, which is 0 for span
          // 0..1.
          _y[size] = (_v - _offset) * _scale_factor ;
          if ( !getReverse() )
            _y[size] = 1 - _y[size]  ;
          else
            _y[size] +=(1-getSpan().getMin() -getSpan().getMax());
          _x[size] = _iterator.getDepth() ;
        }

        size += 1 ;
        // Growth happens as soon as size equals the length, so the next write at index size always
        // fits. The sizes go 250, 500, 1000, 2000, 4000, which covers the 2501 points reached
        // before a flush.
        if ( size >= _x.length ) {
                  _x = adjustArraySize(_x);
                  _y = adjustArraySize(_y);
        }
        // Flush long runs, keeping the last point as the start of the next segment
        if ( size > 2500 ) {
          pline = new cgPolyline( size , _x , _y );
          pline.setAttribute( getAttribute() );
          if (rd instanceof cgPickingRenderer)
              pline.render(rd, null);
          else
              rd.render( pline , null );
          // Carrying the last point to index 0 with size 1 makes the next segment start where this
          // one ended.
          _x[0] = _x[size -1 ] ;
          _y[0] = _y[size -1 ];
          size = 1 ;
          
        }
        
        _iterator.next() ;
      }
    }

    // Draws the segment still pending when the iterator reaches the end.
    if ( size > 0 )
    {
      pline = new cgPolyline( size , _x , _y );
      pline.setAttribute( getAttribute() );
      if (rd instanceof cgPickingRenderer)
          pline.render(rd, null);
      else
          rd.render( pline , null );
    }
  }
   /**
    * Returns a copy twice as long with the old entries at the front, so callers must assign the
    * result back to the buffer.
    */
   private   double[] adjustArraySize(double a[])
   {
     double new_array[] = new double[a.length*2] ;
     int i ;
     for (i=0; i<a.length; i++)
       new_array[i] = a[i] ;
     return new_array ;
  }
}
