package com.quavilio.jcarnac2d.model.attributes;

import com.quavilio.jcarnac2d.event.cgAttributeEvent;
import com.quavilio.jcarnac2d.event.cgAttributeEventListener;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Paint;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;

/**
 * Line, fill and font attributes of a shape. By default: black solid line of width 1, no fill
 * colour (so nothing is filled) with fill style solid, the default dialog font. Each change is
 * sent to the attribute listeners while notification is on.
 */
public class cgGraphicAttribute implements cgAttribute {

    private Color _lineColor = Color.black;
    private int _lineStyle = 1;
    private float _lineWidth = 1f;
    private int _lineCap = BasicStroke.CAP_SQUARE;
    private int _lineJoin = BasicStroke.JOIN_MITER;
    private float _miterLimit = 10f;
    private Paint _fillColor = null;
    private int _fillStyle = 1;
    private Font _font = new Font("Dialog", Font.PLAIN, 12);
    private boolean _notify = true;
    private transient Stroke _stroke;
    private final List<cgAttributeEventListener> _listeners = new ArrayList<cgAttributeEventListener>();

    public cgGraphicAttribute() {
    }

    /**
     * Makes an attribute whose changes are sent to the listener, typically the model holding
     * the shapes that use it.
     */
    public cgGraphicAttribute(cgAttributeEventListener listener) {
        addAttributeEventListener(listener);
    }

    public void addAttributeEventListener(cgAttributeEventListener listener) {
        _listeners.add(listener);
    }

    public boolean isNotify() {
        return _notify;
    }

    /**
     * Switches the sending of change events on or off.
     */
    public void setNotify(boolean notify) {
        _notify = notify;
    }

    public Color getLineColor() {
        return _lineColor;
    }

    public void setLineColor(Color color) {
        _lineColor = color;
        changed("lineColor");
    }

    public int getLineStyle() {
        return _lineStyle;
    }

    public void setLineStyle(int style) {
        _lineStyle = style;
        strokeChanged("lineStyle");
    }

    public float getLineWidth() {
        return _lineWidth;
    }

    public void setLineWidth(float width) {
        _lineWidth = width;
        strokeChanged("lineWidth");
    }

    public int getLineCap() {
        return _lineCap;
    }

    public void setLineCap(int cap) {
        _lineCap = cap;
        strokeChanged("lineCap");
    }

    public int getLineJoin() {
        return _lineJoin;
    }

    public void setLineJoin(int join) {
        _lineJoin = join;
        strokeChanged("lineJoin");
    }

    public float getMiterLimit() {
        return _miterLimit;
    }

    public void setMiterLimit(float limit) {
        _miterLimit = limit;
        strokeChanged("miterLimit");
    }

    public Paint getFillColor() {
        return _fillColor;
    }

    public void setFillColor(Paint paint) {
        _fillColor = paint;
        changed("fillColor");
    }

    public int getFillStyle() {
        return _fillStyle;
    }

    public void setFillStyle(int style) {
        _fillStyle = style;
        changed("fillStyle");
    }

    public Font getFont() {
        return _font;
    }

    public void setFont(Font font) {
        _font = font;
        changed("font");
    }

    /**
     * The stroke for the line width, cap, join and style. Dash patterns grow with the line
     * width; styles other than 3 to 6 draw solid.
     */
    public Stroke getStroke() {
        if (_stroke == null) {
            float w = Math.max(_lineWidth, 1f);
            float[] dash;
            switch (_lineStyle) {
                case 3: dash = new float[] {6 * w, 4 * w}; break;
                case 4: dash = new float[] {w, 3 * w}; break;
                case 5: dash = new float[] {6 * w, 3 * w, w, 3 * w}; break;
                case 6: dash = new float[] {6 * w, 3 * w, w, 3 * w, w, 3 * w}; break;
                default: dash = null;
            }
            _stroke = new BasicStroke(_lineWidth, _lineCap, _lineJoin, Math.max(_miterLimit, 1f),
                    dash, 0f);
        }
        return _stroke;
    }

    public Composite getComposite() {
        return AlphaComposite.SrcOver;
    }

    /**
     * Copies every value of the other attribute into this one, sending one change event.
     */
    public void copyPropertiesFrom(cgAttribute attr) {
        _lineColor = attr.getLineColor();
        _lineStyle = attr.getLineStyle();
        _lineWidth = attr.getLineWidth();
        _lineCap = attr.getLineCap();
        _lineJoin = attr.getLineJoin();
        _miterLimit = attr.getMiterLimit();
        _fillColor = attr.getFillColor();
        _fillStyle = attr.getFillStyle();
        _font = attr.getFont();
        strokeChanged("all");
    }

    /**
     * A copy of the values, without the listeners.
     */
    public cgGraphicAttribute duplicate() {
        cgGraphicAttribute copy = new cgGraphicAttribute();
        copy.copyPropertiesFrom(this);
        copy._notify = _notify;
        return copy;
    }

    private void strokeChanged(String property) {
        _stroke = null;
        changed(property);
    }

    private void changed(String property) {
        if (!_notify || _listeners.isEmpty())
            return;
        cgAttributeEvent e = new cgAttributeEvent(this, property, cgAttributeEvent.ATTRIBUTE_CHANGED);
        for (cgAttributeEventListener l : new ArrayList<cgAttributeEventListener>(_listeners)) {
            l.attributeInvalidated(e);
        }
    }
}
