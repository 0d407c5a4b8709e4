package com.quavilio.jgeo.welllog.model.track.internal;

import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * <p>Title: cgRowLayout </p>
 *
 */
public class cgRowLayout implements cgShapeLayout
{
	private double _gap = 0;
	private boolean _expanse = false;
	private boolean _fixedWidth = false;
	private boolean _horizontal = false;
	
	
	/**
	 * Constructor with default value
	 * _gap = 0;
	 * _expanse = false (don't expand the width of each component
	 * 			   to fit in the width of the container)
	 * _fixedWidth = false ( Don't have a fixed width when calculate the 
     *                        preferred size of the container)
	 */
	public cgRowLayout() {
	}
	
	public cgRowLayout(boolean horizontal) {
		_horizontal = horizontal;
	}
	
	/**
	 * Constructor
	 * @param gap the element spacing gap
	 * @param expanse specify if you want the width of each component expand
	 * 			to fit in the width of the container
	 * @param fixedWidth specify if you want to have a fixed width when calculate the 
     *                        preferred size of the container 
	 */
	public cgRowLayout(double gap, boolean expanse, boolean fixedWidth) {
		_gap = gap;
		_expanse = expanse;
		_fixedWidth = fixedWidth;
	}
	
	public cgRowLayout(double gap, boolean expanse, boolean fixedWidth, boolean horizontal) {
		this(gap, expanse, fixedWidth);
		_horizontal = horizontal;
	}
	
	/**
	 * Layout components of parent
	 * @param parent the parent 
	 */
	public void layout(cgBox parent) {
		double x = 0;
		double y = 0;
		double width = 0;
		double height = 0;
		
		ArrayList<Object> comps = parent.getComponents();
		int n = parent.getComponentCount();
		for(int i = 0; i < n; i ++) {
			cgComponent comp = null;
			// With _horizontal, components go in reverse list order, so the last one sits at y =
			// 0.
			if(_horizontal)
				comp = (cgComponent)comps.get(n - i - 1);
			else
				comp = (cgComponent)comps.get(i);
			height = comp.getPreferredSize().getY();
			width = comp.getPreferredSize().getX();
			double w = width;
			if(_expanse) {
				// With _expanse, every child takes the parent's current width, so the parent's
				// bounds must be set before layout.
				w = parent.getBoundingBox().getWidth();
			}
			
			// Apply layout for component
			comp.setBoundingBox(x, y, x + w, y + height);
			// Heights 20 and 10 with gap 2 place the children at y = 0 and y = 22.
			y += height;
			y += _gap;
		}
	}
	
	/**
	 * Return the preferred size of the container, given the size of the parent
	 * @param parent the parent container
	 * @param size the initial size to be used, when there is no child component
	 * @return the preferred size of the container
	 */
	public Point2D getPreferredLayoutSize(cgBox parent, Point2D size) {
		// The width starts at the given size, so the result is never narrower than it. With
		// _fixedWidth it stays exactly that value.
		double w = size.getX();
		double h = 0;
		double height = 0;
		
		ArrayList<Object> comps = parent.getComponents();
		int n = parent.getComponentCount();
		if(n == 0) {
			h = size.getY();
		}
		for(int i = 0; i < n; i++) {
			cgComponent comp = (cgComponent)comps.get(i);
			height = comp.getPreferredSize().getY();
			double temp = comp.getPreferredSize().getX();
			if(!_fixedWidth)
				w = Math.max(temp, w);
			h += height;
			// The gap is also added after the last child. Heights 20 and 10 with gap 2 give 34.
			h += _gap;
		}
		
		return new Point2D.Double(w, h);
	}
}
