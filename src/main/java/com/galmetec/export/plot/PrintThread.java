/*
 * Same hand-off as the pipe variant, but with no document or job attributes: run prints the stream
 * through the given job as an auto-detected document. printOk is set once run has finished,
 * whether or not printing succeeded.
 */
package com.galmetec.export.plot;

import com.galmetec.export.util.Utilities;

import java.io.IOException;
import java.io.InputStream;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.SimpleDoc;
import javax.swing.JOptionPane;

import org.openide.windows.WindowManager;

public class PrintThread extends Thread {

    DocPrintJob job;
    InputStream printInputStream;
    volatile boolean printOk = false;

    public PrintThread(DocPrintJob job, InputStream printInputStream) {
        this.job = job;
        this.printInputStream = printInputStream;
    }

    @Override
    public void run() {
        try {
            Doc doc = new SimpleDoc(printInputStream, DocFlavor.INPUT_STREAM.AUTOSENSE, null);
            job.print(doc, null);
        } catch (PrintException pex) {
            // On a PrintException the error is shown, then the stream is closed and printOk set
            // before returning, so callers polling isPrintOk stop waiting either way.
            pex.printStackTrace();
            JOptionPane.showMessageDialog(WindowManager.getDefault().getMainWindow(),
                    Utilities.getBundle().getString("PlotWinView.PrintThread.message12") + pex.getMessage(),
                    Utilities.getBundle().getString("BaseAction.actionPerformed.message"), JOptionPane.WARNING_MESSAGE);
            job = null;
            try {
                printInputStream.close();
            } catch (IOException ioex) {
            }
            printOk = true;
            return;
        }
        // Normal completion path; a failure to close is ignored.
        try {
            printInputStream.close();
        } catch (IOException ioex) {
        }
        printOk = true;
    }

    public boolean isPrintOk() {
        return printOk;
    }

}
