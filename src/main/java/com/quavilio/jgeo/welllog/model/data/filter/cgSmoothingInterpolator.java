package com.quavilio.jgeo.welllog.model.data.filter;

/**
 * Holds the parameters and the search and gap test shared by the interpolators.
 */
public abstract class cgSmoothingInterpolator implements cgFilter {
	private cgFilterParameters _params;

	/**
	 * cgSmoothingInterpolator constructor.
	 * 
	 * @param params cgFilterParameters
	 */
	public cgSmoothingInterpolator(cgFilterParameters params) {
		_params = params;
	}

	/**
	 * Get filter parameters.
	 * 
	 * @return cgFilterParameters
	 */
	public cgFilterParameters getFilterParameters() {
		return _params;
	}

	/**
	 * Set filter parameters. After calling this method filtering algorithm
	 * should be reinitialized.
	 * 
	 * @param params cgFilterParameters
	 */
	public void setFilterParameters(cgFilterParameters params) {
		_params = params;
	}

	/**
	 * Binary search function.
	 */
	protected int search(double[] data, int start, int end, double key, int round) {
		if (key <= data[0]) {
			return 0;
		} else if (key >= data[data.length - 1]) {
			return data.length - 1;
		}

		while (start <= end) {
			// The unsigned shift keeps the midpoint right if start + end overflows.
			int index = (start + end) >>> 1;

			double d1 = data[index];
			double d2;
			// The catch covers index at the final element, treating it as a zero-width interval.
			try {
				d2 = data[index + 1];
			} catch (Exception x) {
				d2 = d1;
			}

			if ((key >= d1) && (key <= d2)) {
				if (key == d1) {
					return index;
				} else if (key == d2) {
					return index + 1;
				} else {
					return index + round;
				}
			} else if (key > d1) {
				// The bracket spans two elements, so the bounds move to index, not index ± 1;
				// start must not lie past the key.
				start = index;
			} else {
				end = index;
			}
		}

		throw new ArrayStoreException("Binary search has failed to find the specified key position: " + key);
	}

	/**
	 * Returns true if data point is to be treated as a default null point. A
	 * null value is determined depending on the data gap distance.
	 * 
	 * @param raw_depths double[] Depths of the input curve values.
	 * @param raw_values double[] Input curve values.
	 * @param null_value double Input curve null values.
	 * @param depth_ref double Geometric central point of the current area.
	 * @param depth_idx int Position of the scheduled depth in the input depth
	 *            values.
	 * 
	 * @return boolean True if the data point is considered null.
	 */
	protected boolean isDefaultNullValue(double raw_depths[], double raw_values[], double null_value, double depth_ref,
			int depth_idx) {
		final double EPS = 1e-10;
		double value_ref;
		float gap_distance = getFilterParameters().getGapDistance();

		// An exact depth hit is judged by that sample alone.
		if (depth_ref == raw_depths[depth_idx]) {
			value_ref = raw_values[depth_idx];
		} else if ((depth_idx != 0) && (depth_idx != raw_depths.length - 1)) {
			// null value depends only on the regular depth points
			for (; raw_depths[depth_idx] == raw_depths[depth_idx + 1]; depth_idx++);

			float gap_radius = getFilterParameters().getGapDistance() / 2;

			// average of the neighbouring values within the gap radius
			double pred = raw_depths[depth_idx];
			double nxtd = raw_depths[depth_idx + 1];
			double prev = null_value;
			double nxtv = null_value;

			// Raw samples spaced at least gap_distance apart make the point null whatever their
			// values.
			if (nxtd - pred >= gap_distance) {
				return true;
			}
			if ((raw_values[depth_idx] != null_value) && (depth_ref - pred <= gap_radius)) {
				prev = raw_values[depth_idx];
			}
			if ((raw_values[depth_idx + 1] != null_value) && (nxtd - depth_ref < gap_radius)) {
				nxtv = raw_values[depth_idx + 1];
			}

			if ((prev != null_value) && (nxtv != null_value)) {
				// This plain average is only used to test for null.
				value_ref = (prev + nxtv) / 2;
			} else if (depth_ref - pred < nxtd - depth_ref) {
				value_ref = prev;
			} else {
				value_ref = nxtv;
			}
		} else {
			// At the first or last index without an exact hit, that sample's value is used.
			value_ref = raw_values[depth_idx];
		}

		// With a null estimate, each side is searched within gap_distance for a non-null sample;
		// if either side has none, the point is null.
		if (Math.abs(value_ref - null_value) < EPS) {
			int sidx;
			boolean found = false;

			for (sidx = depth_idx; sidx >= 0; sidx--) {
				if (depth_ref - raw_depths[sidx] <= gap_distance) {
					if (raw_values[sidx] != null_value) {
						found = true;
						break;
					}
				} else {
					break;
				}
			}
			if (!found) {
				return true;
			}

			found = false;

			int eidx;
			for (eidx = depth_idx + 1; eidx <= raw_depths.length - 1; eidx++) {
				if (raw_depths[eidx] - depth_ref <= gap_distance) {
					if (raw_values[eidx] != null_value) {
						found = true;
						break;
					}
				} else {
					break;
				}
			}
			if (!found) {
				return true;
			}
			// Null if the run of null samples between the two found values spans the gap distance,
			// e.g. gap 5 and nulls from 12 to 16 give 4, so the point is not null.
			return (Math.abs(raw_depths[eidx - 1] - raw_depths[sidx + 1]) < gap_distance) ? false : true;
		} else {
			return false;
		}
	}
}
