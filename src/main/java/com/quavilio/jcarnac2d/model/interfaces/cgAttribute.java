package com.quavilio.jcarnac2d.model.interfaces;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Paint;
import java.awt.Stroke;

/**
 * Graphic attributes of a shape: line, fill and font.
 * <p>
 * Line styles: 1 solid, 2 none, 3 dash, 4 dot, 5 dash-dot, 6 dash-dot-dot. Fill styles: 1 solid,
 * 2 none. Caps and joins take the {@link java.awt.BasicStroke} codes.
 */
public interface cgAttribute extends cgAttributeProperty {

    Color getLineColor();

    void setLineColor(Color color);

    int getLineStyle();

    void setLineStyle(int style);

    float getLineWidth();

    void setLineWidth(float width);

    int getLineCap();

    int getLineJoin();

    float getMiterLimit();

    Paint getFillColor();

    void setFillColor(Paint paint);

    int getFillStyle();

    void setFillStyle(int style);

    Font getFont();

    void setFont(Font font);

    /**
     * @return the stroke for the line width, style, cap and join
     */
    Stroke getStroke();

    /**
     * @return the composite to draw with, or null to keep the one in use
     */
    Composite getComposite();
}
