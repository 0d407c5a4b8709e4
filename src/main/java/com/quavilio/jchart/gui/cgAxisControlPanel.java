/*
 * Builds a Swing panel that holds one axis-editing control for each data visual of a chart frame,
 * and passes ok and cancel on to each of them. With exactly one data visual, a single
 * cgChartAxisControlPanel built from the frame alone becomes the only card. With any other count,
 * one control per axis config becomes a card named by the config's toString, and a combo box
 * switches between the cards. The card panel, with the combo above it when there is more than one
 * data visual, is laid out with FormLayout and centred horizontally between glue.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.annotations.cgFrameAxisConfig;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class cgAxisControlPanel extends JPanel implements cgChartControl {

	private cgChartFrameVisual _chartFrame;
	/**
	 * Holds only the child controls that returned a component, in the order they were added as
	 * cards; ok and cancel go through this list.
	 */
	private List<cgChartControl> _chartControls;

	public cgAxisControlPanel(cgChartFrameVisual frame) {
		_chartFrame = frame;
		init();
	}

	private void init() {
		final JPanel cards = new JPanel(new CardLayout());
		_chartControls = new ArrayList<cgChartControl>();
		JComponent comboBox = cgControlUtils.buildComboBox();
		DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
		int counts = _chartFrame.getNumberOfDataVisual();
		// With one data visual no combo items are added, and the layout step below also leaves the
		// combo out, so the single card is always shown.
		if (counts == 1) {
			cgChartControl control = new cgChartAxisControlPanel(_chartFrame);
			if (control.getAsComponent() != null) {
				_chartControls.add(control);
				cards.add(control.getAsComponent(), "data visual");
			}
		} else {
			for (int i = 0; i < counts; i++) {
				cgFrameAxisConfig config = _chartFrame.getDataChartConfig(i);
				cgChartControl control = new cgChartAxisControlPanel(
						_chartFrame, config);
				if (control.getAsComponent() != null) {
					// The card name must equal config.toString(), because the item listener shows
					// the card named by the selected item's toString.
					cards.add(control.getAsComponent(), config.toString());
					_chartControls.add(control);
					// Configs whose control has no component are left out of both the cards and
					// the combo, so every combo item has a matching card.
					comboModel.addElement(config);
				}
			}

			((JComboBox) comboBox).setModel(comboModel);
			((JComboBox) comboBox).setEditable(false);
			((JComboBox) comboBox).addItemListener(new ItemListener() {

				// This runs for both the deselected and the selected item; Swing sends the
				// deselect first, so the card left showing is the new selection's.
				public void itemStateChanged(ItemEvent e) {
					CardLayout cl = (CardLayout) ((cards).getLayout());
					cl.show(cards, e.getItem().toString());
				}
			});

		}

		/* layout */
		FormLayout layout = new FormLayout(
				"fill:default:grow, 3dlu, fill:default:grow",
				"0dlu, p, 3dlu, p, 3dlu, p");
		PanelBuilder builder = new PanelBuilder(layout);
		builder.setDefaultDialogBorder();
		CellConstraints cc = new CellConstraints();
		int x = 1;
		int y = 2;
		// With more than one data visual the combo takes row 2 and spans columns 1 to 2, and the
		// cards move to row 4 across all three columns; otherwise the cards sit in row 2 and rows
		// 4 and 6 stay empty.
		if (_chartFrame.getNumberOfDataVisual() > 1) {
			builder.add(comboBox, cc.xyw(x, y, 2));
			y += 2;
		}
		builder.add(cards, cc.xyw(x, y, 3));
		JPanel panel = builder.getPanel();
		// The size cap stops the X_AXIS BoxLayout from stretching the form, so the glue on each
		// side keeps it centred.
		panel.setMaximumSize(new Dimension(400, 440));
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(Box.createGlue());
		add(panel);
		add(Box.createGlue());
	}

	@Override
	public void ok() {
		for (cgChartControl cc : _chartControls)
			cc.ok();
	}

	@Override
	public void cancel() {
		for (cgChartControl cc : _chartControls)
			cc.cancel();
	}

	@Override
	public JComponent getAsComponent() {
		// This returns this panel, whose child controls ok and cancel act on, and null when no
		// child control produced a component. This panel has zero children when there are zero
		// data visuals.
		if (_chartControls.size() > 0)
			return this;
		return null;
	}

}
