package com.quavilio.jgeo.welllog.model.data;

/**
 * A block of multi-value samples over a depth interval, as returned by
 * cgWellLogArrayData.getRange.
 */
public interface cgWellLogArrayRange {
    /** Returns the index (depth) array of this range. */
    public double[] getIndexArray();

    /** An integer that represents the number of values within this range. */
    public int getNumMeasurementsInRange();
     
    /** Fill in an image of (samples*blockPerMeasurement)^2 */
    public double[] getAsArray(int blocksPerMeasurement, double[] samples);

    public int[][] getAsIntMatrix(double minDepth, double maxDeth, int[][] samples);

    public double[][] getAsDoubleMatrix(double[][] samples);
    
}
