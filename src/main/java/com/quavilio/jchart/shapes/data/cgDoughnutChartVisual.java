/*
 * Draws one data series as a doughnut (ring) chart, either flat with an optional drop shadow or
 * pseudo-3D with depth and inclination. renderChart first sums the absolute values, then calls
 * calculateInitialParameters, which fills the transient radii, height and inclination sine from
 * the transformation's scale and the pseudo-3D settings. It then gives each value an angle, and
 * addSlice turns it into a DoughnutSliceInfo that addDoughnutSlice inserts into _slices in drawing
 * order, while label boxes and connector lines are queued in the two helpers. Afterwards render3D
 * or renderShadowed draws from _slices, the list is cleared and the labels are drawn last. The
 * scratch slice, attribute, path and arc objects are reused for every slice.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgPseudo3Dim;
import com.quavilio.jchart.attributes.cgShadow;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartStringSeries;
import com.quavilio.jchart.gui.attributes.cgChartLabelAttributeControl;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.data.cgDoughnutChartControlPanel;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgDoughnutSlice;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.shapes.symbols.cgScatterLegendSymbol;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgColorManager;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgFontMetrics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.Format;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Doughnut Chart implementation.<br>
 * <p>
 * It uses <b>cgDoughnutSlice</b> and <b>Arc2D</b> classes for the rendering.<br>
 * </p>
 */
public class cgDoughnutChartVisual extends cgChartDataVisual {

    /**
     * Bit for _flags: addSlice sets it when the slice's normalized start angle is below 90 or
     * above 270, and render3D then draws the flat side face at the start edge. SideB uses a
     * separate bit, so both can be set at once.
     */
    private static final int SideA = 0x08;
    private static final int SideB = 0x10;
    /**
     * Controls which slice or slices are moved away from the center. The default value is <b>NONE</b>.
     */
    public enum ShiftSliceType {
        /**
         * No slice
         */
        None("@660ENUM_SHIFT_SLICE_TYPE_NONE"),
         /**
         * No slice
         */
        NONE("@660ENUM_SHIFT_SLICE_TYPE_NONE"),
        /**
         * Desired slice
         */
        Index("@661ENUM_SHIFT_SLICE_TYPE_INDEX"),
         /**
         * Desired slice
         */
        ONE_SLICE("@661ENUM_SHIFT_SLICE_TYPE_INDEX"),
        /**
         * Largest slice
         */
        Largest("@662ENUM_SHIFT_SLICE_TYPE_LARGEST"),
        /**
         * Largest slice
         */
        LARGEST_SLICE("@662ENUM_SHIFT_SLICE_TYPE_LARGEST"),
        /**
         * Smallest slice
         */
        Smallest("@663ENUM_SHIFT_SLICE_TYPE_SMALLEST"),
        /**
         * Smallest slice
         */
        SMALLEST_SLICE("@663ENUM_SHIFT_SLICE_TYPE_SMALLEST"),
        /**
         * All data positions
         */
        All("@664ENUM_SHIFT_SLICE_TYPE_ALL"),
        /**
         * All data positions
         */
        ALL_SLICES("@664ENUM_SHIFT_SLICE_TYPE_ALL");
        private String _name;

        /**
         * Both spellings of each choice share one resource key, so they display the same text.
         * Only the upper-case constants are compared elsewhere, so setShiftSliceType converts
         * first.
         */
        ShiftSliceType(String name) {
            this._name = name;
        }

        public String toString() {
            // Looked up again on each call, so the displayed text follows the resources loaded at
            // that time.
            return ResourceLoader.getString(_name);
        }

        /**
         * Converts any value to new enum object if it is possible.
         * For example, <code>convertToNewEnumValues(Index) = ONE_SLICE</code>
         *
         * @param shiftType to convert
         * @return value of new <code>ShiftSliceType</code> enum
         */
        public static ShiftSliceType convertToNewEnumValues(ShiftSliceType shiftType) {
            // Each mixed-case constant maps to its upper-case twin, for example Largest to
            // LARGEST_SLICE; upper-case constants and null fall through unchanged.
            if (shiftType == None) {
                return ShiftSliceType.NONE;
            }
            if (shiftType == Index) {
                return ShiftSliceType.ONE_SLICE;
            }
            if (shiftType == Largest) {
                return ShiftSliceType.LARGEST_SLICE;
            }
            if (shiftType == Smallest) {
                return ShiftSliceType.SMALLEST_SLICE;
            }
            if (shiftType == All) {
                return ShiftSliceType.ALL_SLICES;
            }

            return shiftType;
        }
    }
    /**
     * Index of the data series drawn. It is also used as the label-series index and, when the
     * series holds a single value, as the attribute index in createAttribute.
     */
    private int _series;
    /**
     * Outer radius in model units before axis compensation; calculateInitialParameters divides it
     * by the scale factor on the axis with the larger scale.
     */
    private double _radius;
    /**
     * Radius of the hole. It also sets the ring midpoint used for inner labels.
     */
    private double _innerRadius;
    private ShiftSliceType _shiftSliceType;
    /**
     * Compared with the slice position only when the shift type is ONE_SLICE.
     */
    private int _shiftSliceIndex;
    /**
     * Distance each selected slice moves along its bisector. Values of zero or less disable the
     * move even when a shift type is set.
     */
    private double _shiftSize;
    /**
     * Angle in degrees where the first slice starts. Later slices follow counterclockwise, or
     * clockwise when _clockwise is set.
     */
    private double _start_angle;
    private boolean _clockwise;
    private cgDrawLabelHelper _labelHelper;
    private cgDrawConnectionHelper _linesHelper;
    /**
     * Filled in drawing order by addSlice during renderChart, read by render3D or renderShadowed,
     * then cleared so the next render starts empty.
     */
    private ArrayList<DoughnutSliceInfo> _slices;
    /**
     * Scratch objects, reconfigured for every slice drawn instead of being allocated per slice.
     */
    private cgDoughnutSlice _doughnutSlice;
    private cgGraphicAttribute _mainAttr;
    private cgGeneralPath _faceShape;
    private Arc2D.Double _arcShape;
    // calculated parameters
    private transient boolean _scale_vertical;
    /**
     * These derived fields are only valid after calculateInitialParameters, which renderChart and
     * getChartBbox call before addSlice, calculateSliceCenter and prepareLabel read them.
     */
    private transient double _scale_factor;
    /**
     * Radii per axis in model units, chosen so the ring keeps the same screen radius on both axes
     * under unequal scaling.
     */
    private transient double _h_radius;
    private transient double _v_radius;
    private transient double _h_inner_radius;
    private transient double _v_inner_radius;
    /**
     * Projected thickness of the pseudo-3D ring: depth times the cosine of the inclination,
     * corrected for the vertical scale.
     */
    private transient double _height;
    /**
     * Sine of the inclination. It flattens the vertical radius so the ring looks tilted; at 90
     * degrees it is 1.
     */
    private transient double _sinAngle;

    /**
     * Geometry of one slice kept between layout and drawing: edge points of both sides, the
     * center, the normalized angles and the two attributes.
     */
    private static class DoughnutSliceInfo implements Cloneable {

        double _a_x;
        double _a_y;
        double _b_x;
        double _b_y;
        double _ia_x;
        double _ia_y;
        double _ib_x;
        double _ib_y;
        double _c_x;
        double _c_y;
        /**
         * _A is the start angle normalized to 0..360 and _B the end angle; _B may exceed 360 when
         * the slice wraps past 0, so _A <= _B.
         */
        double _A;
        double _B;
        /**
         * SideA/SideB bits telling render3D which flat side faces to draw.
         */
        int _flags;
        /**
         * The face attribute may carry a gradient fill from addPseudo3DShadow and is used for
         * walls and side faces; the top attribute keeps the plain fill.
         */
        cgAttribute _face_attr;
        cgAttribute _top_attr;

        public DoughnutSliceInfo(double a_x,
                double a_y,
                double b_x,
                double b_y,
                double ia_x,
                double ia_y,
                double ib_x,
                double ib_y,
                double c_x,
                double c_y,
                double alpha,
                double beta,
                int flags,
                cgAttribute face_attr,
                cgAttribute top_attr) {
            // _a / _b - outer points of side A and side B
            // _ia / _ib - inner points of side A and side B
            // the side A lies at the start angle, the side B at the end angle
            _a_x = a_x;
            // Positions come from addSlice. render3D overwrites some of them when it splits a
            // slice at 90 degrees.
            _a_y = a_y;
            _b_x = b_x;
            _b_y = b_y;
            _ia_x = ia_x;
            _ia_y = ia_y;
            _ib_x = ib_x;
            _ib_y = ib_y;
            _c_x = c_x;
            _c_y = c_y;
            _A = alpha;
            _B = beta;
            _flags = flags;
            _face_attr = face_attr;
            _top_attr = top_attr;
        }

        /**
         * Graphic attributes are duplicated, so the two parts of a split slice can be changed
         * without affecting each other or the stored original.
         */
        public Object clone() {
            DoughnutSliceInfo clone;

            try {
                clone = (DoughnutSliceInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new UnsupportedOperationException(e);
            }
            if (_face_attr instanceof cgGraphicAttribute) {
                clone._face_attr = ((cgGraphicAttribute) _face_attr).duplicate();
            }
            if (_top_attr instanceof cgGraphicAttribute) {
                clone._top_attr = ((cgGraphicAttribute) _top_attr).duplicate();
            }
            return clone;
        }
    }

    /**
     * Creates new chart as default view and returns it.
     */
    public cgDoughnutChartVisual() {
        // The defaults give a zero-size ring starting at angle 0, counterclockwise, with no
        // shifted slice.
        super();
        setName("@102DOUGHNUT_CHART_SHAPE_NAME");
        _series = 0;
        _radius = 0.0;
        _innerRadius = 0.0;
        _shiftSliceType = ShiftSliceType.NONE;
        _shiftSize = 0.0;
        _shiftSliceIndex = 0;
        _start_angle = 0.0;
        _clockwise = false; // counterclockwise

        _labelHelper = new cgDrawLabelHelper();
        _linesHelper = new cgDrawConnectionHelper();
        _slices = new ArrayList<DoughnutSliceInfo>();
        _doughnutSlice = new cgDoughnutSlice();
        _mainAttr = new cgGraphicAttribute();
        _faceShape = new cgGeneralPath();
        _arcShape = new Arc2D.Double();
    }

    /**
     * The copy gets fresh helpers, slice list and scratch shapes, so rendering the copy never
     * writes into the original's working objects.
     */
    public Object clone() {
        cgDoughnutChartVisual result = (cgDoughnutChartVisual) super.clone();

        result._labelHelper = new cgDrawLabelHelper();
        result._linesHelper = new cgDrawConnectionHelper();
        result._slices = new ArrayList<DoughnutSliceInfo>();
        result._doughnutSlice = new cgDoughnutSlice();
        result._mainAttr = new cgGraphicAttribute();
        result._faceShape = new cgGeneralPath();
        result._arcShape = new Arc2D.Double();

        return result;
    }

    public int getSeries() {
        return _series;
    }

    /**
     * A different series changes the slice count and values, so attribute listeners are
     * invalidated instead of only firing a property change.
     */
    public void setSeries(int series) {
        if (series != _series) {
            _series = series;
            // data changed, reset chart attribute attribute list
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }

    public double getStartAngle() {
        return _start_angle;
    }

    /**
     * Angle and direction only move slices, so a plain property change is fired.
     */
    public void setStartAngle(double start_angle) {
        if (_start_angle != start_angle) {
            _start_angle = start_angle;
            firePropertyChanged(this);
        }
    }

    public boolean isClockwise() {
        return _clockwise;
    }

    public void setClockwise(boolean clockwise) {
        if (_clockwise != clockwise) {
            _clockwise = clockwise;
            firePropertyChanged(this);
        }
    }

    public double getRadius() {
        return _radius;
    }

    /**
     * The radius changes the chart bounds, so attribute listeners are invalidated, as with the
     * shift settings.
     */
    public void setRadius(double radius) {
        if (_radius != radius) {
            _radius = radius;
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }

    public double getInnerRadius() {
        return _innerRadius;
    }

    public void setInnerRadius(double innerRadius) {
        if (_innerRadius != innerRadius) {
            _innerRadius = innerRadius;
            firePropertyChanged(this);
        }
    }

    public ShiftSliceType getShiftSliceType() {
        return _shiftSliceType;
    }

    public void setShiftSliceType(ShiftSliceType shiftSliceType) {
        // Normalizing first lets a mixed-case value equal to the current upper-case one count as
        // no change. A null argument is stored as is.
        shiftSliceType = ShiftSliceType.convertToNewEnumValues(shiftSliceType);
        if (shiftSliceType == null || !shiftSliceType.equals(_shiftSliceType)) {
            _shiftSliceType = shiftSliceType;
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }

    public int getShiftSliceIndex() {
        return _shiftSliceIndex;
    }

    public void setShiftSliceIndex(int shiftSliceIndex) {
        // Only used when the shift type is ONE_SLICE; an index beyond the slice count moves no
        // slice.
        if (_shiftSliceIndex != shiftSliceIndex) {
            _shiftSliceIndex = shiftSliceIndex;
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }

    public double getShiftSize() {
        return _shiftSize;
    }

    public void setShiftSize(double shiftSize) {
        if (_shiftSize != shiftSize) {
            _shiftSize = shiftSize;
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }

    public cgChartControl getControl() {
        return new cgDoughnutChartControlPanel(this, true);
    }

    protected Iterator<cgChartHitTestResult> createHitTestIterator(Shape newRect, cgTransformation dataTransformation) {
        // No hit-test results are produced for this chart.
        return null;
    }

    @Override
    public cgChartControl getLabelControl() {
        if (getLabelAttribute() != null) {
            return new cgChartLabelAttributeControl(getLabelAttribute(), false);
        } else {
            return null;
        }
    }

    /**
     * The box from getChartBbox is widened by the shift size, and by the label distance when
     * labels sit outside the ring. Example: radius 10 in flat style, shift 2 and label distance 5
     * give the square from -17 to 17.
     */
    public cgRect getChartBounds() {
        cgRect bb = getChartBbox(null);
        cgChartLabelAttribute la = getLabelAttribute();
        cgChartLabelAttribute.LabelMode labelMode;


        // correct for the shift
        if (_shiftSliceType != null && !ShiftSliceType.NONE.equals(_shiftSliceType)) {
            bb.x -= _shiftSize;
            bb.y -= _shiftSize;
            bb.width += 2 * _shiftSize;
            bb.height += 2 * _shiftSize;
        }

        // correct for the labels
        labelMode = la != null ? la.getLabelMode() : null;
        if (la != null && labelMode != null && !cgChartLabelAttribute.LabelMode.NONE.equals(labelMode) && cgChartLabelAttribute.LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition())) {
            double distance;

            distance = la.getDistance();
            bb.x -= distance;
            bb.y -= distance;
            bb.width += 2 * distance;
            bb.height += 2 * distance;
        }

        return bb;
    }

    public List<cgChartDataVisual.AttrName> getStandardAttributeNames() {
        List<cgChartDataVisual.AttrName> attrNames = new ArrayList<cgChartDataVisual.AttrName>();
        attrNames.add(cgChartDataVisual.AttrName.DATA_INDEX);
        attrNames.add(cgChartDataVisual.AttrName.AREA_COLOR);
        attrNames.add(cgChartDataVisual.AttrName.LINE_COLOR);
        attrNames.add(cgChartDataVisual.AttrName.LINE_WIDTH);
        attrNames.add(cgChartDataVisual.AttrName.LINE_STYLE);
        return attrNames;
    }

    public List<String> getStandardAttributePurposes() {
        List<String> list = new ArrayList<String>();
        cgChartDataSource data = getData();
        // One entry per value of the selected series, numbered from 1 after the localized slice
        // word.
        int count = data != null ? data.getDataSeries(getSeries()).getDataCount() : 0;
        for (int i = 0; i < count; i++) {
            list.add(ResourceLoader.getString("@773DATA_VISUAL_SLICE") + " " + (i + 1));
        }
        return list;
    }

    public Component getCommentsPanel() {
        return null;
    }

    /**
     * Lays out every slice and queues its label, then draws sides or shadows, tops and finally the
     * labels. Nothing is drawn when there is no data source, no series at the selected index or
     * only zero values.
     */
    protected void renderChart(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {
        cgChartDataSource data = getData();
        
        if (data == null || data.getDataSeriesCount() <= 0) {
            // Scratch shapes are cleared on this path as well, so no geometry from an earlier draw
            // remains.
            _doughnutSlice.reset();
            _faceShape.reset();
            return;
        }
        cgChartDataAttribute da = getDataAttribute();
        // Without a data attribute the style defaults to pseudo-3D, so flat is false.
        boolean flat = !cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(da != null ? da.getStyle() : cgChartDataAttribute.ChartStyle.PSEUDO_3D);

        cgChartDataSeries ds = null;
        
        if (_series < data.getDataSeriesCount()) {
            ds = data.getDataSeries(_series);
        }
        if (ds == null) {
            return;
        }

        cgChartStringSeries annosSeries = null;
        
        if (_series < data.getLabelSeriesCount()) {
            annosSeries = data.getLabelSeries(_series);
        }
        // get slice data
        double data_total = 0.0;
        // Signed minimum and maximum choose the slices shifted as smallest or largest and the
        // labels shown in extrema mode; the total uses absolute values so negative entries still
        // get a positive angle.
        double max_doughnut_slice = -Double.MAX_VALUE;
        double min_doughnut_slice = Double.MAX_VALUE;
        int v_count = ds.getDataCount();
        for (int i = 0; i < v_count; i++) {
            double value = ds.getValue(i);

            data_total += Math.abs(value);
            if (value < min_doughnut_slice) {
                min_doughnut_slice = value;
            }
            if (value > max_doughnut_slice) {
                max_doughnut_slice = value;
            }
        }
        // All values zero, or an empty series, leave nothing to divide by, so no slice is drawn.
        if (data_total == 0.0) {
            return;
        }

        cgRect cbbox = getChartBbox(null);

        // Must run before any slice is laid out, because addSlice and prepareLabel read the
        // transient radii and height it sets.
        calculateInitialParameters(fp.getTransformation(), getPseudo3D(da));

        double start_angle = _start_angle;

        for (int j = 0; j < v_count; j++) { // draw doughnut slice by slice
        
            double doughnut_value = ds.getValue(j);

           // Each slice gets its share of the full circle; for values 1 and -3 the total is 4,
           // giving 90 and 270 degrees.
           double delta_angle = 360.0 * Math.abs(doughnut_value) / data_total;

            if (_clockwise) {
                // A clockwise chart runs with a negative delta; addSlice turns it back into a
                // start below the end.
                delta_angle *= -1.0;
            }

            // The center may move outward along the bisector for shifted slices. The slice is then
            // built and queued by addSlice with its own attribute copy from createAttribute.
            Point2D center = calculateSliceCenter(start_angle, delta_angle, flat, cbbox.getCenterX(), cbbox.getCenterY(), min_doughnut_slice, max_doughnut_slice, doughnut_value, j);

            if (!flat) {
                // In 3D the center is raised by half the height, so the projected ring is centered
                // vertically.
                center.setLocation(center.getX(), center.getY() - (_height / 2));
            }

            // draw doughnut slice
            addSlice(start_angle, delta_angle, center.getX(), center.getY(), j, createAttribute(v_count, j), fp.getTransformation()); // render

            // draw doughnut slice label
            cgChartLabelAttribute la = getLabelAttribute();
            // Labels are only queued here; they are drawn after all slices so they stay on top.
            cgChartLabelAttribute.LabelMode label_mode = la != null ? la.getLabelMode() : cgChartLabelAttribute.LabelMode.NONE;

            if (label_mode != null && !cgChartLabelAttribute.LabelMode.NONE.equals(label_mode)) {
                double mid_angle_in_radians = Math.PI / 180.0 * (start_angle + delta_angle / 2.0);
                String label = formateValue(min_doughnut_slice, max_doughnut_slice, doughnut_value, annosSeries, j);

                prepareLabel(label, mid_angle_in_radians, flat, center.getX(), center.getY(), scaleTr, _labelHelper, _linesHelper);
            }

            // The next slice starts where this one ended, so the slices cover the circle without
            // gaps.
            start_angle += delta_angle; // next slice angle
        }

        // render slices to keep z-order
        if (!flat) {
            // Both render paths read _slices, which still holds every slice at this point; the
            // list is cleared only afterwards.
            render3D(fp, bbox);
        } else {
            renderShadowed(fp, bbox, scaleTr);
        }
        // clear slices list
        _slices.clear();

        // render labels
        
        renderLabels(fp, bbox, scaleTr);

        // The scratch geometry is emptied after drawing so no stale shape is kept between draws.
        _doughnutSlice.reset();
        _faceShape.reset();
    }

    protected cgChartLegendSymbol getLegendSymbol(int item) {
        // Negative items are rejected; items beyond the symbol or attribute lists reuse the last
        // entry.
        if (item < 0) {
            throw new IllegalArgumentException("Index must be non-negative value");
        }
        
        cgScatterLegendSymbol symbol = new cgScatterLegendSymbol();
        cgChartDataAttribute da = getDataAttribute();
        
        if (da == null) {
            return symbol;
        }

        // Example: with 3 symbols, item 7 uses symbol 2.
        int count = da.getSymbolSeries().size();
        
        if (count > 0) {
            symbol.setSymbol((cgSymbol) da.getSymbolSeries().get((item < count) ? item : count - 1));
        }
        count = da.getAttrSeries().size();
        if (count > 0) {
            symbol.setAttribute(da.getAttrSeries().get((item < count) ? item : count - 1));
        }
        return symbol;
    }

    protected String getLegendText(int item) {
        if (item < 0) {
            throw new IllegalArgumentException("Index must be non-negative value");
        }
        // The label series string is used when it has enough entries; otherwise the data source's
        // annotation for that position.
        String anno = "";
        cgChartDataSource data = getData();

        if (data != null && data.getDataSeriesCount() > 0) {
            int as_count = data.getLabelSeriesCount();

            if (_series < as_count) {  // there is a label series for the data series
                cgChartStringSeries ans = data.getLabelSeries(_series);

                if (ans != null && item < ans.getStringCount()) {   // the label series has enough items
                    anno = ans.getString(item); // return the label from the label series
                } else {
                    anno = data.getAnnotation(item); // everything else - value from position
                }
            } else { // the data has no label series for this data series
                anno = data.getAnnotation(item); // value from position
            }
        }

        return "" + anno;
    }

    protected int getLegendItemCount() {
        // The count is the smaller of the label and value counts of the selected series, or the
        // annotation count when that gives 0, for example when no label series exists.
        int count = 0;
        cgChartDataSource data = getData();

        if (data != null && data.getDataSeriesCount() > 0) {
            int as_count = data.getLabelSeriesCount();
            int ds_count = data.getDataSeriesCount();

            if (_series < as_count && _series < ds_count) {
                // the smaller of the label series count and the data series count
                cgChartStringSeries ans = data.getLabelSeries(_series);
                cgChartDataSeries ds = data.getDataSeries(_series);

                if (ans != null && ds != null) {
                    count = Math.min(ans.getStringCount(), ds.getDataCount());
                }
            }
            if (count == 0) {  // no usable label series - fall back to the annotations
                count = data.getAnnotationCount();
            }
        }

        return count;
    }

    protected cgRect getChartBbox(cgTransformation tr) {
        // Stays the empty rectangle when there is no data; otherwise it is centered on the origin.
        cgRect bb = new cgRect(0.0, 0.0, 0.0, 0.0);

        cgChartDataSource data = getData();
        cgChartDataAttribute da = getDataAttribute();
        cgPseudo3Dim p3D = getPseudo3D(da);

        // Refreshes the transient scale fields with the given transformation, so callers that pass
        // null get unscaled values.
        calculateInitialParameters(tr, p3D);

        boolean flat = !cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(da != null ? da.getStyle() : cgChartDataAttribute.ChartStyle.PSEUDO_3D);

        if (data != null && data.getDataSeriesCount() > 0) {

            double x_bound = 2 * _radius, y_bound;
            if (flat) {
                y_bound = x_bound;
            } else {
                // Example: radius 10, inclination 30 and depth 4 give height about 3.46 and
                // vertical radius 5, so the box is 20 wide and about 13.46 high.
                double height = Math.abs(p3D.getDepth() * Math.cos(p3D.getInclination() * Math.PI / 180.0));
                double v_radius = _radius * Math.abs(_sinAngle);
                y_bound = height + 2 * v_radius;
            }

            // Only the axis with the larger scale is shrunk by the scale factor, matching the
            // per-axis radii in calculateInitialParameters.
            x_bound /= (_scale_vertical ? 1.0 : _scale_factor);
            y_bound /= (!_scale_vertical ? 1.0 : _scale_factor);
            bb.setFrameFromDiagonal(-x_bound / 2, -y_bound / 2, x_bound / 2, y_bound / 2);

        }

        return bb;
    }

    private void renderLabels(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {
        cgChartLabelAttribute la = getLabelAttribute();
        cgChartLabelAttribute.LabelMode label_mode = la != null ? la.getLabelMode() : cgChartLabelAttribute.LabelMode.NONE;

        if (label_mode != null && !cgChartLabelAttribute.LabelMode.NONE.equals(label_mode)) {
            // Connector lines are drawn before the labels so the text covers the line ends; both
            // helpers are cleared so the next draw starts empty.
            if ((la != null) && la.isConnectionVisible()) {
                _linesHelper.setConnection(la.getConnection());
                _linesHelper.renderLines(fp, bbox);
                _linesHelper.clear();
            }

            _labelHelper.renderLabels(fp, la, scaleTr, bbox);
            _labelHelper.clear();
        }
    }

    private cgGraphicAttribute createAttribute(int v_count, int j) {
        cgChartDataAttribute da = getDataAttribute();

        // The default attribute is copied first, so properties missing from the slice's own
        // attribute keep their defaults.
        _mainAttr.copyPropertiesFrom(getDefaultAttribute());

        int data_attr_count = da != null ? da.getAttrSeries().size() : 0;
        // With a single value and several attributes the series index picks the attribute;
        // otherwise the slice index does, and indices past the end use the last attribute.
        // Example: 3 attributes, slice 5 uses attribute 2.
        if (data_attr_count > 0) {
            // data exist and available - process them
            int k = (v_count == 1 && data_attr_count > 1) ? _series : j;

            _mainAttr.copyPropertiesFrom(da.getAttrSeries().get((k < data_attr_count) ? k : data_attr_count - 1));
        }
        
        // A duplicate is returned because _mainAttr is reused for every slice and by
        // renderShadowed.
        return _mainAttr.duplicate();
    }

    private cgPseudo3Dim getPseudo3D(cgChartDataAttribute da) {
        // Missing settings mean rotation, inclination and depth of 0.
        cgPseudo3Dim p3D = da != null ? da.getPseudo3D() : null;

        if (p3D == null) {
            p3D = new cgPseudo3Dim(0.0, 0.0, 0.0);
        }

        double i = p3D.getInclination();
        
        // Inclination is clamped to 0..90 degrees.
        if (i < 0) {
            i = 0;
        }
        
        while (i > 90) {
            i = 90;
        }
        
        // A new object carries the clamped value, so the data attribute's own pseudo-3D object is
        // not modified.
        p3D = new cgPseudo3Dim(p3D.getRotation(), i, p3D.getDepth());

        return p3D;
    }

    private Point2D calculateSliceCenter(double start_angle, double delta_angle, boolean plain, double centerX, double centerY, double min_value, double max_value, double value, int series_number) {
        boolean shift = false;

        // The largest and smallest tests compare values, so every slice equal to the extreme
        // moves.
        if (ShiftSliceType.LARGEST_SLICE.equals(_shiftSliceType) && (value == max_value)) // current slice is largest (may be more than one)
        {
            shift = true;
        } else if (ShiftSliceType.SMALLEST_SLICE.equals(_shiftSliceType) && (value == min_value)) // current slice is smallest (may be more than one)
        {
            shift = true;
        } else if (ShiftSliceType.ONE_SLICE.equals(_shiftSliceType) && _shiftSliceIndex == series_number) // current slice is yours
        {
            shift = true;
        } else if (ShiftSliceType.ALL_SLICES.equals(_shiftSliceType)) // apply for all of them
        {
            shift = true;
        }

        double mid_angle_in_radians = Math.PI / 180.0 * (start_angle + delta_angle / 2.0);

        if (shift && (_shiftSize > 0.0)) // they need to be shifted
        {
            // Example: shift 10, flat chart, scale factor 1 and bisector at 0 degrees move the
            // center 10 units along x. In 3D the y part is also scaled by the inclination sine.
            centerX += _shiftSize * Math.cos(mid_angle_in_radians) / (_scale_vertical ? 1.0 : _scale_factor);
            centerY += _shiftSize * Math.sin(mid_angle_in_radians) * (plain ? 1.0 : Math.abs(_sinAngle)) / (_scale_vertical ? _scale_factor : 1.0);
        }

        return new Point2D.Double(centerX, centerY);
    }

    private String formateValue(double min_value, double max_value, double value, cgChartStringSeries anno_series, int series_number) {
        // manage data labels
        cgChartLabelAttribute la = getLabelAttribute();

        // Null means no label for this slice; prepareLabel then skips it.
        if (la == null) {
            return null;
        }

        cgChartLabelAttribute.LabelMode label_mode = la.getLabelMode();

        if (label_mode == null || cgChartLabelAttribute.LabelMode.NONE.equals(label_mode)) {
            return null;
        }

        Format formatProvider = la.getFormatProvider();
        if (formatProvider == null) {
            return null;
        }

        String text = null;
        // Values mode labels each slice. If the formatter throws IllegalArgumentException the
        // failure is logged and Double.toString is used instead.
        if (cgChartLabelAttribute.LabelMode.VALUES.equals(label_mode)) // label all values
        {

            try {
                text = formatProvider.format(Double.valueOf(value));
            } catch (IllegalArgumentException e) {
                Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO, "Cannot format double with formatter " + formatProvider.getClass(), e);
                text = Double.toString(value);
            }
        } else if (cgChartLabelAttribute.LabelMode.VALUE_EXTREMA.equals(label_mode)) // label only extrema
        {
            // Extrema mode labels only slices equal to the signed minimum or maximum; all others
            // get null.
            if ((value == max_value) || (value == min_value)) {
                try {
                    text = formatProvider.format(Double.valueOf(value));
                } catch (IllegalArgumentException e) {
                    Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO, "Cannot format double with formatter " + formatProvider.getClass(), e);
                    text = Double.toString(value);
                }
            }
        } else if (cgChartLabelAttribute.LabelMode.FROM_LABEL_SERIES.equals(label_mode)) // labels from Annotation series
        {
            // Label-series mode takes the string at the slice index, or null when the series is
            // missing or too short.
            if (anno_series != null && series_number < anno_series.getStringCount()) {
                text = anno_series.getString(series_number);
            }
        }

        return text;
    }

    private void prepareLabel(String text, double mid_angle_in_radians, boolean plain, double centerX, double centerY, cgTransformation scaleTr, cgDrawLabelHelper label_helper, cgDrawConnectionHelper lines_helper) {
        cgChartLabelAttribute la = getLabelAttribute();
        double x_shift, y_shift;
        double anchorX, anchorY;
        if (la == null) {
            return;
        }

        // Empty or null text adds nothing to the helpers.
        if ((text != null) && text.length() > 0) {
            Font font = la.getFont();
            if (font == null) {
                font = cgFontMetrics.createDefaultFont();
            }

            Rectangle2D size = cgFontMetrics.getStringBounds(text, font);

            // The text size is converted with scaleTr before it is used to place the label box.
            size = scaleTr.transformRect(new cgRect(0.0, 0.0, size.getWidth(), size.getHeight()));

            // Offsets from the center to the outer rim along the bisector; the y offset carries a
            // minus sign, so the later subtraction adds the sine term as calculateSliceCenter
            // does.
            x_shift = _h_radius * Math.cos(mid_angle_in_radians);
            y_shift = -_v_radius * Math.sin(mid_angle_in_radians) * (plain ? 1.0 : Math.abs(_sinAngle));

            double connection_pointX, connection_pointY;
            // Outer labels start at the rim and move outward by the label distance along the
            // bisector; the ratio x_shift/_radius gives the bisector direction.
            if (cgChartLabelAttribute.LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition())) // outer position
            {
                connection_pointX = centerX + x_shift;
                connection_pointY = centerY - y_shift;

                anchorX = centerX + x_shift + (x_shift / _radius) * (la.getDistance());
                anchorY = centerY - y_shift + (-y_shift / _radius) * (la.getDistance());

                // In 3D both points are lowered by the height so they sit at the rim's visible
                // level.
                if (!plain) {
                    connection_pointY += _height;
                    anchorY += _height;
                }
                // The connector runs from the rim point to the anchor and is drawn later by
                // renderLabels.
                if (la.isConnectionVisible()) {
                    _linesHelper.addLine(connection_pointX, connection_pointY, anchorX, anchorY);
                }
            } else // inner position
            {
                // anchor to the bisector in the center of the arc//
                // anchor is in alpha ratio between center and arc//
                // so (1-alpha)*0 + alpha*(x, y) - q.e.d.//
                double alpha = (_radius + _innerRadius) / (2 * _radius);

                // The alpha above is the midpoint between inner and outer radius; radius 10 and
                // inner radius 6 give 0.8, putting the anchor 8 units out.
                anchorX = centerX + alpha * x_shift;
                anchorY = centerY - alpha * y_shift;

                if (!plain) {
                    anchorY += _height;
                }
            }

            double w = size.getWidth(), h = size.getHeight();
            // Outer labels move half their width away from the ring, left or right by the sign of
            // x_shift, so the text does not cover the connector end.
            if (cgChartLabelAttribute.LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition())) {
                if (x_shift < 0) // LEFT
                {
                    anchorX -= w * 0.5;
                } else {    // RIGHT
                    anchorX += w * 0.5;
                }
            }

            cgRect bb = new cgRect(anchorX - (w * 0.5), anchorY - (h * 0.5), anchorX + (w * 0.5), anchorY + (h * 0.5));

            _labelHelper.addLabel(text, bb);
        }
    }

    private void addPseudo3DShadow(cgAttribute face_attr, double centerX, double centerY, cgTransformation tr) {
        // Only a plain Color fill becomes a cyclic gradient from the slice center to a point one
        // radius to the right; other paints stay unchanged.
        Paint cf = face_attr.getFillColor();
        if (cf instanceof Color) {
            Color cc = (Color) cf;
            // Both gradient points pass through tr, so the gradient follows the device scaling.
            GradientPaint linearGradient = new GradientPaint(tr.transform(new Point2D.Double(centerX, centerY), null), cc, tr.transform(new Point2D.Double(centerX + _radius, centerY), null), cgColorManager.change(cc, 0.7), true);
            face_attr.setFillColor(linearGradient);
        }
    }

    // helper shape methods
    private void addSlice(double start_angle, double delta_angle, double centerX, double centerY, int index, cgGraphicAttribute attr, cgTransformation tr) {
        // Builds a slice's edge points and side flags from its angles and the center, then inserts
        // it in drawing order.
        double alpha = start_angle, beta, sinAlpha, cosAlpha, sinBeta, cosBeta;
        double A_x, A_y, B_x, B_y, iA_x, iA_y, iB_x, iB_y;
        int flags = 0;
        double nAlpha, nBeta;

        // For a negative delta the span is reversed, so alpha is always the smaller angle; start
        // 30 with delta -50 gives alpha -20 and beta 30.
        if (delta_angle < 0) {
            alpha += delta_angle;
        }

        beta = start_angle;
        if (delta_angle > 0) {
            beta += delta_angle;
        }

        sinAlpha = Math.sin(alpha * Math.PI / 180.0);
        cosAlpha = Math.cos(alpha * Math.PI / 180.0);
        sinBeta = Math.sin(beta * Math.PI / 180.0);
        cosBeta = Math.cos(beta * Math.PI / 180.0);

        // Outer and inner edge points at both angles, with the vertical offset flattened by the
        // inclination sine.
        A_x = centerX + _h_radius * cosAlpha;
        A_y = centerY + _v_radius * sinAlpha * _sinAngle;
        B_x = centerX + _h_radius * cosBeta;
        B_y = centerY + _v_radius * sinBeta * _sinAngle;

        iA_x = centerX + _h_inner_radius * cosAlpha;
        iA_y = centerY + _v_inner_radius * sinAlpha * _sinAngle;
        iB_x = centerX + _h_inner_radius * cosBeta;
        iB_y = centerY + _v_inner_radius * sinBeta * _sinAngle;

        // Both angles are mapped into 0..360. If the end then falls below the start, 360 is added
        // so the slice stays one continuous span; alpha -30 and beta 20 become 330 and 380.
        nAlpha = normalizeAngle(alpha);
        nBeta = normalizeAngle(beta);

        if (nBeta < nAlpha) {
            nBeta += 360;
        }

        // Example: start 330 sets SideA, while end 380 is in neither range of the next test, so
        // SideB stays clear.
        if (nAlpha > 270 || nAlpha < 90) {
            flags |= SideA;
        }

        // The second range is the first plus 360, covering ends that were lifted by 360 above.
        if (nBeta < 270 && nBeta > 90 || nBeta < 630 && nBeta > 450) {
            flags |= SideB;
        }

        // Side faces get a gradient copy while the top keeps a plain copy, so the two fills
        // differ.
        cgAttribute face_attr = attr.duplicate();
        addPseudo3DShadow(face_attr, centerX, centerY, tr);

        DoughnutSliceInfo s = new DoughnutSliceInfo(A_x, A_y, B_x, B_y, iA_x, iA_y, iB_x, iB_y, centerX, centerY, nAlpha, nBeta, flags, face_attr, attr.duplicate());
        addDoughnutSlice(s);
    }

    // inserts the slice keeping the back-to-front drawing order and returns its position
    private int addDoughnutSlice(DoughnutSliceInfo s) {
        // Slices crossing 90 degrees go to the end, slices crossing 270 to the front, and the
        // others between them, ordered by how far their mid angle lies from 270.
        int size = _slices.size(), i;
        double nAlpha = s._A, nBeta = s._B;

        // check current slice
        if (nAlpha < 90 && 90 < nBeta || nAlpha > 90 && 450 < nBeta) {
            // The second test covers slices that wrap past 0 and reach beyond 450, which is 90
            // plus a full turn.
            _slices.add(s);
            return size;
        }

        if ((nAlpha < 270 && 270 < nBeta) || (nAlpha > 270 && 630 < nBeta)) {
            _slices.add(0, s);
            return 0;
        }

        // Mid angles below 90 are lifted by 360 so distances to 270 are measured on one side;
        // 30..60 gives 405, 135 away from 270, while 100..160 gives 130, 140 away.
        double avg = (nAlpha + nBeta) / 2;
        if (avg < 90) {
            avg += 360;
        }

        // The loop stops before the first slice crossing 90, passes over slices crossing 270, and
        // stops before the first slice farther from 270 than the new one.
        for (i = 0; i < size; i++) {
            DoughnutSliceInfo s2 = _slices.get(i);
            nAlpha = s2._A;
            nBeta = s2._B;
            boolean crosses90 = nAlpha < 90 && 90 < nBeta || nAlpha > 90 && 450 < nBeta;
            if (crosses90) {
                break;
            }
            boolean crosses270 = nAlpha < 270 && 270 < nBeta || nAlpha > 270 && 630 < nBeta;
            if (crosses270) {
                continue;
            }

            double avg2 = (nAlpha + nBeta) / 2;
            if (avg2 < 90) {
                avg2 += 360;
            }

            if (Math.abs(270 - avg) < Math.abs(270 - avg2)) {
                break;
            }
        }

        // The returned position lets render3D later remove exactly the parts it inserted.
        _slices.add(i, s);
        return i;
    }

    private void renderShadowed(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr) {
        cgChartDataAttribute da = getDataAttribute();

        cgShadow shadow = da != null ? da.getShadow() : null;

        // A shadow is only used when the style is SHADOWED; otherwise offset 0 and a null color
        // are used.
        if (da != null && !cgChartDataAttribute.ChartStyle.SHADOWED.equals(da.getStyle())) {
            shadow = null;
        }
        double offset = (shadow != null) ? shadow.getOffset() : 0.0;
        Color color = shadow != null ? shadow.getColor() : null;

        // The offset is multiplied by the transformation scale on each axis before it is added to
        // the slice centers.
        double dx = scaleTr.getScaleX() * offset;
        double dy = scaleTr.getScaleY() * offset;

        for (int i = 0; i < _slices.size(); i++) {
            DoughnutSliceInfo info = _slices.get(i);

            // The shadow pass draws every slice at the offset first, so the second pass draws each
            // slice over all the shadows.
            _mainAttr.copyPropertiesFrom(info._top_attr);

            // The shadow is filled with the shadow color using line style 2.
            _mainAttr.setFillColor(color);
            _mainAttr.setLineStyle(2);

            _doughnutSlice.setFrom(info._A);
            _doughnutSlice.setTo(info._B);
            _doughnutSlice.setHorizontalRadius(_h_radius);
            _doughnutSlice.setVerticalRadius(_v_radius);
            _doughnutSlice.setHorizontalInnerRadius(_h_inner_radius);
            _doughnutSlice.setVerticalInnerRadius(_v_inner_radius);
            _doughnutSlice.setAttribute(_mainAttr);
            _doughnutSlice.setCenter(info._c_x + dx, info._c_y + dy);
            _doughnutSlice.render(fp, bbox);
        }

        for (int i = 0; i < _slices.size(); i++) {
            DoughnutSliceInfo info = _slices.get(i);
            _doughnutSlice.setFrom(info._A);
            _doughnutSlice.setTo(info._B);
            _doughnutSlice.setHorizontalRadius(_h_radius);
            _doughnutSlice.setVerticalRadius(_v_radius);
            _doughnutSlice.setHorizontalInnerRadius(_h_inner_radius);
            _doughnutSlice.setVerticalInnerRadius(_v_inner_radius);
            _doughnutSlice.setAttribute(info._top_attr);
            _doughnutSlice.setCenter(info._c_x, info._c_y);
            _doughnutSlice.render(fp, bbox);
        }
    }

    /**
     * Draws bottoms in list order, then walls and side faces in reverse order, then tops in list
     * order, so nearer surfaces are painted later.
     */
    private void render3D(cgShapeRenderer fp, cgRect bbox) {

        int size = _slices.size(), i;

        // An empty list draws nothing and also avoids reading a last element.
        if (size <= 0) {
            return;
        }

        for (i = 0; i < size; i++) { // render bottom first
            DoughnutSliceInfo info = _slices.get(i);
            _doughnutSlice.setFrom(info._A);
            _doughnutSlice.setTo(info._B);
            _doughnutSlice.setHorizontalRadius(_h_radius);
            // The vertical radii are flattened by the inclination sine, with the absolute value
            // used as the ellipse size.
            _doughnutSlice.setVerticalRadius(Math.abs(_v_radius * _sinAngle));
            _doughnutSlice.setHorizontalInnerRadius(_h_inner_radius);
            _doughnutSlice.setVerticalInnerRadius(Math.abs(_v_inner_radius * _sinAngle));
            _doughnutSlice.setAttribute(info._top_attr);
            // The bottom goes at the lower of the two ellipse levels, picked by the sign of the
            // height.
            if (_height > 0) {
                _doughnutSlice.setCenter(info._c_x, info._c_y);
            } else {
                _doughnutSlice.setCenter(info._c_x, info._c_y + _height);
            }
            _doughnutSlice.render(fp, bbox);
        }

        DoughnutSliceInfo slice = _slices.get(size - 1);
        DoughnutSliceInfo last = (DoughnutSliceInfo) slice.clone();

        DoughnutSliceInfo first = null;

        // a slice crossing 90 degrees is split into two parts
        boolean split = slice._B > 90 && slice._A < 90 || slice._B > 450 && slice._A > 90;

        // Looks for a slice crossing 90 degrees, first at the end of the list and then at the
        // front; the clone keeps an untouched copy to put back after the walls are drawn.
        if (!split) {
            slice = _slices.get(0);
            first = (DoughnutSliceInfo) slice.clone();
            split = slice._B > 90 && slice._A < 90 || slice._B > 450 && slice._A > 90;
        }
        int first_index = 0, second_index = 0;
        if (split) {
            _slices.remove(size - 1);

            // The part before 90 gets its end edge placed on the 90-degree ray, at the center
            // shifted by the flattened radii, and ends at 90 or 450.
            DoughnutSliceInfo new_slice = (DoughnutSliceInfo) slice.clone();
            new_slice._b_x = new_slice._c_x;
            new_slice._b_y = new_slice._c_y;
            new_slice._ib_x = new_slice._c_x;
            new_slice._ib_y = new_slice._c_y;

            new_slice._b_y += _v_radius * _sinAngle;
            new_slice._ib_y += _v_inner_radius * _sinAngle;

            if (slice._A < 90) {
                new_slice._B = 90;
            } else {
                new_slice._B = 450;
            }

            // No side face is drawn where the two parts meet.
            new_slice._flags &= ~SideB;

            // The other part starts where the first ends; when the slice wrapped past 450 its end
            // is lowered by 360 so both angles start at 90.
            slice._a_x = new_slice._b_x;
            slice._a_y = new_slice._b_y;
            slice._ia_x = new_slice._ib_x;
            slice._ia_y = new_slice._ib_y;

            if (slice._A < 90) {
                slice._A = 90;
            } else {
                slice._A = 90;
                slice._B -= 360;
            }

            slice._flags &= ~SideA;

            // Both parts are inserted through the normal ordering, so each is placed by its own
            // angles.
            first_index = addDoughnutSlice(new_slice);
            second_index = addDoughnutSlice(slice);
        }

        // Walls come first, then any flat side face, each with the face attribute.
        for (i = _slices.size() - 1; i >= 0; i--) { // render side surfaces now

            DoughnutSliceInfo info = _slices.get(i);
            drawDoughnutFace(info._c_x, info._c_y, _h_radius, _v_radius * _sinAngle, _h_inner_radius, _v_inner_radius * _sinAngle, info._A, info._B, _height, info._face_attr, fp, bbox);

            if ((info._flags & SideA) == SideA) {
                drawSideFace(info._a_x, info._a_y, info._a_x, info._a_y + _height, info._ia_x, info._ia_y + _height, info._ia_x, info._ia_y, info._face_attr, fp, bbox);
            }

            if ((info._flags & SideB) == SideB) {
                drawSideFace(info._b_x, info._b_y, info._b_x, info._b_y + _height, info._ib_x, info._ib_y + _height, info._ib_x, info._ib_y, info._face_attr, fp, bbox);
            }

        }

        // The two temporary parts are removed by their insertion positions and the saved copy is
        // put back, so tops are drawn for the whole slice.
        if (split) {
            _slices.remove(second_index);
            _slices.remove(first_index);

            if (first != null) {
                _slices.add(0, first);
            } else {
                _slices.add(last);
            }
        }

        for (i = 0; i < _slices.size(); i++) { // render top now

            DoughnutSliceInfo info = _slices.get(i);
            _doughnutSlice.setFrom(info._A);
            _doughnutSlice.setTo(info._B);
            _doughnutSlice.setHorizontalRadius(_h_radius);
            _doughnutSlice.setVerticalRadius(Math.abs(_v_radius * _sinAngle));
            _doughnutSlice.setHorizontalInnerRadius(_h_inner_radius);
            _doughnutSlice.setVerticalInnerRadius(Math.abs(_v_inner_radius * _sinAngle));
            _doughnutSlice.setAttribute(info._top_attr);
            if (_height > 0) {
                // The top goes at the upper ellipse level, opposite to where the bottom was
                // placed.
                _doughnutSlice.setCenter(info._c_x, info._c_y + _height);
            } else {
                _doughnutSlice.setCenter(info._c_x, info._c_y);
            }
            _doughnutSlice.render(fp, bbox);
        }
    }

    private void drawSideFace(double a_x, double a_y, double b_x, double b_y, double c_x, double c_y, double d_x, double d_y, cgAttribute attr, cgShapeRenderer fp, cgRect bbox) {

        // Draws a closed four-point polygon: outer edge point, the same point lowered by the
        // height, inner point lowered, inner point.
        _faceShape.reset();
        _faceShape.moveTo(a_x, a_y);
        _faceShape.lineTo(b_x, b_y);
        _faceShape.lineTo(c_x, c_y);
        _faceShape.lineTo(d_x, d_y);
        _faceShape.closePath();

        _faceShape.setAttribute(attr);
        _faceShape.render(fp, bbox);
    }

    private void drawDoughnutFace(double center_x, double center_y, double radiusA, double radiusB, double innerRadiusA, double innerRadiusB, double from, double to, double height, cgAttribute attr, cgShapeRenderer fp, cgRect bbox) {
        // A slice with equal angles has no surface to draw.
        if (from == to) {
            return;
        }
        double t;
        cgTransformation tr = fp.getTransformation();

        // The larger radius on each axis is treated as the outer one, and vertical radii use
        // absolute values.
        if (radiusA < innerRadiusA) { // swap
            t = radiusA;
            radiusA = innerRadiusA;
            innerRadiusA = t;
        }

        radiusB = Math.abs(radiusB);
        innerRadiusB = Math.abs(innerRadiusB);

        if (radiusB < innerRadiusB) {
            t = radiusB;
            radiusB = innerRadiusB;
            innerRadiusB = t;
        }

        double startAngle, endAngle;

        // renders inner surface
        startAngle = from;
        endAngle = to;

        // The inner wall needs a start below 180 or an end beyond 360; the outer wall needs an end
        // beyond 180. A 200..300 slice therefore draws only the outer wall.
        if (startAngle < 180 || endAngle > 360) {// needs to draw this surface
            // check screen pixels count
            if (Math.round(Math.abs(height * tr.getScaleY())) >= 1) {
                // Walls whose height rounds to less than one unit on screen are skipped; height
                // 0.3 at scale 1 draws none.
                drawInnerSurface(startAngle, endAngle, center_x, center_y, innerRadiusA, innerRadiusB, height, attr, fp, bbox);
            }
        }

        // renders outer surface
        startAngle = from;
        endAngle = to;

        if (endAngle > 180) {// needs to draw this surface
            // check screen pixels count
            if (Math.round(Math.abs(height * tr.getScaleY())) >= 1) {
                drawOuterSurface(startAngle, endAngle, center_x, center_y, radiusA, radiusB, height, attr, fp, bbox);
            }
        }
    }

    private void drawInnerSurface(double startAngle, double endAngle, double center_x, double center_y, double innerRadiusA, double innerRadiusB, double height, cgAttribute attr, cgShapeRenderer fp, cgRect bbox) {

        boolean done = false;
        PathIterator iter;
        cgGeneralPath innerSurface;

        // Limits the inner wall to the part below 180 or above 360; 100..250 becomes 100..180 and
        // 300..400 becomes 360..400.
        if (startAngle > 180) {
            startAngle = 360;
        }

        if (endAngle > 180 && endAngle < 360) {
            endAngle = 180;
        }

        innerSurface = _faceShape;
        innerSurface.reset();
        // draw inner surface of the doughnut
        // move the angles away from 90 and 450

        if (endAngle == 90) {
            // Ends exactly at 90 or 450 are moved 2 degrees further, and a start at 90 moves 2
            // degrees back.
            endAngle += 2;
        }

        if (endAngle == 450) {
            endAngle += 2;
        }

        if (startAngle == 90) {
            startAngle -= 2;
        }

        // upper inner arc of the doughnut
        _arcShape.setArc(center_x - innerRadiusA, center_y - innerRadiusB, innerRadiusA * 2.0, innerRadiusB * 2.0, -endAngle, endAngle - startAngle, Arc2D.OPEN);
        // The upper arc starts at -endAngle and spans endAngle-startAngle. The lower arc, moved by
        // the height, runs the same span back, and appending it connected joins both arcs into one
        // band.
        iter = _arcShape.getPathIterator(null);
        done |= iter.isDone();

        innerSurface.append(iter, false);

        // lower inner arc, shifted by the height
        _arcShape.setArc(center_x - innerRadiusA, center_y - innerRadiusB + height, innerRadiusA * 2.0, innerRadiusB * 2.0, -startAngle, -endAngle + startAngle, Arc2D.OPEN);
        iter = _arcShape.getPathIterator(null);
        done |= iter.isDone();

        innerSurface.append(iter, true);

        // If either arc produced no segments, the path is left open.
        if (!done) {
            innerSurface.closePath();
        }

        // The caller's line style is saved, replaced by style 2 for this wall and restored
        // afterwards, so the shared face attribute is unchanged for the next face.
        int c = attr.getLineStyle();
        attr.setLineStyle(2);
        innerSurface.setAttribute(attr);
        innerSurface.render(fp, bbox);
        attr.setLineStyle(c);
    }

    private void drawOuterSurface(double startAngle, double endAngle, double center_x, double center_y, double radiusA, double radiusB, double height, cgAttribute attr, cgShapeRenderer fp, cgRect bbox) {

        boolean done = false;
        PathIterator iter;
        cgGeneralPath outerSurface;

        // The outer wall is limited to 180..360; 100..250 draws 180..250, using the same two-arc
        // band as the inner wall.
        if (startAngle < 180) {
            startAngle = 180;
        }

        if (endAngle > 360) {
            endAngle = 360;
        }

        outerSurface = _faceShape;
        outerSurface.reset();

        // draw outer surface of the doughnut
        // upper outer arc of the doughnut
        _arcShape.setArc(center_x - radiusA, center_y - radiusB, radiusA * 2.0, radiusB * 2.0, -endAngle, endAngle - startAngle, Arc2D.OPEN);
        iter = _arcShape.getPathIterator(null);
        done |= iter.isDone();

        outerSurface.append(iter, false);

        // lower outer arc, shifted by the height
        _arcShape.setArc(center_x - radiusA, center_y - radiusB + height, radiusA * 2.0, radiusB * 2.0, -startAngle, -endAngle + startAngle, Arc2D.OPEN);
        iter = _arcShape.getPathIterator(null);
        done |= iter.isDone();

        outerSurface.append(iter, true);

        if (!done) {
            outerSurface.closePath();
        }

        outerSurface.setAttribute(attr);
        outerSurface.render(fp, bbox);
    }

    private double normalizeAngle(double angle) {
        // Maps any angle into 0..360 by whole turns, so -30 becomes 330 and 370 becomes 10; 360
        // itself stays 360.
        while (angle < 0) {
            angle += 360;
        }

        while (angle > 360) {
            angle -= 360;
        }
        return angle;
    }

    private void calculateInitialParameters(cgTransformation tr, cgPseudo3Dim p3D) {
        // Without a transformation both axes count as unscaled.
        _scale_vertical = false;
        _scale_factor = 1.0;

        if (tr != null) {
            // The axis with the larger scale is shrunk by the scale ratio; with scale x 2 and y 1
            // the horizontal radius is halved, so both axes show the radius at the same screen
            // length.
            _scale_vertical = Math.abs(tr.getScaleX()) < Math.abs(tr.getScaleY());
            _scale_factor = (_scale_vertical ? Math.abs(tr.getScaleY()) / Math.abs(tr.getScaleX()) : Math.abs(tr.getScaleX()) / Math.abs(tr.getScaleY()));
        }

        // calculate radius
        _h_radius = _radius / (_scale_vertical ? 1.0 : _scale_factor);
        _v_radius = _radius / (!_scale_vertical ? 1.0 : _scale_factor);

        _h_inner_radius = _innerRadius / (_scale_vertical ? 1.0 : _scale_factor);
        _v_inner_radius = _innerRadius / (!_scale_vertical ? 1.0 : _scale_factor);

        // calculate other properties
        _sinAngle = Math.sin(p3D.getInclination() * Math.PI / 180.0);

        double cosAngle = Math.cos(p3D.getInclination() * Math.PI / 180.0);

        // Example: depth 4 at inclination 30 gives height about 3.46; at 90 the height is 0, so
        // there are no walls.
        _height = p3D.getDepth() * cosAngle / (_scale_vertical ? _scale_factor : 1.0);
    }
}
