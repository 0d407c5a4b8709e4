/*
 * Builds the page setup tab of the print dialog: paper format, tray and orientation combo boxes,
 * four margin fields and an inch/cm switch, and moves their values to and from a
 * cgCarnacPageFormat and the printer's request attributes. The constructor saves the incoming
 * margin unit, paper and orientation, builds and lays out the widgets, wires the unit radio
 * buttons, then calls resetData to load those saved values into the fields. setPrinterAttributes
 * refills the tray and format lists for a printer and chooses the full or continuous-capable
 * format list. setType swaps lists and disables fields per page type, and updateData parses the
 * fields back into a Paper and media attributes.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.view.cgCarnacPageFormat;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Print page setup panel - part of Print Dialog
 */
class cgPageSetupPanel extends cgPrintPanel {

    /**
     * Holds either the DEFAULT_FORMAT placeholder string or PrinterPageFormat items, which is why
     * every reader checks instanceof before casting.
     */
    private JComboBox _pFormat;
    /**
     * After setPrinterAttributes the first item is always the DEFAULT_TRAY string, followed by
     * tray attributes; updateData treats only a PrinterTray selection as a real tray.
     */
    private JComboBox _pTray;
    private JComboBox _pOrient;
    /**
     * Margin text is always written with _nf in the unit held by _unit, and every reader parses it
     * back with _nf.
     */
    private JTextField _tMargin;
    private JTextField _bMargin;
    private JTextField _lMargin;
    private JTextField _rMargin;
    private JLabel _formatLabel;
    private JLabel _trayLabel;
    private JLabel _tLabel;
    private JLabel _bLabel;
    private JLabel _lLabel;
    private JLabel _rLabel;
    private JLabel _orientLabel;
    private JLabel _unitLabel;
    /**
     * Joined in one ButtonGroup by initActions; their shared listener keeps _unit, _toPixel, the
     * margin text and the format labels in step.
     */
    private JRadioButton _cmRadio;
    private JRadioButton _inRadio;

    /**
     * Plain strings shown before printer attributes arrive; since they are not PrinterPageFormat
     * or PrinterTray, they fall through all instanceof checks.
     */
    private static final String DEFAULT_FORMAT = ResourceLoader.getString("@493.DEFAULT_FORMAT");
    private static final String DEFAULT_TRAY = ResourceLoader.getString("@494.DEFAULT_TRAY");

    /**
     * The page options supported
     */
    enum PageType {

        /**
         * PAGE leaves orientation and all four margins editable; setType disables top/bottom and
         * forces portrait for fit-width, and disables left/right and forces landscape for
         * fit-height.
         */
        PAGE,
        CONTINUOUS_FIT_WIDTH,
        CONTINUOUS_FIT_HEIGHT
    };

    /**
     * Has the client discovered whether continuous printing is supported?
     */
    private enum ContinuousPrinting {

        ALLOWED,
        DENIED,
        UNKNOWN
    };

    /**
     * setPrinterAttributes sets DENIED when the printer has no continuous-capable format and
     * ALLOWED otherwise; it is UNKNOWN until that call.
     */
    private ContinuousPrinting _continuousPrintingState = ContinuousPrinting.UNKNOWN;

    /**
     * Switch for paper format combo box content
     */
    private boolean _usingContinuousFormats = false;

    /* Inch and to pixel conversion constant, 72 = 1440/20 */
    private static final int INCH_PIXEL = 72;

    /* Cm and to pixel conversion constant */
    private static final int CM_PIXEL = 28;
    /**
     * Formats and parses with exactly two fraction digits, so conversions are rounded to
     * hundredths, e.g. 1 inch shown in cm becomes 2.54.
     */
    private NumberFormat _nf;
    /**
     * Holds cgCarnacPageFormat.UNIT_INCH or UNIT_CM; _toPixel is the points-per-unit factor for it
     * (72 or 28), and the two must change together.
     */
    private int _unit;
    private int _toPixel;
    private cgCarnacPageFormat _format;
    private cgPrinter _painter;

    /**
     * Every page format of the current printer; _continuousFormats holds the subset where
     * isGoodForContinuous is true, so a continuous-capable format sits in both lists.
     */
    private List<PrinterPageFormat> _allFormats = new ArrayList<PrinterPageFormat>();

    private List<PrinterPageFormat> _continuousFormats = new ArrayList<PrinterPageFormat>();

    /**
     * Captured once in the constructor; resetData writes them back into _format, so repeated
     * resets always return to the values the panel was opened with.
     */
    private int _oldUnits;
    private Paper _oldPaper;
    private int _oldOrient;

    /**
     * build a new setup panel
     *
     * @param pform the carnac page format
     */
    public cgPageSetupPanel(cgCarnacPageFormat pform, cgPrinter painter,
            cgPrintDialog.PrinterMedia[] paperSheetMedia,
            cgPrintDialog.PrinterMedia[] paperRollMedia) {

        super(ResourceLoader.getString("@407.DIALOG.PAGE_SETUP"));

        /* Initialize backup data */
        _oldUnits = pform.getMarginUnit();
        _oldPaper = pform.getPaper();
        _oldOrient = pform.getOrientation();
        _painter = painter;
        _format = pform;

        _unit = pform.getMarginUnit();
        // With the inch unit this gives 72 points per unit, with cm 28.
        _toPixel = (_unit == cgCarnacPageFormat.UNIT_INCH) ? INCH_PIXEL : CM_PIXEL;

        _nf = NumberFormat.getNumberInstance();
        _nf.setMinimumFractionDigits(2);
        _nf.setMaximumFractionDigits(2);

        // Order matters: components must exist before buildPanel places them and initActions
        // attaches listeners, and resetData relies on those listeners when it clicks the radio
        // matching the saved unit.
        initComponents();
        setComponent(buildPanel());
        initActions();
        resetData();
    }

    /**
     * Initialize actions
     */
    private void initActions() {

        ButtonGroup g = new ButtonGroup();
        g.add(_inRadio);
        g.add(_cmRadio);

        /** Unit button action */
        ActionListener ucHandler = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // A click converts only when the clicked unit differs from _unit, so clicking the
                // active unit again changes nothing.
                Object s = e.getSource();
                // Convert cm to inch
                if (s == _inRadio) {
                    if (_unit == cgCarnacPageFormat.UNIT_CM) {
                        _unit = cgCarnacPageFormat.UNIT_INCH;
                        _toPixel = INCH_PIXEL;
                        // Field values are divided by 2.54, e.g. 2.54 cm becomes 1.00, then the
                        // format labels are switched to inches.
                        setScreenCM2INCH();
                        changePageFormatCBoxUnits(PrinterPageFormat.SizeUnits.INCH);
                    }
                } // Convert inch to cm
                else if (s == _cmRadio) {
                    if (_unit == cgCarnacPageFormat.UNIT_INCH) {
                        _unit = cgCarnacPageFormat.UNIT_CM;
                        _toPixel = CM_PIXEL;
                        // Field values are multiplied by 2.54, e.g. 1.00 inch becomes 2.54, then
                        // the format labels are switched to cm.
                        setScreenINCH2CM();
                        changePageFormatCBoxUnits(PrinterPageFormat.SizeUnits.CM);
                    }
                }
            }
        };
        _inRadio.addActionListener(ucHandler);
        _cmRadio.addActionListener(ucHandler);
    }

    /**
     * Initialize components
     */
    private void initComponents() {

        // Initialize components
        _tLabel = new JLabel(ResourceLoader.getString("@446.TOP"), SwingConstants.RIGHT);
        _tMargin = new JTextField();
        _bLabel = new JLabel(ResourceLoader.getString("@447.BOTTOM"), SwingConstants.RIGHT);
        _bMargin = new JTextField();
        _lLabel = new JLabel(ResourceLoader.getString("@448.LEFT"), SwingConstants.RIGHT);
        _lMargin = new JTextField();
        _rLabel = new JLabel(ResourceLoader.getString("@449.RIGHT"), SwingConstants.RIGHT);
        _rMargin = new JTextField();
        String[] orients = {ResourceLoader.getString("@401.PORTRAIT"),
            ResourceLoader.getString("@402.LANDSCAPE")};
        // Index 0 is portrait and 1 landscape; setType, resetData and updateData all rely on this
        // order.
        _pOrient = new JComboBox(orients);
        _orientLabel = new JLabel(ResourceLoader.getString("@403.LABEL.ORIENTATION_"), SwingConstants.LEFT);
        _pTray = new JComboBox();
        _pTray.addItem(DEFAULT_TRAY);
        // Tray and format combos stay disabled on their placeholder until setPrinterAttributes
        // loads a printer's attributes and enables them.
        _pTray.setEnabled(false);
        _trayLabel = new JLabel(ResourceLoader.getString("@492.PAPER_TRAY"), SwingConstants.LEFT);
        _formatLabel = new JLabel(ResourceLoader.getString("@396.LABEL.PAPER_FORMAT_"), SwingConstants.LEFT);
        _pFormat = new JComboBox();
        _pFormat.addItem(DEFAULT_FORMAT);
        _pFormat.setEnabled(false);

        _unitLabel = new JLabel(ResourceLoader.getString("@406.LABEL.UNIT_"), SwingConstants.LEFT);
        // Inch starts selected; resetData clicks the cm radio when the saved unit is cm.
        _inRadio = new JRadioButton(ResourceLoader.getString("@404.BUTTON.INCH"), true);
        _cmRadio = new JRadioButton(ResourceLoader.getString("@405.BUTTON.CM"), false);
    }

    /**
     * Set the printer attributes into the GUI
     *
     * @param pas the list of printer attributes
     */
    void setPrinterAttributes(List<PrinterAttribute> pas, cgPrintModePanel modePanel, cgPrintDialog printDialog) {

        // The placeholder tray is put back first at index 0, so "no specific tray" stays
        // selectable for every printer.
        _pTray.removeAllItems();
        _pTray.addItem(DEFAULT_TRAY);
        _pTray.setSelectedIndex(0);

        // All three format holders are cleared so formats of a previously chosen printer never mix
        // with the new one.
        _pFormat.removeAllItems();
        _allFormats.clear();
        _continuousFormats.clear();
        // Each attribute goes to the tray combo or the format lists; one that is neither a tray
        // nor a page format is dropped.
        for (PrinterAttribute pa : pas) {
            if (pa.isTray()) {
                _pTray.addItem(pa);
            } else if (pa.isPageFormat()) {
                PrinterPageFormat ppf = (PrinterPageFormat) pa;
                _allFormats.add(ppf);
                if (ppf.isGoodForContinuous()) {
                    _continuousFormats.add(ppf);
                }
            }
        }

        // There are two factors:
        // When continuous printing is requested, or not
        // When the printer supports it or not
        // Variety of scenarios:
        // 1. Printer not capable and continuous not requested
        // 2. Printer not capable and continuous requested; need warnings
        // 3. Printer capable and continuous not requested
        // 4. Printer capable and continuous requested

        boolean requestedContinuous = modePanel.isUsingContinuousMode();

        // No continuous-capable format means the printer cannot print continuously, so continuous
        // mode is turned off in the mode panel and a status message names the printer.
        if (_continuousFormats.size() == 0) {
            // The printer cannot do continuous; simplify mode panel
            _continuousPrintingState = ContinuousPrinting.DENIED;
            modePanel.disableContinuousMode();

            String message = String.format(ResourceLoader.getString("@495.CONTINUOUS_PRINTING_NOT_SUPPORTED_BY"), cleanPrinterName(_painter.getPrintService()));
            printDialog.displayStatusMessage(message, 30);
        } else {
            _continuousPrintingState = ContinuousPrinting.ALLOWED;
            printDialog.displayStatusMessage(ResourceLoader.getString("@496.READY"), 5); // Reset status message
        }
        // The full list is used unless continuous mode was requested and is supported.
        List<PrinterPageFormat> activeFormats = _allFormats;
        _usingContinuousFormats = false;

        if (requestedContinuous) {

            // Continuous was requested but is not supported: top and bottom margins are reset to
            // one inch and a warning dialog is shown, while the full list stays active.
            if (_continuousPrintingState == ContinuousPrinting.DENIED) {
                // Printer has no continuous format
                // Non-continuous supported and non-continuous format selected
                resetTopBottomMargins();

                displayContinuousPrintingInfoDialog();
            } else {
                activeFormats = _continuousFormats;
                _usingContinuousFormats = true;
            }
        }

        int fIndex = 0;
        for (PrinterPageFormat format : activeFormats) {
            _pFormat.addItem(format);

            // Each format whose text begins with "letter" is selected in turn, so the last match
            // wins; with no match the combo keeps the first added item selected.
            if (format.toString().startsWith("letter")) {
                _pFormat.setSelectedIndex(fIndex);
            }
            fIndex++;
        }
        _pTray.setEnabled(true);
        _pFormat.setEnabled(true);
    }

    /**
     * Shortens a printer name for messages: null gives "null", names under 15 characters are kept,
     * longer ones are cut at the first space at or after index 12. Example: "Front Desk Printer
     * Room 2" has its first such space at index 18, giving "Front Desk Printer".
     */
    private static String cleanPrinterName(PrintService printer) {
        if (printer == null) {
            return "null";
        }

        String name = printer.getName();

        if (name.length() < 15) {
            return name; // Already as short as can be
        }

        // Cut at the first space from position 12 on
        int spacePos = name.indexOf(' ', 12);
        // No space from index 12 on, so the whole name is kept.
        if (spacePos < 0) {
            return name;
        }

        return name.substring(0, spacePos).trim();
    }

    /**
     * Reset Top and Bottom margin (in case where continuous printing is not
     * supported and switch from continuous to non-continuous)
     */
    private void resetTopBottomMargins() {

        // One inch, or its 2.54 cm equivalent when the cm radio is selected; the radio state, not
        // _unit, picks the unit.
        double t = 1;
        double b = 1;

        if (_cmRadio.isSelected()) {
            b = 2.54;
            t = 2.54;
        }
        _tMargin.setText(_nf.format(t));
        _bMargin.setText(_nf.format(b));
    }

    /**
     * Display message dialog warning that the selected printer doesn't support
     * continuous format papers
     */
    void displayContinuousPrintingInfoDialog() {

        // Indicate modality with respect to printDialogDialog
        Frame frame = JOptionPane.getFrameForComponent(_pFormat);
        // The printer's shortened name is put into the first text, the alternative advice goes on
        // a second line, and the dialog is modal to the frame holding the format combo.
        String msg = String.format(ResourceLoader.getString("@497.CONTINUOUS_PRINTING_WILL_NOT_WORK_ON"), cleanPrinterName(_painter.getPrintService()))
                + '\n'
                + ResourceLoader.getString("@498.YOU_CAN_INSTEAD");
        JOptionPane.showMessageDialog(frame, msg, ResourceLoader.getString("@499.WARNING"), JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Continuous mode changes need no handling in this panel
     */
    void setContinuousMode(boolean continuousFlag) {
    }

    /**
     * Build panel
     *
     * @return a new  page setup panel
     */
    private JPanel buildPanel() {

        // Columns: outer gaps, a 10dlu indent, the label column 3, then value columns 5, 7 and 9
        // separated by 4dlu gaps; rows alternate preferred-height rows with 3dlu gaps inside 10dlu
        // borders.
        FormLayout layout = new FormLayout(
                "3dlu, 10dlu, default, 4dlu, pref:grow, 4dlu, pref:grow, 4dlu, pref:grow, 3dlu",
                // columns
                "10dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, "
                // rows
                + "pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 10dlu, ");
        // Columns 5, 7 and 9 are grouped so they always share one width.
        layout.setColumnGroups(new int[][]{{5, 7, 9}});

        CellConstraints cc = new CellConstraints();

        DefaultComponentFactory compFactory = new DefaultComponentFactory();

        // Build panel
        JPanel panel = new JPanel(layout);
        int titleAlignment = panel.getComponentOrientation().isLeftToRight() ? SwingConstants.LEFT : SwingConstants.RIGHT;

        // Format panel
        JComponent formatSeparator = compFactory.createSeparator(ResourceLoader.getString("@450.FORMAT"), titleAlignment);
        // Section separators span columns 2 to 9; format and tray combos span columns 5 to 9 and
        // orientation spans 5 to 7.
        panel.add(formatSeparator, cc.xyw(2, 2, 8));
        panel.add(_formatLabel, cc.xyw(3, 4, 1));
        panel.add(_pFormat, cc.xyw(5, 4, 5));
        panel.add(_trayLabel, cc.xyw(3, 6, 1));
        panel.add(_pTray, cc.xyw(5, 6, 5));
        panel.add(_orientLabel, cc.xyw(3, 8, 1));
        panel.add(_pOrient, cc.xyw(5, 8, 3));

        // Margins panel
        JComponent marginsSeparator = compFactory.createSeparator(ResourceLoader.getString("@451.MARGINS"), titleAlignment);
        panel.add(marginsSeparator, cc.xyw(2, 10, 8));

        // Margins form a cross: top in row 12 and bottom in row 16 with labels in column 5 and
        // fields in column 7, left and right side by side in row 14.
        panel.add(_tLabel, cc.xyw(5, 12, 1));
        panel.add(_tMargin, cc.xyw(7, 12, 1));

        panel.add(_lLabel, cc.xyw(3, 14, 1));
        panel.add(_lMargin, cc.xyw(5, 14, 1));
        panel.add(_rLabel, cc.xyw(7, 14, 1));
        panel.add(_rMargin, cc.xyw(9, 14, 1));

        panel.add(_bLabel, cc.xyw(5, 16, 1));
        panel.add(_bMargin, cc.xyw(7, 16, 1));

        // Units panel
        JComponent unitsSeparator = compFactory.createSeparator(ResourceLoader.getString("@452.UNITS"), titleAlignment);
        panel.add(unitsSeparator, cc.xyw(2, 18, 8));
        panel.add(_unitLabel, cc.xyw(3, 20, 1));
        panel.add(_inRadio, cc.xyw(5, 20, 1));
        panel.add(_cmRadio, cc.xyw(7, 20, 1));

        return panel;
    }

    /**
     * Adapt the enabled fields and the paper formats to the page type
     *
     * @param type the page type
     */
    void setType(PageType type) {

        // Every field is enabled first, so leaving a continuous type restores fields a previous
        // call disabled.
        _tMargin.setEnabled(true);
        _bMargin.setEnabled(true);
        _tLabel.setEnabled(true);
        _bLabel.setEnabled(true);

        _lMargin.setEnabled(true);
        _rMargin.setEnabled(true);
        _lLabel.setEnabled(true);
        _rLabel.setEnabled(true);

        _pOrient.setEnabled(true);
        _orientLabel.setEnabled(true);

        boolean changeFormats = false;
        List<PrinterPageFormat> newFormats = null;

        // Fit-width swaps in the continuous list if it is not already shown, disables top and
        // bottom margins, and forces portrait.
        if (PageType.CONTINUOUS_FIT_WIDTH.equals(type)) {
            if (!_usingContinuousFormats) // If not already using continuous formats
            {
                changeFormats = true;
                newFormats = _continuousFormats;
            }

            _tMargin.setEnabled(false);
            _bMargin.setEnabled(false);
            _tLabel.setEnabled(false);
            _bLabel.setEnabled(false);

            _pOrient.setSelectedIndex(0);
            _pOrient.setEnabled(false);
            _orientLabel.setEnabled(false);
        } else if (PageType.CONTINUOUS_FIT_HEIGHT.equals(type)) {
            if (!_usingContinuousFormats) // If not already using continuous formats
            {
                changeFormats = true;
                newFormats = _continuousFormats;
            }

            _lMargin.setEnabled(false);
            _rMargin.setEnabled(false);
            _lLabel.setEnabled(false);
            _rLabel.setEnabled(false);

            _pOrient.setSelectedIndex(1);
            _pOrient.setEnabled(false);
            _orientLabel.setEnabled(false);
        } else if (_usingContinuousFormats) // Invokes only when switching to PAGE
        {
            changeFormats = true;
            newFormats = _allFormats;
        }

        if (changeFormats) {
            // New items get the unit of the radio selection, since they may last have been shown
            // in the other unit.
            PrinterPageFormat.SizeUnits units = PrinterPageFormat.SizeUnits.INCH;
            if (_cmRadio.isSelected()) {
                units = PrinterPageFormat.SizeUnits.CM;
            }

            // Keep the media name of the current selection, ignoring the size part
            String defaultMediaName = "letter";
            Object selectedFormat = _pFormat.getSelectedItem();
            if (selectedFormat instanceof PrinterPageFormat) {

                String temp = ((PrinterPageFormat) selectedFormat).toString();
                int sizePart = temp.indexOf('[');
                if (sizePart > 0) {
                    defaultMediaName = temp.substring(0, sizePart).trim();
                }
            }

            _pFormat.removeAllItems();
            int fIndex = 0;
            for (PrinterPageFormat format : newFormats) {
                format.setSizeDisplayUnits(units);
                _pFormat.addItem(format);

                // As in setPrinterAttributes, the last item starting with the kept name becomes
                // selected.
                if (format.toString().startsWith(defaultMediaName)) {
                    _pFormat.setSelectedIndex(fIndex);
                }
                fIndex++;
            }
            // The flag follows the list by identity, so a later setType knows which list is on
            // screen.
            _usingContinuousFormats = (newFormats == _continuousFormats);
        }
    }

    /**
     * If the user flips the INCH/CM radio buttons
     *
     * @param units the new units
     */
    private void changePageFormatCBoxUnits(PrinterPageFormat.SizeUnits units) {

        // Returns when the format combo does not exist yet.
        if (_pFormat == null) {
            return;
        }
        int num = _pFormat.getItemCount();
        for (int i = 0; i < num; i++) {

            Object formatChoice = _pFormat.getItemAt(i);
            // The placeholder string has no units and is skipped.
            if (formatChoice instanceof PrinterPageFormat) {
                ((PrinterPageFormat) formatChoice).setSizeDisplayUnits(units);
            }
        }

        // Repaint makes the combo render its labels again in the new units.
        _pFormat.repaint();
    }

    /**
     * The four fields are parsed one by one; a failure on any field resets all four to 2.54 cm and
     * shows the error. NumberFormat.parse reads only a leading number, so text like "2x" reads as
     * 2, while empty text fails.
     */
    private void setScreenINCH2CM() {

        double l = 0;
        double r = 0;
        double t = 0;
        double b = 0;
        double c = 2.54;
        try {
            // Convert inch to cm
            l = _nf.parse(_lMargin.getText()).doubleValue() * c;
            r = _nf.parse(_rMargin.getText()).doubleValue() * c;
            t = _nf.parse(_tMargin.getText()).doubleValue() * c;
            b = _nf.parse(_bMargin.getText()).doubleValue() * c;
        } catch (ParseException e) {
            l = b = t = r = 2.54;
            _toPixel = CM_PIXEL;
            showWrongMarginsDialog();
        }

        // Finally set new cm value
        _lMargin.setText(_nf.format(l));
        _rMargin.setText(_nf.format(r));
        _tMargin.setText(_nf.format(t));
        _bMargin.setText(_nf.format(b));
    }

    /**
     * Same flow as the inch-to-cm conversion, dividing by 2.54; a parse failure resets all four
     * fields to 1 inch.
     */
    private void setScreenCM2INCH() {
        double l = 0;
        double r = 0;
        double t = 0;
        double b = 0;
        double c = 2.54;
        try {
            // Convert cm to inch
            l = _nf.parse(_lMargin.getText()).doubleValue() / c;
            r = _nf.parse(_rMargin.getText()).doubleValue() / c;
            t = _nf.parse(_tMargin.getText()).doubleValue() / c;
            b = _nf.parse(_bMargin.getText()).doubleValue() / c;
        } catch (ParseException e) {
            l = r = t = b = 1;
            _toPixel = INCH_PIXEL;
            showWrongMarginsDialog();
        }

        // Finally set new inch value
        _lMargin.setText(_nf.format(l));
        _rMargin.setText(_nf.format(r));
        _tMargin.setText(_nf.format(t));
        _bMargin.setText(_nf.format(b));
    }

    /**
     * Get current type according to painter values
     *
     * @return the PageType
     */
    private PageType getType() {
        // Single and multi page map to PAGE; continuous maps by fit mode, and an unmatched page or
        // fit mode leaves PAGE.
        PageType type = PageType.PAGE;
        switch (_painter.getPageMode()) {
            case cgPrinter.PRN_SINGLE_PAGE:
                //fall through
            case cgPrinter.PRN_MULTI_PAGE:
                type = PageType.PAGE;
                break;
            case cgPrinter.PRN_CONTINUOUS_PAGE:

                switch (_painter.getFitMode()) {
                    case cgPrinter.PRN_WIDTHFIT_MODE:
                        type = PageType.CONTINUOUS_FIT_WIDTH;
                        break;
                    case cgPrinter.PRN_HEIGHTFIT_MODE:
                        type = PageType.CONTINUOUS_FIT_HEIGHT;
                        break;
                }
                break;
        }
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetData() {

        // Restores the unit, paper and orientation saved by the constructor before the fields are
        // filled from them.
        _format.setMarginUnit(_oldUnits);
        _format.setPaper(_oldPaper);
        _format.setOrientation(_oldOrient);

        _unit = _oldUnits;
        _toPixel = (_unit == cgCarnacPageFormat.UNIT_INCH) ? INCH_PIXEL : CM_PIXEL;
        // Margins come from the imageable area in points: e.g. width 612, imageable x 72 and
        // imageable width 468 give a right margin of 612 - (72 + 468) = 72, shown as 1.00 inch, or
        // 72 / 28 = 2.57 in cm.
        double l = _format.getImageableX();
        double t = _format.getImageableY();
        double r = _format.getWidth() - (l + _format.getImageableWidth());
        double b = _format.getHeight() - (t + _format.getImageableHeight());

        if (_unit == cgCarnacPageFormat.UNIT_INCH) {
            _lMargin.setText(_nf.format(l / INCH_PIXEL));
            _rMargin.setText(_nf.format(r / INCH_PIXEL));
            _tMargin.setText(_nf.format(t / INCH_PIXEL));
            _bMargin.setText(_nf.format(b / INCH_PIXEL));
        } else if (_unit == cgCarnacPageFormat.UNIT_CM) {
            _lMargin.setText(_nf.format(l / CM_PIXEL));
            _rMargin.setText(_nf.format(r / CM_PIXEL));
            _tMargin.setText(_nf.format(t / CM_PIXEL));
            _bMargin.setText(_nf.format(b / CM_PIXEL));
        }

        double w = _format.getWidth();
        double h = _format.getHeight();
        // Any orientation other than PORTRAIT selects index 1.
        if (_format.getOrientation() == PageFormat.PORTRAIT) {
            _pOrient.setSelectedIndex(0);
        } else {
            _pOrient.setSelectedIndex(1);
            double temp = w;
            w = h;
            h = temp;
        }

        // Re-applies the painter's current page type so enabled fields and the format list match
        // it.
        setType(getType());

        // Put the RadioButton to INCH unit
        if (_unit == cgCarnacPageFormat.UNIT_INCH) {
            if (!_inRadio.isSelected()) {
                _inRadio.doClick();
            }
        } // Put the RadioButton to CM unit
        else if (_unit == cgCarnacPageFormat.UNIT_CM && !_cmRadio.isSelected()) {
            _cmRadio.doClick();
        }
    }

    /**
     * Update the page format and the print request attributes from the GUI
     */
    @Override
    public void updateData() {

        // Update orientation
        // 0 = PAGE_FORMAT_PORTRAIT
        int orient = _pOrient.getSelectedIndex();

        // Index 1 is stored as REVERSE_LANDSCAPE; resetData reads it back as landscape because it
        // is not PORTRAIT.
        if (orient == 0) {
            _format.setOrientation(PageFormat.PORTRAIT);
        } else {
            _format.setOrientation(PageFormat.REVERSE_LANDSCAPE);
        }

        // Add new PageFormat
        PrintRequestAttributeSet printRequestAttributes = _painter.getPrintRequestAttributes();
        // When the placeholder format is selected the paper keeps the Paper class's default size.
        Paper paper = new Paper();
        Object selectedPaperFormat = _pFormat.getSelectedItem();

        PrinterPageFormat validPaperFormat = null;
        if (selectedPaperFormat instanceof PrinterPageFormat) {
            validPaperFormat = (PrinterPageFormat) selectedPaperFormat;
            paper.setSize(validPaperFormat.getWidth(), validPaperFormat.getHeight());
        }

        // Update margin values
        double l;
        double r;
        double t;
        double b;

        // _toPixel is recomputed from _unit, undoing any inch fallback set by an earlier call.
        _toPixel = (_unit == cgCarnacPageFormat.UNIT_INCH) ? INCH_PIXEL : CM_PIXEL;
        try {
            l = _nf.parse(_lMargin.getText()).doubleValue();
            r = _nf.parse(_rMargin.getText()).doubleValue();
            t = _nf.parse(_tMargin.getText()).doubleValue();
            b = _nf.parse(_bMargin.getText()).doubleValue();

            // Continuous types zero the margins whose fields setType disabled: top and bottom for
            // fit-width, left and right for fit-height.
            PageType type = getType();
            if (PageType.CONTINUOUS_FIT_WIDTH.equals(type)) {
                t = 0;
                b = 0;
            } else if (PageType.CONTINUOUS_FIT_HEIGHT.equals(type)) {
                l = 0;
                r = 0;
            }
        } catch (ParseException e) {
            l = r = t = b = 1;
            // The fallback of 1 is read with 72 points per unit, so every margin becomes one inch
            // whatever unit is shown. _toPixel is set again from the unit at the next call.
            _toPixel = INCH_PIXEL;
            showWrongMarginsDialog();
        }

        // In case of negatives margins
        if (l < 0 || r < 0 || t < 0 || b < 0) {
            l = r = t = b = 1;
            _toPixel = INCH_PIXEL;
            showWrongMarginsDialog();
        }

        // For landscape the entered margins are rotated into paper coordinates. Example: l=1, t=2,
        // r=3, b=4 become l=4, t=1, r=2, b=3.
        if (orient == 1) {
            double temp = l;
            l = b;
            b = r;
            r = t;
            t = temp;
        }

        // The imageable area is in points: a 612 x 792 paper with one-inch margins gives x=72,
        // y=72, width 468, height 648; 2.54 cm gives 2.54 * 28 = 71.12 points.
        paper.setImageableArea(l * _toPixel, t * _toPixel, paper.getWidth() - (_toPixel * (l + r)), paper.getHeight() - (_toPixel * (t + b)));
        _format.setPaper(paper);

        //  Update margin unit
        _format.setMarginUnit(_unit);

        // Old media, tray and printable area entries are removed so repeated calls never keep a
        // previous choice.
        if (printRequestAttributes.containsKey(Media.class)) {
            printRequestAttributes.remove(Media.class);
        }
        if (printRequestAttributes.containsKey(MediaTray.class)) {
            printRequestAttributes.remove(MediaTray.class);
        }
        if (printRequestAttributes.containsKey(MediaPrintableArea.class)) {
            printRequestAttributes.remove(MediaPrintableArea.class);
        }

        // Paper values are in points, so dividing by 72 gives inches whatever unit is displayed,
        // e.g. 72 points gives 1.0.
        if (validPaperFormat != null) {
            // Pass the printable area in inches
            float x = (float) (paper.getImageableX() / INCH_PIXEL);
            float y = (float) (paper.getImageableY() / INCH_PIXEL);
            float w = (float) (paper.getImageableWidth() / INCH_PIXEL);
            float h = (float) (paper.getImageableHeight() / INCH_PIXEL);
            MediaPrintableArea area = new MediaPrintableArea(x, y, w, h, MediaPrintableArea.INCH);
            printRequestAttributes.add(area);
        }

        // MediaTray and MediaSizeName share the Media category in an attribute set, so only one
        // can be present: a chosen tray takes priority, otherwise the format's size name is added
        // when it has one.
        Object selectedTray = _pTray.getSelectedItem();

        if (selectedTray instanceof PrinterTray) {

            printRequestAttributes.add(((PrinterTray) selectedTray).getTray());
        } else if (validPaperFormat != null) {
            // Add paper size into the print request if we can extract it from
            // user's paper format selection
            MediaSizeName sizeName = validPaperFormat.getSizeName();
            if (sizeName != null) {
                printRequestAttributes.add(sizeName);
            }
        }
    }

    /**
     * Show wrong margins dialog
     */
    private void showWrongMarginsDialog() {
        // Shows the invalid-margin text with the reset notice on a second line through
        // showErrorDialog.
        showErrorDialog(ResourceLoader.getString("@453.INVALID_MARGIN") + "\n"
                + ResourceLoader.getString("@454.MARGINS_TO_DEFAULT"));
    }
}
