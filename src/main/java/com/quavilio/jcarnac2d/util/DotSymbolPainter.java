/*
 * Paints a filled, outlined rectangle covering the anchored shape's full width and height; the box
 * starts at the local origin and is mapped to device space through transformRect before it is
 * filled and drawn.
 */
package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;

public class DotSymbolPainter implements cgSymbolPainter
{
  public void draw(cgShapeRenderer shapeRenderer, cgTransformation transformation, cgShape shape)
  {
    cgAnchoredShape anchoredShape = (cgAnchoredShape)shape;
    cgRect rect = new cgRect( 0, 0, anchoredShape.getWidth(), anchoredShape.getHeight() );
    rect = transformation.transformRect(rect);
    shapeRenderer.fill(rect);
    shapeRenderer.draw(rect);
  }
}
