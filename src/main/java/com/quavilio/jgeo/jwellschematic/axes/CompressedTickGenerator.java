/*
 * Walks the compression strategy's depth-interval set in order, returning each stored depth as a
 * tick value placed at evenly spaced compressed positions. Callers call reset, then next, then
 * getTickPosition and getTickType. The last two read the index that next has already advanced, so
 * they describe the tick just returned. The spacing is the last set value divided by the number of
 * gaps. After setIsShowingDeviation(true), the spacing comes from the deviated strategy's
 * projected interval height instead.
 */
package com.quavilio.jgeo.jwellschematic.axes;

import com.quavilio.jgeo.jwellschematic.shapes.DepthIntervalCompressionStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.DeviatedNormalizedDepthIntervalCompressionStrategy;
import com.quavilio.util.axes.TickGenerator;

/**
 * Generates ticks for the depth interval set of a compression strategy.
 */
public class CompressedTickGenerator implements TickGenerator
{
	private DepthIntervalCompressionStrategy compressionStrategy;
	private boolean horizontal;
	/**
	 * When true, the strategy must be a DeviatedNormalizedDepthIntervalCompressionStrategy, or the
	 * cast in getTickPosition throws ClassCastException.
	 */
	private boolean deviated;
	private int depth_interval_index;

	public CompressedTickGenerator(
			DepthIntervalCompressionStrategy compressionStrategy,
			boolean horizontal)
	{
		this.depth_interval_index=0;
		this.compressionStrategy = compressionStrategy;
		this.horizontal = horizontal;
		this.deviated = false;

	}

	public void setIsShowingDeviation(boolean deviated)
	{
		this.deviated = deviated;
	}

	public Object next()
	{

			Double modelNext = compressionStrategy
					.getDepthIntervalSetValue(depth_interval_index);
			double decompressedNext = modelNext.doubleValue();
			depth_interval_index=depth_interval_index+1;
			return new Double(decompressedNext);

	}

	public boolean isHorizontal()
	{
		return horizontal;
	}

	public boolean hasNext()
	{
		if ((depth_interval_index)<(compressionStrategy.getDepthIntervalSetSize()))
			return true;

		return false;
	}

	public double getTickPosition()
	{
		double intervalSize;
		if(!deviated)
		{
			int size=compressionStrategy.getDepthIntervalSetSize();
			Double lastModelPosition=compressionStrategy.getDepthIntervalSetValue(size-1);
			// Example: with 5 values ending at 400 each gap is 100, so after the second next the
			// tick sits at (2 - 1) * 100 = 100.
			intervalSize=lastModelPosition.doubleValue()/(size-1);
		}else
		{
			DeviatedNormalizedDepthIntervalCompressionStrategy strat = (DeviatedNormalizedDepthIntervalCompressionStrategy) compressionStrategy;
			intervalSize=strat.getProjectedIntervalHeight();
		}
		double compressedDepth = ((depth_interval_index-1) * intervalSize);
		return compressedDepth;
	}

	public int getTickType()
	{
		int tick_type = 2;
		int size=compressionStrategy.getDepthIntervalSetSize();
		// Type 1 marks the first tick after reset, type 3 the last. Type 2 is used for the others.
		if ((depth_interval_index-1) == 0)
		{
			tick_type = 1;
		}
		// If the set has one entry, this check overrides the previous one and the single tick is
		// type 3.
		if ((depth_interval_index-1) == size-1)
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

	/**
	 * Only rewinds the index; the range and scale arguments are ignored, so every pass yields the
	 * whole set.
	 */
	public void reset(double modelStart, double modelStop, double min,
			double max, double scale)
	{
		depth_interval_index=0;

	}
}
