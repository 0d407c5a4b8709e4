package com.quavilio.jcontour2d.grid;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.internal.TriangularNet;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.util.projection.Projection;

import java.awt.geom.Point2D;

/**
 * Grid values should be specified in the grid coordinate system.
 * Grid coordinates are mapped to model coordinates as follows:
 * XGrid(model) = xoffset + Xgrid*xscale + Ygrid*xshear where
 * xoffset  defines shifting along X axis of the base grid node (0,0),
 * xscale   is the scaling number by this axis and
 * xshear defines shearing the grid coordinate system along model X axis
 * by its Y values.
 * Similar the same for Y:
 * YGrid(model) = yoffset + Ygrid*yscale + Xgrid*yshear where
 * yshear defines shearing the grid coordinate system along model Y axis
 * by its X values.
 */
public interface cgContourAbstractGrid {
	/**
	 * Returns the data grid limits in the model coordinates.
	 * @return grid limits of the grid in model coordinates.
	 */
	public cgRect getModelLimits();

	/**
	 * Implementations build the net that the contours are traced on; in cgContourGrid a null
	 * projection leaves points at their grid-to-model positions.
	 */
	public TriangularNet buildTriangleNet(cgContourScale scale, cgRect rBBox, cgTransformation gridToDevice, Projection projection);

	/* Returns a value of the grid (ordinate) at a given model point.
	 * Note that no projection of the given point is performed.
	 * The result is only valid if the point belongs to the grid.
	 * @param modelPoint The point in model coordinates.
	 * @return Interpolated z-value of the point if it is inside borders of the
	 * grid (no projection of it is performed).
	 * Otherwise, NaN is returned to indicate that no z-value
	 * can be defined for this point.
	 */
	public double getValueAtModelPoint(Point2D modelPoint);

}
