/*
 * Picks one marker of a poly-marker shape and either drags it or deletes it. start finds the
 * marker whose anchor is nearest the mouse in device space and records its index in _movedIndex.
 * It then removes that marker in DELETE_MODE, or opens a drag. move puts the marker at its picked
 * anchor plus the total mouse offset since start, optionally locked to one axis, and builds the
 * rectangle that getDirtyRect returns. When enabled, a bounding handle outlines the picked marker;
 * start refuses to pick until setTransformation has supplied a transform.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPolyMarker;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class cgWellLogPolyMarkerEditor extends cgWellLogVisualDirectionEditor 
{
    public static final int EDIT_MODE = 0;
    public static final int DELETE_MODE = 1;

    private int _mode = EDIT_MODE;
    private cgWellLogPolyMarker _pmarker = null;
    private cgWellLogBoundingHandle _handle = null;
    private boolean _started = false;
    /**
     * Controls both the handle's visibility and whether start and move update its rectangle.
     */
    private boolean _handleOn = true;

    private Point2D _dataPtr = new Point2D.Double();  // data coordinates of the picked marker, updated in start()
    private Point2D _mousePtr = new Point2D.Double();  // mouse coordinates, updated in start()  

    private cgTransformation _tran;   
    /**
     * Set by every pick, including getPosition and getIndex, so calling those during a drag
     * redirects later moves to a different marker.
     */
    private int _movedIndex;
    /**
     * _startX/_startY hold the anchor before the current move and mark the old area to repaint;
     * _endX/_endY hold the new anchor.
     */
    private double _startX, _startY, _endX, _endY;
    private cgRect _dirtyRect;
    /**
     * Axis locks: equal flags allow free movement, horizontal alone changes only x, and vertical
     * alone changes only y.
     */
    private boolean _horizontal = false;
    private boolean _vertical = false;

    public cgWellLogPolyMarkerEditor(){
    }
	
    public cgWellLogPolyMarkerEditor(cgWellLogPolyMarker marker){
	this._pmarker = marker;       
	_handle = new cgWellLogBoundingHandle();
    }

    public cgShape getEditShape(){
	return _pmarker;
    }

    public cgWellLogVisualHandle getHandle(){
	return _handle;
    }

    public int getEditMode(){
	return _mode;
    }

    public void setEditMode(int mode){
	_mode = mode;
    }

    public void setHandle(boolean activated){
	_handleOn = activated;
	if(_handle != null)
	    _handle.setVisible(_handleOn);
    }


    public void setEditShape(cgShape shape){
	if(shape instanceof cgWellLogPolyMarker){
	    _pmarker = (cgWellLogPolyMarker)shape;
	    if(_handle == null)
		_handle = new cgWellLogBoundingHandle();
	}
	else{
	    throw new RuntimeException("Can't set shapes other than cgWellLogPolyMarker instance to cgWellLogPolyMarkerEditor.");
	}
    }

    public boolean start(double x, double y){

	// A transform and a shape with at least one marker are needed to pick.
	if(_tran == null || _pmarker == null || _pmarker.getSize() == 0)
	    return false;

	_mousePtr.setLocation(x, y); // save mouse position

	// pick the marker nearest to the mouse position
	_dataPtr = getPickedDataPoint(_mousePtr.getX(), _mousePtr.getY());

	if(_handleOn){
	    // The marker is looked up by its anchor coordinates, not by index.
	    _handle.setBoundingRect(_pmarker.getMarker(_dataPtr.getX(), _dataPtr.getY()).getBoundingBox(_tran));
	}

	if(_mode == DELETE_MODE){
	    // Deletes the picked marker and returns false, so no drag follows and the handle is
	    // hidden.
	    _pmarker.remove(_movedIndex, 1);
            if(_handle != null)
                _handle.setVisible(false);
	    _started = false; 
        } else {        
            if(_handle != null)
                _handle.setVisible(true);
	    _started = true;

            if(_started){
		_startX = _dataPtr.getX();
		_startY = _dataPtr.getY();     
	    }
	}
	return _started;
    }

    public void move(double x, double y){
		
	if(!_started)
	    return;         
	
	double movedValueX, movedValueY;

	if (_horizontal == _vertical){

	    // Absolute rather than incremental. Example: anchor (10,200), press (12,205) and mouse
	    // (15,209) give (13,204), so errors do not accumulate across moves.
	    movedValueX = _dataPtr.getX()+(x-_mousePtr.getX());
            movedValueY = _dataPtr.getY()+(y-_mousePtr.getY());
	} else if (_horizontal){

	    movedValueX = _dataPtr.getX()+(x-_mousePtr.getX());
	    movedValueY = _dataPtr.getY();            
	} else {

	    movedValueX = _dataPtr.getX();
	    movedValueY = _dataPtr.getY()+(y-_mousePtr.getY());
	}

	_pmarker.setPoint(_movedIndex, movedValueX, movedValueY);              
	if(_handleOn){
	    _handle.setBoundingRect(_pmarker.getMarker(movedValueX, movedValueY).getBoundingBox(_tran));
	}
	
        _endX = movedValueX;
        _endY = movedValueY;

	double offset_x, offset_y;
        
	if(_tran instanceof cgNonlinearTransformation){
	    // Padding is five pixels per axis, converted to model units at the mouse position.
	    offset_x = 5.0/Math.abs(((cgNonlinearTransformation)_tran).getLengthToXRatioAt(new Point2D.Double(x, y)));
	    offset_y = 5.0/Math.abs(((cgNonlinearTransformation)_tran).getLengthToYRatioAt(new Point2D.Double(x, y)));
	} else {
	    offset_x = rg5.getWidth();
	    offset_y = rg5.getHeight();
	}        

        // enclose the movement in a cgRect;
        // use << 5 + bbox >> and << 5 + symbolPtr>> height/width because 5 + symbol might
        // go off outside the bounding box
        cgAnchoredShape pShape = _pmarker.getMarker(_startX, _startY);
        cgRect pRect = pShape.getBoundingBox(_tran);
        pRect = new cgRect(pRect.getLeft()-offset_x, pRect.getBottom()-offset_y, pRect.getRight()+offset_x, pRect.getTop()+offset_y);
        
        // nRect is the same space as 5 + pRect but at the new location
        cgAnchoredShape nShape = _pmarker.getMarker(_endX, _endY);
        cgRect nRect = nShape.getBoundingBox(_tran);
        nRect = new cgRect(nRect.getLeft()-offset_x, nRect.getBottom()-offset_y, nRect.getRight()+offset_x, nRect.getTop()+offset_y);
        // The dirty area is the union of the padded old and new marker boxes.
        pRect.add(nRect);

        // if the line was drawn then enlarge the rectangle
        if(_pmarker.isPolylineDrawn()){
            if(_movedIndex > 0 && _movedIndex < _pmarker.getSize()-1){
                pRect.add(_pmarker.getXAt(_movedIndex-1), _pmarker.getYAt(_movedIndex-1));
                pRect.add(_pmarker.getXAt(_movedIndex+1), _pmarker.getYAt(_movedIndex+1));
            } else if(_movedIndex == 0 && _pmarker.getSize() > 1){
                pRect.add(_pmarker.getXAt(_movedIndex+1), _pmarker.getYAt(_movedIndex+1));
            } else if(_movedIndex > 0 && _movedIndex == _pmarker.getSize()-1){
                pRect.add(_pmarker.getXAt(_movedIndex-1), _pmarker.getYAt(_movedIndex-1));
            }
        }            
       

        _dirtyRect = new cgRect(pRect);
        
        // The next move's old area is this move's new position.
        _startX = _endX;
        _startY = _endY;
    }

    /**
     * Looks through all the markers on pmarker to find the one
     * closest to (x, y) in device space, stores its index and
     * returns its anchor.
     */
    private Point2D getPickedDataPoint(double x, double y) {    
        Rectangle2D rg;
        double device_x, device_y;
        int index = 0;
        double minDistance = Double.MAX_VALUE;

        // check the distance between (x, y) and the anchor of every marker
        for(int i = 0; i < _pmarker.getSize(); i++) {
	    double anchor_x = _pmarker.getXAt(i);
	    double anchor_y = _pmarker.getYAt(i);

	    // The model offset is passed as rectangle width and height through the forward transform
	    // to get device units; the code then takes the Euclidean length.
	    rg = convert(new cgRect(0, 0, x-anchor_x, y-anchor_y), _tran, false);  // offset from the anchor converted into device space
	    device_x = rg.getWidth();
	    device_y = rg.getHeight();
	    rg = null;
            
            double distance = Math.sqrt(Math.pow(device_x,2)+Math.pow(device_y,2));
            
            // The strict comparison keeps the lowest index on ties, e.g. distances 3, 2, 2 select
            // index 1.
            if(minDistance > distance){
                index = i;
                minDistance = distance;
            }            
        }
        _movedIndex = index;
        return new Point2D.Double(_pmarker.getXAt(index), _pmarker.getYAt(index));
        
    }

    public void end(){
	_started = false;
    }

    public cgRect getDirtyRect(){
	// Returns the rectangle from the latest move: null before any move, and not cleared by end.
	return _dirtyRect;
    }

    public Point2D getPosition(Point2D modelPtr){
	if(_pmarker == null) return null;
	return getPickedDataPoint(modelPtr.getX(), modelPtr.getY());
    }

    /**
     * Returns the index of the marker nearest to modelPtr, or -1 if no shape is set
     */ 
    public int getIndex(Point2D modelPtr){
	// Returns -1 only when no shape is set; otherwise the pick also overwrites _movedIndex.
	if(_pmarker == null) return -1;
	getPickedDataPoint(modelPtr.getX(), modelPtr.getY());
	return _movedIndex;
    }

    public void setTransformation(cgTransformation tran){
	_tran = tran;
	// Only the linear path in move uses rg5; a nonlinear transform computes offsets per point.
	rg5 = convert(new cgRect(0, 0, 5, 5), _tran, true);        
    }
        
    private Rectangle2D rg5=null;
    private static Rectangle2D convert(cgRect rg, cgTransformation tran, boolean inversed){
	if(tran != null){
	    if(inversed)
		return tran.inverseTransform(rg);
	    else
		return tran.transformRect(rg);
	} else{
	    return (Rectangle2D)rg;
	}
    }

    public void setHorizontalMove(boolean h){
	_horizontal = h;
    }

    public void setVerticalMove(boolean v){
	_vertical = v;
    }
}
