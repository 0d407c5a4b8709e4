/*
 * Works out the page size and effective resolution for exporting a cgAPTrackContainer. The
 * constructor checks the container, dpi and export mode once. getTotalSize then measures the data
 * area on screen through the track view's transformation and converts it to inches via the screen
 * resolution, then to the export unit. It adds the annotation panes' export heights along the
 * depth axis and returns the size with the dpi implied by the chosen scale. For horizontal
 * containers, width and height are swapped throughout.
 */
package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.util.cgDimension;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.util.export.cgExportSizeCalculator;
import com.quavilio.jcarnac2d.util.export.cgExportSizeCalculatorException;
import com.quavilio.jcarnac2d.util.export.cgExportSizeDescriptor;
import com.quavilio.jcarnac2d.util.unit.cgLengthUnit;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.util.GetToolkitInfo;

public final class cgAPTrackContainerExportScale implements cgExportSizeCalculator
{
    private static final double DEFAULT_EXPORT_DPI = 72;
    
    private cgAPTrackContainer  _containerPanel;
    private cgLengthUnit        _exportUnit;
    private int                 _exportMode;
    private double              _dpi;
    /**
     * Multiplies only the depth-axis extent; at 1.0 or above, proportional export picks the
     * smaller units-per-pixel ratio, and below 1.0 the larger.
     */
    private double              _depthScaleFactor;
    
    public cgAPTrackContainerExportScale(cgAPTrackContainer containerPanel, 
            cgLengthUnit exportUnit)
    {
        // Defaults: no depth scaling, proportional export at 72 dpi.
        this(containerPanel, 1.0, exportUnit, cgPrinter.PRN_PROPORTIONAL_EXPORT, DEFAULT_EXPORT_DPI);
    }
    
    public cgAPTrackContainerExportScale(cgAPTrackContainer containerPanel, double depthScaleFactor,
            cgLengthUnit exportUnit, int exportMode, double dpi)
    {
        if( containerPanel == null ) {
            throw new NullPointerException("container");
        }
        if( dpi <= 0 ) {
            throw new IllegalArgumentException("dpi must be positive");
        }
        if( exportMode != cgPrinter.PRN_PROPORTIONAL_EXPORT && 
            exportMode != cgPrinter.PRN_WYSIWYG_EXPORT ) 
        {
            throw new IllegalArgumentException("exportMode must be either "
                    + "PRN_PROPORTIONAL_EXPORT or PRN_WYSIWYG_EXPORT");
        }
                
        _containerPanel    = containerPanel;
        _depthScaleFactor  = depthScaleFactor;
        _exportUnit        = exportUnit;
        _exportMode        = exportMode;
        _dpi               = dpi;
    }
    
    public cgExportSizeDescriptor getTotalSize()
    {
        boolean vertical = !_containerPanel.isHorizontal();
        
        cgAnnotationPane top = _containerPanel.getTopAnnoPane();
        cgTrackPaneBase dataTrackPane = _containerPanel.getTrackPane();
        cgAnnotationPane bottom = _containerPanel.getBottomAnnoPane();
        
        // Used as screen pixels per inch: dividing transformed pixel bounds by it gives inches,
        // which convertFrom then turns into the export unit.
        final double SCREEN_RES = GetToolkitInfo.getScreenResolution();
        
        cgTransformation tr = ((cgAPTrackPane)_containerPanel.getTrackPane()).getTrackView().getTransformation();
        cgRect bounds = tr.transformRect(((cgAPTrackPane)_containerPanel.getTrackPane()).getModelBounds());
        
        // The across-track extent is the bounds width when vertical and the height when
        // horizontal; the depth extent is the other one, scaled by the depth factor.
        double dataWidth = vertical ? bounds.width/SCREEN_RES : bounds.height/SCREEN_RES;
        dataWidth = _exportUnit.convertFrom(dataWidth, cgLengthUnit.INCH);
        
        double dataHeight = vertical ? (bounds.height/SCREEN_RES)*_depthScaleFactor : 
                                      (bounds.width /SCREEN_RES)*_depthScaleFactor;
        dataHeight = _exportUnit.convertFrom(dataHeight, cgLengthUnit.INCH);
        
        boolean scaleFactorUpped = (_depthScaleFactor >= 1.0);
        
        // Checked after unit conversion, so empty model bounds or a zero or negative depth factor
        // stops the export here.
        if( dataWidth <= 0.0 || dataHeight <= 0.0 ) {
            throw new cgExportSizeCalculatorException("No data to export");
        }
        
        cgDimension tPlotSize = new cgDimension(0.0, 0.0);
        cgDimension dPlotSize = new cgDimension(0.0, 0.0);
        cgDimension bPlotSize = new cgDimension(0.0, 0.0);
        
        // A missing pane keeps a zero size and so adds nothing to the total height.
        if( top != null ) {
            tPlotSize = new cgDimension(top.getExportSize());
        }
        if( dataTrackPane != null ) {
            dPlotSize = new cgDimension(dataTrackPane.getExportSize());
        }
        if( bottom != null ) {
            bPlotSize = new cgDimension(bottom.getExportSize());
        }
        
        // Pane sizes are treated as export pixels, since they are later multiplied by scale; when
        // horizontal the depth axis is x, so widths and heights are read crosswise.
        double exportTopHeight      = vertical ? tPlotSize.getHeight() : tPlotSize.getWidth();
        double exportBottomHeight   = vertical ? bPlotSize.getHeight() : bPlotSize.getWidth();
        double exportDataWidth      = vertical ? dPlotSize.getWidth() : dPlotSize.getHeight();
        double exportDataHeight     = vertical ? dPlotSize.getHeight(): dPlotSize.getWidth();

        // Export units per pixel at the requested dpi, e.g. 1/72 inch at the default; WYSIWYG
        // keeps it and proportional mode replaces it.
        double scale = cgLengthUnit.INCH.convertTo(1.0/_dpi, _exportUnit);
                
        if(_exportMode == cgPrinter.PRN_PROPORTIONAL_EXPORT) {
            if(exportDataWidth <= 0.0 || exportDataHeight <= 0.0) {
                throw new cgExportSizeCalculatorException("No data to export");
            }

            double scaleX = (dataWidth  / exportDataWidth);
            double scaleY = (dataHeight / exportDataHeight);
            
            // scaleX and scaleY are export units per pane pixel on each axis. The chosen scale
            // becomes the pixel size, and the next two lines stretch the pixel counts so each axis
            // still spans its data extent. In inches, data of 4 by 10 and a pane of 400 by 500
            // give scaleX 0.01 and scaleY 0.02. With a factor of at least 1, scale is 0.01 and the
            // pane becomes 400 by 1000 pixels, or 4 by 10 inches at 100 dpi.
            scale = scaleFactorUpped ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
            
            exportDataWidth  *= scaleX/scale;
            exportDataHeight *= scaleY/scale;
            
        } else {
            // In WYSIWYG mode the pixel counts follow from the data size at the requested dpi, and
            // the pane's own export size is ignored.
            exportDataWidth  = dataWidth/scale;
            exportDataHeight = dataHeight/scale;
        }
        
        // Annotation panes add only to the depth-axis length; the width is that of the data area
        // alone.
        double exportTotalWidth  = exportDataWidth;
        double exportTotalHeight = exportTopHeight + exportDataHeight + exportBottomHeight;
        
        cgDimension exportSize = vertical ? 
                new cgDimension(exportTotalWidth*scale, exportTotalHeight*scale) : 
                new cgDimension(exportTotalHeight*scale, exportTotalWidth*scale);
                
        // Turns the scale back into dots per inch, so WYSIWYG returns the requested dpi and
        // proportional mode the one implied by its chosen scale.
        double dpi = 1.0/cgLengthUnit.INCH.convertFrom(scale, _exportUnit);
        
        return new cgExportSizeDescriptor(
                            exportSize, 
                            _exportUnit, 
                            _exportMode, 
                            dpi);
    }
}
