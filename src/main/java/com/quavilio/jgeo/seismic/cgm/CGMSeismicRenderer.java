package com.quavilio.jgeo.seismic.cgm;

import com.quavilio.jcarnac2d.cgm.CGMRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.view.cgSeismicImage;
import com.quavilio.jgeo.seismic.view.cgSeismicViewClipImage;

import java.io.IOException;

/**
 * Renders a model into a CGM file: seismic images as CGM seismic trace elements with a colour
 * table each, every other shape as the toolkit's CGM renderer does.
 */
class CGMSeismicRenderer extends CGMRenderer
{
    private final CGMSeismicEncoder _encoder;
    /** Colour tables follow each other, from index 1. */
    private int _colorIdx = 1;

    CGMSeismicRenderer(CGMSeismicEncoder encoder, cgTransformation offtr, boolean flipped)
    {
        super(encoder, offtr, flipped);
        _encoder = encoder;
    }

    @Override
    public void render(cgShape shape, cgRect renderBBox)
    {
        if (!(shape instanceof cgSeismicImage))
        {
            super.render(shape, renderBBox);
            return;
        }
        cgSeismicImage image = (cgSeismicImage) shape;
        if (!image.isVisible())
            return;
        cgRect limits = (image instanceof cgSeismicViewClipImage && ((cgSeismicViewClipImage) image).getModelClipBounds() != null)
                ? ((cgSeismicViewClipImage) image).getModelClipBounds() : image.getModelLimits();
        try
        {
            new CGMOutputGenerator(_encoder, image, _colorIdx, (int) limits.getLeft(),
                                   (int) limits.getRight() - 1, new CGMProgress()).generateCGM();
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot write the CGM file", e);
        }
        _colorIdx += image.getPipeline().getTraceRasterizer().getColorMap().getSize();
    }
}
