/*
 * Builds a Batik radial gradient from the SVG gradient's centre, radius and focus and passes it to
 * the base class as its paint.
 */
package com.quavilio.jcarnac2d.util.svg.shapes;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import org.apache.batik.ext.awt.MultipleGradientPaint;
import org.apache.batik.ext.awt.RadialGradientPaint;

/**
 * Radial gradient of an SVG fill that follows shape moves and the view transform.
 */
public final class CarnacRadialGradientPaint extends AbstractCarnacPaint {

    public CarnacRadialGradientPaint(Point2D center, float radius, Point2D focus, float[] fractions,
            Color[] colors, MultipleGradientPaint.CycleMethodEnum cycleMethod,
            MultipleGradientPaint.ColorSpaceEnum colorSpace, AffineTransform gradientTransform) {
        // Batik rejects a radius of zero or less, and arrays it cannot pair, with
        // IllegalArgumentException.
        super(new RadialGradientPaint(center, radius, focus, fractions, colors, cycleMethod,
                colorSpace, gradientTransform));
    }
}
