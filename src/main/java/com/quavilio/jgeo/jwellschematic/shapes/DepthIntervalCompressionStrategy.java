package com.quavilio.jgeo.jwellschematic.shapes;

/**
 * Interface representing a compression strategy, which must exhibit discrete
 * intervals of depth value ranges
 */
public interface DepthIntervalCompressionStrategy extends CompressionStrategy {
    
    public int getDepthIntervalSetSize();
    
    public Double getDepthIntervalSetValue(int index);
    
    /**
     * Returns an index into the same sorted set that getDepthIntervalSetValue reads.
     */
    public int getClosestDepthIntervalSetIndex(double depth_interval_value);
    
}
