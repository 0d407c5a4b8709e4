/*
 * Places the image in the model at the pipeline's virtual data limits and redraws it on each
 * render call. A fresh direction calculator first finds the device box of the visible data
 * (getClipBox) and then the data box behind it (getModelBox). The image is either outlined in that
 * box or rasterized into a bitmap and drawn back through the same calculator. The calculator
 * stores the geometry between these calls, so the steps must keep this order.
 */
package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.view.internal.image.cgRenderCalc;
import com.quavilio.jgeo.seismic.view.internal.image.cgRenderCalcFactory;

import java.awt.Dimension;

/**
 * A seismic image that lies in the model at its data limits: one model unit per trace across
 * and the sample values up (turned for the horizontal directions). Each render rasterizes the
 * visible part at the device resolution.
 */
public class cgSeismicViewImage extends cgSeismicImage
{
    public cgSeismicViewImage(cgAbstractPipeline pipeline)
    {
        this(pipeline, CG_SI_LEFT_TO_RIGHT);
    }

    public cgSeismicViewImage(cgAbstractPipeline pipeline, int direction)
    {
        // The shape's box is the data limits as they stand, anchored at their left and bottom.
        super(pipeline.getVirtualModelLimits().getLeft(), pipeline.getVirtualModelLimits().getBottom(),
              pipeline.getVirtualModelLimits().getWidth(), pipeline.getVirtualModelLimits().getHeight(), pipeline);
        cgRect limits = pipeline.getVirtualModelLimits();
        setTraceDirectionAnchor(limits.getLeft());
        setSampleDirectionAnchor(limits.getBottom());
        setImageDirection(direction, true);
        setImageSize(limits, limits.getLeft(), limits.getBottom());
    }

    @Override
    public cgRect getModelLimits()
    {
        return getAbstractPipeline().getVirtualModelLimits();
    }

    @Override
    public void render(cgShapeRenderer shr, cgRect bbox)
    {
        if (!isVisible() || getAbstractPipeline() == null)
            return;
        cgRect ml = getModelLimits();
        // Each render gets a new calculator, because it keeps the clip box, data box and
        // data-to-device transformation of this one drawing.
        cgRenderCalc renderCalc = cgRenderCalcFactory.getInstanceOfRenderCalc(getDirection());
        cgRect clipBox = renderCalc.getClipBox(shr, ml);
        // An empty box means the data limits fall wholly outside the device clip, so no bitmap is
        // built.
        if (clipBox.isEmpty())
            return;
        cgRect modelBox = renderCalc.getModelBox(shr, clipBox, ml);
        // Outlining the device box skips rasterizing the traces altogether.
        if (isDrawBoundsOnly())
        {
            shr.getGraphics().draw(clipBox);
            return;
        }
        drawSeismicImage(clipBox, modelBox, ml, renderCalc, shr);
        // Must come after getModelBox, since the calculator reuses the stored data box to map the
        // bitmap onto the device box.
        drawImageToGraphics(clipBox, renderCalc, shr.getGraphics());
    }

    /**
     * Rasterizes the data of modelBox into a new bitmap sized for clipBox.
     */
    protected void drawSeismicImage(cgRect clipBox, cgRect modelBox, cgRect limits, cgRenderCalc renderCalc,
                                    cgShapeRenderer shr)
    {
        // Example: a 2000 by 1000 pixel clip box with a one-million pixel limit is scaled by the
        // square root of 0.5, giving 1415 by 708 after rounding up.
        Dimension dim = renderCalc.getDimension(clipBox, shr.getGraphics(), getMaxBitmapSize());
        setSeismicBitmap(dim.width, dim.height, true, getAbstractPipeline().getColorMap(), shr);
        // Maps the shown data box onto the whole bitmap, so every bitmap pixel holds part of the
        // visible data.
        cgTransformation localT = new cgTransformation(modelBox, new cgRect(0, 0, dim.width, dim.height), false, false);
        renderToBitmap(modelBox, localT);
    }
}
