package com.quavilio.jgeo.welllog.model.track.internal;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackLabelAxis;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;

import java.awt.geom.Point2D;
import java.util.Dictionary;
import java.util.Hashtable;

/**
 * <p>Title: cgComponent</p>
 *
 */
public abstract class cgComponent extends cgCommonShape
{
	private cgRect _bounds = new cgRect();
	protected Point2D _size = null;
	private cgComponent _parent;
	private cgCommonShape _connection = null;
	private cgPlot _plot = null;
	private Hashtable<String, Object> _clientProperties;

	public cgComponent() {
	}
	
	/**
	 * Set the parent for this shape
	 * @param parent the parent of this shape.
	 */
    public void setParent(cgComponent parent) {
    	_parent = parent;
    }

    /**
     * Returns the parent shape
     */
    public cgComponent getParent() {
    	return _parent;
    }

	/**
	 * Set the Plot for this shape
	 * @param plot the plot for this shape.
	 */
	public void setPlot(cgPlot plot) {
		_plot = plot;
	}

	/**
	 * Returns the Plot
	 * @return the plot
	 */
	public cgPlot getPlot() {
		// With no plot set, this falls back to the client property keyed by the cgPlot class name
		// plus ".mute".
		if(_plot == null)
			return (cgPlot)getClientProperty(cgPlot.class.getName() + ".mute");
		else
			return _plot;
	}

	/**
	 * Set the object this shape is connected to.
	 * It could be a Plot, Shape, etc. just to keep a ref
	 */
	public void setConnection(cgCommonShape obj) {
		// The first non-null value is kept. A later non-null value is ignored until null clears
		// it.
		if(_connection == null)
			_connection = obj;
		else if(obj == null)
			_connection = null;
	}

    /**
     * Returns the object this shape is connected to
     * @return the object
     */
	public cgCommonShape getConnection() {
		// With no connection set, axes look up the client property keyed by the cgShape class
		// name, and other components use the cgTrack class name.
		if(_connection == null)
			if(this instanceof cgTrackValueAxis || this instanceof cgTrackLabelAxis)
				return (cgCommonShape)getClientProperty(cgShape.class.getName());
			else
				return (cgCommonShape)getClientProperty(cgTrack.class.getName());
		else
			return _connection;
	}

	public final Object getClientProperty(String key)  {
		if (_clientProperties == null) {
			return null;
		}
		else {
			// Hashtable rejects null keys, so a null key throws once the map exists.
			return getClientProperties().get(key);
		}
	}

	public final void putClientProperty(String key, Object value)  {
		// Storing null removes the key. The map is dropped once it is empty, and a null store with
		// no map does nothing.
		if (value == null && _clientProperties == null) {
			return;
		}
		Object oldValue = getClientProperties().get(key);
		if (value != null) {
			getClientProperties().put(key, value);
		}
		else if (oldValue != null) {
			getClientProperties().remove(key);
			if (getClientProperties().isEmpty()) {
				_clientProperties = null;
			}
        }
	}

	/**
	 * Set the preferred height and width of cgComponent that
	 * will be used later to determine the preferred size of the container
	 * @param x_size the size of component on the x axis; the width of component
	 * @param y_size the size of component on the y axis; the height of component
	 */
	public void setPreferredSize(double x_size, double y_size) {
		_size = new Point2D.Double(x_size, y_size);
		// Only a cgAbstractBox parent is told to relayout. Other parent types get no notice.
		if(_parent != null && _parent instanceof cgAbstractBox)
			((cgAbstractBox)_parent).invalidateLayout();
	}

	public Point2D getPreferredSize() {
		// Falls back to the current bounds when no preferred size was set. A copy is returned
		// either way, so callers cannot change _size.
		if(_size == null){
			return new Point2D.Double(_bounds.getWidth(), _bounds.getHeight());
		}else
			return new Point2D.Double(_size.getX(), _size.getY());
	}

	/**
	 * Reset the boundingBox of this component
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 */
	public void setBoundingBox(double x1, double y1, double x2, double y2) {
		_bounds = new cgRect(x1, y1, x2, y2);
	}

	public void setBoundingBox(cgRect rect) {
		_bounds = new cgRect(rect);
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgShape#getBoundingBox(com.quavilio.jcarnac2d.util.cgTransformation)
	 */
	@Override
	public cgRect getBoundingBox(cgTransformation tran) {
		// The transformation is ignored, and a copy of the local bounds is returned.
		return new cgRect(_bounds);
	}


	public cgRect getBoundingBox() {
		return new cgRect(_bounds);
	}  
	
	
	/**
     * Lazy create and return client property dictionary
     */
	private Dictionary<String, Object> getClientProperties() {
		if (_clientProperties == null) {
			_clientProperties = new Hashtable<String, Object>(4);
		}
		return _clientProperties;
    }
}
