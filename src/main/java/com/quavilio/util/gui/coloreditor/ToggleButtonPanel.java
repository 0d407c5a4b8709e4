package com.quavilio.util.gui.coloreditor;

import com.quavilio.util.i18n.ResourceLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Two toggle buttons under a colour-map tab that switch the tab between the colour
 * buttons and the colour diagram. The colour panel is shown first; the shown panel
 * sits in the centre of the tab.
 */
class ToggleButtonPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JPanel _colorPanel;

	private final JPanel _diagramPanel;

	ToggleButtonPanel(JPanel colorPanel, JPanel diagramPanel) {
		_colorPanel = colorPanel;
		_diagramPanel = diagramPanel;

		JToggleButton colorsButton = new JToggleButton(ResourceLoader.getString("@165.BUTTON.COLORS"), true);
		JToggleButton diagramButton = new JToggleButton(ResourceLoader.getString("@166.BUTTON.DIAGRAM"));
		ButtonGroup group = new ButtonGroup();
		group.add(colorsButton);
		group.add(diagramButton);
		colorsButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				swap(_diagramPanel, _colorPanel);
				// The diagram may have changed the colours the buttons show.
				for (Component c : _colorPanel.getComponents()) {
					if (c instanceof ColoredButtonPanel) {
						((ColoredButtonPanel) c).updateColorButtons();
					}
				}
			}
		});
		diagramButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				swap(_colorPanel, _diagramPanel);
			}
		});
		add(colorsButton);
		add(diagramButton);
	}

	private static void swap(JPanel hidden, JPanel shown) {
		Container parent = hidden.getParent();
		if (parent == null) {
			return;
		}
		parent.remove(hidden);
		parent.add(shown, BorderLayout.CENTER);
		parent.validate();
		parent.repaint();
	}
}
