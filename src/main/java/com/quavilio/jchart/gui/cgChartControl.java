/*
 * Contract for a named chart control that commits or discards edits, toggles enablement and yields
 * a Swing component.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.model.cgNamedElement;

import javax.swing.JComponent;

public interface cgChartControl extends cgNamedElement {
    public void ok();
    
    public void cancel();
    
    public void setEnabled( boolean p_enabled );
    
    public boolean isEnabled();
    
    public JComponent getAsComponent();
}
