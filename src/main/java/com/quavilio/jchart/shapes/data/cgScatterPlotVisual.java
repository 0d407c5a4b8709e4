package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.CircleSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgChartSelectionAttribute;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartSelectionSeries;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.shapes.symbols.cgScatterLegendSymbol;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgColorMap;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgPropertyVector;
import com.quavilio.jchart.util.cgRange;

import java.awt.Color;
import java.awt.Component;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.JLabel;

/**
 * The class provide general model of scatter plot chart visual.
 * 
 */
public class cgScatterPlotVisual extends cgChartDataVisual 
       implements cgScaleModeSelectable
{

    /**
     * This iterator iterates through given set of points and check the specified
     * point if rectangle contains the point.
     * 
     */
    private static class ScatterPlotHitTestIterator
            implements
            Iterator<cgChartHitTestResult>
    {
        /**
         * _j is the plot position in the index lists and _i the point position inside that plot.
         * After a hit _i keeps its value, so the next search resumes inside the same plot.
         */
        private int _i;
        private int _j;
        private int _ds_count;
        private int _x_count;
        private int _y_count;
        private int _xy_count;
        private cgChartDataSource _data;
        private Shape _rect;
        private List<Integer> _x_indices;
        private List<Integer> _y_indices;
        private cgChartHitTestResult _result;
        private boolean _vertical;
        private cgScatterPlotVisual _visual;
        /**
         * Scratch values that every checkContains call overwrites. No state carries between
         * points.
         */
        private double _xv;
        private double _yv;

        /**
         * Constract iterator using specified chart visual, rectangle and
         * transformation.
         * 
         * @param chart_visual
         *            the chart visual
         * @param rect
         *            the rectangle
         * @param tr
         *            the transformation
         */
        public ScatterPlotHitTestIterator(
                cgScatterPlotVisual chart_visual, Shape rect, cgTransformation tr )
        {
            _visual = chart_visual;
            _data = chart_visual.getData();
            _x_indices = chart_visual.getXIndicesSeries();
            _y_indices = chart_visual.getYIndicesSeries();
            _j = _i = 0;
            _rect = rect;
            _result = null;
            // With no data source _ds_count stays 0 and hasNext reports false. Both index lists
            // are still read below, so they must not be null.
            if ( _data != null )
            {
                _ds_count = _data.getDataSeriesCount();
            }
            // Cache the chart orientation.
            _vertical = chart_visual.isVertical();
            // Only the first min(x, y) index entries form plots. Any extra entries in the longer
            // list are never tested.
            _x_count = _x_indices.size();
            _y_count = _y_indices.size();
            _xy_count = Math.min( _x_count, _y_count );
        }

        /**
         * Get the flag indicates if iteration is not complete.
         * 
         * @return The true if and only if iteration through the values is not
         *         complete, false otherwise.
         */
        public boolean hasNext()
        {
            // The search runs here, not in next. The hit is cached in _result, so repeated hasNext
            // calls do not skip points until next hands the hit out.
            if ( _result == null && _data != null )
            {
                getNext();
            }
            return _j < _xy_count && _result != null && _data != null;
        }

        /**
         * Get the next hit test result.
         * 
         * @return The next hit test result.
         */
        public cgChartHitTestResult next()
        {
            if ( _data == null )
            {
                throw new NoSuchElementException();
            }
            // Calling next without a preceding hasNext throws even when hits remain, because only
            // hasNext searches.
            if ( _result == null )
            {
                throw new NoSuchElementException();
            }
            cgChartHitTestResult result = _result;
            _result = null;
            return result;
        }

        /**
         * Get the next point in iteration. If next point is not found, get the
         * null value.
         */
        private void getNext()
        {
            _result = null;

            while ( _j < _xy_count )
            {
                cgChartDataSeries x_series = null;
                cgChartDataSeries y_series = null;
                // A null index in either list skips the whole plot. _i is 0 at this point, because
                // a plot is only entered fresh or resumed after a hit.
                Integer index = _x_indices.get( _j );
                if ( index == null )
                {
                    ++_j;
                    continue;
                }
                // An index at or beyond the series count leaves the series null. Both indices are
                // still read before the plot is skipped below.
                if ( index < _ds_count )
                {
                    x_series = _data.getDataSeries( index );
                }
                index = _y_indices.get( _j );
                if ( index == null )
                {
                    ++_j;
                    continue;
                }
                if ( index < _ds_count )
                {
                    y_series = _data.getDataSeries( index );
                }
                if ( x_series != null && y_series != null )
                {
                    // Points beyond the shorter of the two series are never tested.
                    int v_count = Math.min( x_series.getDataCount(), y_series.getDataCount() );
                    for ( ; _i < v_count; ++_i )
                    {
                        double x = x_series.getValue( _i );
                        double y = y_series.getValue( _i );

                        if ( checkContains( x, y ) )
                        {
                            // The result records the plot position _j, not the data series index.
                            // It matches the numbering used for selection series and symbols.
                            _result = new cgChartHitTestResult( _data, _j, _i );
                            // Move past the hit so the next search starts at the following point
                            // rather than returning the same one again.
                            ++_i;
                            return;
                        }
                    }
                    // Reset so the next plot is searched from its first point.
                    _i = 0;
                }
                ++_j;
            }
        }

        /**
         * Verify if rectangle contains the specified coordinates.
         * 
         * @param x
         *            the point x coordinate.
         * @param y
         *            the point y coordinate.
         * @return The true if and only if rectangle contains point determined
         *         by coordinates.
         */
        private boolean checkContains( Double x, Double y )
        {
            if ( x == null || y == null )
            {
                return false;
            }
            // Values map the same way as in renderOnePoint: offset plus converted value times
            // scale. For example, a conversion result of 3 with offset 10 and scale factor 2 gives
            // 16.
            _xv = _visual.getXConversion().convert( x );
            _yv = _visual.getYConversion().convert( y );
            x = _visual.getXOffset() + _xv * _visual.getXScaleFactor();
            y = _visual.getYOffset() + _yv * _visual.getYScaleFactor();
            if ( !_vertical )
            {
                Double tmp = x;
                x = y;
                y = tmp;
            }

            return _rect.contains( x, y );
        }

        /**
         * Optional method. Not supported, throws an <code>UnsupportedOperationException</code>.
		 */
		public void remove()
		{
			throw new UnsupportedOperationException();
		}
    }

    /**
     * Entry j of the x list and entry j of the y list name the data series of plot j. A null
     * entry, or an index past the series count, leaves that plot out of drawing, hit testing and
     * ranges.
     */
    private cgPropertyVector<Integer> _x_indices;
    private cgPropertyVector<Integer> _y_indices;
    /**
     * Plot j is drawn with a color map when j is below the z list size and at least one color map
     * exists.
     */
    private cgPropertyVector<Integer> _z_indices;
    private cgPropertyVector<cgColorMap> _colormap_series;
    /**
     * These ranges are recomputed by updateMinMax on each data change. _max_points is the largest
     * point count among the x and y series.
     */
    private cgRange _x_range;
    private cgRange _y_range;
    private List<cgRange> _z_ranges;
    private int _max_points;
    /**
     * Working attributes that are overwritten for every plot, interval and point. Each clone gets
     * its own.
     */
    private cgGraphicAttribute _mainAttr;
    private cgGraphicAttribute _sel_a;
    private cgChartSymbol _defSymbol;
    private cgDrawLabelHelper _labelHelper;
    private cgDrawConnectionHelper _linesHelper;
    private double _xv, _yv;

    /**
     * Create scatter plot visual.
     * 
     */
    public cgScatterPlotVisual()
    {
        super();

        setName( "@106SCATTER_PLOT_CHART_SHAPE_NAME" );
        _x_range = new cgRange( 0, 0 );
        _y_range = new cgRange( 0, 0 );
        _max_points = 0;
        _x_indices = new cgPropertyVector<Integer>();
        _y_indices = new cgPropertyVector<Integer>();
        _z_indices = new cgPropertyVector<Integer>();
        _colormap_series = new cgPropertyVector<cgColorMap>();
        // The index lists report edits to this visual's data handler, so changing which series
        // form a plot is treated as a data change.
        _y_indices.addChartAttributeEventListener( (cgChartEventListener)getDataEventHandler() );
        _x_indices.addChartAttributeEventListener( (cgChartEventListener)getDataEventHandler() );
        _z_indices.addChartAttributeEventListener( (cgChartEventListener)getDataEventHandler() );
        _colormap_series.addChartAttributeEventListener( getDataListener() );
        _z_ranges = new ArrayList<cgRange>();
        _mainAttr = new cgGraphicAttribute();
        _sel_a = new cgGraphicAttribute();
        _defSymbol = new cgChartSymbol( 0, 0, 0, 0, 5, 
                new CircleSymbolPainter(), true );
        _labelHelper = new cgDrawLabelHelper();
        _linesHelper = new cgDrawConnectionHelper();
    }

    /**
     * Get the clone of the visual.
     * 
     * @return the clone of the visual
     */
    @Override
    public Object clone()
    {
        // super.clone leaves mutable fields pointing at the original's objects. Each of them is
        // replaced below so the two visuals do not share lists, ranges or helpers.
        cgScatterPlotVisual visual = (cgScatterPlotVisual)super.clone();
        visual._x_range = (cgRange)_x_range.clone();
        visual._y_range = (cgRange)_y_range.clone();
        // The new list holds the same cgRange objects. updateMinMax clears only the list of the
        // visual it runs on.
        visual._z_ranges = new ArrayList<cgRange>( _z_ranges );
        visual._mainAttr = new cgGraphicAttribute();
        visual._sel_a = new cgGraphicAttribute();
        visual._defSymbol = new cgChartSymbol( 0, 0, 0, 0, 5, 
                new CircleSymbolPainter(), true );
        visual._labelHelper = new cgDrawLabelHelper();
        visual._linesHelper = new cgDrawConnectionHelper();
        visual._x_indices = (cgPropertyVector<Integer>)_x_indices.clone();
        visual._y_indices = (cgPropertyVector<Integer>)_y_indices.clone();
        visual._z_indices = (cgPropertyVector<Integer>)_z_indices.clone();
        visual._colormap_series = (cgPropertyVector<cgColorMap>)_colormap_series.clone();
        // Any listener registration the cloned vectors carry over from the original is removed,
        // and the clone's own handlers are added. Edits on the clone then notify the clone, not
        // the original.
        visual._y_indices.removeChartAttributeEventListener( (cgChartEventListener)getDataEventHandler() );
        visual._x_indices.removeChartAttributeEventListener( (cgChartEventListener)getDataEventHandler() );
        visual._z_indices.removeChartAttributeEventListener( (cgChartEventListener)getDataEventHandler() );
        visual._colormap_series.removeChartAttributeEventListener( getDataListener() );
        visual._y_indices.addChartAttributeEventListener( (cgChartEventListener)visual.getDataEventHandler() );
        visual._x_indices.addChartAttributeEventListener( (cgChartEventListener)visual.getDataEventHandler() );
        visual._z_indices.addChartAttributeEventListener( (cgChartEventListener)visual.getDataEventHandler() );
        visual._colormap_series.addChartAttributeEventListener( visual.getDataListener() );
        return visual;
    }

    /**
     * Get the x indices dataseries.
     * 
     * @return the x indices dataseries
     */
    public List<Integer> getXIndicesSeries()
    {
        return _x_indices;
    }

    /**
     * Get the y indices dataseries.
     * 
     * @return the y indices dataseries
     */
    public List<Integer> getYIndicesSeries()
    {
        return _y_indices;
    }

    /**
     * Get the z indices dataseries.
     * 
     * @return the z indices dataseries
     */
    public List<Integer> getZIndicesSeries()
    {
        return _z_indices;
    }

    /**
     * Set the x axis display mode.
     * 
     * @param mode
     *            the new x axis display mode
     */
    public void setXDisplayScaleMode( cgScaleModeSelectable.ScaleMode mode )
    {
        // A mode other than the two handled keeps the current conversion, but the transform is
        // still recalculated.
        if ( mode == cgScaleModeSelectable.ScaleMode.LINEAR )
        {
            setXConversion( new cgLinearConversion() );
        }
        else if ( mode == cgScaleModeSelectable.ScaleMode.LOGARITHMIC )
        {
            setXConversion( new cgLogarithmicConversion() );
        }
        calcXTransform();
    }

    /**
     * Get the x axis display mode.
     * 
     * @return the x axis display mode
     */
    public cgScaleModeSelectable.ScaleMode getXDisplayScaleMode()
    {
        // Any conversion that is not logarithmic is reported as LINEAR.
        if ( getXConversion() instanceof cgLogarithmicConversion )
        {
            return cgScaleModeSelectable.ScaleMode.LOGARITHMIC;
        }
        return cgScaleModeSelectable.ScaleMode.LINEAR;
    }

    /**
     * Set the y axis display mode.
     * 
     * @param mode
     *            the new y axis display mode
     */
    public void setYDisplayScaleMode( cgScaleModeSelectable.ScaleMode mode )
    {
        if ( mode == cgScaleModeSelectable.ScaleMode.LINEAR )
        {
            setYConversion( new cgLinearConversion() );
        }
        else if ( mode == cgScaleModeSelectable.ScaleMode.LOGARITHMIC )
        {
            setYConversion( new cgLogarithmicConversion() );
        }
        calcYTransform();
    }

    /**
     * Get the y axis display mode.
     * 
     * @return the y axis display mode
     */
    public cgScaleModeSelectable.ScaleMode getYDisplayScaleMode()
    {
        if ( getYConversion() instanceof cgLogarithmicConversion )
        {
            return cgScaleModeSelectable.ScaleMode.LOGARITHMIC;
        }
        return cgScaleModeSelectable.ScaleMode.LINEAR;
    }

    /**
     * Get chart control.
     * 
     * @return chart control
     */
    public cgChartControl getControl()
    {
        return null;
    }

    /**
     * Get the chart native domain bounding box for one point minimum.
     * 
     * @return the chart native domain bounding box for one point minimum.
     */
    public cgRect getChartBounds()
    {
        cgRect bb = null;
        cgChartDataSource data = getData();

        if ( data != null && data.getDataSeriesCount() > 0 )
        {
            boolean vertical = isVertical();
            double minx = _x_range.getMin();
            double maxx = _x_range.getMax();
            double miny = _y_range.getMin();
            double maxy = _y_range.getMax();
            // A manual range replaces the computed range for that axis only. The other axis keeps
            // its computed range.
            if ( getXRangeMode() == RangeMode.MANUAL )
            {
                minx = getXManualRange().getMin();
                maxx = getXManualRange().getMax();
            }
            if ( getYRangeMode() == RangeMode.MANUAL )
            {
                miny = getYManualRange().getMin();
                maxy = getYManualRange().getMax();
            }
            // On a horizontal chart the y range lies along the first coordinate and the x range
            // along the second.
            bb = vertical ? new cgRect( minx, miny, maxx, maxy ) : new cgRect(
                    miny, minx, maxy, maxx );
        }
        // Without data, or without data series, the bounds are an empty rectangle at the origin.
        if ( bb == null )
        {
            bb = new cgRect( 0, 0, 0, 0 );
        }
        return bb;
    }

    /**
     * Get the standard attribute names.
     * 
     * @return the standard attribute names
     */
    public List<AttrName> getStandardAttributeNames()
    {
        List<AttrName> attrNames = new ArrayList<AttrName>();

        attrNames.add( AttrName.DATA_INDEX );
        attrNames.add( AttrName.SYMBOL_STYLE );
        // Symbol color is offered only when no z series is set, since z-driven plots take their
        // colors from the color map.
        if ( _z_indices.size() <= 0 )
        {
            attrNames.add( AttrName.SYMBOL_COLOR );
        }
        attrNames.add( AttrName.SYMBOL_SIZE );
        return attrNames;
    }

    /**
     * Get the standard attribute purposes.
     * 
     * @return the standard attribute purposes
     */
    public List<String> getStandardAttributePurposes()
    {
        List<String> list = new ArrayList<String>();
        int xy_count = Math.min( _x_indices.size(), _y_indices.size() );

        // One purpose per plot, numbered from 1. Three plots give the entries 1, 2 and 3.
        for ( int i = 0; i < xy_count; ++i )
        {
            list.add( ResourceLoader.getString( "@772DATA_VISUAL_PLOT" ) + 
            		" " + (i + 1) );
        }
        return list;
    }

    /**
     * Get the comments panel. Can be used to add control that shows specific
     * user interfaces, which are comments about series visual.
     * 
     * @return the comments panel or null if it is not available.
     */
    public Component getCommentsPanel()
    {
        // The panel exists only when both z indices and a color map are present. It reports the
        // size of the first color map only.
        if ( _z_indices.size() <= 0 || _colormap_series.isEmpty() )
        {
            return null;
        }
        JLabel label = new JLabel();
        String comments = ResourceLoader.getString( "@774SCATTER_PLOT_COLOR_MAP_DESC" )
                + " "
                + _colormap_series.get( 0 ).getSize()
                + " " + ResourceLoader.getString( "@775SCATTER_PLOT_COLOR" );

        label.setText( comments );
        return label;
    }

    /**
     * Get color map series.
     * 
     * @return the color map series
     */
    public List<cgColorMap> getColormapSeries()
    {
        return _colormap_series;
    }

    /**
     * Render the scatter plot points and their labels.
     * 
     * @param bbox
     *            the bounding box of the chart
     * @param fp
     *            the shape renderer
     * @param scaleTr
     *            the scale transformation
     */
    protected void renderChart( cgShapeRenderer fp, cgRect bbox,
            cgTransformation scaleTr )
    {
        cgChartDataSource data = getData();
        if ( data == null || data.getDataSeriesCount() <= 0 )
        {
            return;
        }
        cgChartLabelAttribute la = getLabelAttribute();
        // The connection style is applied once per render, before any point is drawn.
        if ( la != null && la.isConnectionVisible() )
        {
            _linesHelper.setConnection( la.getConnection() );
        }

        int selection_count = data.getSelectionSeriesCount();
        int xy_count = Math.min( _x_indices.size(), _y_indices.size() );

        for ( int j = 0; j < xy_count; ++j )
        {
            cgChartDataSeries x_series = getXSeries( data, j );
            cgChartDataSeries y_series = getYSeries( data, j );
            cgChartSelectionSeries ss = null;
            // Selection series are matched by plot position j, not by data series index. Plots
            // past the selection count draw every point unselected.
            if ( j < selection_count )
            {
                ss = data.getSelectionSeries( j );
            }
            if ( x_series == null || y_series == null )
            {
                continue;
            }
            int v_count = Math.min( x_series.getDataCount(),
                    y_series.getDataCount() );
            if ( v_count <= 0 )
            {
                continue;
            }
            cgChartSymbol symbol = getSymbol( j );
            cgChartSymbol sel_symbol = getSelectionSymbol( j );
            // Without a selection symbol, selected points use the plain symbol, though still with
            // selection attributes.
            if ( sel_symbol == null )
            {
                sel_symbol = symbol;
            }
            // A plot with a z entry always takes the color map path. If that z entry is null or
            // out of range, the plot draws nothing rather than falling back to the plain path.
            if ( j < _z_indices.size() && _colormap_series.size() > 0 )
            {
                render3DPlot( fp, bbox, data, v_count, x_series, y_series, ss,
                        j, symbol, sel_symbol, scaleTr );
            }
            else
            {
                render2DPlot( fp, bbox, v_count, x_series, y_series, ss, j,
                        symbol, sel_symbol, scaleTr );
            }
        }
        if ( la != null && la.isConnectionVisible() )
        {
            _linesHelper.renderLines( fp, bbox );
            _linesHelper.clear();
        }
        // Labels gathered while drawing points are rendered after every plot, so they lie above
        // all symbols. The helper is cleared so the next render starts empty.
        _labelHelper.renderLabels( fp, la, scaleTr, bbox );
        _labelHelper.clear();
    }

    /**
     * Get legend items count.
     * 
     * @return legend items count
     */
    protected int getLegendItemCount()
    {
        int count = 0;
        cgChartDataSource data = getData();
        if ( data != null && data.getDataSeriesCount() > 0 )
        {
            int xy_count = Math.min( _x_indices.size(), _y_indices.size() );
            // The legend shows no more items than there are annotations, even when more plots
            // exist.
            count = Math.min( xy_count, data.getAnnotationCount() );
        }
        return count;
    }

    /**
     * Get symbols to draw in legend.
     * 
     * @param item the item number
     * @return the symbols to draw in legend
     */
    protected cgChartLegendSymbol getLegendSymbol( int item )
    {
        if ( item < 0 )
        {
            throw new IllegalArgumentException( "Index must be non-negative value" );
        }

        cgScatterLegendSymbol symbol = new cgScatterLegendSymbol();
        cgChartDataAttribute da = getDataAttribute();

        if ( da == null )
        {
            return symbol;
        }

        int count = da.getSymbolSeries().size();

        if ( count > 0 )
        {
            // An item past the end of the symbol list reuses the last entry. With 2 symbols, item
            // 5 takes index 1.
            symbol.setSymbol( (cgSymbol)da.getSymbolSeries().get(
                    item < count ? item : count - 1 ) );
        }

        count = da.getAttrSeries().size();

        if ( count > 0 )
        {
            symbol.setAttribute( da.getAttrSeries().get( 
                    item < count ? item : count - 1 ) );
        }
        return symbol;
    }

    /**
     * Fire chart data changed event.
     * 
     * @param source
     *            the event source
     */
    protected void fireDataChanged( Object source )
    {
        // Ranges are recomputed before listeners are notified, so they see the updated bounds.
        updateMinMax();
        super.fireDataChanged( source );
    }

    /**
     * Create hit test iterator for visual.
     * 
     * @param rect
     *            the rectangle
     * @param dataTransformation
     *            the data transformation
     * @return the hit test iterator for visual
     */
    protected Iterator<cgChartHitTestResult> createHitTestIterator(
            Shape rect, cgTransformation dataTransformation )
    {
        return new ScatterPlotHitTestIterator( this, rect, dataTransformation );
    }

    /**
     * Apply symbol attributes from both, serie and series attributes.
     * 
     * @param series_number
     *            the series number
     * @return the symbol
     */
    private cgChartSymbol getSymbol( int series_number )
    {
        cgChartSymbol symbol = null;
        cgChartDataAttribute da = getDataAttribute();
        int data_symbol_count = da != null ? da.getSymbolSeries().size() : 0;

        if ( data_symbol_count > 0 )
        {
            // The same clamping rule applies: plot numbers past the list take its last symbol.
            symbol = da.getSymbolSeries().get(
                    series_number < data_symbol_count ? 
                    series_number : data_symbol_count - 1 );
        }
        if ( symbol == null )
        {
            symbol = _defSymbol;
        }
        // The shared default symbol also passes through prepareSymbol on every call.
        cgPointRenderHelper.prepareSymbol( symbol );
        return symbol;
    }

    /**
     * Apply symbol attributes from both, serie and series attributes.
     * 
     * @param series_number
     *            the series number
     * @return the symbol
     */
    private cgChartSymbol getSelectionSymbol( int series_number )
    {
        cgChartSymbol sel_symbol = null;
        cgChartSelectionAttribute sa = getSelectionAttribute();
        int selection_symbol_count = sa != null ? sa.getSymbolSeries().size() : 0;

        if ( selection_symbol_count > 0 )
        {
            sel_symbol = sa.getSymbolSeries().get(
                    series_number < selection_symbol_count ? 
                    series_number : selection_symbol_count - 1 );
        }
        cgPointRenderHelper.prepareSymbol( sel_symbol );
        return sel_symbol;
    }

    /**
     * Get the x series, or null if x series cannot be obtained.
     * 
     * @param data
     *            the data
     * @param j
     *            the series number
     * @return the x series, or null if x series cannot be obtained
     */
    private cgChartDataSeries getXSeries( cgChartDataSource data, int j )
    {
        // j must be below the x list size. renderChart keeps it below the smaller of the x and y
        // sizes.
        Integer x_index = _x_indices.get( j );

        if ( x_index == null )
        {
            return null;
        }
        int ds_count = data.getDataSeriesCount();

        if ( x_index < ds_count )
        {
            return data.getDataSeries( x_index );
        }
        return null;
    }

    /**
     * Get the y series, or null if y series cannot be obtained.
     * 
     * @param data
     *            the data
     * @param j
     *            the series number
     * @return the y series, or null if y series cannot be obtained
     */
    private cgChartDataSeries getYSeries( cgChartDataSource data, int j )
    {
        Integer y_index = _y_indices.get( j );

        if ( y_index == null )
        {
            return null;
        }
        int ds_count = data.getDataSeriesCount();

        if ( y_index < ds_count )
        {
            return data.getDataSeries( y_index );
        }
        return null;
    }

    /**
     * Render scatter plot chart.
     * 
     * @param fp
     *            the graphics output
     * @param bbox
     *            the chart bounding box
     * @param v_count
     *            the points count
     * @param x_series
     *            the X series
     * @param y_series
     *            the Y series
     * @param ss
     *            the selection series
     * @param series_number
     *            the series number
     * @param symbol
     *            the symbol
     * @param sel_symbol
     *            the selection symbol
     * @param scaleTr
     *            the scale transformation (from 0 to 1)
     */
    private void render2DPlot( cgShapeRenderer fp, cgRect bbox, int v_count,
            cgChartDataSeries x_series, cgChartDataSeries y_series,
            cgChartSelectionSeries ss, int series_number,
            cgChartSymbol symbol, cgChartSymbol sel_symbol,
            cgTransformation scaleTr )
    {
        // Apply main attributes.
        _mainAttr.copyPropertiesFrom( getDefaultAttribute() );
        cgChartDataAttribute da = getDataAttribute();
        int data_attr_count = da != null ? da.getAttrSeries().size() : 0;

        if ( data_attr_count > 0 )
        {
            _mainAttr.copyPropertiesFrom( da.getAttrSeries().get(
                    series_number < data_attr_count ? 
                    series_number : data_attr_count - 1 ) );
        }
        for ( int i = 0; i < v_count; ++i )
        {
            renderOnePoint( fp, bbox, x_series, y_series, ss, i, series_number,
                    symbol, sel_symbol, scaleTr );
        }
    }

    /**
     * Render scatter plot chart with a third (z) data series. The z range is
     * split into as many intervals as the color map has colors, and each point
     * is drawn with the color of the interval its z value falls into.
     * 
     * @param fp
     *            the graphics output
     * @param bbox
     *            the chart bounding box
     * @param data
     *            the data
     * @param v_count
     *            the points count
     * @param x_series
     *            the X series
     * @param y_series
     *            the Y series
     * @param ss
     *            the selection series
     * @param series_number
     *            the series number
     * @param symbol
     *            the symbol
     * @param sel_symbol
     *            the selection symbol
     * @param scaleTr
     *            the scale transformation (from 0 to 1)
     */
    private void render3DPlot( cgShapeRenderer fp, cgRect bbox,
            cgChartDataSource data, int v_count, cgChartDataSeries x_series,
            cgChartDataSeries y_series, cgChartSelectionSeries ss,
            int series_number, cgChartSymbol symbol, cgChartSymbol sel_symbol,
            cgTransformation scaleTr )
    {
        int ds_count = data.getDataSeriesCount();
        int cm_count = _colormap_series.size();
        cgChartDataSeries z_series = null;
        // The caller keeps series_number below the z list size.
        Integer z_index = _z_indices.get( series_number );

        if ( z_index == null )
        {
            return;
        }
        if ( z_index < ds_count )
        {
            z_series = data.getDataSeries( z_index );
        }
        if ( z_series == null )
        {
            return;
        }
        // Only points present in all three series are drawn.
        v_count = Math.min( v_count, z_series.getDataCount() );
        if ( v_count <= 0 )
        {
            return;
        }
        // Get the color map for this plot.
        cgColorMap cm = series_number < cm_count ? 
                _colormap_series.get( series_number ) 
                : _colormap_series.get( cm_count - 1 );
        int cm_size = cm.getSize();

        if ( cm_size <= 0 )
        {
            return; // Nothing to do here.
        }
        // The min and max of the z series come from updateZRange.
        cgRange z_range = _z_ranges.get( series_number );
        // The z range is split into equal intervals, one per color. For z from 0 to 10 with 4
        // colors, delta_z is 2.5 and interval k covers [2.5k, 2.5k + 2.5).
        double delta_z = ( z_range.getMax() - z_range.getMin() ) / cm_size;

        // When all z values are equal the width is 0 and no point of this plot is drawn.
        if ( delta_z <= 0 )
        {
            return; // Nothing to do here.
        }
        cgChartDataAttribute da = getDataAttribute();
        int data_attr_count = da != null ? da.getAttrSeries().size() : 0;

        // Every point is scanned once per color, so the work grows with colors times points.
        for ( int k = 0; k < cm_size; ++k )
        {
            double cur_min = z_range.getMin() + k * delta_z;
            double cur_max = cur_min + delta_z;

            // Apply main attributes.
            _mainAttr.copyPropertiesFrom( getDefaultAttribute() );
            if ( data_attr_count > 0 )
            {
                _mainAttr.copyPropertiesFrom( da.getAttrSeries().get(
                        series_number < data_attr_count ? 
                        series_number : data_attr_count - 1 ) );
            }
            // Now copy this color.
            Color color = cm.getColor( k );

            if ( color != null )
            {
                _mainAttr.setFillColor( color );
                _mainAttr.setLineColor( color );
                _mainAttr.setLineStyle( 1 );
            }
            for ( int i = 0; i < v_count; ++i )
            {
                double z = z_series.getValue( i );

                // Intervals are closed below and open above, so a value on a boundary goes to the
                // higher interval. The last interval also takes the maximum.
                if ( z < cur_min || ( z >= cur_max && k < cm_size - 1 ) )
                {
                    continue; // This z value belongs to another color interval.
                }
                renderOnePoint( fp, bbox, x_series, y_series, ss, i,
                        series_number, symbol, sel_symbol, scaleTr );
            }
        }
    }

    /**
     * Render one point of the diagram.
     * 
     * @param fp
     *            the graphics output
     * @param bbox
     *            the chart bounding box
     * @param x_series
     *            the X series
     * @param y_series
     *            the Y series
     * @param ss
     *            the selection series
     * @param value_number
     *            the value number
     * @param series_number
     *            the series number
     * @param symbol
     *            the symbol
     * @param sel_symbol
     *            the selection symbol
     * @param scaleTr
     *            the scale transformation (from 0 to 1)
     */
    private void renderOnePoint( cgShapeRenderer fp, cgRect bbox,
            cgChartDataSeries x_series,
            cgChartDataSeries y_series,
            cgChartSelectionSeries ss, int value_number, int series_number,
            cgChartSymbol symbol, cgChartSymbol sel_symbol,
            cgTransformation scaleTr )
    {
        double p_x, p_y;
        double x = x_series.getValue( value_number );
        double y = y_series.getValue( value_number );
        _xv = getXConversion().convert( x );
        _yv = getYConversion().convert( y );
        // The converted value is placed with offset plus value times scale. The orientation swap
        // happens after this step.
        _xv = getXOffset() + _xv * getXScaleFactor();
        _yv = getYOffset() + _yv * getYScaleFactor();
        // Cache the chart orientation.
        boolean vertical = isVertical();
        // Consider the orientation.
        p_x = vertical ? _xv : _yv;
        p_y = vertical ? _yv : _xv;
        // Create the label.
        cgChartLabelAttribute la = getLabelAttribute();
        // The label is formatted from the raw data values, not from the converted positions.
        String label = cgPointRenderHelper.formateValue( la, true, vertical,
                series_number, x, y, _x_range, _y_range, null );
        // Draw connection lines.
        if ( la != null && la.isConnectionVisible() )
        {
            // When connections are visible, the pending connections in the helper are drawn and
            // cleared at every point.
            _linesHelper.renderLines( fp, bbox );
            _linesHelper.clear();
        }
        // Selected points skip the display bounds test and get no label.
        if ( ss != null && ss.isSelected( value_number ) )
        {
            // The selection attributes start from the current main attributes, including any color
            // map color, and are then overlaid with the selection series attributes.
            _sel_a.copyPropertiesFrom( _mainAttr );
            // Apply selection symbol attributes.
            cgChartSelectionAttribute sa = getSelectionAttribute();
            int selection_attr_count = sa != null ? sa.getAttrSeries().size() : 0;

            if ( selection_attr_count > 0 )
            {
                // Plot numbers past the selection attribute list reuse its last entry.
                _sel_a.copyPropertiesFrom( sa.getAttrSeries().get(
                        series_number < selection_attr_count ? 
                        series_number : selection_attr_count - 1 ) );
            }
            // Render the selection symbol.
            sel_symbol.setAttribute( _sel_a );
            sel_symbol.setAnchor( p_x, p_y );
            sel_symbol.render( fp, bbox );
        }
        else
        {
            symbol.setAttribute( _mainAttr );
            // Check if the point belongs to physical bounds (a point on the edge counts).
            cgRect pr = new cgRect( p_x, p_y, p_x, p_y );

            if ( getDisplayBounds().intersectsRect( pr ) )
            {
                cgPointRenderHelper.preparePointLabel( la, label, p_x, p_y,
                        symbol.getWidth(), symbol.getHeight(),
                        scaleTr, _labelHelper, _linesHelper );
                
                // regular symbol render
				symbol.setAnchor( p_x, p_y );
				symbol.render( fp, bbox );
            }
        }
    }

    /**
     * Update the min and max values after some changes on data series has been
     * made.
     */
    private void updateMinMax()
    {
        // The ranges start inverted, so the first valid series sets both min and max. They stay
        // inverted if no series is valid.
        _max_points = 0;
        _x_range.setRange( Double.MAX_VALUE, -Double.MAX_VALUE );
        _y_range.setRange( Double.MAX_VALUE, -Double.MAX_VALUE );
        _z_ranges.clear();
        cgChartDataSource data = getData();

        if ( data == null )
        {
            return;
        }

        // X runs before Y. Both update _max_points, so it ends as the largest count over x and y
        // series; z series do not count.
        updateXRange( data );
        updateYRange( data );
        updateZRange( data );
    }

    /**
     * Update the minimum and maximum for the domain.
     */
    private void updateXRange( cgChartDataSource data )
    {
        cgRange temp = new cgRange();
        int ds_count = data.getDataSeriesCount();
        int x_count = _x_indices.size();

        for ( int i = 0; i < x_count; ++i )
        {
            Integer index = _x_indices.get( i );

            // Null or out-of-range indices are skipped, the same as in drawing.
            if ( index == null || index >= ds_count )
            {
                continue;
            }
            cgChartDataSeries ds = data.getDataSeries( index );

            if ( ds == null )
            {
                continue;
            }
            // Calculate the maximum number of points.
            int v_count = ds.getDataCount();
            if ( _max_points < v_count )
            {
                _max_points = v_count;
            }
            // Calculate min and max domain values.
            cgRange range = getSeriesRange( ds, temp );

            if ( _x_range.getMin() > range.getMin() )
            {
                _x_range.setRange( range.getMin(), _x_range.getMax() );
            }
            if ( _x_range.getMax() < range.getMax() )
            {
                _x_range.setRange( _x_range.getMin(), range.getMax() );
            }
        }
    }

    /**
     * Update the minimum and maximum for the range.
     */
    private void updateYRange( cgChartDataSource data )
    {
        cgRange temp = new cgRange();
        int ds_count = data.getDataSeriesCount();
        int y_count = _y_indices.size();

        for ( int i = 0; i < y_count; ++i )
        {
            Integer index = _y_indices.get( i );

            if ( index == null || index >= ds_count )
            {
                continue;
            }
            cgChartDataSeries ds = data.getDataSeries( index );

            if ( ds == null )
            {
                continue;
            }
            // Calculate the maximum number of points.
            int v_count = ds.getDataCount();

            if ( _max_points < v_count )
            {
                _max_points = v_count;
            }
            // Calculate min and max range values.
            cgRange range = getSeriesRange( ds, temp );

            if ( _y_range.getMin() > range.getMin() )
            {
                _y_range.setRange( range.getMin(), _y_range.getMax() );
            }
            if ( _y_range.getMax() < range.getMax() )
            {
                _y_range.setRange( _y_range.getMin(), range.getMax() );
            }
        }
    }

    /**
     * Update ranges for the z data series.
     */
    private void updateZRange( cgChartDataSource data )
    {
        int ds_count = data.getDataSeriesCount();
        int x_count = _z_indices.size();

        for ( int i = 0; i < x_count; ++i )
        {
            Integer index = _z_indices.get( i );
            if ( index == null || index >= ds_count )
            {
                _z_ranges.add( null );
                continue;
            }
            cgChartDataSeries ds = data.getDataSeries( index );
            if ( ds == null )
            {
                _z_ranges.add( null );
                continue;
            }
            // A new range per entry because it is kept in the list. Invalid z entries add a null,
            // so list positions follow the z list positions.
            _z_ranges.add( getSeriesRange( ds, new cgRange() ) );
        }
    }

}
