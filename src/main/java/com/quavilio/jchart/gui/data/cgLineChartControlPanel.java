/*
 * Builds a JGoodies form for editing a line chart visual: point spacing (one-dimensional data
 * only), line visibility with curve type, and area visibility. init first decides between one- and
 * two-dimensional data, which chooses the separator title and whether the spacing spinner exists.
 * It then builds the controls, whose listeners only update nullable fields, and the line checkbox
 * also enables or disables the curve-type combo box. ok() writes each non-null field to the
 * visual; cancel() does nothing, so the fields keep their edits.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.data.cgLineChartVisual;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class cgLineChartControlPanel extends JPanel implements cgChartControl {
	
	private cgLineChartVisual _chartVisual;
	private Boolean _isShowLines;
	private Boolean _isShowArea;
	private cgCurveShape.CurveType _curveType; 
	/**
	 * Stays null for two-dimensional data, so ok() then never calls setGroupWidth.
	 */
	private Double _groupWidth;
	/**
	 * A field so the line checkbox listener can enable or disable it; it is assigned in init
	 * before the panel is shown.
	 */
	private JComponent _curveTypeBox;
	
	
	public cgLineChartControlPanel(cgLineChartVisual chartVisual){
		_chartVisual=chartVisual;
		init();
	}
	
	private void init(){
		boolean two_dim;
		JLabel cLabel, psLabel, aLabel;
		JComponent cbox, gbox, abox;
		
		// Title for two-dimensional data; the one-dimensional branch replaces it.
		String graphString=ResourceLoader.getString("@744LINE_DATA_TAB_LINE2_GRAPH");
		psLabel = null;
		gbox = null;
		// Example: non-empty X and Y index series make this true, so no spacing spinner is built
		// and psLabel and gbox remain null.
		two_dim = !_chartVisual.getXIndicesSeries().isEmpty() && !_chartVisual.getYIndicesSeries().isEmpty();
		if(!two_dim){
			// Group width:
			graphString = ResourceLoader.getString("@743LINE_DATA_TAB_LINE1_GRAPH");
			psLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@745LINE_DATA_TAB_POINT_SPACING"));
			_groupWidth = new Double(_chartVisual.getGroupWidth());
			gbox = cgControlUtils.buildNumberSpinner(_groupWidth, new cgControlUtils.ComponentListener(){
				public void valueChanged(Object newValue) {
					if(newValue!=null)
						_groupWidth = (Double)newValue;					
				}
				
			});
			
		}

		// Reuses the histogram tab's text for the curves label.
		cLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@725HISTOGRAM_DATA_TAB_CURVES"));
		_isShowLines = _chartVisual.isShowLines();
		cbox = cgControlUtils.buildCheckBox(_isShowLines, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue) {
				if(newValue!=null)
					_isShowLines = ((Boolean)newValue).booleanValue();
				_curveTypeBox.setEnabled(_isShowLines);
			}
			
		});
		
		// Curve type:
	    _curveType = _chartVisual.getCurveType();
		_curveTypeBox = cgControlUtils.buildComboBox(cgCurveShape.CurveType.class, _curveType, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue) {
				if(newValue!=null)
					_curveType = (cgCurveShape.CurveType)newValue;
				
			}				
		});
	
        // Starts enabled only if the visual currently shows lines, matching what the checkbox
        // listener does later.
        _curveTypeBox.setEnabled(_isShowLines);
		
				
		aLabel =new JLabel(ResourceLoader.getString("@746LINE_DATA_TAB_AREAS"));
		_isShowArea = _chartVisual.isShowArea();
		abox = cgControlUtils.buildCheckBox(_isShowArea, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue) {
				if(newValue!=null)
					_isShowArea = ((Boolean)newValue).booleanValue();				
			}
			
		});

		
		FormLayout layout = new FormLayout("right:[40dlu,pref], 3dlu, 70dlu ", "10dlu, pref");
		DefaultFormBuilder builder;
		builder = new DefaultFormBuilder(layout);
		builder.setDefaultDialogBorder();
		
		builder.nextRow(1);
		builder.appendSeparator(graphString);
		// Guarded because psLabel and gbox are null for two-dimensional data.
		if(!two_dim)
			builder.append(psLabel,gbox);
		builder.append(cLabel,cbox);
		// The empty label places the combo box in the control column under the line checkbox.
		builder.append("",_curveTypeBox);
		builder.nextLine();
		
		builder.append(aLabel,abox);

		JPanel panel=builder.getPanel();
		// Capped and flanked by glue so the form stays centered rather than stretched.
		panel.setMaximumSize(new Dimension(400,400));
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		this.add(Box.createGlue());
		this.add(panel);
		this.add(Box.createGlue());
		
	}
	
	/**
	 * Apply changes done through the panel
	 */
	public void ok(){
		// Fields that stayed null, such as _groupWidth for two-dimensional data, are skipped.
		if(_isShowLines != null)
			_chartVisual.setShowLines(_isShowLines);
		
		if(_isShowArea !=null)
			_chartVisual.setShowArea(_isShowArea);
		
		if(_curveType != null)
			_chartVisual.setCurveType(_curveType);
		
		if(_groupWidth != null)
			_chartVisual.setGroupWidth(_groupWidth);
		
	}
	
	/**
	 * Cancel changes done through the panel
	 */
	public void cancel(){
	}
	/**
	 * return itself.
	 */
	public JComponent getAsComponent() {
		return this;
	}
}
