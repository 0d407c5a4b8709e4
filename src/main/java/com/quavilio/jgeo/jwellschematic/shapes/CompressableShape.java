package com.quavilio.jgeo.jwellschematic.shapes;

/**
 * This interface is implemented by the class that wishes to support the inclusion in <code>
 * CompressionStrategy</code> instance. This also inplies that this interface will natrually 
 * be implemented by the <code>AbstractWellboreMechanicalShape</code> class, in order to 
 * ensure that our main schematic class will support this functionality,
 */
public interface CompressableShape {
 
    /**
     * Apply the argument strategy to this schematic
     */
    public void applyCompressionStrategy(CompressionStrategy strategy);
    
    /**
     * Fetch the strategy currently being used to compress this schematic
     * @retrun a reference to this class's <code>CompressionStrategy</code>, null if there is currently 
     * no associated strategy.
     */
    public CompressionStrategy getCompressionStrategy();
}
