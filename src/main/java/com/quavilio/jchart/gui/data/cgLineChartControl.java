/*
 * Deprecated control that edits a line chart visual through a GridBag panel of label and control
 * pairs, layered on cgChartDataVisualControl. buildControl builds the pairs for show lines, show
 * area and curve type, and adds group origin and group width only for one-dimensional data. It
 * wraps them in a titled border when the visual has a name and records every widget in _components
 * so setEnabled can reach them. Listeners only store edits in nullable fields. ok() writes the
 * non-null ones and then calls super.ok(), while cancel() calls super.cancel() and rebuilds from
 * the visual, reloading every field from its current values.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartDataVisualControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.model.cgGroup;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.data.cgLineChartVisual;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * The Line Chart controller. Handles user changes to the behavior of the line
 * chart.
 */
@Deprecated
public class cgLineChartControl extends cgChartDataVisualControl {
	
	/**
	 * Each field is null until buildLinePanel loads it; ok() writes only non-null fields back.
	 */
	private Boolean _isShowLines;
	private Boolean _isShowArea;
	private cgCurveShape.CurveType _curveType; 
	/**
	 * The two group fields are loaded only when the data is one-dimensional, so for
	 * two-dimensional data they stay null and ok() leaves grouping untouched.
	 */
	private cgGroup.GroupOrigin _groupOrigin;
	private Double _groupWidth;
	
	/**
	 * Every widget made by the last buildControl call, including labels and the outer panel, so
	 * setEnabled can cascade to all of them.
	 */
	private List<JComponent> _components;
	/**
	 * Tracked separately so isEnabled reports the last setEnabled call even if the superclass
	 * state differs.
	 */
	private boolean _enabled;
	
	/**
	 * Default constructor.
	 * 
	 * @param chartVisual
	 *            The chart visual associated with the control.
	 */
	public cgLineChartControl(cgLineChartVisual chartVisual){
		super(chartVisual, true);
		
		// Must exist before buildControl runs, because building the panel adds each widget to this
		// list.
		_components = new ArrayList<JComponent>();
		_enabled = true;
		
		buildControl(chartVisual);
	}
	
	/**
	 * Get the chart visual associated with the control.
	 * 
	 * @return The chart visual.
	 */
	@Override
	public cgLineChartVisual getChartVisual(){
		return (cgLineChartVisual)super.getChartVisual();
	}
	
	/**
	 * Apply changes done through the panel
	 */
	@Override
	public void ok(){
		cgLineChartVisual chartVisual = getChartVisual();
		if(_isShowLines != null)
			chartVisual.setShowLines(_isShowLines);
		
		if(_isShowArea !=null)
			chartVisual.setShowArea(_isShowArea);
		
		if(_curveType != null)
			chartVisual.setCurveType(_curveType);
		
		if(_groupOrigin!=null)
			chartVisual.setGroupOrigin(_groupOrigin);
		
		if(_groupWidth != null)
			chartVisual.setGroupWidth(_groupWidth);
		
		// Called after the line settings are written, so the superclass's own ok() sees the
		// updated visual.
		super.ok();
	}
	
	/**
	 * Cancel changes done through the panel
	 */
	@Override
	public void cancel(){
		super.cancel();
		// Rebuilding reads every value from the visual again, discarding any edits made since the
		// last ok().
		buildControl(getChartVisual());
		validate();
	}
	
	/**
	 * Set the controller along with its children to be enabled or not
	 * 
	 * @param enabled
	 */
	@Override
	public void setEnabled(boolean enabled){
		super.setEnabled(enabled);
		// Each widget from the last build gets the same flag, so labels grey out along with their
		// controls.
		for( int i = 0; i < _components.size(); i++){
			_components.get(i).setEnabled(enabled);
		}
		_enabled = enabled;
	}
	
	/**
	 * return true if the controller is enabled
	 */
	@Override
	public boolean isEnabled(){
		// Both this control's own flag and the superclass's state must be true.
		return _enabled && super.isEnabled();
	}
	
	private void buildControl(cgLineChartVisual chartVisual){
		// Clearing first keeps the list limited to the widgets of the current build.
		_components.clear();
		
		JPanel panel = buildLinePanel(chartVisual);
		// A visual with no name gets no titled border at all.
		if(chartVisual.getName()!=null){			
			Border lineBorder=BorderFactory.createLineBorder(Color.black);
			Border titled=BorderFactory.createTitledBorder(lineBorder, chartVisual.getName());
			panel.setBorder(titled);
		}
		_components.add(panel);
		cgControlUtils.addOneComponent(this, panel);
	}
	
	private JPanel buildLinePanel(cgLineChartVisual chartVisual){
		JPanel linePanel = new JPanel();
		linePanel.setLayout(new GridBagLayout());
		
		JComponent box;
		JLabel text;
		
		// Show Lines:
		_isShowLines = chartVisual.isShowLines();
		box = cgControlUtils.buildCheckBox(_isShowLines, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue) {
				if(newValue!=null)
					_isShowLines = ((Boolean)newValue).booleanValue();
				
			}
			
		});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@474TEXT_LINE_SHOW_LINES") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(linePanel, text, box);
	
		// show area:
		_isShowArea = chartVisual.isShowArea();
		box = cgControlUtils.buildCheckBox(_isShowArea, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue) {
				if(newValue!=null)
					_isShowArea = ((Boolean)newValue).booleanValue();
				
			}
			
		});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@470TEXT_LINE_SHOW_AREA") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(linePanel, text, box);
		
		// Curve type:
	    _curveType = chartVisual.getCurveType();
		box = cgControlUtils.buildComboBox(cgCurveShape.CurveType.class, _curveType, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue) {
				if(newValue!=null)
					_curveType = (cgCurveShape.CurveType)newValue;
				
			}
			
		});
		text = cgControlUtils.buildLabel(ResourceLoader.getString("@471TEXT_LINE_CURVE_TYPE") + ": ");
		_components.add(box);
		_components.add(text);
		cgControlUtils.addTwoComponents(linePanel, text, box);
		
		// Two-dimensional only when both X and Y index series are non-empty; for example, an empty
		// X list with a non-empty Y list counts as one-dimensional and shows the group controls.
		boolean two_dim = !chartVisual.getXIndicesSeries().isEmpty() && !chartVisual.getYIndicesSeries().isEmpty();
		
		if(!two_dim){
			// Group origin:
			_groupOrigin = chartVisual.getGroupOrigin();
			box = cgControlUtils.buildComboBox(cgGroup.GroupOrigin.class, _groupOrigin, new cgControlUtils.ComponentListener(){
				public void valueChanged(Object newValue) {
					if(newValue!=null)
						_groupOrigin = (cgGroup.GroupOrigin)newValue;
					
				}
				
			});
			text = cgControlUtils.buildLabel(ResourceLoader.getString("@473TEXT_LINE_GROUP_ORIGIN") + ": ");
			_components.add(box);
			_components.add(text);
			cgControlUtils.addTwoComponents(linePanel, text, box);
			
			// group width:
			_groupWidth = new Double(chartVisual.getGroupWidth());
			box = cgControlUtils.buildNumberSpinner(_groupWidth, new cgControlUtils.ComponentListener(){
				public void valueChanged(Object newValue) {
					if(newValue!=null)
						_groupWidth = (Double)newValue;
					
				}
				
			});
			text = cgControlUtils.buildLabel(ResourceLoader.getString("@472TEXT_LINE_GROUP_WIDTH") + ": ");
			_components.add(box);
			_components.add(text);
			cgControlUtils.addTwoComponents(linePanel, text, box);
		}
		
		return linePanel;
	}

}
