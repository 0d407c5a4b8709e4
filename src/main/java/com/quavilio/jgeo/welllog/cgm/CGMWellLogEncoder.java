/*
 * Writes well-log seismic and wave traces into a CGM metafile, adding to the generic encoder a
 * prolog, clip access and trace records. exportModel uses the well-log renderer when the seismic
 * pipeline class can be loaded. That renderer calls colorTable, then initSeismicTrace or
 * initWaveTrace once per image, then drawSeismicTrace once per trace. The init methods leave the
 * sample layout, plot type, ramp size and per-trace amplitude step in fields that drawSeismicTrace
 * reads. colorTable stores the table offset that every later colour index is added to, so this
 * call order must hold.
 */
package com.quavilio.jgeo.welllog.cgm;

import com.quavilio.jcarnac2d.cgm.CGMEncoder;
import com.quavilio.jcarnac2d.cgm.CGMRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgModel;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.util.gui.coloreditor.cgColorMap;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;

public class CGMWellLogEncoder extends CGMEncoder
{

    public CGMWellLogEncoder(OutputStream stream, int cgm_version) {
        super(stream, cgm_version);
    }

    public CGMWellLogEncoder(OutputStream stream, int cgm_version, TextDrawMode mode) {
        super(stream, cgm_version, mode);
    }

    public CGMWellLogEncoder(OutputStream stream) {
        // Uses CGM version 1 when no version is given.
        this(stream, 1);
    }

    /**
     * Opens the metafile with a white background; an abstract CGM gets a metric scale of 0.0
     * instead of the encoder's metric scale.
     */
    public void exportProlog(cgRect vdc_extent) throws IOException {
        Color bk_color = new Color(255, 255, 255);
        open("J/WellLog Metafile", getVersion(),
             "\"Profile ID: CGM+\",\"ColourClass: Colour\",\"Source: (c)2000-2011 by Sample Vendor Ltd.\"",
             "J/Seismic Picture",
             true,
             isAbstractCGM() ? 0.0 : getMetricScale (), 
             1, 1, 
             vdc_extent,
             bk_color,
             257,
             true
            );
    }
 
    /**
     * Passes the box straight to the inherited clip rectangle command.
     */
    public void setClipRectangle(cgRect cbox) throws IOException {
        clipRectangle (cbox);
    }

    /**
     * Returns the inherited current clip rectangle, whatever was last set through the base
     * encoder.
     */
    public cgRect getClipRectangle() {
        return this.current_clip_rectangle;
    }

    /**
     * Keeps otr in _otr so that the trace init methods can add its X and Y translation to their
     * start points, then renders the model through a renderer that shares this encoder.
     */
    protected void exportModel(cgModel model, cgTransformation tr, cgTransformation otr, cgRect bbox, cgViewFilter vf)
    {
        this._otr = otr;

        // the seismic renderer is only usable when the seismic pipeline classes are available
        boolean JSeismicClassFound = false;
        // Tries the thread's context class loader first and then Class.forName; only a
        // ClassNotFoundException from both leaves the flag false.
        try {
            ClassLoader myloader = Thread.currentThread().getContextClassLoader();
            Class jsdcls = myloader.loadClass("com.quavilio.jgeo.seismic.pipeline.cgPipeline");
            if (jsdcls != null) {
                JSeismicClassFound = true;
            }
        } catch (ClassNotFoundException cnfe1) {

            try {
                Class jsdcls = Class.forName("com.quavilio.jgeo.seismic.pipeline.cgPipeline");
                if (jsdcls != null) {
                    JSeismicClassFound = true;
                }
            } catch (ClassNotFoundException cnfe2) {
                JSeismicClassFound = false;
            }
        }

        if (_debug_cgmencoder) {
            System.out.println ("Exporting model " + model.getClass() + " from CGMWellLogEncoder: " + model.hashCode() 
                             + " bbox: " + model.getBoundingBox());
        }
        // The well-log renderer turns well-log images into trace records; the plain renderer
        // handles shapes in the generic way.
        com.quavilio.jcarnac2d.cgm.CGMRenderer renderer = null;
        if (JSeismicClassFound == true) {
            renderer = new CGMWellLogRenderer (this, otr, false);
        } else {
            renderer = new CGMRenderer (this, otr, false);
        }
        renderer.setViewFilter(vf);
        renderer.setTransformation (tr);
        model.render (renderer, bbox);

        if (_debug_cgmencoder) {
            System.out.println ("Finished exporting model: " +  model.hashCode());
        }
    }

    /**
     * Uses the non-horizontal layout.
     */
    protected void initSeismicTrace (int virtTraceId, cgPipeline pipeline,
                                     cgRect shapeBBox, cgTransformation tr) throws IOException {
        initSeismicTrace(virtTraceId, pipeline, shapeBBox, tr, false);
    }

    /**
     * Writes the identifier -4 record that sets up a run of seismic traces. It also stores the
     * sample type, plot type, ramp size and trace step that the following drawSeismicTrace calls
     * need.
     */
    protected void initSeismicTrace (int virtTraceId, cgPipeline pipeline,
                                     cgRect shapeBBox, cgTransformation tr, boolean horizontal) throws IOException {
        cgRect vl = pipeline.getDataSelector().getVirtualModelLimits();
        float clipValue = pipeline.getTraceRasterizer().getClippingValue();
        int plotType = pipeline.getTraceRasterizer().getPlotType();
        cgColorMap cmap = CGMUtil.getColorMap(pipeline);
        // Any of the bits 0x38 in the transformation type selects the shear-based branches
        // below instead of the scale-based ones.
        boolean transformed = ((tr.getType() & 0x38) != 0);
       
        int tracesPerLocation = 1;
        float traceStep;
        // The trace step is the device extent of one virtual trace; for example a scale of 500
        // over a virtual width of 100 gives 5 units per trace.
        if(transformed == false) {
            // similar to -tr.transform (shapeBBox, box) but slightly optimized
            traceStep = (horizontal == true ? (float)(tr.getScaleY() / vl.width) : (float)(tr.getScaleX() / vl.width));
        } else {
            traceStep = (horizontal == true ? (float)(tr.getShearX() / vl.width) : (float)(tr.getShearY() / vl.width));
        }

        cgRect box = tr.transformRect(shapeBBox);
        double traceStartX = 0.0;
        double traceStartY = 0.0;
        // When horizontal equals transformed, traces advance along X and trace N is centred at
        // box.x + step/2 + step*N; for example a step of 5 puts trace 3 at box.x + 17.5. Otherwise
        // traces advance downward from the top edge box.y + box.height, and the offset translation
        // is added in both branches.
        if(horizontal == transformed) {
            traceStartX = box.x + traceStep / 2 + traceStep * virtTraceId;
            traceStartX += ((this._otr != null) ? this._otr.getTranslateX() : 0.0);
            traceStartY = box.y + ((this._otr != null) ? this._otr.getTranslateY() : 0.0);
        } else {
            traceStartX = box.x + ((this._otr != null) ? this._otr.getTranslateX() : 0.0);
            traceStartY = box.y + box.height - (traceStep / 2 + traceStep * virtTraceId);
            traceStartY += ((this._otr != null) ? this._otr.getTranslateY() : 0.0);
        }
        // Samples run across the box at right angles to the direction in which traces advance, one
        // per device unit of that extent.
        int samplesPerTrace = (horizontal == transformed ? (int)(box.height) : (int)(box.width));
        double baselineScale = 1;
        float ampScale = Short.MAX_VALUE; // full range of CGM Integer
        // Scales the clipping value by the trace step into CGM integer units; for example a clip
        // value of 2 and a step of 5 give 10/32767.
        float clipFactor = (clipValue * traceStep / ampScale);

        int traceDisplayMode = getTraceDisplayMode(plotType);

        // Colour indices are offsets into the table loaded by colorTable, so _colorIdx must
        // already hold that table's start.
        if(pipeline.isTraceHighlighted(virtTraceId)) {
            lineColour(_colorIdx + cmap.getHighlightIntIndex());
            fillColour(_colorIdx + cmap.getHighlightIntIndex());
        } else {
            lineColour(_colorIdx + cmap.getForegroundIntIndex());
            fillColour(_colorIdx + cmap.getForegroundIntIndex());
        }
        
        // Sample type 4 means each sample carries an amplitude and a colour index (4 bytes);
        // sample type 0 means an amplitude only (2 bytes), and drawSeismicTrace sizes its record
        // from this.
        if (plotType >= 8) {
            // in colour mode trace'll use pixel encoding to be able to make it colourful
            _sampleType = 4;
        } else {
            _sampleType = 0;
        }
        _plotType = plotType;
        _colorNum = cmap.getRampSize();

        _deltaTrace = traceStep;
        // These unit vectors give the baseline, amplitude and trace-step directions for the two
        // layouts; in the second layout the trace step is (0, -1), matching traces that advance
        // downward from the top edge.
        double baseLineX = (horizontal == transformed ? 0.0 : 1.0);
        double baseLineY = (horizontal == transformed ? 1.0 : 0.0);
        double amplitudeX = (horizontal == transformed ?   1.0  :   0.0 );
        double amplitudeY = (horizontal == transformed ?   0.0  :   1.0 );
        double traceStepX = (horizontal == transformed ?   1.0  :   0.0 );
        double traceStepY = (horizontal == transformed ?   0.0  :  -1.0 );

        // The declared length must match the writes below exactly: 4 points, 9 integers (counting
        // the identifier) and 8 reals.
        COMMAND (CMD(4, 10), 4 * Plnt() + 9 * Ilnt() + 8 * Rlnt());
        // Identifier -4 marks the initialization record; the trace data records use -5.
        I (-4); 
        P (traceStartX, traceStartY); //Lblnt
        // supplementary direction dist. could be used for line thickness of the seismic traces
        P (baseLineX, baseLineY); //Lblnt - could be changed
        P (amplitudeX, amplitudeY);  //Lblnt - could be changed
        P (traceStepX, traceStepY);  //Lblnt - could be changed
        I (0);           //Ilnt - could be changed, possibly automatic value
        R (baselineScale);     //Rlnt
        R (ampScale);     //Rlnt
        R (traceStep);    //Rlnt - could be changed         
        R (0);                   //Rlnt - clipRectangle
        R (clipFactor);          //Rlnt
        R (-clipFactor);           //Rlnt
        I (traceDisplayMode);    //Ilnt - could be changed
        I (_sampleType);                //Ilnt - could be changed
        I (samplesPerTrace);    //Ilnt 
        R (1);     //Rlnt  
        R (-1);    //Rlnt
        I (0);                  //Ilnt
        I (0);                  //Ilnt - could be changed
        I (0);                //Ilnt - could be changed
        I (tracesPerLocation);  //Ilnt - could be changed
    }

    protected void initWaveTrace (int virtTraceId, cgPipeline pipeline,
                                     cgRect shapeBBox, cgTransformation tr) throws IOException {
        initWaveTrace (virtTraceId, pipeline,
                       shapeBBox, tr, false);
    }

    protected void initWaveTrace (int virtTraceId, cgPipeline pipeline,
                                     cgRect shapeBBox, cgTransformation tr, boolean horizontal) throws IOException {
        cgRect vl = pipeline.getDataSelector().getVirtualModelLimits();
        float clipValue = pipeline.getTraceRasterizer().getClippingValue();
        int plotType = pipeline.getTraceRasterizer().getPlotType();
        cgColorMap cmap = CGMUtil.getColorMap(pipeline);
        cgRect box = tr.transformRect(shapeBBox);
        
        int tracesPerLocation = 1;
        // Traces are laid out along Y starting from box.y, and samples run along X, one per device
        // unit of the box width.
        int samplesPerTrace = (int)(box.width);
        
        // Divides the box height, not the width, by the virtual trace count, because wave traces
        // are stacked vertically.
        float traceStep = (float)(box.height / vl.width);
        
        double traceStartX = box.x + ((this._otr != null) ? this._otr.getTranslateX() : 0.0);
        double traceStartY = box.y + traceStep / 2 + traceStep * virtTraceId + ((this._otr != null) ? this._otr.getTranslateY() : 0.0);
        double baselineScale = 1;//scale for baseline 1.
        float ampScale = Short.MAX_VALUE; // full range of CGM Integers
        float clipFactor = (clipValue * traceStep / ampScale);
        int traceDisplayMode = getTraceDisplayMode (plotType);

        if(pipeline.isTraceHighlighted(virtTraceId)) {
            lineColour(_colorIdx + cmap.getHighlightIntIndex());
            fillColour(_colorIdx + cmap.getHighlightIntIndex());
        } else {
            lineColour(_colorIdx + cmap.getForegroundIntIndex());
            fillColour(_colorIdx + cmap.getForegroundIntIndex());
        }
        
        if (plotType >= 8) {
            // in colour mode trace'll use pixel encoding to be able to make it colourful
            _sampleType = 4;
        } else {
            _sampleType = 0;
        }
        _plotType = plotType;
        _colorNum = cmap.getRampSize();

        _deltaTrace = traceStep;

        // Same layout and field count as the seismic init record, with fixed directions: baseline
        // (1,0), amplitude (0,-1) and trace step (0,1).
        COMMAND (CMD(4, 10), 4 * Plnt() + 9 * Ilnt() + 8 * Rlnt());
        I (-4); 
        P (traceStartX, traceStartY); //Lblnt
        // supplementary direction point could be used for line thickness of the seismic traces
        P (1.0, 0.0); //Lblnt - could be changed
        P (0.0, -1.0);  //Lblnt - could be changed
        P (0.0, 1.0); //Lblnt - could be changed
        I (0);           //Ilnt - could be changed, possibly automatic value
        R (baselineScale);     //Rlnt
        R (ampScale);     //Rlnt
        R (traceStep);    //Rlnt - could be changed         
        R (0);                   //Rlnt - clipRectangle
        R (clipFactor);          //Rlnt
        R (-clipFactor);           //Rlnt
        I (traceDisplayMode);    //Ilnt - could be changed
        I (_sampleType);                //Ilnt - could be changed
        I (samplesPerTrace);    //Ilnt 
        R (1);     //Rlnt  
        R (-1);    //Rlnt
        I (0);                  //Ilnt
        I (0);                  //Ilnt - could be changed
        I (0);                //Ilnt - could be changed
        I (tracesPerLocation);  //Ilnt - could be changed
    }

    /**
     * Writes one identifier -5 record for a trace. A null array still writes the header with no
     * sample data.
     */
    protected void drawSeismicTrace (float[] samples) throws IOException {
        // Two bytes per amplitude, plus two more for a colour index when the init method chose
        // sample type 4.
        int sampleLen = (_sampleType == 0 ? 2 : 4);
        int dataLen = (samples != null ? samples.length : 0) * sampleLen;
        int totalLen = dataLen + Ilnt();

        // The data is gathered in one buffer and written after the identifier, so that the bytes
        // match totalLen as declared in the command header.
        byte[] buffer = new byte [dataLen];
        _bufIdx = 0;
        COMMAND(CMD(4, 10), totalLen);
        I(-5);

        if (samples != null) {
            float colorScale;
            if (_plotType >= 8) {
                // With a ramp of 64 colours the scale is 32, so a sample of 0.5 maps to (0.5+1)*32
                // = 48, and a sample of 1 maps to 64, which is clamped to 63.
                colorScale = (float)(_colorNum / 2.0);
                float localExtr = 0.0F;
                // Plot type bit 0x80 colours each sample by the peak of the same-signed run it
                // belongs to, not by its own value.
                if ((_plotType & 0x80) != 0) {
                    // colour follows the local extremum of the current lobe
                    for (int i = 0; i < samples.length; i++) {
                        // Amplitude is the sample times the trace step, rounded half away from
                        // zero; for example a step of 5 and a sample of -0.33 give -2.15, which
                        // becomes -2 and is stored as 0xFFFE.
                        double val = (_deltaTrace * (double)samples[i]);
                        if (val > 0.0) {
                            val += 0.5;
                        } else if (val < 0.0) {
                            val -= 0.5;
                        }
                        saveUI16 ((int)val, buffer);

                        // A new lobe starts when a sample's sign differs from the current
                        // extremum's sign; zero samples never trigger a rescan, so they keep the
                        // current lobe's colour.
                        if ((samples[i] < 0 && localExtr >= 0) ||
                            (samples[i] > 0 && localExtr <= 0)) {
                            localExtr = localExtremum(samples, i);
                        }
                        // Maps a value in -1..1 across the ramp, clamps it to 0..ramp-1 and
                        // offsets it by the table start.
                        int colorIdx = (int)((localExtr + 1) * colorScale);
                        if (colorIdx < 0) {
                            colorIdx = 0;
                        } else {
                            if (colorIdx >= _colorNum) colorIdx = _colorNum - 1;
                        }
                        saveUI16 (colorIdx + _colorIdx, buffer);
                    }
                } else {
                    // colored display - filling this color depending on the given sample value
                    for (int i = 0; i < samples.length; i++) {
                        double val = (_deltaTrace * (double)samples[i]);
                        if (val > 0.0) {
                            val += 0.5;
                        } else if (val < 0.0) {
                            val -= 0.5;
                        }
                        saveUI16 ((int) (val), buffer);
                        int colorIdx = (int)((samples[i] + 1) * colorScale);
                        if (colorIdx < 0) {
                            colorIdx = 0;
                        } else {
                            if (colorIdx >= _colorNum) colorIdx = _colorNum - 1;
                        }
                        saveUI16 (colorIdx + _colorIdx, buffer);                        
                    }
                }
            } else {
                // monochrome mode
                for (int i = 0; i < samples.length; i++) { 
                    double val = (_deltaTrace * (double)samples[i]);
                    if (val > 0.0) {
                        val += 0.5;
                    } else if (val < 0.0) {
                        val -= 0.5;
                    }
                    saveUI16 ((int) (val), buffer);
                }
            }
            // Writes only the data bytes; the identifier has already gone out through I, and the
            // byte counter is advanced to cover the raw stream write.
            getStream().write (buffer, 0, dataLen);
            _byte_counter += dataLen;
        }
    }

    /**
     * Selects colour selection mode 0 when status is true and mode 1 when it is false.
     */
    protected void setIndexedColorMode( boolean status )
        throws IOException
    {
        if( status )
            colourSelectionMode( 0 ); 
        else
            colourSelectionMode( 1 ); 
    }

    /**
     * Writes the colour map as a CGM colour table starting at startIdx, and remembers startIdx as
     * the base added to every colour index that follows.
     */
    protected void colorTable (cgColorMap cmap, int startIdx) throws IOException {
        int cmapSize = cmap.getSize();
        COMMAND (CMD (5, 34), cmapSize *CDlnt() + CIlnt());
        CI (startIdx);
        for (int i = 0; i < cmapSize; i++) {
            CD (cmap.getColor(i));
        }
        _colorIdx = startIdx;
    }

    /**
     * Each bit from 1 to 0x40 adds its own value, and bit 0x80 adds 96; for example a plot type of
     * 0x81 gives 1 + 96 = 97.
     */
    private int getTraceDisplayMode (int plotType) {
        int traceDisplayMode = 0;
        if ((plotType & 1) != 0) {
            traceDisplayMode++;
        }
        if ((plotType & 2) != 0) {
            traceDisplayMode += 2;
        }
        if ((plotType & 4) != 0) {
            traceDisplayMode += 4;
        }
        if ((plotType & 8) != 0) {
            traceDisplayMode += 8;
        }
        if ((plotType & 0x10) != 0) {
            traceDisplayMode += 16;
        }
        if ((plotType & 0x20) != 0) {
            traceDisplayMode += 32;
        }
        if ((plotType & 0x40) != 0) {
            traceDisplayMode += 64;
        }
        if ((plotType & 0x80) != 0) {
            traceDisplayMode += 96;
        }
        return traceDisplayMode;
    }

    /**
     * Scans forward from start while the sign holds (zeros included) and returns the largest
     * positive value or the smallest negative one. A start sample of zero takes the negative
     * branch.
     */
    private float localExtremum (float[] samples, int start) {
        float extr = 0;
        if (samples[start] > 0) {
            for (int i = start; i < samples.length && samples[i] >= 0; i++) {
                if (samples[i] > extr) extr = samples[i];
            }
        } else {
            for (int i = start; i < samples.length && samples[i] <= 0; i++) {
                if (samples[i] < extr) extr = samples[i];
            }
        }
        return extr;
    }

    /**
     * Stores the low 16 bits of x big-endian at _bufIdx and advances it by two; the caller must
     * reset _bufIdx and size the buffer for every call.
     */
    private void saveUI16 (int x, byte buffer[]) {
        buffer[_bufIdx++] = (byte)((x >> 8) & 0xFF);
        buffer[_bufIdx++] = (byte)(x & 0xFF);       
    }

    /**
     * Offset transformation from the last exportModel call; null means no translation is added to
     * trace start points.
     */
    private cgTransformation _otr = null;
    private double _deltaTrace;
    private int _plotType;
    private int _colorNum;
    private int _sampleType;
    private int _bufIdx;
    private int _colorIdx;
}
