package com.quavilio.util.projection;

import java.awt.geom.Rectangle2D;

/**
 * Implementations of this interface define specific mappings between 2D maps
 * and points on the surface of a 3D sphere representing the Earth. It is also
 * possible to provide an Inverse projection for the Projection.
 */
public interface Projection {
    /**
     * Returns the Inverse projection of this projection.
     * 
     * @return
     */
    public Projection getReverseProjection();

    /**
     * Returns the unique projection id of this projection. A list of the
     * registered projection ids can be obtained from
     * ProjectionRegistry.getProjectionIdList(). However, none of the method
     * ensures that the set projection id is one of the available projections
     * listed from this method.
     * 
     * @return
     */
    public String getId();

    /**
     * Projects a point and zvalue to a x,y,z map point.
     * 
     * @param lat
     * @param lon
     * @param zvalue
     * @return
     */
    public double[] projectPoint(double lat, double lon, double zvalue);

    /**
     * Projects a point to a x, y map point.
     * 
     * @return
     */
    public double[] projectPoint(double lat, double lon);

    /**
     * Tells whether the given lat/long point is projectable by the projection.
     * 
     * @param lat
     * @param lon
     * @return
     */
    public boolean isPointProjectable(double lat, double lon);

    /**
     * Sets whether subsequent calls to the projectPoints functions should also
     * interpolate and bound the points within the ranges specified by the
     * getMinimalBoundingRegion function.
     * 
     * @param bound
     */
    public void boundPoints(boolean bound);

    /**
     * Gets the minimal bounding region containing a given map projection. This
     * assumes that the region is rectangular, and the minimal area of
     * boundingregion wouldn't be rectangular, this method will not work.
     * 
     */
    public Rectangle2D.Double getMinimalBoundingRegion();

    /**
     * Returns the units used in this projection's coordinate space. For example
     * if this projection projecst onto a x,y coordinate space measured in
     * meters, then this function would return meters. And if it projects onto a
     * lat/long coordinate space, then this function should return "decimal
     * degrees".
     * 
     * @return
     */
    public String getUnitsInProjectionSpace();

    /**
     * Sets the units in this projection's coordinate space. For example if this
     * projection projecst onto a x,y coordinate space measured in meters, then
     * this this should probably be meters. And if it projects onto a lat/long
     * coordinate space, then you should probably call this function with
     * "decimal degrees".
     */
    public void setUnitsInProjectionSpace(String unitsTag);

    /**
     * This method takes arrays of points and z-value (tree height or other Z)
     * and converts them into a three dimensional cartesian coordinate frame.
     * 
     * @param latIn
     *        an array of first coordinates.
     * @param lonIn
     *        an array of second coordinates.
     * @param zIn
     *        an array of z points.
     * @param n
     *        the number of values in the input arrays
     * @return a three-row array of x, y and z cartesian coordinates.
     */
    public double[][] projectPath(double[] latIn, double[] lonIn, double[] zIn, int n);

    /**
     * This method takes arrays of points and converts them into a two
     * dimensional cartesian coordinate frame.
     * 
     * @param latIn
     *        an array of first coordinates.
     * @param lonIn
     *        an array of second coordinates.
     * @param n
     *        the number of values in the input arrays
     * @return an two-row array of x and y cartesian coordinates.
     */
    public double[][] projectPath(double[] latIn, double[] lonIn, int n);

    /**
     * This method takes arrays of points and z values, projects them and
     * stores the output in the first two input arrays.
     * 
     * @param lat
     *        in: an array of first coordinates. out: an array of x
     *        coordinates.
     * @param lon
     *        in: an array of second coordinates. out: an array of y
     *        coordinates.
     * @param n
     *        the number of values in the input arrays
     */
    public void projectPoints(double[] lat, double[] lon, double[] zValues, int n);

    /**
     * This method takes arrays of points, projects them and stores the output
     * in the input arrays.
     * 
     * @param lat
     *        in: an array of first coordinates. out: an array of x
     *        coordinates.
     * @param lon
     *        in: an array of second coordinates. out: an array of y
     *        coordinates.
     * @param n
     *        the number of values in the input arrays
     */
    public void projectPoints(double[] lat, double[] lon, int n);

    /**
     * Returns true of this projection is a stub projection and does not support
     * any methods
     * 
     * @return
     */
    public boolean isNullProjection();

    /**
     * Returns a projection as a lat/long projection if it is a lat/long
     * projection or returns null if it is not.
     * 
     * @return
     */
    public LatLongProjection getAsLatLongProjection();
}
