/*
 * Draws a chart legend entry as a single symbol centred in a rectangle, with a diamond symbol as
 * the default. setRectangle and setBounds copy the rectangle into _bounds and into the base
 * rectangle, and the bounding-box methods report from _bounds. render borrows the current
 * cgSymbol, temporarily forces its placement to fill the legend cell, draws it, then puts back
 * each of the six properties it overrode, so the symbol keeps its own settings.
 */
package com.quavilio.jchart.shapes.symbols;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.DiamondSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.shapes.cgChartSymbol;

import java.util.logging.Logger;

public class cgScatterLegendSymbol extends cgRectangle implements cgChartLegendSymbol
{	
	/**
	 * Own attribute instance; setAttribute copies incoming properties into it instead of keeping
	 * the caller's object.
	 */
	private cgGraphicAttribute _attr = new cgGraphicAttribute();	
	private cgSymbol _symbol;	
	private cgRect _bounds;
	
	public cgScatterLegendSymbol()
	{
		super();
		this.setAttribute(_attr);
		_bounds = new cgRect();
	}

	public cgNode getNode()
	{
		Logger.getLogger(cgScatterLegendSymbol.class.getName()).
		severe("Scenegraph extension is not supported");
		return null;
	}

	public Object clone()
	{
		// The clone gets its own symbol copy, attribute duplicate and bounds rectangle instead of
		// this object's references.
		cgScatterLegendSymbol visual = (cgScatterLegendSymbol)super.clone();
		if (_symbol != null)
			visual._symbol = (cgSymbol)_symbol.clone();
		visual._attr = _attr.duplicate();
		visual._bounds = new cgRect();
		visual._bounds.setFrame(_bounds);
		return visual;
	}

	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr)
	{
		// Returns the live _bounds object, so a caller that edits it moves this symbol.
		return _bounds;
	}

	public cgRect getBoundingBox(cgTransformation tr)
	{
		float angle = getRotationAngle();
		if (angle == 0)
			return _bounds;
		else
		{
			cgTransformation at = new cgTransformation();
			// Rotates about the bounds centre and returns the transformed rectangle; at angle zero
			// the live _bounds is returned instead.
			at.rotate(angle, _bounds.getCenterX(), _bounds.getCenterY());
			return at.transformRect(_bounds);
		}
	}

	public void render(cgShapeRenderer renderer, cgRect bbox)
	{
		if (!isVisible())
			return;

		cgAttribute attr = getAttribute();
		if (attr == null)
			setAttribute(_attr);

		super.setRectangle(_bounds);
		
		if (_symbol == null)
		{
			_symbol  = new cgChartSymbol();
			// centered alignment
			_symbol.setAlignment(5);
			_symbol.setSymbolPainter(new DiamondSymbolPainter());
		}
		
		int alignment = _symbol.getAlignment();
		boolean sizeInDeviceSpace = _symbol.isSizeInDeviceSpace();
		boolean orgInDeviceSpace = _symbol.isOrgInDeviceSpace();
		double anchorX = _symbol.getAnchorX();
		double anchorY = _symbol.getAnchorY();
		double width = _symbol.getWidth();
		double height = _symbol.getHeight();
		cgAttribute symbolAttribute = _symbol.getAttribute();
		
		_symbol.setAlignment(5);
		
		_symbol.setSizeInDeviceSpace(false);
		_symbol.setOrgInDeviceSpace(false);
		
		// Square side is the shorter edge, so bounds 20 by 10 at origin 0,0 give anchor 10,5 and a
		// 10 by 10 symbol.
		_symbol.setAnchor(_bounds.getCenterX(), _bounds.getCenterY());
		
		double size = Math.min(_bounds.width, _bounds.height);
		_symbol.setSize(size, size);
		_symbol.setAttribute(attr);
		
		_symbol.render(renderer, bbox);
		
		// Restoring leaves the symbol passed to setSymbol with the placement it had before render.
		_symbol.setAlignment(alignment);
		_symbol.setSizeInDeviceSpace(sizeInDeviceSpace);
		_symbol.setOrgInDeviceSpace(orgInDeviceSpace);
		_symbol.setAnchor(anchorX, anchorY);
		_symbol.setSize(width, height);
		_symbol.setAttribute(symbolAttribute);
	}
	
	public void setRectangle(cgRect rect)
	{
		_bounds.setFrame(rect);
		super.setRectangle(rect);
	}
	
	public void setAttribute(cgAttribute attr)
	{
		if (attr == null)
			return;
		
		_attr.copyPropertiesFrom(attr);
		super.setAttribute(_attr);
		invalidate();
	}
	
	public cgRect getBounds()
	{
		return _bounds;
	}
	
	public void setBounds(cgRect bounds)
	{
		if (bounds != null)
		{
			_bounds.setFrame(bounds);
			super.setRectangle(bounds);
			invalidate();
		}
		else
		{
			// A null argument collapses the bounds to an empty rectangle at the origin rather than
			// keeping the old one.
			_bounds.setFrame(0, 0, 0, 0);
			super.setRectangle(_bounds);
			invalidate();
		}
	}
	
	public cgSymbol getSymbol()
	{
		return _symbol;
	}
	
	public void setSymbol(cgSymbol symbol)
	{
		// Null is allowed; render then creates a default diamond symbol on its next call.
		_symbol = symbol;
		invalidate();
	}
	
}
