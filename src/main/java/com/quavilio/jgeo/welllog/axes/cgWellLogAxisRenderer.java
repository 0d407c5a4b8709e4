package com.quavilio.jgeo.welllog.axes;

import com.quavilio.jcarnac2d.axes.renderers.cgAxisRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;

/**
 * Renders a Well Log axis
 *
 */
public interface cgWellLogAxisRenderer extends cgAxisRenderer {
    /**
     * Returns the tick size.
     */
    public double getTickSize();

    /**
     * Returns the label size.
     */
    public double getLabelSize();

    /**
     * Returns the gap between tick and label.
     */
    public double getGapSize();

    /**
     * Returns the angle of the label text.
     */
    public float getLabelAngle();

    /**
     * Returns the alignment of the label.
     */
    public int getLabelAlignment();

    /**
     * Returns the attribute of the baseline
     */
    public cgGraphicAttribute getBaseAttribute();

    /**
     * Returns the attribute for the ticks
     */
    public cgGraphicAttribute getTickAttribute();

    /**
     * Returns the attribute for the label
     */
    public cgGraphicAttribute getLabelAttribute();
}
