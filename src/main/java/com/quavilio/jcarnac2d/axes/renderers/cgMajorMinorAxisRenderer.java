/*
 * Renders an axis with two tick gradations, choosing tick size, label size, gap and label format
 * for each tick from its grade: grade 1 takes the major set and every other grade takes the minor
 * set. Ticks and labels are built through the fixed-size helpers inherited from
 * cgAbstractAxisRenderer, which apply the stored tick and label attributes and shift each label
 * back inside its box. Minor labels can be switched off, and then getLabel returns null for grade
 * -1, so callers must cope with a missing label.
 */
package com.quavilio.jcarnac2d.axes.renderers;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.text.Format;

public class cgMajorMinorAxisRenderer extends cgAbstractAxisRenderer {

    /**
     * Major values are used only when tickGrade is 1; the minor values serve every other grade,
     * not just -1.
     */
    private double _majorTickSize, _majorLabelSize, _majorGapSize;
    private double _minorTickSize, _minorLabelSize, _minorGapSize;
    /**
     * When false, only grade -1 loses its label; a grade such as 0 or 2 still gets a label built
     * from the minor values.
     */
    private boolean _minorLabels;
    private Format _majorFormat, _minorFormat;

    public cgMajorMinorAxisRenderer(double majorTickSize, double majorLabelSize,
            double majorGapSize, double minorTickSize,
            double minorLabelSize, double minorGapSize, Format majorFormat,
            Format minorFormat) {

        this(majorTickSize, majorLabelSize, majorGapSize, minorTickSize,
                minorLabelSize, minorGapSize, 0, majorFormat, minorFormat);
    }

    public cgMajorMinorAxisRenderer(double majorTickSize, double majorLabelSize,
            double majorGapSize, double minorTickSize,
            double minorLabelSize, double minorGapSize, double labelAngle,
            Format majorFormat, Format minorFormat) {

        // Chains with drawMinorLabels set to true, so minor labels are drawn unless the longer
        // constructor says otherwise.
        this(majorTickSize, majorLabelSize, majorGapSize, minorTickSize,
                minorLabelSize, minorGapSize, labelAngle, true, majorFormat,
                minorFormat);
    }

    public cgMajorMinorAxisRenderer(double majorTickSize, double majorLabelSize,
            double majorGapSize, double minorTickSize,
            double minorLabelSize, double minorGapSize, double labelAngle,
            boolean drawMinorLabels, Format majorFormat, Format minorFormat) {

        // The shared DEFAULT_ATTR instance fills the base, tick and label attributes alike.
        this(majorTickSize, majorLabelSize, majorGapSize, minorTickSize,
                minorLabelSize, minorGapSize, labelAngle, drawMinorLabels,
                DEFAULT_ATTR, DEFAULT_ATTR, DEFAULT_ATTR, majorFormat,
                minorFormat);
    }

    public cgMajorMinorAxisRenderer(double majorTickSize, double majorLabelSize,
            double majorGapSize, double minorTickSize,
            double minorLabelSize, double minorGapSize, double labelAngle,
            boolean drawMinorLabels, cgGraphicAttribute baseAttr,
            cgGraphicAttribute tickAttr, cgGraphicAttribute labelAttr,
            Format majorFormat, Format minorFormat) {

        // The parent stores the angle as a float and keeps the three attributes, which the
        // fixed-size helpers later apply to every tick and label.
        super(labelAngle, baseAttr, tickAttr, labelAttr);
        _majorTickSize = majorTickSize;
        _majorLabelSize = majorLabelSize;
        _majorGapSize = majorGapSize;
        _minorTickSize = minorTickSize;
        _minorLabelSize = minorLabelSize;
        _minorGapSize = minorGapSize;
        _minorLabels = drawMinorLabels;
        _majorFormat = majorFormat;
        _minorFormat = minorFormat;

    }

    public double getMajorTickSize() {
        return _majorTickSize;
    }

    public double getMinorTickSize() {
        return _minorTickSize;
    }

    public double getMajorGapSize() {
        return _majorGapSize;
    }

    public double getMinorGapSize() {
        return _minorGapSize;
    }

    public double getMajorLabelSize() {
        return _majorLabelSize;
    }

    public double getMinorLabelSize() {
        return _minorLabelSize;
    }

    public Format getMajorLabelFormat() {
        return _majorFormat;
    }

    public Format getMinorLabelFormat() {
        return _minorFormat;
    }

    public boolean areMinorLabelsVisible() {
        return _minorLabels;
    }

    /**
     * Always true: getLabel has no path that returns null for grade 1.
     */
    public boolean areMajorLabelsVisible() {
        return true;
    }

    @Override
    public cgShape getBaseLine(int orient, cgRect bbox,
            cgTransformation tr) {
        cgShape baseLine = super.getBaseLine(orient, bbox, tr);
        baseLine.setAttribute(_baseAttr);
        return baseLine;
    }

    @Override
    public cgShape getTick(int orient, cgRect bbox, cgTransformation tr,
            Object base, double pos, int tickType, int tickGrade) {

        // tick grade 1 marks major ticks
        double tickSize = tickGrade == 1 ? _majorTickSize : _minorTickSize;
        return super.getFixedSizeTick(orient, bbox, tr, pos, tickSize);
    }

    @Override
    public cgShape getLabel(int orient, cgRect bbox, cgTransformation tr,
            Object base, double pos, int tickType, int tickGrade) {

        // tick grade -1 marks minor ticks
        if (tickGrade == -1 && !_minorLabels) {
            // Returns null rather than an empty shape, so the caller has to skip this tick's
            // label.
            return null;
        }

        // All four values are chosen with the same test, so a label never mixes major and minor
        // settings; grade 0 takes the minor set even though it is not the grade that can be
        // suppressed.
        double tickSize = tickGrade == 1 ? _majorTickSize : _minorTickSize;
        double labelSize = tickGrade == 1 ? _majorLabelSize : _minorLabelSize;
        double gapSize = tickGrade == 1 ? _majorGapSize : _minorGapSize;
        Format format = tickGrade == 1 ? _majorFormat : _minorFormat;
        cgAxisLabelParameters param = new cgAxisLabelParameters(orient, bbox, tr,
                base, pos, tickType, tickSize, labelSize, gapSize, format);
        // The parent sets the label angle and attribute on param before generating, then aligns
        // the label inside the box.
        return super.getFixedSizeLabel(param);
    }

    @Override
    public Format getLabelFormat(int tickGrade) {
        // Uses the same grade-1 test as getLabel, so the format reported here matches the one used
        // to draw labels of that grade.
        if (tickGrade == 1) {
            return _majorFormat;
        }
        return _minorFormat;
    }
}
