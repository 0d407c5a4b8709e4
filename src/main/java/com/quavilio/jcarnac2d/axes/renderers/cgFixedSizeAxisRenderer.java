package com.quavilio.jcarnac2d.axes.renderers;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.text.Format;

/**
 *
 * Axis Renderer that draws ticks and labels with fixed sizes.
 */
public class cgFixedSizeAxisRenderer extends cgAbstractAxisRenderer {

    /**
     * Sizes are used as given for every tick grade; this renderer makes no major/minor
     * distinction.
     */
    private double _tickSize, _labelSize, _gapSize;
    private Format _format;

    /**
     *
     * Creates a fixed size renderer specifying the size for the ticks, labels and gap between
     * them. Also specifies the Format for the labels.
     *
     * @param tickSize size for the ticks.
     * @param labelSize sizes for the labels.
     * @param gapSize size for the gap between ticks and labels.
     * @param format label format.
     */
    public cgFixedSizeAxisRenderer(double tickSize, double labelSize,
            double gapSize, Format format) {
        // Defaults are angle 0 and the shared DEFAULT_ATTR for base line, ticks and labels.
        this(tickSize, labelSize, gapSize, 0, DEFAULT_ATTR, DEFAULT_ATTR,
                DEFAULT_ATTR, format);
    }

    /**
     *
     * Creates a fixed size renderer specifying the size for the ticks, labels and gap between
     * them. Also specifies the Format for the labels and the labels orientations.
     *
     * @param tickSize size for the ticks.
     * @param labelSize sizes for the labels.
     * @param gapSize size for the gap between ticks and labels.
     * @param labelAngle label angle.
     * @param format label format.
     */
    public cgFixedSizeAxisRenderer(double tickSize, double labelSize,
            double gapSize, double labelAngle, Format format) {
        // Same defaults for the three attributes, with the given angle.
        this(tickSize, labelSize, gapSize, labelAngle, DEFAULT_ATTR, DEFAULT_ATTR,
                DEFAULT_ATTR, format);
    }

    /**
     * Creates a fixed size renderer specifying the size for the ticks, labels and gap between
     * them. Also specifies the Format for the labels, the labels orientations
     * and the attributes used for rendering parts of the cgAxis.
     *
     * @param tickSize size for the ticks.
     * @param labelSize sizes for the labels.
     * @param gapSize size for the gap between ticks and labels.
     * @param labelAngle label angle.
     * @param baseAttr attribute for drawing the axis base line.
     * @param tickAttr attribute for drawing the ticks.
     * @param labelAttr attribute for drawing the labels.
     * @param format label format.
     */
    public cgFixedSizeAxisRenderer(double tickSize, double labelSize,
            double gapSize, double labelAngle, cgGraphicAttribute baseAttr,
            cgGraphicAttribute tickAttr, cgGraphicAttribute labelAttr, Format format) {
        
        super(labelAngle, baseAttr, tickAttr, labelAttr);
        _tickSize = tickSize;
        _labelSize = labelSize;
        _gapSize = gapSize;
        _format = format;
    }

    /**
     *
     * Get the size of the ticks
     * @return get the size of the ticks
     */
    public double getTickSize() {
        return _tickSize;
    }

    /**
     *
     *
     * Get the gap between ticks and labels.
     *
     * @return the gap between ticks and labels.
     */
    public double getGapSize() {
        return _gapSize;
    }

    /**
     * Get the size of the labels.
     * @return the size of the labels.
     */
    public double getLabelSize() {
        return _labelSize;
    }

    /**
     * Get the label format.
     *
     * @return label format.
     */
    public Format getLabelFormat() {
        return _format;
    }

    @Override
    public cgShape getBaseLine(int orient, cgRect bbox,
            cgTransformation tr) {
        // Only delegates; base line generation is the same as in the parent.
        return super.getBaseLine(orient, bbox, tr);
    }

    @Override
    public cgShape getTick(int orient, cgRect bbox,
            cgTransformation tr, Object base, double pos, int tickType, int tickGrade) {
        // base, tickType and tickGrade are not used; every tick gets the same fixed size.
        return super.getFixedSizeTick(orient, bbox, tr, pos, _tickSize);
    }

    @Override
    public cgShape getLabel(int orient, cgRect bbox,
            cgTransformation tr, Object base, double pos, int tickType, int tickGrade) {
        // tickType is passed through to the label parameters; tickGrade is not used, so all labels
        // share size, gap and format.
        cgAxisLabelParameters param = new cgAxisLabelParameters(orient, bbox, tr,
                base, pos, tickType, _tickSize, _labelSize, _gapSize, _format);
        return super.getFixedSizeLabel(param);
    }

    @Override
    public Format getLabelFormat(int index) {
        // The index is ignored; the single format serves every grade.
        return _format;
    }
}
