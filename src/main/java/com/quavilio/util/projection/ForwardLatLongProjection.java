package com.quavilio.util.projection;

import java.awt.geom.Rectangle2D;

/**
 * Skeletal implementation for forward projections from longitude/latitude
 * (in degrees) to x/y values.
 */
public abstract class ForwardLatLongProjection extends LatLongProjection {
    protected Rectangle2D.Double validLatLongRegion;

    // number of intervals being used to approx the projection length
    // should be a factor of 360 and 180 for predictable values
    private static final int DELTA_CONSTANT = 10;

    protected ForwardLatLongProjection(String units) {
        super(units);
    }

    /**
     * Projects the given longitude/latitude pair (in degrees) to x/y values.
     */
    public double[] projectPoint(double x, double y, double z) {
        double[] res = new double[3];
        // getX and getY take radians. For example, 180 degrees becomes π.
        double lon = x * Math.PI / 180.0;
        double lat = y * Math.PI / 180.0;

        res[0] = getX(lon, lat);
        res[1] = getY(lon, lat);
        res[2] = z;

        return res;
    }

    public double[] projectPoint(double x, double y) {
        double[] res = new double[2];
        double lon = x * Math.PI / 180.0;
        double lat = y * Math.PI / 180.0;

        res[0] = getX(lon, lat);
        res[1] = getY(lon, lat);

        return res;
    }

    /**
     * This method takes arrays of longitudes, latitudes (in degrees) and z
     * values and converts them into a three dimensional cartesian coordinate
     * frame.
     * 
     * @param x
     *        an array of longitude points (in degrees).
     * @param y
     *        an array of latitude points (in degrees).
     * @param z
     *        an array of z values.
     * @return a three-row array of x, y and z cartesian coordinates.
     */
    public double[][] projectPath(double[] x, double[] y, double[] z, int n) {
        double[][] res = new double[3][n];
        for (int i = 0; i < n; i++) {
            double lon = x[i] * Math.PI / 180.0;
            double lat = y[i] * Math.PI / 180.0;
            res[0][i] = getX(lon, lat);
            res[1][i] = getY(lon, lat);
            res[2][i] = z[i];
        }
        return res;
    }

    /**
     * This method takes arrays of longitudes and latitudes (in degrees) and
     * converts them into two dimensional cartesian coordinate frame.
     * 
     * @param x
     *        an array of longitude points (in degrees).
     * @param y
     *        an array of latitude points (in degrees).
     * @return an two-row array of x and y cartesian coordinates.
     */
    public double[][] projectPath(double[] x, double[] y, int n) {
        double[][] res = new double[2][n];
        for (int i = 0; i < n; i++) {
            double lon = x[i] * Math.PI / 180.0;
            double lat = y[i] * Math.PI / 180.0;
            res[0][i] = getX(lon, lat);
            res[1][i] = getY(lon, lat);
        }
        return res;
    }

    public void projectPoints(double[] x, double[] y, double[] z, int n) {
        for (int i = 0; i < n; i++) {
            // The z array is left untouched. Both lon and lat are taken from the original x/y
            // before either array slot is overwritten.
            double lon = x[i] * Math.PI / 180.0;
            double lat = y[i] * Math.PI / 180.0;
            x[i] = getX(lon, lat);
            y[i] = getY(lon, lat);
        }
    }

    public void projectPoints(double[] x, double[] y, int n) {
        for (int i = 0; i < n; i++) {
            double lon = x[i] * Math.PI / 180.0;
            double lat = y[i] * Math.PI / 180.0;
            x[i] = getX(lon, lat);
            y[i] = getY(lon, lat);
        }
    }

    protected abstract double getX(double lon, double lat);

    protected abstract double getY(double lon, double lat);

    // THIS IS ONLY FOR INTERNAL USE!!!!! IOTHERWISE THE LATITUDE WILL BE
    // COMPLETELY
    // INCORRECT!!!!
    public double boundLatitude(double lat) {
        // Values are clamped, never wrapped: 100 becomes 90 and -95 becomes -90.
        if (lat < -90.0)
            return -90.0;
        else if (lat > 90.0)
            return 90.0;
        else
            return lat;
    }

    // THIS IS ONLY FOR INTERNAL USE!!!!! IOTHERWISE THE LONGITUDE WILL BE
    // COMPLETELY
    // INCORRECT!!!!
    public double boundLongitude(double lon) {
        if (lon < -180.0)
            return -180.0;
        else if (lon > 180.0)
            return 180.0;
        else
            return lon;
    }

    public double getLongitudalDistance(double lat, double east, double west) {
        // lat, east and west reach getX unconverted, so they must already be in the units getX
        // takes. The walk starts at west and steps upward, so west is expected to be the lesser
        // bound. For example, west -30 and east 30 give ten steps of 6, and the |getX| differences
        // are summed.
        double delta = Math.abs((east - west) / DELTA_CONSTANT);

        double leftEdge = west;
        double distance = 0.0;

        for (int x = 0; x < DELTA_CONSTANT; x++) {
            distance += Math.abs(getX(leftEdge + delta, lat) - getX(leftEdge, lat));
            leftEdge += delta;
        }

        if (distance < 0.0) return -1.0;
        
        return distance;
    }

    public double getLatitudalDistance(double lon, double north, double south) {
        // This is the same walk along a meridian. It starts at south and steps upward, so south is
        // the lesser bound, and the arguments reach getY unconverted.
        double delta = Math.abs((north - south) / DELTA_CONSTANT);

        double leftEdge = south;
        double distance = 0.0;

        for (int x = 0; x < DELTA_CONSTANT; x++) {
            distance += Math.abs(getY(lon, leftEdge + delta) - getY(lon, leftEdge));
            leftEdge += delta;
        }

        if (distance < 0.0) return -1.0;
        
        return distance;
    }
}
