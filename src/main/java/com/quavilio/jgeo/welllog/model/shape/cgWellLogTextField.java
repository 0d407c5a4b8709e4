/*
 * Draws a well-log text field: a filled box, with an optional black offset shadow, holding text
 * that is split on newlines and wrapped to the box, running either along the track or across it.
 * Setters store extents, text, margins and attributes, then recompute the wrapping width, the
 * wrapped layouts and the bounds against the transformation last kept in _tr, and copy the same
 * state onto the lazily built scene-graph node if one exists. render recomputes layouts when the
 * scale changes, draws the shadow and the box, then walks the TextLayoutInfo lists cached in
 * _infos and emits one cgText per wrapped piece, moving the pen by ascent, descent and leading in
 * world units. An extent left at zero is derived from the measured text height plus margins.
 */
package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgTextShapeNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogDataVisualNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogTextFieldNode;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Well log text field drawn as a box with wrapped text.
 *
 * This text field can only be horizontal or vertical but not at angles.
 * This text field's text may contain new line characters.
 */
public class cgWellLogTextField extends cgCommonShape {

    /**
     * Horizontal text direction constant.
     */
    public static final int CG_TEXT_HORIZONTAL = 0;

    /**
     * Vertical text direction constant.
     */
    public static final int CG_TEXT_VERTICAL = 1;

    /**
     * Center alignment of texts.
     */
    public static final int CG_TEXT_CENTER = 2;

    /**
     * Left vertical alignment of texts.
     */
    public static final int CG_TEXT_LEFT = 3;

    /**
     * Top horizontal alignment of texts.
     */
    public static final int CG_TEXT_TOP = CG_TEXT_LEFT;

    /**
     * Right vertical alignment of texts.
     */
    public static final int CG_TEXT_RIGHT = 4;

    /**
     * Bottom horizontal alignment of texts.
     */
    public static final int CG_TEXT_BOTTOM = CG_TEXT_RIGHT;

    /**
     * Start parameter in transformation
     */
    private double _start = -9999.0D;

    /**
     * End parameter in transformation
     */
    private double _end = -9999.0D;

    /**
     * Left parameter in transformation
     */
    private double _left;

    /**
     * Right parameter in transformation
     */
    private double _right;

    /**
     * Save final end parameter in transformation
     */
    private double _end_save;

    /**
     * Save final left parameter in transformation
     */
    private double _left_save;

    /**
     * Save final right parameter in transformation
     */
    private double _right_save;

    /**
     * Text direction
     */
    private int _direction = CG_TEXT_HORIZONTAL;

    /**
     * Text alignment
     */
    private int _align = CG_TEXT_CENTER;

    /**
     * Text object
     */
    private String _text = null;

    /**
     * Text attribute
     */
    private cgAttribute _text_attr;

    /**
     * Background attribute
     */
    private cgAttribute _bg_attr;

    /**
     * Horizontal margin unit: pixel
     */
    private int _marginX = 10;

    /**
     * Vertical margin unit: pixel
     */
    private int _marginY = 10;

    /**
     * 3D or 2D look
     */
    private boolean _has3DEffect = false;

    /**
     * Horizontal or vertical
     */
    private boolean _horizontal = false;

    /**
     * Whether auto expand or not
     */
    private boolean _expanded = false;

    /**
     * Last transformation used for rendering.
     * This is used for detecting scale changes.
     */
    private cgTransformation _tr = null;

    /**
     * A record of text layout width
     */
    private float _text_width = 0;

    /**
     * A record of text layout height
     */
    private float _text_height = 0;

    /**
     * Bounding box
     */
    private cgRect _bbox = null;

    /**
     * Node for the textField
     */
    private cgWellLogTextFieldNode _node;

    /**
     * Store text layout information.
     */
    private Map<String, ArrayList<TextLayoutInfo>> _infos = new HashMap<String, ArrayList<TextLayoutInfo>>();

    /**
     * Graphics for calculating text bounds
     */
    private static Graphics2D _g2;
    /**
     * A 1x1 image whose Graphics2D every instance uses only to read font metrics in
     * recalcTextLayout; because it is static and shared, all access to _g2 is synchronized on it.
     */
    private static BufferedImage _bi;
     static{
		// Built once when the class loads, so measuring text never needs a real drawing surface.
		_bi = new BufferedImage(1,1,BufferedImage.TYPE_INT_RGB);
		_g2 = _bi.createGraphics();
    }

    /**
     * Default Constructor
     */
    public cgWellLogTextField() {
    }

    /**
     * Constructor
     *
     * @param text Text content
     * @param start Start position of vertical text area
     * @param end End position of vertical text area
     * @param left Left position of vertical text area
     * @param right Right position of vertical text area
     * @param direction Text orientation
     * @param alignment Text alignment
     */
    public cgWellLogTextField(String text, double start, double end, double left, double right, int direction, int alignment) {
        // Extents are set before text: while _text is still null, calculateTextBounds returns
        // early, and with no transformation yet both layout calls return 0. setText then runs the
        // extent checks, so badly ordered extents throw IllegalArgumentException from this
        // constructor.
        setSize(start, end, left, right);
        setText(text, direction, alignment);
    }

    /**
     * Returns Corresponding cgNode object.
     * Should never be null.
     *
     * @return the cg WellLog TextField Node
     */
    @Override
    public cgNode getNode() {
        // The node is built on first request, so everything set before this point must be copied
        // onto it here; later setters push their changes onto the node directly. In a horizontal
        // track each across-track value v is handed on as 1 - v. For example, left 0.9 and right
        // 0.3 become 0.7 and 0.1.
        if (_node == null) {
            cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
            if (_horizontal)
                _node = factory.createWellLogTextFieldNode(_start, _end, 1 - _right, 1 - _left, getText());
            else
                _node = factory.createWellLogTextFieldNode(_start, _end, _left, _right, getText());

            // The node may be created after setVisible was already called on the shape, so the
            // current flag is copied across.
            _node.setVisible(isVisible()); // manually set visibility

            // set box and text attributes
            _node.setAttribute(getBoxAttribute());
            // The box attribute goes through setAttribute and the text attribute through its own
            // setter; both may still be null if neither setter has been called.
            _node.setTextAttribute(getTextAttribute());

            _node.set3DEffectEnabled(is3DEffect());
            _node.setHorizontalMargin(_marginX);
            _node.setVerticalMargin(_marginY);

            // Horizontal text in a horizontal track runs along the depth axis, and vertical text
            // in a vertical track runs along it inverted; the two mixed cases run along the track
            // axis. setText and setHorizontal repeat this mapping and must stay in step with it.
            if (_horizontal && _direction == CG_TEXT_HORIZONTAL)
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_DEPTH_AXIS);
            else if (!_horizontal && _direction == CG_TEXT_VERTICAL)
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_INV_DEPTH_AXIS);
            else
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_TRACK_AXIS);
            // CG_TEXT_TOP and CG_TEXT_BOTTOM share values with LEFT and RIGHT, so they reach the
            // node as ALG_LEFT and ALG_RIGHT.
            _node.setTextAlignment(getNodeTextAlignment());
            _node.setBoundsExpandable(_expanded);
        }

        return _node;
    }

    /**
     * Update visibility
     *
     * @param vis Whether the rendering is visible or not
     */
    @Override
    public void setVisible(boolean vis) {
        // The shape keeps its own flag through super so that a node built later picks it up in
        // getNode.
        super.setVisible(vis);
        if (_node != null)
            _node.setVisible(vis);
    }

    /**
     * Set text field's size via its start and end and left and right coordinates
     *
     * @param start Start position of vertical text area
     * @param end End position of vertical text area
     * @param left Left position of vertical text area
     * @param right Right position of vertical text area
     */
    public void setSize(double start, double end, double left, double right) {
        // The incoming values are the user's fixed extents. The *_save copies are what
        // calculateTextBounds restores when the field is not expandable, after a value was
        // temporarily refitted to the text.
        this._start = start;
        this._end = end;
        this._left = left;
        this._right = right;
        this._end_save = this._end;
        this._left_save = this._left;
        this._right_save = this._right;

        // With no transformation yet both calls return 0, so calculateTextBounds only validates
        // the extents. Once _tr exists, the text is rewrapped to the new width and a zero extent
        // is filled in from the text height.
        _text_width = getTextLayoutWidth(_tr);
        _text_height = getTextLayoutHeight(_tr);
        calculateTextBounds(_text_width, _text_height, _tr, false);

        // Uses the same 1 - v mirroring of left and right as getNode, so node bounds and the node
        // created there agree.
        if (_node != null) {
            if (_horizontal) {
                _node.setBounds(start, end, 1 - right, 1 - left);
            } else {
                _node.setBounds(start, end, left, right);
            }
        }
    }

    /**
     * Attach some contents to the text field
     *
     * @param text Text content
     * @param direction Text orientation
     * @param align Text alignment
     */
    public void setText(String text, int direction, int align) {
        // When a transformation is already set, a null text makes getTextLayoutHeight throw
        // IllegalArgumentException through getSplitText. Without one, null is accepted and
        // calculateTextBounds simply returns.
        this._text = text;
        this._direction = direction;
        this._align = align;

        // Direction decides which extent is the wrapping width and which one grows, so both are
        // recomputed after the new text and direction are stored.
        _text_width = getTextLayoutWidth(_tr);
        _text_height = getTextLayoutHeight(_tr);
        calculateTextBounds(_text_width, _text_height, _tr, false);

        if (_node != null) {
            _node.setText(text);

         // Uses the direction parameter, which equals the just-stored _direction, with the same
         // orientation mapping as getNode.
         if (_horizontal && direction == CG_TEXT_HORIZONTAL)
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_DEPTH_AXIS);
            else if (!_horizontal && direction == CG_TEXT_VERTICAL)
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_INV_DEPTH_AXIS);
            else
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_TRACK_AXIS);

            // Reads the freshly stored _align through getTextAlignment.
            _node.setTextAlignment(getNodeTextAlignment());
        }
    }

    public int getTextDirection() {
        return _direction;
    }

    public int getTextAlignment() {
        return _align;
    }

    /**
     * Only the node's text orientation is refreshed here. Layouts and _bbox keep the old
     * orientation until another setter recomputes them or render sees a scale change.
     */
    public void setHorizontal(boolean horizontal) {
        this._horizontal = horizontal;

        if (_node != null) {
            if (horizontal && _direction == CG_TEXT_HORIZONTAL)
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_DEPTH_AXIS);
            else if (!horizontal && _direction == CG_TEXT_VERTICAL)
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_INV_DEPTH_AXIS);
            else
                _node.setTextOrientation(cgWellLogDataVisualNode.TextOrientation.TXO_TRACK_AXIS);
        }
    }

    public boolean getHorizontal() {
        return _horizontal;
    }

    /**
     * Returns the field in the same corner order render uses for its rectangles: across-track
     * values on x for vertical tracks, depth values on x for horizontal tracks. The values are the
     * current extents, including any that were derived from the text.
     */
    public cgRect getTextBounds() {
        if (_horizontal)
            return new cgRect(_start, _right, _end, _left);
        else
            return new cgRect(_left, _start, _right, _end);
    }

    /**
     * The flag only matters in render, which reaches calculateTextBounds through updateBounds; the
     * setters always pass false.
     */
    public void setTextBoundingBoxExpandable(boolean expanded) {
        this._expanded = expanded;
		if(_node!=null)
			_node.setBoundsExpandable(expanded);
    }

    /**
     * Get text with line break
     *
     * @return String
     */
    public String getText() {
        // Returns the raw text, newlines included; splitting and wrapping happen only during
        // measuring and drawing.
        return _text;
    }

    /**
     * Set text attribute
     *
     * @param attr cgAttribute
     */
    public void setTextAttribute(cgAttribute attr) {
        // The font comes from this attribute, so changing it changes both line breaks and total
        // height; layouts and bounds are recomputed immediately.
        this._text_attr = attr;
        _text_width = getTextLayoutWidth(_tr);
        _text_height = getTextLayoutHeight(_tr);
        calculateTextBounds(_text_width, _text_height, _tr, false);

        if (_node != null) {
            _node.setTextAttribute(attr);
        }
    }

    /**
     * Get text attribute
     *
     * @return cgAttribute
     */
    public cgAttribute getTextAttribute() {
        return _text_attr;
    }

    /**
     * Set background attribute
     *
     * @param attr cgAttribute
     */
    public void setBoxAttribute(cgAttribute attr) {
        // The box attribute does not affect measurement, so nothing is recomputed; render fills in
        // a white default if this stays null.
        this._bg_attr = attr;
        if (_node != null) {
            _node.setAttribute(attr);
        }
    }

    /**
     * Get background attribute
     *
     * @return cgAttribute
     */
    public cgAttribute getBoxAttribute() {
        return _bg_attr;
    }

    /**
     * Set margin
     * @param x_margin Horizontal margin unit: pixel
     * @param y_margin Vertical margin unit: pixel
     */
    public void setMargin(int x_margin, int y_margin) {
        // The stored margins are pixel values. getTextLayoutWidth, run just below and on later
        // rescales, sets one of them to 0 when twice the margin would leave no room for text.
        this._marginX = x_margin;
        this._marginY = y_margin;
        _text_width = getTextLayoutWidth(_tr);
        _text_height = getTextLayoutHeight(_tr);
        calculateTextBounds(_text_width, _text_height, _tr, false);

		if(_node!=null){
            _node.setHorizontalMargin(x_margin);
            _node.setVerticalMargin(y_margin);
        }
    }

    /**
     * Set 3D or 2D look
     *
     * @param effect 3D effect or not
     */
    public void set3DEffect(boolean effect) {
        // The shadow offset is added to _bbox only the next time calculateTextBounds runs, not
        // here.
        this._has3DEffect = effect;
		if(_node!=null)
			_node.set3DEffectEnabled(effect);
    }

    public boolean is3DEffect() {
        return _has3DEffect;
    }

    /**
     * Builds a LineBreakMeasurer over the text using the text attribute's font, or the default
     * font of a new cgGraphicAttribute when none is set. The FontRenderContext has no transform
     * and takes antialiasing and fractional metrics from JCarnac's global rendering hints, so
     * measured widths follow those settings.
     */
    protected LineBreakMeasurer getTextBreakMeasurer(String text) {
        AttributedString attrString = new AttributedString(text);
        if (_text_attr != null)
            attrString.addAttribute(TextAttribute.FONT, _text_attr.getFont());
        else
            attrString.addAttribute(TextAttribute.FONT, new cgGraphicAttribute().getFont());

        AttributedCharacterIterator styledText = attrString.getIterator();
        // A line-instance BreakIterator lets the measurer break only at line-break opportunities
        // such as spaces, not inside words, unless a word alone is wider than the wrapping width.
        BreakIterator bIterator = BreakIterator.getLineInstance();
        bIterator.setText(text);

        boolean anti_aliased;
        // containsValue checks every hint entry, so ANTIALIAS_ON counts wherever it appears in the
        // map.
        if (JCarnac.getRenderingHints().containsValue(RenderingHints.VALUE_ANTIALIAS_ON))
            anti_aliased = true;
        else
            anti_aliased = false;

        boolean frac_metrics;
        if (JCarnac.getRenderingHints().containsValue(RenderingHints.VALUE_FRACTIONALMETRICS_ON))
            frac_metrics = true;
        else
            frac_metrics = false;

        FontRenderContext frc = new FontRenderContext(null, anti_aliased, frac_metrics);

        return new LineBreakMeasurer(styledText, bIterator, frc);
    }

    /**
     * Gives the pixel bounds of a single unwrapped string from FontMetrics: x 0, y minus the
     * ascent, width from stringWidth, height ascent plus descent. With ascent 11, descent 3 and a
     * 40-pixel string the result is (0, -11, 40, 14). attr must be non-null; render assigns a
     * default before calling this.
     */
    private Rectangle2D recalcTextLayout(cgAttribute attr, String text) {
        if (text == null || text.length() == 0) {
			// Null or empty text is measured as the empty string, which gives a zero width but the
			// font's full height.
			synchronized(_g2){
            FontMetrics fm = _g2.getFontMetrics(attr.getFont());
            Rectangle2D r = new Rectangle2D.Double(0,
                        -fm.getAscent(), fm.stringWidth(""), fm.getAscent()+fm.getDescent());

			return r;
			}
        }
		// Synchronized because _g2 is a single static object shared by every instance.
		synchronized(_g2){
        FontMetrics fm = _g2.getFontMetrics(attr.getFont());
        Rectangle2D r = new Rectangle2D.Double(0,
                    -fm.getAscent(), fm.stringWidth(text), fm.getAscent()+fm.getDescent());

		return r;
		}
    }

    /**
     * A null text is rejected here, and that rejection reaches callers such as setText once a
     * transformation exists.
     */
    protected String[] getSplitText(String text) {
        if (text == null) {
            throw new IllegalArgumentException("A null value has been passed in as text content");
        }
        // String.split keeps interior empty lines but drops trailing ones, so "a\n\nb" gives three
        // entries and "a\n" gives one. Callers replace each empty entry with a space.
        return text.split("\n");
    }

    // Applies the text attribute to a text line before rendering
    protected void updateTextAttribute(cgText text) {
        // Called for every cgText that render creates, so subclasses can override it to style each
        // wrapped piece.
        text.setAttribute(this._text_attr);
    }

    // Recalculates the bounds, expanding them when the field is expandable
    protected void updateBounds(float width, float height, cgTransformation tr) {
        // Only render calls this, so it is the only path on which the expandable flag can refit an
        // extent to the text.
        calculateTextBounds(width, height, tr, _expanded);
    }

    // Validates the field extents and fits the box to the text height
    private void calculateTextBounds(float width, float height, cgTransformation tr, boolean expanded) {
        // Nothing is sized until setSize has replaced the -9999 sentinel in start or end and some
        // text exists. The checks below need the end of the growing extent to lie beyond its start
        // unless that end is 0, which means "derive it". For example, start 100 and end 50 throws,
        // while end 0 is accepted and later becomes start plus the box height.
        if (_start == -9999.0 && _end == -9999.0 || _text == null)
            return;

        // The extent that is checked is the one that grows with the text: the extent across the
        // lines. That is the depth extent for horizontal text in a vertical track or vertical text
        // in a horizontal track, and the across-track extent otherwise. In horizontal tracks left
        // must exceed right.
        if (_direction == CG_TEXT_HORIZONTAL) {
            if (!_horizontal) {
                if (_end != 0.0D && _end < _start)
                    throw new IllegalArgumentException("Must set non zero end greater than start of the text field in vertical track");
            } else {
                if (_left != 0.0D && _left < _right)
                    throw new IllegalArgumentException("Must set non zero left greater than right of the text field in horizontal track");
            }
        } else {
            if (!_horizontal) {
                if (_right != 0.0D && _right < _left)
                    throw new IllegalArgumentException("Must set non zero right greater than left of the text field in vertical track");
            } else {
                if (_end != 0.0D && _end < _start)
                    throw new IllegalArgumentException("Must set non zero end greater than start of the text field in horizontal track");
            }
        }

        // Delay after setting the transformation
        if (tr == null)
            return;

        // _bbox is created lazily; until then getBoundingBox returns an unbounded strip.
        if (_bbox == null)
            _bbox = new cgRect();

        Rectangle2D rg;
        double off_x = 0;
        double off_y = 0;
        // For 3D effect
        rg = convert(new cgRect(0, 0, 3, 3), tr, true);
        if (_has3DEffect) {
            off_x = rg.getWidth();
            off_y = rg.getHeight();
        }

        // A zero height, for example one measured before any transformation existed, is measured
        // again with tr.
        if (height == 0)
            height = getTextLayoutHeight(tr);
        if (_direction == CG_TEXT_HORIZONTAL) {
            // The box across the lines is the text height plus both vertical margins in pixels,
            // converted to world units. With 28 pixels of text, 10-pixel margins and a scale of 2
            // pixels per unit, 48 pixels become 24 units, so a zero end becomes start + 24.
            rg = convert(new cgRect(0, 0, height + 2 * _marginY, height + 2 * _marginY), tr, true);
            double box_height = rg.getHeight();

            if (!_horizontal) {
                // A zero end is derived once and saved as the fixed value. Afterwards an
                // expandable field is refitted to the text on every call, while a fixed one is
                // reset to the saved value, undoing any earlier refit.
                if (_end == 0) {
                    _end = _start + box_height;
                    _end_save = _end;
                } else {
                    if (expanded)
                        _end = _start + box_height;
                    else
                        _end = _end_save;
                }

                // The bounding box reaches past the drawn rectangle by the shadow offset on both
                // axes.
                _bbox.setFrameFromDiagonal(_left, _start, _right + off_x, _end + off_y);
            } else {
                // In a horizontal track the box grows from right toward a larger left, so a zero
                // left is derived as right plus the box height.
                if (_left == 0) {
                    _left = _right + box_height;
                    _left_save = _left;
                } else {
                    if (expanded)
                        _left = _right + box_height;
                    else
                        _left = _left_save;
                }

                // The depth extent goes on x here, matching the rectangle order used in render and
                // getTextBounds.
                _bbox.setFrameFromDiagonal(_start, _right, _end + off_x, _left + off_y);
            }
        } else {
            // Vertical text stacks its lines across the track, so the horizontal margin pads both
            // sides and the width of the converted square is used.
            rg = convert(new cgRect(0, 0, height + 2 * _marginX, height + 2 * _marginX), tr, true);
            double box_height = rg.getWidth();

            if (!_horizontal) {
                if (_right == 0) {
                    _right = _left + box_height;
                    _right_save = _right;
                } else {
                    if (expanded)
                        _right = _left + box_height;
                    else
                        _right = _right_save;
                }

                _bbox.setFrameFromDiagonal(_left, _start, _right + off_x, _end + off_y);
            } else {
                if (_end == 0) {
                    _end = _start + box_height;
                    _end_save = _end;
                } else {
                    if (expanded)
                        _end = _start + box_height;
                    else
                        _end = _end_save;
                }

                _bbox.setFrameFromDiagonal(_start, _right, _end + off_x, _left + off_y);
            }
        }
    }

    // Wrapping width in pixels; drops the margin when it leaves no room
    protected final float getTextLayoutWidth(cgTransformation tr) {
        // Returns the pixel width that each wrapped piece may take. It is 0 until a transformation
        // exists, which keeps measuring deferred until then.
        if (tr == null)
            return 0;

        float wrapping_width = 0;
		int trType=tr.getType();
		// transformed is true when any bit of 0x38 is set in the transformation type. In that case
		// the code reads the other pixel dimension and the other margin throughout this class.
		boolean transformed=((trType&0x38)!=0);

        // Both extents are forward-transformed into pixels. Text runs across the track (lr_rg) for
        // horizontal text in a vertical track or vertical text in a horizontal track, and along
        // depth (se_rg) in the other two cases.
        Rectangle2D lr_rg = convert(new cgRect(0, 0, Math.abs(_right - _left), Math.abs(_right - _left)), tr, false);
        Rectangle2D se_rg = convert(new cgRect(0, 0, Math.abs(_end - _start), Math.abs(_end - _start)), tr, false);

        if (_direction == CG_TEXT_HORIZONTAL) {
            if (!_horizontal) {
                wrapping_width = (!transformed)? (float) (lr_rg.getWidth() - 2 * _marginX): (float) (lr_rg.getHeight() - 2 * _marginY);
                // When the margins use up the whole span, the margin itself is set to 0 on the
                // field and the full span is used. A 15-pixel box with 10-pixel margins gives -5,
                // so _marginX becomes 0 and the width becomes 15.
                if (wrapping_width <= 0) {
                    if (!transformed)
                        _marginX = 0;
                    else
                        _marginY = 0;

                    wrapping_width = (!transformed)? (float) lr_rg.getWidth(): (float) lr_rg.getHeight();
                }
            } else {
                wrapping_width = (!transformed)? (float) (se_rg.getWidth() - 2 * _marginX): (float) (se_rg.getHeight() - 2 * _marginY);
                if (wrapping_width <= 0) {
                    if (!transformed)
                        _marginX = 0;
                    else
                        _marginY = 0;

                    wrapping_width = (!transformed)? (float) se_rg.getWidth(): (float) se_rg.getHeight();
                }
            }
        } else {
            if (!_horizontal) {
                wrapping_width = (!transformed)? (float) (se_rg.getHeight() - 2 * _marginY): (float) (se_rg.getWidth() - 2 * _marginX);
                if (wrapping_width <= 0) {
                    if (!transformed)
                        _marginY = 0;
                    else
                        _marginX = 0;

                    wrapping_width = (!transformed)? (float) se_rg.getHeight(): (float) se_rg.getWidth();
                }
            } else {
                wrapping_width = (!transformed)? (float) (lr_rg.getHeight() - 2 * _marginY): (float) (lr_rg.getWidth() - 2 * _marginX);
                if (wrapping_width <= 0) {
                    if (!transformed)
                        _marginY = 0;
                    else
                        _marginX = 0;

                    wrapping_width = (!transformed)? (float) lr_rg.getHeight(): (float) lr_rg.getWidth();
                }
            }
        }

        return wrapping_width;
    }

    // Wraps every text line, caches the layouts and returns the total height in pixels
    protected final float getTextLayoutHeight(cgTransformation tr) {
        // Also fills _infos as a side effect, and render reads that cache; this must have run for
        // the current text and scale before render draws.
        if (tr == null)
            return 0;

        String[] split_text = getSplitText(_text);
        // Each newline-separated line is wrapped to the same width, and every piece's ascent,
        // descent and leading add to the total.
        float width = getTextLayoutWidth(tr);
        float height = 0.0F;
		for (int i = 0; i < split_text.length; i++) {
            // An empty line becomes a single space so it still takes one line of height and has a
            // cache key. render makes the same replacement so that its lookups match.
            if (split_text[i].length() <= 0)
                split_text[i] = " ";
            LineBreakMeasurer measurer = getTextBreakMeasurer(split_text[i]);
			ArrayList<TextLayoutInfo> layout_info_list = new ArrayList<TextLayoutInfo>();
            TextLayout layout;
			// nextLayout returns pieces no wider than width, and getPosition then gives the end
			// index of the piece just returned in that line. These indices let render cut the same
			// substrings.
			while ((layout = measurer.nextLayout(width)) != null) {
				layout_info_list.add(new TextLayoutInfo(layout, measurer.getPosition()));
				height = height + layout.getAscent() + layout.getDescent() + layout.getLeading();
			}
			// A null layout marks the end of the line's layouts
			layout_info_list.add(new TextLayoutInfo(null, -1));
			layout_info_list.trimToSize();
			// The cache is keyed by line content, so identical lines share one entry. The list
			// being replaced is emptied; clone gives each copy its own lists, so a clone's entries
			// are not touched.
			ArrayList<TextLayoutInfo> replaced = _infos.put(split_text[i], layout_info_list);
			if(replaced != null){
				replaced.clear();
			}
		}

        return height;
    }

    /**
     * The tr argument is not used. Before _bbox exists, a vertical track reports a strip 0 to 1
     * wide across the track and unbounded along depth; a horizontal track reports the same strip
     * with the axes swapped.
     */
    @Override
    public cgRect getBoundingBox(cgTransformation tr) {
        if (_bbox == null) {
            if (!_horizontal)
                return new cgRect(0, -Double.MAX_VALUE, 1, Double.MAX_VALUE);
            else
                return new cgRect(-Double.MAX_VALUE, 0, Double.MAX_VALUE, 1);
        }
        return _bbox;
    }

    /**
     * Only stores the transformation; nothing is recomputed until the next setter or render.
     * render overwrites it with the renderer's own transformation on every call.
     */
    public void setTransformation(cgTransformation tr) {
        this._tr = tr;
    }

    public cgTransformation getTransformation() {
        return _tr;
    }

    @Override
    public Object clone() {
        // Attributes and transformation are deep-copied, and the attributes must be
        // cgGraphicAttribute for the casts. The layout cache lists are copied and the node is not
        // shared, so the clone builds its own node.
        cgWellLogTextField clone = (cgWellLogTextField) super.clone();
        if (_text_attr != null)
            clone._text_attr = ((cgGraphicAttribute) _text_attr).duplicate();
        if (_bg_attr != null)
            clone._bg_attr = ((cgGraphicAttribute) _bg_attr).duplicate();
        if (_tr != null)
            clone._tr = _tr.cloneTransformation();
        clone._infos = new HashMap<String, ArrayList<TextLayoutInfo>>();
        for (Map.Entry<String, ArrayList<TextLayoutInfo>> e : _infos.entrySet())
            clone._infos.put(e.getKey(), new ArrayList<TextLayoutInfo>(e.getValue()));
		clone._node=null;
        return clone;
    }

    @Override
    public void render(cgShapeRenderer rd, cgRect bbox) {
		// The visible depth window comes from the bbox's bottom and top in a vertical track and
		// from its left and right in a horizontal track. The field is skipped when its start lies
		// past max_d or its end before min_d.
		double min_d,max_d;
		if(!_horizontal){
			min_d=bbox.getBottom();
			max_d=bbox.getTop();
		}else{
			min_d=bbox.getLeft();
			max_d=bbox.getRight();
		}

        if (_start > max_d) { // may not be visible
            return;
        }

        // The default text attribute is kept on the field, so the layouts and the recalcTextLayout
        // calls below always have a font.
        if (_text_attr == null)
            _text_attr = new cgGraphicAttribute();

        // Recompute the text layout and bounds when the scale has changed
		final cgTransformation tran = rd.getTransformation();
		// Only scale changes trigger a rewrap; a pure translation leaves the cached layouts and
		// bounds as they are. The first render, with _tr still null, always computes them.
		if(_tr==null || _tr.getScaleX() != tran.getScaleX() ||
		  _tr.getScaleY() != tran.getScaleY()){
			_text_width=getTextLayoutWidth(tran);
			_text_height=getTextLayoutHeight(tran);
			updateBounds(_text_width, _text_height, tran);
		}

		// Saved after the comparison, so the next render compares against this call's scale. It is
		// set before the end check below, so even a field that is then skipped keeps its refreshed
		// cache.
		_tr = tran;

		if(_end<min_d)
			return;

		// For picking, only the box is drawn, with a default attribute and no text or shadow, so a
		// hit anywhere inside the box selects the field.
		if(rd instanceof cgPickingRenderer){
			cgGraphicAttribute attr=new cgGraphicAttribute();
			cgRectangle rect;
			if(!_horizontal)
				rect=new cgRectangle(_left,_start,_right,_end);
			else
				rect=new cgRectangle(_start,_right,_end,_left);

			rect.setAttribute(attr);
			rect.render(rd,bbox);
			return;
		}

        // Draw background rectangle
        if (_bg_attr == null) {
            _bg_attr = new cgGraphicAttribute();
            _bg_attr.setFillColor(Color.WHITE);
        }

		int trType=_tr.getType();
		boolean transformed=((trType&0x38)!=0);

        if (_has3DEffect) { // Draw depth
            cgRectangle r;
            // The 3-pixel shadow offset is converted to world units. The shadow is drawn before
            // the box, so only the offset edge stays visible. Its sign depends on the track, on
            // transformed and on the text direction.
            double offset_x = _tr.inverseTransform(new cgRect(0, 0, 3, 3)).getWidth();
            double offset_y = _tr.inverseTransform(new cgRect(0, 0, 3, 3)).getHeight();

            if (!_horizontal) {
                if (!transformed)
                    r = new cgRectangle(_left + offset_x, _start + offset_y, _right + offset_x, _end + offset_y);
                else {
                    if (_direction == CG_TEXT_HORIZONTAL)
                        r = new cgRectangle(_left + offset_x, _start + offset_y, _right + offset_x, _end + offset_y);
                    else
                        r = new cgRectangle(_left - offset_x, _start - offset_y, _right - offset_x, _end - offset_y);
                }
            } else {
                if (!transformed)
                    r = new cgRectangle(_start + offset_x, _right + offset_y, _end + offset_x, _left + offset_y);
                else {
                    if (_direction == CG_TEXT_HORIZONTAL)
                        r = new cgRectangle(_start - offset_x, _right - offset_y, _end - offset_x, _left - offset_y);
                    else
                        r = new cgRectangle(_start + offset_x, _right + offset_y, _end + offset_x, _left + offset_y);
                }
            }

            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setFillColor(Color.black);
            r.setAttribute(attr);
            rd.render(r, bbox);
        }

		// The box is drawn over the shadow, in the same corner order as getTextBounds.
		cgRectangle rect;
		if(!_horizontal)
			rect=new cgRectangle(_left,_start,_right,_end);
		else
			rect=new cgRectangle(_start,_right,_end,_left);

        rect.setAttribute(_bg_attr);
		rd.render(rect,bbox);

        // The text is split the same way getTextLayoutHeight split it, so each entry finds its
        // cached layouts.
        String[] split_text = getSplitText(_text);
        // cgText alignment code
        int alignment = 0;
		// ls, rs, ts and bs are the box's left, right, top and bottom in world units. In a
		// horizontal track the depth extent supplies ls and rs, and right and left supply ts and
		// bs.
		double penx=0,peny=0,ls,rs,ts,bs;
		if(!_horizontal){
			ls=_left;rs=_right;ts=_start;bs=_end;
		}else{
			ls = _start;rs = _end;ts = _right;bs = _left;
		}

		// Pixel margins converted to world units for the transformed cases: mx_rg is read along x
		// and my_rg along y.
		Rectangle2D mx_rg=convert(new cgRect(0,0,_marginX,_marginX),_tr,true);
		Rectangle2D my_rg=convert(new cgRect(0,0,_marginY,_marginY),_tr,true);
		float angle=0.0F;
		double txw=0,txh=0;

        // Untransformed horizontal text: penx is placed by alignment. A pixel margin divided by
        // the absolute x scale gives world units, so 10 pixels at 2 pixels per unit is an inset of
        // 5. A negative x scale mirrors the picture, so left alignment anchors at rs.
        if (_direction == CG_TEXT_HORIZONTAL) {
            if (!transformed) {
                if (_tr.getScaleX() > 0) {
                    if (_align == CG_TEXT_CENTER) {
                        penx = (ls + rs) / 2;
                        alignment = 10;
                    } else if (_align == CG_TEXT_LEFT) {
                        penx = ls + _marginX/Math.abs(_tr.getScaleX());
                        alignment = 1;
                    } else if (_align == CG_TEXT_RIGHT) {
                        penx = rs - _marginX/Math.abs(_tr.getScaleX());
                        alignment = 3;
                    }
                } else {
                    if (_align == CG_TEXT_CENTER) {
                        penx = (ls + rs) / 2;
                        alignment = 10;
                    } else if (_align == CG_TEXT_LEFT) {
                        penx = rs - _marginX/Math.abs(_tr.getScaleX());
                        alignment = 3;
                    } else if (_align == CG_TEXT_RIGHT) {
                        penx = ls + _marginX/Math.abs(_tr.getScaleX());
                        alignment = 1;
                    }
                }

                // The text block plus both margins, in world units. If it fits, the block is
                // centered: with ts 0, bs 100, 60 pixels of text, 10-pixel margins and scale 1,
                // the box is 80 and peny = 0 + 10 + 10 = 20. Otherwise it starts one margin inside
                // ts.
                double box_height = (_text_height + 2 * _marginY)/Math.abs(_tr.getScaleY());

                if (_tr.getScaleY() > 0) {
                    if (box_height < bs - ts)
                        peny = ts + (bs - ts - box_height) / 2 + _marginY/Math.abs(_tr.getScaleY());
                    else
                        peny = ts + _marginY/Math.abs(_tr.getScaleY());
                } else {
                    // With a negative y scale the pen starts from bs and the same offsets are
                    // subtracted.
                    if (box_height < bs - ts)
                        peny = bs - (bs - ts - box_height) / 2 - _marginY / Math.abs(_tr.getScaleY());
                    else
                        peny = bs - _marginY/Math.abs(_tr.getScaleY());
                }
            } else {
                // Transformed horizontal text is rotated: by minus or plus a quarter turn
                // depending on the sign of the y scale in a vertical track, and always by a
                // quarter turn in a horizontal track. The converted text box decides whether the
                // block can be centered.
                Rectangle2D box_rg=convert(new cgRect(0,0,_text_height + 2 * _marginY,_text_height + 2 * _marginY),_tr,true);
                if (!_horizontal) {
                    if (_align == CG_TEXT_CENTER) {
                        penx = (ls + rs) / 2;
                        alignment = 9;
                    } else if (_align == CG_TEXT_LEFT) {
                        penx = ls + mx_rg.getWidth();
                        alignment = 4;
                    } else if (_align == CG_TEXT_RIGHT) {
                        penx = rs - mx_rg.getWidth();
                        alignment = 3;
                    }

                    double box_height = box_rg.getHeight();
                    if (_tr.getScaleY() > 0) {
                        if (box_height < bs - ts)
                            peny = bs - (bs - ts - box_height) / 2 - my_rg.getHeight();
                        else
                            peny = bs - my_rg.getHeight();
                        angle=-(float)(Math.PI/2);
                    } else {
                        if (box_height < bs - ts)
                            peny = ts + (bs - ts - box_height) / 2 + my_rg.getHeight();
                        else
                            peny = ts + my_rg.getHeight();
                        angle=(float)(Math.PI/2);
                    }
                } else {
                    if (_align == CG_TEXT_CENTER) {
                        penx = (ls + rs) / 2;
                        alignment = _tr.getScaleX()>=0 ? 9 : 7;
                    } else if (_align == CG_TEXT_LEFT) {
                        if (_tr.getScaleX()>=0) {
                            penx = ls + mx_rg.getWidth();
                            alignment = 3;
                        } else {
                            penx = rs - mx_rg.getWidth();
                            alignment = 1;
                        }
                    } else if (_align == CG_TEXT_RIGHT) {
                        if (_tr.getScaleX()>=0) {
                            penx = rs - mx_rg.getWidth();
                            alignment = 4;
                        } else {
                            penx = ls + mx_rg.getWidth();
                            alignment = 2;
                        }
                    }
                    angle = (float)(Math.PI/2);
                    double box_height = box_rg.getHeight();
                    if (box_height < bs - ts)
                        peny = bs - (bs - ts - box_height) / 2 - my_rg.getHeight();
                    else
                        peny = bs - my_rg.getHeight();
                }
            }

            // Each source line is drawn piece by piece, in the order getTextLayoutHeight cached
            // its wrapped layouts.
            for (int i = 0; i < split_text.length; i++) {
                if (split_text[i].length() <= 0)
                    split_text[i] = " ";

                int text_start = 0;
                int text_end = 0;

				// There must be a cache entry for every line; it is filled by the setters or by
				// the scale check above.
				Iterator<TextLayoutInfo> txl_iter = _infos.get(split_text[i]).iterator();

				while(true){
					TextLayoutInfo info=txl_iter.next();
					TextLayout layout=info.getLayout();
					if(layout==null){
						break;
					}

					// A piece runs from the previous piece's end index to this one's, so the
					// substrings match exactly what the measurer laid out.
					text_end = info.getPosition();
					String line = split_text[i].substring(text_start, text_end);

	                // Advance to the baseline of the line
	                if (i > 0 || text_start > 0) {
						if(!transformed)
	                    peny = peny + layout.getAscent()/_tr.getScaleY();
						else{
							if(!_horizontal){
								if(_tr.getScaleY() > 0)
									peny = peny - _tr.inverseTransform(new cgRect(0, 0, layout.getAscent(), layout.getAscent())).getHeight();
								else
									peny = peny + _tr.inverseTransform(new cgRect(0, 0, layout.getAscent(), layout.getAscent())).getHeight();
							}else{
								if(_tr.getScaleX() > 0)
									peny = peny - _tr.inverseTransform(new cgRect(0, 0, layout.getAscent(), layout.getAscent())).getHeight();
								else
									peny = peny - _tr.inverseTransform(new cgRect(0, 0, layout.getAscent(), layout.getAscent())).getHeight();
							}
						}
					}
						// Only in transformed mode does cgText get a size: the string's pixel
						// height and width, swapped for the rotated text. Otherwise both stay 0.
						if(transformed){
						txw = recalcTextLayout(_text_attr, line).getHeight();
            			txh = recalcTextLayout(_text_attr, line).getWidth();
						}

	                // Each piece becomes its own cgText at the current pen position, with the
	                // rotation and alignment code chosen above.
	                cgText text = new cgText(penx, peny, txw, txh, angle, alignment, line, false, true);
					 updateTextAttribute(text);

	                // Print text content
	                rd.render(text, bbox);

	                // Advance past descent and leading
					if(!transformed)
                    peny = peny + (layout.getDescent() + layout.getLeading()) / _tr.getScaleY();
					else{
						if(!_horizontal){
							if(_tr.getScaleY() >= 0)
								peny = peny - _tr.inverseTransform(new cgRect(0, 0, layout.getDescent() + layout.getLeading(),layout.getDescent() + layout.getLeading())).getHeight();
							else
								peny = peny + _tr.inverseTransform(new cgRect(0, 0, layout.getDescent() + layout.getLeading(),layout.getDescent() + layout.getLeading())).getHeight();
						} else {
							if(_tr.getScaleX() >= 0)
								peny = peny - _tr.inverseTransform(new cgRect(0, 0, layout.getDescent() + layout.getLeading(),layout.getDescent() + layout.getLeading())).getHeight();
							else
								peny = peny - _tr.inverseTransform(new cgRect(0, 0, layout.getDescent() + layout.getLeading(),layout.getDescent() + layout.getLeading())).getHeight();
						}
	                }

                    // Together with the ascent step, the advance after each piece equals ascent
                    // plus descent plus leading, the same amount getTextLayoutHeight summed for
                    // the box height.
                    text_start = text_end;
                }
            }
        } else {
            // Untransformed vertical text runs along depth: peny is placed by alignment along ts
            // and bs, and the lines stack across the track from penx. The rotation is minus or
            // plus a quarter turn, set by the sign of the y scale in a vertical track and fixed at
            // minus a quarter turn in a horizontal one.
            if (!transformed) {
                if (!_horizontal) {
                    if (_tr.getScaleY() > 0) {
                        if (_align == CG_TEXT_CENTER) {
                            peny = (ts + bs) / 2;
                            alignment = 10;
                        } else if (_align == CG_TEXT_LEFT) {
                            peny = bs - _marginY/Math.abs(_tr.getScaleY());
                            alignment = 1;
                        } else if (_align == CG_TEXT_RIGHT) {
                            peny = ts + _marginY/Math.abs(_tr.getScaleY());
                            alignment = 3;
                        }
                        angle=-(float)(Math.PI/2);
                    } else {
                        if (_align == CG_TEXT_CENTER) {
                            peny = (ts + bs) / 2;
                            alignment = 10;
                        } else if (_align == CG_TEXT_LEFT) {
                            peny = ts + _marginY/Math.abs(_tr.getScaleY());
                            alignment = 1;
                        } else if (_align == CG_TEXT_RIGHT) {
                            peny = bs - _marginY/Math.abs(_tr.getScaleY());
                            alignment = 3;
                        }
                        angle = (float)(Math.PI/2);
                    }
                    // The stacked lines plus both horizontal margins, in world units. They are
                    // centered across the track when they fit and otherwise start one margin
                    // inside ls.
                    double box_height = (_text_height + 2 * _marginX)/Math.abs(_tr.getScaleX());
                    if (box_height < rs - ls)
                        penx = ls + (rs - ls - box_height) / 2 + _marginX/Math.abs(_tr.getScaleX());
                    else
                        penx = ls + _marginX/Math.abs(_tr.getScaleX());
                } else {
                    if (_tr.getScaleX() > 0) {
                        if (_align == CG_TEXT_CENTER) {
                            peny = (ts + bs) / 2;
                            alignment = 10;
                        } else if (_align == CG_TEXT_LEFT) {
                            peny = bs - _marginY/Math.abs(_tr.getScaleY());
                            alignment = 1;
                        } else if (_align == CG_TEXT_RIGHT) {
                            peny = ts + _marginY/Math.abs(_tr.getScaleY());
                            alignment = 3;
                        }

                        angle = -(float)(Math.PI/2);
                        double box_height = (_text_height + 2 * _marginX)/Math.abs(_tr.getScaleX());
                        // With a negative x scale, the stack is placed from rs with the offsets
                        // subtracted.
                        if (_tr.getScaleX() > 0) {
                            if (box_height < (rs-ls))
                                penx = ls + (rs - ls - box_height)/2 + _marginX/Math.abs(_tr.getScaleX());
                            else
                                penx = ls + _marginX/Math.abs(_tr.getScaleX());
                        } else {
                            if (box_height < (rs-ls))
                                penx = rs - (rs - ls - box_height)/2 - _marginX/Math.abs(_tr.getScaleX());
                            else
                                penx = rs - _marginX/Math.abs(_tr.getScaleX());
                        }
                    } else {
                        // A negative x scale swaps the alignment codes for left and right but
                        // keeps the same anchor ends.
                        if (_align == CG_TEXT_CENTER) {
                            peny = (ts + bs) / 2;
                            alignment = 10;
                        } else if (_align == CG_TEXT_LEFT) {
                            peny = bs - _marginY/Math.abs(_tr.getScaleY());
                            alignment = 3;
                        } else if (_align == CG_TEXT_RIGHT) {
                            peny = ts + _marginY/Math.abs(_tr.getScaleY());
                            alignment = 1;
                        }
                        angle = -(float)(Math.PI/2);

                        double box_height = (_text_height + 2 * _marginX)/Math.abs(_tr.getScaleX());
                        if (_tr.getScaleX() > 0) {
                            if (box_height < (rs-ls))
                                penx = ls + (rs - ls - box_height)/2 + _marginX/Math.abs(_tr.getScaleX());
                            else
                                penx = ls + _marginX/Math.abs(_tr.getScaleX());
                        } else {
                            if (box_height < (rs-ls))
                                penx = rs - (rs - ls - box_height)/2 - _marginX/Math.abs(_tr.getScaleX());
                            else
                                penx = rs - _marginX/Math.abs(_tr.getScaleX());
                        }
                    }
                }
            } else {
                // Transformed vertical text is drawn unrotated. Lines stack from the rs side
                // inward, or from ls in a horizontal track with a negative x scale, and the
                // converted text box decides whether the stack is centered.
                Rectangle2D box_rg=convert(new cgRect(0,0,_text_height + 2 * _marginX,_text_height + 2 * _marginX),_tr,true);
                if (!_horizontal) {
                    if (_align == CG_TEXT_CENTER) {
                        peny = (ts + bs) / 2;
                        alignment = 9;
                    } else if (_align == CG_TEXT_LEFT) {
                        peny = _tr.getScaleY()>=0 ? (bs - my_rg.getHeight()) : (ts + my_rg.getHeight());
                        alignment = 4;
                    } else if (_align == CG_TEXT_RIGHT) {
                        peny = _tr.getScaleY()>=0 ? (ts + my_rg.getHeight()) : (bs - my_rg.getHeight());
                        alignment = 3;
                    }

                    angle = 0;
                    double box_height = box_rg.getWidth();
                    if (_tr.getScaleY() > 0) {
                        if (box_height < (rs-ls))
                            penx = rs - (rs - ls - box_height)/2 - mx_rg.getWidth();
                        else
                            penx = rs - mx_rg.getWidth();
                    } else {
                        if (box_height < (rs-ls))
                            penx = rs - (rs - ls - box_height)/2 - mx_rg.getWidth();
                        else
                            penx = rs - mx_rg.getWidth();
                    }
                } else {
                    if (_align == CG_TEXT_CENTER) {
                        peny = (ts + bs) / 2;
                        alignment = _tr.getScaleX()>=0 ? 9 : 7;
                    } else if (_align == CG_TEXT_LEFT) {
                        peny = _tr.getScaleX()>=0 ? (bs - my_rg.getHeight()) : (bs - my_rg.getHeight());
                        alignment = _tr.getScaleX()>=0 ? 3 : 1;
                    } else if (_align == CG_TEXT_RIGHT) {
                        peny = _tr.getScaleX()>=0 ? (ts + my_rg.getHeight()) : (ts + my_rg.getHeight());
                        alignment = _tr.getScaleX()>=0 ? 4 : 2;
                    }

                    angle = 0;
                    double box_height = box_rg.getWidth();
                    if (_tr.getScaleX() > 0) {
                        if (box_height < (rs-ls))
                            penx = rs - (rs - ls - box_height)/2 - mx_rg.getWidth();
                        else
                            penx = rs - mx_rg.getWidth();
                    } else {
                        if (box_height < (rs-ls))
                            penx = ls + (rs - ls - box_height)/2 + mx_rg.getWidth();
                        else
                            penx = ls + mx_rg.getWidth();
                    }
                }
            }

            // Same traversal as the horizontal case, but the pen moves along x from piece to piece
            // instead of y.
            for (int i = 0; i < split_text.length; i++) {
                if (split_text[i].length() <= 0)
                    split_text[i] = " ";

                int text_start = 0;
                int text_end = 0;

				Iterator<TextLayoutInfo> txl_iter = _infos.get(split_text[i]).iterator();

				while(true){
					TextLayoutInfo info=txl_iter.next();
					TextLayout layout=info.getLayout();
					if(layout==null){
						break;
					}

					text_end = info.getPosition();
					String line = split_text[i].substring(text_start, text_end);

                    // Advance to the baseline of the line
                    if (i > 0 || text_start > 0) {
                        // The ascent is converted with the x scale, or, when transformed, with the
                        // width of the inverse-transformed square.
                        if(!transformed)
                            penx = penx + layout.getAscent()/_tr.getScaleX();
                        else{
                            if(!_horizontal){
                                penx = penx - _tr.inverseTransform(new cgRect(0, 0, layout.getAscent(), layout.getAscent())).getWidth();
                            }
                            else{
                                if(_tr.getScaleX() > 0)
                                    penx = penx - _tr.inverseTransform(new cgRect(0, 0, layout.getAscent(), layout.getAscent())).getWidth();
                                else
                                    penx = penx + _tr.inverseTransform(new cgRect(0, 0, layout.getAscent(), layout.getAscent())).getWidth();
                            }
                        }
                    }

						// As in the horizontal case, cgText gets the string's swapped pixel size
						// only in transformed mode.
						if(transformed){
						txw = recalcTextLayout(_text_attr, line).getHeight();
            			txh = recalcTextLayout(_text_attr, line).getWidth();
						}

                    cgText text = new cgText(penx, peny, txw, txh, angle, alignment, line, false, true);
                    updateTextAttribute(text);

                    // Print text content
                    rd.render(text, bbox);

                    // Advance past descent and leading
                    if(!transformed)
                        penx = penx + (layout.getDescent() + layout.getLeading()) / _tr.getScaleX();
                    else{
                        if(!_horizontal)
                            penx = penx - _tr.inverseTransform(new cgRect(0,0,layout.getDescent() + layout.getLeading(),layout.getDescent() + layout.getLeading())).getWidth();
                        else{
                            if(_tr.getScaleX() >= 0)
                                penx = penx - _tr.inverseTransform(new cgRect(0,0,layout.getDescent() + layout.getLeading(),layout.getDescent() + layout.getLeading())).getWidth();
                            else
                                penx = penx + _tr.inverseTransform(new cgRect(0,0,layout.getDescent() + layout.getLeading(),layout.getDescent() + layout.getLeading())).getWidth();
                        }
                    }

                    // The next piece starts at this piece's end index.
                    text_start = text_end;
                }
            }
        }
    }

    /**
     * Translates the field's alignment constant for the node. Any value outside the three
     * constants falls back to ALG_LEFT.
     */
    private cgTextShapeNode.TextAlignment getNodeTextAlignment() {
        switch (getTextAlignment()) {
            case CG_TEXT_CENTER:
                return cgTextShapeNode.TextAlignment.ALG_CENTER;

            case CG_TEXT_LEFT:
                return cgTextShapeNode.TextAlignment.ALG_LEFT;

            case CG_TEXT_RIGHT:
                return cgTextShapeNode.TextAlignment.ALG_RIGHT;

            default:
                return cgTextShapeNode.TextAlignment.ALG_LEFT;
        }
    }

    /**
     * Apply the transformation or its inverse to the original rectangle
     *
     * @param rg cgRect
     * @param trans cgTransformation
     * @param type Whether to apply the inverse transformation
     * @return Transformed rectangle
     */
    private static Rectangle2D convert(cgRect rg, cgTransformation trans, boolean type) {
		Rectangle2D rect;
        if (trans != null)
            if (type){
            	rect = trans.inverseTransform(rg);
				rg=null;
			}
            else{
            	rect = trans.transformRect(rg);
				rg=null;
			}
        else
         	rect = rg;
		return rect;
    }


	/**
	 * Pairs a wrapped TextLayout with the end index of its characters in the source line. Each
	 * cached list ends with an entry holding a null layout and position -1, and render stops
	 * there.
	 */
	private static class TextLayoutInfo{
		private TextLayout _layout=null;
		private int _position=-1;

		TextLayoutInfo(TextLayout layout,int position){
			_layout=layout;
			_position=position;
		}

		TextLayout getLayout(){
			return _layout;
		}

		int getPosition(){
			return _position;
		}
	}
}
