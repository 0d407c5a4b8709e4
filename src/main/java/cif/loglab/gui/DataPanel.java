package cif.loglab.gui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A panel that shows some data; a subclass builds its view in {@link #toWindow()}.
 */
public abstract class DataPanel extends JPanel {

    /** the scroll pane the subclass puts its view in */
    protected JScrollPane scrollPane;

    /** the action mode a {@link PlotToolBar} sets on this panel (0: none) */
    public int ActionMode = 0;

    public DataPanel() {
        super(new BorderLayout());
    }

    /** builds the view from the current data, replacing the previous one */
    public void update() {
        removeAll();
        toWindow();
        revalidate();
        repaint();
    }

    /** builds the view and adds it to this panel */
    protected abstract void toWindow();
}
