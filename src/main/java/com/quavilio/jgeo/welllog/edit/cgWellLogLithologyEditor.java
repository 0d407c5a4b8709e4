/*
 * Lets the mouse drag either boundary of a lithology interval along the log axis, which is y when
 * vertical and x when horizontal, as given by isHorizontal. start selects the start or end
 * boundary when the press lies within a five-pixel tolerance, converted to model units. move then
 * shifts that boundary while keeping start below end. getDirtyRect reports the strip between the
 * previously reported and the current boundary position, and updates that remembered position on
 * each call. setTransformation must run before start so the linear-case tolerance rectangles rg5
 * and rg10 exist.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class cgWellLogLithologyEditor extends cgWellLogVisualDirectionEditor 
{
	private cgWellLogLithology _lith;
	private cgWellLogLithologyHandle _handle;
	/**
	 * At most one of the two selection flags is true; both are false outside a session or when the
	 * press hit neither boundary.
	 */
	private boolean _topSelected = false;
	private boolean _bottomSelected = false;
	/**
	 * Axis coordinate last reported as dirty: start seeds it with the mouse coordinate, and
	 * getDirtyRect replaces it with the boundary's new position.
	 */
	private double _oldCoor = 0;
	private cgTransformation _tran = new cgTransformation();

	public cgWellLogLithologyEditor(){
	}
	
	public cgWellLogLithologyEditor(cgWellLogLithology lith){
		_lith = lith;
		_handle = new cgWellLogLithologyHandle(lith);
		_handle.setHandleHorizontal(lith.isHorizontal());
	}
	
	
    /*
     * Get EditShape 
     */
    public cgShape getEditShape(){
    	return _lith;
	}
    
    /*
     * Set EditShape 
     */
    public void setEditShape(cgShape shape){
    	if(shape instanceof cgWellLogLithology){
    		_lith = (cgWellLogLithology)shape;
    		_handle = new cgWellLogLithologyHandle(_lith);
    		_handle.setHandleHorizontal(_lith.isHorizontal());
    	}
    	else{
    		throw new RuntimeException("Can't set shapes other than cgWellLogLithology instance to cgWellLogLithologyEditor.");
    	}
    }
    
    /*
     * Get Handle 
     */
    public cgWellLogVisualHandle getHandle(){
    	return _handle;
	}
    
    /*
     * Start an edit process with current mouse position(x, y)
     * If an edit session can be holded, returns true, 
     * otherwise returns false.
     */
    public boolean start(double x, double y){
    	double bound;
    	if(!isHorizontal()){
    		_oldCoor = y;
    		if(_tran instanceof cgNonlinearTransformation){
    			// Tolerance is five pixels divided by the local length-to-Y ratio at the press
    			// point, e.g. a ratio of -2 gives a bound of 2.5 model units.
    			bound = 5.0/Math.abs(((cgNonlinearTransformation)_tran).getLengthToYRatioAt(new Point2D.Double(x, y)));
    		}
    		else{
    			// A linear transform has a constant scale, so the height of a 5x5 device square
    			// mapped back into model space serves as the tolerance everywhere.
    			bound = rg5.getHeight();
    		}
    	}
    	else{
    		_oldCoor = x;
    		if(_tran instanceof cgNonlinearTransformation){
    			bound = 5.0/Math.abs(((cgNonlinearTransformation)_tran).getLengthToXRatioAt(new Point2D.Double(x, y)));
    		}
    		else{
    			bound = rg5.getWidth();
    		}
    	}
    	double begin = _lith.getStart();
		double end = _lith.getEnd();
		double w = !isHorizontal()?y:x;
		// The start boundary is tested first, so it wins when the press is near both. Example:
		// start 100, end 103, bound 2.5, press at 102 lies in 97.5..102.5 and selects start.
		if(w <= begin + bound && w >= begin - bound){
			_topSelected = true;
			_bottomSelected = false;
		}
		else if(w <= end + bound && w >= end - bound){
			_topSelected = false;
			_bottomSelected = true;
		}
		else{
			_topSelected = false;
			_bottomSelected = false;
		}
		return _topSelected || _bottomSelected;
    }

    /*
     * When mouse moves
     */
    public void move(double x, double y){
		double w = !isHorizontal()?y:x;
    	if(!_topSelected && !_bottomSelected) return;
    	if(_topSelected){
    		// Strict comparisons reject a drag past the other boundary, keeping start below end.
    		// The boundary stays at its last accepted value rather than clamping, e.g. end 110 and
    		// mouse at 112 leaves start unchanged.
    		if(w < _lith.getEnd()) _lith.setStart(w);    		
    	}
    	else if(_bottomSelected){
    		if(w > _lith.getStart()) _lith.setEnd(w);
    	}    	
    }
    
    /*
     * Ends the edit session
     */
    public void end(){
    	_topSelected = false;
    	_bottomSelected = false;
    }
    
    /*
     * Get the start and end of the lithology as a point
     */
    public Point2D getPosition(Point2D modelPtr){
    	if(_lith == null) return null;
    	// Packs start into X and end into Y; modelPtr is not used.
    	return new Point2D.Double(_lith.getStart(), _lith.getEnd());
    }
    
    /*
     * Get a dirty rectangle 
     */
    public cgRect getDirtyRect(){
    	double dd;
    	if(_tran instanceof cgNonlinearTransformation){
    		// Margin is ten pixels in model units, measured at the start boundary and at 0.5
    		// across the track.
    		if(!isHorizontal())
    			dd = 10.0/Math.abs(((cgNonlinearTransformation)_tran).getLengthToYRatioAt(new Point2D.Double(0.5, _lith.getStart())));
    		else
    			dd = 10.0/Math.abs(((cgNonlinearTransformation)_tran).getLengthToXRatioAt(new Point2D.Double(_lith.getStart(), 0.5)));    		
    	}
    	else{
    		dd = !isHorizontal()?rg10.getHeight():rg10.getWidth();
    	}
    	double w1, w2;
    	if(_topSelected){
    		// w1 and w2 are the smaller and larger of the last reported and the current start,
    		// padded by dd on each side across the full 0..1 track width.
    		w1 = _lith.getStart()<_oldCoor?_lith.getStart():_oldCoor;
    		w2 = _lith.getStart()<_oldCoor?_oldCoor:_lith.getStart();
    		// Each call covers only the movement since the previous call; a second call with no
    		// move in between yields just the padded strip around the current position.
    		_oldCoor = _lith.getStart();
    		if(!isHorizontal())
    			return new cgRect(0, w1 - dd, 1, w2+dd);
    		else
    			return new cgRect(w1 - dd, 0, w2+dd, 1);
    	}
    	else if(_bottomSelected){
    		w1 = _lith.getEnd()<_oldCoor?_lith.getEnd():_oldCoor;
    		w2 = _lith.getEnd()<_oldCoor?_oldCoor:_lith.getEnd();
    		_oldCoor = _lith.getEnd();

    		if(!isHorizontal())
    			return new cgRect(0, w1-dd, 1, w2+dd);
    		else
    			return new cgRect(w1 - dd, 0, w2+dd, 1);
    	}
    	else{    		
    		// With no boundary selected, returns a zero-thickness rectangle at 1 on the axis.
    		if(!isHorizontal())
    			return new cgRect(0, 1, 1, 1);
    		else
    			return new cgRect(1, 0, 1, 1);
    	}
    }

    /*
     * Set Transformation
     */
    public void setTransformation(cgTransformation tran){
    	_tran = tran;
    	// Inverse-transforms 5- and 10-pixel device squares into model units; these sizes are used
    	// only when the transform is not a cgNonlinearTransformation.
    	rg5 = convert(new cgRect(0, 0, 5, 5), _tran, true);
    	rg10 = convert(new cgRect(0, 0, 10, 10), _tran, true);   	
    }
    
    private Rectangle2D rg5=null, rg10 = null;
    /**
     * A null transform returns the rectangle unchanged, treating model units as device units.
     */
    private static Rectangle2D convert(cgRect rg, cgTransformation tran, boolean inversed){
    	if(tran != null){
    		if(inversed)
    			return tran.inverseTransform(rg);
    		else
    			return tran.transformRect(rg);
    	}
    	else
    		return (Rectangle2D)rg;
    }
    
}
