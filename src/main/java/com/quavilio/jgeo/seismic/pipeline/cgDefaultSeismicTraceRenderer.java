package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.data.cgTraceColorHandler;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.data.cgTraceDataManager;
import com.quavilio.jgeo.seismic.data.cgTraceStatusHandler;
import com.quavilio.jgeo.seismic.pipeline.internal.renderer.cgLocationConverter;
import com.quavilio.jgeo.seismic.util.cgRangeInt;

import java.awt.RenderingHints;

/**
 * Used by the pipeline to render the entire 
 * seismic DataSet to the underlying Java2D graphichs context.
 * 
 */

public class cgDefaultSeismicTraceRenderer extends cgBaseSeismicRenderer {

    /**
     * The datastructure to hold traces, for wiggle plots.
     */
    private cgTraceData _traceData[] = { new cgTraceData(), new cgTraceData() };

    /**
     * Contains the parameters. This object allows the rasterizer to change the
     * settings on the rasterizer. For example the wiggle plot color index that
     * might be from the tracecolorhandler.
     */
    private cgRasterizeTraceParameters _rasterParameters = new cgRasterizeTraceParameters();

    /**
     * Reused on every draw; getTraceRange returns this same object, so a returned range changes on
     * the next call.
     */
    private cgRangeInt _traceRange = new cgRangeInt();

    private cgRangeInt _pixelRange = new cgRangeInt();

    /**
     * The rasterizer used to draw the traces; null draws with the pipeline's current one.
     */
    private cgRasterizer _rasterizer;

    /**
     * Constructor
     */
    public cgDefaultSeismicTraceRenderer(cgSeismicPipeline pipeline) {
        this(pipeline, null);
    }

    /**
     * Constructor
     * 
     * @param rasterizer
     */
    public cgDefaultSeismicTraceRenderer(cgSeismicPipeline pipeline,
            cgRasterizer rasterizer) {
        setPipeline(pipeline);
        _rasterizer = rasterizer;
    }

    /**
     * Generates the images within a seismic diagram and paints the image in the
     * underlying Java2D graphic context.
     * 
     * @param transformation
     *            The transformation that describes the mapping between the
     *            model and the view.
     */

    @Override
    public void draw(cgTransformation transformation) {


        cgRasterizer rasterizer = (_rasterizer != null) ? _rasterizer : getPipeline().getTraceRasterizer();
        
        // Antialiasing follows the global JCarnac rendering hints at the time of each draw.
        rasterizer.setAntiAliased(RenderingHints.VALUE_ANTIALIAS_ON
                .equals(JCarnac.getRenderingHints().get(
                        RenderingHints.KEY_ANTIALIASING)));
        double minPixelSpacing = getPipeline().getDecimationThreshold();

        // Determine how many traces we can skip when rasterizing
        // the image, if there is not enough space
        int decimationSkip = computeDecimationSkip(minPixelSpacing,
                transformation.getScaleX());

        cgRangeInt traceRange = getTraceRange(transformation, decimationSkip);
        cgRangeInt pixelRange = getPixelRange();
         	
        // Get the drawing area pixel range and make sure the
        // byte arrays are large enough for interpolation
        // ------------------------------------------------------
        _traceData[0].setNumberOfSamples(getDestinationHeight());
        // Two buffers alternate so the previous trace's samples stay available while the current
        // one is read.
        _traceData[1].setNumberOfSamples(getDestinationHeight());
        
        // Get the utility for defining the traces locations
        cgLocationConverter locConverter = getLocationConverter();

        // determine the initial offset value X
        double dx = getModelBBox().getLeft() * transformation.getScaleX();

        boolean wiggleSkip = false;
        
        // Delta of one row in the Pixmap
        if (decimationSkip > 0) {
            // decimationSkip is always at least 1 here, so the pixel step is scale times skip.
            // Example: 0.5 pixels per trace with skip 4 gives 2 pixels.
            double scaleX = (transformation.getScaleX() * decimationSkip);
            rasterizer.setDeltaPixels(scaleX);
        } else {
            rasterizer.setDeltaPixels(transformation.getScaleX());
        }

        // The previous trace position, set this to "blank"
        int lastTraceLoc = Integer.MIN_VALUE;

        // Select the correct handlers for the status of the trace (hidden, bad
        // display reversed etc) and the assigned color map.
        cgTraceDataManager traceDataManager = getPipeline().getSeismicReader()
                .getTraceDataManager();
        cgTraceStatusHandler statusHandler = null;
        cgTraceColorHandler colorHandler = null;
        boolean flipped = false;

        if (traceDataManager != null) {
            statusHandler = traceDataManager.getTraceStatusHandler();
            colorHandler = traceDataManager.getTraceColorHandler();
        }

        // Remember the current state of the reverse fill so it can be reset once we 
        // are finished drawing.
        final boolean origReverseFill = rasterizer.isReverseFill();
        
        final int direction = getPipeline().getDirection();
        
        // Direction bit 2 or 4 inverts the fill and negates every trace's samples below; a trace
        // with reverse status is then negated twice and keeps its original sign.
        if( (direction & 2) == 2 ||
             (direction & 4) == 4) {
            boolean reverseFill = false;
            if( origReverseFill == false ) {
                reverseFill = true;
            }
            else {
                reverseFill = false;
            }
            rasterizer.setReverseFill(reverseFill);
            flipped = true;
        }

        final boolean wigglesPlotted = isWigglePlot(rasterizer);
        final boolean densityPlotted = isDensityPlot(rasterizer);

        getPipeline().checkWholeTrace();
        
        // Draw all the traces in the range. 
        _rasterParameters.setDensityDeltaPixels(transformation.getScaleX());
        
        // Number of traces processed
        int tracesProcessed = 0;

        // Set other values for fill density wiggled plots.
        _rasterParameters.setSampleRange(pixelRange);
        // Default wiggle color; once the color handler sets a per-trace color, that value stays
        // for later traces in this draw.
        _rasterParameters.setWiggleColorIndex(rasterizer.getColorMap().getForegroundIndex());

        int traceStart = traceRange.getMin();
        int traceEnd = traceRange.getMax();
        for ( int traceId = traceStart; traceId <= traceEnd; traceId++) {
	
            // Trace location by the key value
            double locDouble = (getTraceLocation(traceId) * transformation
                    .getScaleX()) - dx;
            
            // If value is too large to handle, skip the trace
            if (Math.abs(locDouble) > (Integer.MAX_VALUE)) {
                // Locations outside the int range cannot be converted, so the trace is skipped
                // without touching lastTraceLoc.
                continue;
            }

            // The view location of the trace (for comparison purposes)
            int thisTraceLoc = locConverter.locDoubleToInt(locDouble);

            // Skip the trace if the previous one is too close
            // to the current.
            if ((lastTraceLoc > Integer.MIN_VALUE)
                    && (lastTraceLoc < Integer.MAX_VALUE)
                    && ((thisTraceLoc - lastTraceLoc) < 1) && !wigglesPlotted) {
                // Without wiggles, a trace landing on the same pixel as the previous one adds
                // nothing and is skipped.
                continue;
            }
            
            if (wigglesPlotted) {
                // With skip 1 no trace is skipped. Density plots still rasterize skipped traces,
                // with wiggleSkip set, so only the wiggles are decimated.
                wiggleSkip = ((traceId % decimationSkip) != 0);
                // Do not decimate density plots in the panel/pipeline
                // they will be decimated as part of the density algorithm.
                if (!densityPlotted && wiggleSkip) {
                    continue;
                }
            }
            
            // Browse the traces and process them
            int index = tracesProcessed % 2;
            // Real trace index takes heed of virtual mode
            int realTraceIndex = getPipeline().getDataSelector()
                    .virtualToReal(traceId);

            // When processing fails, lastTraceLoc becomes MAX_VALUE, so the next trace gets no
            // previous trace and is not dropped as too close.
            if (!getPipeline().process(traceId, pixelRange,
                    _traceData[index])) {
                // totally skip the trace
                // Set the last trace location to
                // out of bounds, this will make
                // sure the trace is drawn if there
                // is supposed to be a dead trace after
                // it.
                lastTraceLoc = Integer.MAX_VALUE;
                continue;
            }

            // Counts only processed traces, so _traceData[index ^ 1] always holds the last
            // processed trace.
            tracesProcessed++;

            // Get the trace status. If the status handler is not
            // set, check the status from the meta data
            int traceStatus = (statusHandler != null) ? statusHandler
                    .getTraceStatus(realTraceIndex)
                    : 0;

            // If there is no status handler, check the trace status from the
            // metadata
            if (statusHandler == null
                    && getPipeline().getDataSelector() != null) {
                traceStatus = getPipeline().getDataSelector()
                        .getVirtualTraceMetaData(traceId) .getTraceStatus();
            }

            // We should flip
            if (flipped) {
                float[] samples = _traceData[index].getSamples();
                for (int i = 0; i < samples.length; i++) {
                    samples[i] = -samples[i];
                }
            }

            // Check the status, if the status is reverse, do the reverse
            if (traceStatus == 1) {
                float[] samples = _traceData[index].getSamples();
                for (int i = 0; i < samples.length; i++) {
                    samples[i] = -samples[i];
                }
            }

            // If the status is sector killed, ignore the trace
            // This should really be sent to the rasterizer
            else if (traceStatus == 2) {
                // A killed trace is not drawn, but its location is kept for spacing the next
                // trace.
                lastTraceLoc = thisTraceLoc;
                continue;
            }

            // If this is not the first trace
            if ((traceId != traceStart) && (lastTraceLoc != Integer.MAX_VALUE)) {
                // Store the previous trace to the rasterizer data
                _rasterParameters.setPreviousTrace(_traceData[index ^ 1]);
            } else {
                // Store the previous trace to the rasterizer data
                _rasterParameters.setPreviousTrace(null);
            }

            // Set the rest of the values
            _rasterParameters.setCurrentTrace(_traceData[index]);
            _rasterParameters.setPreviousTraceLoc(lastTraceLoc);
            _rasterParameters.setCurrentTraceLoc(thisTraceLoc);
            _rasterParameters.setTraceHighlighted(getPipeline()
                    .isTraceHighlighted(traceId));
            _rasterParameters.setWiggleTraceSkip(wiggleSkip);
            
            // Fill wiggle plots with arbitrary colors.
            if (colorHandler != null) {
                _rasterParameters.setWiggleColorIndex(colorHandler
                        .getTraceColorIndex(realTraceIndex));
                _rasterParameters.setFillUseWiggleColor(true);
            }

            // Rasterize the trace
            rasterizer.rasterizeTrace(_rasterParameters);
            
            // Ensure that the last trace is drawn if-and-only-if it was previously drawn
            if (traceId == traceEnd) {
                // After the last trace, one more call with no current trace and location MAX_VALUE
                // lets the rasterizer finish the area to the right of it.
                _rasterParameters.setPreviousTrace(_traceData[index]);
                _rasterParameters.setCurrentTrace(null);
                _rasterParameters.setPreviousTraceLoc(thisTraceLoc);
                _rasterParameters.setCurrentTraceLoc(Integer.MAX_VALUE);
                _rasterParameters.setTraceHighlighted(false);
                _rasterParameters.setWiggleTraceSkip(true);
                rasterizer.rasterizeTrace(_rasterParameters);
            }

            lastTraceLoc = thisTraceLoc;
        }

        // Reset the state of the fill for next time.
        rasterizer.setReverseFill(origReverseFill);
    }

    //-----------------------------------------------------------------------------------------------------
    /**
     * Computes the trace decimation skip based on the minimum number of pixels
     * that needs to be between two adjacent traces. This manages the different
     * interpretations of the spacing based on positive values and negative
     * values.
     * 
     * @param minTraceSpacingInView
     *            minimum the number of pixels to skip between two traces. Use
     *            0.0 or less to avoid decimation. Otherwise, supply a positive
     *            value equal to or larger than 1.0.
     * @param scaleX
     *            the scale, in pixels per trace, in the horizontal direction.
     * @return the number of traces to skip when drawing. 1 means don't skip
     *         any, 2 means skip one and draw every second trace, etc...
     */
    private static final int computeDecimationSkip(
            double minTraceSpacingInView, double scaleX) {

        // Examples: a threshold of 3 pixels at 2 pixels per trace is 1.5 traces, skip 2; a spacing
        // of 0.4 rounds to 0 and becomes 1.
        int decimationSkip = 1;
        if (minTraceSpacingInView > 0) {

            double minTraceSpacingInModel = minTraceSpacingInView / scaleX;
            int integralMinTraceSpacingInModel = (int) minTraceSpacingInModel;
            double fraction = minTraceSpacingInModel
                    - integralMinTraceSpacingInModel;
            // Values within 0.00001 of a half always round up, so 2.4999999 gives 3 where
            // Math.round would give 2.
            if (Math.abs(fraction - 0.5) < 0.00001) {
                decimationSkip = integralMinTraceSpacingInModel + 1;
            } else {
                decimationSkip = (int) Math.round(minTraceSpacingInModel);
            }
        }

        // Covers thresholds of 0 or less, and spacings under half a trace that round to 0.
        if (decimationSkip <= 0) {
            decimationSkip = 1;
        }
        return decimationSkip;
    }

    @Override
    public void setRendererSpecificData(Object obj) {
       
         // Not used, no special data is needed for this renderer.
    }

    /**
     * Absolute trace location in the model 
     * @param traceId main key, one unit in the model for every trace
     * @return the trace location in the model.
     */
    private double getTraceLocation(int traceId) {
        // Variable-spaced traces sit at their distances; otherwise trace centers sit at half
        // units: trace 0 at 0.5, trace 1 at 1.5.
        if (getPipeline().getDataSelector() instanceof cgVSSeismicDataSelector) {
            return ((cgVSSeismicDataSelector) getPipeline().getDataSelector()).getTraceDistance(traceId);
        }
        return traceId + .5;
    }

    /** Get the virtual trace range.
     * <pre>
     * If you think of the seismic data as an invidual box, there are four edges.
     * The extent of the data in the model/image is somewhat different depending
     * on which case you're looking at. However, by convention in this implementation,
     * the trace "coordinate" represents the center of the trace. By this convention,
     * 
     *   leftBorder location  = data left edge - 0.5
     *   rightBorder location = data right edge + 0.5
     *   topBorder location   = data top edge 
     *   bottomBorder         = data bottom edge
     * 
     *Case 1:                       
     *    <...  n = clipping value (maximum number of trace to rasterize in order to search for the left/right 
     *                                                   boundaries of the plotted "boxes".)            
     *    <-----data extent---------> 
     *  |---|---|---|---|---|---|---|---|---|---|
     *  |   |   |   |   |   |   |   |   |   |   |
     *  |---|---|---|---|---|---|---|---|---|---|  ----
     *    0   1   2   3   4   5   6   7   8   9
     *  ^                                     ^
     *  left boundarly                    right boundary
     *  location                          location
     *  
     * or
     * 
     *Case 2:                       
     *                                 <...  n = clipping value (maximum number of trace to rasterize in order to search for the 
     *                                                       left/right boundaries of the plotted "boxes".)
     *    <-----data extent--------->          
     *  |---|---|---|---|---|---|---|---|---|---|
     *  |   |   |   |   |   |   |   |   |   |   |
     *  |---|---|---|---|---|---|---|---|---|---|  ----
     *    0   1   2   3   4   5   6   7   8   9
     * ^                                         ^
     * left                                     right
     * boundary                                 boundary
     * 
     * location                             location
     * </pre>
     * 
     * Based on figure shown above, and the convention about coordinates as
     * outlined above, make sure we're always checking for data between the left
     * and right boundary edges.
     * 
     * @param tr the current transform
     * @return start & end trace index in virtual volume to draw data. 
     */
    private cgRangeInt getTraceRange(cgTransformation tr, int decimationSkip) {

        // Variable-spaced traces are placed by distance, not by index: all of them are drawn.
        if (getPipeline().getDataSelector() instanceof cgVSSeismicDataSelector) {
            _traceRange.setRange(0, ((cgVSSeismicDataSelector) getPipeline().getDataSelector()).getTraceCount() - 1);
            return _traceRange;
        }

        // Clipping can cause traces to be clipped that would
        // otherwise be drawn if the location is within the
        // range [left, right] boundary
        cgRasterizer rasterizer = (_rasterizer != null) ? _rasterizer : getPipeline().getTraceRasterizer();
        // Rounded up so a fractional clipping value still widens the range by a whole trace.
        final int clippingValue = (int) Math.ceil(rasterizer.getClippingValue());

        // If decimation skip > 1, then add this number to 
        // make sure the last densities of trace are drawn
        int traceRangeExpansion =
                (decimationSkip > 0) 
                ? (decimationSkip * clippingValue)
                : clippingValue;

        // Start trace
        int traceStart = (int) Math.floor(getDataBBox().getLeft() - traceRangeExpansion);
        if (decimationSkip > 0) {
            // Aligns the start down to a multiple of the skip, so the same traces are kept while
            // the view scrolls. Example: left 13, expansion 4 and skip 2 give 9, then 8. A
            // negative start becomes 0 below.
            traceStart = traceStart - ( traceStart % decimationSkip );
        }
        if (traceStart < 0) {
            traceStart = 0;
        }

        // End trace
        int traceEnd = (int) Math.ceil(getDataBBox().getRight() + traceRangeExpansion);
        if (decimationSkip > 0) {        
            // Always moves the end up, by a full skip when it is already a multiple. Example: skip
            // 4 takes 21 to 24 and 24 to 28.
            traceEnd = traceEnd + (decimationSkip - ( traceEnd % decimationSkip ));
        } 
        int traceMax = ((int) getPipeline().getVirtualModelLimits().getRight());
        // Out of bounds
        // Convert to integer to be compatible with rest of code.
        if (traceEnd > (traceMax - 1)) {
            // Clamped to the last trace index of the virtual model; the end is inclusive.
            traceEnd = traceMax - 1;
        }

        _traceRange.setRange(traceStart, traceEnd);
        return _traceRange;
    }

    /**
     * Determines the sample/pixel range to rasterize.
     *
     * @return start & end sample index in trace volume to draw data
     */
    private cgRangeInt getPixelRange() {
        // Determine the number of samples on the vertical
        double dStart = getDataBBox().getBottom() *
        getPipeline().getTraceInterpolator().getInterpolationScaleFactor();
        // The end adds 1 and is rounded up, so the last pixel is included. Example: bottom 10, top
        // 20 and scale 2 give 20 to 41.
        double dEnd = (getDataBBox().getTop() *
        getPipeline().getTraceInterpolator().getInterpolationScaleFactor()) + 1;

        // Determine from the field if the number is acurate
        if (Double.isNaN(dStart)
                || (dStart > ((Integer.MAX_VALUE) - 2))
                || (dStart < (-(Integer.MAX_VALUE - 1)))
                || Double.isNaN(dEnd) || (dEnd > ((Integer.MAX_VALUE) - 2))
                || (dEnd < (-(Integer.MAX_VALUE - 1)))) {
            // Values that are NaN or too large for an int collapse the range to 0..0.
            dStart = 0.0;
            dEnd = 0.0;
        }

        int pixelStart = (int) Math.round(dStart);
        // Horizontal end sample is inclusive, so this has to be weighted as well.
        int pixelEnd = (int) Math.ceil(dEnd);

        _pixelRange.setRange(pixelStart, pixelEnd);
        return _pixelRange;
    }
}
