package com.quavilio.jcarnac2d.model.layers;

import com.quavilio.jcarnac2d.event.cgLayerEvent;
import com.quavilio.jcarnac2d.event.cgLayerEventAdapter;
import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.event.cgShapeEventListener;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgIndexedShapeCollection;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgLayerInvalidater;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgRenderableContainer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgTransactableShapeCollection;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.util.cgRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A layer holding an ordered list of shapes: the first is drawn first, so the last lies on top.
 * The layer listens to its shapes and passes the areas they invalidate on to its listeners (the
 * models): a shape's area as invalidate(area), a change of the whole layer as layerChanged.
 * Between openTransaction and the matching closeTransaction the invalidations are gathered and
 * sent once, at the close.
 */
public class cgShapeListLayer implements cgLayer, cgTransactableShapeCollection,
		cgIndexedShapeCollection, cgLayerInvalidater, cgShapeEventListener, cgNodeProxy,
		cgRenderableContainer {

	private final List<cgShape> _shapes;
	private final List<cgLayerEventAdapter> _listeners = new ArrayList<cgLayerEventAdapter>();
	private boolean _visible = true;
	private int _transactions;
	private cgRect _pendingArea;
	private boolean _pendingAll;

	public cgShapeListLayer() {
		_shapes = new ArrayList<cgShape>();
	}

	public cgShapeListLayer(int capacity) {
		_shapes = new ArrayList<cgShape>(capacity);
	}

	/**
	 * No scene-graph node: the Java2D path draws the shapes itself.
	 */
	public cgNode getNode() {
		return null;
	}

	public void addLayerEventListener(cgLayerEventAdapter listener) {
		if (listener != null && !_listeners.contains(listener))
			_listeners.add(listener);
	}

	public void removeLayerEventListener(cgLayerEventAdapter listener) {
		_listeners.remove(listener);
	}

	public boolean isVisible() {
		return _visible;
	}

	public void setVisible(boolean visible) {
		if (_visible == visible)
			return;
		_visible = visible;
		invalidateLayer();
	}

	/**
	 * The layer always passes invalidations on (gathered during a transaction).
	 */
	public boolean isNotificationEnabled() {
		return true;
	}

	/**
	 * Whether an invalidation goes out now, that is, no transaction is open.
	 */
	public boolean isNotifyListeners() {
		return _transactions == 0;
	}

	/**
	 * The box around all shapes in model coordinates, or an empty box at the origin.
	 */
	public cgRect getBoundingBox() {
		cgRect box = null;
		for (cgShape shape : _shapes) {
			cgRect r = shape.getBoundingBox(null);
			if (r != null)
				box = box == null ? new cgRect(r) : box.union(r);
		}
		return box != null ? box : new cgRect();
	}

	// ------------------------------------------------------------------ shapes

	public void addShape(cgShape shape) {
		_shapes.add(shape);
		shape.addShapeEventListener(this);
		invalidateLayer(shape);
	}

	/**
	 * Inserts the shape before index; an index past the end appends. Returns where it went.
	 */
	public int addShapeAtIndex(cgShape shape, int index) {
		if (index > _shapes.size() || index < 0)
			index = _shapes.size();
		_shapes.add(index, shape);
		shape.addShapeEventListener(this);
		invalidateLayer(shape);
		return index;
	}

	/**
	 * Its area is invalidated while it is still in the layer.
	 */
	public void removeShape(cgShape shape) {
		if (!_shapes.contains(shape))
			return;
		invalidateLayer(shape);
		_shapes.remove(shape);
		shape.removeShapeEventListener(this);
	}

	public void removeAllShapes() {
		for (cgShape shape : _shapes)
			shape.removeShapeEventListener(this);
		_shapes.clear();
		invalidateLayer();
	}

	public boolean containsShape(cgShape shape) {
		return _shapes.contains(shape);
	}

	public cgShape getShape(int index) {
		return _shapes.get(index);
	}

	public int getShapeIndex(cgShape shape) {
		return _shapes.indexOf(shape);
	}

	public int getTotalShapes() {
		return _shapes.size();
	}

	/**
	 * Iterates over the list itself; remove takes the shape out of the list only.
	 */
	public Iterator<cgShape> getShapes() {
		return _shapes.iterator();
	}

	/**
	 * Puts the shape last, so it is drawn on top.
	 */
	public void moveShapeFront(cgShape shape) {
		if (_shapes.remove(shape)) {
			_shapes.add(shape);
			invalidateLayer(shape);
		}
	}

	/**
	 * Puts the shape first, so everything else is drawn over it.
	 */
	public void moveShapeBack(cgShape shape) {
		if (_shapes.remove(shape)) {
			_shapes.add(0, shape);
			invalidateLayer(shape);
		}
	}

	/**
	 * Exchanges the places of two shapes of the layer; otherwise nothing changes.
	 */
	public void swapShape(cgShape s1, cgShape s2) {
		int i1 = _shapes.indexOf(s1);
		int i2 = _shapes.indexOf(s2);
		if (i1 < 0 || i2 < 0)
			return;
		_shapes.set(i1, s2);
		_shapes.set(i2, s1);
		invalidateLayer(s1);
		invalidateLayer(s2);
	}

	// ------------------------------------------------------------------ rendering

	/**
	 * Draws the visible shapes whose box meets bbox (all when bbox is null), in list order.
	 */
	public void render(cgModelRenderer renderer, cgRect bbox) {
		render(renderer, bbox, false);
	}

	/**
	 * As render, in reverse order when reverse is true.
	 */
	public void render(cgModelRenderer renderer, cgRect bbox, boolean reverse) {
		int n = _shapes.size();
		for (int k = 0; k < n; k++) {
			cgShape shape = _shapes.get(reverse ? n - 1 - k : k);
			if (!shape.isVisible())
				continue;
			if (bbox != null) {
				cgRect r = shape.getBoundingBox(renderer.getTransformation());
				if (r != null && !bbox.intersectsRect(r))
					continue;
			}
			renderer.render(shape, bbox);
		}
	}

	// ------------------------------------------------------------------ invalidation

	public void shapeInvalidated(cgShapeEvent e) {
		shapeChanged(e);
	}

	/**
	 * Invalidates the area the event names, or the box of the shape that sent it.
	 */
	public void shapeChanged(cgShapeEvent e) {
		Object area = e.getParameter();
		if (area instanceof cgRect)
			invalidateLayer((cgRect) area);
		else if (area instanceof cgArea)
			invalidateLayer(((cgArea) area).getBoundingBox(null));
		else if (e.getSource() instanceof cgShape)
			invalidateLayer((cgShape) e.getSource());
	}

	public void invalidate() {
		invalidateLayer();
	}

	public void invalidate(cgArea area) {
		invalidateLayer(area instanceof cgRect ? (cgRect) area : area.getBoundingBox(null));
	}

	/**
	 * The whole layer changed.
	 */
	public void invalidateLayer() {
		if (_transactions > 0) {
			_pendingAll = true;
			return;
		}
		cgLayerEvent e = new cgLayerEvent(this, null, cgLayerEvent.LAYER_CHANGED);
		for (cgLayerEventAdapter l : new ArrayList<cgLayerEventAdapter>(_listeners))
			l.layerChanged(e);
	}

	public void invalidateLayer(cgShape shape) {
		invalidateLayer(shape.getBoundingBox(null));
	}

	public void invalidateLayer(cgRect rect) {
		if (rect == null)
			return;
		if (_transactions > 0) {
			_pendingArea = _pendingArea == null ? new cgRect(rect) : _pendingArea.union(rect);
			return;
		}
		for (cgLayerEventAdapter l : new ArrayList<cgLayerEventAdapter>(_listeners))
			l.invalidate(rect);
	}

	/**
	 * Transactions nest; invalidations wait for the outermost close.
	 */
	public boolean openTransaction() {
		_transactions++;
		return true;
	}

	/**
	 * Sends what was invalidated since the outermost open; false when no transaction was open.
	 */
	public boolean closeTransaction() {
		if (_transactions == 0)
			return false;
		if (--_transactions > 0)
			return true;
		boolean all = _pendingAll;
		cgRect area = _pendingArea;
		_pendingAll = false;
		_pendingArea = null;
		if (all)
			invalidateLayer();
		else if (area != null)
			invalidateLayer(area);
		return true;
	}
}
