package com.quavilio.jgeo.welllog.model.track.internal;

import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * <p>Title: cgColumnLayout</p>
 *
 */
public class cgColumnLayout implements cgShapeLayout
{
	private double _gap = 0;
	private boolean _expanse = false;
	private boolean _fixedHeight = false;

	/**
	 * Constructor with default value
	 * _gap = 0;
	 * _expanse = false (don't expand the height of each component
	 * 			   to fit in the height of the container)
	 * _fixedHeight = false ( Don't have a fixed height when calculate the 
     *                        preferred size of the container)
	 */
	public cgColumnLayout() {
	}
	
	/**
	 * Constructor
	 * @param gap the element spacing gap
	 * @param expanse specify if you want the height of each component expand to fit in
	 * 			 the height of the container
	 * @param fixedHeight specify if you want to have a fixed height when calculate the 
     *                        preferred size of the container 
	 */
	public cgColumnLayout(double gap, boolean expanse, boolean fixedHeight) {
		_gap = gap;
		_expanse = expanse;
		_fixedHeight = fixedHeight;
	}
	
	/**
	 * Layout components of parent
	 * @param parent the parent 
	 */
	public void layout(cgBox parent) {
		// Components are placed left to right and y stays 0. With widths 30 and 50 and gap 4, x
		// goes 0, then 34, ending at 88.
		double x = 0;
		double y = 0;
		double width = 0;
		double height = 0;
		
		ArrayList<Object> comps = parent.getComponents();
		int n = parent.getComponentCount();
		for(int i = 0; i < n; i ++) {
			cgComponent comp = (cgComponent)comps.get(i);
			width = comp.getPreferredSize().getX();
			height = comp.getPreferredSize().getY();
			double h = height;
			// With _expanse, every child takes the parent's current height, so the parent's bounds
			// must be set before layout.
			if(_expanse) {
				h = parent.getBoundingBox().getHeight();
			}
			
			// Apply layout for component
			comp.setBoundingBox(x, y, x + width, y + h);
			x += width;
			x += _gap;
		}
	}
	
	/**
	 * Return the preferred size of the container, given the size of the parent
	 * @param parent the parent container
	 * @param size the initial size to be used, when there is no child component
	 * @return the preferred size of the container
	 */
	public Point2D getPreferredLayoutSize(cgBox parent, Point2D size) {
		
		double w = 0;
		// The height starts at the given size, so the result is never lower than it. With
		// _fixedHeight it stays exactly that value.
		double h = size.getY();
		double width = 0;
		
		ArrayList<Object> comps = parent.getComponents();
		int n = parent.getComponentCount();
		if(n == 0) {
			// The given width is used only when there are no children. Otherwise it is ignored.
			w = size.getX();
		}
		
		for(int i = 0; i < n; i++) {
			cgComponent comp = (cgComponent)comps.get(i);
			width = comp.getPreferredSize().getX();
			double temp = comp.getPreferredSize().getY();
			if(!_fixedHeight)
				h = Math.max(h, temp);
			w += width;
			// The gap is also added after the last child. Widths 30 and 50 with gap 4 give 88.
			w += _gap;
		}
		
		return new Point2D.Double(w, h);
	}
}
