package com.quavilio.jgeo.welllog.model.data;

import java.util.Arrays;

/** 
 *  An array data type is defined by each depth containing an array of
 *  values.  The number of array elements per depth sample is constant 
 *  for all depths.
 */
public class cgArrayData implements cgWellLogArrayData
{
    /** The depths associated with each value array
     */
    protected double[]   _depth = null;
    /** The array values which exist at particular depths
     */
    protected double[][] _value = null;

    /** 
     *  Creates a cgArrayData and assign the depth/array data.
     *  @param dpt  Array of depths - must be same length as and
     *              correspond to the value array
     *  @param val  Array of value arrays corresponding to the depth
     *              array.  Therefore this means each depth sample
     *              has an array of values associated with it in
     *              this array.
     */
    public cgArrayData(double[] dpt, double[][] val)
    {
        // Clone the data array
        _depth = dpt.clone();
        // clone copies only the outer array, so the per-depth value arrays are still shared with
        // the caller.
        _value = val.clone();
    }
    
    /** 
     *  Returns the minimum depth for the depth range
     *  @return Minimum depth of depth range
     */
    public double getMinDepth()
    {
        return _depth[0];
    }

    /** 
     *  Returns the maximum depth for the depth range
     *  @return Maximum depth of depth range
     */
    public double getMaxDepth()
    {
        return _depth[_depth.length-1];
    }

    
    /** Retrieves the range of the data between the specified depths.
     *  @param min_depth Minimum depth, inclusive, of range.
     *  @param max_depth Maximum depth, inclusive, of range.
     *  @return A cgWellLogArrayRange object that will permit iteration of
     *          the specified range.
     */
    public cgWellLogArrayRange getRange(double min_depth, double max_depth)
    {
        // If the range is not within the data's range, just
        // return a dummy range
        if ((min_depth > _depth[_depth.length-1])
            || (max_depth < _depth[0])
            || (max_depth < min_depth))
        {
            // Bounds 0 and -1 make getNumMeasurementsInRange return 0, which gives callers an
            // empty range.
            return new cgArrayRange(0,-1);
        }

        int min_idx, max_idx;
        // Get the beginning index value if the min_depth is less
        //   than the first depth value.
        if (min_depth < _depth[0])
        {
            min_idx = 0;
        }
        else
        {
            // Beginning index value is somewhere on the interior of
            //   the data
            min_idx = Arrays.binarySearch(_depth, min_depth);
            // Adding 1 gives the first depth at or above min_depth. With depths {10,20,30} and
            // min_depth 15, -2 becomes index 1. The binary search requires _depth to be ascending.
            if (min_idx < 0)
            {
                // Is it in the interior?  If it is, then
                //   take what binary search returns to us as 
                //   the point where we can insert this element
                //   indicative of where we want to start.
                min_idx = -(min_idx+1);
            }
        }

        // Get the ending index value if the max_depth is greater
        //  than the last depth value
        if (max_depth > _depth[_depth.length-1])
        {
            max_idx = _depth.length-1;
        }
        else
        {
            // Ending index value is somewhere on the interior of
            //  the data
            max_idx = Arrays.binarySearch(_depth, max_depth);
            // A miss returns -(insertion point)-1, and the insertion point is the first depth
            // above the key, so adding 2 lands on the last depth at or below max_depth. With
            // depths {10,20,30} and max_depth 25, binarySearch gives -3 and max_idx becomes 1.
            if (max_idx < 0)
            {
                // Is it in the interior?  If it is, then
                //   take what binary search returns to us as 
                //   the point where we can insert this element
                //   indicative of where we want to end.  However,
                //   we actually want the last point before the insert
                //   point instead.
                max_idx = -(max_idx+2);
            }
        }
        return new cgArrayRange(min_idx,max_idx);
    }

    /**
     * Indexes are relative to minIndex, and reads go straight to the outer arrays.
     */
    class cgArrayRange implements cgWellLogArrayRange
    {
        // The minimum index of the array for this range
        private int minIndex;
        // The maximum index of the array for this range
        private int maxIndex;

        cgArrayRange(int minIndex, int maxIndex)
        {
            this.maxIndex = maxIndex;
            this.minIndex = minIndex;
        }
        
        
        public double[] getAsArray(int indexNumber, double[] store)
        {
            synchronized (this)
            {
                // Check index value
                if (indexNumber < 0 ||
                    indexNumber >= getNumMeasurementsInRange())
                    return null;

                // Get the number of values that should be in this
                // sample
                int n_values = getNumValuesInSample();
                // A long enough store is reused, and entries past n_values keep their old
                // contents.
                if (store == null ||
                    store.length < n_values)
                    store = new double[n_values];
                
                for (int i=0; i<n_values; i++)
                {
                    store[i] = _value[indexNumber+minIndex][i];
                }
                return store;
            }
        }

        public double[][] getAsDoubleMatrix(double[][] store)
        {
            synchronized (this)
            {
                // Get the number of samples and values that should be in this
                // sample array
                int n_samples = getNumMeasurementsInRange();
                int n_values = getNumValuesInSample();
                if (store == null ||
                    store.length < n_samples ||
                    store[0].length < n_values)
                    store = new double[n_samples][n_values];
                
                for (int i=0; i<n_samples; i++)
                {
                    System.arraycopy(_value[i+minIndex],0,
                                     store[i],0,
                                     n_values);
                }
                return store;
            }
        }

        public int[][] getAsIntMatrix(double coef1, double coef2, int[][] store)
        {
            synchronized (this)
            {
            // Get the number of samples and values that should be in this
            // sample array
            int n_samples = getNumMeasurementsInRange();
            int n_values = getNumValuesInSample();
            if (store == null ||
                store.length < n_samples ||
                store[0].length < n_values)
                store = new int[n_samples][n_values];
            
            for (int i=0; i<n_samples; i++)
            {
                for (int j=0; j<n_values; j++) 
                {
                    // Each value is scaled as coef1*v+coef2 and the cast truncates toward zero, so
                    // coef1 2, coef2 0.5 and v 1.6 give 3. NaN becomes 0, and results beyond int
                    // range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
                    store[i][j] = (int)(coef1*_value[i+minIndex][j]+coef2);
                }
            }
            return store;
            }
        }

        public double[] getIndexArray()
        {
            synchronized (this)
            {
                int len = getNumMeasurementsInRange();
                if (len == 0)
                    return new double[0];

                double[] dpt = new double[len];
                System.arraycopy(_depth, minIndex, dpt, 0, len);
                return dpt;
            }
        }

        public int getNumMeasurementsInRange()
        {
            synchronized (this)
            {
                // Both bounds are inclusive, so indexes 2..4 give 3 measurements.
                return maxIndex-minIndex+1;
            }
        }
    }

    public int getNumValuesInSample() 
    {
        // The width is read from the first sample only, because every depth holds the same number
        // of values. Empty data throws.
        return _value[0].length;  
    }

    

}
