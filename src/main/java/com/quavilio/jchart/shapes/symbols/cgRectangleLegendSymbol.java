package com.quavilio.jchart.shapes.symbols;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.util.logging.Logger;

/**
 * Rectangle symbol shown in a legend.
 *
 */
public class cgRectangleLegendSymbol extends cgRectangle implements cgChartLegendSymbol
{
	/**
	 * Graphics attribute, used only as source of properties for rectangle drawing style
	 */
	private cgGraphicAttribute _attr;

	/**
	 * Rectangle bounds used when drawing the rectangle.
	 */
	private cgRect _bounds;

	/**
	 * Creates a new rectangle legend symbol with a default attribute and empty bounds.
	 */
	public cgRectangleLegendSymbol()
	{
		// _attr must exist before setAttribute, which copies into it.
		_attr = new cgGraphicAttribute();
		this.setAttribute(_attr);
		_bounds = new cgRect();
	}

	/**
	 * Returns scene graph associated to this shape.<br/>
	 *
	 * Not implemented or supported
	 *
	 * @return scene graph associated to this shape.
	 *
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgSceneGraphExtension#getNode()
	 */
	public cgNode getNode()
	{
		Logger.getLogger(cgRectangleLegendSymbol.class.getName()).severe("Scenegraph extension is not supported");
		// Callers always get null here, after a severe log entry.
		return null;
	}

	/**
	 * Creates a clone of object (copy).
	 */
	public Object clone()
	{
		cgRectangleLegendSymbol visual = (cgRectangleLegendSymbol)super.clone();
		// The attribute is duplicated so the clone does not share it.
		visual._attr = _attr.duplicate();
		visual._bounds = new cgRect();
		visual._bounds.setFrame(_bounds);
		return visual;
	}

	/**
	 * Returns the bounding box of this rectangle. Argument transformation is ignored.
	 *
	 * @param at (ignored).
	 * 
	 * @return the bounding box of the rectangle.
	 */
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation at)
	{
		// Returns the internal rectangle itself, not a copy.
		return _bounds;
	}

	/**
	 * Returns the bounding box of this rectangle, rotated around the bounds center.
	 *
	 * @param at (ignored).
	 * 
	 * @return the bounding box of the rectangle.
	 */
	public cgRect getBoundingBox(cgTransformation at)
	{
		float angle = this.getRotationAngle();
		// Unrotated, this returns the live bounds; rotated, it returns a new rectangle.
		if(angle == 0) 
			return _bounds;
		cgTransformation tr = new cgTransformation();
		tr.rotate(angle,_bounds.getCenterX(),_bounds.getCenterY());
		return tr.transformRect(_bounds);
	}

	/**
	 * Draws the path using this attributes geometry and style.
	 *
	 * @param renderer attribute style and geometry rendering engine.
	 * 
	 * @param dirtyRegion region passed on to the rendering.
	 * 
	 */
	public void render(cgShapeRenderer renderer,cgRect dirtyRegion)
	{
		if(isVisible() == false) return;
		cgAttribute attr = this.getAttribute();
		if(attr == null) this.setAttribute(_attr);
		// The geometry is refreshed from the bounds before every draw.
		super.setRectangle(_bounds);
		super.render(renderer,dirtyRegion);
	}

	/**
	 * Sets the rectangle and copies it into the bounds of this symbol.
	 * 
	 * @param rect the rectangle to be set.
	 */
	public void setRectangle(cgRect rect)
	{
		// Keeps the bounds in step with the rectangle so render draws the same geometry.
		_bounds.setFrame(rect);
		super.setRectangle(rect);
	}

	/**
	 * Always copy attribute into the internal attribute. If null, then nothing happen.
	 * 
	 * @param attr the new style to be set into shape. Shall not be null.
	 */
	public void setAttribute(cgAttribute attr)
	{
		// Properties are copied into the own attribute, and the argument object is not kept.
		if(attr == null) return;
		_attr.copyPropertiesFrom(attr);
		super.setAttribute(_attr);
		this.invalidate();
	}

	/**
	 * Returns symbol's bounds
	 *
	 * @return the bounds
	 * 
	 */
	public cgRect getBounds()
	{
		return _bounds;
	}

	/**
	 * Sets symbol's bounds.
	 *
	 * @param bounds bounds instance to be set. Can be <code>null</code>.
	 * 
	 */
	public void setBounds(cgRect bounds)
	{
		if(bounds != null)
		{
			// The bounds are copied, so the caller may reuse its rectangle. Null resets to an
			// empty rectangle at the origin.
			_bounds.setFrame(bounds);
			super.setRectangle(_bounds);
			this.invalidate();
		}
		else
		{
			_bounds.setFrame(0,0,0,0);
			super.setRectangle(_bounds);
			this.invalidate();
		}
	}
}
