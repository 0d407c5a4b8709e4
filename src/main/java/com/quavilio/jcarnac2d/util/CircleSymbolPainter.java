/*
 * Draws a symbol as an ellipse whose frame is the symbol's width and height box mapped through the
 * view transformation, outlined and then filled. The size box, view box and ellipse are fields
 * reused by every draw call, so each call overwrites them.
 */
package com.quavilio.jcarnac2d.util;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;

import java.awt.geom.Ellipse2D;

public class CircleSymbolPainter implements cgSymbolPainter
{

//////////////////// private data

    private cgRect _symbolSize;
    private cgRect _viewBox;
    private Ellipse2D.Double _circle;

//////////////////// public methods

    public CircleSymbolPainter()
    {
        _symbolSize = new cgRect();
        _viewBox = new cgRect();
        _circle = new Ellipse2D.Double();
    }



    public void draw(cgShapeRenderer renderer, cgTransformation tr, cgShape a)
    {
        // The argument must be a cgAnchoredShape, or the cast throws ClassCastException.
        cgAnchoredShape anchoredSymbol = (cgAnchoredShape)a;

        // transform the symbol size with the view transformation; the
        // resulting box is the frame of the circle.

        _symbolSize.x = 0.0;
        // The box starts at the origin, so its placement comes only from the transformation.
        _symbolSize.y = 0.0;
        _symbolSize.width = anchoredSymbol.getWidth();
        _symbolSize.height = anchoredSymbol.getHeight();
        tr.transformRect (_symbolSize, _viewBox);

        _circle.setFrame (_viewBox);

        renderer.draw (_circle);
        renderer.fill (_circle);
    }
}
