/*
 * Builds grid lines across a box with one attribute for every horizontal line and one for every
 * vertical line, whatever the tick grade or type. The constructors chain down to the two-attribute
 * one: with no argument a shared default attribute is used, and with one argument both directions
 * get the same attribute.
 */
package com.quavilio.jcarnac2d.axes.renderers;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 *
 * Grid renderer that uses the same gradation for major and minor ticks. It can
 * be initialized with the same gradation for horizontal and vertical lines.
 *
 */
public class cgRegularGridRenderer implements cgGridRenderer {

    /**
     * A single instance is shared by every renderer made with the no-argument constructor, so
     * changes to it would reach all of them.
     */
    private static final cgGraphicAttribute DEFAULT_ATTR = new cgGraphicAttribute();
    private cgGraphicAttribute _ha, _va;

    public cgRegularGridRenderer() {
        this(DEFAULT_ATTR);
    }

    public cgRegularGridRenderer(cgGraphicAttribute attr) {
        this(attr, attr);
    }

    public cgRegularGridRenderer(cgGraphicAttribute ha, cgGraphicAttribute va) {
        _ha = ha;
        _va = va;
    }

    @Override
    public cgAttribute getHorizontalLinesAttribute() {
        return _ha;
    }

    @Override
    public cgAttribute getVerticalLinesAttribute() {
        return _va;
    }

    @Override
    public cgShape getHorizontalLine(cgRect bbox, cgTransformation tr, 
            Object base, double pos, int tickType, int tickGrade) {
        
        // Runs from the box's left edge to its right edge at height pos; tr, base, tickType and
        // tickGrade are not read.
        cgLine line = new cgLine(bbox.x, pos, bbox.x + bbox.width, pos);
        line.setAttribute(_ha);
        return line;
    }

    @Override
    public cgShape getVerticalLine(cgRect bbox, cgTransformation tr, 
            Object base, double pos, int tickType, int tickGrade) {
        
        // Runs from y to y + height at x = pos, with the same unused arguments as the horizontal
        // case.
        cgLine line = new cgLine(pos, bbox.y, pos, bbox.y + bbox.height);
        line.setAttribute(_va);
        return line;
    }
}
