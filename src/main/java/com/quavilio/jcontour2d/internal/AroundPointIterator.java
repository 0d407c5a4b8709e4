/*
 * Walks the fan of triangles that share one vertex of a TriangularNet, crossing from triangle to
 * triangle through edges that touch that vertex. start fixes the triangle, vertex and direction,
 * then next is called repeatedly. Each step moves itr to the neighbour across iedge and picks that
 * triangle's other edge at the vertex, while iedge_outer tracks the current triangle's edge
 * opposite the vertex. start must run before next.
 */
package com.quavilio.jcontour2d.internal;

class AroundPointIterator {
  public int itr, itr_start, iedge, iedge_outer, ipt, step;

  EdgeVector edges;
  TriangleVector triangles;

  public void start (TriangularNet net, int startTriangle, int point, boolean clockwise) { // Set position at the begin of loop around point in triangle with 'itr' number
    step = 0;
    edges = net.edges;
    triangles = net.triangles;
    itr_start = startTriangle;
    itr = startTriangle;
    ipt = point;
    // For vertex a, clockwise takes ab (from the point to the next vertex in a-b-c order) and
    // otherwise ca; the edge not touching the point becomes iedge_outer.
    if (triangles.a[itr] == point) {
      iedge=clockwise? triangles.ab[itr]:triangles.ca[itr];
      iedge_outer=triangles.bc[itr];
    } else if (triangles.b[itr] == point) {
      iedge=clockwise? triangles.bc[itr]:triangles.ab[itr];
      iedge_outer=triangles.ca[itr];
    } else if (triangles.c[itr] == point) {
      iedge=clockwise? triangles.ca[itr]:triangles.bc[itr];
      iedge_outer=triangles.ab[itr];
    } else throw (new IllegalArgumentException ("AroundPointIterator: Point not in triangle"));
  }

  int next () { // Returns 1 - no loop, 0 - loop over, -1 - outer edge (end of region)
    if (step++ <= 0) return 1; // First call stays on the start triangle
    // Edges record the triangle on each side in tl and tr, so the neighbour is whichever one is
    // not the current triangle.
    itr=edges.tl[iedge]==itr? edges.tr[iedge]:edges.tl[iedge];
    if (itr < 0) return -1; // There is no adjacent triangle
    // This guard stops the walk after more than 500 moves without either returning to itr_start or
    // reaching a border.
    if (step > 500) throw (new IllegalArgumentException ("AroundPointIterator: Infinite loop"));
    // The new triangle shares iedge with the previous one, so the code finds which of its sides
    // that is and takes the other side through ipt. For example, if iedge is ab and a is the
    // point, the next edge is ca and bc lies opposite.
    if (triangles.ab[itr] == iedge) {
      if (triangles.a[itr] == ipt) {iedge = triangles.ca[itr]; iedge_outer =triangles.bc[itr];}
        else {iedge = triangles.bc[itr]; iedge_outer =triangles.ca[itr];}
    } else if (triangles.bc[itr] == iedge) {
      if (triangles.b[itr] == ipt) {iedge = triangles.ab[itr]; iedge_outer =triangles.ca[itr];}
        else {iedge = triangles.ca[itr]; iedge_outer =triangles.ab[itr];}
    } else if (triangles.ca[itr] == iedge) {
      if (triangles.c[itr] == ipt) {iedge = triangles.bc[itr]; iedge_outer =triangles.ab[itr];}
        else {iedge = triangles.ab[itr]; iedge_outer =triangles.bc[itr];}
    } else throw (new IllegalArgumentException ("AroundPointIterator: Edge is not at required point"));
    // The walk reports 0 once the fan closes back on the start triangle.
    return itr==itr_start? 0:1;
  }
}
