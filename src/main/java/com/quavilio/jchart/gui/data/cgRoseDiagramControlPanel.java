/*
 * Builds a JGoodies form for editing a rose diagram visual's start angle, drawing direction and
 * label skip factor. init loads the current values into nullable fields and builds two spinners
 * and a pair of grouped radio buttons whose listeners only update those fields. ok() writes each
 * non-null field back to the visual, converting the angle to double and the skip factor to int.
 * cancel() does nothing, so pending edits remain in the fields.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.data.cgRoseDiagramVisual;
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

public class cgRoseDiagramControlPanel extends JPanel implements cgChartControl{
	private cgRoseDiagramVisual _dataVisual;
	/**
	 * Held as an Integer for the spinner, so the visual's double angle is truncated: 22.5 loads as
	 * 22 and ok() writes back 22.0 even if the user never touched it.
	 */
	private Integer _startAngle;
	private Boolean _isClockwise;
	/**
	 * Held as a Double for the spinner, but ok() writes intValue(), so 2.7 is stored as 2.
	 */
	private Double _skipFactor;
		
	/**
	 * Default constructor.
	 * 
	 * @param dataVisual
	 *            The data visual associated with the control.
	 */
	public cgRoseDiagramControlPanel(cgRoseDiagramVisual dataVisual){
		_dataVisual = dataVisual;
		init();
	}
		
	private void init(){
		JLabel aLabel =new JLabel(ResourceLoader.getString("@762ROSE_DIAGRAM_DATA_TAB_START_ANGLE"));
		_startAngle = (int)_dataVisual.getStartAngle();
		// The listener's cast assumes this spinner reports Integer values, since it is built from
		// Integer arguments.
		JComponent abox = cgControlUtils.buildNumberSpinner(_startAngle, Integer.valueOf(0),Integer.valueOf(360),Integer.valueOf(45), new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue){
				if(newValue!=null)
					_startAngle = (Integer)newValue;					
			}
			
		});
		
		JLabel bLabel =new JLabel(ResourceLoader.getString("@763ROSE_DIAGRAM_DATA_TAB_DIRECTION"));
		_isClockwise = _dataVisual.isClockwise();
		JComponent clockwiseButton = cgControlUtils.buildRadioButton(_isClockwise, ResourceLoader.getString("@764ROSE_DIAGRAM_DATA_TAB_CLOCKWISE"), new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue){
				// Only selection events (true) are handled, so the deselection of the other button
				// cannot overwrite the value; selecting clockwise stores true.
				if(newValue!=null && ((Boolean)newValue).booleanValue()){
					_isClockwise = (Boolean)newValue;
				}
			}								
		});
			// Starts selected when the visual is counter-clockwise; selecting it stores the
			// negation of true, which is false.
			JComponent anClockwiseButton = cgControlUtils.buildRadioButton(!_isClockwise, ResourceLoader.getString("@765ROSE_DIAGRAM_DATA_TAB_COUNTER_CLOCKWISE"), new cgControlUtils.ComponentListener(){
				public void valueChanged(Object newValue){
					if(newValue!=null && ((Boolean)newValue).booleanValue()){
						_isClockwise = ! (Boolean)newValue;
					}
				}								
			});
			ButtonGroup bg=new ButtonGroup();
			bg.add((JRadioButton)clockwiseButton);
			bg.add((JRadioButton)anClockwiseButton);
			
		JLabel fLabel =new JLabel(ResourceLoader.getString("@766ROSE_DIAGRAM_DATA_TAB_SKIP_FACTOR"));
		_skipFactor = new Double(_dataVisual.getSkipLabelFactor());
		JComponent fbox = cgControlUtils.buildNumberSpinner(_skipFactor, new cgControlUtils.ComponentListener(){
			public void valueChanged(Object newValue){
				if(newValue!=null)
					_skipFactor = (Double)newValue;					
			}
			
		});
		
		// Five columns: a right-aligned label column of at least 40dlu, a 3dlu gap, a 50dlu
		// control column, another 3dlu gap and a 40dlu column; the first row is a 10dlu spacer
		// that nextRow(1) skips.
		FormLayout layout = new FormLayout("right:[40dlu,pref], 3dlu, 50dlu, 3dlu, 40dlu", "10dlu,pref");
		DefaultFormBuilder builder;
		builder = new DefaultFormBuilder(layout);
		builder.setDefaultDialogBorder();
		
		builder.nextRow(1);
		builder.appendSeparator(ResourceLoader.getString("@767ROSE_DIAGRAM_DATA_TAB_ROSE_DIAGRAM"));
		
		builder.append(aLabel);
		builder.append(abox);
		builder.nextLine();
		
		builder.append(bLabel);
		// Spanning 3 columns gives the radio button the 50dlu column, the gap and the 40dlu
		// column, so its longer text fits.
		builder.append(clockwiseButton,3);
		builder.nextLine();
		// A blank label keeps the counter-clockwise button aligned under the clockwise one.
		builder.append(" ");
		builder.append(anClockwiseButton,3);
		builder.nextLine();
		
		builder.append(fLabel);
		builder.append(fbox);
		builder.nextLine();
		
		JPanel panel=builder.getPanel();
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
		// Each value is written only if it was loaded; the angle becomes a double and the skip
		// factor is truncated to an int.
		if(_startAngle != null)
			_dataVisual.setStartAngle(_startAngle.doubleValue());
		
		if(_isClockwise !=null)
			_dataVisual.setClockwise(_isClockwise);
		
		if(_skipFactor != null)
			_dataVisual.setSkipLabelFactor(_skipFactor.intValue());
		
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
