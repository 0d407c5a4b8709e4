package com.quavilio.util.projection;

import java.awt.geom.Rectangle2D;

/**
 * This is a skeletal implementation of the projection intended for lat/long
 * projections, both inverse and forward.
 */
public abstract class LatLongProjection implements Projection {

    /**
     * Both centers are held in radians, while the setters take degrees. For example,
     * setCenterLong(90) stores about 1.5708.
     */
    protected double _centerLat;

    protected double _centerLong;

    // default is that the projectPointsfunction doesn't bound the points
    protected boolean boundPoints = false;

    private String m_Units;

    protected LatLongProjection(String units) {
        // The units tag is stored and returned as given, null included, unless a subclass
        // overrides the getter.
        m_Units = units;
    }

    public String getUnitsInProjectionSpace() {
        return m_Units;
    }

    public void setUnitsInProjectionSpace(String unitsTag) {
        m_Units = unitsTag;
    }

    /**
     * Sets the center longitude that the projection used as its origin. The
     * argument is in degrees.
     * 
     * 
     * @param degree
     *        the longitude for the projection's center.
     */
    public void setCenterLong(double degree) {
        _centerLong = Math.toRadians(degree);
    }

    /**
     * Gets the center longitude that the projection used as its origin.
     * 
     * 
     * @return the longitude for the projection's center, in radians.
     */
    public double getCenterLong() {
        return _centerLong;
    }

    /**
     * Sets the center latitude that the projection used as its origin. The
     * argument is in degrees.
     * 
     * 
     * @param degree
     *        the latitude for the projection's center.
     */
    public void setCenterLat(double degree) {
        _centerLat = Math.toRadians(degree);
    }

    /**
     * Gets the center latitude that the projection used as its origin.
     * 
     * 
     * @return the latitude for the projection's center, in radians.
     */
    public double getCenterLat() {
        return _centerLat;
    }

    /**
     * Sets whether subsequent calls to the projectPoints functions should also
     * interpolate and bound the points within the ranges specified by the
     * getMinimalBoundingRegion function.
     * 
     * @param bound
     */
    public void boundPoints(boolean bound) {
        // Only the flag is stored here. Whether points are actually bounded is up to each
        // subclass's projectPoints.
        boundPoints = bound;
    }

    /**
     * Gets the minimal bounding region containing a given map projection. This
     * assumes that the region is rectangular, and the minimal area of
     * boundingregion wouldn't be rectangular, this method will not work.
     * 
     */
    public Rectangle2D.Double getMinimalBoundingRegion() {
        // The base always throws, so a subclass that can describe its region must override this.
        throw new UnsupportedOperationException("implement on a per projection specialization basis");
    }
    
    /**
     * Inverse projections throw here. Forward ones sum ten steps between the given bounds.
     */
    public abstract double getLatitudalDistance(double lon, double north, double south);
    
    public abstract double getLongitudalDistance(double lat, double east, double west);
}
