/*
 * Sends a print request to a print service, asking the user to pick a printer through the
 * selection dialog when none is given. The print method takes one of three paths: a component
 * passed in prints itself; a cgCarnacComponent held by the printer is bound to that printer and
 * prints itself; any other printable is given its full export bounds and printed through a
 * PrinterJob that uses the cgPrinter as its Printable. A PrinterException is passed to the
 * exception observer registered for the parent's class. When that observer is the default one, an
 * error dialog is also shown.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jcarnac2d.view.cgPrintableComponent;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.util.exception.DefaultExceptionObserver;
import com.quavilio.util.exception.ExceptionObserver;
import com.quavilio.util.exception.ExceptionObserverMap;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JOptionPane;

public class cgPrintUtil
{
  // ///////////////////////////////////////////////////////////
  //
  // INTERNAL API
  //
  // ///////////////////////////////////////////////////////////

  /**
   * Actually sends the page format and cgPrinter to be printed.
   * 
   * @param pform
   *          The format given to cgPrinter;
   * @param parent
   *          Component used to show dialogs;
   * @return True if printing was successful.
   */
  static boolean print(PageFormat pform, cgPrinter printer, Component parent, cgCarnacComponent comp, PrintService ps)
  {
    // With no service given the user chooses one. Cancelling the dialog gives null, so printing
    // ends with false before the printer is touched.
    if (ps == null)
    {
      ps = getPrinterFromUser(parent);
      if (ps == null) return false;
    }
    // The service is set on the printer before any branch, so every path below prints to the same
    // service.
    printer.setPrintService(ps);

    // If component in sent, print it directly
    try
    {
      if (comp != null)
      {
        comp.printComponent();
        return true;
      }

      // Otherwise, called the component on printer
      cgPrintableComponent printable = printer.getComponent();
      // Checks that printable component is valid
      if (printable == null)
      {
        showErrorDialog(parent, "Cannot print empty view");
        return false;
      }
      else if (printable instanceof cgCarnacComponent)
      {
        cgCarnacComponent carnacComponent = (cgCarnacComponent) printable;
        // The component is rebound only when it holds a different printer, so its own print
        // procedure runs through this printer and its service.
        if (carnacComponent.getPrinter() != printer) carnacComponent.setPrinter(printer);
        // Execute cgCarnac print procedure
        carnacComponent.printComponent();
        return true;
      }
      else
      {
        // Pushes back the progress interrupt state to false.
        final cgPrintOutputProgress progress = printer.getPrintProgress();
        // Clears any interrupt left by an earlier job, which could otherwise stop this one at
        // once.
        if (progress != null) progress.setInterrupted(false);

        Component comp2 = (printable instanceof Component) ? (Component) printable : null;

        // Sizes the printable component to potential export size.
        Rectangle potentials = new Rectangle(printable.getExportSize());
        // The printable is given bounds equal to its full export size before the job renders it.
        printable.setExportBounds(potentials);

        // Gets a workable printer job and sends the page format.
        PrinterJob pj = PrinterJob.getPrinterJob();
        pj.setPrintService(ps);
        // The cgPrinter, not the printable, is the Printable of the job, so every page is rendered
        // through it with the given format.
        pj.setPrintable(printer, pform);

        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();

        printer.setPrinterJob(pj);
        Cursor waitCursor = null;
        Cursor currentCursor = null;
        if (comp2 != null)
        {
          currentCursor = comp2.getCursor();
          waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
          comp2.setCursor(waitCursor);
        }
        try
        {
          // The JCarnac print flag is on only while the job runs; the inner finally clears it even
          // when print throws.
          JCarnac.setPrint(true);
          try
          {
            if (aset.isEmpty()) pj.print();
            else pj.print(aset);
          }
          finally
          {
            JCarnac.setPrint(false);
          }
        }
        finally
        {
          // Restauration du curseur
          if (currentCursor != null)
          {
            // currentCursor is set only when comp2 is a Component, so comp2 is not null here;
            // repaint shows the restored cursor.
            comp2.setCursor(currentCursor);
            comp2.repaint();
          }
        }

        return true;
      }
    }
    catch (PrinterException ex)
    {
      // The observer is chosen by the parent's runtime class, so parent must not be null on this
      // path.
      ExceptionObserver obs = ExceptionObserverMap.getObserver(parent.getClass()); 
      obs.notifyError("Error during printing: "+ex.getMessage(), ex, parent);
      if (obs instanceof DefaultExceptionObserver) 
      {
        // C'est le comportement par defaut
        showErrorDialog(parent, ResourceLoader.getString ("@461.ERROR_WHILE_PRINTING") +'\n'
                                 + ex.getLocalizedMessage());
      }
      return false;
    }
  }

  private static PrintService getPrinterFromUser(Component parent)
  {
    Frame frm = JOptionPane.getFrameForComponent(parent);
    cgPrinterSelectionDialog selDialog = cgPrinterSelectionDialog.build(frm, null);
    PrintService selectedPrinter = selDialog.getSelectedPrinter();
    selDialog.dispose();
    return selectedPrinter;
  }

  private static void showErrorDialog(Component parent, String message)
  {
    JOptionPane.showMessageDialog(parent, message, 
    	                                 ResourceLoader.getString("@462.PRINTING_ERROR"),
                                   JOptionPane.ERROR_MESSAGE);
  }
  
}
