package com.quavilio.jgeo.seismic.view.internal.image;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Dimension;
import java.awt.Graphics2D;

/**
 * The geometry of drawing a seismic image: which device area it covers, which data it shows
 * there, the bitmap size and how the bitmap is put on the device. Data units are traces across
 * and sample values up; the bitmap has one column per trace position and its first row at the
 * first sample.
 */
public interface cgRenderCalc
{
    /** The device box of the visible part of the data limits. */
    cgRect getClipBox(cgShapeRenderer shr, cgRect modelLimits);

    /** The data box shown in the clip box. */
    cgRect getModelBox(cgShapeRenderer shr, cgRect clipBox, cgRect modelLimits);

    /** Data to device. */
    cgTransformation getModelTransformation(cgShapeRenderer shr);

    /** The bitmap size for the clip box, at most maxSize pixels. */
    Dimension getDimension(cgRect clipBox, Graphics2D graphics, int maxSize);

    /** Bitmap pixels to device. */
    cgTransformation getImageTransformation(cgRect clipBox, Graphics2D graphics, int maxSize);
}
