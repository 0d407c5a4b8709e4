/*
 * Draws a legend as a continuous scale: each source's symbols are laid end to end across the
 * legend box, horizontally or vertically, and text labels sit on the boundaries between them, so a
 * source with n items supplies n + 1 labels. calcGeometry measures the largest label, sizes and
 * centres the box, and writes label offsets into the _xOffset and _yOffset fields, which
 * renderContents then reads. renderContents steps through the slots, handing each to drawItem for
 * symbols and to drawTextItem for labels, and walks backwards along an axis whose scale is
 * negative.
 */
package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.datasource.cgLegendSource;
import com.quavilio.jchart.shapes.cgChartText;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * Chart visual which represents chart legend as Rose diagram
 */
public class cgRoseLegendVisual extends cgLegendVisual
{
    private static final double EMPTY_LEGEND_SIZE = 10;
    private static final double H_MARGIN = 5;
    private static final double V_MARGIN = 5;

    /**
     * Spacing factor applied to the label height per row (horizontal legend) or per column
     * (vertical legend) in calcGeometry.
     */
    private static double V_SCALLING = 1.5;
    private static double H_SCALLING = 1.5;

    /**
     * _attr and _textShape are reused and overwritten for every label in drawTextItem; clone gives
     * the copy fresh instances so two visuals never share this scratch state.
     */
    private cgGraphicAttribute _attr;

    private cgChartText _textShape;
    /**
     * Offsets of the first slot from the margin, set by calcGeometry: half the label height in y
     * for a vertical legend, half the widest label in x for a horizontal one.
     */
    private double _xOffset = 0;
    private double _yOffset = 0;

    public cgRoseLegendVisual ()
    {
        _attr = new cgGraphicAttribute();
        _textShape = new cgChartText();
    }

    public cgRoseLegendVisual (cgCrossLayout.Position legendPosition)
    {
        super(cgCrossLayout.Position.convertToNewEnumValues(legendPosition));
        _attr = new cgGraphicAttribute();
        _textShape = new cgChartText();
    }

    public Object clone()
    {
        cgRoseLegendVisual clone = (cgRoseLegendVisual)super.clone ();
        clone._attr = new cgGraphicAttribute();
        clone._textShape = new cgChartText();
        return clone;
    }

    protected void renderContents (cgShapeRenderer renderer,
                                   cgRect          bbox,
                                   cgTransformation oldTr,
                                   cgTransformation oldFlipTr)
    {
        // Without a scale transformation there is no scale direction to draw with, so nothing is
        // rendered.
        cgTransformation scaleTr = buildScaleTransformation (oldFlipTr, null);
        if (scaleTr == null)
            return;

        // Cached geometry is preferred; computing it on demand also refreshes _xOffset and
        // _yOffset.
        cgLegendVisual.LegendItemGeometry geom = getGeometry();
        if (geom == null)
            geom = calcGeometry();

        cgRect bb = geom._bbox;
        if (bb.isEmpty())
            return;

        // Sign of each scale axis: +1 walks the slots forward, -1 walks them backward along a
        // flipped axis.
        int incX = (int)Math.signum(scaleTr.getScaleX());
        int incY = (int)Math.signum(scaleTr.getScaleY());

        // The walk starts from the first row or column for a positive axis and from the last one
        // for a flipped axis.
        int rowCount = (incY > 0) ? 0 : geom._rowCount - 1;
        int columnCount = (incX > 0) ? 0 : geom._colCount - 1;

        double dy = 0.0;
        double dx = 0.0;
        double sx = 0.0;
        double sy = 0.0;
        double startX = sx;
        double startY = sy;
        double distance = 0.0;
        int gap = 0;

        List<cgLegendSource> sources = getSources ();
        int count = sources.size();
        for (int j=0; j< count; j++)
        {
            cgLegendSource source = sources.get(j);
            int itemsCount = source.getItemCount ();

            if (isVertical())
            {
                // The usable height (box minus both margins and one label height) is split evenly
                // among the items; e.g. height 130, margins 5 and label height 20 with 10 items
                // give dy = (130 - 10 - 20) / 10 = 10.
                dy = (bb.getHeight() - 2 * geom._vMargin - geom._itemHeight) / (itemsCount);
                dx = geom._itemWidth;
                distance = dy;
                // gap is how many slots one label spans, so a label is drawn only at every gap-th
                // boundary to avoid overlap; label height 12 over dy 5 gives 2.4 + 0.5 = 2.9,
                // rounded to 3.
                gap = Math.round((float)(geom._itemHeight / dy + .5));

                startY = bb.y + geom._vMargin + _yOffset + (double)rowCount * dy;
                startX = bb.x + geom._hMargin + _xOffset + (double)columnCount * dx;
            }
            else
            {
                dy = geom._itemHeight;
                dx = (bb.getWidth() - 2 * geom._hMargin - geom._itemWidth) / (itemsCount);
                distance = dx;
                gap = Math.round((float)(geom._itemWidth / dx + .5));

                startY = bb.y + geom._vMargin + (double)rowCount * dy;
                startX = bb.x + geom._hMargin + _xOffset + (double) columnCount * dx; 
            }
            sx = startX;
            sy = startY;
            for (int i=0; i< itemsCount; i++)
            {
                // Symbol i fills one slot; the rectangle is given as two corners, the far one
                // being the start plus one step.
                drawItem (renderer, bbox, new cgRect (sx, sy, 
                                                      sx + dx, sy + dy), 
                                                      source.getSymbol (i), 
                                                      scaleTr);
                if (!isVertical()) 
                    sx += dx*incX;
                else
                    sy += dy*incY;
            }

            // Labels restart from the first slot because the symbol loop has moved sx or sy.
            sx = startX;
            sy = startY;
            int k = 0;
            // A positive step makes gap at least 1, so k always advances and the loop ends;
            // otherwise no labels are drawn.
            if (distance > 0)
            {
                while (k <= itemsCount)
                {
                    // The last label is always drawn at the end of the scale
                    if (k + gap > itemsCount)
                    {
                        // The first label is never snapped, so when gap exceeds itemsCount only
                        // label 0 is drawn; otherwise, e.g. 10 items with gap 3 give labels 0, 3,
                        // 6 and then 10 instead of 9.
                        if (k != 0)
                        {
                            if (isVertical()) { k = itemsCount; sy = startY + incY*dy*k; }
                            else { k = itemsCount; sx = startX + incX*dx*k; }
                        }
                    }

                    // Label k marks the boundary at the start of slot k; index itemsCount is the
                    // closing boundary.
                    drawTextItem (renderer, bbox, new cgRect (sx, sy,
                                                              sx + dx, sy + dy),
                                                              source.getText(k),
                                                              scaleTr);
                    k += gap;
                    // The position is recomputed from the start rather than accumulated, so normal
                    // steps and the snapped last label both land exactly on slot boundaries.
                    if (!isVertical())
                        sx = startX + dx*incX*k;
                    else
                        sy = startY + dy*incY*k;

                }
            }
        }
    }

    /**
     * Orders the slot's corners by the sign of each scale axis, swapping them on a flipped axis,
     * then places the symbol there unrotated and renders it; a null symbol draws nothing.
     */
    protected void drawItem (cgShapeRenderer renderer,
                             cgRect          bbox,
                             cgRect          bounds,
                             cgChartLegendSymbol symbol,
                             cgTransformation scaleTr)
    {

        double x1 = (scaleTr.getScaleX () > 0) ? bounds.x : bounds.x + bounds.width;
        double y1 = (scaleTr.getScaleY () > 0) ? bounds.y : bounds.y + bounds.height;
        double x2 = (scaleTr.getScaleX () > 0) ? bounds.x + bounds.width : bounds.x;
        double y2 = (scaleTr.getScaleY () > 0) ? bounds.y + bounds.height : bounds.y;

        if (symbol != null)
        {
            cgRect symbol_bbox = new cgRect (x1, y1, x2, y2);
            symbol.setBounds (symbol_bbox);
            symbol.rotate(0.0f);
            symbol.render (renderer, bbox);
        }
    }

    /**
     * Places one label against the slot's starting edge, choosing corners by scale sign as
     * drawItem does; null or empty text keeps a zero-size measurement and is not rendered, though
     * _attr is still updated.
     */
    protected void drawTextItem (cgShapeRenderer renderer,
                             cgRect          bbox,
                             cgRect          bounds,
                             String          text,
                             cgTransformation scaleTr)
    {

        double x1 = (scaleTr.getScaleX () > 0) ? bounds.x : bounds.x + bounds.width;
        double y1 = (scaleTr.getScaleY () > 0) ? bounds.y : bounds.y + bounds.height;
        double x2 = (scaleTr.getScaleX () > 0) ? bounds.x + bounds.width: bounds.x;

        cgLegendVisual.LegendItemGeometry geom = getGeometry ();
        if (geom == null)
            geom = calcGeometry ();

        Font font = getFont ();
        if (font == null)
            font = cgFontMetrics.createDefaultFont ();

        Rectangle2D size = new Rectangle2D.Double();
        if (text != null && text.length() > 0)
        {
            TextLayout tl = new TextLayout (text, font, cgFontMetrics.createFontRenderContext ());
            size = tl.getBounds();
        }

        double textX = 0.0;
        double textY = 0.0;

        // Vertical: label to the right of the slot's far x edge, centred on its starting y
        // boundary; horizontal: centred on the starting x boundary, 4 units past the starting y.
        if (isVertical())
        {
              textX = x2;
              textY = y1 - size.getHeight () / 2.0;
        } 
        else 
        {
              textX = x1 - size.getWidth() / 2.0;
              textY = y1 + 4.0; 
        }

        Color textColor = getTextColor ();
        // The default attribute is copied first so the text colour and font set after it take
        // precedence.
        _attr.copyPropertiesFrom (getDefaultAttribute ());
        _attr.setFillColor (textColor);
        _attr.setLineColor (textColor);
        _attr.setFont (font);
        if (text != null && text.length() > 0)
        {
            // The label's scale transformation is built from a clone of the renderer's current
            // transformation.
            cgTransformation tr = buildScaleTransformation (renderer.getTransformation ().cloneTransformation (), null);
            _textShape.setText (textX, textY, text);
            _textShape.setScaleTransformation (tr);
            _textShape.setAttribute (_attr);
            _textShape.render (renderer, bbox);
        }
    }


    /**
     * Measures every source's labels with the legend font to find the widest and tallest, then
     * derives the row and column counts, box size, margins and the label offsets.
     */
    protected cgLegendVisual.LegendItemGeometry calcGeometry ()
    {
        int rcCount = getRowOrColumnCount ();
        int rowCount = rcCount;
        int columnCount = rcCount;
        int n_items = 0;

        double itemWidth = 0;
        double itemHeight = 0;

        Font font = getFont ();
        if (font == null)
            font = cgFontMetrics.createDefaultFont ();

        List<cgLegendSource> sources = getSources ();
        int count = sources.size();
        for (int j=0; j< count; j++)
        {
            cgLegendSource source = sources.get(j);
            int itemCount = source.getItemCount ();

            // The loop includes index itemCount because labels sit on boundaries; n_items counts
            // every text, empty ones too, and the decrement below leaves one less than that total,
            // e.g. one source with 4 items gives 5 texts and n_items 4.
            for (int i=0; i< itemCount + 1; i++)
            {
                String itemText = source.getText (i);
                if (itemText != null && itemText.length() > 0)
                {
                    Rectangle2D size = cgFontMetrics.getStringBounds (itemText, font);
                    if (itemWidth < size.getWidth())
                        itemWidth = size.getWidth ();
                    if (itemHeight < size.getHeight())
                        itemHeight = size.getHeight();
                }
                n_items++;
            }
        }
        n_items--;

        double w = EMPTY_LEGEND_SIZE;
        double h = EMPTY_LEGEND_SIZE;
        double hMargin = H_MARGIN;
        double vMargin = V_MARGIN;

        if (!isVertical())
        {
            // Columns come from dividing the items by rcCount, then rows from the columns; e.g. 10
            // items with rcCount 3 give 4 columns and ceil(10 / 4) = 3 rows.
            columnCount = (int)(Math.ceil(n_items / (double)rcCount));
            rowCount = (int)(Math.ceil(n_items / (double)columnCount));
            w = getClientBounds (getRectangle ()).width;
            // Height allows 1.5 label heights per row plus one label height and both margins; one
            // row of height 12 with margin 5 gives 18 + 12 + 10 = 40.
            h = rowCount * itemHeight*V_SCALLING + itemHeight + 2 * vMargin;
        }
        else
        {
            rowCount = (int)(Math.ceil(n_items / (double)rcCount));
            columnCount = (int)(Math.ceil(n_items / (double)rowCount));
            h = getClientBounds (getRectangle ()).height;
	        // Columns are spaced at 1.5 label heights, plus room for the widest label and both
	        // margins.
	        w = columnCount * itemHeight*H_SCALLING + itemWidth + 2 * hMargin;
        }

        // A larger preferred size is met by spreading the surplus into the margin, divided by the
        // column or row count plus one; e.g. width 100 against preferred 160 with 2 columns adds
        // 20 to hMargin.
        if (n_items > 0 && !isAutoDesiredSize())
        {
            if (w < getPreferredWidth())
            {
                double delta = (getPreferredWidth() - w) / (double)(columnCount + 1);
                hMargin += delta;
                w = getPreferredWidth();
            }

            if (h < getPreferredHeight())
            {
                double delta = (getPreferredHeight() - h) / (double)(rowCount + 1);
                vMargin += delta;
                h = getPreferredHeight();
            }
        }

        cgRect bounds = getClientBounds (getRectangle());
        if (isVertical())
        {
            _xOffset = 0.0;
            _yOffset = itemHeight/2.0;
            // In a vertical legend each symbol slot becomes square, one label height wide, since
            // itemWidth is used as dx in renderContents.
            itemWidth = itemHeight;
        }
        else
        {
            _xOffset = itemWidth / 2.0;
            _yOffset = itemHeight;
        }

        // The box is centred on the client bounds whatever its computed size.
        double lb_x = bounds.getCenterX();
        double lb_y = bounds.getCenterY();

        cgRect bbox = new cgRect (lb_x - w / 2, 
                                  lb_y - h / 2, 
                                  lb_x + w / 2, 
                                  lb_y + h / 2);

        return new cgLegendVisual.LegendItemGeometry (hMargin,
			    					                  vMargin,
								                      itemWidth,
							                          itemHeight,
							                          rowCount,
                                                      columnCount,
							                          bbox);
    }

}
