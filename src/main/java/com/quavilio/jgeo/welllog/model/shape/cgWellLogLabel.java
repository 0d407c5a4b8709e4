/*
 * Represents a text label box placed along a well log. It stores the box as depth limits (_start,
 * _end) and track limits (_left, _right), and sizes it from the measured text plus pixel margins,
 * which the current transformation converts into world units. The label can either render itself
 * through a shape renderer or build a scene-graph node with getNode. After the node exists, each
 * setter also pushes its change to that node. When _horizontal is set, depth runs along x and
 * every coordinate pair is swapped. Sizing waits until a transformation is known, which comes from
 * setTransformation or the first render.
 */
package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgAnchoredShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogDataVisualNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogLabelNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * A label shape for the well log visual logs
 *
 * @see cgShape
 */
public class cgWellLogLabel extends cgCommonShape
{

	/** text orientation */
	public static final int CG_TEXT_HORIZONTAL = 0;
	/**
	 * Values for _orientation; combined with _horizontal they choose the node's label orientation
	 * and which measured size drives the box width or height.
	 */
	public static final int CG_TEXT_VERTICAL = 1;

	/*
	 * note: _start always contains the value of the shallow point of the
	 * label area, _end the deep. that is, _start <= _end
	 * ex.
	 *                  _left         _right
	 *                _start ---------------
	 *                       |             |
	 *                       |             |
	 *                       |             |
	 *                _end   ---------------
	 *
	 */
	private double _start = -9999;
	/**
	 * -9999 marks an unset depth limit; setHorizontal checks both _start and _end against it
	 * before re-centering.
	 */
	private double _end = -9999;
	/**
	 * Track-axis limits. Once sized, _right is greater than _left in vertical layout, but in
	 * horizontal layout _right = _left - box height, so _left is the larger value.
	 */
	private double _left;
	private double _right;
	/**
	 * Box center in display order: (track, depth) in vertical layout and (depth, track) in
	 * horizontal layout. When _central is set it drives the layout; otherwise it is recomputed
	 * from the edges.
	 */
	private Point2D.Double _center_point = new Point2D.Double();
	/**
	 * Text size in pixels, measured by calculateLayout; it stays 0 while there is no text
	 * attribute or the text is empty.
	 */
	private double _text_width = 0.0;
	private double _text_height = 0.0;
	/**
	 * Transformation last used for sizing; while it is null, calculateLabelBounds returns at once
	 * and the box keeps its provisional size.
	 */
	private cgTransformation _tr;

	private int _orientation = CG_TEXT_HORIZONTAL; //text orientation
	private String _text = "";
	private cgAttribute _text_attr = null;
	private cgAttribute _bg_attr;

	/**
	 * Both margins are in pixels and are added on each side of the text before conversion to world
	 * units.
	 */
	private int _side_margin = 15; //gap between left/right limit and text
	private int _top_margin = 5; //gap between top/down limit and text

	private boolean _has3DEffect = false;
	private boolean _horizontal = false;
	/**
	 * True when the label is anchored at _center_point, false when it is anchored at (_left,
	 * _start); setLocation and setCenterLocation switch it.
	 */
	private boolean _central = false;

	private cgWellLogLabelNode _node;
	/**
	 * One graphics context shared by all instances and used only for font metrics in
	 * recalcTextLayout, so every access is synchronized on it.
	 */
	private static Graphics2D _g2;
	private static BufferedImage _bi = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);

	static
	{
		// Ejecutado al cargar la clase
		_g2 = _bi.createGraphics();
	}

	/**
	 * Creates a text shape
	 */
	public cgWellLogLabel()
	{
	}

	/**
	 * Creates a text shape
	 */
	public cgWellLogLabel(String text, double start, double left, int orientation)
	{
		// At construction time _tr and _text_attr are still null, so these calls only set the
		// provisional 10-unit box; the real size is computed at the first render or getNode.
		setOrientation(orientation);
		setLocation(left, start);
		setText(text);
	}


	/**
	 * As with the other constructor, this leaves a provisional box of 5 units on each side of the
	 * center until a transformation is known.
	 */
	public cgWellLogLabel(String text, Point2D.Double center, int orientation)
	{
		setOrientation(orientation);
		setCenterLocation(center);
		setText(text);
	}

	/**
	 * Builds the node lazily, once, and later calls return the same node. The anchor and alignment
	 * follow the current placement mode, and all stored attributes, margins and flags are copied
	 * onto the new node.
	 */
	public cgNode getNode()
	{
		if (_node == null)
		{
			// A default text attribute is created here so the text can be measured and the box
			// sized before the node copies the attributes.
			if(_text_attr == null)
			{
				_text_attr = new cgGraphicAttribute();
                                calculateLayout();
			}
			double x;
			double y;
			cgAnchoredShapeNode.AnchorAlignment alg;

			if (_central)
			{
				// In horizontal layout the node anchor is (1 - track, depth); for example a center
				// of (250, 0.2) becomes the anchor (0.8, 250).
				if (_horizontal)
				{
					x = 1 - _center_point.getY();
					y = _center_point.getX();
				}
				else
				{
					x = _center_point.getX();
					y = _center_point.getY();
				}
				alg = cgAnchoredShapeNode.AnchorAlignment.ANC_CENTER;
			}
			else
			{
				if (_horizontal)
				{
					x = 1 - _left;
					y = _start;
				}
				else
				{
					x = _left;
					y = _start;
				}
				alg = cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTTOP;
			}
			cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
			_node = factory.createWellLogLabelNode(x,y,alg, getText());
			_node.setVisible(isVisible());
			_node.setAttribute(getBoxAttribute());
			_node.setLabelAttribute(getTextAttribute());
			_node.set3DEffectEnabled(is3DEffect());
			_node.setHorizontalMargin(_side_margin);
			_node.setVerticalMargin(_top_margin);
			// Horizontal layout with horizontal text runs along the depth axis, and vertical
			// layout with vertical text runs inverted along it. Every other case runs along the
			// track axis; the defaults (vertical layout, horizontal text) give TXO_TRACK_AXIS.
			if (_horizontal && _orientation == CG_TEXT_HORIZONTAL)
			{
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_DEPTH_AXIS);
			}
			else if (!_horizontal && _orientation == CG_TEXT_VERTICAL)
			{
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_INV_DEPTH_AXIS);
			}
			else
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_TRACK_AXIS);
		}
		return _node;
	}

	/**
	 * Keeps the node's visibility in step with the shape's.
	 */
	public void setVisible(boolean vis)
	{
		super.setVisible(vis);
		if (_node != null)
			_node.setVisible(vis);
	}

	/**
	 * Switches to left-top anchoring. It sets a provisional 10-unit box that grows toward larger
	 * track values in vertical layout and toward smaller ones in horizontal layout;
	 * calculateLabelBounds then replaces it when _tr is set.
	 */
	public void setLocation(double left, double start)
	{
		_central = false;
		_start = start;
		_left = left;
		_end = start+10;
		if (!_horizontal)
		{
			_right = left+10;
		}
		else
		{
			_right = left-10;
		}
		calculateLabelBounds(_text_width, _text_height, _tr);

		if (_node != null)
		{
			// The node anchor uses the same 1 - track mirroring in horizontal layout as getNode
			// does.
			if (_horizontal)
				_node.setAnchorPoint(1 - left, start);
			else
				_node.setAnchorPoint(left, start);
			_node.setAlignment(cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTTOP);
		}
	}

	public void setCenterLocation(Point2D.Double center)
	{
		// A null center is ignored and leaves the current placement and mode unchanged.
		if (center == null)
		{
			return;
		}

		_central = true;
		// The caller's point is copied, and getCenterLocation returns a copy, so later layout
		// and caller edits stay independent.
		_center_point = new Point2D.Double(center.getX(), center.getY());

		// Provisional box of 5 units around the center. In horizontal layout the x of the center
		// is depth and the y is track, with _left above _right.
		if (!_horizontal)
		{
			_start = center.getY()-5;
			_end = center.getY()+5;
			_left = center.getX()-5;
			_right = center.getX()+5;
		}
		else
		{
			_start = center.getX()-5;
			_end = center.getX()+5;
			_left = center.getY()+5;
			_right = center.getY()-5;
		}
		calculateLabelBounds(_text_width, _text_height, _tr);

		if (_node != null)
		{
			if (_horizontal)
				_node.setAnchorPoint(1 - center.getY(), center.getX());
			else
				_node.setAnchorPoint(center.getX(), center.getY());
			_node.setAlignment(cgAnchoredShapeNode.AnchorAlignment.ANC_CENTER);
		}
	}

	/**
	 * Returns the left-top corner in display order, so depth comes second in vertical layout and
	 * first in horizontal layout.
	 */
	public Point2D getLocation()
	{
		if (!_horizontal)
			return new Point2D.Double(_left, _start);
		else
			return new Point2D.Double(_start, _left);
	}

	public Point2D getCenterLocation()
	{
		return new Point2D.Double(_center_point.x, _center_point.y);
	}

	/**
	 * Re-measures the text and resizes the box before updating the node's label.
	 */
	public void setText(String text)
	{
		_text = text;
		calculateLayout();

		if (_node != null)
		{
			_node.setLabel(text);
		}
	}


        public String getText()
	{
		return _text;
	}

	/**
	 * Sets the text orientation. See {@link #getOrientation()}
	 *
	 * @param orientation
	 */
	public void setOrientation(int orientation)
	{
		_orientation = orientation;
		if (_node != null)
		{
			if (_horizontal && orientation == CG_TEXT_HORIZONTAL)
			{
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_DEPTH_AXIS);
			}
			else if (!_horizontal && orientation == CG_TEXT_VERTICAL)
			{
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_INV_DEPTH_AXIS);
			}
			else
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_TRACK_AXIS);

		}
	}

	/**
	 * Gets the text orientation. Possible values are:
	 * CG_TEXT_HORIZONTAL and CG_TEXT_VERTICAL
	 * @return the text orientation
	 */
	public int getOrientation()
	{
		return _orientation;
	}

	/**
	 * After the node orientation is updated, the box is re-placed under the new axis roles.
	 * Central labels keep their center, and all others are rebuilt from (_left, _start);
	 * setLocation also resets the size to the provisional 10-unit box.
	 */
	public void setHorizontal(boolean horizontal)
	{
		_horizontal = horizontal;
		if (_node != null)
		{
			if (horizontal && _orientation == CG_TEXT_HORIZONTAL)
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_DEPTH_AXIS);
			else if (!horizontal && _orientation == CG_TEXT_VERTICAL)
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_INV_DEPTH_AXIS);
			else
				_node.setLabelOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_TRACK_AXIS);
		}

		if (_start != -9999 && _end != -9999 && _central)
			setCenterLocation(_center_point);
		else
			setLocation(_left, _start);
	}

	public boolean getHorizontal()
	{
		return _horizontal;
	}

	/**
	 * In horizontal layout the rectangle is (start, right, end, left) because _right is the
	 * smaller track value there.
	 */
	public cgRect getTextBounds()
	{
		if (!_horizontal)
			return new cgRect(_left, _start, _right, _end);
		else
			return new cgRect(_start, _right, _end, _left);
	}

	/**
	 * Sets the text attribute
	 * @param attr
	 */
	public void setTextAttribute(cgAttribute attr)
	{
		// Changing the font changes the measured size, so the box is recomputed here.
		_text_attr = attr;

		calculateLayout();

		if (_node != null)
		{
			_node.setLabelAttribute(attr);
		}
	}


	/**
	 * Gets the text attribute
	 * @return attribute
	 */
	public cgAttribute getTextAttribute()
	{
		return _text_attr;
	}

	/**
	 * Sets the label box attribute
	 * @param attr
	 */
	public void setBoxAttribute(cgAttribute attr)
	{
		_bg_attr = attr;

		if (_node != null)
		{
			_node.setAttribute(attr);
		}
	}


	/**
	 * Gets the box attribute
	 * @return attribute
	 */
	public cgAttribute getBoxAttribute()
	{
		return _bg_attr;
	}


	/**
	 * Sets the side margin
	 * @param margin the side margin to set
	 */
	public void setSideMargin(int margin)
	{
		// The box is resized with the new margin, using the stored text size.
		_side_margin = margin;
		// update bounds
		calculateLabelBounds(_text_width, _text_height, _tr);

		if (_node != null)
		{
			_node.setHorizontalMargin(margin);
		}
	}

	/**
	 * Sets the top margin
	 * @param margin the top margin to set
	 */
	public void setTopMargin(int margin)
	{
		_top_margin = margin;
		// update bounds
		calculateLabelBounds(_text_width, _text_height, _tr);
		if (_node != null)
		{
			_node.setVerticalMargin(margin);
		}
	}

	/**
	 * Sets 3D effect attribute
	 * @param effect
	 */
	public void set3DEffect(boolean effect)
	{
		_has3DEffect = effect;
		if (_node != null)
		{
			_node.set3DEffectEnabled(effect);
		}
	}

	/**
	 * Gets the 3D effect attribute
	 * @return true if the 3D effect is enabled
	 */
	public boolean is3DEffect()
	{
		return _has3DEffect;
	}

	/**
	 * Empty because the setters and calculateLayout do the layout eagerly.
	 */
	protected void doLayout()
	{
	}

	/**
	 * Measures the text using TextLayout bounds, or 0 by 0 when getTextLayout returns null, then
	 * resizes the box.
	 */
	private void calculateLayout()
	{
		TextLayout text_layout;
		text_layout = getTextLayout();
		if(text_layout != null)
		{
                    _text_width = text_layout.getBounds().getWidth();
                    _text_height = text_layout.getBounds().getHeight();
                    //update bounds
                    calculateLabelBounds(_text_width, _text_height, _tr);
                }
                else
                {
                    _text_width = 0.0;
                    _text_height = 0.0;
                    calculateLabelBounds(_text_width, _text_height, _tr);
                }
	}

        /**
         * Measures text with the shared font metrics rather than TextLayout: the width is the
         * advance width and the height is ascent plus descent, with the top at -ascent relative to
         * the baseline.
         */
        private Rectangle2D recalcTextLayout(cgAttribute attr, String text)
        {
            FontMetrics fm;
            if(text == null || (text.length() == 0))
            {
                synchronized(_g2)
                {
                    fm = _g2.getFontMetrics(attr.getFont());
                    return new Rectangle2D.Double(0, -fm.getAscent(), fm.stringWidth(""), fm.getAscent()+fm.getDescent());
                }
            }
            else
            {
                synchronized(_g2)
                {
                    fm = _g2.getFontMetrics(attr.getFont());
                    return new Rectangle2D.Double(0, -fm.getAscent(), fm.stringWidth(text), fm.getAscent()+fm.getDescent());
                }
            }			
	}
	/**
	 * Gets the text layout
	 */
	protected TextLayout getTextLayout()
	{
            boolean anti_aliased;
            boolean frac_metrics;
            FontRenderContext frc;

            // Returns null when there is no text attribute or the text is empty, and callers treat
            // that as an unmeasured size.
            if ((_text_attr != null) && (_text.length() != 0))
            {
                if (JCarnac.getRenderingHints().containsValue(RenderingHints.VALUE_ANTIALIAS_ON))
                    anti_aliased = true;
                else
                    anti_aliased = false;
                if (JCarnac.getRenderingHints().containsValue(RenderingHints.VALUE_FRACTIONALMETRICS_ON))
                    frac_metrics = true;
                else
                    frac_metrics = false;

                // A null transform gives an identity render context, so the measured sizes are in
                // unscaled pixels, with antialiasing and fractional metrics taken from the global
                // JCarnac hints.
                frc = new FontRenderContext(null, anti_aliased, frac_metrics);
                return new TextLayout(_text, _text_attr.getFont(), frc);
            }
            else
            {
                return null;
            }
	}

	/**
	 * Overridable hook through which render resizes the box for a new transformation.
	 */
	protected void updateBounds(double width, double height, cgTransformation tr)
	{
		calculateLabelBounds(width, height, tr);
	}

	/**
	 * Converts pixel text size plus margins into world-unit box extents and sets the edges from
	 * either _center_point or (_left, _start), depending on _central.
	 */
	private void calculateLabelBounds(double width, double height, cgTransformation tr)
	{
		if (tr == null)
			return;

		Rectangle2D wrg;
		Rectangle2D hrg;

		// A zero size means the text has not been measured yet, so it is measured again here.
		if ((width == 0.0) || (height == 0.0))
		{
			TextLayout text_layout;
			text_layout = getTextLayout();
			if (text_layout != null)
			{
				width = text_layout.getBounds().getWidth();
				height = text_layout.getBounds().getHeight();
			}
		}

		// A square is inverse-transformed so that each axis can take its own scale. For example, a
		// 40-pixel text width with a 15-pixel side margin gives 70 pixels, which at 2 pixels per
		// unit is a 35-unit width.
		wrg = tr.inverseTransform(new cgRect(0, 0, width + 2 * _side_margin, width + 2 * _side_margin));
		hrg = tr.inverseTransform(new cgRect(0, 0, height + 2 * _top_margin, height + 2 * _top_margin));

		// For vertical text the roles swap: the box width comes from the text height and the box
		// height from the text width.
		if (_orientation == CG_TEXT_HORIZONTAL)
		{
			double box_width = wrg.getWidth();
			double box_height = hrg.getHeight();

			if (!_horizontal)
			{
				// Vertical layout grows right and down from the corner. For example, _left 100,
				// _start 500, width 35 and height 7.5 give _right 135, _end 507.5 and a center of
				// (117.5, 503.75).
				if (!_central)
				{
					_right = _left + box_width;
					_end = _start + box_height;
					_center_point.setLocation((_left + _right) / 2.0, (_start + _end) / 2.0);
				}
				else
				{
					_left = _center_point.getX() - box_width / 2.0;
					_right = _center_point.getX() + box_width / 2.0;
					_start = _center_point.getY() - box_height / 2.0;
					_end = _center_point.getY() + box_height / 2.0;
				}
			}
			else
			{
				if (!_central)
				{
					// Horizontal layout grows along depth by the box width and toward smaller
					// track values by the box height, then stores the center as (depth, track).
					_right = _left - box_height;
					_end = _start + box_width;
					_center_point.setLocation((_start + _end) / 2.0, (_left + _right) / 2.0);
				}
				else
				{
					// Centered horizontal layout keeps _left above _right around the track
					// coordinate, matching the non-central case.
					_left = _center_point.getY() + box_height / 2.0;
					_right = _center_point.getY() - box_height / 2.0;
					_start = _center_point.getX() - box_width / 2.0;
					_end = _center_point.getX() + box_width / 2.0;
				}
			}
		}

		else
		{
			// Vertical text uses the same four placement cases as horizontal text, with only the
			// two extents taken from the other measurements.
			double box_width = hrg.getWidth();
			double box_height = wrg.getHeight();

			if (!_horizontal)
				{
				if (!_central)
				{
					_right = _left + box_width;
					_end = _start + box_height;
					_center_point.setLocation((_left + _right) / 2.0, (_start + _end) / 2.0);
				}
				else
				{
					_left = _center_point.getX() - box_width / 2.0;
					_right = _center_point.getX() + box_width / 2.0;
					_start = _center_point.getY() - box_height / 2.0;
					_end = _center_point.getY() + box_height / 2.0;
				}
			}
			else
				{
				if (!_central)
				{
					_right = _left - box_height;
					_end = _start + box_width;
					_center_point.setLocation((_start + _end) / 2.0, (_left + _right) / 2.0);
				}
				else
				{
					_left = _center_point.getY() + box_height / 2.0;
					_right = _center_point.getY() - box_height / 2.0;
					_start = _center_point.getX() - box_width / 2.0;
					_end = _center_point.getX() + box_width / 2.0;
				}
			}
		}
	}

	/**
	 * Sets the current transformation
	 * @param tr
	 */
	public void setTransformation(cgTransformation tr)
	{
		// Only stores the transformation; the box is resized later, either by the next setter that
		// calls calculateLabelBounds or by render.
		_tr = tr;
	}

	public cgTransformation getTransformation()
	{
		return _tr;
	}


	/**
	 * Create and return an independent copy of this object (deep copy).
	 * @return the clone object
	 */
	public Object clone()
	{
		// Attributes and transformation are duplicated and the center point is copied, so the
		// clone can change without affecting this label.
		cgWellLogLabel clone = (cgWellLogLabel) super.clone();
		clone._text_attr = (_text_attr != null) ? ((cgGraphicAttribute)_text_attr).duplicate() : null;
		clone._bg_attr = (_bg_attr != null) ? ((cgGraphicAttribute)_bg_attr).duplicate() : null;
		clone._tr = (_tr != null) ? _tr.cloneTransformation() : null;
		clone._center_point = new Point2D.Double(_center_point.x, _center_point.y);
		// The clone builds its own node on its first getNode call instead of sharing this one.
		clone._node = null;
		return clone;
	}

	/**
	 * Gets the shape bounding box
	 *
	 * @return shape bounding box
	 */
	public cgRect getBoundingBox(cgTransformation tr)
	{
		// Pads the box by 5 pixels converted through the stored _tr, not through the argument.
		double offset_x = 0;
		double offset_y = 0;
		double start;
		double end;

		if (_tr != null)
		{
			offset_x = (_tr.inverseTransform(new cgRect(0, 0, 5, 5))).getWidth();
			offset_y = (_tr.inverseTransform(new cgRect(0, 0, 5, 5))).getHeight();
			start = _start;
			end = _end;
		}
		else
		{
			// Before any transformation is known, the box spans every depth with no padding,
			// because its real size is not yet computed.
			start = -Double.MAX_VALUE;
			end = Double.MAX_VALUE;
		}

		cgRect rect;

		if (!_horizontal)
		{
			rect = new cgRect(_left - offset_x,
				start - offset_y,
				_right + offset_x,
				end + offset_y);
		}
		else
		{
			rect = new cgRect(start - offset_x,
				_right - offset_y,
				end + offset_x,
				_left + offset_y);
		}
		return rect;
	}

	/**
	 * Renders this shape into the <code>renderer</code>.
	 *
	 * @param rd the shape render to where the shape will be renderered
	 * @param bbox the render area bbox
	 */
	public void render(cgShapeRenderer rd, cgRect bbox)
	{
		// Depth culling runs in two steps: first the start is tested against the far edge of the
		// view, then the box is resized, and finally the padded end is tested against the near
		// edge.
		double min_d;
		double max_d;

		// In vertical layout depth is y, so the view's bottom and top give the depth range; in
		// horizontal layout depth is x, so its left and right give the range.
		if (!_horizontal)
		{
			min_d = bbox.getBottom();
			max_d = bbox.getTop();
		}
		else
		{
			min_d = bbox.getLeft();
			max_d = bbox.getRight();
		}

		if ( _start > max_d)
			return;

		// A default text attribute is created and stored so the text can be measured before the
		// bounds check below.
		if (_text_attr == null)
		{
			_text_attr = new cgGraphicAttribute();
                        calculateLayout();
		}

		// It ensures to get a recalculation of the bottom bound when it's needed
		cgTransformation tran = rd.getTransformation();
		// Only a scale change triggers a resize, and the new transformation is passed in before it
		// replaces _tr.
		if ((_tr == null) || (_tr.getScaleX() != tran.getScaleX()) || (_tr.getScaleY() != tran.getScaleY()))
		{
			updateBounds(_text_width, _text_height, tran);
		}

		_tr = tran;

		// The end is padded by the same 5 pixels that getBoundingBox adds.
		double end_edge = _end;

		if (!_horizontal)
			end_edge = end_edge + (_tr.inverseTransform(new cgRect(0, 0, 5, 5))).getHeight();
		else
			end_edge = end_edge + (_tr.inverseTransform(new cgRect(0, 0, 5, 5))).getWidth();


		if ( end_edge < min_d )
			return;

		// Picking draws only the box area with a fresh default attribute, with no shadow or text.
		if (rd instanceof cgPickingRenderer)
		{ //in picking mode only the plain label box is rendered
			cgGraphicAttribute attr;

			attr = new cgGraphicAttribute();

			cgRectangle rect;
			if (!_horizontal)
				rect = new cgRectangle(_left, _start, _right, _end);
			else
				rect = new cgRectangle(_start, _right, _end, _left);

			rect.setAttribute(attr);
			rect.render(rd, bbox);
			return;
		}


		// The default white background is stored, so later renders and getBoxAttribute reuse it.
		if (_bg_attr == null)
		{
			_bg_attr = new cgGraphicAttribute();
			_bg_attr.setFillColor(Color.white);
		}

		int trType = _tr.getType();
		// The bits of getType selected by 0x38 decide which shadow offset and which text-measure
		// branch are used.
		boolean transformed = ((trType & 0x38) != 0);

		// The shadow is offset by 3 pixels in world units and drawn before the box, so the box
		// covers all but its offset edge. The sign of the offset depends on the layout, whether
		// the transform is transformed, and the orientation.
		if (_has3DEffect)
		{
			double offset_x = (_tr.inverseTransform(new cgRect(0, 0, 3, 3))).getWidth();
			double offset_y = (_tr.inverseTransform(new cgRect(0, 0, 3, 3))).getHeight();

			cgRectangle r;
			//shadow rectangle
			if (!_horizontal)
			{
				if (!transformed)
				{
					r = new cgRectangle(_left + offset_x,
										_start + offset_y,
										_right + offset_x,
										_end + offset_y);
				}
				else
				{
					if (_orientation == CG_TEXT_HORIZONTAL)
					{
						r = new cgRectangle(_left + offset_x,
										_start + offset_y,
										_right + offset_x,
										_end + offset_y);
					}
					else
					{
						r = new cgRectangle(_left - offset_x,
										_start - offset_y,
										_right - offset_x,
										_end - offset_y);
					}
				}
			}
			else
			{
				if (!transformed)
				{
					r = new cgRectangle(_start + offset_x,
										_right + offset_y,
										_end + offset_x,
										_left + offset_y);
				}
				else
				{
					if (_orientation == CG_TEXT_HORIZONTAL)
					{
						r = new cgRectangle(_start - offset_x,
										_right - offset_y,
										_end - offset_x,
										_left - offset_y);

					}
					else
					{
						r = new cgRectangle(_start + offset_x,
										_right + offset_y,
										_end + offset_x,
										_left + offset_y);
					}
				}
			}
			cgGraphicAttribute attr = new cgGraphicAttribute();

			attr.setFillColor(Color.black);
			r.setAttribute(attr);
			rd.render(r, bbox);
		}

		// The box is drawn after the shadow and before the text, so the text stays on top.
		cgRectangle rect;
		if (!_horizontal)
			rect = new cgRectangle(_left, _start, _right, _end);
		else
			rect = new cgRectangle(_start, _right, _end, _left);
		rect.setAttribute(_bg_attr);
		rd.render(rect, bbox);

		double penx;
		double peny;

		// The text is centered in the box; in horizontal layout depth gives the pen x.
		if (!_horizontal)
		{
			penx = (_left + _right) / 2.0;
			peny = (_start + _end) / 2.0;
		}
		else
		{
			penx = (_start + _end) / 2.0;
			peny = (_left + _right) / 2.0;
		}

		cgText text = null;

		// The rotation sign follows the sign of the y scale.
		float angle = _tr.getScaleY() > 0 ? -(float) Math.PI / 2f : (float) Math.PI / 2f;
		//for horizontal mode
		if (_orientation == CG_TEXT_HORIZONTAL)
		{
			// Untransformed horizontal text is drawn unrotated. When transformed, the stored text
			// height and width are passed, in that order, along with the rotation angle.
			if (!transformed)
				text = new cgText(penx,
								peny,
								0,
								0,
								5,
								_text,
								false,
								true); //normal attr
			else
				text = new cgText(penx,
								peny,
								_text_height,
								_text_width,
								angle,
								5,
								_text,
								false,
								true); //normal attr
			text.setAttribute(_text_attr);
			rd.render(text, bbox);
		}
		else
		{//vertical mode
			// Untransformed vertical text is drawn rotated by the angle. When transformed, it is
			// drawn without an angle, using sizes measured again by font metrics.
			if (!transformed)
				text = new cgText(penx,
								peny,
								0,
								0,
								angle,
								5,
								_text,
								false,
								true); //normal attr
			else
			{
				// Font-metric sizes are used here instead of the stored TextLayout sizes, and each
				// call takes the shared graphics lock.
				double text_width = recalcTextLayout(_text_attr, _text).getWidth();
				double text_height = recalcTextLayout(_text_attr, _text).getHeight();

				text = new cgText(penx,
								peny,
								text_height,
								text_width,
								5,
								_text,
								false,
								true); //normal attr
			}
			text.setAttribute(_text_attr);
			rd.render(text, bbox);
		}
	}
}
