/*
 * Draws an eight-armed star as four strokes through the centre of the anchored shape's box: both
 * diagonals, then a vertical and a horizontal midline, each mapped through the transformation
 * before it is drawn.
 */
package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;

import java.awt.geom.Line2D;

public class StarSymbolPainter implements cgSymbolPainter
{
  public void draw(cgShapeRenderer shapeRenderer, cgTransformation transformation, cgShape shape)
  {
    cgAnchoredShape anchoredShape = (cgAnchoredShape)shape;
    Line2D.Double line = new Line2D.Double();
    line.setLine(0, 0, anchoredShape.getWidth(), anchoredShape.getHeight());
    shapeRenderer.draw(transformation.createTransformedShape(line));
    line.setLine(0, anchoredShape.getHeight(), anchoredShape.getWidth(), 0);
    shapeRenderer.draw(transformation.createTransformedShape(line));

    // For width 10 and height 6, the midlines are (5, 0)-(5, 6) and (0, 3)-(10, 3), and all four
    // strokes cross at (5, 3).
    line.setLine(anchoredShape.getWidth() / 2, 0, anchoredShape.getWidth() / 2, anchoredShape.getHeight());
    shapeRenderer.draw(transformation.createTransformedShape(line));
    line.setLine(0, anchoredShape.getHeight() / 2, anchoredShape.getWidth(), anchoredShape.getHeight() / 2);
    shapeRenderer.draw(transformation.createTransformedShape(line));
  }
}
