package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.util.cgDimension;
import com.quavilio.jcarnac2d.util.export.cgExportSizeCalculator;
import com.quavilio.jcarnac2d.util.export.cgExportSizeCalculatorException;
import com.quavilio.jcarnac2d.util.export.cgExportSizeDescriptor;
import com.quavilio.jcarnac2d.util.unit.cgLengthUnit;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.util.GetToolkitInfo;

/**
 * Implementation of the cgExportSizeCalculator to compute export size and direction 
 * for a multi-track container.
 *  
 */
public final class cgTrackContainerExportScale implements cgExportSizeCalculator {


	private static final double DEFAULT_EXPORT_DPI = 72;
        
	private cgWLTrackContainer _containerPanel;
	private double _modelUnits;
    
	private cgLengthUnit _exportUnit;
    
	private int _exportMode;
	private double _dpi;

	/**
	 * Defaults to proportional export at 72 dots per inch.
	 */
	public cgTrackContainerExportScale(cgWLTrackContainer container, double modelUnits, cgLengthUnit exportUnit) {
		this(container, modelUnits, exportUnit, cgPrinter.PRN_PROPORTIONAL_EXPORT, DEFAULT_EXPORT_DPI);
	}

	public cgTrackContainerExportScale(cgWLTrackContainer container, double modelUnits, cgLengthUnit exportUnit,
                                       int mode, double dpi) {
		if (container == null)
			throw new NullPointerException("container");
		
		if (modelUnits <= 0)
			throw new IllegalArgumentException("modelUnits must be positive");
		
		if (dpi <= 0)
			throw new IllegalArgumentException("dpi must be positive");
		
		if (mode != cgPrinter.PRN_PROPORTIONAL_EXPORT && mode != cgPrinter.PRN_WYSIWYG_EXPORT)
			throw new IllegalArgumentException("exportMode must be either PRN_PROPORTIONAL_EXPORT or PRN_WYSIWYG_EXPORT");
		
		_containerPanel = container;
		_modelUnits = modelUnits;
		_exportUnit = exportUnit;
		_exportMode = mode;
		_dpi = dpi;
	}

	public cgExportSizeDescriptor getTotalSize() {
		double dataWidth = 0;
		int nTracks = _containerPanel.getTrackCount();
		cgLogDepthRange depthLimits = _containerPanel.getDepthLimits();
                boolean vertical = ! _containerPanel.isHorizontal();
		cgAnnotationPane topSection = _containerPanel.getTopAnnoPane();
		cgTrackPaneBase dataSection = _containerPanel.getTrackPane();
		cgAnnotationPane bottomSection = _containerPanel.getBottomAnnoPane();

		double SCREEN_RES = GetToolkitInfo.getScreenResolution();

		// Compute total data width (make it neutral to horizontal tracks)
		for (int i = 0; i < nTracks; ++i) {
			cgTrack track = _containerPanel.getTrackAt(i);
			// Track widths are screen pixels, and dividing by the screen resolution gives inches.
			// For example, 192 px at 96 dpi is 2 in.
			dataWidth += track.getWidth() / SCREEN_RES;
		}

		dataWidth = _exportUnit.convertFrom(dataWidth, cgLengthUnit.INCH);

		// Compute total data height (it is always the extent of the depth limits)
		double dataHeight = depthLimits.getExtent() / _modelUnits;

		boolean modelUnitUpped = _modelUnits > _containerPanel.getDepthScaleUnitValue(); 

		// If dataWidth or dataHeight is null the data range is empty. Throw ECE.
		if (dataWidth <= 0 || dataHeight <= 0) {
			// Reached with no tracks, zero-width tracks or an empty depth range.
			throw new cgExportSizeCalculatorException("No data to export");
		}
		
		// Get the three data plots (neutral to panel orientation)
		cgDimension tPlotSize = new cgDimension(0, 0);
		cgDimension dPlotSize = new cgDimension(0, 0);
		cgDimension bPlotSize = new cgDimension(0, 0);

		if (topSection != null) 
			tPlotSize = new cgDimension(topSection.getExportSize());

		if (dataSection != null)
			dPlotSize = new cgDimension(dataSection.getExportSize());

		if (bottomSection != null)
			bPlotSize = new cgDimension(bottomSection.getExportSize());
    
		// Now compute the external dimension (make it horizontal panel neutral)  
		double exportTopHeight = vertical ? tPlotSize.getHeight() : tPlotSize.getWidth();
		double exportBottomHeight = vertical ? bPlotSize.getHeight() : bPlotSize.getWidth();
		double exportDataWidth = vertical ? dPlotSize.getWidth() : dPlotSize.getHeight();
		double exportDataHeight = vertical ? dPlotSize.getHeight() : dPlotSize.getWidth();
		// This is the size of one dot in export units, 1/72 when exporting in inches at 72 dpi.
		// Proportional mode replaces it.
		double scale = cgLengthUnit.INCH.convertTo(1.d / _dpi, _exportUnit);

		if (_exportMode == cgPrinter.PRN_PROPORTIONAL_EXPORT) {
			// Compute the scale on horizontal and vertical units
			double scaleX, scaleY;

			if (exportDataWidth <= 0 || exportDataHeight <= 0) {
				// This check also keeps the two divisions below away from zero.
				throw new cgExportSizeCalculatorException("No data to export");
			}
			scaleX = dataWidth / exportDataWidth;
			scaleY = dataHeight / exportDataHeight;
			
			// Proportional mode keeps one plot axis and stretches the other. When model units
			// exceed the container's depth scale unit the larger ratio wins, otherwise the
			// smaller.
			scale = modelUnitUpped ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
			
			// Change the current plot size according to the new scale factor.
			exportDataWidth *= (scaleX / scale);
			// Example: scaleX 0.02 and scaleY 0.01 with min chosen give scale 0.01, so the width
			// doubles and the height is unchanged.
			exportDataHeight *= (scaleY / scale);
		} else {
			// WYSIWYG mode sizes the plot in dots at the requested resolution, so the final
			// multiply by scale gives back the data size.
			exportDataWidth = dataWidth / scale;
			exportDataHeight = dataHeight / scale;
		}
		
		double exportTotalWidth = exportDataWidth;
		// Annotation panes add only along the depth axis; the cross axis is the data width alone.
		double exportTotalHeight = exportTopHeight + exportDataHeight + exportBottomHeight;
		
		// Horizontal panes run depth along X, so the two totals swap.
		cgDimension exportSize = vertical ? new cgDimension(exportTotalWidth * scale, exportTotalHeight * scale)
											   : new cgDimension(exportTotalHeight * scale, exportTotalWidth * scale);

		// Resulting resolution: number of export units per inch, derived from the final scale.
		double dpi = 1.0 / cgLengthUnit.INCH.convertFrom(scale, _exportUnit);
		
		return new cgExportSizeDescriptor(exportSize, _exportUnit, _exportMode, dpi);
	}

}
