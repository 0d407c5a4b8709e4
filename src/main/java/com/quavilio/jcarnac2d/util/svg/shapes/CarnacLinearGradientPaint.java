/*
 * Builds a Batik linear gradient from the SVG gradient's values and passes it to the base class as
 * its paint.
 */
package com.quavilio.jcarnac2d.util.svg.shapes;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import org.apache.batik.ext.awt.LinearGradientPaint;
import org.apache.batik.ext.awt.MultipleGradientPaint;

/**
 * Linear gradient of an SVG fill that follows shape moves and the view transform.
 */
public final class CarnacLinearGradientPaint extends AbstractCarnacPaint {

    public CarnacLinearGradientPaint(Point2D start, Point2D end, float[] fractions, Color[] colors,
            MultipleGradientPaint.CycleMethodEnum cycleMethod,
            MultipleGradientPaint.ColorSpaceEnum colorSpace, AffineTransform gradientTransform) {
        // Batik checks the arrays: colors and fractions must have equal length and fractions must
        // increase within 0 to 1, or it throws IllegalArgumentException.
        super(new LinearGradientPaint(start, end, fractions, colors, cycleMethod, colorSpace,
                gradientTransform));
    }
}
