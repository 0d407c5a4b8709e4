package com.quavilio.jcarnac2d.axes.renderers;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisRendererShapeGeneratorFactory;
import com.quavilio.jcarnac2d.axes.renderers.internal.cgBaseLineGenerator;
import com.quavilio.jcarnac2d.axes.renderers.internal.cgLabelGenerator;
import com.quavilio.jcarnac2d.axes.renderers.internal.cgTickShapeGenerator;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.text.Format;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract implementation for cgAxisLayout rendering.
 *
 */
public abstract class cgAbstractAxisRenderer implements cgAxisRenderer {

    /**
     * One instance shared by every renderer built without explicit attributes, so any change made
     * to this object shows in all of them.
     */
    static final cgGraphicAttribute DEFAULT_ATTR = new cgGraphicAttribute();
    float _labelAngle;
    cgGraphicAttribute _baseAttr, _tickAttr, _labelAttr;

    /**
     * Creates a base motor for implementing axis renderers.
     *
     * @param labelAngle angle of the labels.
     *
     * @param baseAttr attribute for the line representing the base of the
     * cgAxis.
     *
     * @param tickAttr attribute for the lines representing the ticks.
     *
     * @param labelAttr attribute for the labels.
     */
    public cgAbstractAxisRenderer(double labelAngle, cgGraphicAttribute baseAttr,
            cgGraphicAttribute tickAttr, cgGraphicAttribute labelAttr) {

        // Narrowed to float, the type getLabelsAngle returns and the label parameters receive.
        _labelAngle = (float) labelAngle;
        _baseAttr = baseAttr;
        _tickAttr = tickAttr;
        _labelAttr = labelAttr;
    }

    @Override
    public float getLabelsAngle() {
        return _labelAngle;
    }


    @Override
    public cgAttribute getBaseLineAttribute() {
        return _baseAttr;
    }

    @Override
    public cgAttribute getTicksAttribute() {
        return _tickAttr;
    }

    @Override
    public cgAttribute getLabelsAttribute() {
        return _labelAttr;
    }

    @Override
    public cgShape getBaseLine(int orient, cgRect bbox, cgTransformation tr) {
        // The factory picks the generator by axis orientation; the base attribute is applied after
        // generation, so every orientation draws with the same attribute.
        cgBaseLineGenerator baseLineGen = cgAxisRendererShapeGeneratorFactory.
                getInstanceOfBaseLineGenerator(orient);
        cgShape baseLine = baseLineGen.generateBaseLine(bbox, tr);
        baseLine.setAttribute(_baseAttr);
        return baseLine;
    }

    @Override
    public abstract cgShape getTick(int orient, cgRect bbox, cgTransformation tr,
            Object base, double pos, int tickType, int tickGrade);

    @Override
    public abstract cgShape getLabel(int orient, cgRect bbox, cgTransformation tr,
            Object base, double pos, int tickType, int tickGrade);

    @Override
    public abstract Format getLabelFormat(int tickGrade);

    /**
     * Method for creating ticks with a fixed size.
     *
     * @param orient cgAxis orientation.
     *
     * @param bbox cgAxis bounds.
     *
     * @param tr coordinates transformation.
     *
     * @param pos tick position
     *
     * @param tickSize tick size.
     *
     * @return generated tick.
     */
    protected cgShape getFixedSizeTick(int orient, cgRect bbox, cgTransformation tr,
            double pos, double tickSize) {
        // Fixed and scalable ticks differ only in the generator the factory hands back; both get
        // the tick attribute afterwards.
        cgTickShapeGenerator tickShapeGen = cgAxisRendererShapeGeneratorFactory.
                getInstanceOfFixedTickShapeGenerator(orient);

        cgShape tick = tickShapeGen.generateTickShape(bbox, tr, pos, tickSize);
        tick.setAttribute(_tickAttr);
        return tick;
    }

    /**
     * Method for creating ticks whose size change along with the chart paint
     * area.
     *
     * @param orient cgAxis orientation.
     * @param bbox cgAxis bounds.
     * @param tr coordinates transformation.
     * @param pos tick position
     * @param tickSize tick size.
     * @return generated tick.
     */
    protected cgShape getScalableTick(int orient, cgRect bbox, cgTransformation tr,
            double pos, double tickSize) {
        cgTickShapeGenerator tickShapeGen = cgAxisRendererShapeGeneratorFactory.
                getInstanceOfScalableTickShapeGenerator(orient);

        cgShape tick = tickShapeGen.generateTickShape(bbox, tr, pos, tickSize);
        tick.setAttribute(_tickAttr);
        return tick;
    }

    /**
     *
     * Method for creating labels with a fixed size.
     *
     * @param param parameters for drawing the label.
     *
     * @return generated label
     */
    protected cgShape getFixedSizeLabel(cgAxisLabelParameters param) {
        // Angle and attribute go into the parameters before generation so the generator can use
        // them; the attribute is also set on the resulting shape.
        param.setLabelAngle(_labelAngle);
        param.setLabelAttribute(_labelAttr);
        int orient = param.getAxisOrientation();
        cgLabelGenerator labelGen = cgAxisRendererShapeGeneratorFactory.
                getInstanceOfFixedSizeLabelGenerator(orient);
        cgShape label = labelGen.generateAxisLabel(param);
        label.setAttribute(_labelAttr);
        // Alignment measures the generated shape, so it has to come after generation.
        alignLabel(label, param);
        return label;
    }

    /**
     *
     * Method for creating labels whose size scales along with the chart paint
     * area.
     *
     * @param param parameters for drawing the label.
     *
     * @return generated label
     */
    protected cgShape getScalableLabel(cgAxisLabelParameters param) {
        // Same steps as getFixedSizeLabel; only the factory method differs.
        param.setLabelAngle(_labelAngle);
        param.setLabelAttribute(_labelAttr);
        int orient = param.getAxisOrientation();
        cgLabelGenerator labelGen = cgAxisRendererShapeGeneratorFactory.
                getInstanceOfScalableLabelGenerator(orient);
        cgShape label = labelGen.generateAxisLabel(param);
        label.setAttribute(_labelAttr);
        alignLabel(label, param);
        return label;
    }

    /**
     *
     * Label alignment method, that adjust te position of the label so that it
     * fits in the available space for each tick.
     *
     * @param label label to adjust.
     *
     * @param param parameters used in label drawing.
     */
    protected void alignLabel(cgShape label, cgAxisLabelParameters param) {
        // Only anchored shapes are moved, along the axis direction, just enough to bring their
        // bounding box back inside the parameters' box. For example, a left edge at 4 with the box
        // left at 10 gives dx = -6, so the anchor moves 6 to the right.
        if (label instanceof cgAnchoredShape) {
            cgAnchoredShape text = (cgAnchoredShape) label;
            cgRect r = text.getBoundingBox(param.getAxisTransformation());
            // A label without a measurable box is left where the generator put it.
            if (r == null) {
                return;
            }
            // Orientation codes outside 1 to 8 match no case and leave the label unchanged.
            switch (param.getAxisOrientation()) {
                // horizontal orientations: keep the label inside the box along x
                case cgAxisShape.NORTH:
                case cgAxisShape.SOUTH:
                case cgAxisShape.HORIZONTAL_NORTH:
                case cgAxisShape.HORIZONTAL_SOUTH:
                    double dx = r.getLeft() - param.getBoundingBox().getLeft();
                    if (dx < 0) {
                        text.setAnchor(text.getAnchorX() - dx, text.getAnchorY());
                    }
                    // r is not re-measured after the first shift, so this test still uses the
                    // original box. A label overflowing both edges gets both shifts, and the
                    // right-side correction is applied last.
                    dx = param.getBoundingBox().getRight() - r.getRight();
                    if (dx < 0) {
                        text.setAnchor(text.getAnchorX() + dx, text.getAnchorY());
                    }
                    break;
                // vertical orientations: keep the label inside the box along y
                case cgAxisShape.WEST:
                case cgAxisShape.EAST:
                case cgAxisShape.VERTICAL_WEST:
                case cgAxisShape.VERTICAL_EAST:
                    double dy = r.getBottom() - param.getBoundingBox().getBottom();
                    if (dy < 0) {
                        text.setAnchor(text.getAnchorX(), text.getAnchorY() - dy);
                    }
                    // Same rule along y: bottom is corrected first, then top, both against the
                    // original box.
                    dy = param.getBoundingBox().getTop() - r.getTop();
                    if (dy < 0) {
                        text.setAnchor(text.getAnchorX(), text.getAnchorY() + dy);
                    }
                    break;
            }
        } else {
            // Other shape types are returned unmoved; only a warning is logged.
            Logger.getLogger(cgAbstractAxisRenderer.class.getName()).
                    log(Level.WARNING, "Label alignment for non anchored shpapes yet not implemented.");
        }
    }
}
