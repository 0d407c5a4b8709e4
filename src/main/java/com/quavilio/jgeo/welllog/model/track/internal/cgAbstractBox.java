package com.quavilio.jgeo.welllog.model.track.internal;

import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogBoxNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;

import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * <p>Title: cgAbstractBox</p>
 */
public abstract class cgAbstractBox extends cgShapeContainer
{
	/**
	 * Records whether a transformation was ever set explicitly. A node created later only takes a
	 * transformation when this is true, so otherwise it keeps its own default.
	 */
	private boolean _localTrSet = false;
	/**
	 * Every box starts with a column layout and a pending layout. The first render therefore lays
	 * out the children even if setLayout is never called.
	 */
	protected cgShapeLayout _layout = new cgColumnLayout();
	protected boolean _layoutChanged = true;
	private cgWellLogBoxNode<cgNode> _node;
	
	public cgAbstractBox() {
	}
	
	public cgAbstractBox(cgShapeLayout layout) {
		setLayout(layout);
	}
	
	@Override
	public cgNode getNode() {
		// The node is built lazily from the box's current state. The setters below forward changes
		// only once it exists, so both paths must stay in step when a property is added.
		if(_node == null) {
			cgWellLogNodeFactory factory = (cgWellLogNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
			cgRect bbox = getBoundingBox();
			_node = factory.createWellLogBoxNode(bbox.getMinX(), bbox.getMinY(),
					bbox.getMaxX(), bbox.getMaxY());
			// Only children that are cgNodeProxy instances get a child node here. Other children
			// are left out of the node tree.
			for(int i = 0; i < _comps.size(); ++i) {
				Object o = _comps.get(i);
				if(o instanceof cgNodeProxy)
					_node.addNode(((cgNodeProxy)o).getNode());
			}
			_node.setVisible(isVisible());
			_node.setBackgroundAttribute(getBackgroundAttribute());
			_node.setBorderAttribute(getBorderAttribute());
			_node.setOpaque(isOpaque());
			_node.setBorderVisible(isShowBorder());
			if(_localTrSet)
				_node.setTransformation(getLocalTransformation());
		}
		return _node;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if(_node != null)
			_node.setVisible(visible);
	}

	@Override
	public void setBackgroundAttribute(cgAttribute attr) {
		super.setBackgroundAttribute(attr);
		if(_node != null)
			_node.setBackgroundAttribute(attr);
	}

	@Override
	public void setBorderAttribute(cgAttribute attr) {
		super.setBorderAttribute(attr);
		if(_node != null)
			_node.setBorderAttribute(attr);
	}

	@Override
	public void setOpaque(boolean opaque) {
		super.setOpaque(opaque);
		if(_node != null)
			_node.setOpaque(opaque);
	}

	@Override
	public void setShowBorder(boolean showBorder) {
		super.setShowBorder(showBorder);
		if(_node != null)
			_node.setBorderVisible(showBorder);
	}

	@Override
	public void setBoundingBox(double x1, double y1, double x2, double y2) {
		super.setBoundingBox(x1, y1, x2, y2);
		// Nothing is laid out here until the node exists. Without a node, layout waits for the
		// next render.
		if(_node != null) {
			// Layout runs after super.setBoundingBox because expanding layouts read this box's new
			// width or height.
			doLayout();
			_node.setBounds(x1, y1, x2, y2);
		}
	}

	@Override
	public void setBoundingBox(cgRect rect) {
		super.setBoundingBox(rect);
		if(_node != null) {
			doLayout();
			_node.setBounds(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());
		}
	}

	@Override
	public void setLocalTransformation(cgTransformation tran) {
		super.setLocalTransformation(tran);
		_localTrSet = true;
		if(_node != null) {
			_node.setTransformation(tran);
		}
	}
	
	/**
	 * Set the layout
	 * @param layout the layout manager
	 */
	public void setLayout(cgShapeLayout layout) {
		_layout = layout;
		// The layout flag is raised before the repaint request, so the following render relays out
		// with the new manager.
		invalidateLayout();
		invalidate();
	}

	/**
	 * Get the layout
	 * @return the layout manager
	 */
	public cgShapeLayout getLayout() {
		return _layout;
	}

	public ArrayList<Object> getComponents() {
		return _comps;
	}
	
	/**
	 * Check to see weather the specified component is contained in this container
	 * @param comp the component
	 * @return true if comp is contained in this container; false otherwise
	 */
	public boolean contains(cgComponent comp) {
		// Searches nested boxes depth first. cgBox.containsIn checks direct children only.
		for(int i = 0; i < _comps.size(); i ++) {
			if((cgComponent)_comps.get(i) == comp)
				return true;
			else if(_comps.get(i) instanceof cgAbstractBox) {
				cgAbstractBox container = (cgAbstractBox)_comps.get(i);
				if(container.contains(comp))
					return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Set the layout flag
	 * @param changed 
	 */
	protected void setLayoutChanged(boolean changed) {
		_layoutChanged = changed;
	}
	
	/**
	 * Return true if layout is invalidate and needs to be call doLayout() method
	 * to do the layout of the Box
	 * @return 
	 */
	protected boolean isLayoutChanged() {
		return _layoutChanged;
	}
	
	/**
	 * This method is called by render method if layoutChanged flag
	 * is set to true.
	 * Also if all child components are container it must be forced
	 * to lay itself out with an explicit call to this method.
	 */
	public abstract void doLayout();
	
	/**
	 * Invalidate the layout and set the flag _layoutChanged to true.
	 * Also if the parent is a container it forces to invalidate the layout of the parent.
	 * The doLayout() is not called now, but it will be called on the fly later when
	 * render method is callbed to redraw the scene and there the layout is notified about 
	 * the layout change.
	 */
	public void invalidateLayout() {
		// This only marks the layout as stale. doLayout runs at the next render or at an explicit
		// call.
		_layoutChanged = true;
		cgComponent p = getParent();
		if(p != null) {
			if(p instanceof cgAbstractBox) {
				// The parent's stored preferred size is overwritten with this box's preferred size
				// before the parent is invalidated in turn.
				Point2D size = getPreferredSize();
				if(p._size == null) 
					p._size = new Point2D.Double(size.getX(), size.getY());
				else
					p._size.setLocation(size.getX(), size.getY());
				((cgAbstractBox)p).invalidateLayout();
			} else if(p instanceof cgProxyBox) {
				// Check the parent of this proxy
				p = p.getParent();
				// A cgProxyBox parent is skipped, and the box above it is invalidated instead. The
				// proxy's own layout flag is not touched.
				if(p != null && p instanceof cgAbstractBox) 
					((cgAbstractBox)p).invalidateLayout();
			}
		}
	}
	
	/**
	 * Adds a component to this container.
     * @param comp The component to be added.
	 */
	protected void addComponent(cgComponent comp) {
		_comps.add(comp);
		// Parent and listener are set before invalidateLayout, which relies on the parent links.
		// The node child is inserted at the same index, so list and node order match.
		comp.setParent(this);
		comp.addShapeEventListener(this);
		invalidateLayout();
		if(_node != null)
			_node.addNode(comp.getNode());
		invalidate();
	}
	
	protected void addComponent(cgComponent comp, int index) {
		_comps.add(index, comp);
		comp.setParent(this);
		comp.addShapeEventListener(this);
		invalidateLayout();
		if(_node != null)
			_node.insertNode(comp.getNode(), index);
		invalidate();
	}
	
	protected void removeComponent(cgComponent comp) {
		_comps.remove(comp);
		comp.setParent(null);
        comp.removeShapeEventListener(this);
		invalidateLayout();
		if(_node != null)
			_node.removeNode(comp.getNode());
		invalidate();
	}
	
	/**
	 * An index outside 0..size-1 is ignored with no error.
	 */
	protected void removeComponent(int index) {
		if(index >= 0 && index < _comps.size()) {
			cgComponent comp = (cgComponent)_comps.get(index);
			comp.removeShapeEventListener(this);
			comp.setParent(null);
			_comps.remove(index);
			invalidateLayout();
			if(_node != null)
				_node.removeNode(comp.getNode());
			invalidate();
		}
	}
	
	@Override
	public Point2D getPreferredSize() {
		return super.getPreferredSize();
	}

	@Override
	public void render(cgShapeRenderer rd, cgRect bbox) {
		// A pending layout runs before drawing, so children are painted at their new bounds.
		if(_layoutChanged)
			doLayout();
		super.render(rd, bbox);
	}
	
	/**
	 * Notify that the shape has been modified
	 */
	@Override
	public void shapeInvalidated(cgShapeEvent e) {
		// The event source must be a cgCommonShape, or the cast fails.
		cgCommonShape shape = (cgCommonShape)e.getSource();
		if(isNotificationEnabled()) {
			cgRect rect = shape.getBoundingBox(null);
			cgRect prect = getBoundingBox();
			rect.add(prect.getX(), prect.getY());
			invalidateShape(rect);
		}
	}

	/**
	 * Invalidate the viewport area occupied by this shape
	 * @param area The area to invalidate
	 */
	@Override
	public void invalidate(cgArea area) {
		if(isNotificationEnabled()) {
			cgTransformation tr = getLocalTransformation();
			cgRect bbox = tr.transformRect(area.getBoundingBox(tr));
			// The repaint area is passed through this box's local transformation before listeners
			// are notified.
			notifyShapeEventListeners(2, bbox);
		}

	}
}
