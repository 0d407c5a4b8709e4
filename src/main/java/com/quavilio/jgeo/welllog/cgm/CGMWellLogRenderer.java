/*
 * Renders well-log images into CGM as trace records through the well-log encoder, and passes all
 * other shapes to the generic CGM renderer. Each image gets its own colour table, placed after the
 * previous one, and an init record. It then gets one data record for each virtual trace.
 */
package com.quavilio.jgeo.welllog.cgm;

import com.quavilio.jcarnac2d.cgm.CGMRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogImage;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogSeismicImage;

import java.io.IOException;

public class CGMWellLogRenderer extends CGMRenderer
{

    public CGMWellLogRenderer(CGMWellLogEncoder cgmEncoder, cgTransformation offtr, boolean flipped) {
        super(cgmEncoder, offtr, flipped);
        _cgmEncoder = cgmEncoder;
        // Colour tables start at index 1.
        _colorIdx = 1;
    }

    public void render (cgShape shape, cgRect renderBBox)
    {
        if (shape instanceof cgWellLogImage)
        {
            cgWellLogImage image = (cgWellLogImage) shape;
            cgPipeline pipeline = image.getPipeline();

            cgRect vl = pipeline.getDataSelector ().getVirtualModelLimits ();
            // The right limit is exclusive; for example limits of 0 to 100 give traces 0 through
            // 99.
            int traceStart = (int)(vl.getLeft ());
            int traceEnd = (int)(vl.getRight ()) - 1;

            cgTraceData traceData = new cgTraceData ();

            try {
                _cgmEncoder.setIndexedColorMode (true);
                _cgmEncoder.colorTable (pipeline.getTraceRasterizer().getColorMap(), _colorIdx);

                cgRect shapeBBox = image.getBoundingBox (getTransformation());
                cgRect trBox = getTransformation().transformRect(shapeBBox);
                boolean transformed = ((getTransformation().getType() & 0x38) != 0);

                int samplesPerTrace = pipeline.getSeismicReader().getMetaData().getSamplesPerTrace();
                float oldScaleFactor = pipeline.getTraceInterpolator().getInterpolationScaleFactor ();
                // Sets the interpolation so that one trace spans the box extent along the sample
                // direction, about one sample per device unit; the previous factor is restored
                // after the loop.
                float intScaleFactor = (image.isHorizontal() == transformed ? (float)(trBox.height / samplesPerTrace) : (float)(trBox.width / samplesPerTrace));
                pipeline.getTraceInterpolator().setInterpolationScaleFactor (intScaleFactor);
                
                if(image instanceof cgWellLogSeismicImage) {
                    _cgmEncoder.initSeismicTrace (traceStart, pipeline, shapeBBox, getTransformation(), image.isHorizontal());
                } else {
                    _cgmEncoder.initWaveTrace (traceStart, pipeline, shapeBBox, getTransformation(), image.isHorizontal());
                }

                // Uses the same virtual trace numbering as the init record's start trace.
                for (int virtTraceId = traceStart; virtTraceId <= traceEnd; virtTraceId++)
                {
                    float[] samples = null;
                    // A trace the pipeline fails to process is written as an empty record.
                    if (pipeline.process (virtTraceId, null, traceData)) {
                        samples = traceData.getSamples ();
                    }
                    _cgmEncoder.drawSeismicTrace (samples);
                }
                pipeline.getTraceInterpolator().setInterpolationScaleFactor (oldScaleFactor);
                _cgmEncoder.setIndexedColorMode (false);
                // Moves the next table past this one, so that a later image's colours do not
                // overwrite it.
                _colorIdx += pipeline.getTraceRasterizer().getColorMap().getSize();
            } catch (IOException ex) {
                // render cannot throw IOException, so write failures are wrapped in an unchecked
                // exception.
                throw new RuntimeException ("Cannot write the CGM file", ex);
            }
        }
        else
            super.render(shape, renderBBox);
    }
    
    private CGMWellLogEncoder _cgmEncoder;
    private int _colorIdx;
}
