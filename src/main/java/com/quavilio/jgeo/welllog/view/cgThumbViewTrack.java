/*
 * Holds one cgAxisThumbViewShape inside a well-log track and keeps it at index 0 of the root
 * shapes, outside the overlay. The shape-ordering overrides send that shape back instead of
 * forward and reinsert it at index 0 when it leaves the overlay. mappingChanged refits its box to
 * the track's depth span.
 */
package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.util.axes.NumericAdaptiveTickGenerator;
import com.quavilio.util.axes.TickGenerator;

/**
 * The class for utils the cgAxisThumbViewShape object.
 * This class defines a cgWLTrack which contains an cgAxisThumbViewShape.
 */
public class cgThumbViewTrack extends cgWLTrack {	
	///////////////////////////////
	// protected data
	private cgAxisThumbViewShape _axisMiddle = null;
	
	///////////////////////////////
	// construction
	/**
	 * Constructor
	 */
	public cgThumbViewTrack () {
		super();
		_axisMiddle = new cgAxisThumbViewShape();
		addShape(_axisMiddle, 0);
	}
	
	/**
	 * Constructor.	 
	 */
	public cgThumbViewTrack (cgCarnacComponent view) {
		this();		
		_axisMiddle.setView(view);
		// The box spans x 0 to 100 here, while mappingChanged later refits it to x 0 to 1.
		cgRect bbox = new cgRect(0, getStartDepth(), 100, getEndDepth());
		_axisMiddle.setBoundingBox(bbox);
	}
	
	
	@Override
	public void moveToOverlay(cgShape shape) {
		// The thumb shape never moves into the overlay.
		if (shape instanceof cgAxisThumbViewShape)
			return;
			
		super.moveToOverlay(shape);
	}

	@Override
	public void moveShapeFront(cgShape shape) {
		// Asking to bring the thumb shape forward sends it back instead.
		if (shape == _axisMiddle) {
			moveShapeBack(shape);
			return;
		}
		
		super.moveShapeFront(shape);
	}

	@Override
	public void moveToRoot(cgShape shape) {
		if (isInOverlay(shape)) {
			_overLay.removeShape(shape);
			if (shape == _axisMiddle) {
				addShape(shape, 0);
			} else {
				addShape(shape);
			}
		} else if (isInRoot(shape)) {
			if (shape == _axisMiddle) {
				moveShapeBack(shape);
			} else {
				moveShapeFront(shape);
			}
		}
	}
	
	@Override
	protected void mappingChanged() {
		super.mappingChanged();
		
		cgRect bbox = new cgRect(0, getStartDepth(), 1, getEndDepth());
		_axisMiddle.setBoundingBox(bbox);
	}
	
	@Override
	public TickGenerator initTickGenerator(double firstDepth, double majorDepthStep) {
		// The major step is truncated to int, so 2.5 becomes 2.
		return new NumericAdaptiveTickGenerator((int)majorDepthStep, firstDepth);
	}
}
