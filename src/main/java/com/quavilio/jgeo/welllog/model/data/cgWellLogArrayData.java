package com.quavilio.jgeo.welllog.model.data;

/** Allow to obtain a 'block' of data. The interface is robust
 * enough to make a block as simple as 3D or 4D double or the block which has
 * different datatypes like 3D double and String.
 */
public interface cgWellLogArrayData {
    /** returns a number of values in {@link cgWellLogArrayRange} block that may
     * return. If the measurement returns only a single value
     * (such as porosity) then this method returns 1. If the measurement is
     * a 4 component vector (such as some types of resist or two frequency 
     * sonic) that this returns 4. */
    public int getNumValuesInSample();

    /** Get range for the specified min and max depth.
     * May return null if the range is invalid.
     *
     * @param minDepth the minimum depth to return
     * @param maxDepth the maximum depth to return
     * @return the range over the specified depth, or null if the range is invalid
     */
    public cgWellLogArrayRange getRange(double minDepth, double maxDepth);

    /** Return the minimal depth value for the whole data */
    public double getMinDepth();
    /** Return the maximum depth value for the whole data */
    public double getMaxDepth();
}
