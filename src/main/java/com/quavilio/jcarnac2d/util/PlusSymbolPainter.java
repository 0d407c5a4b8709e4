/*
 * Draws a plus sign through the centre of the anchored shape's box: a vertical stroke at half the
 * width and a horizontal stroke at half the height, each transformed before it is drawn.
 */
package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;

import java.awt.geom.Line2D;

public class PlusSymbolPainter implements cgSymbolPainter
{
  public void draw(cgShapeRenderer shapeRenderer, cgTransformation transformation, cgShape shape)
  {
    cgAnchoredShape anchoredShape = (cgAnchoredShape)shape;
    Line2D.Double line = new Line2D.Double();
    line.setLine(anchoredShape.getWidth() / 2, 0, anchoredShape.getWidth() / 2, anchoredShape.getHeight());
    shapeRenderer.draw(transformation.createTransformedShape(line));
    // For width 10 and height 6, this stroke runs from (0, 3) to (10, 3).
    line.setLine(0, anchoredShape.getHeight() / 2, anchoredShape.getWidth(), anchoredShape.getHeight() / 2);
    shapeRenderer.draw(transformation.createTransformedShape(line));
  }
}
