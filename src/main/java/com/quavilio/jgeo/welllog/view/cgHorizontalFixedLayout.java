package com.quavilio.jgeo.welllog.view;

import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgComponent;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeLayout;

import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * Layout class for fixed horizontal identity.
 * <P>	Each item keeps its left position and preferred width; items are
 * placed one after another, separated by the gap.
 */
class cgHorizontalFixedLayout implements cgShapeLayout {
	///////////////////////////////
	// protected data	
	private double _gap = 0;	
	private boolean _expanse = false;
	private boolean _fixedHeight = false;
		
	///////////////////////////////
	// construction
	/**
	 * Constructor
	 */
	public cgHorizontalFixedLayout () {
	}	
	public cgHorizontalFixedLayout (double gap, boolean expanse, boolean fixedHeight) {
		_gap = gap;
		_expanse = expanse;
		_fixedHeight = fixedHeight;
	}

	///////////////////////////////
	// implement cgShapeLayout interface
	/**
	 * Layout the children of the specified container.
	 * @parent the parent box
	 */
	public void layout (cgBox parent) {
	    // Each child is placed independently: its left edge comes from its own bounding box, and
	    // its top is always 0.
	    double x = 0;
		double y = 0;
		double width = 0;
		double height = 0;

		ArrayList<Object> comps = parent.getComponents();
	
		int n = parent.getComponentCount();
		for (int i = 0; i < n; i++) {
			cgComponent comp = (cgComponent)comps.get(i);
		
			width = comp.getPreferredSize().getX();
			height = comp.getPreferredSize().getY();
			// The left edge is taken from the component's current bounding box in model
			// coordinates, so the x advanced below does not carry over to the next child.
			x = comp.getBoundingBox().getLeft(); // model mode			
			
			double h = height;
			// With _expanse set, every child takes the parent's full height and its preferred
			// height is ignored.
			if (_expanse)
				h = parent.getBoundingBox().getHeight();			
			comp.setBoundingBox(x, y, x + width, y + h);
			
			x += width;
			x += _gap;
		}		
	}
	
	/**
	 * Returns the preferred layout size of the specified
	 * container.
	 * @parent the container to be laid out
	 * @param size the reference size of the container
	 */
	public Point2D getPreferredLayoutSize (cgBox parent, Point2D size) {
		double w = 0;
		double h = size.getY();		
		double width = 0;

		ArrayList<Object> comps = parent.getComponents();
	
		int n = parent.getComponentCount();
		// With no children, the reference width is returned unchanged.
		if (n == 0) w = size.getX();
		for (int i = 0; i < n; i++) {
			cgComponent comp = (cgComponent)comps.get(i);
		
			width = comp.getPreferredSize().getX();
            double temp_x = comp.getBoundingBox().getLeft();
			// The width runs to the farthest child left edge plus that child's width and a gap, so
			// a trailing gap is included. For example, children at left 0 with width 10 and at
			// left 50 with width 20, with a gap of 2, give 0→12, then max(12,50)=50→72.
			if (temp_x > w) 
			    w= temp_x;
			w += width;
			w += _gap;
			
			double temp_y = comp.getPreferredSize().getY();
			// With a fixed height, the reference height is kept whatever the children prefer.
			if (!_fixedHeight)
				h = Math.max(h, temp_y); 			
		}
		return new Point2D.Double (w, h);
	}
}
