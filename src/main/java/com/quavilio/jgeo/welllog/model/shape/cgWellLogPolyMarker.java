package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgAnchoredShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgPointSet;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgDoubleArrayData;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogPolyMarkerNode;

import java.awt.Dimension;

  /** 
   * A cgPointSet's extension that allow to display any shape at each points.
   */

public class cgWellLogPolyMarker extends cgPointSet
{

  protected cgAnchoredShape    _anchored_shape;
  private   boolean          _polyline  = false ;
  /**
   * Holds the transformation from the last render(); getIndex() scales distances by it. Before any
   * render it is a default cgTransformation.
   */
  private   cgTransformation _tr        = new cgTransformation() ;
  private   cgWellLogPolyMarkerNode _node ;


/** Default constructor.
    <br>The created cgWellLogPolyMarker is empty and uninstantiated
    with respect to its points, its AnchorPoint and its Color.
 */
  public cgWellLogPolyMarker()
  {
    _anchored_shape = null ;
    super.setCoordinates( 0 , null, null ) ;
  }

/** Full constructor.
    @param x       An array of double to be interpreted as x-coordinates.
    @param y       An array of double to be interpreted as y-coordinates.
    @param npts    The number of points.
    @param ashape  The AnchoredShape to be put at points.
 */
  public cgWellLogPolyMarker(double[] x, double[] y, int npts, cgAnchoredShape ashape)
  {
    _anchored_shape = ashape ;
    super.setCoordinates( npts , x ,  y ) ;
  }
  
  /**
   * 
   * Allocates a node and initialize it.
   * @return The node for this object
   */
  public cgNode getNode()
  {
    // The node is built once, from the state at that moment. After that, every mutator forwards
    // its change to it.
    if ( _node == null ) {
      cgWellLogNodeFactory factory = (cgWellLogNodeFactory)cgRenderingEngine.getInstance().
          getNodeFactory(cgWellLogNodeFactory.class);
      _node = 
        factory.createWellLogPolyMarkerNode(_xpts,_ypts,getSize());
      _node.setVisible( isVisible() );
      _node.setAttribute(getAttribute());
      _node.setPolylineVisible(isPolylineDrawn());
      _node.setMarker( _anchored_shape != null ? (cgAnchoredShapeNode)_anchored_shape.getNode() : null );
    }
    return _node;
  }
  /**
   * 
   * This functions allow to set the attribute of the node and of the object.
   * @param attr The attributte to set.
   */
   public void setAttribute( cgAttribute attr)
   {
     if ( _node != null )
       _node.setAttribute(attr);
     super.setAttribute(attr);
   }
   /**
    * @see com.quavilio.jcarnac2d.model.scenegraph.cgNode#setVisible(boolean)
    */
   public void setVisible(boolean b)
   {
     if ( _node != null )
       _node.setVisible(b);
     super.setVisible(b);
   }

  /** Insert one point at a specific index in the set.
    @param y      The y-coordinate of the point to insert.
    @param x      The x-coordinate of the point to insert.
    @param index  The index at which to insert the new point.
    @return true if the operation has succeeded
   */
  public boolean insert(int index, double x, double y)
  {
    // The node is updated before the superclass, whether or not the superclass insert succeeds.
    if ( _node != null )
      _node.insertCoordinates(index,new double[] {x},new double[]{ y},1);
    return super.insert(index,x,y);
  }

  /** Insert some points at a specific index in the set.
    @param x      An array of double to be interpreted as x-coordinates.
    @param y      An array of double to be interpreted as y-coordinates.
    @param npts   The number of points to be added.
    @param index  The index at which the new points must be inserted.
    @return true if the operation has succeeded
   */
  public boolean insert(int index, int npts, double[] x, double[] y)
  {
    if ( _node != null )
      _node.insertCoordinates(index,x,y,npts);

    return super.insert(index, npts,x, y);
  }

  /** Remove some point from the set.
    @param index From which index in the set the points must be removed?
    @param npts  How many points must be removed?
   */
  public boolean remove(int index, int npts)
  {
    if ( _node != null )
      _node.removeCoordinates(index,npts);

    return super.remove(index,npts);
  }

  /** Set new coordinates to the set.
    @param y      An array of double to be interpreted as y-coordinates.
    @param x      An array of double to be interpreted as x-coordinates.
    @param npts   The number of points.
   */
  public void setCoordinates(int npts, double[] xpts, double[] ypts)
  {
    // The node is first resized to npts, then overwritten. Example: 3 old points and npts 5
    // inserts 2 zero points at index 3 before all 5 are set. With 5 old points and npts 3, the
    // first 2 are removed.
    if ( _node != null )
    {
      double[] coord ;
      // Read before super.setCoordinates(), so this is the old point count.
      int len = getSize() ;
      if ( len < npts  ) 
      {
        // One zero-filled array serves as both x and y, since its values are overwritten just
        // below.
        coord = new double[npts - len] ;
        _node.insertCoordinates(len, coord,coord,npts - len);
      }
      else
        if ( len > npts )
          _node.removeCoordinates(0,len-npts);
      _node.setCoordinates(0, xpts,  ypts,npts);
    }
    
    super.setCoordinates(npts,xpts, ypts);
  }

  /** Assign new coordinates to a specific point in the set.
    @param index The index of the point to setin the set.
    @param y      The y-coordinate of the point to set.
    @param x      The x-coordinate of the point to set.
   */
  public boolean setPoint( int index, double x, double  y )
  {
    if ( _node != null )
      _node.setCoordinates(index,new double[] {x},new double[] {y},1);
    
    return super.setPoint(index,x,y) ;
  }

  /** Get the bounding box of the point set; the given transformation is ignored. */
  public cgRect getBoundingBox(cgTransformation tr)
  {
    cgRect bbox ;
    // An empty set reports a unit box at the origin instead of a degenerate one.
    if (getSize() <= 0)
      bbox = new cgRect(0d, 0d, 1d, 1d) ;
    else
      bbox = super.getBoundingBox(null) ;
    return bbox ;
  }

/** Search the closest point to a position.
 */
  public int getIndex( double x , double y )
  {
    // Returns -1 on an empty set. Distances are in transformed units: an x offset of 2 with scale
    // 10 counts as 20. On ties the lower index is kept, because the comparison is strict.
    if ( getSize() == 0 )
      return -1 ;
    int imin = 0 ;
    double dmin = java.lang.Double.MAX_VALUE ;
    for ( int i = 0 ; i < getSize() ; i++ )
    {
      double pix_x = (x-getXAt(i)) * _tr.getScaleX() ;
      double pix_y = (y-getYAt(i)) * _tr.getScaleY() ;
      double d = Math.sqrt( Math.pow(pix_x,2) +
                            Math.pow(pix_y,2) ) ;

      if ( dmin > d )
      {
        imin = i ;
        dmin = d ;
      }
    }
    return imin ;
  }

/** Return the cgDoubleArrayData corresponding to the well log poly marker object.
 */
  public cgDoubleArrayData getData()
  {
    // Returns null on an empty set. Otherwise it works on copies of the points, so the set itself
    // is not reordered.
    int size = getSize();
    if ( size == 0 )
      return null;

    double[] xp  = new double[getSize()];
    double[] yp  = new double[getSize()];
    for ( int i = 0 ; i <getSize() ; i++ )
    {
      yp[i] = getYAt(i) ;
      xp[i] = getXAt(i) ;
    }

    // tri par ordre croissant de yp...
    for ( int i = 0 ; i< getSize() ; i++ )
    {
      double min = yp[i] ;
      int i_min  = i ;
      for ( int j = i ; j < getSize() ; j++ )
      {
        if ( yp[j] < min )
        {
          min = yp[j] ;
          i_min = j ;
        }
      }
      if ( i != i_min )
      {
        double tx = xp[i_min] ;
        double ty = yp[i_min] ;
        for ( int k = i_min ; k > i ; k-- )
        {
          yp[k] = yp[k - 1 ] ;
          xp[k] = xp[k - 1 ] ;
        }
        xp[i] = tx ;
        yp[i] = ty ;
      }
    }
     
   // The sorted y values go first and the x values second.
   cgDoubleArrayData data  = new cgDoubleArrayData( yp, xp, -9999.0 ) ;

   return data ;
 }

/** Get the AnchoredShape currently in use, anchored at the given position.
 */
  public cgAnchoredShape getMarker( double x, double y )
  {
    // This is the same shape instance render() uses, not a copy. It throws if no marker is set.
    cgAnchoredShape as = _anchored_shape ;
    as.setAnchor( x , y ) ;
    return as;
  }

/** Get the rounded size of the marker.
 */
  public Dimension getMarkerSize()
  {
    // Adding 0.5 before truncation rounds non-negative sizes: 3.5 gives 4 and 3.4 gives 3.
    int w = (int)(_anchored_shape.getWidth() + 0.5) ;
    int h = (int)(_anchored_shape.getHeight() + 0.5) ;
    return new Dimension(w,h) ;
  }

/** Set a new AnchoredShape.
 */
  public void setPolyMarker(cgAnchoredShape ashape)
  {
    // The shape is invalidated once while hidden with the old marker, then again after the swap
    // with the old visibility restored.
    boolean ov = isVisible() ;
    if ( ov )
    {
      _setVisible(false) ;
      invalidateShape() ;
    }

    _anchored_shape = ashape ;
    if ( _node != null )
      _node.setMarker( ashape != null ? (cgAnchoredShapeNode)ashape.getNode() : null );

    _setVisible(ov) ;

    invalidateShape() ;
  }

/** Set a flag indicating if a polyline is to be drawn between points.
 */
  public void setPolyline(boolean line)
  {
    boolean ov = isVisible() ;
    if ( ov )
    {
      _setVisible(false) ;
      invalidateShape() ;
    }

    _polyline = line ;

    _setVisible(ov) ;

    invalidateShape() ;
    if ( _node != null )
      _node.setPolylineVisible(line);
  }

  public boolean isPolylineDrawn()
  {
    return _polyline ;
  }


   public Object clone() 
   {
     // The clone gets its own marker, because render() moves the marker's anchor. Its node is
     // cleared so that it builds its own.
     cgWellLogPolyMarker clone =  (cgWellLogPolyMarker)super.clone() ;
     if (_anchored_shape != null)
       clone._anchored_shape = (cgAnchoredShape)_anchored_shape.clone() ;
     clone._node = null;
     return clone ;
   }

  public void render(cgShapeRenderer fp, cgRect bbox)
  {
    if ( isVisible() && (_anchored_shape != null) )
    {
      // Goes through the overriding setAttribute, so an existing node gets the default attribute
      // too.
      if (getAttribute() == null)
          setAttribute(new cgGraphicAttribute()) ;

      cgTransformation tr = fp.getTransformation() ;
        _tr = tr ;
        for ( int i = 0 ; i < getSize() ; i++ )
        {
          // The single marker shape is re-anchored at every point, so it ends up anchored at the
          // last point.
          _anchored_shape.setAnchor(getXAt(i),getYAt(i)) ;
          _anchored_shape.setAttribute(getAttribute()) ;
          // While picking, a rectangle over the marker's bounds stands in for the marker, and no
          // connecting segments are drawn.
          if ( fp instanceof cgPickingRenderer )
          {
            cgRect rect = _anchored_shape.getBoundingBox(tr) ;
            cgRectangle ghost = new cgRectangle(rect) ;
            ghost.setAttribute(getAttribute()) ;
            ghost.render(fp,rect) ;
          }
          else
          {
            fp.render(_anchored_shape,bbox) ;
            // Joins each point to the one before it, so n points give n-1 segments.
            if ( _polyline && ( i != 0 ) )
            {
              cgLine line = new cgLine(getXAt(i-1),getYAt(i-1),getXAt(i),getYAt(i)) ;
              line.setAttribute(getAttribute()) ;
              fp.render(line,bbox) ;
            }
          }
        }
    }
  }
}
