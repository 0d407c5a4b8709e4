/*
 * Opens a 400 by 300 window, centred on the screen, that shows the given panel and is disposed
 * when closed.
 */
package cif.loglab.gui;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A window that shows one panel.
 */
public class FrameView extends JFrame {

    public FrameView(JPanel panel) {
        setContentPane(panel);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(400, 300);
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
