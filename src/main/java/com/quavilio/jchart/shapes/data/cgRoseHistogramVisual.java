/*
 * Builds a rose histogram from the values of the first data series, read as angles in degrees.
 * Each angle is wrapped into [0, 360) and counted into equal angular bins, and each non-empty bin
 * is drawn as a pie wedge whose radius grows with its count. updateBins rebuilds the bins and
 * createHistogram refills them whenever the bin count or the data changes; createHistogram also
 * records the largest and smallest non-empty counts. renderChart draws the wedges while queuing
 * labels and connector lines in two helpers, then draws the queued items and a set of concentric
 * rings, one per count step.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgEllipse;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute.LabelMode;
import com.quavilio.jchart.attributes.cgChartLabelAttribute.LabelPosition;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.shapes.cgPieWedgeShape;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.Format;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class cgRoseHistogramVisual extends cgChartDataVisual {
    /**
     * Number of bins used by the no-argument constructor, which gives 360 / 20 = 18 degrees per
     * bin.
     */
    private static final int DEFAULT_BINS_COUNT = 20;
    private static final double DEGREES_TO_RADIANS = Math.PI / 180.0;
    private int _binsCount;
    private ArrayList<Bin> _bins;
    /**
     * Width of one bin in degrees, set by updateBins; createHistogram divides by it to find a bin
     * index.
     */
    private double _azimuth = 0; // uhel jednoho binu
    /**
     * Outer radius in chart units; only a bin holding the largest count reaches it.
     */
    private double _radius = 25; // polomer grafu
    private boolean _scaleVertical;
    /**
     * Ratio of the larger to the smaller absolute transform scale, so always at least 1; it is 1
     * when no transformation is given.
     */
    private double _scaleFactor;
    /**
     * Holds the largest bin count, not a length. It starts at the smallest positive double so that
     * any count of 1 or more replaces it.
     */
    private double _maxRadius = Double.MIN_VALUE;
    /**
     * Smallest count among non-empty bins; it stays at Double.MAX_VALUE when every bin is empty.
     */
    private double _minRadius = Double.MAX_VALUE;
    private cgDrawLabelHelper _labelHelper = new cgDrawLabelHelper();
    private cgDrawConnectionHelper _linesHelper = new cgDrawConnectionHelper();
    private cgPieWedgeShape _pieShape;
    private cgGraphicAttribute _attr;
    private cgEllipse _ellipse;

    /**
     * One angular bin covering from (inclusive) up to to (exclusive), in degrees, together with
     * how many angles fell into it.
     */
    private static class Bin {
        double from = 0;
        double to = 0;
        int count = 0;

        Bin(double from, double to) {
            this.from = from;
            this.to = to;
        }

        void add() {
            ++count;
        }

        int getCount() {
            return count;
        }
    }

    public cgRoseHistogramVisual() {
        this(DEFAULT_BINS_COUNT);
    }

    /**
     * Field initialisers run first, so _binsCount is still 0 here; a requested count of 0
     * therefore returns early in setBinsCount and leaves the bin list empty.
     */
    public cgRoseHistogramVisual(int binsCount) {
        _bins = new ArrayList<Bin>();
        _pieShape = new cgPieWedgeShape();
        _attr = new cgGraphicAttribute();
        _ellipse = new cgEllipse();
        setBinsCount(binsCount);
    }

    /**
     * Negative or unchanged counts are ignored. Any other value rebuilds the empty bins and then
     * recounts the data, and this order matters because createHistogram indexes into the new bins.
     */
    public void setBinsCount(int binsCount) {
        if (binsCount < 0 || binsCount == _binsCount) {
            return;
        }
        _binsCount = binsCount;
        updateBins();
        createHistogram();
    }

    /**
     * Invalidating the attribute listeners lets the chart re-layout, since the radius sets both
     * the bounding box and every wedge size.
     */
    public void setRiadius(double r) {
        if (_radius == r) {
            return;
        }
        _radius = r;
        getDataEventHandler().invalidateChartAttributeEventListeners();
    }

    public double getRadius() {
        return _radius;
    }

    /**
     * Extends the plain chart box by the label distance on every side when labels are offset from
     * the data. For example, a 50 by 50 box with distance 10 becomes 70 by 70.
     */
    @Override
    public cgRect getChartBounds() {
        cgRect bb = getChartBbox(null);
        cgChartLabelAttribute la = getLabelAttribute();
        LabelMode label_mode = (la != null) ? la.getLabelMode() : null;

        if (la == null || label_mode == null || LabelMode.NONE.equals(label_mode)) {
            return bb;
        }

        if (LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition())) {
            double d = la.getDistance();
            bb.x -= d;
            bb.y -= d;
            bb.width += 2 * d;
            bb.height += 2 * d;
        }

        return bb;
    }

    @Override
    public List<AttrName> getStandardAttributeNames() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<String> getStandardAttributePurposes() {
        return new ArrayList<String>();
    }

    @Override
    public Component getCommentsPanel() {
        return null;
    }

    @Override
    protected Iterator<cgChartHitTestResult> createHitTestIterator(Shape newRect,
            cgTransformation dataTransformation) {
        return null;
    }

    @Override
    protected cgChartLegendSymbol getLegendSymbol(int item) {
        return null;
    }

    @Override
    protected void renderChart(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {
        cgChartDataSource data = getData();
        cgGraphicAttribute da = getShapeAttribute();

        // bounding box chartu
        cgRect cbbox = getChartBbox(null);

        // polomer dane pole
        // konecny uhel dane pole
        double currentRadius = 0;
        double from = 0;
        double to = 0;
        double count = 0;

        if (data != null && data.getDataSeriesCount() > 0) {
            for (int i = 0; i < _binsCount; ++i) {
                Bin bin = _bins.get(i);
                count = bin.getCount();

                // Empty bins get neither a wedge nor a label.
                if (count <= 0) {
                    continue;
                }

                currentRadius = _radius * (count / _maxRadius);
                from = bin.from;
                to = bin.to;

                // pro kazde pole se nejdriv pripravi popiska
                cgChartLabelAttribute la = getLabelAttribute();
                LabelMode label_mode = (la != null) ? la.getLabelMode() : LabelMode.NONE;

                if (label_mode != null && !LabelMode.NONE.equals(label_mode)) {
                    // konvertuji uhel popisky na radiany a vypocitam jeho pozici
                    // na grafu
                    double midAngleInRadians = DEGREES_TO_RADIANS * (from + _azimuth / 2);
                    String label = formateValue(count);

                    prepareLabel(label, midAngleInRadians, cbbox.getCenterX(), cbbox.getCenterY(),
                            currentRadius, scaleTr, _labelHelper, _linesHelper);
                }

                // One wedge shape is reused for every bin, so each of its properties is set again
                // before each render.
                _pieShape.setCenter(new Point2D.Double(cbbox.getCenterX(), cbbox.getCenterY()));
                _pieShape.setFromAngle(from);
                _pieShape.setToAngle(to);
                _pieShape.setRadius(currentRadius);
                _pieShape.setAttribute(da);
                _pieShape.render(fp, bbox);
            }

            // Lines and labels queued while the wedges were drawn are emitted after the wedges;
            // the rings come last.
            renderLabels(fp, bbox, scaleTr);
            renderElipses(fp, bbox, scaleTr);
        }
    }

    @Override
    protected void fireDataChanged(Object source) {
        // The bins are rebuilt and recounted before the event is passed on, so listeners see the
        // new counts.
        updateBins();
        createHistogram();
        super.fireDataChanged(source);
    }

    /**
     * Returns a square centred on the origin with side 2 * _radius / _scaleFactor, for example -25
     * to 25 on both axes when the radius is 25 and the factor is 1. The box stays empty when there
     * is no data series.
     */
    protected cgRect getChartBbox(cgTransformation tr) {
        cgRect bb = new cgRect(0, 0, 0, 0);
        cgChartDataSource data = getData();

        calculateScale(tr);

        if (data != null && data.getDataSeriesCount() > 0) {
            double x_bound = 2 * _radius;
            double y_bound = x_bound;

            x_bound /= _scaleFactor;
            y_bound /= _scaleFactor;
            bb.setFrameFromDiagonal(-x_bound / 2, -y_bound / 2, x_bound / 2, y_bound / 2);
        }

        return bb;
    }

    /**
     * The default attribute is applied first and then overridden by the first entry of the data
     * attribute series, if any. The result is a duplicate of the reused _attr field.
     */
    private cgGraphicAttribute getShapeAttribute() {
        cgChartDataAttribute da = getDataAttribute();

        _attr.copyPropertiesFrom(getDefaultAttribute());

        int attrCount = (da != null) ? da.getAttrSeries().size() : 0;
        if (attrCount > 0) {
            _attr.copyPropertiesFrom(da.getAttrSeries().get(0));
        }

        return _attr.duplicate();
    }

    /**
     * Queues one label box, and optionally one connector line, in the instance helpers; nothing is
     * drawn until renderLabels runs. A null or empty text, which formateValue returns for bins it
     * does not label, queues nothing.
     */
    private void prepareLabel(String text, double mid_angle_in_radians, double centerX,
            double centerY, double radius, cgTransformation scaleTr,
            cgDrawLabelHelper label_helper, cgDrawConnectionHelper lines_helper) {
        double anchorX;
        double anchorY;
        double connection_pointX;
        double connection_pointY;
        cgChartLabelAttribute la = getLabelAttribute();

        if (la == null) {
            return;
        }

        if (text == null || text.length() <= 0) {
            return;
        }

        Font font = la.getFont();
        if (font == null) {
            font = cgFontMetrics.createDefaultFont();
        }

        Rectangle2D size = cgFontMetrics.getStringBounds(text, font);

        // The text size is passed through the scale transformation so that the label box uses the
        // same units as the chart.
        size = scaleTr.transformRect(new cgRect(0, 0, size.getWidth(), size.getHeight()));

        // With y_shift negated here and subtracted again below, the point lands at centerY +
        // radius * sin(angle).
        double x_shift = radius * Math.cos(mid_angle_in_radians);
        double y_shift = -radius * Math.sin(mid_angle_in_radians);

        if (LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition())) {
            connection_pointX = centerX + x_shift;
            connection_pointY = centerY - y_shift;

            // The anchor moves outward from the wedge tip by the label distance along the same
            // direction, because x_shift / radius and -y_shift / radius form a unit vector.
            anchorX = (x_shift / radius) * la.getDistance() + connection_pointX;
            anchorY = (-y_shift / radius) * la.getDistance() + connection_pointY;

            if (la.isConnectionVisible()) {
                _linesHelper.addLine(connection_pointX, connection_pointY, anchorX, anchorY);
            }
        } else {
            // The factor radius / (2 * radius) equals 0.5, so labels that are not offset sit
            // halfway along the wedge's middle line.
            anchorX = centerX + ((radius / (2 * radius)) * x_shift);
            anchorY = centerY - ((radius / (2 * radius)) * y_shift);
        }

        double w = size.getWidth();
        double h = size.getHeight();

        if (LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition())) {
            // Offset labels are pushed a further half text width outward, to the left on the left
            // half and to the right otherwise, so the text sits beside the connection point
            // instead of over it.
            if (x_shift < 0) {
                anchorX -= w * 0.5;
            } else {
                anchorX += w * 0.5;
            }
        }

        cgRect bb = new cgRect(anchorX - w * 0.5, anchorY - h * 0.5, anchorX + w * 0.5, anchorY +
                h * 0.5);

        _labelHelper.addLabel(text, bb);
    }

    /**
     * Connector lines are drawn before the labels so that the text stays on top. Both helpers are
     * cleared afterwards, so the next render starts with empty queues.
     */
    private void renderLabels(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {
        cgChartLabelAttribute la = getLabelAttribute();
        LabelMode label_mode = (la != null) ? la.getLabelMode() : LabelMode.NONE;

        if (label_mode == null || LabelMode.NONE.equals(label_mode)) {
            return;
        }

        if (la != null && la.isConnectionVisible()) {
            _linesHelper.setConnection(la.getConnection());
            _linesHelper.renderLines(fp, bbox);
            _linesHelper.clear();
        }

        _labelHelper.renderLabels(fp, la, scaleTr, bbox);
        _labelHelper.clear();
    }

    /**
     * Returns the text for one bin count, or null when the bin gets no label. VALUES labels every
     * bin, while VALUE_EXTREMA labels only bins whose count equals the largest or the smallest
     * non-empty count. If the formatter rejects the value, Double.toString is used instead, which
     * gives "4.0" for a count of 4.
     */
    private String formateValue(double value) {
        String text;
        cgChartLabelAttribute la = getLabelAttribute();

        if (la == null) {
            return null;
        }

        LabelMode label_mode = la.getLabelMode();

        if (label_mode == null || LabelMode.NONE.equals(label_mode)) {
            return null;
        }

        Format formatProvider = la.getFormatProvider();

        if (formatProvider == null) {
            return null;
        }

        text = null;
        if (LabelMode.VALUES.equals(label_mode)) {
            try {
                text = formatProvider.format(Double.valueOf(value));
            } catch (IllegalArgumentException e) {
                Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO,
                        "Cannot format double with formatter " + formatProvider.getClass(), e);
                text = Double.toString(value);
            }
        } else if (LabelMode.VALUE_EXTREMA.equals(label_mode)) {
            if ((value == _maxRadius) || (value == _minRadius)) {
                try {
                    text = formatProvider.format(Double.valueOf(value));
                } catch (IllegalArgumentException e) {
                    Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO,
                            "Cannot format double with formatter " + formatProvider.getClass(), e);
                    text = Double.toString(value);
                }
            }

        }
        return text;
    }

    /**
     * Draws one ring per whole count from 0 to the largest count. With a largest count of 4 and
     * radius 25, the rings fall at 0, 6.25, 12.5, 18.75 and 25.
     */
    private void renderElipses(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {
        cgChartDataSource data = getData();
        if (data != null && data.getDataSeriesCount() > 0) {
            cgRect cbbox = getChartBbox(null);
            cgRect rect = new cgRect();
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setLineStyle(3);
            attr.setLineColor(Color.BLACK);
            attr.setFillStyle(2);
            _ellipse.setAttribute(attr);
            for (int i = 0; i < _maxRadius + 1; ++i) {
                // The ring at the full radius, where i equals the largest count, switches to a
                // different line style from the inner rings.
                if (i == _maxRadius) {
                    attr.setLineStyle(1);
                }
                double radius = (i / _maxRadius) * _radius;
                rect.setFrame(cbbox.getCenterX() - radius, cbbox.getCenterY() - radius, 2 * radius, 2 * radius);
                _ellipse.setRectangle(rect);
                _ellipse.render(fp, bbox);
            }
        }
    }

    /**
     * The factor compares the magnitudes of the two transform scales. For example, scales of 2 and
     * 4 give a factor of 2 and mark the vertical scale as the larger one.
     */
    private void calculateScale(cgTransformation tr) {
        _scaleVertical = false;
        _scaleFactor = 1.0;

        if (tr != null) {
            _scaleVertical = Math.abs(tr.getScaleX()) < Math.abs(tr.getScaleY());
            _scaleFactor = (_scaleVertical) ? Math.abs(tr.getScaleY()) / Math.abs(tr.getScaleX())
                    : Math.abs(tr.getScaleX()) / Math.abs(tr.getScaleY());
        }

        _radius /= _scaleFactor;
    }

    /**
     * Splits the full circle into equal half-open bins. Twenty bins give [0,18), [18,36) and so on
     * up to [342,360). The extrema are reset because the old counts no longer apply.
     */
    private void updateBins() {
        _bins.clear();
        double angleIncrement = 360.0 / _binsCount;
        _azimuth = angleIncrement;
        _maxRadius = Double.MIN_VALUE;
        _minRadius = Double.MAX_VALUE;

        double startAngle = 0;

        for (int i = 0; i < _binsCount; ++i) {
            double finishAngle = startAngle + angleIncrement;
            Bin b = new Bin(startAngle, finishAngle);
            _bins.add(b);
            startAngle = finishAngle;
        }
    }

    private void createHistogram() {
        Bin b;
        int count;
        _maxRadius = Double.MIN_VALUE;
        _minRadius = Double.MAX_VALUE;

        cgChartDataSource data = getData();
        if (data == null || _binsCount <= 0) {
            return;
        }
        int dsCount = data.getDataSeriesCount();

        if (dsCount <= 0) {
            return;
        }
        cgChartDataSeries ds = data.getDataSeries(0);

        if (ds == null) {
            return;
        }

        int anglesCount = ds.getDataCount();
        for (int j = 0; j < anglesCount; ++j) {
            double angle = ds.getValue(j);

            angle = normalizeAngle(angle);

            // Dividing the wrapped angle by the bin width gives the bin index; with 18-degree
            // bins, -30 wraps to 330 and lands in bin 18, which covers [324, 342).
            int binNumber = (int) (angle / _azimuth);

            b = _bins.get(binNumber);
            b.add();
            count = b.getCount();

            // The largest count is updated after each increment.
            if (count > _maxRadius) {
                _maxRadius = count;
            }
        }

        // The smallest count is taken over the final non-empty bins.
        for (Bin bin : _bins) {
            if (bin.getCount() > 0 && bin.getCount() < _minRadius) {
                _minRadius = bin.getCount();
            }
        }
    }

    // prevede uhel do intervalu <0, 360)
    private double normalizeAngle(double angle) {
        while (angle < 0) {
            angle += 360;
        }

        while (angle >= 360) {
            angle -= 360;
        }

        return angle;
    }
}
