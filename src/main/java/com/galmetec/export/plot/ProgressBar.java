/*
 * Small undecorated, non-modal, always-on-top 280 by 100 dialog, centered on the screen, that
 * shows an indeterminate progress bar with optional text.
 */
package com.galmetec.export.plot;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

class ProgressBar extends JDialog {

    private static final long serialVersionUID = 1L;

    public ProgressBar(Frame owner) {
        super(owner);
        this.setUndecorated(true);
        this.setPreferredSize(new Dimension(280, 100));
        this.setMaximumSize(new Dimension(280, 100));
        this.setMinimumSize(new Dimension(280, 100));
        this.setModal(false);
        this.setAlwaysOnTop(true);
        // bar has a field initializer, which Java runs before this constructor body, so it is
        // already built here although it is declared below.
        bar.setIndeterminate(true);
        setLayout(new BorderLayout());
        add(bar, BorderLayout.CENTER);
        this.setLocationRelativeTo(null);
    }
    JProgressBar bar = new JProgressBar();

    JProgressBar getProgressBar() {
        return bar;
    }

    void updateMessage(String text) {
        bar.setString(text);
        // Without string painting, the text set above would not be drawn on the bar; the tooltip
        // repeats the same text.
        bar.setStringPainted(true);
        bar.setToolTipText(text);
    }
}
