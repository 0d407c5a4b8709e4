/*
 * Stores a well log curve as parallel depth and value arrays sorted by ascending depth, and caches
 * the depth span and value range of the samples that are not null. setData and the two appendData
 * methods load or extend the arrays. They drop NaN depths, reverse descending input, run
 * calcDataBounds to rewrite null, NaN and infinite values, and then notify listeners and fire
 * EventUtils events. Callers read either copied sub-arrays from getDepthAndValueArrays or a live
 * cgArrayRange from getRange. The range indexes the shared arrays through its iterator and can
 * write values back. The methods that replace or scan the arrays lock this instance, and the
 * range's accessors lock the same object.
 */
package com.quavilio.jgeo.welllog.model.data;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class cgDoubleArrayData extends cgWellLogAbstractData {

    /**
     * Parallel arrays of equal length, with depths ascending once loaded; both stay null until
     * data is first set.
     */
    protected double[] _depth;
    protected double[] _value;
    /**
     * Depth span of samples with usable values, or of the null samples when no sample is usable;
     * NaN until calcDataBounds first runs.
     */
    protected double _min_depth = Double.NaN;
    protected double _max_depth = Double.NaN;
    /**
     * Finite value range of the usable samples; set to the null value when there are none.
     */
    protected double _min_value = Double.NaN;
    protected double _max_value = Double.NaN;
    /**
     * Range created by the most recent getRange call, even when its setRange failed; setData
     * resets it to null.
     */
    protected cgWellLogRange _range = null;
    /**
     * Sentinel for missing samples; calcDataBounds rewrites NaN values to it.
     */
    protected double _nullValue = -9999;
    private String _name = "";
    
    public cgDoubleArrayData() {
    }
    
    public cgDoubleArrayData(String name, String unit, double[] depth, double[] value, double null_value) {

        _name = name;
        // The null value is assigned before setData so that calcDataBounds classifies and rewrites
        // samples with the caller's sentinel rather than the default -9999.
        _nullValue = null_value;
        setValueUnit(unit);
        setData(depth, value, true);
    }

    public cgDoubleArrayData(String name, double[] depth, double[] value, double null_value) {

        _name = name;
        _nullValue = null_value;
        setData(depth, value, true);
    }

    public cgDoubleArrayData(double[] depth, double[] value, double null_value) {

        _nullValue = null_value;
        setData(depth, value, true);
    }

    public String getDataName() {
        return _name;
    }

    public void setDataName(String name) {
        _name = name;
    }

    public synchronized int getSize() {
        return _depth.length;
    }

    public double getMinDepth() {
        return _min_depth;
    }

    public double getMaxDepth() {
        return _max_depth;
    }

    public double getMinValue() {
        return _min_value;
    }

    public double getMaxValue() {
        return _max_value;
    }

    public double getNullValue() {
        return _nullValue;
    }

    /**
     * Updates only the field and the iterator of the cached range; calcDataBounds is not rerun, so
     * stored samples and bounds keep whatever the previous sentinel produced.
     */
    public void setNullValue(double nv) {

        _nullValue = nv;
        if (_range != null && _range.getIterator() != null) {
            ((cgDoubleArrayDataIterator) _range.getIterator()).setNullValue(nv);
        }
    }

    private double[] getDepthArrayInstance() {
        return _depth;
    }

    private double[] getValueArrayInstance() {
        return _value;
    }

    /**
     * Always replaces the cached range. The new range is returned only when setRange finds at
     * least one sample inside or next to the requested interval; otherwise the result is null.
     */
    public synchronized cgWellLogRange getRange(double min_depth, double max_depth) {

        _range = new cgArrayRange();
        return ((cgArrayRange) _range).setRange(min_depth, max_depth) ? _range : null;
    }

    /**
     * Returns a copy, so writing to the result never changes the stored curve; returns null before
     * any data is set.
     */
    public synchronized double[] getDepthArray() {
        return (_depth != null) ? _depth.clone() : null;
    }

    public synchronized double[] getValueArray() {
        return (_value != null) ? _value.clone() : null;
    }

    /**
     * Returns a 2-by-len array of copied depths and values covering min_depth to max_depth, plus
     * one neighbouring sample on each side when available. Returns two empty rows when the request
     * misses the data. When isNullIgnored() is true, it also misses when the request lies outside
     * the span of usable values.
     */
    public synchronized double[][] getDepthAndValueArrays(double min_depth, double max_depth) {

        // Tolerance that lets a request just past the first or last stored depth still count as
        // overlapping the data.
        final double EPS = 1.0e-9;
        double[][] depthValue = null;

        //
        // Reject request when out of range is considered.
        //
        if (min_depth > _depth[_depth.length - 1] + EPS || (isNullIgnored() && min_depth > getMaxDepth())) {
            return new double[2][0];
        }
        if (max_depth < _depth[0] - EPS || (isNullIgnored() && max_depth < getMinDepth())) {
            return new double[2][0];
        }

        // When min_depth is absent, binarySearch encodes the insertion point, and the next step
        // turns it into the first index whose depth exceeds min_depth.
        int start = Arrays.binarySearch(_depth, min_depth);
        if (start < 0) {

            //
            // List does not contain specified minimum depth.
            //
            start = -(start + 1);
        }

        // When max_depth is absent, this decoding yields the insertion point minus one, which is
        // the last index whose depth lies below max_depth.
        int end = Arrays.binarySearch(_depth, max_depth);
        if (end < 0) {

            //
            // List does not contain specified maximum depth.
            //
            end = -(end + 2);
        }

        //
        // Accessing the neighbors of start and end positions.
        //
        //
        if (start > 0 && (start == _depth.length || _depth[start] != min_depth)) {
            // Widens the window by one sample on each side. With depths [0,1,2,3,4] and a request
            // of 1.5 to 2.5, start=2 and end=2 become 1 and 3, so the result holds depths 1, 2 and
            // 3. When the request matches a depth exactly, start stays put, but end is still
            // bumped while it is below the last index.
            start--;
        }

        if (end < _depth.length - 1) {
            end++;
        }

        //
        // Adjust start and end index in accordance with null value settings.
        //
        if (isNullIgnored()) {

            //
            // Calculate min_depth and max_depth indices based for valid values.
            //
            int min_idx = Arrays.binarySearch(_depth, getMinDepth());
            // The bounds come from stored depths, so an exact match is expected; the
            // insertion-point decoding mirrors the handling of start and end above.
            if (min_idx < 0) {

                min_idx = -(min_idx + 1);
            }

            int max_idx = Arrays.binarySearch(_depth, getMaxDepth());
            if (max_idx < 0) {

                max_idx = -(max_idx + 2);
            }

            //
            // It should not up here, just in case.
            //
            if (min_idx > max_idx) {

                return new double[2][0];
            }

            //
            // Adjust start.
            //
            if (start < min_idx) {
                // The start is clamped to the first usable sample. Otherwise it walks back over
                // null samples until it reaches a usable one, so the window begins on a real
                // value.
                start = min_idx;
            } else {
                while (start > min_idx && getValueArrayInstance()[start] == getNullValue()) {
                    start--;
                }
            }

            //
            // Adjust end.
            //
            if (end > max_idx) {
                end = max_idx;
            } else {
                // Walks forward over null samples so the window ends on a usable value, but never
                // past max_idx.
                while (end < max_idx && getValueArrayInstance()[end] == getNullValue()) {
                    end++;
                }
            }
        }

        // A length of zero or less arises when the clamping crosses start and end.
        int len = end - start + 1;
        if (len <= 0) {
            return new double[2][0];
        }

        depthValue = new double[2][len];
        System.arraycopy(_depth, start, depthValue[0], 0, len);
        System.arraycopy(_value, start, depthValue[1], 0, len);

        return depthValue;
    }

    /**
     * Recomputes the cached bounds in one pass and rewrites _value in place. NaN becomes the null
     * value, and infinities or ±MAX_VALUE become ±MAX_VALUE, which are left out of the value
     * range. For example, with depths [100,101,102], values [-9999,5,NaN] and null -9999, both
     * depth bounds are 101, both value bounds are 5, and value[2] becomes -9999. When setData
     * keeps the caller's arrays, this rewriting edits the caller's value array.
     */
    private void calcDataBounds() {
        if ((_depth == null) || (_value == null)) {
            return;
        }

        if (_depth.length != _value.length) {
            throw new IllegalArgumentException("The depth array length does not equal to the value array length "
                    + "when cgArrayData is constructed.");
        }

        _min_depth = Double.MAX_VALUE;
        _max_depth = -Double.MAX_VALUE;
        _min_value = Double.MAX_VALUE;
        _max_value = -Double.MAX_VALUE;

        int n = _depth.length;
        double min_depth_temp = _min_depth, max_depth_temp = _max_depth;

        // compute boundaries
        for (int i = 0; i < n; ++i) {
            // Null samples extend a separate depth span, which is used only when no usable sample
            // exists.
            if (_value[i] == getNullValue() || Double.isNaN(_value[i])) {

                //
                // Store null or NaN values as the null value.
                //
                min_depth_temp = Math.min(min_depth_temp, _depth[i]);
                max_depth_temp = Math.max(max_depth_temp, _depth[i]);
                _value[i] = getNullValue();
            } else {
                _min_depth = Math.min(_min_depth, _depth[i]);
                _max_depth = Math.max(_max_depth, _depth[i]);
                // Extreme magnitudes still count toward the depth span but not toward the value
                // range.
                if (!Double.isInfinite(_value[i]) && Math.abs(_value[i]) != Double.MAX_VALUE) {
                    _min_value = Math.min(_min_value, _value[i]);
                    _max_value = Math.max(_max_value, _value[i]);
                } else {
                    if (_value[i] < 0) {
                        _value[i] = -Double.MAX_VALUE;
                    } else {
                        _value[i] = Double.MAX_VALUE;
                    }
                }
            }
        }

        // When no sample is usable, the depth bounds fall back to the span of the null samples and
        // both value bounds become the null value.
        if (_min_depth == Double.MAX_VALUE || _max_depth == -Double.MAX_VALUE) {
            _min_depth = min_depth_temp;
            _max_depth = max_depth_temp;
            _min_value = getNullValue();
            _max_value = getNullValue();
        } else {
            // Every usable sample was infinite or ±MAX_VALUE, so no finite range exists.
            if (_min_value == Double.MAX_VALUE || _max_value == -Double.MAX_VALUE) {
                _min_value = getNullValue();
                _max_value = getNullValue();
            }
        }
    }
    
    public void setData(String name, double[] depth, double[] value){
        _name=name;
        setData(depth, value);
    }
   

    /**
     * This method will throw IllegalArgumentException when the specified depth
     * and value array does not have the same length.
     *
     * @param depth
     * @param value
     */
    public final synchronized void setData(double[] depth, double[] value, boolean copyData) {
        // Null input or an empty depth array leaves the existing data untouched and fires no
        // events.
        if ((depth == null) || (value == null) || (depth.length == 0)) {
            return;
        }

        if (depth.length != value.length) {
            throw new IllegalArgumentException("The depth array length does not equal to the value array length "
                    + "when cgArrayData is constructed.");
        }
        
        // figure out if we need to copy/filter the arrays
        int size = 0;
        // A negative index means that no non-NaN depth has been seen yet; first and last end up at
        // the outermost non-NaN entries.
        int first = -9999;
        int last = -9999;
        for (int i=0; i<depth.length; ++i) {
            if (Double.isNaN(depth[i])) {
                copyData = true; // depth[i] contains a NaN value ... filter NaN
            }
            else {
                if( first < 0 ) {
                    first = i;
                    last = i;
                }
                else {
                    last = i;
                }
                ++size;
            }
        }
        
        if(size==0) return;

        // figure out if we need to reverse the ordering of the arrays
        int sourceIdxStart;
        int sourceIdxDelta;        
        // The direction is decided only from the first and last valid depths. When the first
        // exceeds the last, the arrays are copied in reverse so that depths ascend.
        if( depth[first] > depth[last] ) {
            copyData=true;
            sourceIdxStart = depth.length - 1;  // first,last elements are valid .. go to last element in source array
            sourceIdxDelta = -1;
        }
        else {
            sourceIdxStart = 0;
            sourceIdxDelta = 1;
        }
            
        // get old min/max depth
        double min_depth = _depth==null ? Double.MAX_VALUE : _depth[0];
        // The extent of the old data is remembered so that the modified event covers both the
        // replaced and the new depth span.
        double max_depth = _depth==null ? -Double.MAX_VALUE : _depth[_depth.length - 1];
        
        
        // Copying is forced by NaN depths or by reversal. The copy holds exactly `size` entries,
        // because NaN depths are skipped.
        if( copyData ) {
            _depth = new double[size];
            _value = new double[size];
            for( int i=0, destIdx=0, sourceIdx=sourceIdxStart; i<depth.length; ++i) {
                if( !Double.isNaN(depth[sourceIdx]) ) {
                    _depth[destIdx] = depth[sourceIdx];
                    _value[destIdx] = value[sourceIdx];
                    ++destIdx;
                }
                sourceIdx+=sourceIdxDelta;
            }
        }
        else {
            // use the original arrays when no copy is needed
            _depth = depth;
            _value = value;
        }

        // The event span is the union of the old and new extents, for example old data at 100 to
        // 200 and new data at 150 to 300 give 100 to 300.
        min_depth = Math.min(min_depth, _depth[0]);
        max_depth = Math.max(max_depth, _depth[_depth.length - 1]);

        // Clearn the cache range associated with the old data, if there is any.
        _range = null;
        // Bounds are recomputed before the listeners run, so listeners see the new min and max.
        calcDataBounds();
        
        // The change event reports index 0 and the first sample as the representative change for a
        // full reload.
        notifyWellLogDataListeners(new cgWellLogDataChangeEvent(this,
                _value[0], _depth[0], 0));
        EventUtils.fireModifiedEvent(this, min_depth, max_depth);
    }
    
    public void setData(double[] depth, double[] value) {
        setData(depth, value, true);
    }

    /**
     * It is to append a depth value to the existing data set.
     *
     * @param depth
     * @param value
     */
    public synchronized void appendData(double depth, double value) {
        // Appends one sample. Non-finite depths are ignored, and so is any depth not strictly
        // greater than the current last depth, which keeps the depths strictly ascending.
        if (Double.isNaN(depth) || Double.isInfinite(depth)) {
            return;
        }

        if (_depth == null || _value == null) {
            _depth = new double[1];
            _value = new double[1];
            _depth[0] = depth;
            _value[0] = value;
        } else {
            //
            // Ignore any depth value that is not in ascend order in comparison
            // to the maximum depth value.
            //
            if (depth <= _depth[_depth.length - 1]) {
                // A rejected sample returns without firing any event.
                return;
            }

            // Each append allocates arrays one element longer and copies everything, so every call
            // costs time proportional to the curve length.
            double[] new_depth = new double[_depth.length + 1];
            double[] new_value = new double[_value.length + 1];
            System.arraycopy(_depth, 0, new_depth, 0, _depth.length);
            System.arraycopy(_value, 0, new_value, 0, _value.length);

            new_depth[new_depth.length - 1] = depth;
            new_value[new_value.length - 1] = value;
            _depth = new_depth;
            _value = new_value;
        }

        // A full recompute is needed when no usable value has been recorded yet, which includes
        // the very first sample, where _min_value is still NaN. After that, only the new sample is
        // folded in.
        if (_min_value == getNullValue() || Double.isNaN(_min_value)) {
            calcDataBounds();
        } else if (value == getNullValue() || Double.isNaN(value)) {
            //
            // Store null or NaN values as the null value.
            //
            _value[_value.length - 1] = getNullValue();
        } else if (Double.isInfinite(value) || Math.abs(value) == Double.MAX_VALUE) {

            // Because the new depth exceeds every stored depth, only _max_depth can change;
            // _min_depth stays valid.
            _max_depth = depth;

            if (value < 0) {
                _value[_value.length - 1] = -Double.MAX_VALUE;
            } else {
                _value[_value.length - 1] = Double.MAX_VALUE;
            }
        } else {
            _max_depth = depth;
            _min_value = Math.min(_min_value, value);
            _max_value = Math.max(_max_value, value);
        }

        // The change event carries the appended sample and its index, which is always the last
        // position.
        notifyWellLogDataListeners(new cgWellLogDataChangeEvent(this,
                _value[_value.length - 1], _depth[_depth.length - 1],
                _depth.length - 1));
        EventUtils.fireAddedEvent(this, _depth[_depth.length - 1]);
    }

    /**
     * Appends depth and value arrays to the existing data set. NaN depths are
     * filtered out and descending input is reversed.
     *
     * @param depths
     * @param values
     */
    public synchronized void appendData(double[] depths, double[] values) {
        // Appends a whole batch that must lie entirely beyond the current last depth. An empty or
        // null batch is ignored silently, and a length mismatch throws.
        if( depths == null || depths.length == 0 || values == null || values.length == 0 ) {
            return;
        }
        
        if (depths.length != values.length) {
            throw new IllegalArgumentException("The depth array length does not equal to the value array length when cgArrayData is constructed.");
        }

        // figrue out if we need to copy/filter the depth arrays
        boolean copyData = false;
        // The same scan as in setData. Here copying defaults to false, so a batch with no NaN
        // depths that already ascends is stored directly as the data when the curve is empty.
        int size = 0;
        int first = -9999;
        int last = -9999;
        for(int i=0; i<depths.length; ++i ) {
            if( Double.isNaN(depths[i]) ) {
                copyData = true; // found NaN	    
            }
            else {
                if( first < 0 ) {
                    first = i;
                    last = i;
                }
                else {
                    last = i;
                }
                ++size;
            }
        }
            
        if(size==0) return;

        // figure out if we need to reverse the ordering of the arrays
        int sourceIdxStart;
        int sourceIdxDelta;
        // As in setData, only the first and last valid depths decide whether to read the batch
        // backwards.
        if( depths[first] > depths[last] ) {
            copyData=true;
            sourceIdxStart = depths.length - 1; // first,last elements are valid .. go to last element in source array
            sourceIdxDelta = -1;
        }
        else {
            sourceIdxStart = 0;
            sourceIdxDelta = 1;
        }
                
        // min_depth and max_depth track the first and last depths of the batch after filtering and
        // reordering; they set the span of the added event.
        double min_depth=0, max_depth=0;
        double[] apd_depth;
        double[] apd_value;
        
        if( copyData ) {
            apd_depth = new double[size];
            apd_value = new double[size];
            for(int i=0, destIdx=0, sourceIdx=sourceIdxStart; i<depths.length; ++i, sourceIdx+=sourceIdxDelta) {
                if( !Double.isNaN(depths[sourceIdx]) ) {
                    apd_depth[destIdx] = depths[sourceIdx];
                    if( destIdx == 0 ) {
                        min_depth = apd_depth[destIdx];
                    }
                    max_depth=apd_depth[destIdx];
                    apd_value[destIdx] = values[sourceIdx];
                    
                    ++destIdx;
                }
            }
        }
        else {
            apd_depth = depths;
            min_depth=depths[0];
            max_depth=depths[depths.length - 1];
            apd_value = values;
        }
        
        // With no existing data the batch becomes the curve directly. This may alias the caller's
        // arrays, which calcDataBounds later rewrites.
        if (_depth == null || _value == null) {
            _depth = apd_depth;
            _value = apd_value;
        } else {
            //
            // It requires that values in the specified depth array can be
            // ascend ordered to the maximum depth value.
            //
            if( apd_depth[0] <= _depth[_depth.length - 1] ) {
                // Because this check throws after the batch has been prepared but before any field
                // changes, a rejected batch leaves the stored curve unchanged.
                throw new IllegalArgumentException("The specified depth array "
                        + "can't be appended to the existing depth array in continuous ascend order.");
            }

            double[] new_depth = new double[_depth.length + apd_depth.length];
            double[] new_value = new double[_value.length + apd_value.length];
            System.arraycopy(_depth, 0, new_depth, 0, _depth.length);
            System.arraycopy(_value, 0, new_value, 0, _value.length);

            System.arraycopy(apd_depth, 0, new_depth, _depth.length, apd_depth.length);
            System.arraycopy(apd_value, 0, new_value, _value.length, apd_value.length);

            _depth = new_depth;
            _value = new_value;
        }

        // Listeners and the added event run before calcDataBounds at the end, so callbacks that
        // read the min and max getters still see the bounds from before the append.
        notifyWellLogDataListeners(new cgWellLogDataChangeEvent(this,
                _value[_value.length - 1], _depth[_depth.length - 1],
                _depth.length - 1));

        EventUtils.fireAddedEvent(this, min_depth, max_depth);
        
        calcDataBounds();
    }

    /**
     * A window [start, end] over the outer arrays. It reads and writes the current outer arrays
     * through the private accessors, so a range kept after setData indexes whatever arrays are
     * stored at that time.
     */
    class cgArrayRange implements cgWellLogRange {

        private int start = 0;
        private int end = 0;
        private int total = 0;
        private cgDoubleArrayDataIterator iterator;

        /**
         * The iterator is bound to this range and starts with the outer null value; setRange later
         * positions it.
         */
        public cgArrayRange() {
            iterator = new cgDoubleArrayDataIterator(this);
            iterator.setNullValue(_nullValue);
        }

        public cgWellLogIterator getIterator() {
            return iterator;
        }

        /**
         * The index n is relative to start. The only check is against the end of the whole depth
         * array, and a breach throws IllegalArgumentException.
         */
        public double getValue(int n) {
            synchronized (cgDoubleArrayData.this) {
                if (start + n >= getDepthArrayInstance().length) {
                    throw new IllegalArgumentException("Specified index location "
                            + "is beyond the data range");
                }

                return getValueArrayInstance()[start + n];
            }
        }

        public double getDepth(int n) {
            synchronized (cgDoubleArrayData.this) {
                if (start + n >= getDepthArrayInstance().length) {
                    throw new IllegalArgumentException("Specified index location "
                            + "is beyond the data range");
                }

                return getDepthArrayInstance()[start + n];
            }
        }

        /**
         * Use binary search to look for the exact or the closest depth
         * position.
         *
         */
        private int search(int start, int end, double depth) {
            // Returns the index of the last depth at or below `depth`, or the index one higher
            // when it matches that next depth exactly. With depths [0,1,2,3,4] and depth 1.5, the
            // probes are 2, 0 and 1, and the result is 1. Returns -1 when a bound is negative or
            // nothing brackets the depth.
            if (start < 0 || end < 0) {
                return -1;
            }

            while (start <= end) {
                int position = (start + end) >>> 1;
                double d1 = getDepthArrayInstance()[position];
                double d2;

                // At the last index the read of position+1 fails, and d2 falls back to d1 so that
                // an exact match on the final depth still succeeds.
                try {
                    d2 = getDepthArrayInstance()[position + 1];
                } catch (java.lang.Exception x) {
                    d2 = d1;
                }

                if (depth >= d1 && depth <= d2) {
                    if (depth == d2) {
                        return position + 1;
                    } else {
                        return position;
                    }
                }

                // Descends toward the half that can still bracket the depth; a depth below the
                // first stored depth exhausts the loop.
                if (depth > d1) {
                    start = position + 1;
                } else {
                    end = position - 1;
                }
            }

            Logger.getLogger(cgDoubleArrayData.class.getName()).log(Level.WARNING,
                    "Binary search for the depth array has failed to find the "
                    + "specified depth position: " + depth);

            return -1;
        }

        /**
         * Computes the same window as getDepthAndValueArrays but without the EPS tolerance. Both
         * methods start at the sample at or below min_depth, end one sample after max_depth, and
         * apply the same clamping to usable values.
         */
        private boolean setRange(double min_depth, double max_depth) {
            if (getDepthArrayInstance() == null) {
                return false;
            }

            if (min_depth > getDepthArrayInstance()[getDepthArrayInstance().length - 1] || (isNullIgnored() && min_depth > getMaxDepth())) {
                return false;
            }

            if (max_depth < getDepthArrayInstance()[0] || (isNullIgnored() && max_depth < getMinDepth())) {
                return false;
            }

            // The floor index returned by search already includes the sample before min_depth, so
            // no separate step back is needed here.
            if (min_depth <= getDepthArrayInstance()[0]) {
                start = 0;
            } else if (min_depth <= getDepthArrayInstance()[getDepthArrayInstance().length - 1]) {
                if ((start = search(0, getDepthArrayInstance().length - 1, min_depth)) == -1) {
                    return false;
                }
            } else {
                return false;
            }

            // The search for end begins at start, because end can never precede it.
            if (max_depth >= getDepthArrayInstance()[getDepthArrayInstance().length - 1]) {
                end = getDepthArrayInstance().length - 1;
            } else if (max_depth >= getDepthArrayInstance()[0]) {
                if ((end = search(start, getDepthArrayInstance().length - 1, max_depth)) == -1) {
                    return false;
                }
            } else {
                return false;
            }

            //
            //
            // Accessing the neighbors of start and end positions.
            //
            if (end != getDepthArrayInstance().length - 1) {
                // With depths [0,1,2,3,4] and a request of 1.5 to 2.5, search gives end=2, and
                // this step makes it 3, matching the copied window of getDepthAndValueArrays.
                end++;
            }

            if (isNullIgnored()) {
                //
                // Calculate min_depth and max_depth indices based for valid values.
                //
                int min_idx = search(0, getDepthArrayInstance().length - 1, getMinDepth());
                // min_idx is passed as the lower bound. If the first search failed with -1, the
                // second search also returns -1, and the check below rejects the range.
                int max_idx = search(min_idx, getDepthArrayInstance().length - 1, getMaxDepth());

                //
                // It should not up here, just in case.
                //
                if (min_idx == -1 || max_idx == -1 || min_idx > max_idx) {
                    return false;
                }

                //
                // Adjust start.
                //
                if (start < min_idx) {
                    start = min_idx;
                } else {
                    while (start > min_idx && getValueArrayInstance()[start] == getNullValue()) {
                        start--;
                    }
                }

                //
                // Adjust end.
                //
                if (end > max_idx) {
                    end = max_idx;
                } else {
                    while (end < max_idx && getValueArrayInstance()[end] == getNullValue()) {
                        end++;
                    }
                }
            }

            // total is the number of samples the iterator will visit, counted from index start.
            total = end - start + 1;
            //
            // Have teh iterator ready to use from the very beginning
            //
            iterator.initialize(total, start);

            return true;
        }

        /**
         * Writes into the shared value array, so the change is visible to the outer object and to
         * every range over it. Listeners and a modified event are told of the change, but the
         * cached bounds are not recomputed. An index past the array end is ignored silently.
         */
        public void setValue(int n, double value) {
            synchronized (cgDoubleArrayData.this) {

                if (start + n < getDepthArrayInstance().length) {
                    getValueArrayInstance()[start + n] = value;

                    // notify the changes
                    double depth = getDepthArrayInstance()[start + n];
                    cgWellLogDataChangeEvent event =
                            new cgWellLogDataChangeEvent(cgDoubleArrayData.this,
                            value, depth, (start + n));

                    notifyWellLogDataListeners(event);
                    EventUtils.fireModifiedEvent(cgDoubleArrayData.this, depth);
                }
            }
        }

        /**
         * Writes into the shared depth array without events or a bounds update. The binary
         * searches in this file assume ascending depths, so any depth written here must keep that
         * order.
         */
        public void setDepth(int n, double depth) {
            synchronized (cgDoubleArrayData.this) {
                if (start + n < getDepthArrayInstance().length) {
                    getDepthArrayInstance()[start + n] = depth;
                }
            }
        }

        /**
         * Stays 0 until setRange succeeds.
         */
        public int getRangeSize() {
            return total;
        }
    }
}
