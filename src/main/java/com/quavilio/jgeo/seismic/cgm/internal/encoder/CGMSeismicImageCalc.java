package com.quavilio.jgeo.seismic.cgm.internal.encoder;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;

import java.awt.geom.Point2D;

/**
 * The geometry of the traces of a seismic image in a CGM file (device units): the distance
 * between traces, the length of the baseline, where each trace starts and the directions of the
 * baseline and of the amplitudes.
 */
public interface CGMSeismicImageCalc
{
    double calculateTraceStep(cgTransformation tr, cgSeismicImageInterface image);

    double calculateBaselineLength(cgTransformation tr, cgSeismicImageInterface image, cgRect mbox);

    double calculateTraceStartX(cgTransformation tr, cgSeismicImageInterface image, double traceStep,
                                int virtualTraceId, int endTrace);

    double calculateTraceStartY(cgTransformation tr, cgSeismicImageInterface image, double traceStep,
                                int virtualTraceId, int endTrace);

    Point2D getCGMTraceBaselineDirection(cgTransformation tr, cgSeismicImageInterface image);

    Point2D getCGMTraceAmplitudeDirection(cgTransformation tr, cgSeismicImageInterface image);
}
