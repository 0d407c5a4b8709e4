/*
 * Paints a square marker by filling and then outlining the anchored shape's box, from the origin
 * to its width and height, after transformRect maps it to device coordinates; the shape must be a
 * cgAnchoredShape.
 */
package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;

public class SquareSymbolPainter implements cgSymbolPainter
{
  public void draw(cgShapeRenderer shapeRenderer, cgTransformation transformation, cgShape shape)
  {
    cgAnchoredShape anchoredShape = (cgAnchoredShape)shape;
    cgRect rect = new cgRect(0, 0, anchoredShape.getWidth(), anchoredShape.getHeight());
    rect = transformation.transformRect(rect);
    shapeRenderer.fill(rect);
    shapeRenderer.draw(rect);
  }
}
