/*
 * Fills and then outlines a triangle whose base lies along the local edge y = height and whose
 * apex is at (width / 2, 0). The path is mapped through the transformation, and the fill comes
 * before the draw so that the outline lies over the fill.
 */
package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;

import java.awt.Shape;
import java.awt.geom.GeneralPath;

public class TriangleSymbolPainter implements cgSymbolPainter
{
  public void draw(cgShapeRenderer shapeRenderer, cgTransformation transformation, cgShape shape)
  {
    cgAnchoredShape anchoredShape = (cgAnchoredShape)shape;
    // A capacity of 4 covers one move, two lines and the close.
    GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO, 4);
    path.moveTo( 0, (float)anchoredShape.getHeight());
    path.lineTo( (float)anchoredShape.getWidth(), (float)anchoredShape.getHeight());
    path.lineTo( (float)anchoredShape.getWidth() / 2, 0);
    path.closePath();
    Shape the_shape = transformation.createTransformedShape(path);
    shapeRenderer.fill(the_shape);
    shapeRenderer.draw(the_shape);
  }
}
