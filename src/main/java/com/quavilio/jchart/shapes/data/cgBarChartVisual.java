package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartStringSeries;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.model.cgGroup;
import com.quavilio.jchart.shapes.symbols.cgChartLegendSymbol;
import com.quavilio.jchart.shapes.symbols.cgRectangleLegendSymbol;
import com.quavilio.jchart.util.cgRange;

/**
 * Represents a base of bar charts.
 * Each group of data point is represented by a set of
 * bars.
 *
 */
public abstract class cgBarChartVisual extends cgChartDataVisual 
        implements cgGroup
{
    /**
     * Default group width.
     */
    public final static double DEFAULT_GROUP_WIDTH = 50.0;
    
    /**
     * Default bar width.
     */
    public final static double DEFAULT_BAR_WIDTH = 10.0;
    
    //
    // Data Members
    //  
    private BarType _type = BarType.BESIDE;
    /**
     * _groupCount, _range and _groupRange are derived values; only updateMinMax rewrites them.
     */
    private int _groupCount = 0;
    private cgRange _range = new cgRange(0.0, 0.0);
    private cgRange _groupRange = new cgRange(0.0, 0.0);
    private double _groupWidth = DEFAULT_GROUP_WIDTH; 
    private double _barWidth = DEFAULT_BAR_WIDTH;
    private double _barSpacing = 0;
    

    /**
     * An enumeration defines type of 
     * bar charts:
     *  <UL>
     *  <li><code>Normal</code> - each bar in same group is
     *                            placed next to each other. </li>
     *  <li><code>Stacked</code> - each bar is placed directly on top of drawn
     *                             bars in same group.         
     *  <li><code>Percentage</code> - group of bars are drawn to represent percentage; <br>
     *                                each bar in same group representes each portion's
     *                                percentage until it reaches 100% of each group.
     *  </UL>
     */
    public static enum BarType
    {
        /**
         * The legacy constants Normal, Stacked and Percentage share resource keys with BESIDE,
         * STACKED and PERCENTAGE, so each pair shows the same text. convertToNewEnumValues maps
         * the legacy constant to its replacement.
         */
        Normal ("@650ENUM_BAR_TYPE_NORMAL"),
        BESIDE ("@650ENUM_BAR_TYPE_NORMAL"),
        Stacked ("@651ENUM_BAR_TYPE_STACKED"),
        STACKED ("@651ENUM_BAR_TYPE_STACKED"),
        Percentage ("@652ENUM_BAR_TYPE_PERCENTAGE"),
        PERCENTAGE ("@652ENUM_BAR_TYPE_PERCENTAGE");
        
        BarType(String name)
        {
            _name = name;
        }  
        
        private String _name;
        
        @Override public String toString()
        {
            // Display text comes from the resource key through ResourceLoader, not from the
            // constant's name.
            return ResourceLoader.getString(_name);
        }
        
        /**
         * Converts legacy values to the current representation.
         */
         public static BarType convertToNewEnumValues(BarType barType)
         {
             // Null and the current constants are returned unchanged, so null passes through.
             if(barType == Normal)
                 return BESIDE;
             else if(barType == Stacked)
                 return STACKED;
             else if(barType == Percentage)
                 return PERCENTAGE;
             return barType;
         }

    }

    /**
     * Default constructor; initializes the calculated ranges.
     */
    public cgBarChartVisual()
    {
        // Initialize min/max
        updateMinMax();
    }

    /**
     * Creates copy of this shape.
     */
    public Object clone()
    {
        // The ranges are mutable and updateMinMax changes them in place. Fresh copies stop a clone
        // and its source from overwriting each other's ranges.
        cgBarChartVisual vsl = (cgBarChartVisual)super.clone();
        vsl._range = new cgRange(_range);
        vsl._groupRange = new cgRange(_groupRange);
        return vsl;
    }

    /**
     * Allows UI control to declare calculation type
     * for X-Axis.
     * Type of bar chart can be one of following
     *  <UL>
     *  <li><code>Normal</code> - each bar in same group is
     *                            placed next to each other. </li>
     *  <li><code>Stacked</code> - each bar is placed directly on top of drawn
     *                             bars in same group.         
     *  <li><code>Percentage</code> - group of bars are drawn to represent percentage; <br>
     *                                each bar in same group representes each portion's
     *                                percentage until it reaches 100% of each group.
     *  </UL>
     *
     * @return type calculation type for X-Axis of grid data.
     * @see com.quavilio.jchart.shapes.data.cgBarChartVisual.BarType.
     */
    public BarType getBarType()
    {
        return _type;
    }

    /**
     * Allows UI control to set calculation type
     * for X-Axis.
     * Type of bar chart can be one of following
     *  <UL>
     *  <li><code>Normal</code> - each bar in same group is
     *                            placed next to each other. </li>
     *  <li><code>Stacked</code> - each bar is placed directly on top of drawn
     *                             bars in same group.         
     *  <li><code>Percentage</code> - group of bars are drawn to represent percentage; <br>
     *                                each bar in same group representes each portion's
     *                                percentage until it reaches 100% of each group.
     *  </UL>
     * @param type calculation type for X-Axis of bar chart.
     * @see com.quavilio.jchart.shapes.data.cgBarChartVisual.BarType.
     */
    public void setBarType(BarType type)
    {
        // Covert even if type is null
	    // To avoid exception while copying old charts
	    type = BarType.convertToNewEnumValues(type);
	
        // A legacy value equal to the current type after conversion fires no event. A null type
        // never counts as unchanged, so it is always stored and always fires.
        if(type != null && type.equals(_type))
            return; // nothing to change; don't send any events.
        _type = type;
        getDataEventHandler().invalidateChartAttributeEventListeners();
    }


    /**
     * Allows UI controls to randomly change the width of 
     * bars.
     * @return width of bars drawn for this chart
     * @see #setBarWidth
     */
    public double getBarWidth()
    {
        return _barWidth;
    }


    /**
     * Allows UI controls to randomly change the width of 
     * bars.
     * @param width width of bars drawn for this chart
     * @see #getBarWidth
     */
    public void setBarWidth(double width)
    {
        // Exact double comparison: NaN never equals itself, so setting NaN always fires an
        // invalidation.
        if(width == _barWidth)
            return; // nothing to change
        _barWidth = width;      
        getDataEventHandler().invalidateChartAttributeEventListeners();
    }


    /**
     * Allows UI controls to randomly change the distance between
     * bars within a same group.
     * @return width of space between bars
     *  @see #setBarSpacing
     */
    public double getBarSpacing()
    {
        return _barSpacing;
    }


    /**
     * Allows UI controls to randomly change the distance between
     * bars within a same group.
     * @param spacing width of space between bars
     *  @see #getBarSpacing
     */
    public void setBarSpacing(double spacing)
    {
        if(spacing == _barSpacing)
            return; // nothing to change
        _barSpacing = spacing;
        getDataEventHandler().invalidateChartAttributeEventListeners();
    }


    /**
     * Allows UI controls to randomly change the width of 
     * each group that contains from same series' data points
     * @param width group's tick mark unit
     * @see #getGroupWidth
     */
    public void setGroupWidth(double width)
    {
        // nothing to change
        if(width == _groupWidth)
            return;
        
        // set new value and fire events
        _groupWidth = width;
        getDataEventHandler().invalidateChartAttributeEventListeners();
    }


    /**
     * Allows UI controls to randomly change the width of 
     * each group that contains from same series' data points
     * @return group's tick mark unit
     */
    public double getGroupWidth() { return _groupWidth; }

    /**
     * An implementation of <code>cgGroup.getGroupCount</code> method.
     * @return number of groups(series).
     * @see com.quavilio.jchart.model.cgGroup#getGroupCount.
     */
    public int getGroupCount()
    {
        return _groupCount;
    }

    /**
     * Allows known about the aligned location of group data points
     * on the tick mark of ruler axis.
     * @return a built-in group position on the tick mark.
     */
    public GroupOrigin getGroupOrigin()
    {
        return GroupOrigin.AT_GROUP_CENTER; 
    }


    /**
     * Overrides <code>cgChartDataVisual.getLegendText</code>.
     * cgBarChartVisual implements this method by obtaining
     * annotation from chart data source. A user can use 
     * single annotation serie in common as well as group-orient
     * annotation for bar chart visual.
     * @return name of chart legend
     * @see <code>cgChartDataVisual.getLegendText</code>.
     */
    protected String getLegendText(int item)
    {
        // Negative indexes are rejected before any lookup.
        if (item < 0)
            throw new IllegalArgumentException("Index must be non-negative value");

        // obtain legend name
        String anno = "";
        
        cgChartDataSource data = getData();
        // Per-point label text is used only when there is exactly one data series and at least one
        // label series. Several series, or none with labels, fall back to the superclass legend
        // text.
        if (data != null && data.getDataSeriesCount() > 0)
        {   
          // test for annotation
          if(data.getDataSeriesCount() == 1)
          {
            
            if (data.getLabelSeriesCount() >  0)
            {
              cgChartStringSeries ans = data.getLabelSeries(0);
             // An index beyond the labels leaves the text empty.
             if(ans != null && item < ans.getStringCount())
             { 
                 anno = ans.getString(item);
             }
            
            }
            else
            anno = super.getLegendText(item);//use common annotation 
        }
        else
           anno = super.getLegendText(item);
        }
        // String concatenation turns a null annotation into the text "null".
        return "" + anno;
    }


    /**
     * Overrides to return total number of data points.
     * @return total number of data points.
     */
    protected int getLegendItemCount()
    {
        int item = 0;
        cgChartDataSource data= getData();
        if (data != null && data.getDataSeriesCount() > 0)
        {
            
           // With one series there is one legend item per data point, capped by the shorter of
           // data and labels. With several series there is one item per series, capped by the
           // annotation count. For example, 3 series and 5 annotations give 3 items.
           if(data.getDataSeriesCount() == 1)
           {
                cgChartDataSeries ds = data.getDataSeries(0);
                  if (data.getLabelSeriesCount() >  0) 
                  {
                    
                       cgChartStringSeries ans = data.getLabelSeries(0);
                      
                       if(ans != null && ds != null)
                       { 
                          item = Math.min(ds.getDataCount(),ans.getStringCount());
                       }
                 }
                 else
                       item = Math.min(ds.getDataCount(), data.getAnnotationCount());
           }
           else
           {
                item = Math.min(data.getDataSeriesCount(), data.getAnnotationCount());
           }
        }
        

        return item;
    }

    /**
     * Abstract method to override.
     * Subclasses should create a proper legend symbol that represents
     * data attribute for each data point.
     *
     * @param item index to data point.
     * @return a legend symbol represents attributes for specified data point.
     */
    protected cgChartLegendSymbol getLegendSymbol(int item)
    {
        if (item < 0)
            throw new IllegalArgumentException("Index must be non-negative value");

        cgRectangleLegendSymbol sym = new cgRectangleLegendSymbol();

        cgChartDataAttribute da = getDataAttribute();
        if (da == null) return sym;
        
        int count = da.getAttrSeries().size();
        // Items beyond the end of the attribute list reuse the last attribute. An empty list
        // leaves the symbol's default attribute.
        if(count > 0)
           sym.setAttribute(da.getAttrSeries().get((item < count)? item:count-1));
        return sym;
    }


    /**
     * Overrides to recalculate ranges when data source changed
     * and a range mode is automatic.
     * @param wherefrom where the change is initiated.
     */
    protected void fireDataChanged(Object wherefrom)
    {
        // Ranges are recomputed and the change forwarded only when at least one axis is in
        // automatic mode. With both axes fixed, the event stops here.
        if (getXRangeMode() == cgChartDataVisual.RangeMode.AUTO ||
            getYRangeMode() == cgChartDataVisual.RangeMode.AUTO)
        {
            updateMinMax();
            super.fireDataChanged(wherefrom);
        }
    }


    /**
     * Returns currently calculated range that each property
     * represents data point's minimum and maximum value.
     * @return a range object represents maximum and minimum value
     *  of all data points in current chart visual.
     */
    protected cgRange getRange() { return _range; }


    /**
     * Returns currently calculated range that each property
     * represents group data point's minimum and maximum value.
     * @return a range object represents maximum and minimum value
     *  of all group data points in current chart visual.
     */
    protected cgRange getGroupRange() { return _groupRange; }

    /**
     * Updates property of range calculation.
     */
    private void updateMinMax()
    {

        // Init values
        _groupCount = 0;

        // Starting from inverted extremes lets the first value replace both bounds. With no data
        // or no series, the ranges stay inverted (min greater than max).
        _range.setRange(Double.MAX_VALUE, -Double.MAX_VALUE);
        _groupRange.setRange(Double.MAX_VALUE, -Double.MAX_VALUE);

        // Grab series and find max
        cgChartDataSource data = getData();
        if (data != null)
        {
        	cgRange temp = new cgRange();
            int ds_count = data.getDataSeriesCount();
            int i = 0;
            for (; i < ds_count; ++i)
            {
                cgChartDataSeries ds = data.getDataSeries(i);
                if (ds != null)
                {
                    int v_count = ds.getDataCount();
                    // _groupCount is the length of the longest series, so every point index of
                    // every series gets a group.
                    if (_groupCount < v_count)
                        _groupCount = v_count;
                     
                    cgRange range = getSeriesRange(ds,temp);
                    
                    if(_range.getMin() > range.getMin())
                    {
                        _range.setRange(range.getMin(),_range.getMax());
                    }
                    
                    if(_range.getMax() < range.getMax())
                    {
                        _range.setRange(_range.getMin(),range.getMax());
                    }
                    
                }
            }
            
            // Calculate group range for stacked and
            // percentage bars
            if(BarType.STACKED.equals(_type) || BarType.PERCENTAGE.equals(_type))
            {
                
                int j = 0;
                for(; j < _groupCount; j++)
                {
                    // Each group sums point j across all series. For example, series [2, 5] and
                    // [3, 1] give group sums 5 and 6, so the group range is 5 to 6.
                    double group_value = 0;
                    
                    int k = 0;
                    for(; k < ds_count; k++)
                    {
                        cgChartDataSeries ds = data.getDataSeries(k);
                        
                        if (ds != null)
                        {
                            int v_count = ds.getDataCount();
                            // Series shorter than j+1 points add nothing to this group.
                            if (j < v_count)
                                group_value += ds.getValue(j);
                            
                        } 
                    }
                    
                    // Negative values can push a group sum below zero, so the group minimum may be
                    // negative.
                    if(_groupRange.getMin() > group_value)
                    {
                        _groupRange.setRange(group_value,_groupRange.getMax());
                    }
                    
                    if(_groupRange.getMax() < group_value)
                    {
                        _groupRange.setRange(_groupRange.getMin(),group_value);
                    }
                }
            }
        }
    }
}
