/*
 * Declares a contour line that reports its index, sizes, closure and slope, and copies its x and y
 * points into arrays the caller supplies.
 */
package com.quavilio.jcontour2d.processor;

public interface cgContourLine {
    public int getIndex();
    public int getSize();
    public int getExtendedSize();
    public void getData(final double[] dataStore, final double[] dataStoreY);
    public void getExtendedData(double[] x, double[] y);
    public boolean getClosed();
    public int slope();
    public boolean isSlopeIncreasing();
}
