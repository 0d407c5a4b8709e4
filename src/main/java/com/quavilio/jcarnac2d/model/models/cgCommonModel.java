/*
 * Base for models that keep a bounding box and a list of model listeners, and pass change notices
 * from layers, attributes and subclasses on to those listeners. Every invalidation path checks the
 * notification flag first. For each listener it then calls the listener's own invalidate method if
 * the listener implements the matching invalidatable interface, and otherwise sends a
 * model-invalidated event built by cgEventCreator. Transactions go out to each listener that is
 * transactable. Subclasses add content, call updateBoundingBox as items arrive so the box grows
 * when calculation is on, and implement the two render methods.
 */
package com.quavilio.jcarnac2d.model.models;

import com.quavilio.jcarnac2d.event.cgAttributeEvent;
import com.quavilio.jcarnac2d.event.cgAttributeEventListener;
import com.quavilio.jcarnac2d.event.cgEventCreator;
import com.quavilio.jcarnac2d.event.cgLayerEvent;
import com.quavilio.jcarnac2d.event.cgLayerEventAdapter;
import com.quavilio.jcarnac2d.event.cgModelEvent;
import com.quavilio.jcarnac2d.event.cgModelEventListener;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.cgInvalidatable;
import com.quavilio.jcarnac2d.model.cgInvalidatableArea;
import com.quavilio.jcarnac2d.model.cgTransactable;
import com.quavilio.jcarnac2d.model.interfaces.cgModelInvalidater;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgTransactableModel;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.util.Vector;

public abstract class cgCommonModel extends cgLayerEventAdapter implements
		cgTransactableModel, cgAttributeEventListener, cgModelInvalidater,
		cgNodeProxy {

	/**
	 * Starts as a zero-size rect at the origin, which updateBoundingBox treats as empty and
	 * replaces with the first non-empty area instead of merging with it.
	 */
	private cgRect _bbox = new cgRect(0,0,0,0);
	private Vector<cgModelEventListener> _listeners = new Vector<cgModelEventListener>();
	/**
	 * When false, layerChanged and every invalidate overload return without telling listeners; the
	 * transaction calls are not affected.
	 */
	private boolean _notify = true;
	/**
	 * Off by default, so updateBoundingBox returns false and changes nothing until
	 * setBoundingBoxCalculation(true) is called.
	 */
	private boolean _calcbbox = false;

	/**
	 * Passed to each area when its bounds are measured in updateBoundingBox; this class creates it
	 * and never replaces it.
	 */
	private cgTransformation _tr = new cgTransformation();

	public cgCommonModel() {
	}

	/**
	 * Shares the source model's bounding box rect object instead of copying it; listeners, flags
	 * and transformation start fresh.
	 */
	protected cgCommonModel(cgCommonModel m) {
		_bbox = m._bbox;
	}

	/**
	 * 
	 * This method is to set whether the bounding box changes in constant time or dynamically.
	 * By setting this to true, it will enable the model to calculate bounding box every time 
	 * a new shape is added. Otherwise, this would require client to call {@link com.quavilio.jcarnac2d.model.interfaces.cgInvalidatableModel#setBoundingBox} 
	 * and then invalidate the model
	 * 
	 * @param enabled whether to enable bbox calculation or not
	 * 
	 */
	public void setBoundingBoxCalculation(boolean enabled) {
		_calcbbox = enabled;
	}

	/**
	 * This method gets whether the bounding box changes in constant time or dynamically.
	 *
	 * @return true if related bounding box calculation is enabled, otherwise is false
	 */
	public boolean isBoundingBoxCalculationEnabled() {
		return _calcbbox;
	}

	public cgRect getBoundingBox() {
		return _bbox;
	}

	public void setBoundingBox(cgRect b) {
		_bbox = b;
		// In this class invalidateBoundingBox has an empty body, so setting the box sends nothing
		// to listeners by itself.
		invalidateBoundingBox();
	}

	public void addModelEventListener(cgModelEventListener view) {
		_listeners.add(view);
	}

	public void removeModelEventListener(cgModelEventListener view) {
		_listeners.remove(view);
	}

	/**
	 * Called by layers this model listens to; cgInvalidatable listeners are invalidated as a
	 * whole, and the others get an event that wraps the layer event.
	 */
	public void layerChanged(cgLayerEvent e) {
		if (_notify == false) {
            JCarnac.db ("Model Invalidate: notification is off ");
			return;
		}

        JCarnac.db("Model Invalidate: notify listeners ");

		for (int i = 0; i < _listeners.size(); i++) {
			if (_listeners.get(i) instanceof cgInvalidatable) {
				((cgInvalidatable) _listeners.get(i)).invalidate();
			} else {
				_listeners.get(i).modelInvalidated(
						cgEventCreator.createModelInvalidatedEvent(this, e));
			}
		}
	}

	public void invalidateModel() {
		this.invalidate();
	}

	public void invalidateModel(cgRect bbox) {
		this.invalidate(bbox);
	}

	public void invalidateModel(cgShape shape) {
		this.invalidate(shape);
	}

	/**
	 * Any attribute change invalidates the whole current bounding box.
	 */
	public void attributeInvalidated(cgAttributeEvent event) {
		this.invalidateModel();
	}

	/**
	 * No scene-graph node at this level; subclasses that build one override this.
	 */
	public cgNode getNode() {
		return null;
	}

	public abstract void render(cgModelRenderer renderer, cgRect bbox);

	public abstract void render(cgModelRenderer renderer, cgRect bbox,
			boolean rev);

	public boolean isNotificationEnabled() {
		return _notify;
	}

	/**
	 * Every transactable listener is called even after one refuses, and the result is false if any
	 * returned false, or true when there are none.
	 */
	public boolean openTransaction() {

		boolean res = true;
		for (int i = 0; i < _listeners.size(); i++) {
			if (_listeners.get(i) instanceof cgTransactable) {
				if (((cgTransactable) _listeners.get(i)).openTransaction() == false) {
					res = false;
				}
			}
		}

		return res;
	}

	public boolean closeTransaction() {
		boolean res = true;
		for (int i = 0; i < _listeners.size(); i++) {
			if (_listeners.get(i) instanceof cgTransactable) {
				if (((cgTransactable) _listeners.get(i)).closeTransaction() == false) {
					res = false;
				}
			}
		}

		return res;
	}

	/**
	 * Area-aware listeners receive the exact area, and the others get an event that carries it.
	 */
	public void invalidate(cgArea area) {
		if (_notify == false) {
			return;
		}
		for (int i = 0; i < _listeners.size(); i++) {
			if (_listeners.get(i) instanceof cgInvalidatableArea) {
				((cgInvalidatableArea) _listeners.get(i)).invalidate(area);
			} else {
				_listeners.get(i).modelInvalidated(
						cgEventCreator.createModelInvalidatedEvent(this, area));
			}
		}
	}

	/**
	 * Invalidates the whole current bounding box rather than a smaller region.
	 */
	public void invalidate() {
		if (_notify == false) {
			return;
		}

		cgRect rect = getBoundingBox();
		for (int i = 0; i < _listeners.size(); i++) {
			if (_listeners.get(i) instanceof cgInvalidatableArea) {
				((cgInvalidatableArea) _listeners.get(i)).invalidate(rect);
			} else {
				_listeners.get(i).modelInvalidated(
						cgEventCreator.createModelInvalidatedEvent(this, rect));
			}
		}

	}

	/**
	 * Area-aware listeners still receive only the bounding box; only plain listeners see e, such
	 * as a layer-added or layer-moved event.
	 */
	protected void invalidate(cgModelEvent e) {
		if (_notify == false) {
			return;
		}

		cgRect rect = getBoundingBox();
		for (int i = 0; i < _listeners.size(); i++) {
			if (_listeners.get(i) instanceof cgInvalidatableArea) {
				((cgInvalidatableArea) _listeners.get(i)).invalidate(rect);
			} else {
				_listeners.get(i).modelInvalidated(e);
			}
		}
	}

	void invalidateBoundingBox() {
	}

	/**
	 * Returns a new array, so callers can change it without touching the listener list.
	 */
	public cgModelEventListener[] getModelEventListeners() {
		cgModelEventListener[] listeners = new cgModelEventListener[_listeners
				.size()];
		for (int i = 0; i < listeners.length; i++) {
			listeners[i] = _listeners.get(i);
		}

		return listeners;
	}

	/**
	 * Returns true whenever calculation is on and rect is non-null, even if the area was empty and
	 * the box stayed the same; cgContainerModel treats true as a reason to skip its own
	 * layer-added event.
	 */
	protected boolean updateBoundingBox(cgArea rect) {
		if (_calcbbox == false) {
			return false;
		}
		if (rect == null) {
			return false;
		}

		cgRect bbox = rect.getBoundingBox(_tr);

		// empty areas leave the bounding box unchanged
		if (bbox != null && (bbox.width != 0 || bbox.height != 0)) {
			// Null after setBoundingBox(null); empty before the first non-empty area.
			if (_bbox == null || (_bbox.width == 0 && _bbox.height == 0)) {
				// Example: while the box is still (0,0,0,0), a shape measuring (50,50,10,10) makes
				// the box exactly that rect, not a union with the origin rect.
				_bbox = bbox;
			} else {
				// Later areas only widen the box; nothing in this class shrinks it.
				_bbox = _bbox.union(bbox);
			}
		}

		// Reached even when the box did not change.
		invalidateBoundingBox();

		return true;
	}

	/**
	 * Setting false silences layerChanged and every invalidate overload until it is set back to
	 * true.
	 */
	public void setNotificationEnabled(boolean notificationEnabled) {
		this._notify = notificationEnabled;
	}
}
