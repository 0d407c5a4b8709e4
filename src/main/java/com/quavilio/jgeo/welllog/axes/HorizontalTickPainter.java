/*
 * Draws a tick symbol as a horizontal line across its full width at half its height, built in
 * symbol-local coordinates and mapped through the transformation before the renderer draws it.
 */
package com.quavilio.jgeo.welllog.axes;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Line2D;

class HorizontalTickPainter implements cgSymbolPainter {
	public void draw(cgShapeRenderer shr, cgTransformation tr, cgShape shape) {
		cgSymbol symbol = (cgSymbol)shape;
		Line2D.Double line = new Line2D.Double();
		line.setLine(0, symbol.getHeight()/2, symbol.getWidth(), symbol.getHeight()/2);
		shr.draw(tr.createTransformedShape(line));				
	}
}
