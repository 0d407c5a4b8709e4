package com.quavilio.jgeo.seismic.cgm;

import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;

import java.io.IOException;
import java.util.Arrays;

/**
 * Writes the traces of a seismic image through a CGM seismic encoder: the colour table of the
 * image's colour map at the given index, then for each trace its header and its samples, one
 * sample per data sample. The progress gets the trace being written; when it is interrupted the
 * remaining traces are left out.
 */
class CGMOutputGenerator
{
    private final CGMSeismicEncoder _encoder;
    private final cgSeismicImageInterface _image;
    private final int _colorIdx;
    private final int _traceStart;
    private final int _traceEnd;
    private final CGMProgress _progress;

    CGMOutputGenerator(CGMSeismicEncoder encoder, cgSeismicImageInterface image, int colorIdx,
                       int traceStart, int traceEnd, CGMProgress progress)
    {
        _encoder = encoder;
        _image = image;
        _colorIdx = colorIdx;
        _traceStart = traceStart;
        _traceEnd = traceEnd;
        _progress = progress;
    }

    void generateCGM() throws IOException
    {
        cgPipeline pipeline = _image.getPipeline();
        float oldFactor = pipeline.getTraceInterpolator().getInterpolationScaleFactor();
        pipeline.getTraceInterpolator().setInterpolationScaleFactor(1f);
        try
        {
            _encoder.setSeismicImage(_image);
            _encoder.setRangeTrace(_traceStart, _traceEnd);
            _encoder.setIndexedColorMode(true);
            _encoder.colorTable(pipeline.getTraceRasterizer().getColorMap(), _colorIdx);
            cgTraceData traceData = new cgTraceData();
            for (int trace = _traceStart; trace <= _traceEnd && !_progress.isInterrupted(); trace++)
            {
                _progress.put(trace);
                _encoder.initSeismicTrace(trace);
                float[] samples = null;
                if (pipeline.process(trace, null, traceData))
                    samples = Arrays.copyOf(traceData.getSamples(), traceData.getNumberOfSamples());
                _encoder.drawSeismicTrace(samples);
            }
            _encoder.setIndexedColorMode(false);
        }
        finally
        {
            pipeline.getTraceInterpolator().setInterpolationScaleFactor(oldFactor);
        }
    }
}
