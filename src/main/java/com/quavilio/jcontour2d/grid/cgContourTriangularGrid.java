package com.quavilio.jcontour2d.grid;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.internal.ContourConstants;
import com.quavilio.jcontour2d.internal.EdgeVector;
import com.quavilio.jcontour2d.internal.Global;
import com.quavilio.jcontour2d.internal.RectTriangularNet;
import com.quavilio.jcontour2d.internal.TriangularNet;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.util.projection.Projection;

import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.HashMap;

/**
 * Triangular grid of isolines drawn.
 */

public class cgContourTriangularGrid extends cgContourGenericGrid {

	int _n_points;		//	number of grid points in triangular grid
   	int _n_edges;		//	number of triangular grid edges including border edges
	int _n_triangles;	//	number of triangles in triangular grid
	int _n_border_edges;//	number of border edges of triangular grid

	boolean _default_border;//	flag showing if default ot custom border should be drawn in triangular grid
							//	if false then custom border drawn using unique border edges (to draw only border for area).

	double[] _px;		//	triangular grid X coordinates (modified in grid, not modified in model)
	double[] _py;		//	triangular grid Y coordinates (modified in grid, not modified in model)
   	double[] _pz;		//	triangular grid points values

	int[] _ep1;			//	triangular grid i-th edge block point #1 indexes array (modified and unique)
	int[] _ep2;			//	triangular grid i-th edge block point #2 indexes array (modified and unique)
	int[] _teab;		//	triangular grid i-th block edge #1 edge indexes array (modified and unique)
	int[] _tebc;		//	triangular grid i-th block edge #2 edge indexes array (modified and unique)
	int[] _teca;		//	triangular grid i-th block edge #3 edge indexes array (modified and unique)
	int[] _border_edges;//  unique grid border edges (if default border not used)
	int[] _tpabc;	    /* i-th block points */

	cgRect _bbox;		//	bounding box of grid points in grid coord system
	
	public cgContourTriangularGrid() {
	}

	public void clear() {
		_pz = null;
		_py = null;
		_px = null;
		_border_edges = null;
		_teca = null;
		_tebc = null;
		_teab = null;
		_ep2 = null;
		_ep1 = null;
		_tpabc = null;
		_n_points = 0;
		_n_edges = 0;
		_n_triangles = 0;
		_n_border_edges = 0;
		_bbox = new cgRect();
	}

	
   /**
    * Loads a grid whose edges and triangle-to-edge links are already built. Every array is copied
    * element by element, so later changes to the caller's arrays do not reach the grid. A null
    * border_edges means there are no border edges.
    */
   public void setTriangles(double[] x, double[] y, double[] z,
						int[] ep1, int[] ep2,
						int[] teab, int[] tebc, int[] teca,
						boolean default_border,
						int [] border_edges ) {

    /* set too low (like 0) number of grid points means clear grid */

   clear();
	
   int n_points = x.length;
   // An empty point array leaves the grid in the state clear() set up.
   if( n_points <= 0 ) return;

   /* add edges of triangles */

   int n_edges = ep1.length;
   
	/* number of triangles */

   int n_triangles = teab.length;

   /* number of border edges */

   int n_border_edges = 0;
   if (border_edges != null){
	   n_border_edges = border_edges.length;
   } 

   /* initialize the grid data store areas */

		_n_points = n_points;
		_n_edges = n_edges;
		_n_triangles = n_triangles;
		_default_border = default_border;
		_n_border_edges = n_border_edges;
	
		_px = new double[n_points];
		_py = new double[n_points];
		_pz = new double[n_points];
	
		_ep1 = new int[n_edges];
		_ep2 = new int[n_edges];
	
		_teab = new int[n_triangles];
		_tebc = new int[n_triangles];
		_teca = new int[n_triangles];
		_tpabc = new int[n_triangles*3];
	
		_border_edges = new int[n_border_edges];
	
		/* set all grid data */
		int i;
		for( i = 0 ; i < n_points ; i++ ){
				_px[i] = x[i];
				_py[i] = y[i];
				_pz[i] = z[i];
		}
	
		for( i = 0 ; i < n_edges ; i++ ) { 
				_ep1[i] = ep1[i];
				_ep2[i] = ep2[i];
		}
	
		for( i = 0 ; i < n_triangles ; i++ )  {
				_teab[i] = teab[i];
				_tebc[i] = tebc[i]; 
				_teca[i] = teca[i];
				if( _teab[i] < 0 ) {
					_tpabc[3*i+0] = _tpabc[3*i+1] = _tpabc[3*i+2] = -1;
					continue;
				}
				// Triangle vertices are taken as the first point of edge ab, then both points of
				// edge bc. This yields (a, b, c) only when ab starts at a and bc runs from b to c.
				_tpabc[3*i+0] = _ep1[_teab[i]];
	            _tpabc[3*i+1] = _ep1[_tebc[i]];
	            _tpabc[3*i+2] = _ep2[_tebc[i]];
		}

		//	unique border edges (if default border not used)
        for( i=0; i < n_border_edges; i++ ){
                _border_edges[i] = border_edges[i];
        }
        
	 	// calculate grid boundary
		double x0, x1, y0, y1;

		// The box is seeded from point 0; the early return above guarantees at least one point.
		x0=x1=x[0];
		y0=y1=y[0];
		for( i=0; i < n_points; i++ ) {
			if( x0 > x[i] ) x0 = x[i];
			if( x1 < x[i] ) x1 = x[i];
			if( y0 > y[i] ) y0 = y[i];
			if( y1 < y[i] ) y1 = y[i];
		}
		_bbox = new cgRect(x0,y0,x1,y1);
	}

	/**
	 * Builds three directed edges per triangle from vertex index arrays, merges duplicate points,
	 * then merges edges shared by two triangles. The caller's tpa, tpb and tpc arrays are
	 * rewritten in place. With no points or no triangles the grid stays cleared.
	 */
	public void setTriangles(double x[], double y[], double z[], int tpa[],
									int tpb[], int tpc[], boolean default_border) {

      clear();

      int    n_points, n_triangles, n_edges;
      int i, j, a, b, c, tmp;
      double orient, x0, y0, x1, y1;
	  int ipair;

      /* set too low (like 0) number of grid points means clear grid */

      n_points = x.length;
      if( n_points <= 0 ) return;
      n_triangles = tpa.length;
      if( n_triangles <= 0 ) return;

      _default_border = default_border;

      /* calculate grid boundary */

      x0 = x1 = x[0];
      y0 = y1 = y[0];
      for( i=0; i < n_points; i++ ) {
        if( x0 > x[i] ) x0 = x[i];
        if( x1 < x[i] ) x1 = x[i];
        if( y0 > y[i] ) y0 = y[i];
        if( y1 < y[i] ) y1 = y[i];
      }
      _bbox = new cgRect(x0,y0,x1,y1);

      _px = new double[n_points];
      _py = new double[n_points];
      _pz = new double[n_points];

		/* set all grid data */

      for( i = 0 ; i < n_points ; i++ ) {
         _px[i] = x[i];
         _py[i] = y[i];
         _pz[i] = z[i];
      }

      //Remove all duplicates.
      //First, link up matching points.
      HashMap<Point2D ,Integer> pointsMap = new HashMap<Point2D ,Integer>();
      // Point2D.Double keys match only on exactly equal x and y. A later point at the same
      // position with the same z is redirected to the first index. Equal position with a different
      // z stays a separate point.
      HashMap<Integer ,Integer> pointsToReplaceMap = new HashMap<Integer ,Integer>();
      int[] ptr = new int[n_points];
      for( i=0; i < n_points; i++ ) {
      	  Point2D.Double curPoint = new Point2D.Double(x[i], y[i]);
          if (!pointsMap.containsKey(curPoint)){
        	  pointsMap.put(curPoint, new Integer(i));
          }
          else if (z[i]==z[pointsMap.get(curPoint).intValue()]){
        	  pointsToReplaceMap.put(new Integer(i), pointsMap.get(curPoint));
          }
      }

      //Now replace duplicates.
      for ( i=0; i < n_triangles; i++ ) {
    	  // Only triangle references are redirected. The duplicate points themselves stay in _px,
    	  // _py and _pz, so point counts and indexes do not change.
    	  Object obj = pointsToReplaceMap.get(new Integer( tpa[i]));
    	  if (obj != null){
    		  tpa[i] = ((Integer)obj).intValue();
    	  }
    	  obj = pointsToReplaceMap.get(new Integer( tpb[i]));
    	  if (obj != null){
    		  tpb[i] = ((Integer)obj).intValue();
    	  }
    	  obj = pointsToReplaceMap.get(new Integer( tpc[i]));
    	  if (obj != null) {
    	      tpc[i] = ((Integer)obj).intValue();
    	  } 
      }
      
      // Each triangle first gets three edge slots of its own, so _n_edges is always 3 *
      // n_triangles. Example: 2 triangles sharing one edge use 6 slots, and one of them is later
      // cleared.
      n_edges = n_triangles * 3;
      int[] ep1 = _ep1 = new int[n_edges];
      int[] ep2 = _ep2 = new int[n_edges];

      int[] teab = _teab = new int[n_triangles];
      int[] tebc = _tebc = new int[n_triangles];
      int[] teca = _teca = new int[n_triangles];
      _tpabc = new int[n_triangles*3];

      /* create new triangle points, and 3 edges per triangle
			with normalized orientation*/

      for( j=(i=0); i < n_triangles; i++ ) {

         a = tpa[i];
         b = tpb[i];
         c = tpc[i];

         // _tpabc keeps the given vertex order, after duplicate replacement but before the
         // orientation swap below.
         _tpabc[3*i+0] = tpa[i];
         _tpabc[3*i+1] = tpb[i];
         _tpabc[3*i+2] = tpc[i];

         /* inner area should be on left hand side if edges (ep1,ep2)
				is normally directed as on (a,b,c) triangle.
				right hand triangle orientation consider always
				as confirmation of normal triangle orientation  (inside) */

         orient = 0;
         if( a >= 0 ) orient = (x[b]-x[a])*(y[c]-y[b])-(y[b]-y[a])*(x[c]-x[b]);
         if( orient < 0 ) { tmp = a; a = b; b = tmp; }

         ep1[j] = a;
         ep2[j] = b;
         teab[i] = j;
         j++;

         ep1[j] = b;
         ep2[j] = c;
         tebc[i] = j;
         j++;

         ep1[j] = c;
         ep2[j] = a;
         teca[i] = j;
         j++;

         /* mark empty triangles (tpa[i] < 0 ) with negative
				edges number */

         if( tpa[i] < 0 ) {
             // With all three links at -1, the edge merge and buildTriangleNet skip this triangle.
             teab[i] = tebc[i] = teca[i] = -1;
         }
      }
      
      //Double edge removal.
	    /* an edge shared by two triangles appears once per triangle in opposite directions;
		the second occurrence is replaced by the first one and its points are cleared */

       	HashMap<Integer, Integer> points_to_edges = new HashMap<Integer, Integer>();
        // All ab links are processed first, then bc, then ca. The first occurrence seen in that
        // order is the edge that is kept.
        for( int step = 0; step < 3; step++ ) {

           int[] edge_array = teab;
	   if( step == 1 ) edge_array = tebc;
	   if( step == 2 ) edge_array = teca;

           for( i = 0; i < n_triangles; i++ ) {
               j = edge_array[i];
               if( j < 0 ) continue;
               // A directed edge p1->p2 is keyed as p1*n_points+p2. The reversed key is stored, so
               // the neighbour that walks the same edge the other way finds it. Example: with
               // n_points=10, edge 3->7 stores 73, and the neighbour's 7->3 looks up 73. Edges
               // shared in the same direction are not merged. Keys stay unique only while
               // n_points*n_points fits in an int.
               ipair = ep1[j]*n_points+ep2[j];
               Object iter = points_to_edges.get(new Integer(ipair ));
               if( iter == null ) {
                  points_to_edges.put(new Integer( ep2[j]*n_points+ep1[j]),new Integer(j));
               } else {
                  edge_array[ i ] = ((Integer)iter).intValue();
                  // The dropped slot stays in the arrays with both points set to -1. The triangle
                  // now refers to the kept edge, which runs the opposite way to its own.
                  ep2[ j ] = -1;
                  ep1[ j ] = -1;
               }
           }
       }
      
        _n_points = n_points;
        _n_edges = n_edges;
        _n_triangles = n_triangles;
	
   } // end of setTriangles

    /**
     * Returns number of grid points in unmodified grid.
     */
    public int getNumberPoints(){
       return _n_points;
    }

    /**
     * Returns number of triangles in unmodified grid.
     */

    public int getNumberTriangles(){
       return _n_triangles;
    }

    /**
     * Returns unmodified grid point coordinate triplet
     * {grid point number 'i'{X,Y,Z}} in grid coordinate system.
     */

    public double[] getPointCoordinates(int ipoint){
        double x[] = new double[3];
      x[0] = _px[ipoint];
      x[1] = _py[ipoint];
      x[2] = _pz[ipoint];
      return x;
    }

	public int[] getUnmodifiedTriangleIndexes(int itriangle) {
        int[] n = new int[3];
        n[0] = _tpabc[3*itriangle+0];
        n[1] = _tpabc[3*itriangle+1];
        n[2] = _tpabc[3*itriangle+2];
        return n;
    }

    public double getPointValue(int ipoint) {
       return _pz[ipoint];
    }

    public cgRect getModelLimits() {
        return _grid_to_model.transformRect(_bbox);
    }

    /**
     * Builds contour triangular net for calculating purposes.
    */

	public TriangularNet buildTriangleNet(cgContourScale scale, 
			cgRect model_limits, cgTransformation model_to_device_view, 
			Projection projection) {
		TriangularNet tnet = new RectTriangularNet();
		// Point, edge and triangle indexes are passed through unchanged, so every point must be
		// added, including holes.
		start_build(tnet, scale, _n_points, _n_edges, _n_triangles);
		
		double[] ax = new double[1];
		double[] ay = new double[1];
		
		/* optimized grid to model transform */
		double sx = _grid_to_model.getScaleX();
		double sy = _grid_to_model.getScaleY();
		double shx = _grid_to_model.getShearX();
		double shy = _grid_to_model.getShearY();
		double tx = _grid_to_model.getTranslateX();
		double ty = _grid_to_model.getTranslateY();

		int i;

		for( i=0; i < _n_points; i++ ) {
			//	transform grid to model coords
			double xp = sx*_px[i]+shx*_py[i]+tx;
			double yp = sy*_py[i]+shy*_px[i]+ty;
			if (projection!=null){
				// The one-element arrays are reused for every point.
				ax[0] = xp;
				ay[0] = yp;
				projection.projectPoints(ax,ay,1);
				xp = ax[0];
				yp = ay[0];
			}
			double z = _pz[i];
			if( isHoleValue(z) == false) {
				//	adjust level by scale value
				z = Global.adjust_level(scale, z);
				tnet.addPoint(xp,yp,z,Global.adjusted_level);
			}
			else{
				// Hole points are still added so that net point indexes stay equal to grid point
				// indexes.
				tnet.addPoint(xp, yp, ContourConstants.HOLE, 0);
			}
		}

		EdgeVector edges = tnet.edges;
		// copy edge connections
		for( i=0; i < _n_edges; i++ ) {
			// Slots cleared by the edge merge are copied too, with points -1, so that triangle
			// edge indexes stay valid.
			tnet.addEdge(_ep1[i],_ep2[i]);
		}
	
		int pa,pb,pc,eab,ebc,eca;
		//	copy triangle connections
		for( i=0; i < _n_triangles; i++ ) {
			// pb becomes the vertex shared by edges ab and bc, pa the other end of ab, and pc the
			// other end of bc. If the edges share no vertex, all three stay -1.
			pa = pb = pc = -1;
			eab = _teab[i];
			ebc = _tebc[i];
			eca = _teca[i];
			if (eab>=0){				
				if(_ep1[eab] == _ep1[ebc]){
					pa = _ep2[eab];
					pb = _ep1[eab];
					pc = _ep2[ebc];
				}
				else if (_ep1[eab] == _ep2[ebc]){
					pa = _ep2[eab];
					pb = _ep1[eab];
					pc = _ep1[ebc];
				}
				else if (_ep2[eab] == _ep1[ebc]){
					pa = _ep1[eab];
					pb = _ep2[eab];
					pc = _ep2[ebc];						
				}
				else if (_ep2[eab] == _ep2[ebc]){
					pa = _ep1[eab];
					pb = _ep2[eab];
					pc = _ep1[ebc];
				}
				tnet.addTriangle(pa, pb, pc, eab, ebc, eca);
			}
		}
		// With a custom border, every negative tl/tr becomes -2, and the listed border edges are
		// then set to -1 below. With the default border, the listed edges get -2 and other
		// negative values are left as they are.
		if( _default_border == false ) {

			for( i=0; i < _n_edges; i++ ) {

				if( edges.tl[i] < 0 ) edges.tl[i] = -2;
				if( edges.tr[i] < 0 ) edges.tr[i] = -2;
			}
		}
		/*
		 * use custom algorithm for drawing only border without using default
		 * draw.
		 */
		int unusual_border = -1;
		if (_default_border){
			unusual_border = -2;
		}	
		for( int b = 0; b < _n_border_edges; b++ ) {
			i = _border_edges[b];
			if( edges.tl[i] < 0 ) edges.tl[i] = unusual_border;
			if( edges.tr[i] < 0 ) edges.tr[i] = unusual_border;
		}
		return tnet;
	}

	/**
	 * Returns NaN for a null point, a transform that cannot be inverted, or a point in no
	 * triangle. When one vertex is a hole or NaN, the result is NaN if that vertex is nearest.
	 * Otherwise the other two vertices give the value.
	 */
	public double getValueAtModelPoint(Point2D model_point){
		double z = 0;
		if (model_point == null)  return Double.NaN;
		Point2D grid_point = getGridPointFromModelPoint(model_point);
		if (grid_point == null) return Double.NaN;
		int itr = findTriangle(grid_point.getX(), grid_point.getY());
		if( itr == -1) return Double.NaN;
		int trVertexes[] = getTriangleVertexesByNumber(itr);
		if (trVertexes == null) return Double.NaN;
		int a,b,c;
		a= trVertexes[0];
		b= trVertexes[1];
		c= trVertexes[2];
		double xa = _px[a], ya = _py[a], za = _pz[a];
		double xb = _px[b], yb = _py[b], zb = _pz[b];
		double xc = _px[c], yc = _py[c], zc = _pz[c];	
		double x = grid_point.getX();
		double y = grid_point.getY();
		double xya = Math.sqrt((x-xa)*(x-xa)+(y-ya)*(y-ya));
		double xyb = Math.sqrt((x-xb)*(x-xb)+(y-yb)*(y-yb));
		double xyc = Math.sqrt((x-xc)*(x-xc)+(y-yc)*(y-yc));
		
		if (isHoleValue(za) || Double.isNaN( za))
		{
			if (xya <= xyb && xya <= xyc) return Double.NaN;
			else z = getValueIfHole (zb, zc, xyb, xyc);
		}
		else{
			if (isHoleValue(zb) || Double.isNaN( zb))
			{
				if (xyb <= xya && xyb <= xyc) return Double.NaN;
				else z = getValueIfHole (za, zc, xya, xyc);
			}
			else{
				if (isHoleValue(zc) || Double.isNaN( zc))
				{
					if (xyc <= xya && xyc <= xyb) return Double.NaN;
					else z = getValueIfHole (za, zb, xya, xyb);
				}
				else{ //all 3 points are NOT hole
				
					// Solves the plane A*x + B*y + C*z + D = 0 through the three vertices for z. C
					// is twice the signed triangle area. Example: (0,0,0), (1,0,1), (0,1,2) give
					// A=-1, B=-2, C=1, D=0, so z = x + 2y.
					double A = ya*(zb-zc)+yb*(zc-za)+yc*(za-zb);
					double B = za*(xb-xc)+zb*(xc-xa)+zc*(xa-xb);
					double C = xa*(yb-yc)+xb*(yc-ya)+xc*(ya-yb);
					double D = -(xa*(yb*zc-yc*zb)+xb*(yc*za-ya*zc)+xc*(ya*zb-yb*za));
					z = (-A*grid_point.getX()-B*grid_point.getY()-D)/C;
				}
			}
		}
		return z;
	}
	
	/**
	 * Both values valid: each value is weighted by the other point's distance. Example: zb=10,
	 * zc=20, xyb=1, xyc=3 gives (30+20)/4 = 12.5. If one value is a hole, the other is returned
	 * only when it is strictly nearer. Two holes give NaN.
	 */
	private double getValueIfHole(double zb, double zc, double xyb, double xyc){
		double z;
		
		if (isHoleValue(zb) || Double.isNaN( zb))
		{
			if (isHoleValue(zc) || Double.isNaN( zc)) z = Double.NaN;
			else{
				if (xyc < xyb) z = zc;
				else return Double.NaN;
			}
		}
		else{
			if (isHoleValue(zc) || Double.isNaN( zc))
			{
				if (xyb < xyc) z = zb;
				else return Double.NaN;
			}
			else{
				z = (zb*xyc+zc*xyb)/(xyb+xyc);
			}
		}
		return z;
	}

	private Point2D getGridPointFromModelPoint(Point2D model_point){
		// Null is returned when there is no transform or it cannot be inverted; the caller turns
		// null into NaN.
		if (_grid_to_model == null) return null;
		Point2D grid_point = null;
		try {
			grid_point = _grid_to_model.inverseTransform(model_point, null);
		} catch (NoninvertibleTransformException e) {
			grid_point = null;
		}
		return grid_point;
	}
	
	//	finds appropriate triangle if (x,y) is inside the triangle
   private int findTriangle(double x, double y) {
   
   // Linear scan in which the first containing triangle wins, so a point on a shared edge goes to
   // the lower index. The result is -1 when no triangle contains the point.
   int number = -1;
   int position;
   int i;
   for( i = 0; i < _n_triangles; i++ ) {
      position = TrianglePointPosition( i, x, y );
      if( position == 4 ) { number = i; break;}
    }
    return number;
   }
   
   
   private int[] getTriangleVertexesByNumber(int itr){
	   
	   int a,b,c;
	   if (!(itr <= _n_triangles && itr >= 0)) return null;
	   int ribAB = _teab[itr];
	   int ribBC = _tebc[itr];
	   if (ribAB < 0) return null;
	   // a and b follow the stored direction of edge ab, which the orientation swap or edge merge
	   // may have reversed, so this order can differ from _tpabc.
	   a = _ep1[ribAB];
	   b = _ep2[ribAB];
	   if (_ep1[ribBC] == a || _ep1[ribBC] == b) c = _ep2[ribBC]; 
	   else c = _ep1[ribBC];
	   return new int[]{a,b,c};
   }

	/* returns 4 if (x,y) lies inside or on the triangle, 2 otherwise */
   private int TrianglePointPosition( int itr, double x, double y ) {

   int a, b, c;
   double xa, ya, xb, yb, xc, yc;
   // With zero tolerance, a point exactly on a side counts as inside.
   double precis = 0.0;

   int[] trVertexes = getTriangleVertexesByNumber(itr);
   if (trVertexes == null) return 2;
   a = trVertexes[0];
   b = trVertexes[1];
   c = trVertexes[2];

   xa = _px[a]; ya = _py[a];
   xb = _px[b]; yb = _py[b];
   xc = _px[c]; yc = _py[c];
      /* first - check AB side */

   {
     double ab_val, apex_ab_val;
     // The sign of each cross product tells which side of line AB a point lies on. The point is
     // rejected only when it lies strictly on the side opposite the apex C, so triangle
     // orientation does not matter.
     ab_val = (x - xa) * (y - yb) - (y - ya) * (x - xb);
     apex_ab_val = (xc - xa) * (yc - yb) - (yc - ya) * (xc - xb);
     if( ab_val > precis ) {
        if( apex_ab_val <= -precis ) return 2;
     } else {
        if( ab_val < -precis ) {
           if( apex_ab_val >= precis ) return 2;
        }
     }
   }

   /* second - check BC side */

   {
     double bc_val, apex_bc_val;
     bc_val = (x - xb) * (y - yc) - (y - yb) * (x - xc);
     apex_bc_val = (xa - xb) * (ya - yc) - (ya - yb) * (xa - xc);
     if( bc_val > precis ) {
        if( apex_bc_val <= -precis ) return 2;
     } else {
        if( bc_val < -precis ) {
           if( apex_bc_val >= precis ) return 2;
        }
     }
   }

   /* third - check CA side */

   {
     double ca_val, apex_ca_val;
     ca_val = (x - xc) * (y - ya) - (y - yc) * (x - xa);
     apex_ca_val = (xb - xc) * (yb - ya) - (yb - yc) * (xb - xa);
     if( ca_val > precis ) {
        if( apex_ca_val <= -precis ) return 2;
     } else {
        if( ca_val < -precis ) {
           if( apex_ca_val >= precis ) return 2;
        }
     }
   }
   return 4;
}

}
