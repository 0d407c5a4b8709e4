package com.quavilio.jgeo.welllog.model.data.filter;

/**
 * Smooths a curve with an exponentially weighted average. The raw data is first resampled onto an
 * even grid, and then averaged over passes from both sides of each output depth.
 */
public final class cgEWAInterpolator extends cgSmoothingInterpolator {
	/**
	 * Weight of the newest sample in each pass; 0.6 keeps 40% of the running value per step.
	 */
	private double alpha = 0.6;

	/**
	 * cgEWAInterpolator constructor.
	 * 
	 * @param params cgFilterParameters
	 */
	public cgEWAInterpolator(cgFilterParameters params) {
		super(params);
	}

	/**
	 * Applies exponentially weighted average filter (EWA) with specified filter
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
		double[] filtered_values = new double[filtered_depths.length];
		float smoothing_distance = getFilterParameters().getSmoothingDistance();
		float smoothing_resolution = getFilterParameters().getSmoothingResolution();

		// Number of grid steps in the smoothing distance, e.g. distance 3 and resolution 1 give 3;
		// the resolution must be positive.
		int smoothing_size = Math.round(smoothing_distance / smoothing_resolution);
		// The grid is padded by smoothing_size on both ends so the window around every output
		// index stays in bounds, e.g. 10 outputs and size 3 give 16 grid points.
		int interp_size = filtered_depths.length + smoothing_size * 2;
		// Output i is centred at filtered_depths[0] + i * resolution, so output depths are
		// expected to be spaced by the smoothing resolution.
		double interp_start = filtered_depths[0] - smoothing_resolution * smoothing_size;
		double interp_values[] = getInterpolatedValues(raw_depths, raw_values, interp_size, interp_start, null_value);

		int depth_idx = 0;

		for (int i = 0; i < filtered_depths.length; i++) {
			// The previous index is the lower search bound, so filtered_depths must be ascending.
			depth_idx = search(raw_depths, depth_idx, raw_depths.length - 1, filtered_depths[i], 0);
			// The gap test runs on the raw data, so gaps stay null even though the grid has values
			// there.
			if (isDefaultNullValue(raw_depths, raw_values, null_value, filtered_depths[i], depth_idx)) {
				filtered_values[i] = null_value;
			} else {
				filtered_values[i] = getFilteredValue(interp_values, i + smoothing_size, smoothing_size, null_value);
			}
		}

		return filtered_values;
	}

	/**
	 * Applies EWA filtering algorithm to the interpolated data.
	 * 
	 * @param interp_values double[] interpolated input data.
	 * @param smooth_idx int Smoothed chunk index.
	 * @param smooth_size int Smoothed chunk size in interpolated data.
	 * @param null_value double Values to be considered as nulls.
	 * 
	 * @return double Filtered value.
	 */
	private double getFilteredValue(double interp_values[], int smooth_idx, int smooth_size, double null_value) {
		// The up pass runs from the window top down to the centre, and the down pass from the
		// bottom up to it. Each pass is seeded by its first non-null sample; null_value means the
		// pass found nothing.
		double up_smoothed = null_value;
		double down_smoothed = null_value;
		boolean found = false;

		for (int i = smooth_idx - smooth_size; i <= smooth_idx; i++) {
			if (!found) {
				if (interp_values[i] != null_value) {
					found = true;
					up_smoothed = interp_values[i];
				}
			} else if (interp_values[i] != null_value) {
				// For example, running value 10 and new sample 20 give 0.6*20 + 0.4*10 = 16.
				up_smoothed = alpha * interp_values[i] + (1.0 - alpha) * up_smoothed;
			}
		}

		found = false;

		for (int i = smooth_idx + smooth_size; i >= smooth_idx; i--) {
			if (!found) {
				if (interp_values[i] != null_value) {
					found = true;
					down_smoothed = interp_values[i];
				}
			} else if (interp_values[i] != null_value) {
				down_smoothed = alpha * interp_values[i] + (1.0 - alpha) * down_smoothed;
			}
		}

		// A real value within 1e-10 of null_value counts as no data.
		if (Math.abs(up_smoothed - null_value) < 0.0000000001 && Math.abs(down_smoothed - null_value) < 0.0000000001) {
			return null_value;
		}

		if (Math.abs(up_smoothed - null_value) < 0.0000000001) {
			return down_smoothed;
		}

		if (Math.abs(down_smoothed - null_value) < 0.0000000001) {
			return up_smoothed;
		}

		// For example, up 16 and down 12 give 14.
		return (up_smoothed + down_smoothed) / 2.0;
	}

	/**
	 * Interpolates the input data with the resolution of the output depths.
	 * Function uses unevenly spaced linear interpolation.
	 */
	private double[] getInterpolatedValues(double raw_depths[], double raw_values[], int interp_size, double interp_start,
			double null_value) {
		double interp_values[] = new double[interp_size];
		float smoothing_resolution = getFilterParameters().getSmoothingResolution();

		for (int i = 0; i < interp_size; i++) {
			double depth_ref = interp_start + smoothing_resolution * i;
			// Grid points outside the raw depth range take the first or last raw value.
			if (depth_ref <= raw_depths[0]) {
				interp_values[i] = raw_values[0];
			} else if (depth_ref >= raw_depths[raw_depths.length - 1]) {
				interp_values[i] = raw_values[raw_values.length - 1];
			} else {
				interp_values[i] = getInterpolatedValue(raw_depths, raw_values, depth_ref, null_value);
			}
		}

		return interp_values;
	}

	/**
	 * Linear interpolation method.
	 */
	private double getInterpolatedValue(double raw_depths[], double raw_values[], double depth_ref, double null_value) {
		// A neighbour farther than half the gap distance is not used.
		float gap_radius = getFilterParameters().getGapDistance() / 2;

		int depth_idx = search(raw_depths, 0, raw_depths.length - 1, depth_ref, 0);
		double value_ref;

		if (depth_ref == raw_depths[depth_idx]) {
			value_ref = raw_values[depth_idx];
		} else {
			// Skips duplicate depths so pred and nxtd differ, because interpolate throws on equal
			// depths.
			for (; raw_depths[depth_idx] == raw_depths[depth_idx + 1]; depth_idx++);

			// linear interpolation
			double pred = raw_depths[depth_idx];
			double nxtd = raw_depths[depth_idx + 1];
			double prev = null_value;
			double nxtv = null_value;

			// The previous sample is kept at exactly gap_radius, but the next one only when
			// strictly closer.
			if ((raw_values[depth_idx] != null_value) && (depth_ref - pred <= gap_radius)) {
				prev = raw_values[depth_idx];
			}
			if ((raw_values[depth_idx + 1] != null_value) && (nxtd - depth_ref < gap_radius)) {
				nxtv = raw_values[depth_idx + 1];
			}

			if ((prev != null_value) && (nxtv != null_value)) {
				value_ref = interpolate(pred, prev, nxtd, nxtv, depth_ref);
			} else if (depth_ref - pred < nxtd - depth_ref) {
				value_ref = prev;
			} else {
				value_ref = nxtv;
			}
		}

		return value_ref;
	}

	/**
	 * Interpolates linearly the data value for the specified point.
	 */
	private double interpolate(double d1, double v1, double d2, double v2, double d) {
		// For example, (0, 10) and (2, 20) at depth 0.5 give 12.5.
		if (d1 == d2) {
			throw new UnsupportedOperationException("Two interpolated depths have the same value");
		}

		double v;

		if (v1 == v2) {
			v = v1;
		} else {
			v = v1 + (v2 - v1) * (d - d1) / (d2 - d1);
		}

		return v;
	}
}
