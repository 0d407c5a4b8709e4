package com.quavilio.jchart.util;

import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgImmutableDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates datasources for rose diagrams.
 */
public class cgRoseDataFactory {

	/**
	 * Creates new histogram datasource from the angles and distances. Angle axis
	 * represents direction and has range <0,360>.
	 * 
	 * @param angles Angles array (as double)
	 * @param distances Distance array (as double)
	 * @param layout Bin layout
	 * @return Rose Diagram Histogram datasource
	 */
	public cgChartDataSource createHistogram(double[] angles, double[] distances, final cgRoseBinLayout layout) {
		// Result holds a single series of angle-major bins.
		List<double[]> data = new ArrayList<double[]>(1);
		data.add(computeDataArray(angles, distances, layout));

		return new cgImmutableDataSource(data, null, null);
	}

	/**
	 * Creates new rose diagram datasource from the angles, 
	 * distances (bins index) and additional values (grouped inside
	 * bins).
	 * 
	 * @param angles Direction bin index
	 * @param distances Distance bin index
	 * @param values Values grouped inside bins
	 * @param layout Bin layout
	 * @return datasource
	 */
	public cgChartDataSource createDataSourceFromValues(int[] angles, int[] distances, float[] values,
			final cgRoseBinLayout layout) {
		List<double[]> data = new ArrayList<double[]>(1);

		data.add(computeDataArray(angles, distances, values, layout));

		return new cgImmutableDataSource(data, null, null);
	}

	private void add(int index, double value, double[] bins) {
		// Indexes at or past the end are ignored.
		if (bins.length > index) {
			// Bins start as NaN to mark empty; the first value replaces NaN because NaN plus
			// anything stays NaN. Unfilled bins remain NaN, not 0.
			if (!Double.isNaN(bins[index]))
				bins[index] += value;
			else
				bins[index] = value;
		}
	}

	private double[] computeDataArray(double[] angles, double[] distances, final cgRoseBinLayout layout) {
		if (angles.length != distances.length)
			throw new IllegalArgumentException("Angles and distances must have equal size");

		int angleBinsCount = layout.getAngleBinsCount();
		int distanceBinsCount = layout.getDistanceBinsCount();

		// Bin index is angleBin * distanceBinsCount + distanceBin; with 4 distance bins, angle bin
		// 2 and distance bin 1 give index 9.
		int binsCount = angleBinsCount * distanceBinsCount;

		double[] bins = new double[binsCount];

		for (int i = 0; i < binsCount; i++)
			bins[i] = Double.NaN;

		double distanceStart = layout.getDistanceStart();
		double distanceBinWidth = layout.getDistanceBinWidth();

		double distanceEnd = distanceStart + distanceBinsCount * distanceBinWidth;

		int itemsCount = angles.length;
		double azimuth = 360.0 / angleBinsCount;

		for (int i = 0; i < itemsCount; i++) {
			double currentDistance = distances[i];

			// Both range ends are inclusive.
			if (Double.isNaN(angles[i]) || Double.isNaN(currentDistance) || currentDistance < distanceStart || currentDistance > distanceEnd)
				continue;

			double currentAngle = normalizeAngle(angles[i]);
			// Example: 8 angle bins give an azimuth of 45, so an angle of 100 falls in bin 2.
			int currentAngleBin = (int) (currentAngle / azimuth);
			int currentDistanceBin = (int) ((currentDistance - distanceStart) / distanceBinWidth);
			if (currentDistanceBin >= distanceBinsCount)
				currentDistanceBin = distanceBinsCount - 1;

			int dataIndex = currentAngleBin * distanceBinsCount + currentDistanceBin;

			// Each item counts 1.0, making the bins a histogram of counts.
			if (dataIndex < binsCount)
				add(dataIndex, 1.0, bins);
		}

		return bins;
	}

	private double[] computeDataArray(int[] angles, int[] distances, float[] values, final cgRoseBinLayout layout) {
		if (angles.length != distances.length)
			throw new IllegalArgumentException("Angles and distances must have equal size");

		if (distances.length != values.length)
			throw new IllegalArgumentException("Distances and values must have equal size");

		int angleBinsCount = layout.getAngleBinsCount();
		int distanceBinsCount = layout.getDistanceBinsCount();

		int binsCount = angleBinsCount * distanceBinsCount;

		double[] bins = new double[binsCount];

		for (int i = 0; i < binsCount; i++)
			bins[i] = Double.NaN;

		int itemsCount = angles.length;

		for (int i = 0; i < itemsCount; i++) {
			int currentAngleBin = angles[i];
			int currentDistanceBin = distances[i];
			float currentValue = values[i];

			// NaN values and bin indexes at or beyond the layout counts are skipped.
			if (Float.isNaN(currentValue) || currentDistanceBin >= distanceBinsCount || currentAngleBin >= angleBinsCount)
				continue;

			int dataIndex = currentAngleBin * distanceBinsCount + currentDistanceBin;

			// Values landing in the same bin are summed.
			if (dataIndex < binsCount)
				add(dataIndex, currentValue, bins);
		}

		return bins;
	}

	private double normalizeAngle(double angle) {
		// Examples: -30 becomes 330 and 725 becomes 5; NaN passes both loops unchanged.
		while (angle < 0)
			angle += 360.0;

		while (angle >= 360.0)
			angle -= 360.0;

		return angle;
	}

}
