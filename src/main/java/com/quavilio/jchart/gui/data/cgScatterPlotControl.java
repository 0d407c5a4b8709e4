package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartDataVisualControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.shapes.data.cgScatterPlotVisual;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The Scatter plot controller. Handles user changes to the behavior of the scatter
 * plot.
 */
@Deprecated
public class cgScatterPlotControl extends cgChartDataVisualControl {
		
	private List<JComponent> _components;
	private boolean _enabled;
	
	/**
	 * Default constructor.
	 * 
	 * @param chartVisual
	 *            The chart visual associated with the control.
	 */
	public cgScatterPlotControl(cgScatterPlotVisual chartVisual){
		super(chartVisual, true);
		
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
	public cgScatterPlotVisual getChartVisual(){
		return (cgScatterPlotVisual)super.getChartVisual();
	}
	
	/**
	 * Apply changes done through the panel
	 */
	@Override
	public void ok(){
		super.ok();
	}
	
	/**
	 * Cancel changes done through the panel
	 */
	@Override
	public void cancel(){
		super.cancel();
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
		for( int i = 0; i < _components.size(); i++){
			_components.get(i).setEnabled(enabled);
		}
		// Kept so isEnabled() reports false after setEnabled(false) even if the base class state
		// says otherwise.
		_enabled = enabled;
	}
	
	/**
	 * return true if the controller is enabled
	 */
	@Override
	public boolean isEnabled(){
		return _enabled && super.isEnabled();
	}
		
	private void buildControl(cgScatterPlotVisual chartVisual){
		// Cleared so a rebuild from cancel() does not keep the previous panel in the enable list.
		_components.clear();
		
		JPanel panel = buildScatterPlotPanel(chartVisual);
		_components.add(panel);
		cgControlUtils.addOneComponent(this, panel);
	}
	
	private JPanel buildScatterPlotPanel(cgScatterPlotVisual chartVisual){
		// This panel holds no inputs, so only the base control's settings are edited.
		JPanel scatterPlotPanel = new JPanel();
		scatterPlotPanel.setLayout(new GridBagLayout());			
						
		return scatterPlotPanel;
	}

}
