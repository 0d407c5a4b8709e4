package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.axes.renderers.cgAxisRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgFixedSizeAxisRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgCompositeShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.gui.cgChartAxisControl;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.jchart.util.cgFontMetrics;
import com.quavilio.util.axes.TickGenerator;

import java.awt.Font;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;
import java.text.Format;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents the axis of the chart.
 */
public class cgChartAxisVisual extends cgChartVisual {

  /**
   * Ticks are drawn for the axis and the labels are located northern position of correspondent tick
   * and when axis is vertical it is located over it.
   */
  public static final int NORTH = 1;

  /**
   * Ticks are drawn for the axis and the labels are located southern position of correspondent tick
   * and when axis is vertical it is located below it.
   */
  public static final int SOUTH = 2;

  /**
   * Ticks are drawn for the axis and the labels are located western position of correspondent tick
   * and when axis is horizontal it is located above it.
   */
  public static final int WEST = 3;

  /**
   * Ticks are drawn for the axis and the labels are located eastern position of correspondent tick
   * and when axis is horizontal it is located below it.
   */
  public static final int EAST = 4;

  /**
   * Ticks are drawn for the axis and the labels are located northern position of correspondent tick
   * and when axis is vertical it is located over it. Base line is drawn from left to right.
   */
  public static final int HORIZONTAL_NORTH = 5;

  /**
   * Ticks are drawn for the axis and the labels are located southern position of correspondent tick
   * and when axis is vertical it is located below it. Base line is drawn from left to right.
   */
  public static final int HORIZONTAL_SOUTH = 6;

  /**
   * Ticks are drawn for the axis and the labels are located western position of correspondent tick
   * and when axis is horizontal it is located above it. Base line is drawn from bottom to top.
   */
  public static final int VERTICAL_WEST = 7;

  /**
   * Ticks are drawn for the axis and the labels are located eastern position of correspondent tick
   * and when axis is horizontal it is located below it. Base line is drawn from bottom to top.
   */
  public static final int VERTICAL_EAST = 8;

  /**
   * orientation ({@link #NORTH},{@link #SOUTH},{@link #WEST},{@link #EAST}, {@link #HORIZONTAL_NORTH}, {@link #HORIZONTAL_SOUTH} etc)
   */
  private int _orient;
  /**
   * the axis bounds in model coordinates
   */
  private cgRect _bounds;
  /**
   * ticks generator
   */
  private TickGenerator _tg;
  /**
   * the renderer of ticks and labels
   */
  private cgAxisRenderer _ar;
  /**
   * flags that direct what visible
   */
  private boolean _isBaseVisible, _isTicksVisible, _isLabelsVisible;
  /**
   * indicates how ticks and labels are shifted along the axis
   */
  private double _shift;
  // reusable shapes for label rendering
  private cgChartText _textShape;
  private cgLine _lineShape;
  private cgAttribute _labelAttr;

  // when true, ticks of grade -1 are skipped if neighbouring labels overlap
  private boolean isDetailSelfAdjustable = true;

  /**
   * Constructs axis visual with provided parameters.
   */
  public cgChartAxisVisual(int orient_, cgRect bounds_, TickGenerator tg_, cgAxisRenderer ar_) {
    setName("@108AXIS_CHART_SHAPE_NAME"); //NOI18N
    _orient = orient_;
    // _bounds is never null and is only ever updated in place, so the reference returned by
    // getAxisBounds stays the same object.
    _bounds = new cgRect(0f, 0f, 0f, 0f);
    if (bounds_ != null)
      _bounds.setFrame(bounds_);
    _tg = tg_;
    _ar = ar_;
    _isBaseVisible = false;
    _isTicksVisible = _isLabelsVisible = true;
    _textShape = new cgChartText();
    _lineShape = new cgLine();
  }

  public void setDetailSelfAdjustable(boolean isDetailSelfAdjustable) {
    this.isDetailSelfAdjustable = isDetailSelfAdjustable;
  }

  public boolean isDetailSelfAdjustable() {
    return isDetailSelfAdjustable;
  }

  @Override
  public Object clone() {
    // Bounds and the label attribute are copied so the clone can be resized and restyled on its
    // own. Generator and renderer stay shared. Text and line shapes are per-render scratch
    // objects, so each clone gets fresh ones.
    cgChartAxisVisual o = (cgChartAxisVisual)super.clone();
    o._bounds = new cgRect(_bounds);
    o._tg = _tg;
    o._ar = _ar;
    o._textShape = new cgChartText();
    o._lineShape = new cgLine();
    if (_labelAttr instanceof cgGraphicAttribute)
      o._labelAttr = ((cgGraphicAttribute) _labelAttr).duplicate();
    return o;
  }

  @Override
  public synchronized void render(cgShapeRenderer fp, cgRect bbox) {

    // The axis draws nothing in a picking pass, so it is never picked through the picking
    // renderer.
    if (fp instanceof cgPickingRenderer)
      return;

    cgRect bounds = getRectangle();
    // Empty visual bounds or empty axis bounds would give a degenerate fit transformation, so
    // nothing is drawn.
    if (!isVisible() || bounds.isEmpty() || _bounds.isEmpty())
      return;
    if (_ar == null || _tg == null)
      return;

    cgRect axisBox = getClientBounds(bounds);
    cgTransformation fitTr = new cgTransformation(_bounds, axisBox, false, false);

    // build complex transform: scale to the current renderer's coords and translate into the bounds;
    // if scaled transform is almost zero, we should do nothing
    cgTransformation oldTr = fp.getTransformation();
    // Null means the combined scale is close to zero. Stopping here keeps resetTickGenerator from
    // computing 1/scale on a near-zero value.
    cgTransformation scaleTr = buildScaleTransformation(oldTr, fitTr);
    if (scaleTr == null)
      return;

    // build transform for the base line
    cgTransformation localTr = (oldTr.cloneTransformation());
    // Used for the base line and tick geometry, without the rotation that newTr adds.
    localTr.concatenate(fitTr);

    // build transform for axis tests
    cgTransformation newTr = new cgTransformation();
    // Rotation is about the centre of the visual's rectangle and is applied before fitting model
    // bounds into it.
    if (this.getRotationAngle() != 0f)
      newTr.rotate(this.getRotationAngle(), bounds.getCenterX(), bounds.getCenterY());
    newTr.concatenate(fitTr);

    cgTransformation tr = oldTr.cloneTransformation();
    tr.concatenate(newTr);
    // The renderer keeps this transformation until it is restored at the end. Any early return
    // added between the two calls would leave the renderer with the wrong transformation.
    setTransformationToRenderer(fp, tr);

    renderBaseline(fp, bbox, localTr);

    if (_isTicksVisible || _isLabelsVisible) {
      resetTickGenerator(scaleTr);
      renderTicksAndLabels(fp, bbox, localTr, scaleTr);
    }

    setTransformationToRenderer(fp, oldTr);
  }

  @Override
  public cgChartControl getControl()
  {
    return new cgChartAxisControl(this);
  }

  /**
   * Axes hasn't any child shapes
   */
  @Override
  protected void setLayoutManager(cgLayoutManager layoutManager) throws UnsupportedOperationException{

    // Always throws, because an axis has no children to lay out.
    throw new UnsupportedOperationException("Axis visual hasn't layout manager"); //NOI18N
  }

  /**
   * Returns the axis bounds in model coordinates
   *
   * @return cgRect
   */
  public cgRect getAxisBounds() {
    return _bounds;
  }

  /**
   * Sets the axis bounds in model coordinates
   *
   */
  public void setAxisBounds(cgRect bounds) {
    // This is an identity check. Passing back the object returned by getAxisBounds after mutating
    // it changes nothing here and fires no event.
    if (_bounds != bounds) {
      if (bounds != null)
        _bounds.setFrame(bounds);
      else {
        // Null keeps x and y but zeroes the size, so render draws nothing until new bounds are
        // set.
        _bounds.width = 0.0;
        _bounds.height = 0.0;
      }
      firePropertyChanged(this);
    }
  }

  /**
   * Gets axis orientation ({@link #NORTH},{@link #SOUTH},{@link #WEST},{@link #EAST})
   *
   */
  public int getOrientation() {
    return _orient;
  }

  /**
   * Sets axis orientation ({@link #NORTH},{@link #SOUTH},{@link #WEST},{@link #EAST})
   *
   * @param orient_ orientation
   */
  public void setOrientation(int orient_) {
    if (_orient != orient_) {
      _orient = orient_;
      firePropertyChanged(this);
    }
  }

  /**
   * Returns the ticks generator
   *
   */
  public TickGenerator getTickGenerator() {
    return _tg;
  }

  /**
   * Sets the ticks generator
   *
   */
  public void setTickGenerator(TickGenerator tg) {
    if (_tg != tg) {
      _tg = tg;
      firePropertyChanged(this);
    }
  }

  /**
   * Returns the ticks renderer for the axis
   *
   */
  public cgAxisRenderer getAxisRenderer() {
    return _ar;
  }

  /**
   * Sets the ticks renderer for the axis
   *
   */
  public void setAxisRenderer(cgAxisRenderer ar) {
    if (_ar != ar) {
      _ar = ar;
      firePropertyChanged(this);
    }
  }

  /**
   * Returns true if base line is visible
   *
   */
  public boolean isBaseLineVisible() {
    return _isBaseVisible;
  }

  /**
   * Sets the base line visible/invisible
   *
   * @param b boolean
   */
  public void setBaseLineVisible(boolean b) {
    if (_isBaseVisible != b) {
      _isBaseVisible = b;
      firePropertyChanged(this);
    }
  }

  /**
   * Returns true if ticks are visible
   *
   */
  public boolean isTicksVisible() {
    return _isTicksVisible;
  }

  /**
   * Sets the ticks visible/invisible
   *
   * @param b boolean
   */
  public void setTicksVisible(boolean b) {
    if (_isTicksVisible != b) {
      _isTicksVisible = b;
      firePropertyChanged(this);
    }
  }

  /**
   * Returns true if lables are visible
   *
   */
  public boolean isLabelsVisible() {
    return _isLabelsVisible;
  }

  /**
   * Sets the labels visible/invisible
   *
   * @param b boolean
   */
  public void setLabelsVisible(boolean b) {
    if (_isLabelsVisible != b) {
      _isLabelsVisible = b;
      firePropertyChanged(this);
    }
  }

  /**
   * Sets the font for the tick label
   *
   * @param f Font
   */
  public void setTickLabelFont(Font f) {
    // Once a font is set, renderLabel no longer adopts the renderer's label attribute, because
    // _labelAttr is already non-null.
    if (_labelAttr == null)
      _labelAttr = new cgGraphicAttribute();
    // _labelAttr is used for _textShape and in renderLabel(...) we set _textShape.attribute
    _labelAttr.setFont(f);
  }

  /**
   * Gets the font of the label
   *
   */
  public Font getTickLabelFont() {
    // Null until a font has been set or a label has been rendered.
    return (_labelAttr != null) ? _labelAttr.getFont() : null;
  }

  /**
   * Returns the offset of ticks and labels; 0 means no offset
   *
   * @return double
   */
  public double getOffset() {
    return _shift;
  }

  /**
   * Sets the offset of ticks and labels; 0 means no offset
   *
   * @param shift double
   */
  public void setOffset(double shift) {
    if(_shift!=shift) {
      _shift = shift;
      firePropertyChanged(this);
    }
  }

/*****************************************************************************
                          helpers
 *****************************************************************************/

  /**
   * Renders the base line if necessary (_isBaseVisible == true)
   */
  private void renderBaseline(cgShapeRenderer fp, cgRect bbox, cgTransformation localTr) {
    if (_isBaseVisible) {
      cgShape shape = _ar.getBaseLine(_orient, _bounds, localTr);
      if (shape != null && shape.isVisible()) {
        if (shape instanceof cgCompositeShape)
          shape.render(fp, bbox);
        else if (shape.getAttribute() != null)
          shape.render(fp, bbox);
      }
    }
  }

  /**
   * Makes tick generator ready to render - resets it
   */
  private void resetTickGenerator(cgTransformation scaleTr) {

    // An orientation outside 1..8 leaves all values at zero, so the generator is reset with an
    // empty range and d2u of 0.
    double modelStart = 0f, modelStop = 0f;
    double min = 0f, max = 0f;
    double d2u = 0f; // device2user

    // define coordinate orientation
    switch (_orient) {
      case NORTH:
      case SOUTH:
      case HORIZONTAL_NORTH:
      case HORIZONTAL_SOUTH:
        modelStart = _bounds.getLeft();
        modelStop = _bounds.getRight();
        min = _bounds.getLeft();
        max = _bounds.getRight();
        // Model units per device unit. For example, a scale of 50 device units per model unit
        // gives d2u = 0.02.
        d2u = 1f / scaleTr.getScaleX();
        break;
      case WEST:
      case EAST:
      case VERTICAL_WEST:
      case VERTICAL_EAST:
        // Vertical axes run from bottom to top.
        modelStart = _bounds.getBottom();
        modelStop = _bounds.getTop();
        min = _bounds.getBottom();
        max = _bounds.getTop();
        d2u = 1f / scaleTr.getScaleY();
        break;
    }

    _tg.reset(modelStart, modelStop, min, max, d2u);
  }

  /**
   * Renders ticks and labels.
   */
  private void renderTicksAndLabels(cgShapeRenderer fp, cgRect bbox, cgTransformation localTr, cgTransformation scaleTr) {

    boolean skip = false;

    if (isDetailSelfAdjustable) {
      // This pass consumes the tick generator and walks every tick once before drawing starts.
      skip = checkIntersects(localTr, scaleTr);
    }

    // Needed because checkIntersects has exhausted the generator.
    resetTickGenerator(scaleTr);

    // main cycle
    while (_tg.hasNext()) {

      Object obj = _tg.next();
      double pos = _tg.getTickPosition();
      int type = _tg.getTickType();
      int grade = _tg.getTickGrade();

      // labels overlap: leave out ticks of grade -1
      if (skip && grade == -1)
        continue;

      cgShape shape = _ar.getTick(_orient, _bounds, localTr,
          obj, pos,
          type, grade);
      // A null tick ends the whole loop, so no later ticks or labels are drawn.
      if (shape == null)
        break;
      cgRect bb = shape.getBoundingBox(localTr);
      if (bb == null)
        continue;
      double x = bb.getCenterX(), y = bb.getCenterY();
      x += getHorizontalShift();
      y += getVerticalShift();

      // check if tick/label are in the axis bounds bounds

      // this may happen if we change _bounds axis 0 point by resize,
      // but we don't need to change user axis rect
      // and draw ticks and lables next to axis bounds
      // (we can draw them only when _bounds can grow)
      //

      if (y < _bounds.y || y > _bounds.y + _bounds.height)
        continue;
      if (x < _bounds.x || x > _bounds.x + _bounds.width)
        continue;

      // render ticks
      if (_isTicksVisible)
        renderTick(fp, bbox, shape.getAttribute(), bb.x, bb.y, bb.width, bb.height, x, y);

      // render labels
      if (_isLabelsVisible) {
        // prepare label
        try {
          // If the renderer throws, shape keeps the tick shape, and the label is drawn with the
          // tick's attribute.
          shape = _ar.getLabel(_orient, _bounds, localTr,
              obj, pos,
              type, grade);
        }catch (IllegalArgumentException e) {
          Logger.getLogger(cgChartAxisVisual.class.getName()).log(Level.INFO, "Error in axis renderer", e);
        }
        String str = formatLabel(obj, grade);
        // A null or empty label is skipped, but its tick has already been drawn.
        if (str != null && str.length() != 0) {
          // render label
          renderLabel(fp, bbox, shape.getAttribute(), scaleTr, str, x, y, bb.width, bb.height);
        }
      }
    }
  }

  /**
   * Checks whether the bounding boxes of consecutive labels inside the axis
   * bounds intersect. Returns true also if the renderer gives no tick shape.
   */
  private boolean checkIntersects(cgTransformation localTr, cgTransformation scaleTr) {

    // TODO: check all pairs: (minor/minor; minor/major; major/major)

    cgRect prevbb = null;

    // Each label is compared only with the previous in-range label, not with every other label.
    while (_tg.hasNext()) {
      Object obj = _tg.next();
      double pos = _tg.getTickPosition();
      int type = _tg.getTickType();
      int grade = _tg.getTickGrade();
      String str = formatLabel(obj, grade);

      cgShape shape = _ar.getTick(_orient, _bounds, localTr,
                                  obj, pos,
                                  type, grade);

      // With no tick shape, overlap is assumed, so every grade -1 tick is skipped.
      if(shape == null)
        return true;

      cgRect bb = shape.getBoundingBox(localTr);
      if(bb == null)
        continue;

      double x = bb.getCenterX(), y = bb.getCenterY();
      x += getHorizontalShift();
      y += getVerticalShift();

      if (y < _bounds.y || y > _bounds.y + _bounds.height)
        continue;
      if (x < _bounds.x || x > _bounds.x + _bounds.width)
        continue;

      _textShape.setText(x, y, str);
      _textShape.setScaleTransformation(scaleTr);
      cgRect bbox = _textShape.getBoundingBox(scaleTr);

      if(prevbb != null) {
        if(prevbb.intersectsRect(bbox))
          return true;
      }

      prevbb = bbox;
    }

    return false;
  }

  /**
   * The shift moves only horizontal axes along x. For example, _shift 5 on SOUTH moves every tick
   * and label 5 units right.
   */
  private double getHorizontalShift() {
    if(_shift != 0f) {
      switch (_orient) {
        case NORTH:
        case SOUTH:
        case HORIZONTAL_NORTH:
        case HORIZONTAL_SOUTH:
          return _shift;
        default:
          return 0f;
      }
    }
    else {
      return 0f;
    }
  }

  /**
   * Same as getHorizontalShift, but vertical axes shift along y.
   */
  private double getVerticalShift() {
    if(_shift != 0f) {
      switch (_orient) {
        case WEST:
        case EAST:
        case VERTICAL_WEST:
        case VERTICAL_EAST:
          return _shift;
        default:
          return 0f;
      }
    }
    else {
      return 0f;
    }
  }

  /**
   * A null value gives no label. Without a format, or when the format rejects the value, toString
   * is used.
   */
  private String formatLabel(Object obj, int grade) {
    if (obj == null)
      return null;

    String str = null;
    Format format = _ar.getLabelFormat(grade);
    boolean useToString = (format == null);
    if (!useToString) {
      try {
        str = format.format(obj);
      } catch (IllegalArgumentException e) {
        useToString = true;
      }
    }

    if (useToString)
      str = obj.toString();

    return str;
  }

  /**
   * Label position is derived from the tick centre (x, y) and the tick box size (w, h).
   */
  private void renderLabel(cgShapeRenderer fp, cgRect bbox, cgAttribute labelAttr, cgTransformation scaleTr, String str, double x, double y, double w, double h) {
    _textShape.setText(x, y, str);
    _textShape.setScaleTransformation(scaleTr);

    // first time try to use renderer attribute
    if (_labelAttr == null) {
      // The first renderer attribute seen is kept for all later labels, even if the renderer
      // returns different attributes per grade.
      _labelAttr = labelAttr;
    }
    _textShape.setAttribute(_labelAttr); // form _textShape attribute by _labelAttr

    cgRect tb = _textShape.getBoundingBox(scaleTr);

    switch (_orient) {
      case NORTH:
      case HORIZONTAL_NORTH:
        // center over point
        x -= tb.width / 2f;
        y += h;
        break;
      case SOUTH:
      case HORIZONTAL_SOUTH:
        // center over point
        x -= tb.width / 2f;
        // Moves the text below the tick by its own height plus the tick height.
        y -= tb.height + h;
        break;
      case WEST:
      case VERTICAL_WEST:
        // right align
        x = x - tb.width - w;
        // center on line
        y -= tb.height / 2f;
        break;
      case EAST:
      case VERTICAL_EAST:
        // left align
        x = x + w;
        // center on line
        y -= tb.height / 2f;
        break;
    }

    // Clears any rotation left on the shared text shape from an earlier call.
    _textShape.rotate(0f);
    _textShape.setText(x, y, str);
    _textShape.render(fp, bbox);
  }

  /**
   * Draws one tick
   * centerX, centerY in model coords
   */
  private void renderTick(cgShapeRenderer fp, cgRect bbox, cgAttribute tickAttr, double x, double y, double w, double h, double centerX, double centerY) {

    // Set on every call because the same line shape is reused for all ticks.
    _lineShape.setAttribute(tickAttr); // this works for renders with precalculated attributes
    _lineShape.rotate(0f);
    // just draw a line in the rectangle
    switch (_orient) {
      case NORTH:
      case HORIZONTAL_NORTH:
        // A vertical line through the tick centre spans the box height. West and east axes get a
        // horizontal line spanning the box width.
        _lineShape.setLine(centerX, y, centerX, y + h);
        break;
      case SOUTH:
      case HORIZONTAL_SOUTH:
        _lineShape.setLine(centerX, y, centerX, y + h);
        break;
      case WEST:
      case VERTICAL_WEST:
        _lineShape.setLine(x, centerY, x + w, centerY);
        break;
      case EAST:
      case VERTICAL_EAST:
        _lineShape.setLine(x, centerY, x + w, centerY);
        break;
    }

    _lineShape.render(fp, bbox);
  }
  /*
   *  Get perfered width of axis
   */
  @Override
  public double getPreferredWidth(){
    // Assumes _ar is a cgFixedSizeAxisRenderer. Any other renderer type throws ClassCastException.
    cgAttribute attr = ((cgFixedSizeAxisRenderer)_ar).getLabelsAttribute();
    double tickWidth = ((cgFixedSizeAxisRenderer)_ar).getTickSize();
    if(attr != null){
      Font font = attr.getFont();
      if(font == null)font = cgFontMetrics.createDefaultFont();
      // Values are truncated to int and printed as doubles, so 12.7 is measured as "12.0". The
      // label format is not used here.
      String miny = Double.toString((int)_bounds.getMinY());
      String maxy = Double.toString((int)_bounds.getMaxY());
      GlyphVector g = cgFontMetrics.createGlyphVector(font,miny);
      Shape sh = g.getOutline();
      Rectangle2D b2d = sh.getBounds2D();
      double pw = b2d.getWidth();
      g = cgFontMetrics.createGlyphVector(font,maxy);
      sh = g.getOutline();
      b2d = sh.getBounds2D();
      pw = Math.max(pw,b2d.getWidth());
      // Width of the wider of the two labels plus the tick size.
      return pw + tickWidth;
    }
    // With no label attribute, the inherited preferred width applies.
    return super.getPreferredWidth();
  }

}
