/*
 * Shows a form-laid-out panel that edits the radius, inner radius, start angle, direction, slice
 * shift type and shifted slice index of a doughnut or pie visual. init() loads each property into
 * a pending field and builds a widget whose listener updates that field. It then arranges the
 * widgets with a JGoodies DefaultFormBuilder and centres the form horizontally. ok() copies the
 * non-null pending fields to the visual. cancel() does nothing, so pending edits stay in the
 * fields.
 */
package com.quavilio.jchart.gui.data;

import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.data.cgDoughnutChartVisual;
import com.jgoodies.forms.builder.DefaultFormBuilder;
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

/**
 * Chart specific control for cgDoughnutChartVisual.
 */

public class cgDoughnutChartControlPanel extends JPanel implements cgChartControl
{
	public cgDoughnutChartControlPanel(cgDoughnutChartVisual chartVisual, boolean withInnerRadius)
	{
		_chartVisual = chartVisual;
		_withInnerRadius = withInnerRadius;
		// The visual and the flag must both be set before init(), because init reads both of them.
		init();
	}
    
    private void init()
    {
        //Graph type title
        String graphString;
        // The flag picks the section title. Without an inner radius the form is titled as a pie
        // graph, and with one as a doughnut graph.
        if(!_withInnerRadius)
            graphString = ResourceLoader.getString("@731DOUGHNUT_DATA_TAB_PIE_GRAPH");
        else
            graphString = ResourceLoader.getString("@730DOUGHNUT_DATA_TAB_DOUGHNUT_GRAPH");
        
        
		// Radius
		_radius = _chartVisual.getRadius();
		JComponent rbox = cgControlUtils.buildNumberSpinner(_radius, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_radius = (Double)newValue;
			}
		});
		JLabel rtext = cgControlUtils.buildLabel(ResourceLoader.getString("@461TEXT_DOUGHNUT_RADIUS"));
		
		//Inner Radius
		_innerRadius = _chartVisual.getInnerRadius();
		JComponent box2 = cgControlUtils.buildNumberSpinner(_innerRadius, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_innerRadius = (Double)newValue;
			}
		});
		JLabel text2 = cgControlUtils.buildLabel(ResourceLoader.getString("@462TEXT_DOUGHNUT_INNER_RADIUS"));
        
		// Start Angle
		_startAngle = _chartVisual.getStartAngle();
		JComponent abox = cgControlUtils.buildNumberSpinner(_startAngle, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_startAngle = (Double)newValue;
			}
		});
		JLabel atext = cgControlUtils.buildLabel(ResourceLoader.getString("@466TEXT_DOUGHNUT_START_ANGLE"));
        
        
		// Clockwise
        JLabel dirLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@732DOUGHNUT_DATA_TAB_DIRECTION"));
		_clockwise = _chartVisual.isClockwise();
        String cs = ResourceLoader.getString("@467TEXT_DOUGHNUT_CLOCKWISE");
		// Two radio buttons share the single _clockwise field. The clockwise button starts
		// selected when the visual is clockwise, and the counter-clockwise button starts selected
		// when it is not.
		JComponent cbox = cgControlUtils.buildRadioButton(_clockwise , cs, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_clockwise = (Boolean)newValue;
			}
		});
        String ccs = ResourceLoader.getString("@733DOUGHNUT_DATA_TAB_COUNTER_CLOCKWISE");
		JComponent ccbox = cgControlUtils.buildRadioButton(!_clockwise , ccs, new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
                // The counter-clockwise button reports its own selection, so the value is inverted
                // before it is stored. Selecting this button therefore sets _clockwise to false.
                if (newValue != null)
					_clockwise = !(Boolean)newValue;
			}
		});
        
        // Grouping the buttons makes them exclusive, so exactly one direction stays selected. The
        // casts require buildRadioButton to return a JRadioButton.
        ButtonGroup bg = new ButtonGroup();
        bg.add((JRadioButton)cbox);
        bg.add((JRadioButton)ccbox);

		//Shift Slices aka "Explode"
        JLabel shiftLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@734DOUGHNUT_DATA_TAB_SLICE_SHIFT"));
        _shiftSliceType = _chartVisual.getShiftSliceType();
		JComponent sbox = cgControlUtils.buildComboBox(cgDoughnutChartVisual.ShiftSliceType.class, _shiftSliceType, 
			new cgControlUtils.ComponentListener()
		{
			public void valueChanged(Object newValue)
			{                
				if (newValue != null)
					_shiftSliceType = (cgDoughnutChartVisual.ShiftSliceType)newValue;
			}
		});

		//Slice Index
        JLabel indexLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@735DOUGHNUT_DATA_TAB_INDEX"));
        _shiftSliceIndex = _chartVisual.getShiftSliceIndex();
        // The visual must have data here, because the index range is read from the slice count of
        // its series. With 5 points, for example, the range is 0 to 4.
        JComponent ibox = cgControlUtils.buildNumberSpinner(_shiftSliceIndex, 0, 
				_chartVisual.getData().getDataSeries(_chartVisual.getSeries()).getDataCount() - 1, 
				new cgControlUtils.ComponentListener()
			{
				public void valueChanged(Object newValue)
				{                
					if (newValue != null)
						_shiftSliceIndex = (Integer)newValue;
				}
			});

        
        //Layout
      FormLayout layout = new FormLayout("right:[40dlu,pref], 3dlu, 50dlu, 3dlu, 25dlu", "10dlu, pref");
      DefaultFormBuilder builder = new DefaultFormBuilder(layout);
      builder.setDefaultDialogBorder();

      //Layout
      builder.nextRow(1);
      builder.appendSeparator(graphString);
      builder.nextLine();
      builder.append(rtext, rbox);
      builder.nextLine();
      // The inner radius row is added only for a doughnut. For a pie, the spinner is built but not
      // placed.
      if(_withInnerRadius)
      {
        builder.append(text2, box2);
        builder.nextLine(); 
      }
      builder.append(atext, abox);
      
      builder.nextLine();
      builder.append(dirLabel);
      builder.append(cbox);
      builder.nextLine();
      // An empty label fills the label column, so the counter-clockwise button lines up under the
      // clockwise button. It then spans the field, gap and trailing columns.
      builder.append("");
      builder.append(ccbox, 3);
      builder.nextLine();
      builder.append(shiftLabel, sbox);
      builder.nextLine();

      // The index label and spinner are packed into one sub-panel, which fills the field column
      // next to an empty label.
      JPanel p = new JPanel(new BorderLayout());
      p.add(indexLabel, BorderLayout.WEST);
      p.add(ibox, BorderLayout.CENTER);
      builder.append("", p);

      JPanel panel = builder.getPanel();
      // The size cap and the glue on both sides keep the form from stretching and centre it within
      // the X-axis BoxLayout.
      panel.setMaximumSize(new Dimension(400, 400));
      // Set Layout and Add
      setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.X_AXIS));
      add(Box.createGlue());
      add(panel);
      add(Box.createGlue());		
    }

   /**
    * Only the six properties edited here are written. The shift size is left as it is on the
    * visual.
    */
   public void ok()
	{
		if (_radius != null)
			_chartVisual.setRadius(_radius);
		if (_innerRadius != null)
			_chartVisual.setInnerRadius(_innerRadius);
		if (_shiftSliceType != null)
			_chartVisual.setShiftSliceType(_shiftSliceType);
		if (_shiftSliceIndex != null)
			_chartVisual.setShiftSliceIndex(_shiftSliceIndex);
		if (_startAngle != null)
			_chartVisual.setStartAngle(_startAngle);
		if (_clockwise != null)
			_chartVisual.setClockwise(_clockwise);
	}
	/**
	 * No state is reset, so a later ok() would still apply any edits made before this call.
	 */
	public void cancel()
	{
	}
    
	public JComponent getAsComponent()
	{
		return this;
	}    

	private cgDoughnutChartVisual _chartVisual;
	private boolean _withInnerRadius;
	private Double _radius;
	private Double _innerRadius;
	private cgDoughnutChartVisual.ShiftSliceType _shiftSliceType;
	private Integer _shiftSliceIndex;
	private Double _startAngle;
	private Boolean _clockwise;
}
