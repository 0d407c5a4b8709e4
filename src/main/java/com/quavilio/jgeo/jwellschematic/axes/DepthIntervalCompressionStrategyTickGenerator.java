/*
 * Yields the depth-interval-set values between the entries closest to a model start depth and a
 * model stop depth, and places each tick at its stored value. reset maps both depths to the
 * nearest set indices and parks the cursor one before the start index. Successive next calls then
 * return the entries from the start index through the stop index inclusive, and after that next
 * throws NoSuchElementException. getTickPosition and getTickType describe the entry that next
 * returned last.
 */
package com.quavilio.jgeo.jwellschematic.axes;

import com.quavilio.jgeo.jwellschematic.shapes.DepthIntervalCompressionStrategy;
import com.quavilio.util.axes.TickGenerator;

import java.util.NoSuchElementException;

public class DepthIntervalCompressionStrategyTickGenerator implements
		TickGenerator
{

	private DepthIntervalCompressionStrategy _my_comp_strat;
	private double _model_start = Double.NaN;
	private double _model_stop = Double.NaN;
	private double _tick_min = Double.NaN;
	private double _tick_max = Double.NaN;
	private double _scale = Double.NaN;
	private double _min_tick_dist = 100;
	private double _tick_step = Double.NaN;
	/**
	 * Before the first reset the cursor and both indices are 0, so hasNext is false until reset is
	 * called.
	 */
	private int _val_index = 0;
	private int _tick_index_start = 0;
	private int _tick_index_stop = 0;

	public DepthIntervalCompressionStrategyTickGenerator(
			DepthIntervalCompressionStrategy compressionStrategy)
	{
		_my_comp_strat = compressionStrategy;
	}

	/*
	 * @see
	 * com.quavilio.util.axes.TickGenerator#next()
	 */
	public final Object next()
	{
		Object next_obj = null;
		if (hasNext())
		{
			_val_index++;
			next_obj = _my_comp_strat
					.getDepthIntervalSetValue(_current_array_depth_index());
			return next_obj;
		}
		else
			throw new NoSuchElementException();
	}

	/*
	 * @see
	 * com.quavilio.util.axes.TickGenerator#hasNext()
	 */
	public final boolean hasNext()
	{
		// The cursor is tested before it advances, so one more next is allowed while it sits just
		// below the stop index, and that call returns the stop entry.
		boolean has_next_val = _current_array_depth_index() < _tick_index_stop;
		return has_next_val;
	}

	/*
	 * @see
	 * com.quavilio.util.axes.TickGenerator#getTickPosition()
	 */
	public double getTickPosition()
	{
		int current_tick_pos = _current_array_depth_index();
		// The position is the set value itself, re-read at the cursor, so it equals what next just
		// returned.
		double rtn_tick_pos = _my_comp_strat
				.getDepthIntervalSetValue(current_tick_pos);
		return rtn_tick_pos;
	}

	/*
	 * @see
	 * com.quavilio.util.axes.TickGenerator#getTickType()
	 */
	public final int getTickType()
	{
		int rtn_tick_type = 2;
		// The absolute array index of the current entry is compared with the absolute start and
		// stop indices.
		if (_current_array_depth_index() == _tick_index_start)
			rtn_tick_type = 1;
		else if (_current_array_depth_index() == _tick_index_stop)
			rtn_tick_type = 3;
		return rtn_tick_type;
	}

	/*
	 * @see
	 * com.quavilio.util.axes.TickGenerator#getTickGrade()
	 */
	public final int getTickGrade()
	{
		return 0;
	}

	/*
	 * @see
	 * com.quavilio.util.axes.TickGenerator#reset(double, double, double,
	 * double, double)
	 */
	public final void reset(double modelStart, double modelStop, double min,
			double max, double scale)
	{

		_tick_step = Math.abs(_min_tick_dist / scale);

		_tick_index_start = _my_comp_strat
				.getClosestDepthIntervalSetIndex(modelStart);
		_tick_index_stop = _my_comp_strat
				.getClosestDepthIntervalSetIndex(modelStop);

		_scale = scale;
		// Set to -1 so the first next lands exactly on the start index; with start 3 and stop 5
		// the generator yields indices 3, 4 and 5.
		_val_index = -1;

	}

	private int _current_array_depth_index()
	{
		int rtn_index = _tick_index_start + _val_index;
		return rtn_index;
	}

}
