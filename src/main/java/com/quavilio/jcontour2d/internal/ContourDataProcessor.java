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

public class ContourDataProcessor implements cgContourDataProcessor, ContourConstants {

	cgContourShape _contour_shape;
	cgContourScale _scale;
	cgContourDataSource _data_source;

	cgTransformation _query_m2d;	

		//Config data
	FaultInputProcessor _faults = new cgContourFaultList();

	cgFaultSplitVector fsplits = new cgFaultSplitVector();
	boolean _skip_near_points = true;
	double _device_skip_size = 1.0; //in pixels
	double _dx_skip,_dy_skip,_neg_dx_skip,_neg_dy_skip;

	ContourNetArea[]_areas;
	int 	_n_areas;
	ContourNetArea _current_area;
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
	boolean _process_faults = true;
	boolean _process_holes = true;
	boolean _process_isolines = true;

	IntVector _scan_triangles = new IntVector();

	ArrayList<NIsosourceChunk> _isosource_chunks=new ArrayList();
	NIsosourcePoints _all_chunk_points=new NIsosourcePoints();

	boolean 	_level0_separate; //Separately process level 0
	int		_n_levels;

	cgContourFault _fault;
	int		_ifault;
	int		_fault_seg;

	String  _error_string;
	String  _error_string2;
	int 	_n_errors;

	int		_only_area = -1;
	static boolean _dump_mode = false;

	/**
	 * Rebuild reasons accumulate as bits (4 areas or data source, 8 scale, 16 fault precision, 32
	 * faults); mode 0 is ignored so the shape is not invalidated for nothing.
	 */
	public void setNeedRebuild(int mode){
		if(mode == 0)return;

		_need_rebuild |= mode;
		_contour_shape.invalidateShape();
	}

	public void setDebugArea(int iarea){
		_only_area = iarea;
		setNeedRebuild(4);
	}

	public void setDataSource(cgContourDataSource ds){
		_data_source = ds;
		setNeedRebuild(4);
	}

	public cgContourDataSource getDataSource(){
		return _data_source;
	}

	public void setScale(cgContourScale s){
		_scale = s;
		setNeedRebuild(8);
	}

	public cgContourScale getScale(){return _scale;}

	public void setSkipNearPoint(boolean val){
		_skip_near_points = val;
	}


	//Returns the triangular net on which contours are calculated
	//(If the net changes - a null is returned for previous query index)
	public TriangularNet getTriangularNet(ContourNetArea area){
		// Only one net is kept at a time, so an area whose index differs from the last built one
		// gets null.
		return area.index == _tnet_area_index ? _tnet : null;
	}

	// Fault point precision, in grid cells (negative values are clamped to 0)

	public double getFaultPointPrecision(){
		return _precision_in_cells;
	}

	/**
	 * Negative precision is clamped to 0; setting the current value again triggers no rebuild.
	 */
	public void setFaultPointPrecision(double pr){
		if(pr < 0)pr = 0;
		if(_precision_in_cells == pr)return;

		_precision_in_cells = pr;
		setNeedRebuild(16);
	}

	//******************************************
	// Grid Areas
	public int n_areas(){return _n_areas;}
	public Object area(int i){return _areas[i];}

	/**
	 * Areas are counted by walking the full query; existing area objects are kept when the count
	 * is unchanged, and the isoline collection is dropped only when the array is recreated.
	 */
	void createAreas(){
		Iterator<Integer>iter = _data_source.query(null,null);
		int n_areas = 0;
		while(iter.hasNext()){
			iter.next();
			n_areas++;
		}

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
		setNeedRebuild(32);
	}

	public cgContourFaultList getFaults(){
		return (cgContourFaultList)_faults;
	}

	public cgContourShape getContourShape(){
		return _contour_shape;
	}

	public void setContourShape(cgContourShape shape){
		_contour_shape = shape;
	}

	void deleteVisualShapes(){
		for(int i=0; i < _n_areas; i++){
			_areas[i].clear();
		}
	}



	AroundPointIterator aiter = new AroundPointIterator();

	// EDGES, AROUND POINT ITERATION
	// get edges that connect given points sorted to be in one direction
	// (clockwise or counter-clovkwise)

	//Results are got from internal buffer memebers
	int	ieorder1, ieorder2;

	/**
	 * Result goes to ieorder1/ieorder2: ieorder1 is whichever edge touches ipt1, ieorder2 the one
	 * touching ipt2. If neither pairing fits, it throws instead of returning a guess.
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

		int i = level - edges.min_level[iedge];
		if(i < 0){
			error("EdgeSection: level too low");
			i = 0;
		}
		if(i > edges.n_sections[iedge]){
			error("EdgeSection: level too high");
			i = edges.n_sections[iedge] - 1;
		}
		i+= edges.first_section[iedge];

		if(edgesections.level[i] != level) error("EdgeSection: es level is not required level");
		return i;
	}

	//**************************************************
	// ISOSOURCE 
	// point-tag-level

	double[]_tmpx=new double[1],_tmpy=new double[1];

	double fe_z1,fe_z2;
	int fe_lvl1, fe_lvl2, fe_lvl3;
	


	/**
	 * Uses the shared one-element _tmpx/_tmpy buffers for projection, so calls must not overlap.
	 * The tag is stored as a char, keeping only its low 16 bits.
	 */
	void addChunkPoint(NIsosourceChunk chunk, double x, double y, 
		int tag, int itr, int iedgesec){

		int i = _all_chunk_points.add();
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
	 * Fewer than two points leave the limits unchanged.
	 */
	void updateChunkLimits(cgRect limits, NIsosourcePoints points){
		int pCount = points.size;
		if(2==pCount)
			limits = new cgRect(points.x[0],points.y[0],points.x[1],points.y[1]);
		else if(2<pCount)
			limits.add(new cgRect(points.x[0],points.y[0],
			                      points.x[pCount-1],points.y[pCount-1]));
	}

	//***************************************************************
	// DUMP

	String dump(){
		try{
			Iterator<Integer>iter = _data_source.query(null, null);
			Integer index = null;
			while(true){
				if(!iter.hasNext())
					throw new IllegalArgumentException("Debugged area not found: " + Integer.toString(_only_area));
				index = iter.next();
				// loadGrid below reads the grid at the iterator's current position, so the loop
				// must stop right on the wanted area.
				if(_only_area < 0 || index.intValue() == _only_area)break;
			}

			cgContourAbstractGrid agrid = _data_source.loadGrid(iter);
			OutputStream f = null;
			f = _contour_shape.getDumpStream();

			if(f == null)return "Can't open dump stream";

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
				// Split indices are written only when the edge touches a fault split.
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
			e.printStackTrace();
			return e.toString();
		}
	}

	/**
	 * Does nothing outside dump mode, and _dump_mode is static, so it is shared by every
	 * processor. Only the first error since clear_errors writes a dump; later ones are just
	 * counted and printed.
	 */
	void error(String msg){
		if(_dump_mode){
			_error_string = msg;
			if(_current_area == null) _error_string2 = "";
			else _error_string2 = "Err area=" + _current_area.index;

			if(_n_errors == 0){
				String dump_err = dump();
				String s = dump_err == null ? ". Dump written to " : ". Can't write to ";
				File fl = _contour_shape.getDumpFile();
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

	void clear_errors(){
		_n_errors   = 0;
		_error_string2 = "";
		_error_string  = "";
	}

	//***************************************************************
	// Fault-data support

	void getFaultEdgeValues(int iedge){
	int ipt1 = edges.p1[iedge];
	int ipt2 = edges.p2[iedge];
	int isplit1 = points.fsplit[ipt1];
	int isplit2 = points.fsplit[ipt2];
	if(isplit1 < 0 && isplit2 < 0){
		fe_z1 = points.z[ipt1];
		fe_lvl1 = points.level[ipt1];
		fe_z2 = points.z[ipt2];
		fe_lvl2 = points.level[ipt2];
		return;
	}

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
	 * Fills only the levels fe_lvl1..fe_lvl3 for corners a, b, c, taking the per-triangle level at
	 * split points.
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
	 * Needs ifaultseg >= 1, since the segment runs from vertex ifaultseg-1 to ifaultseg. Left and
	 * right values are interpolated along it by x, or by y when the segment is vertical. For
	 * example, fault x 0 and 10 with the point at x 4 gives coef 0.4; left values 1 and 3 then
	 * give 1.8.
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
		double dif = fault.x[ifp2] - fault.x[ifp1];
		if(dif != 0.0)
			coef = (fsplits.x[isplit] - fault.x[ifp1])/dif;
		else
			coef = (fsplits.y[isplit] - fault.y[ifp1]) / (fault.y[ifp2] - fault.y[ifp1]);

		fsplits.left[isplit]  =
			fault.left[ifp1] + (fault.left[ifp2] - fault.left[ifp1]) * coef;

		fsplits.right[isplit] =
			fault.right[ifp1] + (fault.right[ifp2] - fault.right[ifp1]) * coef;
		}
	else{
		fsplits.right[isplit] = fsplits.left[isplit] = Double.MAX_VALUE;
		fsplits.bit[isplit] |= 1;
	}
	}

	/**
	 * Takes the fault and segment from _ifault/_fault_seg, so those must be set before calling.
	 * The split is chained to the last split of ipt_prev, or -1 when there is none.
	 */
	int createFaultSplit(int ipt,
				int iedge_left, int iedge_right,
				int ipt_prev){

	int isplit = fsplits.add();
	fsplits.next_split [isplit] = -1;
	fsplits.below_split[isplit] = -1;
	// Must be cleared before setFaultSplitData, which only ORs bits in.
	fsplits.bit        [isplit] = 0;
	int prev_split = ipt_prev >=0 ? getPointFsplitLast(ipt_prev) : -1;

	setFaultSplitData(isplit, _ifault, _fault_seg, ipt,
				  iedge_left, iedge_right, prev_split);
	return isplit;
	}

	int addEdgeFaultPoint(double x, double y, int iedge){
	// Fault points get no value (Double.MAX_VALUE) and level _n_levels.
	return _tnet.addPoint(x, y, Double.MAX_VALUE, _n_levels);
	}

	int addTriangleFaultPoint(double x, double y, int itr){
	return _tnet.addPoint(x, y, Double.MAX_VALUE, _n_levels);
	}

	/**
	 * The new edge records the split index of each endpoint that already lies on a fault.
	 */
	int addEdge(int ipt1, int ipt2){
	int iedge = _tnet.addEdge(ipt1, ipt2);
	  if(points.fsplit[ipt1] >=0) edges.fsplit1[iedge] = points.fsplit[ipt1];
	  if(points.fsplit[ipt2] >=0) edges.fsplit2[iedge] = points.fsplit[ipt2];
	return iedge;
	}

	/**
	 * Replaces itr with two triangles joined by a new edge from ipt_new to the vertex opposite
	 * iedge; both keep the original vertex order. itr1_new is the half holding the first vertex of
	 * iedge in that order.
	 */
	void splitTr(int itr,
			 int iedge, //edge that intersects
			 int ipt_new,
			 int iedge1_new, //Edges that will connect new point with iedge vertices ***while splitting***
			 int iedge2_new,

			 IntWrapper itr1_new, //Place to store trianlge to substitute initial one
			 IntWrapper itr2_new){
	// A triangle with a negative index is treated as already removed and left alone.
	if(triangles.index[itr] < 0)return;

	int ipta = triangles.a[itr];
	int iptb = triangles.b[itr];
	int iptc = triangles.c[itr];
	int ieab = triangles.ab[itr];
	int iebc = triangles.bc[itr];
	int ieca = triangles.ca[itr];
	int iedge_mid;

	if(iedge == ieab){
		iedge_mid = addEdge(ipt_new, iptc);
		getOrderEdges(iedge1_new, iedge2_new, ipta, iptb);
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
	 * Splits the neighbour of itr across iedge in the same way; a missing or removed neighbour
	 * leaves nothing to do. The new triangles are not returned.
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
	 * The point's z becomes meaningless once it is split, because values are then read per
	 * triangle. A point that already had a different split keeps it underneath: the new split
	 * links to it via below_split, the old one gets bit 0x10 and the new one bit 0x20.
	 */
	void assignPointFsplit(int ipt, int isplit){
	int isplit_old = points.fsplit[ipt];
	points.fsplit[ipt] = isplit;
	points.z[ipt]      = Double.MAX_VALUE; //not meaningful.

	if(isplit_old < 0 || isplit_old == isplit) return;
	fsplits.below_split[isplit] = isplit_old;
	fsplits.bit[isplit_old] |= 0x10;
	fsplits.bit[isplit] |= 0x20;
	}

	private HashMap<Integer, cgIsoline[]> _isolinesMap = new HashMap<>();



	private ArrayList<cgIsoline> _isolinesList = new ArrayList<>();
	
	
}
