/*
 * Extends the base CGM encoder with the elements needed to write seismic traces into a metafile.
 * exportProlog opens the metafile. exportModel then records the model box and transformations,
 * which setSeismicImage reads to derive per-trace geometry, sample format and display mode from
 * the image's pipeline. colorTable writes the colour map and fixes the offset added to every
 * colour index written after it. Each trace is a header from initSeismicTrace followed by its
 * samples from drawSeismicTrace; both use the same element, marked -4 or -5.
 */
package com.quavilio.jgeo.seismic.cgm;

import com.quavilio.jcarnac2d.cgm.CGMEncoder;
import com.quavilio.jcarnac2d.model.interfaces.cgModel;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.cgm.internal.encoder.CGMSeismicImageCalc;
import com.quavilio.jgeo.seismic.cgm.internal.encoder.CGMSeismicImageCalcFactory;
import com.quavilio.jgeo.seismic.data.cgTraceColorHandler;
import com.quavilio.jgeo.seismic.data.cgTraceDataManager;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.view.cgSeismicImage;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;
import com.quavilio.util.gui.coloreditor.cgColorMap;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class CGMSeismicEncoder extends CGMEncoder {
    /**
     * Colour index capacity passed to the metafile prolog.
     */
    private static final int MAX_COLOR_IDX = 4096;
    private cgRect _mbox = null;

    // Model transformation
    private cgTransformation _tr = null;

    // Image transformation
    private cgTransformation _otr = null;

    private cgSeismicImageInterface _image = null;
    private CGMSeismicImageCalc _imageCalc = null;
    /**
     * Rasterizer plot type bits; a value of 8 or more selects the colour-ramp path in
     * drawSeismicTrace.
     */
    private int _plotType;
    private int _colorNum;
    /**
     * 0 means each sample is one 16-bit amplitude; 4 means each amplitude is followed by a 16-bit
     * colour index.
     */
    private int _sampleType;
    /**
     * Reused across traces while the byte length stays the same; _bufIdx is the write position
     * used by saveUI16.
     */
    private byte[] _dataBuffer;
    private int _bufIdx;
    /**
     * Start index of the colour table written by colorTable; it is added to every colour index
     * written.
     */
    private int _colorIdx;
    private int _endTrace;
    /**
     * Reset to false by each trace header; while it is true, drawSeismicTrace writes nothing.
     */
    private boolean _skipTrace = false;

    // CGMWiggleOutput values
    private static final int CGM_WIGGLE = 1;
    /**
     * CGM display-mode bits. They are summed into the display mode written in each trace header.
     */
    private static final int CGM_POSITIVE_FILL = 2;
    private static final int CGM_NEGATIVE_FILL = 4;
    private static final int CGM_DENSITY_FILL = 8;
    private static final int CGM_INTERPOLATED_DENSITY_FILL = 16;
    private static final int CGM_POSITIVE_COLOR_FILL = 32;
    private static final int CGM_NEGATIVE_COLOR_FILL = 64;
    /**
     * Lobe fill sets both colour-fill bits, 32 + 64 = 96.
     */
    private static final int CGM_LOBE_FILL = CGM_POSITIVE_COLOR_FILL + CGM_NEGATIVE_COLOR_FILL;

    // Trace rasterizer plot type bits
    private int[] _rasterizerPlotTypes = {1, 2, 4, 8, 16, 32, 64, 128};

    /**
     * A positive or negative fill whose colour differs from this one is written as a colour fill;
     * see getTraceDisplayMode.
     */
    private static final Color DEFAULT_FILL_COLOR = Color.black;

    // Trace Rasterizer values
    private cgColorMap _cmap;
    private cgTraceColorHandler _colorHandler = null;
    private int _samplesPerTrace;
    private double _traceStep;
    private double _traceStepAbs;
    private double _baselineScale;
    /**
     * Set to 32767, the largest signed 16-bit value, and written in the header alongside the clip
     * factor derived from it.
     */
    private float _ampScale;
    private float _clipFactor;
    private int _traceDisplayMode;
    private Point2D _baselineDirectionPoint;
    private Point2D _amplitudeDirectionPoint;

    private cgPipeline _pipeline;

    public CGMSeismicEncoder(OutputStream stream) {
       this(stream, 1);
    }

    public CGMSeismicEncoder(OutputStream stream, int version) {
        super(stream, version);
    }

    public CGMSeismicEncoder(OutputStream stream, int version,
                             TextDrawMode textMode) {
        super(stream, version, textMode);
    }

    /**
     * Export metafile prolog
     */
    public void exportProlog(cgRect vdcExtent) throws IOException {
        // White background for the picture.
        Color bkColor = new Color(255, 255, 255);

        // Opens the metafile sized to the given extent; an abstract CGM gets metric scale 0.
        open("J/Seismic Metafile", getVersion(), 
                        "\"Profile ID: CGM+\"," +
                        "\"ColourClass: Colour\"," +
                        "\"Source: (c)2000-2011 by Example Software Inc.\"",
                        "J/Seismic Picture", true, isAbstractCGM() ? 0.0 : getMetricScale(), 
                        1, 1, vdcExtent, bkColor, MAX_COLOR_IDX, true);
    }

    /*----------------------------------------------------------------------
    | Set model to be rendered
    */
    protected void exportModel(cgModel model, cgTransformation tr,
                               cgTransformation otr, cgRect bbox,
                               cgViewFilter vf) {
        // Kept for setSeismicImage, which reads _tr and _mbox, so this must run before it.
        _mbox = model.getBoundingBox();
        _tr = tr;
        _otr = otr;

        if (_debug_cgmencoder) {
            System.out.println("Exporting model " + model.getClass() + " from CGMSeismicEncoder: " + 
                                                   model.hashCode() + 
                                                    " bbox: " + model.getBoundingBox());
        }
        // Renders the model with the image transformation otr and model transformation tr, limited
        // to bbox.
        CGMSeismicRenderer renderer = new CGMSeismicRenderer(this, otr, true);

        renderer.setViewFilter(vf);
        renderer.setTransformation(tr);
        model.render(renderer, bbox);

        if (_debug_cgmencoder) {
            System.out.println("Finished exporting model: " + model.hashCode());
        }
    }

    /**
     * Assign the seismic image and pre-calculate/retrieve values necessary
     * for later use in the exporting of the image.
     */
    protected void setSeismicImage(cgSeismicImageInterface image) {
        _image = image;
        // The calc object chosen for this image supplies the trace step, baseline length, trace
        // start positions and direction points.
        _imageCalc = CGMSeismicImageCalcFactory.getInstanceOfSeismicImageCalc(_image);
        _pipeline = _image.getPipeline();
        cgTraceDataManager traceDataManager = _pipeline.getSeismicReader().getTraceDataManager();
        double sampleRate = _pipeline.getSeismicReader().getMetaData().getSampleRate();
        float clipValue = _pipeline.getTraceRasterizer().getClippingValue();
        _plotType = _pipeline.getTraceRasterizer().getPlotType();  
        _cmap = _pipeline.getTraceRasterizer().getColorMap();

        if (traceDataManager != null) {
            _colorHandler = traceDataManager.getTraceColorHandler();
        }

        cgRect ml = _pipeline.getVirtualModelLimits();
        // Derived from the virtual model height: a height of 2000 with sample rate 4 gives 500
        // samples.
        _samplesPerTrace = (int) ((ml.getTop()-ml.getBottom()) / sampleRate);
        _traceStep = _imageCalc.calculateTraceStep(_tr, _image);
        _traceStepAbs = Math.abs(_traceStep);
        // The baseline length is spread evenly over the samples of one trace.
        _baselineScale = _imageCalc.calculateBaselineLength(_tr, _image, _mbox) / _samplesPerTrace;
        _ampScale = 32767f;
        // Converts the clip value to the units of written samples: clip 2 with trace step 10 gives
        // 20/32767, about 0.00061.
        _clipFactor = (float) (clipValue*_traceStepAbs/_ampScale);

        HashMap<Integer, Integer> plotTypeMap = getPlotTypeMap(_image);
        _traceDisplayMode = getTraceDisplayMode(_plotType, plotTypeMap);

        // A colour index follows each sample for plot types of 8 or more, or when the display mode
        // exceeds 8; otherwise only amplitudes are written.
        if (_plotType >= 8) {
            _sampleType = 4;
        } else if (_traceDisplayMode > 8) {
            _sampleType = 4;
        }  else {
            _sampleType = 0;
        }

        _colorNum = _cmap.getRampSize();
        _baselineDirectionPoint = _imageCalc.getCGMTraceBaselineDirection(_tr, image);
        _amplitudeDirectionPoint = _imageCalc.getCGMTraceAmplitudeDirection(_tr, image);
    }

    /*----------------------------------------------------------------------
    | Set the last trace of the exported range
    */
    protected void setRangeTrace(int firstTrace, int endTrace) {
        // Only the last trace is kept; it is passed to the trace start calculations in
        // initSeismicTrace.
        _endTrace = endTrace;
    }

    /**
     * Return trace color index using provided index
     */
    protected int getTraceLineColorIndex(int virtTraceId) { 
        // Follows the same order as initSeismicTrace: highlighted colour first, then the per-trace
        // wiggle colour looked up by real trace index, then the foreground colour, each offset by
        // _colorIdx.
        if (_pipeline.isTraceHighlighted(virtTraceId)) {
            return _colorIdx + _cmap.getHighlightIntIndex();
        } else if (_cmap.IsWiggleColorMap() && _colorHandler != null) {
            int realTraceIndex = _pipeline.getDataSelector().virtualToReal(virtTraceId);
            int colorWiggleIndex = _colorHandler.getTraceColorIndex(realTraceIndex);
            return _colorIdx + colorWiggleIndex;
        } else {
            return _colorIdx + _cmap.getForegroundIntIndex();
        }
    }

    /**
     * Initializes the output of a trace with the specified index: sets its
     * line and fill colours and writes the trace header CGM command.
     */
    protected void initSeismicTrace(int virtTraceId) throws IOException {
        // setSeismicImage provides the calc object, pipeline and colour map used below.
        if (_image == null) {
            throw new NullPointerException("CGMSeismicEncoder: cgSeismicImage must be set with setSeismicImage before initSeismicTrace can be called");
        } 
        _skipTrace = false;
        int tracesPerLocation = 1;

        double traceStartX = _imageCalc.calculateTraceStartX(_tr, _image, _traceStepAbs, virtTraceId, _endTrace);
        double traceStartY = _imageCalc.calculateTraceStartY(_tr, _image, _traceStepAbs, virtTraceId, _endTrace);

        // Shifts the start by the image transformation's translation when one was given.
        if (_otr != null) {
            traceStartX += _otr.getTranslateX();
            traceStartY += _otr.getTranslateY();
        }

        if (_pipeline.isTraceHighlighted(virtTraceId)) {
            lineColour(_colorIdx + _cmap.getHighlightIntIndex());
            fillColour(_colorIdx + _cmap.getHighlightIntIndex());
        } else if (_cmap.IsWiggleColorMap() && _colorHandler != null) {
            int realTraceIndex = _pipeline.getDataSelector().virtualToReal(virtTraceId);
            int colorWiggleIndex = _colorHandler.getTraceColorIndex(realTraceIndex);             
            lineColour(_colorIdx + colorWiggleIndex);
        } else {
            lineColour(_colorIdx + _cmap.getForegroundIntIndex());
            fillColour(_colorIdx + _cmap.getForegroundIntIndex());
        }

        _colorNum = _cmap.getRampSize();

	// Header length counts 4 points, 9 integers and 8 reals, matching the writes below; adding or
	// dropping a field means changing this count too. The -4 marks the element as a trace header.
	COMMAND(CMD(4, 10), 4*Plnt() + 9*Ilnt() + 8*Rlnt());
	I(-4);
	P(traceStartX, traceStartY);
	P(_baselineDirectionPoint.getX(), _baselineDirectionPoint.getY());
	P(_amplitudeDirectionPoint.getX(), _amplitudeDirectionPoint.getY());
	P(_amplitudeDirectionPoint.getX(), _amplitudeDirectionPoint.getY());
	I(0);
	R(_baselineScale);
	R(_ampScale);
	R(_traceStep);
	R(0.0);
	R(_clipFactor);
	R(-_clipFactor);
	I(_traceDisplayMode);
	I(_sampleType);
	I(_samplesPerTrace);
	R(1.0);
	R(-1.0);
	I(0);
	I(0);
	I(0);
	I(tracesPerLocation);
    }
        
    protected void drawSeismicTrace(float[] samples) throws IOException {
        if (_image == null) {
            throw new NullPointerException("CGMSeismicEncoder: cgSeismicImage must be set with setSeismicImage before drawSeismicTrace can be called");
        }
        if (_skipTrace) {
            return;
        }

        // Two bytes per sample for amplitudes alone, four when a colour index follows; the branch
        // taken below writes exactly that many per sample.
        int sampleLen = (_sampleType == 0) ? 2 : 4;
        int dataLen = ((samples != null) ? samples.length : 0) * sampleLen;
        // The length includes the -5 marker integer written before the data.
        int totalLen = dataLen + Ilnt();

        if ((_dataBuffer == null) || (_dataBuffer.length != dataLen)) {
            _dataBuffer = new byte[dataLen];
        }
        _bufIdx = 0;

	COMMAND(CMD(4, 10), totalLen);
        I(-5);
        if (samples != null) {
            if (_plotType >= 8) { 
                // Maps -1..1 onto the ramp: with 64 colours the scale is 32, so 0.5 gives index
                // 48, and 1.0 gives 64, clamped to 63.
                float colorScale = (float) (_colorNum / 2.0);
                float localExtr = 0;

                if ((_plotType & cgRasterizer.CG_PT_LOBE_FILL) != 0) {
                    for (int i = 0; i < samples.length; i++) {
                        // Scales by the trace step and rounds half away from zero: 0.3 × 10
                        // becomes 3 and -0.26 × 10 becomes -3. saveUI16 writes negatives as their
                        // 16-bit two's complement.
                        double val = samples[i]*_traceStepAbs;
                        if (val > 0) {
                            val += 0.5;
                        } else if (val < 0) {
                            val -= 0.5;
                        }
                        saveUI16((int) (val), _dataBuffer);
    
                        // A new lobe starts when the sample's sign differs from the current
                        // extremum, and each sample in that lobe takes the colour of its peak or
                        // trough. Zero samples keep the previous lobe's value.
                        if ((samples[i] < 0 && localExtr >= 0) ||
                            (samples[i] > 0 && localExtr <= 0)) {
                            localExtr = localExtremum(samples, i);
                        }
                        int colorIdx = (int) ((localExtr+1.0f)*colorScale);

                        if (colorIdx < 0) {
                            colorIdx = 0;
                        } else if (colorIdx >= _colorNum) {
                            colorIdx = _colorNum-1;
                        }

                        saveUI16(colorIdx+_colorIdx, _dataBuffer);
                    }
                } else {
                    for (int i = 0; i < samples.length; i++) {
                        double val = samples[i]*_traceStepAbs;
                        if (val > 0) {
                            val += 0.5;
                        } else if (val < 0) {
                            val -= 0.5;
                        }
                        saveUI16((int) (val), _dataBuffer);
                        int colorIdx = (int) ((samples[i]+1.0f)*colorScale);

                        if (colorIdx < 0) {
                            colorIdx = 0;
                        } else if (colorIdx >= _colorNum) {
                            colorIdx = _colorNum-1;
                        }

                        saveUI16(colorIdx+_colorIdx, _dataBuffer);
                    }
                }
            } else {
                for (int i = 0; i < samples.length; i++) {
                    double val = samples[i]*_traceStepAbs;
                    if (val > 0) {
                        val += 0.5;
                    } else if (val < 0) {
                        val -= 0.5;
                    }
                    saveUI16((int) (val), _dataBuffer);
                    // The colour comes from the sign of the rounded amplitude and is then clamped
                    // into the colour map's size.
                    if (_sampleType >= 4) {
                        int colorIdx;
                        if (val >= 0) {
                            colorIdx = _cmap.getPositiveFillIntIndex();
                        } else {
                            colorIdx = _cmap.getNegativeFillIntIndex();
                        }

                        if (colorIdx < 0) {
                            colorIdx = 0;
                        } else if (colorIdx >= _cmap.getSize()) {
                            colorIdx = _cmap.getSize()-1;
                        }

                        saveUI16(colorIdx+_colorIdx, _dataBuffer);
                    }
                }
            }

            // The data bypasses the element writers, so the byte counter is advanced here by hand.
            getStream().write(_dataBuffer, 0, dataLen);
            _byte_counter += dataLen;
        }
    }

    protected void setIndexedColorMode(boolean status) throws IOException {
        if (status) {
            // In CGM, colour selection mode 0 is indexed colour and 1 is direct colour.
            colourSelectionMode(0);
        } else {
            colourSelectionMode(1);
        }
    }

    protected void colorTable(cgColorMap cmap, int startIdx) throws IOException {
        int cmapSize = cmap.getSize();
	// Colour table element: a start index followed by every colour of the map.
	COMMAND(CMD(5, 34), cmapSize*CDlnt() + CIlnt());
	CI(startIdx);
	for (int i = 0; i < cmapSize; i++) {
	    CD(cmap.getColor(i));
	}
        // Later colour indexes are offset by this start, so the table has to be written before any
        // traces.
        _colorIdx = startIdx;
    }

    private int getTraceDisplayMode(int plotType, HashMap<Integer, Integer> plotTypeMap) {
        int traceDisplayMode = 0;

        // Sums the CGM bit mapped for each rasterizer bit that is set; in the vertical map, wiggle
        // plus positive fill gives 1 + 2 = 3.
        for (int i = 0; i < _rasterizerPlotTypes.length; i++) {
            if ((plotType & _rasterizerPlotTypes[i]) == _rasterizerPlotTypes[i]) {
                traceDisplayMode += (int)plotTypeMap.get(_rasterizerPlotTypes[i]); 
            }
        }

        // A positive fill in a colour other than black becomes a colour fill: 3 with a red fill
        // becomes 3 − 2 + 32 = 35, and 32 is never added twice.
        if ((traceDisplayMode & CGM_POSITIVE_FILL) == CGM_POSITIVE_FILL &&
            !_cmap.getColor(_cmap.getPositiveFillIntIndex()).equals(DEFAULT_FILL_COLOR)) {
            traceDisplayMode -= CGM_POSITIVE_FILL;

            if ((traceDisplayMode & CGM_POSITIVE_COLOR_FILL) != CGM_POSITIVE_COLOR_FILL) {
                traceDisplayMode += CGM_POSITIVE_COLOR_FILL;
            }
        }

        // Applies the same rule to the negative fill.
        if ((traceDisplayMode & CGM_NEGATIVE_FILL) == CGM_NEGATIVE_FILL &&
            !_cmap.getColor(_cmap.getNegativeFillIntIndex()).equals(DEFAULT_FILL_COLOR)) {
            traceDisplayMode -= CGM_NEGATIVE_FILL;

            if ((traceDisplayMode & CGM_NEGATIVE_COLOR_FILL) != CGM_NEGATIVE_COLOR_FILL) {
                traceDisplayMode += CGM_NEGATIVE_COLOR_FILL;
            }
        }

        return traceDisplayMode;
    }

    private HashMap<Integer, Integer> getPlotTypeMap(cgSeismicImageInterface image) {
        // Horizontal images use the map in which positive and negative fills are swapped.
        if (cgSeismicImage.calculateOrientation(image.getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL) { 
            return new HorizontalPlotTypeMap();
        }
        return new VerticalPlotTypeMap();
    }

    private static class VerticalPlotTypeMap extends HashMap<Integer, Integer> {
        VerticalPlotTypeMap() {
            put(cgRasterizer.CG_PT_WIGGLE, CGM_WIGGLE);
            put(cgRasterizer.CG_PT_POSITIVE_FILL, CGM_POSITIVE_FILL);
            put(cgRasterizer.CG_PT_NEGATIVE_FILL, CGM_NEGATIVE_FILL);
            put(cgRasterizer.CG_PT_DENSITY, CGM_DENSITY_FILL);
            put(cgRasterizer.CG_PT_INTERPOLATED_DENSITY, CGM_INTERPOLATED_DENSITY_FILL);
            put(cgRasterizer.CG_PT_POSITIVE_COLOR_FILL, CGM_POSITIVE_COLOR_FILL);
            put(cgRasterizer.CG_PT_NEGATIVE_COLOR_FILL, CGM_NEGATIVE_COLOR_FILL);
            put(cgRasterizer.CG_PT_LOBE_FILL, CGM_LOBE_FILL);
        }
    }

    private static class HorizontalPlotTypeMap extends HashMap<Integer, Integer> {
        HorizontalPlotTypeMap() {
            put(cgRasterizer.CG_PT_WIGGLE, CGM_WIGGLE);
            put(cgRasterizer.CG_PT_POSITIVE_FILL, CGM_NEGATIVE_FILL);
            put(cgRasterizer.CG_PT_NEGATIVE_FILL, CGM_POSITIVE_FILL);
            put(cgRasterizer.CG_PT_DENSITY, CGM_DENSITY_FILL);
            put(cgRasterizer.CG_PT_INTERPOLATED_DENSITY, CGM_INTERPOLATED_DENSITY_FILL);
            put(cgRasterizer.CG_PT_POSITIVE_COLOR_FILL, CGM_NEGATIVE_COLOR_FILL);
            put(cgRasterizer.CG_PT_NEGATIVE_COLOR_FILL, CGM_POSITIVE_COLOR_FILL);
            put(cgRasterizer.CG_PT_LOBE_FILL, CGM_LOBE_FILL);
        }
    }

    /**
     * Get local extremum value
     */
    private float localExtremum(float[] samples, int start) {
        float extr = 0;

        // For positive-valued peak
        //
        if (samples[start] > 0) {
            for (int i = start; i < samples.length; i++) {
                if (samples[i] < 0) {
                    break;
                }
                if (samples[i] > extr) { 
                    extr = samples[i];
                }
            }
        // Negative-valued trough
        //
        } else {
            for (int i = start; i < samples.length; i++) {
                if (samples[i] > 0) {
                    break;
                }
                if (samples[i] < extr) {
                    extr = samples[i];
                }
            }
        }
        return extr;
    }

    private void saveUI16(int x, byte[] data) {
	// Writes the low 16 bits high byte first at _bufIdx and moves the index on by two.
	data[_bufIdx++] = (byte) ((x >> 8) & 0xFF);
	data[_bufIdx++] = (byte) (x & 0xFF);
    }
}
