package com.quavilio.jcarnac2d.selection.strategy;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * This class performs simple shape-based selection.
 * <p>
 * This class is very simple.  It is used for determining
 * the pick by figuring out which shapes are completely within the
 * pick window, and which ones aren't.  Selections that fail this test are
 * either intersected by the window or they lie outside of it.
 * </p>
 */	

public class cgShapeSelectionStrategy extends cgAbstractShapeSelectionStrategy
{

    /**
     * This class performs an extremely simple selection test.  
     * The shape is only selected if it lies completely withing the 
     * pick window.
     *
     * @param shape the shape to test completely contained
     * within the pick window.
     * @param pickshape the pick window.
     * @return true if the object should be selected.
     */
    @Override
    protected boolean pick (Shape shape, Shape pickshape)
    {
        // The path is built before the branch, although only the non-rectangular branch uses it.
        GeneralPath p1 = getGeneralPath (shape);
        // For a rectangular window, containing the shape's bounds is enough: if the bounds lie
        // inside, so does every point of the shape.
        if(pickshape instanceof Rectangle2D)
        {
            Rectangle2D rect = (Rectangle2D)pickshape;
            return rect.contains(shape.getBounds2D());
        }
        else
        {
            // the shape is inside if one of its points is inside and
            // its outline does not cross the pick window.
            Point2D lastP1 = p1.getCurrentPoint();
            // An empty path has no current point and is never selected.
            if (lastP1 == null)
                return (false);

            // One point inside plus no outline crossing means the whole outline lies inside. The
            // test point is the path's last point.
            return ( getGeneralPath(pickshape).contains(lastP1) &&
                     !intersect (p1, getGeneralPath(pickshape), false, false));
        }
    }

}
