package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgListRegion;
import com.quavilio.jcarnac2d.util.PolyShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.datasource.cgContourDataSource;
import com.quavilio.jcontour2d.fault.cgContourFaultList;
import com.quavilio.jcontour2d.grid.cgContourAbstractGrid;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.shape.cgIsoline;
import com.quavilio.jcontour2d.util.DoubleVector;
import com.quavilio.util.projection.Projection;

import java.awt.geom.Point2D;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class ContourDataProcessor implements cgContourDataProcessor, ContourConstants
{
	cgContourShape _contour_shape;
	cgContourScale _scale;
	cgContourDataSource _data_source;
	cgTransformation _query_m2d = null;
	FaultInputProcessor _faults = new cgContourFaultList();
	cgFaultSplitVector fsplits = new cgFaultSplitVector();
	boolean _skip_near_points = true;
	double _device_skip_size = 1;
	double _dx_skip, _dy_skip;
	double _neg_dx_skip, _neg_dy_skip;
	ContourNetArea [] _areas;
	int _n_areas;
	ContourNetArea _current_area;
	int _tnet_area_index;
	TriangularNet _tnet;
	PointVector points;
	EdgeVector edges;
	TriangleVector triangles;
	EdgeSectionVector edgesections;
	Projection _projection;
	double _precision_in_cells = .00001;
	int _need_rebuild = 0;
	boolean _process_faults = true;
	boolean _process_holes = true;
	boolean _process_isolines = true;
	int _n_levels;
	int _only_area = -1;
	static boolean _dump_mode = false;
	private HashMap<Integer, cgIsoline[]> _isolinesMap = new HashMap<>();
	
	PolyShape polyshape = new PolyShape ();
	public int n_paths = 0, n_polygons = 0;

	public void isosourcesToIsolines(int iarea)
	{
		ContourNetArea area = _areas[iarea];
		int i, j, level;

		if (area.isosources == null)
			return;

		area._nonSmoothedPoints = new Vector<>();
		area.crossing_areas = new cgListRegion();
		for (i=0; i<_areas.length; i++) {
			if (i == iarea)
				continue;
			if (_areas[i].model_limits.intersects(_areas[iarea].model_limits))
				area.crossing_areas.add(_areas[i].model_limits);
		}

		cgRect ml = area.model_limits;
		area.crossing_areas.add(new cgRect(ml.x, ml.y, ml.x, ml.y + ml.height));
		area.crossing_areas.add(new cgRect(ml.x + ml.width, ml.y, ml.x + ml.width, ml.y + ml.height));
		area.crossing_areas.add(new cgRect(ml.x, ml.y, ml.x + ml.width, ml.y));
		area.crossing_areas.add(new cgRect(ml.x, ml.y + ml.height, ml.x + ml.width, ml.y + ml.height));

		if (_contour_shape.isSmoothingIsolines()) {
			int flCount = area.fault_lines().size();
			cgContourFaultLine fLine;
			for (i = 0; i < flCount; i++) {
				fLine = area._fault_lines.get(i);
				int fLineSize = fLine.getSize();
				for (j = 0; j < fLineSize; j++) {
					area._nonSmoothedPoints.add(new Point2D.Double((float)fLine.getXAt(j), (float)fLine.getYAt(j)));
				}
			}
		}

		/* Count isolines and isofills */
		int n_levels = _n_levels, n_isosource_points, n_isolines = 0,
			ipart, n_parts, n_isofills = 0;
		NIsosource isosource;
		for (level=0; level<n_levels; level++)
		{
			isosource = area.isosources[level];
			n_isosource_points = isosource.size;
			for (i=0; i<n_isosource_points; i++) {
				// Bit 4 marks the last point of an isoline. This first pass only counts isolines
				// and isofills so the arrays can be sized. The second pass must agree, or the
				// checks below fire.
				if ((isosource.tag[i] & 4) != 0) {
					n_isolines ++;
				}
			}
			n_parts = isosource.parts.size;
			// Parts form a chain through next_base_part, and each step must move forward. A link
			// that points back or to itself would loop forever, so it is rejected.
			for (ipart = 0; ipart < n_parts; ipart = isosource.parts.next_base_part[ipart]) {
				n_isofills++;
				if (isosource.parts.next_base_part[ipart] <= ipart)
					throw new IllegalArgumentException("isosourcesToIsolines: Isosource parts infinite loop 1");
			}
		}
		area._n_isolines = n_isolines;
		area._n_isofills = n_isofills;
		area._isolines = new cgContourIsoline [n_isolines];
		area._isofills = new cgContourIsofill [n_isofills];

		int ifill = 0, iisoline = 0;
		cgContourIsoline isoline = new cgContourIsoline ();
		cgContourIsofill isofill;
		NIsosourcePartVector parts;
		int icend, iip;

		boolean polygons_for_simple = true;

			/* Form isolines */
		for (level=0; level<n_levels; level++)
		{
			isosource = area.isosources[level];
			n_isosource_points = isosource.size;
			for (i=0; i<n_isosource_points; i++)
			{
				// Points with bit 1 or bit 4 belong to isolines. Other points are fill-only and
				// are ignored here.
				if ((isosource.tag[i] & 5) == 0)
					continue;
				iip = isoline.size;
				// A point is kept only if it moves more than the skip size from the last kept
				// point on x or y. The first point is always kept. For example, with _dx_skip =
				// _dy_skip = 0.5, a point at (10.3, 5.1) after (10, 5) is dropped.
				if (_skip_near_points && iip > 0) {
					double dx = isoline.x[iip-1] - isosource.x[i],
						dy = isoline.y[iip-1] - isosource.y[i];
					if (dx < _neg_dx_skip || dx > _dx_skip || dy < _neg_dy_skip || dy > _dy_skip) {
						isoline.add();
						isoline.x[iip] = isosource.x[i];
						isoline.y[iip] = isosource.y[i];
					}
				} else {
					isoline.add();
						isoline.x[iip] = isosource.x[i];
						isoline.y[iip] = isosource.y[i];
				}

				if (_contour_shape.isSmoothingIsolines()) {
					if (area.crossing_areas.contains(new Point2D.Double(isosource.x[i], isosource.y[i])))
						area._nonSmoothedPoints.add(new Point2D.Double((float)isosource.x[i], (float)isosource.y[i]));
				}

				if ((isosource.tag[i] & 4) != 0)
				{
					// A one-point isoline is dropped even though it was counted. Its slot at the
					// end of _isolines then stays null.
					if (isoline.size <= 1)
						isoline.clear();
					else
					{
						if (iisoline >= n_isolines) {
							error ("Isolines count calculation incorrect");
							break;
						}
						isoline.level = level;
						if (_contour_shape.isSmoothingIsolines()) {
							if (isoline.x[0] != isoline.x[isoline.size - 1] && isoline.y[0] != isoline.y[isoline.size - 1]) {
								area._nonSmoothedPoints.add(new Point2D.Double((float)isoline.x[0], (float)isoline.y[0]));
								area._nonSmoothedPoints.add(new Point2D.Double((float)isoline.x[isoline.size - 1], (float)isoline.y[isoline.size - 1]));
							}
						}

						if (_contour_shape.isSmoothingIsolines()) {
							DoubleVector smoothX = new DoubleVector ();
							DoubleVector smoothY = new DoubleVector();
							addIsoPoints(isoline.x, isoline.y, isoline.size, area, _query_m2d, _contour_shape.isSmoothingIsolines(), smoothX, smoothY);
							// With smoothing on, the smoothed points replace the collected ones
							// before the polyline and limits are computed.
							isoline.clear();
							for (j = 0; j < smoothX.size; j++) {
								isoline.add();
								isoline.x[j] = smoothX.values[j];
								isoline.y[j] = smoothY.values[j];
							}
						}
						isoline.polyline.setCoordinates(isoline.size, isoline.x, isoline.y);
						Global.calcLimits (isoline.limits, isoline.size, isoline.x, isoline.y);
						if ((isosource.tag[i] & 0x10) != 0)
							isoline.slant = cgContourIsoline.CrossSlant.LEFT;
						else if ((isosource.tag[i] & 0x20) != 0)
							isoline.slant = cgContourIsoline.CrossSlant.RIGHT;
						else
							isoline.slant = cgContourIsoline.CrossSlant.UNKNOWN;
						if (_skip_near_points) {
							cgRect limits = isoline.limits;
						}
						area._isolines[iisoline++] = isoline;
						// The stored isoline must not be reused, so each finished line gets a
						// fresh object.
						isoline = new cgContourIsoline ();
					}
				}
			}
			_isolinesMap.put(iarea, area._isolines);
		}

		/* Form isofills */
		for (level=0; level<n_levels; level++)
		{
			isosource = area.isosources[level];
			parts = isosource.parts;
			n_parts = isosource.parts.size;
			for (ipart = 0; ipart < n_parts; ipart = parts.next_base_part[ipart])
			{
				isofill = area._isofills[ifill] = new cgContourIsofill ();
				ifill ++;
				isofill.level = level;
				icend = parts.complement_end[ipart];
				for (i = parts.start[ipart]; i < icend;)
				{
					int last_start = i;	// start of the current contour

					/* Count the points of the current contour */
					int fillsiz = 0;
					// Fill points carry bit 2 or bit 8, and bit 8 ends a contour. This count gives
					// the largest possible size; near-point skipping can only lower fillsiz.
					for (j = i; j < icend; j++)
						if ((isosource.tag[j] & 0xa) != 0)
						{
							fillsiz ++;
							if ((isosource.tag[j] & 8) != 0)
								break;
						}
					if (fillsiz < 2)
						continue;

					double fill_x [] = new double [fillsiz], fill_y [] = new double [fillsiz];
					fillsiz = 0;
					for (; i < icend; i++)
						if ((isosource.tag[i] & 0xa) != 0)
						{
							if (_skip_near_points && fillsiz > 0) {
								double dx = fill_x[fillsiz - 1] - isosource.x[i],
									dy = fill_y[fillsiz - 1] - isosource.y[i];
								if (dx < _neg_dx_skip || dx > _dx_skip || dy < _neg_dy_skip || dy > _dy_skip) {
									fill_x[fillsiz] = isosource.x[i];
									fill_y[fillsiz] = isosource.y[i];
									fillsiz++;
								}
							} else {
								fill_x[fillsiz] = isosource.x[i];
								fill_y[fillsiz] = isosource.y[i];
								fillsiz++;
							}

							if (_contour_shape.isSmoothingIsolines()) {
								if (area.crossing_areas.contains(new Point2D.Double(isosource.x[i], isosource.y[i])))
									area._nonSmoothedPoints.add(new Point2D.Double((float)isosource.x[i], (float)isosource.y[i]));
							}

							if ((isosource.tag[i] & 8) != 0)
							{
								// Step past the terminating point so the next contour starts after
								// it.
								i++;
								break;
							}
						}
					if (fillsiz < 2)
						continue;

					if (_contour_shape.isSmoothingIsolines()) {
						DoubleVector smoothX = new DoubleVector();
						DoubleVector smoothY = new DoubleVector();
						addIsoPoints(fill_x, fill_y, fillsiz, area, _query_m2d, _contour_shape.isSmoothingIsolines(), smoothX, smoothY);
						fill_x = smoothX.values;
						fill_y = smoothY.values;
						fillsiz = smoothX.size;
					}

					// The part is one simple polygon only if this contour began at the part start
					// and ran through its end. Otherwise every contour is appended to one general
					// path.
					if (last_start == parts.start[ipart] && i >= icend)
					{
						// The whole part is one simple contour
						Global.calcLimits (isofill.limits, fillsiz, fill_x, fill_y);
						cgDynamicPolygon polygon = new cgDynamicPolygon (fillsiz, fill_x, fill_y);
						n_polygons ++;
						if (isofill.shape != null)
							error ("Several shapes in simple isofill");
						isofill.shape = polygon;
					}
					else	// Several contours: append this one to the isofill's path
					{
						cgGeneralPath path = (cgGeneralPath) isofill.shape;
						if (path == null)
						{
							if (isofill.shape != null)
								error ("Isofill already has non-path shape");
							n_paths ++;
							isofill.shape = path = new cgGeneralPath ();
							path.setWindingRule (0);
							Global.calcLimits (isofill.limits, fillsiz, fill_x, fill_y);
						}
						else
							Global.extendLimits (isofill.limits, fillsiz, fill_x, fill_y);
						isofill.smoothedLimits = false;
						polyshape.setCoordinates (null, fillsiz, true, fill_x, fill_y);
						path.append (polyshape, false);
					}
				}
				if (parts.next_base_part[ipart] <= ipart)
					throw new IllegalArgumentException ("Isosource parts infinite loop 2");
				// Isofills smaller than the skip size are nulled in place. ifill still counts
				// them, so the check after the loops stays valid.
				if (_skip_near_points) {
					cgRect limits = isofill.limits;
					if (limits.width < _dx_skip || limits.height < _dy_skip)
						area._isofills[ifill - 1] = null;
				}
			}
		}

		if (ifill != n_isofills)
			throw new IllegalArgumentException ("Number of isofills calculated incorrect");

		// Isosources are kept while near-point skipping is on, because a zoom change rebuilds
		// isolines from them.
		if (!_skip_near_points)
			area.free_isosources ();	// don't free these data if need to _skip_near_points
		area.isolines_built = true;
	}

	// Build border lines
	void buildBorders (ContourNetArea area)
	{
		int iedge, ipt1, ipt2, n_edges = edges.size, tag;
		DoubleVector border_lines = area.border_lines ();
		border_lines.clear ();

		// Only live edges (index >= 0) are checked. An edge is a border when exactly one side has
		// a negative triangle tag. A tag of -2 is excluded.
		for (iedge = 0; iedge < n_edges; iedge ++)
			if (edges.index [iedge] >= 0)
				if ((tag =
					edges.tl [iedge] < 0 && edges.tr [iedge] >= 0 ?
					edges.tl [iedge] :
					edges.tl [iedge] >= 0 && edges.tr [iedge] < 0 ?
					edges.tr [iedge] :
					0) != 0 && tag != -2)
				{
					ipt1 = edges.p1 [iedge];
					ipt2 = edges.p2 [iedge];
					// Each border segment adds four values: x1, y1, x2, y2.
					border_lines.add (points.x [ipt1]);
					border_lines.add (points.y [ipt1]);
					border_lines.add (points.x [ipt2]);
					border_lines.add (points.y [ipt2]);
				}
	}

	/*	=============================================================	*\
		Fault lines build
	\*=============================================================*/
	/**
	 * Builds cgContourFaultLines from the fault splits known at this moment,
	 * each having left_edge and/or right_edge
	 */
	void buildFaultLines(ContourNetArea area)
	{
		int iedge, ie_right, ipt, ipt1, ipt2;
		int fsplit;
		int fault;
		int n_splits = fsplits.size;
		if (n_splits <= 0)
			return;

		ArrayList<cgContourFaultLine> fault_lines = area.fault_lines ();
		// Chaining adds one point per split, and a new run starts with two, so 2 * n_splits is
		// enough. At least 2 is needed for the two-point lines below.
		int buf_size = n_splits << 1;
		if (buf_size < 2)
			buf_size = 2;
		double x [] = new double [buf_size], y [] = new double [buf_size];
		int n_points = 0;
		int ipt_prev = -1;
		boolean is_closed = false;
		cgContourFault fault_obj = null;

		for (fsplit = n_splits; ; )
		{
			// Splits are walked from last to first. When they run out, the pending line is
			// flushed.
			if (--fsplit < 0)
			{
				if (n_points > 0)
				{
					if(_projection != null)
						_projection.projectPoints(x, y, n_points);
					cgContourFaultLine fline = new cgContourFaultLine (n_points, x, y, is_closed, fault_obj.index);
					fault_lines.add (fline);
					n_points = 0;
					ipt_prev = -1;
				}
				break;
			}
			fault = fsplits.fault [fsplit];
			fault_obj = _faults.fault (fault);
			is_closed = fault_obj.closed;

			// The left edge is used if present, else the right one. Both are marked 0x4000 so the
			// second loop does not emit them again.
			if ((iedge = fsplits.left_edge [fsplit]) >= 0)
				edges.bit [iedge] |= 0x4000;
			else if ((iedge = fsplits.right_edge [fsplit]) < 0)
				continue;
			if ((ie_right = fsplits.right_edge [fsplit]) >= 0)
				edges.bit [ie_right] |= 0x4000;

			ipt1 = edges.p1 [iedge];
			ipt2 = edges.p2 [iedge];
			if (ipt_prev >= 0)
			{
				// If this edge shares the previous end point, the run continues with the edge's
				// other end.
				if (ipt_prev == ipt2)
				{
					x [n_points] = points.x [ipt1];
					y [n_points] = points.y [ipt1];
					n_points ++;
					ipt_prev = ipt1;
					continue;
				}
				else if (ipt_prev == ipt1)
				{
					x [n_points] = points.x [ipt2];
					y [n_points] = points.y [ipt2];
					n_points ++;
					ipt_prev = ipt2;
					continue;
				}
			}
			if (n_points > 0)
			{
				if(_projection != null)
					_projection.projectPoints(x, y, n_points);
				cgContourFaultLine fline = new cgContourFaultLine (n_points, x, y, is_closed, fault_obj.index);
				fault_lines.add (fline);
				n_points = 0;
			}

			// A new run starts at p2 and goes to p1, so the next edge is joined at p1.
			x [n_points] = points.x [ipt2];
			y [n_points] = points.y [ipt2];
			n_points ++;
			x [n_points] = points.x [ipt1];
			y [n_points] = points.y [ipt1];
			n_points ++;
			ipt_prev = ipt1;
		}

		/* Add lines which were added as is before */
		for (iedge = edges.size; --iedge >= 0; )
		{
			// This emits edges that carry bit 0x200 but were not reached through a split (no
			// 0x4000) as separate two-point lines.
			if ((edges.bit [iedge] & 0x4200) != 0x200)
				continue;
			if (edges.index [iedge] < 0)
				continue;
			ipt = edges.p1 [iedge];
			x [0] = points.x [ipt];
			y [0] = points.y [ipt];
			ipt = edges.p2 [iedge];
			x [1] = points.x [ipt];
			y [1] = points.y [ipt];
			fault = fsplits.fault [edges.fsplit1 [iedge]];
			if (_projection != null)
				_projection.projectPoints(x, y, 2);
			cgContourFaultLine fline = new cgContourFaultLine (2, x, y, false, fault);
			fault_lines.add (fline);
		}
	}

	public void preBuild(cgRect model_rect, cgTransformation model_to_device, boolean rebuild_all)
	{
		try {
		_current_area = null;

		if (_data_source == null) {
			deleteAreas();
			return;
		}

		boolean rebuild_isolines = false;
		double dx_skip = 0, dy_skip = 0;
		if (_skip_near_points) {
			try {
				// The skip size in device units is turned into model units. With _device_skip_size
				// 1 and scaleX 2, dx_skip is 0.5. A null transformation gives 0.
				dx_skip = Math.abs(_device_skip_size / model_to_device.getScaleX());
				dy_skip = Math.abs(_device_skip_size / model_to_device.getScaleY());
			} catch (NullPointerException npe) {	// model_to_device is null
				dx_skip = 0;
				dy_skip = 0;
			}
			if (_dx_skip == 0 || _dy_skip == 0) {
				_dx_skip = dx_skip;
				_dy_skip = dy_skip;
				_neg_dx_skip = -dx_skip;
				_neg_dy_skip = -dy_skip;
			}
		}

		_query_m2d = model_to_device;
		if (rebuild_all)
			_need_rebuild |= 0xffff;
		// Bits 2 and 4 force the areas to be recreated. rebuild_all sets every low bit.
		if ((_need_rebuild & 4) != 0 ||
				(_need_rebuild & 2) != 0)
			createAreas ();
		_n_levels = _scale.getSize();

		// Isolines are rebuilt only when the skip size drifts more than 10%. For example, 0.5 to
		// 0.52 keeps the old lines, while 0.5 to 0.6 rebuilds them.
		if (_skip_near_points && (dx_skip < _dx_skip * .9 || dx_skip > _dx_skip * 1.1 ||
						dy_skip < _dy_skip * .9 || dy_skip > _dy_skip * 1.1)) {
			_dx_skip = dx_skip;
			_dy_skip = dy_skip;
			_neg_dx_skip = -dx_skip;
			_neg_dy_skip = -dy_skip;
			_need_rebuild |= 0x40;
		}

		if (_need_rebuild == 0)
			return;		// Nothing to do
		clear_errors ();

		// If only the skip size changed, just the isolines are freed, and the visual shapes are
		// kept.
		if (_need_rebuild == 0x40) {
			for (int i = 0; i < _n_areas; i++)
				_areas[i].free_isolines();
			return;
		}

		deleteVisualShapes();
		} catch (Exception e) { e.printStackTrace(); abortBuild (); error (e.getMessage ()); }
	}

	public void postBuild ()
	{
		// The flags are cleared only after all areas are built, so every area sees the same
		// rebuild request.
		_need_rebuild = 0;
	}

	public void buildArea(int iarea, cgContourAbstractGrid grid)
	{
		if (_only_area >= 0 && iarea != _only_area)
			return;

		ContourNetArea area = _areas [iarea];
		_current_area = area;
		area.model_limits = grid.getModelLimits();
		// The area limits are projected in place before the net is built for them.
		if (_contour_shape.getProjection() != null)
			Global.projectBbox(_contour_shape.getProjection(), area.model_limits, area.model_limits);

		/* Compute triangular net */
		_tnet = null;
		_tnet = grid.buildTriangleNet(_scale, area.model_limits, _query_m2d, _contour_shape.getProjection());
		_tnet.precisionInCells(_precision_in_cells);
		_tnet_area_index = area.index;
		area.grid_to_model = _tnet.getGridToModel ();

		points = _tnet.points;
		edges = _tnet.edges;
		triangles = _tnet.triangles;
		edgesections = _tnet.edgesections;
		if (_dump_mode)
		{
			try {
			ContourDataChecker cdc = new ContourDataChecker (this, iarea);
			cdc.checkData ();
			}
			catch (FileNotFoundException e) { System.err.println ("Unable to open dump file"); e.printStackTrace(); }
		}

		// Splits refer to edges of the previous area's net, so they are dropped before this area
		// is processed.
		fsplits.freeBuf ();
		if (_process_faults && _faults.size() > 0)
		{
			// Explicit faults go first. The point-edge links must exist before adjacent edges are
			// handled.
			processFaults (true, area);			// explicit faults first
			processFaults (false, area);
			_tnet.createPointEdgeLinks();
			processFaultsAdjacentEdges();
		}
		if (_process_holes)
		{
			removeTrianglesAtHolePoints ();
			removeTrianglesAtHoleEdges ();
		}
		// Ambiguous triangles are split after faults and holes have changed the net, and before
		// edge sections and isosources use it.
		splitAmbiguousTriangles();
		createEdgeSections(area);
		if (_process_isolines)
		{
			buildIsosources(area);
			isosourcesToIsolines(iarea);
		}
		buildBorders (area);
		// Fault lines come last, because they read the splits and edge bits left by fault
		// processing.
		buildFaultLines (area);

		_current_area = null;
		// With a single area selected, the net arrays are kept for inspection. Otherwise they are
		// released.
		if (_only_area < 0)
		{
			points = null;
			edges = null;
			triangles = null;
			edgesections = null;
		}
	}

	public void clearArea(int iarea)
	{
		_areas[iarea].clear();
		_tnet = null;
	}

}
