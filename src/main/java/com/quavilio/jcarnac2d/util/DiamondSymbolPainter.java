/*
 * Fills and then outlines a diamond whose corners sit at the midpoints of the anchored shape's
 * width-by-height box; the path is built in local coordinates and mapped through the
 * transformation.
 */
package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;

import java.awt.Shape;
import java.awt.geom.GeneralPath;

public class DiamondSymbolPainter implements cgSymbolPainter
{
  public void draw(cgShapeRenderer shapeRenderer, cgTransformation transformation, cgShape shape)
  {
    cgAnchoredShape anchoredShape = (cgAnchoredShape)shape;
    // A capacity of 5 covers one move, three lines and the close.
    GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO, 5);
    path.moveTo(0, (float)anchoredShape.getHeight() / 2);
    path.lineTo( (float)anchoredShape.getWidth() / 2, 0 );
    path.lineTo( (float)anchoredShape.getWidth(), (float)anchoredShape.getHeight() / 2 );
    path.lineTo( (float)anchoredShape.getWidth() / 2, (float)anchoredShape.getHeight() );
    path.closePath();
    Shape the_shape = transformation.createTransformedShape(path);
    // The fill goes first so that the outline is drawn over it.
    shapeRenderer.fill(the_shape);
    shapeRenderer.draw(the_shape);
  }
}
