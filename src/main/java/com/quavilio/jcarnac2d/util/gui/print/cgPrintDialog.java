/*
 * Builds a settings dialog with up to three tabs (print mode, page setup and PDF output) and then
 * either prints through cgPrintUtil or exports the printable component to a PDF file. Every
 * constructor ends in init, which may first check the page format against the printer job. It then
 * builds the tabs and buttons and starts a background worker that reads the media list from the
 * print service; when that worker finishes, the list goes to the page panel and the print buttons
 * are enabled. Two static arrays hold the user-defined sheet and roll media and are shared by
 * every dialog; the synchronized methods guard them with _mutex. showPrintDialog blocks until the
 * dialog closes and returns _ok, and dispose either commits or reverts every panel depending on
 * that flag.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jcarnac2d.view.cgCarnacPageFormat;
import com.quavilio.jcarnac2d.view.cgPrintableComponent;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.util.exception.ExceptionObserverMap;
import com.quavilio.util.longtask.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

public final class cgPrintDialog extends JDialog
{
  /**
   * Value type for a user-defined medium: a type string, a display name and a size, any of which
   * may be null.
   */
  public static class PrinterMedia implements Comparable<PrinterMedia> {

	  private String _type;
	  private String _name;
	  private Dimension _size;

	  public PrinterMedia(String mediaType, String mediaName, Dimension mediaSize)
    {
	    _type = mediaType;
	    _name = mediaName;
	    _size = mediaSize;
    }

	  public String toString() {
      // Concatenating with an empty string turns a null name into the text "null" instead of
      // throwing.
      return "" + _name;
    }

	  /**
	   * When both sizes are known, media are ordered by area alone and name and type are not
	   * consulted. For example, 100x200 (20000) sorts after 100x150 (15000). Names are compared
	   * only when a size is missing or the areas are equal, and types only when a name is also missing.
	   */
	  public int compareTo(PrinterMedia pm) {

	    // Media that are equal in every field compare as 0 before any size or name logic runs.
	    if ( equals(pm) ) {
        return 0;
      }

	    if ( _size != null && pm._size != null ) {

	      // Areas are int products of width and height; for example, 210x297 gives 62370.
	      if ( _size.width*_size.height > pm._size.width*pm._size.height ) {
          return +1;
        }

	      if ( _size.width*_size.height < pm._size.width*pm._size.height ) {
	        return -1;
	      }
	    }

	    if ( _name != null && pm._name != null ) {
	      if (_name.compareTo(pm._name) > 0) {
          return +1;
        }

	      if (_name.compareTo(pm._name) < 0) {
          return -1;
        }

      } else if (_type != null && pm._type != null) {

	      if (_type.compareTo(pm._type) > 0) {
          return +1;
        }

        if (_type.compareTo(pm._type) < 0) {
          return -1;
        }
      }

	    // Reached when areas and names tie, or when either name is null and the types tie or
	    // either type is null.
	    return 0;
    }

    public boolean equals(Object obj) {

      if ( !(obj instanceof PrinterMedia) ) {
        return false;
      }

      PrinterMedia pm = (PrinterMedia) obj;

      // Each of the three fields must be null on both sides or equal by its own equals; a mismatch
      // in any one of them rejects the object.
      if ( !((pm._type != null && pm._type.equals(_type)) || (pm._type == null && _type == null))
           || !((pm._name != null && pm._name.equals(_name)) || (pm._name == null && _name == null))
           || !((pm._size != null && pm._size.equals(_size)) || (pm._size == null && _size == null)) ) {

        return false;
      }

      return true;
    }

	  public int hashCode() {
      // Only the size feeds the hash, which stays consistent with equals because equal media
      // always have equal sizes; media with a null size all hash to 0.
      return ((_size != null) ? _size.hashCode() : 0);
    }

    public String getName() {
      return _name;
    }

    public String getMediaType() {
      return _type;
    }

    public Dimension getSize() {
      return _size;
    }
  }

  /**
   * Lock for the two static media arrays, held by buildPagePanel and by the static getters and
   * setters.
   */
  private static Object _mutex = new Object();

  /**
   * User-defined sheet media, shared by all dialogs and null until setPrinterMediaPages runs; they
   * are listed as not suited to continuous printing.
   */
  private static PrinterMedia[] _paperSheetMedia = null;

  /**
   * User-defined roll media, shared like the sheets but listed as suited to continuous printing.
   */
  private static PrinterMedia[] _paperRollMedia = null;


  private cgPageSetupPanel _pagePanel;
  private cgPrintModePanel _modePanel;
  private cgPDFPrintingPanel _pdfPanel;
  private JComponent _mainPane;

  /**
   * Becomes true only when the print button's action succeeds; showPrintDialog returns it, and
   * dispose uses it to choose between updateData and resetData.
   */
  private boolean _ok = false;

  /**
   * Set by the PDF panel's listener; a non-null value sends the print action to PDF export instead
   * of the printer, and the panel's reset sets it back to null.
   */
  private String _pdfFilePath;
  private PrintRequestAttributeSet _PDFaset;

  /**
   * Preview window, either supplied through setPrintPreviewDialog or created on the first preview
   * click and reused afterwards.
   */
  private cgPrintPreview _printPreview;

  /**
   * When non-null, this component replaces the painter's component for printing, PDF export and
   * the export size.
   */
  private cgCarnacComponent _printComponent;

  /**
   * Only panels that produced a component are added, in tab order; updateData and resetData walk
   * this list.
   */
  private ArrayList<cgPrintPanel> _panels = new ArrayList<cgPrintPanel>(5);

  /**
   * Used both to read the available media and as the target service for printing; null yields an
   * empty media list.
   */
  private PrintService _service = null;

  private JButton _printButton = null;
  private JButton _previewButton = null;

  private JLabel _statusMessageLabel = null;

  /**
   * One-shot timer that blanks the status label when it fires.
   */
  private Timer _displayMessageEraser;


  /**
   * Uses a fresh page format and shows the preview button; each shorter constructor fills in
   * defaults and passes on to the seven-argument one.
   */
  public cgPrintDialog (java.awt.Dialog owner, cgPrinter painter)
  {
    this(owner, painter, new cgCarnacPageFormat(), true);
  }


  public cgPrintDialog (java.awt.Dialog owner, cgPrinter painter, cgCarnacPageFormat pform)
  {
    this(owner, painter, pform, true);
  }


  public cgPrintDialog (java.awt.Dialog owner, cgPrinter painter, cgCarnacPageFormat pform, boolean preview)
  {
    this(owner, painter, pform, null, preview);
  }


  public cgPrintDialog (java.awt.Dialog owner, cgPrinter painter, cgCarnacPageFormat pform, cgCarnacComponent printComponent, boolean preview)
  {
    this(owner, painter, pform, printComponent, preview, null, false);
  }


  /**
   * With validate true, the page format is first corrected against the painter's printer job; the
   * Frame constructors below follow the same chain.
   */
  public cgPrintDialog (java.awt.Dialog owner, cgPrinter painter, cgCarnacPageFormat pform, cgCarnacComponent printComponent, boolean preview, PrintService service, boolean validate)
  {
    super(owner);

    init(painter, pform, printComponent, preview, service, validate);

  }

  /**
   * The order matters: the GUI must exist before completeGUI, because the worker's finish step
   * uses _pagePanel and _modePanel and enables the buttons built here.
   */
  private void init(cgPrinter painter, cgCarnacPageFormat pform, cgCarnacComponent printComponent, boolean preview, PrintService service, boolean validate)
  {
    setTitle(ResourceLoader.getString("@392._PRINT_SETTINGS"));

    // The 1000 ms delay is only the initial value; displayStatusMessage(message, seconds) replaces
    // it before each start.
    _displayMessageEraser = new Timer(1000, new ActionListener(){

      public void actionPerformed(ActionEvent e)
      {
        if ( _statusMessageLabel != null ) {
          _statusMessageLabel.setText(null);
        }
      }
    });

    _displayMessageEraser.setRepeats(false);

    // Non-modal, so a preview window opened from it stays usable; showPrintDialog alone makes
    // it document-modal to wait for the user.
    setModal(false);

    _printComponent = printComponent;

    // Points the painter at the override component so that preview and printing draw the same
    // object.
    if ( painter.getComponent() != _printComponent && _printComponent != null ) {
      painter.setComponent(_printComponent);
    }

    PrinterJob pj = painter.getPrinterJob();

    _service = service;

    if ( validate ) {

      // The margin unit is saved first and written back last, so pform keeps its unit and takes
      // its paper and orientation from the validated page.
      int mu = pform.getMarginUnit();

      PageFormat pf = pj.validatePage(pform);

      pform.setPaper(pf.getPaper());
      pform.setMarginUnit(mu);
      pform.setOrientation(pf.getOrientation());
    }

    init(painter, pform, preview);

    // Packs to the preferred size of the finished layout before the size is frozen by
    // setResizable(false).
    pack();

    setResizable(false);

    completeGUI(service, pj, _pagePanel, _modePanel, this);

  }


  /**
   * The print buttons are created disabled and are enabled here once the media query finishes; the
   * preview button is null when the dialog was built without preview.
   */
  void enablePrinting()
  {
    _printButton.setEnabled(true);

    if ( _previewButton != null ) {
      _previewButton.setEnabled(true);
    }
  }

  private static void completeGUI(final PrintService printService, 
                                  final PrinterJob pjob, 
                                  final cgPageSetupPanel pagePanel,
                                  final cgPrintModePanel modePanel,
                                  final cgPrintDialog printDialog)
  {
    // The media query runs in construct, off the calling thread; finished hands the result to the
    // page panel and enables the print buttons.
    final SwingWorker printerReader = new SwingWorker("Printer-Reader")
    {
      public Object construct()
      {
        return getMediaFromPrinter(printService, pjob);
      }

      public void finished()
      {
        // get() returns what construct returned, so the unchecked cast holds because
        // getMediaFromPrinter always returns a List of PrinterAttribute.
        pagePanel.setPrinterAttributes((List<PrinterAttribute>)get(), modePanel, printDialog);
        printDialog.enablePrinting();
      }
    };

    printerReader.start();
  }


  void displayStatusMessage(String message)
  {
    // Stops any pending erase, so a message shown this way stays until it is replaced.
    _displayMessageEraser.stop();
    _statusMessageLabel.setText(message);
  }

  
  void displayStatusMessage(String message, int seconds)
  {
    _statusMessageLabel.setText(message);
    // The delay is given in seconds; for example, 3 sets an initial delay of 3000 ms, after which
    // the label is cleared once.
    _displayMessageEraser.setInitialDelay(seconds*1000);
    _displayMessageEraser.start();
  }

  /**
   * There are three outcomes: the PDF service gets the fixed standard sizes plus user media, a
   * service that supports Media gets its own sizes and trays plus user media, and anything else
   * (including null) gets an empty list.
   */
  private static List<PrinterAttribute> getMediaFromPrinter(PrintService psCurrent, PrinterJob pjob)
  {
    List<PrinterAttribute> medias = new ArrayList<PrinterAttribute>();

    if ( psCurrent instanceof cgPDFPrintService ) {

      getStandardMedia(medias);
      getUserDefinedMedia(medias);

      return medias;
    }

    if ( psCurrent != null && psCurrent.isAttributeCategorySupported(Media.class) ) {

      // Passing null for the flavor and attributes asks for every supported value; the instanceof
      // check below also covers a null or non-array result.
      Object retValue = psCurrent.getSupportedAttributeValues(Media.class, null, null);

      if (retValue instanceof Media[]) {

        Media[] mediaArray = (Media[])retValue;

        for (int i = 0; i < mediaArray.length; i++) {

          Media media = mediaArray[i];

          // Only MediaSizeName and MediaTray values are kept; any other Media subtype is ignored.
          if ( media instanceof MediaSizeName ) {

            MediaSizeName sizeName = (MediaSizeName)media;

            try {
              // Each size costs one validatePage call on the printer job; a size without a
              // MediaSize makes isGoodForContinuous throw, and the entry is dropped.
              medias.add(new PrinterPageFormat(sizeName, isGoodForContinuous(pjob, sizeName)));
            } catch ( IllegalArgumentException iae ) {
              /* not valid -> just skip it! */
            }

          } else if ( media instanceof MediaTray ) {

            medias.add(new PrinterTray((MediaTray)media));
          }
        }
      }

      getUserDefinedMedia(medias);

      return medias;
    }

    return medias;
  }

  /**
   * Fixed list of library MediaSize constants, used in place of a printer query for the PDF
   * service; all of them are flagged as suited to continuous printing.
   */
  private static void getStandardMedia(List<PrinterAttribute> medias)
  {
    boolean goodForContinuous = true;

    medias.add(new PrinterPageFormat(MediaSize.NA.LETTER, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.NA.LEGAL, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.NA.NA_5X7, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.NA.NA_8X10, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A0, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A1, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A2, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A3, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A4, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A5, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A6, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A7, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A8, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A9, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.A10, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B0, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B1, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B2, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B3, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B4, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B5, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B6, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B7, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B8, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B9, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.B10, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.C3, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.C4, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.C5, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.C6, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.ISO.DESIGNATED_LONG, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Engineering.A, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Engineering.B, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Engineering.C, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Engineering.D, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Engineering.E, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B0, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B1, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B2, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B3, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B4, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B5, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B6, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B7, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B8, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B9, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.JIS.B10, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Other.EXECUTIVE, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Other.FOLIO, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Other.INVOICE, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Other.JAPANESE_DOUBLE_POSTCARD, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Other.JAPANESE_POSTCARD, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Other.LEDGER, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Other.QUARTO, goodForContinuous));
    medias.add(new PrinterPageFormat(MediaSize.Other.TABLOID, goodForContinuous));
  }

  /**
   * User media are appended after the printer's own list: sheets are added with the continuous
   * flag false and rolls with it true. A null array adds nothing, and any entry that
   * PrinterPageFormat rejects is skipped.
   */
  private static void getUserDefinedMedia(List<PrinterAttribute> medias)
  {
    boolean goodForContinuous = false;

    if ( _paperSheetMedia != null ) {

      for ( PrinterMedia pmedia : _paperSheetMedia ) {

        try {
          medias.add(new PrinterPageFormat(pmedia, goodForContinuous));
        } catch ( IllegalArgumentException iae ) {
          /* not valid -> just skip it! */
        }
      }
    }

    goodForContinuous = true;

    if ( _paperRollMedia != null ) {

      for ( PrinterMedia pmedia : _paperRollMedia ) {

        try {
          medias.add(new PrinterPageFormat(pmedia, goodForContinuous));
        } catch ( IllegalArgumentException iae ) {
          /* not valid -> just skip it! */
        }
      }
    }
  }

  /* The media suits continuous printing if the printer keeps a zero top margin. */
  private static boolean isGoodForContinuous(PrinterJob pjob, MediaSizeName sizeName)
  {
    PageFormat pFormat = new PageFormat();
    MediaSize size = MediaSize.getMediaSizeForName(sizeName);

    // The IllegalArgumentException is caught in getMediaFromPrinter, which drops the size.
    if (size == null){
      throw new IllegalArgumentException("sizeName has no size, name "
                                         +sizeName);
    }

    Paper paper = new Paper();
    double PRINTER_PTS_PER_INCH = 72;
    // Converts inches to points; for example, A4 is about 8.27 in wide, which gives about 595.3
    // pt.
    double W = size.getX(MediaSize.INCH) * PRINTER_PTS_PER_INCH;
    double H = size.getY(MediaSize.INCH) * PRINTER_PTS_PER_INCH;
    paper.setSize(W, H);
    // Requests a one-inch left and right margin with a zero top margin over the full height;
    // validatePage pulls the area inside what the printer can actually print.
    paper.setImageableArea(72, 0, W - 144, H);
    pFormat.setPaper(paper);
    PageFormat vf = pjob.validatePage(pFormat);

    double EPS = 0.01;
    boolean good = true;
    // A tolerance of 0.01 pt still treats a top offset of 0.005 as zero.
    if (vf.getImageableY() > EPS) {
      good = false;
    }
    return good;
  }

  /**
   * For each medium, validates a page that has one-inch margins and writes the result back into
   * the medium's own Dimension, because getSize returns the field itself. The new size is twice
   * the validated left or top offset plus the imageable extent, rounded up by Dimension.setSize;
   * for example, 612x792 with an unchanged area 72,72,468,648 stays 612x792.
   */
  private void NOTvalidatePaperSizes(PrinterMedia[] array, PrinterJob pj)
  {
    if ( array == null || array.length == 0 || pj == null ) {
      return;
    }

    Paper paper = new Paper();

    PageFormat pf = new PageFormat();

    int length = array.length;

    double h = 0d;
    double w = 0d;

    double margin = 72.0d; /* 1 in */

    double t = 1.0d;
    double b = 1.0d;
    double r = 1.0d;
    double l = 1.0d;

    for ( int i = 0; i < length; i++) {

      PrinterMedia pm = array[i];
      Dimension size = pm.getSize();

      w = size.getWidth();
      h = size.getHeight();

      paper.setSize(w, h);
      paper.setImageableArea(l*margin, t*margin, w-margin*(l+r), h-margin*(t+b));
      pf.setPaper(paper);

      // The validated format is reused as the base for the next medium's setPaper.
      pf = pj.validatePage(pf);

      size.setSize(2*pf.getImageableX()+pf.getImageableWidth(), 
                   2*pf.getImageableY()+pf.getImageableHeight());
    }
  }


  public cgPrintDialog (java.awt.Frame owner, cgPrinter painter)
  {
    this(owner, painter, new cgCarnacPageFormat(), true);
  }


  public cgPrintDialog (java.awt.Frame owner, cgPrinter painter, cgCarnacPageFormat pform)
  {
    this(owner, painter, pform, true);
  }


  public cgPrintDialog (java.awt.Frame owner, cgPrinter painter, cgCarnacPageFormat pform, boolean preview)
  {
    this(owner, painter, pform, null, preview);
  }


  public cgPrintDialog (java.awt.Frame owner, cgPrinter painter, cgCarnacPageFormat pform, cgCarnacComponent printComponent,  boolean preview)
  {
    this(owner, painter, pform, printComponent, preview, null, false);
  }


  public cgPrintDialog (java.awt.Frame owner, cgPrinter painter, cgCarnacPageFormat pform, cgCarnacComponent printComponent, boolean preview, PrintService service, boolean validate)
  {
    super(owner);

    init(painter, pform, printComponent, preview, service, validate);

  }

  /**
   * Trims the path before use; returns null when no path is set or the path is empty, and also
   * when the path names an existing directory, in which case an error is shown first.
   */
  public File getPDFOutputFile()
  {
    File pdfFile = null;

    if ( _pdfFilePath != null && _pdfFilePath.length() > 0 ) {

      String path = _pdfFilePath.trim();

      File f = new File(path);

      if ( f.exists() && f.isDirectory() ) {
        showErrorDialog(this, ResourceLoader.getString("@455.FILE_IS_DIRECTORY")+"\n"+path);
      } else {
        pdfFile = f;
      }
    }

    return pdfFile;
  }

  public boolean outputToPdfRequested()
  {
    // Any non-null path counts, even an empty one; the print action then finds no file and shows
    // an error instead of printing.
    return _pdfFilePath != null;
  }

  public void setPrintPreviewDialog(cgPrintPreview preview)
  {
    _printPreview = preview;
  }

  public boolean showPrintDialog()
  {
    // Document-modal, so setVisible returns only once the dialog is closed, and the preview
    // window, which has no owner, stays usable.
    setModalityType(ModalityType.DOCUMENT_MODAL);
    setVisible(true);
    // _ok is read only after setVisible returns, which happens once the dialog has closed.
    return _ok;
  }

  private void init(final cgPrinter painter, final cgCarnacPageFormat pform, boolean preview)
  {
    buildGUI(painter, pform, preview);

    // Closing the window has the same effect as the Close button: the result is false and the
    // panel data is reverted.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _ok = false;
        dispose();
        resetData();
      }
    });
  }


  private void buildGUI(final cgPrinter painter, final cgCarnacPageFormat pform, boolean preview)
  {
    // The page panel must be built before the mode panel, because buildModePanel returns null
    // while _pagePanel is unset.
    _pagePanel = buildPagePanel(pform, painter);

    _modePanel = buildModePanel(painter);

    _pdfPanel = buildPDFPanel(painter);

    _mainPane = new JTabbedPane();

    if ( _modePanel != null && _modePanel.getComponent() != null ) {
      _panels.add(_modePanel);
      // Tabs appear in the order mode, page, PDF; concatenating the name with an empty string
      // shows a null name as "null" instead of failing.
      _mainPane.add(""+_modePanel.getName(), _modePanel.getComponent());
    }

    if ( _pagePanel != null && _pagePanel.getComponent() != null ) {
      _panels.add(_pagePanel);
      _mainPane.add(""+_pagePanel.getName(), _pagePanel.getComponent());
    }

    if ( _pdfPanel != null && _pdfPanel.getComponent() != null ) {
      _panels.add(_pdfPanel);
      _mainPane.add(""+_pdfPanel.getName(), _pdfPanel.getComponent());
    }

    JPanel commonPanel = new JPanel();

    commonPanel.setLayout(new BorderLayout());

    commonPanel.add(_mainPane, BorderLayout.CENTER);

    JPanel buttonPanel = buildControlPanel(painter, pform, preview);

    getContentPane().setLayout(new BorderLayout(2, 5));
    getContentPane().add(commonPanel, BorderLayout.CENTER);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
  }

  private JPanel buildControlPanel(final cgPrinter painter, final cgCarnacPageFormat pform, boolean preview)
  {
    JPanel controlPanel = new JPanel();

    controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.Y_AXIS));

    {
      JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

      _statusMessageLabel = new JLabel(ResourceLoader.getString("@500.CONFIGURING_FROM_PRINTER"));

      _statusMessageLabel.setAlignmentX(JLabel.RIGHT_ALIGNMENT);

      statusPanel.add(Box.createHorizontalStrut(5));
      statusPanel.add(_statusMessageLabel);

      controlPanel.add(statusPanel);
    }

    controlPanel.add(Box.createVerticalStrut(5));

    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 5));

    controlPanel.add(buttonPanel);

    // With preview, the buttons are Print and Preview; without it, there is only an OK button.
    // Both start disabled until enablePrinting runs.
    if ( preview ) {

      _printButton = new JButton(ResourceLoader.getString("@393.BUTTON.PRINT"));
      _previewButton = new JButton(ResourceLoader.getString("@419.BUTTON.PREVIEW"));

      _printButton.setEnabled(false);
      _previewButton.setEnabled(false);

    } else {

      _printButton = new JButton(ResourceLoader.getString("@266.BUTTON.OK"));
      _printButton.setEnabled(false);

    }

    JButton resetBtn = new JButton(ResourceLoader.getString("@394.BUTTON.RESET"));
    JButton closeBtn = new JButton(ResourceLoader.getString("@395.BUTTON.CLOSE"));

    buttonPanel.add(_printButton);

    if ( preview ) {
      buttonPanel.add(_previewButton);
    }

    buttonPanel.add(resetBtn);
    buttonPanel.add(closeBtn);

    if ( preview ) {
      _previewButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(final ActionEvent e)
        {
          // Commits the panel values first, so the preview shows the current settings.
          updateData();

          if ( _printPreview == null ) {

            _printPreview = new cgPrintPreview(painter, pform);

            Point p  = getLocation();
            Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

            // The preview opens 100 px right of and below the dialog, unless the dialog is within
            // 150 px of the screen edge, in which case that coordinate becomes 0; for example,
            // x=1800 on a 1920-wide screen gives 1950, which is not less than 1920, so x becomes
            // 0.
            if ( (p.x + 150) < screenSize.width ) {
              p.x += 100;
            } else {
              p.x = 0;
            }

            if ( (p.y + 150) < screenSize.height ) {
              p.y += 100;
            } else {
              p.y = 0;
            }

            _printPreview.setLocation(p.x, p.y);
            _printPreview.setPrintDialog(cgPrintDialog.this);
          }

          _printPreview.refreshPreviewPage();

          if ( !_printPreview.isVisible() ) {
            _printPreview.setVisible(true);
          }

          _printPreview.toFront();
        }
      });
    }

    _printButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(final ActionEvent e)
      {
        // The preview is hidden before output. A PDF request without a usable file shows an error
        // and returns, leaving the dialog open.
        updateData();

        if ( _printPreview != null ) {
          _printPreview.setVisible(false);
        }

        boolean print = false;

        try {

          if ( outputToPdfRequested() ) {

            File pdfOutputFile = getPDFOutputFile();

            if ( pdfOutputFile == null ) {

              showErrorDialog(cgPrintDialog.this, ResourceLoader.getString("@456.PDF_BUT_NO_FILE"));
              return;
            }

            print = performOutputToPDF(pdfOutputFile, pform, painter);
          } else {

            print = performPrinting(pform, painter);
          }

        } catch (Exception ex) {
          // Exceptions are reported to the observer and print stays false, so the dialog remains
          // open.
          ExceptionObserverMap.getObserver(cgPrintDialog.class).notifyError("Error during printing: " + ex.getMessage(), ex, this);
        }

        // Only a successful print or export sets _ok, and the following dispose then commits the
        // panels.
        if ( print ) {

          _ok = true;
          dispose();
        }
      }
    });

    resetBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(final ActionEvent e)
      {
        // Reverts the panels but leaves the dialog open.
        resetData();
      }
    });

    closeBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(final ActionEvent e)
      {
        _ok = false;
        dispose();
        resetData();
      }
    });


    return controlPanel;
  }

  /**
   * Exports the override component if one is set; otherwise it exports the painter's component,
   * but only if that is a cgCarnacComponent. Returns true only when an export ran.
   */
  private boolean performOutputToPDF(File pdfOutputFile, cgCarnacPageFormat pform, cgPrinter painter)
  {
    FileOutputStream fos = null;

    try {

      fos = new FileOutputStream(pdfOutputFile);

      if ( _printComponent != null ) {

        _printComponent.exportToPDF(fos, pdfOutputFile.getName(), pform, _PDFaset);
        return true;
      }

      cgPrintableComponent comp = painter.getComponent();

      if ( comp == null ) {

        showErrorDialog(this, ResourceLoader.getString("@457.CANNOT_EXPORT_NULL"));
        return false;
      }

      if ( comp instanceof cgCarnacComponent ) {

        cgCarnacComponent printComponent = (cgCarnacComponent)comp;

        if (printComponent.getPrinter() != painter) {
          // Binds the component to this painter before export, so it draws with the same printer
          // as the dialog.
          printComponent.setPrinter(painter);
        }

        printComponent.exportToPDF(fos, pdfOutputFile.getName(), pform, _PDFaset);
        return true;
      }

      showErrorDialog(this, ResourceLoader.getString("@458.PDF_NOT_AVAILABLE"));
      return false;

    } catch ( PrinterException ex ) {

      showErrorDialog(this, ResourceLoader.getString("@459.ERROR_WHILE_PDF_EXPORTING")+"\n"+ex.getLocalizedMessage());
      return false;

    } catch ( FileNotFoundException ex ) {

      showErrorDialog(this, ResourceLoader.getString("@460.FILENOTFOUND_WHILE_PDF_EXPORTING")+"\n"+ex.getLocalizedMessage());
      return false;

    } finally {

      // The stream is closed on every path; a close failure shows an error and returns false,
      // which overrides a true result from the try block.
      if ( fos != null ) {

        try {
          fos.close();
        } catch (IOException e) {
         showErrorDialog(this, ResourceLoader.getString("@459.ERROR_WHILE_PDF_EXPORTING")+"\n"+e.getLocalizedMessage());
         return false;
        }
      }
    }
  }

  private boolean performPrinting(cgCarnacPageFormat pform, cgPrinter painter)
  {
    // Passes the override component and the chosen service on to cgPrintUtil.
    return cgPrintUtil.print(pform, painter, this, _printComponent, _service);
  }


  /**
   * Runs for every dispose, including the print and close actions: with _ok true the panel values
   * are committed, otherwise they are reverted.
   */
  public void dispose()
  {
    if ( _ok ) {
      updateData();
    } else {
      resetData();
    }

    super.dispose();
  }

  private void updateData()
  {
    for ( int i = 0; i < _panels.size(); i++) {
      _panels.get(i).updateData();
    }

  }

  private void resetData()
  {
    for ( int i = 0; i < _panels.size(); i++) {
      _panels.get(i).resetData();
    }
  }

  private cgPageSetupPanel buildPagePanel(cgCarnacPageFormat pform, cgPrinter painter)
  {
    cgPageSetupPanel panel = null;

    // Reads both static arrays under the lock, so the page panel sees a consistent pair even if a
    // setter runs at the same time.
    synchronized (_mutex) {
      panel = new cgPageSetupPanel(pform, painter, _paperSheetMedia, _paperRollMedia);
    }

    return panel;
  }

  /**
   * Returns null when no page panel exists. The export size comes from the override component,
   * otherwise from the painter's component, and falls back to 0x0 when neither gives one.
   */
  private cgPrintModePanel buildModePanel(cgPrinter painter)
  {
    if ( _pagePanel != null ) {

      Dimension dim = null;

      if ( _printComponent != null ) {
        dim = _printComponent.getExportSize();
      } else if ( painter.getComponent() != null ) {
        dim = painter.getComponent().getExportSize();
      }

      if ( dim == null ) {
        dim = new Dimension(0, 0);
      }

      return new cgPrintModePanel(_pagePanel, painter, dim);
    }

    return null;
  }

  private cgPDFPrintingPanel buildPDFPanel(cgPrinter painter)
  {
    // The PDF tab is built only when PDF printing is allowed and there is a component that can
    // export; it starts enabled if the painter's current service is the PDF service.
    if ( cgPrinter.isAllowedPDFPrinting()
         && (_printComponent != null || (painter.getComponent() instanceof cgCarnacComponent)) ) {

      PrintService printer = painter.getPrintService();

      boolean pdfEnabledPreviously = (printer == null) ? false : (printer instanceof cgPDFPrintService);

      return new cgPDFPrintingPanel(new cgPDFPrintingPanel.cgPDFSettingsListener()
      {
        public void requestPDFOutput(String file, PrintRequestAttributeSet aset)
        {
          _pdfFilePath = file;
          _PDFaset = aset;
        }

        public void reset()
        {
          // Only the path is cleared, which is enough to turn off PDF output; the attribute set is
          // overwritten the next time a file is requested.
          _pdfFilePath = null;
        }
      }, pdfEnabledPreviously);
    }

    return null;
  }


  /**
   * Builds a dialog with no override component and no service, without validation.
   */
  public static cgPrintDialog createPrintDialog (Frame owner, final cgPrinter painter, final cgCarnacPageFormat pform, boolean preview)
  {
    cgPrintDialog dialog = new cgPrintDialog(owner, painter, pform, preview);

    return dialog;
  }

  /**
   * Returns a new list each time, so changing it does not touch the shared array, although the
   * PrinterMedia objects themselves are shared; the list is empty until the media are set.
   */
  public static List<PrinterMedia> getPrinterMediaPages()
  {
    List<PrinterMedia> list = new ArrayList<PrinterMedia>();

    synchronized ( _mutex ) {

      if ( _paperSheetMedia != null ) {

        for ( int i = 0; i < _paperSheetMedia.length; i++) {
          list.add(_paperSheetMedia[i]);
        }
      }
    }

    return list;
  }

  public static List<PrinterMedia> getPrinterMediaRolls()
  {
    List<PrinterMedia> list = new ArrayList<PrinterMedia>();

    synchronized ( _mutex ) {

      if ( _paperRollMedia != null ) {

        for ( int i = 0; i < _paperRollMedia.length; i++) {
          list.add(_paperRollMedia[i]);
        }
      }
    }

    return list;
  }

  /**
   * Replaces the array with a snapshot in the list's iteration order; dialogs built afterwards and
   * media lists read afterwards see the new entries.
   */
  public static void setPrinterMediaPages(List<PrinterMedia> mediaTypes)
  {
    synchronized ( _mutex ) {

      _paperSheetMedia = new PrinterMedia[mediaTypes.size()];

      Iterator<PrinterMedia> it = mediaTypes.iterator();
      int i = 0;

      while ( it.hasNext() ) {

        _paperSheetMedia[i++] = it.next();
      }
    }
  }

  /**
   * Same as setPrinterMediaPages, but for the roll media, which are listed as suited to continuous
   * printing.
   */
  public static void setPrinterMediaRolls(List<PrinterMedia> mediaTypes)
  {
    synchronized ( _mutex ) {

      _paperRollMedia = new PrinterMedia[mediaTypes.size()];

      Iterator<PrinterMedia> it = mediaTypes.iterator();
      int i = 0;

      while ( it.hasNext() ) {

        _paperRollMedia[i++] = it.next();
      }
    }
  }


  /**
   * Shows a modal error box over parent with the localized printing-error title.
   */
  static void showErrorDialog(Component parent, String message)
  {
    JOptionPane.showMessageDialog(parent, message, ResourceLoader.getString("@462.PRINTING_ERROR"), JOptionPane.ERROR_MESSAGE);
  }
}
