/*
 * Renders an axis with one set of tick size, label size and gap, applied to every tick whatever
 * its grade, through the scalable tick and label helpers of cgAbstractAxisRenderer so the shapes
 * change size with the chart paint area. For each label it packs orientation, box, transformation,
 * base, position, tick type, the three sizes and the format into a new cgAxisLabelParameters; the
 * parent then sets the angle and attribute on it, generates the shape and shifts it back inside
 * the box. The shorter constructors chain to the full one, filling a label angle of 0 and
 * DEFAULT_ATTR for all three attributes.
 */
package com.quavilio.jcarnac2d.axes.renderers;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.text.Format;

/**
 *
 * Axis Renderer that draws ticks and labels that scale their size so that the ticks remain with
 * the same size regarding to the paint area size.
 */
public class cgScaleableSizeAxisRenderer extends cgAbstractAxisRenderer {

    /**
     * One value of each is shared by all ticks and labels; there is no major or minor split here.
     */
    private double _tickSize, _labelSize, _gapSize;
    private Format _format;

    public cgScaleableSizeAxisRenderer(double tickSize, double labelSize,
            double gapSize, Format format) {

        this(tickSize, labelSize, gapSize, 0, DEFAULT_ATTR, DEFAULT_ATTR,
                DEFAULT_ATTR, format);
    }

    public cgScaleableSizeAxisRenderer(double tickSize, double labelSize,
            double gapSize, double labelAngle, Format format) {

        this(tickSize, labelSize, gapSize, labelAngle, DEFAULT_ATTR, DEFAULT_ATTR,
                DEFAULT_ATTR, format);
    }

    public cgScaleableSizeAxisRenderer(double tickSize, double labelSize,
            double gapSize, double labelAngle, cgGraphicAttribute baseAttr,
            cgGraphicAttribute tickAttr, cgGraphicAttribute labelAttr, Format format) {
        super(labelAngle, baseAttr, tickAttr, labelAttr);
        _tickSize = tickSize;
        _labelSize = labelSize;
        _gapSize = gapSize;
        _format = format;
    }

    public double getTickSize() {
        return _tickSize;
    }

    public double getGapSize() {
        return _gapSize;
    }

    public double getLabelSize() {
        return _labelSize;
    }

    public Format getLabelFormat() {
        return _format;
    }

    @Override
    public cgShape getBaseLine(int orient, cgRect bbox, cgTransformation tr) {
        // Only delegates, so the base line comes from the orientation's base line generator and
        // gets the base attribute.
        return super.getBaseLine(orient, bbox, tr);
    }

    @Override
    public cgShape getTick(int orient, cgRect bbox, cgTransformation tr,
            Object base, double pos, int tickType, int tickGrade) {
        // tickType and tickGrade are not read, so every tick is drawn with the same size.
        return super.getScalableTick(orient, bbox, tr, pos, _tickSize);
    }

    @Override
    public cgShape getLabel(int orient, cgRect bbox, cgTransformation tr,
            Object base, double pos, int tickType, int tickGrade) {
        // A new parameters object is built on every call because the parent writes the angle and
        // attribute into it.
        cgAxisLabelParameters param = new cgAxisLabelParameters(orient, bbox, tr,
                base, pos, tickType, _tickSize, _labelSize, _gapSize, _format);
        return super.getScalableLabel(param);
    }

    @Override
    public Format getLabelFormat(int tickType) {
        // Returns the one format for any argument, matching the format given to every label.
        return _format;
    }
}
