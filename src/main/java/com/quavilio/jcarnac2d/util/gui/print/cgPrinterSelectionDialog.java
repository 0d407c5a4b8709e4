/*
 * Modal dialog that lets the user pick a PrintService from a combo box. build creates it, and
 * completeDialog starts a background SwingWorker that looks up printers while the dialog is shown.
 * When the lookup finishes, setPrinters stores the list, fills the combo and enables it. The combo
 * items and _printers share the same order, so getSelectedPrinter maps the selected index back to
 * a service. Cancel and closing the window clear the selection, which makes getSelectedPrinter
 * return null. Next keeps the selection.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.util.longtask.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.standard.PrinterInfo;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterLocation;
import javax.print.attribute.standard.PrinterMakeAndModel;
import javax.print.attribute.standard.PrinterMoreInfoManufacturer;
import javax.print.attribute.standard.QueuedJobCount;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class cgPrinterSelectionDialog extends JDialog
{

  private static final long serialVersionUID = -1915534535750195620L;

  /**
   * 5-pixel gap placed between the Next and Cancel buttons.
   */
  private final Component horizontalStrut = Box.createHorizontalStrut(5);

  private JLabel printerDescriptionArea;

  private JComboBox printerComboBox;

  /**
   * Stays null until the background lookup finishes. It holds the entries in the same order as the
   * combo box items.
   */
  private List<Printer> _printers;

  // ///////////////////////////////////////////////////////////
  //
  // EXPOSED API
  //
  // ///////////////////////////////////////////////////////////

  public static cgPrinterSelectionDialog build(Frame parent, final PrintService defaultPrintService)
  {
    cgPrinterSelectionDialog selDialog = new cgPrinterSelectionDialog(parent);
    // The dialog is modal, so this call returns only after the user hides it with Next, Cancel or
    // the window close box.
    completeDialog(parent, defaultPrintService, selDialog);
    return selDialog;
  }

  private static void completeDialog(Component parent, final PrintService defaultPrintService, final cgPrinterSelectionDialog selDialog)
  {
    SwingWorker printersFinder = new SwingWorker("Printers-Finder")
    {
      @Override
      public Object construct()
      {
        // Runs the printer lookup, which may be slow, inside the worker rather than in the code
        // that shows the dialog.
        return populatePrintersList(defaultPrintService);
      }

      @Override
      @SuppressWarnings("unchecked")
      public void finished()
      {
        // Gets the result
        selDialog.setPrinters((List<Printer>) get());
      }
    };
    // The worker is started before setVisible, because setVisible(true) on a modal dialog blocks
    // until the dialog is hidden.
    printersFinder.start();
    selDialog.setSize(430, 225);
    selDialog.setLocationRelativeTo(parent);
    selDialog.setVisible(true);
  }

  private cgPrinterSelectionDialog(Frame parent)
  {
    super(parent, ResourceLoader.getString("@484.PRINTER_CHOOSER"), true); //$NON-NLS-1$
    initGUI();
  }

  private void initGUI()
  {
    // Not resizeable
    setResizable(false);
    
    {
      JPanel contentPanel = new JPanel();
      getContentPane().add(contentPanel, BorderLayout.CENTER);
      // With a null layout each child is placed by fixed bounds. This is why the dialog is not
      // resizable and gets the fixed 430 by 225 size.
      contentPanel.setLayout(null);
      {
        JLabel lblPickAPrinter = new JLabel(ResourceLoader.getString("@485.PICK_A_PRINTER")); //$NON-NLS-1$
        lblPickAPrinter.setHorizontalAlignment(SwingConstants.LEFT);
        lblPickAPrinter.setBounds(12, 12, 200, 15);
        contentPanel.add(lblPickAPrinter);
      }
      printerComboBox = new JComboBox();
      printerComboBox.setBounds(50, 39, 316, 24);
      // Stays disabled until setPrinters has loaded the list, so nothing can be chosen while the
      // lookup runs.
      printerComboBox.setEnabled(false);
      printerComboBox.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent _ev)
        {
          // Each selection change refreshes the description. An index of -1 clears it.
          setPrinterDescription(printerComboBox.getSelectedIndex());
        }
      });
      contentPanel.add(printerComboBox);
      {
        printerDescriptionArea = new JLabel();
        printerDescriptionArea.setVerticalAlignment(SwingConstants.TOP);
        printerDescriptionArea.setBounds(78, 78, 266, 137);
        printerDescriptionArea.setText(ResourceLoader.getString("@486.FINDING_PRINTERS")); //$NON-NLS-1$
        contentPanel.add(printerDescriptionArea);
      }
    }
    {
      JPanel buttonPanel = new JPanel();
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);
      {
        JButton btnNext = new JButton(ResourceLoader.getString("@487.BUTTON_NEXT")); //$NON-NLS-1$
        btnNext.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent ev)
          {
            // Next only hides the dialog. The selection stays, and the blocked setVisible call in
            // completeDialog returns.
            setVisible(false);
          }
        });
        buttonPanel.add(btnNext);
      }
      {
        buttonPanel.add(horizontalStrut);
      }
      {
        JButton btnCancel = new JButton(ResourceLoader.getString("@267.BUTTON.CANCEL")); //$NON-NLS-1$
        btnCancel.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent ev)
          {
            // Index -1 marks the choice as cancelled, and getSelectedPrinter turns it into null.
            printerComboBox.setSelectedIndex(-1);
            setVisible(false);
          }
        });
        buttonPanel.add(btnCancel);
      }
    }
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent ev)
      {
        // Closing the window acts like Cancel: the selection is cleared, and the dialog then hides
        // by the default close behaviour.
        printerComboBox.setSelectedIndex(-1);
      }
    });
  }

  private void setPrinters(List<Printer> printers)
  {
    // Assigned before fillChoices, so any selection event raised while items are added already
    // finds the list.
    _printers = printers;
    fillChoices(printerComboBox, printers);
    // Shows the first entry. For an empty list, index 0 fails the range check and the description
    // is cleared.
    setPrinterDescription(0);
    printerComboBox.setEnabled(true);
  }

  private void setPrinterDescription(int index)
  {
    // Rejects -1 (after cancel or with no items) and any call made before the list has loaded.
    if ((index >= 0) && (_printers != null) && (index < _printers.size()))
    {
      Printer printer = _printers.get(index);
      if (printer == null)
      {
        printerDescriptionArea.setText(null);
        return;
      }

      List<String> infos = printer.getInfo();
      // HTML markup lets the JLabel break lines at each br tag.
      StringBuilder labelBuilder = new StringBuilder("<html>");

      int i = 0;
      // At most five info lines are shown. With six or more entries, the five are followed by a br
      // tag and "..." in place of the rest.
      final int MAX_LINES = 5;
      for (String info : infos)
      {
        if (i > 0)
        {
          labelBuilder.append("<br>");
        }
        if (i >= MAX_LINES)
        {
          labelBuilder.append("...");
          break;
        }
        labelBuilder.append(info);
        i++;
      }

      labelBuilder.append("</html>");
      printerDescriptionArea.setText(labelBuilder.toString());
    }
    else
    {
      printerDescriptionArea.setText(null);
    }
  }

  // ///////////////////////////////////////////////////////////
  //
  // INNER CLASS: Printer
  //
  // ///////////////////////////////////////////////////////////

  private static class Printer 
  {
    private final PrintService _printService;

    private final List<String> _info;

    public Printer(PrintService printService)
    {
      _printService = printService;
      _info = populateInfo(printService);
    }

    @Override
    public int hashCode()
    {
      // Hash and equality both come from the wrapped service, so two wrappers of one service
      // compare equal.
      return _printService.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      Printer other = (Printer) obj;
      return _printService.equals(other._printService);
    }

    public PrintService getPrintService()
    {
      return _printService;
    }

    @Override
    public String toString()
    {
      return _printService.getName();
    }

    public List<String> getInfo()
    {
      return _info;
    }

    private static List<String> populateInfo(PrintService printService)
    {

      List<String> infos = new ArrayList<String>();

      // Info 0: not accepting jobs ?
      PrinterIsAcceptingJobs acc = printService.getAttribute(PrinterIsAcceptingJobs.class);
      // A printer that is not accepting jobs gets only this message, and its other attributes are
      // skipped.
      if ((acc != null) && (acc.equals(PrinterIsAcceptingJobs.NOT_ACCEPTING_JOBS)))
      {
        infos.add(ResourceLoader.getString("@488.NOT_ACCEPTING_JOBS")); //$NON-NLS-1$
        return Collections.unmodifiableList(infos);
      }

      // Info 1: location
      PrinterLocation loc = printService.getAttribute(PrinterLocation.class);
      if (loc != null)
      {
        infos.add(loc.toString());
      }

      // Info 2: queued jobs
      QueuedJobCount qjc = printService.getAttribute(QueuedJobCount.class);
      if (qjc != null)
      {
        int numQueued = qjc.getValue();
        // A queue of zero adds nothing. One job uses the singular text, and a count such as 3 is
        // put into the plural format string.
        if (numQueued == 1)
        {
          infos.add(ResourceLoader.getString("@490.ONE_JOB_QUEUED")); //$NON-NLS-1$
        }
        else if (numQueued > 1)
        {
          infos.add(String.format(ResourceLoader.getString("@489.JOBS_QUEUED"), numQueued)); //$NON-NLS-1$
        }
      }

      // Info 3: more info manufacturer
      PrinterMoreInfoManufacturer mim = printService.getAttribute(PrinterMoreInfoManufacturer.class);
      // Info 4: make and model
      PrinterMakeAndModel mam = printService.getAttribute(PrinterMakeAndModel.class);
      // Manufacturer info and make-and-model are added as one line, only when both attributes are
      // present.
      if ((mim != null) && (mam != null))
      {
        infos.add(mim.toString() + ' ' + mam.toString());
      }

      // Info 5: info
      PrinterInfo pinfo = printService.getAttribute(PrinterInfo.class);
      if (pinfo != null)
      {
        infos.add(pinfo.toString());
      }

      return Collections.unmodifiableList(infos);
    }

    @SuppressWarnings("all")
    private static String filterMediaPrefix(String media)
    {
      if (media.startsWith("na-"))
      {
        return media.substring(3);
      }

      return media;
    }

  } // end inner class

  // ///////////////////////////////////////////////////////////
  //
  // INTERNAL
  //
  // ///////////////////////////////////////////////////////////

  private static List<Printer> populatePrintersList(PrintService defaultPrintService)
  {
    List<Printer> printers = new ArrayList<Printer>();

    // Default printer
    if (defaultPrintService == null)
    {
      // With no service given, the system default is used, so that printer is listed first.
      defaultPrintService = PrintServiceLookup.lookupDefaultPrintService();
    }
    // There may be no default at all, and then the list starts with the looked-up services.
    if (defaultPrintService != null)
    {
      printers.add(new Printer(defaultPrintService));
    }

    // Additional printers (do not duplicate the default one)
    PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, null);
    for (final PrintService printService : printServices)
    {
      // The default service was already added, so it is skipped here to appear only once, in the
      // first position.
      if (printService.equals(defaultPrintService))
      {
        continue;
      }

      printers.add(new Printer(printService));
    }

    // When PDF printing is allowed, a PDF pseudo-service is added as the last choice.
    if (cgPrinter.isAllowedPDFPrinting()) printers.add(new Printer(new cgPDFPrintService()));

    return Collections.unmodifiableList(printers);
  }

  private static void fillChoices(JComboBox combo, List<Printer> printers)
  {
    for (Printer printer : printers)
    {
      combo.addItem(printer);
    }

    // Selects the first printer so the dialog opens with a choice. An empty list leaves the
    // selection at -1.
    if (printers.size() > 0)
    {
      combo.setSelectedIndex(0);
    }
    else
    {
      combo.setSelectedIndex(-1);
    }
  }

  public PrintService getSelectedPrinter()
  {
    int index = printerComboBox.getSelectedIndex();
    // A -1 index (cancel, window close or no printers) or a list that has not loaded yet gives
    // null, which the caller treats as "no printer".
    if ((index < 0) || (_printers == null) || (_printers.size() == 0))
    {
      return null;
    }
    // The index maps directly into _printers because the combo was filled from that list in the
    // same order.
    return _printers.get(index).getPrintService();
  }
}
