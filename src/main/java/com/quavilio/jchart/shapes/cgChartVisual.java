package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.edit.geometry.cgGeometryEditor;
import com.quavilio.jcarnac2d.model.attributes.cgFillReadonlyAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgAbstractShape;
import com.quavilio.jcarnac2d.model.shapes.cgRectangularShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.edit.geometry.cgChartVisualEditor;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.model.cgNamedElement;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.jchart.shapes.layout.cgLayoutable;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgChartInvalidater;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.EventListenerList;

/**
 * Base class for visual models
 *
 */
public abstract class cgChartVisual extends cgRectangularShape implements 
												cgChartInvalidater, 
												cgLayoutable,
												cgNamedElement {

	private cgRect				_bounds;
	private boolean				_notify;
	private EventListenerList	_listenerList	= new EventListenerList();
	
	
	private cgLayoutManager	_layoutManager;

	private double			_preferredWidth;

	private double			_preferredHeight;

	private String			_name;

	/*
	 * layouting
	 */
	private cgLayoutable	_parent;

	/**
	 * Default attribute for newly created models
	 * 
	 * @return default attribute
	 */
	protected static cgAttribute getDefaultAttribute() {
		return new cgFillReadonlyAttribute(Color.gray, 1);
	}

	
	public cgChartVisual() {
		_notify = true;
		_bounds = new cgRect(0, 0, 0, 0);
		_preferredWidth = 0;
		_preferredHeight = 0;
		_layoutManager = null;
		// A new attribute per instance, so models do not share one.
		setAttribute(getDefaultAttribute());
	}

	@Override
	public String toString() {
		// A null name prints as "null".
		return "" + getName();
	}
	
	@Override
	public cgNode getNode() {
		// Scenegraph nodes are not provided; this always logs and returns null.
		Logger.getLogger(cgChartVisual.class.getName()).severe("Scenegraph extension is not supported");
		return null;
	}
	
	@Override
	public Object clone() {
		// The bounds are copied because setRectangle mutates _bounds in place; a shared instance
		// would move both shapes.
		cgChartVisual clone = (cgChartVisual) super.clone();
		if (_bounds != null) 
			clone._bounds = new cgRect(_bounds); 

		// fire listeners store
		clone._listenerList = new EventListenerList();

		// EventListenerList stores (class, listener) pairs, so listener i sits at index i*2+1. The
		// clone gets its own list holding the same listeners, so later adds and removes on one
		// copy do not reach the other.
		Object[] listeners = _listenerList.getListenerList();
		for (int i = 0; i < _listenerList.getListenerCount(); i++) {
			clone.addChartAttributeEventListener((cgChartEventListener) listeners[i * 2 + 1]); // listeners list len = 2x listener count
		}

		// real clones
		if (_layoutManager != null)  
			clone._layoutManager = _layoutManager.duplicate(clone);
		
		return clone;
	}

	@Override
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
		return _bounds;
	}

	@Override
	public cgRect getBoundingBox(cgTransformation tr) {
		// tr is ignored. With no rotation the live _bounds is returned; otherwise the box of
		// _bounds rotated about its centre, so it may be larger than _bounds.
		float angle = getRotationAngle();
		if(angle == 0)
			return _bounds;
		cgTransformation at = new cgTransformation();
		at.rotate(angle, _bounds.getCenterX(), _bounds.getCenterY());
		return at.transformRect(_bounds);
	}

	@Override
	public void rotate(float angle) {
		// Events fire only on a real angle change.
		if(angle != getRotationAngle()) {
			super.rotate(angle);
			firePropertyChanged(this);
		}
	}

	@Override
	protected void setRotationAngleField(float rotationAngle) {
		if(rotationAngle != getRotationAngle()) {
			super.setRotationAngleField(rotationAngle);
			firePropertyChanged(this);
		}
	}

	
	@Override
	public void setVisible(boolean visible) {
		if(visible != isVisible()) {
			super.setVisible(visible);
			invalidateLayout();
			firePropertyChanged(this);
		}
	}
	
	@Override
	public cgRect getRectangle() {
		return _bounds;
	}
	
	@Override
	public void setRectangle(cgRect rect) {
		// Bounds are copied into the existing _bounds object, so references returned by
		// getRectangle() see the new values. Layout is invalidated before updating so the manager
		// recomputes even if it was valid.
		if(!_bounds.equals(rect)) {
			_bounds.setFrame(rect);
			invalidateLayout();
			updateLayout();
			firePropertyChanged(this);
		} else {
			// An unchanged rectangle still applies any pending invalid layout, but fires no event.
			updateLayout();
		}
	}
	
	
	@Override
	public Point2D getRotationCenter(cgTransformation tr) {
		return new Point2D.Double(_bounds.getCenterX(), _bounds.getCenterY());
	}

	/**
	 * One editor instance serves every cgChartVisual for cgGeometryEditor; other types go to the
	 * superclass.
	 */
	private static cgAbstractShape.ClassTable _classTable = new cgAbstractShape.ClassTable(1).add(cgGeometryEditor.class, new cgChartVisualEditor());
	@Override
	public Object queryInterface(Class<?> type) {
		Object result = _classTable.get(type);
		if(result != null)
			return result;
		else
			return super.queryInterface(type);
	}
	
	///////////////////////////////////////////////////////////////////////
	// INVALIDATER
	///////////////////////////////////////////////////////////////////////

	public boolean isChartNotificationEnabled() {
		return _notify;
	}

	public void setChartNotificationEnabled(boolean enabled) {
		_notify = enabled;
	}

	public void invalidateChartAttributeEventListeners() {
		firePropertyChanged(this);
	}

	public void addChartAttributeEventListener(cgChartEventListener listener) {
		_listenerList.add(cgChartEventListener.class, listener);
	}

	public void removeChartAttributeEventListener(cgChartEventListener listener) {
		_listenerList.remove(cgChartEventListener.class, listener);
	}

	public void removeAllChartAttributeEventListener() {
		_listenerList = new EventListenerList();
	}

	///////////////////////////////////////////////////////////////////////
	// LAYOUTING
	///////////////////////////////////////////////////////////////////////
	
	/**
	 * Sets preferred size. Size has no influence on real object rectangle; it is only a value
	 * which can be asked by layout parent. The layout is invalidated and updated and listeners
	 * are notified. <br>
	 * <br>
	 * On real size change, its {@link #setRectangle(cgRect)} method should be used. 
	 * 
	 * @param width minimal object width, value is under 0 than setted to 0. 
	 * @param height minimal object height, value is under 0 than setted to 0.
	 */
	public void setPreferredSize(double width, double height) throws UnsupportedOperationException {
		// Negative sizes clamp to zero: (-5, 10) stores (0, 10). All ancestors are updated because
		// a parent layout may read these values.
		if(width < 0)
			width = 0;
		if(height < 0)
			height = 0;
		
		_preferredWidth = width;
		_preferredHeight = height;
		invalidateLayout();
		updateAllLayouts();
		firePropertyChanged(this);
	}

	public double getPreferredWidth() {
		return _preferredWidth;
	}

	public double getPreferredHeight() {
		return _preferredHeight;
	}

	public cgRect getBounds() {
		return getRectangle();
	}

	public void setBounds(cgRect rect) {
		// Null means an empty rectangle at the origin.
		if(rect != null)
			setRectangle(rect);
		else
			setRectangle(new cgRect(0,0,0,0));
	}

	public void invalidateLayout() {
		if(_layoutManager != null)
			_layoutManager.invalidateLayout();
		if (_parent != null)
			_parent.invalidateLayout();
	}

	/**
	 * Chart notification is off while the layout manager runs, so bounds changes made here fire no
	 * events from this model. The previous flag is restored rather than forced to true, so nested
	 * calls keep an outer caller's disabled state.
	 */
	public void updateLayout() {
		boolean chartNotification = isChartNotificationEnabled();
		setChartNotificationEnabled(false);
		
		if( _layoutManager != null &&
				_layoutManager.isInvalid()) {
			_layoutManager.setBounds(getClientBounds(getRectangle()));
			_layoutManager.updateLayout();
		}
		
		setChartNotificationEnabled(chartNotification);
	}
	
	/**
	 * Return whether the layout manager of this model needs an updated layout.
	 * 
	 * @return true if layout manager is invalidated
	 */
	public boolean isInvalid() {
		if(_layoutManager != null)
			return _layoutManager.isInvalid();
		else
			return false;
	}
	
	/**
	 * Invisible models count as empty for layout, which is why setVisible invalidates the layout.
	 */
	public boolean isEmpty() {
		return !super.isVisible();
	}

	public cgLayoutable getParentLayout() {
		return _parent;
	}

	public void setParentLayout(cgLayoutable parent) {
		if(_parent != parent) {
			// The old parent loses this child, so its layout is invalidated; invalidateLayout()
			// below then reaches the new parent.
			if(_parent != null)
				_parent.invalidateLayout();
			_parent = parent;
			if(_layoutManager != null)
				_layoutManager.setParentLayout(_parent);
			invalidateLayout();
		}
	}
	
    public String getName() {
    	// _name is used as a resource key, falling back to the raw name when the key is missing.
    	try {
    		return ResourceLoader.getString(_name);
    	} catch(MissingResourceException error) {
    		return _name;
    	}
    }

    /**
     * Returns root container of the underlying gui library.
     * 
     * If no control is bound to model, null is returned
     * 
     * @return a root container of undelaying gui library
     */
    public cgChartControl getControl() {
    	return null; 
    }

	/**
	 * Returnes layout manager object
	 * 
	 * @return layout manager
	 */
	public cgLayoutManager getLayoutManager() {
		return _layoutManager;
	}

    
	/**
	 * Method for full structure updating. The layout is updated from the topmost invalid
	 * parent, or from this model if it has no parent.
	 */
	public void updateAllLayouts() {
		// Walks up only while ancestors are invalid and updates the topmost invalid one reached.
		// For this→A(invalid)→B(valid), A.updateLayout() runs. With no invalid parent,
		// only this model is updated.
		cgLayoutable parent = _parent;
		cgLayoutable last = null;
		while(parent != null &&
				parent.isInvalid()) {
			last = parent;
			parent = parent.getParentLayout();
		}
		if(last != null) {
			last.updateLayout();
		} else {
			updateLayout();
		}
	}

	///////////////////////////////////////////////////////////////////////
	// 	model specific part
	///////////////////////////////////////////////////////////////////////
	
	
	
	protected void setName(String name) {
		// A null name always fires a change, even when the name was already null.
		if(name == null || !name.equals(_name)) {
			_name = name;
			firePropertyChanged(this);
		}
	}


	/**
	 * Set layout manager for this model part
	 * 
	 * @param layoutManager
	 * @throws UnsupportedOperationException
	 */
	protected void setLayoutManager(cgLayoutManager layoutManager) throws UnsupportedOperationException {
		// The old manager is cleared and detached before the replacement takes this model's
		// parent.
		if(_layoutManager != null) {
			_layoutManager.clear();
			_layoutManager.setParentLayout(null);
			_layoutManager.invalidateLayout();
		}
		
		_layoutManager = layoutManager;
		
		if(_layoutManager != null) {
			_layoutManager.setParentLayout(_parent);
			_layoutManager.invalidateLayout();
		}
		
		invalidateLayout();
		updateAllLayouts();
		firePropertyChanged(this);
	}

	
	///////////////////////////////////////////////////////////////////////
	// transformation / renderer part
	///////////////////////////////////////////////////////////////////////
	
	/**
	 * In case of n inverse transformation to a given transformation, almost all axis control
	 * model part us out of use; their size and position in view space is fixed. 
	 *
	 * This function build a transformation wich should be used to set fixed size an position of 
	 * one model part control.
	 *
	 * Due to usage of another control parts in a given model part, an additional transformation
	 * can be used. However it can be null => no transformation is added 
	 *
	 * @param tr
	 * @param additionalTr
	 * @return optimised transformation
	 */
	protected cgTransformation buildScaleTransformation(cgTransformation tr, cgTransformation additionalTr) {
		cgTransformation scaleTr = null;
		if (tr != null) {
			try {
				scaleTr = tr.cloneTransformation();

				if (additionalTr != null)
					scaleTr.concatenate(additionalTr);

				// Only the X and Y scale factors of the inverse are kept; translation and shear
				// are dropped. A tr scaling by 2 and 4 yields factors 0.5 and 0.25. A null tr
				// gives null, and so does a non-invertible one, after a warning.
				AffineTransform inverseTr = scaleTr.createInverse();
				scaleTr = new cgTransformation(inverseTr.getScaleX(), inverseTr.getScaleY(), 0, 0);
			} catch (NoninvertibleTransformException e) {
				Logger.getLogger(getClass().getName()).log(Level.WARNING,
						"NoninvertibleTransformException: " + e.getMessage(), e);
				return null;
			}
		}

		return scaleTr;
	}
	
	
	/**
	 * Set transformation to renderer.
	 * 
	 * If renderer implements cgModelRenderer then its method {@link cgModelRenderer#setTransformation(cgTransformation)}
	 * is used, else method called reflexively from the class of the renderer and if not succes, exception is thrown and
	 * message is written to output.
	 * 
	 * @param renderer renderer to set transformation
	 * @param tr new transformation
	 * @throws UnsupportedOperationException
	 */
	protected void setTransformationToRenderer(cgShapeRenderer renderer, cgTransformation tr) throws UnsupportedOperationException {
			// try to call set transformation function to renderer
		if(renderer instanceof cgModelRenderer) {
			((cgModelRenderer)renderer).setTransformation(tr);
		} else {
			// tr must be non-null on this path. The reflective call is made only when the
			// transformation differs. Any failure, including a missing method, is logged and
			// rethrown as UnsupportedOperationException.
			if(!tr.equals( renderer.getTransformation())) {
				try { 
					Method method = 
						renderer.getClass().getMethod("setTransformation", cgTransformation.class); //$NON-NLS-1$
					
					method.invoke(renderer, new Object[]{tr});
				} catch (Exception e) {
					Logger.getLogger(getClass().getName()).log(Level.SEVERE, "", e); //$NON-NLS-1$
					Logger.getLogger(getClass().getName()).severe("It is impossible to set new transformation to this renderer.\nIt can brings a lot of rendering artifacts"); //$NON-NLS-1$
					throw new UnsupportedOperationException("Cannot set new transformation to renderer: "+renderer.getClass()); //$NON-NLS-1$ 
				}
			}
		}
	}
	
	
	///////////////////////////////////////////////////////////////////////
	// misc part
	///////////////////////////////////////////////////////////////////////
	
	
	/**
	 * For given global layout rectangle, client layout rectangle is computed an returned.
	 *
	 * @param bounds global rectangle (including axes)
	 * @return bounds of a graph part
	 */
	protected cgRect getClientBounds(cgRect bounds) {
		// Null bounds yield an empty rectangle, so the layout manager never receives null.
		if(bounds == null)
			return new cgRect(0, 0, 0, 0);
		else
			return bounds;
	}


	/**
	 * Notifies all chart listeners and invalidates this model, unless chart notification
	 * is disabled.
	 * 
	 */
	protected void firePropertyChanged(Object source) {
		// When notification is off, neither the listeners nor invalidate() run; the change is not
		// queued for later.
		if(!isChartNotificationEnabled()) 
			return;

		Object[] listeners = _listenerList.getListenerList();
			for (int i = 0; i < listeners.length / 2; i++) {
				((cgChartEventListener) listeners[i * 2 + 1]).invalidate(new EventObject(source));
			}
		
		invalidate();
	}
	
}
