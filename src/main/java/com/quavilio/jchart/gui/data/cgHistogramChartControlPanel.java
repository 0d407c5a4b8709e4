/*
 * Builds a form for editing a histogram visual's overlay curve and its bar layout, and writes the
 * edits back only when ok() is called. init reads the current values from the visual into nullable
 * fields and builds a checkbox, a curve-type combo box and two grouped radio buttons through
 * cgControlUtils. Each listener only updates its field, and the checkbox also enables or disables
 * the combo box, so the visual stays unchanged until ok(). The JGoodies form is centered between
 * horizontal glue, and cancel() only revalidates without resetting any field.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgHistogramChartVisual;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class cgHistogramChartControlPanel extends JPanel implements cgChartControl {
	
	private cgHistogramChartVisual _histoVisual;
	/**
	 * Nullable copies of the visual's settings; ok() skips any that are still null.
	 */
	private Boolean _isShowCurve;
	/**
	 * True means BESIDE, false means any other bar type; ok() turns it back into BESIDE or
	 * STACKED.
	 */
	private Boolean _isSideBar;
	/**
	 * In ok() this serves only as a guard: if the visual reported no bar type, the bar layout is
	 * never written back.
	 */
	private cgBarChartVisual.BarType _barType;
	private cgCurveShape.CurveType _curveType;
	/**
	 * Kept as a field because the checkbox listener toggles it, so it must be assigned before the
	 * user can click the checkbox.
	 */
	private JComponent _curveTypeBox;
		
	public cgHistogramChartControlPanel(cgHistogramChartVisual chartVisual){
		_histoVisual=chartVisual;
		init(chartVisual);
	}
	private void init(cgHistogramChartVisual chartVisual){
		JLabel cLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@725HISTOGRAM_DATA_TAB_CURVES"));
		
		_isShowCurve = chartVisual.isShowOverlayCurve();
		JComponent cVisibleBox = cgControlUtils.buildCheckBox(_isShowCurve, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue){
				if(newValue!=null){
					// A null value keeps the previous choice, but the combo box's enabled state is
					// still refreshed from it.
					_isShowCurve = ((Boolean)newValue).booleanValue();
				}				
				_curveTypeBox.setEnabled(_isShowCurve);
			}
			
		});
		
		_curveType = chartVisual.getCurveType();
		_curveTypeBox = cgControlUtils.buildComboBox(cgCurveShape.CurveType.class, _curveType, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue){
				if(newValue!=null){
					_curveType = (cgCurveShape.CurveType)newValue;
				}
			}
		});
		_curveTypeBox.setEnabled(_isShowCurve);
		
		_barType = chartVisual.getBarType();
		// Example: a visual with STACKED bars gives false here, so the stack-on-top button starts
		// selected and the side-by-side button does not.
		_isSideBar= _barType==cgBarChartVisual.BarType.BESIDE;		
		JComponent sideTypeButton = cgControlUtils.buildRadioButton(_isSideBar, ResourceLoader.getString("@727HISTOGRAM_DATA_TAB_BARS_SIDEBYDIDE"), new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue){
				if(newValue!=null){
					_isSideBar = ((Boolean)newValue).booleanValue();
				}
			}
		});
			JComponent stackTypeButton = cgControlUtils.buildRadioButton(!_isSideBar, ResourceLoader.getString("@728HISTOGRAM_DATA_TAB_BARS_STACKONTOP"), new cgControlUtils.ComponentListener(){
				public void valueChanged(Object newValue){
					if(newValue!=null){
						// The stack button reports its own selection, so it is inverted here; when
						// the user switches, both listeners fire and agree on the same value.
						_isSideBar = !((Boolean)newValue).booleanValue();
					}
				}
								
			});
			// The group makes the two buttons mutually exclusive; the casts rely on
			// buildRadioButton returning JRadioButton instances.
			ButtonGroup bg=new ButtonGroup();
			bg.add((JRadioButton)sideTypeButton);
			bg.add((JRadioButton)stackTypeButton);

		
		// Columns are a right-aligned label column of at least 40dlu, a 3dlu gap and a 70dlu
		// control column; the first row is a 10dlu spacer that nextRow(1) then skips.
		FormLayout layout = new FormLayout("right:[40dlu,pref], 3dlu, 70dlu ", "10dlu,pref");
		DefaultFormBuilder builder;
		builder = new DefaultFormBuilder(layout);
		builder.setDefaultDialogBorder();
		
		builder.nextRow(1);
		builder.appendSeparator(ResourceLoader.getString("@729HISTOGRAM_DATA_TAB_HISTOGRAM_GRAPH"));
		
		builder.append(cLabel,cVisibleBox);
		// The blank label keeps the combo box in the control column, directly under the checkbox.
		builder.append(" ",_curveTypeBox);
		builder.nextLine();
		
		builder.append(ResourceLoader.getString("@726HISTOGRAM_DATA_TAB_MULTIPLE_SERIES"),sideTypeButton);
		builder.append("",stackTypeButton);
		builder.nextLine();
		
		JPanel panel=builder.getPanel();
		// With glue on both sides of a horizontal BoxLayout, the capped size keeps the form
		// centered instead of stretched.
		panel.setMaximumSize(new Dimension(400,400));
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		this.add(Box.createGlue());
		this.add(panel);
		this.add(Box.createGlue());
		
	}
	
	/**
	 * Get the chart visual associated with the control.
	 * 
	 * @return The chart visual.
	 */
	public cgHistogramChartVisual getChartVisual(){
		return _histoVisual;
	}		
	
	/**
	 * Apply changes done through the panel
	 */
	public void ok(){
		cgHistogramChartVisual chartVisual = getChartVisual();
		if(_isShowCurve!=null)
			chartVisual.setShowOverlayCurve(_isShowCurve);
		if(_barType!=null){
			// _isSideBar is always set from a comparison in init, so unboxing it here cannot hit
			// null.
			if(_isSideBar)
				_barType = cgBarChartVisual.BarType.BESIDE;
			else
				_barType = cgBarChartVisual.BarType.STACKED;
			chartVisual.setBarType(_barType);
		}
		if(_curveType!=null)
			chartVisual.setCurveType(_curveType);
	}
	
	/**
	 * Cancel changes done through the panel
	 */
	public void cancel(){
		// Pending edits stay in the fields and widgets, so a later ok() would still apply them.
		this.validate();
	}
	/**
	 * return itself.
	 */
	public JComponent getAsComponent() {
		return this;
	}
}
