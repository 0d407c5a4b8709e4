/*
 * Sets the action mode of the toolbar's data panel back to zero whenever the listener fires,
 * whatever the event.
 */
package cif.loglab.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeResetListener implements ActionListener {
	final PlotToolBar toolBar;
	ModeResetListener(PlotToolBar toolBar) { this.toolBar = toolBar; }
	public void actionPerformed(ActionEvent e) { toolBar.dataPanel.ActionMode = 0; }
}
