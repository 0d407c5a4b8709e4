/*
 * Model made of an ordered list of layers, drawn from index 0 upward, whose order is changed by
 * the add, insert, remove, swap and move methods. The model registers as a listener on each layer
 * that can send layer events, so layer changes reach its own listeners through layerChanged. The
 * first getNode call builds a scene-graph node from the layers that are node proxies. After that,
 * every list change is mirrored on the node's children; before that, only the list changes. Each
 * change ends with a model event, except an addition already handled by bounding-box calculation.
 */
package com.quavilio.jcarnac2d.model.models;

import com.quavilio.jcarnac2d.event.cgEventCreator;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgLayerInvalidater;
import com.quavilio.jcarnac2d.model.interfaces.cgLayeredModel;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgRenderableContainer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DModelNode;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class cgContainerModel extends cgCommonModel implements cgLayeredModel, cgRenderableContainer {

	/**
	 * Index 0 is drawn first in the forward pass and the last index is drawn last.
	 */
	private List<cgLayer> _layers = new ArrayList<cgLayer>();
	/**
	 * Stays null until getNode is called; each layer method checks it before touching children.
	 */
	private cg2DModelNode<cgNode> _node = null;

	/**
	 * Copies the layer list into a new list, so later list changes on either model don't reach the
	 * other; the layers themselves are shared, and this copy does not register as their listener.
	 */
	public cgContainerModel(cgContainerModel m) {
		super(m);
		_layers = new ArrayList<cgLayer>();
		_layers.addAll(m._layers);
	}

	public cgContainerModel() {
	}

	public cgNode getNode() {
		if (_node == null) {
			// The node bounds come from the bounding box at the first call, and setBoundingBox
			// keeps them in step afterwards.
			cgRect bbox = getBoundingBox();
			cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance()
					.getNodeFactory(cg2DNodeFactory.class);
			_node = factory.create2DModelNode(bbox.getMinX(), bbox.getMinY(),
					bbox.getMaxX(), bbox.getMaxY());
			_node.setVisible(true);

			// Layers that are not node proxies get no child node, so child indexes can differ from
			// layer indexes.
			for (Iterator<cgLayer> iter = _layers.iterator(); iter.hasNext();) {
				cgLayer layer = iter.next();
				if (layer instanceof cgNodeProxy) {
					_node.addNode(((cgNodeProxy) layer).getNode());
				}
			}
		}

		return _node;
	}

	/**
	 * Also resizes the node when it has already been built.
	 */
	public void setBoundingBox(cgRect bbox) {
		super.setBoundingBox(bbox);
		if (_node != null) {
			_node.setBounds(bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(),
					bbox.getMaxY());
		}
	}

	public cgLayer getLayer(int index) {
		return _layers.get(index);
	}

	public int getLayerNumber() {
		return _layers.size();
	}

	public void addLayer(cgLayer layer) {
		_layers.add(layer);

		if (layer instanceof cgLayerInvalidater) {
			((cgLayerInvalidater) layer).addLayerEventListener(this);
		}

		if (_node != null && layer instanceof cgNodeProxy) {
			_node.addNode(((cgNodeProxy) layer).getNode());
		}

		// When bounding-box calculation is on, updateBoundingBox returns true and this method ends
		// without sending the layer-added event.
		if (updateBoundingBox(layer.getBoundingBox())) {
			return;
		}

		invalidate(cgEventCreator.createModelLayerAddedEvent(this, layer));
	}

	/**
	 * Removing a layer does not shrink the bounding box.
	 */
	public void removeLayer(cgLayer layer) {
		_layers.remove(layer);

		if (layer instanceof cgLayerInvalidater) {
			((cgLayerInvalidater) layer).removeLayerEventListener(this);
		}

		if (_node != null && layer instanceof cgNodeProxy) {
			_node.removeNode(((cgNodeProxy) layer).getNode());
		}

		invalidate(cgEventCreator.createModelLayerRemovedEvent(this, layer));
	}

	public void insertLayer(cgLayer layer, int index) {
		_layers.add(index, layer);
		if (layer instanceof cgLayerInvalidater) {
			((cgLayerInvalidater) layer).addLayerEventListener(this);
		}

		if (_node != null && layer instanceof cgNodeProxy) {
			// The child position is the count of node-proxy layers before index. Example: with
			// layers A (proxy) and B (not a proxy), inserting at 2 gives nodeIndex 1, right after
			// A's node.
			int nodeIndex = 0;
			for (int i = 0; i < index; i++) {
				if (_layers.get(i) instanceof cgNodeProxy) {
					nodeIndex++;
				}
			}
			_node.insertNode(((cgNodeProxy) layer).getNode(), nodeIndex);
		}

		if (updateBoundingBox(layer.getBoundingBox())) {
			return;
		}

		invalidate(cgEventCreator.createModelLayerAddedEvent(this, layer));
	}

	/**
	 * Negative indexes do nothing, and an index past the end makes ArrayList.get throw.
	 */
	public void swapLayers(int index1, int index2) {
		if (index1 >= 0 && index2 >= 0) {
			cgLayer layer1 = _layers.get(index1);
			cgLayer layer2 = _layers.get(index2);
			if (layer1 == null || layer2 == null) {
				return;
			}
			_layers.set(index2, layer1);
			_layers.set(index1, layer2);

			if (_node != null && layer1 instanceof cgNodeProxy
					&& layer2 instanceof cgNodeProxy) {
				cgNode node1 = ((cgNodeProxy) layer1).getNode();
				cgNode node2 = ((cgNodeProxy) layer2).getNode();
				// locate the current child positions of both layer nodes
				index1 = -1;
				index2 = -1;
				// Child positions are searched for instead of reusing the layer indexes, because
				// non-proxy layers leave gaps between the two numberings.
				for (int i = _node.getNumberOfChildren() - 1; i >= 0; i--) {
					cgNode node = _node.getNode(i);
					if (node == node1) {
						index1 = i;
					} else if (node == node2) {
						index2 = i;
					}
				}
				// The nodes are swapped only when both are found among the children.
				if (index1 >= 0 && index2 >= 0) {
					_node.setNode(node1, index2);
					_node.setNode(node2, index1);
				}
			}

			// The moved event is sent even when neither layer is a node proxy.
			invalidate(cgEventCreator.createModelLayerMovedEvent(this, new cgLayer[]{layer1,layer2}));
		}

		return;
	}

	/**
	 * Moves the layer to the end of the list, so the forward render draws it after all the others.
	 */
	public void setLayerFirst(int index) {
		cgLayer moved = _layers.get(index);
		if (moved == null) {
			return;
		}

		_layers.remove(index);
		_layers.add(moved);
		if (_node != null && moved instanceof cgNodeProxy) {
			cgNode node = ((cgNodeProxy) moved).getNode();
			_node.removeNode(node);
			_node.addNode(node);
		}

		invalidate(cgEventCreator.createModelLayerMovedEvent(this, moved));

	}

	/**
	 * Moves the layer to index 0, so the forward render draws it before all the others.
	 */
	public void setLayerLast(int index) {
		cgLayer moved = _layers.get(index);
		if (moved == null) {
			return;
		}

		_layers.remove(index);
		_layers.add(0, moved);
		if (_node != null && moved instanceof cgNodeProxy) {
			cgNode node = ((cgNodeProxy) moved).getNode();
			_node.removeNode(node);
			_node.insertNode(node, 0);
		}

		invalidate(cgEventCreator.createModelLayerMovedEvent(this, moved));
	}

	public Iterator<cgLayer> getLayers() {
		return new LayeredModelIterator();
	}

	/**
	 * With a view filter, a layer is drawn only if the filter accepts it for this bbox; null and
	 * invisible layers are skipped in both cases.
	 */
	public void render(cgModelRenderer renderer, cgRect bbox) {

		for (int i = 0; i < _layers.size(); i++) {
			cgLayer layer = _layers.get(i);

			if (layer != null && layer.isVisible()) {
				if (renderer.getViewFilter() != null) {
					if (renderer.getViewFilter().filter(renderer, layer, bbox)) {
						renderer.render(layer, bbox);
					}
				} else {
					renderer.render(layer, bbox);
				}

			}
		}
	}

	/**
	 * The reverse pass calls each layer's own render with rev, whereas the forward pass hands each
	 * layer to the renderer.
	 */
	public void render(cgModelRenderer renderer, cgRect bbox, boolean rev) {

		if (rev) {
			for (int i = _layers.size() - 1; i >= 0; i--) {
				cgLayer layer = _layers.get(i);

				if (layer != null && layer.isVisible()) {
					if (renderer.getViewFilter() != null) {
						if (renderer.getViewFilter().filter(renderer, layer,
								bbox)) {
							layer.render(renderer, bbox, rev);
						}
					} else {
						layer.render(renderer, bbox, rev);
					}
				}
			}

		} else {
			render(renderer, bbox);
		}

	}

	/**
	 * Reads the live list by index, so layers added or removed during iteration are seen; removal
	 * through the iterator is not supported.
	 */
	class LayeredModelIterator implements Iterator<cgLayer> {

		private int _index = 0;

		public LayeredModelIterator() {
		}

		public cgLayer next() {
			if (_index < _layers.size()) {
				cgLayer obj = _layers.get(_index);
				_index++;
				return obj;
			}

			throw new NoSuchElementException("Iteration has no more elements.");
		}

		public boolean hasNext() {
			if (_index >= _layers.size()) {
				return false;
			}
			return true;
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}

	}

}
