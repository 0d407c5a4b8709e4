/*
 * Draws a chart legend as a grid of symbol-plus-text items gathered from one or more legend
 * sources, and keeps the legend's preferred size in step with that content. calcGeometry measures
 * every item's text with the current font, sizes the grid from the row/column count and
 * orientation, and centres the result on the client bounds; the result is cached in _geometry
 * until the next property change. render fits the cached box into the client bounds, stacks flip,
 * rotation and fit transformations onto the renderer, then draws the shadow, background, items and
 * border in that order before restoring the renderer's transformation. Sources report changes
 * through a shared listener, which recomputes the preferred size and fires a property change.
 */
package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgStroke;
import com.quavilio.jchart.datasource.cgLegendSource;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgLegendControl;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgChartText;
import com.quavilio.jchart.shapes.cgRoundedRectangle;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.jchart.shapes.layout.cgLayoutable;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * Setters follow one pattern: change state only when the value differs, invalidate the layout,
 * recompute the preferred size when it depends on the change, then fire a property change that
 * also drops the cached geometry.
 */
public class cgLegendVisual extends cgAbstractLegendVisual {

  /**
   * Starting width and height of the legend box; with no items the box is this size in both
   * directions, and with items the width still starts from it.
   */
  private static final double EMPTY_LEGEND_SIZE = 25.0;
  /**
   * Horizontal inset of the item grid inside the legend box; calcGeometry may widen it to fill a
   * larger preferred width.
   */
  private static final double H_MARGIN = 1.0 * 5;
  private static final double V_MARGIN = 1.0 * 5;
  /**
   * Gap between rows, as a fraction of the tallest item's text height.
   */
  private static final double V_SPACING = 1.0 / 2.0;
  /**
   * Gap between columns, as a multiple of the item height rather than the width.
   */
  private static final double H_SPACING = 1.0;
  /**
   * Factor applied to the widest measured text so each cell has room for the symbol as well;
   * drawItem divides by it to split a cell between symbol and text.
   */
  private static final double LABEL_SCALLING = 1.2f;

  /**
   * Cached result of calcGeometry: the grid's margins, cell size, row and column counts, and the
   * legend box in legend coordinates.
   */
  protected static final class LegendItemGeometry implements Cloneable {
    int _rowCount;
    int _colCount;
    double _hMargin;
    double _vMargin;
    double _itemWidth;
    double _itemHeight;
    cgRect _bbox;

    public LegendItemGeometry(
                              double hMargin,
                              double vMargin,
                              double itemWidth,
                              double itemHeight,
                              int rowCount,
                              int colCount,
                              cgRect bbox) {
      super();
      _hMargin = hMargin;
      _vMargin = vMargin;
      _itemWidth = itemWidth;
      _itemHeight = itemHeight;
      _rowCount = rowCount;
      _colCount = colCount;
      _bbox = bbox;
    }

    /**
     * Copies the box so the clone and the original never share one mutable rectangle; the
     * exception branch cannot be reached because the class implements Cloneable.
     */
    public Object clone() {
      LegendItemGeometry clone;
      try {
        clone = (LegendItemGeometry) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new UnsupportedOperationException(e);
      }

      if (_bbox != null) {
        clone._bbox = new cgRect(_bbox);
      }
      return clone;
    }
  }

  /**
   * Registered on every added source; a change in a source resizes the legend and reports the
   * change, using the event's source when there is one and the legend itself otherwise.
   */
  private static class InnerShapeListener implements cgChartEventListener {

    private cgLegendVisual _visual;

    public InnerShapeListener(cgLegendVisual visual) {
      super();
      _visual = visual;
    }

    public void invalidate(EventObject source) {
      _visual.updatePreferredSize(false);

      if (source != null) {
        _visual.firePropertyChanged(source.getSource());
      } else {
        _visual.firePropertyChanged(_visual);
      }
    }
  }

  private InnerShapeListener _listener;
  private java.util.List<cgLegendSource> _sources;
  private boolean _autoDesiredSize;
   private boolean _autoUpdate;
  /**
   * Target count that limits the grid: in vertical mode it bounds the columns, in horizontal mode
   * the rows (see calcGeometry).
   */
  private int _rcCount; // row/column count
  private boolean _keepAspectRatio;
   private boolean _vertical;
  private double _preferredWidth;
  private double _preferredHeight;
  private Color _textColor;
   private Font _font;
   /**
    * Scratch attribute rewritten on each border and text draw; it holds no lasting state between
    * calls.
    */
   private cgGraphicAttribute _attr;
   private cgChartText _textShape;
   private cgRoundedRectangle _renderableRectangle;
  /**
   * Lazily built by calcGeometry and set back to null by firePropertyChanged, so any property
   * change forces a recomputation on next use.
   */
  private LegendItemGeometry _geometry;

  public cgLegendVisual() {
    setName(ResourceLoader.getString("@100LEGEND_SHAPE_NAME"));
    _listener = new InnerShapeListener(this);
    _sources = new ArrayList<cgLegendSource>();
    _autoDesiredSize = true;
    _autoUpdate = true;
    _keepAspectRatio = false;
    _vertical = true;
    _rcCount = 1;
    _attr = new cgGraphicAttribute();
    _textShape = new cgChartText();
    _renderableRectangle = new cgRoundedRectangle();
    _textColor = Color.black;
    _font = cgFontMetrics.createDefaultFont();
    // Runs last because calcGeometry reads the font, sources and flags set above.
    updatePreferredSize(false);
  }

      /**
   * Creates a legend and sets up default margins for the given position
   */
  public cgLegendVisual(cgCrossLayout.Position legendPosition) {
    this();
    // Puts a 10-unit margin on the side that faces the chart: a legend to the west gets a right
    // margin, to the north a bottom margin, and so on; any other position keeps the default
    // margins.
    legendPosition = cgCrossLayout.Position.convertToNewEnumValues(legendPosition);
    if (cgCrossLayout.Position.WEST.equals(legendPosition)) {
      getMargins().setRight(10);
    } else if (cgCrossLayout.Position.EAST.equals(legendPosition)) {
      getMargins().setLeft(10);
    } else if (cgCrossLayout.Position.NORTH.equals(legendPosition)) {
      getMargins().setBottom(10);
    } else if (cgCrossLayout.Position.SOUTH.equals(legendPosition)) {
      getMargins().setTop(10);
    }
  }

  /**
   * Clone method. Clone got a data sources, but does not clone them (references are equal)
   */
  public Object clone() {
    cgLegendVisual clone = (cgLegendVisual) super.clone();
    // The listener must point at the new instance, or changes would resize the original legend.
    clone._listener = new InnerShapeListener(clone);
    clone._sources = new ArrayList<cgLegendSource>(_sources);
    // The scratch objects are replaced so two legends never write into the same attribute, text or
    // rectangle while drawing.
    clone._attr = new cgGraphicAttribute();
    clone._textShape = new cgChartText();
    clone._renderableRectangle = new cgRoundedRectangle();

    if (_geometry != null) {
      clone._geometry = (LegendItemGeometry) _geometry.clone();
    }

    if (_font != null) {
      // Rebuilt from name, style and size only.
      clone._font = new Font(_font.getName(), _font.getStyle(), _font.getSize());
    }
    return clone;
  }

  public void render(cgShapeRenderer fp, cgRect bbox) {
    // Everything below works in client-bound coordinates; an invisible legend or an empty client
    // area draws nothing.
    cgRect bounds = getClientBounds(getRectangle());
    if (!isVisible() || bounds.isEmpty()) {
      return;
    }

    if (_geometry == null) {
      _geometry = calcGeometry();
    }

    cgRect orgBox = _geometry._bbox;
    // The first fit transformation is only used to measure scale for the aspect-ratio check; it is
    // rebuilt further down once legendBox is final.
    cgRect legendBox = checkOutbounds(orgBox, bounds);
    cgTransformation fitTr = new cgTransformation(orgBox, legendBox, false, false);

    cgTransformation oldTr = fp.getTransformation();

    legendBox = checkKeepAspectRatio(oldTr, fitTr, legendBox, bounds);

    // flip transformation
    cgRect invalid_bbox = bbox;
    Shape clip = null;
    cgTransformation flipTr = null;
    // A flip maps the client bounds onto the whole rectangle with a negated height or width,
    // mirroring around its far edge.
    if (isVerticalFlip() || isHorizontalFlip()) {
      cgRect newBound = new cgRect(getRectangle());
      if (isVerticalFlip()) {
        newBound.y += newBound.height;
        newBound.height *= -1;
      }

      if (isHorizontalFlip()) {
        newBound.x += newBound.width;
        newBound.width *= -1;
      }

      flipTr = new cgTransformation(bounds, newBound, false, false);
    }

    cgTransformation oldFlipTr = oldTr;
    if (flipTr != null) {
      oldFlipTr = oldTr.cloneTransformation();
      oldFlipTr.concatenate(flipTr);
      // The dirty rectangle is carried back through each transformation in turn so that it ends up
      // in the same legend coordinates the render methods draw in.
      invalid_bbox = flipTr.inverseTransform(bbox);
    }

    // transformation
    fitTr = new cgTransformation(orgBox, legendBox, false, false);

    // Rebuilt from the final legendBox, since checkKeepAspectRatio may have shrunk it.
    cgTransformation newTr = oldFlipTr.cloneTransformation();
    if (isClippingEnable()) {
      cgTransformation tr = oldFlipTr.cloneTransformation();
      tr.concatenate(fitTr);
      clip = getBoundingBoxWithoutRotation(tr);
    }

    float angle2apply = getRotationAngle();
    if (angle2apply != 0) {
      // A single mirror reverses the visual sense of rotation, so the angle is negated when
      // exactly one flip is active; two flips cancel out and keep the angle.
      if ((isVerticalFlip() && !isHorizontalFlip()) || (!isVerticalFlip() && isHorizontalFlip())) {
        angle2apply = -1.0f * angle2apply;
      }

      cgTransformation rotationTr = new cgTransformation();
      rotationTr.rotate(angle2apply, getRectangle().getCenterX(), getRectangle().getCenterY());
      invalid_bbox = rotationTr.inverseTransform(invalid_bbox);
      newTr.concatenate(rotationTr);
    }

    newTr.concatenate(fitTr);
    invalid_bbox = fitTr.inverseTransform(invalid_bbox);

    if (isClippingEnable()) {
      clip = newTr.createTransformedShape(clip);
    }

    setTransformationToRenderer(fp, newTr);

    if (isClippingEnable()) {
      fp.setClipping(clip);
    }

    // Order matters: each layer paints over the one before, so the border ends up above the items
    // and the shadow below the background.
    renderShadow(fp, invalid_bbox, oldTr, oldFlipTr);
    renderBackground(fp, invalid_bbox, oldTr, oldFlipTr);
    renderContents(fp, invalid_bbox, oldTr, oldFlipTr);
    renderBorder(fp, invalid_bbox, oldTr, oldFlipTr);

    // The clip is cleared before the renderer's transformation is put back, so later shapes are
    // not clipped to the legend.
    if (isClippingEnable()) {
      fp.setClipping(null);
    }

    // reset old transformation
    setTransformationToRenderer(fp, oldTr);
  }

   public cgChartControl getControl() {
    return new cgLegendControl(this);
  }

  protected void setLayoutManager(cgLayoutManager layoutManager)
      throws UnsupportedOperationException {
    // The legend arranges its items itself, so a layout manager can't be installed.
    throw new UnsupportedOperationException("Legend hasn't layout manager"); //NOI18N
  }

  protected void firePropertyChanged(Object source) {
    // Drops the cached geometry on every change, so the next render or size query measures anew.
    _geometry = null;
    super.firePropertyChanged(source);
  }

  /**
   * Negative sizes are clamped to zero before being stored.
   */
  public void setPreferredSize(double width, double height) {
    if (width < 0) {
      width = 0;
    }

    if (height < 0) {
      height = 0;
    }

    _preferredWidth = width;
    _preferredHeight = height;
    invalidateLayout();
    updateAllLayouts();
    firePropertyChanged(this);
  }

   public double getPreferredWidth() {
    return _preferredWidth;
  }

   public double getPreferredHeight() {
    return _preferredHeight;
  }

  public boolean isEmpty() {
    // Empty means only hidden; a visible legend with no sources is not empty.
    return !super.isVisible();
  }

   public Color getTextColor() {
    return _textColor;
  }

   public void setTextColor(Color textColor) {
    // A null colour always passes the test, so setting null stores it and fires even when the
    // colour is already null; setFont behaves the same way.
    if ((textColor == null) || (!textColor.equals(_textColor))) {
      _textColor = textColor;
      firePropertyChanged(this);
    }
  }

   public Font getFont() {
    return _font;
  }

   public void setFont(Font font) {
    if ((font == null) || (!font.equals(_font))) {
      _font = font;
      invalidateLayout();
      // Text bounds depend on the font, so the preferred size is recomputed.
      updatePreferredSize(false);
      firePropertyChanged(this);
    }
  }

  /**
   * Null is ignored; there is no duplicate check, so the same source added twice is listed, and
   * its items drawn, twice.
   */
  public void addSource(cgLegendSource source) {
    if (source != null) {
      source.addChartAttributeEventListener(_listener);
      _sources.add(source);
      invalidateLayout();
      updatePreferredSize(false);
      firePropertyChanged(this);
    }
  }

  public void removeSource(cgLegendSource source) {
    // Only a listed source is detached; List.remove drops its first occurrence.
    if ((source != null) && (_sources.contains(source))) {
      source.removeChartAttributeEventListener(_listener);
      _sources.remove(source);
      invalidateLayout();
      updatePreferredSize(false);
      firePropertyChanged(this);
    }
  }

  public void removeAllSources() {
    // An empty list causes no invalidation or notification.
    if (_sources.size() > 0) {
      for (int i = 0; i < _sources.size(); i++) {
        cgLegendSource source = _sources.get(i);
        source.removeChartAttributeEventListener(_listener);
      }

      _sources.clear();
      invalidateLayout();
      updatePreferredSize(false);
      firePropertyChanged(this);
    }
  }

   public boolean isAutoUpdatePreferredSize() {
    return _autoUpdate;
  }

  public void setAutoUpdatePreferredSize(boolean auto) {
    if (_autoUpdate != auto) {
      _autoUpdate = auto;
      invalidateLayout();
      // Switching auto-update on resizes at once; switching it off keeps the last preferred size.
      if (_autoUpdate) {
        updatePreferredSize(false);
      }
      firePropertyChanged(this);
    }
  }

  public boolean isAutoDesiredSize() {
    return _autoDesiredSize;
  }

  public void setAutoDesiredSize(boolean auto) {
    if (_autoDesiredSize != auto) {
      _autoDesiredSize = auto;
      // The size isn't recomputed here; the new mode takes effect when the geometry is next built.
      invalidateLayout();
      firePropertyChanged(this);
    }
  }

  public int getRowOrColumnCount() {
    return _rcCount;
  }

  /**
   * No range check is made on count; it divides item counts in calcGeometry.
   */
  public void setRowOrColumnCount(int count) {
    if (count != _rcCount) {
      _rcCount = count;
      invalidateLayout();
      updatePreferredSize(false);
      firePropertyChanged(this);
    }
  }

  public boolean isKeepAspectRatio() {
    return _keepAspectRatio;
  }

  public void setKeepAspectRatio(boolean ration) {
    if (_keepAspectRatio != ration) {
      _keepAspectRatio = ration;
      invalidateLayout();
      updatePreferredSize(false);
      firePropertyChanged(this);
    }
  }

   public boolean isVertical() {
    return _vertical;
  }

   public void setVertical(boolean orientation) {
    if (orientation != _vertical) {
      _vertical = orientation;
      invalidateLayout();
      updatePreferredSize(false);
      firePropertyChanged(this);
    }
  }

  public void updatePreferredSize(boolean withNotification) {
    // With auto-update off, the preferred size stays whatever was last set.
    if (!_autoUpdate) {
      return;
    }

    boolean auto = _autoDesiredSize;
    // Forcing auto mode makes calcGeometry return the natural content size; otherwise it would
    // stretch to the current preferred size and feed that size back into itself.
    _autoDesiredSize = true;

    cgRect bbox = calcGeometry()._bbox;

    boolean notify = isChartNotificationEnabled();
    // Chart notification is switched off while setPreferredSize runs and then set back to its
    // earlier state.
    setChartNotificationEnabled(false);
    setPreferredSize(bbox.width, bbox.height);
    setChartNotificationEnabled(notify);

    _autoDesiredSize = auto;

    if (withNotification) {
      firePropertyChanged(this);
    }
  }

  protected void fireAdded(int index, cgLayoutable shape)
      throws UnsupportedOperationException {
    // allows remove shapes, but does not allow to add shapes to legend. remove first, after that throw exception
    fireRemoved(shape);
    throw new UnsupportedOperationException("Legend doesn't allow to add new shapes"); //NOI18N
  }

  protected void renderBackground(cgShapeRenderer fp, cgRect bbox, cgTransformation oldTr, cgTransformation oldFlipTr) {
    // Draws only when a chart attribute exists and the background is visible; the background box
    // is the cached legend box, drawn under the renderer's current transformation, which render
    // has set.
    if ((getChartAttribute() == null) || (!getBackground().isVisible())) {
      return;
    }

    if (_geometry == null) {
      _geometry = calcGeometry();
    }

    cgRect box = _geometry._bbox;

    getBackground().setRectangle(box);
    getBackground().setTransformation(fp.getTransformation());

    if (getChartAttribute() != null) {
      getBackground().setRadius(getChartAttribute().getBorderCorners());
    } else {
      getBackground().setRadius(0);
    }

    getBackground().render(fp, bbox);
  }

  protected void renderBorder(cgShapeRenderer fp, cgRect bbox, cgTransformation oldTr, cgTransformation oldFlipTr) {
    if ((getChartAttribute() == null) || (!getChartAttribute().isBorderVisible())) {
      return;
    }

    // Starts from the default attribute on each call, then sets the fixed fill and line styles,
    // and lets the border stroke, when present, override every line property.
    _attr.copyPropertiesFrom(getDefaultAttribute());

    _attr.setFillStyle(2);
    _attr.setLineStyle(1);

    cgStroke border = getChartAttribute().getBorder();
    if (border != null) {
      _attr.setLineStyle(border.getLineStyle());
      _attr.setLineCap(border.getLineCap());
      _attr.setLineJoin(border.getLineJoin());
      _attr.setLineColor(border.getLineColor());
      _attr.setLineWidth(border.getLineWidth());
      _attr.setMiterLimit(border.getMiterLimit());
    }

    if (_geometry == null) {
      _geometry = calcGeometry();
    }

    cgRect box = _geometry._bbox;

    // Corner radius comes from the same attribute as the background, so the border follows the
    // background's outline.
    _renderableRectangle.setRadius(getChartAttribute().getBorderCorners());
    _renderableRectangle.setRectangle(box);
    _renderableRectangle.setAttribute(_attr);
    _renderableRectangle.render(fp, bbox);
  }

  protected void renderContents(cgShapeRenderer fp, cgRect bbox, cgTransformation oldTr, cgTransformation oldFlipTr) {
    // A null scale transformation means nothing is drawn.
    cgTransformation scaleTr = buildScaleTransformation(oldFlipTr, null);
    if (scaleTr == null) {
      return;
    }

    if (_geometry == null) {
      _geometry = calcGeometry();
    }

    LegendItemGeometry geom = _geometry;

    cgRect bb = geom._bbox;

    if (bb.isEmpty()) {
      return;
    }

    // lay items out as a table, walking by row or by column; a negative scale reverses the walk
    int incX = (int) Math.signum(scaleTr.getScaleX());
    int incY = (int) Math.signum(scaleTr.getScaleY());

    // Negative scale starts at the last row or column and steps backwards, so items keep their
    // visual order when mirrored.
    int cur_row = incY > 0 ? 0 : geom._rowCount - 1;
    int cur_column = incX > 0 ? 0 : geom._colCount - 1;
    // Both gaps scale with item height; with height 10, columns sit 10 apart and rows 5 apart.
    double h_spacing = H_SPACING * geom._itemHeight;
    double v_spacing = V_SPACING * geom._itemHeight;

    for (int j = 0; j < _sources.size(); j++) {
      cgLegendSource source = _sources.get(j);

      for (int i = 0; i < source.getItemCount(); i++) {
        // Cell origin: with bb.x 0, margin 5, item width 48 and height 10, column 1 starts at 5 +
        // 1 × (48 + 10) = 63.
        double item_lb_x = bb.x + geom._hMargin + cur_column * (geom._itemWidth + h_spacing);
        double item_lb_y = bb.y + geom._vMargin + cur_row * (geom._itemHeight + v_spacing);

        // Cell rectangles are built from two corners, as in calcGeometry.
        drawItem(fp, bbox, new cgRect(item_lb_x, item_lb_y, item_lb_x + geom._itemWidth, item_lb_y + geom._itemHeight),
                 source.getSymbol(i), source.getText(i), scaleTr);

        // Horizontal mode fills a row before moving to the next; vertical mode fills a column
        // first. The wrap puts the counter back at the start edge for the current direction.
        if (!_vertical) {
          cur_column += incX;
          if ((0 > cur_column) || (cur_column >= geom._colCount)) {
            cur_row += incY;
            cur_column = incX > 0 ? 0 : geom._colCount - 1;
          }
        } else {
          cur_row += incY;
          if ((0 > cur_row) || (cur_row >= geom._rowCount)) {
            cur_column += incX;
            cur_row = incY > 0 ? 0 : geom._rowCount - 1;
          }
        }
      }
    }
  }

  /**
   * Returns a shadow rectangle.
   * 
   * @param tr current transformation
   * @return shadow rectangle
   */
  protected cgRect getShadowRect(cgTransformation tr) {
    // Shadow is a copy of the legend box moved by the shadow offset, or left in place when there
    // is no visible shadow.
    if (_geometry == null) {
      _geometry = calcGeometry();
    }

    cgRect box = _geometry._bbox;

    double shadeOffset = 0;
    if ((getChartAttribute() != null) && (getChartAttribute().isShadowVisible()) &&
        (getChartAttribute().getShadow() != null)) {
      shadeOffset = getChartAttribute().getShadow().getOffset();
    }

    // A negative scale means that axis is flipped, so the offset sign is reversed to keep the
    // shadow on the same visible side.
    boolean verticalFlip = (tr != null) && (tr.getScaleY() < 0);
    boolean horizontalFlip = (tr != null) && (tr.getScaleX() < 0);

    //add offset
    double xShadeOffset = horizontalFlip ? -shadeOffset : shadeOffset;
    double yShadeOffset = verticalFlip ? -shadeOffset : shadeOffset;

    // Dividing by the scale keeps the offset fixed in device units: offset 4 with scale 2 moves
    // the box 2 units, which draws as 4; a null transformation means scale 1 and no flip.
    double scaleX = tr != null ? Math.abs(1 / tr.getScaleX()) : 1;
    double scaleY = tr != null ? Math.abs(1 / tr.getScaleY()) : 1;

    cgRect shade_box = new cgRect(box);
    shade_box.x += xShadeOffset * scaleX;
    shade_box.y += yShadeOffset * scaleY;

    return shade_box;
  }

   protected void drawItem(cgShapeRenderer fp, cgRect bbox, cgRect bounds, cgChartLegendSymbol symbol, String text,
                          cgTransformation scaleTr) {
    // Corners are picked by scale sign, so x1, y1 is always the corner that appears first on
    // screen and y2 the opposite edge; height is negative when the y axis is flipped.
    double x1 = scaleTr.getScaleX() > 0 ? bounds.x : bounds.x + bounds.width;
    double y1 = scaleTr.getScaleY() > 0 ? bounds.y : bounds.y + bounds.height;

    // With positive scale x2 lies width − width/1.2 (about one sixth of the width) past the left
    // edge; mirrored, it lies width/1.2 past it.
    double x2 = scaleTr.getScaleX() > 0 ? bounds.x + bounds.width - bounds.width / LABEL_SCALLING :
                                          bounds.x + bounds.width / LABEL_SCALLING;

    double y2 = scaleTr.getScaleY() > 0 ? bounds.y + bounds.height : bounds.y;

    double height = y2 - y1;

    if (symbol != null) {
      cgRect symbol_bbox = new cgRect(x1, y1, x2, y2);
      // With a symbol, x2 is reset to one item height from x1, giving the symbol a square box
      // whose side is the row height.
      x2 = x1 - height;
      symbol_bbox = new cgRect(x1, y1, x2, y2);

      symbol.setBounds(symbol_bbox);
      symbol.rotate(0);
      symbol.render(fp, bbox);
    }

    // Falls back to the same default font as calcGeometry, so drawn text matches the measured
    // cells.
    Font font = _font;
    if (font == null) {
      font = cgFontMetrics.createDefaultFont();
    }

    _attr.copyPropertiesFrom(getDefaultAttribute());
    _attr.setFillColor(_textColor);
    _attr.setLineColor(_textColor);
    _attr.setFont(font);

    if ((text != null) && (text.length() > 0)) {
      // Text is anchored at the bottom edge, a fifth of the item height before x2.
      _textShape.setText(x2 - height / 5.0, y2, text);

      // Uses the smaller inverse scale so text is never enlarged along the more stretched axis:
      // scales 2 and 4 give min(0.5, 0.25) = 0.25, which is then applied to both axes.
      double scale = Math.min(1 / Math.abs(scaleTr.getScaleX()), 1 / Math.abs(scaleTr.getScaleY()));

      // Cloned so the caller's transformation, reused for later items, is not changed.
      scaleTr = scaleTr.cloneTransformation();
      scaleTr.concatenate(new cgTransformation(scale, scale, 0.0, 0.0));

      _textShape.setScaleTransformation(scaleTr);
      _textShape.setAttribute(_attr);
      _textShape.render(fp, bbox);
    }
  }

  protected LegendItemGeometry getGeometry() {
    return _geometry;
  }

  /**
   * Returns the live internal list; changes made through it register no listener and fire no
   * notification.
   */
  public java.util.List<cgLegendSource> getSources() {
    return _sources;
  }

  private cgRect checkKeepAspectRatio(cgTransformation oldTr, cgTransformation fitTr, cgRect legendBox, cgRect bounds) {
    if (_keepAspectRatio) {
      // work on a copy
      legendBox = new cgRect(legendBox);

      // Combined scale from legend space to the device tells which axis is stretched; for example
      // scales 2 and 1 give x_to_y 2 and y_to_x 0.5.
      cgTransformation tr = oldTr.cloneTransformation();
      tr.concatenate(fitTr);
      double x_to_y = tr.getScaleX() / tr.getScaleY();
      double y_to_x = tr.getScaleY() / tr.getScaleX();

      // check orientation
      if ((Math.abs(x_to_y) > 1) && (rightOutbounds(legendBox, bounds) || leftOutbounds(legendBox, bounds))) {
        // Stretched wider and already spilling sideways: narrow the box by the ratio (width halved
        // in the example); otherwise scale the height by it (doubled in the example).
        legendBox.width /= Math.abs(x_to_y);
      } else {
        legendBox.height /= Math.abs(y_to_x);
      }

      // A box still spilling past the bottom or right is shrunk uniformly around its top-left
      // corner: height 100 over by 20 gives p = 0.8, scaling both sides to 80%.
      if (bottomOutbounds(legendBox, bounds)) {
        double delta = Math.abs((legendBox.y + legendBox.height) - (bounds.y + bounds.height));
        if (delta != 0) {
          double p = (legendBox.height - delta) / legendBox.height;
          legendBox.height *= p;
          legendBox.width *= p;
        }
      }

      if (rightOutbounds(legendBox, bounds)) {
        double delta = Math.abs((legendBox.x + legendBox.width) - (bounds.x + bounds.width));
        if (delta != 0) {
          double p = (legendBox.width - delta) / legendBox.width;
          legendBox.width *= p;
          legendBox.height *= p;
        }
      }
    }

    return legendBox;
  }

  /**
   * Pulls the box inside the bounds: a box spilling one way is shifted back, and one larger than
   * the bounds is clipped to them. Example with bounds x 0, width 100: box x 80, width 50 moves to
   * x 50; box x −10, width 150 becomes x 0, width 100.
   */
  private cgRect checkOutbounds(cgRect legendBox, cgRect bounds) {
    // work on a copy
    legendBox = new cgRect(legendBox);

    if (leftOutbounds(legendBox, bounds)) {
      legendBox.x = bounds.x;

      if (rightOutbounds(legendBox, bounds)) {
        legendBox.width = bounds.width;
      }
    }

    if (rightOutbounds(legendBox, bounds)) {
      legendBox.x -= (legendBox.x + legendBox.width) - bounds.x - bounds.width;

      if (leftOutbounds(legendBox, bounds)) {
        legendBox.x = bounds.x;
        legendBox.width = bounds.width;
      }
    }

    if (topOutbounds(legendBox, bounds)) {
      legendBox.y = bounds.y;

      if (bottomOutbounds(legendBox, bounds)) {
        legendBox.y = bounds.y;
        legendBox.height = bounds.height;
      }
    }

    if (bottomOutbounds(legendBox, bounds)) {
      legendBox.y -= (legendBox.y + legendBox.height) - bounds.y - bounds.height;

      if (topOutbounds(legendBox, bounds)) {
        legendBox.y = bounds.y;
        legendBox.height = bounds.height;
      }
    }

    return legendBox;
  }

  private boolean leftOutbounds(cgRect desiredBox, cgRect bounds) {
    return (desiredBox.x < bounds.x);
  }

  private boolean rightOutbounds(cgRect desiredBox, cgRect bounds) {
    return (desiredBox.x + desiredBox.width > bounds.x + bounds.width);
  }

  private boolean topOutbounds(cgRect desiredBox, cgRect bounds) {
    return (desiredBox.y < bounds.y);
  }

  private boolean bottomOutbounds(cgRect desiredBox, cgRect bounds) {
    return (desiredBox.y + desiredBox.height > bounds.y + bounds.height);
  }

  /**
   * Each item's text is measured, and the widest and tallest sizes set one shared cell size; items
   * with empty text still count towards the grid.
   */
  protected LegendItemGeometry calcGeometry() {
    int row_count = _rcCount;
    int column_count = _rcCount;
    int n_items = 0;

    double item_width = 0;
    double item_height = 0;

    Font font = _font;
    if (font == null) {
      font = cgFontMetrics.createDefaultFont();
    }


    for (int j = 0; j < _sources.size(); j++) {
      cgLegendSource source = _sources.get(j);
      for (int i = 0; i < source.getItemCount(); i++) {
        String str = source.getText(i);

        if ((str != null) && (str.length() > 0)) {
          Rectangle2D size = cgFontMetrics.getStringBounds(str, font);

          if (item_width < size.getWidth()) {
            item_width = size.getWidth();
          }

          if (item_height < size.getHeight()) {
            item_height = size.getHeight();
          }
        }

        n_items++;
      }
    }

    double w = EMPTY_LEGEND_SIZE;
    double h = w;

    double v_spacing = V_SPACING * item_height;
    //label scalling
    item_width = LABEL_SCALLING * item_width;

    // Margins start from their constants and grow only when a preferred size must be filled.
    double h_margin = H_MARGIN;
    double v_margin = V_MARGIN;

    // Horizontal: columns = ceil(n / count), then rows = ceil(n / columns); vertical swaps the
    // roles. With 5 items and count 2, vertical gives 3 rows and 2 columns, horizontal 3 columns
    // and 2 rows.
    if (!_vertical) {
      column_count = (int) Math.ceil((double) n_items / (double) _rcCount);
      row_count = (int) Math.ceil((double) n_items / (double) column_count);
    } else {
      row_count = (int) Math.ceil((double) n_items / (double) _rcCount);
      column_count = (int) Math.ceil((double) n_items / (double) row_count);
    }

    // Example: item height 10, 3 rows, margin 5 gives h = 30 + 2 × 5 + 2 × 5 = 50; width 48, 2
    // columns gives w = 25 + 96 = 121.
    if (n_items > 0) {
      w += column_count * (item_width);
      h = row_count * item_height + (row_count - 1) * v_spacing + 2 * v_margin;

      // With a fixed desired size, leftover space is spread as margin over columns + 1 gaps:
      // preferred width 161 with w 121 and 2 columns adds 40 / 3 ≈ 13.3 to the horizontal margin.
      if (!_autoDesiredSize) {
        if (w < getPreferredWidth()) {
          double delta = (getPreferredWidth() - w) / ((double) column_count + 1.0);
          h_margin += delta;
          w = getPreferredWidth();
        }

        if (h < getPreferredHeight()) {
          double delta = (getPreferredHeight() - h) / ((double) row_count + 1.0);
          v_margin += delta;
          h = getPreferredHeight();
        }
      }
    }

    cgRect bounds = getClientBounds(getRectangle());
    double lb_x = bounds.getCenterX();
    double lb_y = bounds.getCenterY();

    // Box is centred on the client area's centre, so the render-time checks only move or shrink
    // it.
    cgRect bbox = new cgRect( // x1,y1, x2,y2
        lb_x - w / 2, lb_y - h / 2, lb_x + w / 2, lb_y + h / 2);

    return new LegendItemGeometry(h_margin, v_margin, item_width, item_height, row_count, column_count, bbox);
  }
}
