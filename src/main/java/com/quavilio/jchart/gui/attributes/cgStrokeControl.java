/*
 * Edits a stroke attribute's line style, line width and line color, buffering each edit in a field
 * until ok() writes it onto the attribute. buildControl seeds the buffers from the stroke and adds
 * a style editor button, a width editor button and a labelled color chooser. The editor listeners
 * and the chooser callback update the buffers as the user works. cancel() rebuilds every widget
 * from the stroke to discard pending edits, and _components lets setEnabled reach each child.
 */
package com.quavilio.jchart.gui.attributes;

import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorEvent;
import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorListener;
import com.quavilio.jcarnac2d.edit.attribute.cgLineStyleEditor;
import com.quavilio.jcarnac2d.edit.attribute.cgLineWidthEditor;
import com.quavilio.jchart.attributes.cgStroke;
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
public class cgStrokeControl extends cgBasePropertyControl{
	/**
	 * constructor
	 */
	public cgStrokeControl(cgStroke stroke) {
		super(stroke);
		// A null stroke leaves the control empty, with no widgets, no list and no border.
		if(stroke == null)
			return;
		_components = new ArrayList<JComponent>();
		_enabled = true;
		buildControl(stroke);
		// A titled black border appears only for a named stroke.
		if(stroke.getName()!=null)
		{
			Border lineBorder = BorderFactory.createLineBorder(Color.black);
			Border border = BorderFactory.createTitledBorder(lineBorder,stroke.getName());
			this.setBorder(border);
		}
	}
	
	/**
	 * get the stroke attribute
	 */
	public cgStroke getProperty()
	{
		return (cgStroke)super.getProperty();
	}
	
	/**
	 * callback from "Ok" button - implemented by subclass
	 */
	public void ok()
	{
		cgStroke stroke = this.getProperty();
		if(stroke!=null)
		{
			// Style and width are primitives, so they are written every time; the color is written
			// only when non-null.
			stroke.setLineStyle(_lineStyle);
			stroke.setLineWidth(_lineWidth);
			if(_lineColor!=null)
				stroke.setLineColor(_lineColor);
		}
	}
	
	/**
	 * callback from "Cancel" button - implemented by subclass
	 */
	public void cancel()
	{
		cgStroke stroke = this.getProperty();
		if(stroke!=null)
		{
			// removeAll comes before rebuilding so the old buttons are not kept next to the new
			// ones; validate then lays out the fresh widgets.
			this.removeAll();
			buildControl(stroke);
			this.validate();
		}
	}
		
    /**
     * set enable state
     */
    public void setEnabled(boolean enabled)
    {
    	super.setEnabled(enabled);
    	// Each tracked child is switched explicitly because disabling the panel does not disable
    	// its children in Swing.
    	for(int i=0; i<_components.size();++i)
    		_components.get(i).setEnabled(enabled);
    	_enabled = enabled;
    }
    
    /**
     * is it enabled
     */
    public boolean isEnabled()
    {
    	// True only when this control's own flag and the base component's state are both enabled.
    	return _enabled && super.isEnabled();
    }
    
    /**
     * build the control
     */
    private void buildControl(cgStroke stroke)
    {
    	// Clearing first keeps the list in step with the rebuilt widgets after cancel().
    	_components.clear();
    	_lineStyle = stroke.getLineStyle();
    	// The editor is final so the anonymous listener can read it back when it fires.
    	final cgLineStyleEditor editor = new cgLineStyleEditor();
    	editor.setLineStyle(_lineStyle);
    	editor.addAttributeEditorListener(new cgAttributeEditorListener(){
			public void attributeChanged(cgAttributeEditorEvent e)
			{
				// The new style is read from the editor itself rather than from the event object.
				_lineStyle = editor.getLineStyle();
			}
    	});
    	JComponent styleCombo = editor.getGUIAsButton();
    	_components.add(styleCombo);
    	cgControlUtils.addOneComponent(this, styleCombo);
    	
    	_lineWidth = stroke.getLineWidth();
    	final cgLineWidthEditor lwEditor = new cgLineWidthEditor();
    	lwEditor.setLineWidth(_lineWidth);
    	lwEditor.addAttributeEditorListener(new cgAttributeEditorListener(){
			public void attributeChanged(cgAttributeEditorEvent e)
			{
				_lineWidth = lwEditor.getLineWidth();
			}
    	});
    	// The styleCombo variable is reused here for the width editor's button.
    	styleCombo = lwEditor.getGUIAsButton();
    	_components.add(styleCombo);
    	cgControlUtils.addOneComponent(this, styleCombo);
    	
    	// The color buffer starts at the stroke's current color, so ok() writes it back unchanged
    	// unless the user picks another.
    	_lineColor = stroke.getLineColor();
    	JComponent colorCombo = cgControlUtils.buildColorChooserButton(_lineColor, new cgControlUtils.ComponentListener(){
    		public void valueChanged(Object newValue)
    		{
    			// Null picks are ignored, so the buffer keeps the last real color.
    			if(newValue!=null)
    			{
    				_lineColor = (Color)newValue;
    			}
    		}
    	});
    	JLabel label = cgControlUtils.buildLabel(ResourceLoader.getString("@401TEXT_COLOR") + ": ");
    	_components.add(colorCombo);
    	_components.add(label);
    	cgControlUtils.addTwoComponents(this, label, colorCombo);
    }
    
    /**
     * current line style
     */
    private int _lineStyle;
    
    /**
     * current line width
     */
    private float _lineWidth;
    
    /**
     * current line color
     */
    private Color _lineColor;
    
    /**
     * all JComponent for this control 
     */
    private List<JComponent> _components;
    
    /**
     * is it enable
     */
    private boolean _enabled;
}
