/*
 * Wraps a double-array log source and, when a filter with a positive smoothing resolution is set,
 * resamples it onto a regular depth grid and runs the filter to produce smoothed values. Without
 * such a filter, requests go straight to the source. Both getRange and getDepthAndValueArrays snap
 * the requested bounds onto a grid anchored at the first raw depth, build the grid depths, and
 * pass raw depths, raw values, grid and null value to the filter. Depth and value extremes, name
 * and null value always come from the source. getRange keeps its latest filtered range in _range,
 * and setSource clears it.
 */
package com.quavilio.jgeo.welllog.model.data;

import com.quavilio.jgeo.welllog.model.data.filter.cgFilter;

public class cgFilteredData  implements cgWellLogData
{
    /**
     * Required: the constructor rejects null, and setSource ignores null once a source is set.
     */
    private cgDoubleArrayData _source = null;
    private cgFilter _filter = null;

    /**
     * Last range built by getRange on the filtered path; replaced on each such call and reset to
     * null whenever setSource accepts a source.
     */
    protected cgFilteredRange _range = null;

    public cgFilteredData(cgDoubleArrayData source, cgFilter filter)
    {
        // Checked here because setSource accepts null while no source is set yet.
        if(source == null) throw new UnsupportedOperationException("Must set valid log source data");
        _filter = filter;
        setSource(source);
    }

    public double getNullValue() { return _source.getNullValue(); }

    public String getDataName()
    {
        if(_source != null)
            return _source.getDataName();
        else return "";
    }

    public cgFilter getFilter() { return _filter; }
    public void setFilter(cgFilter filter) { _filter = filter; }

    public double getMinDepth()
    {
        if(_source != null) {
            return _source.getMinDepth();
        }
        else return 0;
    }

    public double getMaxDepth()
    {
        if(_source != null) {
            return _source.getMaxDepth();
        }
        else return 0;
    }

    public double getMinValue()
    {
        if(_source != null)
            return _source.getMinValue();
        else return 0;
    }

    public double getMaxValue()
    {
        if(_source != null)
            return _source.getMaxValue();
        else return 0;
    }

    public cgWellLogRange getRange(double min_depth, double max_depth)
    {
        if(_source == null) throw new UnsupportedOperationException("Must set log source data first");

        // No filter, or a resolution of zero or less, means no smoothing, so the source's own
        // range is returned.
        if(_filter == null || _filter.getFilterParameters().getSmoothingResolution() <= 0) {
            return _source.getRange(min_depth, max_depth);
        }

        // A fresh range is built on every call; null comes back when setRange finds the request
        // outside the raw depths.
        _range = new cgFilteredRange(_filter);
        return (_range.setRange(min_depth, max_depth) ? _range : null);
    }

    /**
     * Synchronized, as the cgWellLogData contract requires. A null filter or a resolution of zero
     * or less falls back to raw data here.
     */
    public synchronized double[][] getDepthAndValueArrays(double min_depth, double max_depth)
    {
        // The source's arrays are read directly; first and last entries are used as the depth
        // bounds, so depths are taken to be in increasing order.
        double[] raw_depths = _source._depth;
        double[] raw_values = _source._value;

        // if there is no filter then getting the raw data 
        if(_filter == null || _filter.getFilterParameters().getSmoothingResolution() <= 0) {
            return _source.getDepthAndValueArrays(min_depth, max_depth);
        }
        // check if there is actualy some of the raw data in
        // a request range
        if(max_depth < raw_depths[0] || min_depth > raw_depths[raw_depths.length-1]) {
            return new double[2][0];
        }

        // creating the filtered data
        double[][] depthValue = new double[2][];

        float smoothing_resol = _filter.getFilterParameters().getSmoothingResolution();

        // Bounds are snapped outward onto the grid, so the output covers at least the requested
        // interval where raw data exists.
        double start = findMinDepthForRange(min_depth);
        double end = findMaxDepthForRange(max_depth);

        // Example: start 100, end 110, resolution 2.5 gives 10 / 2.5 = 4, rounded, plus 1, so 5
        // samples at 100, 102.5, 105, 107.5 and 110; the division is done in float.
        int count = java.lang.Math.round((float)(end - start)/smoothing_resol) + 1;
        double[] filtered_depths = new double[count];
        double[] filtered_values = null;

        int i = 0;
        while(i < count) {
            filtered_depths[i] = start + i*smoothing_resol;
            i++;
        }// end of while

        // filtering the values
        filtered_values = _filter.filter(raw_depths,
            raw_values, 
            filtered_depths, 
            _source.getNullValue());

        depthValue[0] = filtered_depths;
        depthValue[1] = filtered_values;

        return depthValue;
    }

    /**
     * Snaps min down onto the grid: below the first raw depth it becomes that depth; inside the
     * span, e.g. first depth 100, resolution 2.5, min 106 gives floor(2.4) = 2, so 105. Above the
     * last depth it returns -1, but the caller only gets here after ruling that case out.
     */
    private double findMinDepthForRange(double min)
    {
        double min_depth = -1;

        double[] raw_depths = _source._depth;
        float smoothing_resol = _filter.getFilterParameters().getSmoothingResolution();

        if(min < raw_depths[0]) {
            min_depth = raw_depths[0];
        }
        else if(min <= raw_depths[raw_depths.length - 1]) {
            min_depth = raw_depths[0] + java.lang.Math.floor((min - raw_depths[0])/smoothing_resol)*smoothing_resol;
        }

        return min_depth;
    }

    /**
     * Snaps max up onto the grid: with first depth 100 and resolution 2.5, max 106 gives ceil(2.4)
     * = 3, so 107.5; beyond the last raw depth it becomes that last depth itself.
     */
    private double findMaxDepthForRange(double max)
    {
        double max_depth = -1;

        double[] raw_depths = _source._depth;
        float smoothing_resol = _filter.getFilterParameters().getSmoothingResolution();

        if(max > raw_depths[raw_depths.length - 1]) {
            max_depth = raw_depths[raw_depths.length - 1];
        }
        else if(max >= raw_depths[0]) {
            max_depth = raw_depths[0] + java.lang.Math.ceil((max - raw_depths[0])/smoothing_resol)*smoothing_resol;
        }

        return max_depth;
    }

    /**
     * Any accepted source drops the cached range, since a range holds the arrays of the source it
     * was built from.
     */
    public void setSource(cgDoubleArrayData source)
    {
        if(source == null && _source != null) {
            return;
        }

        _source = source;
        _range = null;
    }

    public cgDoubleArrayData getSource() { return _source; }

    // class that is used for the filtered data
    class cgFilteredRange implements cgWellLogRange
    {
        /**
         * Captured when the range is constructed, so a later setSource does not change an existing
         * range.
         */
        private double[] raw_depths = _source._depth;
        private double[] raw_values = _source._value;

        private double[] filtered_depths = null;
        private double[] filtered_values = null;

        private cgFilter filter;
        private cgDoubleArrayDataIterator iterator;
        
        public cgFilteredRange(cgFilter filter)
        {
            if(filter == null) throw new UnsupportedOperationException("Must set valid filter");
            this.filter = filter;
            // The iterator is backed by this range and uses the source's null value to flag nulls.
            iterator = new cgDoubleArrayDataIterator(this);
            iterator.setNullValue(_source.getNullValue());
        }

        public cgWellLogIterator getIterator() { return iterator; }
        /**
         * Valid only after setRange has returned true, because the filtered arrays are null until
         * then; indexes past the end read as 0.
         */
        public double getValue(int n)
        {
            if(n < filtered_depths.length) {
                return filtered_values[n];
            }
            else return 0;
        }

        public double getDepth(int n)
        {
            if(n < filtered_depths.length) {
                return filtered_depths[n];
            }
            else return 0;
        }

        /**
         * Binary search over raw depths for the pair that brackets depth: an exact match on either
         * side returns that index, otherwise position + round, so 0 picks the lower and 1 the
         * upper neighbour. Example: depths [0, 10, 20], depth 15, round 1 lands on position 1 and
         * returns 2. At the last index the next depth is taken equal to the current one; a depth
         * outside the array throws.
         */
        int search(int start, int end, double depth, int round)
        {
            while(start <= end) {
                int position = (start + end) >>> 1;
                
                double currentDepth = raw_depths[position];
            
                double nextDepth =  0;
                try {
                nextDepth = raw_depths[position+1];
                } catch (Exception x)
                {
                    nextDepth = currentDepth;
                }
                
                if(depth >= currentDepth && depth <= nextDepth) {
                    if(depth == currentDepth) {
                        return position;
                    }
                    else 
                    if(depth == nextDepth) {
                        return position + 1;
                    }
                    else return position + round;
                }
                else if(depth > currentDepth) {
                    start = position + 1;
                }// end of if()
                else end = position - 1;
            }// end of while()
            
            throw new ArrayStoreException("Binary search of double array data has failed to find the specified depth position: " + depth);
        }

        boolean setRange(double min_depth, double max_depth)
        {
            // Screens against the source's reported min and max depth before the raw array bounds
            // are used.
            if(min_depth > getMaxDepth() || 
                    max_depth < getMinDepth()) {
                return false;
            }

            float smoothing_resol = filter.getFilterParameters().getSmoothingResolution();

            // checking depths
            if(min_depth < raw_depths[0]) {
                min_depth = raw_depths[0];   
            }
            else if(min_depth < raw_depths[raw_depths.length - 1]) {
                min_depth = raw_depths[0] + java.lang.Math.floor((min_depth - raw_depths[0])/smoothing_resol)*smoothing_resol;
            }
            else return false;

            if(max_depth > raw_depths[raw_depths.length - 1]) {
                max_depth = raw_depths[raw_depths.length - 1];
            }
            else if(max_depth > raw_depths[0]) {
                max_depth = raw_depths[0] + java.lang.Math.ceil((max_depth - raw_depths[0])/smoothing_resol)*smoothing_resol;
            }
            else return false;

            // creating filtered data
            int count = java.lang.Math.round((float)(max_depth - min_depth)/smoothing_resol) + 1;
            filtered_depths = null;
            filtered_values = null;

            filtered_depths = new double[count];

            for(int i=0; i < count; i++) {
                filtered_depths[i] = min_depth + i*smoothing_resol;
            }

            // getting the filtered values
            filtered_values = filter.filter(  raw_depths,
                                                raw_values,
                                                filtered_depths,
                                                _source.getNullValue());

            // Hands the new sample count to the iterator so it walks the freshly built arrays.
            iterator.initialize(count, 0);

            return true;
        }

        /**
         * Writes only to the filtered arrays; the source is untouched and indexes past the end are
         * ignored.
         */
        public void setValue(int n, double value)
        {
            if(n < filtered_depths.length) {
                filtered_values[n] = value;
            }
        }

        public void setDepth(int n, double depth)
        {
            if(n < filtered_depths.length) {
                filtered_depths[n] = depth;
            }
        }

        /**
         * Equals the count computed by the last successful setRange.
         */
        public int getRangeSize()
        {
            return this.filtered_depths.length;
        }
    }
}
