package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.view.internal.image.cgDirectionRenderCalc;
import com.quavilio.jgeo.seismic.view.internal.image.cgRenderCalc;

import java.awt.Dimension;

/**
 * A seismic image stretched over any box of the model: its traces are spread evenly across the
 * box width, the first one at the anchor side, and the sample window runs down the box height
 * from the anchor.
 */
public class cgGenericSeismicImage extends cgSeismicImage
{
    public cgGenericSeismicImage(double x, double y, double width, double height, cgAbstractPipeline pipeline)
    {
        super(x, y, width, height, pipeline);
    }

    @Override
    public cgRect getModelLimits()
    {
        return getAbstractPipeline().getVirtualModelLimits();
    }

    /** The model width each trace takes. */
    public double getModelUnitsPerTrace()
    {
        return getWidth() / getModelLimits().getWidth();
    }

    @Override
    public void render(cgShapeRenderer shr, cgRect bbox)
    {
        if (!isVisible() || getAbstractPipeline() == null)
            return;
        final cgRect ml = getModelLimits();
        cgRenderCalc renderCalc = new cgDirectionRenderCalc(getDirection()) {
            @Override
            public cgTransformation getDataToModel(cgRect limits)
            {
                // data limits onto the image box, then the direction inside the box
                cgRect box = new cgRect(getAnchorX(), getAnchorY(), getAnchorX() + getWidth(), getAnchorY() + getHeight());
                cgTransformation t = new cgTransformation(limits, box, false, false);
                t.concatenate(super.getDataToModel(limits));
                return t;
            }
        };
        cgRect clipBox = renderCalc.getClipBox(shr, ml);
        if (clipBox.isEmpty())
            return;
        cgRect modelBox = renderCalc.getModelBox(shr, clipBox, ml);
        Dimension dim = renderCalc.getDimension(clipBox, shr.getGraphics(), getMaxBitmapSize());
        setSeismicBitmap(dim.width, dim.height, true, getAbstractPipeline().getColorMap(), shr);
        renderToBitmap(modelBox, new cgTransformation(modelBox, new cgRect(0, 0, dim.width, dim.height), false, false));
        drawImageToGraphics(clipBox, renderCalc, shr.getGraphics());
    }
}
