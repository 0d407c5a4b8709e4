/*
 * Edits a shadow attribute's color and offset in a Swing panel, holding each edit in a field until
 * ok() copies it onto the attribute. The constructor calls buildControl, which seeds the fields
 * from the attribute and adds one label/widget row per setting. The row callbacks overwrite the
 * buffered values. cancel() drops pending edits by tearing down the rows and rebuilding them from
 * the attribute's current values, and _components records every child built so that setEnabled can
 * reach each one.
 */
package com.quavilio.jchart.gui.attributes;

import com.quavilio.jchart.attributes.cgShadow;
import com.quavilio.jchart.gui.cgControlUtils;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;

@Deprecated
public class cgShadowControl extends cgBasePropertyControl{
	/**
	 * constructor
	 */
	public cgShadowControl(cgShadow shadow) {
		super(shadow);
		// With a null shadow nothing is built: no rows, no border and no component list.
		if(shadow == null)
			return;
		_components = new ArrayList<JComponent>();
		_enabled = true;
		buildControl(shadow);
		// The titled black border is added only when the attribute carries a name.
		if(shadow.getName()!=null)
		{
			Border lineBorder = BorderFactory.createLineBorder(Color.black);
			Border border = BorderFactory.createTitledBorder(lineBorder,shadow.getName());
			this.setBorder(border);
		}
	}
	
	/**
	 * get the shadow attribute
	 */
	public cgShadow getProperty()
	{
		return (cgShadow)super.getProperty();
	}
	
	/**
	 * callback from "Ok" button - implemented by subclass
	 */
	public void ok()
	{
		cgShadow shadow = this.getProperty();
		if(shadow!=null)
		{
			// Only non-null buffers are written. The color stays null when the attribute had none
			// and the user never picked one, and the attribute's color is then left as it was.
			if(_shadowColor!=null)
				shadow.setColor(_shadowColor);
			if(_shadowOffset!=null)
				shadow.setOffset(_shadowOffset.doubleValue());
		}
	}
	
	/**
	 * callback from "Cancel" button - implemented by subclass
	 */
	public void cancel()
	{
		cgShadow shadow = this.getProperty();
		if(shadow!=null)
		{
			// Old rows must be removed first, or buildControl would append a second set of rows
			// after them. validate() then lays out the new rows.
			this.removeAll();
			buildControl(shadow);
			this.validate();
		}
	}
		
    /**
     * set enable state
     */
    public void setEnabled(boolean enabled)
    {
    	super.setEnabled(enabled);
    	// Swing does not pass setEnabled on to child components, so each tracked widget and label
    	// is switched here.
    	for(int i=0; i<_components.size();++i)
    		_components.get(i).setEnabled(enabled);
    	_enabled = enabled;
    }
    
    /**
     * is it enabled
     */
    public boolean isEnabled()
    {
    	// Reports enabled only when both this control's own flag and the base component agree.
    	return _enabled && super.isEnabled();
    }
    
    /**
     * build the control
     */
    private void buildControl(cgShadow shadow)
    {
    	// Clearing drops the widgets discarded by cancel(), so setEnabled only touches the rows
    	// that are on screen.
    	_components.clear();
    	// Seeding from the attribute means ok() with no edits writes the same values back.
    	_shadowColor = shadow.getColor();
    	JComponent colorCombo = cgControlUtils.buildColorChooserButton(_shadowColor, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			// Null values from the chooser are ignored, so the last valid choice is kept.
    			if(newValue!=null)
    			{
    				_shadowColor = (Color)newValue;
    			}
    		}
    	});
    	JLabel label = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR") + ": ");
    	_components.add(colorCombo);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(this, label, colorCombo);
    	
    	// The primitive offset is boxed so it can seed the spinner and be compared with null in
    	// ok().
    	_shadowOffset = new Double(shadow.getOffset());
    	JComponent offsetSpinner = cgControlUtils.buildNumberSpinner(_shadowOffset, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			if(newValue!=null)
    			{
    				_shadowOffset = (Double)newValue;
    			}
    		}
    	});
    	label = cgControlUtils.buildLabel(ResourceLoader.getString("@402TEXT_OFFSET") + ": ");
    	_components.add(offsetSpinner);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(this, label, offsetSpinner);
    }
    
	/**
	 * current shadow color 
	 */
	private Color _shadowColor;
    
    /**
     * current desired offset
     */
    private Double _shadowOffset;
    
    /**
     * all JComponent for this control 
     */
    private List<JComponent> _components;
    
    /**
     * is it enable
     */
    private boolean _enabled;
}
