/*
 * Holds a triangulated network in parallel-array vectors of points, edges, triangles, edge
 * sections, split links and point-edge links, laid over a grid that is mapped to model
 * coordinates. Set it up in this order: setSize for the grid and model extent, setGridToModel for
 * the mapping, then precisionInCells for the tolerance. precisionInCells reads grid_to_model, so
 * the mapping must come first. The network is built with addPoint, addEdge and addTriangle;
 * startSplit/endSplit record a triangle's subtriangles, and removeTriangle marks a triangle as
 * gone. To trace a segment, FindTriangle takes candidates from the subclass's getAdjacentTriangles
 * and descends into splits. It then calls ClipSecondPoint, which classifies the start point with
 * TrianglePointPosition and finds where the segment leaves through getIntersection and isIntoEdge.
 * Scratch fields are shared across calls, so calls on one instance must not overlap.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.grid.cgGridRange;
import com.quavilio.jcontour2d.util.IntVector;
import com.quavilio.util.projection.Projection;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

/**
 * The BIT_* and MAX_TRIANGLES_AT_APEX names used below come from ContourConstants. Concrete
 * subclasses only have to say which triangles may contain a point.
 */
public abstract class TriangularNet implements ContourConstants
{
  /**
   * Grid node counts as set by setSize, for example a range from 10 to 20 gives nx = 10.
   */
  int nx, ny;
  double x0, x1; // range along X in MODEL coordinates
  double y0, y1;
  /**
   * Left and bottom of the grid range passed to setSize; nothing in this class reads them.
   */
  double ix0, iy0; //  initial grid position if it has the meaning
  /**
   * Grid bounds always start at 0 and end at n-1, so clipToGrid keeps segments within the node
   * indices 0..nx-1 and 0..ny-1.
   */
  double _grid_x0; //  range along X in GRID internal coordinates
  double _grid_x1;
  double _grid_y0;
  double _grid_y1;

  /**
   * The four precision fields are written only by precisionInCells. They stay 0 until it runs with
   * a nonzero value.
   */
  double precis_cells; // precision in internal GRID cells
  double half_precis_cells; // half of precision in internal GRID cells
  double precis1; // precision in MODEL coordinates
  double precis2; // precision ^ 2

  public PointVector points = new PointVector();
  public EdgeVector edges = new EdgeVector();
  public TriangleVector triangles = new TriangleVector();
  public EdgeSectionVector edgesections = new EdgeSectionVector();
  /**
   * Child triangle indices for split triangles; triangles.start_split and end_split hold a
   * half-open range of offsets into this vector.
   */
  public IntVector tsplits = new IntVector(); //  for triangles splits - array of links to subtriangles
  public PointEdgeLinkVector pointedgelinks = new PointEdgeLinkVector();
  public IntVector trianglesToBeSplit = new IntVector();
  public IntVector edgesToBeSplit = new IntVector();

  // Coordinates transformation
  cgTransformation grid_to_model; // transformation from GRID to model coordinates
  /**
   * Kept as the inverse of grid_to_model by setGridToModel; clipToGrid uses it to bring model
   * points into grid space.
   */
  AffineTransform model_to_grid; // inverse transformation from model to GRID coordinates
  Projection _projection;

  /**
   * Fills tarray with indices of candidate triangles for the point and returns how many there are.
   * A negative count makes FindTriangle fail with pos 3. The array passed in holds 100 entries.
   */
  public abstract int getAdjacentTriangles(double x, double y, int []tarray);

  int sizeX()
  {
    return nx;
  }

  int sizeY()
  {
    return ny;
  }

  double precisionInCells()
  {
    return precis_cells;
  }

  double precisionReal()
  {
    return precis1;
  }

  /**
   * Does not touch trianglesToBeSplit or edgesToBeSplit.
   */
  public void free_buf()
  {
    points.free_buf();
    edges.free_buf();
    triangles.free_buf();
    edgesections.free_buf();
    tsplits.free_buf();
    pointedgelinks.free_buf();
  }

  public void clear()
  {
    points.clear();
    edges.clear();
    triangles.clear();
    edgesections.clear();
    tsplits.clear();
    pointedgelinks.clear();
  }

  /**
   * Stores the rectangle's corners; isIntoEdge tests (x0,y0) and (x1,y1) as the two corners of the
   * model extent.
   */
  void modelRect(cgRect rect)
  {
    x0 = rect.getLeft();
    y0 = rect.getBottom();
    x1 = rect.getRight();
    y1 = rect.getTop();
  }

  public cgRect modelRect()
  {
    return new cgRect(x0, y0, x1, y1);
  }

  /**
   * Example: a range with left 10, right 20, bottom 0 and top 5 gives nx = 10 and ny = 5, with
   * grid bounds x 0..9 and y 0..4.
   */
  public void setSize(cgGridRange range, cgRect rect)
  {
    ix0 = range.getLeft();
    iy0 = range.getBottom();
    nx = range.getRight() - range.getLeft();
    ny = range.getTop() - range.getBottom();
    _grid_x0 = 0;
    _grid_x1 = nx-1;
    _grid_y0 = 0;
    _grid_y1 = ny-1;
    modelRect(rect);
  }

  /**
   * A mapping that cannot be inverted is rethrown as ArithmeticException, and grid_to_model has
   * then already been replaced.
   */
  public void setGridToModel(cgTransformation tr)
  {
    grid_to_model = tr;
    try
    {
      model_to_grid = tr.createInverse();
    }
    catch(NoninvertibleTransformException e)
    {
      throw new ArithmeticException(e.getMessage());
    }
    // Recomputes the model-space tolerance, because precis1 depends on the new scale factors.
    precisionInCells(precis_cells);
  }

  public  cgTransformation getGridToModel()
  {
    return grid_to_model;
  }

  public void projection(Projection pr)
  {
    _projection = pr;
  }

  public Projection projection()
  {
    return _projection;
  }

  /**
   * Converts a tolerance in grid cells to model units using the larger of the two scale factors of
   * grid_to_model. Example: pr 0.5 with scales 2 and 3 gives precis_cells 0.5, half 0.25, precis1
   * 1.5 and precis2 2.25. A null grid_to_model throws NullPointerException.
   */
  public void precisionInCells(double pr)
  {
    double maxscale = grid_to_model.getScaleX();
    double yy = grid_to_model.getScaleY();
    if(maxscale < yy)maxscale = yy;

    precis_cells = pr;
    half_precis_cells = 0.5 * pr;
    precis1 = pr*maxscale;
    precis2 = precis1 * precis1;
  }

// Methods to construct network

  public int addPoint(double x, double y, double z, int level)
  {
    // A new point starts with an empty edge-link list (both ends -1) and no split. Its index
    // equals its own slot until other code changes it.
    int i = points.add();
    points.x[i] = x;
    points.y[i] = y;
    points.z[i] = z;
    points.level[i] = level;
    points.last_edge_link[i] = points.first_edge_link[i] = -1;
    points.fsplit[i] = -1;
    points.index[i] = i;

    return i;
  }

  public int addEdge(int ipoint1, int ipoint2)
  {
    // tl and tr are the triangles on the two sides of the edge; -1 means no triangle there yet. A
    // negative first point gives index -7, and createPointEdgeLinks skips any edge with a negative
    // index.
    int i = edges.add();
    edges.p1[i]=ipoint1;
    edges.p2[i]=ipoint2;
    edges.tl[i]=edges.tr[i]=-1;
    edges.fsplit1[i]= edges.fsplit2[i] = edges.border[i]=-1;
    edges.bit[i] = 0;
    edges.index[i] = ipoint1 >= 0 ? i : -7;
    return i;
  }

  /**
   * Triangle currently being split, or -1 when no split is open; while it is 0 or more,
   * addTriangle records each new triangle in tsplits.
   */
  int split_itr = -1;

  public void startSplit(int itr) // All triangles added between StartSplit and EndSplit are stored in the vector of subtriangle links
  {
    split_itr = itr;
    // Only one split can be open at a time, because a second startSplit overwrites split_itr and
    // the start offset.
    triangles.start_split[itr] = tsplits.size;
  }

  public void endSplit()
  {
    // A negative index means the triangle is already split or removed; removeTriangle uses the
    // same encoding.
    if(triangles.index[split_itr] < 0)throw new IllegalArgumentException("EndSplit: tr already splitted");
    // Encodes the split triangle as -100-itr, for example itr 5 becomes -105.
    // TrianglePointPosition decodes any value below -100 back to itr.
    triangles.index[split_itr] = -100-split_itr;
    triangles.end_split[split_itr]  = tsplits.size;
    triangles.bit[split_itr] |= BIT_TR_SPLITTED; // triangle is split
    split_itr = -1;
  }

  /**
   * Edges must already exist. The triangle is attached to each edge on the side given by the
   * edge's direction: if the edge runs in the triangle's vertex order (A to B, B to C, C to A) it
   * becomes tl, if it runs the other way it becomes tr. Any edge that does not join the two named
   * vertices throws. A second triangle on the same side of an edge replaces the first.
   */
  public int addTriangle(int ipointa, int ipointb, int ipointc, int iedgeab, int iedgebc, int iedgeca)
  {
    int itr = triangles.add();
    triangles.a[itr]=ipointa;
    triangles.b[itr]=ipointb;
    triangles.c[itr]=ipointc;
    triangles.ab[itr] = iedgeab;
    triangles.bc[itr] = iedgebc;
    triangles.ca[itr] = iedgeca;
    triangles.bit[itr] = 0;
    triangles.isoline[itr] = -1;
    triangles.index[itr] = itr; // default DO NOT REMOVE

    // Subtriangles are recorded in creation order, so the range start_split..end_split of the
    // parent covers exactly the triangles added between startSplit and endSplit.
    if(split_itr >= 0)tsplits.add(itr);

    if(edges.p1[iedgeab] == ipointa && edges.p2[iedgeab] == ipointb)edges.tl[iedgeab]=itr;
    else if(edges.p1[iedgeab] == ipointb && edges.p2[iedgeab] == ipointa) edges.tr[iedgeab]=itr;
    else throw new IllegalArgumentException("Triangle "+itr+" : Edge AB{"+iedgeab+"} does not contain point A{"+ipointa+"} or point B{"+ipointb+"}");

    if(edges.p1[iedgebc] == ipointb && edges.p2[iedgebc] == ipointc)edges.tl[iedgebc]=itr;
    else if(edges.p1[iedgebc] == ipointc && edges.p2[iedgebc] == ipointb) edges.tr[iedgebc]=itr;
    else throw new IllegalArgumentException("Triangle "+itr+" : Edge BC{"+iedgebc+"} does not contain point B{"+ipointb+"} or point C{"+ipointc+"}");

    if(edges.p1[iedgeca] == ipointc && edges.p2[iedgeca] == ipointa)edges.tl[iedgeca]=itr;
    else if(edges.p1[iedgeca] == ipointa && edges.p2[iedgeca] == ipointc) edges.tr[iedgeca]=itr;
    else throw new IllegalArgumentException("Triangle "+itr+" : Edge CA{"+iedgeca+"} does not contain point A{"+ipointa+"} or point C{"+ipointc+"}");
    return itr;
  }

  /*
    Marks triangle itr as removed.
    Triangle ITR will not be deleted physically, but will be marked as deleted,
    and the edges that referenced it get the negative index instead
  */
  public void removeTriangle(int itr)
  {
    // The same negative code (-itr-100) is written into the triangle and into the tl/tr slot of
    // each edge that pointed at it. FindTriangle's checks for a neighbour of 0 or more then treat
    // the removed triangle as missing. Edges stored as negative numbers are skipped.
    int new_index = triangles.index[itr] = -itr - 100; //  trick for calculation
    int iedge;
    if(triangles.ab[itr]>=0)
    {
      iedge = triangles.ab[itr];
      if(edges.tl[iedge] == itr)edges.tl[iedge] = new_index;
      else if(edges.tr[iedge] == itr)edges.tr[iedge] = new_index;
    }
    if(triangles.bc[itr]>=0)
    {
      iedge = triangles.bc[itr];
      if(edges.tl[iedge] == itr)edges.tl[iedge] = new_index;
      else if(edges.tr[iedge] == itr)edges.tr[iedge] = new_index;
    }
    if(triangles.ca[itr]>=0)
    {
      iedge = triangles.ca[itr];
      if(edges.tl[iedge] == itr)edges.tl[iedge] = new_index;
      else if(edges.tr[iedge] == itr)edges.tr[iedge] = new_index;
    }
  }

  /**
   * A new section starts with chunk -1 and all bits cleared.
   */
  public void addEdgeSection(int iedge, int level, double x, double y)
  {
    int i = edgesections.add();
    edgesections.edge[i] = iedge;
    edgesections.level[i] = level;
    edgesections.x[i] = x;
    edgesections.y[i] = y;
    edgesections.chunk[i]= -1;
    edgesections.bit[i] = 0;
  }

  /**
   * Adds iedge to the tail of the singly linked list of point ipt, using first_edge_link and
   * last_edge_link. Example: adding links 4 and then 9 gives first 4, last 9 and next_elem[4] = 9.
   */
  int addPointEdgeLink(int ipt, int iedge)
  {
    int ilink = pointedgelinks.add();
    pointedgelinks.edge[ilink] = iedge;
    pointedgelinks.next_elem[ilink] = -1;
    if(points.last_edge_link[ipt] < 0)points.first_edge_link[ipt] = points.last_edge_link[ipt] = ilink;
    else
    {
      int ilink_old = points.last_edge_link[ipt];
      // The chained assignment points both the old tail's next_elem and the point's last_edge_link
      // at the new link.
      pointedgelinks.next_elem[ilink_old] = points.last_edge_link[ipt] = ilink;
    }
    return ilink;
  }

  /**
   * Returns the other edge of itr that touches ipt. Only the first endpoint of iedge is compared;
   * any other ipt gets the edge at the second endpoint. Example: iedge is AB and ipt is A, so the
   * result is CA; with any other ipt the result is BC. An iedge that is not in itr throws.
   */
  public int getAdjacentEdge(int itr, int iedge, int ipt)
    /*
    if a triangle itr has the edge iedge and point ipt, then
    there is an adjacent edge to the edge iedge at the point ipt,
    which could be logicaly adjecent to the triangle itr
    EXAMPLE:

    * -   *  -  * -   *
    *
    *
    *
    *
    *
    * -   * -  * -  *
    |     |
    iedge  AdjacentEdge

    *
    * -   * -  * -  *
    |     *
    |     *
    ipt--edge-iedge--*
    |     *
    |     * itr
    * -   *-   *  -  *
    */
  {
    if(triangles.ab[itr] == iedge)
    {
      return triangles.a[itr] == ipt ? triangles.ca[itr] : triangles.bc[itr];
    }
    else if(triangles.bc[itr] == iedge)
    {
      return triangles.b[itr] == ipt ? triangles.ab[itr] : triangles.ca[itr];
    }
    else if(triangles.ca[itr] == iedge)
    {
      return triangles.c[itr] == ipt ? triangles.bc[itr] : triangles.ab[itr];
    }

    throw new IllegalArgumentException("cgTriangularNet.adjacentEdge : Edge is not in triangle");
  }

  /**
   * Side result of getAdjacentEdgeOuter; read it right after that call, before the next call
   * overwrites it.
   */
  int iedge_outer; //  set by getAdjacentEdgeOuter - outer edge of the triangle opposite to the point

  /**
   * Like getAdjacentEdge, but it checks that ipt really is an endpoint of iedge and throws
   * otherwise. It also stores the third edge, the one opposite ipt, in iedge_outer. Example: iedge
   * is AB and ipt is A, so it returns CA and sets iedge_outer to BC.
   */
  public int getAdjacentEdgeOuter(int itr, int iedge, int ipt)
  {
    if(triangles.ab[itr] == iedge)
    {
      if(triangles.a[itr] == ipt)
      {
        iedge_outer = triangles.bc[itr];
        return triangles.ca[itr];
      }
      if(triangles.b[itr] == ipt)
      {
        iedge_outer = triangles.ca[itr];
        return triangles.bc[itr];
      }
      throw new IllegalArgumentException("Adjacent: no point at AB");
    }
    else if(triangles.bc[itr] == iedge)
    {
      if(triangles.b[itr] == ipt)
      {
        iedge_outer = triangles.ca[itr];
        return triangles.ab[itr];
      }
      if(triangles.c[itr] == ipt)
      {
        iedge_outer = triangles.ab[itr];
        return triangles.ca[itr];
      }
      throw new IllegalArgumentException("Adjacent: no point at BC");
    }
    else if(triangles.ca[itr] == iedge)
    {
      if(triangles.c[itr] == ipt)
      {
        iedge_outer = triangles.ab[itr];
        return triangles.bc[itr];
      }
      if(triangles.a[itr] == ipt)
      {
        iedge_outer = triangles.bc[itr];
        return triangles.ab[itr];
      }
      throw new IllegalArgumentException("Adjacent: no point at CA");
    }
    throw new IllegalArgumentException("Adjacent no edge in triangle");
  }

  public void createPointEdgeLinks()
  {
    int n = edges.size;
    // Every live edge adds two links, one per endpoint. Links are appended to any lists already
    // present, so calling this twice without clear() doubles them.
    pointedgelinks.reserve(n << 1);
    for(int iedge = 0; iedge < n; iedge++)
    {
      if(edges.index[iedge] >= 0)
      {
        addPointEdgeLink(edges.p1[iedge], iedge);
        addPointEdgeLink(edges.p2[iedge], iedge);
      }
    }
  }

  /**
   * Used when the start point lies on edge iedge or at one of its vertices; returns 0 or a
   * BIT_POS_INTO_* code for where the segment leaves itr through that edge. A crossing closer than
   * precis1 to an endpoint of the edge is snapped to that vertex. A result of 0, or -2 and below,
   * from Global.getIntersection means no exit.
   */
  int isIntoEdge(int itr,
                 int iedge,
                 double x1,
                 double y1,
                 double x2,
                 double y2,
                 DoubleWrapper xout,
                 DoubleWrapper yout,
                 int first_point_pos)
  {
    int ipt1 = edges.p1[iedge];
    int ipt2 = edges.p2[iedge];
    int result = Global.getIntersection(x1, y1, x2, y2,
                                        points.x[ipt1], points.y[ipt1], points.x[ipt2], points.y[ipt2],
                                        xout, yout, precis1);
    if(result <= -2 || result==0)return 0;
    {
      double dx1 = xout.val - points.x[ipt1];
      double dy1 = yout.val - points.y[ipt1];
      double dist1 = dx1 * dx1 + dy1 * dy1;
      double dx2 = xout.val - points.x[ipt2];
      double dy2 = yout.val - points.y[ipt2];
      double dist2 = dx2 * dx2 + dy2 * dy2;
      // The first endpoint wins only when it is also the closer one, so a crossing within
      // precision of both vertices goes to the nearer one.
      if(dist1 < precis2 && dist1 < dist2)
      {
        if(ipt1 == triangles.a[itr])return BIT_POS_INTO_A;
        if(ipt1 == triangles.b[itr])return BIT_POS_INTO_B;
        if(ipt1 == triangles.c[itr])return BIT_POS_INTO_C;
        throw new IllegalArgumentException("IsIntoEdge1");
      }
      if(dist2 < precis2)
      {
        if(ipt2 == triangles.a[itr])return BIT_POS_INTO_A;
        if(ipt2 == triangles.b[itr])return BIT_POS_INTO_B;
        if(ipt2 == triangles.c[itr])return BIT_POS_INTO_C;
        throw new IllegalArgumentException("IsIntoEdge2");
      }
      // For a start at a vertex, a plain edge crossing is reported only when it is not inside the
      // open square of half-size precis1 around either model corner. Example: with corner (0,0)
      // and precis1 0.1, a crossing at (0.05,0.02) is rejected here.
      if((first_point_pos & BIT_POS_APEX) != 0 &&
         ((xout.val <= x0-precis1 || xout.val >= x0 + precis1 ||
           yout.val <= y0-precis1 || yout.val >= y0 + precis1)
          &&
          (xout.val <= x1-precis1 || xout.val >= x1 + precis1 ||
           yout.val <= y1-precis1 || yout.val >= y1 + precis1)))
      {
        if(iedge == triangles.ab[itr])return BIT_POS_INTO_AB;
        if(iedge == triangles.bc[itr])return BIT_POS_INTO_BC;
        if(iedge == triangles.ca[itr])return BIT_POS_INTO_CA;
        throw new IllegalArgumentException("isIntoEdge3");
      }
      // For a start on an edge, only a getIntersection result of exactly -1 yields an edge
      // crossing.
      if((first_point_pos & BIT_POS_EDGE) != 0 && result == -1)
      {
        if(iedge == triangles.ab[itr])return BIT_POS_INTO_AB;
        if(iedge == triangles.bc[itr])return BIT_POS_INTO_BC;
        if(iedge == triangles.ca[itr])return BIT_POS_INTO_CA;
        throw new IllegalArgumentException("isIntoEdge4");
      }
    }
    return 0;
  }

  /**
   * Finds where the segment (x1,y1)-(x2,y2) crosses edge iedge of itr and returns 0,
   * BIT_POS_INTO_INSIDE, a vertex code or an edge code. Any negative result from
   * Global.getIntersection is treated as no exit.
   */
  int getIntersection(int itr,
                      int iedge,
                      double x1,
                      double y1,
                      double x2,
                      double y2,
                      DoubleWrapper xout,
                      DoubleWrapper yout,
                      int first_point_pos)
  {
    int ipt1 = edges.p1[iedge];
    int ipt2 = edges.p2[iedge];
    double xp1 = points.x[ipt1];
    double yp1 = points.y[ipt1];
    double xp2 = points.x[ipt2];
    double yp2 = points.y[ipt2];

    int result = Global.getIntersection(x1, y1, x2, y2, xp1, yp1, xp2, yp2, xout, yout, precis1);

    if(result < 0)return 0;

    double xo = xout.val, yo = yout.val;
    if(result == 0)
    {
      // no intersection
      double delta = (first_point_pos & BIT_POS_APEX) != 0 ? 0 : -precis1;

      // The segment ends inside the triangle when the line crossing lies within the edge's span
      // and the second point stops short of that crossing along the segment's direction.
      if(((xp1 < xo - delta && xo < xp2 - delta) || (xp1 > xo + delta && xo > xp2 + delta) ||
          (yp1 < yo - delta && yo < yp2 - delta) || (yp1 > yo + delta && yo > yp2 + delta))
         &&
         ((x1 < x2 && x2 < xo) || (x1 > x2 && x2 > xo) ||
          (y1 < y2 && y2 < yo) || (y1 > y2 && y2 > yo)))
      {
        // second point is behind the edge
        return BIT_POS_INTO_INSIDE;
      }
      return 0;
    }
    double dist1 = Global.quadDistance(xo, yo, xp1, yp1);
    double dist2 = Global.quadDistance(xo, yo, xp2, yp2);
    // Same snapping to the nearer vertex as in isIntoEdge; if the vertex is not one of itr's, the
    // edge code below is used instead.
    if(dist1 < precis2 && dist1 < dist2)
    {
      if(ipt1 == triangles.a[itr])return BIT_POS_INTO_A;
      if(ipt1 == triangles.b[itr])return BIT_POS_INTO_B;
      if(ipt1 == triangles.c[itr])return BIT_POS_INTO_C;
    }
    if(dist2 < precis2)
    {
      if(ipt2 == triangles.a[itr])return BIT_POS_INTO_A;
      if(ipt2 == triangles.b[itr])return BIT_POS_INTO_B;
      if(ipt2 == triangles.c[itr])return BIT_POS_INTO_C;
    }
    if(iedge == triangles.ab[itr])return BIT_POS_INTO_AB;
    if(iedge == triangles.bc[itr])return BIT_POS_INTO_BC;
    if(iedge == triangles.ca[itr])return BIT_POS_INTO_CA;
    throw new IllegalArgumentException("Edge is not in triangle");
  }


  /**
   * Classifies (x,y) against itr as near a vertex, on an edge, inside or outside, using precis1
   * for vertex boxes and precis2 for cross products. Split or removed indices below -100 are
   * decoded first.
   */
  int TrianglePointPosition(int itr, double x, double y)
  {
    if(itr < -100)itr = -itr - 100;
    int ipt = triangles.a[itr];
    double xa = points.x[ipt];
    double ya = points.y[ipt];
    ipt = triangles.b[itr];
    double xb = points.x[ipt];
    double yb = points.y[ipt];
    ipt = triangles.c[itr];
    double xc = points.x[ipt];
    double yc = points.y[ipt];

    double dxa = x - xa;
    double dya = y - ya;
    double dxb = x - xb;
    double dyb = y - yb;
    double dxc = x - xc;
    double dyc = y - yc;

    // A point inside the square of half-size precis1 around any vertex is assigned to the nearest
    // vertex; on equal distances A is chosen over B and B over C.
    if(((dxa + precis1) > 0 && (dxa - precis1) < 0 && (dya + precis1) > 0 && (dya - precis1) < 0) ||
       ((dxb + precis1) > 0 && (dxb - precis1) < 0 && (dyb + precis1) > 0 && (dyb - precis1) < 0) ||
       ((dxc + precis1) > 0 && (dxc - precis1) < 0 && (dyc + precis1) > 0 && (dyc - precis1) < 0))
    { // at the same place
      double dista = dxa * dxa + dya * dya;
      double distb = dxb * dxb + dyb * dyb;
      double distc = dxc * dxc + dyc * dyc;
      if(dista <= distb && dista <= distc)return BIT_POS_A;
      if(distb <= distc)return BIT_POS_B;
      return BIT_POS_C;
    }

    // Compares the side of edge AB that the point is on with the side of the apex C, using cross
    // products. Only clearly opposite signs, beyond plus or minus precis2, mean outside. Example:
    // A(0,0), B(1,0), C(0,1) and point (0.5,-0.5) give ab_val -0.5 and apex 1, so with precis2
    // 0.01 the point is outside.
    double ab_val = (x - xa) * (y - yb) - (y - ya)*(x - xb);
    double apex_ab_val = (xc - xa) * (yc - yb) - (yc - ya)*(xc - xb);
    if(ab_val > precis2)
    {
      if(apex_ab_val <= -precis2)return BIT_POS_OUTSIDE; // outside edge
    }
    else if(ab_val < -precis2)
    {
      if(apex_ab_val >= precis2)return BIT_POS_OUTSIDE; // outside edge
    }


    double bc_val = (x - xb) * (y - yc) - (y - yb)*(x - xc);
    double apex_bc_val = (xa - xb) * (ya - yc) - (ya - yb)*(xa - xc);
    if(bc_val > precis2)
    {
      if(apex_bc_val <= -precis2)return BIT_POS_OUTSIDE; // outside edge
    }
    else if(bc_val < -precis2)
    {
      if(apex_bc_val >= precis2)return BIT_POS_OUTSIDE; // outside edge
    }


    double ca_val = (x - xc) * (y - ya) - (y - yc)*(x - xa);
    double apex_ca_val = (xb - xc) * (yb - ya) - (yb - yc)*(xb - xa);
    if(ca_val > precis2)
    {
      if(apex_ca_val <= -precis2)return BIT_POS_OUTSIDE; // outside edge
    }
    else if(ca_val < -precis2)
    {
      if(apex_ca_val >= precis2)return BIT_POS_OUTSIDE; // outside edge
    }

    if(ab_val < 0)ab_val = -ab_val;
    if(bc_val < 0)bc_val = -bc_val;
    if(ca_val < 0)ca_val = -ca_val;

    // Near-zero cross products mean the point lies on an edge line; the smallest one chooses the
    // edge, and ties go to CA.
    if(ab_val < precis2 || bc_val < precis2 || ca_val < precis2)
    {
      if(ab_val < bc_val && ab_val < ca_val)return BIT_POS_AB;
      if(bc_val < ca_val)return BIT_POS_BC;
      return BIT_POS_CA;
    }

    return BIT_POS_INSIDE;
  }

  /**
   * Scratch points for clipToGrid.
   */
  Point2D.Double p1 = new Point2D.Double();
  Point2D.Double p2 = new Point2D.Double();
  Point2D.Double pt = new Point2D.Double();

  /**
   * Works in grid space: clips first against the x bounds, then against the y bounds, in each case
   * moving the lower end to the lower bound and the upper end to the upper bound. Only endpoints
   * that were moved are mapped back and written into model_p1 or model_p2, and this happens
   * whenever they moved, whatever the result. It returns true only when the clipped segment
   * overlaps the grid and has two distinct ends. Example: with x bounds 0..9, p1 (-2,0) and p2
   * (2,4) give a new p1 of (0,2).
   */
  public boolean clipToGrid(cgCrd model_p1, cgCrd model_p2) // clips the model segment by the grid range, clipping is done in GRID coordinates
  {
    boolean result = false;
    boolean p1_clipped = false;
    boolean p2_clipped = false;

    pt.x = model_p1.x;
    pt.y = model_p1.y;
    model_to_grid.transform(pt, p1);
    pt.x = model_p2.x;
    pt.y = model_p2.y;
    model_to_grid.transform(pt, p2);

    // x coordinate clip
    if(p1.x <= p2.x)
    {
      // Divisions below cannot be by zero: a segment parallel to a bound that lies beyond it is
      // caught here as totally out.
      if (p1.x > _grid_x1 || p2.x < _grid_x0)
      {
        // totally out
      }
      else
      {
        // at least something is in
        if(p1.x < _grid_x0)
        {
          p1.y += (_grid_x0 - p1.x)*(p2.y - p1.y)/(p2.x - p1.x);
          p1.x = _grid_x0;
          p1_clipped = true;
        }
        if(p2.x > _grid_x1)
        {
          p2.y += (_grid_x1 - p2.x)*(p1.y - p2.y)/(p1.x - p2.x);
          p2.x = _grid_x1;
          p2_clipped = true;
        }
        if(p1.y <= p2.y)
        {
          if(p1.y > _grid_y1 || p2.y < _grid_y0)
          {
            // totally out
          }
          else
          {
            // at least something is in
            if(p1.y < _grid_y0)
            {
              p1.x += (_grid_y0 - p1.y)*(p2.x - p1.x)/(p2.y - p1.y);
              p1.y = _grid_y0;
              p1_clipped = true;
            }
            if(p2.y > _grid_y1)
            {
              p2.x += (_grid_y1 - p2.y)*(p1.x - p2.x)/(p1.y - p2.y);
              p2.y = _grid_y1;
              p2_clipped = true;
            }
            result = p1.x != p2.x || p1.y != p2.y;
          }
        }
        else
        {
          if(p2.y > _grid_y1 || p1.y < _grid_y0)
          {
            // totally out
          }
          else
          {
            // at least something is in
            if(p2.y < _grid_y0)
            {
              p2.x += (_grid_y0 - p2.y)*(p1.x - p2.x)/(p1.y - p2.y);
              p2.y = _grid_y0;
              p2_clipped = true;
            }
            if(p1.y > _grid_y1)
            {
              p1.x += (_grid_y1 - p1.y)*(p2.x - p1.x)/(p2.y - p1.y);
              p1.y = _grid_y1;
              p1_clipped = true;
            }
            result = p1.x != p2.x || p1.y != p2.y;
          }
        }
      }
    }
    else
    {
      if (p2.x > _grid_x1 || p1.x < _grid_x0)
      {
        // totally out
      }
      else
      {
        // at least something is in
        if(p2.x < _grid_x0)
        {
          p2.y += (_grid_x0 - p2.x)*(p1.y - p2.y)/(p1.x - p2.x);
          p2.x = _grid_x0;
          p2_clipped = true;
        }
        if(p1.x > _grid_x1)
        {
          p1.y += (_grid_x1 - p1.x)*(p2.y - p1.y)/(p2.x - p1.x);
          p1.x = _grid_x1;
          p1_clipped = true;
        }
        if(p1.y <= p2.y)
        {
          if(p1.y > _grid_y1 || p2.y < _grid_y0)
          {
            // totally out
          }
          else
          {
            // at least something is in
            if(p1.y < _grid_y0)
            {
              p1.x += (_grid_y0 - p1.y)*(p2.x - p1.x)/(p2.y - p1.y);
              p1.y = _grid_y0;
              p1_clipped = true;
            }
            if(p2.y > _grid_y1)
            {
              p2.x += (_grid_y1 - p2.y)*(p1.x - p2.x)/(p1.y - p2.y);
              p2.y = _grid_y1;
              p2_clipped = true;
            }
            result = p1.x != p2.x || p1.y != p2.y;
          }
        }
        else
        {
          if(p2.y > _grid_y1 || p1.y < _grid_y0)
          {
            // totally out
          }
          else
          {
            // at least something is in
            if(p2.y < _grid_y0)
            {
              p2.x += (_grid_y0 - p2.y)*(p1.x - p2.x)/(p1.y - p2.y);
              p2.y = _grid_y0;
              p2_clipped = true;
            }
            if(p1.y > _grid_y1)
            {
              p1.x += (_grid_y1 - p1.y)*(p2.x - p1.x)/(p2.y - p1.y);
              p1.y = _grid_y1;
              p1_clipped = true;
            }
            result = p1.x != p2.x || p1.y != p2.y;
          }
        }
      }
    }

    if(p1_clipped)
    {
      grid_to_model.transform(p1, pt);
      model_p1.x = pt.x;
      model_p1.y = pt.y;
    }
    if(p2_clipped)
    {
      grid_to_model.transform(p2, pt);
      model_p2.x = pt.x;
      model_p2.y = pt.y;
    }
    return result;
  }

  /**
   * Scratch outputs used by ClipSecondPoint for the second and third edge tests, so that xsec and
   * ysec keep the best result so far.
   */
  DoubleWrapper xtmp = new DoubleWrapper();
  DoubleWrapper ytmp = new DoubleWrapper();

  /**
   * Returns the position bits of (x,y) in itr ORed with the bits for where the segment toward
   * (x2,y2) leaves it. The exit point goes in xsec and ysec, or Double.MAX_VALUE when there is
   * none. If the start is outside, only its position is returned.
   */
  int ClipSecondPoint(int itr, double x, double y, double x2, double y2, DoubleWrapper xsec, DoubleWrapper ysec)
  {
    ysec.val = xsec.val = Double.MAX_VALUE;
    int pos = TrianglePointPosition(itr, x, y);
    if((pos & BIT_POS_OUTSIDE) != 0)
    {
      return pos;
    }


    int stat = 0;
    // Edges are tried in turn; a later nonzero result replaces an earlier result that was 0 or
    // only BIT_POS_INTO_INSIDE.
    if((pos & BIT_POS_INSIDE) != 0)
    {
      stat = getIntersection(itr, triangles.ab[itr], x, y, x2, y2, xsec, ysec, pos);
      if(stat == BIT_POS_INTO_INSIDE || stat==0)
      {
        int tmp = getIntersection(itr, triangles.bc[itr], x, y, x2, y2, xtmp, ytmp, pos);
        if(tmp != 0)
        {
          stat = tmp;
          xsec.val = xtmp.val;
          ysec.val = ytmp.val;
        }
      }
      if(stat == BIT_POS_INTO_INSIDE || stat == 0)
      {
        int tmp = getIntersection(itr, triangles.ca[itr], x, y, x2, y2, xtmp, ytmp, pos);
        if(tmp != 0)
        {
          stat = tmp;
          xsec.val = xtmp.val;
          ysec.val = ytmp.val;
        }
      }
      if(stat == 0)
      {
        // point into triangle, but next point isn't - something strange
        stat = BIT_POS_INTO_INSIDE;
      }
    }
    else if((pos & BIT_POS_EDGE) != 0)
    {
      // The edge the start lies on is tried first with isIntoEdge. The other two edges are tried
      // only if that gives nothing.
      if((pos & BIT_POS_AB) != 0)
      {
        stat = isIntoEdge(itr, triangles.ab[itr], x, y, x2, y2, xsec, ysec, pos);
        if(stat == 0)
        {
          stat = getIntersection(itr, triangles.bc[itr], x, y, x2, y2, xsec, ysec, pos);
          if(stat == BIT_POS_INTO_INSIDE || stat == 0)
          {
            int tmp = getIntersection(itr, triangles.ca[itr], x, y, x2, y2, xtmp, ytmp, pos);
            if(tmp != 0)
            {
              stat = tmp;
              xsec.val = xtmp.val;
              ysec.val = ytmp.val;
            }
          }
        }
      }
      else if((pos & BIT_POS_BC) != 0)
      {
        stat = isIntoEdge(itr, triangles.bc[itr], x, y, x2, y2, xsec, ysec, pos);
        if(stat == 0)
        {
          stat = getIntersection(itr, triangles.ca[itr], x, y, x2, y2, xsec, ysec, pos);
          if(stat == BIT_POS_INTO_INSIDE || stat == 0)
          {
            int tmp = getIntersection(itr, triangles.ab[itr], x, y, x2, y2, xtmp, ytmp, pos);
            if(tmp != 0)
            {
              stat = tmp;
              xsec.val = xtmp.val;
              ysec.val = ytmp.val;
            }
          }
        }
      }
      else
      {
        stat = isIntoEdge(itr, triangles.ca[itr], x, y, x2, y2, xsec, ysec, pos);
        if(stat == 0)
        {
          stat = getIntersection(itr, triangles.ab[itr], x, y, x2, y2, xsec, ysec, pos);
          if(stat == BIT_POS_INTO_INSIDE || stat == 0)
          {
            int tmp = getIntersection(itr, triangles.bc[itr], x, y, x2, y2, xtmp, ytmp, pos);
            if(tmp != 0)
            {
              stat = tmp;
              xsec.val = xtmp.val;
              ysec.val = ytmp.val;
            }
          }
        }
      }
    }
    else if((pos & BIT_POS_APEX) != 0)
    {
      if((pos & BIT_POS_A) != 0)
      {
        // The start is moved onto vertex A. The intersection at A itself has its vertex bit
        // removed so it does not count as an exit. The two edges at A are tried first; the
        // opposite edge BC is tried only if both give 0.
        int ipt = triangles.a[itr];
        x = points.x[ipt];
        y = points.y[ipt];
        stat = isIntoEdge(itr, triangles.ca[itr], x, y, x2, y2, xsec, ysec, pos) & ~BIT_POS_INTO_A;
        if((stat & BIT_POS_EDGE) == 0)
        {
          int stat2 = isIntoEdge(itr, triangles.ab[itr], x, y, x2, y2, xtmp, ytmp, pos) & ~BIT_POS_INTO_A;
          if(stat2 != 0)
          {
            stat = stat2;
            xsec.val = xtmp.val;
            ysec.val = ytmp.val;
          }
          else if(stat == 0)stat = getIntersection(itr, triangles.bc[itr], x, y, x2, y2, xsec, ysec, pos);
        }
      }
      else if((pos & BIT_POS_B) != 0)
      {
        int ipt = triangles.b[itr];
        x = points.x[ipt];
        y = points.y[ipt];
        stat = isIntoEdge(itr, triangles.ab[itr], x, y, x2, y2, xsec, ysec, pos) & ~BIT_POS_INTO_B;
        if((stat & BIT_POS_EDGE) == 0)
        {
          int stat2 = isIntoEdge(itr, triangles.bc[itr], x, y, x2, y2, xtmp, ytmp, pos) & ~BIT_POS_INTO_B;
          if(stat2 != 0)
          {
            stat = stat2;
            xsec.val = xtmp.val;
            ysec.val = ytmp.val;
          }
          else if(stat == 0)stat = getIntersection(itr, triangles.ca[itr], x, y, x2, y2, xsec, ysec, pos);
        }
      }
      else
      {
        int ipt = triangles.c[itr];
        x = points.x[ipt];
        y = points.y[ipt];
        stat = isIntoEdge(itr, triangles.bc[itr], x, y, x2, y2, xsec, ysec, pos) & ~BIT_POS_INTO_C;
        if((stat & BIT_POS_EDGE) == 0)
        {
          int stat2 = isIntoEdge(itr, triangles.ca[itr], x, y, x2, y2, xtmp, ytmp, pos) & ~BIT_POS_INTO_C;
          if(stat2 != 0)
          {
            stat = stat2;
            xsec.val = xtmp.val;
            ysec.val = ytmp.val;
          }
          else if(stat == 0)stat = getIntersection(itr, triangles.ab[itr], x, y, x2, y2, xsec, ysec, pos);
        }
      }
    }
    // A found exit must be nearer the target than the start. Example: start (0,0), target (1,0)
    // and exit (-0.5,0) give 1 against 2.25, which means the wrong direction. The search is then
    // repeated once at 1e-6 cells, and the old precision is restored after it. If the precision is
    // already that fine, the exit is dropped.
    if(stat == 0)
    {
      ysec.val = Double.MAX_VALUE;
      xsec.val = Double.MAX_VALUE;
    }
    else if((stat & BIT_POS_INTO_INSIDE)==0)
    {
      double dist_old = Global.quadDistance(x, y, x2, y2);
      double dist_new = Global.quadDistance(xsec.val, ysec.val, x2, y2);
      if(dist_new > dist_old)
      {
        // strange, but it happens - logicaly is incorrect but real triangle - calculated coordinates are in the correct direction
        if(precis_cells > 1e-6)
        {
          double precis_old = precis_cells;
          precisionInCells(1e-6); // increase precision and try again
          pos = ClipSecondPoint(itr, x, y, x2, y2, xsec, ysec);
          precisionInCells(precis_old);
          return pos;
        }
        stat = 0;
      }
    }

    return pos | stat;
  }

  Point2D.Double pt0 = new Point2D.Double();
  Point2D.Double pt1 = new Point2D.Double();

  /**
   * Candidate buffer handed to getAdjacentTriangles; it has room for 100 triangles.
   */
  int []possible_tr = new int[100];
  int []start_edges = new int[2]; // used in FindTriangle when the point is at a triangle vertex
  /**
   * Finds the triangle that the segment starting at (x,y) leaves and returns it, with position and
   * exit bits in pos and the exit point in xout and yout. With no candidates it returns -1 and pos
   * is left unchanged.
   */
  int FindTriangle(double x,
                   double y,
                   double x2,
                   double y2,
                   DoubleWrapper xout,
                   DoubleWrapper yout,
                   IntWrapper pos)
  {
    int ipossible = 0, best_all_itr = -1;
    int n_possible_tr = getAdjacentTriangles(x, y, possible_tr);


    if(n_possible_tr < 0)
    {
      pos.val = 3;
      return -1;
    }

    int itr = -1; // to suppress some warnings:)
    for(ipossible=0; ipossible<n_possible_tr; ipossible++)
    {
      itr = possible_tr[ipossible];

      if((triangles.bit[itr] & BIT_TR_SPLITTED) != 0)
      {
        // Descends through nested splits. The first child that the segment leaves is chosen;
        // otherwise the last child whose start is not outside. If there is none, itr becomes -1
        // and pos 0, and later steps skip it.
        for(;;)
        {
          int best_itr=-1, best_pos=0;
          boolean found = false;
          for(int isplit=triangles.start_split[itr]; isplit<triangles.end_split[itr]; isplit++)
          {
            int itr_split = tsplits.values[isplit];
            pos.val = ClipSecondPoint(itr_split, x, y, x2, y2, xout, yout);
            if((pos.val & BIT_POS_INTO_ANY)!=0)
            {
              // the segment leaves this subtriangle
              itr=itr_split;
              found = true;
              break;
            }
            if((pos.val & BIT_POS_OUTSIDE)==0) {best_itr=itr_split; best_pos=pos.val;}
          }
          if(!found)
          {
            itr=best_itr;
            pos.val=best_pos;
            if(itr<0)
            {
              // corrupt area
              // allow further processing - maybe someone will go out through available edges
              break;
            }
          }
          if((triangles.bit[itr] & BIT_TR_SPLITTED)==0)break;
        }
      }
      else
        pos.val = ClipSecondPoint(itr, x, y, x2, y2, xout, yout);


      // When the last candidate also has the start outside, the remembered fallback is classified
      // again so that pos, xout and yout match it. Without a fallback, the outside triangle is
      // returned.
      if((pos.val & BIT_POS_OUTSIDE) != 0)
      {
        if(ipossible>=n_possible_tr-1)
        {
          if(best_all_itr>=0)
          {
            pos.val = ClipSecondPoint(best_all_itr, x, y, x2, y2, xout, yout);
            return best_all_itr;
          }
          return itr;
        }
        // not found
        continue; // try next possible triangle
      }

      if((pos.val & BIT_POS_INTO_ANY) != 0)return itr;

      if((pos.val & BIT_POS_EDGE) != 0) // into
      {
        int iedge;
        if((pos.val & BIT_POS_AB) != 0)iedge = triangles.ab[itr];
        else if((pos.val & BIT_POS_BC) != 0)iedge = triangles.bc[itr];
        else iedge = triangles.ca[itr];
        // Moves to the triangle on the other side of the edge; a missing or removed neighbour
        // (negative) keeps the current triangle.
        int itr_other = edges.tl[iedge];
        if(itr_other == itr)itr_other = edges.tr[iedge];
        if(itr_other >= 0)
        {
          itr = itr_other;
          pos.val =  ClipSecondPoint(itr, x, y, x2, y2, xout, yout);
        }
      }
      else if((pos.val & BIT_POS_APEX) != 0) // at point
      {
        int itr_old = itr;
        int ipt;
        // start_edges holds the two edges of itr that meet at the vertex, so the two passes below
        // walk around it in opposite directions.
        if((pos.val & BIT_POS_A) != 0){ipt = triangles.a[itr]; start_edges[0] = triangles.ca[itr]; start_edges[1] = triangles.ab[itr];}
        else if((pos.val & BIT_POS_B) != 0){ipt = triangles.b[itr]; start_edges[0] = triangles.ab[itr]; start_edges[1] = triangles.bc[itr];}
        else {ipt = triangles.c[itr]; start_edges[0] = triangles.bc[itr]; start_edges[1] = triangles.ca[itr];}


        for(int pass=0; pass<2; pass++) // 0 - first start edge, 1 - second start edge
        {
          int iangle, iedge, iedge_start; iedge=iedge_start=start_edges[pass];
          itr = itr_old;
          for(iangle=0; ; iangle++)
          {
            if(iangle > MAX_TRIANGLES_AT_APEX)throw new IllegalArgumentException("Too many triangles around point");
            // Steps across the current edge to the neighbour, then takes that neighbour's other
            // edge at ipt, as getAdjacentEdge does. A negative neighbour means the network around
            // the vertex is incomplete, so the walk goes back to the starting triangle.
            itr = edges.tl[iedge] != itr ? edges.tl[iedge] : edges.tr[iedge];
            if(itr<0)
            {
              itr = itr_old; // недостроена сеть
              break;
            }
            pos.val =  ClipSecondPoint(itr, x, y, x2, y2, xout, yout);
            if((pos.val & BIT_POS_INTO_ANY) != 0)return itr;

            if(triangles.ab[itr] == iedge)
              iedge = triangles.a[itr] == ipt ? triangles.ca[itr] : triangles.bc[itr];
            else if(triangles.bc[itr] == iedge)
              iedge = triangles.b[itr] == ipt ? triangles.ab[itr] : triangles.ca[itr];
            else if(triangles.ca[itr] == iedge)
              iedge = triangles.c[itr] == ipt ? triangles.bc[itr] : triangles.ab[itr];
            else throw new IllegalArgumentException("FindTriangle: Edge not at required point");
            // Coming back to the start edge means the full circle was checked, so the second pass
            // is skipped.
            if(iedge == iedge_start)
            {
              pass++; // went all around the point, the second start edge is not needed
              break;
            }
          }
        }

        // Refreshes pos, xout and yout for whichever triangle the walk ended on.
        pos.val =  ClipSecondPoint(itr, x, y, x2, y2, xout, yout);
      }


      // A triangle that contains the start but has no exit is remembered as the fallback for later
      // candidates that turn out to be outside.
      if((pos.val & BIT_POS_INTO_ANY)==0 && ipossible<n_possible_tr && itr>=0)best_all_itr=itr;
    }
    // With no exit found, returns the last triangle processed, which may have been resolved from a
    // split, an edge neighbour or a vertex walk.
    return itr;
  }
}
