package com.quavilio.util.gui.coloreditor;

import com.quavilio.util.i18n.ResourceLoader;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A colour chooser panel with red, green, blue and alpha sliders, put in place of the
 * RGB panel of the colour chooser by {@link cgColorChooserFactory} on old runtimes,
 * whose RGB panel knows no alpha.
 */
class RGBAlphaChooserPanel extends AbstractColorChooserPanel {

	private static final long serialVersionUID = 1L;

	private final JSlider[] _sliders = new JSlider[4];

	/** True while the sliders are set from the model, so they do not write back. */
	private boolean _updating;

	RGBAlphaChooserPanel() {
	}

	@Override
	protected void buildChooser() {
		String[] keys = { "@112.BUTTON.RED", "@113.BUTTON.GREEN", "@114.BUTTON.BLUE", "@115.BUTTON.ALPHA" };
		setLayout(new GridLayout(4, 2));
		ChangeListener listener = new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				if (!_updating) {
					getColorSelectionModel().setSelectedColor(new Color(_sliders[0].getValue(),
							_sliders[1].getValue(), _sliders[2].getValue(), _sliders[3].getValue()));
				}
			}
		};
		for (int i = 0; i < 4; i++) {
			_sliders[i] = new JSlider(0, 255, 255);
			_sliders[i].setMajorTickSpacing(85);
			_sliders[i].setPaintLabels(true);
			_sliders[i].addChangeListener(listener);
			add(new JLabel(ResourceLoader.getString(keys[i])));
			add(_sliders[i]);
		}
	}

	@Override
	public void updateChooser() {
		Color c = getColorFromModel();
		if (c == null || _sliders[0] == null) {
			return;
		}
		_updating = true;
		try {
			_sliders[0].setValue(c.getRed());
			_sliders[1].setValue(c.getGreen());
			_sliders[2].setValue(c.getBlue());
			_sliders[3].setValue(c.getAlpha());
		} finally {
			_updating = false;
		}
	}

	@Override
	public String getDisplayName() {
		return "RGB";
	}

	@Override
	public Icon getSmallDisplayIcon() {
		return null;
	}

	@Override
	public Icon getLargeDisplayIcon() {
		return null;
	}
}
