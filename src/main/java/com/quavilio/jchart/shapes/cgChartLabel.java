/*
 * Draws one text string centred in the label's rectangle, turned to match a box-layout direction,
 * and reports the size a layout should give it. Each bounding-box call and each render call sets
 * up a private cgChartText with the current font, colour, scale and position, then asks it for
 * bounds or has it draw. Both paths must therefore place the text the same way. The label's own
 * rotation and its direction are both applied as turns about the rectangle centre. Setters that
 * change the text's extent invalidate and rerun layouts before firing a property change, while the
 * colour setter only fires the change.
 */
package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgChartLabelControl;
import com.quavilio.jchart.shapes.layout.cgBoxLayout;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;

public class cgChartLabel extends cgChartVisual
{
	/**
	 * Chooses the vertical anchor used by both the bounding box and render; horizontally the text
	 * is always centred on the rectangle.
	 */
	public enum ALIGN{CENTER_CENTER, CENTER_BASELINE_CENTER};
	
	private String _text;
	/**
	 * Direction turns the text: BOTTOM_TO_TOP by +π/2, TOP_TO_BOTTOM by -π/2, RIGHT_TO_LEFT by π,
	 * and LEFT_TO_RIGHT not at all.
	 */
	private cgBoxLayout.Direction _direction;
	private Font _font;
	private Color _textColor;
	/**
	 * Each margin is added once to the string extent in getPreferredWidth or getPreferredHeight;
	 * the setters keep it non-negative.
	 */
	private double _h_margin;
	private double _v_margin;
	/**
	 * Helper shape that is overwritten on every bounding-box and render call; it holds no state of
	 * its own between calls.
	 */
	private cgChartText _textShape;
	private cgGraphicAttribute _textAttr;
	private ALIGN _labelAlign;

	/**
	 * Creates a label with empty text.
	 *
	 * */
	public cgChartLabel()
	{
		this("");
	}

	/**
	 * Creates a label with the given text.
	 *
	 * @param text label text
	 * */
	public cgChartLabel(String text)
	{
		this(text, ALIGN.CENTER_CENTER);
	}
	
	public cgChartLabel(ALIGN align)
	{
		this("", align);
	}
	
	public cgChartLabel(String text, ALIGN align)
	{
		setName("@111CHART_LABEL_SHAPE_NAME");

		// Concatenating with an empty string turns a null argument into the text "null", so _text
		// is never null; getName, isEmpty and the preferred-size methods rely on that.
		_text=""+text;
		_direction = cgBoxLayout.Direction.LEFT_TO_RIGHT;
		_font = cgFontMetrics.createDefaultFont();
		_textColor = Color.black;
		_h_margin = 3;
		_v_margin = 3;
		_textShape = new cgChartText();
		_textAttr = new cgGraphicAttribute();
		_labelAlign = align;
	}

	@Override
	public Object clone()
	{
		// The clone gets its own helper shape and attribute because both are rewritten on each
		// call; shared ones would let two labels overwrite each other's text and position.
		cgChartLabel clone=(cgChartLabel)super.clone();
		clone._textShape = new cgChartText();
		clone._textAttr = new cgGraphicAttribute();
		if(_font!= null)
			clone._font = new Font(_font.getName(),_font.getStyle(),_font.getSize());
		return clone;
	}

	@Override
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr)
	{
		cgRect bounds = getRectangle();
		// A null font falls back to the default font here and in render, so the measured box
		// matches what is drawn.
		Font f = _font;
		if (f == null)
			f = cgFontMetrics.createDefaultFont();
		_textAttr.setFont(f);
		_textAttr.setFillColor(_textColor);
		_textShape.setAttribute(_textAttr);
		_textShape.rotate(0.f);
		
		cgTransformation scaleTr = buildScaleTransformation(tr, null);
		_textShape.setScaleTransformation(scaleTr);

		Rectangle2D sb = cgFontMetrics.getStringBounds(_text, f);

		// Without a scale transformation the string bounds are used as they are; with scaleX 0.5,
		// a 40-wide string gives w = 20.
		double sx = scaleTr == null? 1: scaleTr.getScaleX();
		double sy = scaleTr == null? 1: scaleTr.getScaleY();
		
		double w = sb.getWidth() * sx;
		double h = sb.getHeight() * sy;
		
		// Shifts the origin left by half the scaled width; CENTER_CENTER puts the baseline half the scaled
		// height below the centre, e.g. centre (100,50) with w=40, h=12 gives origin (80,56), and
		// CENTER_BASELINE_CENTER puts the baseline on the centre line, as render does.
		if(_labelAlign == ALIGN.CENTER_CENTER)
			_textShape.setText(bounds.getCenterX() - w / 2, bounds.getCenterY() + h / 2, _text);
		else
			_textShape.setText(bounds.getCenterX() - w / 2, bounds.getCenterY(), _text);

		cgRect bbox = _textShape.getBoundingBox(tr);
		
		// A missing box from the helper is passed on as is; getBoundingBox returns null in that
		// case too.
		if (bbox == null)
			return null;
	
		// For vertical directions the box is turned a quarter turn about the rectangle centre,
		// to match the text that render turns a quarter turn.
		if(cgBoxLayout.Direction.BOTTOM_TO_TOP.equals(_direction) ||
			cgBoxLayout.Direction.TOP_TO_BOTTOM.equals(_direction))
		{
			cgTransformation quarterTr = new cgTransformation();
			quarterTr.rotate(cgBoxLayout.Direction.BOTTOM_TO_TOP.equals(_direction) ? (float)Math.PI/2 : (float)-Math.PI/2,
				bounds.getCenterX(), bounds.getCenterY());
			bbox = quarterTr.transformRect(bbox);
		}
		return bbox;
	}
	
	@Override
	public cgRect getBoundingBox(cgTransformation tr)
	{
		// A non-zero rotation turns the unrotated box about the rectangle centre, the same pivot
		// render uses.
		float angle = getRotationAngle();
		if(angle==0)
			return getBoundingBoxWithoutRotation(tr);
		
		double cx = getRectangle().getCenterX();
		double cy = getRectangle().getCenterY();
		cgRect bounds = getBoundingBoxWithoutRotation(tr);
		if(bounds==null)
			return null;	
		cgTransformation at = new cgTransformation();
		at.rotate(angle,cx,cy);
		return at.transformRect(bounds);
	}

	@Override
	public synchronized void render(cgShapeRenderer cgShapeRenderer,cgRect invalidatedRegion)
	{
		if(!isVisible())
			return;

		// Saved so that it can be restored at the end; otherwise later shapes would be drawn with
		// this label's rotation.
		cgTransformation oldTr = cgShapeRenderer.getTransformation();
		cgRect bounds;

		bounds = getRectangle();
		
		// The direction's angle is added to the label's own rotation; for example, rotation 0.3
		// with BOTTOM_TO_TOP turns by 0.3 + π/2 about the centre.
		float angle = 0;
		if(cgBoxLayout.Direction.BOTTOM_TO_TOP.equals(_direction))
		{
			angle = (float)Math.PI/2;
		}
		else if(cgBoxLayout.Direction.TOP_TO_BOTTOM.equals(_direction))
		{
			angle = (float)-Math.PI/2;
		}
		else if(cgBoxLayout.Direction.RIGHT_TO_LEFT.equals(_direction))
		{
			angle = (float)Math.PI;
		}
		
		cgTransformation newTr = new cgTransformation();
		// When the total is zero, newTr stays the identity and the renderer keeps the old
		// transformation unchanged.
		if(getRotationAngle() + angle != 0)
			newTr.rotate(getRotationAngle() + angle, bounds.getCenterX(),bounds.getCenterY());

		cgTransformation tr = oldTr.cloneTransformation();
		tr.concatenate(newTr);
		setTransformationToRenderer(cgShapeRenderer, tr);
	
		Font f = _font;

		if (f == null)
			f = cgFontMetrics.createDefaultFont();
		_textAttr.setFont(f);
		_textAttr.setFillColor(_textColor);
		_textShape.setAttribute(_textAttr);
		_textShape.rotate(0.f);
		
		// The scale is built from the transformation before the label's rotation is added, which
		// matches the one passed to getBoundingBox, so box and drawing share the same w and h.
		cgTransformation scaleTr = buildScaleTransformation(oldTr, null);
		_textShape.setScaleTransformation(scaleTr);
		
		Rectangle2D sb = cgFontMetrics.getStringBounds(_text, f);
		double sx = scaleTr == null? 1: scaleTr.getScaleX();
		double sy = scaleTr == null? 1: scaleTr.getScaleY();
				
		double w = sb.getWidth() * sx;
		double h = sb.getHeight() * sy;
		
		// These anchors must stay in step with getBoundingBoxWithoutRotation, or hit-testing and
		// layout would disagree with the drawn text.
		if(_labelAlign == ALIGN.CENTER_CENTER)
			_textShape.setText(bounds.getCenterX() - w / 2, bounds.getCenterY() + h / 2, _text);
		else
			_textShape.setText(bounds.getCenterX() - w / 2, bounds.getCenterY(), _text);
		_textShape.render(cgShapeRenderer, invalidatedRegion);
		
		setTransformationToRenderer(cgShapeRenderer, oldTr);	
	}

	@Override
	public String getName()
	{
		// For example, a name "N" with text "Sales" gives "N - Sales"; when the text is empty, the
		// plain name is returned.
		if(_text.length()>0)
			return super.getName()+" - "+_text;
		return super.getName();
	}

	@Override
	public void setPreferredSize(double pw, double ph)
			throws UnsupportedOperationException
	{
		// A label's size comes only from its text, font and margins, so any call throws.
		throw new UnsupportedOperationException("Label cannot set preferred size");
	}

	@Override
	public double getPreferredWidth()
	{
		// Empty text asks for no space. Otherwise the font is _font, then the attribute's font,
		// then the default. A 40×12 string with margin 3 gives 43, and 15 for vertical directions,
		// where width and height swap.
		if(_text.length()>0)
		{
			Font f = _font;
			if(f==null && getAttribute()!=null)
			{
				f = getAttribute().getFont();
			}
			if(f==null)
				f = cgFontMetrics.createDefaultFont();
			
			Rectangle2D bounds = cgFontMetrics.getStringBounds(_text, f);
			
			if(cgBoxLayout.Direction.BOTTOM_TO_TOP.equals(_direction) ||
				cgBoxLayout.Direction.TOP_TO_BOTTOM.equals(_direction))
			{
				return bounds.getHeight()+_h_margin;
			}
			return bounds.getWidth()+_h_margin;
		}
		return 0.0;
	}
	@Override
	public double getPreferredHeight()
	{
		if(_text.length()>0)
		{
			Font f = _font;
			if(f==null && getAttribute()!=null)
			{
				f = getAttribute().getFont();
			}
			if(f==null)
				f = cgFontMetrics.createDefaultFont();
			
			// Mirrors getPreferredWidth with the vertical margin: a 40×12 string gives 15 across,
			// or 43 for vertical directions.
			Rectangle2D bounds = cgFontMetrics.getStringBounds(_text, f);
			if(cgBoxLayout.Direction.BOTTOM_TO_TOP.equals(_direction) ||
				cgBoxLayout.Direction.TOP_TO_BOTTOM.equals(_direction))
			{
				return bounds.getWidth()+_v_margin;
			}
			return bounds.getHeight()+_v_margin;
		}
		return 0.0;
	}


	@Override
	public boolean isEmpty()
	{
		// A hidden label counts as empty, just as one with no text does.
		if(!isVisible())
			return true;
		return _text.length()==0;
	}


	@Override
	public cgChartControl getControl()
	{
		return new cgChartLabelControl(this);
	}

	@Override
	protected void setLayoutManager(cgLayoutManager layoutManager) throws UnsupportedOperationException
	{
		// Labels take no layout manager; any call throws.
		throw new UnsupportedOperationException("Axis visual hasn't layout manager");
	}
	
	/**
	 * Get horizontal margin.
	 * 
	 * @return horizontal margin
	 * 
	 */
	public double getHorizomtalMargin()
	{
		return _h_margin;
	}
	
	/**
	 * Set horizontal margin.
	 * 
	 * @param value horizontal margin
	 * 
	 */
	public void setHorizomtalMargin(double value)
	{
		// The absolute value is stored and compared, so -3 and 3 are the same margin and setting
		// -3 over 3 changes nothing.
		if(_h_margin!=Math.abs(value))
		{
			_h_margin=Math.abs(value);
			invalidateLayout();
			updateAllLayouts();
			firePropertyChanged(this);
		}
	}
	
	/**
	 * Get vertical margin.
	 * 
	 * @return vertical margin
	 * 
	 */
	public double getVerticalMargin()
	{
		return _v_margin;
	}
	
	/**
	 * Set vertical margin.
	 * 
	 * @param value vertical margin
	 * 
	 */
	public void setVerticalMargin(double value)
	{
		if(_v_margin!=Math.abs(value))
		{
			_v_margin=Math.abs(value);
			invalidateLayout();
			updateAllLayouts();
			firePropertyChanged(this);
		}
	}
	
	/**
	 * Get text of label.
	 * 
	 * @return label text
	 * 
	 */
	public String getText()
	{
		return _text;
	}
	
	/**
	 * Set label text.
	 * 
	 * @param text label text
	 * 
	 */
	public void setText(String text)
	{
		// Same null-to-"null" conversion as the constructor. An equal text skips the relayout and
		// the event.
		String s=""+text;
		if(!s.equals(_text))
		{
			_text=s;
			invalidateLayout();
			updateAllLayouts();
			firePropertyChanged(this);
		}
	}
	
	/**
	 * Get label drawing direction.
	 * 
	 * @return label direction
	 * 
	 */
	public cgBoxLayout.Direction getDirection()
	{
		return _direction;
	}
	
	/**
	 * Set label drawing direction.
	 * 
	 * @param direction label direction
	 * 
	 */
	public void setDirection(cgBoxLayout.Direction direction)
	{
		// Enum constants are compared by identity; layouts rerun because direction swaps preferred
		// width and height.
		if(_direction!=direction)
		{
			_direction=direction;
			invalidateLayout();
			updateAllLayouts();
			firePropertyChanged(this);
		}
	}
	
	/**
	 * Get text draw font.
	 * 
	 * @return text font
	 * 
	 */
	public Font getFont()
	{
		return _font;
	}
	
	/**
	 * Set text draw font.
	 * 
	 * @param font text font
	 * 
	 */
	public void setFont(Font font)
	{
		// A null font always fires the change, even when the font is already null; render then
		// draws with the default font.
		if(font==null || !font.equals(_font))
		{
			_font=font;
			invalidateLayout();
			updateAllLayouts();
			firePropertyChanged(this);
		}
	}
	
	/**
	 * Get text draw color.
	 * 
	 * @return text color
	 * 
	 */
	public Color getTextColor()
	{
		return _textColor;
	}
	
	/**
	 * Set text draw color.
	 * 
	 * @param textColor text color
	 * 
	 */
	public void setTextColor(Color textColor)
	{
		// Colour does not affect size, so unlike the other setters this one does no relayout; a
		// null colour always fires the change.
		if(textColor==null || !textColor.equals(_textColor))
		{
			_textColor = textColor;
			firePropertyChanged(this);
		}
	}
}
