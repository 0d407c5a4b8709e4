/*
 * Selection strategy for charts. pick decides whether a shape is hit by the pick shape. It first
 * tests rectangles directly, then tests path intersection in both directions, then containment of
 * each path's bounds in the other. getPickingShape returns the model-space pick shape when one is
 * set. Otherwise it maps the device-space pick shape through the inverse of the given
 * transformation, using the identity when none is given, and returns null when that transformation
 * cannot be inverted.
 */
package com.quavilio.jchart.edit.select;

import com.quavilio.jcarnac2d.selection.strategy.cgAbstractShapeSelectionStrategy;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.logging.Level;
import java.util.logging.Logger;

class cgChartSelectionStrategy extends cgAbstractShapeSelectionStrategy {

    protected boolean pick(Shape shape, Shape pickshape) {
        // Rectangles get a direct intersects or contains test before any path is built.
        if (shape instanceof Rectangle2D && pickshape.intersects((Rectangle2D)shape))
            return true;

        if (shape instanceof Rectangle2D && pickshape.contains((Rectangle2D)shape))
            return true;

        GeneralPath path = getGeneralPath(shape);
        Point2D currentPoint = path.getCurrentPoint();
        // A path with no current point has no segments, so nothing can be picked.
        if (currentPoint == null)
            return false; // an empty shape

        GeneralPath pickpath = getGeneralPath(pickshape);

        // Intersection is tested with each path in each argument position, and the containment
        // checks catch one shape lying wholly inside the other's bounds.
        boolean sel1 = intersect(path, pickpath, false, false);
        boolean sel2 = intersect(pickpath, path, false, false);
        boolean sel3 = pickpath.contains(path.getBounds2D());
        boolean sel4 = path.contains(pickpath.getBounds2D());


        return sel1 || sel2 || sel3 || sel4;
    }

    public Shape getPickingShape(cgTransformation tr) {
        // A model-space pick shape takes precedence and is returned without transformation.
        if (_shapeModel != null) {
            return _shapeModel;
        }

        AffineTransform inverseTr;
        try {
            if (tr != null)
                inverseTr = tr.createInverse();
            else
                inverseTr = new cgTransformation();
        } catch (NoninvertibleTransformException e) {
            Logger.getLogger(cgChartSelectionStrategy.class.getName()).
                    log(Level.WARNING, "NoninvertibleTransformException: " + e.getMessage(), e);
            // Returning null makes cgChartSelectionAdapter.select skip the shape.
            return null;
        }

        return inverseTr.createTransformedShape(_shapeDevice);
    }

}
