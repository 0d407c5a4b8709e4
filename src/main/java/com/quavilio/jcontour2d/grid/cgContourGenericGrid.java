package com.quavilio.jcontour2d.grid;

import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.internal.ContourConstants;
import com.quavilio.jcontour2d.internal.TriangularNet;
import com.quavilio.jcontour2d.scale.cgContourScale;

/**
 * Extending HoleValueSet lets every grid take hole values directly, through the same add and set
 * calls.
 */
public abstract class cgContourGenericGrid extends HoleValueSet implements cgContourAbstractGrid,ContourConstants {

    /**
     * This number defines an additional memory space to be reserved for
     * the triangular net basic vector when building it. This is the excess
     * that is considered reasonable to have when calculating the number of
     * items of the structure (e.g., number of triangles).
     */
    private static final double space_reserve_ratio = 1;

    /**
     * A transformation allowing to convert grid coordinates xg,yg to model
     * coordinates xm,ym:
     *   xm = _gridToModel.scaleX*xg + _gridToModel.shearX*yg + _gridToModel.translateX
     *   ym = _gridToModel.scaleY*yg + _gridToModel.shearY*xg + _gridToModel.translateY
     * Whatever the projection, it is better to have just linear transformation
     * to keep the grid regular.
     */
    protected cgTransformation _grid_to_model = new cgTransformation();

	/**
	 * Always needed to set model coordinates of the grid data if necessary.
	 * Otherwise the grid coordinates are interpreted as model coordinates.
	 * @param t
	 */
	public void setGridToModel(cgTransformation t) {
		// Keeps the given object itself, so later changes to t move the grid; getGridToModel hands
		// out a clone instead.
		_grid_to_model = t;
	}
    /**
     * Returns a cloned transformation for mapping of the triangular net grid
     * coordinate system to model.
     * @return
     */
    public cgTransformation getGridToModel() {return (cgTransformation)_grid_to_model.clone();}

    /**
     * The only usage is when building a regular triangular net on the grid data.
     * It reserves basic vectors of a net and sets the net grid
     * to model transformation.
     * @param tnet The net to be set.
     * @param scale The ordinate scale (not used here).
     * @param n_points Number of the grid nodes of the grid cells involved.
     * @param n_edges Number of edges of the grid cells involved.
     * @param n_triangles The number of triangles of the net to be built.
     */
	protected void start_build(TriangularNet tnet, cgContourScale scale,
			int n_points, int n_edges, int n_triangles) {
        tnet.setGridToModel(_grid_to_model);
        // reserve space up front to avoid reallocating when adding items
        int reserved_points = (int)Math.ceil(space_reserve_ratio * n_points);
        // With a ratio of 1 the reserve equals the count: 100 points reserve exactly 100 slots, so
        // no growth happens while adding them.
        tnet.points.reserve(reserved_points);
        int reserved_edges = (int)Math.ceil(space_reserve_ratio * n_edges);
        tnet.points.reserve(reserved_edges);
        int reserved_triangles = (int)Math.ceil(space_reserve_ratio * n_triangles);
        // Triangles are reserved from the caller's count, which may exceed the triangles actually
        // added.
        tnet.triangles.reserve(reserved_triangles);
	}
}
