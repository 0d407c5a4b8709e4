/*
 * Edits whether an axis visual shows its labels, its ticks and its baseline, each through a
 * checkbox. buildControl reads each flag from the visual into a Boolean field and adds a labelled
 * checkbox whose listener updates that field. ok writes the fields back to the visual before
 * calling super.ok. cancel calls super.cancel and then rebuilds from the visual, which resets the
 * fields and drops unapplied edits. _components lets setEnabled switch every checkbox and label
 * together.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgChartAxisVisual;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

@Deprecated
public class cgChartAxisControl extends cgChartVisualControl {

	/**
	 * These hold the checkbox edits until ok, which skips any field that is null.
	 */
	private Boolean _labelsVisible, _ticksVisible, _baselineVisible;

	private List<JComponent> _components = new ArrayList<JComponent>();

	private boolean _enabled = true;

	public cgChartAxisControl(cgChartAxisVisual chartVisual) {
		super(chartVisual);
		buildControl(chartVisual);
	}

	public cgChartAxisVisual getChartVisual() {
		return (cgChartAxisVisual) super.getChartVisual();
	}

	public void ok() {
		cgChartAxisVisual chartVisual = getChartVisual();
		if (_labelsVisible != null)
			chartVisual.setLabelsVisible(_labelsVisible);
		if (_ticksVisible != null)
			chartVisual.setTicksVisible(_ticksVisible);
		if (_baselineVisible != null)
			chartVisual.setBaseLineVisible(_baselineVisible);
		super.ok();
	}

	public void cancel() {
		// The rebuild happens after super.cancel, so the checkboxes show the visual's state as it
		// is after the superclass rollback.
		super.cancel();
		buildControl(getChartVisual());
		this.validate();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (int i = 0; i < _components.size(); i++)
			_components.get(i).setEnabled(enabled);
		_enabled = enabled;
	}

	/**
	 * Returns true only when this control's own flag and the superclass state are both enabled.
	 */
	public boolean isEnabled() {
		return _enabled && super.isEnabled();
	}

	private void buildControl(cgChartAxisVisual chartVisual) {
		_components.clear();
		// labels
		_labelsVisible = chartVisual.isLabelsVisible();
		JComponent box = cgControlUtils.buildCheckBox(_labelsVisible, new cgControlUtils.ComponentListener() {

					public void valueChanged(Object newValue) {
						// Null values are ignored, so the field keeps the last non-null value the
						// checkbox reported.
						if (newValue != null)
							_labelsVisible = (Boolean) newValue;
					}
				});
		JLabel text = cgControlUtils.buildLabel(ResourceLoader
				.getString("@431TEXT_AXIS_LABELS_VISIBLE") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, box);
		// ticks
		_ticksVisible = chartVisual.isTicksVisible();
		box = cgControlUtils.buildCheckBox(_ticksVisible,
				new cgControlUtils.ComponentListener() {

					public void valueChanged(Object newValue) {
						if (newValue != null)
							_ticksVisible = (Boolean) newValue;
					}
				});
		text = cgControlUtils.buildLabel(ResourceLoader
				.getString("@432TEXT_AXIS_TICKS_VISIBLE") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, box);

		// baseline
		_baselineVisible = chartVisual.isBaseLineVisible();
		box = cgControlUtils.buildCheckBox(_baselineVisible, new cgControlUtils.ComponentListener() {

					public void valueChanged(Object newValue) {
						if (newValue != null)
							_baselineVisible = (Boolean) newValue;
					}
				});
		text = cgControlUtils.buildLabel(ResourceLoader
				.getString("@436TEXT_AXIS_BASELINE_VISIBLE") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, box);
	}

}
