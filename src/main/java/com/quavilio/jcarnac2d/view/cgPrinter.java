package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.quavilio.jcarnac2d.util.cgDimension;
import com.quavilio.jcarnac2d.util.export.cgExportSizeCalculator;
import com.quavilio.jcarnac2d.util.export.cgExportSizeDescriptor;
import com.quavilio.jcarnac2d.util.gui.print.cgPrintOutputProgress;
import com.quavilio.jcarnac2d.util.gui.print.cgPrintPreview;
import com.quavilio.jcarnac2d.util.unit.cgLengthUnit;
import com.quavilio.util.GetToolkitInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.PrintStream;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.ServiceUI;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JOptionPane;

/**
 *
 * Instances of this class use printer services and several settings to produce
 * the effect of printing a page according to the user preferences. It supports
 * page modes, output size and export mode.
 */
public class cgPrinter implements Printable, Cloneable {

    /**
     * Use to print the concerned component to a single page
     */
    public static final int PRN_SINGLE_PAGE = 0;
    /**
     * Use to print the concerned component to multiple pages
     */
    public static final int PRN_MULTI_PAGE = 1;
    /**
     * Use to print the concerned component to a single continuous page
     */
    public static final int PRN_CONTINUOUS_PAGE = 2;
    /**
     * Use to print the concerned component with a best fit rule
     */
    public static final int PRN_BESTFIT_MODE = 0;
    /**
     * Use to print the concerned component with a scale fit rule
     */
    public static final int PRN_SCALEFIT_MODE = 1;
    /**
     * Use to print the concerned component with a width fit rule
     */
    public static final int PRN_WIDTHFIT_MODE = 2;
    /**
     * Use to print the concerned component with a height fit rule
     */
    public static final int PRN_HEIGHTFIT_MODE = 3;
    /**
     * Use to print the concerned component respecting its original size
     */
    public static final int PRN_ASIS_MODE = 4;
    /**
     * Use to export the print output in proportional mode, which means that if
     * a scale factor is applied, all the graphic contained in the component
     * is scaled.
     */
    public static final int PRN_PROPORTIONAL_EXPORT = 5;
    /**
     * Use to export the print output in WYSIWYG mode , which means that if a
     * scale factor is applied, only the exportable bounding box of the
     * component is scaled.
     */
    public static final int PRN_WYSIWYG_EXPORT = 6;
    /**
     * 1/100 of inch unit for output size
     */
    public static final int PRN_1_100_INCH_UNIT = 7;
    /**
     * default unit for output size (currently 1/100 of inch)
     */
    public static final int PRN_DEFAULT_UNIT = PRN_1_100_INCH_UNIT;
    /**
     * document space unit
     */
    public static final int PRN_DOCUMENT_UNIT = 8;
    /**
     * inch unit
     */
    public static final int PRN_INCH_UNIT = 9;
    /**
     * millimeter unit
     */
    public static final int PRN_MILLIMETER_UNIT = 10;
    /**
     * point unit
     */
    public static final int PRN_POINT_UNIT = 11;
    // mode information for printing
    private int _pageMode = PRN_MULTI_PAGE;
    private int _fitMode = PRN_ASIS_MODE;
    private int _exportMode = PRN_PROPORTIONAL_EXPORT;
    private boolean _centerSmallPictures = false;
    private cgDimension _outSize = null;
    private int _outSizeUnit = PRN_POINT_UNIT;
    private cgExportSizeCalculator _calc = null;
    private cgExportSizeDescriptor _sizeDescr = null;
    private Rectangle exportBounds;
    private cgPrintableComponent _cmp;
    private PrinterJob _pj;
    private PrintService _printService = null;
    private PrintRequestAttributeSet _printRequestAttributes = null;
    private static boolean _allowPDFPrinting = true;
    private boolean _changed = true;
    private double _cachedValueFor_scalex = 1;
    private double _cachedValueFor_scaley = 1;
    private cgDecoration documentHeader;
    private cgDecoration documentFooter;
    private static final int DECORATION_POSITION_NOT_SET = -1;
    private static final int DECORATION_NOT_PRESENT = -2;
    private final DecorationPosition NOT_PRESENT =
            new DecorationPosition(DECORATION_NOT_PRESENT,
            DECORATION_NOT_PRESENT, 0.0);
    private final DecorationPosition NOT_SET =
            new DecorationPosition(DECORATION_POSITION_NOT_SET,
            DECORATION_POSITION_NOT_SET, 0.0);
    private boolean printDecorationInitialized;
    /**
     * 7.2 printer points is one tenth of an inch. It is added to both header and footer heights.
     */
    private static final double FOOTER_INSET_IN_PRINTER_POINTS = 7.2;
    private static final double HEADER_INSET_IN_PRINTER_POINTS = FOOTER_INSET_IN_PRINTER_POINTS;
    static final String EXPLANATION =
            "You are running a Java Virtual Machine with the print service bug,\n " +
            "see http://bugs.sun.com/bugdatabase/view_bug.do?bug_id=6633656.\n " +
            "We recommend that you update this virtual machine.";
    private final boolean DEBUG_SCALING = false;
    private final boolean DEBUG_EXPB = false;
    /**
     * Printer space has 72 points per inch, and all page sizes here are in these points.
     */
    private static final double DPI = 72.0;
    private cgPrintOutputProgress _printProgress;

    /**
     * Shows the print dialog of the given job. If the job's dialog fails with
     * a NullPointerException, a ServiceUI dialog over wrapped print services
     * is shown instead.
     *
     * @param pj      the printer job
     * @param page    the page format
     * @param aset    the print request attributes
     *
     * @return  true if the print settings has been OK'ed by user.
     *
     */
    public static boolean showPrintServicesDialog(PrinterJob pj,
            PageFormat page, PrintRequestAttributeSet aset) {

        boolean userChoose = false;
        try {
            // Without attributes the job's own dialog is shown. With attributes, the page format
            // is first copied into them so the dialog opens on the same media, area and
            // orientation.
            if (aset == null) {
                userChoose = pj.printDialog();
            } else {

                updatePageAttributes(pj.getPrintService(), page, aset);

                userChoose = pj.printDialog(aset);

            }


        } catch (NullPointerException npe) {
            // Work around a print service bug; a warning is logged first.
            String msg = "NullPointerException when showing the print service dialog.\n Attempting to workaround...";

            Logger.getLogger(cgPrinter.class.getName()).log(Level.WARNING, msg);

            GraphicsConfiguration gc = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();

            PrintService ipppservice = pj.getPrintService();

            if (ipppservice != null) {

                PrintService services[];
                // If the job's service is a stream service, the dialog offers stream services from
                // every factory. Otherwise it offers all printer services.
                if (ipppservice instanceof javax.print.StreamPrintService) {
                    StreamPrintServiceFactory[] streamFactories =
                            PrinterJob.lookupStreamPrintServices(null);
                    services =
                            new StreamPrintService[streamFactories.length];
                    for (int i = 0; i <
                            streamFactories.length; i++) {
                        services[i] = streamFactories[i].getPrintService(null);

                    }

                } else {
                    services = PrinterJob.lookupPrintServices();
                }
                // If the lookup finds nothing, the dialog offers only the job's own service.
                if (services == null || services.length == 0) {
                    services = new PrintService[1];
                    services[0] = wrapPrintService(ipppservice);
                    ipppservice = services[0];
                } else {
                    // Every service shown is wrapped. The one equal to the job's service becomes
                    // the preselected default.
                    for (int i = 0; i < services.length; i++) {
                        if (ipppservice.equals(services[i])) {

                            services[i] = wrapPrintService(services[i]);
                            ipppservice = services[i];
                        } else {
                            services[i] = wrapPrintService(services[i]);
                        }
                    }
                }

                // Wrapping an already wrapped service returns it unchanged, so this repeat is
                // harmless.
                ipppservice = wrapPrintService(ipppservice);

                if (aset == null) {
                    aset = new HashPrintRequestAttributeSet();
                }

                updatePageAttributes(pj.getPrintService(), page, aset);

                Rectangle bounds = gc.getBounds();
                // The dialog is placed one third across and one third down the default screen.
                int x = bounds.x + (bounds.width / 3);
                int y = bounds.y + (bounds.height / 3);
                PrintService newService;

                try {
                    newService = ServiceUI.printDialog(gc, x, y, services, ipppservice,
                            DocFlavor.SERVICE_FORMATTED.PAGEABLE,
                            aset);

                } catch (IllegalArgumentException iae) {

                    // retry with the first service as the default one
                    newService = ServiceUI.printDialog(gc, x, y, services, services[0],
                            DocFlavor.SERVICE_FORMATTED.PAGEABLE,
                            aset);

                }

                // A rejected service change counts as a cancel, and the job keeps its previous service.
                if (newService != null && !ipppservice.equals(newService)) {
                    try {
                        pj.setPrintService(newService);
                    } catch (PrinterException pe) {
                        Logger.getLogger(cgPrinter.class.getName()).log(Level.WARNING, "The selected print service could not be set.", pe);
                        newService = null;
                    }
                }

                // On this path the result is true only when a service was picked and accepted. It
                // is also false when the job had no service at all.
                userChoose = newService != null;
            }

        }
        return userChoose;
    }

    private static void updatePageAttributes(PrintService service, PageFormat page, PrintRequestAttributeSet aset) {

        if (service == null || page == null || aset == null) {
            return;
        }

        // initially attempt to match the physical print media with the media
        // size specified by page.
        double x = Math.rint(page.getPaper().getWidth() * 25400.0
                / DPI)
                / 25400.0;
        // Both paper dimensions go from points to inches and are rounded to whole 1/25400 inch. A
        // Letter width of 612 points thus becomes exactly 8.5, so it can match a media size
        // exactly.
        double y =
                Math.rint(page.getPaper().getHeight() * 25400.0
                / DPI)
                / 25400.0;
        Media media = null;
        Media[] mediaList =
                (Media[]) service.getSupportedAttributeValues(javax.print.attribute.standard.Media.class, null, null);
        try {
            media = findMedia(mediaList, x, y, MediaPrintableArea.INCH);
        } catch (IllegalArgumentException iae) {

            // ignore.
        }
        // A match the service does not accept is replaced by the service default. When even that
        // is null, no media attribute is added.
        if (media == null || !service.isAttributeValueSupported(media, null, null)) {
            media = (Media) service.getDefaultAttributeValue(javax.print.attribute.standard.Media.class);
        }
        if (media != null) {
            aset.add(media);
        }

        // The imageable area goes from points to inches. Negative origins are clamped to 0, and
        // any remaining invalid value makes the constructor throw, in which case no printable area
        // is added.
        double ix = page.getPaper().getImageableX() / DPI;
        double iw = page.getPaper().getImageableWidth() / DPI;
        double iy = page.getPaper().getImageableY() / DPI;
        double ih = page.getPaper().getImageableHeight() / DPI;
        if (ix < 0) {
            ix = 0;
        }
        if (iy < 0) {
            iy = 0;
        }

        MediaPrintableArea mediaPrintableArea = null;
        try {
            mediaPrintableArea = new javax.print.attribute.standard.MediaPrintableArea((float) ix, (float) iy, (float) iw, (float) ih, MediaPrintableArea.INCH);
        } catch (IllegalArgumentException iae) {

            // ignore.
        }
        if (mediaPrintableArea != null) {
            aset.add(mediaPrintableArea);
        }

        OrientationRequested orient = null;
        switch (page.getOrientation()) {
            case PageFormat.LANDSCAPE:
                orient = OrientationRequested.LANDSCAPE;
                break;
            case PageFormat.REVERSE_LANDSCAPE:
                orient = OrientationRequested.REVERSE_LANDSCAPE;
                break;
            // Any orientation other than the two landscape ones is requested as portrait.
            default:
                orient = OrientationRequested.PORTRAIT;
        }
        aset.add(orient);

    }

    private static MediaSizeName findMedia(Media[] media, double x, double y, int units) {

        // MediaPrintableArea.INCH is a positive unit count, so the unit check accepts it.
        // Non-positive sizes or an empty list throw, and the caller treats that as "no media
        // found".
        if (x <= 0.0 || y <= 0.0 || units < 1) {
            throw new IllegalArgumentException("args must be +ve values");
        }

        if ((media == null) || (media.length == 0)) {
            throw new IllegalArgumentException("args must have valid array of media");
        }

        // setup array of MediaSizes to loop over
        int size = 0;
        MediaSizeName[] mediaSizeName = new MediaSizeName[media.length];
        for (int i = 0; i < media.length; i++) {
            if (media[i] instanceof MediaSizeName) {
                mediaSizeName[size++] = (MediaSizeName) media[i];
            }
        }
        // A list with no named media sizes yields null, which makes the caller fall back to the
        // service's default media.
        if (size == 0) {
            return null;
        }

        // Index 0 is the fallback. The starting distance is measured from the origin, so any
        // listed size nearer than that replaces it, and an exact size match ends the search at
        // once.
        int match = 0;
        double distance = x * x + y * y;
        for (int i = 0; i < size; i++) {
            MediaSize mediaSize = MediaSize.getMediaSizeForName(mediaSizeName[i]);
            if (mediaSize != null) {
                float[] dim = mediaSize.getSize(units);
                if (x == dim[0] && y == dim[1]) {
                    match = i;
                    break;
                }
                double diffx = x - dim[0];
                double diffy = y - dim[1];
                double d = diffx * diffx + diffy * diffy;
                if (d < distance) {
                    distance = d;
                    match = i;
                }
            }
        }
        return mediaSizeName[match];
    }

    private static PrintService wrapPrintService(PrintService service) {
        if (service instanceof StreamPrintServiceWrapper ||
                service instanceof MultiDocPrintServiceWrapper ||
                service instanceof PrintServiceWrapper) {
            return service;
        }
        if (service instanceof StreamPrintService) {
            return new StreamPrintServiceWrapper((StreamPrintService) service);
        }
        if (service instanceof MultiDocPrintService) {
            return new MultiDocPrintServiceWrapper((MultiDocPrintService) service);
        }
        return new PrintServiceWrapper(service);
    }

    /**
     * @param cmp    the printable component
     */
    public cgPrinter(cgPrintableComponent cmp) {
        _cmp = cmp;

        printDecorationInitialized = false;
        resetLayout();
    }

    public static boolean isAllowedPDFPrinting() {
        return _allowPDFPrinting;
    }

    /**
     * The flag is static, so it affects every printer instance.
     */
    public static void setAllowedPDFPrinting(boolean allowPDFPrinting) {
        _allowPDFPrinting = allowPDFPrinting;
    }

    /**
     * Set a print service
     *
     * @param ps the PrintService
     */
    public void setPrintService(PrintService ps) {
        _printService = ps;

    }

    /**
     * Get the print service
     *
     * @return    the PrintService
     */
    public PrintService getPrintService() {
        return _printService;
    }

    /**
     * This method allows to get the print request attributes in order to
     * further configure the PrinterJob
     *
     * @return   the PrintRequestAttributes
     *
     * @see PrintRequestAttributeSet
     */
    public PrintRequestAttributeSet getPrintRequestAttributes() {
        // The set is created lazily. After a reset, the next call returns a new empty set.
        if (_printRequestAttributes == null) {
            _printRequestAttributes = new HashPrintRequestAttributeSet();
        }
        return _printRequestAttributes;
    }

    /**
     * This method allows to reset the print request attributes
     *
     * @see PrintRequestAttributeSet
     */
    public void resetPrintRequestAttributes() {
        _printRequestAttributes = null;
    }

    /**
     * Set the component to print
     */
    public void setComponent(cgPrintableComponent cmp) {
        _cmp = cmp;
        resetLayout();
    }

    /**
     * Get the component to print
     *
     * @return the printable component
     */
    public cgPrintableComponent getComponent() {
        return _cmp;
    }

    /**
     * Set the page mode.
     *
     * @param pageMode the page mode specifier
     *
     * @see #getPageMode
     */
    public final void setPageMode(int pageMode) {
        // Validation runs before the assignment, so a mode that conflicts with an output size
        // throws and leaves the current mode in place.
        validateOutputSize(_outSize, pageMode, _fitMode);
        _pageMode = pageMode;
        resetLayout();

    }

    /**
     * Get the page mode
     *
     * @return the page mode
     *
     * @see #setPageMode
     */
    public final int getPageMode() {
        return _pageMode;
    }

    /**
     * Set whether small pictures (single page results) should be centered.
     *
     * @param on specifies whether small pictures should be centered
     *
     * @see #getCenterSmallPictures
     * @see #setPageMode
     */
    public void setCenterSmallPictures(boolean on) {

        _centerSmallPictures = on;
        resetLayout();
    }

    /**
     * Get whether small pictures should be centered.
     *
     * @return true if small pictures should be centered
     *
     * @see #setCenterSmallPictures
     * @see #setPageMode
     */
    public boolean getCenterSmallPictures() {
        return _centerSmallPictures;
    }

    /**
     * Set the fit mode
     *
     * @param fitMode the fit mode specifier
     *
     * @see #getFitMode
     */
    public final void setFitMode(int fitMode) {
        validateOutputSize(_outSize, _pageMode, fitMode);
        _fitMode = fitMode;
        resetLayout();

    }

    /**
     * Get the fit mode
     *
     * @return the fit mode
     *
     * @see #setFitMode
     */
    public final int getFitMode() {
        return _fitMode;
    }

    /**
     * Set the export mode
     *
     * @param exportMode the export mode
     *
     * @see #getExportMode
     */
    public void setExportMode(int exportMode) {

        if (exportMode != PRN_PROPORTIONAL_EXPORT && exportMode != PRN_WYSIWYG_EXPORT) {
            throw new IllegalArgumentException(
                    "Unknown export mode");
        }

        _exportMode = exportMode;
        resetLayout();


    }

    /**
     * Get the export mode
     *
     * @return the export mode
     *
     * @see #setExportMode
     */
    public int getExportMode() {
        return _exportMode;
    }

    /**
     * Returns the X scale computed by this printing system.
     *
     * @return    the X scale
     */
    protected double getScaleX() {
        return _cachedValueFor_scalex;
    }

    /**
     * Returns the Y scale computed by this printing system.
     *
     * @return    the Y scale
     */
    protected double getScaleY() {
        return _cachedValueFor_scaley;
    }

    /**
     * Get the export size calculator
     *
     * @return    the export size calculator
     */
    public cgExportSizeCalculator getExportSizeCalculator() {
        return _calc;
    }

    /**
     * Sets the export size calculator.
     *
     * @param calc  the export size calculator
     */
    public void setExportSizeCalculator(cgExportSizeCalculator calc) {

        // While an output size is set, a non-null calculator is ignored. Null is always accepted
        // and resets the layout.
        if (calc != null && _outSize != null) {
            return;
        }

        _calc = calc;
        resetLayout();

    }

    /**
     * Get the outputSize in outputSizeUnit
     *
     * @return   the output size. Could be null, if an output size is not
     *       defined by this cgPrinter.
     */
    public cgDimension getOutputSize() {

        if (_outSize == null) {
            return null;
        }
        return _outSize.getSize();
    }

    /**
     * Set the outputSize in outputSizeUnit
     *
     * @param size the output size
     *
     * @throws IllegalStateException if a size is given while the page mode is
     *         not multi page or the fit mode is not "as is"
     */
    public void setOutputSize(cgDimension size) throws IllegalStateException {
        validateOutputSize(size, _pageMode, _fitMode);
        // Validation runs first, so an illegal size leaves the state unchanged. An equal size
        // causes no reset. For a hidden Carnac component the calculator is cleared, and that also
        // resets the layout.
        if (_outSize == null || !(_outSize.equals(size))) {
            _outSize = size;
            if (_cmp instanceof cgCarnacComponent) {
                if (((cgCarnacComponent) _cmp).isShowing()) {
                    resetLayout();
                } else {
                    setExportSizeCalculator(null);
                }
            } else {
                resetLayout();
            }
        }
    }

    private boolean outSizeIsValid() {
        return _outSize != null && _outSize.getWidth() > 0 &&
                _outSize.getHeight() > 0;
    }

    /**
     * After a reset the cached bounds, descriptor and scales are gone. The next layout recomputes
     * them, and the scale getters return 1 until then.
     */
    private void resetLayout() {
        _changed = true;
        exportBounds = null;
        _sizeDescr = null;
        _cachedValueFor_scalex = 1;
        _cachedValueFor_scaley = 1;
    }

    private boolean resizeThruExportBounds() {
        return _exportMode == PRN_WYSIWYG_EXPORT;
    }

    private boolean resizeThruScaleFactors() {
        return _exportMode == PRN_PROPORTIONAL_EXPORT;
    }

    private boolean sizeDescrIsValid() {
        return _sizeDescr != null;
    }

    /**
     * An output size is only allowed with multi-page mode and "as is" fit. A null size passes any
     * combination.
     */
    private void validateOutputSize(cgDimension size, int pageMode, int fitMode) {
        if (size != null) {
            if (pageMode != PRN_MULTI_PAGE) {
                throw new IllegalStateException(
                        "Page mode is not \"Multi Page' mode.");
            }

            if (fitMode != PRN_ASIS_MODE) {
                throw new IllegalStateException(
                        "Page mode is not \"As Is\" mode.");
            }
        }
    }

    /**
     * Set the outputSizeUnit.
     *
     * @param unit one of the PRN_*_UNIT constants
     */
    public void setOutputSizeUnit(int unit) {
        _outSizeUnit = unit;
        resetLayout();

    }

    /**
     * Get the outputSizeUnit.
     *
     * @return  one of the PRN_*_UNIT constants
     */
    public int getOutputSizeUnit() {
        return _outSizeUnit;
    }

    /**
     * Utility method to convert lengths in unit to printer points, rounding
     * down.
     *
     * @param val   value in unit
     * @param unit  one of the PRN_*_UNIT constants
     *
     * @return      length in printer points
     */
    static int convertToPrinterPoints(double val, int unit) {
        switch (unit) {
            case PRN_1_100_INCH_UNIT:
                // Printer points are 1/72 inch. 1/100 inch uses × 0.72, the document unit (1/300
                // inch) uses × 72/300 = 0.24, and millimetres use × 72/25.4. For example, 100 mm
                // gives 283. Results are rounded down, and an unknown unit throws.
                return (int) Math.floor(val * 0.72);
            case PRN_DOCUMENT_UNIT:
                return (int) Math.floor(val * 0.24);
            case PRN_INCH_UNIT:
                return (int) Math.floor(val * DPI);
            case PRN_MILLIMETER_UNIT:
                return (int) Math.floor(val * 2.834645);
            case PRN_POINT_UNIT:
                return (int) Math.floor(val);
            default:
                throw new RuntimeException(
                        "Unrecognized units " + unit);
        }
    }

    /**
     * Utility method to convert to units to hundredths of inch, rounding down.
     *
     * @param val   value in unit
     * @param unit  one of the PRN_*_UNIT constants
     *
     * @return  length in hundredths of inch
     */
    static int convertToHundredthsOfInch(double val, int unit) {
        switch (unit) {
            // Factors are 1, 1/3, 100, 100/25.4 and 100/72 for the same units, so 2 inches gives
            // 200. Results are rounded down, and an unknown unit throws.
            case PRN_1_100_INCH_UNIT:
                return (int) Math.floor(val);
            case PRN_DOCUMENT_UNIT:
                // 'val' expressed in 1/300 of an inch
                return (int) Math.floor(val * 0.333333333);
            case PRN_INCH_UNIT:
                return (int) Math.floor(val * 100);
            case PRN_MILLIMETER_UNIT:
                return (int) Math.floor(val * 3.937);
            case PRN_POINT_UNIT:
                return (int) Math.floor(val * 1.388888888);
            default:
                throw new RuntimeException(
                        "Unrecognized units " + unit);
        }
    }

    /**
     * Initializes the computations for the printing process.
     *
     * @param pform the format used for the current print operation
     */
    public void initializePrinting(PageFormat pform) {
        computeExportBounds(pform);
    }

    private void computeExportBounds(PageFormat pform) {
        // Clearing the flag before anything else matters: the WYSIWYG branch below calls
        // layoutPages, which calls this method again whenever the flag is still set, so setting it
        // late would recurse without end.
        _changed = false;
        printState(System.out, "Start of computeExportBounds", null);
        Rectangle rect = null;

        setComponentExportBounds();

        // The export size is measured with the print-time bounds applied, and the original bounds
        // are restored right away.
        cgDimension dim = new cgDimension(_cmp.getExportSize());
        restoreComponentExportBounds();
        double exportWidth = dim.getWidth();
        double exportHeight = dim.getHeight();
        _sizeDescr = null;

        //Zooming handled from here
        if (_calc != null) {
            // With a calculator, its descriptor is refreshed on every recompute. A proportional
            // descriptor discards any output size.
            _sizeDescr = _calc.getTotalSize();
            if (_sizeDescr.getExportMode() == PRN_PROPORTIONAL_EXPORT) {
                _outSize = null;
            }
        }

        // In WYSIWYG mode the new bounds are the target size multiplied by the page scale. Under
        // width fit the height is scaled only for a proportional descriptor, and under height fit
        // the same applies to the width.
        if (resizeThruExportBounds()) {
            Rectangle size = getSizeFromOutputSizeOrCalculator();

            if (size != null) {
                exportWidth = size.width;
                exportHeight = size.height;
            }


            setComponentExportBounds();
            PageLayout npl = layoutPages(pform);

            Scale newPageScale = npl.getScale();

            restoreComponentExportBounds();

            double eWidth, eHeight;
            if (_fitMode == PRN_WIDTHFIT_MODE) {
                eWidth = exportWidth * newPageScale.getX();
                if (sizeDescrIsValid() &&
                        _sizeDescr.getExportMode() == PRN_PROPORTIONAL_EXPORT) {
                    eHeight = exportHeight * newPageScale.getY();
                } else {
                    eHeight = exportHeight;
                }
            } else if (_fitMode == PRN_HEIGHTFIT_MODE) {
                if (sizeDescrIsValid() &&
                        _sizeDescr.getExportMode() == PRN_PROPORTIONAL_EXPORT) {
                    eWidth = exportWidth * newPageScale.getX();
                } else {
                    eWidth = exportWidth;
                }
                eHeight = exportHeight * newPageScale.getY();
            } else {
                eWidth = exportWidth * newPageScale.getX();
                eHeight = exportHeight * newPageScale.getY();
            }
            rect = new Rectangle(0, 0, (int) eWidth, (int) eHeight);

        } else if (sizeDescrIsValid()) {
            // Without WYSIWYG, a descriptor gives the bounds directly: its size in inches, times
            // screen pixels per printer point, divided by its export scale.
            double SCREEN_PTS_PER_PRINTER_PTS =
                    GetToolkitInfo.getScreenResolution() / DPI;

            double scale = _sizeDescr.getExportScale();

            // the export size is converted to inches
            double plotWidth =
                    cgLengthUnit.INCH.convertFrom(_sizeDescr.getExportSize().getWidth(),
                            _sizeDescr.getUnitOfMeasure()) * SCREEN_PTS_PER_PRINTER_PTS / scale;

            double plotHeight =
                    cgLengthUnit.INCH.convertFrom(_sizeDescr.getExportSize().getHeight(),
                            _sizeDescr.getUnitOfMeasure()) * SCREEN_PTS_PER_PRINTER_PTS / scale;
            rect = new Rectangle(0, 0, (int) Math.floor(plotWidth), (int) Math.floor(plotHeight));

        } else {
            rect = new Rectangle(0, 0, (int) exportWidth, (int) exportHeight);
        }
        exportBounds = rect;
        printState(System.out, "End of computeExportBounds", null);
    }

    private static class DoublePair {

        private double x;
        private double y;

        private DoublePair(double x, double y) {
            this.x = x;
            this.y = y;
        }

        protected double getX() {
            return x;
        }

        protected double getY() {
            return y;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DoublePair)) {
                return false;
            }

            DoublePair dp = (DoublePair) o;

            if (x != dp.getX()) {
                return false;
            }

            if (y != dp.getY()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {

            long f = Double.doubleToLongBits(x);
            int hc = (int) (f ^ (f >>> 32));

            f = Double.doubleToLongBits(y);

            return 31 * hc + (int) (f ^ (f >>> 32));
        }
    }

    private static class IntPair {

        private int x;
        private int y;

        private IntPair(int x, int y) {
            this.x = x;
            this.y = y;
        }

        protected int getX() {
            return x;
        }

        protected int getY() {
            return y;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof IntPair)) {
                return false;
            }

            IntPair ip = (IntPair) o;

            if (x != ip.getX()) {
                return false;
            }

            if (y != ip.getY()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 31 * x + y;
        }
    }

    private static final class Scale extends DoublePair {

        private Scale(double x, double y) {
            super(x, y);
        }
    }

    private static final class PageCount extends IntPair {

        private PageCount(int x, int y) {
            super(x, y);
        }

        public int getTotal() {
            return super.getX() * super.getY();
        }
    }

    private static final class PageLayout {

        private Scale scale;
        private PageCount count;
        private DecorationPosition footerPosition;

        private PageLayout(Scale scale, PageCount count, DecorationPosition footerPosition) {

            if (scale == null) {
                throw new IllegalArgumentException("scale cannot be null");
            }

            if (count == null) {
                throw new IllegalArgumentException("count cannot be null");
            }

            if (footerPosition == null) {
                throw new IllegalArgumentException("footerPostion cannot be null");
            }

            this.scale = scale;
            this.count = count;
            this.footerPosition = footerPosition;
        }

        public Scale getScale() {
            return scale;
        }

        public PageCount getPageCount() {
            return count;
        }

        public DecorationPosition getFooterPosition() {
            return footerPosition;
        }
    }

    private void printState(PrintStream out, String context, PageLayout pl) {
    }

    private void printModes(PrintStream out) {
        out.println("  " + pageModeToString(_pageMode) + ", " +
                fitModeToString(_fitMode) + ", " +
                exportModeToString(_exportMode));
    }

    private static String fitModeToString(int fitMode) {
        switch (fitMode) {

            case PRN_BESTFIT_MODE:
                return "Best Fit";
            case PRN_SCALEFIT_MODE:
                return "Scale Fit";
            case PRN_WIDTHFIT_MODE:
                return "Width Fit";
            case PRN_HEIGHTFIT_MODE:
                return "Height Fit";
            case PRN_ASIS_MODE:
                return "AsIs";
            default:
                return "unknown fit mode " + fitMode;
        }
    }

    private static String pageModeToString(int pageMode) {
        switch (pageMode) {
            case PRN_SINGLE_PAGE:
                return "Single Page";
            case PRN_MULTI_PAGE:
                return "Multi-Page";
            case PRN_CONTINUOUS_PAGE:
                return "Continuous Page";
            default:
                return "unknown page mode " + pageMode;
        }
    }

    private static String exportModeToString(int exportMode) {
        switch (exportMode) {
            case PRN_PROPORTIONAL_EXPORT:
                return "Proportional";
            case PRN_WYSIWYG_EXPORT:
                return "WYSIWYG";
            default:
                return "unknown export mode " + exportMode;
        }
    }

    /**
     * Get the current position inside a continuous page or the position of the
     * origin for a page in case of a multi-page.
     * As the image for the entire print job is logically contained in a large
     * page, the image displayed for a page will be clipped and each page needs
     * some root position. This method computes that position.
     *
     * @param pform   the current PageFormat
     * @param index   the index for the currently processed page
     *
     * @return        the page's origin inside the large page. For a single
     *                page the position will be (0,0). For a continuous page it
     *                will be the position of the x,y coordinates for the
     *                top-left corner of the area printed inside the current
     *                page.
     */
    public final Point getPrintPosition(PageFormat pform, int index) {
        Point pp = null;
        double pageWidth = pform.getImageableWidth();
        double pageHeight = pform.getImageableHeight();

        setComponentExportBounds();

        PageLayout pl = layoutPages(pform);

        int nCols = pl.getPageCount().getX();

        Scale scale = pl.getScale();

        restoreComponentExportBounds();
        if (_pageMode == PRN_SINGLE_PAGE) {
            pp = new Point(0, 0);
        } else {
            if (_fitMode == PRN_WIDTHFIT_MODE) {
                // In width fit the pages form a single column. Each index steps down one page
                // height in unscaled units: a height of 720 at Y scale 0.5 puts index 2 at 2880.
                int spy = (int) (pageHeight * index / scale.getY());
                pp = new Point(0, spy);
            } else if (_fitMode == PRN_HEIGHTFIT_MODE) {
                int spx = (int) (pageWidth * index / scale.getX());
                pp = new Point(spx, 0);
            } else {
                // The pages of the large picture are numbered row by row. For example, with 3
                // columns, index 4 is row 1, column 1, and its origin is one page width and one
                // page height divided by the scales.
                int rowIdx = index / nCols;
                int spx = (int) (pageWidth * (index - nCols * rowIdx) / scale.getX());
                int spy = (int) (pageHeight * rowIdx / scale.getY());
                pp = new Point(spx, spy);
            }
        }
        return pp;
    }

    /**
     * Figure out how many pages span the current print job. The component's
     * export bounds are set for the pagination and restored afterwards.
     *
     * @param pform   the current PageFormat
     *
     * @return        the index for the last page for the current print job. If
     *                the current job is composed on one single page, the
     *                returned value will be 0.
     */
    public final int getLastPageIndex(PageFormat pform) {
        printState(System.out, "Start of getLastPageIndex", null);
        setComponentExportBounds();

        PageLayout pl = layoutPages(pform);
        restoreComponentExportBounds();
        printState(System.out, "End of getLastPageIndex", pl);
        // Columns times rows minus one, so a single page gives 0.
        return pl.getPageCount().getTotal() - 1;
    }

    private void initializeDecoration(final double pageWidth,
            final double plotWidth) {
        // Headers and footers exist only in continuous page mode. Other modes clear them, so no
        // height is reserved for them.
        if (_pageMode != PRN_CONTINUOUS_PAGE) {
            documentHeader = null;
            documentFooter = null;
            printDecorationInitialized = true;
            return;
        }

        final cgPrintDecorator decorator = _cmp.getPrintDecorator();

        documentHeader =
                decorator.getDecoration(cgPrintDecorator.cgDecorationType.DOCUMENT_HEADER);
        documentFooter =
                decorator.getDecoration(cgPrintDecorator.cgDecorationType.DOCUMENT_FOOTER);

        printDecorationInitialized = true;
    }

    private Rectangle getSizeFromOutputSizeOrCalculator() {
        double SCREEN_PTS_PER_PRINTER_PTS =
                GetToolkitInfo.getScreenResolution() / DPI;

        // only multi page and continuous page modes are resized
        if (_pageMode != PRN_MULTI_PAGE &&
                _pageMode != PRN_CONTINUOUS_PAGE) {
            return null;
        }
        // An output size wins over the calculator. It is converted to printer points and then to
        // screen pixels: 850 hundredths of an inch become 612 points, and at 96 dpi that is 816.
        if (outSizeIsValid()) {
            int plotWidth =
                    (int) (convertToPrinterPoints(_outSize.getWidth(),
                    _outSizeUnit) * SCREEN_PTS_PER_PRINTER_PTS);
            int plotHeight =
                    (int) (convertToPrinterPoints(_outSize.getHeight(),
                    _outSizeUnit) * SCREEN_PTS_PER_PRINTER_PTS);
            return new Rectangle(0, 0, plotWidth, plotHeight);
        } else if (sizeDescrIsValid()) {
            // Once computed, the export bounds are reused, so the descriptor size is converted
            // only once per layout reset.
            if (exportBounds != null) {

                return exportBounds;
            }

            double scale = _sizeDescr.getExportScale();


            // the export size is converted to inches
            double plotWidth =
                    cgLengthUnit.INCH.convertFrom(_sizeDescr.getExportSize().getWidth(),
                            _sizeDescr.getUnitOfMeasure()) * SCREEN_PTS_PER_PRINTER_PTS / scale;

            double plotHeight =
                    cgLengthUnit.INCH.convertFrom(_sizeDescr.getExportSize().getHeight(),
                            _sizeDescr.getUnitOfMeasure()) * SCREEN_PTS_PER_PRINTER_PTS / scale;

            return new Rectangle(0, 0, (int) Math.floor(plotWidth), (int) Math.floor(plotHeight));
        } else {
            return null;
        }
    }

    private void setComponentExportBounds() {
        // A component without export bounds gets bounds built from its export size, and they stay
        // after the later restore, because the push happens only after this step.
        if (_cmp.getExportBounds() == null) {
            _cmp.setExportBounds(new Rectangle(_cmp.getExportSize()));
        }

        Rectangle rect = _cmp.getExportBounds();

        // Every call pushes the bounds it found, so calls nest; each one must be paired with
        // restoreComponentExportBounds, or the component keeps the temporary bounds and the stack
        // grows.
        _oldSizes.push(rect);
        // Only WYSIWYG export replaces the component's bounds. An output size or descriptor size
        // wins over the cached exportBounds. In proportional mode the pushed bounds are left as
        // they are.
        if (resizeThruExportBounds()) {
            Rectangle size = getSizeFromOutputSizeOrCalculator();
            if (size != null) {
                _cmp.setExportBounds(size);
            } else if (exportBounds != null) {
                _cmp.setExportBounds(exportBounds);
            }
        }
    }

    /**
     * Saved bounds, one per setComponentExportBounds call, restored in reverse order.
     */
    private Stack<Rectangle> _oldSizes = new Stack<Rectangle>();

    private void restoreComponentExportBounds() {
        // An unmatched restore does nothing.
        if (_oldSizes.isEmpty()) {
            return;
        }

        Rectangle rect = _oldSizes.pop();

        _cmp.setExportBounds(rect);
    }

    /**
     * This method returns the number of pages that will be used to perform this
     * printing by expressing this number as a combination of columns and rows
     * that will be involved. The component's export bounds are set for the
     * pagination and restored afterwards.
     *
     * @param pform   the current PageFormat
     *
     * @return        the dimension of the area expressed as pair of columns
     *                and rows.
     *
     * @see cgPrintableComponent
     */
    public Dimension getPrintArea(PageFormat pform) {
        setComponentExportBounds();
        PageLayout pl = layoutPages(pform);
        restoreComponentExportBounds();
        return new Dimension(pl.getPageCount().getX(), pl.getPageCount().getY());
    }

    /**
     * Sets the progress monitor for this print output.
     *
     * @param progress the progress monitor
     */
    public void setPrintProgress(cgPrintOutputProgress progress) {
        _printProgress = progress;
    }

    /**
     * Gets the progress monitor of this print output.
     *
     * @return  the progress monitor
     */
    public cgPrintOutputProgress getPrintProgress() {
        return _printProgress;
    }

    //
    // Print interface
    //
    /**
     * This method is used by the toolkit mechanism of printing a job to print
     * every page that composes the document being printed.
     *
     * @param g       the graphics context to print to
     * @param pform   the PageFormat for this print operation
     * @param index   the index of the currently processed page
     *
     * @return        PAGE_EXISTS or NO_SUCH_PAGE
     *
     * @see Printable
     */
    public int print(Graphics g, PageFormat pform, int index) {
        // An interrupted progress monitor ends the job at the next page. The monitor receives
        // 1-based page numbers and -1 after the last page.
        if (_printProgress != null && _printProgress.isInterrupted()) {
            return Printable.NO_SUCH_PAGE;
        }

        // The layout is rebuilt for each call, so changes to modes or sizes take effect on the
        // next page that is printed.
        int lastPageIdx = getLastPageIndex(pform);
        if (index > lastPageIdx) {
            if (_printProgress != null) {
                _printProgress.put(-1);
            }
            return Printable.NO_SUCH_PAGE;
        } else if (_printProgress != null) {
            _printProgress.put(index + 1);
        }

        printPage(g, pform, index);
        return Printable.PAGE_EXISTS;
    }

    /**
     * This method performs the layout of the entire print procedure in terms of
     * pages, header and footer invocation, document scaling and other spatial
     * properties that will be used when rendering the document.
     *
     * @param pageFormat The format of the page to be printed.
     *
     * @return  PageLayout object containing the layout information.
     *
     */
    private PageLayout layoutPages(PageFormat pageFormat) {
        boolean redoPrintDecoration = false;
        printState(System.out, "Start of layoutPages", null);

        if (_changed) {
            computeExportBounds(pageFormat);
            redoPrintDecoration = true;
        }

        if (_cmp == null) {
            // Without a component the layout is one blank scale with zero pages, so the last page
            // index is -1.
            return new PageLayout(new Scale(1, 1), new PageCount(0, 0), this.NOT_PRESENT);
        }

        final double pageWidth = pageFormat.getImageableWidth(); //Width of paper
        final double pageHeight = pageFormat.getImageableHeight(); //Height of paper

        Rectangle plotSize = null;

        // In proportional mode, or with a usable output size, the component's current bounds come
        // first and the cached exportBounds is the fallback. In WYSIWYG mode without an output
        // size the order is reversed. Callers set the component bounds beforehand so that this
        // choice sees them.
        if (resizeThruScaleFactors() || outSizeIsValid()) {
            plotSize = _cmp.getExportBounds();
            if (plotSize == null) {
                plotSize = exportBounds;
            }
        } else {
            plotSize = exportBounds;
            if (plotSize == null) {
                plotSize = _cmp.getExportBounds();
            }
        }

        final double plotWidth = plotSize.width;


        if (!(printDecorationInitialized) || redoPrintDecoration) {
            initializeDecoration(pageWidth, plotWidth);
        }

        //Takes the footer header into consideration

        double documentHeaderHeight = 0;

        if (documentHeader != null) {
            documentHeaderHeight = documentHeader.getDecorationHeight(pageWidth) + HEADER_INSET_IN_PRINTER_POINTS;
        }

        double documentFooterHeight = 0;

        if (documentFooter != null) {
            documentFooterHeight = documentFooter.getDecorationHeight(pageWidth) + FOOTER_INSET_IN_PRINTER_POINTS;
        }

        // This is where the footer starts: header height plus plot height, both unscaled. The
        // footer height is then added on top to get the full height that is paginated.
        final double plotHeightLessFooter = documentHeaderHeight + plotSize.height;

        final double plotHeight = plotHeightLessFooter + documentFooterHeight;

        PageLayout pl = null;

        if (_pageMode == PRN_SINGLE_PAGE) {

            pl = layoutSinglePage(pageWidth, pageHeight, plotWidth, plotHeight, plotHeightLessFooter);

        } else if (_pageMode == PRN_MULTI_PAGE) {

            Rectangle target_size = null;
            double scaleFromDescr = 1.0;
            if (resizeThruScaleFactors()) {
                target_size = getSizeFromOutputSizeOrCalculator();
                if (sizeDescrIsValid()) {
                    double PAGE_RES = DPI;
                    // The descriptor's export scale is multiplied by 72 here. The layout methods
                    // then divide by the screen resolution, so an export scale of 1/72 reproduces
                    // the plain screen-to-printer ratio.
                    scaleFromDescr = PAGE_RES * _sizeDescr.getExportScale();
                }
            }

            pl = layoutMultiPage(pageWidth, pageHeight, plotWidth, plotHeight, plotHeightLessFooter, target_size, scaleFromDescr);

        } else if (_pageMode == PRN_CONTINUOUS_PAGE) {

            Rectangle target_size = null;
            double scaleFromDescr = 1.0;
            if (resizeThruScaleFactors()) {
                target_size = getSizeFromOutputSizeOrCalculator();
                if (sizeDescrIsValid()) {
                    double PAGE_RES = DPI;
                    scaleFromDescr = PAGE_RES * _sizeDescr.getExportScale();
                }
            }

            pl = layoutContinuousPage(pageWidth, pageHeight, plotWidth, plotHeight, plotHeightLessFooter, target_size, scaleFromDescr);
        } else {
            throw new RuntimeException(
                    "Unhandled page mode: " + _pageMode);

        }

        // These cached values are what getScaleX and getScaleY report until the next reset.
        _cachedValueFor_scalex = pl.getScale().getX();
        _cachedValueFor_scaley = pl.getScale().getY();

        printState(System.out, "End of layoutPages", pl);
        return pl;
    }

    private PageLayout layoutSinglePage(final double pageWidth, final double pageHeight, final double plotWidth,
            final double plotHeight, final double plotHeightLessFooter) {

        double scalex = 1.0;
        double scaley = 1.0;

        // Best fit uses one scale, the smaller of the two page-to-plot ratios, so the whole plot
        // fits. Scale fit stretches each axis on its own. Other fit modes print unscaled on one
        // page.
        if (_fitMode == PRN_BESTFIT_MODE) {
            // determine the scaling factor to scale to the best fit
            scalex = Math.min(pageWidth / plotWidth, pageHeight / plotHeight);
            scaley = scalex;

        } else if (_fitMode == PRN_SCALEFIT_MODE) {
            scalex = pageWidth / plotWidth;
            scaley = pageHeight / plotHeight;
        }

        //Determine footer position

        DecorationPosition footer = null;

        if (documentFooter == null) {
            footer = NOT_PRESENT;
        } else {
            // In single-page mode the footer sits on page 0, directly below the header and plot.
            footer = new DecorationPosition(0, 0, plotHeightLessFooter);
        }

        return new PageLayout(new Scale(scalex, scaley), new PageCount(1, 1), footer);
    }

    private PageLayout layoutContinuousPage(final double pageWidth, final double pageHeight, final double plotWidth,
            final double plotHeight, final double plotHeightLessFooter,
            final Rectangle target_size, final double scaleFromDesc) {
        double SCREEN_RES = GetToolkitInfo.getScreenResolution();
        double PAGE_RES = DPI;
        int nRows = 1;
        int nCols = 1;
        double scalex, scaley;
        if (_fitMode == PRN_WIDTHFIT_MODE) {
            scalex = pageWidth / plotWidth;
            scaley = PAGE_RES * scaleFromDesc / SCREEN_RES;

            scaley *= target_size == null ? 1 : target_size.getHeight() / plotHeight;

            nRows = countIntervalsInSpan(plotHeight, scaley, pageHeight);

        } else if (_fitMode == PRN_HEIGHTFIT_MODE) {
            scaley = pageHeight / plotHeight;
            scalex = PAGE_RES * scaleFromDesc / SCREEN_RES;

            scalex *= target_size == null ? 1 : target_size.getWidth() / plotWidth;

            nCols = countIntervalsInSpan(plotWidth, scalex, pageWidth);
        } else {
            // In continuous mode, fit modes other than width or height fit ignore both the
            // descriptor and the target size and always print at the screen-to-printer ratio.
            scalex = PAGE_RES / SCREEN_RES;
            scaley = scalex;

            nCols = countIntervalsInSpan(plotWidth, scalex, pageWidth);

            nRows = countIntervalsInSpan(plotHeight, scaley, pageHeight);

        }


        //determine the total number of pages
        PageCount pc = new PageCount(nRows, nCols);
        DecorationPosition footer = layoutFooter(plotHeightLessFooter, pageHeight, pc);

        // PageCount keeps columns in x and rows in y. The count built just above keeps rows in x,
        // as layoutFooter expects.
        return new PageLayout(new Scale(scalex, scaley), new PageCount(nCols, nRows), footer);
    }

    private PageLayout layoutMultiPage(final double pageWidth, final double pageHeight, final double plotWidth,
            final double plotHeight, final double plotHeightLessFooter,
            final Rectangle target_size, final double scaleFromDesc) {

        double SCREEN_RES = GetToolkitInfo.getScreenResolution();
        double PAGE_RES = DPI;
        int nRows = 1;
        int nCols = 1;
        double scalex, scaley;
        if (_fitMode == PRN_WIDTHFIT_MODE) {
            scalex = pageWidth / plotWidth;
            // In width fit the page width sets the X scale. Y starts from the screen-to-printer
            // ratio when a descriptor exists, or from the same value as X to keep the aspect. A
            // target size then replaces Y with 72 × exportScale / screen resolution, stretched by
            // the target-to-plot height ratio.
            scaley = sizeDescrIsValid() ? PAGE_RES / SCREEN_RES : scalex;
            scaley = (target_size == null) ? scaley : PAGE_RES * scaleFromDesc / SCREEN_RES;
            scaley *= target_size == null ? 1 : target_size.getHeight() / plotHeight;

            nRows = countIntervalsInSpan(plotHeight, scaley, pageHeight);

        } else if (_fitMode == PRN_HEIGHTFIT_MODE) {
            scaley = pageHeight / plotHeight;
            // Mirror of width fit: the page height sets Y, and X is derived the same way from the
            // target width.
            scalex = sizeDescrIsValid() ? PAGE_RES / SCREEN_RES : scaley;
            scalex = target_size == null ? scalex : PAGE_RES * scaleFromDesc / SCREEN_RES;
            scalex *= target_size == null ? 1 : target_size.getWidth() / plotWidth;

            nCols = countIntervalsInSpan(plotWidth, scalex, pageWidth);

        } else if (_fitMode == PRN_ASIS_MODE) {
            // With no descriptor, scaleFromDesc is 1, so "as is" prints at 72 / screen resolution;
            // at 96 dpi that is 0.75. A target size stretches each axis on its own, so the aspect
            // may change.
            scalex = PAGE_RES * scaleFromDesc / SCREEN_RES;
            scaley = scalex;
            if (target_size != null) {
                double fudgeX = target_size.getWidth() / plotWidth;
                double fudgeY = target_size.getHeight() / plotHeight;
                scalex *= fudgeX;
                scaley *= fudgeY;
            }
            nCols = countIntervalsInSpan(plotWidth, scalex, pageWidth);

            nRows = countIntervalsInSpan(plotHeight, scaley, pageHeight);

        } else {
            // Best fit and scale fit in multi-page mode keep one scale for both axes. With a
            // target size the smaller of the two stretch ratios is used, so the plot fits the
            // target in both directions.
            scalex = PAGE_RES * scaleFromDesc / SCREEN_RES;
            scaley = scalex;
            if (target_size != null) {
                double fudgeX = target_size.getWidth() / plotWidth;
                double fudgeY = target_size.getHeight() / plotHeight;
                scalex *= Math.min(fudgeX, fudgeY);
                scaley = scalex;
            }
            nCols = countIntervalsInSpan(plotWidth, scalex, pageWidth);

            nRows = countIntervalsInSpan(plotHeight, scaley, pageHeight);

        }

        //determine the total number of pages
        PageCount pc = new PageCount(nRows, nCols);

        DecorationPosition footer = layoutFooter(plotHeightLessFooter, pageHeight, pc);

        return new PageLayout(new Scale(scalex, scaley), new PageCount(nCols, nRows), footer);
    }

    private static int countIntervalsInSpan(double span, double scale,
            double interval) {

        // The page count is the scaled span divided by the page size, rounded up, and never less
        // than 1. For example, 1000 × 0.75 / 540 = 1.39 gives 2 pages. A zero or negative span
        // still gives one page.
        int count = (int) Math.ceil(span * scale / interval);
        count = Math.max(count, 1);
        return count;
    }

    private DecorationPosition layoutFooter(double plotHeightLessFooter,
            double pageHeight, PageCount pc) {
        DecorationPosition footer = null;
        if (documentFooter == null) {
            // No footer
            footer = NOT_PRESENT;
        } else {
            /*
             The footer is written on the last page of the document; its
             offset is measured from the top of that page.
             */
            int startPage = pc.getTotal() - 1;
            int lastPage = startPage;
            // The footer goes on the last page, and its offset is measured from that page's top.
            // For example, header plus plot of 900, a page height of 720 and 2 rows give an
            // offset of 900 - 720 = 180.
            double offset = plotHeightLessFooter - (pc.getX() - 1) * pageHeight;
            footer = new DecorationPosition(startPage, lastPage, offset);
        }

        return footer;
    }

    private static final class DecorationPosition {

        private final int _startPage, _lastPage;
        private final double _offsetOnFirstPage;

        private DecorationPosition(final int startPage,
                final int lastPage,
                final double offsetOnFirstPage) {

            _startPage = startPage;
            _lastPage = lastPage;
            _offsetOnFirstPage = offsetOnFirstPage;
        }

        public int getStartPage() {
            return _startPage;
        }

        public int getLastPage() {
            return _lastPage;
        }

        public double getOffsetOnFirstPage() {
            return _offsetOnFirstPage;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DecorationPosition)) {
                return false;
            }

            DecorationPosition dp = (DecorationPosition) o;

            if (_offsetOnFirstPage != dp.getOffsetOnFirstPage()) {
                return false;
            }

            if (_startPage != dp.getStartPage()) {
                return false;
            }

            if (_lastPage != dp.getLastPage()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            long f = Double.doubleToLongBits(_offsetOnFirstPage);
            int hc = (int) (f ^ (f >>> 32));

            return 31 * (31 * hc + _startPage) + _lastPage;
        }
    }

    /**
     * Prints one page of the component, with its header and footer if any.
     *
     * @param g       the Graphics context for the current print operation
     * @param pform   the PageFormat for the current print operation
     * @param index   the index of the currently processed page
     *
     * @see PageFormat
     */
    private void printPage(Graphics g, PageFormat pform, int index) {

        setComponentExportBounds();
        PageLayout pl = layoutPages(pform);
        int numPages = pl.getPageCount().getTotal();

        double scalex = pl.getScale().getX();
        double scaley = pl.getScale().getY();

        Graphics2D g2ForFooter = null;

        boolean printingAFooterOnThisPage = false;

        DecorationPosition footer = pl.getFooterPosition();

        // NOT_PRESENT has -2 as both its first and last page, so no page index matches and no
        // footer is drawn.
        if ((index >= footer.getStartPage()) &&
                (index <= footer.getLastPage())) {
            printingAFooterOnThisPage = true;
        }

        Graphics2D g2 = (Graphics2D) g;

        g2.setBackground(Color.white);

        // this is an offset required by the printing system
        g2.translate(pform.getImageableX(), pform.getImageableY());

        // Print document header, if any.
        double headerHeight = 0.0;
        final double decorationWidth = pform.getImageableWidth();
        if (documentHeader != null) {
            headerHeight = documentHeader.getDecorationHeight(decorationWidth) + HEADER_INSET_IN_PRINTER_POINTS;
            // The header is drawn only on the first page, but its height is still reserved on
            // every page through the print depth offset below.
            if (index == 0) {
                documentHeader.render(new cgDecorationRenderContext(g2, decorationWidth, headerHeight, index, numPages));
            }
        }

        // a picture fitting on a single page is centered on it when requested
        if (_centerSmallPictures && getLastPageIndex(pform) == 0) {

            // Centering uses the cached exportBounds times the layout scale. For example, a page
            // width of 540, an export width of 400 and a scale of 1 shift the picture right by 70.
            cgDimension esize = new cgDimension(exportBounds.getSize());

            g2.translate((pform.getImageableWidth() - esize.getWidth() * scalex) * 0.5,
                    (pform.getImageableHeight() - esize.getHeight() * scaley) * 0.5);
        }

        // only use a new graphics if we really need to
        if (printingAFooterOnThisPage) {
            // copy of the graphics taken before scaling and clipping
            g2ForFooter = (Graphics2D) g2.create();
        }

        g2.scale(scalex, scaley);

        Rectangle clip = g2.getClipBounds();

        if (clip != null) {
            int w = clip.x + clip.width;
            int h = clip.y + clip.height;

            // The clip is widened to at least the whole imageable area in unscaled units, so a
            // page is never cut short by a smaller incoming clip. For example, a width of 540 at
            // scale 0.75 allows 720.
            double pw = pform.getImageableWidth() / scalex;
            double ph = pform.getImageableHeight() / scaley;

            if (pw > w) {
                w = (int) Math.ceil(pw);
            }

            if (ph > h) {
                h = (int) Math.ceil(ph);
            }

            if (_allowPDFPrinting) {
                cgPDFPrintingUtils.setGraphicsClip(g2, pform, w, h, scalex, scaley);
            } else {
                g2.setClip(0, 0, w, h);

            }
        }

        // The header height is divided by the Y scale so the component can shift its drawing below
        // the header in its own unscaled space.
        _cmp.setPrintDepthOffset(headerHeight / scaley);
        _cmp.print(g2, pform, index, this);

        //Paint footer decoration if need be!
        if (printingAFooterOnThisPage) {

            final double w = pform.getImageableWidth();
            final double h = documentFooter.getDecorationHeight(decorationWidth);

            // translate the graphics for writing the footers on the proper position
            g2ForFooter.translate(0, footer.getOffsetOnFirstPage());

            documentFooter.render(new cgDecorationRenderContext(g2ForFooter, w, h, index, numPages));
        }

        if (g2ForFooter != null) {
            g2ForFooter.dispose();
        }

        // This pop matches the push at the top of the method. Leaving it out would leave the
        // component with the print-time bounds.
        restoreComponentExportBounds();
    }

    /**
     * Creates and return a clone of this object.
     *
     * @return clone of this object
     *
     * @exception CloneNotSupportedException clone is not supported
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly. A clone shares the component, job, attributes and
        // the bounds stack with this printer.
        return super.clone();
    }

    /**
     * Opens a dialog for printing the associated component.
     *
     * @param job    the printer job settings
     * @param attributes  the print attribute set
     * @return the result of the print dialog
     */
    public boolean printDialog(PrinterJob job, PrintRequestAttributeSet attributes) {
        Frame frm = null;

        // Only an AWT component gives an owner frame. Otherwise the dialog has no owner and keeps
        // its default position.
        if (_cmp instanceof Component) {
            frm = JOptionPane.getFrameForComponent((Component) _cmp);
        }

        return printDialog(frm, job, attributes);
    }

    /**
     * Opens a dialog for printing the associated component.
     *
     * @param frm  the owner frame for the print dialog
     * @param job    the printer job settings
     * @param attributes  the print attribute set
     * @return the result of the print dialog
     */
    public boolean printDialog(Frame frm, PrinterJob job, PrintRequestAttributeSet attributes) {
        _pj = job;
        cgPageModeDialog dialog = new cgPageModeDialog(frm, this, job, attributes, false);

        if (frm != null) {
            // The dialog is centred over its owner.
            dialog.setLocation(frm.getLocation().x + (frm.getSize().width - dialog.getSize().width) / 2,
                    frm.getLocation().y + (frm.getSize().height - dialog.getSize().height) / 2);
        }
        return dialog.showPrintDialog();
    }

    /**
     * Opens a dialog for printing the associated component.
     *
     * @param frm  the owner dialog for the print dialog
     * @param job    the printer job settings
     * @param attributes  the print attribute set
     * @return the result of the print dialog
     */
    public boolean printDialog(Dialog frm, PrinterJob job, PrintRequestAttributeSet attributes) {
        _pj = job;
        cgPageModeDialog dialog = new cgPageModeDialog(frm, this, job, attributes, false);

        if (frm != null) {
            dialog.setLocation(frm.getLocation().x + (frm.getSize().width - dialog.getSize().width) / 2,
                    frm.getLocation().y + (frm.getSize().height - dialog.getSize().height) / 2);
        }
        return dialog.showPrintDialog();
    }

    /**
     * Opens a Print Preview window for printing the associated component.
     *
     * @param job  the printer job settings
     * @param attributes  the print attribute set
     */
    public void printPreview(PrinterJob job, PrintRequestAttributeSet attributes) {

        // Without attributes no preview opens. A cancelled page dialog returns null and also opens
        // none.
        if (attributes == null) {
            return;
        }

        PageFormat format = null;
        try {
            format = job.pageDialog(attributes);
        } catch (NullPointerException npe) {
            // Work around a print service bug; a warning is logged first.
            String msg = "NullPointerException when showing the print setting dialog.\n Attempting to workaround...";

            Logger.getLogger(cgPrinter.class.getName()).log(Level.WARNING, msg);

            // When the page dialog fails, the preview opens with a cgCarnacPageFormat instead.
            format = new cgCarnacPageFormat();
        }

        _pj = job;
        if (format != null) {


            cgPrintPreview preview = new cgPrintPreview(this, format, ResourceLoader.getString("@433.PRINT_PREVIEW"), job, attributes);

            preview.setLocation(100, 100);
            preview.toFront();
        }
    }

    /**
     * Get the PrinterJob encapsulating this printer.
     *
     * @return  the PrinterJob
     */
    public PrinterJob getPrinterJob() {
        // The platform job is created lazily on first request, and a job set by a print dialog is
        // reused.
        if (_pj == null) {
            _pj = PrinterJob.getPrinterJob();
        }

        return _pj;
    }

    /**
     * Set the PrinterJob that is to encapsulate this printer.
     *
     * @param pj  the PrinterJob
     */
    public void setPrinterJob(PrinterJob pj) {
        _pj = pj;
    }
}
