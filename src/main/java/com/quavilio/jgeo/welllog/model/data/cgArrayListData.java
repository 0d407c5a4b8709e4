package com.quavilio.jgeo.welllog.model.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

/** A realization of the cgWellLogData model interface based on two
 * ArrayList(s) for depth and value measurements.
 */
public class cgArrayListData extends cgWellLogAbstractData
{
    /** Depth array */
    protected ArrayList<Double> _depth = null;
    /** Value array */
    protected ArrayList<Double> _value = null;

    /** Minimum depth (computed in calcDataBounds) */
    protected double _min_depth = Double.NaN;
    /** Maximum depth (computed in calcDataBounds) */
    protected double _max_depth = Double.NaN;
    /** Minimum value - typically swapped in for the null value if necessary */
    protected double _min_value = Double.NaN;
    /** Maximum value - typically swapped in for the null value if necessary */
    protected double _max_value = Double.NaN;
    
    /** The range of the data */
    protected cgWellLogRange _range = null; // See getRange comments
    
    /** The null value */
    protected double _nullValue = -9999.0;  // See get/setNullValue comments

    private String _name = "";

    /** Creates an uninitialized instance */
    public cgArrayListData() { }

    /** 
     *  Creates an instance from all provided parameters
     *  @param  name        Name of the data
     *  @param  unit        The unit of value measurement of the data
     *  @param  depths      The depth data
     *  @param  values      The value data
     *  @param  null_value  The null value
     */
    public cgArrayListData(String name,
                String unit, 
                ArrayList<Double> depths, 
                ArrayList<Double> values, 
                double null_value)
    {
        _name = name;
        setValueUnit(unit);
        // Set before setData because calcDataBounds compares samples against the null value.
        setNullValue(null_value);
        setData(depths, values);
    }

    /** 
     *  Creates an instance w/o specifying value unit overrides
     *  @param  name        Name of the data
     *  @param  depths      The depth data
     *  @param  values      The value data
     *  @param  null_value  The null value
     */
    public cgArrayListData(String name, 
                ArrayList<Double> depths, 
                ArrayList<Double> values, 
                double null_value)
    {
        _name = name;
        setNullValue(null_value);
        setData(depths, values);
    }

    /** 
     *  Creates an instance w/o specifying value unit or data name overrides
     *  @param  depths      The depth data
     *  @param  values      The value data
     *  @param  null_value  The null value
     */
    public cgArrayListData(ArrayList<Double> depths, 
                ArrayList<Double> values, 
                double null_value)
    {
        setNullValue(null_value);
        setData(depths, values);
    }
    
    /** 
     *  Returns the name of the well log data
     *  @return Name of well log
     */
    @Override
    public String getDataName()
    {
        return _name;
    }

    /** 
     * Returns the number of data points in the series.
     * @return Size of series
     */
    public synchronized int getSize()
    {
        return _depth.size();
    }
    
    /** 
     * Returns the minimum depth, inclusive, for measurements.
     * @return Minimum depth for series.
     */
    public double getMinDepth()
    {
        // These bounds come from non-null samples only, unless every sample is null.
        return _min_depth;
    }

    
    /** 
     * Returns the maximum depth, inclusive, for measurements.
     * @return Maximum depth for series.
     */
    public double getMaxDepth()
    {
        return _max_depth;
    }

    /** 
     * Returns the minimum value, inclusive, for measurements (this value may have 
     * been swapped in by the "valid range" of the cgArrayListData, but not a NaN).
     * @return Minimum value for series.
     */
    public double getMinValue()
    {
        return _min_value;
    }

    /** 
     * Returns the maximum value, inclusive, for measurements (this value may have 
     * been swapped in by the "valid range" of the cgArrayListData, but not a NaN).
     * @return Maximum value for series.
     */
    public double getMaxValue()
    {
        return _max_value;
    }

    
    /**
     *  Returns the NULL data value.  This is simply the double value
     *  that indicates that no data actually exists at the depth associated
     *  with that data value.  The null value is initially set to -9999.0.
     *
     *  @return The double value that represents a null data point.
     */
    public double getNullValue()
    {
        return _nullValue;
    }

    /**
     * Sets the NULL data value.  This is simply the double value
     * that indicates that no data actually exists at the depth associated
     * with that data value.
     *
     * @param nv The double value that represents a null data point.
     */
    public void setNullValue(double nv)
    {
        _nullValue = nv;
        if (_range != null &&
                _range.getIterator() != null)
        {
            ((cgDoubleArrayDataIterator)_range.getIterator()).setNullValue(nv);
        }
    }
    
    // This comes from cgWellLogData
    
    /** 
     *  Retrieves the range of the data between the specified depths.
     *
     *  @param  min_depth   Minimum depth, inclusive, of range.
     *  @param  max_depth   Maximum depth, inclusive, of range.
     *  @return A cgWellLogRange object that will allow for the iteration of
     *          measurements in the specified range.
     */
    public cgWellLogRange getRange (double min_depth,
                      double max_depth)
    {
        // Each call replaces _range, and setNullValue reaches only the iterator of the latest
        // range. Returns null when the bounds miss the data.
        _range = new cgArrayListRange();
        if(((cgArrayListRange)_range).setRange(min_depth, max_depth))
            return _range;
        return null;
    }
    
    /** 
     *  Retrieves the list of depth data.
     *  @return An arraylist containing the depth data. null is returned if there is no data.
     */
    public synchronized ArrayList<Double> getDepthArrayList()
    {
        // Returns the live list, so edits through it skip bounds recomputation and events.
        return _depth;
    }

    /** 
     *  Retrieves the list of value data.
     *  @return an arraylist containing the value data. null is returned if there is no data.
     */
    public synchronized ArrayList<Double> getValueArrayList()
    {
        return _value;
    }
    
    /** Get two arrays containing depth and value within a specified range.
     *  This function also ignores nullvalues.
     *  @param min_depth minimum depth, inclusive to return
     *  @param max_depth maximum depth, inclusive to return
     *  @return a double array arrays containing the depth and value data.
     *  element zero of the first dimension contains the depth data as a double array.
     *  element one of the first dimension contains the value data as a double array.
     *  The array returned is of zero size if the depth range is not in the depth range of the data.
     */
    public synchronized double[][] getDepthAndValueArrays(double min_depth, double max_depth)
    {
	double EPS = 1e-9;
        // EPS lets a bound that overshoots the data by rounding still count. With nulls ignored,
        // bounds outside the non-null depth span also give empty arrays.
        if (min_depth > _depth.get(_depth.size()-1)+EPS ||
		(isNullIgnored() && min_depth > getMaxDepth()) )
            return new double[2][0];       
        if (max_depth < _depth.get(0)-EPS ||
		(isNullIgnored() && max_depth < getMinDepth()) )
            return new double[2][0];       
        
        
        // binarySearch returns the index of the search key if it is contained in the list,
        // else (-("insertion point") - 1)
        // The insertion point is defined as the point at which
        // the key would be inserted into the list
        
        // find the start index
        int start = Collections.binarySearch(_depth, min_depth);
        if (start < 0) 
            start = -(start + 1);
        
        // find the end index
        int end = Collections.binarySearch(_depth, max_depth);     
        if (end < 0) 
            end = -(end + 2);
        
        // the start and end measurements
        // should be included in the depth and value arrays
        // but binarySearch may have reported that they were not
        // in the arraylist
        if (start > 0 && 
                (start == _depth.size() || _depth.get(start) != min_depth))
            start --;
        
        // start was stepped back and end is stepped forward one sample so the result brackets the
        // requested depths. Depths {10,20,30,40} with 15..25 give 10..30.
        if (end < _depth.size() - 1)
            end ++;
        
        // Same clamping to the non-null span as in setRange. start and end then walk over null
        // values toward that span's ends.
        if (isNullIgnored())
        {
        	// Get min index
            int min_idx = Collections.binarySearch(_depth, getMinDepth());
            if (min_idx < 0)
                min_idx = -(min_idx + 1);
        	// Get max index
            int max_idx = Collections.binarySearch(_depth, getMaxDepth());     
            if (max_idx < 0)
                max_idx = -(max_idx + 2);
            if (min_idx > max_idx) 
            	return new double[2][0];
            if (start < min_idx) 
            	start = min_idx;
            else
            {
	            while (start > min_idx)
	    	            if (getValueArrayList().get(start) == getNullValue())
	                    start--;
	    	        else
	    	            break;
            }
            if (end > max_idx) 
            	end = max_idx;
            else
            {
	            while (end < max_idx)
	    	            if (getValueArrayList().get(end) == getNullValue())
	                    end++;
	    	        else
	    	            break;
            }
        }
        int len = end - start + 1;
        if (len <= 0) 
        	return new double[2][0];
        double[] [] depthValue = new double[2][len];
        int idx = 0;
        for (int i = start; i <= end; i++)
        {
            depthValue[0][idx] = _depth.get(i).doubleValue();
            depthValue[1][idx++] = _value.get(i).doubleValue();
        }        	
        return depthValue;
    }
    
    /** 
     *  Determines a data range over which the data may be plotted.
     */
    private void calcDataBounds()
    {
        if(_depth==null||_value==null)
        {
            //do nothing
        }
        else
        {
            // _depth, _value are non null
            // Check data correctness
            if (_depth.size() != _value.size())
                throw new IllegalArgumentException("The depth list length does not equal to the value list length when cgArrayData is constructed.");
            
            double min_depth_temp; // minimum depth  
            double max_depth_temp; // maximum depth
            // maximum double used to indicate no valid depth
            _min_depth = Double.MAX_VALUE;
            _max_depth = -Double.MAX_VALUE;
            _min_value = Double.MAX_VALUE;
            _max_value = -Double.MAX_VALUE;

            int n = _depth.size();
            min_depth_temp = _min_depth;
            max_depth_temp = _max_depth;
            double value;
            double depth;
            for(int i=0; i<n; i++)
            {
                value = (_value.get(i));
                depth = (_depth.get(i));
                // Null and NaN samples do not count toward the depth or value bounds. Their depths
                // are kept apart only for the all-null case. NaN is rewritten to the null value,
                // so later code need only compare against it.
                if (value == getNullValue() || Double.isNaN(value))
                {
                     min_depth_temp = (Math.min(min_depth_temp, depth));
                     max_depth_temp = (Math.max(max_depth_temp, depth));
                     // Fix any NaN values
                    _value.set(i, getNullValue());
                    continue;
                }
                
                // updates valid min and max
                _min_depth = (Math.min(_min_depth, depth));
                _max_depth = (Math.max(_max_depth, depth));
                // Fix any Infinite values
                if (Double.isInfinite(value) ||
                    Math.abs(value) == Double.MAX_VALUE)
                {
                    // Infinite and ±Double.MAX_VALUE values are clamped to ±Double.MAX_VALUE.
                    // Their depth counts toward the bounds but their value does not.
                    if (value < 0)
                        _value.set( i, - Double.MAX_VALUE);
                    else
                        _value.set( i, Double.MAX_VALUE);
                }
                else
                {
                    _min_value = (Math.min(_min_value, value));
                    _max_value = (Math.max(_max_value, value));
                }
            }
                
            // if all values are null or NaN:
            // set min max to deepest and shallowest depth from the null values
            if (_min_depth == Double.MAX_VALUE ||
                _max_depth == - Double.MAX_VALUE)
            {
                // When every sample is null or NaN, the depth bounds span the null samples and
                // both value bounds become the null value.
                _min_depth = (min_depth_temp);
                _max_depth = (max_depth_temp);
                
                // clear  min max values
                _min_value = (getNullValue());
                _max_value = (getNullValue());
            }
            else
            {
                // Only infinite values were found, so the value bounds also fall back to the null
                // value.
                if(_min_value == Double.MAX_VALUE ||
                    _max_value == -Double.MAX_VALUE)
                {
                    // clear  min max values
                    _min_value = (getNullValue());
                    _max_value = (getNullValue());
                }
            }            
        }
    }

    
    public void setData(String name, ArrayList<Double> depth, ArrayList<Double> value)
    {
	_name = name;
        setData(depth, value);
    }
    
    /** Sets the data with specified depth and value arraylists
     *  @param depth The list of depths. Any Double.NaN value in the depth data is dropped
     *  @param value The list of values
     */
    public synchronized void setData(ArrayList<Double> depth, ArrayList<Double> value)
    {
    	// Check basic data correctness
        if (depth == null || value == null || depth.size() == 0)
            return;

        // Check data correctness
        if (depth.size() != value.size())
            throw new IllegalArgumentException("The depth list length does not equal to the value list length when cgArrayData is constructed.");

        // The modified event covers the union of the old and new depth spans, taken from first and
        // last entries, which holds only for ascending lists.
        double min_depth = (Double.valueOf(depth.get(0))).doubleValue();
        if (_depth != null)                                                      
        	min_depth = Math.min(min_depth, _depth.get(0));
        double max_depth = (Double.valueOf(depth.get(depth.size()-1))).doubleValue();
        if (_depth != null)
        	max_depth = Math.max(max_depth, _depth.get(_depth.size()-1));
        // Fresh lists are built, so NaN depths can be dropped and the fixes made by calcDataBounds
        // leave the caller's lists untouched.
        _depth = new ArrayList<Double>();
        _value = new ArrayList<Double>();
        for (int i = 0; i < depth.size(); i++)
        {
        	// Ignore NaN depth value
            if (Double.isNaN(depth.get(i)))
                continue;
            _depth.add(depth.get(i));
            _value.add(value.get(i));
        }

        // Indexes held by an old range refer to the old lists.
        _range = null; // Throw out the old range (if there is one); one must
        // reacquire a range from getRange(double, double)
        // Fix the data if there are infinites or NaNs in them
        calcDataBounds();
        
        // Notify well log listeners
        notifyWellLogDataListeners(new cgWellLogDataChangeEvent(this, _value.get(0), _depth.get(0), 0));
        EventUtils.fireModifiedEvent(this, min_depth, max_depth);
    }

    /** 
     * Add a data point to the whole well log data
     * @param depth - the depth of the new data point(warning: each new data point
     * must have deeper depth than the latest existing one.
     * New data points with shallower than the latest existing depths are ignored).
     * @param value - the value of the new data point
     **/
    public synchronized void appendData(double depth, double value)
    {
        if (Double.isNaN(depth) || Double.isInfinite(depth))
            return;
        // Only depths strictly deeper than the last are accepted, which keeps the list ascending
        // for the binary searches. Equal depths are dropped.
        if (_depth != null && _value != null)
        {
        // Ignore new depth values that are shallower than or equal to what we have
        if (depth <= _depth.get(_depth.size()-1))
            return;
        }
        else
        {
            _depth = new ArrayList<Double>(1);
            _value = new ArrayList<Double>(1);            
        }
        
        _depth.add(depth);
        _value.add(value);

        // Update min_value and max_value
        
            if (_min_value == getNullValue() || Double.isNaN(_min_value))
            {
                // Until a valid value has been seen, the value bounds are the null value or NaN,
                // so the bounds are rebuilt from scratch.
                calcDataBounds();
            }
            else
            {
                if (value == getNullValue() || Double.isNaN(value))                
                    _value.set(_value.size()-1, getNullValue()); // Fix any NaN values
                else if (Double.isInfinite(value) ||  Math.abs(value) == Double.MAX_VALUE)
                {
                    // As in calcDataBounds, an infinite value extends the depth bounds but not the
                    // value bounds. A null value extends neither.
                    _max_depth = depth;
                    // Fix any Infinite values
                    if (value < 0)
                        _value.set(_value.size()-1, -Double.MAX_VALUE);
                    else
                        _value.set(_value.size()-1, Double.MAX_VALUE);
                }
                else
                {
                    // The new depth is deeper than every earlier one, so it becomes the maximum
                    // and _min_depth cannot change.
                    _max_depth = depth;
                    _min_value = Math.min(_min_value, value);
                    _max_value = Math.max(_max_value, value);
                }
            }
        // Notify data listeners
            notifyWellLogDataListeners(new cgWellLogDataChangeEvent(this, _value.get(_value.size()-1), _depth.get(_depth.size()-1), _depth.size()-1));
        EventUtils.fireAddedEvent(this, depth);
    }    
    
    /** An implementation of cgWellLogRange on which
     * the iterator is made. "start" is the starting
     * point inclusive. "end" is the ending point,
     * also inclusive */
    class cgArrayListRange implements cgWellLogRange
    {
        private int start = 0;
        private int end = 0; 
        private int total = 0;        
    
        private cgDoubleArrayDataIterator iterator;

        public cgArrayListRange()
        {
            // The iterator copies the null value now. Later changes reach it only while this is
            // the current _range.
            iterator = new cgDoubleArrayDataIterator(this);
            iterator.setNullValue(getNullValue());
        }
        
        
        /** Returns the iterator over the range. */
        public cgWellLogIterator getIterator()
        {
            return iterator;
        }
        
        /** Returns the nth value
         * in this range
         */
         public double getValue(int n)
         {
             synchronized (cgArrayListData.this)
             {
                // n is relative to start and is checked against the whole list, not against total.
                if (start + n >= getDepthArrayList().size())
                    throw new IllegalArgumentException("Specified index location is beyond the data range");
                return getValueArrayList().get(start + n);
             }
         }
         
        /** Returns the depth corresponding to the
        * nth point
        */
         public double getDepth(int n)
         {
             synchronized (cgArrayListData.this)
             {
                if (start + n >= getDepthArrayList().size())
                	throw new IllegalArgumentException("Specified index location is beyond the data range");
                    return getDepthArrayList().get(start + n);
             }
         }

         /**
          * Finds i with depth[i] <= depth <= depth[i+1], returning i+1 when depth equals
          * depth[i+1]. Depths must be ascending. With depths {10,20,30}, 25 gives 1 and 30 gives
          * 2. When nothing matches, it logs a warning and returns -1.
          */
         private int search(int start, int end, double depth)
         {
             if (start < 0 || end < 0)
                 return -1;
             while (start <= end)
             {
                 int position = (start + end)/2;
                 double pnDepth = getDepthArrayList().get(position);
                 double pn1Depth;
                 try
                 {
                     pn1Depth = getDepthArrayList().get(position + 1);
                 }
                 catch (Exception x)
                 {
                     // The last index has no neighbour, so the last depth matches only exactly.
                     pn1Depth = pnDepth;
                 }
                 if (depth >= pnDepth && depth <= pn1Depth)
                 {
                     if (depth == pn1Depth)
                         return position + 1;
                     return position;
                 }
                 if (depth > pnDepth)
                     start = position + 1;
                 else
                     end = position - 1;
             }
             Logger.getLogger(cgArrayListData.class.getName()).log(
                     Level.WARNING,
                     "Binary search for the depth array list has failed to find the specified depth position: "
                     + depth);
             return -1;
         }
         private boolean setRange(double min_depth, double max_depth)
         {
             if (getDepthArrayList() == null)
                 return false;
             // Recomputed first so getMinDepth and getMaxDepth reflect values changed through
             // setValue since the last setData.
             synchronized (cgArrayListData.this)
             {
                 calcDataBounds();
             }
             if (min_depth > getDepthArrayList().get(getDepthArrayList().size()-1) ||
            		 (isNullIgnored() && min_depth > getMaxDepth()) )
             {
                 return false;
             }
             if (max_depth < getDepthArrayList().get(0) ||
            		 (isNullIgnored() && max_depth < getMinDepth()) )
                 return false;

             // Find the start point i.e. the last point before min_depth
             if (min_depth <= getDepthArrayList().get(0))
                 start = 0;
             else if (min_depth <= getDepthArrayList().get(getDepthArrayList().size()-1))
             {
                 // start becomes the last point at or before min_depth, or the exact match.
                 start = search(0, getDepthArrayList().size()-1, min_depth);
                 if (start == -1)
                     return false;
             }
             else
                 return false;

             // Find the end point i.e. the first point after max_depth
             if (max_depth >= getDepthArrayList().get(getDepthArrayList().size()-1))
                 end = getDepthArrayList().size()-1;
             else if (max_depth > getDepthArrayList().get(0))
             {
                 // The search begins at start, since max_depth cannot lie before it.
                 end = search(start, getDepthArrayList().size()-1, max_depth);
                 if (end == -1)
                     return false;
             }
             else
                 return false;
             // Moves end one point past max_depth so the range brackets it. Depths {10,20,30,40}
             // with range 15..25 give start 0 and end 2, covering 10..30.
             if (end != getDepthArrayList().size()-1)
                 end += 1;
             // With nulls ignored, the range is clamped to the index span of the non-null depth
             // bounds. Inside that span, start walks back and end walks forward over null values.
             if (isNullIgnored())
             {
                 int min_idx;
                 int max_idx;
                 min_idx = search(0,getDepthArrayList().size()-1, getMinDepth());
                 max_idx = search(min_idx,getDepthArrayList().size()-1, getMaxDepth());
                 if (min_idx == -1 || max_idx == -1 || min_idx > max_idx)
                	 return false;
                 if (start < min_idx) 
                	 start = min_idx;
                 else
                 {
    	             while (start > min_idx)
    	            	 if (getValueArrayList().get(start) == getNullValue())
    	                     start--;
    	            	 else
    	            		 break;
                 }
                 if (end > max_idx) 
                	 end = max_idx;
                 else
                 {
     	             while (end < max_idx)
     	            	 if (getValueArrayList().get(end) == getNullValue())
     	                     end++;
     	            	 else
     	            		 break;
                 }
             }

             // start and end are inclusive list indexes, so total counts both.
             total = end - start + 1;
             iterator.initialize(total,start);
             return true;
         }

         
        /** Set the value for
        * some position in this
        * range
        */
         public void setValue(int n, double value)
         {
             // Writes through to the list and notifies listeners. The bounds are not recomputed
             // until the next setRange or setData.
             synchronized (cgArrayListData.this)
             {
                if (start + n < getDepthArrayList().size())
                {
                    getValueArrayList().set(start + n, value);
                    double depth = getDepthArrayList().get(start + n);
                    cgWellLogDataChangeEvent event = new cgWellLogDataChangeEvent(cgArrayListData.this,
                                                    value,
                                                    depth,
                                                    start + n);
                    notifyWellLogDataListeners(event);
                    EventUtils.fireModifiedEvent(cgArrayListData.this, depth);
                }
             }
         }

         /** Sets the depth for
        * some position in this
        * range
        */
         public void setDepth(int n, double depth)
         {
             // No events are fired, and depths must stay ascending for the searches to work.
             synchronized (cgArrayListData.this)
             {
                if (start + n < getDepthArrayList().size())
                    getDepthArrayList().set(start + n, depth);
             }
         }
         
         /** Gets the number of points in the range */
         public int getRangeSize() { return total; }
    }
}
