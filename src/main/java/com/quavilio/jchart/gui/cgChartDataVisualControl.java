/*
 * Swing control that edits the vertical orientation of a data visual and, when the visual has one,
 * its data attribute. Edits are kept in fields and written to the visual only in ok(). cancel()
 * rebuilds the widgets from the visual's stored values. Every widget this class adds is listed in
 * _components so that setEnabled reaches them too.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.gui.attributes.cgChartDataAttributeControl;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

@Deprecated
public class cgChartDataVisualControl extends cgChartVisualControl {
	private cgChartDataAttributeControl _dataAttribute;
	/**
	 * Pending orientation. It stays null when the control is built without the vertical option, so
	 * ok() then leaves the visual's orientation as it is.
	 */
	private Boolean _vertical;
	private boolean _withVertical;
	/**
	 * Widgets added by this class; setEnabled switches each of them along with the panel itself.
	 */
	private List<JComponent> _components;
	/**
	 * Own enabled flag; isEnabled reports true only when both this flag and the superclass agree.
	 */
	private boolean _enabled;

	public cgChartDataVisualControl(cgChartDataVisual chartVisual, boolean withVertical) {
		super(chartVisual);
		_components = new ArrayList<JComponent>();
		_enabled = true;
		_withVertical = withVertical;
		buildControl(chartVisual, withVertical);
	}

	@Override
	public cgChartDataVisual getChartVisual() {
		return (cgChartDataVisual) super.getChartVisual();
	}

	@Override
	public void ok() {
		if (_vertical != null) {
			// Own edits are written before super.ok() runs.
			getChartVisual().setVertical(_vertical);
		}
		if (_dataAttribute != null) {
			_dataAttribute.ok();
		}
		super.ok();
	}

	@Override
	public void cancel() {
		super.cancel();
		// Rebuilding after super.cancel() resets the checkbox and _vertical to the value stored in
		// the visual, which drops the unsaved choice.
		buildControl(getChartVisual(), _withVertical);
		validate();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (int i = 0; i < this._components.size(); i++) {
			_components.get(i).setEnabled(enabled);
		}
		_enabled = enabled;
	}

	public boolean isEnabled() {
		return _enabled && super.isEnabled();
	}

	protected void buildDataAttributeControl(cgChartDataVisual chartVisual) {
		if (chartVisual.getDataAttribute() != null) {
			_dataAttribute = new cgChartDataAttributeControl(chartVisual.getDataAttribute());
			_components.add(_dataAttribute);
			cgControlUtils.addOneComponent(this, _dataAttribute);
		}
	}

	private void buildControl(cgChartDataVisual chartVisual, boolean withVertical) {
		// Starting from an empty list keeps a rebuild from listing the same widgets twice.
		_components.clear();
		if (withVertical == true) {
			_vertical = chartVisual.isVertical();

			JComponent box = cgControlUtils.buildCheckBox(_vertical, new cgControlUtils.ComponentListener() {
				@Override
				public void valueChanged(Object newValue) {
					// A null value keeps the last valid choice.
					if (newValue != null) {
						_vertical = (Boolean) newValue;
					}
				}
			});

			JLabel text = cgControlUtils.buildLabel(ResourceLoader.getString("@408TEXT_VERTICAL_ORIENTATION") + ": ");
			_components.add(box);
			_components.add(text);
			cgControlUtils.addTwoComponents(this, text, box);
		}
	}

}
