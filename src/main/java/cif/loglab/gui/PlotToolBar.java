package cif.loglab.gui;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * A tool bar driving the action mode of a data panel.
 */
public class PlotToolBar extends JToolBar {

    /** the panel this bar drives */
    final DataPanel dataPanel;

    public PlotToolBar(DataPanel dataPanel) {
        this.dataPanel = dataPanel;
        JButton reset = new JButton("Reset");
        reset.addActionListener(new ModeResetListener(this));
        add(reset);
    }
}
