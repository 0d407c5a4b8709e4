/*
 * Turns a contour grid into isolines, isofills, border lines and fault lines, one data-source area
 * at a time. preBuild works out the near-point skip distances and rebuild flags and recreates the
 * areas. buildArea then asks the grid for a triangular net, cuts the net along each fault
 * polyline, gives fault-split corners per-side values, drops triangles at holes, splits the
 * triangles the net lists as ambiguous, and places an edge section at each level crossing. Isoline
 * chunks traced from those sections are chained, with border walks and flood-filled complements,
 * into one isosource per level, which isosourcesToIsolines turns into shapes. Every step works on
 * the points, edges, triangles and edgesections arrays of the current net and hands results
 * through shared fields such as fe_z1..fe_lvl3, ieorder1/2, iedge_split and aiter, so a nested or
 * concurrent call would overwrite another's values; postBuild clears the rebuild flags afterwards.
 */
package com.quavilio.jcontour2d.internal;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.datasource.cgContourDataSource;
import com.quavilio.jcontour2d.fault.cgContourFaultList;
import com.quavilio.jcontour2d.grid.cgContourAbstractGrid;
import com.quavilio.jcontour2d.grid.cgContourGrid;
import com.quavilio.jcontour2d.grid.cgGridRange;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.shape.cgIsoline;
import com.quavilio.jcontour2d.util.IntVector;
import com.quavilio.util.projection.Projection;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import com.quavilio.jcontour2d.scale.cgScaleRange;
import java.awt.geom.Point2D;
import com.quavilio.jcarnac2d.util.PolyShape;
import com.quavilio.jcontour2d.util.DoubleVector;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgListRegion;
import java.io.FileNotFoundException;
import java.util.Vector;

/**
 * Processor over per-area ContourNetArea objects; every index held in the fields below (points,
 * edges, triangles, splits, sections) refers into the net of the area being built and means
 * nothing once buildArea has dropped the arrays.
 */
public class ContourDataProcessor implements cgContourDataProcessor, ContourConstants {

	/**
	 * Receives invalidateShape from setNeedRebuild and supplies the smoothing flag, projection and
	 * dump stream, so it must be set before any setter that requests a rebuild, or that setter
	 * fails with a NullPointerException.
	 */
	cgContourShape _contour_shape;
	cgContourScale _scale;
	cgContourDataSource _data_source;

	/**
	 * Model-to-device transform stored by preBuild; its scale turns pixel distances into model
	 * units for chunk thinning and smoothing, and it is passed to the grid when the net is built.
	 */
	cgTransformation _query_m2d;	

		//Config data
	FaultInputProcessor _faults = new cgContourFaultList();

	/**
	 * Fault split records; buildArea frees them before each area, and their indices are stored in
	 * points.fsplit, edges.fsplit1/fsplit2 and in the splits' own prev_split, next_split and
	 * below_split links.
	 */
	cgFaultSplitVector fsplits = new cgFaultSplitVector();
	/**
	 * When true, isoline and isofill points too close to the previously kept point are dropped,
	 * tiny isofills are removed, and the isosources are kept after conversion.
	 */
	boolean _skip_near_points = true;
	/**
	 * Skip distance in device pixels; preBuild divides it by the transform's scale, so 1.0 with a
	 * scale of 4 pixels per model unit gives a skip box 0.25 model units wide.
	 */
	double _device_skip_size = 1.0; //in pixels
	/**
	 * Model-unit skip box and its cached negatives; a point is kept only when its offset from the
	 * last kept point leaves the range [neg, pos] on x or on y.
	 */
	double _dx_skip,_dy_skip,_neg_dx_skip,_neg_dy_skip;

	/**
	 * One entry per grid index the data source yields; createAreas reallocates the array only when
	 * that count changes.
	 */
	ContourNetArea[]_areas;
	int 	_n_areas;
	ContourNetArea _current_area;
	/**
	 * Index of the area whose net _tnet currently holds; getTriangularNet compares against it to
	 * refuse a stale net.
	 */
	int   _tnet_area_index;
	TriangularNet _tnet;

	// ***********************************
	// Points
	PointVector points;
	
	// Edges
	EdgeVector edges;
	
	// Triangles
	TriangleVector triangles;
	
	// EdgeSections
	EdgeSectionVector edgesections;
	
	//Projection
	Projection _projection;

	//Fault precision
	double _precision_in_cells = 1e-5;

	//Rebuild flags
	int    _need_rebuild = 0;
	/**
	 * These three flags switch buildArea's fault, hole and isoline stages on or off; with faults
	 * off no splits exist, so later fault-aware lookups always take the plain point values.
	 */
	boolean _process_faults = true;
	boolean _process_holes = true;
	boolean _process_isolines = true;

	/**
	 * Worklist of triangle indices for addComplement's flood fill; it is emptied at the start of
	 * each call and again at the end of buildIsosources.
	 */
	IntVector _scan_triangles = new IntVector();

	/**
	 * Chunks traced for the current area, indexed by the chunk number written into
	 * edgesections.chunk; cleared at the end of buildIsosources.
	 */
	ArrayList<NIsosourceChunk> _isosource_chunks=new ArrayList();
	/**
	 * Shared point buffer holding the points of every chunk back to back; each chunk owns the
	 * range from its start_point_index up to, not including, its end_point_index.
	 */
	NIsosourcePoints _all_chunk_points=new NIsosourcePoints();

	/**
	 * When set, chunks are not composed into the level-0 isosource and that isosource instead
	 * receives every border ring, while negative-level isosources accept border rings of any
	 * level.
	 */
	boolean 	_level0_separate; //Separately process level 0
	int		_n_levels;

	/**
	 * Fault, fault number and segment currently walked by processFaults; createFaultSplit stamps
	 * new splits with _ifault and _fault_seg, so they are only meaningful during that walk.
	 */
	cgContourFault _fault;
	int		_ifault;
	int		_fault_seg;

	/**
	 * Texts of the first recorded error and of its area; filled only in dump mode and reset by
	 * clear_errors.
	 */
	String  _error_string;
	String  _error_string2;
	int 	_n_errors;

	/**
	 * Debug filter: at 0 or above only that area is built, and its arrays are kept after buildArea
	 * so dump can still read them.
	 */
	int		_only_area = -1;
	/**
	 * Set once by the static initializer from the jcontour.internal.validation system property;
	 * enables error reporting, dumps and the data checker in buildArea.
	 */
	static boolean _dump_mode = false;

	/**
	 * Flags accumulate with OR until postBuild clears them; a zero mode returns early so the shape
	 * is not invalidated when nothing changed.
	 */
	public void setNeedRebuild(int mode){
		if(mode == 0)return;

		_need_rebuild |= mode;
		_contour_shape.invalidateShape();
	}

	/**
	 * Restricting the build to one area needs a fresh pass over the grids, hence the new-grid
	 * flag.
	 */
	public void setDebugArea(int iarea){
		_only_area = iarea;
		setNeedRebuild(REBUILD_GRID_NEW);
	}

	public void setDataSource(cgContourDataSource ds){
		_data_source = ds;
		setNeedRebuild(REBUILD_GRID_NEW);
	}

	public cgContourDataSource getDataSource(){
		return _data_source;
	}

	/**
	 * A new scale changes the level count and every level boundary, so it flags a scale rebuild.
	 */
	public void setScale(cgContourScale s){
		_scale = s;
		setNeedRebuild(REBUILD_SCALE);
	}

	public cgContourScale getScale(){return _scale;}

	/**
	 * Requests no rebuild; the new value is read by the next preBuild and by isoline forming from
	 * then on.
	 */
	public void setSkipNearPoint(boolean val){
		_skip_near_points = val;
	}


	//Returns the triangular net on which contours are calculated
	//(If the net changes - a null is returned for previous query index)
	public TriangularNet getTriangularNet(ContourNetArea area){
		// Returns null when another area was built after this one or clearArea dropped the net, so
		// callers must not keep net indices across builds.
		return area.index == _tnet_area_index ? _tnet : null;
	}

	// Fault point precision, in grid cells (negative values are clamped to 0)

	public double getFaultPointPrecision(){
		return _precision_in_cells;
	}

	public void setFaultPointPrecision(double pr){
		// A negative precision is clamped to 0, and an unchanged value returns before flagging a
		// rebuild, so repeated calls with the same value cost nothing.
		if(pr < 0)pr = 0;
		if(_precision_in_cells == pr)return;

		_precision_in_cells = pr;
		setNeedRebuild(REBUILD_FAULT_PRECISION);
	}

	//******************************************
	// Grid Areas
	public int n_areas(){return _n_areas;}
	/**
	 * Before the first createAreas, or after deleteAreas, _areas is null and this call throws.
	 */
	public Object area(int i){return _areas[i];}

	void createAreas(){
		// Counts the grid indices by draining an iterator from query(null, null); only the count
		// is used here, the indices themselves are not stored.
		Iterator<Integer>iter = _data_source.query(null,null);
		int n_areas = 0;
		while(iter.hasNext()){
			iter.next();
			n_areas++;
		}

		// Keeping the array when the count is unchanged keeps each area's built state; a new count
		// replaces every area with an empty one numbered 0..n-1 and drops the cached isolines.
		if(n_areas != _n_areas){
			_n_areas = n_areas;
			_areas = new ContourNetArea[n_areas];
			for(int i=0; i < n_areas; i++){
				_areas[i] = new ContourNetArea();
				_areas[i].index = i;
			}
			clearIsolinesCollection();
		}
	}

	/**
	 * Used when there is no data source or a build fails; n_areas of 0 makes every area loop do
	 * nothing.
	 */
	void deleteAreas(){
		_areas = null;
		_n_areas = 0;
		clearIsolinesCollection();
	}
	
	//Deletes the areas and clears the rebuild flags
	void abortBuild(){
		deleteAreas();
		_need_rebuild = 0;
	}

	public void setFaults(cgContourFaultList f){
		_faults = f;
		setNeedRebuild(REBUILD_FAULTS);
	}

	public cgContourFaultList getFaults(){
		// The cast holds for any list stored through setFaults or for the field's default value,
		// the only ways this class assigns _faults.
		return (cgContourFaultList)_faults;
	}

	public cgContourShape getContourShape(){
		return _contour_shape;
	}

	public void setContourShape(cgContourShape shape){
		_contour_shape = shape;
	}

	/**
	 * Clears every area's built shapes ahead of a rebuild; _areas must be non-null whenever
	 * _n_areas is above 0.
	 */
	void deleteVisualShapes(){
		for(int i=0; i < _n_areas; i++){
			_areas[i].clear();
		}
	}



	/**
	 * One walker shared by every rotation around a point; each use restarts it with start(), so a
	 * caller must be done with it before calling another method that rotates.
	 */
	AroundPointIterator aiter = new AroundPointIterator();

	// EDGES, AROUND POINT ITERATION
	// get edges that connect given points sorted to be in one direction
	// (clockwise or counter-clovkwise)

	//Results are got from internal buffer memebers
	int	ieorder1, ieorder2;

	/**
	 * Puts into ieorder1 whichever of iedge1/iedge2 touches ipt1 and into ieorder2 the one
	 * touching ipt2, so triangle builders can pass half-edges in vertex order. Example: edge 7
	 * joins points 3-5 and edge 9 joins 5-8; with ipt1=8 and ipt2=3 the first test fails and the
	 * second gives ieorder1=9, ieorder2=7. Throws when neither pairing fits; read the results
	 * before the next call overwrites them.
	 */
	void getOrderEdges(int iedge1, int iedge2, int ipt1, int ipt2){
		int[] edges_p1 = edges.p1;
		int[] edges_p2 = edges.p2;
		if((edges_p1[iedge1] == ipt1 || edges_p2[iedge1] == ipt1) &&
			(edges_p1[iedge2] == ipt2 || edges_p2[iedge2] == ipt2)){
			ieorder1 = iedge1;
			ieorder2 = iedge2;
		}
		else if((edges_p1[iedge1] == ipt2 || edges_p2[iedge1] == ipt2) &&
			(edges_p1[iedge2] == ipt1 || edges_p2[iedge2] == ipt1)){
			ieorder1 = iedge2;
			ieorder2 = iedge1;
		}
		else {
			throw new IllegalArgumentException("ErrOrderEdges");
		}
	}

	//Edge sections for level
	int edgeSectionAtLevel(int iedge, int level){

		// Sections of an edge are stored contiguously from first_section, one per level starting
		// at min_level, so the index is an offset: min_level 2, first_section 40 and level 4 give
		// section 42.
		int i = level - edges.min_level[iedge];
		if(i < 0){
			error("EdgeSection: level too low");
			i = 0;
		}
		// Out-of-range levels are reported and clamped to the edge's own slice instead of failing,
		// so the caller still gets a section index.
		if(i > edges.n_sections[iedge]){
			error("EdgeSection: level too high");
			i = edges.n_sections[iedge] - 1;
		}
		i+= edges.first_section[iedge];

		// The stored level is only checked for consistency; the index is returned whether or not
		// it matches.
		if(edgesections.level[i] != level) error("EdgeSection: es level is not required level");
		return i;
	}

	//**************************************************
	// ISOSOURCE 
	// point-tag-level

	double[]_tmpx=new double[1],_tmpy=new double[1];

	// Values and levels filled by getFaultEdgeValues / getTriangleValues
	double fe_z1,fe_z2;
	/**
	 * Output fields of getFaultEdgeValues (z and level at both edge ends) and getTriangleValues
	 * (levels at corners a, b, c); callers copy them at once because the next call overwrites
	 * them.
	 */
	int fe_lvl1, fe_lvl2, fe_lvl3;
	


	/**
	 * Appends one point to the shared chunk buffer, projecting it first when a projection is set;
	 * the tag goes through a char cast, so only its low 16 bits are kept.
	 */
	void addChunkPoint(NIsosourceChunk chunk, double x, double y, 
		int tag, int itr, int iedgesec){

		int i = _all_chunk_points.add();
		// The one-element arrays let the array-based projectPoints call handle a single point
		// without allocating each time.
		if(_projection != null){
			_tmpx[0] = x; _tmpy[0] = y;
			_projection.projectPoints(_tmpx, _tmpy, 1);
			_all_chunk_points.x[i]=_tmpx[0];
			_all_chunk_points.y[i]=_tmpy[0];
		}
		else {
			_all_chunk_points.x[i]=x;
			_all_chunk_points.y[i]=y;
		}
		_all_chunk_points.tag[i]=(char)tag;
		_all_chunk_points.tr[i]=itr;
		_all_chunk_points.edgesec[i]=iedgesec;
	}

	/**
	 * Same as addChunkPoint but into the given list; every isosource point passes through here, so
	 * stored isosource coordinates are already projected when a projection is set.
	 */
	void addPointTag(NIsosourcePoints points, double x, double y, 
		int tag, int itr, int iedgesec){

		int i = points.add();
		if(_projection != null){
			_tmpx[0] = x; _tmpy[0] = y;
			_projection.projectPoints(_tmpx,_tmpy,1);
			points.x[i]=_tmpx[0];
			points.y[i]=_tmpy[0];
		}
		else {
			points.x[i]=x;
			points.y[i]=y;
		}
		points.tag[i]=(char)tag;
		points.tr[i]=itr;
		points.edgesec[i]=iedgesec;
	}

	/**
	 * Tracks the extent of the thinned chunk points: at the second point the rectangle is set from
	 * the first two, and at every later point the rectangle spanning the first and last points is
	 * added. With fewer than two points the limits are left untouched.
	 */
	void updateChunkLimits(cgRect limits, NIsosourcePoints points){
		int pCount = points.size;
		if(2==pCount)
			limits.setRect(new cgRect(points.x[0],points.y[0],points.x[1],points.y[1]));
		else if(2<pCount)
			limits.add(new cgRect(points.x[0],points.y[0],
			                      points.x[pCount-1],points.y[pCount-1]));
	}

	//***************************************************************
	// DUMP

	String dump(){
		// Writes the net of the debugged area (or of the first area when none is chosen) as text
		// to the shape's dump stream and returns null, or returns a message on any failure; the
		// stream is flushed, not closed.
		try{
			Iterator<Integer>iter = _data_source.query(null, null);
			Integer index = null;
			// Advances to the requested grid index; running out of indices throws, which the catch
			// below turns into the returned message.
			while(true){
				if(!iter.hasNext())
					throw new IllegalArgumentException("Debugged area not found: " + Integer.toString(_only_area));
				index = iter.next();
				if(_only_area < 0 || index.intValue() == _only_area)break;
			}

			// The iterator's current position selects which grid loadGrid reads.
			cgContourAbstractGrid agrid = _data_source.loadGrid(iter);
			OutputStream f = null;
			f = _contour_shape.getDumpStream();

			if(f == null)return "Can't open dump stream";

			// The error text is written first so every dump says why it was made.
			f.write(("Error:  " +  _error_string +  "  " + _error_string2 + "\r\n").getBytes());
			f.write(("Grid index: " + index.toString() + "\r\n").getBytes());
			if(agrid instanceof  cgContourGrid){
				cgContourGrid grid = (cgContourGrid)agrid;
				cgGridRange rg = grid.getRange();
				f.write(("Rectangular Grid: x=" + rg.getLeft() + "..." + rg.getRight() +
				         " y=" + rg.getBottom() + "..." + rg.getTop() +"\r\n").getBytes());
			}
			else 
				f.write(("Grid type: " + agrid.getClass().getName() + "\r\n").getBytes());

			int i;
			int n_points    = points.size;
			int n_edges     = edges.size;
			int n_triangles = triangles.size;
			int n_es = edgesections.size;

			f.write(("\r\nn_points=" + n_points + "\r\n").getBytes());
			for(i=0; i< n_points; i++){
				f.write(("p" + Integer.toString(points.index[i]) + " " + 
							points.x[i] + " " + points.y[i] + " " + points.z[i] + "\r\n").getBytes());
			}
			f.write(("\r\nn_edges=" + n_edges + "\r\n").getBytes());

			for(i=0; i< n_edges; i++){
				f.write(("e" + Integer.toString(edges.index[i]) +
						" p" + edges.p1[i] + " p" + edges.p2[i] +
						" t" + edges.tl[i] + " t" + edges.tr[i] + " 0x" + Integer.toHexString(edges.bit[i]) +
						" b" + edges.border[i]).getBytes());
				// Split indices are printed only for edges that carry at least one.
				if(edges.fsplit1[i] >=0 || edges.fsplit2[i]>=0)
					f.write((" s" + edges.fsplit1[i] + " " + edges.fsplit2[i]).getBytes());
				f.write("\r\n".getBytes());
			}
			f.write(("\r\nn_triangles=" + n_triangles + "\r\n").getBytes());
			for(i=0; i< n_triangles; i++){
				f.write(("t" + Integer.toString(triangles.index[i]) +
						" p" + triangles.a[i] + " p"  + triangles.b[i] + 
						" p" + triangles.c[i] +
						" e" + triangles.ab[i] + " e" + triangles.bc[i] + 
						" e" + triangles.ca[i] + " 0x" + Integer.toHexString(triangles.bit[i]) +
						" i" + triangles.isoline[i] + "\r\n").getBytes());
			}
			f.write(("\r\nn_edgesections=" + n_es + "\r\n").getBytes());
			for(i=0; i< n_es; i++){
				f.write(("es" + Integer.toString(i) + " e" + edgesections.edge[i] +
						" L" + edgesections.level[i] + " 0x" + Integer.toHexString(edgesections.bit[i]) +
						" c" + edgesections.chunk[i]+"\r\n").getBytes());
			}

			f.flush();
			return null;
		}
		catch(Exception e){
			// Failures are printed and returned, never thrown, because dump runs from inside error
			// handling.
			e.printStackTrace();
			return e.toString();
		}
	}

	/**
	 * Records an error only in dump mode; otherwise it does nothing and the counters stay at 0,
	 * and in both cases the caller goes on with its own fallback values.
	 */
	void error(String msg){
		if(_dump_mode){
			_error_string = msg;
			if(_current_area == null) _error_string2 = "";
			else _error_string2 = "Err area=" + _current_area.index;

			// Only the first error of a build writes a dump; later ones are just counted and
			// printed.
			if(_n_errors == 0){
				String dump_err = dump();
				String s = dump_err == null ? ". Dump written to " : ". Can't write to ";
				File fl = _contour_shape.getDumpFile();
				// The message names the dump file when the shape has one and otherwise just says
				// dump stream, with the dump's own failure text appended when it failed.
				if(fl != null)_error_string += s + fl;
				else _error_string += s + "dump stream";

				if(dump_err != null){
						_error_string += " : " + dump_err;
				}
			}
			_n_errors++;
			System.err.println("Error " + _n_errors + ". " + _error_string + "   " + _error_string2);
		}
	}

	int n_errors(){return _n_errors;}
	String errorString(){return _error_string;}
	String errorString2(){return _error_string2;}

	/**
	 * Called by preBuild before each build so counts and texts describe only the current build.
	 */
	void clear_errors(){
		_n_errors   = 0;
		_error_string2 = "";
		_error_string  = "";
	}

	//***************************************************************
	// Fault-data support

	void getFaultEdgeValues(int iedge){
	// An edge end takes the point's value unless the point carries a fault split; such a point has
	// a different value on each side of the fault, so the per-corner value of the triangle on the
	// edge's left (or right when there is no left) is used instead.
	int ipt1 = edges.p1[iedge];
	int ipt2 = edges.p2[iedge];
	int isplit1 = points.fsplit[ipt1];
	int isplit2 = points.fsplit[ipt2];
	// Fast path: neither end lies on a fault, so the point values apply directly.
	if(isplit1 < 0 && isplit2 < 0){
		fe_z1 = points.z[ipt1];
		fe_lvl1 = points.level[ipt1];
		fe_z2 = points.z[ipt2];
		fe_lvl2 = points.level[ipt2];
		return;
	}

	// One triangle serves both ends, so both values come from the same side of any fault.
	int itr = edges.tl[iedge];
	if(itr < 0) itr = edges.tr[iedge];

	if(isplit1 >= 0){
		if(itr >= 0){
		if(triangles.a[itr] == ipt1){
			fe_z1 = triangles.val_a[itr];
			fe_lvl1 = triangles.level_a[itr];
		}
		else if(triangles.b[itr] == ipt1){
			fe_z1 = triangles.val_b[itr];
			fe_lvl1 = triangles.level_b[itr];
		}
		else if(triangles.c[itr] == ipt1){
			fe_z1 = triangles.val_c[itr];
			fe_lvl1 = triangles.level_c[itr];
		}
		else{
			// Marker values for a split end that the triangle does not contain: z Double.MAX_VALUE
			// and level -1.
			error("GetFaultEdgeValues: point1 not in tr");
			fe_z1   = Double.MAX_VALUE;
			fe_lvl1 = -1;
		}
		}
		else{
		fe_z1   = Double.MAX_VALUE;
		fe_lvl1 = -1;
		}
	}
	else{
		fe_z1 = points.z[ipt1];
		fe_lvl1 = points.level[ipt1];
	}

	if(isplit2 >= 0){
		if(itr >= 0){
		if(triangles.a[itr] == ipt2){
			fe_z2 = triangles.val_a[itr];
			fe_lvl2 = triangles.level_a[itr];
		}
		else if(triangles.b[itr] == ipt2){
			fe_z2 = triangles.val_b[itr];
			fe_lvl2 = triangles.level_b[itr];
		}
		else if(triangles.c[itr] == ipt2){
			fe_z2 = triangles.val_c[itr];
			fe_lvl2 = triangles.level_c[itr];
		}
		else{
			error("GetFaultEdgeValues: point2 not in tr");
			fe_z2   = Double.MAX_VALUE;
			fe_lvl2 = -1;
		}
		}
		else{
			fe_z2   = Double.MAX_VALUE;
			fe_lvl2 = -1;
		}
	}
	else{
		fe_z2 = points.z[ipt2];
		fe_lvl2 = points.level[ipt2];
	}
	}

	/**
	 * Fills fe_lvl1..fe_lvl3 with the levels of corners a, b and c, taking the per-triangle level
	 * for corners on a fault split and the point level otherwise; z values are not touched.
	 */
	void getTriangleValues(int itr){
		int ipta = triangles.a[itr];
		int iptb = triangles.b[itr];
		int iptc = triangles.c[itr];

		if(points.fsplit[ipta] >= 0)
			fe_lvl1 = triangles.level_a[itr];
		else fe_lvl1 = points.level[ipta];

		if(points.fsplit[iptb] >= 0)
			fe_lvl2 = triangles.level_b[itr];
		else fe_lvl2 = points.level[iptb];

		if(points.fsplit[iptc] >= 0)
			fe_lvl3 = triangles.level_c[itr];
		else fe_lvl3 = points.level[iptc];
	}

	/**
	 * Records where split isplit lies and links it to its two edges and previous split, then
	 * derives the fault's left and right values there by linear interpolation along segment
	 * ifaultseg-1..ifaultseg, so ifaultseg must be at least 1.
	 */
	void setFaultSplitData(int isplit,
			   int ifault, int ifaultseg, int ipt,
			   int iedge_left, int iedge_right, int prev_split){


	cgContourFault fault = _faults.fault(ifault);
	int ifp1 = ifaultseg - 1;
	int ifp2 = ifaultseg;
	double coef;

	fsplits.x[isplit] = points.x[ipt];
	fsplits.y[isplit] = points.y[ipt];

	fsplits.point[isplit]      = ipt;
	fsplits.left_edge[isplit]  = iedge_left;
	fsplits.right_edge[isplit] = iedge_right;
	fsplits.prev_split[isplit] = prev_split;
	fsplits.fault[isplit]      = ifault;
	fsplits.fault_seg[isplit]  = ifaultseg;

	if(!fault.implicit){
		// The interpolation parameter uses x, or y when the segment is vertical. Example: segment
		// x from 0 to 10 and a split at x=4 give coef 0.4; left values 100 and 200 then give 140.
		double dif = fault.x[ifp2] - fault.x[ifp1];
		if(dif != 0.0)
			coef = (fsplits.x[isplit] - fault.x[ifp1])/dif;
		else
			coef = (fsplits.y[isplit] - fault.y[ifp1]) / (fault.y[ifp2] - fault.y[ifp1]);

		// Left and right hold the fault's value on each side, which is how a point on the fault
		// can carry two values.
		fsplits.left[isplit]  =
			fault.left[ifp1] + (fault.left[ifp2] - fault.left[ifp1]) * coef;

		fsplits.right[isplit] =
			fault.right[ifp1] + (fault.right[ifp2] - fault.right[ifp1]) * coef;
		}
	else{
		// Implicit faults have no stored side values; both sides get Double.MAX_VALUE and the
		// implicit bit, and processFaultsAdjacentEdges later averages neighbouring point values
		// for them.
		fsplits.right[isplit] = fsplits.left[isplit] = Double.MAX_VALUE;
		fsplits.bit[isplit] |= BIT_FSPLIT_IMPLICIT;
	}
	}

	/**
	 * Appends a split for the current fault and segment at ipt; its prev_split is the newest split
	 * of ipt_prev when given, which chains splits along the fault, and -1 otherwise.
	 */
	int createFaultSplit(int ipt,
				int iedge_left, int iedge_right,
				int ipt_prev){

	// Links start at -1 (none) and bits at 0; next_split is filled in later by
	// processFaultsAdjacentEdges.
	int isplit = fsplits.add();
	fsplits.next_split [isplit] = -1;
	fsplits.below_split[isplit] = -1;
	fsplits.bit        [isplit] = 0;
	int prev_split = ipt_prev >=0 ? getPointFsplitLast(ipt_prev) : -1;

	setFaultSplitData(isplit, _ifault, _fault_seg, ipt,
				  iedge_left, iedge_right, prev_split);
	return isplit;
	}

	/**
	 * New fault points get z Double.MAX_VALUE and level _n_levels because a point on a fault has
	 * no single value; its real values are set per triangle later.
	 */
	int addEdgeFaultPoint(double x, double y, int iedge){
	return _tnet.addPoint(x, y, Double.MAX_VALUE, _n_levels);
	}

	int addTriangleFaultPoint(double x, double y, int itr){
	return _tnet.addPoint(x, y, Double.MAX_VALUE, _n_levels);
	}

	/**
	 * Adds an edge and copies each end's fault split onto it, so any edge created at a fault point
	 * knows which split it starts or ends at.
	 */
	int addEdge(int ipt1, int ipt2){
	int iedge = _tnet.addEdge(ipt1, ipt2);
	  if(points.fsplit[ipt1] >=0) edges.fsplit1[iedge] = points.fsplit[ipt1];
	  if(points.fsplit[ipt2] >=0) edges.fsplit2[iedge] = points.fsplit[ipt2];
	return iedge;
	}

	/**
	 * Replaces triangle itr by two triangles that share a new edge from ipt_new to the vertex
	 * opposite iedge; the halves of iedge are reordered so each goes with the triangle holding its
	 * end. The new triangle indices come back in itr1_new and itr2_new; a removed triangle (index
	 * < 0) is left alone and the wrappers keep their old values.
	 */
	void splitTr(int itr,
			 int iedge, //edge that intersects
			 int ipt_new,
			 int iedge1_new, //Edges that will connect new point with iedge vertices ***while splitting***
			 int iedge2_new,

			 IntWrapper itr1_new, //Place to store trianlge to substitute initial one
			 IntWrapper itr2_new){
	if(triangles.index[itr] < 0)return;

	int ipta = triangles.a[itr];
	int iptb = triangles.b[itr];
	int iptc = triangles.c[itr];
	int ieab = triangles.ab[itr];
	int iebc = triangles.bc[itr];
	int ieca = triangles.ca[itr];
	int iedge_mid;

	// Each branch keeps the original vertex order, so the halves keep the orientation of itr: for
	// edge ab they are (a, new, c) and (new, b, c).
	if(iedge == ieab){
		iedge_mid = addEdge(ipt_new, iptc);
		// Must run before addTriangle so ieorder1 is the half touching a and ieorder2 the half
		// touching b.
		getOrderEdges(iedge1_new, iedge2_new, ipta, iptb);
		// The new triangles are added between startSplit(itr) and endSplit(), as every triangle
		// replacement in this class is.
		_tnet.startSplit(itr);
		itr1_new.val = _tnet.addTriangle(ipta, ipt_new, iptc, ieorder1, iedge_mid, ieca);
		itr2_new.val = _tnet.addTriangle(ipt_new, iptb, iptc, ieorder2, iebc, iedge_mid);
		_tnet.endSplit();
	}
	else if(iedge == iebc){
		iedge_mid = addEdge(ipt_new, ipta);
		getOrderEdges(iedge1_new, iedge2_new, iptb, iptc);
		_tnet.startSplit(itr);
		itr1_new.val = _tnet.addTriangle(iptb, ipt_new, ipta, ieorder1, iedge_mid, ieab);
		itr2_new.val = _tnet.addTriangle(ipt_new, iptc, ipta, ieorder2, ieca, iedge_mid);
		_tnet.endSplit();
	}
	else if(iedge == ieca){
		iedge_mid = addEdge(ipt_new, iptb);
		getOrderEdges(iedge1_new, iedge2_new, iptc, ipta);
		_tnet.startSplit(itr);
		itr1_new.val = _tnet.addTriangle(iptc, ipt_new, iptb, ieorder1, iedge_mid, iebc);
		itr2_new.val = _tnet.addTriangle(ipt_new, ipta, iptb, ieorder2, ieab, iedge_mid);
		_tnet.endSplit();
	}
	else error("SplitTr: edge not in tr");
	}

	/**
	 * Splits the neighbour of itr across iedge the same way as splitTr, for an edge already cut
	 * from the other side; does nothing at the border or for a removed neighbour, and returns no
	 * triangle indices.
	 */
	void splitAdjTr(int itr, //initial triangle
			   int iedge, //edge to split
			   int ipt_new,
			   int iedge1_new, //Edges that will connect new point with iedge vertices ***while splitting***
			   int iedge2_new){

	int ipta, iptb, iptc, ieab, iebc, ieca, iedge_mid;
	// the triangle on the other side of iedge
	itr = edges.tl[iedge] == itr ? edges.tr[iedge] : edges.tl[iedge];

	if(itr <0)return;
	if(triangles.index[itr] < 0) return;

	ipta = triangles.a[itr];
	iptb = triangles.b[itr];
	iptc = triangles.c[itr];
	ieab = triangles.ab[itr];
	iebc = triangles.bc[itr];
	ieca = triangles.ca[itr];

	if(iedge == ieab){
		iedge_mid = addEdge(iptc, ipt_new);
		getOrderEdges(iedge1_new, iedge2_new, ipta, iptb);
		_tnet.startSplit(itr);
		_tnet.addTriangle(ipta, ipt_new, iptc, ieorder1, iedge_mid, ieca);
		_tnet.addTriangle(ipt_new, iptb, iptc, ieorder2, iebc, iedge_mid);
		_tnet.endSplit();
	}
	else if(iedge == iebc){
		iedge_mid = addEdge(ipta, ipt_new);
		getOrderEdges(iedge1_new, iedge2_new, iptb, iptc);
		_tnet.startSplit(itr);
		_tnet.addTriangle(iptb, ipt_new, ipta, ieorder1, iedge_mid, ieab);
		_tnet.addTriangle(ipt_new, iptc, ipta, ieorder2, ieca, iedge_mid);
		_tnet.endSplit();
	}
	else if(iedge == ieca){
		iedge_mid = addEdge(iptb, ipt_new);
		getOrderEdges(iedge1_new, iedge2_new, iptc, ipta);
		_tnet.startSplit(itr);
		_tnet.addTriangle(iptc, ipt_new, iptb, ieorder1, iedge_mid, iebc);
		_tnet.addTriangle(ipt_new, ipta, iptb, ieorder2, ieab, iedge_mid);
		_tnet.endSplit();
	}
	else error("SplitAdjTr:edge not in tr");
	}

	/**
	 * Makes isplit the point's newest split and pushes the previous one below it, so a point
	 * crossed by several faults keeps a chain through below_split; both splits of such a crossing
	 * get a cross bit.
	 */
	void assignPointFsplit(int ipt, int isplit){
	int isplit_old = points.fsplit[ipt];
	points.fsplit[ipt] = isplit;
	// The point's own z is overwritten because its values now live in the triangle corners.
	points.z[ipt]      = Double.MAX_VALUE; //not meaningful.

	// Nothing to chain when the point had no split before or is given the same split again.
	if(isplit_old < 0 || isplit_old == isplit) return;
	fsplits.below_split[isplit] = isplit_old;
	fsplits.bit[isplit_old] |= BIT_FSPLIT_CROSS1;
	fsplits.bit[isplit] |= BIT_FSPLIT_CROSS2;
	}

	/**
	 * Isolines per area index, filled by isosourcesToIsolines and flattened by getIsolines.
	 */
	private HashMap<Integer, cgIsoline[]> _isolinesMap = new HashMap<>();



	/**
	 * Reused result list for getIsolines; each call clears and refills it.
	 */
	private ArrayList<cgIsoline> _isolinesList = new ArrayList<>();

  /**
   * Gets the last fault split at a point
   *
   * @param ipt Point index
   * @return Index of the last fault split, or a negative value if the point has none
   */
  int getPointFsplitLast(int ipt) {


    // Walks the below_split chain from the point's newest split and keeps the split with the
    // highest fault number, or the highest segment within the same fault. Example: chain 12 -> 5
    // -> 9 with faults 1, 2, 1 returns 5.
    int isplit = points.fsplit[ipt];

    // A negative value means the point is on no fault and is returned unchanged.
    if (isplit < 0)
      return(isplit);

    int tmp = isplit;

    for(;;) {
      if ((tmp = fsplits.below_split[tmp]) < 0 )
        break;

      if ( fsplits.fault[tmp] > fsplits.fault[isplit] ||
           (fsplits.fault[tmp] == fsplits.fault[isplit] &&
           fsplits.fault_seg[tmp] > fsplits.fault_seg[isplit]))
        isplit = tmp;
    }

    return ( isplit );
  }
  /**
   * Split an edge with a fault, set return the new edge
   *
   * @param iedge Edge index
   * @param ipt_from Point index
   * @return Index of the new edge, or -1 if the edge already is a fault edge
   */
  int setFaultEdge(int iedge, int ipt_from) {

    // Quick check
    if ((edges.bit[iedge] & BIT_EDGE_FAULT_WHOLE) != 0) {
      // Gives an edge on the fault a twin with the same endpoints: the twin takes the left
      // triangle and the original keeps the right one, so each side can carry its own fault
      // values, and both get fault bits and end splits. An edge already marked whole-fault returns
      // -1 so no third copy is made.
      return (-1);
    }

    // Starts from the whole-fault bit; the from-p2 bit is added below when the fault runs against
    // the edge's stored direction.
    int fault_bit = BIT_EDGE_FAULT_WHOLE;


    // Add new edge
    int iedge_new = _tnet.addEdge(edges.p1[iedge], edges.p2[iedge]);


    // Determine splits to which edge has to be added
    int isplit_last = fsplits.size;
    // isplit_last is the split count on entry; ipt_to becomes whichever end is not ipt_from.
    int ipt_to = edges.p1[iedge];

    if (ipt_to == ipt_from)
      ipt_to = edges.p2[iedge];
    else if (edges.p2[iedge] == ipt_from) {
      // BIT_EDGE_FAULT_FROM2 marks that the fault runs from p2 to p1.
      fault_bit |= BIT_EDGE_FAULT_FROM2;
    }
    else
      error("setFaultEdge: start point not at edge");

    // The start point's newest split is reused only when it is the very last split created, as
    // when this edge continues the previous fault edge; otherwise a fresh split naming both edges
    // is made.
    int isplit_from = getPointFsplitLast(ipt_from);
    if (isplit_from < 0 || isplit_from != (isplit_last - 1)) {
      // Add isplit_from edges
      isplit_from = createFaultSplit(ipt_from, iedge_new, iedge, -1);
      assignPointFsplit(ipt_from, isplit_from);
    }
    // At the far end an existing split is reused only when it equals the count held on entry;
    // otherwise a new split is created with the start point's split as its prev_split.
    int isplit_to = getPointFsplitLast(ipt_to);
    if (isplit_to < 0 || isplit_to != isplit_last) {
      isplit_to = createFaultSplit(ipt_to, iedge_new, iedge,ipt_from);
      assignPointFsplit(ipt_to, isplit_to);
    }


    // Setup new limiting splits
    if (edges.p1[iedge] == ipt_from) {
      // fsplit1/fsplit2 follow the edge's p1/p2, so the start split goes into whichever slot
      // belongs to ipt_from.
      edges.fsplit1[iedge] = isplit_from;
      edges.fsplit2[iedge] = isplit_to;
    }
    else {
      edges.fsplit2[iedge] = isplit_from;
      edges.fsplit1[iedge] = isplit_to;
    }

    // Copy edge data to the new edge
    edges.bit[iedge_new] = fault_bit;
    // The twin inherits the left triangle and both end splits; its right side stays as the net
    // created it.
    edges.tl[iedge_new] = edges.tl[iedge];
    edges.fsplit1[iedge_new] = edges.fsplit1[iedge];
    edges.fsplit2[iedge_new] = edges.fsplit2[iedge];

    // Swap triangle edges
    int itrl = edges.tl[iedge];
    // The left triangle must now name the twin instead of the original, or triangle and edge
    // tables would disagree.
    if (itrl >= 0) {
      if (triangles.ab[itrl] == iedge)
        triangles.ab[itrl] = iedge_new;
      else if (triangles.bc[itrl] == iedge)
        triangles.bc[itrl] = iedge_new;
      else if (triangles.ca[itrl] == iedge)
        triangles.ca[itrl] = iedge_new;
      else
        error("SetFaultEdge: triangle");
    }


    // The other part
    edges.bit[iedge] &= ~BIT_EDGE_HAS_FAULT;
    // The original drops its partial-fault bits, takes the same whole-fault bits, and keeps only
    // its right triangle.
    edges.bit[iedge] |= fault_bit;
    edges.tl[iedge] = -1;

    return (iedge_new);
  }

  /**
   * Depth guard shared by adjustFsplitsToFaultEdgeSplit and the splitEdgeCreate call it makes for
   * the twin edge, which calls back into it.
   */
  int recursion = 0;
  /**
   * Adjust fault splits to a fault edge split
   *
   * @param iedge Edge index
   * @param ipt1 Point index1
   * @param ipt2 Point index2
   * @param ipt_new Point index 3
   * @param iedge1n Edge index 1
   * @param iedge2n Edge index 2
   */
  void adjustFsplitsToFaultEdgeSplit(int iedge,
      int ipt1, int ipt2,
      int ipt_new,
      int iedge1n, int iedge2n) {
    // More than two nested calls are refused; the counter is restored before returning so later
    // calls start clean.
    if (++recursion > 2) {
      error("AdjFsplit: Recursion too deep");
      --recursion;
      return;
    }

    // Both halves of a split fault edge stay whole-fault edges.
    edges.bit[iedge1n] |= BIT_EDGE_FAULT_WHOLE;
    edges.bit[iedge2n] |= BIT_EDGE_FAULT_WHOLE;

    // The old edge's two end splits are ordered so isplit_first precedes isplit_second along the
    // prev_split chain, looking up to two steps back; any other arrangement is reported.
    int isplit_first = edges.fsplit1[iedge];
    int isplit_second = edges.fsplit2[iedge];
    int prev_first = fsplits.prev_split[isplit_first];
    int prev_second = fsplits.prev_split[isplit_second];

    if (prev_first == isplit_second ||
        (prev_first >= 0 && fsplits.prev_split[prev_first] == isplit_second) ) {
      isplit_first = edges.fsplit2[iedge];
      isplit_second = edges.fsplit1[iedge];
    }
    else if (prev_second != isplit_first &&
             (prev_second < 0 || fsplits.prev_split[prev_second] != isplit_first ))
      error("adjustFsplitsToFaultEdgeSplit: split at edge ends not consecutive");


    int iedge_first,iedge_second;

    // iedge_first is the half that already ends at isplit_first.
    if (edges.fsplit1[iedge1n] == isplit_first ||
        edges.fsplit2[iedge1n] == isplit_first) {
      iedge_first = iedge1n;
      iedge_second = iedge2n;
    }
    else {
      iedge_first = iedge2n;
      iedge_second = iedge1n;
    }

    // Add new split inbetween
    int isplit_new;
    // The outer call creates the middle split; the nested call for the twin reuses the split the
    // outer call already linked in as prev of isplit_second, so both twins share one split.
    if (recursion <= 1)
      isplit_new = createFaultSplit(ipt_new, -1, -1, -1);
    else
      isplit_new = fsplits.prev_split[isplit_second];

    // The new point now belongs to the fault; each half then gets the new split at the end that is
    // not one of the old end splits.
    assignPointFsplit(ipt_new, isplit_new);


    // Adjust first split
    if (edges.fsplit1[iedge1n] == edges.fsplit1[iedge] ||
        edges.fsplit1[iedge1n] == edges.fsplit2[iedge])
      edges.fsplit2[iedge1n] = isplit_new;
    else
      edges.fsplit1[iedge1n] = isplit_new;

    // Adjust second split
    if (edges.fsplit1[iedge2n] == edges.fsplit1[iedge] ||
        edges.fsplit1[iedge2n] == edges.fsplit2[iedge])
      edges.fsplit2[iedge2n] = isplit_new;
    else
      edges.fsplit1[iedge2n] = isplit_new;




    // Insert new split inbetween
    fsplits.prev_split[isplit_new] = isplit_first;
    // The new split is inserted between first and second in the prev_split chain and takes the
    // fault number and segment of the second.
    fsplits.bit[isplit_new] |= BIT_FSPLIT_CROSS2;
    fsplits.fault[isplit_new] = fsplits.fault[isplit_second];
    fsplits.fault_seg[isplit_new] = fsplits.fault_seg[isplit_second];

    if (isplit_first > 0)
      fsplits.bit[isplit_first] |= BIT_FSPLIT_CROSS1;
    fsplits.prev_split[isplit_second] = isplit_new;

    // Incorporate other edge to existing split and create new.
    int iedge_other = -1;
    // The second split's side edge that named the whole edge is redirected to the half beside it
    // and the middle split gets the half beside the first; the opposite side edge is remembered as
    // the twin that must be split too.
    if (fsplits.left_edge[isplit_second] == iedge) {
      fsplits.left_edge[isplit_new] = iedge_first;
      fsplits.left_edge[isplit_second] = iedge_second;
      iedge_other = fsplits.right_edge[isplit_second];
    }
    else if (fsplits.right_edge[isplit_second] == iedge) {
      fsplits.right_edge[isplit_new] = iedge_first;
      fsplits.right_edge[isplit_second] = iedge_second;
      iedge_other = fsplits.left_edge[isplit_second];
    }
    else {
      error("Adjust second split");
    }

    // Only a live twin joining the same two endpoints is split; any other case leaves the opposite
    // side untouched.
    if (iedge_other < 0 || edges.index[iedge_other] < 0 ||
        ! ( (edges.p1[iedge_other] == ipt1 && edges.p2[iedge_other] == ipt2) ||
            (edges.p1[iedge_other] == ipt2 && edges.p2[iedge_other] == ipt1) ) )
      ;
    else {
      // Split edge iedge_other along with other splits.
      int itr = edges.tl[iedge_other];
      if (itr < 0)
        itr = edges.tr[iedge_other];

      if (itr >= 0) {
        IntWrapper iedge1_new_other = new IntWrapper();
        IntWrapper iedge2_new_other = new IntWrapper();
        // Splitting the twin at the same new point re-enters this method at depth 2; its triangle
        // is split into the scratch wrappers itmp1/itmp2.
        splitEdgeCreate(iedge_other, ipt1, ipt2, ipt_new,
                        iedge1_new_other, iedge2_new_other);
        splitTr(itr, iedge_other, ipt_new, iedge1_new_other.val, iedge2_new_other.val, itmp1, itmp2);
      }
    }

    --recursion;
  }

  /**
   * Adjust border edges to split
   *
   * @param iedge Edge index
   * @param iedge1 Edge index 1
   * @param iedge2 Edge index 2
   */
  void adjustBorderEdgesToSplit(int iedge, int iedge1, int iedge2) {
    // Copies the -2 side marker of the old edge onto the halves' empty (-1) sides; tr is read when
    // tl holds a triangle or tr is -1, and tl otherwise.
    int border = edges.tl[iedge];

    if ( border >= 0 || (edges.tr[iedge] == -1))
      border = edges.tr[iedge];

    if (border == -2 ) {
      if (edges.tl[iedge1] == -1)
        edges.tl[iedge1] = border;
      if (edges.tr[iedge1] == -1)
        edges.tr[iedge1] = border;
      if (edges.tl[iedge2] == -1)
        edges.tl[iedge2] = border;
      if (edges.tr[iedge2] == -1)
        edges.tr[iedge2] = border;
    }
  }

  /**
   * Split an edge
   *
   * @param iedge Edge index
   * @param iedge1 Edge index 1
   * @param iedge2 Edge index 2
   */
  void splitEdgeTo(int iedge, int iedge1, int iedge2) {

    // Retires the edge (index -2) once its halves exist, copying its side markers and end splits
    // to whichever half shares each endpoint.
    edges.index[iedge] = -2;
    edges.bit[iedge] |= BIT_EDGE_SPLITTED;
    adjustBorderEdgesToSplit(iedge, iedge1, iedge2);

    int ip1 = edges.p1[iedge];
    int ip2 = edges.p2[iedge];

    if (edges.fsplit1[iedge] >= 0) {
      if (ip1 == edges.p1[iedge1])
        edges.fsplit1[iedge1] = edges.fsplit1[iedge];
      else if (ip1 == edges.p2[iedge1])
        edges.fsplit2[iedge1] = edges.fsplit1[iedge];
      else if (ip1 == edges.p1[iedge2])
        edges.fsplit1[iedge2] = edges.fsplit1[iedge];
      else if (ip1 == edges.p2[iedge2])
        edges.fsplit2[iedge2] = edges.fsplit1[iedge];
    }
    if (edges.fsplit2[iedge] >= 0) {
      if (ip2 == edges.p1[iedge1])
        edges.fsplit1[iedge1] = edges.fsplit2[iedge];
      else if (ip2 == edges.p2[iedge1])
        edges.fsplit2[iedge1] = edges.fsplit2[iedge];
      else if (ip2 == edges.p1[iedge2])
        edges.fsplit1[iedge2] = edges.fsplit2[iedge];
      else if (ip2 == edges.p2[iedge2])
        edges.fsplit2[iedge2] = edges.fsplit2[iedge];
    }


    // For a whole-fault edge, finds which old end each half keeps (ipt1 with iedge1, ipt2 with
    // iedge2) and the middle point, so the split chain can be extended there.
    if ((edges.bit[iedge] & BIT_EDGE_FAULT_WHOLE) != 0 ) {

      int ipt1 = -1,ipt2 = -1, ipt_new = -1;

      if (ip1 == edges.p1[iedge1]) {
        ipt_new = edges.p2[iedge1];
        ipt1 = ip1;
        if (ip2 == edges.p1[iedge2] || ip2 == edges.p2[iedge2])
          ipt2 = ip2;
      }
      else if (ip1 == edges.p2[iedge1]) {
        ipt_new = edges.p1[iedge1];
        ipt1 = ip1;
        if (ip2 == edges.p1[iedge2] || ip2 == edges.p2[iedge2])
          ipt2 = ip2;
      }
      else if (ip1 == edges.p1[iedge2]) {
        ipt_new = edges.p2[iedge2];
        ipt2 = ip1;
        if (ip2 == edges.p1[iedge1] || ip2 == edges.p2[iedge1])
          ipt1 = ip2;
      }
      else if (ip1 == edges.p2[iedge2]) {
        ipt_new = edges.p1[iedge2];
        ipt2 = ip1;
        if (ip2 == edges.p1[iedge1] || ip2 == edges.p2[iedge1])
          ipt1 = ip2;
      }

      // All three points must be found; an error is reported but the adjustment still runs.
      if (ipt1 < 0 || ipt2 < 0 || ipt_new < 0)
        error("SplitEdgeTo: points inconsistent");

      adjustFsplitsToFaultEdgeSplit(iedge,  ipt1, ipt2, ipt_new,
                                           iedge1, iedge2);
    }
  }

  /**
   * Creates the split edges
   *
   * @param iedge Edge index
   * @param ipt1 Point index 1
   * @param ipt2 Point index 2
   * @param ipt_new Point index 3
   * @param iedge1_new Output edge index 1
   * @param iedge2_new Output edge index 2
   */
  void splitEdgeCreate(int iedge, int ipt1, int ipt2, int ipt_new,
                       IntWrapper iedge1_new, IntWrapper iedge2_new) {
    // Create the new edges
    iedge1_new.val =addEdge(ipt1, ipt_new);
    // Creates the halves ipt1-new and ipt2-new, retires the old edge with index -3, and moves its
    // side markers and end splits onto the halves; a whole-fault edge also gets a middle split
    // through adjustFsplitsToFaultEdgeSplit.
    iedge2_new.val = addEdge(ipt2, ipt_new);

    // Disable old edge
    edges.index[iedge] = -3;
    edges.bit[iedge] |= BIT_EDGE_SPLITTED;

    // Adjust border edges
    adjustBorderEdgesToSplit(iedge, iedge1_new.val, iedge2_new.val);


    // Adjust edges

    if (edges.fsplit1[iedge] >= 0) {
      int iedge_new;

      // The old p1 end split goes to the half that starts at ipt1 when p1 is ipt1, else to the
      // other half.
      if (edges.p1[iedge] == ipt1)
        iedge_new = iedge1_new.val;
      else
        iedge_new = iedge2_new.val;
      edges.fsplit1[iedge_new] = edges.fsplit1[iedge];
    }
    if (edges.fsplit2[iedge] >= 0) {
      int iedge_new;

      if (edges.p2[iedge] == ipt1)
        iedge_new = iedge1_new.val;
      else
        iedge_new = iedge2_new.val;
      edges.fsplit1[iedge_new] = edges.fsplit2[iedge];
    }

    if ((edges.bit[iedge] & BIT_EDGE_FAULT_WHOLE) != 0 ) {
      adjustFsplitsToFaultEdgeSplit(iedge, ipt1, ipt2, ipt_new,
                                   iedge1_new.val, iedge2_new.val);
    }
  }

  /**
   * Side bits found at the border on each of the two rotation passes of getEdgeFaultPosition.
   */
  int[] efbits = new int[2] ;
  /**
   * Adjust edges which have to be splitted plus bits and fault splits
   *
   * @param iedge_start Edge index
   * @param ipt Point index
   */
  void getEdgeFaultPosition(int iedge_start, int ipt) {
    // Loop in halves around apex and check if all edges are not at a
    // fault edge



    int pos = 0;

    // Rotates around ipt from iedge_start, once each way, until reaching a side with no triangle;
    // the fault bits of the edge found there decide on which side of the fault the start edge
    // lies.
    efbits[1] = efbits[0] = 0;

    int iedge,itr,iangle;
    for (int pass=0; pass < 2; pass++) {
      iedge = iedge_start;


      // The two passes start from opposite triangles of iedge_start, because the first step of the
      // loop crosses the current edge.
      itr = (pass != 0 ? edges.tl[iedge] : edges.tr[iedge]);

      for (iangle=0; ; iangle++) {

        // Guards against a broken ring that never reaches a border or the start edge.
        if ( iangle > MAX_TRIANGLES_AT_APEX ) {
          error("Too many triangles around apex");
          break;
        }

        itr = (edges.tl[iedge] == itr ? edges.tr[iedge] : edges.tl[iedge]);
        // A missing triangle means a border edge; if ipt is on a fault, that edge takes the
        // point's split and supplies the side bits at that end.
        if (itr < 0) {
          // Outside of model error - Set fault splits here
          if (points.fsplit[ipt] < 0)
            break;

          if (edges.p1[iedge] == ipt) {
            efbits[pass] = (edges.bit[iedge] & BIT_EDGE_FAULT_PT1);
            edges.fsplit1[iedge] = points.fsplit[ipt];
          }
          else if (edges.p2[iedge] == ipt) {
            efbits[pass]= (edges.bit[iedge] & BIT_EDGE_FAULT_PT2);
            edges.fsplit2[iedge] = points.fsplit[ipt] ;
          }
          else
            error("GetEdgeFaultPosition: No point in edge");

          break;
        }

        iedge = _tnet.getAdjacentEdge(itr, iedge, ipt);
        // Returning to the start edge means ipt is interior and the whole ring was seen; pass is
        // bumped so the outer loop ends.
        if (iedge == iedge_start) { // Back to beginning, no second pass needed
          pass++;
          break;
        }
      }
    }


    // 0x11 are the left bits at either end and 0x22 the right bits, as setFaultEdgePointRight sets
    // them: only left gives -1, only right gives 1, both or neither give 0.
    int bit = (efbits[0] | efbits[1]);
    if ((bit & 0x11) != 0) {
      if ((bit & 0x22) == 0)
        pos = -1;
    }
    else if ((bit &  0x22) != 0)
      pos =  1;

    // The result is stored at the start edge's end that is ipt; position 0 sets the plain point
    // bit instead of a side.
    if (edges.p1[iedge_start] == ipt) {
      if (pos > 0)
        edges.bit[iedge_start] |= BIT_EDGE_FAULT_RIGHT1;
      else if (pos < 0)
        edges.bit[iedge_start] |= BIT_EDGE_FAULT_LEFT1;
      else
        edges.bit[iedge_start] |= BIT_EDGE_FAULT_PT1;
    }
    else {
      if (pos > 0)
        edges.bit[iedge_start] |= BIT_EDGE_FAULT_RIGHT2;
      else if (pos < 0)
        edges.bit[iedge_start] |= BIT_EDGE_FAULT_LEFT2;
      else
        edges.bit[iedge_start] |= BIT_EDGE_FAULT_PT2;
    }

  }


/**
 * set right end of fault edge
 *
 * @param  iedge index of edge
 * @param  ipt   index of point at one end of the edge
 * @param  isplit index of fault split
 * @param  right whether the fault lies on the right side
 */
  void setFaultEdgePointRight(int iedge, int ipt, int isplit, boolean right) {

    // Start and end point affected.

    if (edges.p1[iedge] == ipt) {
      // An unclaimed end is claimed for isplit, and the side bit is set only if the end belongs to
      // isplit, so an end claimed by another split keeps its bits. Left and right are 0x1/0x2 at
      // p1 and 0x10/0x20 at p2.
      if (edges.fsplit1[iedge] < 0)
        edges.fsplit1[iedge] = isplit;
      if (edges.fsplit1[iedge] == isplit)
        edges.bit[iedge] |= (right ? 0x2 : 0x1);
    }
    else if (edges.p2[iedge] == ipt) {
      if (edges.fsplit2[iedge] < 0)
        edges.fsplit2[iedge] = isplit;
      if (edges.fsplit2[iedge] == isplit)
        edges.bit[iedge] |= (right ? 0x20 : 0x10);
    }
    else {
      // Throws rather than reports, so a call with a foreign point stops the build.
      throw new IllegalArgumentException("SetFaultEdgePointRight: point not in edge");
    }
  }

  /**
   * Edge whose cut the fault walk has started but whose far-side triangle is not yet split; -1
   * means no cut is pending. While it is set, iedge1_new/iedge2_new in processFaults hold its
   * halves.
   */
  int iedge_split = -1;

  /**
   * Reusable output wrappers for splitTr: the halves of the left triangle, of the right triangle,
   * and scratch pairs.
   */
  IntWrapper itl2 = new IntWrapper();
  IntWrapper itr2 = new IntWrapper();
  IntWrapper itl1 = new IntWrapper();
  IntWrapper itr1 = new IntWrapper();
  IntWrapper itmp1   = new IntWrapper();
  IntWrapper itmp2 = new IntWrapper();

/**
 * split edge at point
 *
 * @param  iedge index of edge
 * @param  x x-coordinate
 * @param  y y-coordinate
 * @param  ipt_new new point
 * @param  iedge1_new new edge1
 * @param  iedge2_new new edge2
 */
  void splitEdgeAt(int iedge, double x, double y,
                    IntWrapper ipt_new,
                     IntWrapper iedge1_new, IntWrapper iedge2_new) {

    int itr = edges.tr[iedge];
    int itl = edges.tl[iedge];

    // Without a pending cut a new point is made at (x, y) and the edge split; with one, the halves
    // already made are only put into p1, p2 order.
    if (iedge_split < 0) {
      // Add the new edges
      ipt_new.val = addEdgeFaultPoint(x, y, iedge);
      splitEdgeCreate(iedge, edges.p1[iedge], edges.p2[iedge], ipt_new.val,
                      iedge1_new, iedge2_new);
    }
    else {
      getOrderEdges(iedge1_new.val, iedge2_new.val, edges.p1[iedge], edges.p2[iedge]);
      iedge1_new.val = ieorder1;
      iedge2_new.val = ieorder2;
      iedge_split = -1;
    }


    // Both triangles on the edge are split at the new point, so the cut is complete on both sides
    // and the pending state is cleared.
    if (itl >= 0) {
      splitTr(itl, iedge, ipt_new.val, iedge1_new.val,iedge2_new.val, itmp1,itmp2);
    }

    if (itr >= 0)
      splitTr(itr, iedge, ipt_new.val, iedge1_new.val, iedge2_new.val,itmp1,itmp2);

    iedge_split=-1;
  }

  /**
   * split edge and move to next point
   *
   * @param  iedge index of edge
   * @param  x x-coordinate
   * @param  y y-coordinate
   * @param  x2 x-coordinate
   * @param  y2 y-coordinate
   * @param  xout output x
   * @param  yout output  y
   * @param  pos output clip position
   * @param  ipt_new new point
   * @param  iedge1_new new edge1
   * @param  iedge2_new new edge2
   */
    int splitEdgeAtAndMove(int iedge, double x, double y,
                           double x2,double y2,
                           DoubleWrapper xout,
                           DoubleWrapper yout,
                     IntWrapper pos,
                     IntWrapper ipt_new,
                     IntWrapper iedge1_new, IntWrapper iedge2_new) {


    // Setup
    int itr = edges.tr[iedge];
    // Splits an edge at the segment start (x, y) like splitEdgeAt and returns the new triangle the
    // segment toward (x2, y2) enters, with its exit point in xout/yout and position flags in pos.
    int itl = edges.tl[iedge];

    if (iedge_split < 0) {
      // Add the new edges
      ipt_new.val = addEdgeFaultPoint(x, y, iedge);
      splitEdgeCreate(iedge, edges.p1[iedge], edges.p2[iedge],  ipt_new.val,
                      iedge1_new, iedge2_new);
    }
    else {
      getOrderEdges(iedge1_new.val, iedge2_new.val, edges.p1[iedge], edges.p2[iedge]);
      iedge1_new.val = ieorder1;
      iedge2_new.val = ieorder2;
     iedge_split = -1;
    }

    int posl=0,posr=0;

    // Split triangles
    if (itl >= 0) {
      // Clipping before the split tells which side triangle the segment runs into; the right
      // side's call overwrites xout/yout when both sides exist.
      posl = _tnet.ClipSecondPoint(itl, x, y, x2, y2, xout, yout);
      splitTr(itl, iedge, ipt_new.val, iedge1_new.val, iedge2_new.val, itl1,itl2);
    }


    // Split triangles
    if (itr >= 0) {
      posr = _tnet.ClipSecondPoint(itr, x, y, x2, y2, xout, yout);
      splitTr(itr, iedge,  ipt_new.val, iedge1_new.val, iedge2_new.val, itr1,itr2);
    }

    iedge_split=-1;

    // Only the halves of a side the segment entered are tested, and the first half reporting any
    // into-flag is returned.
    if ( (posl & BIT_POS_INTO_ANY) != 0)  {
      pos.val = _tnet.ClipSecondPoint(itl1.val, x, y, x2, y2, xout, yout);
      if ((pos.val & BIT_POS_INTO_ANY) != 0)
        return (itl1.val);

      pos.val = _tnet.ClipSecondPoint(itl2.val, x, y, x2, y2, xout, yout);
      if ((pos.val & BIT_POS_INTO_ANY) != 0)
        return (itl2.val);
    }

    if ((posr & BIT_POS_INTO_ANY)!= 0)  {
      pos.val = _tnet.ClipSecondPoint(itr1.val, x, y, x2, y2, xout, yout);
      if ((pos.val &BIT_POS_INTO_ANY) != 0)
        return (itr1.val);

      pos.val = _tnet.ClipSecondPoint(itr2.val, x, y, x2, y2, xout, yout);
      if ((pos.val & BIT_POS_INTO_ANY) != 0)
        return (itr2.val);
    }

    // Falls back to a full search when neither side's halves contain the continuation.
    return (_tnet.FindTriangle(x, y, x2, y2, xout,  yout, pos));
    }

  /**
   * split triangle for edge split
   *
   * @param  iedge_split index of edge
   * @param  iedge1_new new edge1
   * @param  iedge2_new new edge2
   * @param  ipt_new new point
   * @param  itr index of triangle
   */
  void splitTrForEdgeA(int iedge_split, int iedge1_new, int iedge2_new,
                       int ipt_new, int itr) {

    // Completes a pending cut on triangle itr, the far side of the cut edge, splitting it along a
    // new edge from the cut point to the opposite vertex, then retires the old edge if it is still
    // live.
    if (itr >= 0) {
      int ipta = triangles.a[itr];
      int iptb = triangles.b[itr];
      int iptc = triangles.c[itr];
      int ieab = triangles.ab[itr];
      int iebc = triangles.bc[itr];
      int ieca = triangles.ca[itr];

      _tnet.startSplit(itr);

      // Halves are put in vertex order first, as in splitTr; these triangles start from the
      // opposite vertex but keep the original orientation.
      if (iedge_split == ieab) {
        // Reverse order of edges if necessary
        getOrderEdges(iedge1_new, iedge2_new, ipta, iptb);
        iedge1_new = ieorder1;
        iedge2_new = ieorder2;
        // 1
        int iedge = addEdge(ipt_new, iptc);
        _tnet.addTriangle(iptc, ipta, ipt_new, ieca, iedge1_new, iedge);
        // 2
        _tnet.addTriangle(iptc, ipt_new, iptb, iedge, iedge2_new, iebc);
      }
      else if (iedge_split == iebc) {
        getOrderEdges(iedge1_new, iedge2_new, iptb, iptc);
        iedge1_new = ieorder1;
        iedge2_new = ieorder2;
        int iedge = addEdge(ipt_new, ipta);
        _tnet.addTriangle(ipta, iptb, ipt_new, ieab, iedge1_new, iedge);
        _tnet.addTriangle(ipta, ipt_new, iptc, iedge, iedge2_new, ieca);
      }
      else if (iedge_split == ieca) {
        getOrderEdges(iedge1_new, iedge2_new, iptc, ipta);
        iedge1_new = ieorder1;
        iedge2_new = ieorder2;
        int iedge = addEdge(ipt_new, iptb);      // Link in
        _tnet.addTriangle(iptb, iptc, ipt_new, iebc, iedge1_new, iedge);
        _tnet.addTriangle(iptb, ipt_new, ipta, iedge, iedge2_new, ieab);
      }
      else {
        error( "ErrLastSplitExit" );
      }
      _tnet.endSplit();
    }

    // The edge may already be retired by an earlier split; only a live one goes through
    // splitEdgeTo.
    if (edges.index[iedge_split] >= 0)
      splitEdgeTo(iedge_split, iedge1_new, iedge2_new);
  }

	// Walks each fault polyline across the triangular grid and splits triangles and edges at the crossings.
	// pos holds the position flags of the current segment relative to triangle itr.
	void processFaults(boolean explicit_faults, ContourNetArea area)
	{
		// crd1 is the current walk position and crd2 the end of the current segment; crd2_old
		// keeps the end before clipping to the grid.
		cgCrd crd1 = new cgCrd();
		cgCrd crd2 = new cgCrd();
		cgCrd crd2_old = new cgCrd();
		int ipt;
		IntWrapper wpos = new IntWrapper();
		IntWrapper ipt_new_w = new IntWrapper();
		IntWrapper iedge1_new_w =new IntWrapper();
		IntWrapper iedge2_new_w = new IntWrapper();
		double precis1, precis2, precis1_endseg;
		int n_faults, n_fault_points;

		// precis1 is the net's precision in model units and precis2 its square, compared against
		// squared distances. Example: precis1 0.01 gives precis2 0.0001.
		precis1 = _tnet.precisionReal();
		precis2 = precis1*precis1;
		DoubleWrapper x=new DoubleWrapper(), y=new DoubleWrapper();
		DoubleWrapper dtmp1 = new DoubleWrapper(), dtmp2 = new DoubleWrapper();
		precis1_endseg = precis1;

		n_faults = _faults.size();
		for(_ifault = 0; _ifault < n_faults; _ifault++)
		{
			_fault = _faults.fault(_ifault);
			// first_split and end_split bracket the split indices created for this fault.
			_fault.first_split = fsplits.size;
			n_fault_points = _fault.size;
			// Faults with fewer than two points are skipped, and so is any fault whose implicit
			// flag differs from explicit_faults, so each call handles one group of faults.
			if(n_fault_points <= 1 || _fault.implicit != explicit_faults)
				continue;
			crd1.x = _fault.x[0];
			crd1.y = _fault.y[0];
			int ipt_new = -1, iedge1_new = -1, iedge2_new = -1;
			boolean crd2_clipped = false;
			boolean grid_end_reached = false;

			// The segment index runs from 1 to n-1, and also reaches n for a closed fault; each
			// segment ends at point _fault_seg.
			for(_fault_seg = 0; ++_fault_seg < n_fault_points || (_fault_seg <= n_fault_points && _fault.closed); )
			{
				// After a segment left the grid, the next one restarts at its own first vertex
				// instead of a stale walk position.
				if(grid_end_reached)
				{
					crd1.x = _fault.x[_fault_seg-1];
					crd1.y = _fault.y[_fault_seg-1];
				}
				crd2.x = _fault.x[_fault_seg];
				crd2.y = _fault.y[_fault_seg];
				crd2_old.x = crd2.x;
				crd2_old.y = crd2.y;
				// Segments entirely outside the grid are skipped; clipToGrid may also shorten crd1
				// and crd2 to the grid.
				if(!_tnet.clipToGrid(crd1, crd2))
				{
					grid_end_reached = true;
					continue;
				}
				grid_end_reached = false;
				// If clipping moved the end by more than the precision, the segment ends at the
				// grid edge and the near-end test below must not stop the walk early.
				if(Global.quadDistance(crd2.x, crd2.y, crd2_old.x, crd2_old.y) > precis2)
				{
					crd2_clipped = true;
				}
				int ieab, iebc, ieca;
				int ipta, iptb, iptc;
				double prev_x, prev_y, prev2_x, prev2_y;
				int itr, pos, prev_itr, prev2_itr;

				prev_x = prev_y = 0;
				prev_itr = prev2_itr = -1;
				itr = -1;
				// Each pass of l2 locates the triangle holding crd1 in the direction of crd2, then
				// walks triangle by triangle, cutting as it goes.
				l2:
				for(;;)
				{
					// The last two triangles and exit points are kept to detect a walk that makes
					// no progress.
					prev2_itr = prev_itr;
					prev2_x = prev_x;
					prev2_y = prev_y;

					prev_itr = itr;
					prev_x = x.val;
					prev_y = y.val;

					// Returns the triangle at crd1 for the direction to crd2, the exit point in x,
					// y and the position flags in wpos.
					itr = _tnet.FindTriangle(crd1.x, crd1.y, crd2.x, crd2.y, x, y, wpos);

					pos = wpos.val;
					// The same triangle and exit as one or two steps before means the walk is
					// stuck; it jumps to the segment end, or ends if already there.
					if((itr == prev_itr && Global.quadDistance(x.val, y.val, prev_x, prev_y) < precis2) ||
						(itr == prev2_itr && Global.quadDistance(x.val, y.val, prev2_x, prev2_y) < precis2))
					{
						if(crd1.x != crd2.x || crd1.y != crd2.y)
						{
							crd1.x = crd2.x;
							crd1.y = crd2.y;
							continue;
						}
						break;
					}
					if(itr < 0)
						continue;
					// A triangle that does not contain crd1 ends the segment once crd1 has reached
					// crd2; otherwise it is reported and the search repeats.
					if((pos & BIT_POS_OUTSIDE) != 0)
					{
						if(crd1.x != crd2.x || crd1.y != crd2.y)
						{
							error("FindTriangle returned triangle that doesn't contain point");
							continue;
						}
						break;
					}
					// Handles the current triangle according to where the segment starts in it
					// (edge, apex, inside) and where it leaves it.
					for(;;)
					{
						// The walk reached a vertex while a cut is pending: the cut is finished on
						// this triangle, then the four triangles beside the two halves are tested
						// for the one the segment enters next; if none, the search restarts from
						// the top.
						if((pos & BIT_POS_APEX) != 0 && iedge_split >= 0)
						{
							splitTrForEdgeA(iedge_split, iedge1_new, iedge2_new, ipt_new, itr);
							iedge_split = -1;

							pos = _tnet.ClipSecondPoint(edges.tl[iedge1_new], crd1.x, crd1.y, crd2.x, crd2.y, x, y);
							if((pos & BIT_POS_INTO_ANY) != 0)
							{
								itr = edges.tl[iedge1_new];
								continue;
							}
							pos = _tnet.ClipSecondPoint(edges.tr[iedge1_new], crd1.x, crd1.y, crd2.x, crd2.y, x, y);
							if((pos & BIT_POS_INTO_ANY) != 0)
							{
								itr = edges.tr[iedge1_new];
								continue;
							}
							pos = _tnet.ClipSecondPoint(edges.tl[iedge2_new], crd1.x, crd1.y, crd2.x, crd2.y, x, y);
							if((pos & BIT_POS_INTO_ANY) != 0)
							{
								itr = edges.tl[iedge2_new];
								continue;
							}
							pos = _tnet.ClipSecondPoint(edges.tr[iedge2_new], crd1.x, crd1.y, crd2.x, crd2.y, x, y);
							if((pos & BIT_POS_INTO_ANY) != 0)
							{
								itr = edges.tr[iedge2_new];
								continue;
							}
							continue l2;
						}

						// Entering an apex snaps the exit point exactly onto that vertex so later
						// steps start on it.
						if((pos & BIT_POS_INTO_APEX) != 0)
						{
							int iapex = -1;
							if ((pos & BIT_POS_INTO_A) != 0) iapex = triangles.a[itr];
							else if ((pos & BIT_POS_INTO_B) != 0) iapex = triangles.b[itr];
							else iapex = triangles.c[itr];
							x.val = points.x[iapex];
							y.val = points.y[iapex];
						}
						// Near the segment end (within precis1 on both axes) the walk stops,
						// unless it is not exactly there and the end was clipped to the grid.
						if(crd1.x >= crd2.x-precis1_endseg && crd1.x <= crd2.x+precis1_endseg &&
								crd1.y >= crd2.y-precis1_endseg && crd1.y <= crd2.y+precis1_endseg)
						{
							if(crd1.x == crd2.x && crd1.y == crd2.y)
								break;
							if(!crd2_clipped)
								break;
						}
						// A removed triangle cannot be cut; the walk steps over it to its exit
						// point, or stops if the segment ends inside it.
						if(triangles.index[itr] < 0)
						{
							iedge_split = -1;
							if((pos & BIT_POS_INTO_INSIDE) != 0)
								break;
							crd1.x = x.val;
							crd1.y = y.val;
							continue l2;
						}
						ipta = triangles.a[itr];
						iptb = triangles.b[itr];
						iptc = triangles.c[itr];
						ieab = triangles.ab[itr];
						iebc = triangles.bc[itr];
						ieca = triangles.ca[itr];
						// The segment ends inside this triangle: the end point becomes a new
						// vertex, the triangle is fanned around it, and the fault edge reaches it.
						if((pos & BIT_POS_INTO_INSIDE) != 0)
						{
							// Started on an edge: unless that edge is already being cut, it is cut
							// at crd1 and its neighbour split; the triangle then becomes four
							// triangles around the end point, and the edge from the cut point to
							// the end point becomes a fault edge.
							if((pos & BIT_POS_EDGE) != 0)
							{
								if((pos & BIT_POS_AB) != 0)
								{
									if(iedge_split < 0)
									{
										ipt_new = addEdgeFaultPoint(crd1.x, crd1.y, ieab);
										splitEdgeCreate(ieab, ipta, iptb, ipt_new, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										splitAdjTr(itr, ieab, ipt_new, iedge1_new, iedge2_new);
									}
									// Four triangles result: two beside the cut point and one
									// toward each remaining side.
									ipt = addTriangleFaultPoint(crd2.x, crd2.y, itr);
									int iedge_new = addEdge(ipt_new, ipt);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									// Half-edges must be in vertex order before building the
									// triangles that use them.
									getOrderEdges(iedge1_new, iedge2_new, ipta, iptb);
									iedge1_new = ieorder1; iedge2_new = ieorder2;
									_tnet.startSplit(itr);
									_tnet.addTriangle(ipt_new, iptb, ipt, iedge2_new, iebpt_new, iedge_new);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.addTriangle(ipta, ipt_new, ipt, iedge1_new, iedge_new, ieapt_new);
									setFaultEdge(iedge_new, ipt_new);
								}
								else if((pos & BIT_POS_BC) != 0)
								{
									if(iedge_split < 0)
									{
										ipt_new = addEdgeFaultPoint(crd1.x, crd1.y, iebc);
										splitEdgeCreate(iebc, iptb, iptc, ipt_new, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										splitAdjTr(itr, iebc, ipt_new, iedge1_new, iedge2_new);
									}
									ipt = addTriangleFaultPoint(crd2.x, crd2.y, itr);
									int iedge_new = addEdge(ipt_new, ipt);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									getOrderEdges(iedge1_new, iedge2_new, iptb, iptc);
									iedge1_new = ieorder1; iedge2_new = ieorder2;
									_tnet.startSplit(itr);
									_tnet.addTriangle(ipt_new, iptc, ipt, iedge2_new, iecpt_new, iedge_new);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, ipt_new, ipt, iedge1_new, iedge_new, iebpt_new);
									setFaultEdge(iedge_new, ipt_new);
								}
								else
								{
									if(iedge_split < 0)
									{
										ipt_new = addEdgeFaultPoint(crd1.x, crd1.y, ieca);
										splitEdgeCreate(ieca, iptc, ipta, ipt_new, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										splitAdjTr(itr, ieca, ipt_new, iedge1_new, iedge2_new);
									}
									ipt = addTriangleFaultPoint(crd2.x, crd2.y, itr);
									int iedge_new = addEdge(ipt_new, ipt);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									getOrderEdges(iedge1_new, iedge2_new, iptc, ipta);
									iedge1_new = ieorder1; iedge2_new = ieorder2;
									_tnet.startSplit(itr);
									_tnet.addTriangle(ipt_new, ipta, ipt, iedge2_new, ieapt_new, iedge_new);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipt_new, ipt, iedge1_new, iedge_new, iecpt_new);
									setFaultEdge(iedge_new, ipt_new);
								}
								// Closes the startSplit of whichever edge branch ran.
								_tnet.endSplit();
							}
							else if((pos & BIT_POS_APEX) != 0)
							{
								// Started on a vertex: three triangles around the end point, and
								// the edge from that vertex to it becomes the fault edge.
								ipt_new = addTriangleFaultPoint(crd2.x, crd2.y, itr);
								int ieapt_new = addEdge(ipta, ipt_new);
								int iebpt_new = addEdge(iptb, ipt_new);
								int iecpt_new = addEdge(iptc, ipt_new);
								_tnet.startSplit(itr);
								_tnet.addTriangle(ipta, iptb, ipt_new, ieab, iebpt_new, ieapt_new);
								_tnet.addTriangle(iptb, iptc, ipt_new, iebc, iecpt_new, iebpt_new);
								_tnet.addTriangle(iptc, ipta, ipt_new, ieca, ieapt_new, iecpt_new);
								_tnet.endSplit();
								if((pos & BIT_POS_A) != 0)
								{
									setFaultEdge(ieapt_new, ipta);
								}
								else if((pos & BIT_POS_B) != 0)
								{
									setFaultEdge(iebpt_new, iptb);
								}
								else
								{
									setFaultEdge(iecpt_new, iptc);
								}
							}
							else
							{
								// Started and ended inside one triangle: a vertex is added at the
								// start point and the walk retried, so the start then lies on a
								// vertex of the new triangles.
								if((pos & BIT_POS_INSIDE) != 0)
								{
									ipt = addTriangleFaultPoint(crd1.x, crd1.y, itr);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									_tnet.startSplit(itr);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.endSplit();
									continue l2;
								}
								error("From unknown to inside");
							}
							// The segment is done; the walk moves to its end point.
							iedge_split = -1;
							crd1.x = crd2.x;
							crd1.y = crd2.y;
							break;
						}
						// Starting at a vertex, the exit decides the cut: through the opposite
						// edge a point is made there and the triangle split in two with a fault
						// edge from the vertex; along an adjacent edge the cut moves onto that
						// edge; into another vertex the whole side becomes the fault edge.
						if((pos & BIT_POS_APEX) != 0)
						{
							if((pos & BIT_POS_A) != 0)
							{
								if((pos & BIT_POS_INTO_BC) == 0)
								{
									// For the flags in 0xa00 the edge at A named by the into-flag
									// is split at crd2 and the walk restarts.
									if((pos & 0xa00) != 0)
									{
										splitEdgeAt(((pos & BIT_POS_INTO_CA) != 0) ? ieca : ieab,
														crd2.x, crd2.y,
														ipt_new_w, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										ipt_new = ipt_new_w.val;
										continue l2;
									}
									// Running straight to vertex B makes the whole edge ab the
									// fault edge, and the walk continues from B.
									if((pos & BIT_POS_INTO_B) != 0)
									{
										setFaultEdge(ieab, ipta);
										crd1.x = points.x[iptb];
										crd1.y = points.y[iptb];
										continue l2;
									}
									if((pos & BIT_POS_INTO_C) != 0)
									{
										setFaultEdge(ieca, ipta);
										crd1.x = points.x[iptc];
										crd1.y = points.y[iptc];
										continue l2;
									}
									// No exit from A: the segment ends at this vertex.
									crd1.x = crd2.x;
									crd1.y = crd2.y;
									break;
								}
								// Exit through the opposite edge bc: the triangle beyond bc is cut
								// later, so bc becomes the pending cut with its two new halves.
								iedge_split = iebc;
								ipt_new = addEdgeFaultPoint(x.val, y.val, iebc);
								int ieapt_new = addEdge(ipta, ipt_new);
								iedge1_new = addEdge(iptb, ipt_new);
								iedge2_new = addEdge(iptc, ipt_new);
								_tnet.startSplit(itr);
								_tnet.addTriangle(iptb, ipt_new, ipta, iedge1_new, ieapt_new, ieab);
								_tnet.addTriangle(ipt_new, iptc, ipta, iedge2_new, ieca, ieapt_new);
								_tnet.endSplit();
								// The new edge from A to the cut point lies on the fault.
								setFaultEdge(ieapt_new, ipta);
							}
							else if((pos & BIT_POS_B) != 0)
							{
								// From B, crossing ca mirrors the A case, so ca becomes the
								// pending cut.
								if((pos & BIT_POS_INTO_CA) != 0)
								{
									iedge_split = ieca;
									ipt_new = addEdgeFaultPoint(x.val, y.val, ieca);
									int iebpt_new = addEdge(iptb, ipt_new);
									iedge1_new = addEdge(iptc, ipt_new);
									iedge2_new = addEdge(ipta, ipt_new);
									_tnet.startSplit(itr);
									_tnet.addTriangle(iptc, ipt_new, iptb, iedge1_new, iebpt_new, iebc);
									_tnet.addTriangle(ipt_new, ipta, iptb, iedge2_new, ieab, iebpt_new);
									_tnet.endSplit();
									setFaultEdge(iebpt_new, iptb);
								}
								else
								{
									// For the flags in 0x600 the adjacent edge of B named by the
									// into-flag is split at crd2 and the walk restarts.
									if((pos & 0x600) != 0)
									{
										splitEdgeAt(((pos & BIT_POS_INTO_AB) != 0) ? ieab : iebc,
															crd2.x, crd2.y,
															ipt_new_w, iedge1_new_w, iedge2_new_w);
										iedge1_new = iedge1_new_w.val;
										iedge2_new = iedge2_new_w.val;
										ipt_new = ipt_new_w.val;
										continue l2;
									}
									if((pos & BIT_POS_INTO_C) != 0)
									{
										setFaultEdge(iebc, iptb);
									}
									else
									{
										// No other exit from B ends the segment here; into A makes
										// ab the fault edge.
										if((pos & BIT_POS_INTO_A) == 0)
										{
											crd1.x = crd2.x;
											crd1.y = crd2.y;
											break;
										}
										setFaultEdge(ieab, iptb);
									}
								}
							}
							else if((pos & BIT_POS_INTO_AB) != 0)
							{
								// From C across ab: ab becomes the pending cut and the edge from C
								// to the cut point the fault edge.
								iedge_split = ieab;
								ipt_new = addEdgeFaultPoint(x.val, y.val, ieab);
								int iecpt_new = addEdge(iptc, ipt_new);
								iedge1_new = addEdge(ipta, ipt_new);
								iedge2_new = addEdge(iptb, ipt_new);
								_tnet.startSplit(itr);
								_tnet.addTriangle(ipta, ipt_new, iptc, iedge1_new, iecpt_new, ieca);
								_tnet.addTriangle(ipt_new, iptb, iptc, iedge2_new, iebc, iecpt_new);
								_tnet.endSplit();
								setFaultEdge(iecpt_new, iptc);
							}
							else
							{
								// For the flags in 0xc00 the adjacent edge of C is split at crd2
								// and the walk restarts; into A or B makes that side the fault
								// edge.
								if((pos & 0xc00) != 0)
								{
									splitEdgeAt(((pos & BIT_POS_INTO_BC) != 0) ? iebc : ieca,
														crd2.x, crd2.y,
														ipt_new_w, iedge1_new_w, iedge2_new_w);
									iedge1_new = iedge1_new_w.val;
									iedge2_new = iedge2_new_w.val;
									ipt_new = ipt_new_w.val;
									continue l2;
								}
								if((pos & BIT_POS_INTO_A) != 0)
								{
									setFaultEdge(ieca, iptc);
								}
								else
								{
									if((pos & BIT_POS_INTO_B) == 0)
									{
										crd1.x = crd2.x;
										crd1.y = crd2.y;
										break;
									}
									setFaultEdge(iebc, iptc);
								}
							}
						}
						else
						{
							// Started on an edge and leaving through the triangle: the edge is cut
							// at crd1, both neighbours split, and the walk continues in the half
							// the segment enters.
							if((pos & BIT_POS_EDGE) != 0)
							{
								int iedge=-1;

								if((pos & BIT_POS_AB) != 0) iedge = ieab;
								else if((pos & BIT_POS_BC) != 0) iedge = iebc;
								else if((pos & BIT_POS_CA) != 0) iedge = ieca;

								// The current cut state goes in through the wrappers and the
								// updated state comes back the same way.
								iedge1_new_w.val = iedge1_new;
								iedge2_new_w.val = iedge2_new;
								ipt_new_w.val = ipt_new;
								itr = splitEdgeAtAndMove(iedge, crd1.x, crd1.y, crd2.x, crd2.y,
															x, y, wpos, ipt_new_w, iedge1_new_w, iedge2_new_w);
								pos = wpos.val;
								iedge1_new = iedge1_new_w.val;
								iedge2_new = iedge2_new_w.val;
								ipt_new = ipt_new_w.val;
								continue;
							}
							// Started inside: the start point becomes a vertex.
							if((pos & BIT_POS_INSIDE) != 0)
							{
								if((pos & BIT_POS_INTO_EDGE) == 0)
								{
									// Leaving through a vertex: the triangle is fanned around the
									// start point, the edge to that vertex becomes the fault edge,
									// and the walk continues from the vertex.
									if((pos & BIT_POS_INTO_APEX) != 0)
									{
										ipt = addTriangleFaultPoint(crd1.x, crd1.y, itr);
										_tnet.startSplit(itr);
										if((pos & BIT_POS_INTO_A) != 0)
										{
											int ieapt_new = addEdge(ipt, ipta);
											int iebpt_new = addEdge(iptb, ipt);
											int iecpt_new = addEdge(iptc, ipt);
											_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
											_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
											_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
											setFaultEdge(ieapt_new, ipt);
										}
										else if((pos & BIT_POS_INTO_B) != 0)
										{
											int ieapt_new = addEdge(ipta, ipt);
											int iebpt_new = addEdge(ipt, iptb);
											int iecpt_new = addEdge(iptc, ipt);
											_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
											_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
											_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
											setFaultEdge(iebpt_new, ipt);
										}
										else
										{
											int ieapt_new = addEdge(ipta, ipt);
											int iebpt_new = addEdge(iptb, ipt);
											int iecpt_new = addEdge(ipt, iptc);
											_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
											_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
											_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
											setFaultEdge(iecpt_new, ipt);
										}
										_tnet.endSplit();
										crd1.x = x.val;
										crd1.y = y.val;
										continue l2;
									}
									// Inside with no exit into an edge or vertex: nothing to cut
									// in this triangle.
									break;
								}
								// Leaving through an edge: the start point and a point on the exit
								// edge are added, four triangles built, the connecting edge made
								// the fault edge, and the exit edge left as the pending cut.
								ipt = addTriangleFaultPoint(crd1.x, crd1.y, itr);
								_tnet.startSplit(itr);
								if((pos & BIT_POS_INTO_AB) != 0)
								{
									ipt_new = addEdgeFaultPoint(x.val, y.val, ieab);
									int iedge_new = addEdge(ipt, ipt_new);
									iedge1_new = addEdge(ipta, ipt_new);
									iedge2_new = addEdge(iptb, ipt_new);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.addTriangle(ipta, ipt_new, ipt, iedge1_new, iedge_new, ieapt_new);
									_tnet.addTriangle(ipt_new, iptb, ipt, iedge2_new, iebpt_new, iedge_new);
									iedge_split = ieab;
									setFaultEdge(iedge_new, ipt);
								}
								else if((pos & BIT_POS_INTO_BC) != 0)
								{
									ipt_new = addEdgeFaultPoint(x.val, y.val, iebc);
									int iedge_new = addEdge(ipt, ipt_new);
									iedge1_new = addEdge(iptb, ipt_new);
									iedge2_new = addEdge(iptc, ipt_new);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									_tnet.addTriangle(iptc, ipta, ipt, ieca, ieapt_new, iecpt_new);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, ipt_new, ipt, iedge1_new, iedge_new, iebpt_new);
									_tnet.addTriangle(ipt_new, iptc, ipt, iedge2_new, iecpt_new, iedge_new);
									iedge_split = iebc;
									setFaultEdge(iedge_new, ipt);
								}
								else
								{
									ipt_new = addEdgeFaultPoint(x.val, y.val, ieca);
									int iedge_new = addEdge(ipt, ipt_new);
									iedge1_new = addEdge(iptc, ipt_new);
									iedge2_new = addEdge(ipta, ipt_new);
									int ieapt_new = addEdge(ipta, ipt);
									int iebpt_new = addEdge(iptb, ipt);
									int iecpt_new = addEdge(iptc, ipt);
									_tnet.addTriangle(ipta, iptb, ipt, ieab, iebpt_new, ieapt_new);
									_tnet.addTriangle(iptb, iptc, ipt, iebc, iecpt_new, iebpt_new);
									_tnet.addTriangle(iptc, ipt_new, ipt, iedge1_new, iedge_new, iecpt_new);
									_tnet.addTriangle(ipt_new, ipta, ipt, iedge2_new, ieapt_new, iedge_new);
									iedge_split = ieca;
									setFaultEdge(iedge_new, ipt);
								}
								_tnet.endSplit();
							}
							else
							{
								error("Point1 : unknown position in triangle");
							}
						}
						// No pending cut: move to the exit point, and end when within precis1 of
						// the segment end.
						if(iedge_split < 0)
						{
							crd1.x = x.val;
							crd1.y = y.val;
							if(crd1.x >= crd2.x-precis1 && crd1.x <= crd2.x+precis1 &&
									crd1.y >= crd2.y-precis1 && crd1.y <= crd2.y+precis1)
								break;
							continue l2;
						}
						// Reaching a vertex with a cut pending is reported as an error.
						if((pos & BIT_POS_INTO_APEX) != 0)
							error("There can't be splitted edge before going to apex");
						// The cut edge is retired once both its halves exist.
						if(edges.index[iedge_split] >= 0)
							splitEdgeTo(iedge_split, iedge1_new, iedge2_new);
						if((edges.bit[iedge_split] & BIT_EDGE_FAULT_WHOLE) != 0) /* crossing a fault split: continue from the edge on its other side */
						{
							int iedge;
							// The split at either end whose left or right edge is one of the
							// halves names the twin on the other side of the fault, where the walk
							// resumes.
							int isplit = edges.fsplit1[iedge_split];
							if(fsplits.left_edge[isplit] == iedge1_new || fsplits.left_edge[isplit] == iedge2_new)
								iedge = fsplits.right_edge[isplit];
							else if(fsplits.right_edge[isplit] == iedge1_new || fsplits.right_edge[isplit] == iedge2_new)
								iedge = fsplits.left_edge[isplit];
							else
							{
								isplit = edges.fsplit2[iedge_split];
								if(fsplits.left_edge[isplit] == iedge1_new || fsplits.left_edge[isplit] == iedge2_new)
									iedge = fsplits.right_edge[isplit];
								else if(fsplits.right_edge[isplit] == iedge1_new || fsplits.right_edge[isplit] == iedge2_new)
									iedge = fsplits.left_edge[isplit];
								else
								{
									error("Over fault: edge inconsistency");
									iedge = -1;
								}
							}
							iedge_split = -1;
							if(iedge < 0) break;
							if(edges.index[iedge] < 0)
								error("Over fault: removed edge");
							// Either triangle of the twin serves as the start for rotating around
							// the cut point.
							itr = edges.tl[iedge];
							if(itr < 0)
								itr = edges.tr[iedge];
							int dir_clock;
							// Rotates around ipt_new one way then the other, stopping at the first
							// triangle the rest of the segment enters; setting dir_clock to 2 ends
							// both loops.
							for(dir_clock = 0; dir_clock < 2; dir_clock++)
							{
								aiter.start(_tnet, itr, ipt_new, dir_clock!=0);
								while(aiter.next() > 0)
								{
									pos = _tnet.ClipSecondPoint(aiter.itr, x.val, y.val, crd2.x, crd2.y, dtmp1, dtmp2);
									if((pos & BIT_POS_INTO_ANY) != 0)
									{
										itr = aiter.itr;
										dir_clock = 2;
										break;
									}
								}
							}
						}
						else if(edges.tl[iedge_split] == itr)
						{
							// Ordinary cut: move to the triangle across the cut edge and clear the
							// edge's link to the side just left.
							itr = edges.tr[iedge_split];
							edges.tl[iedge_split] = -1;
						}
						else if(edges.tr[iedge_split] == itr)
						{
							itr = edges.tl[iedge_split];
							edges.tr[iedge_split] = -1;
						}
						else
							error("Splitted edge-triangle inconsistency");
						// No triangle beyond: the fault leaves the grid here, and the next segment
						// restarts from its own vertex.
						if(itr < 0)
						{
							iedge_split = -1;
							grid_end_reached = true;
							break;
						}
						crd1.x = x.val;
						crd1.y = y.val;
						// Clips the rest of the segment in the new triangle, giving its position
						// flags and exit point for the next round.
						pos = _tnet.ClipSecondPoint(itr, crd1.x, crd1.y, crd2.x, crd2.y, x, y);
					}
					break;
				}
				// A cut left pending when the segment ends is finished on the last triangle, so no
				// half-cut edge carries over to the next segment.
				if(iedge_split >= 0)
				{
					splitTrForEdgeA(iedge_split, iedge1_new, iedge2_new, ipt_new, itr);
					iedge_split = -1;
				}
			}
			_fault.end_split = fsplits.size;
		}
	}
   /**
    * Scratch buffers for processFaultsAdjacentEdges: start edges of a split, last edges of the two
    * rotations, and the edges and triangles around a point, sized by the ring limit.
    */
   int[] istart_edge = new int[2];
   int[] borderse = new int[2];
   int[] adjtriangles = new int[MAX_TRIANGLES_AT_APEX];
   int[] adjedges     = new int[MAX_TRIANGLES_AT_APEX];

   /**
    * After faults are cut in, gives every fault point consistent split numbers on its edges, side
    * bits on the edges around it and per-triangle corner values, then fills corners left without a
    * value from their neighbours. The point-edge links must be built first.
    */
   void processFaultsAdjacentEdges() {
      int ipt, ilink, itr, iedge;
      boolean is_last_point;
      PointEdgeLinkVector pointedgelinks = _tnet.pointedgelinks;
      int isplitB;
      int isplit_assign;

      int n_splits=fsplits.size;

      // Set up next_split
      for (isplitB = 0; isplitB < n_splits; isplitB++) {
         // next_split is the first split found that names this one as its prev_split.
         int iprev = fsplits.prev_split[isplitB];
         if (iprev >= 0 && fsplits.next_split[iprev] < 0) {
            fsplits.next_split[iprev] = isplitB;
         }
      }

      int n_triangles = triangles.size;

      // For all fault splits, find the adjacent edge and triangles
      for (isplitB = 0; isplitB < n_splits; isplitB++) {
         istart_edge[0] = fsplits.left_edge[isplitB];
         istart_edge[1] = fsplits.right_edge[isplitB];
         int iedgeB;
         // A split with neither side edge has nothing to mark and is skipped.
         if (istart_edge[0] >= 0) {
            iedgeB = istart_edge[0];
         } else if (istart_edge[1] >= 0) {
            iedgeB = istart_edge[1];
         } else {
            continue;
         }

         is_last_point = false;
         // The split is the last point of its edge when it sits in the edge's second slot; the
         // rotation direction is then reversed below.
         if (edges.fsplit2[iedgeB] == isplitB) {
            // This fault point is the last point
            is_last_point = true;
         }

         ipt = fsplits.point[isplitB];
         isplit_assign = isplitB;

         // Work out what fault split number to assign to adjacent edges:
         // the lowest split number already assigned to the point or to
         // one of its edges. When a lower one is found, restart the scan.
         if (points.fsplit[ipt] >= 0 && points.fsplit[ipt] < isplit_assign) {
            isplit_assign = points.fsplit[ipt];
         }
         // Every edge at the point gets the smallest split number seen at the point or on its
         // edges; finding a smaller one restarts the scan so edges already passed are lowered too.
         // Example: point split 7 and an edge already holding 3 end with all edges holding 3.
         ilink = points.first_edge_link[ipt];
         while (ilink >= 0) {
            iedge = pointedgelinks.edge[ilink];
            if (edges.p1[iedge] == ipt) {
               if (edges.fsplit1[iedge] < 0) {
                  edges.fsplit1[iedge] = isplit_assign;
               } else if (edges.fsplit1[iedge] < isplit_assign) {
                  isplit_assign = edges.fsplit1[iedge];
                  ilink = points.first_edge_link[ipt];
                  continue;
               } else {
                  edges.fsplit1[iedge] = isplit_assign;
               }
            } else if (edges.p2[iedge] == ipt) {
               if (edges.fsplit2[iedge] < 0) {
                  edges.fsplit2[iedge] = isplit_assign;
               } else if (edges.fsplit2[iedge] < isplit_assign) {
                  isplit_assign = edges.fsplit2[iedge];
                  ilink = points.first_edge_link[ipt];
                  continue;
               } else {
                  edges.fsplit2[iedge] = isplit_assign;
               }
            } else {
               error("ProcessFaultsAdjacentEdges: Bad link");
            }

            ilink = pointedgelinks.next_elem[ilink];
         }

         // Pass 0 marks the left fault edge and pass 1 the right one; the edges around the point
         // on that side then get the same side bit.
         for (int pass = 0; pass < 2; pass++) {
            iedge = istart_edge[pass];
            if (iedge >= 0) {
               // Get adjacent triangle
               itr = edges.tl[iedge];
               if (itr < 0) {
                  itr = edges.tr[iedge];
               }

               // The side flips when the fault runs from p2 to p1, and the rotation direction
               // flips at the last point.
               boolean right=pass!=0, clockwise=right;
               if (is_last_point) {
                  clockwise = !clockwise;
               }
               if ((edges.bit[iedge] & BIT_EDGE_FAULT_FROM2) != 0) {
                  right = !right;
               }

               setFaultEdgePointRight(iedge, edges.p1[iedge],
                                      edges.fsplit1[iedge], right);
               setFaultEdgePointRight(iedge, edges.p2[iedge],
                                      edges.fsplit2[iedge], right);
               if (itr >= 0) {
                  // Each edge the walker visits from this triangle gets the side bit for the
                  // point's split at that point.
                  aiter.start(_tnet, itr, ipt, clockwise);
                  int other_split;
                  if (ipt == edges.p1[iedge]) {
                     other_split = edges.fsplit1[iedge];
                  } else {
                     other_split = edges.fsplit2[iedge];
                  }
                  while (aiter.next() > 0) {
                     setFaultEdgePointRight(aiter.iedge, ipt, other_split,
                                            right);
                  }
               }
            }
         }
      }

      // Triangles with a fault corner that got no value, to be filled from neighbours afterwards.
      IntVector tr_calc_later = new IntVector();

      // Calculate the z value for adjacent triangles
      for (itr = 0; itr < n_triangles; itr++) {
         if (triangles.index[itr] < 0) {
            // This triangle has been removed from the mesh
            continue;
         }
         // Ensure each triangle label is only done once.
         for (int iapex = 0; iapex < 3; iapex++) {
            // Bit 1 << iapex marks the corner as done so it is handled once.
            if ((triangles.bit[itr] & 1 << iapex) != 0) {
               continue;
            }

            int ilabel;
            if (iapex == 0) {
               ilabel = triangles.a[itr];
            } else if (iapex == 1) {
               ilabel = triangles.b[itr];
            } else {
               ilabel = triangles.c[itr];
            }

            ipt = ilabel;

            // Corners not on a fault simply take the point's z.
            if (points.fsplit[ipt] < 0) {
               // Normal contour point. Just set triangle apex label
               // to the point z-value.
               if (iapex == 0) {
                  triangles.val_a[itr] = points.z[ipt];
               } else if (iapex == 1) {
                  triangles.val_b[itr] = points.z[ipt];
               } else {
                  triangles.val_c[itr] = points.z[ipt];
               }
               triangles.bit[itr] |= 1 << iapex;
            } else {
               // Treat this as a fault split point
               int nadj=0;

               // Find the edges attached to the fault split point,
               // storing their labels in adjedges[] as well as the
               // triangles in adjtriangles[].
               for (int pass=0; pass<2; pass++) {
                  // Collects the edges and triangles around the fault point in both rotation
                  // directions; borderse keeps the last edge reached in each direction.
                  aiter.start(_tnet, itr, ipt, pass!=0);

                  while (aiter.next() > 0) {
                     adjedges[nadj] = aiter.iedge;
                     adjtriangles[nadj] = aiter.itr;
                     nadj++;
                  }
                  borderse[pass] = aiter.iedge;
               }

               int be0 = borderse[0];
               int isplit;
               int bit_pt;
               // Side bits at the point are read from the first border edge, trying its other end
               // when the first has no fault bit, and defaulting to the PT1 bit.
               if (edges.p1[be0] == ipt) {
                  isplit = edges.fsplit1[be0];
                  bit_pt = edges.bit[be0] & BIT_EDGE_FAULT_PT1;
                  if ((bit_pt & BIT_EDGE_HAS_FAULT) == 0) {
                     bit_pt = edges.bit[be0] & BIT_EDGE_FAULT_PT2;
                  }

               } else {
                  isplit = edges.fsplit2[be0];
                  bit_pt = edges.bit[be0] & BIT_EDGE_FAULT_PT2;
                  if ((bit_pt & BIT_EDGE_HAS_FAULT) == 0) {
                     bit_pt = edges.bit[be0] & BIT_EDGE_FAULT_PT1;
                  }
               }
               if ((bit_pt & BIT_EDGE_HAS_FAULT) == 0) {
                  bit_pt = BIT_EDGE_FAULT_PT1;
               }

               // 0x11 and 0x22 pick out the left and right bits set by setFaultEdgePointRight.
               boolean bit_left = (bit_pt & 0x11) != 0;
               boolean bit_right = (bit_pt & 0x22) != 0;
               boolean implicit = (fsplits.bit[isplit] & BIT_FSPLIT_IMPLICIT)!=0;
               // Only implicit faults need a computed value; explicit ones carry side values in
               // the split.
               boolean need_left = bit_left && implicit;
               boolean need_right = bit_right && implicit;
               boolean value_found=false, hole_found=false;
               double value;
               double average = 0;

               if (need_left || need_right) {
                  // Calculate the value to be used at this fault point
                  double sum_values=0, sum_coefs=0;
                  // Inverse squared distance average of neighbouring non-fault points that are not
                  // holes. Example: z 10 at distance 1 and z 20 at distance 2 weigh 1 and 0.25,
                  // giving 15 / 1.25 = 12.
                  for (int iadj=0; iadj< nadj; iadj++) {
                     iedge = adjedges[iadj];
                     int ipt_adj=edges.p1[iedge];
                     if (ipt_adj == ipt) {
                        ipt_adj = edges.p2[iedge];
                     }
                     if (points.fsplit[ipt_adj] < 0) {
                        if (points.z[ipt_adj] != HOLE) {
                           double dx = points.x[ipt_adj] - fsplits.x[isplit];
                           double dy = points.y[ipt_adj] - fsplits.y[isplit];
                           double coef = 1.0/(dx*dx + dy*dy);
                           sum_values += points.z[ipt_adj] * coef;
                           sum_coefs += coef;
                        } else {
                           hole_found = true;
                        }
                     }
                  }

                  // With no usable neighbour the value is HOLE, which counts as found only if a
                  // hole neighbour was seen; otherwise the corner is flagged for later filling.
                  if (sum_coefs != 0) {
                     average = sum_values / sum_coefs;
                     value_found = true;
                  } else {
                     average = HOLE;
                     value_found = hole_found;
                  }
               }
               value = average;

               // Explicit faults take the split's side value, or the mean of both sides when the
               // point carries both bits.
               if (!implicit) {
                  value_found=true;
                  if (bit_left) {
                     if (bit_right) {
                        value = (fsplits.left[isplit] +
                                 fsplits.right[isplit]) * 0.5;
                     } else {
                        value = fsplits.left[isplit];
                     }
                  } else if (bit_right) {
                     value = fsplits.right[isplit];
                  } else {
                     error("Left and right bit not set for fault point");
                  }
               }

               // Set each of the adjacent triangle vertices that have
               // the fault point as a vertex to have the value we have
               // just calculated.
               for (int iadj=1; iadj< nadj; iadj++) {
                  // Writes the value into the matching corner of each collected triangle from
                  // index 1 on; corners without a found value are flagged as needing one, and a
                  // triangle joins tr_calc_later when it gets its first need bit.
                  int itr_adj = adjtriangles[iadj];
                  if (triangles.a[itr_adj] == ipt) {
                     triangles.val_a[itr_adj] = value;
                     triangles.bit[itr_adj] |= BIT_TR_PROCESSED_A;
                     if (!value_found) {
                        if ((triangles.bit[itr_adj] & BIT_TR_NEED_ANY) == 0) {
                           tr_calc_later.add(itr_adj);
                        }
                        triangles.bit[itr_adj] |= BIT_TR_NEED_A;
                     }
                  } else if (triangles.b[itr_adj] == ipt) {
                     triangles.val_b[itr_adj] = value;
                     triangles.bit[itr_adj] |= BIT_TR_PROCESSED_B;
                     if (!value_found) {
                        if ((triangles.bit[itr_adj] & BIT_TR_NEED_ANY) == 0) {
                           tr_calc_later.add(itr_adj);
                        }
                        triangles.bit[itr_adj] |= BIT_TR_NEED_B;
                     }
                  } else if (triangles.c[itr_adj] == ipt) {
                     triangles.val_c[itr_adj] = value;
                     triangles.bit[itr_adj] |= BIT_TR_PROCESSED_C;
                     if (!value_found) {
                        if ((triangles.bit[itr_adj] & BIT_TR_NEED_ANY) == 0) {
                           tr_calc_later.add(itr_adj);
                        }
                        triangles.bit[itr_adj] |= BIT_TR_NEED_C;
                     }
                  } else {
                     error("AdjTriangle doesn't contain point");
                  }
               }

               // A side that needed a value and got none is marked as a gap on the split.
               if (need_left && !value_found) {
                  fsplits.bit[isplit] |= BIT_FSPLIT_GAP_LEFT;
               }
               if (need_right && !value_found) {
                  fsplits.bit[isplit] |= BIT_FSPLIT_GAP_RIGHT;
               }
            }
         }
      }

      // Repeats rounds that fill needed corners, first from another corner of the same triangle
      // when its bits allow, then from the same point's corner in a neighbouring triangle, and
      // push each filled value to neighbours still needing it.
      int n_later = tr_calc_later.size;

      while (true) {
         int new_index = 0;

         for (int ilater=0; ilater<n_later; ilater++) {
            itr = tr_calc_later.values[ilater];
            int bit = triangles.bit[itr];

            if ((bit & BIT_TR_NEED_A) != 0) {
               // a vertex not done yet
               ipt = triangles.a[itr];
               if ((bit & 0x02) != 0 && (bit & 0x10) == 0) {
                  triangles.val_a[itr] = triangles.val_b[itr];
                  triangles.bit[itr] &= ~BIT_TR_NEED_A;
               } else if ((bit & 0x04) != 0 && (bit & 0x20) == 0) {
                  triangles.val_a[itr] = triangles.val_c[itr];
                  triangles.bit[itr] &= ~BIT_TR_NEED_A;
               }

               if ((triangles.bit[itr] & BIT_TR_NEED_A) != 0) {
                  // Still not done
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     // The first value the walker yields is skipped before looking at neighbours.
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_A) == 0) {
                              triangles.val_a[itr] = triangles.val_a[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_A;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_B) == 0) {
                              triangles.val_a[itr] = triangles.val_b[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_A;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_C) == 0) {
                              triangles.val_a[itr] = triangles.val_c[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_A;
                           }
                        }
                     }
                  }
               }

               // Once filled, the value is copied into the same point's corner in neighbours still
               // needing it, spreading it without waiting for another round.
               if ((triangles.bit[itr] & BIT_TR_NEED_A) == 0) {
                  // This triangle-point is done, but may have supplied
                  // values to adjacent triangles that should now be updated
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_A) != 0) {
                              triangles.val_a[aiter.itr] =
                                 triangles.val_a[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_A;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_B) != 0) {
                              triangles.val_b[aiter.itr] =
                                 triangles.val_a[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_B;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_C) != 0) {
                              triangles.val_c[aiter.itr] =
                                 triangles.val_a[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_C;
                           }
                        }
                     }
                  }
               }
            }

            bit = triangles.bit[itr];

            if ((bit & BIT_TR_NEED_B) != 0) {
               // b vertex not done yet
               ipt = triangles.b[itr];
               if ((bit & 0x04) != 0 && (bit & 0x20) == 0) {
                  triangles.val_b[itr] = triangles.val_c[itr];
                  triangles.bit[itr] &= ~BIT_TR_NEED_B;
               } else if ((bit & 0x01) != 0 && (bit & 0x08) == 0) {
                  triangles.val_b[itr] = triangles.val_a[itr];
                  triangles.bit[itr] &= ~BIT_TR_NEED_B;
               }

               if ((triangles.bit[itr] & BIT_TR_NEED_B) != 0) {
                  // Still not done
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_A) == 0) {
                              triangles.val_b[itr] = triangles.val_a[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_B;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_B) == 0) {
                              triangles.val_b[itr] = triangles.val_b[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_B;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_C) == 0) {
                              triangles.val_b[itr] = triangles.val_c[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_B;
                           }
                        }
                     }
                  }
               }

               if ((triangles.bit[itr] & BIT_TR_NEED_B) == 0) {
                  // This triangle-point is done, but may have supplied
                  // values to adjacent triangles that should now be updated
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_A) != 0) {
                              triangles.val_a[aiter.itr] =
                                 triangles.val_b[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_A;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_B) != 0) {
                              triangles.val_b[aiter.itr] =
                                 triangles.val_b[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_B;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_C) != 0) {
                              triangles.val_c[aiter.itr] =
                                 triangles.val_b[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_C;
                           }
                        }
                     }
                  }
               }
            }

            bit = triangles.bit[itr];

            if ((bit & BIT_TR_NEED_C) != 0) {
               // c vertex not done yet
               ipt = triangles.c[itr];
               if ((bit & 0x01) != 0 && (bit & 0x08) == 0) {
                  triangles.val_c[itr] = triangles.val_a[itr];
                  triangles.bit[itr] &= ~BIT_TR_NEED_C;
               } else if ((bit & 0x02) != 0 && (bit & 0x10) == 0) {
                  triangles.val_c[itr] = triangles.val_b[itr];
                  triangles.bit[itr] &= ~BIT_TR_NEED_C;
               }

               if ((triangles.bit[itr] & BIT_TR_NEED_C) != 0) {
                  // Still not done
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_A) == 0) {
                              triangles.val_c[itr] = triangles.val_a[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_C;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_B) == 0) {
                              triangles.val_c[itr] = triangles.val_b[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_C;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_C) == 0) {
                              triangles.val_c[itr] = triangles.val_c[aiter.itr];
                              triangles.bit[itr] &= ~BIT_TR_NEED_C;
                           }
                        }
                     }
                  }
               }

               if ((triangles.bit[itr] & BIT_TR_NEED_C) == 0) {
                  // This triangle-point is done, but may have supplied
                  // values to adjacent triangles that should now be updated
                  for (int pass=0; pass<2; pass++) {
                     aiter.start(_tnet, itr, ipt, pass!=0);
                     aiter.next();
                     while (aiter.next() > 0) {
                        if (triangles.a[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_A) != 0) {
                              triangles.val_a[aiter.itr] =
                                 triangles.val_c[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_A;
                           }
                        } else if (triangles.b[aiter.itr] == ipt) {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_B) != 0) {
                              triangles.val_b[aiter.itr] =
                                 triangles.val_c[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_B;
                           }
                        } else {
                           if ((triangles.bit[aiter.itr] & BIT_TR_NEED_C) != 0) {
                              triangles.val_c[aiter.itr] =
                                 triangles.val_c[itr];
                              triangles.bit[aiter.itr] &= ~BIT_TR_NEED_C;
                           }
                        }
                     }
                  }
               }
            }

            // Triangles still needing a corner are compacted to the front of the list for the next
            // round.
            if ((triangles.bit[itr] & BIT_TR_NEED_ANY) != 0) {
               tr_calc_later.values[new_index++] = itr;
            }
         }
         // Stops when all are filled or a round fills nothing, so unfillable corners keep their
         // value and need bits.
         if (new_index==0 || new_index==n_later) {
            break;
         }
         n_later = new_index;
      }
   }

   /**
    * Marks non-fault hole points as removed (index -1), then removes every triangle touching a
    * removed point, scanning from the end.
    */
   void removeTrianglesAtHolePoints() {
      for (int ipt=points.size; --ipt>=0;) {
         if (points.fsplit[ipt] < 0) {
            if (points.z[ipt] == HOLE) {
               // Flag this point as being out of range.
               // this will cause triangles containing the point
               // to be removed.
               points.index[ipt] = -1;
            }
         }
      }
      int itr=triangles.size;
      while (--itr >= 0) {
         if (points.index[triangles.a[itr]]<0 ||
             points.index[triangles.b[itr]]<0 ||
             points.index[triangles.c[itr]]<0) {
            _tnet.removeTriangle(itr);
         }
      }
   }

   /**
    * Retires edges that touch a removed point or have lost both triangles, using index -iedge-100,
    * which is always below -99; fault edges with a hole value at either end are retired along with
    * their triangles.
    */
   void removeTrianglesAtHoleEdges() {
      int iedge=edges.size;
      while (--iedge >= 0) {
         if (edges.index[iedge] < 0) {
            continue;  // edge not used
         }
         if (points.index[edges.p1[iedge]] < 0 ||
             points.index[edges.p2[iedge]] < 0 ||
             (edges.tl[iedge] < 0 && edges.tr[iedge] < 0)) {
            edges.index[iedge] = -iedge - 100;
         } else {
            if ((edges.bit[iedge] & BIT_EDGE_HAS_FAULT) != 0) {
               getFaultEdgeValues(iedge);
               // Fault edges hold side values in triangle corners, so the hole test uses those
               // rather than point z.
               if (fe_z1==HOLE || fe_z2==HOLE) {
                  edges.index[iedge] = -iedge - 100;
                  if (edges.tl[iedge] >= 0) {
                     _tnet.removeTriangle(edges.tl[iedge]);
                  }
                  if (edges.tr[iedge] >= 0) {
                     _tnet.removeTriangle(edges.tr[iedge]);
                  }
               }
            }
         }
      }
   }

   /**
    * For each triangle pair the net listed, cuts the shared diagonal at its midpoint and splits
    * both triangles in two, giving the midpoint the mean z of the pair's four corners. Relies on
    * the net's numbering: the upper triangle is tID+1, the horizontal and vertical edges are two
    * and one before the diagonal, and the other corners are ip1-1 and ip2+1.
    */
   private void splitAmbiguousTriangles() {
      for (int i = 0; i < _tnet.trianglesToBeSplit.size; i++) {
         int tID = _tnet.trianglesToBeSplit.values[i];
         // Both triangles of the pair must have positive indices, or the pair is skipped.
         if (triangles.index[tID] > 0 && triangles.index[tID+1] > 0) {
            int cur_diag = _tnet.edgesToBeSplit.values[i];
            int cur_horz = cur_diag - 2;
            int cur_vert = cur_diag - 1;

            // Example of the midpoint value: corners 1, 3, 5 and 7 give object_z 4, which is
            // passed through Global.adjust_level with the scale, the level coming from
            // Global.adjusted_level.
            int ip1 = edges.p1[cur_diag];
            int ip2 = edges.p2[cur_diag];
            int nip;
            int ne1, ne2, ne3, ne4;

            // Average z of the four corner points
            double object_z = (_tnet.points.z[ip1 - 1] +
                               _tnet.points.z[ip1] +
                               _tnet.points.z[ip2] +
                              _tnet.points.z[ip2 + 1]) / 4.0;

            // Add the new point in the middle of the diagonal
            nip = _tnet.addPoint(
              (_tnet.points.x[ip1] + _tnet.points.x[ip2]) / 2,
              (_tnet.points.y[ip1] + _tnet.points.y[ip2]) / 2,
              Global.adjust_level(_scale, object_z), Global.adjusted_level);

            // Write the new edges for splitting the triangles
            ne1 = _tnet.addEdge(ip1 - 1, nip);
            ne2 = _tnet.addEdge(ip1, nip);
            ne3 = _tnet.addEdge(ip2, nip);
            ne4 = _tnet.addEdge(ip2 + 1, nip);

            // Lower triangle, replaced by two smaller triangles
            _tnet.startSplit(tID);
            // Each old triangle is replaced by two triangles meeting at the midpoint, between
            // startSplit and endSplit.
            _tnet.addTriangle(ip1 - 1, ip1, nip, cur_horz, ne2, ne1);
            _tnet.addTriangle(ip1 - 1, nip, ip2, ne1, ne3, cur_vert);
            _tnet.endSplit();

            // Upper triangle
            _tnet.startSplit(tID + 1);
            _tnet.addTriangle(
               ip1, ip2 + 1, nip, cur_vert + 3, ne4, ne2);
            // cur_vert + 3 and cur_horz + 3 * nx reach the upper triangle's outer edges by offsets
            // in the grid's edge numbering.
            _tnet.addTriangle(ip2, nip, ip2 + 1,
               ne3, ne4, cur_horz + 3 * _tnet.nx);
            _tnet.endSplit();
         }
      }
   }

	//	=================================================================================
	void createEdgeSections(ContourNetArea area)
	// Build edgesections for each edge crossing some levels
	{
		// Creates one edge section per scale level an edge crosses and records the edge's level
		// range and section slice.
		int n_points = points.size;
		int n_edges = edges.size;
		int n_triangles = triangles.size;

		// Fault corners get value and level through Global.adjust_level, so they are graded on the
		// scale like the points.
		if(fsplits.size > 0) {
			// Adjust levels at fault-split points of the triangles
			for(int itr = 0; itr < n_triangles; itr++) {
				if(triangles.index[itr] < 0) continue;
				int ipta = triangles.a[itr], iptb = triangles.b[itr], iptc = triangles.c[itr];
				if(points.fsplit[ipta] >= 0) {
					triangles.val_a[itr] = Global.adjust_level(_scale, triangles.val_a[itr]);
					triangles.level_a[itr] = Global.adjusted_level;
				}
				if(points.fsplit[iptb] >= 0) {
					triangles.val_b[itr] = Global.adjust_level(_scale, triangles.val_b[itr]);
					triangles.level_b[itr] = Global.adjusted_level;
				}
				if(points.fsplit[iptc] >= 0) {
					triangles.val_c[itr] = Global.adjust_level(_scale, triangles.val_c[itr]);
					triangles.level_c[itr] = Global.adjusted_level;
				}
			}
		}

		for(int iedge = 0; iedge < n_edges; iedge++) {
			if(edges.index[iedge] < 0) continue;
			// Fault-aware end values and levels of the edge.
			getFaultEdgeValues(iedge);
			int level1 = fe_lvl1, level2 = fe_lvl2;
			int ipt1 = edges.p1[iedge], ipt2 = edges.p2[iedge];

			edges.first_section[iedge] = edgesections.size;
			// Levels l1 < l2 give sections for l1..l2-1, each placed where the value reaches that
			// range's upper bound. Example: z 0 and 10 with a bound of 2.5 put the section a
			// quarter of the way from p1.
			if(level1 < level2) {
				edges.min_level[iedge] = level1;
				edges.max_level[iedge] = level2;
				double x1 = points.x[ipt1], x2 = points.x[ipt2];
				double y1 = points.y[ipt1], y2 = points.y[ipt2];
				double prev_sec_x = x1, prev_sec_y = y1;
				for(; level1 < level2; level1++) {
					cgScaleRange rg = _scale.getRangeFor(level1);
					double dist = (rg.getHigh() - fe_z1) / (fe_z2 - fe_z1);
					double x = x1 + (x2 - x1) * dist;
					double y = y1 + (y2 - y1) * dist;
					// A section at the same spot as the previous one is moved 10% of the way
					// toward the far end, so traced lines never get two identical points.
					if(prev_sec_x == x && prev_sec_y == y) {
						x = prev_sec_x * 0.9 + x2 * 0.1;
						y = prev_sec_y * 0.9 + y2 * 0.1;
						x1 = x; y1 = y;
					}
					_tnet.addEdgeSection(iedge, level1, x, y);
					prev_sec_x = x; prev_sec_y = y;
				}
			} else {
				// Equal levels give no sections; a lower level at p2 walks from p2 instead.
				edges.min_level[iedge] = level2;
				edges.max_level[iedge] = level1;
				if(level2 < level1) {
					double x1 = points.x[ipt1], x2 = points.x[ipt2];
					double y1 = points.y[ipt1], y2 = points.y[ipt2];
					double prev_sec_x = x2, prev_sec_y = y2;
					for(; level2 < level1; level2++) {
						cgScaleRange rg = _scale.getRangeFor(level2);
						double dist = (rg.getHigh() - fe_z2) / (fe_z1 - fe_z2);
						double x = x2 + (x1 - x2) * dist;
						double y = y2 + (y1 - y2) * dist;
						if(prev_sec_x == x && prev_sec_y == y) {
							x = prev_sec_x * 0.9 + x1 * 0.1;
							y = prev_sec_y * 0.9 + y1 * 0.1;
							x2 = x; y2 = y;
						}
						_tnet.addEdgeSection(iedge, level2, x, y);
						prev_sec_x = x; prev_sec_y = y;
					}
				}
			}
			// Slice length; 0 for an edge crossing no level.
			edges.n_sections[iedge] = edgesections.size - edges.first_section[iedge];
		} // iedge
	}// createEdgeSections

	// Clear the low tag bits of the points starting at start_index
	void removeFillTail(final NIsosourcePoints points, int start_index) {
		// Clears the low four tag bits of every point from start_index on, undoing the tags of a
		// failed border walk.
		int last_index = points.size;
		for(int i = start_index; i < last_index; i++) points.tag[i] &= ~0xf;
	}

	//	=================================================================================
	NIsosourceChunk createIsosourceChunk(ContourNetArea area,
										 int iedgesec, int chunk_index)
	// Tie isoline chunk starting at edge section pointed by iedgesec
	{
		// Traces one isoline piece at the section's level from triangle to triangle and stores its
		// points in _all_chunk_points; each section used is stamped with chunk_index so it is not
		// traced again. Returns null when nothing was stored.
		int iedge = edgesections.edge[iedgesec];
		// A retired start edge, or one with no triangle, gets chunk -2 so buildIsosources does not
		// try it again.
		if(edges.index[iedge] < 0) {
			error("Deleted isoline start edge at edge " + Integer.toString(iedge));
			edgesections.chunk[iedgesec] = -2;
			return null;
		}
		int itr = edges.tl[iedge];
		if(itr < 0) {
			itr = edges.tr[iedge];
			if(itr < 0) {
				error("Edge has no triangles");
				edgesections.chunk[iedgesec] = -2;
				return null;
			}
		}

		NIsosourceChunk chunk = new NIsosourceChunk();

		int prev_itr, iapex, ipt_apex = 0, next_apex, iedge_ref, iedge_prev, iedgeR, iedgeL;
		int iedge_proper_outer, iedge_new_proper_outer, itr_proper, itr_new_proper;

		int i, level = chunk.level = edgesections.level[iedgesec];
		chunk.start_point_index = _all_chunk_points.size;
		edgesections.chunk[iedgesec] = chunk_index;
		// The start mark lets a trace that comes back to this section end as a closed loop.
		edgesections.bit[iedgesec] |= BIT_EDGESEC_CHUNK_START; // start section mark

		NIsosourcePoints chunkPoints = new NIsosourcePoints();
		NIsosourcePoints smoothedChunkPoints = new NIsosourcePoints();
		cgRect smoothedChunkLimits = new cgRect();

		// With smoothing, a point is kept in the thinned list only after moving more than 5 device
		// pixels from the last kept one; a scale of 10 pixels per unit gives 0.5 model units.
		double prevX = (0), prevY = (0), dxSkip = (0), dySkip = (0);
		if(_contour_shape.isSmoothingIsolines()) {
			dxSkip = Math.abs(5 / _query_m2d.getScaleX());
			dySkip = Math.abs(5 / _query_m2d.getScaleY());
		}

		loop1:
		for(i = 0; ; i++) {
			addPointTag(chunkPoints,
						edgesections.x[iedgesec], edgesections.y[iedgesec],
						BIT_ISOPOINT_COMMON, itr, iedgesec);

			// The first point, far points and points in crossing_areas (seams with other areas and
			// this area's border) are kept in the thinned list.
			boolean useSmoothPoint = (
				_contour_shape.isSmoothingIsolines() &&
				(0 == i ||
				 Math.abs(edgesections.x[iedgesec] - prevX) > dxSkip ||
				 Math.abs(edgesections.y[iedgesec] - prevY) > dySkip ||
				 area.crossing_areas.contains(new Point2D.Double(edgesections.x[iedgesec],
																 edgesections.y[iedgesec])))
			);
			if(useSmoothPoint) {
				addPointTag(smoothedChunkPoints,
							edgesections.x[iedgesec], edgesections.y[iedgesec],
							BIT_ISOPOINT_COMMON, itr, iedgesec);
				updateChunkLimits(smoothedChunkLimits, smoothedChunkPoints);
				prevX = edgesections.x[iedgesec];
				prevY = edgesections.y[iedgesec];
			}

			prev_itr = itr; iedge_prev = iedge;
			if(triangles.index[itr] < 0) {
				error("ErrIsolineContinueTr");
				break;
			}

			// Examine three sides of the triangle, determining which potential
			// crossing of the given level is possible and where the point of
			// exit could be.
			if(iedge == triangles.ab[itr]) {
				// iedgeR and iedgeL are the other two sides, and iapex the vertex opposite the
				// entry edge.
				iedgeR = triangles.bc[itr]; iedgeL = triangles.ca[itr]; iapex = triangles.c[itr];
			} else if(iedge == triangles.bc[itr]) {
				iedgeR = triangles.ca[itr]; iedgeL = triangles.ab[itr]; iapex = triangles.a[itr];
			} else {
				if(iedge != triangles.ca[itr]) {
					error("EdgeL EdgeR");
					break;
				}
				iedgeR = triangles.ab[itr]; iedgeL = triangles.bc[itr]; iapex = triangles.b[itr];
			}
			iedge_proper_outer = -1; iedge_new_proper_outer = -1; itr_proper = -1; itr_new_proper = -1;

			// The level crosses an edge when one end is at or below it and the other above.
			getFaultEdgeValues(iedgeR);
			int level1 = fe_lvl1, level2 = fe_lvl2, ipt1, ipt2;
			// The level crosses the right edge
			if((level1 <= level && level2 > level)
			   || (level2 <= level && level1 > level)) {
				iedge = iedgeR; ipt1 = edges.p1[iedgeR]; ipt2 = edges.p2[iedgeR];
			} else {
				// Otherwise try the left edge, or turn around a pivot point
				getFaultEdgeValues(iedgeL);
				int levelL1 = fe_lvl1, levelL2 = fe_lvl2;
				if((levelL1 <= level && levelL2 > level)
				   || (levelL2 <= level && levelL1 > level)) {
					iedge = iedgeL; ipt1 = edges.p1[iedgeL]; ipt2 = edges.p2[iedgeL];
					level1 = levelL1; level2 = levelL2;
				} else {
					// Neither side crosses, so the level runs through a vertex; the trace picks
					// the vertex (left, right or apex) where the level meets and rotates around
					// it.
					int iptR, levelR_start, levelR_end;
					if(edges.p1[iedgeR] == iapex) {
						iptR = edges.p2[iedgeR]; levelR_start = level2; levelR_end = level1;
					} else {
						iptR = edges.p1[iedgeR]; levelR_start = level1; levelR_end = level2;
					}
					int iptL, levelL_start, levelL_end;
					if(edges.p1[iedgeL] == iapex) {
						iptL = edges.p2[iedgeL]; levelL_start = levelL2; levelL_end = levelL1;
					} else {
						iptL = edges.p1[iedgeL]; levelL_start = levelL1; levelL_end = levelL2;
					}

					// Levels at the left and right ends of the current edge
					int leveloL, leveloR;
					// Levels at the ends of the entry edge, matched to the left and right
					// vertices.
					if(edges.p1[iedge] == iptL) {
						getFaultEdgeValues(iedge); leveloL = fe_lvl1; leveloR = fe_lvl2;
					} else {
						getFaultEdgeValues(iedge); leveloR = fe_lvl1; leveloL = fe_lvl2;
					}

					// Select pivot point near to the level
					next_apex = -1; iedge_ref = -1;
					if(leveloL >= level && levelL_start <= level) {
						next_apex = iptL;
					} else if(levelL_start >= level && leveloL <= level) {
						next_apex = iptL;
					} else if(leveloR >= level && levelR_start <= level) {
						next_apex = iptR;
					} else if(levelR_start >= level && leveloR <= level) {
						next_apex = iptR;
					} else if(levelL_end >= level && levelR_end <= level) {
						next_apex = iapex;
					} else if(levelR_end >= level && levelL_end <= level) {
						next_apex = iapex;
					}
					// No vertex fits, so the trace ends here.
					if(next_apex < 0) break; // no pivot point found

					// If the previous edge lies on a fault and touches the pivot, the line tag on
					// the last point is removed so the point is not counted twice.
					if((edges.bit[iedge_prev] & BIT_EDGE_FAULT_WHOLE) != 0
					   && (edges.p1[iedge_prev] == next_apex
						   || edges.p2[iedge_prev] == next_apex)) {
						// remove the part tag not to be added twice
						chunkPoints.tag[chunkPoints.size-1] &= ~BIT_ISOPOINT_LINE;
						if(useSmoothPoint)
							smoothedChunkPoints.tag[smoothedChunkPoints.size-1] &= ~BIT_ISOPOINT_LINE;
					}

					ipt_apex = next_apex;
					// iedgesec is reused to find a section on an outer edge around the pivot and
					// stays -1 if none is found.
					int iedgesecCopy = iedgesec; iedgesec = -1;
					// Search around the apex in both directions
					for(int epass = 0; epass < 2; epass++) {
						aiter.start(_tnet, itr, next_apex, epass != 0);
						while(aiter.next() > 0) {
							iedge = aiter.iedge;
							// A border edge around the pivot that still spans the level ends the
							// trace at the border.
							if(((iedge != iedge_prev && edges.tl[iedge] < 0)
								|| edges.tr[iedge] < 0) && edges.max_level[iedge] > level) {
								ipt1 = edges.p1[iedge] == next_apex
									? edges.p2[iedge]
									: edges.p1[iedge];
								ipt2 = -1;
								itr = aiter.itr; iedge = aiter.iedge;
								break loop1;
							}
							// Remember an outer edge with a section of this level not used by the chunk
							iedge = aiter.iedge_outer;
							// Otherwise remembers an outer edge around the pivot whose section at
							// this level is not yet in this chunk, to continue from.
							int isection = level - edges.min_level[iedge];
							if(isection >= 0 && isection < edges.n_sections[iedge]) {
								int ies = edges.first_section[iedge] + isection;
								if(edgesections.chunk[ies] != chunk_index) {
									iedge_proper_outer = iedge;
									iedgesec = ies;
									itr_proper = aiter.itr;
								}
							}
						}
					}
					// The pivot vertex is added as a point, then the trace continues from the
					// remembered edge and triangle.
					if(iedgesec >= 0) {
						addPointTag(chunkPoints,
									points.x[ipt_apex], points.y[ipt_apex],
									BIT_ISOPOINT_COMMON, itr, iedgesec);
						if(_contour_shape.isSmoothingIsolines()) {
							addPointTag(smoothedChunkPoints,
										points.x[ipt_apex], points.y[ipt_apex],
										BIT_ISOPOINT_COMMON, itr, iedgesec);
							updateChunkLimits(smoothedChunkLimits, smoothedChunkPoints);
							prevX = edgesections.x[iedgesecCopy];
							prevY = edgesections.y[iedgesecCopy];
						}
						itr = itr_proper;
						iedge = iedge_proper_outer;
						ipt1 = edges.p1[iedge]; ipt2 = edges.p2[iedge];
					} else {
						error("proper_edge not found");
						return null;
					}
				}
			}
			// The section at this level on the exit edge; a missing one ends the trace.
			int isection = level - edges.min_level[iedge];
			if(isection < 0 || isection >= edges.n_sections[iedge]) {
				error("ErrIsolineEdgesecPair");
				break; // wrong pair of side and level
			}
			iedgesec = edges.first_section[iedge] + isection;
			if(edgesections.edge[iedgesec] != iedge
			   || edgesections.level[iedgesec] != level) {
				// Wrong pair - level on the edge or data consistency
				error("ErrIsolineEdgesec");
				break;
			}
			// Reaching a section already in this chunk closes the loop if it is the start section;
			// anywhere else it is a self-intersection and the chunk is dropped.
			if(edgesections.chunk[iedgesec] == chunk_index) {
				// Loop closed at the start section
				if((edgesections.bit[iedgesec] & BIT_EDGESEC_CHUNK_START) != 0) break;
				// Chunk_index collision - unsafe self-intersection
				error("Isoline self-intersection");
				return null;
			}
			edgesections.chunk[iedgesec] = chunk_index;

			// Continues into the triangle on the other side; a border edge ends the trace.
			int itr_next = edges.tl[iedge];
			if(itr_next == itr) itr_next = edges.tr[iedge];
			if(itr_next < 0) break; // no triangle beyond the edge
			itr = itr_next;

		} // for(i = 0; ; i++)

		edgesections.bit[iedgesec] |= BIT_EDGESEC_CHUNK_END; // end section mark
		addPointTag(chunkPoints,
					edgesections.x[iedgesec], edgesections.y[iedgesec],
					BIT_ISOPOINT_COMMON, itr, iedgesec);
		if(_contour_shape.isSmoothingIsolines()) {
			addPointTag(smoothedChunkPoints,
						edgesections.x[iedgesec], edgesections.y[iedgesec],
						BIT_ISOPOINT_COMMON, itr, iedgesec);
			updateChunkLimits(smoothedChunkLimits, smoothedChunkPoints);
		}

		// The thinned list is used only when its extent exceeds twice the skip distance on some
		// axis, so a tiny loop keeps all its points.
		boolean smoothed = (_contour_shape.isSmoothingIsolines() &&
							(smoothedChunkLimits.width > (2 * dxSkip) ||
							 smoothedChunkLimits.height > (2 * dySkip)));
		NIsosourcePoints p = smoothed
			? smoothedChunkPoints
			: chunkPoints;
		int pCount = smoothed
			? smoothedChunkPoints.size
			: chunkPoints.size;

		// Only traces with at least two points are stored; otherwise the chunk owns no range and
		// the final check returns null.
		if(pCount > 1) {
			_all_chunk_points.append(p, 0, p.size);
			chunk.end_point_index = _all_chunk_points.size;
		}

		return chunk.end_point_index > chunk.start_point_index ? chunk : null;
	} // createIsosourceChunk

	//	=================================================================================
	boolean addBorderPart(NIsosource isosource,
						  int iedge, IntWrapper level, boolean up)
	// Walk along the outer border starting at the given border edge
	// and add points to the end of isosource up to the next edge section
	// crossing the required level.
	{
		// Walks the grid border from the edge of the isosource's last point, adding corner points
		// tagged as fill, until it reaches a section at the target level, which comes back in
		// level. Returns false on bad input or a circling walk, after clearing the tags it added.
		if(edges.index[iedge] < 0) {
			error("ErrIsolineStartEdge");
			return false;
		}

		int itr = edges.tl[iedge];
		if(itr < 0) {
			itr = edges.tr[iedge];
			if(itr < 0) {
				error("AddBorderPart: edge has no triangles");
				return false;
			}
		} else if(edges.tr[iedge] >= 0) {
			// A start edge with triangles on both sides is not on the border.
			error("AddBorderPart: not at border");
			return false;
		}

		int start_point_index = isosource.size;
		int source_level = isosource.level;

		for(;;) {
			int ipt1 = edges.p1[iedge], ipt2 = edges.p2[iedge];
			getFaultEdgeValues(iedge);
			int level1 = fe_lvl1;
			int level2 = fe_lvl2;

			int new_level;
			// The first step moves one level up or down from the isosource's own level; from any
			// other level the walk aims back at the isosource's level.
			if(level.val == source_level) {
				// begin walk in the same way for both sides
				new_level = up ? source_level + 1 : source_level - 1;
			} else {
				new_level = source_level;
			}

			// The end with the level in the direction of travel is where the walk heads.
			if(new_level > level.val) {
				if(level2 > level1) {
					level1 = level2; ipt1 = ipt2;
				}
			} else if(level2 < level1) {
				level1 = level2; ipt1 = ipt2;
			}

			// The edge itself holds a section at the target level, so the walk ends there.
			int isection = new_level - edges.min_level[iedge];
			if(isection >= 0 && isection < edges.n_sections[iedge]) {
				level.val = new_level;

				int iedgesec = edges.first_section[iedge] + isection;
				addPointTag(isosource,
							edgesections.x[iedgesec], edgesections.y[iedgesec],
							BIT_ISOPOINT_FILL, itr, iedgesec);
				return true; // normal end of walks
			}
			addPointTag(isosource, points.x[ipt1], points.y[ipt1], BIT_ISOPOINT_FILL, itr, -1);

			int iprev4_edge = -1;
			int iprev3_edge = -1;
			int iprev2_edge = -1;
			int iprev1_edge = -1;
			for(;;) {
				iprev4_edge = iprev3_edge; iprev3_edge = iprev2_edge;
				iprev2_edge = iprev1_edge; iprev1_edge = iedge;
				int ipt = ipt1;
				// Seeing the edge from four steps back means the walk is circling; its tags are
				// cleared and false returned.
				if(edges.index[iedge] == iprev4_edge
				   && iprev3_edge != iprev4_edge) {
					removeFillTail(isosource, start_point_index);
					return false;
				}

				// run around ipt to the next border edge
				int itr_new_proper = -1, itr_proper = -1;
				int iedge_new_proper_outer = -1, iedge_proper_outer = -1;
				// Rotates around ipt to the next border edge, remembering the first outer edge
				// holding a section at the current level and at the target level.
				for(int iangle = 0; ; iangle++) {
					if(iangle > MAX_TRIANGLES_AT_APEX) {
						error("addBorderPart: Too many triangles loop around point");
						break;
					}
					iedge = _tnet.getAdjacentEdgeOuter(itr, iedge, ipt);
					int iouter = _tnet.iedge_outer;
					getFaultEdgeValues(iouter);
					level1 = fe_lvl1;
					level2 = fe_lvl2;

					// Search closest proper edge to the previous one
					if(iedge_proper_outer < 0
					   && level.val - edges.min_level[iouter] >= 0
					   && level.val - edges.min_level[iouter] < edges.n_sections[iouter]) {
						iedge_proper_outer = iouter; itr_proper = itr;
					}
					if(iedge_new_proper_outer < 0
					   && new_level - edges.min_level[iouter] >= 0
					   && new_level - edges.min_level[iouter] < edges.n_sections[iouter]) {
						iedge_new_proper_outer = iouter; itr_new_proper = itr;
					}
					// An edge with a missing side is the next border edge.
					if(edges.tl[iedge] < 0 || edges.tr[iedge] < 0) break;
					itr = edges.tl[iedge] == itr ? edges.tr[iedge] : edges.tl[iedge];
				}
				ipt = edges.p1[iedge] == ipt ? edges.p2[iedge] : edges.p1[iedge];
				ipt1 = ipt;
				getFaultEdgeValues(iedge);
				level1 = fe_lvl1;
				level2 = fe_lvl2;

				// level1 becomes the level at the far point of the border edge.
				if(ipt == edges.p2[iedge]) {
					int ltemp = level1;
					level1 = level2; level2 = ltemp;
				}
				// The far point continues the fill when it sits at the level being bounded; going
				// past it switches the target back to the current level and its remembered edge.
				boolean add_whole = false;
				if(level.val == source_level) {
					if(level1 == new_level) add_whole = true;
					if(level1 < new_level) {
						new_level = level.val;
						iedge_new_proper_outer = iedge_proper_outer;
						itr_new_proper = itr_proper;
					}
				} else {
					if(level1 == level.val) add_whole = true;
					if(level1 > level.val) {
						new_level = level.val;
						iedge_new_proper_outer = iedge_proper_outer;
						itr_new_proper = itr_proper;
					}
				}
				// The walk ends: it uses the section on the border edge if there is one, else the
				// remembered outer edge.
				if(!add_whole) {
					// end walk by definite stage
					level.val = new_level;
					int isection1 = new_level - edges.min_level[iedge];
					if(isection1 >= 0 && isection1 < edges.n_sections[iedge]) {
						itr = edges.tl[iedge];
						if(itr < 0) itr = edges.tr[iedge];
					} else {
						if(iedge_new_proper_outer < 0) {
							// No proper outer edge in loop - wrong net structure
							removeFillTail(isosource, start_point_index);
							error("illegal net structure at border near to point " + edges.p1[iedge]);
							return false;
						}
						isection1 = level.val - edges.min_level[iedge_new_proper_outer];
						iedge = iedge_new_proper_outer;
						if(isection1 < 0 || isection1 >= edges.n_sections[iedge])
							error("proper_outer_edge section out of range");
						itr = edges.tl[iedge];
						if(itr == itr_proper) itr = edges.tr[iedge];
						// The remembered edge is also on the border: the current point is added
						// and the walk continues along it from its lower end.
						if(itr < 0) {
							// Go forward around the point
							int ies = edges.first_section[iedge] + isection1;
							addPointTag(isosource,
										points.x[ipt1], points.y[ipt1], BIT_ISOPOINT_COMMON, itr_proper, ies);
							if(edgesections.edge[ies] != iedge) {
								error("ErrIsolineWalkEdgesec1");
								break;
							}

							itr = itr_proper;
							getFaultEdgeValues(iedge);
							level1 = fe_lvl1;
							level2 = fe_lvl2;
							ipt1 = (level1 < level2) ? edges.p1[iedge] : edges.p2[iedge];
							continue;
						}
					}
					// Adds the end section after checking it belongs to the edge.
					int ies = edges.first_section[iedge] + isection1;
					if(edgesections.edge[ies] != iedge) {
						error("ErrIsolineWalkEdgesec2");
						break;
					}
					addPointTag(isosource,
								edgesections.x[ies], edgesections.y[ies],
								BIT_ISOPOINT_FILL, itr, ies);
					return true;
				}
				addPointTag(isosource, points.x[ipt1], points.y[ipt1], BIT_ISOPOINT_FILL, itr, -1);

			} // for(edge repetition loop)

		} // outer infinite loop
	} // addBorderPart

	/**
	 * Tells on which side of the isoline segment i0 -> i1 the higher end of the crossed edge lies,
	 * from the angle between the segment and that end. Example: segment pointing east with the
	 * high end to the north gives 90 degrees, which returns the left bit when reverse is false.
	 */
	public static int getIsolineCrossSlant(NIsosourcePoints points, int i0, int i1,
										   PointVector pointVector, EdgeVector edges,
										   EdgeSectionVector edgesections,
										   boolean reverse)
	// Returns 32 or 16 depending on which side of the segment points[i0] -> points[i1]
	// the higher end of the crossed edge lies
	{
		int iEdge = edgesections.edge[points.edgesec[i0]];
		// An edge on a fault has side-specific values, so the edge at the other point is used and
		// the direction flipped.
		if((edges.bit[iEdge] & BIT_EDGE_HAS_FAULT) != 0) {
			int tmp = i0; i0 = i1; i1 = tmp;
			reverse = !reverse;
			iEdge = edgesections.edge[points.edgesec[i0]];
		}

		Point2D.Double highPoint = new Point2D.Double();
		if(pointVector.z[edges.p1[iEdge]] > pointVector.z[edges.p2[iEdge]]) {
			highPoint.x = pointVector.x[edges.p1[iEdge]];
			highPoint.y = pointVector.y[edges.p1[iEdge]];
		} else {
			highPoint.x = pointVector.x[edges.p2[iEdge]];
			highPoint.y = pointVector.y[edges.p2[iEdge]];
		}

		double angle = Math.atan2(highPoint.y - points.y[i0],
								  highPoint.x - points.x[i0])
			- Math.atan2(points.y[i1] - points.y[i0],
						 points.x[i1] - points.x[i0]);

		angle *= 57.29577951308232; // radians to degrees
		// Normalized into 0..360 degrees.
		if(angle < 0) angle += 360;

		return ((angle < 180 && reverse)
				|| (angle >= 180 && !reverse))
			? BIT_ISOPOINT_CROSS_SLANT_RIGHT
			: BIT_ISOPOINT_CROSS_SLANT_LEFT;
	}
    IntWrapper cclevel = new IntWrapper();

    /**
     * Builds one closed part of the isosource: appends the chunk, walks the border to the next
     * chunk, and repeats until back at the start; each chunk side may be used once.
     */
    boolean addChunksChain(NIsosource isosource,
                           NIsosourceChunk chunk) {

        int ipt_start, ipt_end, itrs, itre, iedgesec;

        double start_x, start_y;

        int top_level;
        boolean reverse = false;

        // An empty chunk adds nothing.
        if (chunk.end_point_index <= chunk.start_point_index)
            return false;

        start_x = _all_chunk_points.x[chunk.start_point_index];
        start_y = _all_chunk_points.y[chunk.start_point_index];

        cclevel.val = top_level = chunk.level;
        isosource.startPart();

        // Parts of the cycle:
        for (; ; ) {

            ipt_start = isosource.size;
            isosource.addPoints(_all_chunk_points, chunk.start_point_index, chunk.end_point_index,
                    reverse);

            int chunk_side;
            boolean up;
            // Side 1 is used when the current level equals the isosource's level, and the border
            // walk then goes up; side 0 otherwise.
            if (cclevel.val == isosource.level) {
                chunk_side = 1;
                up = true;
            } else {
                chunk_side = 0;
                up = false;
            }

            if (cclevel.val != top_level) {
                top_level = cclevel.val;
            }

            // A side used twice is reported; if it was used by this same isosource the part is
            // abandoned.
            if (chunk.sides[chunk_side] >= 0) {
                error("AddChunksChain: chunk side used more than once");
                if (chunk.sides[chunk_side] == isosource.level + 1) {

                    isosource.clear();
                    return false;
                }
            }

            // level+1 marks the side as used by this isosource; buildIsosources and addComplement
            // only chain sides still below 0.
            chunk.sides[chunk_side] =
                    isosource.level + 1;

            ipt_end = isosource.size - 1;


            // Chunks at the isosource's level are isolines, so their last point ends a line and
            // carries the slant of the chunk's middle segment; other chunks only bound the fill
            // and lose their line tags.
            if (chunk.level == isosource.level) {
                isosource.tag[ipt_end] |= BIT_ISOPOINT_LINE_END;

                // Middle index example: start 10 and end 15 give 6 points and middle 13.
                int nChunkPoints = chunk.end_point_index - chunk.start_point_index + 1;
                if (nChunkPoints > 1)
                {
                    int midChunkIndex = chunk.start_point_index + nChunkPoints / 2;

                    int slant = getIsolineCrossSlant(_all_chunk_points, midChunkIndex, midChunkIndex - 1, points, edges, edgesections, reverse);
                    if (slant == 0x20) {
                        int e = 0x4;
                        if (e == 5) {
                            getIsolineCrossSlant(_all_chunk_points, midChunkIndex, midChunkIndex - 1, points, edges, edgesections, reverse);
                        }
                    }
                    isosource.tag[ipt_end] |= slant;
                }
            } else {
                for (int i = ipt_start; i <= ipt_end; i++) {
                    isosource.tag[i] &= ~BIT_ISOPOINT_LINE;
                }
            }


            // A closed part whose end triangle shares an edge with its start triangle ends the chain
            itre = isosource.tr[ipt_end];
            // A part that ends where it began, in a triangle sharing an edge with the start
            // triangle, is closed.
            if ((isosource.x[ipt_end] == isosource.x[ipt_start])
                    && (isosource.y[ipt_end] == isosource.y[ipt_start])) {
                itrs = isosource.tr[ipt_start];
                int sab, sbc, sca, eab, ebc, eca;
                sab = triangles.ab[itrs];
                sbc = triangles.bc[itrs];
                sca = triangles.ca[itrs];
                eab = triangles.ab[itre];
                ebc = triangles.bc[itre];
                eca = triangles.ca[itre];
                if ((sab == eab || sab == ebc || sab == eca) ||
                        (sbc == eab || sbc == ebc || sbc == eca) ||
                        (sca == eab || sca == ebc || sca == eca))
                    break;
            }


            // A fill end tag inside the chain becomes a plain fill tag, since the contour goes on.
            if ((isosource.tag[ipt_end] & BIT_ISOPOINT_FILL_END) != 0) {
                isosource.tag[ipt_end] &= ~BIT_ISOPOINT_FILL_END;
                isosource.tag[ipt_end] |= BIT_ISOPOINT_FILL;
            }


            iedgesec = isosource.edgesec[ipt_end];

            // Walks the border to the next section; failure ends the part as it stands.
            boolean ret = addBorderPart(isosource, edgesections.edge[iedgesec], cclevel, up);

            if (!ret)
                break;

            ipt_end = isosource.size - 1;
            // Back at the first point of the part: done.
            if (isosource.x[ipt_end] == start_x && isosource.y[ipt_end] == start_y)
                break;


            iedgesec = isosource.edgesec[ipt_end];
            // The section reached holds the chunk to append next; the point is dropped here
            // because the chunk repeats it.
            chunk = _isosource_chunks.get(edgesections.chunk[iedgesec]);

            isosource.pop_back();


            // The chunk is appended forward if it starts at this section and reversed if it ends
            // there.
            if (_all_chunk_points.edgesec[chunk.start_point_index] == iedgesec) {
                reverse = false;
            } else if (_all_chunk_points.edgesec[chunk.end_point_index - 1] == iedgesec) {
                reverse = true;
            } else {
                error("AddChunksChain: not at begin or end of chunk");

                isosource.clear();
                return false;
            }
        }

        isosource.endPart();
        ipt_end = isosource.size - 1;
        // The last point closes the fill contour; if it is a line point it also ends the isoline.
        isosource.tag[ipt_end] |= BIT_ISOPOINT_FILL_END;

        if ((isosource.tag[ipt_end] & BIT_ISOPOINT_LINE) != 0)
        {
            isosource.tag[ipt_end] |= BIT_ISOPOINT_LINE_END;

            int nChunkPoints = chunk.end_point_index - chunk.start_point_index + 1;
            if (nChunkPoints > 1)
            {
                int midChunkIndex = chunk.start_point_index + nChunkPoints / 2;
                isosource.tag[ipt_end] |= getIsolineCrossSlant(_all_chunk_points, midChunkIndex, midChunkIndex - 1, points, edges, edgesections, reverse);
            }
        }

        return true;
    }

    /**
     * Adds a whole border ring as a part, starting at a border edge and rotating around each
     * vertex to the next border edge until back at iedge. Each edge gets border_id; if any edge's
     * levels fall outside [min_level, max_level] the points added are removed and false returned.
     */
    boolean addIsosourceBorder(NIsosource isosource,
                               int iedge,
                               int border_id,
                               int min_level,
                               int max_level)

    {
        int itr;
        int iedge0, ipt;
        int ipart, old_size = isosource.size;
        int angles;

        iedge0 = iedge;
        // Only an edge with exactly one triangle can start a ring.
        if (edges.tl[iedge] >= 0) {
            if (edges.tr[iedge] >= 0) // not border
                return false;
            itr = edges.tl[iedge];
        } else if (edges.tr[iedge] >= 0) {
            itr = edges.tr[iedge];
        } else // isolated edge
            return false;

        ipt = edges.p1[iedge];


        for (; ; ) {
            int level1, level2;

            edges.bit[iedge] |= BIT_EDGE_BORDER;
            edges.border[iedge] = border_id;

            getFaultEdgeValues(iedge);
            level1 = fe_lvl1;
            level2 = fe_lvl2;

            if (level1 >= min_level && level2 >= min_level &&
                    level1 <= max_level && level2 <= max_level) {
                addPointTag(isosource, points.x[ipt], points.y[ipt], BIT_ISOPOINT_FILL,
                        itr, -1 /* edgesec */);
            }
            else {
                isosource.cut_size(old_size);
                return false;
            }

            // Walk around the apex ipt until the next border edge is reached
            for (angles = 0; ; angles++) {
                if (angles > MAX_TRIANGLES_AT_APEX) {
                    error("addIsosourceBorder: Too many triangles loop around apex");
                    break;
                }

                // Moves to the triangle's other edge at ipt, then crosses to the neighbour until
                // an edge with a missing side is found.
                if (triangles.ab[itr] == iedge) {
                    iedge = (triangles.a[itr] == ipt) ? triangles.ca[itr] : triangles.bc[itr];
                } else if (triangles.bc[itr] == iedge) {
                    iedge = (triangles.b[itr] == ipt) ? triangles.ab[itr] : triangles.ca[itr];
                } else if (triangles.ca[itr] == iedge) {
                    iedge = (triangles.c[itr] == ipt) ? triangles.bc[itr] : triangles.ab[itr];
                } else {
                    error("HoleBorder: Edge is not at required point");
                    iedge = -1;
                    break;
                }

                if (iedge < 0) {
                    error("Deleted edge at triangle");
                } else if (edges.tl[iedge] >= 0 && edges.tr[iedge] >= 0) {
                    itr = (edges.tl[iedge] == itr) ? edges.tr[iedge] : edges.tl[iedge];
                } else {
                    break;
                }
            } // endfor (true)

            if (iedge < 0)
                break;

            ipt = (edges.p1[iedge] == ipt) ? edges.p2[iedge] : edges.p1[iedge];
            // Back at the start edge: the closing point carries the fill end tag.
            if (iedge == iedge0) {
                addPointTag(isosource, points.x[ipt], points.y[ipt], BIT_ISOPOINT_FILL_END,
                        itr, -1 /* edgesec */);
                break;
            }
        }

        // The ring is its own part, and next_base_part points to the following part.
        ipart = isosource.parts.add();
        isosource.parts.end[ipart] = isosource.parts.complement_end[ipart] = isosource.size;
        isosource.parts.next_base_part[ipart] = ipart + 1;
        isosource.parts.start[ipart] = old_size;

        return true;
    }


    /**
     * Flood-fills from the triangles of the isosource's last part through triangles inside the
     * band between level and to_level, chaining any chunk at either level whose side is still free
     * and adding border rings where the filled region meets the border.
     */
    boolean addComplement(NIsosource isosource,
                          int level,
                          int to_level

    ) {

        boolean up, add_all_borders;
        int l_low, l_up;

        int a_level, b_level, c_level, itr, new_itr;
        boolean a_inside, b_inside, c_inside;


        NIsosourceChunk chunk;
        int ipart, ipartend, i;
        int iedge_a, iedge_b, iedge_c, iesec, ichunk;
        int chunk_side;
        int base_isoline_id;
        int border_id;

        // With level 0 kept separate, negative-level isosources accept border rings of any level.
        add_all_borders = _level0_separate && isosource.level < 0;


        if (to_level > level) {
            up = true;
            l_low = level;
            l_up = to_level;
            // base_isoline_id marks visited triangles; up and down scans use ids that differ by
            // 10000, so their marks do not clash.
            base_isoline_id = isosource.level + 1;
        } else {
            up = false;
            l_low = to_level;
            l_up = level;
            base_isoline_id = isosource.level + 10001;
        }


        // Edges already carrying this border_id are not walked again.
        border_id = isosource.level + 200000;

        int border_min_level, border_max_level;
        // Border rings must sit at to_level going up or at to_level+1 going down, or at any level
        // in the separate case.
        if (add_all_borders) {
            border_min_level = -1;
            border_max_level = _n_levels + 1;
        }
        else if (up) {
            border_max_level = to_level;
            border_min_level = to_level;
        } else {
            border_min_level = border_max_level = to_level + 1;
        }

        _scan_triangles.cut_size(0);


        // Seed the scan with the triangles of the last part
        ipart = isosource.parts.size - 1;
        if (ipart < 0)
            return false;

        ipartend = isosource.parts.end[ipart];
        // Seeds the scan with every triangle the last part passes through.
        for (i = isosource.parts.start[ipart]; i != ipartend; i++) {
            itr = isosource.tr[i];
            if (itr >= 0) {
                if (triangles.isoline[itr] != base_isoline_id) {
                    triangles.isoline[itr] = base_isoline_id;
                    _scan_triangles.add(itr);
                }
            }
        }


        for (i = 0; i < _scan_triangles.size; i++) {
            itr = _scan_triangles.values[i];
            getTriangleValues(itr);
            a_level = fe_lvl1;
            b_level = fe_lvl2;
            c_level = fe_lvl3;
            // Going up, triangles with no corner above l_low or all corners above l_up are
            // skipped; going down, the mirror test applies, so only triangles in the band are
            // examined.
            if (up) {
                if (a_level > l_low || b_level > l_low || c_level > l_low) {
                    if (a_level > l_up && b_level > l_up && c_level > l_up)
                        continue;
                } else
                    continue;
            } else {
                if (a_level <= l_up || b_level <= l_up || c_level <= l_up) {
                    if (a_level <= l_low && b_level <= l_low && c_level <= l_low)
                        continue;
                } else
                    continue;
            }

            iedge_a = triangles.ab[itr];
            iedge_b = triangles.bc[itr];
            iedge_c = triangles.ca[itr];

            iesec = -1;

            // Finds a side crossing to_level and chains its chunk if the chunk side for this
            // isosource is free.
            if ((a_level <= to_level && b_level > to_level) ||
                    (b_level <= to_level && a_level > to_level))
                iesec = edgeSectionAtLevel(iedge_a, to_level);
            else if ((b_level <= to_level && c_level > to_level) ||
                    (c_level <= to_level && b_level > to_level))
                iesec = edgeSectionAtLevel(iedge_b, to_level);
            else if ((c_level <= to_level && a_level > to_level) ||
                    (a_level <= to_level && c_level > to_level))
                iesec = edgeSectionAtLevel(iedge_c, to_level);

            if (iesec >= 0) {
                ichunk = edgesections.chunk[iesec];
                if (ichunk >= 0) {
                    chunk = _isosource_chunks.get(ichunk);
                    chunk_side = (chunk.level == isosource.level ? 1 : 0);

                    if (chunk.sides[chunk_side] < 0)
                        addChunksChain(isosource, chunk);
                } else {
                    error("AddComplement: no chunk in edgesection 1");
                }
            }

            // The same for level, the other bound of the band.
            if ((a_level <= level && b_level > level) ||
                    (b_level <= level && a_level > level))
                iesec = edgeSectionAtLevel(iedge_a, level);
            else if ((b_level <= level && c_level > level) ||
                    (c_level <= level && b_level > level))
                iesec = edgeSectionAtLevel(iedge_b, level);
            else if ((c_level <= level && a_level > level) ||
                    (a_level <= level && c_level > level))
                iesec = edgeSectionAtLevel(iedge_c, level);

            if (iesec >= 0) {
                ichunk = edgesections.chunk[iesec];
                if (ichunk >= 0) {
                    chunk = _isosource_chunks.get(ichunk);
                    chunk_side = (chunk.level == isosource.level ? 1 : 0);

                    if (chunk.sides[chunk_side] < 0)
                        addChunksChain(isosource, chunk);
                } else {
                    error("AddComplement: no chunk in edgesection 2");
                }
            }

            // Corners on the isosource's side of level; an edge with an inside corner leads the
            // fill into the neighbour.
            if (up) {
                a_inside = (a_level > level);
                b_inside = (b_level > level);
                c_inside = (c_level > level);
            } else {
                a_inside = (a_level <= level);
                b_inside = (b_level <= level);
                c_inside = (c_level <= level);
            }

            if (a_inside || b_inside) {
                new_itr = edges.tl[iedge_a] != itr ? edges.tl[iedge_a] : edges.tr[iedge_a];
                if (new_itr >= 0) {
                    if (triangles.isoline[new_itr] != base_isoline_id) {
                        triangles.isoline[new_itr] = base_isoline_id;
                        _scan_triangles.add(new_itr);
                    }
                } else {
                    // A border edge with both ends inside adds its whole border ring.
                    if (a_inside && b_inside) {
                        if (edges.border[iedge_a] != border_id) {
                            addIsosourceBorder(isosource, iedge_a,
                                    border_id,
                                    border_min_level, border_max_level);
                        }
                    }
                }
            }

            if (b_inside || c_inside) {
                new_itr = edges.tl[iedge_b] != itr ? edges.tl[iedge_b] : edges.tr[iedge_b];
                if (new_itr >= 0) {
                    if (triangles.isoline[new_itr] != base_isoline_id) {
                        triangles.isoline[new_itr] = base_isoline_id;
                        _scan_triangles.add(new_itr);
                    }
                } else {
                    if (b_inside && c_inside) {
                        if (edges.border[iedge_b] != border_id) {
                            addIsosourceBorder(isosource, iedge_b,
                                    border_id,
                                    border_min_level, border_max_level);
                        }
                    }
                }
            }

            if (c_inside || a_inside) {
                new_itr = edges.tl[iedge_c] != itr ? edges.tl[iedge_c] : edges.tr[iedge_c];
                if (new_itr >= 0) {
                    if (triangles.isoline[new_itr] != base_isoline_id) {
                        triangles.isoline[new_itr] = base_isoline_id;
                        _scan_triangles.add(new_itr);
                    }
                } else {
                    if (c_inside && a_inside) {
                        if (edges.border[iedge_c] != border_id) {
                            addIsosourceBorder(isosource, iedge_c,
                                    border_id,
                                    border_min_level, border_max_level);
                        }
                    }
                }
            }
        }


        return true;
    }

    /**
     * Starts a new base part from the chunk, then alternates complements at both levels until the
     * isosource stops growing, and records where the part group ends.
     */
    boolean composeIsosource(NIsosource isosource,
                             NIsosourceChunk chunk

    ) {


        int to_level, base_part_index, size;


        addChunksChain(isosource, chunk
        );

        // The other bound is the level on the far side of the chunk from the isosource.
        to_level = chunk.level == isosource.level ? chunk.level + 1 : chunk.level - 1;

        // addChunksChain may add no part, leaving nothing to grow.
        base_part_index = isosource.parts.size - 1;
        if (base_part_index < 0)
            return false;


        // Alternate complements at both levels until the isosource stops growing
        for (; ; ) {

            size = isosource.size;
            addComplement(isosource, chunk.level, to_level
            );

            if (isosource.size <= size)
                break;

            size = isosource.size;
            addComplement(isosource, to_level, chunk.level
            );

            if (isosource.size <= size)
                break;
        }

        // These two values are overwritten again at the end of buildIsosources.
        isosource.parts.complement_end[base_part_index] = isosource.size;
        isosource.parts.next_base_part[base_part_index] = isosource.parts.size;


        return true;
    }

    /**
     * Reused buffer for appending each isofill contour to a path.
     */
    PolyShape polyshape = new PolyShape();
    /**
     * Counters of the paths and polygons made; nothing here resets them.
     */
    public int n_paths = 0;
    public int n_polygons = 0;

    static {
        // Reads the dump mode once per class load; failing to read the property, for example with
        // a SecurityException, leaves it false.
        _dump_mode = false;

        try {
            String validationString = System.getProperty("jcontour.internal.validation");
            if (validationString != null && (validationString.compareToIgnoreCase("true") == 0)) {
                _dump_mode = true;
            }
        } catch (Exception e) {
            System.err.println("Unable to read property jcontour.internal.validation, defaulting to false: " + e.getMessage());
        }
    }


    /**
     * Makes one isosource per level index with level index-1, traces every chunk, composes each
     * chunk into the isosources on both its sides, adds rings for border stretches within one
     * level, and resets the shared buffers.
     */
    void buildIsosources(ContourNetArea area)

    {
        int n_edges, n_edgesecs, n_levels, i, n_chunks;

        int iedge, iedgesec, ichunk, level, max_isosource_size;
        int ipart, n_parts;

        NIsosource isosource;
        NIsosourceChunk chunk;
        n_edges =
                edges.size;
        n_edgesecs =
                edgesections.size;
        n_levels =
                _n_levels;

        // Capacity guess of 6 points per section per level: 300 sections and 5 levels reserve 360.
        // Needs at least one level, since integer division by zero throws.
        max_isosource_size =
                6 * n_edgesecs / n_levels;

        // Build isosources:
        NIsosource[] isosources;

        isosources = (area.isosources = new NIsosource[n_levels]);

        for (level =
             0; level < n_levels; level++) {
            isosource =
                    isosources[level] =
                            new NIsosource();
            isosource.level =
                    level - 1;
            isosource.reserve(max_isosource_size);
        }

        // First we collect chunks
        for (i =
             0; i < 2; i++)
            for (iedgesec =
                 0; iedgesec < n_edgesecs; iedgesec++)
                if (edgesections.chunk[iedgesec] == -1) // Chunk is not created yet
                {
                    iedge =
                            edgesections.edge[iedgesec];
                    // The first pass traces only sections on border edges so open lines start at
                    // the border; the second traces what is left, the closed loops.
                    if (i == 0 && edges.tl[iedge] >= 0 && edges.tr[iedge] >= 0
                            ) // We process borders first.
                        continue;

                    // The chunk number is the list size, so chunk i sits at index i.
                    if (edges.tl[iedge] < 0 && edges.tr[iedge] < 0 ||
                            (chunk = createIsosourceChunk(area, iedgesec, _isosource_chunks.size()
                            )) == null)
                        continue;// Isolated edge or no chunk created

                    _isosource_chunks.add(chunk);
                }

        n_chunks =
                _isosource_chunks.size();

        // Compose level isosources:
        for (ichunk =
             0; ichunk < n_chunks; ichunk++) {
            chunk =
                    _isosource_chunks.get(ichunk);
            level =
                    chunk.level;

            // Side 1 feeds the isosource at index level+1 and side 0 the one at index level.
            if (chunk.sides[1] < 0 && level + 1 < n_levels)
                composeIsosource(isosources[level + 1], chunk
                );
            if (chunk.sides[0] < 0 && (level > 0 || !_level0_separate))
                composeIsosource(isosources[level], chunk
                );
        }

        // Collect edge borders:

        for (iedge =
             0; iedge < n_edges; iedge++) {
            // Border edges not yet in a ring and spanning a single level become rings of that
            // level's isosource.
            if (edges.index[iedge] >= 0 && (edges.tl[iedge] >= 0 ?
                    edges.tr[iedge] < 0 : edges.tr[iedge] >= 0) && edges.border[iedge] < 0) {
                level =
                        edges.min_level[iedge];
                if (edges.max_level[iedge] == level && (level != 0 || !_level0_separate)) {
                    isosource = isosources[level];
                    addIsosourceBorder(isosource, iedge,
                            level + 220000,
                            level, level);
                }
            }
        }

        // When level 0 is separate, its isosource holds every border ring.
        if (_level0_separate) {
            if (isosources[0].parts.size > 0)
                error("isosources[0] must be empty");
            for (iedge =
                 0; iedge < n_edges; iedge++)
                if ((edges.tl[iedge] >= 0 ? edges.tr[iedge] < 0 : edges.tr[iedge] >= 0)
                        && edges.index[iedge] >= 0 && edges.border[iedge] != 230000)

                {
                    addIsosourceBorder(isosources[0], iedge,
                            230000,
                            0, n_levels + 1);
                }
        }

        // Reset internal structures:

        _scan_triangles.cut_size(0);

        // Chunk data is only needed while composing.
        _isosource_chunks.clear();
        _all_chunk_points.clear();


        for (level =
             0; level < n_levels; level++) {
            isosource =
                    area.isosources[level]
            ;
            n_parts =
                    isosource.parts.size;
            for (ipart =
                 0; ipart < n_parts; ipart++) {
                // Every part points its complement end at the isosource's end and its next base
                // part past the last part, so isosourcesToIsolines makes one isofill per level
                // from all its parts.
                isosource.parts.complement_end[ipart] =
                        isosource.size;
                isosource.parts.next_base_part[ipart] =
                        n_parts; // Means there is no next base part yet
            }
        }
        area.isosources_built =
                true;

        return;
    }

    /**
     * Flattens the stored per-area arrays into one list, skipping empty slots; the list is reused,
     * so the next call clears what an earlier iterator reads.
     */
    public Iterator<cgIsoline> getIsolines() {

        Iterator<cgIsoline[]> it = _isolinesMap.values().iterator();
        cgIsoline[] isolinesArray = null;
        _isolinesList.clear();
        while (it.hasNext()) {
            isolinesArray = it.next();
            for (int i = 0, length = isolinesArray.length; i < length; i++) {
                if (isolinesArray[i] != null)
                    _isolinesList.add(isolinesArray[i]);
            }
        }

        return _isolinesList.iterator();
    }

    private void clearIsolinesCollection() {
        _isolinesMap.clear();
        _isolinesList.clear();
    }

    // returns true if the vertex is replaced by the two points p1 and p2
    private boolean smooth_vertex(Point2D.Double vertex, Point2D.Double prev, Point2D.Double next, double d_prev, double d_next, Point2D.Double p1, Point2D.Double p2) {
        // Cuts a corner by replacing vertex with p1 toward prev and p2 toward next, each 0.2 times
        // the shorter segment away; a corner with a segment of 10 units or less is left. Example:
        // d_prev 50 and d_next 20 give k1 0.08 and k2 0.2, so both points are 4 units from the
        // vertex.
        double k1, k2;
        double d = Math.min(d_prev, d_next);

        if (d > 10) {
            k1 = 0.20 * d / d_prev;
            k2 = 0.20 * d / d_next;

            p1.x = vertex.x - k1 * (vertex.x - prev.x);
            p1.y = vertex.y - k1 * (vertex.y - prev.y);

            p2.x = vertex.x - k2 * (vertex.x - next.x);
            p2.y = vertex.y - k2 * (vertex.y - next.y);

            return true;
        }
        return false;
    }

    // if smooth_isolines == false -> pX and pY are added to smoothX and smoothY untouched.
    private int addIsoPoints(double pX[], double pY[], int size, ContourNetArea area, cgTransformation m2d, boolean smooth_isolines, DoubleVector smoothX, DoubleVector smoothY) {

        // Smoothing needs at least three points; otherwise the points are copied unchanged.
        if (smooth_isolines && size > 2) {
            int i;
            Point2D.Double p1 = new Point2D.Double(), p2 = new Point2D.Double();
            Point2D.Double p0d = new Point2D.Double(), p1d = new Point2D.Double();

            // Segment lengths are measured after transforming to device space, so the 10-unit
            // threshold in smooth_vertex is in device units.
            m2d.transform(new Point2D.Double(pX[0], pY[0]), p0d);
            m2d.transform(new Point2D.Double(pX[1], pY[1]), p1d);
            double d_prev, d_next = p0d.distance(p1d);

            smoothX.add(pX[0]);
            smoothY.add(pY[0]);

            for (i = 1; i < size - 1; i++) {
                m2d.transform(new Point2D.Double(pX[i], pY[i]), p0d);
                m2d.transform(new Point2D.Double(pX[i + 1], pY[i + 1]), p1d);
                d_prev = d_next;
                d_next = p0d.distance(p1d);

                // Points in _nonSmoothedPoints, compared after rounding to float, keep their place
                // so lines stay matched across seams and faults.
                if (!area._nonSmoothedPoints.contains(new Point2D.Double((float) pX[i], (float) pY[i])) &&
                        smooth_vertex(new Point2D.Double(pX[i], pY[i]), new Point2D.Double(pX[i - 1], pY[i - 1]), new Point2D.Double(pX[i + 1], pY[i + 1]), d_prev, d_next, p1, p2)) {
                    smoothX.add(p1.x);
                    smoothY.add(p1.y);
                    smoothX.add(p2.x);
                    smoothY.add(p2.y);

                } else {
                    smoothX.add(pX[i]);
                    smoothY.add(pY[i]);
                }
            }

            // Closing vertex of a closed line: its next segment is the first one
            m2d.transform(new Point2D.Double(pX[0], pY[0]), p0d);
            m2d.transform(new Point2D.Double(pX[1], pY[1]), p1d);
            d_prev = d_next;
            d_next = p0d.distance(p1d);

            // A closed line's last vertex is cut using the second point as its next; its p2 also
            // replaces the first output point so the ring still starts and ends at the same place.
            if (pX[size - 1] == pX[0] && pY[size - 1] == pY[0] &&
                    !area._nonSmoothedPoints.contains(new Point2D.Double((float) pX[size - 1], (float) pY[size - 1])) &&
                    smooth_vertex(new Point2D.Double(pX[size - 1], pY[size - 1]), new Point2D.Double(pX[size - 2], pY[size - 2]), new Point2D.Double(pX[1], pY[1]), d_prev, d_next, p1, p2)) {
                smoothX.add(p1.x);
                smoothY.add(p1.y);
                smoothX.add(p2.x);
                smoothY.add(p2.y);

                smoothX.values[0] = p2.x;
                smoothY.values[0] = p2.y;

            } else {

                smoothX.add(pX[size - 1]);
                smoothY.add(pY[size - 1]);
            }

        } else
            for (int i = 0; i < size; i++) {
                smoothX.add(pX[i]);
                smoothY.add(pY[i]);
            }
        // Always returns 0.
        return 0;
    }

	/**
	 * Converts area iarea's isosources into isoline polylines and isofill shapes, stores the
	 * isolines in the map, and frees the isosources unless near points are skipped.
	 */
	public void isosourcesToIsolines(int iarea)
	{
		ContourNetArea area = _areas[iarea];
		int i, j, level;

		if (area.isosources == null)
			return;

		// Smoothing keeps fixed the points inside other areas that overlap this one and on this
		// area's four edges, given as degenerate rectangles.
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

		// Fault line vertices are also kept fixed when smoothing.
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
		// The first pass counts isolines by line-end tags and isofills by base parts to size the
		// arrays; a part chain that does not advance throws.
		for (level=0; level<n_levels; level++)
		{
			isosource = area.isosources[level];
			n_isosource_points = isosource.size;
			for (i=0; i<n_isosource_points; i++) {
				if ((isosource.tag[i] & BIT_ISOPOINT_LINE_END) != 0) {
					n_isolines ++;
				}
			}
			n_parts = isosource.parts.size;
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
				// Only points whose tag has a bit in 5 join isolines.
				if ((isosource.tag[i] & 5) == 0)
					continue;
				iip = isoline.size;
				if (_skip_near_points && iip > 0) {
					double dx = isoline.x[iip-1] - isosource.x[i],
						dy = isoline.y[iip-1] - isosource.y[i];
					// With skipping, a point inside the skip box around the last kept point is
					// dropped.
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

				if ((isosource.tag[i] & BIT_ISOPOINT_LINE_END) != 0)
				{
					// A line end with one point or fewer discards the line.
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

						// Smoothing rebuilds the isoline from the cut-corner points.
						if (_contour_shape.isSmoothingIsolines()) {
							DoubleVector smoothX = new DoubleVector ();
							DoubleVector smoothY = new DoubleVector();
							addIsoPoints(isoline.x, isoline.y, isoline.size, area, _query_m2d, _contour_shape.isSmoothingIsolines(), smoothX, smoothY);
							isoline.clear();
							for (j = 0; j < smoothX.size; j++) {
								isoline.add();
								isoline.x[j] = smoothX.values[j];
								isoline.y[j] = smoothY.values[j];
							}
						}
						isoline.polyline.setCoordinates(isoline.size, isoline.x, isoline.y);
						Global.calcLimits (isoline.limits, isoline.size, isoline.x, isoline.y);
						// The slant comes from the tag of the line-end point.
						if ((isosource.tag[i] & BIT_ISOPOINT_CROSS_SLANT_LEFT) != 0)
							isoline.slant = cgContourIsoline.CrossSlant.LEFT;
						else if ((isosource.tag[i] & BIT_ISOPOINT_CROSS_SLANT_RIGHT) != 0)
							isoline.slant = cgContourIsoline.CrossSlant.RIGHT;
						else
							isoline.slant = cgContourIsoline.CrossSlant.UNKNOWN;
						if (_skip_near_points) {
							cgRect limits = isoline.limits;
						}
						area._isolines[iisoline++] = isoline;
						isoline = new cgContourIsoline ();
					}
				}
			}
			// Stores this area's array; it is stored again for each level.
			_isolinesMap.put(iarea, area._isolines);
		}

		/* Form isofills */
		for (level=0; level<n_levels; level++)
		{
			isosource = area.isosources[level];
			parts = isosource.parts;
			n_parts = isosource.parts.size;
			// Walks base parts; each isofill gathers the contours up to its complement end.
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
					// Counts points with a bit in 0xa up to the next fill end to size the arrays;
					// contours under two points are skipped.
					for (j = i; j < icend; j++)
						if ((isosource.tag[j] & 0xa) != 0)
						{
							fillsiz ++;
							if ((isosource.tag[j] & BIT_ISOPOINT_FILL_END) != 0)
								break;
						}
					if (fillsiz < 2)
					{
						i = j + 1;
						continue;
					}

					double fill_x [] = new double [fillsiz], fill_y [] = new double [fillsiz];
					fillsiz = 0;
					for (; i < icend; i++)
						if ((isosource.tag[i] & 0xa) != 0)
						{
							// The same skip box test thins fill points.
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

							if ((isosource.tag[i] & BIT_ISOPOINT_FILL_END) != 0)
							{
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

					// A single contour covering the whole part becomes a polygon; several contours
					// go into one general path with winding rule 0.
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
				// Fills smaller than the skip box on either axis are removed from the array.
				if (_skip_near_points) {
					cgRect limits = isofill.limits;
					if (limits.width < _dx_skip || limits.height < _dy_skip)
						area._isofills[ifill - 1] = null;
				}
			}
		}

		// The counting pass and this pass must agree.
		if (ifill != n_isofills)
			throw new IllegalArgumentException ("Number of isofills calculated incorrect");

		if (!_skip_near_points)
			area.free_isosources ();	// don't free these data if need to _skip_near_points
		area.isolines_built = true;
	}

	// Build border lines
	void buildBorders (ContourNetArea area)
	{
		// Collects each live edge with exactly one triangle as a border segment x1, y1, x2, y2 in
		// the area's border list, except sides marked -2.
		int iedge, ipt1, ipt2, n_edges = edges.size, tag;
		DoubleVector border_lines = area.border_lines ();
		border_lines.clear ();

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
		// Joins the edges of fault splits into polylines, walking splits from last to first and
		// extending a line while consecutive edges share an end; each finished line is projected
		// when a projection is set.
		int n_splits = fsplits.size;
		if (n_splits <= 0)
			return;

		ArrayList<cgContourFaultLine> fault_lines = area.fault_lines ();
		// Each split adds at most two points, so twice the split count bounds a line.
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
			// After the last split, any open line is flushed.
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

			// The left edge is used when present, else the right one; both are marked scanned.
			if ((iedge = fsplits.left_edge [fsplit]) >= 0)
				edges.bit [iedge] |= BIT_EDGE_FAULT_SCANNED;
			else if ((iedge = fsplits.right_edge [fsplit]) < 0)
				continue;
			if ((ie_right = fsplits.right_edge [fsplit]) >= 0)
				edges.bit [ie_right] |= BIT_EDGE_FAULT_SCANNED;

			ipt1 = edges.p1 [iedge];
			ipt2 = edges.p2 [iedge];
			// An edge continuing the line at its p2 or p1 adds just its other end.
			if (ipt_prev >= 0)
			{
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

			// A new line starts with both ends, p2 first.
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
			// Live edges matching the bit test are emitted as two-point open lines with the fault
			// of their first split.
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

	/**
	 * Prepares a build: converts the skip size to model units, recreates areas on grid changes,
	 * reads the level count, and flags an isoline rebuild when the skip box changes enough; any
	 * exception aborts the build.
	 */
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
		// A null transform gives a zero skip box through the caught NullPointerException.
		if (_skip_near_points) {
			try {
				dx_skip = Math.abs(_device_skip_size / model_to_device.getScaleX());
				dy_skip = Math.abs(_device_skip_size / model_to_device.getScaleY());
			} catch (NullPointerException npe) {	// model_to_device is null
				dx_skip = 0;
				dy_skip = 0;
			}
			// The first time, the box is set directly, so no rebuild is flagged for it.
			if (_dx_skip == 0 || _dy_skip == 0) {
				_dx_skip = dx_skip;
				_dy_skip = dy_skip;
				_neg_dx_skip = -dx_skip;
				_neg_dy_skip = -dy_skip;
			}
		}

		_query_m2d = model_to_device;
		if (rebuild_all)
			_need_rebuild |= REBUILD_ALL;
		if ((_need_rebuild & REBUILD_GRID_NEW) != 0 ||
				(_need_rebuild & REBUILD_GRID_INTERNAL) != 0)
			createAreas ();
		_n_levels = _scale.getSize();

		// A change of more than 10% forces an isoline rebuild; a box of 0.25 and a new value of
		// 0.3 exceeds 0.275.
		if (_skip_near_points && (dx_skip < _dx_skip * .9 || dx_skip > _dx_skip * 1.1 ||
						dy_skip < _dy_skip * .9 || dy_skip > _dy_skip * 1.1)) {
			_dx_skip = dx_skip;
			_dy_skip = dy_skip;
			_neg_dx_skip = -dx_skip;
			_neg_dy_skip = -dy_skip;
			_need_rebuild |= REBUILD_ISOLINES;
		}

		if (_need_rebuild == 0)
			return;		// Nothing to do
		clear_errors ();

		// When the flags are exactly 0x40, only the isolines are freed and nothing else is rebuilt
		// here.
		if (_need_rebuild == 0x40) {
			for (int i = 0; i < _n_areas; i++)
				_areas[i].free_isolines();
			return;
		}

		// Any other rebuild clears every area's shapes.
		deleteVisualShapes();
		} catch (Exception e) { e.printStackTrace(); abortBuild (); error (e.getMessage ()); }
	}

	/**
	 * Ends a build cycle; setters called later flag again.
	 */
	public void postBuild ()
	{
		_need_rebuild = 0;
	}

	/**
	 * Builds one area in order: net, faults, holes, ambiguous splits, sections, isolines, borders
	 * and fault lines, since each stage reads the results of the one before.
	 */
	public void buildArea(int iarea, cgContourAbstractGrid grid)
	{
		if (_only_area >= 0 && iarea != _only_area)
			return;

		ContourNetArea area = _areas [iarea];
		_current_area = area;
		area.model_limits = grid.getModelLimits();
		if (_contour_shape.getProjection() != null)
			Global.projectBbox(_contour_shape.getProjection(), area.model_limits, area.model_limits);

		/* Compute triangular net */
		_tnet = null;
		// The net comes from the grid with the scale, the area limits (projected when a projection
		// is set), the transform and the projection.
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

		// Splits from the previous area are discarded.
		fsplits.freeBuf ();
		if (_process_faults && _faults.size() > 0)
		{
			// The call with true goes first, then false; point-edge links must exist before the
			// adjacent-edge pass.
			processFaults (true, area);			// explicit faults first
			processFaults (false, area);
			_tnet.createPointEdgeLinks();
			processFaultsAdjacentEdges();
		}
		// Hole removal runs after fault values are set, since the edge test uses them.
		if (_process_holes)
		{
			removeTrianglesAtHolePoints ();
			removeTrianglesAtHoleEdges ();
		}
		splitAmbiguousTriangles();
		// Sections need the final corner values.
		createEdgeSections(area);
		if (_process_isolines)
		{
			buildIsosources(area);
			isosourcesToIsolines(iarea);
		}
		buildBorders (area);
		buildFaultLines (area);

		_current_area = null;
		// Arrays are dropped unless debugging one area, so the dump can still read them.
		if (_only_area < 0)
		{
			points = null;
			edges = null;
			triangles = null;
			edgesections = null;
		}
	}

	/**
	 * Drops the area's shapes and the net; getTriangularNet then returns null.
	 */
	public void clearArea(int iarea)
	{
		_areas[iarea].clear();
		_tnet = null;
	}
	
	
}
