package com.quavilio.util.gui.coloreditor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * Listens to the committed value of the number-of-colours field of a
 * {@link ColoredButtonPanel} and resizes the panel's colour array to it.
 */
class NumberOfColorsEditorListener implements PropertyChangeListener {

	private final ColoredButtonPanel _panel;

	NumberOfColorsEditorListener(JPanel panel) {
		_panel = (ColoredButtonPanel) panel;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		Object value = evt.getNewValue();
		if (value instanceof Number) {
			_panel.setNumOfColors(((Number) value).intValue());
		}
	}
}
