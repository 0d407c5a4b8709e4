package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.event.cgShapeEventListener;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.cgInvalidatableArea;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.dynamic.cgDynamicInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Root of the shape classes: attribute, visibility, the shape event listeners and the
 * invalidation that is sent to them. Invalidations are sent as cgShapeEvent with id 2
 * (cgShapeEvent.SHAPE_INVALIDATED) and the dirty area as parameter, while notification is on.
 */
public abstract class cgAbstractShape implements cgShape, cgInvalidatableArea, cgDynamicInterface {

	private cgAttribute _attr;
	private boolean _visible = true;
	private boolean _notification = true;
	private transient List<cgShapeEventListener> _listeners = new ArrayList<cgShapeEventListener>();

	public cgAbstractShape() {
	}

	public cgAttribute getAttribute() {
		return _attr;
	}

	/**
	 * Replaces the attribute and invalidates the shape so it is redrawn with it.
	 */
	public void setAttribute(cgAttribute attr) {
		_attr = attr;
		invalidate();
	}

	public boolean isVisible() {
		return _visible;
	}

	/**
	 * A change of visibility invalidates the shape's area; setting the same value does nothing.
	 */
	public void setVisible(boolean visible) {
		if (_visible == visible)
			return;
		_visible = visible;
		invalidate();
	}

	/**
	 * Sets the visibility without invalidating; callers invalidate themselves around it.
	 */
	protected void _setVisible(boolean visible) {
		_visible = visible;
	}

	/**
	 * False: the coordinates the shape hands to a renderer are model coordinates.
	 */
	public boolean isFixedSize() {
		return false;
	}

	public boolean isNotificationEnabled() {
		return _notification;
	}

	/**
	 * While off, notifyShapeEventListeners sends nothing.
	 */
	public void setNotification(boolean enabled) {
		_notification = enabled;
	}

	public void addShapeEventListener(cgShapeEventListener listener) {
		if (listener != null && !_listeners.contains(listener))
			_listeners.add(listener);
	}

	public void removeShapeEventListener(cgShapeEventListener listener) {
		_listeners.remove(listener);
	}

	/**
	 * A copy, so listeners may add or remove themselves while being notified.
	 */
	public cgShapeEventListener[] getShapeEventListeners() {
		return _listeners.toArray(new cgShapeEventListener[_listeners.size()]);
	}

	/**
	 * Whether an invalidation would reach anyone.
	 */
	boolean hasShapeEventListeners() {
		return _notification && !_listeners.isEmpty();
	}

	/**
	 * Sends an event with this shape as source, the id and the area as parameter to every
	 * listener. The listener interface has one method, so every id reaches shapeInvalidated.
	 */
	public void notifyShapeEventListeners(int id, cgArea area) {
		if (!_notification || _listeners.isEmpty())
			return;
		cgShapeEvent e = new cgShapeEvent(this, area, id);
		for (cgShapeEventListener l : getShapeEventListeners())
			l.shapeInvalidated(e);
	}

	/**
	 * Invalidates the whole shape.
	 */
	public void invalidate() {
		notifyShapeEventListeners(cgShapeEvent.SHAPE_INVALIDATED, this);
	}

	public void invalidate(cgArea area) {
		notifyShapeEventListeners(cgShapeEvent.SHAPE_INVALIDATED, area);
	}

	/**
	 * The shape itself when it is of the asked type, else null.
	 */
	public Object queryInterface(Class<?> type) {
		return type.isInstance(this) ? this : null;
	}

	/**
	 * A shallow copy that has no listeners of its own; the attribute object is shared.
	 */
	public Object clone() {
		try {
			cgAbstractShape copy = (cgAbstractShape) super.clone();
			copy._listeners = new ArrayList<cgShapeEventListener>();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.getMessage());
		}
	}

	/**
	 * Small table from a type to the object serving it, for queryInterface implementations.
	 */
	public static class ClassTable {

		private final Map<Class<?>, Object> _table;

		public ClassTable(int capacity) {
			_table = new HashMap<Class<?>, Object>(Math.max(capacity, 1));
		}

		/**
		 * Returns this table, so entries can be chained.
		 */
		public ClassTable add(Class<?> type, Object value) {
			_table.put(type, value);
			return this;
		}

		/**
		 * The object stored for exactly that type, or null.
		 */
		public Object get(Class<?> type) {
			return _table.get(type);
		}
	}
}
