package com.quavilio.jcontour2d.gridder.JMCGridding;

import com.quavilio.jcontour2d.gridder.utilities.Grid;

import java.text.NumberFormat;
import java.util.BitSet;

	/**
	 * Node layout shared by vbit, operators and operatorsL: vbit bit k refers to the edge toward
	 * neighbour k+1, where neighbour 1 is (i+1,j-1), 2 is (i+1,j), 3 is (i+1,j+1), 4 is (i,j+1), 5
	 * is (i-1,j+1), 6 is (i-1,j), 7 is (i-1,j-1) and 8 is (i,j-1). Operator index 0 is the centre
	 * node. Indices 9..12 are (i+2,j), (i,j+2), (i-2,j) and (i,j-2). A set bit blocks the edge, so
	 * that neighbour is left out.
	 */
	public class GridFilter extends Grid {
  // Filters grid nodes with biharmonic and limited operators, chosen per node
  // from the connectivity of its surrounding edges held in the inherited vbit.

	float[][] operators = new float[1024][13];  //filter operators
                                              // indexed by mid value in Ops
	short [] Ops;
  /**
   * Row mid holds one weight per open neighbour (index = vbit bit + 1) and minus their count at
   * index 0, so the limited operator gives the plain average of the open neighbours.
   */
  float [][] operatorsL = new float[256][9];  //limited filter operators
	short [] OpsL;                              // indexed by midL in OpsL
  /**
   * Each pass runs four sweeps over the grid. filter can return earlier once the change is small.
   */
  int numPass = 10;             // number of filter passes operators will be applied

  double fxmin= -1.e30, fxmax=1.e30, fymin= -1.e30, fymax=1.e30;   

  /**
   * xcord and ycord hold a node's mean data offset in units of 1/128 of a cell. fixNode keeps them
   * within about ±63, so they fit in a byte. total stays at or below 100, so it fits in a byte
   * too.
   */
  byte[] xcord, ycord, total;  // coordinates and number of data points 
                               // for a node
  float[] zsum;                // for calculating average value of a node

  /**
   * Only split links these neighbours.
   */
  GridFilter   GFtop=null, GFright=null, GFbottom=null, GFleft=null;
                                          // neighbouring sub-grids

  public GridFilter[] split(double xxincFinal) throws RuntimeException {
  // split grid into two overlapping sub-grids

    GridFilter[] GF = new GridFilter[2];
    float[] gridnew = null;
    // Inside this method the locals nrows2 and ncols2 are the second sub-grid's size and hide the
    // fields of the same name. IJ, being a method, still uses this grid's fields.
    int nrows1 = nrows, nrows2 = nrows, ncols1 = ncols, ncols2 = ncols;
    double xxmax0,xxmin1,yymax0,yymin1;
    // Rounded log2 of the spacing ratio, e.g. xxinc = 8*xxincFinal gives 3. The 0.001 stops 2.9999
    // from truncating to 2. Ratios below 2 give 0, which throws.
    int numRefines = (int)(0.001+Math.log(xxinc/xxincFinal)/Math.log(2.));
    int overlap = 0;

    if (nrows >= ncols){
// we're splitting across a horizontal (row) edge
      nrows1 = nrows/2;
      nrows2 = nrows-nrows1;
      // Both halves are widened by the same amount, so they share overlap = 2*added+1 rows. For
      // example, with nrows = 100 and two refinements, 55 + 54 - 100 = 9 rows are shared. The
      // first half stays within nrows only if ceil(nrows/2) >= 1+added, e.g. nrows >= 17 with one
      // refinement.
      nrows1++;
      switch (numRefines){
        case 1: nrows1+=8; nrows2+=8; overlap=17; break;
        case 2: nrows1+=4; nrows2+=4; overlap=9;  break;
        case 3: nrows1+=2; nrows2+=2; overlap=5;  break;
        case 4: nrows1+=1; nrows2+=1; overlap=3;  break;
        default: throw new RuntimeException("Too many refinements "+numRefines+
                                            " in GridFilter.split");
      }
      // The lower half keeps yymin, and the upper half is anchored to yymax, so shared rows lie at
      // the same y in both halves.
      yymax0 = yymin+(nrows1-1)*yyinc;
      yymin1 = yymax-(nrows2-1)*yyinc;

      gridnew = new float[ncols*nrows1];
      for (int j=1;j<=ncols;j++) { 
        for (int i=1;i<=nrows1;i++) { 
          gridnew[IJ0(i,j,nrows1,ncols)] = grid[IJ(i,j)];
        }
      }
      GF[0]=new GridFilter();
      GF[0].setGrid(gridnew,nrows1,ncols,xxmin,xxmax,xxinc,yymin,yymax0,yyinc,znon);
      // The split edge gets the overlap count. Outer edges keep this grid's own values.
      GF[0].setOverlap(overlap,rightOverlap,bottomOverlap,leftOverlap);
      gridnew=null;

      gridnew = new float[ncols*nrows2];
      for (int j=1;j<=ncols;j++) { 
        // Row nrows maps to row nrows2 of the upper half, and row nrows-nrows2+1 maps to row 1.
        for (int i=nrows;i>=nrows-nrows2+1;i--) { 
          gridnew[IJ0(i+nrows2-nrows,j,nrows2,ncols)] = grid[IJ(i,j)];
        }
      } 
      GF[1]=new GridFilter();
      GF[1].setGrid(gridnew,nrows2,ncols,xxmin,xxmax,xxinc,yymin1,yymax,yyinc,znon);
      GF[1].setOverlap(topOverlap,rightOverlap,overlap,leftOverlap);
      gridnew=null;

      // link the two sub-grids as neighbours
      GF[0].GFtop = GF[1];
      GF[1].GFbottom = GF[0];
    }
    else {
// we're splitting on a vertical (column) edge
      ncols1 = ncols/2;
      ncols2 = ncols-ncols1;
      ncols1++;
      switch (numRefines){
        case 1: ncols1+=8; ncols2+=8; overlap=17; break;
        case 2: ncols1+=4; ncols2+=4; overlap=9;  break;  
        case 3: ncols1+=2; ncols2+=2; overlap=5;  break;  
        case 4: ncols1+=1; ncols2+=1; overlap=3;  break;  
        default: throw new RuntimeException("Too many refinements "+numRefines+
                                            " in GridFilter.split");
      }
      xxmax0 = xxmin+(ncols1-1)*xxinc;
      xxmin1 = xxmax-(ncols2-1)*xxinc;

      gridnew = new float[nrows*ncols1];
      for (int j=1;j<=ncols1;j++) { 
        for (int i=1;i<=nrows;i++) { 
          gridnew[IJ0(i,j,nrows,ncols1)] = grid[IJ(i,j)];
        }
      }
      GF[0]=new GridFilter();
      GF[0].setGrid(gridnew,nrows,ncols1,xxmin,xxmax0,xxinc,yymin,yymax,yyinc,znon);
      GF[0].setOverlap(topOverlap,overlap,bottomOverlap,leftOverlap);
      gridnew=null;

      gridnew = new float[nrows*ncols2];
      for (int j=ncols;j>=ncols-ncols2+1;j--) { 
        for (int i=1;i<=nrows;i++) { 
          gridnew[IJ0(i,j-ncols+ncols2,nrows,ncols2)] = grid[IJ(i,j)];
        }
      } 
      GF[1]=new GridFilter();
      GF[1].setGrid(gridnew,nrows,ncols2,xxmin1,xxmax,xxinc,yymin,yymax,yyinc,znon);
      GF[1].setOverlap(topOverlap,rightOverlap,bottomOverlap,overlap);
      gridnew=null;

      // link the two sub-grids as neighbours
      GF[0].GFright = GF[1];
      GF[1].GFleft = GF[0];
    }

// impose any faults of this grid on the sub-grids
    if (F != null) {
      GF[0].imposeFaults(F);
      GF[1].imposeFaults(F);
    }

    // M must be set on this grid; it is used here without a null check.
    GF[0].setMessage(M,T);
    GF[1].setMessage(M,T);
    M.println("\n Splitting has created two sub-grids, their dimensions are:\n");
    M.println("  "+GF[0].nrows+" rows by "+GF[0].ncols+" columns");
    M.println("  "+GF[1].nrows+" rows by "+GF[1].ncols+" columns\n");

    return GF;
  }  // end of method split()

/***********************************************************************
* Spreads the fixed state from fixed nodes to neighbours reachable
* across open edges, sweeping the grid in four directions, twice.
* Nodes that are still not fixed afterwards are set to znon.
***********************************************************************/
  public boolean distanceTransformOutside(){
    int ij, i, j;
    for (int k=0;k < 2;k++){
      M.println("\n XXX MORE DT with k = "+k);
      // Each sweep tests four of the eight neighbours. A node becomes fixed when one of them is
      // fixed and the vbit edge toward it is clear. Updates happen in place, so fixed state can
      // run far along the sweep direction within a single sweep.
      for (j=1;j <= ncols; j++){
        for (i=nrows; i >= 1;i--){
          ij = IJ(i,j);
          if (fixed[ij]) continue;
          if (fixed[ij-nrows2+1] && !vbit[ij].get(0)) fixed[ij]=true;
          if (fixed[ij+1] && !vbit[ij].get(1))        fixed[ij]=true;
          if (fixed[ij+nrows2+1] && !vbit[ij].get(2)) fixed[ij]=true;
          if (fixed[ij-nrows2] && !vbit[ij].get(7))   fixed[ij]=true;
        }
      }
      for (j=ncols;j>= 1; j--){
        for (i=1; i <= nrows;i++){
          ij = IJ(i,j);
          if (fixed[ij]) continue;
          if (fixed[ij+nrows2-1] && !vbit[ij].get(4)) fixed[ij]=true;
          if (fixed[ij-1] && !vbit[ij].get(5))        fixed[ij]=true;
          if (fixed[ij-nrows2-1] && !vbit[ij].get(6)) fixed[ij]=true;
          if (fixed[ij+nrows2] && !vbit[ij].get(3))   fixed[ij]=true;
        }
      }
      for (j=ncols;j>= 1; j--){
        for (i=nrows; i >= 1;i--){
          ij = IJ(i,j);
          if (fixed[ij]) continue;
          if (fixed[ij+nrows2+1] && !vbit[ij].get(2)) fixed[ij]=true;
          if (fixed[ij+1] && !vbit[ij].get(1))        fixed[ij]=true;
          if (fixed[ij-nrows2+1] && !vbit[ij].get(0)) fixed[ij]=true;
          if (fixed[ij+nrows2] && !vbit[ij].get(3))   fixed[ij]=true;
        }
      }
      for (j=1;j <= ncols; j++){
        for (i=1; i <= nrows;i++){
          ij = IJ(i,j);
          if (fixed[ij]) continue;
          if (fixed[ij+nrows2-1] && !vbit[ij].get(4)) fixed[ij]=true;
          if (fixed[ij-1] && !vbit[ij].get(5))        fixed[ij]=true;
          if (fixed[ij-nrows2-1] && !vbit[ij].get(6)) fixed[ij]=true;
          if (fixed[ij-nrows2] && !vbit[ij].get(7))   fixed[ij]=true;
        }
      }
    }

    // A node never reached across clear edges loses its value. Reached nodes stay marked fixed in
    // the same array that filter reads.
    for (j=1;j <= ncols; j++){
      for (i=1; i <= nrows;i++){
        ij = IJ(i,j);
        if (!fixed[ij]) grid[ij] = znon;
      }
    }
    return true;
  }  // end of method distanceTransformOutside()

  public void setGridFilterFromGrid(Grid G){
  // make this GridFilter from a Grid 
    nrows  = G.nrows;  ncols  = G.ncols;
    nrows2 = G.nrows2; ncols2 = G.ncols2;
    xxmin = G.xxmin;   xxmax = G.xxmax; xxinc = G.xxinc;   
    yymin = G.yymin;   yymax = G.yymax; yyinc = G.yyinc;   
    topOverlap   =G.topOverlap; rightOverlap=G.rightOverlap;  
    bottomOverlap=G.bottomOverlap; leftOverlap = G.leftOverlap;

    // G.grid and G.vbit must hold no more than nrows2*ncols2 entries, since that many are copied.
    grid = new float[nrows2*ncols2];      
    vbit = new BitSet[nrows2*ncols2];
    fixed = new boolean[nrows2*ncols2];
    int length = G.grid.length;
    System.arraycopy(G.grid,0,grid,0,length);
    // Only the BitSet references are copied, so this grid and G share the same edge bits.
    System.arraycopy(G.vbit,0,vbit,0,length);
    if(G.F != null){
	G.imposeFaults(G.F);
    }
    if(G.M != null){
	G.setMessage(M, T);
    }
  } // end of method setGridFilterFromGrid()
		
  public boolean fixNode(double x, double y, float z){
// fixes the grid node nearest to (x, y) with the measurement z,
// averaging it with earlier measurements at that node.
// Returns false if the point is outside the grid or no node accepts it.

    double xxcord=0., yycord=0.;

    // The limits are inclusive, so a point exactly on the boundary is accepted.
    if (x < xxmin || x > xxmax || y < yymin || y > yymax) return false;
    // Rounds to the nearest node, 1-based. For example, y-yymin = 2.4*yyinc gives (int)3.9 = 3,
    // the node at yymin+2*yyinc.
    int i = (int)((y-yymin)/yyinc+1.5);
    int j = (int)((x-xxmin)/xxinc+1.5);
    int ij = IJ(i,j);

    int totalMax = 100;
    int ijmin;
    double xnode =0.,ynode = 0., d1;

    // Find node i,j on the grid closest to x, y position
    xxcord=0.; yycord=0.;
    xnode = xxmin+(j-1)*xxinc;
    ynode = yymin+(i-1)*yyinc;
       
    // Find coordinates of measurement relative to the node
    xxcord = (x -xnode)/xxinc; 
    yycord = (y -ynode)/yyinc;

    ijmin = ij; // default ijmin
    // faultClose1 must be allocated whenever F is set. A node beside a fault accepts only 10
    // measurements.
    if (F != null) if(faultClose1[ij]) totalMax = 10; // at least one fault near

// A node that already holds the maximum number of measurements takes no more
    if (total[ij] >= totalMax) return false;

// If node is near a fault and across it from the point, find a corner node
// of the point's square that is not across the fault
   if (F != null) if(faultClose1[ij]){
     if (F.cross(x,y,xnode,ynode)){
       // -10 marks that no usable corner was found, and makes the method return false at ij < 0.
       ijmin = -10;
       double d2, d3, d4;
       double dmin = 1.0e30;
       // Truncation instead of rounding gives the lower-left corner of the cell that holds the
       // point. The four tests below cover that cell's corners and keep the nearest one that has
       // room and is not across a fault.
       i = (int)((y-yymin)/yyinc+1.);
       j = (int)((x-xxmin)/xxinc+1.);
       int ij1 = IJ(i,j);

       if (total[ij1] < totalMax){
         xnode = (j-1)*xxinc+xxmin;
         ynode = (i-1)*yyinc+yymin;
         d1 = (x-xnode)*(x-xnode)+(y-ynode)*(y-ynode);
         F.reSetToFirstFault();
         if (!faultClose1[ij1] || !F.cross(x,y,xnode,ynode)) {
           dmin = d1;
           ijmin = ij1;
           xxcord = (x-xnode)/xxinc; 
           yycord = (y-ynode)/yyinc;  
         }
       }
       int ij2 = IJ(i+1,j);
       if (total[ij2] < totalMax){
         xnode = (j-1)*xxinc+xxmin;
         ynode = i*yyinc+yymin;
         d2 = (x-xnode)*(x-xnode)+(y-ynode)*(y-ynode);
         F.reSetToFirstFault();
         if ((!faultClose1[ij2] || !F.cross(x,y,xnode,ynode)) && d2 < dmin) {
           dmin = d2;
           ijmin = ij2;
           xxcord = (x-xnode)/xxinc; 
           yycord = (y-ynode)/yyinc;  
         }
       }
       int ij3 = IJ(i+1,j+1);
       if (total[ij3] < totalMax){
         xnode = j*xxinc+xxmin;     
         ynode = i*yyinc+yymin;
         d3 = (x-xnode)*(x-xnode)+(y-ynode)*(y-ynode);
         F.reSetToFirstFault();
         if ((!faultClose1[ij3] || !F.cross(x,y,xnode,ynode)) && d3 < dmin) {
           dmin = d3;
           ijmin = ij3;
           xxcord = (x-xnode)/xxinc; 
           yycord = (y-ynode)/yyinc;  
         }
       }
       int ij4 = IJ(i,j+1);
       if (total[ij4] < totalMax){
         xnode = j*xxinc+xxmin;          
         ynode = (i-1)*yyinc+yymin;
         d4 = (x-xnode)*(x-xnode)+(y-ynode)*(y-ynode);
         F.reSetToFirstFault();
         if ((!faultClose1[ij4] || !F.cross(x,y,xnode,ynode)) && d4 < dmin) {
           dmin = d4;
           ijmin = ij4;
           xxcord = (x-xnode)/xxinc; 
           yycord = (y-ynode)/yyinc;  
         }
       }
     }  // end if cross
   }  // end if(faultClose1[ij]

   ij = ijmin;
   if (ij < 0) return false;

   if(grid [ij] == znon) {
      grid [ij] = z;
   } 
	
	//coordinates of measurement are within a square of side length 1, centered on the node
   if(xxcord > .5)   xxcord = .5;
   if(xxcord < -.5)  xxcord = -.5;
   if(yycord > .5)   yycord = .5;
   if(yycord < -.5)  yycord = -.5;

// Measurements are stored in buckets, one bucket for each grid node.
// To reduce storage for measurements  we average the measurements and coordinates. 
// The following is an average of measurements, weighted by number of measurements

   fixed[ij]=true;
   if(total[ij]<totalMax){
       // After clamping to ±0.5, the 0.99 caps the scaled offset at 63.36, which truncates inside
       // the byte range.
       xxcord = .99*(128*xxcord);
       yycord = .99*(128*yycord); // .99 is for trunc to stay within bounds
		   float tratio =total[ij];
       tratio = tratio/(tratio+1);
  	   double  xxcord2 = xcord[ij];
       double  yycord2 = ycord[ij];

       // Running mean: old*n/(n+1) + new/(n+1). Each step is truncated toward zero by the int
       // cast.
       xxcord2 = xxcord2*(tratio) + xxcord/(total[ij]+1);
       int ix = (int)xxcord2;
       yycord2 = yycord2*(tratio) + yycord/(total[ij]+1);
       int iy = (int)yycord2;
       xcord[ij] = (byte) ix;
       ycord[ij] = (byte) iy;

			 // The following is an average of zsum, weighted by number of measurements
       float ftotal = total[ij];
       // Running mean of z. For example, measurements 2 then 4 give 2, then 2/2 + 4/2 = 3.
       zsum[ij] = (zsum[ij]*ftotal)/(ftotal+1) + z/(ftotal+1);
       total[ij]++;
       // The node's value becomes the mean of its data, replacing the z set just above.
       grid[ij]= zsum[ij];
   }  //        if(total[ij]<totalMax){
   return true;
  } // end of method fixNode

  public GridFilter trimGF(double x1,double x2,double y1,double y2)
// this function gives a trimmed GridFilter between x1-x2 and y1-y2
// if the point (x1,y1) isn't on a node, the limits are adjusted to 
// the nearest node outside them.
  {
   int i1,i2,j1,j2;    
   int nrowsout,ncolsout;
   float[] out;

   // A node up to 0.001*xxinc inside a limit counts as lying on it. For example, with xxmin = 0,
   // xxinc = 10 and x1 = 25, j1 first stops at the node at 30 and then steps back to the node at
   // 20. The limits need to lie within the grid extent, or the indices run off the grid.
   j1=1;     while ((j1 - 1)*xxinc + xxmin      < x1) j1++;
   if((j1 - 1)*xxinc + xxmin > x1-(-.001*xxinc)) j1--;
   j2=ncols; while (xxmax - (ncols-j2)*xxinc    > x2) j2--;
   if(xxmax - (ncols-j2)*xxinc < x2-(.001*xxinc))   j2++;
   i1=1;     while ((i1 - 1)*yyinc + yymin < y1) i1++;
   if((i1 - 1)*yyinc + yymin > y1-(-.001*yyinc)) i1--;
   i2=nrows; while (yymax - (nrows-i2)*yyinc    > y2) i2--;
   if(yymax - (nrows-i2)*yyinc < y2-(.001*yyinc))   i2++;

   nrowsout = i2 - i1 + 1; 
   ncolsout = j2 - j1 + 1;
   out = new float[nrowsout*ncolsout];
   for(int i=i1;i<=i2;i++){
     for(int j=j1;j<=j2;j++){
	out[this.IJ0(i-i1+1,j-j1+1,nrowsout,ncolsout)] = grid[2*nrows2+(j-1)*nrows2+i-1+2];
     }
   }
   // This grid's values are dropped, so only the returned GridFilter is usable afterwards.
   grid = null;
   x1 = xxmin+(j1-1)*xxinc;
   x2 = xxmax-(ncols-j2)*xxinc;
   y1 = yymin+(i1-1)*yyinc;
   y2 = yymax-(nrows-i2)*yyinc;

   GridFilter g = new GridFilter();
   g.setGrid(out,nrowsout,ncolsout,x1,x2,xxinc,y1,y2,yyinc,znon);

   if(F != null){
     g.imposeFaults(F);
   }

   if(M != null){
     g.setMessage(M, T);
   }
   g.setOverlap(topOverlap,rightOverlap,bottomOverlap,leftOverlap);
   out   = null;

   return g;
  }  // end of method trimGF()

	public void operatorsL(){
// Constructs limited filter operators. These involve only the node 
// values immediately adjacent to the central node
  float w0, w1, w2, w3, w4, w5, w6, w7, w8;
  w0 = w1 = w2 = w3 = w4 = w5 = w6 = w7 = w8 = (float)0.;

  for (int i1=0; i1 < 2;i1++){
  for (int i2=0; i2 < 2;i2++){
  for (int i3=0; i3 < 2;i3++){
  for (int i4=0; i4 < 2;i4++){
  for (int i5=0; i5 < 2;i5++){
  for (int i6=0; i6 < 2;i6++){
  for (int i7=0; i7 < 2;i7++){
  for (int i8=0; i8 < 2;i8++){
    w0=w1=w2=w3=w4=w5=w6=w7=w8=(float)0.;

    if (i1 == 1){w1+=1; w0+=1;} // seg11
    if (i2 == 1){w2+=1; w0+=1;} // seg12
    if (i3 == 1){w3+=1; w0+=1;} // seg21
    if (i4 == 1){w4+=1; w0+=1;} // seg22
    if (i5 == 1){w5+=1; w0+=1;} // seg31
    if (i6 == 1){w6+=1; w0+=1;} // seg32
    if (i7 == 1){w7+=1; w0+=1;} // seg41
    if (i8 == 1){w8+=1; w0+=1;} // seg42

    // Bit k of mid0 stands for neighbour k+1. OperatorsL sets it when vbit bit k is clear.
    int mid0 = i1*1+i2*2+i3*4+i4*8+i5*16+i6*32+i7*64+i8*128;
    // w0 is stored negated, so -sum/w0 in filter is the mean of the open neighbours. With all
    // eight open (mid0 = 255), each weight is 1 and w0 = -8. With none open, row 0 is all zero.
    operatorsL[mid0][0]=-1*w0;operatorsL[mid0][1]=w1;operatorsL[mid0][2]=w2;operatorsL[mid0][3]=w3;
    operatorsL[mid0][4]=w4;operatorsL[mid0][5]=w5;operatorsL[mid0][6]=w6;operatorsL[mid0][7]=w7;
		operatorsL[mid0][8]=w8;
  }  // end of for (int i8 loop
  }  // end of for (int i7 loop
  }  // end of for (int i6 loop
  }  // end of for (int i5 loop
  }  // end of for (int i4 loop
  }  // end of for (int i3 loop
  }  // end of for (int i2 loop
  }  // end of for (int i1 loop
	}  // end of void method operatorsL

	public void operators(){
	// Constructs all filter operators
  float w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12;
  // alpha = xxinc/yyinc. Terms along rows (y) are scaled by alpha^4 and mixed terms by alpha^2,
  // which puts both directions in x-spacing units. With all ten bits set and alpha = 1, the row is
  // the 13-point biharmonic stencil: 20 at the centre, -8 at the four nearest nodes, 2 at the
  // diagonals and 1 at the nodes two away.
  float alpha = (float)xxinc/(float)yyinc;
	float alpha2 = alpha*alpha;
	float alpha4 = alpha*alpha*alpha*alpha;
	int n0;
  w0 = w1 = w2 = w3 = w4 = w5 = w6 = w7 = w8 = w9 = w10 = w11 = w12 = (float)0.;

//*******************************************
// build biharmonic operators for every 10-bit combination of open edges

  for (int i1=0; i1 < 2;i1++){
  for (int i2=0; i2 < 2;i2++){
  for (int i3=0; i3 < 2;i3++){
  for (int i4=0; i4 < 2;i4++){
  for (int i5=0; i5 < 2;i5++){
  for (int i6=0; i6 < 2;i6++){
  for (int i7=0; i7 < 2;i7++){
  for (int i8=0; i8 < 2;i8++){
  for (int i9=0; i9 < 2;i9++){
  for (int i10=0; i10 < 2;i10++){
    w0=w1=w2=w3=w4=w5=w6=w7=w8=w9=w10=w11=w12=(float)0.;
// Biharmonic operator coefficients
  if (i1 == 1){w1+=2f*alpha2; w2+=-2f*alpha2; w8+=-2f*alpha2; w0+=2f*alpha2;} // seg11
  if (i2 == 1){w2+=-2f*alpha2; w3+=2f*alpha2; w4+=-2f*alpha2; w0+=2f*alpha2;} // seg12
  if (i3 == 1){w8+=-2f*alpha2; w0+=2f*alpha2; w6+=-2f*alpha2; w7+=2f*alpha2;} // seg21
  if (i4 == 1){w0+=2f*alpha2;w4+=-2f*alpha2;w6+=-2f*alpha2;w5+=2f*alpha2;}    // seg22
  if (i5 == 1){w2+=-2f*alpha4;w0+=4f*alpha4;w6+=-2f*alpha4;}                  // seg31
  if (i6 == 1){w8+=-2f;w0+=4f;w4+=-2f;}                                       // seg32
  if (i7 == 1){w9+=1f*alpha4;w2+=-2f*alpha4;w0+=1f*alpha4;}                   // seg41
  if (i8 == 1){w10+=1f;w4+=-2f;w0+=1f;}                                       // seg42
  if (i9 == 1){w11+=1f*alpha4;w6+=-2f*alpha4;w0+=1f*alpha4;}                  // seg51
  if (i10 == 1){w12+=1f;w8+=-2f;w0+=1f;}                                      // seg52
    // Bits follow the order of the segment tests in Operators(). Nodes whose Ops entry is 0 get an
    // all-zero row, and filter skips them.
    n0 = i1*1+i2*2+i3*4+i4*8+i5*16+i6*32+i7*64+i8*128+i9*256+i10*512;
    operators[n0][0]=w0;operators[n0][1]=w1;operators[n0][2]=w2;operators[n0][3]=w3;
    operators[n0][4]=w4;operators[n0][5]=w5;operators[n0][6]=w6;operators[n0][7]=w7;
    operators[n0][8]=w8;operators[n0][9]=w9;operators[n0][10]=w10;operators[n0][11]=w11;
	  operators[n0][12]=w12;
  }  // end of for (int i10 loop
  }  // end of for (int i9 loop
  }  // end of for (int i8 loop
  }  // end of for (int i7 loop
  }  // end of for (int i6 loop
  }  // end of for (int i5 loop
  }  // end of for (int i4 loop
  }  // end of for (int i3 loop
  }  // end of for (int i2 loop
  }  // end of for (int i1 loop

  } // end of method operators

  public boolean OperatorsL(){
        //builds the array "OpsL", indexed by grid node, containing matrix index for limited operators
    int ij = 0, mid = 0, j;
    this.OpsL = new short[nrows2*ncols2];
    for(int i=1;i<=this.nrows;i++){
        for(j=1;j<=this.ncols;j++){
                // Column-major index with two border rows and two border columns, so the ±2 and
                // ±2*nrows2 offsets used by filter stay inside the array.
                ij = 2*nrows2 + (j-1)*nrows2+i-1+2;
                mid = 0;
                if(vbit[ij].get(0)){
                        mid += 0;
                } else {
                        mid += 1;
                }
                if(vbit[ij].get(1)){
                        mid += 0;
                } else {
                        mid += 2;
                }
                if(vbit[ij].get(2)){
                        mid += 0;
                } else {
                        mid += 4;
                }
                if(vbit[ij].get(3)){
                        mid += 0;
                } else {
                        mid += 8;
                }
                if(vbit[ij].get(4)){
                        mid += 0;
                } else {
                        mid += 16;
                }
                if(vbit[ij].get(5)){
                        mid += 0;
                } else {
                        mid += 32;
                }
                if(vbit[ij].get(6)){
                        mid += 0;
                } else {
                        mid += 64;
                }
                if(vbit[ij].get(7)){
                        mid += 0;
                } else {
                        mid += 128;
                }
                OpsL[ij]=(short) mid;
        }
    }

    return true;
  } // end of OperatorsL

  public boolean Operators(){
	//builds the array "Ops", indexed by grid node, containing matrix index for operators
  int ij = 0, mid = 0, j;
	this.Ops = new short[nrows2*ncols2];
	for(int i=1;i<=this.nrows;i++){
		for(j=1;j<=this.ncols;j++){
            ij = 2*nrows2 + (j-1)*nrows2+i-1+2;
            // A bit is set only when every edge its term needs is open. Bits 0..3 are the four
            // corner squares (three edges each), and bits 4..5 are the straight second differences
            // (two opposite edges). Bits 6..9 reach two nodes out, so they also need the same edge
            // of the next node. An interior node with no blocked edges gets 1023.
            mid = 0;
			if(vbit[ij].get(0) || vbit[ij].get(1) || vbit[ij].get(7)){
				mid += 0;
			} else {
				mid += 1;
			}
			if(vbit[ij].get(1) || vbit[ij].get(2) || vbit[ij].get(3)){
				mid += 0;
			} else {
				mid += 2;
			}
			if(vbit[ij].get(5) || vbit[ij].get(6) || vbit[ij].get(7)){
				mid += 0;
			} else {
				mid += 4;
			}
			if(vbit[ij].get(3) || vbit[ij].get(4) || vbit[ij].get(5)){
				mid += 0;
			} else {
				mid += 8;
			}
			if(vbit[ij].get(1) || vbit[ij].get(5)){
				mid += 0;
			} else {
				mid += 16;
			}
			if(vbit[ij].get(3) || vbit[ij].get(7)){
				mid += 0;
			} else {
				mid += 32;
			}
			// vbit[ij+1] bit 1 is the edge from (i+1,j) on to (i+2,j).
			if(vbit[ij].get(1) || vbit[ij+1].get(1)){
				mid += 0;
			} else {
				mid += 64;
			}
			if(vbit[ij].get(3) || vbit[ij+nrows2].get(3)){
				mid += 0;
			} else {
				mid += 128;
			}
			if(vbit[ij].get(5) || vbit[ij-1].get(5)){
				mid += 0;
			} else {
				mid += 256;
			}
			if(vbit[ij].get(7) || vbit[ij-nrows2].get(7)){
				mid += 0;
			} else {
				mid += 512;
			}
			this.Ops[ij]=(short) mid;
		}
	}
  return true;
	}//end of Operators method

  public void freeOperatorIndices(){
      // After this, fixNode and filter can no longer run on this grid.
      Ops = null;
      OpsL = null;
      zsum = null;
      xcord = null;
      ycord = null;
      total = null;

      faultClose2 = null;
      faultClose1 = null;
      vbit = null;
      fixed = null;
		} // end of freeOperatorIndices()
 
	public GridFilter(){
}/*does nothing*/

/**
 * Must be called before fixNode, because fixNode writes these arrays without allocating them.
 */
public void readyForControlPoints(){   // private fields for each sub-grid
// data coordinates are stored as bytes within each node's square
     xcord = new byte[nrows2*ncols2];    //  x coordinate of node (within square)
     ycord = new byte[nrows2*ncols2];    //  y coordinate of node (within square)
     total = new byte[nrows2*ncols2];    //  count of measurements per node
     zsum  = new float[nrows2*ncols2];   //  average z of measurements per node
}

public GridFilter(Grid g){
	Grid grid = g;
	this.znon = g.znon;
}//takes only the null value from g

public void setNumPasses(int n){
numPass = n;
}

/*******************************************************************************/
// Relaxes free nodes with the biharmonic (and, near edges, limited) operators
// and pulls fixed nodes toward their data, for up to numPass passes of four
// sweeps each; stops early once the largest change is small.
/*******************************************************************************/
public void filter(){
    int i0=0, i1=0, j0=0, j1=0, ii=0, jj=0, ij;
		float out = (float)0., outL =(float)0.;
		int m = 0, count=0;
		int nc1=1, nc2=this.ncols, nr1=1, nr2=this.nrows;
    float zmax=0f, zmin=0f;
// nr1, etc. are defaults to use entire grid
    float changemax = 0;

    // An empty grid has nothing to relax.
    if ((nr2<nr1) || (nc2<nc1)) return;

    for(int pass=1; pass<=numPass; pass++){
        changemax=0;
        if(pass == 1){
            zmax=-1.E30f; zmin=1.E30f;
        }
//------------------------------------------------
        for (int subPass=1; subPass <= 4;subPass++) {
            if(subPass==1){
              i0=nr2;i1=nr1-1;ii=-1;j0=nc1;j1=nc2+1;jj=1;
            }else if(subPass==2){
              i0=nr1;i1=nr2+1;ii=1;j0=nc2;j1=nc1-1;jj=-1;
            }else if(subPass==3){
              i0=nr1;i1=nr2+1;ii=1;j0=nc1;j1=nc2+1;jj=1;
            }else if(subPass==4){
              i0=nr2;i1=nr1-1;ii=-1;j0=nc2;j1=nc1-1;jj=-1;
            }
            Integer I=new Integer(pass);
            if(subPass==1)M.println("            Filter pass "+I.toString());
            

            for(int j=j0;j!=j1;j+=jj){  //better not set j0 or j1 off grid
                for(int i=i0;i!=i1;i+=ii){
                    ij=IJ(i,j);
                    // Requires Operators() and OperatorsL() for the index arrays and operators()
                    // and operatorsL() for the tables. With unfilled tables every w0 is 0, and no
                    // node changes.
                    m = Ops[ij];
                    out = znon;
                    // free node: apply the filter operator
                    if(!fixed[ij] && operators[m][0] != 0){
                    out = operators[m][1]*grid[ij-nrows2+1] +
                          operators[m][2]*grid[ij+1] +
                          operators[m][3]*grid[ij+nrows2+1] +
                          operators[m][4]*grid[ij+nrows2] +
                          operators[m][5]*grid[ij+nrows2-1] +
                          operators[m][6]*grid[ij-1] +
                          operators[m][7]*grid[ij-nrows2-1] +
                          operators[m][8]*grid[ij-nrows2] +
                          operators[m][9]*grid[ij+2] +
                          operators[m][10]*grid[ij+2*nrows2] +
                          operators[m][11]*grid[ij-2] +
                          operators[m][12]*grid[ij-2*nrows2];
                    // Solves the operator's equation for the centre value while the neighbours are
                    // held fixed.
                    out = -out/operators[m][0];
                    // Small centre weights mean few open segments; the estimate is then averaged
                    // with the plain neighbour mean. For example, with alpha = 1 only seg31 open
                    // gives w0 = 4.
                    if(Math.abs((double)operators[m][0]) < 5){
                        int mL = OpsL[ij];
                        outL = operatorsL[mL][1]*grid[ij-nrows2+1] +
                              operatorsL[mL][2]*grid[ij+1] +
                              operatorsL[mL][3]*grid[ij+nrows2+1] +
                              operatorsL[mL][4]*grid[ij+nrows2] +
                              operatorsL[mL][5]*grid[ij+nrows2-1] +
                              operatorsL[mL][6]*grid[ij-1] +
                              operatorsL[mL][7]*grid[ij-nrows2-1] +
                              operatorsL[mL][8]*grid[ij-nrows2];
                        outL = -outL/operatorsL[mL][0];
                        if(out != znon){
                            out=(out+1*outL)/2;
                        }else{
                            out=outL;
                        }
                    }
                    // record absolute (positive) change in z
                    if (Math.abs(grid[ij]-out)>changemax) changemax=Math.abs(grid[ij]-out);
										// over-relaxation factor
										grid[ij] += 1.3f*(out-grid[ij]);
                    // find max and min of grid on the first pass
                    if(pass==1){
                        // The range comes only from free nodes on pass 1 and is kept for the later
                        // passes.
                        if (grid[ij] > zmax) zmax = grid[ij];
                        if (grid[ij] < zmin) zmin = grid[ij];
                    }
                    }

                    // fixed node: fit its neighbours to the data in its square
                    if(fixed[ij] && operators[m][0] != 0){
                    
                    float z1=znon,z2=znon,z3=znon,z4=znon,z5=znon,z6=znon,z7=znon,z8=znon;
                    float xc,yc,zvalue;
                    // Undo the 1/128 scaling applied in fixNode, giving offsets within about ±0.5
                    // cell.
                    xc=(float)xcord[ij];
                    yc=(float)ycord[ij];
                    xc/=128.f;
                    yc/=128.f;
                    zvalue=zsum[ij];
                    
                    //neighbour values across open edges; the others stay znon
                    if(!vbit[ij].get(0)) z1=grid[ij-nrows2+1];
                    if(!vbit[ij].get(1)) z2=grid[ij+1];
                    if(!vbit[ij].get(2)) z3=grid[ij+nrows2+1];
                    if(!vbit[ij].get(3)) z4=grid[ij+nrows2];
                    if(!vbit[ij].get(4)) z5=grid[ij+nrows2-1];
                    if(!vbit[ij].get(5)) z6=grid[ij-1];
                    if(!vbit[ij].get(6)) z7=grid[ij-nrows2-1];
                    if(!vbit[ij].get(7)) z8=grid[ij-nrows2];
                    
                    float z=c(z1,z2,z3,z4,z5,z6,z7,z8,xc,yc,zvalue);
                    // The fixed node moves 80% toward the fitted value. c returns the data value
                    // itself when it cannot fit.
                    if (z != znon) grid[ij]=0.2f*grid[ij]+.8f*z;
                    }
                } // End for i loop
            } // end for j loop
            } // end of for subPass loop
        // Stop once the largest change falls below 0.1% of the value range. If pass 1 updated no
        // free node, the range is still -2e30 and all numPass passes run.
        if(changemax < 0.001*(zmax-zmin)) return;
        } // end of pass loop
        return;
	} // end of method filter()

/*******************************************************************************/
	public static void main(String[] args){
		GridFilter gf = new GridFilter();
		gf.constraint(100,100,100,100,-100,0.5f,0.5f);
		gf.operators();
		}
/*******************************************************************************/
	
	public float c(float z1,float z2,float z3,float z4,float z5,float z6,float z7,float z8,
								 float e, float n,float z){
        // e and n are the data offsets from the node in cell units, each within ±0.5. When any of
        // z1, z8, z6 or z5 is znon, the data value z is returned unchanged.
        float zout,temp;
        if((e > 0) && (n <= 0)){
        //which of the four skew quadrants?
            temp = z1;
            z1 = z3;
            z3 = temp;
            temp = z8;
            z8 = z2;
            z2 = temp;
            temp = z6;
            z6 = z8;
            z8 = temp;
            temp = z5;
            z5 = z7;
            z7 = temp;
            temp = e;
            e = -n;
            n = temp;
        } else if((e <= 0) && (n <= 0)){
            temp = z1;
            z1 = z7;
            z7 = temp;
            temp = z8;
            z8 = z6;
            z6 = temp;
            temp = z6;
            z6 = z4;
            z4 = temp;
            temp = z5;
            z5 = z3;
            z3 = temp;
            temp = e;
            e = n;
            n = -temp;
        } else if ((e <= 0) && (n >= 0)){
            temp = z1;
            z1 = z5;
            z5 = temp;
            temp = z8;
            z8 = z4;
            z4 = temp;
            temp = z6;
            z6 = z2;
            z2 = temp;
            temp = z5;
            z5 = z1;
            z1 = temp;
            e = -e;
        }
        if(z1!=znon && z8!=znon && z6!=znon & z5!=znon){
          zout = constraint(z1,z8,z6,z5,z,e,n);
          return zout;
        }else{
        	int count = 0;
          float sum = 0;
          if(z1!=znon){sum+=z1;count++;}
          if(z5!=znon){sum+=z5;count++;}
          if(z6!=znon){sum+=z6;count++;}
                if(z8!=znon){sum+=z8;count++;}
					  if(count > 3){
        		    sum /= count;
        		    if(z1==znon)z1 = sum;
        		    if(z5==znon)z5 = sum;
                if(z6==znon)z6 = sum;
							  if(z8==znon)z8 = sum;
              zout = constraint(z1,z8,z6,z5,z,e,n);
              return zout;
						}
				}
      return z;
    }//end of c method
//******************************************************************************
	public float constraint(float z1, float z2, float z3, float z4,
													float z5, float e, float n){
		//returns zout based on constraint given
		float den = (float)0., z00=(float)0.;
		// The five coefficients always sum to den, so a flat surface returns its own value. With e
		// = n = 0 the result is z5 itself. With e = n = 0.5, den = 1.25 and the weights are
		// -0.375, 0.5, 0.5, -0.375 and 1. For |e| and |n| up to 0.5, den never falls below 0.25.
		den = 1.0f+e/2+n/2-e*e/2-n*n/2;
		z00=-(n+n*n)*z1/2.0f;
		z00=z00-(e+e*e)*z4/2;

		z00=z00+(e+n-e*e+n*n  )*z2/2;   
		z00=z00+(e+n+e*e-n*n  )*z3/2;   
		z00=z00+z5; z00=z00/den;
	  return z00;
	}//end of constraint method
//******************************************************************************
    // Print out which nodes of the 13-point template around (i, j)
    // are fixed
	public void printFixed(int i, int j){
        // Positions use the same numbering as the operator coefficients, e.g. i9 is (i+2,j) and
        // i12 is (i,j-2).
        int i0=0,i1=0,i2=0,i3=0,i4=0,i5=0,i6=0,i7=0,i8=0,i9=0,i10=0,i11=0,i12=0;

        if(fixed[IJ(i+2, j)]) i9=1;
        if(fixed[IJ(i+1, j-1)]) i1=1;
        if(fixed[IJ(i+1, j)]) i2=1;
        if(fixed[IJ(i+1, j+1)]) i3=1;
        if(fixed[IJ(i, j-2)]) i12=1;
        if(fixed[IJ(i, j-1)]) i8=1;
        if(fixed[IJ(i, j)]) i0=1;
        if(fixed[IJ(i, j+1)]) i4=1;
        if(fixed[IJ(i, j+2)]) i10=1;
        if(fixed[IJ(i-1, j-1)]) i7=1;
        if(fixed[IJ(i-1, j)]) i6=1;
        if(fixed[IJ(i-1, j+1)]) i5=1;
        if(fixed[IJ(i-2, j)]) i11=1;

    	NumberFormat form = NumberFormat.getInstance();
    	form.setMinimumIntegerDigits(1);
    	form.setMinimumFractionDigits(3);
    	form.setMaximumFractionDigits(3);

    	NumberFormat formI = NumberFormat.getInstance();
    	formI.setMinimumIntegerDigits(2);
    	formI.setMinimumFractionDigits(0);
    	formI.setMaximumFractionDigits(0);

    	int jm2=j-2, jm1=j-1, jp1=j+1, jp2=j+2;

        M.println(" Fixed nodes");
    	M.println("Column     "+jm2+"    "+jm1+"   "+
                  j+"   "+jp1+"    "+jp2);
    	M.println(" row "+formI.format(i+2)+
            ":       "+formI.format(i9));
    	M.println(" row "+formI.format(i+1)+
       		":    "+formI.format(i1)+" "+
       		formI.format(i2)+" "
       		+formI.format(i3));
		M.println(" row "+formI.format(i)+
       		": "+formI.format(i12)+" "+
       		formI.format(i8)+" "+ 
       		formI.format(i0)+" "+
       		formI.format(i4)+" "+
       		formI.format(i10));
    		M.println(" row "+formI.format(i-1)+
       		":    "+formI.format(i7)+" "+
			formI.format(i6)+" "+
       		formI.format(i5));
    		M.println(" row "+formI.format(i-2)+
       		":       "+formI.format(i11)+"\n");

	} // end of method printFixed

  public void printOpTemplate(int i, int j, int m){
// Print out biharmonic template for operator m at row i, column j
    	NumberFormat form = NumberFormat.getInstance();
    	form.setMinimumIntegerDigits(1);
    	form.setMinimumFractionDigits(3);
    	form.setMaximumFractionDigits(3);

    	NumberFormat formI = NumberFormat.getInstance();
    	formI.setMinimumIntegerDigits(2);
    	formI.setMinimumFractionDigits(0);
    	formI.setMaximumFractionDigits(0);

    	int jm2=j-2, jm1=j-1, jp1=j+1, jp2=j+2;

        M.println(" Biharmonic operator number "+m);
    	M.println("Column     "+jm2+"    "+jm1+"   "+
                  j+"   "+jp1+"    "+jp2);
    	M.println(" row "+formI.format(i+2)+
            ":              "
       		+form.format(operators[m][9]));
        M.println(" row "+formI.format(i+1)+
       		":       "
       		+form.format(operators[m][1])+" "
       		+form.format(operators[m][2])+" "
       		+form.format(operators[m][3]));
		M.println(" row "+formI.format(i)+
       		": "
       		+form.format(operators[m][12])+" "
       		+form.format(operators[m][8])+" "
       		+form.format(operators[m][0])+" "
       		+form.format(operators[m][4])+" "
       		+form.format(operators[m][10]));
		M.println(" row "+formI.format(i-1)+
       		":       "
       		+form.format(operators[m][7])+" "
       		+form.format(operators[m][6])+" "
       		+form.format(operators[m][5]));
		M.println(" row "+formI.format(i-2)+
       		":             "
       		+form.format(operators[m][11])+"\n");
  } // end of method printOpTemplate

} // end of class GridFilter
