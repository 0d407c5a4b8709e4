/*
 * Walks the slots of a cgGroup and returns one label per visited slot, with that slot's axis
 * position, for drawing axis ticks. reset must run first: it turns the minimum on-screen spacing
 * into a whole stride of groups, so labels that would crowd are skipped. next returns a label and
 * then moves _current past it, so getTickPosition and getTickType describe the tick just returned
 * by subtracting _step back. In cyclic mode labels repeat by index modulo their count; otherwise
 * iteration stops when the labels run out.
 */
package com.quavilio.jchart.util;

import com.quavilio.jchart.model.cgGroup;
import com.quavilio.util.axes.TickGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class cgGroupLabelsTickGenerator implements TickGenerator {

	private List<String> _labels;

	private double _span;

	private cgGroup _group;

	private boolean _cyclic;

	private int _current;

	private int _step;

	public cgGroupLabelsTickGenerator(cgGroup group, List<String> labels) {
		this(group, labels, false);
	}

	public cgGroupLabelsTickGenerator(cgGroup group, List<String> labels, boolean cyclic) {
		this(group, labels, cyclic, 0.0);
	}
	
	public cgGroupLabelsTickGenerator(cgGroup group, List<String> labels, boolean cyclic, double minSpan) {
		// Labels are copied into a list owned by this generator.
		_labels = new ArrayList<String>(labels.size());
		_labels.addAll(labels);
		_group = group;
		_cyclic = cyclic;
		_span = minSpan;
	}

	public void reset(final double modelStart, final double modelStop, final double min, final double max, final double scale) {
		_current = 0;

		// Converts the minimum spacing from screen units into model units. For example, _span 30
		// and scale 10 give modelStep 3.
		double modelStep = Math.abs(_span / scale);

		// Rounds up to whole groups. With group width 1.2, 3 / 1.2 = 2.5 becomes 3, so every third
		// group is labelled. With the default minSpan of 0 this gives 0, which is clamped to 1.
		_step = (int) Math.ceil(modelStep / _group.getGroupWidth());

		if (_step < 1)
			_step = 1;
	}

	public boolean hasNext() {
		if (_current < _group.getGroupCount() && !_cyclic && _current >= _labels.size())
			return false;

		return _current < _group.getGroupCount();
	}

	public Object next() {
		if (hasNext()) {
			Object retVal = _labels.get(_current % _labels.size());

			_current += _step;

			return retVal;
		} else
			throw new NoSuchElementException();
	}

	public double getTickPosition() {
		double start = 0.0;
		if(cgGroup.GroupOrigin.AT_GROUP_CENTER.equals(_group.getGroupOrigin()))
			start = 0.5*_group.getGroupWidth();

		// For example, with group width 2 and centered origin, after a next that left _current at
		// 4 with _step 2, the tick is slot 2 at 1 + 2 * 2 = 5.
		return start+_group.getGroupWidth()*(_current - _step);
	}

	public int getTickType() {
		// Returns 1 for the first slot, 3 for the slot of the last label and 2 for any other.
		if (_current - _step == 0)
			return 1;

		if (_current - _step == _labels.size() - 1)
			return 3;

		return 2;
	}

	public int getTickGrade() {
		return 0;
	}

}
