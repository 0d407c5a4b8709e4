package com.quavilio.jgeo.welllog.model.track.internal;

import com.quavilio.jcarnac2d.axes.cgGridShape;
import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.event.cgShapeEventListener;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.track.cgRowContainer;
import com.quavilio.jgeo.welllog.model.track.cgWLInDevTrack;
import com.quavilio.jgeo.welllog.model.track.cgWLStackedDeviatedTrack;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

// This component accepts any kind of shapes as its components. 
// All the shapes in the container must have absolute coordinate system, means
// if the contained shape is in side this container bounding box, it should have the same coordinate
// as this container. If the contained shape is partial in this container bounding box, it should
// have the same coordinate as global.
public abstract class cgShapeContainer extends cgComponent implements cgShapeEventListener{
	
    protected ArrayList<Object>  _comps = new ArrayList<Object>();         // All the components in this container. see cgShape, cgActionComp
    protected cgAttribute _bgAttr;       // background color  
    protected cgAttribute _outAttr;      // Attribute for outline rectangle         
    private boolean _opaque = true;        // flag to render background 
    private boolean _showBorder = true;    // flag to render outline 

    private cgTransformation _tran;         // Inheritated transformation from topbox
    private cgTransformation _localTran;    // for this canvas: from local to m coords 
    protected cgTransformation _savedTran = new cgTransformation();
    protected cgRect _bound;               // bound to local coords
    protected cgRect _savedClipRect;
    private boolean _db = false;           // for debugging 
    
    protected OverlayLayer _overLay;       // the concrete shape class could access this variable
    private boolean _boundPicked = true;   // render pickrect flag

    /**
     * Creates new cgShapeContainer. Set background color to default white. 
     */
    public cgShapeContainer(){
        _bgAttr = new cgGraphicAttribute();
        _bgAttr.setFillColor(Color.WHITE);
        _outAttr = new cgGraphicAttribute();
        _outAttr.setFillStyle(2);
        _overLay = new OverlayLayer();
    }    

    public cgShapeListLayer getOverlay(){
    	return _overLay;
    }
    
    /**
     * set background attribute. usge:<br>
     * cgAttribute attr = new cgGraphicAttribute();<br>
     * attr.setFillColor(Color.yellow);<br>
     * f.setBackgroundAttribute(attr); <br><br>
     * <b>note: default color is white. see setOpaque()</b>
     * @param attr cgAttribute for background
     */    
    public void setBackgroundAttribute(cgAttribute attr){
        if (attr == null)
            return;
        _bgAttr = attr;
        _bgAttr.setLineStyle(2);
        invalidate();
    }
    
    /**
     * Gets current attriubte for background rectangle.
     * @return current background rectangle attribute
     */    
    public cgAttribute getBackgroundAttribute(){
        return _bgAttr;
    }

    /**
     * set border attribute.
     * @param attr cgAttribute for border
     */
    public void setBorderAttribute(cgAttribute attr)
    {
    	if (attr == null)
    		return;
    	_outAttr = attr;
    	_outAttr.setFillStyle(2);
    	invalidate();
    }
    
    public cgAttribute getBorderAttribute()
    {
    	return _outAttr;
    }
    
    /**
     * Set flag to render background. Default color is white.
     * @param opaque flag
     */
    public void setOpaque(boolean opaque){
        _opaque = opaque;
    }
    
    /**
     * query opaque flag, see setOpaque().
     * @return opaque true or false
     */    
    public boolean isOpaque(){
        return _opaque;
    }

    /** 
     * set flag to show border or not
     * @param showBorder true or false
     */
    public void setShowBorder(boolean showBorder)
    {
    	_showBorder = showBorder;
    }
    
    /**
     * query border falg
     * @return true or false
     */
    public boolean isShowBorder()
    {
    	return _showBorder;
    }
    
    /**
     * set transformation from me to topbox
     * @param tran from me to mw topbox . normally is me to m plus then m to topbox 
     */
    public void setTransformation(cgTransformation tran)
    {
    	_tran = tran;
    }
    

    /**
     * get transformation (m to topbox)
     * @return transformation set by the last rendering, or null
     */
    public cgTransformation getTransformation()
    {
    	return _tran;
    }
    
    /**
     * set local transformation (m to me)
     * @param tran from me to local
     */
    public void setLocalTransformation(cgTransformation tran)
    {
    	_localTran = tran;
    }
    
    /**
     * get local transformation (mw to me)
     * @return  tran from me to local
     */
    public cgTransformation getLocalTransformation()
    {
    	// Without a local transformation, the local origin is the lower-left corner of the
    	// bounding box, e.g. left 100 and bottom 20 map local (0,0) to (100,20).
    	if (_localTran == null)
    	{
    		cgTransformation tran = new cgTransformation();
    		tran.translate(getBoundingBox().getLeft(), getBoundingBox().getBottom());
    		return tran;
    	}else
    		return _localTran;     	
    }

    protected void setBoundPicked(boolean picked)
    {
    	_boundPicked = picked;
    }
    
    public void renderOverlay(cgShapeRenderer rd, cgRect bbox)
    {
        if (_db){
            printout("");
            printout("*** cgShapeContainer overlay render start ***");
        }

        // check me bbox 
        if (!getBoundingBox().intersects(bbox)) 
            return;
                
        // prepare rendering 
        bbox = preRender(rd, bbox);
        
        renderOverlayShape(rd, bbox);
        
        renderRootShape(rd, bbox, true);

        // restore rendering settings 
        postRender((cgModelRenderer)rd);
        
        if (_db){
            printout("*** cgShapeContainer overlay render end ***");
            printout("");
        }    
    }
    
    /**
     * render all components in this container.
     * @param rd cgShapeRenderer used for render
     * @param bbox rectangle to be rendered
     */
    @Override
    public void render(cgShapeRenderer rd, cgRect bbox)
    {
        if (_db){
            printout("");
            printout("*** cgShapeContainer normal render start ***" + getBoundingBox() + " " + bbox);
        }

        // check me bbox
        if (rd instanceof cgPickingRenderer == false && rd.getTransformation() instanceof cgNonlinearTransformation == false)
        {
        	if (this instanceof cgRowContainer && ((cgRowContainer)this).isShowSeparateLine())
        	{
        		
        	}else
        	{
        		if (!getBoundingBox().intersects(bbox)) 
        			return;
        	}
        }

        // prepare rendering 
        bbox = preRender(rd, bbox);
        
        // render components 
        if (rd instanceof cgPickingRenderer)
        {
          // draw a box for selection only?
          if (this instanceof cgProxyBox)
            rd.render(new cgBox(), bbox);
          
          // The pick rectangle comes from cgWLInDevTrack's own picking rectangle if it is one,
          // otherwise from _bound.
          if (_boundPicked)
          {
        	  cgRect pickingRect = null;
        	  if (this instanceof cgWLInDevTrack)
        		  pickingRect = ((cgWLInDevTrack)this).getPickingRectangle();
        	  else
        		  pickingRect = _bound;
        	  
        	  cgRectangle rect = new cgRectangle(pickingRect);
              if (rect.getAttribute() == null)
               rect.setAttribute(new cgGraphicAttribute());
              // The selection renderer hits the inside of a closed shape only when it is filled; the
              // rectangle is never painted.
              rect.getAttribute().setFillColor(Color.black);

              // shall be left, bottom, width, height
              rect.render(rd, bbox);
                    
          }
          // In picking mode overlay shapes are picked after root shapes.
          renderRootShape(rd, bbox, false);
          renderOverlayShape(rd, bbox);
        }else
        {
            // Order sets stacking: background first, then shapes, then the border on top.
            drawBackground(rd, _bound);
            renderRootShape(rd, bbox, false); 
            drawBorder(rd, _bound);
        }
        
        // restore rendering settings 
        postRender((cgModelRenderer)rd);
        
        if (_db){
            printout("*** cgShapeContainer normal render end ***");
            printout("");
        }
        
    } // end render()

    /**
     * Must be paired with postRender: it replaces the renderer's transformation and clipping, and
     * the caller's state is only returned by postRender. Returns the rendered area in this
     * container's local coordinates.
     */
    protected cgRect preRender(cgShapeRenderer rd, cgRect bbox)
    {
        // save transformation 
        _savedTran = (cgTransformation)rd.getTransformation().clone();
        _tran = (cgTransformation)rd.getTransformation().clone();

        // save clipping in global coord. 
        if (rd instanceof cgPickingRenderer == false)
        {
        	// Only saved for non-picking renderers, which is why postRender restores clipping
        	// under the same condition.
        	_savedClipRect = new cgRect(rd.getClipping());

            // set clipping to speed up
            if (!(_tran instanceof cgNonlinearTransformation))
            {
            	// to global coord
                cgRect clipRect = _tran.transformRect(getBoundingBox().intersection(bbox));
                
                // Rounded outward so partly covered pixels stay inside the clip, e.g. left 10.3
                // and right 50.6 give 10 and 51.
                int left = (int)Math.floor(clipRect.getLeft());
                int right = (int)Math.ceil(clipRect.getRight());
                int top = (int)Math.ceil(clipRect.getTop());
                int bottom = (int)Math.floor(clipRect.getBottom());           
                rd.setClipping(left, bottom, right, top);       
            }
        }
        
        // calculates inheritated transformation 
        cgTransformation localTran = getLocalTransformation();
        
        if (_db){
            printout("cgShapeContainer render local tran : " + localTran.getScaleX() + " " + localTran.getScaleY());
        }
        
        // From here on _tran maps local coordinates to the device. drawBorder and OverlayLayer
        // rely on that value.
        _tran.concatenate(localTran);
        ((cgModelRenderer)rd).setTransformation(_tran);
        
        if (_db){
            printout("cgShapeContainer render local tran : " + localTran.getScaleX() + " " + localTran.getScaleY());
            printout("cgShapeContainer render _tran : " + _tran.getScaleX() + " " + _tran.getScaleY());
        }
        // we use localTran to calculate, not the _tran
	    cgRect localBBox = localTran.inverseTransform(bbox);
        // _bound is this container's own box in local coordinates. render passes it to
        // drawBackground and drawBorder.
        _bound = localTran.inverseTransform(getBoundingBox());

        // Hack : expand the local bbox by one pixel on each side so that lines
        // slightly extending the layout bounds are not missed out
        if (getParent() != null && getParent() instanceof cgProxyBox == false)
        {
          // One unit of the outer coordinates measured in local units, e.g. a local scale of 4 in
          // x gives dx = 0.25.
          Rectangle2D unitRect = localTran.inverseTransform(new Rectangle2D.Double(0, 0, 1, 1));
          double dx = unitRect.getWidth();
          double dy = unitRect.getHeight();
          unitRect = null;

          localBBox.setRect(localBBox.getLeft() -   dx, localBBox.getBottom() -   dy,
                  localBBox.getWidth() + 2*dx, localBBox.getHeight() + 2*dy);
        }

        if (_db){
            printout("cgShapeContainer render prepareRender : " + this);
            printout("cgShapeContainer render fp: " + rd);
            printout("cgShapeContainer render clipping : " + rd.getClipping());
            printout("cgShapeContainer render bound : " + getBoundingBox());
            printout("cgShapeContainer render local bound : " + _bound);
            printout("cgShapeContainer render bbox : " + bbox);
            printout("cgShapeContainer render local bbox : " + localBBox);
        }
        
        // Children never get a box larger than this container, even after the expansion above.
        return localBBox.intersection(_bound);
    }

    protected void postRender(cgModelRenderer rd)
    {
        rd.setTransformation(_savedTran);
        if (rd instanceof cgPickingRenderer == false)
        	rd.setClipping((int)_savedClipRect.getLeft(), (int)_savedClipRect.getBottom(), 
        			(int)_savedClipRect.getRight(), (int)_savedClipRect.getTop());        	
    }
    
    protected void renderOverlayShape(cgShapeRenderer rd, cgRect bbox)
    {
        cgTransformation transformation = rd.getTransformation();

        if (_db){
            printout("cgShapeContainer render start drawing overlay shapes in bbox : " + bbox);
        }

        for (int i = 0; i < _overLay.getTotalShapes(); i++)
        {
            cgShape shape = _overLay.getShape(i);
            if (shape == null)
                continue;
            
            if (shape.isVisible() == true)
            {
                if (_db){
                    printout("    cgShapeContainer render drawing overLay shapes " + shape + "  bbox: " + shape.getBoundingBox(null) );
                }                            

                // check bound here for better performance!
                cgRect shapeBBox = shape.getBoundingBox(transformation); 
                    
                if (bbox.intersectsRect(shapeBBox.x, shapeBBox.y, shapeBBox.width, shapeBBox.height))
                    rd.render(shape, bbox);
            }
        }

        if (_db){
            printout("cgShapeContainer render end drawing overlay shapes in bbox : " + bbox);
        }

    }

    protected void renderRootShape(cgShapeRenderer rd, cgRect bbox, boolean overlay)
    {
      cgTransformation transformation = rd.getTransformation();
      boolean trmNonlinear = transformation instanceof cgNonlinearTransformation; 
      
      if (_db){
          printout("cgShapeContainer render start drawing root shapes in bbox : " + bbox);
      }

      for (int i = 0; i < _comps.size(); i++)
      {
          // Every entry of _comps is cast to cgShape, so a non-shape entry throws
          // ClassCastException here.
          cgShape shape = (cgShape)_comps.get(i);

          if (_db){
              printout("    cgShapeContainer render root drawing shape : " + shape);
          }                                        
          
          if (shape == null)
              continue;
          
          if (shape.isVisible() == false)
              continue;

          // The overlay pass only recurses into nested containers. Plain shapes are not drawn in
          // that pass.
          if (overlay)
          {
        	  if (shape instanceof cgShapeContainer)
        		  ((cgShapeContainer)shape).renderOverlay(rd, bbox);
          }
          else
          {
              // check bound here for better performance!
              cgRect shapeBBox = shape.getBoundingBox(transformation); 
              
              // grid shapes are always rendered, without a bounds check
              if (shape instanceof cgGridShape)
              {
        	  rd.render(shape, bbox);
              }
              else
                if (trmNonlinear == false && shape instanceof cgWLStackedDeviatedTrack == false)
                {
                    if (shape instanceof cgShapeContainer == false)
                    {
                        if (bbox.intersectsRect(shapeBBox.x, shapeBBox.y, shapeBBox.width, shapeBBox.height))
                            rd.render(shape, bbox);
                    }else
                    {
                    	if (shape instanceof cgRowContainer && ((cgRowContainer)shape).isShowSeparateLine())
                    	{
                    		// Drawn without a bounds check.
                    		rd.render(shape, bbox);   // render anyway for non-data component
                    	}else{
                    		if (bbox.intersects(shapeBBox.x, shapeBBox.y, shapeBBox.width, shapeBBox.height))
                    		{
                    			cgRect ibbox = bbox.intersection(shapeBBox);
                    			ibbox = rd.getTransformation().transformRect(ibbox);
                    			// A container is drawn only if its visible part covers at least
                    			// one device unit after rounding. A width of 0.4 rounds to 0 and
                    			// is skipped, while 0.5 rounds to 1.
                    			if (Math.round((float)ibbox.width) > 0 && Math.round((float)ibbox.height) > 0)
                    				rd.render(shape, bbox);
                    			ibbox = null;
                    		}
                    	}
                    }
                }else
                {
                    // render in any case if under nonlinear transformation
                    rd.render(shape, bbox);
                }
          }
      }

      if (_db){
          printout("cgShapeContainer render end drawing root shapes in bbox : " + bbox);
      }
      
    }

    protected void drawBorder(cgShapeRenderer rd, cgRect bound)
    {
        if (_showBorder)
        {
        	// get thickness of 1 pixel in M space
        	 Rectangle2D unitRect = _tran.inverseTransform(new Rectangle2D.Double(0, 0, 1, 1));
             double dx = unitRect.getWidth();
             double dy = unitRect.getHeight();
             if (rd.getTransformation() instanceof cgNonlinearTransformation)
             {
            	
            	 // No pixel adjustment under a nonlinear transformation.
            	 dx = dy = 0;
             }
 
             // The rectangle passed in is changed in place. render passes _bound, so _bound stays
             // shrunk until the next preRender. With dx = 0.5 the left edge moves by 0.005 and the
             // width shrinks by 0.5.
             bound.setRect(bound.getLeft() + dx*0.01, bound.getBottom() + dy*0.01, 
        			bound.getWidth() - dx, bound.getHeight() - dy);
            cgRectangle rect = new cgRectangle(bound);
            rect.setAttribute(_outAttr);
            rd.render(rect, bound);
        
            if (_db){
                printout("cgShapeCanvas render drawing border : " + bound);
            }
        }
    }

    protected void drawBackground(cgShapeRenderer rd, cgRect bbox)
    {
      if (_opaque)
      {
          Graphics2D g = rd.getGraphics();
    
          // The direct fill is used only when the fill is a plain Color and the renderer exposes a
          // Graphics2D. Otherwise the background is rendered as a rectangle shape.
          boolean fastPath = (_bgAttr.getFillColor() instanceof java.awt.Color) && (g != null); 

          if (fastPath)
          {
              // Software rendering: use fast background filling path
              Color backgroundColor = (Color)_bgAttr.getFillColor();
              // The previous Graphics2D color is restored after the fill.
              Color oldColor = g.getColor();
              g.setColor(backgroundColor);
      
              cgTransformation tr = rd.getTransformation();
              cgRect viewBox = tr.transformRect(bbox, null);

              // Fill the viewBox region w/ the bg color
              int x = (int)(viewBox.x + 0.0);
              int y = (int )(viewBox.y + 0.0);
              // x and y are truncated, while width and height round to nearest with .5 going down:
              // 10.5 gives 10 and 10.6 gives 11.
              int width = (int)(viewBox.width + 0.4999);
              int height = (int )(viewBox.height + 0.4999);
              g.fillRect(x, y, width, height);
              g.setColor(oldColor);
          }else
          {
              cgRectangle rect = new cgRectangle(bbox);
              rect.setAttribute(_bgAttr);
              rd.render(rect, bbox);              
          }

          if (_db){
              printout("cgShapeContainer render drawing background : " + bbox);
          }
          
        }
    }

    /**    
     * invalidate this container through its parent
     */
    @Override
    public void invalidateShape()
    {
    	super.invalidateShape(this);
    }
    
    /**
     * invalidate this container through its parent
     * @param shape the changed shape
     */
    @Override
    public void invalidateShape(cgShape shape)
    {
    	// All overloads invalidate the whole container, whatever shape or rectangle is passed.
    	super.invalidateShape(this);
    }    
    
    /**
     * invalidate this container through its parent
     * @param rect the changed rectangle
     */
    @Override
    public void invalidateShape(cgRect rect)
    {
        super.invalidateShape(this);
    }
    
    /**
     * Invalidate this compoenent by notifying its shape event listeners
     * @see invalidateShape(cgRect rect)
     */
    @Override
    public void invalidate()
    {
    	notifyShapeEventListeners(2, null);
    }
  
    /**
     * override this function to update component tree structure. note that: 
     * here you have to handle the location of component. This function
     * usually fire invalidateShape function.
     * @param e the cgShapeEvent
     * @see invalidateShape(cgRect rect)
     */
    public abstract void shapeInvalidated(cgShapeEvent e);
    
    private void printout(String cont)
    {
        System.out.println(cont);
    }

    //////////////////////////////////////////////////////////////////////////
    // class OverlayLayer 
    ///////////////////////////////////////////////////////////////////////////
	public class OverlayLayer extends cgShapeListLayer{
		
	    protected OverlayLayer(){
	    }
	    
	    /**
	     * This canvas does not have this model
	     */
	    @Override
	    public cgNode getNode(){
	        // This layer has no scene graph node.
	        return null;
	    }

	    @Override
	    public void invalidateLayer(cgShape shape){
	        invalidateLayer(shape.getBoundingBox(null));
	    }
	    
	    @Override
	    public void invalidateLayer(cgRect rect){
	        if (isNotifyListeners() == false)
	            return;
	           
	        // Before any render _tran is null and the passed rectangle is replaced by this
	        // container's whole box.
	        if (cgShapeContainer.this._tran == null)
	        	rect = cgShapeContainer.this.getLocalTransformation().inverseTransform(getBoundingBox());
	            
	        // get TOP for mw
	        rect = cgCompUtil.tranformToTopBox(cgShapeContainer.this, rect);
	        
	        super.invalidateLayer(rect);
	    }
	    
	    @Override
	    public void shapeChanged(cgShapeEvent e)
	    {	
	    	// just invalidate bounding box of contained shape 
	        cgShape shape = (cgShape)e.getSource();
	        invalidateLayer(shape.getBoundingBox(null));            
	    }
	    
	    /**
	     * This container bounding box
	     *  
	     * @return cgContainer bounding box
	     * @see cgBox#getBoundingBox()
	     */
	    @Override
	    public cgRect getBoundingBox(){
	    	return cgShapeContainer.this.getBoundingBox();
	    }
	
	    @Override
	    public void render(cgModelRenderer rd, cgRect bbox){
	        if (getTotalShapes() < 1) 
	            return;
	        
	    	// Picking is handled by the container's own render.
	    	if (rd instanceof cgPickingRenderer) // in picking mode, we render the parent only
	    		return;
	    	
	    	// Overlay shapes are drawn through the top box's renderOverlay so they pass through
	    	// the whole container tree. Without a top box nothing is drawn.
	    	cgTopBox top = cgCompUtil.findTopBox(cgShapeContainer.this);
	    	if (top != null)
	    		top.renderOverlay((cgShapeRenderer)rd, bbox);
	    }
    }    
}
