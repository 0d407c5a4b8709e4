/*
 * Worker thread that hands an input stream to a print service job, naming both the document and
 * the job after plotFileName. setPlotFileName has to be called before start(), because run reads
 * the name and the DocumentName and JobName constructors reject a null text. Whatever the outcome,
 * the stream is closed and printOk becomes true, so a thread polling isPrintOk learns that the job
 * has finished, not that it succeeded.
 */
package com.galmetec.export.plot;

import com.galmetec.export.util.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.SimpleDoc;
import javax.print.attribute.HashDocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.DocumentName;
import javax.print.attribute.standard.JobName;
import javax.swing.JOptionPane;

import org.openide.windows.WindowManager;

public class PrintPrsFromPipe extends Thread {

    DocPrintJob job;
    InputStream printInputStream;
    /**
     * volatile so that a polling thread sees the update made at the end of run.
     */
    volatile boolean printOk = false;
    private String plotFileName;

    public PrintPrsFromPipe(DocPrintJob job, InputStream printInputStream) {
        this.job = job;
        this.printInputStream = printInputStream;
    }

    @Override
    public void run() {
        DocumentName docName = new DocumentName(plotFileName, null);
        HashDocAttributeSet docAttrib = new HashDocAttributeSet(docName);
        // AUTOSENSE leaves it to the print service to detect the data format.
        Doc doc = new SimpleDoc(printInputStream, DocFlavor.INPUT_STREAM.AUTOSENSE, docAttrib);

        JobName jbn = new JobName(plotFileName, Locale.getDefault());
        HashPrintRequestAttributeSet rAttrib = new HashPrintRequestAttributeSet(jbn);
        try {
            job.print(doc, rAttrib);
        } catch (PrintException pex) {
            pex.printStackTrace();
            // A print failure is logged and then reported in a warning dialog on the main window,
            // using localized texts from the bundle.
            JOptionPane.showMessageDialog(WindowManager.getDefault().getMainWindow(),
                    Utilities.getBundle().getString("PlotWinView.PrintThread.message12") + pex.getMessage(),
                    Utilities.getBundle().getString("BaseAction.actionPerformed.message"), JOptionPane.WARNING_MESSAGE);
        } finally {
            // Runs after success, after a PrintException and after a runtime exception alike; a
            // failed close is ignored.
            job = null;
            try {
                printInputStream.close();
            } catch (IOException ioex) {
            }
            printOk = true;
        }
    }

    public void setPlotFileName(String plotFileName) {
        this.plotFileName = plotFileName;
    }

    public boolean isPrintOk() {
        return printOk;
    }

}
