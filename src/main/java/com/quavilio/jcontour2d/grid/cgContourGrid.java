package com.quavilio.jcontour2d.grid;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.internal.ContourConstants;
import com.quavilio.jcontour2d.internal.EdgeVector;
import com.quavilio.jcontour2d.internal.Global;
import com.quavilio.jcontour2d.internal.RectTriangularNet;
import com.quavilio.jcontour2d.internal.TriangleVector;
import com.quavilio.jcontour2d.internal.TriangularNet;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.util.IntVector;
import com.quavilio.util.projection.Projection;

import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * The derived class represents a regular grid of values.
 * Data is organised such a manner that rows of the grid points are collected
 * from low y to high y values iterating at increasing x values. 
 *
 * The grid can contain so-called hole values. Any individual value 
 * or set of values can be declared as hole values; grid nodes holding them
 * are stored with an internal hole marker value and are left empty
 * when building the contour plot.
 */
public class cgContourGrid extends cgContourGenericGrid {

	/**
	 * The grid is considered by the corresponding method of the primitive class
	 * to be bounded along lower x
	 */
	public static final int BORDER_X0 = 1;

	/**
	 * The grid is considered by the corresponding method of the primitive class
	 * to be bounded along upper x
	 */
	public static final int BORDER_X1 = 2;

	/**
	 * The grid is considered by the corresponding method of the primitive class
	 * to be bounded along lower y
	 */
	public static final int BORDER_Y0 = 4;

	/**
	 * The grid is considered by the corresponding method of the primitive class
	 * to be bounded along upper y
	 */
	public static final int BORDER_Y1 = 8;

	// data values array, null for no values
    // one subarray per row of the grid, left to right
    private double[][] _data;

    /**
     * Right and top are stored inclusive: assignRange subtracts one and getRange adds it back, so
     * a range (0,0,10,5) is held as right 9, top 4.
     */
    private cgGridRange _range = new cgGridRange();  // range of the grid indices

    // default is all borders
    private int _bit_border = -1;

    // grid max and min can be set externally or calculated
    private double _maxValue = Double.NEGATIVE_INFINITY;
    /**
     * The infinities of _maxValue and _minValue are "not computed" flags; the getters scan the
     * data only while a value still holds its flag.
     */
    private double _minValue = Double.POSITIVE_INFINITY;

    /**
     * Set by every change to range, data or values, and cleared only by buildTriangleNet.
     */
    private boolean _need_rebuild = true;

    /**
     * Tolerance for comparing grid coordinates during interpolation.
     */
    public final static double EPSILON = 1e-6;

    /**
     * Creates an empty grid. This may be used when
     * data cannot be filled in along with initialization. In this case
     * a cgContourGrid must be set its range and data afterwards.
     * This may allow to create a data grid and then fill in its nodes
     * by calling setValue functions.
     * The right order of the grid nodes is as follows: nodes are considered
     * iterating along rows from left to right.
     */
    public cgContourGrid() {
    	// _data stays null here, so getMinValue and getMaxValue return their flag values without
    	// scanning until data is set.
    	_range.reset();
    }

    /**
     *    Creates a grid with the given range and zeroed data.
     * @param range The grid range in index coordinates.
     */
    public cgContourGrid(cgGridRange range) {
        setRange(range);
    }

    /**
     * Creates a grid using a grid range and data.
     * @param range The grid range in index coordinates.
     * @param data The data from which the grid is built.
     */
    public cgContourGrid(cgGridRange range, double[][] data) { setData(range,data); }
    public cgContourGrid(cgGridRange range, double[] data) { setData(range,data); }

    public cgRect getModelLimits() {
    	return _grid_to_model.transformRect(new cgRect(
    			_range.getLeft(),_range.getBottom(),_range.getRight(),_range.getTop()));
    }

    public boolean needRebuild() { return _need_rebuild; }

    /**
     * Gets the range of the grid.
     * @return The range of the grid.
     */
    public cgGridRange getRange() { return new cgGridRange(_range.getLeft(), _range.getBottom(),_range.getRight()+1,_range.getTop()+1); }
    private void assignRange(cgGridRange rg) { _range = new cgGridRange(rg.getLeft(), rg.getBottom(),rg.getRight()-1,rg.getTop()-1); }

    /**
     * Sets the range of the grid specified in index coordinates.
     * The data array is zeroed.
     * @param range The range of the grid in index coordinates.
     */
    public void setRange(cgGridRange range) {
        // Any earlier data is dropped: the rows are reallocated and every node starts at 0.
        _need_rebuild = true;    // we do not know the remaining parmeters
        _maxValue = Double.NEGATIVE_INFINITY;
        _minValue = Double.POSITIVE_INFINITY;
        assignRange(range);
        int nx = _range.getWidth();
        int ny = _range.getHeight();
        _data = new double[ny][];
        for (int y = 0; y < ny; y++)
        	_data[y] = new double[nx];
    }

    /**
     * Stores a value at the given node, replacing hole values by the hole marker.
     */
    private void _setValue(int x, int y, double v) {
    	// Declared hole values are replaced by the hole marker when stored, so the original value
    	// is not kept.
    	if (isHoleValue(v)) 
    		_data[y][x]= ContourConstants.HOLE;
    	else
    		_data[y][x] = v;
    }

    /**
     * Sets the underlying data for the grid.
     * Sets a range and the data array.
     * The order of the grid nodes is as follows: nodes are considered
     * iterating along rows from left to right.
     * @param range The grid range in index coordinates.
     * @param data The data from which the grid is built.
     */
    public void setData(cgGridRange range, double[][] data) {
        _need_rebuild = true;
        // setRange reallocates _data before the copy; data is read as data[y][x], one subarray per
        // row.
        setRange(range);
        int nx = _range.getWidth();
        int ny = _range.getHeight();
        for (int y = 0; y < ny; y++){
            for (int x = 0; x < nx; ++x)
        		// check for no data values (holes)
                _setValue(x, y, data[y][x]);
        }
    }

    public void setData(cgGridRange range, double[] data) {
        _need_rebuild = true;
        setRange(range);
        int nx = _range.getWidth();
        int ny = _range.getHeight();
        for (int y = 0; y < ny; ++y){
            for (int x = 0; x < nx; ++x) {
            	// Flat layout, row after row: with nx = 4, node x = 2, y = 1 is read from data[6].
            	_setValue(x, y, data[y*nx + x]);
            }
        }
    }

    /**
     * Reuses the current range, so data must have exactly its number of rows and columns.
     */
    public void setData(double[][] data) { setData(getRange(),data); }
    public void setData(double[] data) { setData(getRange(),data); }

    @Override
    public void addHoleValue(double value) {
    	super.addHoleValue(value);
    	// Stores the current data again so nodes equal to the new value become holes. setRange
    	// replaces _data first, but the old array is still held by the argument, so the copy reads
    	// the previous values. Nodes already replaced by the marker stay holes.
    	setData(_data);
    }

    @Override
    public void setHoleValues(double[] values) {
    	super.setHoleValues(values);
    	// Re-applies the new hole list to the stored data in the same way as addHoleValue.
    	setData(_data);
    }

     /**
     * Returns the value of the grid node at given coordinates.
     * @param x X grid coordinate.
     * @param y Y grid coordinate.
     * @return Grid value at the given coordinates.
     */
    public double getValue(int x, int y) { return _data[y][x]; }
 
    /**
     * Sets the ordinate value of the grid node at the given
     * coordinates.
     */
    public void setValue(int x, int y, double v) {
        _need_rebuild = true;
        _maxValue = Double.NEGATIVE_INFINITY;
        _minValue = Double.POSITIVE_INFINITY;
        _setValue(x, y, v);
    }

    public boolean isHole(int x, int y) {
    	// Exact match against the hole marker only; NaN nodes are not reported as holes.
    	return _data[y][x] == ContourConstants.HOLE ? true : false;
    }

    /**
     * Returns the grid maximum. It can be set externally or estimated from the grid data.
     * The data is iterated for values with the hole marker
     * being excluded. The methods may take much time for large grids.
     * @return The maximum of the grid.
     */
    public double getMaxValue() {
    	// Hole markers are skipped and the result is cached. If every node is a hole, _maxValue
    	// stays negative infinity and the next call scans again.
    	if (_maxValue==Double.NEGATIVE_INFINITY&&_data!=null) {
	    	int ny = _data.length;
	  		int nx = _data[0].length;
	    	for (int y=0; y<ny; ++y)
	    		for (int x=0; x<nx; ++x) {
	    			double val = _data[y][x];
	    			if (val != ContourConstants.HOLE && _maxValue < val)
	    				_maxValue = val;
	    		}
	    	return _maxValue;
    	} else 
    		return _maxValue;
    }

    public void setMaxValue(double maxValue) { _maxValue = maxValue; }

    /**
     * Returns the grid minimum.  It can be set externally or estimated from the grid data.
     * The data is iterated for values with the hole marker
     * being excluded. The methods may take much time for large grids.
     * @return The minimum of the grid.
     */
    public double getMinValue() {
    	// Same caching as getMaxValue: an all-hole grid leaves positive infinity, so each call
    	// rescans.
    	if (_minValue==Double.POSITIVE_INFINITY&&_data!=null) {
	    	int ny = _data.length;
	  		int nx = _data[0].length;
	    	for (int y=0; y<ny; ++y)
	    		for (int x=0; x<nx; ++x) {
	    			double val = _data[y][x];
	    			if (val != ContourConstants.HOLE && _minValue > val)
	    				_minValue = val;
	    		}
	    	return _minValue;
    	} else 
    		return _minValue;
   }

    public void setMinValue(double minValue) { _minValue = minValue; }

    /**
     * Sets the borders for grid so that when building a net, to which
     * extremes of the range the borders are to be assigned.
     * Sets cgContourGrid.BORDER_X0, cgContourGrid.BORDER_X1,
     * cgContourGrid.BORDER_Y0 and cgContourGrid.BORDER_Y1 in any combination
     * what borders should be taken into account (can be 0).
     * @param bit Tells for what borders to be taken into account.
     */
    public void setBorders(int bit) { _bit_border = bit; }

    /**
     * Returns the borders activity set, 0 or cgContourGrid.BORDER_X0,
     * cgContourGrid.BORDER_X1, cgContourGrid.BORDER_Y0 and cgContourGrid.BORDER_Y1
     * set in any combination.
     * @return The borders activity set for the rows/columns of the grid.
     */
    public int getBorders() { return _bit_border; }

    /**
     * Edges are kept three slots per node k = iy*nx + ix: horizontal at 3k, vertical at 3k+1,
     * diagonal at 3k+2. Slots with no edge get index -7, so a slot number always tells node and
     * direction.
     */
    public TriangularNet buildTriangleNet(cgContourScale scale,
    		cgRect model_limits, 
    		cgTransformation model_to_device,
    		Projection projection)
    {
    	TriangularNet tnet = new RectTriangularNet();
    	
    	// The split lists are only filled for cells whose diagonal separates a local minimum or
    	// maximum.
    	tnet.trianglesToBeSplit = new IntVector(); // only for rectTriNet
    	tnet.edgesToBeSplit = new IntVector();// only for rectTriNet
    	
        // build the edges and triangles on the grid

        cgGridRange rg = getRange();
        cgRect model_rect = _grid_to_model.transformRect(rg.getRect());
        tnet.setSize(rg,model_rect);
        tnet.setGridToModel(_grid_to_model);
        tnet.projection(projection);

        // The default border value of -1 has every bit set, so all four sides count as borders.
        boolean at_x0 = (_bit_border & BORDER_X0)!=0;
        boolean at_x1 = (_bit_border & BORDER_X1)!=0;
        boolean at_y0 = (_bit_border & BORDER_Y0)!=0;
        boolean at_y1 = (_bit_border & BORDER_Y1)!=0;

        int ny = _data.length;
        // An empty grid gives an empty net and still clears the rebuild flag.
        if (ny <= 0) {
            _need_rebuild = false;
            return tnet;
        }

        int nx = _data[0].length;
        if (nx <= 0) {
            _need_rebuild = false;
            return tnet;
        }

        // getRange reports right and top as exclusive, so x1 - x0 is the node count: range 0 to 10
        // gives nx = 10.
        int x0 = rg.getLeft();
        int x1 = rg.getRight();
        int y0 = rg.getBottom();
        int y1 = rg.getTop();
        nx = x1 - x0;
        ny = y1 - y0;
        int nx1 = nx - 1;
        int ny1 = ny - 1;

        // At least 2 x 2 nodes are needed to form one cell.
        if (nx1 <= 0 || ny1 <= 0) {    // a grid consisting of 1 row/column is nothing for plotting
            _need_rebuild = false;
            return tnet;
        }

        EdgeVector edges = tnet.edges;
        TriangleVector triangles = tnet.triangles;

        // initial number of points, edges and triangles
        int n_points = nx * ny;
        // Three edge slots per node cover the horizontal, vertical and diagonal edges; n_points <<
        // 1 reserves two triangles per node, more than the 2*(nx-1)*(ny-1) actually added.
        int n_edges = n_points * 3;
        int cur_horz = 0;    // horizontal edges fill from the beginning
        int cur_vert = 1;    // vertical edges fill from the 1-st edge position
        int cur_diag = 2;    // diagonal edges fill from the 2-nd edge position

        double scaleX = _grid_to_model.getScaleX();
        double scaleY = _grid_to_model.getScaleY();
        double shearX = _grid_to_model.getShearX();
        double shearY = _grid_to_model.getShearY();
        double transX = _grid_to_model.getTranslateX();
        double transY = _grid_to_model.getTranslateY();
        double[] ax = new double[1];
        double[] ay = new double[1];
        
        // Also hands the grid-to-model transformation to the net.
        start_build(tnet, scale, n_points, n_edges, n_points << 1);

        int ix, iy, x, y, ip1, ip2, ipt;
        // Sizes the edge arrays to all slots; the local arrays below are the same objects and are
        // filled directly.
        edges.set_size(n_edges);
        // optimization
        int[] edges_index = edges.index;
        int[] edges_p1 = edges.p1;
        int[] edges_p2 = edges.p2;
        int[] edges_tl = edges.tl;
        int[] edges_tr = edges.tr;
        int[] edges_fsplit1 = edges.fsplit1;
        int[] edges_fsplit2 = edges.fsplit2;
        int[] edges_bit = edges.bit;
        int[] edges_border = edges.border;
        int[] triangles_bit = triangles.bit;
        for (iy = 0; iy < ny; ++iy) {
            y = y0+iy;
            for (ix = 0; ix < nx; ++ix) {    // process rows along left to right
                x = x0+ix;
                // NaN is turned into the hole marker here, although _setValue stores NaN as it is.
                double z_dbl = _data[y][x];
                // NaN and hole values are turned into the hole marker
                if (Double.isNaN(z_dbl) || isHoleValue(z_dbl)) z_dbl=ContourConstants.HOLE;
                // adjust the ordinate if necessary
        		if (z_dbl != ContourConstants.HOLE)
        			// replace ordinate by its scale equivalent if otherwise
        			z_dbl = Global.adjust_level(scale, z_dbl);
        		else
        			Global.adjusted_level = 0;    // is always uninterpolatable point
        		// set projection if necessary
                if (projection == null)
                	ipt = tnet.addPoint(scaleX*x + shearX*y + transX, scaleY*y + shearY*x + transY,
                			z_dbl, Global.adjusted_level);
                else {
                	// project a point in model units
                	ax[0] = scaleX*x + shearX*y + transX;
                	ay[0] = scaleY*y + shearY*x + transY;
                	// Projects the single point in place through the one-element arrays.
                	projection.projectPoints(ax, ay, 1);
                    ipt = tnet.addPoint(ax[0], ay[0], z_dbl /*the grid attribute*/,
                    	Global.adjusted_level /*determines if it is interpolatable*/);
                }
                
                // Horizontal and diagonal edges start only from nodes left of the last column.
                if (ix < nx1) {
                	// add edges
                	if (iy < ny1) {
    	            	// choose the diagonal of the cell by comparing
    	            	// the color scale indices of the corner values
    	            	
    	            	int bl = scale.getIndexFor(_data[y][x]);
    	            	// The scale indices are taken from the raw node values, not from the
    	            	// hole-adjusted z_dbl.
    	            	int br = scale.getIndexFor(_data[y][x+1]);
    	            	int ul = scale.getIndexFor(_data[y+1][x]);
    	            	int ur = scale.getIndexFor(_data[y+1][x+1]);
    	            	// otherwise split the quadrangle along the diagonal
    	            	// with the smaller difference of values
    	            	double dif0 = _data[y][x]-_data[y+1][x+1];
    	            	if (dif0 < 0) dif0 = -dif0;
    	            	double dif1 = _data[y][x+1]-_data[y+1][x];
    	            	if (dif1 < 0) dif1 = -dif1;
    	            	// When the ends of the bottom-left to top-right diagonal are both below,
    	            	// or both above, the ends of the other diagonal, the cell holds a local
    	            	// minimum or maximum. The cell is then cut along the bottom-right to
    	            	// top-left diagonal, bit 0x8000, and split later.
    	            	if (
    	            			z_dbl != ContourConstants.HOLE &&
    	            			
    	            			(
    	            					// both ends of one diagonal are below or above both ends of the other
    	            					(
        				           			(bl < ul && bl < br && ur < ul && ur < br) ||
        			   	           			(bl > ul && bl > br && ur > ul && ur > br)
    	            					)
    	            			)
    	            			)
    	            	{
    	            		// prepare edges for separation of the quadrangle from maxima or minima
    	            		// along the quadrangle diagonal to increase the net edges crossings in order to avoid
    	            		// the contour lines to intersect
    	            		edges_p1[cur_diag] = ipt+1; edges_p2[cur_diag] = ipt + nx; edges_bit[cur_diag] = 32768; // separate min/max
    	            	} else {
                            // dif0 is |bl - ur| and dif1 is |br - ul|. With bl 0, ur 10, br 4, ul
                            // 5 they are 10 and 1, so the bottom-right to top-left diagonal is
                            // taken.
                            if (dif0 > dif1) {
                               	// bottom right - top left diagonal has the smaller difference
                                edges_p1[cur_diag] = ipt+1; edges_p2[cur_diag] = ipt + nx;
                                edges_bit[cur_diag] = 0;
                            } else {
                            	// bottom left - top right diagonal
                                edges_p1[cur_diag] = ipt; edges_p2[cur_diag] = ipt + nx + 1;
                                // Bit 0x400 is read back when building triangles to choose the
                                // vertex order.
                                edges_bit[cur_diag] = 1024; // bottom left - top right direction
                            }
    	            	}
    	            	// -1 marks unset neighbour triangles, split points and border index for
    	            	// the new diagonal.
    	            	edges_border[cur_diag] = -1;
	            		edges_fsplit2[cur_diag] = -1; edges_fsplit1[cur_diag] = -1; edges_tr[cur_diag] = -1; edges_tl[cur_diag] = -1;
    	            	// An edge's index equals its own slot; the row loop then steps to the next
    	            	// node's diagonal slot.
    	            	edges_index[cur_diag] = cur_diag; cur_diag+=3; // fill in edge number and go to the next position
                    } else {
                    	// is out of fill area across the grid, skip it but keep alignment
                    	edges_index[cur_diag] = -7; cur_diag+=3;
                    }
                    // add point_x0-point_x1 edge
                    edges_p1[cur_horz] = ipt; edges_p2[cur_horz] = ipt + 1;
                    // Interior horizontal edges get -2 for both neighbour triangles; the first and
                    // last rows get -1 when their border bit is set.
                    edges_border[cur_horz] = -1; edges_fsplit2[cur_horz] = -1; edges_fsplit1[cur_horz] = -1; edges_tr[cur_horz] = -2; edges_tl[cur_horz] = -2;
                    if (iy == 0 && at_y0) {
                            edges.tl[cur_horz] = -1; edges.tr[cur_horz] = -1;
                    }
                    if (iy == ny1 && at_y1) {
                            edges.tl[cur_horz] = -1; edges.tr[cur_horz] = -1;
                    }
		            edges_bit[cur_horz] = 0;
                    // Post-increment stores the slot and moves past it; the += 2 then lands on the
                    // next node's horizontal slot.
                    edges_index[cur_horz] = cur_horz++;
                    // skip over 2 edges as required allocation, fill in was already performed for them
                    cur_horz+=2;
                } else {
                	// is out of fill area across the grid, skip it but keep alignment
                    edges_index[cur_diag] = -7; cur_diag+=3;
                	// The last column has no horizontal or diagonal edge; the slots are marked -7
                	// and skipped to keep the stride of 3.
                	edges_index[cur_horz] = -7; cur_horz+=3;
                }
                // In the last row no vertical edge is made and cur_vert is not advanced; the loop
                // after the build marks those slots -7.
                if (iy < ny1) {
                	// point_y0-point_y1 edge
                    edges_p1[cur_vert] = ipt; edges_p2[cur_vert] = ipt + nx;
                    edges_border[cur_vert] = -1; edges_fsplit2[cur_vert] = -1; edges_fsplit1[cur_vert] = -1; edges_tr[cur_vert] = -2; edges_tl[cur_vert] = -2;
                    // Vertical edges in the first and last columns get -1 when their border bit is
                    // set; the others keep -2.
                    if (ix == 0 && at_x0) {
                            edges.tl[cur_vert] = -1; edges.tr[cur_vert] = -1;
                    }
                    if (ix == nx1 && at_x1) {
                            edges.tl[cur_vert] = -1; edges.tr[cur_vert] = -1;
                    }
    	            edges_bit[cur_vert] = 0;
                    edges_index[cur_vert] = cur_vert++;
                    // skip over 2 edges
                    cur_vert+=2;
                }
            }
        }

        // The cursors may stop short of the array end but never pass it; passing it means the slot
        // stride was broken.
        if (cur_horz > n_edges ||
                cur_vert > n_edges + 1 ||
                cur_diag > n_edges + 2) {
            throw new IllegalArgumentException("Net edges built incorrect");
        }

        // mark skipped edges as undetermined
        for (; cur_horz < n_edges; cur_horz+=3)
            edges_index[cur_horz] = -7;
        // Covers the vertical slots of the last row, which the main loop left unmarked.
        for (; cur_vert < n_edges; cur_vert+=3)
            edges_index[cur_vert] = -7;
        for (; cur_diag < n_edges; cur_diag+=3)
            edges_index[cur_diag] = -7;

        // build two triangles per grid cell along its diagonal

        cur_horz=0; cur_vert=1; cur_diag=2;
        // nx3 is the slot distance between rows: cur_horz + nx3 is the horizontal edge above the
        // cell, and cur_vert + 3 is the vertical edge on its right.
        int nx3 = nx*3;
        for (iy = 0; iy < ny1; ++iy) {
            for (ix = 0; ix < nx1; ++ix) {
                ip1 = edges_p1[cur_diag]; ip2 = edges_p2[cur_diag];
                // Bottom-left to top-right diagonal: ip1 is bl and ip2 is ur, giving triangles
                // (bl, br, ur) and (bl, ur, ul).
                if ((edges_bit[cur_diag] & ContourConstants.BIT_EDGE_DIAG_REVERSE) != 0) {
                	int itr = tnet.addTriangle(ip1, ip1+1, ip2, cur_horz, cur_vert + 3, cur_diag);
        			triangles_bit[itr] |= ContourConstants.BIT_TR_DIAG_REVERSE; // bottom left - top right direction
                	itr = tnet.addTriangle(ip1, ip2, ip2-1, cur_diag, cur_horz + nx3, cur_vert);
           			triangles_bit[itr] |= ContourConstants.BIT_TR_DIAG_REVERSE;
                } else if ((edges_bit[cur_diag] & ContourConstants.BIT_EDGE_TO_BE_SPLITTED) != 0) {
                	// add and mark for splitting later
                	tnet.edgesToBeSplit.add(cur_diag);
                	// Only the first triangle and the diagonal are listed for splitting; the
                	// second triangle is added as usual.
                	tnet.trianglesToBeSplit.add(tnet.addTriangle(ip1-1, ip1, ip2, cur_horz, cur_diag, cur_vert));
                	tnet.addTriangle(ip1, ip2+1, ip2, cur_vert + 3, cur_horz + nx3, cur_diag);
                } else {
                	// Bottom-right to top-left diagonal: ip1 is br and ip2 is ul, giving triangles
                	// (bl, br, ul) and (br, ur, ul).
                	tnet.addTriangle(ip1-1, ip1, ip2, cur_horz, cur_diag, cur_vert);
                	tnet.addTriangle(ip1, ip2+1, ip2, cur_vert + 3, cur_horz + nx3, cur_diag);
                }
                cur_horz+=3; cur_vert+=3; cur_diag+=3;
            }
            // Skips the slots of the last node in the row, which starts no cell.
            cur_horz+=3; cur_vert+=3; cur_diag+=3;
        }
        _need_rebuild = false;
        return tnet;
    }

    /**
     * Bilinear interpolation between the four nodes around the point. NaN is returned for a null
     * point, a non-invertible transformation or a point outside the grid.
     */
    public double getValueAtModelPoint(Point2D modelPoint) {
		double value = Double.NaN;

		if (modelPoint == null) {  
		  return Double.NaN;  
		}
  		//first get the logical point of the modelPoint, this is coordinates of a grid point.
		Point2D gridPoint = getGridPointFromModelPoint(modelPoint);

        if ( gridPoint == null ) {	
            return Double.NaN;
        }

        double[] xIndice = new double[2];
        double[] yIndice = new double[2];
        
        // On a whole grid coordinate, floor and ceil coincide, and interpolation then runs along
        // one direction only.
        xIndice[0] = Math.floor(gridPoint.getX());
        yIndice[0] = Math.floor(gridPoint.getY());
        
        xIndice[1] = Math.ceil(gridPoint.getX());
        yIndice[1] = Math.ceil(gridPoint.getY());

		double[][] values = new double[2][2];

        {
            // Negative coordinates also land here: -0.5 floors to index -1, which throws and
            // yields NaN.
            try {
            //if one of the indices is out of bounds, it will throw a ArrayIndexOutOfBounds exception. This usually happens when the given
            //gridPoint is outside of the grid. When this happens, Nan is returned.
            for (int j = 0; j < 2; j++) {
                for (int i = 0; i < 2; i++ ) {
                    //cast the indices to integers for indexing.
                    values[j][i] = getValue((int)xIndice[i], (int)yIndice[j]);
                }
            }
            } catch (ArrayIndexOutOfBoundsException ex) {
                return Double.NaN;
            }
            
            //now that we have the values at the 2x2 grid neighbors, calculate the value for the given modelPoint.
            value =  getInterpolatedVal( xIndice, yIndice, values, gridPoint.getX(), gridPoint.getY());
        
          }
         
        return value;
	}

	/**
	 * If one end is NaN or a hole value, the other end's value is returned only when x is strictly
	 * closer to it. With x1 = 0 valid 5 and x2 = 1 NaN, x = 0.3 gives 5 and x = 0.5 gives NaN.
	 */
	private double getInterpolatedVal(double x1, double val1, double x2, double val2, double x) {
      // Coincident ends return val1 to avoid dividing by zero.
      if (Math.abs(x2 - x1) < EPSILON) {
          return val1;
      }

      if (!isHoleValue(val1) && !Double.isNaN(val1) && val1 != ContourConstants.HOLE) {
          if (!isHoleValue(val2) && !Double.isNaN(val2) && val2 != ContourConstants.HOLE) {
              return val1 + ((val2 - val1) * (x - x1)) / (x2 - x1);
          }
          //return the valid value only if the given x is closer to x1.
          if (Math.abs(x - x2) <= Math.abs(x - x1)) {
              return Double.NaN;
          }
          return val1;
      }

      //return val2 only if the given x is closer to x2.
      if (Math.abs(x - x1) <= Math.abs(x - x2)) {
          return Double.NaN;
      }
      return val2;
	}

    private double getInterpolatedVal(double[] xBounds, double[] yBounds, double[][] data, double x, double y) {
		double val = Double.NaN;

        //first see if xBounds only has one unique value, in this case it means the x value is lying on a x grid line.
        if (Math.abs(xBounds[0] - xBounds[1]) < EPSILON) {
			if (Math.abs(x - xBounds[0]) > EPSILON) {
	            return Double.NaN;
			} else {
				//only interpolate along the Y direction
                return getInterpolatedVal(yBounds[0], data[0][0], yBounds[1], data[1][0], y);
			}
        }

		//then see if yBounds has one unique value, in this case it means the y value is lying on a y grid line.
		if (Math.abs(yBounds[0] - yBounds[1]) < EPSILON) {
            if (Math.abs(y - yBounds[0]) > EPSILON) {
                return Double.NaN;
            } else {
                //only need to interpolate along the X direction.
                return getInterpolatedVal(xBounds[0], data[0][0], xBounds[1], data[0][1], x);
            }
		}

        //do the proper interpolation now: first interpolate along x and then along y.
        double val_y1 = getInterpolatedVal(xBounds[0], data[0][0], xBounds[1], data[0][1], x);
		double val_y2 = getInterpolatedVal(xBounds[0], data[1][0], xBounds[1], data[1][1], x);

         val = getInterpolatedVal(yBounds[0], val_y1, yBounds[1], val_y2, y);

		 return val;

	}

	private Point2D getGridPointFromModelPoint(Point2D point) {
      
	    // A null point here becomes NaN in getValueAtModelPoint.
	    if(_grid_to_model == null){
	      return null;
	    }
	
	    Point2D gridPoint = null;
	
	    try {
	      // A singular transformation, such as a zero scale, cannot be inverted, so no grid point
	      // and a NaN result.
	      gridPoint = _grid_to_model.inverseTransform(point, null);
	    } catch (NoninvertibleTransformException ex) {
	      gridPoint = null;
	    }
	
	    return gridPoint;
	}
}
