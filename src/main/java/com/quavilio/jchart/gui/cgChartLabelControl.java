/*
 * Edits a chart label's text color, font and horizontal and vertical margins, after the visibility
 * row that cgChartVisualControl builds, keeping each edit in a field until ok() writes it to the
 * label. cancel() discards edits not yet applied: the superclass clears and rebuilds, then these
 * rows are re-added from the label's current values.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgChartLabel;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

@Deprecated
public class cgChartLabelControl extends cgChartVisualControl
{
	private Color _text;
	private Font _font;
	private Double _h;
	private Double _v;
	/**
	 * Holds only this class's labels and editors; super.setEnabled handles the components of the
	 * visibility row.
	 */
	private List<JComponent> _components = new ArrayList<JComponent>();
	private boolean _enabled = true;

	public cgChartLabelControl(cgChartLabel chartVisual)
	{
		super(chartVisual);
		// Runs after super(...) has added the visibility row and the field initializers have
		// created _components, so the label rows follow that row.
		buildControl(chartVisual);
	}

	public cgChartLabel getChartVisual()
	{
		return (cgChartLabel)super.getChartVisual();
	}

	public void ok()
	{
		cgChartLabel chartVisual = getChartVisual();
		if(_font != null)
			chartVisual.setFont(_font);		
		if(_text != null)
			chartVisual.setTextColor(_text);
		if(_h != null)
			chartVisual.setHorizomtalMargin(_h);
		if(_v != null)
			chartVisual.setVerticalMargin(_v);
		// Called last because the superclass applies visibility and then invalidates the visual,
		// so the invalidation follows every setter above.
		super.ok();
	}
	
	public void cancel()
	{
		// super.cancel() removes every child, these rows included, and rebuilds only the
		// visibility row; the next line re-adds the label rows.
		super.cancel();
		buildControl(getChartVisual());
		// Needed again because the superclass validated before the label rows were added.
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
		return _enabled && super.isEnabled();
	}
	
	private void buildControl(cgChartLabel chartVisual)
	{
		_components.clear();
		_text = chartVisual.getTextColor();
		JComponent button = cgControlUtils.buildColorChooserButton(_text, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						// A null value keeps the color already held; the other three editors below
						// treat null the same way.
						if(newValue != null)
							_text = (Color)newValue;
					}
				});
		JLabel text = cgControlUtils.buildLabel(ResourceLoader.getString("@412TEXT_TEXT_COLOR") + ": ");
		_components.add(button);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, button);
		_font = chartVisual.getFont();
		button = cgControlUtils.buildFontChooserButton(_font, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_font = (Font)newValue;
					}
				});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@413TEXT_FONT") + ": ");
		_components.add(button);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, button);
		_h = chartVisual.getHorizomtalMargin();
		JComponent box = cgControlUtils.buildNumberSpinner(_h, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_h = (Double)newValue;
					}
				});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@434TEXT_HORIZONTAL_MARGIN") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, box);
		_v = chartVisual.getVerticalMargin();
		box = cgControlUtils.buildNumberSpinner(_v, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_v = (Double)newValue;
					}
				});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@435TEXT_VERTICAL_MARGIN") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, box);
	}
}
