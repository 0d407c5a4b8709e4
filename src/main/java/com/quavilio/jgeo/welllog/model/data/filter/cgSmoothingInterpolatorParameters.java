package com.quavilio.jgeo.welllog.model.data.filter;

/**
 * Values are in the curve's depth units and are never negative.
 */
public class cgSmoothingInterpolatorParameters extends cgFilterParameters {
	private float _resolution = 1f;
	private float _distance = 3f;
	private float _gap = 5f;

	/**
	 * Constructor of the class.
	 * 
	 * @param resolution float Observation resolution.
	 * @param distance float Observation distance.
	 * @param gap float Gap distance.
	 */
	public cgSmoothingInterpolatorParameters(float resolution, float distance, float gap) {
		// Non-positive input is stored as 0. A zero resolution cannot be used by the EWA filter,
		// which divides by it. A zero gap makes every interior depth without an exact raw hit
		// null.
		_resolution = (resolution <= 0f) ? 0f : resolution;
		_distance = (distance <= 0f) ? 0f : distance;
		_gap = (gap <= 0f) ? 0f : gap;
	}

	/**
	 * Get the observation resolution.
	 * 
	 * @return float
	 */
	public float getSmoothingResolution() {
		return _resolution;
	}

	/**
	 * Set the observation resolution.
	 * 
	 * @param resolution float
	 */
	public void setSmoothingResolution(float resolution) {
		_resolution = (resolution <= 0f) ? 0f : resolution;
	}

	/**
	 * Get the observation distance.
	 * 
	 * @return float
	 */
	public float getSmoothingDistance() {
		return _distance;
	}

	/**
	 * Set the observation distance.
	 * 
	 * @param distance float
	 */
	public void setSmoothingDistance(float distance) {
		_distance = (distance <= 0f) ? 0f : distance;
	}

	/**
	 * Get the gap length.
	 * 
	 * @return float
	 */
	public float getGapDistance() {
		return _gap;
	}

	/**
	 * Set the gap length.
	 * 
	 * @param gap float
	 */
	public void setGapDistance(float gap) {
		_gap = (gap <= 0f) ? 0f : gap;
	}
}
