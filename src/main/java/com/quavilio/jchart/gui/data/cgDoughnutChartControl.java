/*
 * Builds a Swing editor for a doughnut or pie visual and holds each edited property in a pending
 * field until ok() writes it back. buildControl seeds every field from the visual, builds one
 * widget per field and registers all widgets and labels in _components, so setEnabled can reach
 * them. Each widget listener overwrites its field with non-null values only. ok() copies each
 * non-null field to the visual before delegating to the superclass. cancel() discards pending
 * edits by rebuilding everything from the visual's current state.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartDataVisualControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.data.cgDoughnutChartVisual;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.border.Border;

/**
 * Chart specific control for cgDoughnutChartVisual.
 */

@Deprecated
public class cgDoughnutChartControl extends cgChartDataVisualControl
{
	public cgDoughnutChartControl(cgDoughnutChartVisual chartVisual, boolean withInnerRadius)
	{
		super(chartVisual, false);
		// The flag is stored before the first build because cancel() rebuilds with the same flag,
		// so the inner radius row keeps the same layout.
		_withInnerRadius = withInnerRadius;
		buildControl(chartVisual, _withInnerRadius);
	}
	public cgDoughnutChartVisual getChartVisual()
	{
		return (cgDoughnutChartVisual)super.getChartVisual();
	}
	public void ok()
	{
		// Each setter runs only for a field that holds a value, so a property whose control was
		// never built leaves the visual untouched.
		cgDoughnutChartVisual chartVisual = getChartVisual();
		if (_radius != null)
			chartVisual.setRadius(_radius);
		if (_innerRadius != null)
			chartVisual.setInnerRadius(_innerRadius);
		if (_shiftSliceType != null)
			chartVisual.setShiftSliceType(_shiftSliceType);
		if (_shiftSliceIndex != null)
			chartVisual.setShiftSliceIndex(_shiftSliceIndex);
		if (_shiftSize != null)
			chartVisual.setShiftSize(_shiftSize);
		if (_startAngle != null)
			chartVisual.setStartAngle(_startAngle);
		if (_clockwise != null)
			chartVisual.setClockwise(_clockwise);
		// The doughnut values are written before the superclass's own ok() runs.
		super.ok();
	}
	public void cancel()
	{
		super.cancel();
		// Rebuilding reloads every pending field from the visual, so values edited since the last
		// ok() are lost and the widgets show the stored state.
		buildControl(getChartVisual(), _withInnerRadius);
		// Asks Swing to lay out the container again after the rebuild.
		validate();
	}
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// Every widget and label from the latest build follows the new state, and so does the
		// titled panel.
		for (int i = 0; i < _components.size(); i++)
			_components.get(i).setEnabled(enabled);
		// The flag is kept so isEnabled() reports false after setEnabled(false), even while the
		// superclass would report true.
		_enabled = enabled;
	}
	public boolean isEnabled()
	{
		return _enabled && super.isEnabled();
	}

	private void buildControl(cgDoughnutChartVisual chartVisual, boolean withInnerRadius)
	{
		// Clearing first stops setEnabled from also touching widgets that are left over from a
		// previous build.
		_components.clear();
		buildDataAttributeControl(chartVisual);
		JPanel panel = buildDoughnutPanel(chartVisual, withInnerRadius);
		// A visual with a null name gets a panel with no border. A named one gets a black line
		// border that carries the name as its title.
		if (chartVisual.getName() != null)
		{
			Border lineBorder = BorderFactory.createLineBorder(Color.black);
			Border titled = BorderFactory.createTitledBorder(lineBorder, chartVisual.getName());
			panel.setBorder(titled);
		}
		_components.add(panel);
		cgControlUtils.addOneComponent(this, panel);
	}
	private JPanel buildDoughnutPanel(cgDoughnutChartVisual chartVisual, boolean withInnerRadius)
	{
		JPanel doughnutPanel = new JPanel();
		doughnutPanel.setLayout(new GridBagLayout());
		JComponent box;
		JLabel text;

		// Start Angle
		_startAngle = chartVisual.getStartAngle();
		// The spinner starts at the visual's current start angle. Its listener is the only other
		// place that writes _startAngle.
		box = cgControlUtils.buildNumberSpinner(_startAngle, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_startAngle = (Double)newValue;
			}
		});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@466TEXT_DOUGHNUT_START_ANGLE") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(doughnutPanel, text, box);

		// Clockwise
		_clockwise = chartVisual.isClockwise();
		box = cgControlUtils.buildCheckBox(_clockwise , new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_clockwise = (Boolean)newValue;
			}
		});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@467TEXT_DOUGHNUT_CLOCKWISE") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(doughnutPanel, text, box);

		// Shift slice index, only when data is available
		JSpinner shiftSpinner = null;
		// Without data there is no slice count to bound the index, so no index spinner is built.
		// The slice type row then stands alone further down.
		if (chartVisual.getData() != null)
		{
			_shiftSliceIndex = chartVisual.getShiftSliceIndex();
			// The index range is 0 to the slice count minus one for the visual's series. With 5
			// data points, for example, the spinner allows 0 to 4.
			JSpinner spinner = cgControlUtils.buildNumberSpinner(_shiftSliceIndex, 0, 
				chartVisual.getData().getDataSeries(chartVisual.getSeries()).getDataCount() - 1, 
				new cgControlUtils.ComponentListener()
			{
				public void valueChanged(Object newValue)
				{                
					if (newValue != null)
						_shiftSliceIndex = (Integer)newValue;
				}
			});
			// The spinner is held back here and only placed later, on the same row as the slice
			// type combo.
			shiftSpinner = spinner;
		}

		// Radius
		_radius = chartVisual.getRadius();
		box = cgControlUtils.buildNumberSpinner(_radius, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_radius = (Double)newValue;
			}
		});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@461TEXT_DOUGHNUT_RADIUS") + ": ");
		_innerRadius = chartVisual.getInnerRadius();
		// The inner radius spinner is always built and tracked, even when it is hidden. Because of
		// that, _innerRadius is always loaded and ok() writes it back unchanged unless it was
		// edited.
		JComponent box2 = cgControlUtils.buildNumberSpinner(_innerRadius, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_innerRadius = (Double)newValue;
			}
		});
		JLabel text2 = cgControlUtils.buildLabel(ResourceLoader.getString("@462TEXT_DOUGHNUT_INNER_RADIUS") + ": ");
		_components.add(box);
		_components.add(text);
		_components.add(box2);
		_components.add(text2);
		// withInnerRadius only decides whether the inner radius pair is added to the panel.
		if (withInnerRadius)
			cgControlUtils.addFourComponents(doughnutPanel, text, box, text2, box2);
		else
			cgControlUtils.addTwoComponents(doughnutPanel, text, box);

		// Shift slice type
		_shiftSliceType = chartVisual.getShiftSliceType();
		box = cgControlUtils.buildComboBox(cgDoughnutChartVisual.ShiftSliceType.class, _shiftSliceType, 
			new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_shiftSliceType = (cgDoughnutChartVisual.ShiftSliceType)newValue;
			}
		});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@463TEXT_DOUGHNUT_SHIFT_SLICE_TYPE") + ": ");
		// The shift slice type shares its row with the slice index spinner only when that spinner
		// was built above.
		if (shiftSpinner == null)
		{
			_components.add(box);
			_components.add(text);
			cgControlUtils.addTwoComponents(doughnutPanel, text, box);
		}
		else
		{
			text2 = cgControlUtils.buildLabel(ResourceLoader.getString("@464TEXT_DOUGHNUT_SHIFT_SLICE_INDEX") + ": ");
			_components.add(box);
			_components.add(text);
			_components.add(shiftSpinner);
			_components.add(text2);
			cgControlUtils.addFourComponents(doughnutPanel, text, box, text2, shiftSpinner);
		}

		// Shift size
		_shiftSize = chartVisual.getShiftSize();
		box = cgControlUtils.buildNumberSpinner(_shiftSize, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_shiftSize = (Double)newValue;
			}
		});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@465TEXT_DOUGHNUT_SHIFT_SIZE") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(doughnutPanel, text, box);

		return doughnutPanel;
	}

	/**
	 * The pending values are boxed, and null means the property is not set. Each one is loaded
	 * from the visual in buildDoughnutPanel and applied in ok().
	 */
	private Double _radius;
	private Double _innerRadius;
	private cgDoughnutChartVisual.ShiftSliceType _shiftSliceType;
	private Integer _shiftSliceIndex;
	private Double _shiftSize;
	private Double _startAngle;
	private Boolean _clockwise;

	/**
	 * Holds every widget and label from the latest build so that setEnabled can switch them as a
	 * group.
	 */
	private List<JComponent> _components = new ArrayList<JComponent>();
	private boolean _enabled = true;
	private boolean _withInnerRadius;
}
