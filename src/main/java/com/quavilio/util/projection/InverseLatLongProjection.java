/*
 * Converts projected x/y map coordinates back to longitude and latitude in degrees. Subclasses
 * supply getLong and getLat in radians, and each projectPoint, projectPath and projectPoints
 * variant passes their results through Math.toDegrees. The point and path forms copy z through
 * unchanged, while the in-place projectPoints forms leave z untouched. Distance queries are not
 * supported for inverse projections.
 */
package com.quavilio.util.projection;

import com.quavilio.util.i18n.ResourceLoader;

/**
 * <p>
 * Title: InverseLatLongProjection
 * </p>
 * <p>
 * Description: This class is a skeletal implementation for inverse lat/long
 * projections.
 * </p>
 * 
 */
public abstract class InverseLatLongProjection extends LatLongProjection {
	protected InverseLatLongProjection(String units) {
		super(units);
	}

	public double[] projectPoint(double x, double y, double z) {
		double[] res = new double[3];

		res[0] = Math.toDegrees(getLong(x, y));
		res[1] = Math.toDegrees(getLat(x, y));
		res[2] = z;

		return res;
	}
	
	public double[] projectPoint(double x, double y) {
		double[] res = new double[2];

		res[0] = Math.toDegrees(getLong(x, y));
		res[1] = Math.toDegrees(getLat(x, y));

		return res;
	}
	
	/**
	 * Row 0 holds longitudes, row 1 latitudes and row 2 the copied z values; only the first n
	 * entries of each input are read, so every array must hold at least n values.
	 */
	public double[][] projectPath(double[] x, double[] y, double[] z, int n) {
		double[][] res = new double[3][n];
		
		for (int i = 0; i < n; i++) {

				res[0][i] = Math.toDegrees(getLong(x[i], y[i]));
				res[1][i] = Math.toDegrees(getLat(x[i], y[i]));
				res[2][i] = z[i];

		}

		return res;
	}
	
	public double[][] projectPath(double[] x, double[] y, int n) {
		double[][] res = new double[2][n];
		
		for (int i = 0; i < n; i++) {

				res[0][i] = Math.toDegrees(getLong(x[i], y[i]));
				res[1][i] = Math.toDegrees(getLat(x[i], y[i]));

		}

		return res;
	}
	
	/**
	 * The z array is accepted for interface symmetry but never read or written.
	 */
	public void projectPoints(double[] x, double[] y, double[] z, int n) {
		for (int i = 0; i < n; i++) {
			// compute both from the original x/y before overwriting
			double lon = Math.toDegrees(getLong(x[i], y[i]));
			double lat = Math.toDegrees(getLat(x[i], y[i]));
			x[i] = lon;
			y[i] = lat;
		}
	}
	
	public void projectPoints(double[] x, double[] y, int n) {
		for (int i = 0; i < n; i++) {
			// compute both from the original x/y before overwriting
			double lon = Math.toDegrees(getLong(x[i], y[i]));
			double lat = Math.toDegrees(getLat(x[i], y[i]));
			x[i] = lon;
			y[i] = lat;
		}
	}

	protected abstract double getLong(double x, double y);

	protected abstract double getLat(double x, double y);

	/**
	 * Returns the localized degrees label from the resource bundle, ignoring the units passed to
	 * the constructor or set later.
	 */
	public String getUnitsInProjectionSpace() {
		return ResourceLoader.getString("@161.DEGREES"); //$NON-NLS-1$
	}

	/**
	 * Always throws UnsupportedOperationException, as does getLatitudalDistance below.
	 */
	public double getLongitudalDistance(double lat, double east, double west) {
		throw new UnsupportedOperationException();
	}

	public double getLatitudalDistance(double lon, double north, double south) {
		throw new UnsupportedOperationException();
	}
}
