/*
 * Draws a string at an origin point (_ox, _oy), optionally scaled by a separate scale
 * transformation and turned by the shape's rotation angle. A glyph vector is built lazily from the
 * attribute's font, or the default font when there is none, and cached until the text, the
 * attribute object or the outline flag changes. Bounds are taken from that glyph outline after
 * scaling and then translation to the origin. Rendering either fills and strokes the outline, or,
 * on a cgModelRenderer, draws the text at a local origin under a temporarily extended renderer
 * transformation that is restored afterwards.
 */
package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Font;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;
import java.util.logging.Logger;

public class cgChartText extends cgCommonShape
{

	private double _ox;
	private double _oy;
	/**
	 * Text may be empty, in which case render draws nothing.
	 */
	private String _txt;
	private GlyphVector _glyph;
	private boolean _outlined;
	/**
	 * Reused for each drawText call instead of allocating a new one per render.
	 */
	private cgTransformation _identity;
	/**
	 * Optional scale applied to the glyph outline before translation; null means unscaled.
	 */
	private cgTransformation _scaleTr;
	
	public cgChartText()
	{
		_txt = "";
		_outlined = false;
		_identity = new cgTransformation();
	}

	public cgChartText(double x,double y,String s,boolean asOutlines)
	{
		_ox = x;
		_oy = y;
		_txt = s;
		_outlined = asOutlines;
		_identity = new cgTransformation();
	}
	
	@Override
	public cgNode getNode()
	{
		Logger.getLogger(cgChartText.class.getName()).severe("Scenegraph extension is not supported");
		return null;
	}
	
	@Override
	public Object clone()
	{
		// The clone gets its own scale transformation and identity, so changing either on one
		// shape does not affect the other.
		cgChartText clone=(cgChartText)super.clone();
		if(_scaleTr != null)
			clone._scaleTr = _scaleTr.cloneTransformation();
		clone._identity = new cgTransformation();
		return clone;
	}
	
	@Override
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr)
	{
		cgAttribute attr = getAttribute();

		if (attr != null)
		{
			// The cached glyph is shared with render; it is rebuilt only after setText,
			// setTextOutlined or a new attribute object clears it.
			if (_glyph == null)
			{
				Font f = attr.getFont();
				if (f == null)
				{
					f = cgFontMetrics.createDefaultFont();
				}
				_glyph = cgFontMetrics.createGlyphVector(f, _txt);
				
			}

			cgTransformation translateTr = new cgTransformation();
			translateTr.translate(_ox, _oy);

			Shape shape = _glyph.getOutline();
			if (_scaleTr != null)
				shape = _scaleTr.createTransformedShape(shape);
			
			shape = translateTr.createTransformedShape(shape);

			Rectangle2D bbox = shape.getBounds2D();

			// Converts x, y, width and height into corner form; for example, x=10, y=-9, w=40,
			// h=12 gives (10, -9, 50, 3).
			return new cgRect(bbox.getX(), bbox.getY(), bbox.getX() + bbox.getWidth(), bbox.getY() + bbox.getHeight());
		}

		// With no attribute there is no font to measure, so the box collapses to the origin point.
		return new cgRect(_ox, _oy, _ox, _oy);
	}

	@Override
	public cgRect getBoundingBox(cgTransformation tr)
	{
		float angle = getRotationAngle();
		if(angle==0)
			return this.getBoundingBoxWithoutRotation(tr);
		cgRect bounds=getBoundingBoxWithoutRotation(tr);
		cgTransformation at=new cgTransformation();
		at.rotate(angle);
		return at.transformRect(bounds);
	}
	
	@Override
	public boolean isFixedSize()
	{
		return true;
	}
	
	@Override
	public void setAttribute(cgAttribute attr)
	{
		cgAttribute myAttribute = this.getAttribute();
		// The check is by reference, so passing the same attribute object again keeps the cached
		// glyph even if that object's font was changed. cgChartLabel still gets a fresh glyph
		// because its next setText clears the cache.
		if(myAttribute==null || myAttribute!=attr)
		{
			_glyph = null;
			super.setAttribute(attr);
		}
	}
	
	@Override
	public void render(cgShapeRenderer fp, cgRect invalidatedRegion)
	{
		if(_txt == null || _txt.length() == 0)
			return;

		cgAttribute attr = getAttribute();

		if(attr == null)
			return;

		if( ! this.isVisible() )
			return;

		// The outline path is taken when outlines are requested or when the renderer is not a
		// cgModelRenderer, since only that type allows its transformation to be replaced below.
		if (_outlined || ! (fp instanceof cgModelRenderer))
		{
			if (_glyph == null)
			{
				Font f = attr.getFont();

				if (f == null)
					f = cgFontMetrics.createDefaultFont();

				_glyph = cgFontMetrics.createGlyphVector(f, _txt);
			}

			cgTransformation tr = new cgTransformation();
			tr.rotate(getRotationAngle());
			tr.translate(_ox, _oy);

			Shape shape = _glyph.getOutline();
			
			if (_scaleTr != null)
				shape = _scaleTr.createTransformedShape(shape);
			
			shape = tr.createTransformedShape(shape);

			fp.setAttribute(attr);

			// The same attribute is used to fill the glyph shape and then stroke its edge.
			fp.fill(shape);
			
			fp.draw(shape);
		}
		else
		{
			// Rotation, origin and scale are folded into the renderer's transformation so the text
			// can be drawn at (0, 0), and the old transformation is put back afterwards.
			cgTransformation oldTr = fp.getTransformation();
			
			cgTransformation tr = new cgTransformation();
			tr.rotate(getRotationAngle());
			tr.translate(_ox, _oy);
			if(_scaleTr != null)
				tr.concatenate(_scaleTr);
			
			cgTransformation newTr = oldTr.cloneTransformation();
			newTr.concatenate(tr);
			
			((cgModelRenderer)fp).setTransformation(newTr);
			fp.setAttribute(attr);
			
			_identity.setToIdentity();
			fp.drawText(0.0, 0.0 ,_identity, _txt);

			((cgModelRenderer)fp).setTransformation(oldTr);
		}
	}

	public boolean isTextOutlined()
	{
		return _outlined;
	}

	public void setTextOutlined(boolean flag)
	{
		_outlined = flag;
		_glyph = null;
	}

	public String getText()
	{
		return _txt;
	}

	/**
	 * Origin and text are set together, and the cached glyph is dropped so the next bounds or
	 * render call measures the new string.
	 */
	public void setText(double x,double y, String s)
	{
		_ox = x;
		_oy = y;
		_txt = s;
		_glyph = null;
	}

	public void setScaleTransformation(cgTransformation newScaleTr)
	{
		// The transformation is stored as given. The glyph is kept because the scale is applied to
		// its outline only when bounds or render are computed.
		_scaleTr = newScaleTr;
	}
}
