/*
 * Model that holds one shape list layer and forwards shape operations to it. The model listens to
 * that layer, so layer changes reach the model's listeners through layerChanged. The add, swap and
 * move methods also invalidate the model directly. Adding a shape grows the bounding box first
 * when calculation is on, and removing one never shrinks it.
 */
package com.quavilio.jcarnac2d.model.models;

import com.quavilio.jcarnac2d.model.interfaces.cgIndexedShapeCollection;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgRenderableContainer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgTransactableShapeCollection;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSingleCompositeNode;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;

import java.util.Iterator;

/**
 * cgModel implementation which basically wraps a generic list of shapes.
 * 
 */
public class cgSimpleModel extends cgCommonModel implements
		cgTransactableShapeCollection, cgIndexedShapeCollection, cgRenderableContainer {

	private cgShapeListLayer _layer;
	private cgSingleCompositeNode<cgNode> _node = null;

	/**
	 * The model registers itself as a listener on its own layer, and dispose removes that
	 * registration.
	 */
	public cgSimpleModel() {
		super();
		_layer = new cgShapeListLayer(10);
		_layer.addLayerEventListener(this);
		this.invalidateModel();
	}

	/**
	 * Built once, wrapping the layer's own node in a single composite node.
	 */
	public cgNode getNode() {
		if (_node == null) {
			cg2DNodeFactory factory = (cg2DNodeFactory) cgRenderingEngine
					.getInstance().getNodeFactory(cg2DNodeFactory.class);
			_node = factory.createSingleCompositeNode();
			_node.setNode(_layer.getNode());
		}
		return _node;
	}

	public void dispose() {
		_layer.removeLayerEventListener(this);
	}

	public int getTotalShapes() {
		return _layer.getTotalShapes();
	}

	public cgShape getShape(int index) {
		return _layer.getShape(index);
	}

	/**
	 * Grows the box before the shape is added and returns the index the layer reports.
	 */
	public int addShapeAtIndex(cgShape shape, int index) {
		updateBoundingBox(shape);
		index = _layer.addShapeAtIndex(shape, index);
		invalidateModel();
		return index;
	}

	/**
	 * Does the same as removeAllShapes; neither one changes the bounding box or calls
	 * invalidateModel here.
	 */
	public void removeAll() {
		_layer.removeAllShapes();
	}

	public boolean containsShape(cgShape shape) {
		return _layer.containsShape(shape);
	}

	public void swapShape(cgShape s1, cgShape s2) {
		// Null or identical shapes are ignored, and no notice is sent.
		if (s1 == null || s2 == null || s1 == s2) {
			return;
		}
		_layer.swapShape(s1, s2);
		invalidateModel();
	}

	public void moveShapeFront(cgShape shape) {
		_layer.moveShapeFront(shape);
		invalidateModel();
	}

	public void moveShapeBack(cgShape shape) {
		_layer.moveShapeBack(shape);
		invalidateModel();
	}

	public void render(cgModelRenderer renderer, cgRect bbox) {
		if (_layer.isVisible())
			_layer.render(renderer, bbox);
	}

	public void render(cgModelRenderer renderer, cgRect bbox, boolean rev) {
		if (_layer.isVisible()) {
			if (rev) {
				_layer.render(renderer, bbox, rev);
			} else {
				_layer.render(renderer, bbox);
			}
		}
	}

	public void removeAllShapes() {
		_layer.removeAllShapes();
	}

	/**
	 * Leaves the bounding box as it is and does not call invalidateModel here.
	 */
	public void removeShape(cgShape shape) {
		_layer.removeShape(shape);
	}

	/**
	 * Grows the box first, then adds the shape, then invalidates the whole box.
	 */
	public void addShape(cgShape shape) {
		updateBoundingBox(shape);
		_layer.addShape(shape);
		invalidateModel();
	}

	public Iterator<cgShape> getShapes() {
		return _layer.getShapes();
	}

	public int getShapeIndex(cgShape shape) {
		return _layer.getShapeIndex(shape);
	}

}
