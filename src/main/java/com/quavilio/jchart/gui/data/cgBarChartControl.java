/*
 * Edits a 2D bar chart visual. The base class's data attribute controls come first, followed by a
 * bordered panel of bar settings: type, spacing, width, fit-to-groups, group width and draw-empty.
 * Each widget callback stores its value in a field, and ok() writes the non-null fields onto the
 * visual before calling the base ok(). cancel() runs the base cancel() and then rebuilds the
 * controls from the visual. Every child built is recorded in _components so that setEnabled can
 * reach it.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartDataVisualControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgBarChartVisual2D;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

@Deprecated
public class cgBarChartControl extends cgChartDataVisualControl{
	/**
	 * constructor 
	 */
	public cgBarChartControl(cgBarChartVisual2D chartVisual)
	{
		// The visual and the flag go to the base constructor; the meaning of the flag is defined
		// there.
		super(chartVisual, true);
		_components = new ArrayList<JComponent>();
		_enabled = true;
		buildControl(chartVisual);
	}
	
	/**
	 * get chart visual
	 */
	public cgBarChartVisual2D getChartVisual()
	{
		// Narrows the base class's visual to the 2D bar type used by ok() and cancel().
		return (cgBarChartVisual2D)super.getChartVisual();
	}
	
	/**
	 * ok
	 */
	public void ok()
	{
		cgBarChartVisual2D chartVisual = this.getChartVisual();
		// Each buffer is applied only when non-null. Double values are unboxed with doubleValue(),
		// and the two Boolean buffers with booleanValue().
		if(_barType!=null)
			chartVisual.setBarType(_barType);
		if(_barSpacing!=null)
			chartVisual.setBarSpacing(_barSpacing.doubleValue());
		if(_barWidth!=null)
			chartVisual.setBarWidth(_barWidth.doubleValue());
		if(_barGroupWidth!=null)
			chartVisual.setGroupWidth(_barGroupWidth.doubleValue());
		if(_fitGroup!=null)
			chartVisual.setFitBarToGroups(_fitGroup.booleanValue());
		if(_drawEmpty!=null)
			chartVisual.setDrawEmpty(_drawEmpty.booleanValue());
		// The base class commits its own data attribute edits after the bar settings have been
		// written.
		super.ok();
	}
	
	/**
	 * cancel
	 */
	public void cancel()
	{
		// The base class cancels its own part first, then the bar buffers are reseeded by
		// rebuilding from the visual.
		super.cancel();
		cgBarChartVisual2D chartVisual = this.getChartVisual();
		buildControl(chartVisual);
		this.validate();		
	}
	
    /**
     * set enable state
     */
    public void setEnabled(boolean enabled)
    {
    	super.setEnabled(enabled);
    	// Every tracked child is switched, including the bar panel and each widget and label
    	// inside it.
    	for(int i=0; i<_components.size();++i)
    		_components.get(i).setEnabled(enabled);
    	_enabled = enabled;
    }
    
    /**
     * is it enabled
     */
    public boolean isEnabled()
    {
    	// Enabled only when the local flag and the base component are both enabled.
    	return _enabled && super.isEnabled();
    }
    
    /**
     * build control
     */
    private void buildControl(cgBarChartVisual2D chartVisual)
    {
    	// The list is reset so a rebuild does not keep widgets from an earlier build.
    	_components.clear();
    	
    	// The inherited data attribute controls are added before the bar panel, so they appear
    	// above it.
    	buildDataAttributeControl(chartVisual);
    	
    	
    	JPanel barPanel = buildBarPanel(chartVisual);
    	// Only a named visual gets the titled black border around the bar panel.
    	if(chartVisual.getName()!=null)
    	{
    		Border lineBorder = BorderFactory.createLineBorder(Color.black);
    		Border border = BorderFactory.createTitledBorder(lineBorder,chartVisual.getName());
    		barPanel.setBorder(border);
    	}
    	// The panel itself is tracked along with its children, so setEnabled also disables the
    	// panel as a whole.
    	_components.add(barPanel);
    	cgControlUtils.addOneComponent(this, barPanel);
    }
    
    /**
     * build the bar attribute panel
     */
    private JPanel buildBarPanel(cgBarChartVisual2D chartVisual)
    {
    	JPanel barPanel = new JPanel();
    	barPanel.setLayout(new GridBagLayout());
    	
    	// Every buffer is seeded from the visual, so ok() with no edits writes back the values
    	// that were already there.
    	_barType = chartVisual.getBarType();
    	// The combo receives the enum type and the current constant; a null selection leaves
    	// _barType unchanged.
    	JComponent typeCombo = cgControlUtils.buildComboBox(cgBarChartVisual.BarType.class, _barType, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			if(newValue!=null)
    			{
    				_barType = (cgBarChartVisual.BarType)newValue;
    			}
    		}
    	});
    	JLabel label = cgControlUtils.buildLabel(ResourceLoader.getString("@450TEXT_BAR_TYPE") + ": ");
    	
    	_components.add(typeCombo);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(barPanel, label, typeCombo);
    	
    	// Numeric getters are boxed into Double buffers, which seed the spinners and allow the
    	// null checks in ok().
    	_barSpacing = new Double(chartVisual.getBarSpacing());
    	JComponent spin = cgControlUtils.buildNumberSpinner(_barSpacing, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			if(newValue!=null)
    			{
    				_barSpacing = (Double)newValue;
    			}
    		}
    	});
    	label = cgControlUtils.buildLabel(ResourceLoader.getString("@451TEXT_BAR_SPACING") + ": ");
    	
    	_components.add(spin);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(barPanel, label, spin);
    	
    	
    	_barWidth = new Double(chartVisual.getBarWidth());
    	spin = cgControlUtils.buildNumberSpinner(_barWidth, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			if(newValue!=null)
    			{
    				_barWidth = (Double)newValue;
    			}
    		}
    	});
    	label = cgControlUtils.buildLabel(ResourceLoader.getString("@452TEXT_BAR_WIDTH") + ": ");
    	
    	_components.add(spin);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(barPanel, label, spin);
    	
    	// Both checkboxes are seeded from the visual's current boolean state.
    	_fitGroup = chartVisual.isFitBarToGroups();
    	JComponent check = cgControlUtils.buildCheckBox(_fitGroup, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			if(newValue!=null)
    			{
    				_fitGroup = (Boolean)newValue;
    			}
    		}
    	});
    	label = cgControlUtils.buildLabel(ResourceLoader.getString("@453TEXT_FIT_BAR_TO_GROUP") + ": ");
    	
    	_components.add(check);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(barPanel, label, check);
    	
    	// The group width row comes after the fit-to-groups checkbox but is not disabled by it in
    	// this panel.
    	_barGroupWidth = new Double(chartVisual.getGroupWidth());
    	spin = cgControlUtils.buildNumberSpinner(_barGroupWidth, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			if(newValue!=null)
    			{
    				_barGroupWidth = (Double)newValue;
    			}
    		}
    	});
    	label = cgControlUtils.buildLabel(ResourceLoader.getString("@454TEXT_BAR_GROUP_WIDTH") + ": ");
    	
    	_components.add(spin);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(barPanel, label, spin);
    	
    	// The draw-empty buffer is the only setting here that has no counterpart in the panel
    	// variant of this editor.
    	_drawEmpty = chartVisual.isDrawEmpty();
    	check = cgControlUtils.buildCheckBox(_drawEmpty, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			if(newValue!=null)
    			{
    				_drawEmpty = (Boolean)newValue;
    			}
    		}
    	});
    	label = cgControlUtils.buildLabel(ResourceLoader.getString("@455TEXT_BAR_DRAW_EMPTY") + ": ");
    	
    	_components.add(check);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(barPanel, label, check);
    	
    	return barPanel;
    }
	
	/**
	 * bar type
	 */
	private cgBarChartVisual.BarType _barType;
	
	/**
	 * bar spacing
	 */
	private Double _barSpacing;
	
	/**
	 * bar width
	 */
	private Double _barWidth;
	
	/**
	 * bar group width
	 */
	private Double _barGroupWidth;
	
	/**
	 * Buffered state of the fit-bar-to-groups checkbox, written through setFitBarToGroups in ok().
	 */
	private Boolean _fitGroup;
	
	/**
	 * draw empty
	 */
	private Boolean _drawEmpty;
    
    /**
     * all JComponent for this control 
     */
    private List<JComponent> _components;
    
    /**
     * is it enable
     */
    private boolean _enabled;
}
