package com.quavilio.jchart.shapes.symbols;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;
import java.util.logging.Logger;

/**
 * This class implements symbol in legend. Here is shown only a line, specified by attributes and 
 * inside larger symbol, specified by center point, style, size and color. 
 * Its bounding box is an axis aligned rectangle.
 *
 */
public class cgLineLegendSymbol extends cgLine implements cgChartLegendSymbol
{
	/**
	 * Graphics attribute, used only as source of properties for line drawing. 
	 * This instance is always set to <code>setAttribute</code> and <code>super.setAttribute()</code> to maintain correct fill and line attribute usage. 
	 *
	 */
	private cgGraphicAttribute _attr;

	/**
	 * Minimal rectangle containing legend symbol (line and symbol together).
	 *
	 */
	private cgRect _bounds;

	/**
	 * Symbol, which is inside line to be shown.
	 *
	 */
	private cgSymbol _symbol;

	/**
	 * Creates a new line legend symbol with a default attribute and empty bounds.
	 *
	 */
	public cgLineLegendSymbol()
	{
		// _attr must exist before setAttribute, which copies into it and hands it to the
		// superclass.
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
		// Callers always get null here, after a severe log entry.
		Logger.getLogger(cgLineLegendSymbol.class.getName()).severe("Scenegraph extension is not supported");
		return null;
	}

	/**
	 * Creates a clone of object (copy).
	 */
	public Object clone()
	{
		cgLineLegendSymbol visual = (cgLineLegendSymbol)super.clone();
		// The symbol is cloned and the attribute duplicated, so the clone does not hold this
		// instance's symbol or attribute objects.
		if(_symbol != null)
			visual._symbol = (cgSymbol)_symbol.clone();
		visual._attr = _attr.duplicate();
		visual._bounds = new cgRect();
		visual._bounds.setFrame(_bounds);
		return visual;
	}

	/**
	 * Returns the bounding box of this symbol. Argument transformation is ignored.
	 *
	 * @param at (ignored).
	 * 
	 * @return the bounding box of the symbol.
	 */
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation at)
	{
		// Returns the internal rectangle itself, and changing it changes where the line is drawn.
		return _bounds;
	}

	/**
	 * Returns the bounding box of this symbol, rotated around the bounds center.
	 *
	 * @param at (ignored).
	 * 
	 * @return the bounding box of the symbol.
	 */
	public cgRect getBoundingBox(cgTransformation at)
	{
		float angle = this.getRotationAngle();
		// Unrotated, this returns the live bounds; rotated, it returns a new rectangle from the
		// transformed bounds.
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
		// Restores the own attribute if the superclass has none.
		if(attr == null) this.setAttribute(_attr);
		// The line is rebuilt from the bounds each time, horizontal through the vertical center.
		// For example, bounds (10,20,30,8) give (10,24) to (40,24). super.setLine is used because
		// the override throws.
		super.setLine(_bounds.x,_bounds.getCenterY(),_bounds.x+_bounds.width,_bounds.getCenterY());
		super.render(renderer,dirtyRegion);
		this.renderSymbol(renderer,dirtyRegion);
	}

	/**
	 * Draws the rotated path using this attributes geometry and style.
	 *
	 * @param renderer renderer
	 * @param globalClipArea region passed on to the rendering
	 * @param angle rotation angle
	 * @param anchor rotation anchor
	 */
	protected void render(cgShapeRenderer renderer,cgRect globalClipArea, double angle, Point2D anchor)
	{
		if(isVisible() == false) return;
		cgAttribute attr = this.getAttribute();
		if(attr == null) this.setAttribute(_attr);
		super.setLine(_bounds.x,_bounds.getCenterY(),_bounds.x+_bounds.width,_bounds.getCenterY());
		if(angle != 0)
		{
			cgTransformation rotate = new cgTransformation();
			rotate.rotate(angle, anchor.getX(), anchor.getY());
			// The rotation is applied for drawing and undone below with the negated angle around
			// the same anchor, so the geometry is left as it was.
			this.applyTransformation(rotate);
		}
		super.render(renderer,globalClipArea);
		this.renderSymbol(renderer,globalClipArea);
		if(angle != 0)
		{
			// back rotation
			cgTransformation inverse = new cgTransformation();
			inverse.rotate(-angle, anchor.getX(), anchor.getY());
			this.applyTransformation(inverse);
		}
	}

	/**
	 * Not implemented or supported
	 *
	 */
	public void setLine(double x1,double y1,double x2,double y2)
	{
		// The line is derived only from the bounds; use setBounds.
		throw new UnsupportedOperationException();
	}

	/**
	 * Not implemented or supported
	 *
	 */
	public void setP1(Point2D p1)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Not implemented or supported
	 *
	 */
	public void setP2(Point2D p2)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Copies the values of attr to the internal local attribute. If null, then nothing happen.<br/>
	 * Invalidates this object.
	 * 
	 * @param attr the new style to render the shape. Shall not be null.
	 */
	public void setAttribute(cgAttribute attr)
	{
		// Properties are copied into the own attribute, and the argument object itself is not
		// kept.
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
			super.setLine(_bounds.x,_bounds.getCenterY(),_bounds.x+_bounds.width,_bounds.getCenterY());
			this.invalidate();
		}
		else
		{
			_bounds.setFrame(0,0,0,0);
			super.setLine(_bounds.x,_bounds.getCenterY(),_bounds.x+_bounds.width,_bounds.getCenterY());
			this.invalidate();
		}
	}

	/**
	 * Returns the symbol.
	 *
	 * @return the symbol.
	 */
	public cgSymbol getSymbol()
	{
		return _symbol;
	}

	/**
	 * Sets the symbol.
	 *
	 * @param symbol the symbol to be set. Can be null, i.e. no symbol will be shown.
	 * 
	 */
	public void setSymbol(cgSymbol symbol)
	{
		// Stores the given symbol itself, and renderSymbol temporarily changes its settings while
		// drawing.
		_symbol = symbol;
		this.invalidate();
	}

	/**
	 * Renders the symbol in the center of the bounds, sized to a third of the smaller
	 * bounds dimension, and restores the symbol's own settings afterwards.
	 * 
	 * @param renderer renderer
	 * @param bbox bounding box
	 */
	private void renderSymbol(cgShapeRenderer renderer,cgRect bbox)
	{
		if(_symbol == null) return;
		int al = _symbol.getAlignment();
		boolean sids = _symbol.isSizeInDeviceSpace();
		boolean oids = _symbol.isOrgInDeviceSpace();
		double ax = _symbol.getAnchorX(), ay = _symbol.getAnchorY(), w = _symbol.getWidth(), h = _symbol.getHeight();
		cgAttribute symbolAttribute = this._symbol.getAttribute();
		// The symbol's placement settings, saved above, are overridden only for this draw and
		// restored below.
		_symbol.setAlignment(5);
		_symbol.setSizeInDeviceSpace(false);
		_symbol.setOrgInDeviceSpace(false);
		_symbol.setAnchor(_bounds.getCenterX(),_bounds.getCenterY());
		// The size is a third of the smaller side; for example, bounds 60x12 give size 4.
		double size = Math.min(_bounds.width/3,_bounds.height/3);
		_symbol.setSize(size,size);
		if(symbolAttribute == null)// symbol without own attribute uses the line attribute
			_symbol.setAttribute(_attr);
		_symbol.render(renderer,bbox);
		_symbol.setAlignment(al);
		_symbol.setSizeInDeviceSpace(sids);
		_symbol.setOrgInDeviceSpace(oids);
		_symbol.setAnchor(ax,ay);
		_symbol.setSize(w, h);
		// Restores the original attribute, including null.
		_symbol.setAttribute(symbolAttribute);
	}
}
