/*
 * Static builders that assemble chart objects from plain parameters. Small helpers create shadows,
 * rounded corners, pseudo-3D settings, strokes copied from an attribute, and label and annotation
 * attributes. Type-specific getters create bar, doughnut, pie, histogram, line and scatter
 * visuals, getDataChartVisual fills one with data and per-series attributes, and getChart or
 * getChart2 wraps one or two such visuals in a frame with grid, legend, margins and backgrounds.
 * Enum arguments pass through convertToNewEnumValues before they are used. getChart can register a
 * listener on the data attribute that keeps legend margins matched to shadow or pseudo-3D offsets.
 */
package com.quavilio.jchart;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jchart.attributes.cgChartAnnotationAttribute;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgPseudo3Dim;
import com.quavilio.jchart.attributes.cgRound;
import com.quavilio.jchart.attributes.cgShadow;
import com.quavilio.jchart.attributes.cgStroke;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgHistogramEdgeSeries;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual2;
import com.quavilio.jchart.shapes.annotations.cgRoseLegendVisual;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgBarChartVisual2D;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.data.cgDoughnutChartVisual;
import com.quavilio.jchart.shapes.data.cgHistogramChartVisual;
import com.quavilio.jchart.shapes.data.cgLineChartVisual;
import com.quavilio.jchart.shapes.data.cgPieChartVisual;
import com.quavilio.jchart.shapes.data.cgRoseDiagramVisual;
import com.quavilio.jchart.shapes.data.cgScatterPlotVisual;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.util.EventObject;
import java.util.List;

public class cgChartFactory
{
    
    /**
     * Each call returns a new shadow object, so changing one result does not touch another.
     * LegendResizer later reads the offset as both its x and its y padding.
     */
    public static cgShadow getShadow(Color color, int offset)
    {
        cgShadow shadow = new cgShadow();
        shadow.setColor(color);
        shadow.setOffset(offset);
        return shadow;
    }
    
    /**
     * Builds a new rounded-corner description whose horizontal and vertical radii are set
     * independently.
     */
    public static cgRound getCorner(double hRadius, double vRadius)
    {
        cgRound corner = new cgRound();
        corner.setHorizontalRadius(hRadius);
        corner.setVerticalRadius(vRadius);
        return corner;
    }
    
    /**
     * Rotation and inclination are in degrees. LegendResizer converts them with PI/180 and
     * multiplies their tangents by depth to get the x and y offsets.
     */
    public static cgPseudo3Dim getPseudo3Dim(double depth, double inclination, double rotation)
    {
        cgPseudo3Dim pseudo3D = new cgPseudo3Dim();
        pseudo3D.setDepth(depth);
        pseudo3D.setInclination(inclination);
        pseudo3D.setRotation(rotation);
        return pseudo3D;
    }
    
    /**
     * Utility routine for copying the border representation for a attribute object.
     * 
     * @param attr
     *            An attribute whose line properties are copied.
     * @return A cgStroke object containing a description of the line style of the attribute.
     */
    public static cgStroke getBorder(cgAttribute attr)
    {
        // Only the six line properties are copied, so fill settings of attr do not reach the
        // returned stroke.
        cgStroke border = new cgStroke();
        border.setLineCap(attr.getLineCap());
        border.setLineColor(attr.getLineColor());
        border.setLineJoin(attr.getLineJoin());
        border.setLineStyle(attr.getLineStyle());
        border.setLineWidth(attr.getLineWidth());
        border.setMiterLimit(attr.getMiterLimit());
        return border;
    }
    
    /**
     * The mode is normalized first and the border corners get a fixed radius of 2.0. A non-null
     * shadow also turns shadow visibility on, and a null font is replaced by the default font from
     * cgFontMetrics.
     */
    public static cgChartLabelAttribute getSimpleLabelAttribute(cgChartLabelAttribute.LabelMode mode, cgShadow shadow,
                                                                boolean borderVisibility, Font font,
                                                                Color background,
                                                                boolean suppressIntersectingLabels)
    {
        mode = cgChartLabelAttribute.LabelMode.convertToNewEnumValues(mode);
        
        cgChartLabelAttribute attr = new cgChartLabelAttribute();
        attr.setLabelMode(mode);
        attr.getBorderCorners().setRadius(2.0);
        // Visibility is only ever switched on here. With a null shadow, the visibility the
        // attribute was created with stays in place, and null is still stored as the shadow.
        if (shadow != null)
        {
            attr.setShadowVisible(true);
        }
        attr.setShadow(shadow);
        attr.setBorderVisible(borderVisibility);
        if (font == null)
        {
            font = cgFontMetrics.createDefaultFont();
        }
        attr.setFont(font);
        attr.setBackgroundColor(background);
        attr.setSuppressIntersectingLabels(suppressIntersectingLabels);
        return attr;
    }
    
    /**
     * Shadow and border are made visible only when they are supplied, but null values are still
     * stored. Corners are set unconditionally, including null.
     */
    public static cgChartAnnotationAttribute getAnnotationAttribute(cgShadow shadow, cgStroke border, cgRound corners)
    {
        cgChartAnnotationAttribute attr = new cgChartAnnotationAttribute();
        if (shadow != null)
        {
            attr.setShadowVisible(true);
        }
        attr.setShadow(shadow);
        if (border != null)
        {
            attr.setBorderVisible(true);
        }
        attr.setBorder(border);
        attr.setBorderCorners(corners);
        return attr;
        
    }
    
    /**
     * Builds a frame around one data visual. After normalization, CENTER is rejected as a legend
     * position. A rose diagram with a visible legend gets a circular legend built here, and other
     * visuals let the frame create its legend from legendPosition. The frame rectangle is set
     * after everything else is configured.
     */
    public static cgChartFrameVisual getChart(cgRect bounds, cgChartDataVisual dataVisual, boolean gridVisible,
                                              boolean legendVisible, int marginLeft, int marginTop, int marginRight,
                                              int marginBottom, boolean autoChangeMargins, Paint backgroungColor,
                                              cgChartAnnotationAttribute annotationAttribute, Paint legendBackground,
                                              cgCrossLayout.Position legendPosition)
    {
        
        // The CENTER test below runs on the converted value, so normalization has to come first.
        legendPosition = cgCrossLayout.Position.convertToNewEnumValues(legendPosition);
        
        if (legendPosition == cgCrossLayout.Position.CENTER)
        {
            throw new IllegalArgumentException("Legend Position cannot be Center");
        }
        cgChartFrameVisual frame;
        // Use Ring/Circular Legend
        if (dataVisual instanceof cgRoseDiagramVisual && legendVisible == true)
        {
            frame = new cgChartFrameVisual(dataVisual, null);
            cgRoseLegendVisual legend = new cgRoseLegendVisual();
            legend.addSource(dataVisual.getLegendSource());
            // The border is forced visible for the rose legend regardless of annotationAttribute.
            legend.getChartAttribute().setBorderVisible(true);
            legend.setVisible(true);
            if (legendPosition != null)
            {
                frame.setLegend(legend, legendPosition);
            }
            cgGraphicAttribute legendAttr = new cgGraphicAttribute();
            legendAttr.setLineStyle(2);
            if (legendBackground != null)
            {
                legendAttr.setFillColor(legendBackground);
                legendAttr.setFillStyle(1);
            }
            else
            {
                legendAttr.setFillColor(null);
            }
            legend.getBackground().setAttribute(legendAttr);
            // The preferred size is computed before automatic updating is switched off, so the
            // legend keeps the size it has now.
            legend.updatePreferredSize(true);
            legend.setAutoUpdatePreferredSize(false);
        }
        else
        {
            // Here the frame receives legendPosition and may provide its own legend, which the
            // block further down styles.
            frame = new cgChartFrameVisual(dataVisual, legendPosition);
        }
        frame.setGridVisible(gridVisible);
        frame.setLegendVisible(legendVisible);
        frame.setChartAttribute(annotationAttribute);
        frame.getMargins().setBottom(marginBottom);
        frame.getMargins().setRight(marginRight);
        frame.getMargins().setTop(marginTop);
        frame.getMargins().setLeft(marginLeft);
        // If no background paint is given, the fill colour is set to null and the fill style stays
        // as the attribute was created.
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineStyle(2);
        if (backgroungColor != null)
        {
            attr.setFillColor(backgroungColor);
            attr.setFillStyle(1);
        }
        else
        {
            attr.setFillColor(null);
        }
        frame.getBackground().setAttribute(attr);
        // Auto Adjust legend margins if a shadowed or 3D view is used
        cgChartDataAttribute da = dataVisual.getDataAttribute();
        // The listener runs once immediately, so the margins match the current style, and is then
        // registered so later changes to the data attribute recompute them. Passing false for
        // autoChangeMargins, or having no data attribute, skips both steps.
        if (da != null && autoChangeMargins)
        {
            cgChartEventListener listener = new LegendResizer(frame, da, legendPosition);
            listener.invalidate(new EventObject(frame));
            da.addChartAttributeEventListener(listener);
        }
        // Apply the legend background and fix the legend size
        if (frame.getLegend() != null)
        {
            cgGraphicAttribute legendAttr = new cgGraphicAttribute();
            legendAttr.setLineStyle(2);
            if (legendBackground != null)
            {
                legendAttr.setFillColor(legendBackground);
                legendAttr.setFillStyle(1);
            }
            else
            {
                legendAttr.setFillColor(null);
            }
            frame.getLegend().getBackground().setAttribute(legendAttr);
            frame.getLegend().updatePreferredSize(true);
            frame.getLegend().setAutoUpdatePreferredSize(false);
        }
        // The bounds are applied last, after margins, backgrounds and legend are configured.
        frame.setRectangle(bounds);
        return frame;
    }
    
    /**
     * Listener that sets one legend margin from the data attribute's shadow or pseudo-3D offset.
     * It chooses the side from the legend position and resets that margin to 0 when the offset has
     * the other sign.
     */
    private static class LegendResizer implements cgChartEventListener
    {
        
        /**
         * These fields are fixed at construction. The attribute's style, shadow and pseudo-3D
         * values are read again on every invalidate.
         */
        private cgChartFrameVisual _frame;
        private cgChartDataAttribute _attr;
        private cgCrossLayout.Position _legendPosition;
        
        public LegendResizer(cgChartFrameVisual frame, cgChartDataAttribute attr,
                             cgCrossLayout.Position legendPosition)
        {
            _frame = frame;
            _attr = attr;
            _legendPosition = legendPosition;
        }
        
        /**
         * The event argument is ignored and dx and dy are recomputed from the current style each
         * time. A null attribute counts as PLAIN, which leaves both offsets at 0.
         */
        @Override
        public void invalidate(EventObject source)
        {
            double dx = 0, dy = 0;
            cgChartDataAttribute.ChartStyle style = _attr != null ? _attr.getStyle()
                    : cgChartDataAttribute.ChartStyle.PLAIN;
            // if 2D only handle shadow
            if (cgChartDataAttribute.ChartStyle.SHADOWED.equals(style))
            {
                if (_attr != null && _attr.getShadow() != null)
                {
                    dx = _attr.getShadow().getOffset();
                }
                // dy mirrors dx, so a shadow offset of 5 pads 5 on whichever side applies. A
                // missing shadow leaves both offsets at 0.
                dy = dx;
            }
            // if 3D derive the offset from depth, rotation and inclination
            else if (cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(style))
            {
                if (_attr != null && _attr.getPseudo3D() != null)
                {
                    cgPseudo3Dim pseudo3D = _attr.getPseudo3D();
                    // For example, depth 20 with rotation 45 gives dx = 20*tan(45°) = 20, and
                    // inclination 0 gives dy = 0.
                    dx = pseudo3D.getDepth() * Math.tan((pseudo3D.getRotation() * Math.PI) / 180.0);
                    dy = pseudo3D.getDepth() * Math.tan((pseudo3D.getInclination() * Math.PI) / 180.0);
                }
            }
            // A null legend position matches none of the branches below, so no margin is changed.
            if (_frame.getLegend() != null)
            {
                // WEST takes -dx as its right margin when dx is negative, EAST takes dx on the
                // left when dx is positive, NORTH takes dy on top when dy is positive, and SOUTH
                // takes -dy at the bottom when dy is negative. In every other case that margin is
                // reset to 0.
                if (cgCrossLayout.Position.WEST.equals(_legendPosition))
                {
                    if (dx < 0)
                    {
                        _frame.getLegend().getMargins().setRight(-dx);
                    }
                    else
                    {
                        _frame.getLegend().getMargins().setRight(0);
                    }
                }
                else if (cgCrossLayout.Position.EAST.equals(_legendPosition))
                {
                    if (dx > 0)
                    {
                        _frame.getLegend().getMargins().setLeft(dx);
                    }
                    else
                    {
                        _frame.getLegend().getMargins().setLeft(0);
                    }
                }
                else if (cgCrossLayout.Position.NORTH.equals(_legendPosition))
                {
                    if (dy > 0)
                    {
                        _frame.getLegend().getMargins().setTop(dy);
                    }
                    else
                    {
                        _frame.getLegend().getMargins().setTop(0);
                    }
                }
                else if (cgCrossLayout.Position.SOUTH.equals(_legendPosition))
                {
                    if (dy < 0)
                    {
                        _frame.getLegend().getMargins().setBottom(-dy);
                    }
                    else
                    {
                        _frame.getLegend().getMargins().setBottom(0);
                    }
                }
            }
        }
    }
    
    /**
     * Two-visual variant of getChart. It has no CENTER check, no rose legend handling and no
     * margin listener. gridVisible drives both grids, and the rectangle is set before the legend
     * is styled.
     */
    public static cgChartFrameVisual2 getChart2(cgRect bounds, cgChartDataVisual dataVisual1,
                                                cgChartDataVisual dataVisual2, boolean gridVisible,
                                                boolean legendVisible, int marginLeft, int marginTop, int marginRight,
                                                int margintBottom, Paint backgroungColor,
                                                cgChartAnnotationAttribute annotationAttribute, Paint legendBackground,
                                                cgCrossLayout.Position legendPosition)
    {
        legendPosition = cgCrossLayout.Position.convertToNewEnumValues(legendPosition);
        
        // The frame receives the normalized legend position directly and may create the legend
        // styled below.
        cgChartFrameVisual2 frame = new cgChartFrameVisual2(dataVisual1, dataVisual2, legendPosition);
        frame.setGridVisible(gridVisible);
        frame.setGrid2Visible(gridVisible);
        frame.setLegendVisible(legendVisible);
        frame.setChartAttribute(annotationAttribute);
        frame.getMargins().setBottom(margintBottom);
        frame.getMargins().setRight(marginRight);
        frame.getMargins().setTop(marginTop);
        frame.getMargins().setLeft(marginLeft);
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineStyle(2);
        if (backgroungColor != null)
        {
            attr.setFillColor(backgroungColor);
            attr.setFillStyle(1);
        }
        else
        {
            attr.setFillColor(null);
        }
        frame.getBackground().setAttribute(attr);
        frame.setRectangle(bounds);
        // Apply the legend background and fix the legend size
        if (frame.getLegend() != null)
        {
            cgGraphicAttribute legendAttr = new cgGraphicAttribute();
            legendAttr.setLineStyle(2);
            if (legendBackground != null)
            {
                legendAttr.setFillColor(legendBackground);
                legendAttr.setFillStyle(1);
            }
            else
            {
                legendAttr.setFillColor(null);
            }
            frame.getLegend().getBackground().setAttribute(legendAttr);
            frame.getLegend().updatePreferredSize(true);
            frame.getLegend().setAutoUpdatePreferredSize(false);
        }
        return frame;
        
    }
    
    /**
     * Fills an existing data visual in place and returns that same instance. Each non-empty list
     * appends one new entry per element to the matching series, without clearing what is already
     * there. A null or empty list adds nothing. The setLine flags copy each fill colour to the
     * line colour as well.
     */
    public static cgChartDataVisual getDataChartVisual(cgChartDataVisual dataVisual, cgChartDataSource data,
                                                       cgChartDataAttribute.ChartStyle style, cgShadow shadow,
                                                       cgPseudo3Dim pseudo3D,
                                                       boolean vertical, List<Color> colors, boolean setLineColors,
                                                       List<Color> extraColors, boolean setExtraLineColors,
                                                       List<cgSymbolPainter> symbolPainters,
                                                       List<Color> selectionColors, boolean setLineSelectionColors,
                                                       List<cgSymbolPainter> selectionPainters,
                                                       cgChartLabelAttribute labelAttribute)
    {
        style = cgChartDataAttribute.ChartStyle.convertToNewEnumValues(style);
        
        dataVisual.setData(data);
        dataVisual.setVertical(vertical);
        
        if (colors != null && colors.size() > 0)
        {
            // Three colours produce three new graphic attributes, appended in list order.
            for (int i = 0; i < colors.size(); i++)
            {
                cgAttribute attr = new cgGraphicAttribute();
                attr.setFillColor(colors.get(i % colors.size()));
                if (setLineColors)
                {
                    attr.setLineColor(colors.get(i % colors.size()));
                }
                dataVisual.getDataAttribute().getAttrSeries().add(attr);
            }
        }
        if (extraColors != null && extraColors.size() > 0)
        {
            for (int i = 0; i < extraColors.size(); i++)
            {
                cgAttribute attr = new cgGraphicAttribute();
                attr.setFillColor(extraColors.get(i % extraColors.size()));
                if (setExtraLineColors)
                {
                    attr.setLineColor(extraColors.get(i % extraColors.size()));
                }
                dataVisual.getDataAttribute().getExtraAttrSeries().add(attr);
            }
        }
        
        // Each painter is wrapped in a new cgChartSymbol and appended to the symbol series.
        if (symbolPainters != null && symbolPainters.size() > 0)
        {
            for (int i = 0; i < symbolPainters.size(); i++)
            {
                cgChartSymbol symbol = new cgChartSymbol();
                symbol.setSymbolPainter(symbolPainters.get(i % symbolPainters.size()));
                dataVisual.getDataAttribute().getSymbolSeries().add(symbol);
            }
        }
        // Shadow and pseudo-3D are stored whatever style is chosen. LegendResizer reads them only
        // while the style is SHADOWED or PSEUDO_3D respectively.
        dataVisual.getDataAttribute().setStyle(style);
        dataVisual.getDataAttribute().setShadow(shadow);
        dataVisual.getDataAttribute().setPseudo3D(pseudo3D);
        
        // Selection colours and painters go to the selection attribute rather than the data
        // attribute, following the same one-entry-per-element rule.
        if (selectionColors != null && selectionColors.size() > 0)
        {
            for (int i = 0; i < selectionColors.size(); i++)
            {
                cgAttribute attr = new cgGraphicAttribute();
                attr.setFillColor(selectionColors.get(i % selectionColors.size()));
                if (setLineSelectionColors)
                {
                    attr.setLineColor(selectionColors.get(i % selectionColors.size()));
                }
                dataVisual.getSelectionAttribute().getAttrSeries().add(attr);
            }
        }
        
        if (selectionPainters != null && selectionPainters.size() > 0)
        {
            for (int i = 0; i < selectionPainters.size(); i++)
            {
                cgChartSymbol symbol = new cgChartSymbol();
                symbol.setSymbolPainter(selectionPainters.get(i % selectionPainters.size()));
                dataVisual.getSelectionAttribute().getSymbolSeries().add(symbol);
            }
        }
        // The label attribute is assigned even when it is null.
        dataVisual.setLabelAttribute(labelAttribute);
        return dataVisual;
    }
    
    /**
     * Creates a new 2D bar visual after normalizing the bar type. Width, spacing and group width
     * are passed on without checks here.
     */
    public static cgBarChartVisual2D getBarChart(cgBarChartVisual.BarType type, int barWidth, int barSpacing,
                                                 int groupWidth, boolean fitBarToGroups)
    {
        type = cgBarChartVisual.BarType.convertToNewEnumValues(type);
        
        cgBarChartVisual2D barChart = new cgBarChartVisual2D();
        barChart.setBarType(type);
        barChart.setBarWidth(barWidth);
        barChart.setBarSpacing(barSpacing);
        barChart.setGroupWidth(groupWidth);
        barChart.setFitBarToGroups(fitBarToGroups);
        return barChart;
    }
    
    /**
     * Configures a new doughnut visual with outer and inner radius and slice-shift settings, after
     * normalizing the shift type.
     */
    public static cgDoughnutChartVisual getDoughnutChart(int series, double outerRadius, double innerRadius,
                                                         double shiftSize, int shiftSliceIndex,
                                                         cgDoughnutChartVisual.ShiftSliceType shiftSliceType)
    {
        shiftSliceType = cgDoughnutChartVisual.ShiftSliceType.convertToNewEnumValues(shiftSliceType);
        
        cgDoughnutChartVisual doughnutChart = new cgDoughnutChartVisual();
        doughnutChart.setRadius(outerRadius);
        doughnutChart.setInnerRadius(innerRadius);
        doughnutChart.setSeries(series);
        doughnutChart.setShiftSize(shiftSize);
        doughnutChart.setShiftSliceIndex(shiftSliceIndex);
        doughnutChart.setShiftSliceType(shiftSliceType);
        return doughnutChart;
    }
    
    /**
     * Builds a cgPieChartVisual but returns it typed as cgDoughnutChartVisual. Unlike
     * getDoughnutChart, it sets no inner radius, so the visual keeps the one it was created with.
     */
    public static cgDoughnutChartVisual getPieChart(int series, double outerRadius, double shiftSize,
                                                    int shiftSliceIndex,
                                                    cgDoughnutChartVisual.ShiftSliceType shiftSliceType)
    {
        shiftSliceType = cgDoughnutChartVisual.ShiftSliceType.convertToNewEnumValues(shiftSliceType);
        
        cgPieChartVisual doughnutChart = new cgPieChartVisual();
        doughnutChart.setRadius(outerRadius);
        doughnutChart.setSeries(series);
        doughnutChart.setShiftSize(shiftSize);
        doughnutChart.setShiftSliceIndex(shiftSliceIndex);
        doughnutChart.setShiftSliceType(shiftSliceType);
        return doughnutChart;
    }
    
    /**
     * Only the curve type is normalized; the bar type is passed on as given. Edges are applied
     * only when non-null, so a null argument leaves the visual with the edges it was created with.
     */
    public static cgHistogramChartVisual getHistogramChart(cgBarChartVisual.BarType type, int binCount,
                                                           cgCurveShape.CurveType curveType,
                                                           cgHistogramEdgeSeries edges, boolean showBorders,
                                                           boolean showCurves)
    {
        curveType = cgCurveShape.CurveType.convertToNewEnumValues(curveType);
        
        cgHistogramChartVisual histogramChart = new cgHistogramChartVisual();
        histogramChart.setBarType(type);
        histogramChart.setBinCount(binCount);
        histogramChart.setCurveType(curveType);
        histogramChart.setShowBorder(showBorders);
        histogramChart.setShowOverlayCurve(showCurves);
        if (edges != null)
        {
            histogramChart.setEdges(edges);
        }
        return histogramChart;
    }
    
    /**
     * Creates a line visual with the normalized curve type. showLines and showArea are set as
     * independent flags.
     */
    public static cgLineChartVisual getLineChart(boolean showLines, boolean showArea, cgCurveShape.CurveType curveType)
    {
        curveType = cgCurveShape.CurveType.convertToNewEnumValues(curveType);
        
        cgLineChartVisual lineChart = new cgLineChartVisual();
        lineChart.setCurveType(curveType);
        lineChart.setShowArea(showArea);
        lineChart.setShowLines(showLines);
        return lineChart;
    }
    
    /**
     * Returns a new scatter visual with its default settings, ready to be filled through
     * getDataChartVisual.
     */
    public static cgScatterPlotVisual getScatterPlot()
    {
        return new cgScatterPlotVisual();
    }
}
