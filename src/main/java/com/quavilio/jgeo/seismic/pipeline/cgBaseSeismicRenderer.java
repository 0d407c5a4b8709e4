package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.pipeline.internal.renderer.cgLocationConverter;

/**
 * Base of the seismic renderers. It keeps the pipeline, the paint direction and the box to
 * draw: in model units (traces across, sample values up) and in data units (traces across,
 * samples from the start of the selected sample window up).
 */
public abstract class cgBaseSeismicRenderer implements cgSeismicRenderer
{
    /** Directions are bit sets: 1 left to right, 2 right to left, 4 top to bottom, 8 bottom to top. */
    private static final int HORIZONTAL = 0x0C;
    private static final int VERTICAL = 0x03;

    private cgSeismicPipeline _pipeline;
    private int _direction;
    private cgRect _modelBBox = new cgRect();
    private cgRect _dataBBox = new cgRect();
    private int _destinationHeight;
    private final cgLocationConverter _locationConverter = new cgLocationConverter();

    public void setPipeline(cgSeismicPipeline pipeline)
    {
        _pipeline = pipeline;
    }

    public cgSeismicPipeline getPipeline()
    {
        return _pipeline;
    }

    public void setDirection(int direction)
    {
        _direction = direction;
    }

    /**
     * 12 (horizontal) when the direction has only top-to-bottom or bottom-to-top bits, otherwise
     * 3 (vertical).
     */
    public int getOrientation()
    {
        return ((_direction | HORIZONTAL) == HORIZONTAL) ? HORIZONTAL : VERTICAL;
    }

    public void setBoundingBox(cgRect bbox, int destinationHeight)
    {
        _modelBBox = new cgRect(bbox);
        _destinationHeight = destinationHeight;
        double start = 0;
        if (_pipeline != null && _pipeline.getDataSelector() != null)
            start = _pipeline.getDataSelector().getStartSampleValue();
        double rate = (_pipeline != null) ? _pipeline.getSampleRate() : 1;
        _dataBBox = new cgRect(bbox.getLeft(), (bbox.getBottom() - start) / rate,
                               bbox.getRight(), (bbox.getTop() - start) / rate);
    }

    public int getDestinationHeight()
    {
        return _destinationHeight;
    }

    public cgRect getModelBBox()
    {
        return _modelBBox;
    }

    public cgRect getDataBBox()
    {
        return _dataBBox;
    }

    public cgLocationConverter getLocationConverter()
    {
        return _locationConverter;
    }

    public boolean isWigglePlot(cgRasterizer rasterizer)
    {
        return (rasterizer.getPlotType() & cgRasterizer.CG_PT_WIGGLE) != 0;
    }

    public boolean isDensityPlot(cgRasterizer rasterizer)
    {
        return (rasterizer.getPlotType() & (cgRasterizer.CG_PT_DENSITY | cgRasterizer.CG_PT_INTERPOLATED_DENSITY)) != 0;
    }
}
