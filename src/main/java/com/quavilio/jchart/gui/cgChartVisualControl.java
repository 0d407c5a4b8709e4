/*
 * Provides the base editor panel for a chart visual: one visibility checkbox whose changes are
 * kept in a field until ok() applies them and invalidates the visual. cancel() removes the panel's
 * children and rebuilds the row from the visual, and cgChartLabelControl appends its own rows
 * after this one.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgChartVisual;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

@Deprecated
public class cgChartVisualControl extends JPanel implements cgChartControl
{
	private cgChartVisual _chartVisual;
	private Boolean _visible;
	private List<JComponent> _components;
	private boolean _enabled;

	public cgChartVisualControl(cgChartVisual chartVisual)
	{
		_chartVisual = chartVisual;
		setLayout(new GridBagLayout());
		// Created before buildControl runs, because buildControl clears and then fills it.
		_components = new ArrayList<JComponent>();
		_enabled = true;

		buildControl(chartVisual);
	}

	public JComponent getAsComponent()
	{
		return this;
	}

	public cgChartVisual getChartVisual()
	{
		return _chartVisual;
	}

	public void ok()
	{
		if(_visible != null)
			_chartVisual.setVisible(_visible);

		// Runs on every ok(), whether or not visibility was set.
		_chartVisual.invalidate();
	}

	public void cancel()
	{
		removeAll();
		buildControl(getChartVisual());
		validate();
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		for(int i = 0; i < _components.size(); i++)
			_components.get(i).setEnabled(enabled);
		_enabled = enabled;
	}

	public boolean isEnabled()
	{
		// True only when both this class's flag and the component's own enabled state are set.
		return _enabled && super.isEnabled();
	}

	public String getName()
	{
		// Null when no visual was given.
		return (_chartVisual != null) ? _chartVisual.getName() : null;
	}

	public void paint(Graphics g)
	{
		if(cgChartGUIManager.isAntiAliasingEnabled())
		{
			// The cast assumes a Graphics2D is passed in; the hints are set before super.paint so
			// the painting it does uses them.
			Graphics2D g2 = (Graphics2D)g;
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		}

		super.paint(g);
	}

	private void buildControl(cgChartVisual chartVisual)
	{
		_components.clear();
		_visible = chartVisual.isVisible();
		JComponent box = cgControlUtils.buildCheckBox(_visible, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_visible = (Boolean)newValue;
					}
				});
		JLabel text = cgControlUtils.buildLabel(ResourceLoader.getString("@422TEXT_VISIBLE") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, box);
	}
}
