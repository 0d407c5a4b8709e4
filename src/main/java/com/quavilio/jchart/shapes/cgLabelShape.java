package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgRectangularShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgRound;

import java.awt.geom.Point2D;
import java.util.logging.Logger;

/**
 * Simple labeling shape with rectangular form and self labeling
 */
public class cgLabelShape
	extends
		cgRectangularShape
{
	
	/** The Constant DEFAULT_MARGIN. */
	private static final int		DEFAULT_MARGIN				= 4;
	
	/** The Constant DEFAULT_SHADE_MARGIN. */
	private static final int		DEFAULT_SHADE_MARGIN	= 10;

	/** The _shade margin. */
	private double							_shadeMargin	= DEFAULT_SHADE_MARGIN;
	
	/** The _text. */
	private String							_text					= "";
	
	/** The _shade attr. */
	private cgAttribute					_shadeAttr;
	
	/** The _border attr. */
	private cgAttribute					_borderAttr;
	
	/** The _text attr. */
	private cgAttribute					_textAttr;
	
	/** If set true the border is drawn; the shade is only drawn with the border. */
	private boolean							_border;
	
	/** The _shade. */
	private boolean							_shade;
	
	/** The _left text margin. */
	private double							_leftTextMargin		= DEFAULT_MARGIN;
	
	/** The _right text margin. */
	private double							_rightTextMargin	= DEFAULT_MARGIN;
	
	/** The _top text margin. */
	private double							_topTextMargin		= DEFAULT_MARGIN;
	
	/** The _bottom text margin. */
	private double							_bottomTextMargin	= DEFAULT_MARGIN;
	
	/** The _radius_ a. */
	private double							_radius_A;
	
	/** The _radius_ b. */
	private double							_radius_B;
	
	/** The _scale tr. */
	private cgTransformation		_scaleTr;

	/** The _text box. */
	private cgRect							_textBox			= new cgRect(0d, 0d, 0d, 0d);

	/** The _rectangle shape. */
	private cgRoundedRectangle	_rectangleShape;
	
	/** The _text shape. */
	private cgChartText					_textShape;

	// ///
	// CONSTRUCTORS
	// ///
	/**
	 * Instantiates a new cg label shape.
	 */
	public cgLabelShape()
	{
		// One rounded rectangle serves both shade and border; render sets its box, radii and
		// attribute before each use.
		_rectangleShape = new cgRoundedRectangle();
		_textShape = new cgChartText();
	}

	// ///
	// PUBLIC METHODS
	// ///
	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgSceneGraphElement#getNode()
	 */
	public cgNode getNode()
	{
		Logger.getLogger(cgLabelShape.class.getName()).severe("Scenegraph extension is not supported");
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.shapes.cgRectangularShape#clone()
	 */
	public Object clone()
	{
		// The clone keeps the original's _textShape; render sets its text, scale and attribute
		// before each use.
		cgLabelShape clone = (cgLabelShape) super.clone();
		clone._textBox = new cgRect(_textBox);
		clone._rectangleShape = new cgRoundedRectangle();
		// Attributes that are not cgGraphicAttribute stay shared with the original.
		if (_shadeAttr instanceof cgGraphicAttribute)
			clone._shadeAttr = ((cgGraphicAttribute) _shadeAttr).duplicate();
		if (_borderAttr instanceof cgGraphicAttribute)
			clone._borderAttr = ((cgGraphicAttribute) _borderAttr).duplicate();
		if (_textAttr instanceof cgGraphicAttribute)
			clone._textAttr = ((cgGraphicAttribute) _textAttr).duplicate();
		if (_scaleTr != null)
			clone._scaleTr = _scaleTr.cloneTransformation();
		return clone;
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.shapes.cgCommonShape#getBoundingBoxWithoutRotation(com.quavilio.jcarnac2d.util.cgTransformation)
	 */
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr)
	{
		// Both callers pass 0f, so the box returned never includes any rotation angle.
		return findBBox(tr, 0f);
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.shapes.cgCommonShape#getBoundingBox(com.quavilio.jcarnac2d.util.cgTransformation)
	 */
	public cgRect getBoundingBox(cgTransformation tr)
	{
		return findBBox(tr, 0f);
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.shapes.cgCommonShape#render(com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer, com.quavilio.jcarnac2d.util.cgRect)
	 */
	public void render(cgShapeRenderer renderer, cgRect bbox)
	{
		if (!isVisible())
			return;
		// This setup must match findBBox, or the reported box will not cover what is drawn.
		double x_shade_offset = _shadeMargin;
		double y_shade_offset = _shadeMargin;
		double x = _textBox.getLeft();
		double y = _textBox.getTop();

		// Text margins apply only when the border is shown.
		boolean use_margins = _border;
		double margin_top = use_margins ? _topTextMargin : 0;
		double margin_bottom = use_margins ? _bottomTextMargin : 0;
		double margin_right = use_margins ? _rightTextMargin : 0;
		double margin_left = use_margins ? _leftTextMargin : 0;

		if (_scaleTr != null) {
			// Shade offsets keep the scale's sign so the shade follows a mirrored axis. Example:
			// margin 10, scale (2, -1) gives offsets (20, -10).
			x_shade_offset *= _scaleTr.getScaleX();
			y_shade_offset *= _scaleTr.getScaleY();

			// Margins are made positive so the border always grows outward. Example: top margin 4
			// with scale y -1 stays 4.
			margin_top = Math.abs(margin_top * _scaleTr.getScaleY());
			margin_bottom = Math.abs(margin_bottom * _scaleTr.getScaleY());
			margin_right = Math.abs(margin_right * _scaleTr.getScaleX());
			margin_left = Math.abs(margin_left * _scaleTr.getScaleX());

			// On a mirrored axis the text is anchored at the opposite edge of the box.
			if (_scaleTr.getScaleX() < 0)
				x = _textBox.getRight();
			if (_scaleTr.getScaleY() < 0)
				y = _textBox.getBottom();
		}

		cgRect text_box = _textBox;
		if (_border) {

			_rectangleShape.setHorizontalRadius(_radius_A);
			_rectangleShape.setVerticalRadius(_radius_B);

			text_box = new cgRect(_textBox.getLeft() - margin_left, _textBox.getBottom() - margin_bottom, _textBox.getRight() + margin_right,
															_textBox.getTop() + margin_top);

			// Shade is drawn first so the border and text cover it.
			if (_shade) {
				cgRect shade_box = new cgRect(text_box.getLeft() + x_shade_offset, text_box.getBottom() + y_shade_offset, text_box.getRight()
																										+ x_shade_offset,
																										text_box.getTop() + y_shade_offset);
				_rectangleShape.setRectangle(shade_box);
				_rectangleShape.setAttribute(_shadeAttr);
				_rectangleShape.render(renderer, bbox);
			}

			_rectangleShape.setRectangle(text_box);
			_rectangleShape.setAttribute(_borderAttr);

			_rectangleShape.render(renderer, bbox);
		}
		// Text is drawn last, on top of shade and border.
		_textShape.setText(x, y, _text);
		_textShape.setScaleTransformation(_scaleTr);
		_textShape.setAttribute(_textAttr);
		_textShape.render(renderer, bbox);

	}

	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.shapes.cgRectangularShape#getRectangle()
	 */
	public cgRect getRectangle()
	{
		// Returns the stored text box itself, not a copy.
		return _textBox;
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jcarnac2d.model.shapes.cgRectangularShape#setRectangle(com.quavilio.jcarnac2d.util.cgRect)
	 */
	public void setRectangle(cgRect rect)
	{
		boolean wasVisible = isVisible();
		// Visibility is switched off while the frame changes and then restored to its prior value,
		// so a hidden label stays hidden.
		if (wasVisible)
			_setVisible(false);

		_textBox.setFrame(rect);

		_setVisible(wasVisible);
		invalidate();
	}

	/**
	 * Gets the rotation center.
	 *
	 * @param tr the tr
	 * @return the rotation center
	 */
	public Point2D getRotationCenter(cgTransformation tr)
	{
		// The pivot is the text box center, not the center of the larger border or shade box.
		return new java.awt.geom.Point2D.Double(_textBox.getCenterX(), _textBox.getCenterY());

	}

	/**
	 * Sets the scale transformation.
	 *
	 * @param scaleTr the new scale transformation
	 */
	public void setScaleTransformation(cgTransformation scaleTr)
	{
		// The caller's transformation is kept by reference, and no invalidation follows.
		_scaleTr = scaleTr;
	}

	// ///
	// PROPERTIES
	// ///
	/**
	 * Gets the left margin.
	 *
	 * @return the left margin
	 */
	public double getLeftMargin()
	{
		return _leftTextMargin;
	}

	/**
	 * Sets the left margin.
	 *
	 * @param leftTextMargin the new left margin
	 */
	public void setLeftMargin(double leftTextMargin)
	{
		if (_leftTextMargin == leftTextMargin)
			return;
		_leftTextMargin = leftTextMargin;
		invalidate();
	}

	/**
	 * Gets the right margin.
	 *
	 * @return the right margin
	 */
	public double getRightMargin()
	{
		return _rightTextMargin;
	}

	/**
	 * Sets the right margin.
	 *
	 * @param rightTextMargin the new right margin
	 */
	public void setRightMargin(double rightTextMargin)
	{
		if (_rightTextMargin == rightTextMargin)
			return;
		_rightTextMargin = rightTextMargin;
		invalidate();
	}

	/**
	 * Gets the top margin.
	 *
	 * @return the top margin
	 */
	public double getTopMargin()
	{
		return _topTextMargin;
	}

	/**
	 * Sets the top margin.
	 *
	 * @param topTextMargin the new top margin
	 */
	public void setTopMargin(double topTextMargin)
	{
		if (_topTextMargin == topTextMargin)
			return;
		_topTextMargin = topTextMargin;
		invalidate();
	}

	/**
	 * Gets the bottom margin.
	 *
	 * @return the bottom margin
	 */
	public double getBottomMargin()
	{
		return _bottomTextMargin;
	}

	/**
	 * Sets the bottom margin.
	 *
	 * @param bottomTextMargin the new bottom margin
	 */
	public void setBottomMargin(double bottomTextMargin)
	{
		if (_bottomTextMargin == bottomTextMargin)
			return;
		_bottomTextMargin = bottomTextMargin;
		invalidate();
	}

	/**
	 * Gets the text.
	 *
	 * @return the text
	 */
	public String getText()
	{

		return _text;
	}

	/**
	 * Sets the text.
	 *
	 * @param text the new text
	 */
	public void setText(String text)
	{
		// Null is stored as the empty string and always invalidates, even when the text was
		// already empty.
		if (text == null) {
			_text = "";
			invalidate();
		} else if (!text.equals(_text)) {
			_text = text;
			invalidate();
		}
	}

	/**
	 * Checks if is show border.
	 *
	 * @return true, if is show border
	 */
	public boolean isShowBorder()
	{
		return _border;
	}

	/**
	 * Sets the show border.
	 *
	 * @param border the new show border
	 */
	public void setShowBorder(boolean border)
	{
		if (_border == border)
			return;
		_border = border;
		invalidate();
	}

	/**
	 * Gets the shade margin.
	 *
	 * @return the shade margin
	 */
	public double getShadeMargin()
	{
		return _shadeMargin;
	}

	/**
	 * Sets the shade margin.
	 *
	 * @param shadeMargin the new shade margin
	 */
	public void setShadeMargin(double shadeMargin)
	{
		if (_shadeMargin == shadeMargin)
			return;
		_shadeMargin = shadeMargin;
		invalidate();
	}

	/**
	 * Checks if is show shade.
	 *
	 * @return true, if is show shade
	 */
	public boolean isShowShade()
	{
		return _shade;
	}

	/**
	 * Sets the show shade.
	 *
	 * @param shade the new show shade
	 */
	public void setShowShade(boolean shade)
	{
		if (_shade == shade)
			return;
		_shade = shade;
		invalidate();
	}

	/**
	 * Gets the text attribute.
	 *
	 * @return the text attribute
	 */
	public cgAttribute getTextAttribute()
	{
		return _textAttr;
	}

	/**
	 * Sets the text attribute.
	 *
	 * @param attr the new text attribute
	 */
	public void setTextAttribute(cgAttribute attr)
	{
		// A null attribute is always stored and invalidates; an equal non-null one is skipped.
		if (attr != null && attr.equals(_textAttr))
			return;
		_textAttr = attr;
		invalidate();
	}

	/**
	 * Gets the border attribute.
	 *
	 * @return the border attribute
	 */
	public cgAttribute getBorderAttribute()
	{
		return _borderAttr;
	}

	/**
	 * Sets the border attribute.
	 *
	 * @param attr the new border attribute
	 */
	public void setBorderAttribute(cgAttribute attr)
	{
		if (attr != null && attr.equals(_borderAttr))
			return;
		_borderAttr = attr;
		invalidate();
	}

	/**
	 * Gets the shade attribute.
	 *
	 * @return the shade attribute
	 */
	public cgAttribute getShadeAttribute()
	{
		return _shadeAttr;
	}

	/**
	 * Sets the shade attribute.
	 *
	 * @param attr the new shade attribute
	 */
	public void setShadeAttribute(cgAttribute attr)
	{
		if (attr != null && attr.equals(_shadeAttr))
			return;
		_shadeAttr = attr;
		invalidate();
	}

	/**
	 * Gets the horizontal radius.
	 *
	 * @return Returns the radius.
	 */
	public double getHorizontalRadius()
	{
		return _radius_A;
	}

	/**
	 * Gets the vertical radius.
	 *
	 * @return Returns the radius.
	 */
	public double getVerticalRadius()
	{
		return _radius_B;
	}

	/**
	 * Sets the horizontal radius.
	 *
	 * @param horizontalRadius the new horizontal radius
	 */
	public void setHorizontalRadius(double horizontalRadius)
	{
		if (_radius_A == horizontalRadius)
			return;
		_radius_A = horizontalRadius;
		invalidate();
	}

	/**
	 * Sets the vertical radius.
	 *
	 * @param verticalRadius the new vertical radius
	 */
	public void setVerticalRadius(double verticalRadius)
	{
		if (_radius_B == verticalRadius)
			return;
		_radius_B = verticalRadius;
		invalidate();
	}

	/**
	 * Sets the radius.
	 *
	 * @param radius the new radius
	 */
	public void setRadius(double radius)
	{
		if (_radius_B == radius && _radius_A == radius)
			return;
		_radius_A = radius;
		_radius_B = radius;
		invalidate();
	}

	/**
	 * Sets the radius.
	 *
	 * @param round the new radius
	 */
	public void setRadius(cgRound round)
	{
		// A null round is ignored; the radii reach the rounded rectangle only at the next render.
		if (round != null && (round.getHorizontalRadius() != _radius_A || round.getVerticalRadius() != _radius_B)) {
			_radius_A = round.getHorizontalRadius();
			_radius_B = round.getVerticalRadius();
			invalidate();
		}
	}

	// ///
	// PRIVATES
	// ///
	/**
	 * Find b box.
	 *
	 * @param tr the tr
	 * @param angle the angle
	 * @return the cg rect
	 */
	private cgRect findBBox(cgTransformation tr, float angle)
	{
		cgRect rect;
		double x_shade_offset = _shadeMargin;
		double y_shade_offset = _shadeMargin;

		boolean use_margins = _border;
		double margin_top = use_margins ? _topTextMargin : 0;
		double margin_bottom = use_margins ? _bottomTextMargin : 0;
		double margin_right = use_margins ? _rightTextMargin : 0;
		double margin_left = use_margins ? _leftTextMargin : 0;

		if (_scaleTr != null) {
			x_shade_offset *= _scaleTr.getScaleX();
			y_shade_offset *= _scaleTr.getScaleY();
			// Margins are scaled by the absolute scale, the same result render gets.
			margin_top *= Math.abs(_scaleTr.getScaleY());
			margin_bottom *= Math.abs(_scaleTr.getScaleY());
			margin_right *= Math.abs(_scaleTr.getScaleX());
			margin_left *= Math.abs(_scaleTr.getScaleX());
		}

		if (_border) {

			rect = new cgRect(_textBox.getLeft() - margin_left, _textBox.getBottom() - margin_bottom, _textBox.getRight() + margin_right,
												_textBox.getTop() + margin_top);

			if (_shade) {
				cgRect shade_box = new cgRect(rect.getLeft() + x_shade_offset, rect.getBottom() + y_shade_offset, rect.getRight() + x_shade_offset,
																			rect.getTop() + y_shade_offset);
				// The union covers both the border box and its offset shade.
				rect = rect.union(shade_box);
			}
		} else
			rect = _textBox;
		if (angle != 0) {
			cgTransformation rotationTr = new cgTransformation();
			rotationTr.rotate(_textBox.getCenterX(), _textBox.getCenterY(), angle);
			rect = rotationTr.transformRect(rect);
		}
		return rect;
	}

}
