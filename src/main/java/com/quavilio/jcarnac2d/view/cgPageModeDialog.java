package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.print.PrinterJob;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog choosing the page mode (single, multiple, continuous) and the fit mode of a
 * printer before printing.
 */
public class cgPageModeDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private static final int[] FIT_MODES = {cgPrinter.PRN_BESTFIT_MODE, cgPrinter.PRN_SCALEFIT_MODE,
            cgPrinter.PRN_WIDTHFIT_MODE, cgPrinter.PRN_HEIGHTFIT_MODE, cgPrinter.PRN_ASIS_MODE};

    private final cgPrinter _printer;
    private final PrinterJob _job;
    private final PrintRequestAttributeSet _attributes;
    private final boolean _jobDialog;
    private final JComboBox<String> _pageCombo = new JComboBox<String>();
    private final JComboBox<String> _fitCombo = new JComboBox<String>();
    private boolean _accepted;

    /**
     * @param owner owner of the dialog
     * @param printer the printer whose modes are set
     * @param job the printer job
     * @param attributes print attributes for the job's own dialog
     * @param jobDialog true to show the job's own print dialog after the modes are chosen
     */
    public cgPageModeDialog(Frame owner, cgPrinter printer, PrinterJob job,
            PrintRequestAttributeSet attributes, boolean jobDialog) {
        super(owner, ResourceLoader.getString("@418.DIALOG.PRINT_MODE"), true);
        _printer = printer;
        _job = job;
        _attributes = attributes;
        _jobDialog = jobDialog;
        build();
    }

    public cgPageModeDialog(Dialog owner, cgPrinter printer, PrinterJob job,
            PrintRequestAttributeSet attributes, boolean jobDialog) {
        super(owner, ResourceLoader.getString("@418.DIALOG.PRINT_MODE"), true);
        _printer = printer;
        _job = job;
        _attributes = attributes;
        _jobDialog = jobDialog;
        build();
    }

    private void build() {
        _pageCombo.addItem(ResourceLoader.getString("@408.SINGLE_PAGE"));
        _pageCombo.addItem(ResourceLoader.getString("@409.MULTIPLE_PAGE"));
        _pageCombo.addItem(ResourceLoader.getString("@410.CONTINUOUS_PAGE"));
        _fitCombo.addItem(ResourceLoader.getString("@411.BEST_FIT"));
        _fitCombo.addItem(ResourceLoader.getString("@412.SCALE_FIT"));
        _fitCombo.addItem(ResourceLoader.getString("@414.WIDTH_FIT"));
        _fitCombo.addItem(ResourceLoader.getString("@415.HEIGHT_FIT"));
        _fitCombo.addItem(ResourceLoader.getString("@413.AS_IS"));

        JPanel fields = new JPanel(new GridLayout(2, 2, 6, 6));
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        fields.add(new JLabel(ResourceLoader.getString("@416.LABEL.PAGE_MODE_")));
        fields.add(_pageCombo);
        fields.add(new JLabel(ResourceLoader.getString("@417.LABEL.FIT_MODE_")));
        fields.add(_fitCombo);

        JButton ok = new JButton(ResourceLoader.getString("@266.BUTTON.OK"));
        JButton cancel = new JButton(ResourceLoader.getString("@267.BUTTON.CANCEL"));
        ok.addActionListener(e -> {
            _accepted = true;
            setVisible(false);
        });
        cancel.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
    }

    /**
     * Shows the dialog with the printer's current modes; on OK the chosen modes are set on the
     * printer.
     *
     * @return true if the user accepted (and, when asked for, accepted the job's dialog too)
     */
    public boolean showPrintDialog() {
        _pageCombo.setSelectedIndex(Math.max(0, Math.min(2, _printer.getPageMode())));
        for (int i = 0; i < FIT_MODES.length; i++) {
            if (FIT_MODES[i] == _printer.getFitMode())
                _fitCombo.setSelectedIndex(i);
        }
        _accepted = false;
        setVisible(true);
        if (!_accepted)
            return false;
        _printer.setPageMode(_pageCombo.getSelectedIndex());
        _printer.setFitMode(FIT_MODES[_fitCombo.getSelectedIndex()]);
        if (_jobDialog && _job != null)
            return _attributes != null ? _job.printDialog(_attributes) : _job.printDialog();
        return true;
    }
}
