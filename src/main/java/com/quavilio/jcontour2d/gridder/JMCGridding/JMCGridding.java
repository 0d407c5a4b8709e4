package com.quavilio.jcontour2d.gridder.JMCGridding;

import com.quavilio.jcontour2d.gridder.utilities.Faults;
import com.quavilio.jcontour2d.gridder.utilities.Grid;
import com.quavilio.jcontour2d.gridder.utilities.GriddingParameters;
import com.quavilio.jcontour2d.gridder.utilities.MessageDisplayer;
import com.quavilio.jcontour2d.gridder.utilities.TempFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class JMCGridding {

   /**
    * Builds the final grid from control points dd[n][x,y,z]. ff may be null, meaning no faults.
    * Returns the values of the final grid.
    */
   public  float[] constructGrid(double dd[][],double ff[][], 
			     GriddingParameters parms,
			         MessageDisplayer M,
				 TempFileManager T)
			 throws InterruptedException,
				 RuntimeException,
			         OutOfMemoryError {
      
      // Constructs the final desired grid.
 
      // dd[#data],[x,y,z]      Input control points

      // parms.xxmin        Minimum x to model
      // parms.xxmax        Maximum x to model
      // parms.xxinc        x increment
      // parms.yymin        Minimum y to model
      // parms.yymax        Maximum y to model
      // parms.yyinc        y increment

      // Returns the values of the final grid.

      
      // Check for availability of TempFileManager class	
      try {
	 // Fails fast with a RuntimeException before any work if the class cannot be loaded.
	 Class.forName("com.quavilio.jcontour2d.gridder.utilities.TempFileManager");
      } catch (Exception e) {
	 throw new RuntimeException("Unable to find class TempFileManager", e);
      }

      Faults F=null;

      int i;
      int ndata;
      int dCount;

      float zsum;
      float znon=(float)1.e30;

      GridFilter  G1, G2;


      // Find global rows,cols needed for both xaxis and yaxis
      
      double mminx,mmaxx;
      double mminy,mmaxy;
      int nxRefines;
      int nyRefines;

      GriddingParameters p= new GriddingParameters();      
      p.setMessage(M);

      p.Parameters(parms.xxmin,parms.xxmax,parms.xxinc,0);   
      mminx=p.mmin;
      mmaxx=p.mmax;
      nxRefines=p.numRefines;

      p.Parameters(parms.yymin,parms.yymax,parms.yyinc,0);   
      mminy=p.mmin;
      mmaxy=p.mmax;
      nyRefines=p.numRefines;
      // The axis with fewer refinements is recomputed with the larger count. This keeps both axes
      // halving together, which matters because refinement stops on xxinc alone.
      if(nyRefines > nxRefines) {
	 p.Parameters(parms.xxmin,parms.xxmax,parms.xxinc,
		      nyRefines); 
	 mminx=p.mmin;
	 mmaxx=p.mmax;
	 nxRefines=nyRefines;
      }
      if(nyRefines < nxRefines) {
	 p.Parameters(parms.yymin,parms.yymax,parms.yyinc,
		      nxRefines); 
	 mminy=p.mmin;
	 mmaxy=p.mmax;
	 nyRefines=nxRefines;
      }


      long start=System.currentTimeMillis();
      
      // Read faults

      if(ff != null) {
	 F= new Faults();
	 F.setMessage(M);
	 F.setFaults(ff);	 
      }
      ndata=dd.length;

      zsum=0;
      dCount=0;
      for(i=0;i<dd.length;i++) {
	 // 1.e30 (znon) marks a missing z value.
	 if(dd[i][2] != znon) {
	    zsum=zsum+(float)dd[i][2];
	 }
	 dCount=dCount+1;
      }
      zsum=zsum/(float)dCount;


      // Create initial GridFilter grid sized selected to align with desired grid

      float grid2[] = new float[4]; //no values needed in this array

      G1= new GridFilter();
      G1.setMessage(M,T);
      // Starting grid: 2x2 nodes covering the whole padded extent, with the increment equal to the
      // full span, seeded with zsum.
      G1.setGrid(zsum,2,2,mminx,mmaxx,(mmaxx-mminx),
		 mminy,mmaxy,(mmaxy-mminy),znon);

      G1.readyForControlPoints();

      // Impose faults, then impose control points

      if(F != null) {
	 G1.imposeFaults(F);
      }

      G2=JMCGridding2(G1,dd,F,parms,M,T);	

      G2.freeOperatorIndices();
      G2.printStatistics();

      // Fill temp file if not already complete

      if(G2.isVirtual()) {
	 // The whole grid must be in memory before getGrid is read.
	 G2.makeReal();
      }

      // Finished gridding

      long elapsedTimeMillis = System.currentTimeMillis()-start;
      float elapsedTimeSec = elapsedTimeMillis/1000F;
      M.println("\n Total gridding time = "+elapsedTimeSec+" CPU seconds");  
      M.println("\n Number of data points = "+ ndata);  
      G2.printasData();
      M.println("\n Successfully wrote grid to "+parms.sFiles[2]+"\n");

      // Return pointer to grid array
      
      float []grid=G2.getGrid();
      int nrow=G2.nrows;
      int ncol=G2.ncols;
      
      // Try to free G1
      
      G1 = null;
	 
      return grid;
    }

   /**
    * Refines G1 until xxinc reaches parms.xxinc. Once iteration passes parms.startPaneling it
    * switches to recursive 2x2 tiling, blending the tiles with merge after each round.
    */
   public GridFilter JMCGridding2(GridFilter G1, double dd[][], Faults F,
                                  GriddingParameters parms,
                                  MessageDisplayer M,
                                  TempFileManager T)
      throws InterruptedException, 
	      RuntimeException,
	      OutOfMemoryError {

      // Refine a grid more than once.
      // Return a grid with the desired specifications.
      //        beginning resolution as per G1
      //            ending resolution as per parms.xxinc/yyinc
      // Called by constructGrid, and recursively for each grid tile
      // once tiling is in use.
      //
      // Note that current panes are rectangular but AOI may not be, hence 
      // check for need to trim result.
      
 
      GridFilter gTemp, G[], GgTemp0[],GgTemp1[],G3[],GF2[];
      GriddingParameters parms2;
      Grid G2;
      boolean trim;
      int i,j,k;
      int ndata,cFixed;
      int iteration;
      int side;
      double xx,yy;
      float z;
      long elapsedTimeMillis,start;
      float elapsedTimeSec;
      
      start=System.currentTimeMillis();

      iteration=0;
      side=2;

      // The 1.0001 factor absorbs rounding from repeated halving, so an increment equal to the
      // target ends the loop.
      while(G1.xxinc > 1.0001*parms.xxinc) {
	 
	 // Refine and smooth current model
	 
	 iteration=iteration+1;
	 // Halving the increment on a node grid maps n nodes to 2n-1, so side runs 2, 3, 5, 9, 17.
	 side=(2*side)-1;
	 if(iteration > 1 && iteration <= parms.startPaneling) {
	    M.println("\n\n         JMCG REFINEMENT ITERATION NUMBER "+iteration);
	    M.println("       Maximum number of rows or columns is "+side); 
	 }
	 if(iteration > parms.startPaneling) {
	    // Begin paneling
	    // Split the current grid into 4 panes and run the
	    // recursive modeling on the different panes.
	    M.println("\n                      JMCG BEGIN TILING\n");	

	    // Step back the iteration count, then split the current
	    // grid into 2x2 grids at the current resolution.

	    iteration=iteration-1;
	    
	    G1.freeOperatorIndices();
	    GridFilter[] GF0=G1.split(parms.xxinc); // GF0.length= 2
	    G1.freeMemory();
	    G1=null;
	    // Both halves go to virtual storage, and each is made real only while it is split in turn.
	    // This keeps at most one half in memory.
	    GF0[0].makeVirtual();
	    GF0[1].makeVirtual();
	    	    
	    GF0[0].makeReal();	    
	    GridFilter[] Gtemp0=GF0[0].split(parms.xxinc);	    
	    GF0[0]=null;
	    Gtemp0[0].makeVirtual();
	    Gtemp0[1].makeVirtual();
	    GF0[1].makeReal();
	    GridFilter[] Gtemp1=GF0[1].split(parms.xxinc);
	    GF0[1]=null;
	    Gtemp1[0].makeVirtual();
	    Gtemp1[1].makeVirtual();
	    
	    // Current grid has been split into 4 subgrids

	    G=new GridFilter[4];
	    G[0]=Gtemp0[0];
	    G[1]=Gtemp0[1];
	    Gtemp0=null;
	    G[2]=Gtemp1[0];
	    G[3]=Gtemp1[1];
	    Gtemp1=null;
	    
	    // Start recursive grid refine on each grid
	    // Each grid will be virtual.
	    
	    while(G[0].xxinc > parms.xxinc) {

	       // If the tiles will still be more than twice the target increment after this round,
	       // each tile is split into 4, so it needs 4 slots at k*4..k*4+3. Otherwise each tile
	       // keeps one slot, k.
	       if(G[0].xxinc > 2*parms.xxinc) {
		  GF2=new GridFilter[4*G.length];
	       }else {
		  GF2=new GridFilter[G.length];
	       }
	       
	       iteration=iteration+1;
	       if(iteration>1) {
		  M.println("\n\n         JMCG REFINEMENT ITERATION NUMBER "+iteration); 
	       }

	       // Allocate desired parms to current grid
	       
	       parms2= new GriddingParameters();	   
	       parms2=parms.copy(); 

	       // Set new parms for this grid	     
	       
	       parms2.xxinc=(G[0].xxinc/2);
	       
	       for(k=0;k<G.length;k++) {	

		  // Need to hand each grid for future refinement
		  // Make current grid real

		  G[k].makeReal();
		  
		  // Refine and model current grid
		  
		  M.println(" Perform refine/smooth on subgrid "+(k+1)+" out of current "+G.length);
		  
		  gTemp=JMCGridding2(G[k],dd,F,parms2,M,T);	   
		  
		  gTemp.freeOperatorIndices();
		  G[k].freeOperatorIndices();
		  G[k].freeMemory();
		  
		  G[k]=null;

		  System.gc();

		  // Save pointer to new grid
		  
		  G[k]=gTemp;
		  gTemp=null;
		  
	          G[k].printStatistics();

		  M.println("\n  End of refine/smooth on subgrid "
			    +(k+1)+" out of current "+G.length+"\n");

		  // Refined window still not small enough, 
		  // split Current grid and hand back to the recursive refinement
		  // and sort out resulting split
		  // Save pointer to new grid	    
		  
		  if(G[k].xxinc > parms.xxinc) {		 
	       	     
		     G3=G[k].split(parms.xxinc);
		     
		     G[k].freeMemory();
		     G[k]=null;
		     

		     GgTemp0=G3[0].split(parms.xxinc);
		     
		     GgTemp0[0].makeVirtual();
		     GgTemp0[1].makeVirtual();
		     
		     G3[0].freeMemory();
		     G3[0]=null;
		     
		     GgTemp1=G3[1].split(parms.xxinc);
		     
		     GgTemp1[0].makeVirtual();
		     GgTemp1[1].makeVirtual();
		     
		     G3[1].freeMemory();
		     G3[1]=null;
		     
		     G3=null;

		     System.gc();

		     GF2[(k*4)]=GgTemp0[0];
		     GF2[(k*4)+1]=GgTemp0[1];
		     GgTemp0=null;
		     GF2[(k*4)+2]=GgTemp1[0];
		     GF2[(k*4)+3]=GgTemp1[1];
		     GgTemp1=null;

		     System.gc();

		  }else {
		     GF2[k]=G[k];
		     GF2[k].makeVirtual();
		  }

	       }

	       // Done modeling this recursive grid, merge and then test for completion

	       G=null;
	       gTemp=merge(GF2,iteration,M,T);

	       // The tiles were updated with blended values by merge, so when still too coarse they
	       // carry on as the next round's tiles and the merged grid is dropped. Once at the
	       // target, the tiles are freed and the merged grid is returned.
	       if(gTemp.xxinc > parms.xxinc) {
		  // Too low resolution

		  gTemp.freeMemory();
		  gTemp=null;

		  G=new GridFilter[GF2.length];
		  for(i=0;i<GF2.length;i++) {
		     G[i]=GF2[i];
		  }
		  GF2=null;

		  System.gc();

		  // Report statistics for each subgrid
		  
		  for(i=0;i<G.length;i++) {
		     G[i].makeReal();
		     M.println(" For subgrid "+i+
			       " grid statistics are:");		  
		     G[i].printStatistics();
		     G[i].makeVirtual();
		  }
		  
		  System.gc();
		  
		  // Check elapsed time
		  
		  howLong(start,M);

	       }else {
		  // Desired resolution reached
		  
		  
		  // Free recursive memory
		  
		  for(i=0;i<GF2.length;i++) {
		     GF2[i].freeMemory();
		     GF2[i]=null;
		  }		  
		  GF2=null;

		  System.gc();	  
		  
		  // Return merged grid to next iteration in gridding process

		  return gTemp;
	       }
	    }

	 }else
	 {	 
	    M.println( "\n Refine grid with x increment = "+G1.xxinc);
	    M.println( "              and y increment = "+G1.yyinc+"\n");
	    G1.freeOperatorIndices();
	    G2=G1.refine();
	    
	    G1.freeMemory();
	    G1=null;
	    
	    M.println(" Refined grid has x increment = "+G2.xxinc);
	    M.println( "              and y increment = "+G2.yyinc+"\n");
	    
	    gTemp=new GridFilter();
	    gTemp.setMessage(M,T);	    
	    M.println( " Setting gridFilter object of size "+
		       G2.nrows+" by "+G2.ncols);	 
	    
	    gTemp.setGridFilterFromGrid(G2);
	    M.println( " Finish setting gridFilter object\n");	 
	    G2=null;

	    if(F != null) {
	       // Each new GridFilter has the faults imposed again before trimming and the distance
	       // transform.
	       gTemp.imposeFaults(F);
	    }
	    
	    // Check if gTemp needs to be trimmed
	    
	    trim=false;
	    // Trim when the grid reaches a full increment or more past the area of interest on any
	    // side.
	    if( (gTemp.yymax-gTemp.yyinc) >= parms.yymax) trim=true;
	    if( (gTemp.yymin+gTemp.yyinc) <= parms.yymin) trim=true;
	    if( (gTemp.xxmax-gTemp.xxinc) >= parms.xxmax) trim=true;
	    if( (gTemp.xxmin+gTemp.xxinc) <= parms.xxmin) trim=true;
	    
	    G1= new GridFilter();
	    G1.setMessage(M,T);
	    if(trim) {
	       M.println( " Begin  triming of grid model");
	       G1=gTemp.trimGF(parms.xxmin,parms.xxmax,parms.yymin,parms.yymax);
	       M.println( " Finish triming of grid model\n");	 
	       gTemp.freeMemory();
	       gTemp=null;
	    }else {
	       G1=gTemp;	
	    }
	    G1.setMessage(M,T);
	    M.println( " Start  distance to faults");
	    G1.distanceTransform();
	    M.println( " Finish distance to faults \n");
	    
	    // Impose control points
	    
	    ndata=dd.length;
	    M.println( " Imposing "+ndata+" control points");
	    G1.readyForControlPoints();
	    cFixed=0;
	    for(i=0;i<ndata;i++) {
	       xx=dd[i][0];
	       yy=dd[i][1];
	       z=(float)dd[i][2];
	       if(G1.fixNode(xx,yy,z)) cFixed=cFixed+1;
	    }
	    M.println( " Imposed  "+cFixed+" out of "+ndata+" control points\n");
	    
	    
	    G1.operators();
	    G1.operatorsL();
	    M.println( " Find biharmonic and Laplacian operators for all grid nodes");
	    G1.Operators();
	    G1.OperatorsL();
	    M.println( " Finished finding operators\n");
	    
	    // Exact equality: five passes apply only at the target increment and never on the first
	    // iteration.
	    if(G1.xxinc==parms.xxinc && iteration!=1) G1.setNumPasses(5);
	    G1.filter();
	    
	    M.println( "\n Finished filtering with x increment = "+G1.xxinc);
	    M.println( "                     and y increment = "+G1.yyinc);
	    
	    // Thread.interrupted clears the flag while it checks it. The sleep also throws
	    // InterruptedException if the thread is interrupted during it.
	    if(Thread.interrupted()) {
	       throw new InterruptedException();
	    }
	    Thread.sleep(50);
	    
	    // Check elapsed time
	    
	    elapsedTimeMillis = System.currentTimeMillis()-start;
	    elapsedTimeSec = elapsedTimeMillis/1000F;
	    if(iteration>1) {
	       M.println( "\n Elapsed gridding time = "+
			  elapsedTimeSec+" CPU seconds");
	       G1.printStatistics();
	    }	    
	 }
      }

      return G1;
   }
   
   /**
    * Blends same-increment tiles into one virtual grid over their combined extent. Unequal
    * increments throw a RuntimeException. As a side effect, each tile's columns are rewritten with
    * the blended values.
    */
   public GridFilter merge(GridFilter GF[],int iteration,MessageDisplayer M,TempFileManager T)
      throws RuntimeException {

      // Combine multiple grids into one full grid

      // Input to the program is an array of GridFilter objects and pointers
      // to files containing the virtual grid model.
      // These are which to blend into a full model.
      // Some areas will have multiple model values and need to be weighted,
      // areas outside any model will be assigned nulls.

      // Strategy is to assume entire AOI is available and create as a virtual
      // grid the full model.  Then read each sub-model and distribute to
      // the combined model along with weights.
      // At the end add up the subgrids
      
      int i, j, k, iii,jjj;
      float weightx,weighty;
      double xx,yy,xxinc,yyinc,xxmin,xxmax,yymin,yymax;
      int nnrows,nncols;
      int jjjm1;	    
      float []column,column2;
      float znon=(float)1.e30;
      float []d;
      float []GFin;

      GridFilter mergeGrid;
      ObjectOutputStream gos=null;
      ObjectInputStream  gis=null;
      File mergeFile=null;
      double []header;
      int nreport=400;
      
      M.println( "\n Blend current working Grid tiles to end iteration "+iteration);
      M.println( "      Current x increment = "+GF[0].xxinc);
      M.println( "      Current y increment = "+GF[0].yyinc+"\n");
      
      xxmin=1.e30;
      yymin=1.e30;
      xxmax=-1.e30;
      yymax=-1.e30;
      xxinc=GF[0].xxinc;
      yyinc=GF[0].yyinc;
      // Combined extent is the bounding box of all tiles.
      for(k=0;k<GF.length;k++) {
	 if(GF[k].xxmin < xxmin) xxmin=GF[k].xxmin;
	 if(GF[k].xxmax > xxmax) xxmax=GF[k].xxmax;
	 if(GF[k].yymin < yymin) yymin=GF[k].yymin;
	 if(GF[k].yymax > yymax) yymax=GF[k].yymax;
	 if(k>0) 
	    if(GF[k].xxinc != GF[k-1].xxinc 
	       || GF[k].yyinc != GF[k-1].yyinc) 
		  throw new RuntimeException(
			"Unequal grid increments in JMCGridding.merge \n");
      }
      column=null;
      d=null;
      // Node count includes both ends. For example, a span of 0 to 100 with increment 10 gives 11
      // rows.
      nnrows=(int)(((yymax-yymin)/yyinc)+1);
      nncols=(int)(((xxmax-xxmin)/xxinc)+1);
      
      // Set up grid and temp file
    
      header=new double[12];
      // Header layout: rows, cols, x min/max/increment, y min/max/increment, then four zeros.
      header[0]=(double)(nnrows);
      header[1]=(double)(nncols);
      header[2]=xxmin;
      header[3]=xxmax;
      header[4]=xxinc;
      header[5]=yymin;
      header[6]=yymax;
      header[7]=yyinc;
      header[8]=0;
      header[9]=0;
      header[10]=0;
      header[11]=0;

      mergeGrid=new GridFilter();
      mergeGrid.setMessage(M,T);
      mergeGrid.setVirtualGrid(nnrows,nncols,xxmin,xxmax,xxinc,
			       yymin,yymax,yyinc,znon);
      
      // Create output file to hold full y axis column at each x
      
      try {	 
	 mergeFile=TempFileManager.createTempFile("zoraster","tmp");
	 mergeFile.deleteOnExit();
	 gos= new ObjectOutputStream(new FileOutputStream(mergeFile));
      } catch (IOException e) {
	 throw new RuntimeException(
	    "Temp file creation problem in JMCGridding.merge ",e);
      }

      // Write header to temp file
      
      try {
	 gos.writeObject(header);
      } catch(IOException e) {
	 throw new RuntimeException(
	    "Temp file write problem in JMCGridding.merge ",e);
      }
      
      // Start forming column by column in the resulting merged/blended grid
      
      for(jjj=1;jjj<=nncols+1;jjj++) {

      
	 if(jjj/nreport*nreport == jjj) {
	    if(jjj<100) {
	       M.println( 
		  " Column    "+jjj+" creating merged grid with "+nncols+" columns");
	    }else if(jjj<1000) {
	       M.println( 
		  " Column   "+jjj+" creating merged grid with "+nncols+" columns");
	    }else if(jjj<10000) {
	       M.println( 
		  " Column  "+jjj+" creating merged grid with "+nncols+" columns");
	    }else {
	       M.println( 
		  " Column "+jjj+" creating merged grid with "+nncols+" columns");
	    }
	    
	 }
	 if(jjj>1) { 
	    
	    // Form average of weights
	    
	    for(iii=0;iii<nnrows;iii++) {
	       // column holds the weighted sum and d the summed weight, so this gives the weighted
	       // mean. For example, 10 at weight 0.25 and 20 at weight 0.75 give (2.5+15)/1.0 = 17.5.
	       // A node with no weight, or with a sum of 100000 or more, becomes the null value.
	       if(d[iii] != 0 && column[iii]<100000 ) { 
		  column[iii]=column[iii]/d[iii];
	       }else {
		  column[iii]=znon;
	       }
	    }
	    
	    // Write out merged column as a time saving device for next step resampling
	    
	    mergeGrid.writeColumn2(column);

	    // Output the merged column to the merging temp file

	    try {
	       gos.writeObject(column);
	       d=null;
	       
	       // Every 100 columns, clean house
	       
	       jjjm1=jjj-1;
	       // ObjectOutputStream keeps a handle to every object it has written. Calling reset every
	       // 100 columns clears that table, so the written column arrays can be collected.
	       if((jjj/100)*100 == jjj) {
		  gos.reset();
		  gos.flush();
	       }
	    } catch(IOException e) {
	       throw new RuntimeException(
		  "Temp file column write problem in JCGRidding.merge ",e);
	    }
	    
	 } 
	 
	 // Set up new column
	 
	 column=null;
	 d=null;
	 column=new float[nnrows];
	 d=new float[nnrows];
	 
	 // Locate column x in all subgrids

	 xx=xxmin+(double)(jjj-1)*xxinc;
	 for(k=0;k<GF.length;k++) {
	    if(jjj <= nncols) {	       	    
	    
	       if(GF[k].xxmin <= xx && xx <=GF[k].xxmax) {
		  
		  // Read in subgrid column as GFin
		  
		  GFin=GF[k].readColumn();
		  
		  // Locate equivalent column location in current subgrid
		  // All column are at a constant x location
		  
		  j=(int)((xx-GF[k].xxmin)/GF[k].xxinc+1.0001);
		  
		  // For this column visit each row y
		  
		  for(i=1;i<=GF[k].nrows;i++) {
		     
		     yy=GF[k].yymin+(double)(i-1)*GF[k].yyinc;
		     iii=(int)((yy-yymin)/yyinc+1.0001);
		     
		     // Use no weight in center, smooth cubic weights near edges,
		     // and sum weights in common.
		     
		     // Find weight in x
		     
		     weightx=(float)1.0;
		     if(j < GF[k].leftOverlap) {
			// Weight rises from 0 at the tile's first column across the overlap. For example, with
			// leftOverlap=5 and j=3, (3-1)/4 = 0.5.
			weightx=(float)(j-1)/(float)(GF[k].leftOverlap-1);
			weightx=blendFunction(weightx);
			
		     }else if(GF[k].rightOverlap>0
			      && j > GF[k].ncols-GF[k].rightOverlap) {
			// Mirror of the left edge: weight 0 at the last column (j=ncols).
			weightx=(float)(GF[k].ncols-j)/(float)(GF[k].rightOverlap-1);
			weightx=blendFunction(weightx);
		     }
		     
		     // Find weight in y
		     weighty=(float)1.0;
		     if(i <= GF[k].bottomOverlap) {
			weighty=(float)(i-1)/(float)(GF[k].bottomOverlap-1);
			weighty=blendFunction(weighty);

		     }else if( i > (GF[k].nrows-GF[k].topOverlap)) {
			weighty=(float)(GF[k].nrows-i)/(float)(GF[k].topOverlap-1);
			weighty=blendFunction(weighty);		     
		     }    
		     
		     // Clean value is either znon, or clean
		     
		     if(GFin[i-1] != znon) {
			column[iii-1]=column[iii-1]+
			   GFin[i-1]*weightx*weighty;
			d[iii-1]=d[iii-1]+weightx*weighty;
		     }
		  }
	       }
	    } 
	 } 
      }
      
      // Now close the column by column blended/merged grid and open
      // the file for reading the blended column slices
      
      try {
	 gos.reset();
	 gos.flush();
	 gos.close();
	 header=null;
	 FileInputStream f=new FileInputStream(mergeFile);
	 gis= new ObjectInputStream(f);	 
	 // The header is read first so that the next readObject returns column 1.
	 header=(double [])gis.readObject();
	 
      }catch(Exception e) {
	 throw new RuntimeException(
	    "Problem reading Tempfile header in JMCGridding.merge ",e);
      }

      // The resulting grid is blended 
      // Create final blended grid column by column from input merged grids again

      M.println( 
	 "\n     Created a full target AOI merged/blended Grid\n");
      M.println( 
	 "     Now resample it to update blended tiles\n");
      
      // Second pass. Every tile that covers this x gets the blended values at its own rows written
      // back, so overlapping tiles end up with the same values where they meet.
      for(jjj=1;jjj<=nncols;jjj++) {

	 if(jjj/nreport*nreport == jjj) {
	    if(jjj<100) {
	       M.println( " Column    "+jjj+
			  " using merged grid with "+nncols+" columns");
	    }else if(jjj<1000) {
	       M.println( " Column   "+jjj+
			  " using merged grid with "+nncols+" columns");
	    }else if(jjj<10000) {
	       M.println( " Column  "+jjj+
			  " using merged grid with "+nncols+" columns");
	    }else {
	       M.println( " Column "+jjj+
			  " using merged grid with "+nncols+" columns");
	    }
	    System.gc();
	 }
	 xx=xxmin+(double)(jjj-1)*xxinc;
	 column2=null;
	 

	 try {
	    column2=(float [])gis.readObject();
	 }catch(Exception e) {
	    throw new RuntimeException(
	       " Failed to read column in JMCGridding.merge\n");
	 }	    

	 for(k=0;k<GF.length;k++) {  
	    if(GF[k].xxmin <= xx && xx <=GF[k].xxmax) {

	       // Locate column x in its subgrid
	       
	       j=(int)((xx-GF[k].xxmin)/GF[k].xxinc+1.0001);
	       
	       // Need to find upper/lower y limits from column2
	       // to use for this column (j) in file k and put as "column"
	       
	       column=new float[GF[k].nrows];

	       // For this column visit each row y
	       
	       for(i=1;i<=GF[k].nrows;i++) {
		  
		  yy=GF[k].yymin+(double)(i-1)*GF[k].yyinc;
		  iii=(int)((yy-yymin)/yyinc+1.0001);
		  column[i-1]=column2[iii-1];
	       }
	       
	       // Write column to disk
	       
	       GF[k].writeColumn(column);
	    }
	 }
      }
      // Finished with it all, close files
      
      try {
	 if(gos!=null) {gos.close(); gos=null;}
	 if(gis!=null) {gis.close(); gis=null;}
      } catch(IOException e) 
      {
	 throw new RuntimeException(
	    " Can not close temp file in GridFilter.merge ",e);
      }
      
      M.println( "\n");
      return mergeGrid;
   }

   public float blendFunction(float w) {

      // Smooth cubic weight for blending overlapping tiles,
      // rising from 0 at w=0 to 1 at w=1

      float f;
      
      f=0;

      f=(float)2.0*w*w*w-(float)3.0*w*w+(float)1;
      // Smooth cubic 3w²-2w³: f(0)=0, f(1)=1, f(0.5)=0.5, and its slope is zero at both ends. For
      // example, w=0.25 gives 0.15625.
      f=-(float)2.0*w*w*w+(float)3.0*w*w;  

      return(f);
   }

   public void JMCGidding() {
      
   }

   public void howLong(long start,MessageDisplayer M) {
      
      // Calculate and write elapsed time to the console
         
      long elapsedTimeMillis = System.currentTimeMillis()-start;
      float elapsedTimeSec = elapsedTimeMillis/1000F;
      M.println( 
	 "\n Elapsed gridding time to reach current tile resolution = "
	 +elapsedTimeSec+" CPU seconds");
   }
}
