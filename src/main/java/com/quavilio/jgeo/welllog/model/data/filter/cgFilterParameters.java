package com.quavilio.jgeo.welllog.model.data.filter;

/**
 * Three distances in the curve's depth units, read again on every filter call.
 */
public abstract class cgFilterParameters {

	/**
	 * Get the observation resolution.
	 * 
	 * @return float
	 */
	public abstract float getSmoothingResolution();

	/**
	 * Get the observation distance.
	 * 
	 * @return float
	 */
	public abstract float getSmoothingDistance();

	/**
	 * Get the gap length.
	 * 
	 * @return float
	 */
	public abstract float getGapDistance();
}
