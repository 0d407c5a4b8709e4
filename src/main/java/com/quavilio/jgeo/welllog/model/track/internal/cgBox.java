package com.quavilio.jgeo.welllog.model.track.internal;

import java.awt.geom.Point2D;

/**
 * <p>Title: cgBox </p>
 *
 */
public class cgBox extends cgAbstractBox
{
	public cgBox(){
	}
	/**
	 * Constructor using the specified layout
	 * @param layout the layout manager
	 */
	public cgBox(cgShapeLayout layout) {
		super(layout);
	}
	
	/**
	 * Return the component at position index
	 * @param index the index of the component to return
	 * @return the component at position index
	 */
	public cgComponent getComponentAt(int index) {
		return (cgComponent)_comps.get(index);
	}
	
	/**
	 * Return the number of components contained in this the Box
	 * @return the number of components contained in this the Box
	 */
	public int getComponentCount() {
		return _comps.size();
	}
	
	/**
	 * Check to see if the specified component is contained in this 
	 * Box. 
	 * @param comp 
	 * @return true if comp is contained in this Box; false otherwise
	 */
	public boolean containsIn(cgComponent comp) {
		// Unlike contains, this does not search nested boxes.
		for(int i = 0; i < _comps.size(); i ++) {
			if((cgComponent)_comps.get(i) == comp)
				return true;
		}
		
		return false;
	}
	
	@Override
	public void doLayout() {
		// A null layout leaves the children's bounds untouched.
		if(getLayout() != null)
			getLayout().layout(this);
		// This box's layout runs first and sets each child's bounds. Nested boxes are then laid
		// out against those new bounds.
		setLayoutChanged(false);
		for(int i = 0; i < _comps.size(); i ++) {
			if(_comps.get(i) instanceof cgAbstractBox) {
				cgAbstractBox container = (cgAbstractBox)_comps.get(i);
				container.doLayout();
			}
		}
	}
	
	public void add(cgComponent comp) {
		super.addComponent(comp);
	}
	
	public void add(cgComponent comp, int index) {
		super.addComponent(comp, index);
	}
	
	public void remove(cgComponent comp) {
		super.removeComponent(comp);
	}
	
	public void remove(int index) {
		super.removeComponent(index);
	}
	
	@Override
	public Point2D getPreferredSize() {
		// With no layout, the preferred size is the current bounding box. Otherwise the layout
		// gets this component's own preferred size as its base.
		if(getLayout() == null)
			return new Point2D.Double(getBoundingBox().getWidth(), getBoundingBox().getHeight());
		else
			return getLayout().getPreferredLayoutSize(this, super.getPreferredSize());
	}
}
