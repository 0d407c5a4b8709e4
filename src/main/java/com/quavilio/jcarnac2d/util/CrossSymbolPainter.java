/*
 * Draws an X across the anchored shape's width-by-height box as two diagonal strokes, each mapped
 * through the transformation before the renderer draws it; the cast fails for any shape that is
 * not a cgAnchoredShape.
 */
package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;

import java.awt.geom.Line2D;

public class CrossSymbolPainter implements cgSymbolPainter
{
  public void draw(cgShapeRenderer shapeRenderer, cgTransformation transformation, cgShape shape)
  {
    cgAnchoredShape anchoredShape = (cgAnchoredShape)shape;
    Line2D.Double line = new Line2D.Double();
    line.setLine(0, 0, anchoredShape.getWidth(), anchoredShape.getHeight());
    shapeRenderer.draw(transformation.createTransformedShape(line));
    // The same line object is reused for the opposite diagonal.
    line.setLine(0, anchoredShape.getHeight(), anchoredShape.getWidth(), 0);
    shapeRenderer.draw(transformation.createTransformedShape(line));
  }
}
