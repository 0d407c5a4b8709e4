/*
 * Edits a 2D bar chart visual's bar width, spacing, bar type, fit-to-groups flag and group width
 * in a centred form built with the JGoodies forms builder. init() creates each widget with a
 * callback that updates a buffered field, groups the three bar type radio buttons and lays
 * everything out on a column and row grid. enableSideType and enableGroupWidth keep the grouping
 * controls usable only when they apply. ok() writes the non-null buffers onto the visual, while
 * cancel() does nothing because edits live only in the buffers.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgBarChartVisual2D;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class cgBarChartControlPanel extends JPanel implements cgChartControl{
	public cgBarChartControlPanel(cgBarChartVisual2D chartVisual)
	{
		super();
		_chartVisual = chartVisual;

		// The visual must be stored before init(), because init() reads every initial value from
		// it.
		init();
	}

	private void init()
	{
		_barWidth = new Double(_chartVisual.getBarWidth());
		JComponent wbox = cgControlUtils.buildNumberSpinner(_barWidth, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue)
			{
				if(newValue!=null)
					_barWidth = (Double)newValue;
			}
		});
		JLabel wtext = cgControlUtils.buildLabel(ResourceLoader.getString("@738BAR_DATA_TAB_WIDTH"));
		
		_barSpacing = new Double(_chartVisual.getBarSpacing());
		JComponent sbox = cgControlUtils.buildNumberSpinner(_barSpacing, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue)
			{
				if(newValue!=null)
					_barSpacing = (Double)newValue;
			}
		});
		JLabel stext = cgControlUtils.buildLabel(ResourceLoader.getString("@739BAR_DATA_TAB_SPACING"));
		
		_barType = _chartVisual.getBarType();
		// Each radio button starts selected only when the visual's current type matches; if the
		// type is null, no button starts selected.
		Boolean isSideBar = (_barType == cgBarChartVisual.BarType.BESIDE);
		JComponent sideTypeButton = cgControlUtils.buildRadioButton(isSideBar, ResourceLoader.getString("@727HISTOGRAM_DATA_TAB_BARS_SIDEBYDIDE"), new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue)
			{
				// Deselection events (false) do not change the type, but enableSideType still runs
				// so the grouping controls follow every radio change.
				if(newValue!=null && (Boolean)newValue)
					_barType = cgBarChartVisual.BarType.BESIDE;
				enableSideType();
			}
		});
		
		_fitGroup = _chartVisual.isFitBarToGroups();
		// The checkbox is kept in a field because enableSideType turns it on and off later.
		_groupBarBox = cgControlUtils.buildCheckBox(_fitGroup, ResourceLoader.getString("@740BAR_DATA_TAB_GROUP_BARS"), new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue)
			{
				if(newValue!=null)
					_fitGroup = (Boolean)newValue;
				// Toggling fit-to-groups immediately enables or disables the group width label and
				// spinner.
				enableGroupWidth();
			}
		});
		_groupWidthLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@741BAR_DATA_TAB_GROUP_WIDTH"));
		_barGroupWidth = _chartVisual.getGroupWidth();
		_groupWidthBox = cgControlUtils.buildNumberSpinner(_barGroupWidth, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue)
			{
				if(newValue!=null)
					_barGroupWidth = (Double)newValue;
			}
		});
		
		Boolean isStackBar = (_barType == cgBarChartVisual.BarType.STACKED);
		JComponent stackTypeButton = cgControlUtils.buildRadioButton(isStackBar, ResourceLoader.getString("@728HISTOGRAM_DATA_TAB_BARS_STACKONTOP"), new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue)
			{
				if(newValue!=null && (Boolean)newValue)
					_barType = cgBarChartVisual.BarType.STACKED;
				enableSideType();
			}
		});
		
		Boolean isPerBar = (_barType == cgBarChartVisual.BarType.PERCENTAGE);
		JComponent perTypeButton = cgControlUtils.buildRadioButton(isPerBar, ResourceLoader.getString("@742BAR_DATA_TAB_PER_TYPE"), new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue)
			{
				if(newValue!=null && (Boolean)newValue)
					_barType = cgBarChartVisual.BarType.PERCENTAGE;
				enableSideType();
			}
		});
		
		// The ButtonGroup makes the three type buttons mutually exclusive; the casts assume
		// buildRadioButton returns JRadioButton instances.
		ButtonGroup bg = new ButtonGroup();
		bg.add((JRadioButton)sideTypeButton);
		bg.add((JRadioButton)stackTypeButton);
		bg.add((JRadioButton)perTypeButton);
		// The order matters: enableSideType runs last so its type check can override. For example,
		// with type STACKED and fit-to-groups true, enableGroupWidth first enables the width
		// spinner, then enableSideType disables it.
		enableGroupWidth();
		enableSideType();
		
		
		// Eleven columns and fourteen rows. The widgets sit in columns 2, 4, 6, 8 and 10, with
		// fixed dlu gaps between them, and the content rows are the even rows 2 to 14.
		FormLayout layout = new FormLayout(
				"3dlu, right:[40dlu,pref], 4dlu,right:[30dlu,pref], 4dlu, pref:grow, 4dlu, pref:grow, 4dlu, pref:grow, 3dlu",
		        "10dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref");        
		PanelBuilder builder = new PanelBuilder(layout);
		// Grouping columns 6, 8 and 10 forces the three growing columns to share one width.
		layout.setColumnGroups(new int[][] {{6, 8, 10}});
		builder.setDefaultDialogBorder();
		CellConstraints cc = new CellConstraints();

		// With x = 3, the offsets x-1, x+1, x+3, x+5 and x+7 address columns 2, 4, 6, 8 and 10.
		// The separator spans the nine columns from 2 to 10.
		int x = 3;
		int y = 2;
		builder.addSeparator(ResourceLoader.getString("@736BAR_DATA_TAB_BAR_GRAPH"), cc.xyw(x-1, y, 9));
		
		y+=2;
		builder.addLabel(ResourceLoader.getString("@737BAR_DATA_TAB_BAR"), cc.xyw(x-1, y, 1));
		builder.add(wtext, cc.xyw(x+1, y, 1, CellConstraints.CENTER, CellConstraints.CENTER));
		builder.add(wbox, cc.xyw(x+3, y, 1, CellConstraints.LEFT, CellConstraints.CENTER));
		builder.add(stext, cc.xyw(x+5, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		builder.add(sbox, cc.xyw(x+7, y, 1));
		
		y+=2;
		builder.addLabel(ResourceLoader.getString("@726HISTOGRAM_DATA_TAB_MULTIPLE_SERIES"), cc.xyw(x-1, y, 1));
		builder.add(sideTypeButton, cc.xyw(x+1, y, 5));
		
		y+=2;
		builder.add(_groupBarBox, cc.xyw(x+2, y, 3, CellConstraints.LEFT, CellConstraints.CENTER));			
		
		y+=2;
		// The group width label and spinner share one cell through a small BorderLayout panel that
		// keeps them side by side.
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.add(_groupWidthLabel, BorderLayout.WEST);
		p.add(_groupWidthBox, BorderLayout.CENTER);
		builder.add(p, cc.xyw(x+2, y, 4, CellConstraints.LEFT, CellConstraints.CENTER));
				
		y+=2;
		builder.add(stackTypeButton, cc.xyw(x+1, y, 3));
		
		y+=2;
		builder.add(perTypeButton, cc.xyw(x+1, y, 5));
		
        JPanel panel = builder.getPanel();
        // BoxLayout honours the maximum size, so the form never grows past 400 by 400. The glue on
        // either side centres it horizontally.
        panel.setMaximumSize(new Dimension(400, 400));
        this.setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
        this.add(Box.createGlue());
        this.add(panel);
        this.add(Box.createGlue());
	}
	
	private void enableSideType()
	{
		// The group-bars checkbox applies only to side-by-side bars. The width controls follow the
		// type only while fit-to-groups is on, so when it is off they stay disabled as set by
		// enableGroupWidth.
		boolean enable = (_barType == cgBarChartVisual.BarType.BESIDE);
		_groupBarBox.setEnabled(enable);
		if(_fitGroup)
		{
			_groupWidthLabel.setEnabled(enable);
			_groupWidthBox.setEnabled(enable);
		}
	}
	private void enableGroupWidth()
	{
		// The width controls follow the checkbox alone. This is consistent because the checkbox
		// can only be changed while the type is BESIDE.
		_groupWidthLabel.setEnabled(_fitGroup);
		_groupWidthBox.setEnabled(_fitGroup);
    }
	
	/**
	 * Only non-null buffers reach the visual; the Double and Boolean buffers are unboxed as they
	 * are written.
	 */
	public void ok()
	{
		if(_barType!=null)
			_chartVisual.setBarType(_barType);
		if(_barSpacing!=null)
			_chartVisual.setBarSpacing(_barSpacing.doubleValue());
		if(_barWidth!=null)
			_chartVisual.setBarWidth(_barWidth.doubleValue());
		if(_barGroupWidth!=null)
			_chartVisual.setGroupWidth(_barGroupWidth.doubleValue());
		if(_fitGroup!=null)
			_chartVisual.setFitBarToGroups(_fitGroup.booleanValue());
	}
	
	/**
	 * Nothing needs undoing here, since the visual is only changed in ok().
	 */
	public void cancel()
	{
		
	}
	
	public JComponent getAsComponent()
	{
		return this;
	}
	
	//chart visual
	private cgBarChartVisual2D _chartVisual;
		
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
	
	private Boolean _fitGroup;
	
	/**
	 * Widget references are kept in fields so the enable helpers can toggle them after init().
	 */
	private JComponent _groupBarBox;
	
	private JLabel _groupWidthLabel;
	
	private JComponent _groupWidthBox;
}
