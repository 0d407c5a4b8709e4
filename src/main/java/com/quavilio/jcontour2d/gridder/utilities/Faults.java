package com.quavilio.jcontour2d.gridder.utilities;

/**
 * The set of Fault polylines built by setFaults. j indexes the current fault, and each Fault keeps
 * its own segment cursor; xmm, ymm, xnn, ynn mirror the current point or segment.
 */
public class Faults {

  boolean debug = false;

  int icount = 0;
  int i;
  int j = 0;
  int numFaults = 0;

  public double segment;

  public double xint;
  public double yint;

    // Current 1st or second point on a fault segment
    public double xmm;
    public double ymm;
    public double xnn;
    public double ynn;

 MessageDisplayer M = null;

  // Start and end of current segment
  double xklocal;
  double yklocal;
  double xllocal;
  double yllocal;

  // May reject fault crossings automatically
  boolean checkCrossings = false;

 Fault[] F;

 public void setDebug() {debug = true;}

 public void unsetDebug() {debug = false;}

 public void setMessage(MessageDisplayer m) {
    M = m;
    for(int i = 0; i < numFaults; i++)F[i].setMessage(M);
 }

  // Reset to first Fault
  public void reSetToFirstFault() {
    // The current fault is reset before j moves; otherwise it would resume mid-way the next time
    // it is reached.
    if(F != null)F[j].reSetToFirstSegment();
    j = 0;
  }


  /**
   * Walks every vertex of every fault in order, setting segment to the fault index. Returns false
   * once after the last vertex and restarts from fault 0.
   */
  public boolean nextVertex() {

    do {

      if(F[j].getNextVertex()) {
          xmm = F[j].xm;
          ymm = F[j].ym;
          segment = j;
        return true;
      }
      // Advance to next fault, and repeat.
      j++;
      if(j < numFaults)F[j].reSetToFirstSegment();

    } while(j < numFaults);

    // Reset to first segment to be complete.
    j = 0;
    F[j].reSetToFirstSegment();

  return false;
  }

  public boolean nextSegment() {

    do {

      // Don't use if it does not cross current center line
      while(j < numFaults && checkCrossings && !F[j].crossCenter(xklocal, yklocal, xllocal, yllocal)) {

        F[j].reSetToFirstSegment();
        j++;
        if(j < numFaults)F[j].reSetToFirstSegment();
      }
      // A skip above can move j past the last fault.
      if(j == numFaults)break;
      if(F[j].getNextSegment()) {
        xmm = F[j].xm;
        ymm = F[j].ym;
        xnn = F[j].xn;
        ynn = F[j].yn;
          return true;
      }
      // Advance to next fault, and repeat.
      j++;
      if(j < numFaults)F[j].reSetToFirstSegment();

    } while(j < numFaults);

    // Reset to first segment to be complete.
    j = 0;
    F[j].reSetToFirstSegment();
    checkCrossings = false;

    return false;
  }

  /**
   * True if any fault is crossed; stops at the first.
   */
  public boolean cross(double xk, double yk, double xl, double yl) {

    for(int k = 0; k < numFaults; k++) {

      if(F[k].cross(xk, yk, xl, yl)) {
        return true;
      }
     }

    return false;
  }

  // Splits the input points (x, y, id) into fault polylines, breaking on a new id
  // or a change of slope direction. The first pass counts, the second builds.

  public boolean setFaults(double[][]flts) {

    // flts rows are {x, y, id}. Consecutive rows with the same id form one fault, split further
    // wherever the step-direction class changes, so each piece is monotone in x and y as
    // Fault.cross assumes. Pass 0 only counts pieces to size F; pass 1 builds them. Needs at least
    // two rows, and M set by setMessage beforehand.
    for(int itr = 0; itr < 2; itr++) {

        numFaults = 0;
        double dx = 0.0;
        double dy = 0.0;
       double[] x = new double[flts.length];
       double[] y = new double[flts.length];
       double segidOld = -111;
       double segidNew = 0.0;
       int i = 0;
       int nvrt = 0;
       int slopeType = 0;
       int slopeTypeOld = 0;
       int slopeRun = 0;


       // First segment of first polyline
       segidOld = segidNew = flts[0][2];
       i = 1;
       dx = flts[i][0] - flts[i - 1][0];
       dy = flts[i][1] - flts[i - 1][1];
       // Classes are 1 = right and up, 2 = right and down, 3 = left and down, 4 = left and up. A
       // zero dx or dy puts the step in the lower-numbered of the two neighbouring classes.
       if(dy >= 0.0 && dx >= 0.0) slopeType = 1;
       else
       if(dy < 0.0 && dx >= 0.0) slopeType = 2;
       else
       if(dy <= 0.0 && dx < 0.0) slopeType = 3;
       else slopeType = 4;
       slopeTypeOld = slopeType;
       x[0] = flts[0][0];
       y[0] = flts[0][1];

       // current index into the input points
       i = 1;
       nvrt = 1;
       int previousIndex = -1;

       while (i < flts.length) {
           // Stops with an error if a pass leaves i unchanged, which would otherwise loop forever.
           if (i == previousIndex) {
               throw new RuntimeException("Parse error in faults at index " + i + " (" + flts[i][0] + "," + flts[i][1] + ") id: " + flts[i][2]);
           }
           previousIndex = i;

           // while after first segment for this fault
           // until a new fault is started. Also break on slope change,
           // which indicates local maximum/minimum of slope
           while (i < flts.length && segidOld == flts[i][2] && slopeTypeOld == slopeType) {

               // New segment for current polyline
               x[nvrt] = flts[i][0];
               y[nvrt] = flts[i][1];
               segidOld = flts[i][2];
               nvrt++;

               // current index
               i++;

               // check for end
               if (i < flts.length - 1 || (i < flts.length && flts[i][2] == segidOld)) {

                   segidNew = flts[i][2];

                   if (segidNew == segidOld) {
                       dx = flts[i][0] - flts[i - 1][0];
                       dy = flts[i][1] - flts[i - 1][1];
                       if (dy >= 0.0 && dx >= 0.0) slopeType = 1;
                       else
                       if (dy < 0.0 && dx >= 0.0) slopeType = 2;
                       else
                       if (dy <= 0.0 && dx < 0.0) slopeType = 3;
                       else slopeType = 4;
                       if (slopeType == slopeTypeOld) slopeRun++;
                   }
               }
           }

           // A piece needs at least two vertices for the segment walk in Fault.
           if (nvrt == 1)
               throw new RuntimeException("Fault polyline with only one segment  segidNew = " + segidNew + " and segidOld = " + segidOld);


        if(itr == 1) {
          F[numFaults] = new Fault();
          F[numFaults].setFault(nvrt, x, y);
          F[numFaults].setMessage(M);
          F[numFaults].setFaultSlopeType(slopeTypeOld);
        }

        numFaults++;


        if(segidNew != segidOld) {
         // Initialize new array of fault points, for new fault.
           dx = flts[i + 1][0] - flts[i][0];
           dy = flts[i + 1][1] - flts[i][1];
           if(dy >= 0.0 && dx >= 0.0) slopeType = 1;
           else
           if(dy < 0.0 && dx >= 0.0) slopeType = 2;
           else
           if(dy <= 0.0 && dx < 0.0) slopeType = 3;
           else slopeType = 4;

           x[0] = flts[i][0];
           y[0] = flts[i][1];
           nvrt = 1;
           i++;
        } else
        {
        // Only slope changed, within the same fault.
        if(slopeType != slopeTypeOld) {
            // The new piece starts at the row before the turn, so neighbouring pieces share that
            // vertex and stay joined.
            x[0] = flts[i - 1][0];
            y[0] = flts[i - 1][1];
            nvrt = 1;
           }
        }
            segidOld = segidNew;
            slopeTypeOld = slopeType;
            slopeRun = 0;

        } // End of while loop on flts array


        x = null;
        y = null;

        // F is sized after the counting pass so pass 1 can fill it.
        if(itr == 0)F = new Fault[numFaults];
     }

     M.println( " Analysis of input faults found or created a total of "
                    + numFaults + " fault polylines" + "\n");

    return true;
  }



/**
 * Each Fault is deep-copied. Cursors start at 0, and debug and checkCrossings at false.
 */
public Faults copy() {

     Faults FF = new Faults();

    FF.M = M;
    FF.F  = new Fault[numFaults];
    for(int i = 0; i < numFaults; i++) {
      FF.F[i] = F[i].copy();
    }
    FF.numFaults = numFaults;
    FF.i = 0;
    FF.j = 0;

    return FF;
 }


}
