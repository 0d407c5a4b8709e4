/*
 * Builds the page that gathers the controls of a chart frame's data visuals. With one data visual,
 * its control is shown directly. With several, a combo box of axis configs switches a CardLayout
 * between the configs' controls, each card named by config.toString(). ok and cancel go to every
 * collected control, and getAsComponent returns null when no data visual supplied a control.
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

/**
 * Control panel of data visual shape
 *
 */
public class cgDataVisualControlPanel extends JPanel implements cgChartControl
{
	private cgChartFrameVisual _chartFrame;
	/**
	 * Holds only the non-null controls, in the order found; ok and cancel walk this list.
	 */
	private List<cgChartControl> _chartControls;

	public cgDataVisualControlPanel(cgChartFrameVisual frame)
	{
		_chartFrame = frame;
		init();
	}

	private void init()
	{
		final JPanel cards = new JPanel(new CardLayout());
		_chartControls = new ArrayList<cgChartControl>();

		// Always built, but placed in the layout only when there are several data visuals.
		JComponent comboBox = cgControlUtils.buildComboBox();
		DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
		int counts = _chartFrame.getNumberOfDataVisual();
		
		if (counts == 1)
		{
			cgChartControl control = _chartFrame.getDataVisual().getControl();
			if (control != null)
			{
				_chartControls.add(control);
				cards.add(control.getAsComponent(), "data visual");
			}
		}
		else
		{
			for (int i=0; i<counts; ++i)
			{
				cgFrameAxisConfig config = _chartFrame.getDataChartConfig(i);
				cgChartControl control = config.getDataVisual().getControl();
				
				if (control != null)
				{
					cards.add(control.getAsComponent(), config.toString());
					_chartControls.add(control);
				}
				
				comboModel.addElement(config);
			}
			
			((JComboBox) comboBox).setModel(comboModel);
			((JComboBox) comboBox).setEditable(false);
			((JComboBox) comboBox).addItemListener(new ItemListener(){
				// A selection change fires a deselect event and then a select event, and each
				// shows its item's card, so the card of the new selection ends up shown. A config
				// with no control has no card, and showing its name changes nothing.
				public void itemStateChanged(ItemEvent e)
				{
					CardLayout cl = (CardLayout) cards.getLayout();
					cl.show(cards, e.getItem().toString());
				}
			});
		}

		FormLayout layout = new FormLayout(
				"fill:default:grow, 3dlu, fill:default:grow", 			// columns
				"0dlu, p, 3dlu, p, 3dlu, p"); 					// rows

		PanelBuilder builder = new PanelBuilder(layout);
		builder.setDefaultDialogBorder();
		CellConstraints cc = new CellConstraints();

		int x = 1;
		// Row 1 is a zero-height spacer, so content starts at row 2; when the combo takes row 2,
		// the cards move down to row 4.
		int y = 2;
		if (_chartFrame.getNumberOfDataVisual() > 1)
		{
			builder.add(comboBox, cc.xyw(x, y, 2));
			y += 2;
		}

		builder.add(cards, cc.xyw(x, y, 3));

		JPanel panel = builder.getPanel();
		// The 400-pixel cap, with glue on both sides in an X_AXIS BoxLayout, keeps the form
		// centred instead of stretched across the tab.
		panel.setMaximumSize(new Dimension(400, 400));
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(Box.createGlue());
		add(panel);
		add(Box.createGlue());
	}

	public void ok()
	{
		for (int i=0; i<_chartControls.size(); i++)
			_chartControls.get(i).ok();
	}

	public void cancel()
	{
		for (int i=0; i<_chartControls.size(); i++)
			_chartControls.get(i).cancel();
	}

	public JComponent getAsComponent()
	{
		if (_chartControls.size() > 0)
		{
			return this;
		}

		return null;
	}
}
