/*
 * Lays out and draws a two‑dimensional bar chart from a chart data source, and finds the bars that
 * meet a query shape. For each group (value index) prepareGroup computes one rectangle per data
 * series, either side by side or stacked on the previous series, and collects it with its
 * attributes and label in reusable working objects. renderChart then passes the collected bars to
 * cgBarRenderHelper before drawing the labels. The hit‑test iterator rebuilds the same rectangles
 * lazily, one bar at a time. The bounding box is widened by the shadow offset or the pseudo‑3D
 * depth so that those effects fit inside it.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgChartSelectionAttribute;
import com.quavilio.jchart.attributes.cgPseudo3Dim;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartSelectionSeries;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.data.cgBarChartControlPanel;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgRange;

import java.awt.Component;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 *
 * @brief Universal bar chart for 2 dimensional graphic
 *
 */
public class cgBarChartVisual2D extends cgBarChartVisual
{
    /**
     * Scale of percentage bars: when a group's total is nonzero, its bar lengths add up to this
     * value.
     */
    private static final int BAR_PERCENT = 100;

    @Override
    public Object clone()
    {
        // The clone gets fresh working objects for rendering, so the clone and the original do not
        // share the bar list, path, attribute or label helpers while they render.
        cgBarChartVisual2D visual = (cgBarChartVisual2D)super.clone();
        visual._bars = new ArrayList<cgBarRenderHelper.BarDrawElem>();
        visual._renderableRectangle = new cgRectangle();
        visual._pseudoSidesPath = new cgGeneralPath();
        visual._mainAttr = new cgGraphicAttribute();
        visual._labelHelper = new cgDrawLabelHelper();
        visual._linesHelper = new cgDrawConnectionHelper();
        return visual;
    }

    @Override
    protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr)
    {
        cgRect bounds = super.getBoundingBoxWithoutRotation(tr);
        if (bounds == null)
        {
            return null;
        }
        // Widens a copy so that the rectangle returned by the superclass is not changed in place.
        bounds = new cgRect(bounds);

        double dx = 0, dy = 0;

        cgChartDataAttribute da = getDataAttribute();
        cgChartDataAttribute.ChartStyle style = da != null ? da.getStyle() : cgChartDataAttribute.ChartStyle.PLAIN;

        if (cgChartDataAttribute.ChartStyle.SHADOWED.equals(style))
        {
            if (da != null && da.getShadow() != null)
            {
                dx = da.getShadow().getOffset();
                dy = dx;
            }
        }
        else if (cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(style))
        {
            if (da != null && da.getPseudo3D() != null)
            {
                cgPseudo3Dim p3d = da.getPseudo3D();
                // Offset is the depth times the tangent of the angle in degrees; for example depth
                // 10 and rotation 45 give dx 10, and inclination 0 gives dy 0.
                dx = p3d.getDepth() * Math.tan(p3d.getRotation() * Math.PI / 180.);
                dy = p3d.getDepth() * Math.tan(p3d.getInclination() * Math.PI / 180.);
            }
        }

        // Dividing by the absolute scale turns the offset into the transformation's unscaled
        // units, and a flipped axis does not change its sign.
        if (tr != null)
        {
            double scaleX = tr.getScaleX();
            double scaleY = tr.getScaleY();
            dx /= Math.abs(scaleX);
            dy /= Math.abs(scaleY);
        }

        dx = Math.abs(dx);
        dy = Math.abs(dy);

        // The box grows by the offset on both sides; for example x 0, width 100 and dx 5 become x
        // -5, width 110.
        bounds.x -= dx;
        bounds.y -= dy;
        bounds.width += 2 * dx;
        bounds.height += 2 * dy;

        return bounds;
    }

    @Override
    public cgRect getBoundingBox(cgTransformation tr)
    {
        float angle = getRotationAngle();
        if (angle == 0)
        {
            return getBoundingBoxWithoutRotation(tr);
        }

        cgRect bounds = getBoundingBoxWithoutRotation(tr);
        if (bounds == null)
        {
            return null;
        }
        // With a nonzero angle the unrotated box is rotated around the centre of the shape's
        // rectangle, and the result of transformRect is returned.
        cgTransformation at = new cgTransformation();
        at.rotate(angle, getRectangle().getCenterX(), getRectangle().getCenterY());
        return at.transformRect(bounds);
    }

    public boolean isFitBarToGroups()
    {
        return _fitBarToGroups;
    }

    public void setFitBarToGroups(boolean fitBarToGroups)
    {
        // Listeners are notified only on a real change, through the data event handler rather than
        // through firePropertyChanged as setDrawEmpty does.
        if (fitBarToGroups != _fitBarToGroups)
        {
            _fitBarToGroups = fitBarToGroups;
            getDataEventHandler().invalidateChartAttributeEventListeners();
        }
    }

    public boolean isDrawEmpty()
    {
        return _drawEmpty;
    }

    public void setDrawEmpty(boolean drawEmpty)
    {
        if (drawEmpty != _drawEmpty)
        {
            _drawEmpty = drawEmpty;
            firePropertyChanged(this);
        }
    }

    @Override
    public cgChartControl getControl()
    {
        // A new control panel is built on each call.
        return new cgBarChartControlPanel(this);
    }

    @Override
    public cgRect getChartBounds()
    {
        // Returns bounds in data units: the group axis runs from 0 to groupCount*groupWidth, and
        // the value axis uses the group range for stacked bars, the series range for plain bars,
        // and a fixed 0..100 for percentage bars.
        cgRect bb = null;
        cgChartDataSource data = getData();
        if (data != null && data.getDataSeriesCount() > 0)
        {
            BarType type = getBarType();
            boolean stacked = BarType.STACKED.equals(type);
            boolean percentage = BarType.PERCENTAGE.equals(type);
            double extent = getGroupCount() * getGroupWidth();
            cgRange range = getRange();
            cgRange groupRange = getGroupRange();
            double min_value = stacked ? groupRange.getMin() : range.getMin();
            double max_value = stacked ? groupRange.getMax() : range.getMax();
            if (percentage)
            {
                min_value = 0;
                max_value = BAR_PERCENT;
            }
            boolean vertical = isVertical();

            double minx=0., miny=0., maxx=extent, maxy=max_value;
            if (getXRangeMode() == RangeMode.MANUAL)
            {
                minx = getXManualRange().getMin();
                maxx = getXManualRange().getMax();
            }
            if (getYRangeMode() == RangeMode.MANUAL)
            {
                miny = getYManualRange().getMin();
                maxy = getYManualRange().getMax();
            }

            // Rectangles are given by two corners, as for the bars; horizontal charts swap the
            // group axis and the value axis.
            bb = vertical ? new cgRect(minx, miny, maxx, maxy)
                             : new cgRect(miny, minx, maxy, maxx);

            // In automatic Y mode a rectangle from 0 to min_value is merged in, so the origin and
            // negative values stay visible; for example a range of -20..50 with extent 40 gives a
            // value axis from -20 to 50.
            if (getYRangeMode() == RangeMode.AUTO)
            {
                if (vertical)
                    bb  = bb.union( new cgRect(0., 0., extent, min_value) );
                else
                    bb  = bb.union( new cgRect(0., 0., min_value, extent) );
            }
        }

        // With no data the bounds are an empty rectangle at the origin, never null.
        if (bb == null) {
            bb = new cgRect (0., 0., 0., 0.);
        }

        return bb;
    }

    @Override
    public List<AttrName> getStandardAttributeNames()
    {
        List<AttrName> attrNames = new ArrayList<AttrName>();
        attrNames.add(AttrName.DATA_INDEX);
        attrNames.add(AttrName.AREA_COLOR);
        attrNames.add(AttrName.LINE_COLOR);
        attrNames.add(AttrName.LINE_WIDTH);
        attrNames.add(AttrName.LINE_STYLE);
        return attrNames;
    }

    @Override
    public List<String> getStandardAttributePurposes()
    {
        List<String> list = new ArrayList<String>();
        cgChartDataSource data = getData();
        // One purpose entry per data series, numbered from 1.
        int ds_count = data != null ? data.getDataSeriesCount() : 0;
        for (int i=0; i<ds_count; i++)
        {
            list.add( ResourceLoader.getString("@771DATA_VISUAL_SERIES")
                    + " "
                    + (i+1)
                    );
        }
        return list;
    }

    @Override
    public Component getCommentsPanel()
    {
        return null;
    }

    public cgBarChartVisual2D()
    {
        // The name is a resource key, not display text.
        setName("@101BAR_CHART_SHAPE_NAME");

        _fitBarToGroups = true;
        _drawEmpty = false;
        _bars = new ArrayList<cgBarRenderHelper.BarDrawElem>();
        _renderableRectangle = new cgRectangle();
        _pseudoSidesPath = new cgGeneralPath();
        _mainAttr = new cgGraphicAttribute();
        _labelHelper = new cgDrawLabelHelper();
        _linesHelper = new cgDrawConnectionHelper();
    }

    @Override
    protected void renderChart(cgShapeRenderer fp, cgRect bbox, cgTransformation scaleTr)
    {
        cgChartDataSource data = getData();
        if (data == null || data.getDataSeriesCount() <= 0)
        {
            return;
        }

        // prepareGroup only appends, so the list is emptied first, to drop bars left over if an
        // earlier render stopped early.
        _bars.clear();
        int group_count = getGroupCount();

        for (int i=0; i<group_count; i++)
            prepareGroup(data, i, scaleTr);

        // Bars are rendered before labels, so labels are painted later. The working objects are
        // then cleared so that the next render starts empty.
        cgBarRenderHelper.renderBars(fp, bbox, _bars, getDataAttribute(), isVertical(), scaleTr, _renderableRectangle, _pseudoSidesPath);
        _bars.clear();
        _pseudoSidesPath.reset();

        cgBarRenderHelper.renderLabels(fp, bbox, getLabelAttribute(), scaleTr, _labelHelper, _linesHelper);
        _labelHelper.clear();
        _linesHelper.clear();
    }

    @Override
    protected Iterator<cgChartHitTestResult> createHitTestIterator(Shape newRect, cgTransformation dataTransformation)
    {
        return new BarChartHitTestIterator(this, newRect, dataTransformation);
    }

    private void prepareGroup(cgChartDataSource data, int group_number, cgTransformation scaleTr)
    {
        cgChartLabelAttribute la = getLabelAttribute();
        double bar_width = getBarWidth();
        double bar_spacing = getBarSpacing();
        double group_width = getGroupWidth();
        int ds_count = data.getDataSeriesCount();

        // When the bars do not fit and fitting is on, they shrink and keep their spacing ratio;
        // for example width 10, spacing 2 and 3 series need 34, and with group width 30 this
        // becomes width 8 and spacing 2, using 28.
        double realGroupWidth = ds_count * bar_width + bar_spacing * (ds_count-1);
        if (realGroupWidth > group_width && _fitBarToGroups)
        {
            double spacingToBar = bar_width != 0 ? bar_spacing / bar_width : 0;
            bar_width = group_width / ds_count;
            bar_spacing = bar_width * spacingToBar;
            bar_width -= bar_spacing;
        }

        boolean vertical = isVertical();
        boolean stacked = BarType.STACKED.equals(getBarType());
        boolean percentage = BarType.PERCENTAGE.equals(getBarType());
        boolean a_stack = stacked || percentage;
        // When rev is true the series are visited from last to first. It is set for stacked and
        // percentage bars, and also when the data transformation flips the group axis.
        boolean rev = a_stack || (vertical && scaleTr.getScaleX() < 0) || (!vertical && scaleTr.getScaleY() > 0);

        // Stacked bars share one centred slot, while plain bars centre the whole row of bars and
        // gaps; for example group 2, group width 30 and bar 8 give 71, and with 3 series and
        // spacing 2 the row starts at 61.
        double stacked_width = group_number * group_width + 0.5 * (group_width - bar_width);
        double not_stacked_width = group_number * group_width + 0.5 * (group_width - bar_width * ds_count - bar_spacing * (ds_count - 1));
        double group_pos = a_stack ? stacked_width : not_stacked_width;

        double group_total = 0;
        if (percentage)
            group_total = calculateGroupTotal(data, group_number);

        double group_value = 0;

        for (int j = rev ? ds_count-1 : 0; rev ? j >= 0 : j < ds_count; j += rev ? -1 : 1)
        {
            cgChartDataSeries ds = data.getDataSeries(j);
            // A series shorter than this group index adds no bar and does not add to the stack.
            if (ds == null || group_number >= ds.getDataCount())
                continue;

            double value = ds.getValue(group_number);
            double bar_value = calculateBarValue(stacked, percentage, group_total, value);

            // The side‑by‑side offset uses the series index j, not the visit order, so reversing
            // the visit order does not move the bars.
            double bar_offset = a_stack ? 0 : j * (bar_width + bar_spacing);

            //calc bar rectangle
            double x0 = vertical ? group_pos + bar_offset  : group_value;
            // The value axis starts at group_value: the running stack height for stacked types,
            // and 0 for plain bars, so negative values extend below the axis.
            double y0 = vertical ? group_value : group_pos + bar_offset;
            double x1 = vertical ? x0 + bar_width : x0 + bar_value;
            double y1 = vertical ? y0 + bar_value : y0 + bar_width;
            cgRect bar = new cgRect(x0, y0, x1, y1);

            // Bars that the rectangle reports as empty are skipped unless drawing of empty bars is
            // on.
            if (!bar.isEmpty() || _drawEmpty)
            {
                cgBarRenderHelper.BarDrawElem elem = new cgBarRenderHelper.BarDrawElem();
                elem._bar = bar;
                // Order matters: createSelectedAttribute starts from _mainAttr as
                // createMainAttribute just left it for this same bar.
                elem._shadeAttr = createMainAttribute(ds_count, group_number, j);
                elem._barAttr = createSelectedAttribute(ds_count, data, group_number, j);
                _bars.add(elem);

                cgRange range = getRange();

                // Labels are formatted against the manual Y range when one is set, and otherwise
                // against the automatic range.
                if (getYRangeMode() == RangeMode.MANUAL)
                    range = getYManualRange();

                String label = cgBarRenderHelper.formateValue(la, range.getMin(), range.getMax(), value, data, group_number, j);
                cgBarRenderHelper.prepareBarLabel(la, label, vertical, bar, scaleTr, _labelHelper, _linesHelper);
            }

            // The stack grows even when the bar was skipped as empty.
            if (a_stack)
                group_value += bar_value;
        }
    }

    /**
     * Builds the bar's fill attribute: the defaults first, then the series attribute, which
     * overrides them.
     */
    private cgGraphicAttribute createMainAttribute(int ds_count, int i, int j)
    {
        _mainAttr.copyPropertiesFrom(getDefaultAttribute());
        cgChartDataAttribute da = getDataAttribute();
        int data_attr_count = da != null ? da.getAttrSeries().size() : 0;

        // With a single series and several attribute series, colours change per group instead of
        // per series.
        int k = (ds_count == 1 && data_attr_count > 1) ? i : j;

        if (data_attr_count > 0)
            _mainAttr.copyPropertiesFrom(da.getAttrSeries().get(k<data_attr_count ? k : data_attr_count-1));
        
        // A duplicate is returned because _mainAttr is reused for the next bar, while each bar
        // keeps its own copy.
        return _mainAttr.duplicate();
    }

    private cgGraphicAttribute createSelectedAttribute(int ds_count, cgChartDataSource data, int i, int j)
    {
        cgChartDataAttribute da = getDataAttribute();
        int data_attr_count = da != null ? da.getAttrSeries().size() : 0, k;
        k = (ds_count == 1 && data_attr_count > 1) ? i : j;

        // Selection series are indexed by series j and their flags by group i; for an unselected
        // bar this returns an unchanged copy of the fill attribute.
        cgChartSelectionSeries ss = data.getSelectionSeries(j);
        if (ss != null && ss.isSelected(i))
        {
            cgChartSelectionAttribute sa = getSelectionAttribute();
            int selection_attr_count = sa != null ? sa.getAttrSeries().size() : 0;

            if (selection_attr_count > 0)
                _mainAttr.copyPropertiesFrom(sa.getAttrSeries().get(k<selection_attr_count ? k : selection_attr_count-1));
        }

        return _mainAttr.duplicate();
    }

    private double calculateGroupTotal(cgChartDataSource data, int value_number)
    {
        // Sums the absolute values of this group over all series that reach it, so negative values
        // count toward the 100 percent.
        double group_total = 0;
        int ds_count = data.getDataSeriesCount();
        int j;

        for (j = 0; j < ds_count; j++)
        {
            cgChartDataSeries ds = data.getDataSeries(j);
            if (ds != null && value_number < ds.getDataCount())
            {
                double v = ds.getValue(value_number);
                group_total += Math.abs(v);
            }
        }

        return group_total;
    }

    private double calculateBarValue(boolean stacked, boolean percentage, double group_total, double value)
    {
        double bar_value;

        // A zero total gives zero‑length bars instead of dividing by zero. For example values 3
        // and -1 give a total of 4, hence bars 75 and 25; stacked bars use absolute values so that
        // each stack grows one way.
        if (percentage && group_total == 0)
            bar_value = 0;
        else if (stacked)
            bar_value = Math.abs(value);
        else // normal bars or percentage bar
            bar_value = percentage ? Math.abs(value / group_total * BAR_PERCENT) : value;

        return bar_value;
    }

    /**
     * Yields one result for each bar that meets the query shape. The bar geometry is computed as
     * in prepareGroup, but the visit order is reversed only for stacked types, not by the
     * transformation.
     */
    private static class BarChartHitTestIterator implements Iterator<cgChartHitTestResult>
    {
        private cgChartDataSource _data;
        private int _i, _j;
        private int _ds_count;
        private double _group_width, _bar_width, _bar_spacing, _realGroupWidth;
        private double _group_count, _group_value, _group_pos, _group_total;
        private Shape _rect;
        private boolean _a_stack, _stacked, _percentage, _vertical, _rev;
        private cgChartHitTestResult _result;

        public BarChartHitTestIterator(cgBarChartVisual2D visual, Shape rect, cgTransformation tr)
        {
            _data = visual.getData();
            _group_value = 0;
            _group_pos = 0;

            if (_data != null)
                _ds_count = _data.getDataSeriesCount();

            _bar_width = visual.getBarWidth();
            _bar_spacing = visual.getBarSpacing();
            _group_width = visual.getGroupWidth();
            // With no data _ds_count stays 0, and hasNext returns false because _data is null.
            _realGroupWidth = _ds_count * _bar_width + _bar_spacing * (_ds_count-1);
            _group_count = visual.getGroupCount();

            if (_realGroupWidth > _group_width && visual.isFitBarToGroups())
            {
                double spacingToBar = _bar_width != 0 ? _bar_spacing / _bar_width : 0;

                _bar_width = _group_width / _ds_count;
                _bar_spacing = _bar_width * spacingToBar;
                _bar_width -= _bar_spacing;
            }

            _stacked = BarType.STACKED.equals(visual.getBarType());
            _percentage = BarType.PERCENTAGE.equals(visual.getBarType());
            _a_stack = _stacked || _percentage;
            _rev = _a_stack;
            _j = _rev ? _ds_count-1 : 0;
            _i = 0;
            _rect = rect;
            _result = null;
            _vertical = visual.isVertical();
        }

        public boolean hasNext()
        {
            // Searches only when no result is pending, so repeated calls to hasNext do not skip
            // bars.
            if (_result == null && _data != null)
                getNext();

            return _i < _group_count && _result != null && _data != null;
        }

        public cgChartHitTestResult next()
        {
            // next never searches by itself; hasNext must run first, or next throws even when more
            // bars would match.
            if (_data == null)
                throw new NoSuchElementException();

            if (_result == null)
                throw new NoSuchElementException();

            cgChartHitTestResult result = _result;
            _result = null;
            return result;
        }

        /**
         * Resumes from the saved group _i, series _j and stack height _group_value, so each call
         * continues where the previous hit stopped.
         */
        private void getNext()
        {
            _result = null;

            while (_i < _group_count)
            {
                _group_pos = _a_stack ? _i * _group_width + .5 * (_group_width - _bar_width)
                        : _i *_group_width + .5 * (_group_width - _bar_width * _ds_count - _bar_spacing * (_ds_count - 1));

                // Recomputed on every call, including resumes inside the same group, with the same
                // result.
                calculateGroupTotal();

                while (_rev ? _j >= 0 : _j < _ds_count)
                {
                    cgChartDataSeries ds = _data.getDataSeries(_j);

                    if (ds != null && _i < ds.getDataCount())
                    {
                        double bar_value = calculateBarValue(ds); 
                        double bar_offset = _a_stack ? 0 : _j * (_bar_width + _bar_spacing);

                        //calc bar rectangle
                        double x0 = _vertical ? _group_pos + bar_offset  : _group_value;
                        double y0 = _vertical ? _group_value : _group_pos + bar_offset;
                        double x1 = _vertical ? x0 + _bar_width : x0 + bar_value;
                        double y1 = _vertical ? y0 + bar_value : y0 + _bar_width;

                        // The stack height grows before the hit test, so that after a hit the next
                        // bar of the stack still starts at the right base.
                        if (_a_stack)
                            _group_value += bar_value;

                        cgRect bar = new cgRect(x0, y0, x1, y1);
                        if (checkIntersection(bar))
                        {
                            _result = new cgChartHitTestResult(_data, _j, _i);
                            // Steps past the matched bar before returning, so that it is not
                            // reported twice.
                            _j += _rev ? -1 : 1;
                            return;
                        }
                    }

                    _j += _rev ? -1 : 1;
                }
                // After the last series of a group, the series position and stack height are reset
                // for the next group.
                _j = _rev ? _ds_count-1 : 0;
                _group_value = 0.;
                _i++;
            }
        }

        private boolean checkIntersection(cgRect bar)
        {
            double x0 = bar.x;
            double y0 = bar.y;
            double x1 = bar.x + bar.width;
            double y1 = bar.y + bar.height;

            // Empty bars never match. Besides intersects, the test also checks the bar's corners
            // and whether the bar contains the query shape's bounds.
            return !bar.isEmpty() &&
                    (_rect.intersects(bar) ||
                     _rect.contains(x0, y0) || _rect.contains(x0, y1) ||
                     _rect.contains(x1, y0) || _rect.contains(x1, y1) ||
                     bar.contains(_rect.getBounds2D()));
        }

        private void calculateGroupTotal()
        {
            int j;
            _group_total = 0;
            // Filled only for stacked types; for plain bars it stays 0 and is never used, because
            // only percentage bars divide by it.
            if (_a_stack && _data != null)
            {
                for (j = 0; j < _ds_count; j++)
                {
                    cgChartDataSeries ds = _data.getDataSeries(j);
                    if (ds != null && _i < ds.getDataCount())
                    {
                        _group_total += Math.abs(ds.getValue(_i));
                    }
                }
            }
        }

        private double calculateBarValue(cgChartDataSeries ds)
        {
            double value = ds.getValue(_i);
            double bar_value;

            if (_percentage && _group_total == 0)
                bar_value = 0;
            else if (_stacked)
                bar_value = Math.abs(value);
            else // normal bars or percentage bar
                bar_value = _percentage ? Math.abs(value / _group_total * BAR_PERCENT) : value;

            return bar_value;
        }

        public void remove()
        {
            // Results come from computed geometry, so there is nothing to remove.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * When true, bars and spacing shrink to fit the group width; it starts out true.
     */
    private boolean _fitBarToGroups;
    private boolean _drawEmpty;
    /**
     * Working list rebuilt and emptied on each render; each clone gets its own list.
     */
    private List<cgBarRenderHelper.BarDrawElem> _bars;
    private cgRectangle _renderableRectangle;
    private cgGeneralPath _pseudoSidesPath;
    /**
     * Scratch attribute shared by createMainAttribute and createSelectedAttribute; only duplicates
     * of it are stored in the bars.
     */
    private cgGraphicAttribute _mainAttr;
    private cgDrawLabelHelper _labelHelper;
    private cgDrawConnectionHelper _linesHelper;
}
