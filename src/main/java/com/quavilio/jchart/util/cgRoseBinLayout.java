package com.quavilio.jchart.util;

/**
 * Stores Rose Diagram bin configuration
 */
public class cgRoseBinLayout {

	private int _angleBinsCount;

	private int _distanceBinsCount;

	private double _distanceBinWidth;

	private double _distanceStart;

	/**
	 * Creates new bin configuration
	 * 
	 * @param angleBinsCount Number of bins on angular axis
	 * @param distanceBinsCount Number of bins on distance axis
	 * @param distanceBinWidth Width of distance bin
	 * @param distanceStart Distance axis start
	 */
	public cgRoseBinLayout(int angleBinsCount, int distanceBinsCount, double distanceBinWidth, double distanceStart) {
		// Values are stored unchecked; cgRoseDataFactory divides 360 by the angle bin count and
		// divides distances by the bin width, so both must be non-zero.
		_angleBinsCount = angleBinsCount;
		_distanceBinsCount = distanceBinsCount;
		_distanceBinWidth = distanceBinWidth;
		_distanceStart = distanceStart;
	}

	/**
	 * Gets number of bins on angle axis
	 * 
	 * @return Number of bins
	 */
	public int getAngleBinsCount() {
		return _angleBinsCount;
	}

	/**
	 * Gets number of bins on distance axis
	 * 
	 * @return Number of bins
	 */
	public int getDistanceBinsCount() {
		return _distanceBinsCount;
	}

	/**
	 * Gets distance axis start
	 * 
	 * @return Distance axis start
	 */
	public double getDistanceStart() {
		return _distanceStart;
	}

	/**
	 * Gets distance bin width
	 * 
	 * @return Distance bin width
	 */
	public double getDistanceBinWidth() {
		return _distanceBinWidth;
	}

}
