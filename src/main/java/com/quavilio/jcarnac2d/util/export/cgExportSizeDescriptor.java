package com.quavilio.jcarnac2d.util.export;

import com.quavilio.jcarnac2d.util.cgDimension;
import com.quavilio.jcarnac2d.util.unit.cgLengthUnit;
import com.quavilio.jcarnac2d.view.cgPrinter;

/**
 * An export size descriptor for an export, containing all the information
 * about the export size necessary to set up the export.
 */
public final class cgExportSizeDescriptor
{
    private cgDimension _size;
    private cgLengthUnit _unit;
    private int _mode;
    /**
     * Drawing units per inch used by the three-argument constructor.
     */
    private static double DEFAULT_DPI = 72.0;
    private double _scale;

    /** Create export size descriptor for an export with size
     * <code>size</code>, unit of measure <code>unit</code>,
     * and export mode <code>mode</code>. <code>mode</code>
     * should be either {@link com.quavilio.jcarnac2d.view.cgExportableComponent#PRN_WYSIWYG_EXPORT} or
     * {@link com.quavilio.jcarnac2d.view.cgExportableComponent#PRN_PROPORTIONAL_EXPORT}. This format
     * uses a default export size scale of 72 (drawing units per inch).
     */
    public cgExportSizeDescriptor(cgDimension size,
                                  cgLengthUnit unit, int mode)
    { this(size, unit, mode, DEFAULT_DPI); }

    /** Create export size descriptor for an export with size
     * <code>size</code>, unit of measure <code>unit</code>,
     * and export mode <code>mode</code>. <code>mode</code>
     * should be either {@link com.quavilio.jcarnac2d.view.cgExportableComponent#PRN_WYSIWYG_EXPORT} or
     * {@link com.quavilio.jcarnac2d.view.cgExportableComponent#PRN_PROPORTIONAL_EXPORT}. <code>dpi</code>
     * is the desired number of drawing units per inch. So, for example, to have
     * the size with a scale of 10 dots per inch, enter a size (in inches) as
     * <code>size</code> and 10.0 as <code>dpi</code>.
     */
    public cgExportSizeDescriptor(cgDimension size,
                                  cgLengthUnit unit, int mode, double dpi)
    {
        // Checks run in this order. A null size gets past the unit check and then throws
        // NullPointerException from getWidth, not IllegalArgumentException.
        if (unit == null) {
            throw new IllegalArgumentException("unit is null");
        } else if (size.getWidth() <= 0) {
            throw new IllegalArgumentException("size.width must be positive");
        } else if (size.getHeight() <= 0) {
            throw new IllegalArgumentException("size.height must be positive");
        } else if (dpi <= 0) {
            throw new IllegalArgumentException("dpi must be positive");
        } else if (mode != cgPrinter.PRN_PROPORTIONAL_EXPORT
                   && mode != cgPrinter.PRN_WYSIWYG_EXPORT) {
            // Only 5 and 6 pass. cgPlotCenterExportSize treats 5 as proportional and anything else
            // as WYSIWYG.
            throw new IllegalArgumentException("mode must be either"
               + " PRN_PROPORTIONAL_EXPORT or PRN_WYSIWYG_EXPORT");
        } else {
            // size is stored as given, not copied, and getExportSize returns that same object.
            // Scale example: dpi 72 with unit INCH gives 1/72, about 0.0139 inch per drawing unit;
            // dpi 10 gives 0.1.
            _size = size;
            _unit = unit;
            // export scale is the length of one drawing unit in the unit of measure
            _scale = cgLengthUnit.INCH.convertTo(1.0/dpi, unit);

            _mode = mode;
        }
    }

    /**
     * Returns the size.
     */
    public cgDimension getExportSize()
    { return _size; }

    /**
     * Returns the unit of measure.
     */
    public cgLengthUnit getUnitOfMeasure()
    { return _unit; }

    /**
     * Returns the export mode.
     */
    public int getExportMode()
    { return _mode; }

    /**
     * Returns the length of one drawing unit in the unit of measure.
     */
    public double getExportScale()
    { return _scale; }
}
