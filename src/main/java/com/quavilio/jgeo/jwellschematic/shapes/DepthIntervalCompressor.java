package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.util.cgRect;

import java.util.Arrays;
import java.util.Comparator;
import java.util.logging.Logger;

/**
 * This class provides the compressing and extraction logic for
 * subsurface mechanical wellbore schematics.
 * <P>
 * It alone cannot be properly used as a valid <code>CompressionStrategy</code>
 * since it was designed to be inherited from by an implementing class. Not only 
 * does the implementing class need to call the <code>_populate_depth_interval_set</code>
 * method, it also needs to implement the compress method by re-calculating the depth 
 * values and setting them in the associated schematic shapes.
 * 
 * <P>
 * The chief goal of this class is to allow an implementing class to populate a set of 
 * discrete intervals that constitute the areas, vertically, of the underlying schematic 
 * shape's model. This design does not worry whether or not the final subsurface info is 
 * going to be display vertically, horizontally or any other combination of the two.
 */
class DepthIntervalCompressor {
    
    /**
     * Depths within 1e-10 of each other compare as equal, both when sorting and when searching.
     */
    private static final double _DOUBLE_COMPARE_EPSILON = 0.0000000001;
    private _DoubleComparator _my_comparator = new _DoubleComparator();
    
    // Our array of sorted depth indexes
    protected Double[] _depth_index_array;
    
    /**
     * A race on first use only repeats the lookup, because Logger.getLogger returns the same named
     * logger.
     */
    private static Logger _my_logger = null;
    private static Logger getLogger(){
        if( _my_logger == null )
        {
             _my_logger = Logger.getLogger(DepthIntervalCompressor.class.getName());
        }
        return _my_logger;
    }
    
    public DepthIntervalCompressor(){
        return;
    }
    
    protected void _populate_depth_interval_set( Double[] depth_index_array )
    {
        // The caller's array is stored and sorted in place into ascending order, so the caller
        // sees it reordered. Every other method needs this to have been called first.
        _depth_index_array = depth_index_array;
        Arrays.sort(_depth_index_array, _my_comparator);
    }
    
    protected void _populate_depth_interval_set( SubsurfaceSchematicShape[] subsurface_shape_array )
    {
        throw new UnsupportedOperationException("Not supported, use visitor pattern.");
    }
    
    /**
     * Returns the size of the sorted depth interval set
     */
    public final int getDepthIntervalSetSize(){
        return _depth_index_array.length;
    }
    
    /**
     * Returns the depth interval at the supplied index value.
     */
    public final Double getDepthIntervalSetValue( int index ){
        // The assertion only runs with assertions enabled; otherwise an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        assert( index > -1 && index < _depth_index_array.length );
        return _depth_index_array[index];
    }
    
    /**
     * Returns the depth interval value closest to the given value.
     */
    public double decompressDepthValue( double y )
    {
        assert( _depth_index_array != null );
        
        double compressed_depth_value;
        
        // y must not be below the smallest stored depth. For such a y the index is -1, which the
        // assertions catch only when enabled; otherwise the array access throws.
        int compressed_depth_index = getClosestDepthIntervalSetIndex(y);
        assert( compressed_depth_index > -1 );
        assert( compressed_depth_index < _depth_index_array.length );
        
        compressed_depth_value = _depth_index_array[compressed_depth_index]; 
        
        return compressed_depth_value;
    } 
    
    /**
     * Obtains the closest place in the depth interval based on the given exact
     * depth or intermediate value
     */
    public final int getClosestDepthIntervalSetIndex( double depth_interval_value )
    {
        int rtn_intv_index = Integer.MIN_VALUE;
        
        Double depth_intv = new Double( depth_interval_value );
        
        // Binary search to find where the value should or does lay
        int search_index = Arrays.binarySearch( _depth_index_array, depth_intv, _my_comparator );
        if( search_index < 0 )
        {
            getLogger().fine("The given depth interval " + 
                                    depth_intv.toString() + 
                                    " did not match one of the precalculated intervals");
            // For a non-match, the search value is:
            //  search_value = ( - 1 - index ) or index= -( search_value + 1)
            // Since we are supposed to be returning the closest index as well, then
            // we set our search index to the index, and subscript it by 1 for 
            // arrays base zero.
            rtn_intv_index = ((search_index + 1) * -1 ) - 1;
        }
        else 
        {
            // An exact match within epsilon. If several stored depths fall within epsilon of the
            // value, any one of them may be returned.
            rtn_intv_index = search_index;
        }
        
        return rtn_intv_index;
    }
    
    /**
     * Perform the calculation to determien where the point within the current 
     * device-space defined point is co-located within the model-represented 
     * compressed depth interval range.
     * 
     * @param wellboreMechanicalBounds the bounds of the shape representing this compressed wellbore
     * @param yPos, the verticle postio within this argument wellbore shape
     * @param virtualDeviceBounds the virtual device bounds currently used by the device. 
     */
    public double getCompressedDepthValueFromVirtualDeviceSpace( cgRect wellboreMechanicalBounds, 
                                                                                                              int yPos, 
                                                                                                              cgRect virtualDeviceBounds ) 
    {
        // Determine an appropriate interval height. Since this height must be applied
        //  to all evenly, then use an even divisible number.
        double interval_height = Math.ceil( virtualDeviceBounds.getHeight() / _depth_index_array.length );
        
        // Our first swag uses this as the first interval to check
        int rough_depth_index = (int)( yPos / interval_height );
        // Each sorted depth gets an equal band of ceil(height / count) device units, so yPos /
        // band picks the depth. Example: height 1000 and 3 depths give bands of 334, and yPos 700
        // falls in band 2. Positions past the last band are clamped to the last index. At least
        // one depth is needed.
        if( rough_depth_index > _depth_index_array.length - 1 )
        {
            rough_depth_index = _depth_index_array.length - 1;
        }
        double rough_depth_value = getDepthIntervalSetValue(rough_depth_index);
        
        // Adds the share of the way through the band, scaled to the span up to the next depth.
        double point_depth_delta = _calc_virtual_point_vertical_delta(yPos, interval_height, rough_depth_index);
        
        // Example with depths [0, 100, 250] and bands of 334: yPos 500 gives index 1 and value
        // 100. The offset 166 is about 0.497 of the band, and floor(0.497 * 150) = 74, so the
        // result is 174.
        double compressed_depth = rough_depth_value + point_depth_delta;
        
        return compressed_depth;
    }
    
    /**
     * The delta is rounded down to a whole depth unit. The last index has no next depth, so its
     * delta is 0, and every clamped position maps to the last depth itself.
     */
    private double _calc_virtual_point_vertical_delta( int yPos, double virtDepthIntervalHeight, int depthIndex )
    {
        assert( depthIndex > -1 );
        assert( depthIndex < _depth_index_array.length );
        
        double prop_delta = 0.0d;
        double virt_device_origin = virtDepthIntervalHeight * depthIndex;
        double point_device_height_delta = yPos - virt_device_origin;
        double point_device_int_proportion = point_device_height_delta / virtDepthIntervalHeight;
         
        // Get the next depth interval real-world model depth interval
        int next_depth_index = depthIndex + 1;
        if( next_depth_index < _depth_index_array.length )
        {
            double depth_interval_start = _depth_index_array[depthIndex];
            double depth_interval_end = _depth_index_array[next_depth_index];
            
            getLogger().finest("   depth interval start is " + Double.toString(depth_interval_start));
            getLogger().finest("   depth interval end is " + Double.toString(depth_interval_end));
            
            // The absolute value keeps the span positive whichever way the depths are sorted.
            double model_depth_interval_length = Math.abs(depth_interval_end - depth_interval_start);
            // Get the proportion into the next model based proportion
            prop_delta = Math.floor(model_depth_interval_length * point_device_int_proportion);
            
            getLogger().finest("   prop delta is " + Double.toString(prop_delta));
        }
        
        return prop_delta;
    }
    
    // This class is dedicated to comparing doubles
    private static class _DoubleComparator implements Comparator {
        
        public int compare(Object o1, Object o2) {
            
            int comp_value;
            
            Double val1 = (Double)o1;
            Double val2 = (Double)o2;
            
            // Incorporate the EPSILON to determine equality of doubles
            if( Math.abs(val1.doubleValue() - val2.doubleValue()) <= _DOUBLE_COMPARE_EPSILON )
            {
                comp_value = 0;
            }
            else {
                comp_value = Double.compare(val1, val2);
            }
            
            return comp_value;
        }
        
        /**
         * All comparator instances are equal to each other, because the comparator holds no state.
         */
        public boolean equals(Object obj) {
            boolean rtn_val = false;
            if( obj instanceof _DoubleComparator )
            {
                rtn_val = true;
            }
            return rtn_val;
        }
    }
}
