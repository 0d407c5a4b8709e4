/*
 * Builds a tabbed editor for a chart frame. Each tab holds a control panel made from the frame.
 * Chart, decorations and effects tabs are always added; data graph, axes and legend tabs appear
 * only when their panel has content. ok forwards to every tab, then updates the frame's layouts
 * and invalidates it; cancel forwards and only invalidates. Rose diagrams get just a chart tab and
 * the rose visual's own control.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.data.cgRoseDiagramVisual;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * Default implementation of Chart control dialog. 
 *
 */
public class cgDefaultChartControl extends JTabbedPane implements cgChartControl
{
	/**
	 * Tab titles are read through ResourceLoader once, when the class is loaded.
	 */
	private static final String CHART_TAB = ResourceLoader.getString("@682DEFAULT_CHART_CONTROL_CHART");
	private static final String DATA_GRAPH_TAB = ResourceLoader.getString("@683DEFAULT_CHART_CONTROL_DATA_GRAPH");
	private static final String DECORATIONS_TAB = ResourceLoader.getString("@684DEFAULT_CHART_CONTROL_DECORATIONS");
	private static final String AXES_TAB = ResourceLoader.getString("@685DEFAULT_CHART_CONTROL_AXES");
	private static final String LEGEND_TAB = ResourceLoader.getString("@686DEFAULT_CHART_CONTROL_LEGEND");
	private static final String EFFECTS_TAB = ResourceLoader.getString("@687DEFAULT_CHART_CONTROL_EFFECTS");
	
	private cgChartFrameVisual _frameVisual;
	
	/**
	 * Builds no tabs; setFrameChart alone never calls init, so tabs come only from the other
	 * constructor.
	 */
	public cgDefaultChartControl() {}
	
	public cgDefaultChartControl(cgChartFrameVisual frameVisual)
	{
		setFrameChart(frameVisual);
		init();
	}

	public void setFrameChart(cgChartFrameVisual frameVisual)
	{
		_frameVisual = frameVisual;
	}
	
	public cgChartFrameVisual getFrameChart()
	{
		return _frameVisual;
	}
	
	private void init()
	{
		if (_frameVisual.getDataVisual() instanceof cgRoseDiagramVisual)
		{
			init((cgRoseDiagramVisual) _frameVisual.getDataVisual());
			return;
		}
		
		cgChartDataVisual dataVisual = _frameVisual.getDataVisual();
		_frameVisual.getGrid();
		
		cgChartVisualControlPanel chartPanel = new cgChartVisualControlPanel(_frameVisual);
		cgChartControl dataControl = new cgDataVisualControlPanel(_frameVisual);
		cgChartDecorationPanel decorPanel = new cgChartDecorationPanel(_frameVisual);
		cgChartControl axisPanel = new cgAxisControlPanel(_frameVisual);
		cgChartLegendPanel legendPanel = new cgChartLegendPanel(_frameVisual);
		cgChartEffectPanel effectPanel = new cgChartEffectPanel(dataVisual);
		
		addTab(CHART_TAB, chartPanel);
		
		// The data page returns null when no data visual has a control, and the tab is then left
		// out.
		if (dataControl.getAsComponent() != null)
			addTab(DATA_GRAPH_TAB, dataControl.getAsComponent());
		
		addTab(DECORATIONS_TAB, decorPanel);
		
		if (axisPanel.getAsComponent() != null)
			addTab(AXES_TAB, axisPanel.getAsComponent());
		
		// The non-null check decides whether the legend tab appears, and the panel itself is what
		// gets added.
		if (legendPanel.getAsComponent() != null)
			addTab(LEGEND_TAB, legendPanel);
		
		addTab(EFFECTS_TAB, effectPanel);
		
		// Selects the second tab: the data graph tab when it was added, otherwise decorations.
		setSelectedIndex(1);
	}
	
	private void init(cgRoseDiagramVisual roseVisual)
	{
		cgChartVisualControlPanel chartPanel = new cgChartVisualControlPanel(_frameVisual, roseVisual);
		
		addTab(CHART_TAB, chartPanel);
		// This component must also implement cgChartControl, because ok and cancel cast every tab
		// to it.
		addTab(DATA_GRAPH_TAB, roseVisual.getControl().getAsComponent());
				
		setSelectedIndex(1);
	}

	public void ok()
	{
		for (int i=0; i<getTabCount(); i++)
		{
			// Every tab component is cast to cgChartControl, so adding a tab that is not one makes
			// ok and cancel throw ClassCastException.
			cgChartControl control = (cgChartControl) getComponentAt(i);
			control.ok();
		}
		
		// Runs only after every tab has committed its values.
		_frameVisual.updateAllLayouts();
		_frameVisual.invalidate();
	}

	public void cancel()
	{
		for (int i=0; i<getTabCount(); i++)
		{
			cgChartControl control = (cgChartControl) getComponentAt(i);
			control.cancel();
		}
		
		_frameVisual.invalidate();
	}

	public JComponent getAsComponent()
	{
		return this;
	}
}
