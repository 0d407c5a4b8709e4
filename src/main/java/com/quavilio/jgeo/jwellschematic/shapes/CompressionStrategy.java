package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Interface representing a way in which to encapsulate various compression 
 * strategies used in rendering and applying the compression.
 * 
 * <P>
 * In the implementation provided by instances of this interface, <code>AbstractWellboreMechanicalShape</code>, 
 * the <code>compress</code> and <code>getCompressedDepthValueFromVirtualDeviceSpace</code> methods must be called 
 * in order to insure that the compression can be initiated (via the compress method) and a lookup from 
 * device coordinates and respective compressed depth assinged is obtained (via the getCompressedDepthValueFromVirtualDeviceSpace method). 
 * 
 */
public interface CompressionStrategy 
{
    /**
     * Calls this method to perform the compression to whatever children the provided class is currently holding
     * 
     * @param wellboreMechanicalBounds the cgRect instance representing the <code>cgModel</code> (in un-transformed model coordinates) of the entire wellbore.
     * @param shapeProvider the handle to the parent that is using this strategy
     */
    void compress( cgRect wellboreMechanicalBounds, SubsurfaceSchematicShapeArrayProvider shapeProvider );
    
    /**
     * Decompresses the given depth-value previously found somes interval in the implemented compression algorithm.
     * @param compressedDepthValue the value to decompress
     * @return the calculated decompression value
     */
    double decompressDepthValue( double compressedDepthValue );
    
    /**
     * If the given interp point given in virtual device coordinates is located within an interval specific 
     * to the implementation of this interface, then perform the linear interpolation required to translate 
     * the depth coordinate specific.
     * 
     * <p>
     * It is noted that the return value depends on the fact that the provider of this strategy 
     * performs the proper call to <code>compress</code> immediately before this method is to take place.
     * 
     * @param wellboreMechanicalBounds the cgRect instance representing the <code>cgModel</code> (in un-transformed model coordinates) of the entire wellbore.
     * @param yPos the value of the point along the Y axis that corresponds to one of the values in depthIntervalArray. If the point is an interp 
     * point, then simply use the first occurance.
     * @param virtualDeviceBounds the bounds of the virtualDevice used by the cgDevice instance.
     * 
     * @return the compressed depth value for the given point
     */
    double getCompressedDepthValueFromVirtualDeviceSpace( cgRect wellboreMechanicalBounds, int yPos, cgRect virtualDeviceBounds );
    
}
