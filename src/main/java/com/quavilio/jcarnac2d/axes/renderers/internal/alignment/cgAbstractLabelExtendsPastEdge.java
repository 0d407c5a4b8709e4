package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Edge check of a label: whether it reaches past an end of the axis box. _g2 is a graphics shared
 * by all checks for measuring text; lock it while using it.
 */
abstract class cgAbstractLabelExtendsPastEdge
{
    protected static final Graphics2D _g2 = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();

    public abstract boolean labelPastEdge(cgAxisLabelParameters param);
}
