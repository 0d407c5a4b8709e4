/*
 * Draws a tick symbol as a vertical line from top to bottom at half its width, built in
 * symbol-local coordinates and mapped through the transformation before the renderer draws it.
 */
package com.quavilio.jgeo.welllog.axes;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Line2D;

class VerticalTickPainter implements cgSymbolPainter {
	public void draw(cgShapeRenderer shr, cgTransformation tr, cgShape shape) {
        cgSymbol symbol = (cgSymbol) shape;
        Line2D.Double line = new Line2D.Double();
        line.setLine(symbol.getWidth() / 2, 0, symbol.getWidth() / 2, symbol
                .getHeight());
        shr.draw(tr.createTransformedShape(line));
    }
}
