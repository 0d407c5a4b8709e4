/*
 * Draws a rose diagram: the first data series is read as a grid of angle bins by distance bins,
 * and each cell is painted as a ring segment filled with the color the color map gives for its
 * value. The bin tables are rebuilt when the layout changes, and the value range is recomputed
 * after layout, radius or data changes. Rendering fixes the axis scale so the rose looks round on
 * screen, shrinks the radius to leave room for labels, draws every cell with one reused slice,
 * then queues, draws and clears labels. Slices and labels read the ring radii set by the latest
 * calculateRadiuses call.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgRoseLabelAttribute;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.data.cgRoseDiagramControlPanel;
import com.quavilio.jchart.shapes.cgDoughnutSlice;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.shapes.symbols.cgRectangleLegendSymbol;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgFloatColorMap;
import com.quavilio.jchart.util.cgFontMetrics;
import com.quavilio.jchart.util.cgRange;
import com.quavilio.jchart.util.cgRoseBinLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Shape;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <b>cgRoseDiagramVisual</b> - class represents rose diagram visual.
 *
 */
public class cgRoseDiagramVisual extends cgChartDataVisual {

	/**
	 * Supplies the angle bin count and the distance start, bin width and bin count.
	 */
	private cgRoseBinLayout _layout;
    //max radius
    private double _radius;
    /**
     * Outer and inner radii of the current ring in data units, split per axis; set by
     * calculateRadiuses and read by the slice and by prepareLabel, which places labels on the
     * outer ellipse.
     */
    private double _hRadius;
    private double _vRadius;
    private double _hInnerRadius;
    private double _vInnerRadius;
    /**
     * Data units per unit of distance: the reduced radius divided by the total span of the
     * distance bins.
     */
    private double _ratio;
    private  cgRoseLabelAttribute _roseLabelAttribute;
    //radius reduced by label size
    private double _reducedRadius;
    //rotation angle
    private double _startAngle;
    /**
     * When true, angles are negated before the start angle is added, so bins run the other way
     * round.
     */
    private boolean _clockwise;
    /**
     * Larger absolute axis scale divided by the smaller; _scaleVertical tells whether the vertical
     * axis has the larger scale, and that axis's radius is divided by this factor.
     */
    private double _scaleFactor;
    private boolean _scaleVertical;
    //tables of bins
    private ArrayList<cgRange> _anglesBins;
    /**
     * Contiguous distance ranges, one per distance bin, in layout order from the distance start.
     */
    private ArrayList<cgRange> _distancesBins;
    //colormap uset to get a color for each corresponding rectangle
    private cgFloatColorMap _cmap;

    /**
     * Collects label boxes during a render pass; renderLabels draws them and then clears the
     * queue.
     */
    private cgDrawLabelHelper _labelHelper;
    /**
     * Scratch attribute overwritten by getShapeAttribute and getLegendSymbol; callers get a
     * duplicate so the next overwrite does not reach them.
     */
    private cgGraphicAttribute _attr;
    //slice used for rendering
    private cgDoughnutSlice _slice;
    //maximum range
    private cgRange _range;

    /**
     * Number of angle bins passed over between two value labels; 0 labels every bin.
     */
    private int _skipLabelFactor = 0;

    /**
     * Creates instance of cgRoseDiagramVisual object.
     * @param layout an object describing a bin layout.
     */
    public cgRoseDiagramVisual(cgRoseBinLayout layout) {
    	 _radius = 0;
         _reducedRadius = 0;
         _ratio = 1;
         _startAngle = 90;
         _clockwise = false;
         _anglesBins = new ArrayList<cgRange>();
         _distancesBins = new ArrayList<cgRange>();
         _labelHelper = new cgDrawLabelHelper();
         _attr = new cgGraphicAttribute();
         _roseLabelAttribute = new cgRoseLabelAttribute();
         // The visual listens to its label attribute so label changes reach it; setLabelAttribute
         // moves this listener when the attribute is swapped.
         _roseLabelAttribute.addChartAttributeEventListener(getPropertiesListener());
         _slice = new cgDoughnutSlice();
         _range = new cgRange();
         // Builds both bin tables and the value range; setBinLayout returns at once when the
         // layout equals the current one, which is null here, so a null layout leaves the tables
         // empty.
         setBinLayout(layout);
    }
    /**
     * Sets the radius.
     * @param radius a radius.
     */
    public void setRadius(double radius) {
        if (_radius == radius) {
            return;
        } else {
            _radius = radius;
            updateMinMax();
            // Listeners are invalidated because the chart bounds scale with the radius.
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }
    /**
     * Gets the radius.
     * @param radius a radius.
     */
    public double getRadius(double radius) {
        return _radius;
    }
    /**
     * Gets rotation angle.
     */
    public double getStartAngle() {
        return _startAngle;
    }
    /**
     * Sets rotation angle.
     * @param startAngle start angle.
     */
    public void setStartAngle(double startAngle) {
        if (_startAngle == startAngle) {
            return;
        } else {
            _startAngle = startAngle;
            firePropertyChanged(this);
        }
    }
    /**
     * Gets indication of wheter diagram is drawn in clockwise direction .
     */
    public boolean isClockwise() {
        return _clockwise;
    }
    /**
     * Sets indication of wheter diagram is drawn in clockwise direction .
     */
    public void setClockwise(boolean clockwise) {
        if (_clockwise == clockwise) {
            return;
        } else {
            _clockwise = clockwise;
            firePropertyChanged(this);
        }
    }
    /**
     * Gets range of values.
     */
    public cgRange getValueRange() {
        return _range;
    }

    /** Gets geometic rectangle representing extends of data represented by
     * data visualiser object.
     */
    public cgRect getChartBounds() {
    	// The data box is widened on each side by the larger of the angle-label and radius-label
    	// distances when labels are shown; e.g. radius 10 with distances 3 and 5 gives -15..15
    	// instead of -10..10, and a negative distance leaves the box unexpanded.
    	cgRect bb = getChartBbox(null);

        cgRoseLabelAttribute.AngleLabelMode angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.NONE;
        if (_roseLabelAttribute != null) {
            // The checks below treat a null mode the same as NONE.
            angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.convertToNewEnumValues(_roseLabelAttribute.getAngleLabelMode());
        }
        double distance = 0;
        if (_roseLabelAttribute != null && angleLabelMode != null &&
                !cgRoseLabelAttribute.AngleLabelMode.NONE.equals(angleLabelMode)) {
            distance = Math.max(_roseLabelAttribute.getDistance(), _roseLabelAttribute.getRadiusDistance());
            if (distance < 0) {
                return bb;
            }
            bb.x -= distance;
            bb.y -= distance;
            bb.width += 2 * distance;
            bb.height += 2 * distance;
        }
    	return bb;
    }

    /**
     * Gets standard attribute names, relevant to this object (as data source) or the newly added object.
     *
     * @return list to which standard attribute names are to be added.
     */
	@Override
	public List<AttrName> getStandardAttributeNames() {
        throw new UnsupportedOperationException("Not supported yet.");
	}

    /**
     * Returns a list of purposes of the standard attribute that is required for this object (as data source).
     * Null can be added to the list to declare that no input is required for the object.
     *
     * @return list to which "purpose" strings are to be added.
     */
	@Override
	public List<String> getStandardAttributePurposes() {
		return new ArrayList<String>();
    }

    /**
     * Returns comment for this visual or null.
     */
	@Override
	public Component getCommentsPanel() {
		return null;
	}

	/**
     * Sets bin layout used at diagram creation.
     */
    public void setBinLayout(cgRoseBinLayout layout) {

        // The same layout instance is ignored, so changes made inside the current layout object
        // are not picked up by calling this again.
        if (_layout == layout) {
            return;
        }
        _layout = layout;
        updateBinParameters();
        updateMinMax();
    }
    /**
     * Gets bin layout used at diagram creation.
     */
    public cgRoseBinLayout getBinLayout() {
        return _layout;
    }

    @Override
    public void setLabelAttribute(cgChartLabelAttribute attr) {

        if (attr == _roseLabelAttribute) {
            return;
        }

        // Any attribute that is not a rose label attribute is replaced by null, which turns all
        // labels off.
        if (!(attr instanceof cgRoseLabelAttribute)) {
            attr = null;
        }
        boolean wasNotification = isChartNotificationEnabled();
        // Notification is held off while the listener moves from the old attribute to the new one,
        // then restored to its prior state before one property change is fired.
        setChartNotificationEnabled(false);
        if (this._roseLabelAttribute != null) {
            this._roseLabelAttribute.removeChartAttributeEventListener(getPropertiesListener());
        }
        this._roseLabelAttribute = (cgRoseLabelAttribute)attr;
        if (this._roseLabelAttribute != null) {
            this._roseLabelAttribute.addChartAttributeEventListener(getPropertiesListener());
        }
        setChartNotificationEnabled(wasNotification);
        firePropertyChanged(this);
     }

    @Override
    public cgRoseLabelAttribute getLabelAttribute() {
        return _roseLabelAttribute;
    }
    /**
     * Sets a color map used at slices coloring.
     */
    public void setColorMap(cgFloatColorMap cmap) {
        // A null map is ignored, so a map once set can be replaced but not removed.
        if (cmap == null || cmap == _cmap) {
            return;
        }
        _cmap = cmap;
        invalidate();
    }

     public void setSkipLabelFactor(int factor){
            // Stored without firing a change; it takes effect on the next render.
            _skipLabelFactor = factor;
    }

    public int getSkipLabelFactor(){
            return _skipLabelFactor;
    }
    
     /**
     * Get GUI control.
     */
    public cgChartControl getControl() {
                // A new panel is built on every call.
                return new cgRoseDiagramControlPanel(this);
    }


    protected double getReducedRadius() {
        // Value from the latest findReducedRadius call, which runs during rendering; 0 before the
        // first render.
        return _reducedRadius;
    }


    protected Iterator<cgChartHitTestResult> createHitTestIterator(Shape newRect, cgTransformation dataTransformation) {
        return null;
    }

        
     /**
     * Notify that data has changed.
     */
    protected void fireDataChanged(Object source) {
        // The range is refreshed before the superclass notifies listeners, so they see the new
        // range.
        updateMinMax();
        super.fireDataChanged(source);
    }

    protected cgRect getChartBbox(cgTransformation tr) {

    	cgRect bb = new cgRect(0.0,0.0,0.0,0.0);

    	cgChartDataSource data = getData();
        // Overwrites the shared scale state: passing null resets the factor to 1, so callers that
        // need the renderer's scale must call calculateScale again afterwards.
        calculateScale(tr);

    	if ((data != null) && (data.getDataSeriesCount() > 0)) {

            // The box is centered on the origin and the axis with the larger screen scale is
            // divided by the factor. Example: scales x 1 and y 2 give factor 2 on the vertical
            // axis, so radius 10 yields width 20 and height 10, both 20 on screen.
            double xBound = 2 * _radius;
            double yBound = 2 * _radius;
            xBound /= _scaleVertical ? 1 : _scaleFactor;
            yBound /= !_scaleVertical ? 1 : _scaleFactor;
            bb.setFrameFromDiagonal(-xBound / 2, -yBound / 2, xBound / 2, yBound / 2);
    	}
        return bb;
     }

    protected void renderChart(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {

    	cgChartDataSource data = getData();

        // Only the center, the origin, is used; because getChartBbox(null) resets the scale,
        // calculateScale with the renderer's transformation must follow it.
        cgRect cbbox = getChartBbox(null);

        calculateScale(fp.getTransformation());

        int angleBinsCount = _layout.getAngleBinsCount();
        double distanceStart = _layout.getDistanceStart();
        double distanceBinWidth = _layout.getDistanceBinWidth();
        int distanceBinsCount = _layout.getDistanceBinsCount();

        if ((data == null) || (data.getDataSeriesCount() <= 0)) {

            return;
        }

        cgChartDataSeries ds = data.getDataSeries(0);

        if (ds == null) {
            return;
        }

        int dataCount = ds.getDataCount();

        // Each cell needs one value, so the series must hold exactly angle bins times distance
        // bins values or nothing is drawn.
        if (dataCount != (angleBinsCount * distanceBinsCount)) {
            return;
        }

        int index = 0;
        cgRoseLabelAttribute.AngleLabelMode angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.NONE;
        if (_roseLabelAttribute != null) {
            angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.convertToNewEnumValues(_roseLabelAttribute.getAngleLabelMode());
		}

        // Must run before any calculateRadiuses call, since the ring ratio is derived from the
        // reduced radius.
        findReducedRadius(scaleTr);

        int angleCount = 0;

        for (int i = 0; i < angleBinsCount; i++) {

            cgRange range = _anglesBins.get(i);
            double from = range.getMin();
            double to = range.getMax();
            // The label shows the bin start as stored in the table, before direction and start
            // angle are applied.
            String label = formateValue(from);

            // Example: with start angle 90, the bin 0..45 becomes 90..135 counterclockwise and
            // 90..45 clockwise.
            if (_clockwise) {
                from *= -1;
                to *= -1;
            }

            from += _startAngle;
            to += _startAngle;

            for (int j = 0; j < distanceBinsCount; j++) {

                // Values are read angle-major: with 3 distance bins, index 5 is angle bin 1,
                // distance bin 2.
                double value = ds.getValue(index++);
                range = _distancesBins.get(j);
                double distanceFrom = range.getMin();
                // Rings are measured from the distance start, so the first bin's inner radius is
                // 0. Example: start 10, width 5 and bin 20..25 give inner 10 and outer 15 before
                // scaling.
                double innerRadius = distanceFrom - distanceStart;
                double radius = innerRadius + distanceBinWidth;
                // Sets the four per-axis radii of this ring, which the slice setters below read.
                calculateRadiuses(radius, innerRadius);
                cgGraphicAttribute da = getShapeAttribute(value);
                // The one slice object is reconfigured and rendered for every cell.
                _slice.setCenter(cbbox.getCenterX(), cbbox.getCenterY());
                _slice.setFrom(from);
                _slice.setTo(to);
                _slice.setHorizontalRadius(_hRadius);
                _slice.setVerticalRadius(_vRadius);
                _slice.setHorizontalInnerRadius(_hInnerRadius);
                _slice.setVerticalInnerRadius(_vInnerRadius);
                _slice.setAttribute(da);
                _slice.render(fp, bbox);
            }


            if ((_roseLabelAttribute != null) &&
                    angleLabelMode != null &&
                    cgRoseLabelAttribute.AngleLabelMode.VALUES.equals(angleLabelMode)) {

                // The label sits at the bin's transformed start angle, and prepareLabel reads the
                // radii left by the last distance bin of the loop above.
                double midAngleInRadians = (Math.PI / 180.0) * from;

                // The first bin always gets a label; after that, angleCount counts passed bins
                // until it equals the skip factor. Example: factor 2 labels bins 0, 3, 6; factor 0
                // labels every bin.
                if ((i != 0)
                        && (angleCount != this._skipLabelFactor)) {
                    angleCount++;

                } else {
                   prepareAngleLabel(label, midAngleInRadians, cbbox.getCenterX(), cbbox.getCenterY(), scaleTr);
                    angleCount = 0;
                }

            }
        }

        if (angleLabelMode != null &&
                (cgRoseLabelAttribute.AngleLabelMode.ANGLES.equals(angleLabelMode))) {
            // ANGLES mode labels fixed steps around the circle instead of bin starts.
            createBaseAngleLabels(fp, bbox, scaleTr);
        }

        // Radius labels are queued whenever a label attribute exists and the angle label mode
        // is not NONE.
        if (_roseLabelAttribute != null && angleLabelMode != null &&
                !cgRoseLabelAttribute.AngleLabelMode.NONE.equals(angleLabelMode)) {//apply round radius labels
            createRadiusLabels(fp, bbox, scaleTr);
        }

        // Draws and clears every queued label.
        renderLabels(fp, bbox, scaleTr);
    }

    protected String getLegendText(int item) {

        if (item < 0) {
            throw new IllegalArgumentException("Index must be non-negative value");
        }

        // One legend entry per color-map value label; with no data the text is empty.
        String anno = "";

        cgChartDataSource data = getData();

        if (data == null || data.getDataSeriesCount() <= 0) {
            return anno + "";
        }

        return _cmap.getValueLabels()[item];
    }

 
    protected int getLegendItemCount() {

        int count = 0;
        cgChartDataSource data = getData();

        if (data == null || data.getDataSeriesCount() <= 0) {
            return count;
        }

        if (_cmap  == null || _cmap.getColors() == null) {
            return count;
        }
        // Number of map colors; 0 when there is no data or no map.
        count = _cmap.getColors().length;
        return count;
    }
   
    protected cgChartLegendSymbol getLegendSymbol(int item) {

        if (item < 0) {
            throw new IllegalArgumentException("Index must be non-negative value");
        }

        cgRectangleLegendSymbol symbol = new cgRectangleLegendSymbol();
        // The scratch attribute is reset to the default before the color is set, so no fill from
        // an earlier cell carries over.
        _attr.copyPropertiesFrom(getDefaultAttribute());

        if (item >= _cmap.getColors().length) {
            throw new IllegalArgumentException("Index must be correct value");
        }

        Color color = _cmap.getColors()[item];
        _attr.setFillColor(color);
        symbol.setAttribute(_attr.duplicate());
        return symbol;
    }

    /**
     * Gets helper class for drawing labels.
     */
    protected cgDrawLabelHelper getLabelDrawHelper() {
        return _labelHelper;
    }

    protected void findReducedRadius(cgTransformation scaleTr) {

        cgRoseLabelAttribute.AngleLabelMode angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.NONE;
        if (_roseLabelAttribute != null) {
            angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.convertToNewEnumValues(_roseLabelAttribute.getAngleLabelMode());
		}
        if (_roseLabelAttribute != null &&
                angleLabelMode != null &&
                !cgRoseLabelAttribute.AngleLabelMode.NONE.equals(angleLabelMode)) {
            // The radius is shrunk by the larger side of the text "360°" in the label font, scaled
            // by scaleTr, plus the larger of the two label distances. Example: radius 100, text 30
            // by 12 and distances 5 and 8 give 100 - 30 - 8 = 62.
            String text = "360\u00b0";
            Font font = _roseLabelAttribute.getFont();
            if (font == null) {
                font = cgFontMetrics.createDefaultFont();
            }
            Rectangle2D size = cgFontMetrics.getStringBounds(text, font);
            size = scaleTr.transformRect(new cgRect(0, 0, size.getWidth(), size.getHeight()));
            _reducedRadius = _radius - Math.max(size.getWidth(), size.getHeight()) - Math.max(_roseLabelAttribute.getDistance(), _roseLabelAttribute.getRadiusDistance());
            // A negative result becomes 1.
            if (_reducedRadius < 0) {
                _reducedRadius = 1;
            }

        } else {
            // With no labels the full radius is used.
            _reducedRadius = _radius;
        }
    }

    protected void renderLabels(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {

        cgRoseLabelAttribute.AngleLabelMode angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.NONE;
        if (_roseLabelAttribute != null) {
            angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.convertToNewEnumValues(_roseLabelAttribute.getAngleLabelMode());
		}
        if (angleLabelMode != null &&
                !cgRoseLabelAttribute.AngleLabelMode.NONE.equals(angleLabelMode)) {

            // The queue is cleared after drawing so the next pass starts empty.
            _labelHelper.renderLabels(fp, _roseLabelAttribute, scaleTr, bbox);
            _labelHelper.clear();
        }
    }

    protected void prepareAngleLabel(String text, double midAngleInRadians, double centerX, double centerY, cgTransformation scaleTr) {

        Font font = null;
        double distance = 0;

        if (_roseLabelAttribute != null) {
            font = _roseLabelAttribute.getFont();
            distance = _roseLabelAttribute.getDistance();
        }

        // The degree sign is appended to the angle text.
        text += "\u00b0";
        prepareLabel(text, font, midAngleInRadians, centerX, centerY, scaleTr, distance);
    }

    protected void createRadiusLabels(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {

        if (_roseLabelAttribute == null) {
            return;
        }

        // All radius labels lie on one ray, at the start angle plus the attribute's label radius
        // angle.
        double angleInRadians = (Math.PI / 180.0) * (_startAngle + _roseLabelAttribute.getLabelRadiusAngle());
        double distanceBinsCount = _layout.getDistanceBinsCount();
        double distanceStart = _layout.getDistanceStart();
        double distanceBinWidth = _layout.getDistanceBinWidth();
        // Same order as in renderChart: getChartBbox(null) resets the scale, so calculateScale
        // follows it.
        cgRect cbbox = getChartBbox(null);
        calculateScale(fp.getTransformation());

        for (int j = 0; j < distanceBinsCount; j++) {

            cgRange range = _distancesBins.get(j);
            double distanceTo = range.getMax();
            double distanceFrom = range.getMin();
            double innerRadius = distanceFrom - distanceStart;
            double radius = innerRadius + distanceBinWidth;
            // Each label sits on its own ring's outer edge and shows the bin's upper distance.
            calculateRadiuses(radius, innerRadius);
            String label = formateValue(distanceTo);
            prepareRadiusLabel(label, angleInRadians, cbbox.getCenterX(), cbbox.getCenterY(), scaleTr);
        }
    }

    protected String formateValue(double value) {
        String text;
        // Default-locale number format keeps at most three fraction digits, e.g. 33.33333 becomes
        // "33.333"; Double.toString is the fallback if formatting throws.
        Format formatProvider = NumberFormat.getNumberInstance();
        try {
            text = formatProvider.format(Double.valueOf(value));
        } catch (IllegalArgumentException e) {
            Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO, "Cannot format double with formatter " + formatProvider.getClass(), e);
            text = Double.toString(value);
        }
        return text;
    }

    private void prepareLabel(String text, Font font, double midAngleInRadians, double centerX, double centerY, cgTransformation scaleTr, double distance) {

        // With no attribute nothing is queued; null or empty text is skipped too.
        if (_roseLabelAttribute == null) {
            return;
        }

        if (text != null && text.length() > 0) {

            if (font == null) {
                font = cgFontMetrics.createDefaultFont();
            }

            TextLayout tl = new TextLayout(text, font, cgFontMetrics.createFontRenderContext());
            Rectangle2D size = tl.getBounds();
            // The label size is taken in chart units through scaleTr.
            size = scaleTr.transformRect(new cgRect(0, 0, size.getWidth(), size.getHeight()));

            // Connection point on the outer ellipse of the current ring; yShift is negated twice,
            // so the point is the center plus (hR cos, vR sin).
            double xShift = _hRadius * Math.cos(midAngleInRadians);
            double yShift = -_vRadius * Math.sin(midAngleInRadians);
            double connectionPointX = centerX + xShift;
            double connectionPointY = centerY - yShift;

            // The label moves outward along the same direction by distance times radius over
            // reduced radius, then by half its width and height so its edge faces the ring.
            // Example: angle 0, radius and reduced radius 50, distance 10, width 20 give center x
            // 50 + 10 + 10 = 70, box 60..80.
            double labelCenterX = xShift / _reducedRadius * distance + connectionPointX;
            double labelCenterY = -yShift / _reducedRadius * distance + connectionPointY;

            double w = size.getWidth();
            double h = size.getHeight();
            labelCenterX += w * 0.5 * Math.cos(midAngleInRadians);
            labelCenterY += h * 0.5 * Math.sin(midAngleInRadians);

            // The four values are the label's left, upper, right and lower edges around the
            // computed center.
            cgRect bb = new cgRect(labelCenterX - w * 0.5,  labelCenterY + h * 0.5,  labelCenterX + w * 0.5, labelCenterY - h * 0.5);

            _labelHelper.addLabel(text, bb);
        }
    }

    private void prepareRadiusLabel(String text, double midAngleInRadians, double centerX, double centerY, cgTransformation scaleTr) {
        Font font = null;
        double distance = 0;

        if (_roseLabelAttribute != null) {
            // Radius labels use their own font and distance from the attribute.
            font = _roseLabelAttribute.getLabelRadiusFont();
            distance = _roseLabelAttribute.getRadiusDistance();
        }

        prepareLabel(text, font, midAngleInRadians, centerX, centerY, scaleTr, distance);
    }

    private void calculateScale(cgTransformation tr) {
        // With no transformation, or equal absolute scales, the factor stays 1.
        _scaleVertical = false;
        _scaleFactor = 1;
        if (tr != null) {
            _scaleVertical = Math.abs(tr.getScaleX()) < Math.abs(tr.getScaleY());
            _scaleFactor = _scaleVertical ? Math.abs(tr.getScaleY()) / Math.abs(tr.getScaleX()) : Math.abs(tr.getScaleX()) / Math.abs(tr.getScaleY());
        }
    }

    private void calculateRadiuses(double radius, double innerRadius) {
        double distanceBinsCount = _layout.getDistanceBinsCount();
        double distanceStart = _layout.getDistanceStart();
        double distanceBinWidth = _layout.getDistanceBinWidth();
        double distanceEnd = distanceStart + distanceBinsCount * distanceBinWidth;
        // The ratio maps the whole distance span onto the reduced radius. Example: start 0, width
        // 5 and 4 bins give span 20; reduced radius 80 gives ratio 4, so a ring 10..15 becomes
        // 40..60.
        _ratio = _reducedRadius / (distanceEnd - distanceStart);

        radius = _ratio * radius;
        innerRadius = _ratio * innerRadius;

        // Each radius is split per axis like the bounding box, dividing the axis with the larger
        // screen scale by the factor so the ring looks round.
        _hRadius = radius / (_scaleVertical ? 1 : _scaleFactor);
        _vRadius = radius / (!_scaleVertical ? 1 : _scaleFactor);
        _hInnerRadius = innerRadius / (_scaleVertical ? 1 : _scaleFactor);
        _vInnerRadius = innerRadius / (!_scaleVertical ? 1 : _scaleFactor);
    }

    private void createBaseAngleLabels(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {

        double angle = 0;
        // Labels every step from 0 to below 360: step 45 gives 8 labels 0..315, step 50 gives 7
        // labels 0..300 because the count is truncated.
        double angleStep = _roseLabelAttribute.getAngleLabelStep().getStep();
        double midAngleInRadians = 0;

        int count = (int) (360 / angleStep);
        // getChartBbox(null) resets the scale state; the labels still use the ring radii left by
        // the last calculateRadiuses call.
        cgRect cbbox = getChartBbox(null);

        for (int i = 0; i < count; i++) {

            String label = formateValue(angle);
            // The sign flip is for placement only; the label was formatted first and the angle is
            // made positive again before the step is added.
            if (_clockwise) {
                angle *= -1;
            }

            midAngleInRadians = (Math.PI / 180.0) * (_startAngle + angle);
            prepareAngleLabel(label, midAngleInRadians, cbbox.getCenterX(), cbbox.getCenterY(), scaleTr);
            angle = Math.abs(angle);
            angle += angleStep;
        }
    }
    /**
     * Updates bins configuration.
     */
    private void updateBinParameters() {
       updateAngleBins();
       updateDistanceBins();
    }
    /**
     * Updates minimum and maximum value.
     */
    private void updateMinMax() {

        // The range starts inverted, min at the largest double and max at the smallest, so it
        // stays inverted with no data and otherwise takes the first series' range.
        _range.setRange(Double.MAX_VALUE, -Double.MAX_VALUE);

        cgChartDataSource data = getData();

        if (data != null) {

            cgRange temp = new cgRange();
            int count = data.getDataSeriesCount();

            if (count <= 0) {
                return;
            }
            
            // Only the first series is considered.
            cgChartDataSeries ds = data.getDataSeries(0);

            if (ds == null) {
                return;
            }

            cgRange range = getSeriesRange(ds, temp);

            if (_range.getMin() > range.getMin()) {
                _range.setRange(range.getMin(), _range.getMax());
            }

            if (_range.getMax() < range.getMax()) {
                _range.setRange(_range.getMin(), range.getMax());
            }
        }
    }
    /**
     * Gets graphic attribute for specified value. Colour of attribute is
     * obtained based on _cmap field. If value is NaN or has no mapped colour,
     * white fill is used.
     */
    private cgGraphicAttribute getShapeAttribute(double value) {

        cgChartDataAttribute da = getDataAttribute();
        // The default attribute comes first, then the first entry of the data attribute series on
        // top of it, then the fill from the map.
        _attr.copyPropertiesFrom(getDefaultAttribute());

        int attrCount = da != null ? da.getAttrSeries().size() : 0;

        if (attrCount > 0) {
            _attr.copyPropertiesFrom(da.getAttrSeries().get(0));
        }

        Color c;

        if (!Double.isNaN(value) && _cmap != null) {

            // The value is narrowed to float for the map lookup.
            c = _cmap.getColor((float)value);

            if (c == null) {
                c = Color.WHITE;
            }
        } else {
            c = Color.WHITE;
        }

        _attr.setFillColor(c);

        // A duplicate is returned since _attr is overwritten for the next cell.
        return _attr.duplicate();
    }
    /**
     * Updates angular bins table.
     */
    private void updateAngleBins() {
        _anglesBins.clear();
        double angle = 0;
        double angleBinsCount = _layout.getAngleBinsCount();

        if (angleBinsCount <= 0) {
            return;
        }

        // Example: 8 bins give width 45 and ranges 0..45, 45..90, up to 315..360; a count of 0 or
        // less leaves the table empty.
        double azimuth = 360/ angleBinsCount;

        for (int i = 0; i < angleBinsCount; i++) {
            cgRange range = new cgRange(angle, angle + azimuth);
            angle += azimuth;
            _anglesBins.add(range);
        }
    }
    /**
     * Updates distance bins table.
     */
    private void updateDistanceBins() {
        _distancesBins.clear();

    	double distance = _layout.getDistanceStart();
        double distanceBinWidth = _layout.getDistanceBinWidth();
        double distanceBinsCount = _layout.getDistanceBinsCount();

        for (int i = 0; i < distanceBinsCount; i++) {
            // Example: start 2, width 3 and 3 bins give 2..5, 5..8, 8..11.
            cgRange range = new cgRange(distance, distance + distanceBinWidth);
            distance += distanceBinWidth;
            _distancesBins.add(range);
        }

        updateMinMax();
    }
}
