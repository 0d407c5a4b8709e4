/*
 * Gives the device-space geometry of seismic traces for one paint direction. Each method builds a
 * data-to-device transformation from the caller's model-to-device transformation and the
 * direction's data-to-model mapping of the image's model limits. It then maps trace offsets, the
 * limits' height or trace start points through it.
 */
package com.quavilio.jgeo.seismic.cgm.internal.encoder;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;
import com.quavilio.jgeo.seismic.view.internal.image.cgDirectionRenderCalc;

import java.awt.geom.Point2D;

/**
 * The trace geometry of images that lie at their data limits (view images), for one paint
 * direction: the data are put into the model as the image draws them, then through the
 * model-to-device transformation.
 */
class CGMViewSeismicImageCalc implements CGMSeismicImageCalc
{
    private final cgDirectionRenderCalc _direction;
    private final boolean _horizontal;

    CGMViewSeismicImageCalc(int direction)
    {
        _direction = new cgDirectionRenderCalc(direction);
        // True only when direction is 0, 4, 8 or 12; in that case the trace step is read from
        // device Y and the baseline length from device X.
        _horizontal = (direction | 0x0C) == 0x0C;
    }

    private cgTransformation dataToDevice(cgTransformation tr, cgSeismicImageInterface image)
    {
        // A new transformation is built on every call, so each result follows the image's current
        // model limits.
        cgTransformation t = new cgTransformation(tr);
        t.concatenate(_direction.getDataToModel(image.getModelLimits()));
        return t;
    }

    private Point2D dataToDeviceDirection(cgTransformation tr, cgSeismicImageInterface image, double dx, double dy)
    {
        Point2D d = dataToDevice(tr, image).deltaTransform(new Point2D.Double(dx, dy), null);
        // Scales the mapped delta to unit length, for example (3, 4) becomes (0.6, 0.8); a
        // zero-length delta yields NaN components.
        double length = d.distance(0, 0);
        return new Point2D.Double(d.getX() / length, d.getY() / length);
    }

    public double calculateTraceStep(cgTransformation tr, cgSeismicImageInterface image)
    {
        // One trace apart in data space is the offset (1, 0).
        Point2D step = dataToDevice(tr, image).deltaTransform(new Point2D.Double(1, 0), null);
        return _horizontal ? step.getY() : step.getX();
    }

    public double calculateBaselineLength(cgTransformation tr, cgSeismicImageInterface image, cgRect mbox)
    {
        // The baseline spans the full height of the model limits along the data's second axis.
        Point2D axis = dataToDevice(tr, image).deltaTransform(new Point2D.Double(0, image.getModelLimits().getHeight()), null);
        return _horizontal ? axis.getX() : axis.getY();
    }

    private Point2D traceStart(cgTransformation tr, cgSeismicImageInterface image, int virtualTraceId)
    {
        cgRect limits = image.getModelLimits();
        // The start sits at the trace's centre, so trace 3 maps from data x 3.5, at the bottom of
        // the model limits.
        return dataToDevice(tr, image).transform(new Point2D.Double(virtualTraceId + 0.5, limits.getBottom()), null);
    }

    public double calculateTraceStartX(cgTransformation tr, cgSeismicImageInterface image, double traceStep,
                                       int virtualTraceId, int endTrace)
    {
        return traceStart(tr, image, virtualTraceId).getX();
    }

    public double calculateTraceStartY(cgTransformation tr, cgSeismicImageInterface image, double traceStep,
                                       int virtualTraceId, int endTrace)
    {
        return traceStart(tr, image, virtualTraceId).getY();
    }

    public Point2D getCGMTraceBaselineDirection(cgTransformation tr, cgSeismicImageInterface image)
    {
        return dataToDeviceDirection(tr, image, 0, 1);
    }

    public Point2D getCGMTraceAmplitudeDirection(cgTransformation tr, cgSeismicImageInterface image)
    {
        return dataToDeviceDirection(tr, image, 1, 0);
    }
}
