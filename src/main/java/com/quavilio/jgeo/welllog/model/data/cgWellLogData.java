package com.quavilio.jgeo.welllog.model.data;

/** At the lowest level a log expresses data as a series of
 * value-depth data points (with some note value for missing or null data).
 *
 * The actual implementation of the actual class may result in different
 * ways to express the values -- either calculated in somefashion or precalculated.
 *
 * For display purposes you could require the values (or maximum and minimum)
 * to be normalized or conver to a log scale.
 *
 * This interface allows you data points that have only ONE value to be linked
 * to the depth. If your data has more than one then see you need to use
 * {@link cgWellLogArrayData}.
 *
 * The comtract of this data says that the depth values inside the range obtained
 * with {@link #getRange(double, double)} have to be in increasing order.
 *
 * The interface aims to be as robust as possible and only requires you to be able
 * to produce a {@link cgWellLogRange}.
 */
public interface cgWellLogData
{
    /** Get range for the specified min and max depth.
     * May Return null if the range is invalid
     *
     * @param minDepth the minimum depth to return
     * @param maxDepth the maximum depth to return
     * @return the range over the specified depth, or null if the range is invalid
     */
    public cgWellLogRange getRange(double minDepth, double maxDepth);

    /** Return the minimal value for the whole data */
    public double getMinValue();
    /** Return the maximum value for the whole data */
    public double getMaxValue();
    /** Return the minimal depth value for the whole data */
    public double getMinDepth();
    /** Return the maximum depth value for the whole data */
    public double getMaxDepth();

    /** Get the human readable name describing the data that this object represents */
    public String getDataName();

    /** For data contract, implementations of this function must be synchronized!
     */
    public double[][] getDepthAndValueArrays(double min_depth, double max_depth);

    /** Gets the value that is used to represent null */
    public double getNullValue();
}
