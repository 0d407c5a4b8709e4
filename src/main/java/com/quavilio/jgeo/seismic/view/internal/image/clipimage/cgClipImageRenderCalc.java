package com.quavilio.jgeo.seismic.view.internal.image.clipimage;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.view.internal.image.cgRenderCalc;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.image.BufferedImage;

/**
 * Draws only a part of a seismic bitmap, for images clipped to user bounds.
 */
public class cgClipImageRenderCalc
{
    /**
     * Draws the part clipBitmapBox of the bitmap (whose full extent is bitmapBox) the way the
     * render calculator puts the bitmap onto clipBox.
     */
    public void drawClippedImageToGraphics(cgShapeRenderer shr, cgRect bitmapBox, cgRect clipBitmapBox,
                                           BufferedImage image, cgRenderCalc renderCalc, cgRect clipBox, int maxSize)
    {
        Graphics2D g = shr.getGraphics();
        if (g == null)
            return;
        cgTransformation toDevice = renderCalc.getImageTransformation(clipBox, g, maxSize);
        Shape oldClip = g.getClip();
        g.clip(toDevice.createTransformedShape(clipBitmapBox.intersection(bitmapBox)));
        g.drawImage(image, toDevice, null);
        g.setClip(oldClip);
    }

    public boolean isRect1EntirelyInsideRect2(cgRect rect1, cgRect rect2)
    {
        return rect1.getLeft() >= rect2.getLeft() && rect1.getRight() <= rect2.getRight()
            && rect1.getBottom() >= rect2.getBottom() && rect1.getTop() <= rect2.getTop();
    }
}
