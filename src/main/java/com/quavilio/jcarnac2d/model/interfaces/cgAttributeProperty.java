package com.quavilio.jcarnac2d.model.interfaces;

import java.awt.Paint;

/**
 * The attribute properties a selection strategy reads: how wide the line is and whether the
 * inside is filled.
 */
public interface cgAttributeProperty {

    float getLineWidth();

    Paint getFillColor();

    /**
     * @return 2 when nothing is filled
     */
    int getFillStyle();
}
