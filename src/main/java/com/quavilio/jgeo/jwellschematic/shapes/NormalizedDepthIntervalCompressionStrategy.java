/*
 * compress treats the shape provider as an AbstractWellboreMechanicalShape and collects its depth
 * values with a DepthExtractor visitor. It loads those values into the compressor, then divides
 * the wellbore height into equal steps, one step between each pair of neighbouring set values.
 * Each shape's start and end depths are matched to their closest set indices, and the shape is
 * rescaled to lie between those grid rows. The public query methods delegate to the same
 * compressor, so they reflect the set that compress last populated.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.util.logging.Logger;

// Uses a DepthIntervalCompressor to place each SubsurfaceSchematicShape
// on an evenly spaced grid of the wellbore's depth values.
public class NormalizedDepthIntervalCompressionStrategy 
             implements DepthIntervalCompressionStrategy
{
    
    private static Logger _my_logger = null;
    
    
    private static Logger getLogger() {
        
        if (_my_logger == null) {
            
            _my_logger = Logger.getLogger(NormalizedDepthIntervalCompressionStrategy.class.getName());
        }
        
        
        return _my_logger;
    }
    
    
    /**
     * Shared by compress and every query method, so the depth set it holds after compress is what
     * later lookups and decompression use.
     */
    private DepthIntervalCompressor compressor;
    
    
    public NormalizedDepthIntervalCompressionStrategy() 
    {
        this(new DepthIntervalCompressor());
    }
    
    
    public NormalizedDepthIntervalCompressionStrategy(DepthIntervalCompressor compressor) 
    {
        this.compressor = compressor;
    }
    
    
    
    // Builds the depth interval set from the wellbore's shapes, then rescales every shape
    // vertically so that its start and end depths fall on the matching grid positions.
    public void compress(cgRect wellbore_bounds, SubsurfaceSchematicShapeArrayProvider shape_provider) 
    {
        
        // Requires the provider to be an AbstractWellboreMechanicalShape, otherwise the cast
        // throws ClassCastException.
        AbstractWellboreMechanicalShape wellboreShape = (AbstractWellboreMechanicalShape)shape_provider;
        
        SubsurfaceSchematicShape[] subsurface_shape_array = shape_provider.getSchematicShapes();
        
        // Collect the depth values of the wellbore's shapes
        Double[] depth_index_array = wellboreShape.accept(new DepthExtractor());
        
        compressor._populate_depth_interval_set(depth_index_array);
        
        int numPoints = compressor.getDepthIntervalSetSize();
        
        // With a 900-unit-high wellbore and 4 depth values there are 3 gaps, so each interval is
        // 300 units and the values sit at y 0, 300, 600 and 900.
        double interval_height = wellbore_bounds.getHeight() / (numPoints - 1);

        SubsurfaceSchematicShape compress_shape = null;         
        for (int i = 0; i < subsurface_shape_array.length; i++) {
            
            compress_shape = subsurface_shape_array[i];
            
            // The index assertions are checked only when the JVM runs with assertions enabled.
            int depth_interval_start_index = this.getClosestDepthIntervalSetIndex(compress_shape.getSubsurfaceObject().getDepthIntervalStart());
            assert(depth_interval_start_index > -1);
            assert(depth_interval_start_index < numPoints);
            
            int depth_interval_end_index = this.getClosestDepthIntervalSetIndex(compress_shape.getSubsurfaceObject().getDepthIntervalEnd());
            assert(depth_interval_end_index > -1);
            assert(depth_interval_end_index < numPoints);
            
            
            _compress_component_height(depth_interval_start_index, depth_interval_end_index, interval_height, compress_shape);
        }
    }
    
    
    private void _compress_component_height(int starting_interval_index, int ending_interval_index, double interval_height, SubsurfaceSchematicShape shape) 
    {
        
        cgRect current_bounds = shape.getBoundingBox();
        
        // Rows are measured from y 0, not from the wellbore bounds' y. With start index 1, end
        // index 3 and a height of 300, the shape spans y 300 to 900.
        double starting_y = interval_height * starting_interval_index;
        double ending_y = interval_height * ending_interval_index;
        // Keeps the shape's x extent. The third argument is the right edge, x plus width, and only
        // the vertical range changes.
        cgRect compressed_bounds = new cgRect(current_bounds.getX(), starting_y, current_bounds.getX() + current_bounds.getWidth(), ending_y);

        // Maps the current bounds onto the compressed bounds
        cgTransformation compression_xform = new cgTransformation(current_bounds, compressed_bounds, false, false);

        // Changes the shape in place, so calling compress again rescales the already compressed
        // shapes.
        shape.applyTransformation(compression_xform);
    }


    public double decompressDepthValue(double compressedDepthValue) {
        return compressor.decompressDepthValue(compressedDepthValue);
    }


    public int getDepthIntervalSetSize() {
        return compressor.getDepthIntervalSetSize();
    }


    public Double getDepthIntervalSetValue(int index) {
        return compressor.getDepthIntervalSetValue(index);
    }


    public int getClosestDepthIntervalSetIndex(double depth_value) {
        return compressor.getClosestDepthIntervalSetIndex(depth_value);
    }


    /**
     * Passes all three arguments unchanged to the compressor, which maps a device y position back
     * to a compressed depth.
     */
    public double getCompressedDepthValueFromVirtualDeviceSpace(cgRect wellboreMechanicalBounds, int yPos, cgRect virtualDeviceBounds) {
        return compressor.getCompressedDepthValueFromVirtualDeviceSpace( wellboreMechanicalBounds,  yPos, virtualDeviceBounds);
    }
    
    
    
}
