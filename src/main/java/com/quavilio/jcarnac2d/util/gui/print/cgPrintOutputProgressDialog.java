package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The class provides the controls for the {@link cgPrintOutputProgress} to be
 * rendered allowing user to track the printing progress and even cancel the
 * printing.
 */
public class cgPrintOutputProgressDialog extends JDialog
{

    /**
     * The print progress
     */
    private final cgPrintOutputProgress _progress;

    /**
     * Timer that refreshes the progress bar
     */
    private final Timer _timer;

    /**
     * The thread running the print job
     */
    private PrintOutputThread _outputThread;

    /**
     * The progress bar
     */
    private JProgressBar _pbar;

    /**
     * Label showing the total page count
     */
    private JLabel _totalPages;

    /**
     * The cgPrintOutputProgressDialog printer job field
     */
    private final PrinterJob _pj;

    /**
     * The cgPrintOutputProgressDialog print request attribute field
     */
    private final PrintRequestAttributeSet _aset;

    /**
     * Set once closeDialog has run, so a dialog shown after the job ended is closed as it opens
     */
    private volatile boolean _closed;

    /**
     * The class constructor
     * 
     * @param progress
     *            print progress
     */
    public cgPrintOutputProgressDialog(final Frame owner, final String name, final cgPrintOutputProgress progress, final PrinterJob pj,
            final PrintRequestAttributeSet aset)
    {
        // Modal, so setVisible(true) on this dialog blocks the caller until dispose() runs in
        // closeDialog.
        super(owner, name, true);
        _progress = progress;
        this.getContentPane().add("Center", buildMainPanel());
        this.getContentPane().add("South", buildControlPanel());
        this.addWindowListener(new WindowAdapter() {
            public void windowOpened(final WindowEvent e)
            {
                // The print thread may have closed the dialog before it was shown.
                if (_closed)
                {
                    closeDialog();
                }
            }

            public void windowClosing(final WindowEvent e)
            {
                cancelPrintAndCloseDialog();
            }
        });
        // A 1 ms Swing timer, so the bar is refreshed on the event thread as often as the queue
        // allows while printing runs on PrintOutputThread.
        _timer = new Timer(1, new ActionListener() {
            // The total is read once, when the timer is built; later changes to the progress total
            // are not seen by the range check below.
            final int totalPages = _progress.getTotal();

            public void actionPerformed(final ActionEvent evt)
            {
                int p = _progress.get();
                // A value above the total is taken as a stop signal, and the dialog is closed. The
                // end of the pages (a value below 0) is left to the print thread, which closes the
                // dialog once the job has written all of its output.
                if (p > totalPages)
                {
                    cancelPrintAndCloseDialog();
                }
                _pbar.setValue(p);
                _pbar.setString(ResourceLoader.getString("@482.PRINTING_PAGE") + " " + p);
            }
        });
        this._pj = pj;
        this._aset = aset;
    }

    /**
     * This method is invoked for starting the printing
     * 
     */
    public void start()
    {
        // start() must run before the cancel button or window close can fire, because
        // cancelPrintAndCloseDialog reads _outputThread.
        _outputThread = new PrintOutputThread(this, _progress, _pj, _aset);
        // The timer starts before the thread, so polling is already running when the first page is
        // reported.
        _timer.start();
        _outputThread.start();
    }

    /**
     * Returns the main panel of the dialog
     * 
     * @return JPanel the main panel
     */
    private JPanel buildMainPanel()
    {
        final FormLayout layout = new FormLayout("left:[40dlu,pref], 3dlu, 40dlu, 3dlu, left:[40dlu,pref]", "p, 3dlu, p, 3dlu, p, 3dlu, p");
        final CellConstraints cc = new CellConstraints();
        final PanelBuilder builder = new PanelBuilder(layout);
        builder.setDefaultDialogBorder();

        int y = 1;
        int x = 1;

        builder.addSeparator("", cc.xyw(x, y, 5));

        y += 2;
        final JLabel tLabel = new JLabel(ResourceLoader.getString("@481.TOTAL_PAGES"));
        builder.add(tLabel, cc.xy(x, y));
        _totalPages = new JLabel(String.valueOf(_progress.getTotal()));
        builder.add(_totalPages, cc.xy(x + 2, y));

        y += 2;
        // The bar's minimum is whatever the progress holds now and its maximum is the total; the
        // value is then forced to 0.
        _pbar = new JProgressBar(_progress.get(), _progress.getTotal());
        _pbar.setStringPainted(true);
        _pbar.setValue(0);
        builder.add(_pbar, cc.xyw(x, y, 5));

        final JPanel panel = builder.getPanel();
        panel.setMaximumSize(new Dimension(200, 200));
        return panel;
    }

    /**
     * Returns the lower control panel
     * 
     * @return JPanel the lower control panel
     */
    private JPanel buildControlPanel()
    {
        final JButton cancel_btn = new JButton(ResourceLoader.getString("@267.BUTTON.CANCEL"));

        final ButtonBarBuilder builder = new ButtonBarBuilder();
        builder.addGlue();
        builder.addGriddedButtons(new JButton[] { cancel_btn });
        builder.setDefaultDialogBorder();

        cancel_btn.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e)
            {
                cancelPrintAndCloseDialog();
            }
        });

        return builder.getPanel();
    }

    /**
     * Cancels the print and closes the dialog
     * 
     */
    private void cancelPrintAndCloseDialog()
    {
        // The print thread is never stopped directly; it only gets the interrupted flag on the
        // shared progress object, and only while it is still alive.
        if (_outputThread.isAlive())
        {
            _progress.setInterrupted(true);
        }
        closeDialog();
    }

    /**
     * Closes the dialog
     * 
     */
    private void closeDialog()
    {
        _closed = true;
        // This is reached from the print thread and the timer alike, so stopping the timer and
        // disposing are handed to the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                _progress.isInterrupted();
                _timer.stop();
                dispose();
            }
        });
    }

    /**
     * Represents the thread that prints the component.
     */
    static class PrintOutputThread extends Thread
    {

        /**
         * The PrintOutputThread printer job field
         */
        private final PrinterJob _printerJob;

        /**
         * The PrintOutputThread aset field
         */
        private final PrintRequestAttributeSet _aset;

        /**
         * The PrintOutputThread dialog field
         */
        private final cgPrintOutputProgressDialog _dialog;

        /**
         * The PrintOutputThread progress field
         */
        private final cgPrintOutputProgress _progress;

        /**
         * The class constructor
         * 
         * @param dialog
         *            the progress dialog
         * @param progress
         *            the progress element value
         * @param pj
         *            the pj element value
         * @param aset
         *            the aset element value
         */
        public PrintOutputThread(final cgPrintOutputProgressDialog dialog, final cgPrintOutputProgress progress, final PrinterJob pj,
                final PrintRequestAttributeSet aset)
        {

            super("Print output Export");
            _printerJob = pj;
            _aset = aset;
            _dialog = dialog;
            _progress = progress;
        }

        /**
         * Runs the print job and closes the dialog when done or failed.
         */
        public void run()
        {
            try
            {
                // With no attribute set the job prints with its own settings; otherwise the
                // attributes are applied to this run.
                if (_aset == null)
                {
                    _printerJob.print();
                }
                else
                {
                    _printerJob.print(_aset);
                }
                // Normal completion also closes the dialog, which releases the modal caller.
                _dialog.closeDialog();
            }
            catch (Exception ex)
            {
                // The failure is stored on the progress object and flagged as interrupted before
                // closing, so it stays readable after the dialog is gone.
                _progress.setException(ex);
                _progress.setInterrupted(true);
                _dialog.closeDialog();
            }
        }

    }
}
