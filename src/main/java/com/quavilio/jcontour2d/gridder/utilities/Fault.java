package com.quavilio.jcontour2d.gridder.utilities;

/**
 * A fault polyline together with its bounding box and a straight line fitted through its vertices,
 * used to decide whether a grid segment crosses it. The field i is a single cursor shared by
 * getNextVertex and getNextSegment.
 */
class Fault{

 /**
  * A value of 0 leaves the segment-range narrowing in cross switched off; 1 to 4 are the
  * step-direction classes assigned by Faults.setFaults.
  */
 int slopeType = 0;
 MessageDisplayer M;

 /**
  * Bounds start inverted so the first vertex sets them; setFault only widens them and never resets
  * them.
  */
 double xmin = 1.e30f;
 double xmax = -1.e30f;
 double ymin = 1.e30f;
 double ymax = -1.e30f;

  double xcord[];  // array containing x-cordinates of polyline
  double ycord[];  // array containing y-cordinates of polyline

  // Current 1st or second point on a fault segment
  public double xm;
  public double ym;
  public double xn;
  public double yn;

  /**
   * Running sums filled in by setFault, which adds to them rather than resetting them.
   */
  double sxx =  0.0;
  double sxy =  0.0;
  double syy =  0.0;
  double xbar =  0.0;
  double ybar =  0.0;
  double r = 0.0;
  double a;
  double b;
  double c;
  double dmax = 0.0;
  double area = 0.0;

  int nvert = 0;
  int i = 0;
  private static boolean start = true;

  public Fault(){}

  public void setMessage(MessageDisplayer m) {
    M = m;
  }

  public void setFaultSlopeType(int s) {
    slopeType = s;
  }

  public void reSetToFirstSegment() {
    i = 0;
  }

  /**
   * The vertex arrays are copied, so the copy can change independently. The cursor i is not
   * copied, so the copy starts at the first vertex.
   */
  public Fault copy() {
    Fault F = new Fault();
    F.nvert = nvert;
    F.xmin = xmin;
    F.xmax = xmax;
    F.ymin = ymin;
    F.ymax = ymax;
    F.sxx = sxx;
    F.sxy = sxy;
    F.syy = syy;
    F.r = r;
    F.xbar = xbar;
    F.ybar = ybar;
    F.a = a;
    F.b = b;
    F.dmax = dmax;
    F.xcord = new double[nvert];
    F.ycord = new double[nvert];
    System.arraycopy(xcord, 0, F.xcord, 0, nvert);
    System.arraycopy(ycord, 0, F.ycord, 0, nvert);
    F.slopeType = slopeType;
    return F;
  }

  /**
   * Stores the first nvrt points, which both arrays must hold, and fits the centre line. Returns
   * false when the fit has no direction or the bounding box has zero area; the points and bounds
   * are kept either way. An nvrt of 0 gives NaN means.
   */
  public boolean setFault(int nvrt, double[]xin, double[]yin) {
     nvert = nvrt;
     xcord = new double[nvrt];
     ycord = new double[nvrt];
     System.arraycopy(xin, 0, xcord, 0, nvrt);
     System.arraycopy(yin, 0, ycord, 0, nvrt);
     boolean booleanup = false;
     boolean booleandown = false;
     int up = 0;
     int down = 0;
     for(int i = 0; i < nvert; i++) {

       if(xcord[i] < xmin) xmin = xcord[i];
       if(xcord[i] > xmax) xmax = xcord[i];

       if(ycord[i] < ymin) ymin = ycord[i];
       if(ycord[i] > ymax) ymax = ycord[i];

       xbar += xcord[i];
       ybar += ycord[i];

       sxx += xcord[i] * xcord[i];
       sxy += xcord[i] * ycord[i];
       syy += ycord[i] * ycord[i];
     }

     xbar /= (double)nvert;
     ybar /= (double)nvert;

     // Turns raw sums into centred sums, e.g. sxx = sum(x*x) - n*xbar*xbar. For (0,0), (2,0),
     // (4,2): xbar = 2, ybar = 0.667, sxx = 8, sxy = 4, syy = 2.667.
     sxx -= (double)nvert * xbar * xbar;
     sxy -= (double)nvert * xbar * ybar;
     syy -= (double)nvert * ybar * ybar;

     // Eigenvalues of the scatter matrix; the line normal follows from the larger one
     double temp = Math.sqrt((sxx + syy) * (sxx + syy) - 4.0 * (sxx * syy - sxy * sxy));

     double L1 = (sxx + syy + temp) / 2;

     double L2 = (sxx + syy - temp) / 2;

     double L = L1;
     if(Math.abs(L2) > Math.abs(L1)) L = L2;

     // (sxx - L, sxy) is perpendicular to the eigenvector of L, so it is the line normal. In the
     // example above L = 10.14, giving (a, b) = (-0.472, 0.882) after scaling.
     a = sxx - L;
     b = sxy;

     double d = Math.sqrt(a * a + b * b);
     // Vertices along a horizontal line give a = b = 0 and stop here. A vertical line passes this
     // test but fails the area test below.
     if(d == 0) return false;
     a /= d;
     b /= d;

     area = (xmax - xmin) * (ymax - ymin);
     if(area == 0.0) return false;
     if(d == 0.0) return false;

     // dmax is the largest perpendicular distance of a vertex from the centre line; crossCenter
     // treats it as the half-width of a band around that line.
     for(int i = 0; i < xcord.length; i++) {
      double dd = distance(xcord[i], ycord[i]);
      dd = Math.abs(dd);
      if(dd > dmax) dmax = dd;
     }

     double dmax2 = 0.0;
     // Compute the maximum distance a second time
     for(int i = 0; i < xcord.length; i++) {
      double x = xcord[i];
      double y = ycord[i];
      double dd = distance(x, y);
      dd = Math.abs(dd);
      if(dd > dmax2) dmax2 = dd;
     }

    return true;
  }

  // Returns true if line segment from (xk,yk) to (xl,yl) crosses fault line
  public boolean cross(double xk, double yk, double xl, double yl) {

    // Box rejection comes first, then the centre-line band test. For four or more vertices the
    // segment range k0..k1 is then narrowed, relying on x and y both being monotone along the
    // polyline as slopeType promises. Only segments left in the range get the exact test.
    double xminSeg = Math.min(xk, xl);
    if(xminSeg > xmax) return false;

    double xmaxSeg = Math.max(xk, xl);
    if(xmaxSeg < xmin) return false;

    double yminSeg = Math.min(yk, yl);
    if(yminSeg > ymax) return false;

    double ymaxSeg = Math.max(yk, yl);
    if(ymaxSeg < ymin) return false;

    if(!crossCenter(xk, yk, xl, yl)) return false;

    int k0 = 0;
    int k1 = nvert - 1;

    // The range of fault segments is only narrowed for faults
    // with at least 4 points.

if(nvert > 3) { // The number of nodes must be more than 3.

    if(slopeType == 1) {

    // If the Fault is near vertical upward, then there may be many points
    // having about the same xcord.  The need here is to find the two segments
    // of the fault line that bound this segment.
    // The following code searches for a lower limit of the the fault
    // segments where the xcord values of the fault line start to be bigger
    // than the min of the input segment.
    // And then search for an upperlimit where the xcord values of the
    // fault line cease to be bigger than the max of the input segment.
    // The search starts at a point half way between 0 and nvert - 1.


    // -----------------------------------------------------------------
    //
    // If the fault at the lower limit is already above this line,
    // return to caller that there is no crossing.
    //
    // -----------------------------------------------------------------

     k0 = nvert / 2;
     // Skip the first half only if the midpoint segment still lies left of the input segment;
     // otherwise search from the start.
     if((xcord[k0 + 1] > xminSeg))k0 = 0;

      while(k0 < nvert - 1 && xcord[k0 + 1] < xminSeg)k0++;

      if(k1 > 1 && ycord[k0] > ymaxSeg) return false;


     // -----------------------------------------------------------------
     //
     // Find the upper limit, then narrow both limits by ycord.  If they
     // pass each other, there is no crossing.
     //
     // -----------------------------------------------------------------

      k1 = (nvert - 1 + k0) / 2;
      // k1 is never below 1 here because nvert is at least 4, so k1 - 1 stays in range.
      if((xcord[k1 - 1] < xmaxSeg))k1 = nvert - 1;

      while(k1 > 1 && xcord[k1 - 1] > xmaxSeg)k1--;

      while(k0 < nvert - 1 && ycord[k0 + 1] < yminSeg)k0++;
      while(k1 > 1 && ycord[k1 - 1] > ymaxSeg)k1--;

      if(k1 < k0) return false;
    }

    if(slopeType == 2) {

      // If the Fault is near vertical downward, then there may be many points
      // having about the same xcord.  The need here is to find the two segments
      // of the fault line that bound this segment.
      // The following code searches for a lower limit of the the fault
      // segments where the xcord values of the fault line start to be bigger
      // than the min of the input segment.
      // And then search for an upperlimit where the xcord values of the
      // fault line cease to be bigger than the max of the input segment.
      // The search starts at a point half way between 0 and nvert - 1.

      // -----------------------------------------------------------------
      //
      // If the fault at the lower limit is already below this line,
      // return to caller that there is no crossing.
      //
      // -----------------------------------------------------------------

       k0 = nvert / 2;
       if((xcord[k0 + 1] > xminSeg))k0 = 0;

        while(k0 < nvert - 1 && xcord[k0 + 1] < xminSeg)k0++;

      if(ycord[k0] < yminSeg) return false;


      // -----------------------------------------------------------------
      //
      // Find the upper limit, then narrow both limits by ycord.  If they
      // pass each other, there is no crossing.
      //
      // -----------------------------------------------------------------

      k1 = (nvert - 1 + k0) / 2;
      if((xcord[k1 - 1] < xmaxSeg))k1 = nvert - 1;

      while(k1 > 1 && xcord[k1 - 1] > xmaxSeg)k1--;

    while(k0 < nvert - 1 && ycord[k0 + 1] > ymaxSeg)k0++;
    while(k1 > 1 && ycord[k1 - 1] < yminSeg)k1--;

    if(k1 < k0) return false;


     }

    if(slopeType == 3) {

      // If the Fault runs to the left, then there may be many points
      // having about the same xcord.  The need here is to find the two segments
      // of the fault line that bound this segment.
      // The following code searches for a lower limit of the the fault
      // segments where the xcord values of the fault line drop below
      // the max of the input segment.
      // Then search for an upperlimit where the xcord values of the
      // fault line are still above the min of the input segment.
      // The search starts at a point half way between 0 and nvert - 1.

      // ==================================================================


      k0 = nvert / 2;
      if((xcord[k0 + 1] < xmaxSeg))k0 = 0;

      while(k0 < nvert - 1 && xcord[k0 + 1] > xmaxSeg)k0++;

       // Need to check that the fault is not below this line.
       if(ycord[k0] < yminSeg) return false;


      // -----------------------------------------------------------------
      //
      // Find the upper limit, then narrow both limits by ycord.  If they
      // pass each other, there is no crossing.
      //
      // -----------------------------------------------------------------

      k1 = (nvert - 1 + k0) / 2;
      if((xcord[k1 - 1] > xminSeg))k1 = nvert - 1;

      while(k1 > 1 && xcord[k1 - 1] < xminSeg)k1--;

    while(k0 < nvert - 1 && ycord[k0 + 1] > ymaxSeg)k0++;
    while(k1 > 1 && ycord[k1 - 1] < yminSeg)k1--;

    if(k1 < k0) return false;

     }

    if(slopeType == 4) {

      // If the Fault runs upward to the left, then there may be many points
      // having about the same xcord.  The need here is to find the two segments
      // of the fault line that bound this segment.
      // The following code searches for a lower limit of the the fault
      // segments where the xcord values of the fault line drop below
      // the max of the input segment.
      // Then search for an upperlimit where the xcord values of the
      // fault line are still above the min of the input segment.
      // The search starts at a point half way between 0 and nvert - 1.

      // ==================================================================


      k0 = nvert / 2;
      if((xcord[k0 + 1] < xmaxSeg))k0 = 0;

      while(k0 < nvert - 1 && xcord[k0 + 1] > xmaxSeg)k0++;

       // Need to check that the fault is not above this line.
       if(ycord[k0] > ymaxSeg) return false;


      // -----------------------------------------------------------------
      //
      // Find the upper limit, then narrow both limits by ycord.  If they
      // pass each other, there is no crossing.
      //
      // -----------------------------------------------------------------

      k1 = (nvert - 1 + k0) / 2;
      if((xcord[k1 - 1] > xminSeg))k1 = nvert - 1;

      while(k1 > 1 && xcord[k1 - 1] < xminSeg)k1--;

    while(k0 < nvert - 1 && ycord[k0 + 1] < yminSeg)k0++;
    while(k1 > 1 && ycord[k1 - 1] > ymaxSeg)k1--;

    if(k1 < k0) return false;

     }

}

    // Without narrowing this tests every segment, 0 to nvert - 2.
    for(int k = k0; k < k1; k++) {
      if(intersect(xk, yk, xl, yl, xcord[k],      ycord[k],
                                         xcord[k + 1], ycord[k + 1])){
    return true;
    }
    }
    return false;
  }
  // Returns true if segment (xk,yk)-(xl,yl) intersects segment (xm,ym)-(xn,yn).

  public boolean intersect(double xk, double yk, double xl, double yl,
                           double xm, double ym, double xn, double yn) {

    // Solves (xk,yk) + s*(l - k) = (xm,ym) + t*(n - m); s runs along the input segment and t along
    // the fault segment. The parameters hide the fields of the same names.
    double xlk = xl - xk;
    double ylk = yl - yk;
    double xnm = xn - xm;
    double ynm = yn - ym;
    double xmk = xm - xk;
    double ymk = ym - yk;

    // denom is the cross product of the two direction vectors. It is zero for parallel or
    // collinear segments, which count as not crossing. The 1e-10 limit is absolute, so it scales
    // with segment lengths.
    double denom = xnm * ylk - ynm * xlk;

    // line is parallel
    if(Math.abs(denom) < 1.0e-10) return false;
    denom = 1.0 / denom;

    double s = (xnm * ymk - ynm * xmk) * denom;
    // s is half-open, so a crossing exactly at (xl,yl) is not reported, but one exactly at (xk,yk)
    // is.
    if(s < 0.0 || s >= 1.0) return false;

    double t = (xlk * ymk - ylk * xmk) * denom;
    if(t < 0.0 || t > 1.0) return false;

    return true;
  }

  // Returns true if line from (x1,y1) to (x2,y2) passes through the center of fault
  public boolean crossCenter(double x1, double y1, double x2, double y2) {

    // First off, the bounding rectangle of the line is compared with
    // the fault bounding rectangle, which is a fast way of
    // rejecting lines that cannot intersect.


    if(Math.max(x1, x2) < xmin)  return false;

    if(Math.min(x1, x2) > xmax)  return false;

    if(Math.max(y1, y2) < ymin)  return false;

    if(Math.min(y1, y2) > ymax)  return false;


    // Now check if the two end points have opposite signs from the fault
    // line.

    double d1 = distance(x1, y1);
    // Opposite signs mean the endpoints lie on opposite sides of the centre line. With the dmax
    // band below, the result can be true without a real crossing; cross follows up with exact
    // tests.
    double d2 = distance(x2, y2);
    if(d1 * d2 < 0.0) return true;

    // Either x1,y1 or x2,y2 is less than dmax distance
    // in absolute value from the fault line.

    if(Math.abs(d1) < dmax) return true;
    if(Math.abs(d2) < dmax) return true;
    return false;
  }

  // Returns signed distance of a point from the fitted line through the center of a fault

  public double distance(double x, double y) {
    // Signed perpendicular distance in coordinate units, since (a, b) has unit length. The sign
    // tells the side, and 0 means on the line.
    x -= xbar;
    y -= ybar;
    return a * x + b * y;
  }



  // Methods to step through all vertexs of fault
  public boolean getNextVertex() {
    // Sets xm, ym to the next vertex. After the last one it returns false once and resets the
    // cursor, so the next call starts over.
    if(i < xcord.length) {
      xm = xcord[i];
      ym = ycord[i];
      i++;
      return true;
    }
    i = 0;
    return false;
  }

  // Method to step through all segments of fault
  public boolean getNextSegment() {
    // Needs at least two vertices. The first call loads vertices 0 and 1; later calls shift xn, yn
    // into xm, ym. Three vertices give two segments, then false and a reset. Because i is shared
    // with getNextVertex, reset it when switching between the two.
    if(i == 0) {
      xm = xcord[0];
      ym = ycord[0];
      xn = xcord[1];
      yn = ycord[1];
      i = 2;
      return true;
    }

    if(i < xcord.length) {
      xm = xn;
      ym = yn;
      xn = xcord[i];
      yn = ycord[i];
      i++;
      return true;
    }

    i = 0;
    return false;
  }
}
