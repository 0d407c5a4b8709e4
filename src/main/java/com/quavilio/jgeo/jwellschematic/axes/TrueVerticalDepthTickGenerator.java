/*
 * Turns the compression strategy's measured-depth set into rounded true vertical depth tick values
 * by converting pairs of set values through the wellbore trajectory. The set is read as start/end
 * pairs. At an even index, next converts the pair and returns the Y of the first trajectory point.
 * At the following odd index, it reuses that stored trajectory and returns the Y of the last
 * point, so next must run in order from reset. Tick positions and types use the same even-spacing
 * scheme as the compressed generator. A failed conversion ends iteration until the next reset.
 */
package com.quavilio.jgeo.jwellschematic.axes;

import com.quavilio.jgeo.jwellschematic.shapes.DepthIntervalCompressionStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.DeviatedNormalizedDepthIntervalCompressionStrategy;
import com.quavilio.jgeo.wellbore.model.measurement.Point3D;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory3D;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectoryException;
import com.quavilio.util.axes.TickGenerator;
import com.quavilio.util.units.Units;

/**
 * Generates true vertical depth ticks for the depth interval set of a
 * compression strategy.
 */
public class TrueVerticalDepthTickGenerator implements TickGenerator
{
	private DepthIntervalCompressionStrategy _compressionStrategy;
	private boolean _horizontal;
	private WellboreTrajectory _wbTrajectory;
	private Units _units;
	// trajectory positions used to get tvd startpoint, endpoint
	private Trajectory3D _trajectory;
	private int _depth_interval_index = 0;
	private boolean deviated;
	/**
	 * Cleared when a conversion throws; hasNext then reports false until reset sets it again.
	 */
	private boolean _canConvert = true;

	public TrueVerticalDepthTickGenerator(
			DepthIntervalCompressionStrategy compressionStrategy,
			WellboreTrajectory wbTrajectory, Units units, boolean horizontal)
	{
		// Pairs of values are expected, but this check runs only when assertions are enabled.
		assert (compressionStrategy.getDepthIntervalSetSize() % 2 == 0);
		_compressionStrategy = compressionStrategy;
		_horizontal = horizontal;
		_wbTrajectory = wbTrajectory;
		_units = units;
		this.deviated = false;
	}

	public void setIsShowingDeviation(boolean showing)
	{
		deviated = showing;
	}

	public Object next()
	{
		Double tvdValue;

		// Example: index 0 converts values 0 and 1 and returns the start depth, and index 1
		// returns the end depth from that same conversion.
		if ((_depth_interval_index % 2) == 0)
		{
			/*
			 * even index: convert the measured depth interval and use the
			 * start point of the resulting trajectory
			 */
			Double _mdStart = _compressionStrategy
					.getDepthIntervalSetValue(_depth_interval_index);
			Double _mdEnd = null;
			try
			{
				_mdEnd = _compressionStrategy
						.getDepthIntervalSetValue(_depth_interval_index + 1);
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				// On the last entry of an odd-length set there is no partner, so a zero-length
				// interval is converted.
				_mdEnd = _mdStart;
			}
			try
			{
				_trajectory = _wbTrajectory.convert(
						new MeasuredDepthInterval(_mdStart.doubleValue(),
								_mdEnd.doubleValue(), _units));
				Point3D startPoint = _trajectory.getPoints().get(0);

				tvdValue = new Double(startPoint.getY());
			}
			catch (WellboreTrajectoryException e)
			{
				// This tick returns null and the index is not advanced, so the failed value is not
				// retried in this pass.
				System.out.println(e.getMessage());
				_canConvert = false;
				return null;
			}
		}
		else
		{
			// Uses the trajectory converted at the preceding even index, so this branch depends on
			// that call having run first.
			Point3D endPoint = _trajectory.getPoints().get(
					_trajectory.getPoints().size() - 1);
			tvdValue = new Double(endPoint.getY());
		}
		_depth_interval_index++;
		// Math.round returns a long, so the result is a boxed Long; for example, a depth of 1523.6
		// yields 1524.
		return Math.round(tvdValue.doubleValue());
	}

	public boolean isHorizontal()
	{
		return _horizontal;
	}

	public boolean hasNext()
	{
		if (!_canConvert)
			return false;
		if ((_depth_interval_index) < (_compressionStrategy.getDepthIntervalSetSize()))
			return true;
		return false;
	}

	public double getTickPosition()
	{
		double intervalSize;
		if (!deviated)
		{
			int size = _compressionStrategy.getDepthIntervalSetSize();
			Double lastModelPosition = _compressionStrategy
					.getDepthIntervalSetValue(size - 1);
			// Example: six values ending at 1000 give 200 per gap, so after the fourth next the
			// tick sits at 3 * 200 = 600.
			intervalSize = lastModelPosition.doubleValue() / (size - 1);
		}
		else
		{
			// Requires the deviated strategy type whenever deviation is shown; any other strategy
			// makes this cast throw.
			DeviatedNormalizedDepthIntervalCompressionStrategy strat = (DeviatedNormalizedDepthIntervalCompressionStrategy) _compressionStrategy;
			intervalSize = strat.getProjectedIntervalHeight();
		}
		double compressedDepth = ((_depth_interval_index - 1) * intervalSize);
		return compressedDepth;
	}

	public int getTickType()
	{
		int tick_type = 2;
		int size = _compressionStrategy.getDepthIntervalSetSize();
		if ((_depth_interval_index - 1) == 0)
		{
			tick_type = 1;
		}
		if ((_depth_interval_index - 1) == size - 1)
		{
			tick_type = 3;
		}

		return tick_type;
	}

	public int getTickGrade()
	{
		int tick_grade = 0;

		return tick_grade;
	}

	public void reset(double modelStart, double modelStop, double min,
			double max, double scale)
	{
		// Re-enables conversion so that a failure in one pass does not block the next one; the
		// range and scale arguments are ignored.
		_depth_interval_index = 0;
		_canConvert = true;

	}
}
