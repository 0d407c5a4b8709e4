package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Draws the traces of a pipeline into the pipeline's rasterizer image.
 */
public interface cgSeismicRenderer
{
    void draw(cgTransformation transformation);

    /**
     * @param bbox the model box to draw
     * @param destinationHeight the height in pixels of the destination image
     */
    void setBoundingBox(cgRect bbox, int destinationHeight);

    void setDirection(int direction);

    int getOrientation();

    void setRendererSpecificData(Object data);
}
