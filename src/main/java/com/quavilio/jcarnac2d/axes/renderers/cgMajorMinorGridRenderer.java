/*
 * Builds grid lines that cross a box at a given position, choosing each line's attribute by
 * direction and tick grade: grade 1 takes the major attribute and any other grade the minor one.
 * Horizontal and vertical lines keep separate major and minor attributes, and the two-argument
 * constructor gives both directions the same pair. The transformation, base and tick type
 * arguments are not read, so pos is used directly in the coordinates of bbox.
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
 * Grid renderer that uses one gradation for major ticks and another one for minor ticks.
 *
 */
public class cgMajorMinorGridRenderer implements cgGridRenderer {

    private cgGraphicAttribute _haMajor, _haMinor, _vaMajor, _vaMinor;

    public cgMajorMinorGridRenderer(cgGraphicAttribute aMajor, cgGraphicAttribute aMinor) {
        // The first argument becomes the major attribute of both directions and the second the
        // minor attribute of both.
        this(aMajor, aMinor, aMajor, aMinor);
    }

    public cgMajorMinorGridRenderer(cgGraphicAttribute haMajor,
            cgGraphicAttribute haMinor, cgGraphicAttribute vaMajor,
            cgGraphicAttribute vaMinor) {
        
        _haMajor = haMajor;
        _haMinor = haMinor;
        _vaMajor = vaMajor;
        _vaMinor = vaMinor;
    }

    @Override
    public cgAttribute getMajorHorizontalLinesAttribute() {
        return _haMajor;
    }

    @Override
    public cgAttribute getMajorVerticalLinesAttribute() {
        return _vaMajor;
    }

    @Override
    public cgAttribute getMinorHorizontalLinesAttribute() {
        return _haMinor;
    }

    @Override
    public cgAttribute getMinorVerticalLinesAttribute() {
        return _vaMinor;
    }

    @Override
    public cgShape getHorizontalLine(cgRect bbox, cgTransformation tr,
            Object base, double pos, int tickType, int tickGrade) {
        
        // Spans the full box width at height pos; with bbox x=10, width=100 and pos=3 the line
        // runs from (10,3) to (110,3).
        cgLine line = new cgLine(bbox.x, pos, bbox.x + bbox.width, pos);
        // tick grade 1 marks major ticks
        if (tickGrade == 1) {
            line.setAttribute(_haMajor);
        } else {
            line.setAttribute(_haMinor);
        }
        return line;
    }

    @Override
    public cgShape getVerticalLine(cgRect bbox, cgTransformation tr, Object base,
            double pos, int tickType, int tickGrade) {
        
        // Spans the full box height at x = pos; with bbox y=0, height=50 and pos=7 the line runs
        // from (7,0) to (7,50).
        cgLine line = new cgLine(pos, bbox.y, pos, bbox.y + bbox.height);
        if (tickGrade == 1) {
            line.setAttribute(_vaMajor);
        } else {
            line.setAttribute(_vaMinor);
        }
        return line;
    }
}
