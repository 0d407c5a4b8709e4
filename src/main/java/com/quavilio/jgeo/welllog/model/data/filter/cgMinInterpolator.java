package com.quavilio.jgeo.welllog.model.data.filter;

/**
 * Returns, for each output depth, the smallest non-null raw value within the smoothing distance.
 */
public final class cgMinInterpolator extends cgSmoothingInterpolator {
	/**
	 * cgMinInterpolator constructor.
	 * 
	 * @param params cgFilterParameters
	 */
	public cgMinInterpolator(cgFilterParameters params) {
		super(params);
	}

	/**
	 * Applies minimum-value interpolation filter with specified filter
	 * parameters to the input curve values and outputs filter on the input
	 * depths.
	 * 
	 * @param raw_depths double[] Depths of the input curve values.
	 * @param raw_values double[] Input curve values.
	 * @param filtered_depths double[] Depths to output filtered curve values on.
	 * @param null_value double Input curve null values.
	 * 
	 * @return double[] filter result values.
	 */
	public double[] filter(double raw_depths[], double raw_values[], double filtered_depths[], double null_value) {
		int count = filtered_depths.length;
		double[] filtered_values = new double[count];
		int depth_idx = 0;

		for (int i = 0; i < count; i++) {
			depth_idx = search(raw_depths, depth_idx, raw_depths.length - 1, filtered_depths[i], 0);
			if (isDefaultNullValue(raw_depths, raw_values, null_value, filtered_depths[i], depth_idx)) {
				filtered_values[i] = null_value;
			} else {
				filtered_values[i] = getFilteredValue(raw_depths, raw_values, null_value, filtered_depths[i], depth_idx);
			}
		}

		return filtered_values;
	}

	/**
	 * Applies smoothed minimum algorithm to the raw data.
	 * 
	 * @return double Filtered value.
	 */
	private double getFilteredValue(double raw_depths[], double raw_values[], double null_value, double depth_ref,
			int depth_idx) {
		float gap_radius = getFilterParameters().getGapDistance() / 2;
		float smoothing_distance = getFilterParameters().getSmoothingDistance();

		int sidx;
		// Walks up until a sample lies at or beyond the distance, so the window may include one
		// sample outside it.
		for (sidx = depth_idx; ((sidx > 0) && (depth_ref - raw_depths[sidx] < smoothing_distance)); sidx--);
		int eidx;
		for (eidx = depth_idx; ((eidx < raw_depths.length - 1) && (raw_depths[eidx + 1] - depth_ref < smoothing_distance)); eidx++);
		// No other sample is in the window, so the nearer raw sample is used only within
		// gap_radius; otherwise this falls through to null.
		if (eidx == sidx) {
			if (sidx < raw_depths.length - 1) {
				if (Math.abs(depth_ref - raw_depths[sidx]) <= Math.abs(raw_depths[sidx + 1] - depth_ref)) {
					if (Math.abs(depth_ref - raw_depths[sidx]) <= gap_radius) {
						return raw_values[sidx];
					}
				} else if (Math.abs(raw_depths[sidx + 1] - depth_ref) <= gap_radius) {
					return raw_values[sidx + 1];
				}
			} else if ((raw_depths[eidx] - depth_ref < 0.0) && ((depth_ref - raw_depths[eidx]) > gap_radius)) {
				return null_value;
			} else {
				return raw_values[eidx];
			}
		} else if (eidx > sidx) {
			// Trims the boundary samples; the window includes depths exactly at the distance.
			for (; ((depth_ref - raw_depths[sidx]) > smoothing_distance); sidx++);
			for (; ((raw_depths[eidx] - depth_ref) > smoothing_distance); eidx--);

			if (sidx == eidx) {
				return raw_values[sidx];
			} else if (sidx > eidx) {
				return null_value;
			} else {
				// Starts above any real value; num only records whether any non-null value was
				// seen.
				double filtered = Double.MAX_VALUE;
				int num = 0;

				for (int i = sidx; i <= eidx; i++) {
					if ((raw_values[i] != null_value) && (filtered > raw_values[i])) {
						filtered = raw_values[i];
						num++;
					}
				}

				if (num < 1) {
					return null_value;
				} else {
					return filtered;
				}
			}
		} else {
			throw new UnsupportedOperationException("Wrong search result: start > end");
		}

		return null_value;
	}
}
