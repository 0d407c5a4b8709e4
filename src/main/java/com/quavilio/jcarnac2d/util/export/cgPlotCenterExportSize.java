package com.quavilio.jcarnac2d.util.export;

import com.quavilio.jcarnac2d.util.cgDimension;
import com.quavilio.jcarnac2d.util.unit.cgLengthUnit;
import com.quavilio.jcarnac2d.view.cgExportableComponent;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.cgPrinter;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * A couple things to remember when trying to understand this class:
 * - "center" plot here means, to the plot object, the area in which
 * a cgPlotEngine or cgAnimationEngine is displayed; it's an annotation,
 * not a region, and it doesn't have to be the true center region of
 * the plot.
 * - "proportional mode" here means dots per some unit of measure. So if
 * the plot center is 5 inches x 5 inches and the total plot size is
 * 10x10 inches with dpi 72, then the center size should be 5 * 72 = 360
 * dots per side
 * - Export size delivered by calculator here is 1/scale dots per inch.
 *
 * TODO: this is more confusing than it needs to be. There are really
 * two modes here: plot center WYSIWYG, and total plot WYSIWYG.
 */
public class cgPlotCenterExportSize implements cgExportSizeCalculator
{
    private cgPlot _plot;
    private cgExportSizeDescriptor _centerSize;
    private boolean DEBUG = false;

    /**
     * Create a calculator for the size of the plot
     * <code>plot</code>, given the size of the center area
     * <code>centerSize</code>. If <code>centerSize</code>
     * has PRN_PROPORTIONAL_EXPORT mode, the center area export size will be
     * proportional to <code>centerSize</code>.
     * If <code>centerSize</code> has PRN_WYSIWYG_EXPORT mode, the entire plot
     * area will be displayed in <code>centerSize</code> units of measure and
     * resolution.
     *
     * Each plot annotation must be a cgExportableComponent. It is up to the
     * caller to check if necessary.
     */
    public cgPlotCenterExportSize(cgPlot plot,
                                  cgExportSizeDescriptor centerSize)
    {
        // Both arguments are required. The plot's annotations are only looked up later, in
        // getTotalSize.
        if (plot == null) { throw new NullPointerException("plot"); }
        if (centerSize == null) {
            throw new NullPointerException("centerSize");
        }
        _plot = plot;
        _centerSize = centerSize;
// DEBUG
if (DEBUG) {
Rectangle b = _plot.getExportBounds();
if (b == null) {
System.out.println("trying export size");
Dimension d = _plot.getExportSize();
System.out.println("Created pces calc\nComponent export size is now "
    + d.getWidth() + " x " + d.getHeight());
} else {
System.out.println("Created pces calc\nComponent export bounds is now ("
    + b.getX() + "," + b.getY() + ") " + b.getWidth() + " x "
    + b.getHeight());
}
}
// END DEBUG
    }

    /**
     * All five annotations must exist and be cgExportableComponent. A missing one ends in
     * NullPointerException, another type in ClassCastException. Border sizes are used as they are;
     * only the center is resized.
     */
    public cgExportSizeDescriptor getTotalSize()
    {
// DEBUG
if (DEBUG) {
Rectangle b = _plot.getExportBounds();
if (b != null) {
System.out.println("Entered getTotalSize()\nComponent export bounds is now ("
    + b.getX() + "," + b.getY() + ") " + b.getWidth() + " x "
    + b.getHeight());
}
}
// END DEBUG

        String CENTER = "Center";
        String WEST = "West";
        String EAST = "East";
        String NORTH = "North";
        String SOUTH = "South";
        
        // Everything is in dots
        cgExportableComponent cPlot
            = (cgExportableComponent)_plot.getPlotAnnotation(CENTER);
        cgExportableComponent wPlot
            = (cgExportableComponent)_plot.getPlotAnnotation(WEST);
        cgExportableComponent ePlot
            = (cgExportableComponent)_plot.getPlotAnnotation(EAST);
        cgExportableComponent nPlot
            = (cgExportableComponent)_plot.getPlotAnnotation(NORTH);
        cgExportableComponent sPlot
            = (cgExportableComponent)_plot.getPlotAnnotation(SOUTH);
        double exportCenterWidth = cPlot.getExportSize().width;
        double exportCenterHeight = cPlot.getExportSize().height;

        double exportWestWidth = wPlot.getExportSize().width;
        double exportEastWidth = ePlot.getExportSize().width;
        double exportNorthHeight = nPlot.getExportSize().height;
        double exportSouthHeight = sPlot.getExportSize().height;

        // Widths and heights here are lengths in the descriptor's unit of measure, and scale is
        // that unit per dot.
        cgDimension centerExportSize = new cgDimension(_centerSize.getExportSize());
        double scale = _centerSize.getExportScale();
        int exportMode = _centerSize.getExportMode();

        // 5 is the proportional export mode
        if (exportMode == cgPrinter.PRN_PROPORTIONAL_EXPORT) {
            // A zero or negative center size would make the ratios below divide by zero, so it
            // throws cgExportSizeCalculatorException instead.
            if (exportCenterWidth > 0 && exportCenterHeight > 0) {
                // Either way, center dots times scale ends up equal to the requested size.
                // Example: requested 5 x 5 inches, center 360 x 180 dots: widthScale 5/360,
                // heightScale 5/180, scale 5/360, so the center becomes 360 x 360 dots.
                double widthScale = centerExportSize.getWidth()/exportCenterWidth;
                double heightScale = centerExportSize.getHeight()/exportCenterHeight;

                // Use the smaller scale so the center area fits in both dimensions
                scale = Math.min(widthScale, heightScale);
                // now that the scale is set, the center area should be scaled
                // exportCenterWidth*widthScale/scale in width.
                exportCenterWidth *= (widthScale/scale);
                exportCenterHeight *= (heightScale/scale);
            } else {
                throw new cgExportSizeCalculatorException("Export size should be positive");
            }
        } else {
        
            // centerExportSize is an absolute length in the centerSize unit of
            // measure; dividing by the scale gives it in dots.
            exportCenterWidth = centerExportSize.getWidth()/scale;
            // Example: 5 inches at a scale of 1/72 is 360 dots. The descriptor's scale is kept
            // unchanged.
            exportCenterHeight = centerExportSize.getHeight()/scale;
        }
        
        // Border sizes are added in dots. Example: west 50 + center 360 + east 40 = 450 dots,
        // which at 1/72 inch per dot gives 6.25 inches.
        double exportTotalWidth
            = exportWestWidth + exportCenterWidth + exportEastWidth;
        double exportTotalHeight
            = exportNorthHeight + exportCenterHeight + exportSouthHeight;

        // At this point we have the scale with which to
        // compute the total plot size.
        cgDimension exportSize
            = new cgDimension(exportTotalWidth*scale, exportTotalHeight*scale);
        // Turns scale back into dots per inch so that the new descriptor's scale equals this one.
        // Scale 1/72 in INCH gives 72, and 2.54/72 in CM also gives 72.
        double dpi = 1/cgLengthUnit.INCH.convertFrom(
          scale, _centerSize.getUnitOfMeasure());
        // The mode is passed through unchanged, and the total size is in the requested unit of
        // measure.
        cgExportSizeDescriptor esd
            = new cgExportSizeDescriptor(exportSize,
                                         _centerSize.getUnitOfMeasure(),
                                         exportMode, dpi);
// DEBUG
if (DEBUG) {
double h = esd.getExportSize().getHeight()/esd.getExportScale();
double w = esd.getExportSize().getWidth()/esd.getExportScale();
String mode;
if (esd.getExportMode()
    == cgPrinter.PRN_PROPORTIONAL_EXPORT) {
    mode = "Proportional";
} else {
    mode = "WYSIWYG";
}

System.out.println("Computed esd is " + w + " x " + h
                   + " (dots), scale is " + 1.0/esd.getExportScale()
                   + " (adjusted dots/inch), UOM is "
                   + esd.getUnitOfMeasure().getAbbreviation()
                   + ", exp mode " + mode);
}
// END DEBUG
        return esd;
    }
}
