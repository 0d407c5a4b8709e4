package com.quavilio.jcarnac2d.model.attributes;

import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;

/**
 * A solid line of width 1 with no fill, whose values can't be changed: the setters throw
 * {@link UnsupportedOperationException}. {@link #duplicate()} gives a changeable copy.
 */
public class cgLineReadonlyAttribute extends cgGraphicAttribute {

    public cgLineReadonlyAttribute(Color line) {
        super.setLineColor(line);
        super.setFillStyle(2);
    }

    public void setLineColor(Color color) { readonly(); }
    public void setLineStyle(int style) { readonly(); }
    public void setLineWidth(float width) { readonly(); }
    public void setLineCap(int cap) { readonly(); }
    public void setLineJoin(int join) { readonly(); }
    public void setMiterLimit(float limit) { readonly(); }
    public void setFillColor(Paint paint) { readonly(); }
    public void setFillStyle(int style) { readonly(); }
    public void setFont(Font font) { readonly(); }
    public void copyPropertiesFrom(com.quavilio.jcarnac2d.model.interfaces.cgAttribute attr) { readonly(); }

    private static void readonly() {
        throw new UnsupportedOperationException("read-only attribute");
    }
}
