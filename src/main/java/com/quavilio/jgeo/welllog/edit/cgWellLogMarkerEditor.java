/*
 * Drags a single depth marker along the log axis. Its handle is a three-point set across the
 * track, at 0, 0.5 and 1, placed at the marker depth and pushed through the shared _xa/_ya
 * buffers. The handle is built by setUpHandle and refreshed by start and by every move. start
 * always opens a session; move adds the mouse movement since the last event to the depth.
 * getDirtyRect covers the span between the last reported and the current depth plus a 20-pixel
 * margin, so setTransformation must run first.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogMarker;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class cgWellLogMarkerEditor extends cgWellLogVisualDirectionEditor 
{
	private cgWellLogMarker _marker;
	private cgWellLogPointSetHandle _handle;
	private boolean _started = false;
	/**
	 * _savedY/_savedX hold the last mouse coordinate on the axis. _savedDepth holds the depth last
	 * reported as dirty and is reset by start.
	 */
	private double _savedY, _savedX, _savedDepth;
	private cgTransformation _tran;
	
	public cgWellLogMarkerEditor(){
	}
	
	public cgWellLogMarkerEditor(cgWellLogMarker marker){
		_marker = marker;
		setUpHandle(marker);
	}	
	
	/*
	 * Get EditShape 
	 */
    public cgShape getEditShape(){
    	return _marker;
	}
    
    /*
     * Get Handle 
     */
    public cgWellLogVisualHandle getHandle(){
    	return _handle;
	}
    
    /*
     * Set EditShape 
     */
    public void setEditShape(cgShape shape){
    	if(shape instanceof cgWellLogMarker){
			_marker = (cgWellLogMarker)shape;
			setUpHandle(_marker);
    	}
    	else{
			throw new RuntimeException("Can't set shapes other than cgWellLogMarker instance to cgWellLogMarkerEditor.");
    	}
    }

    /**
     * Shared buffers: setPointSet copies them, so a change here reaches the handle only when
     * pushed again.
     */
    private double[] _xa = new double[3];
    private double[] _ya = new double[3];
    private void setUpHandle(cgWellLogMarker marker){
    	_handle = new cgWellLogPointSetHandle(marker);
    	if(!isHorizontal()){
    		_xa[0] = 0;
    		_xa[1] = 0.5;
    		_xa[2] = 1.0;
    		_ya[0] = marker.getDepth();
    		_ya[1] = marker.getDepth();
    		_ya[2] = marker.getDepth();
    	}
    	else{
    		_xa[0] = marker.getDepth();
    		_xa[1] = marker.getDepth();
    		_xa[2] = marker.getDepth();
    		_ya[0] = 0;
    		_ya[1] = 0.5;
    		_ya[2] = 1.0;    		
    	}
    	_handle.setPointSet(_xa, _ya, 3);    	
    }
    

    /*
     * Start an edit process with current mouse position(x, y)
     * If an edit session can be holded, returns true, 
     * otherwise returns false.
     */
    public boolean start(double x, double y){
    	// Any press starts a drag, wherever it lands, so this never returns false.
    	_started = true;
		if(!isHorizontal()){
    		_savedY = y;
    		_savedDepth = _marker.getDepth();
    		_ya[0] = _savedDepth;
    		_ya[1] = _savedDepth;
    		_ya[2] = _savedDepth;
    	}
    	else{
    		_savedX = x;
    		_savedDepth = _marker.getDepth();
    		_xa[0] = _savedDepth;
    		_xa[1] = _savedDepth;
    		_xa[2] = _savedDepth;
    	}
		_handle.setPointSet(_xa, _ya, 3);
    	return true;
    }

    /*
     * When mouse moves
     */
    public void move(double x, double y){
    	if(!_started) return;
    	
    	if(!isHorizontal()){
    		// Incremental update: depth 1500, saved y 1490 and mouse y 1493 give 1503. Saving 1493
    		// makes the next move relative to it.
    		double dy = y-_savedY+_marker.getDepth();
    		_marker.setDepth(dy);
    		_ya[0] = dy;
    		_ya[1] = dy;
    		_ya[2] = dy;
    		_savedY = y;
    	}
    	else{
    		double dx = x-_savedX+_marker.getDepth();
    		_marker.setDepth(dx);
    		_xa[0] = dx;
    		_xa[1] = dx;
    		_xa[2] = dx;
    		_savedX = x;
    	}
    	_handle.setPointSet(_xa, _ya, 3);
    }
    
    /*
     * Ends the edit session
     */
    public void end(){
    	_started = false;
    }
    
    /*
     * Get the position of the marker at the given point
     */
    public Point2D getPosition(Point2D modelPtr){
    	if(_marker == null) return null;
    	// Keeps the mouse's cross-axis coordinate and replaces the axis coordinate with the marker
    	// depth.
    	if(!isHorizontal())
    		return new Point2D.Double(modelPtr.getX(), _marker.getDepth());
    	else
    		return new Point2D.Double(_marker.getDepth(), modelPtr.getY());
    }
    
    /*
     * Get a dirty rectangle 
     */
    public cgRect getDirtyRect(){
    	double dd;
    	// Margin is the 20-pixel square's extent along the axis in model units, taken from rg20.
    	if(!isHorizontal())
    		dd = rg20.getHeight();
    	else
    		dd = rg20.getWidth();
    	double w1 = _marker.getDepth()<_savedDepth?_marker.getDepth():_savedDepth;
    	double w2 = _marker.getDepth()<_savedDepth?_savedDepth:_marker.getDepth();
    	// Remembering the reported depth limits the next dirty strip to movement since this call.
    	_savedDepth = _marker.getDepth();
		if(!isHorizontal())
			return new cgRect(0, w1 - dd, 1, w2+dd);
		else
			return new cgRect(w1 - dd, 0, w2+dd, 1);
    }

    /*
     * Set Transformation
     */
    public void setTransformation(cgTransformation tran){
    	_tran = tran;
    	rg20 = convert(new cgRect(0, 0, 20, 20), _tran, true);
    }
    
    private Rectangle2D rg20=null ;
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
