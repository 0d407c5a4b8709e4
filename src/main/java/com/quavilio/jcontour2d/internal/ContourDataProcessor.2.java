package com.quavilio.jcontour2d.internal;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;

/**
 * Processes contour data: handles fault splits, fault edges and edge splitting
 * in the triangulation.
 */
public class ContourDataProcessor implements cgContourDataProcessor,ContourConstants {

  cgFaultSplitVector fsplits  = new cgFaultSplitVector(); // Fault splits
  TriangularNet _tnet;
  PointVector points;
  EdgeVector edges;
  TriangleVector triangles;
  /**
   * Outputs of getOrderEdges, read right after each call.
   */
  int ieorder1;
  int ieorder2;

  /**
   * Gets the last fault split at a point
   *
   * @param ipt Point index
   * @return Index of the last fault split, or a negative value if the point has none
   */
  int getPointFsplitLast(int ipt) {


    // Follows below_split from the point's first split and keeps the highest by fault, then by
    // fault_seg. Example: (fault 2, seg 5) beats (2, 3) and (1, 9).
    int isplit = points.fsplit[ipt];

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
    if ((edges.bit[iedge] & 0x200) != 0) {
      // An edge already flagged as a fault is not split again.
      return (-1);
    }

    int fault_bit = 0x200;


    // Add new edge
    int iedge_new = _tnet.addEdge(edges.p1[iedge], edges.p2[iedge]);


    // Determine splits to which edge has to be added
    int isplit_last = fsplits.size;
    int ipt_to = edges.p1[iedge];

    if (ipt_to == ipt_from)
      ipt_to = edges.p2[iedge];
    else if (edges.p2[iedge] == ipt_from) {
      // 0x100 marks that the fault runs from p2 to p1.
      fault_bit |= 0x100;
    }
    else
      error("setFaultEdge: start point not at edge");

    int isplit_from = getPointFsplitLast(ipt_from);
    // isplit_last is fsplits.size before any split is added here. The start point's last split is
    // reused only if it is the newest one (index size-1); otherwise a fresh split is created.
    if (isplit_from < 0 || isplit_from != (isplit_last - 1)) {
      // Add isplit_from edges
      isplit_from = createFaultSplit(ipt_from, iedge_new, iedge, -1);
      assignPointFsplit(ipt_from, isplit_from);
    }
    int isplit_to = getPointFsplitLast(ipt_to);
    // Unlike the start point, the end point's split is reused only if its index equals isplit_last
    // itself.
    if (isplit_to < 0 || isplit_to != isplit_last) {
      isplit_to = createFaultSplit(ipt_to, iedge_new, iedge,ipt_from);
      assignPointFsplit(ipt_to, isplit_to);
    }


    // Setup new limiting splits
    if (edges.p1[iedge] == ipt_from) {
      edges.fsplit1[iedge] = isplit_from;
      edges.fsplit2[iedge] = isplit_to;
    }
    else {
      edges.fsplit2[iedge] = isplit_from;
      edges.fsplit1[iedge] = isplit_to;
    }

    // Copy edge data to the new edge
    edges.bit[iedge_new] = fault_bit;
    // Copied after fsplit1/fsplit2 are set, so the new edge has the same limiting splits.
    edges.tl[iedge_new] = edges.tl[iedge];
    edges.fsplit1[iedge_new] = edges.fsplit1[iedge];
    edges.fsplit2[iedge_new] = edges.fsplit2[iedge];

    // Swap triangle edges
    int itrl = edges.tl[iedge];
    // The left triangle now refers to the new edge. The old edge keeps only its right triangle,
    // and tl is set to -1 below.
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
    edges.bit[iedge] &= ~0x33;
    edges.bit[iedge] |= fault_bit;
    edges.tl[iedge] = -1;

    return (iedge_new);
  }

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
    // The counter allows one nested call for the twin edge. A third level reports an error and
    // backs out, decrementing so the counter stays balanced.
    if (++recursion > 2) {
      error("AdjFsplit: Recursion too deep");
      --recursion;
      return;
    }

    edges.bit[iedge1n] |= 0x200;
    edges.bit[iedge2n] |= 0x200;

    int isplit_first = edges.fsplit1[iedge];
    int isplit_second = edges.fsplit2[iedge];
    int prev_first = fsplits.prev_split[isplit_first];
    int prev_second = fsplits.prev_split[isplit_second];

    // The two end splits must be neighbours in the prev_split chain, directly or one step apart.
    // After this block isplit_first is the earlier one, which swaps the roles when fsplit2 comes
    // first.
    if (prev_first == isplit_second ||
        (prev_first >= 0 && fsplits.prev_split[prev_first] == isplit_second) ) {
      isplit_first = edges.fsplit2[iedge];
      isplit_second = edges.fsplit1[iedge];
    }
    else if (prev_second != isplit_first &&
             (prev_second < 0 || fsplits.prev_split[prev_second] != isplit_first ))
      error("adjustFsplitsToFaultEdgeSplit: split at edge ends not consecutive");


    int iedge_first,iedge_second;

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
    // Only the outer call creates a split for ipt_new. The nested call takes prev_split of its
    // second split, expected to be the one the outer call inserted.
    if (recursion <= 1)
      isplit_new = createFaultSplit(ipt_new, -1, -1, -1);
    else
      isplit_new = fsplits.prev_split[isplit_second];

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
    fsplits.bit[isplit_new] |= 0x20;
    fsplits.fault[isplit_new] = fsplits.fault[isplit_second];
    fsplits.fault_seg[isplit_new] = fsplits.fault_seg[isplit_second];

    if (isplit_first > 0)
      fsplits.bit[isplit_first] |= 0x10;
    fsplits.prev_split[isplit_second] = isplit_new;

    // Incorporate other edge to existing split and create new.
    int iedge_other = -1;
    // The side of isplit_second that held the old edge now holds the half still touching it, and
    // the new split gets the other half on the same side. The edge on the opposite side is the
    // twin candidate.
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

    // Only a live edge joining the same two points as the split one is handled here, i.e. the twin
    // that setFaultEdge leaves on the other side of a fault. It is split at ipt_new too, which
    // re-enters this method one level deeper.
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
    int border = edges.tl[iedge];

    // tl is kept only when it is negative and tr is not -1. For example, tl=-2, tr=7 gives -2, and
    // tl=4, tr=-2 gives -2.
    if ( border >= 0 || (edges.tr[iedge] == -1))
      border = edges.tr[iedge];

    // -2 is copied only onto half-edge sides that are still -1, so sides already holding a
    // triangle are kept.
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

    // -2 marks an edge replaced by given halves, and -3 in splitEdgeCreate marks one replaced by
    // halves it created. Both also get 0x2000.
    edges.index[iedge] = -2;
    edges.bit[iedge] |= 0x2000;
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


    if ((edges.bit[iedge] & 0x200) != 0 ) {

      // ipt1 is the old endpoint on iedge1, ipt2 the one on iedge2, and ipt_new the far end of
      // whichever half touches p1. The fault adjustment relies on this pairing.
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
    iedge2_new.val = addEdge(ipt2, ipt_new);

    // Disable old edge
    edges.index[iedge] = -3;
    edges.bit[iedge] |= 0x2000;

    // Adjust border edges
    adjustBorderEdgesToSplit(iedge, iedge1_new.val, iedge2_new.val);


    // Adjust edges

    if (edges.fsplit1[iedge] >= 0) {
      int iedge_new;

      if (edges.p1[iedge] == ipt1)
        iedge_new = iedge1_new.val;
      else
        iedge_new = iedge2_new.val;
      // Each half takes the old end's split in its fsplit1, so the old endpoint counts as the
      // half's first end.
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

    // Runs after the end splits are copied, because the adjustment reads fsplit1/fsplit2 of both
    // halves to tell which end is ipt_new.
    if ((edges.bit[iedge] & 0x200) != 0 ) {
      adjustFsplitsToFaultEdgeSplit(iedge, ipt1, ipt2, ipt_new,
                                   iedge1_new.val, iedge2_new.val);
    }
  }

  /**
   * Scratch for the two passes of getEdgeFaultPosition, reset on every call.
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

    efbits[1] = efbits[0] = 0;

    int iedge,itr,iangle;
    for (int pass=0; pass < 2; pass++) {
      iedge = iedge_start;


      // Pass 0 leaves iedge_start into its tl triangle and pass 1 into its tr triangle. Each pass
      // turns around ipt in one direction until it meets an edge with no triangle beyond.
      itr = (pass != 0 ? edges.tl[iedge] : edges.tr[iedge]);

      for (iangle=0; ; iangle++) {

        // Stops an endless walk on a malformed net.
        if ( iangle > 10000 ) {
          error("Too many triangles around apex");
          break;
        }

        itr = (edges.tl[iedge] == itr ? edges.tr[iedge] : edges.tl[iedge]);
        // At the boundary, the edge's side bits at ipt are recorded and that end takes the point's
        // split. A point without a split contributes no bits.
        if (itr < 0) {
          // Outside of model error - Set fault splits here
          if (points.fsplit[ipt] < 0)
            break;

          if (edges.p1[iedge] == ipt) {
            efbits[pass] = (edges.bit[iedge] & 0x3);
            edges.fsplit1[iedge] = points.fsplit[ipt];
          }
          else if (edges.p2[iedge] == ipt) {
            efbits[pass]= (edges.bit[iedge] & 0x30);
            edges.fsplit2[iedge] = points.fsplit[ipt] ;
          }
          else
            error("GetEdgeFaultPosition: No point in edge");

          break;
        }

        iedge = _tnet.getAdjacentEdge(itr, iedge, ipt);
        // A closed ring around ipt has no boundary, so the second pass is skipped.
        if (iedge == iedge_start) { // Back to beginning, no second pass needed
          pass++;
          break;
        }
      }
    }


    // Left bits (0x11) alone give -1 and right bits (0x22) alone give 1. Both or neither set both
    // side bits on iedge_start.
    int bit = (efbits[0] | efbits[1]);
    if ((bit & 0x11) != 0) {
      if ((bit & 0x22) == 0)
        pos = -1;
    }
    else if ((bit &  0x22) != 0)
      pos =  1;

    if (edges.p1[iedge_start] == ipt) {
      if (pos > 0)
        edges.bit[iedge_start] |= 0x2;
      else if (pos < 0)
        edges.bit[iedge_start] |= 0x1;
      else
        edges.bit[iedge_start] |= 0x3;
    }
    else {
      if (pos > 0)
        edges.bit[iedge_start] |= 0x20;
      else if (pos < 0)
        edges.bit[iedge_start] |= 0x10;
      else
        edges.bit[iedge_start] |= 0x30;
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
      // An unset end takes isplit. The side bit is set only if the end's split is isplit, so an
      // end bound to another split is left unchanged.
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
      throw new IllegalArgumentException("SetFaultEdgePointRight: point not in edge");
    }
  }

  int iedge_split = -1; ///< Edge index for splitting

  IntWrapper itl2 = new IntWrapper();
  IntWrapper itr2 = new IntWrapper();
  IntWrapper itl1 = new IntWrapper();
  IntWrapper itr1 = new IntWrapper();
  /**
   * Shared output wrappers, overwritten by every splitTr call that uses them.
   */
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

    // A non-negative iedge_split means the edge was already split and its halves are passed in.
    // They are only reordered to match p1 and p2.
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
      posl = _tnet.ClipSecondPoint(itl, x, y, x2, y2, xout, yout);
      splitTr(itl, iedge, ipt_new.val, iedge1_new.val, iedge2_new.val, itl1,itl2);
    }


    // Split triangles
    if (itr >= 0) {
      posr = _tnet.ClipSecondPoint(itr, x, y, x2, y2, xout, yout);
      splitTr(itr, iedge,  ipt_new.val, iedge1_new.val, iedge2_new.val, itr1,itr2);
    }

    iedge_split=-1;

    // When the segment clipped against the original left triangle sets any bit in 0xfe00, the
    // search continues in the two triangles it was split into. The first of them with such a bit
    // is returned, with pos and xout/yout from that clip.
    if ( (posl & 0xfe00) != 0)  {
      pos.val = _tnet.ClipSecondPoint(itl1.val, x, y, x2, y2, xout, yout);
      if ((pos.val & 0xfe00) != 0)
        return (itl1.val);

      pos.val = _tnet.ClipSecondPoint(itl2.val, x, y, x2, y2, xout, yout);
      if ((pos.val & 0xfe00) != 0)
        return (itl2.val);
    }

    if ((posr & 0xfe00)!= 0)  {
      pos.val = _tnet.ClipSecondPoint(itr1.val, x, y, x2, y2, xout, yout);
      if ((pos.val &0xfe00) != 0)
        return (itr1.val);

      pos.val = _tnet.ClipSecondPoint(itr2.val, x, y, x2, y2, xout, yout);
      if ((pos.val & 0xfe00) != 0)
        return (itr2.val);
    }

    // If no split triangle qualifies, the triangle is searched for in the whole net.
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

    if (itr >= 0) {
      int ipta = triangles.a[itr];
      int iptb = triangles.b[itr];
      int iptc = triangles.c[itr];
      int ieab = triangles.ab[itr];
      int iebc = triangles.bc[itr];
      int ieca = triangles.ca[itr];

      _tnet.startSplit(itr);

      // The halves are ordered to the side's first and second vertex, so each new triangle keeps
      // the original vertex rotation, with a new edge from ipt_new to the opposite vertex.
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

    // splitEdgeTo sets the index to -2, so if this runs for both neighbouring triangles the edge
    // bookkeeping happens once.
    if (edges.index[iedge_split] >= 0)
      splitEdgeTo(iedge_split, iedge1_new, iedge2_new);
  }
}
