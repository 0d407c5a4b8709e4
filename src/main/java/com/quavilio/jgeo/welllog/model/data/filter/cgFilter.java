package com.quavilio.jgeo.welllog.model.data.filter;

/**
 * A curve filter. The implementations shown expect parallel raw arrays with ascending depths, and
 * they return one value per filtered depth, holding null_value where no data is accepted.
 */
public interface cgFilter {
	/**
	 * Gets filter parameters.
	 * 
	 * @return cgFilterParameters
	 */
	public cgFilterParameters getFilterParameters();

	/**
	 * Sets filter parameters. After calling this method filtering algorithm
	 * should be reinitialized for the new parameters.
	 * 
	 * @param parameters cgFilterParameters
	 */
	public void setFilterParameters(cgFilterParameters parameters);

	/**
	 * Applies filter with specified filter parameters to the input curve values
	 * and outputs filter on the input depths.
	 * 
	 * @param raw_depths double[] Depths of the input curve values.
	 * @param raw_values double[] Input curve values.
	 * @param filtered_depths double[] Depths to output filtered curve values on.
	 * @param null_value double Input curve null values.
	 * 
	 * @return double[] filter result values.
	 */
	public double[] filter(double[] raw_depths, double[] raw_values, double[] filtered_depths, double null_value);
}
