package com.quavilio.jcontour2d.gridder.JBSGridding;

import com.quavilio.jcontour2d.gridder.utilities.GriddingParameters;
import com.quavilio.jcontour2d.gridder.utilities.MessageDisplayer;
import com.quavilio.jcontour2d.gridder.utilities.XCordComparator;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Multilevel B-spline gridder. It starts from a 2x2 control grid and imposes every data point on
 * each level. It then halves both increments and refines until the requested interval is reached,
 * and finally evaluates the surface at the nodes.
 */
public class JBSGridding
{

    // rows (y direction) and columns (x direction)
    GriddingParameters parmsBS;
    /**
     * Written by trim when it moves a bound, then read back by constructGrid.
     */
    double xxminBS=0.,xxmaxBS=0.,yyminBS=0.,yymaxBS=0.,xxincBS=0.,yyincBS=0.;
    int nrowsBS=0, ncolsBS=0;

    int nrows, ncols;      // number of rows and columns in current refinement level
    int nrows2, ncols2;    // number of rows and columns in current refinement level, plus two border nodes

    MessageDisplayer M;

    // Global B-spline basis function table
    float[][] tableBS;
    /**
     * Scratch space reused for every point. This and the other fields carry per-call state, so one
     * instance cannot serve two concurrent constructGrid calls.
     */
    float phi[][] = new float[4][4];

    public int IJ (int i, int j, int nrows, int ncols)
    // i,j offset is counting from lower left and everything is  shifted by 1,1 in  i,j cordinates
    {
        // Padded column-major offset, equal to j*(nrows+2)+i. i runs 0..nrows+1 and j runs
        // 0..ncols+1, so there is one extra row and column on each side for the B-spline border
        // nodes. With nrows=2, IJ(0,0)=0 and IJ(1,1)=5. ncols is not used.
        return nrows + 2 + (j-1)*(nrows+2) + i;
    }
    public int IJ0 (int i, int j, int nrows, int ncols)
    // array offset i,j logic for bspline edition
    {
        // Unpadded 1-based column-major offset with stride nrows, the layout of the finished grid;
        // IJ0(1,1)=0.
        return (j-1)*nrows+i-1;
    }

    /** Apply gridding. the supported gridding method is the B-spline gridding
     *
     * @param dd  data to be gridded: dd[i][0]=x of data[i], dd[i][1]=y of data[i], dd[i][2]=z of data[i] , i=0,1,2,3... data.length-1
     * @param parms parameters: parms.xxmin, parms.xxmax, parms.xxinc(gridding x interval), parms.yymin, parms.yymax, parms.yyinc(gridding y interval), xsort(input data is x sorted or not)
     * @param m the call back message gui
     * @return out[i+j*nrows]=z of x = j*parms.xxinc, y=i*parms.yyinc
     */
    public double[] constructGrid(double [][]dd, GriddingParameters parms, MessageDisplayer m) throws InterruptedException
    {

        int jlast=-1;   // most recent column index where weiths are deemed relase to global weights arrary
        // printStatistics treats this value as void; a node exactly equal to it is not counted.
        float znon = 1.e30f;

        M = m;

        // Extends the y range by two increments while gridding, changing the caller's parms. The
        // finally block after the gridding loop removes the same amount, so the two must stay paired.
        parms.yymax += 2.*parms.yyinc;

        // transfer parameters to bspline parameter class
        parmsBS = new GriddingParameters();
        // connect bspline class to current message display window
        parmsBS.setMessage(M);
        parmsBS.xxmin = parms.xxmin;
        parmsBS.xxmax = parms.xxmax;
        parmsBS.yymin = parms.yymin;
        parmsBS.yymax = parms.yymax;
        parmsBS.xxinc = parms.xxinc;
        parmsBS.yyinc = parms.yyinc;

        // sort input data on x if reqested
        if ( ! parms.xsort )
        {
            M.println ("\n Start  sorting input data on x coordinate");
            Arrays.sort(dd, new XCordComparator());
            M.println (" Finish sorting input data on x coordinate\n");
        }

        // count number of refinements need to reach grid size <= gridding interval
        GriddingParameters p = new GriddingParameters();
        p.setMessage(M);
        // Parameters leaves its results in p.mmin, p.mmax and p.numRefines, which are read right
        // after each call. p ends up holding the values from the last call.
        p.Parameters(parms.xxmin, parms.xxmax, parms.xxinc, 0);
        double mminx = p.mmin;
        double mmaxx = p.mmax;
        int nxRefines = p.numRefines;
        p.Parameters(parms.yymin, parms.yymax, parms.yyinc, 0);
        double mminy = p.mmin;
        double mmaxy = p.mmax;
        int nyRefines = p.numRefines;

        // Both axes must go through the same number of refinements because every pass halves xxinc
        // and yyinc together. The axis needing fewer refinements is recomputed for the larger
        // count.
        if( nyRefines > nxRefines )
        {
            p.Parameters(parms.xxmin, parms.xxmax, parms.xxinc, nyRefines);
            mminx = p.mmin;
            mmaxx = p.mmax;
            nxRefines = nyRefines;
        }
        if( nyRefines < nxRefines )
        {
            p.Parameters(parms.yymin, parms.yymax, parms.yyinc, nxRefines);
            mminy = p.mmin;
            mmaxy = p.mmax;
            nyRefines = nxRefines;
        }

        // ensure on the last refinement, ncols, nrows >= the requested xmax, ymax
        p.numRefines++;

        float weights[] = null;
        float delta0[] =null, delta1[]=null, delta2[]=null, delta3[]=null;
        float omega0[] =null, omega1[]=null, omega2[]=null, omega3[]=null;
        double xxmin = parms.xxmin, xxmax = parms.xxmax, yymin = parms.yymin, yymax = parms.yymax;
        double xxinc = parms.xxinc, yyinc = parms.yyinc;
        long start;
        int count;
        float error, error2, errorMax;

        int       ld10, iprogress;
        final float     fnt;

        // Allocate the global basis function for B-Splines
        final int       nt = 100;
        fnt = (float) nt;
        // Must run before the point loop, which reads tableBS.
        initializeTable(nt);

        start = System.currentTimeMillis();

        error = error2 = 0.f;
        errorMax = -1.e30f;
        count = 0;

        int itr;
        boolean trim;

        try
        {
            // step through gridding refinement intervals

            double length, currentlength;
            length = p.numRefines*dd.length;
            currentlength = 0.;
            for(itr=1;itr<=p.numRefines;itr++)
            {

                // Initialize grid to zero for first iteration. Otherwise, on a refinement, call refinement function
                if(itr == 1)
                {
                    // Two by two nodes plus a border node on each side gives 4*4 = 16 padded
                    // entries. The single cell spans the whole range, so each increment equals the
                    // span.
                    weights = new float[16];
                    nrows = 2;
                    ncols = 2;
                    nrows2 = nrows+2;
                    ncols2 = ncols+2;
                    xxmin = mminx;
                    xxmax = mmaxx;
                    xxinc = mmaxx - mminx;
                    yymin = mminy;
                    yymax = mmaxy;
                    yyinc = mmaxy - mminy;
                }

                // if after first refinement, refine previous grid
                if (itr > 1)
                {
                    // refine takes the old sizes, so it must run before nrows and ncols are
                    // updated below.
                    if( weights != null )  weights = refine(weights, nrows, ncols);

                    // Node counts go 2, 3, 5, 9, ..., matching the array refine returns.
                    nrows = 2*nrows - 1;
                    nrows2 = nrows+2;
                    ncols = 2*ncols - 1;
                    ncols2 = ncols+2;
                    xxinc /= 2.;
                    yyinc /= 2.;
                    M.println(" Before refinement xinc = " + 2.*xxinc);
                    M.println(" After  refinement xinc = " + xxinc + "\n");
                    M.println(" Before refinement yinc = " + 2.*yyinc);;
                    M.println(" After  refinement yinc = " + yyinc);

                    // Reset statistics
                    error = error2 = 0.f;
                    errorMax = -1.e30f;
                    count = 0;

                    // trim the grid if needed
                    trim = false;
                    // Trimming is attempted when the grid maximum less two increments falls below
                    // p.xxmax or p.yymax. trim itself decides whether any bound moves, and returns
                    // false if none does.
                    if( xxmax - 2.*xxinc < p.xxmax )
                        trim = true;
                    if( yymax - 2.*yyinc < p.yymax )
                        trim = true;
                    if( trim )
                    {
                        // if trimming was required, use the trimmed values
                        if( trim(weights,nrows,ncols,xxmin,xxmax,xxinc,yymin,yymax,yyinc) )
                        {
                            // trim reports through the ...BS fields; xxinc and yyinc stay as they
                            // are.
                            nrows = nrowsBS;
                            ncols = ncolsBS;
                            nrows2 = nrows+2;
                            ncols2 = ncols+2;
                            xxmin = xxminBS;
                            xxmax = xxmaxBS;
                            yymin = yyminBS;
                            yymax = yymaxBS;
                        }
                    }
                }

                delta0 = null;
                delta1 = null;
                delta2 = null;
                delta3 = null;

                omega0 = null;
                omega1 = null;
                omega2 = null;
                omega3 = null;

                // Four column accumulators, one per column of B-spline support, each with a slot
                // for every padded row. They are rebuilt each pass because nrows2 changes.
                delta0 = new float[ nrows2 ];
                delta1 = new float[ nrows2 ];
                delta2 = new float[ nrows2 ];
                delta3 = new float[ nrows2 ];

                omega0 = new float[ nrows2 ];
                omega1 = new float[ nrows2 ];
                omega2 = new float[ nrows2 ];
                omega3 = new float[ nrows2 ];

                int ij;

                // step through control points (data) and compute the column weights
                M.println ("\n Start imposing " + dd.length + " control points");
                ld10 = dd.length/10;
                iprogress = 1;
                for (int ii=0 ; ii<dd.length ; ii++)
                {
                    // Runs once every tenth of the points: prints progress and checks for
                    // interruption, and Thread.sleep also throws InterruptedException on an
                    // interrupted thread. With fewer than ten points ld10 is 0, so neither
                    // happens.
                    if (ii != 0  &&  ld10 > 0  &&  ii/ld10*ld10 == ii)
                    {
                        if( iprogress == 1 )
                            M.println ("        1 tenth");
                        else
                            M.println( "        " + iprogress + " tenths");

                        if(Thread.interrupted())
                            throw new InterruptedException();
                        Thread.sleep(50);
                        iprogress++;
                    }


                    double xx = dd[ii][0]; // x data point
                    double yy = dd[ii][1]; // y data point
                    float z = (float) dd[ii][2]; // z data point

                    // determine grid cell that the current data point lies
                    // column index counter in x direction (easting; map top row -> constant y; left most column constant x value)
                    int j = (int) ((xx - xxmin) / xxinc + 1.);
                    int i = (int) ((yy - yymin) / yyinc + 1.);
                    // Only points in cells 1..nrows-1 and 1..ncols-1 are imposed. Points on or
                    // past the last row or column, or below or left of the grid, are skipped and
                    // left out of the statistics.
                    if( i < 1 || i >= nrows || j < 1 || j >= ncols )
                        continue;
                    if( jlast == -1 )  jlast = j;
                    // release weights from memory and shift blocks of weights
                    if( j > jlast )
                    {
                        // The four delta/omega buffers hold padded columns jlast-1 to jlast+2.
                        // Each step right writes the leftmost column into weights and shifts the
                        // rest down. This only works because j never decreases, which the x sort
                        // at line 71, or the caller's xsort flag, provides. After four shifts all
                        // buffers are empty, so further steps only advance jlast.
                        int jcount = 0;
                        while( jlast < j )
                        {
                            if( jcount <= 3 )
                            {
                                ij = IJ( 0, jlast-1, nrows, ncols );
                                for( int iii=0; iii <= nrows+1; iii++)
                                {
                                    if (omega0[iii] != 0.f)
                                        weights[ij+iii] += delta0[iii]/omega0[iii];
                                }
                                System.arraycopy( delta1, 0, delta0, 0, nrows2 );
                                System.arraycopy( omega1, 0, omega0, 0, nrows2 );
                                System.arraycopy( delta2, 0, delta1, 0, nrows2 );
                                System.arraycopy( omega2, 0, omega1, 0, nrows2 );
                                System.arraycopy( delta3, 0, delta2, 0, nrows2 );
                                System.arraycopy( omega3, 0, omega2, 0, nrows2 );

                                delta3 = null;
                                omega3 = null;
                                delta3 = new float[ nrows2 ];
                                omega3 = new float[ nrows2 ];
                            }
                            jlast ++;
                            jcount++;
                        }
                    }
                    jlast = j;

                    // Compute the column and row coordinates of the current data point
                    double acol = xxmin + (j - 1) * xxinc;
                    double arow = yymin + (i - 1) * yyinc;
                    float s = (float) ((xx - acol)/xxinc);
                    float t = (float) ((yy - arow)/yyinc);

                    // The cell coordinate is quantized to the table's 1/nt steps. s can round to
                    // exactly 1 in float, so index nt is pulled back to nt-1.
                    int is = (int) (s * fnt);
                    int it = (int) (t * fnt);

                    if (is == nt)
                        is--;
                    if (it == nt)
                        it--;


                    // Compute the control grid node interpolated values and scale value
                    float f = 0.f;
                    float w2 = 0.f;
                    float wkl;
                    float bks, blt;

                    // f is the current surface value at the point, and w2 is the sum of squared
                    // basis products used to normalise the correction.
                    for (int kk = 0; kk < 4; kk++)
                    {
                        bks = tableBS[is][kk];
                        for (int ll = 0; ll < 4; ll++)
                        {
                            blt = tableBS[it][ll];
                            wkl = bks * blt;
                            // Cell (i,j) uses padded rows i-1..i+2 and columns j-1..j+2. The
                            // bounds check at line 251 keeps i+2 <= nrows+1 and j+2 <= ncols+1,
                            // inside the border.
                            ij = IJ( (i-1)+ll, j-1+kk, nrows, ncols);
                            f += weights[ij] * wkl;
                            w2 += wkl * wkl;
                        }
                    }

                    float dzf = z - f;
                    error += dzf;
                    error2 += dzf*dzf;
                    if( Math.abs(dzf) > errorMax )
                        errorMax = Math.abs(dzf);
                    count++;

                    // Compute and distribute data error to the 4x4 block formed by the four-most numerically greatest weight funtions
                    for (int kk = 0; kk < 4; kk++)
                    {
                        bks = tableBS[is][kk];
                        for (int ll = 0; ll < 4; ll++)
                        {
                            blt = tableBS[it][ll];
                            wkl = bks * blt;
                            // This is the correction that, applied alone to the sixteen nodes,
                            // would make the surface pass exactly through z here: the sum over k,l
                            // of wkl*phi equals dzf.
                            phi[ll][kk] = wkl *dzf / w2;
                        }
                    }

                    for (int kk = 0; kk < 4; kk++)
                    {
                        bks = tableBS[is][kk];
                        for (int ll = 0; ll < 4; ll++)
                        {
                            blt = tableBS[it][ll];
                            wkl = bks * blt;
                            switch( kk )
                            {
                                case 0: {
                                    // Each node collects the sum of w² times the proposed
                                    // corrections and the sum of w². The flush adds their ratio,
                                    // so a node touched by several points gets the w²-weighted
                                    // mean of their corrections. A node with omega zero is left as
                                    // is.
                                    delta0[i-1+ll] += wkl * wkl * phi[ll][kk];
                                    omega0[i-1+ll] += wkl * wkl;
                                    break;
                                }
                                case 1: {
                                    delta1[i-1+ll] += wkl * wkl * phi[ll][kk];
                                    omega1[i-1+ll] += wkl * wkl;
                                    break;
                                }
                                case 2: {
                                    delta2[i-1+ll] += wkl * wkl * phi[ll][kk];
                                    omega2[i-1+ll] += wkl * wkl;
                                    break;
                                }
                                case 3: {
                                    delta3[i-1+ll] += wkl * wkl * phi[ll][kk];
                                    omega3[i-1+ll] += wkl * wkl;
                                    break;
                                }
                                default: M.printError( " In bspline gridding, bad kk value" );
                            }
                        }
                    }
                } // for (int ii=0 ; ii<dd.length ; ii++)
                // finish up and get rid of the last four colums
                for( int ja=0; ja<=3; ja++)
                {
                    // Flushes the four remaining buffered columns jlast-1..jlast+2. delta3 is not
                    // cleared here, but over the four passes each buffer's original content
                    // reaches delta0 and is written exactly once.
                    int jj = jlast-1+ja;
                    ij = IJ( 0, jj, nrows, ncols );
                    for( int iii = 0; iii <= nrows+1; iii++ )
                    {
                        if( omega0[iii] != 0. )
                            weights[ij+iii] += delta0[iii]/omega0[iii];
                    }
                    System.arraycopy( delta1, 0, delta0, 0, nrows2 );
                    System.arraycopy( omega1, 0, omega0, 0, nrows2 );
                    System.arraycopy( delta2, 0, delta1, 0, nrows2 );
                    System.arraycopy( omega2, 0, omega1, 0, nrows2 );
                    System.arraycopy( delta3, 0, delta2, 0, nrows2 );
                    System.arraycopy( omega3, 0, omega2, 0, nrows2 );
                }
                M.println (" Finish imposing " + dd.length + " control points");


                // Mean signed misfit, then the sample standard deviation from the running sums:
                // (Σd² − n·mean²)/(n−1).
                error /= (float) count;
                error2 = (error2 - (float) count * error * error) / (float) (count - 1);
                error2 = (float) Math.sqrt(error2);
                M.println( "\n Finished iteration at current level of grid refinement:");
                M.println( "\n  Average  error corrected  = " + error);
                M.println( "  Standard deviation error  = " + error2);
                M.println( "  Maximum  error corrected  = " + errorMax);
                M.println( "\n  nrows = " + nrows + " ncols = " + ncols);
                final long    elapsedTimeMillis;
                float  elapsedTimeSec;
                elapsedTimeMillis = System.currentTimeMillis()-start;
                elapsedTimeSec = elapsedTimeMillis/1000.f;
                M.println("\n Elapsed gridding time = " + elapsedTimeSec + " CPU seconds" + "\n");

            }  // for(itr=1;itr<=p.numRefines;itr++)


        } // try

        catch( OutOfMemoryError e )
        {
            M.println( "\n DARN, DARN, MEMORY ERROR: " + e );
            e.printStackTrace();
            throw new OutOfMemoryError(e.getMessage());
        }
        finally
        {
            // Undoes the extension of parms.yymax made at line 54.
            parms.yymax -= 2.*parms.yyinc;
        }
        // out is sized like the padded array, (nrows+2)*(ncols+2). Only its first nrows*ncols
        // entries, or nrowsout*ncolsout after the shift, hold grid values.
        double[] out = new double[weights.length];
        int is, it;
        float z;
        float gmax, gmin;
        gmax = -1.e30f;
        gmin = 1.e30f;
        int ij;

        // Compute grid node values from weights
        M.println( "\n Start    converting weights into grid node values ");

        // Node (i,j) is the lower-left corner of cell (i,j), so it is evaluated at s=t=0. The last
        // row and column have no cell of their own; they are evaluated from the previous cell at
        // table index nt-1, that is t=0.99, not 1.
        for (int j=1 ; j<=ncols ; j++)
        {
            int jj = j;
            is = 0;
            if (jj == ncols)
            {
                jj--;
                is = nt -1;
            }

            for (int i=1 ; i<=nrows ; i++)
            {
                int ii = i;
                it = 0;
                if (ii == nrows)
                {
                    ii--;
                    it = nt - 1;
                }

                z = 0.f;
                float wkl, bks, blt;
                for (int kk=0 ; kk<4 ; kk++)
                {
                    bks = tableBS[is][kk];
                    for (int ll = 0; ll < 4; ll++)
                    {
                        blt = tableBS[it][ll];
                        wkl = bks * blt;

                        ij = IJ( (ii-1)+ll, jj-1+kk, nrows, ncols);
                        z += weights[ij] * wkl;
                    }
                }
                // Node values also go into weights, in the unpadded IJ0 layout; the shift below
                // and printStatistics read weights in that layout.
                weights[(j-1)*nrows + i-1] = z;
                out[(j-1)*nrows + i-1] = z;
                if( z < gmin ) gmin = z;
                if( z > gmax ) gmax = z;
            } // for (int i=1 ; i<=nrows ; i++)
        } // for (int j=1 ; j<=ncols ; j++)

        M.println( " Finished converting weights into grid node values\n");

        final long    elapsedTimeMillis;
        float  elapsedTimeSec;
        elapsedTimeMillis = System.currentTimeMillis()-start;
        elapsedTimeSec = elapsedTimeMillis/1000.f;

        // 1-based column and row of the requested minimum in the final grid; the +0.5 rounds to
        // nearest.
        int j1 = (int) ((parms.xxmin - xxmin)/xxinc + 1.5);
        int i1 = (int) ((parms.yymin - yymin)/yyinc + 1.5);
        // The +1.1 counts both end nodes and absorbs rounding: a span of 9.9999 increments gives
        // 11 nodes.
        int nrowsout = (int) ((parms.yymax - parms.yymin)/yyinc + 1.1);
        int ncolsout = (int) ((parms.xxmax - parms.xxmin)/xxinc + 1.1);

        // shift array if nrows, ncols != nrowsout, ncolsout
        if( nrows != nrowsout || ncols != ncolsout )
        {
            for( int jo=1; jo<=ncolsout; jo++)
            {
                for( int io=1; io<=nrowsout; io++)
                {
                    // Compacts in place from stride nrows to stride nrowsout, taking the block
                    // that starts at node (i1,j1).
                    weights[(jo-1)*nrowsout+io-1] = weights[(jo+j1-2)*nrows+io+i1-2];
                    out[(jo-1)*nrowsout+io-1] = out[(jo+j1-2)*nrows+io+i1-2];
                }
            }
        }

        // Output grid statistics
        printStatistics (weights, nrowsout, ncolsout, xxmin, parms.xxmax, xxinc, yymin, parms.yymax, yyinc, znon);
        M.println ("\n Total gridding time = " + elapsedTimeSec + " CPU seconds");

        M.println ("\n Number of points = " + dd.length + "\n");
        M.println (" Done!");

        return out;

    } // constructGrid

    /**
     * Subdivide the grid by a factor of 2 in both x,y directions and calculate weights at the nodes using a smoothing filter
     *
     *
     *  @param g  the weights of current grid
     *  @param nrows nrows of the current grid
     *  @param ncols ncols of the current grid
     *  @return the refined grid; next grid will have nrows' = 2*nrows - 1, ncols' = 2*ncols - 1
     *
     */
    public float[] refine(float g[], int nrows, int ncols)
    {
        int    ijout = 0;

        int nr = 2*nrows - 1;
        int nc = 2*ncols - 1;

        // Output array in the padded layout for the new sizes nr and nc.
        float [] gnew = new float [(nr + 2) * (nc + 2)];

        // i and j run over old padded indices 0..nrows and 0..ncols. Writing 2i, 2j and their odd
        // neighbours fills every padded output index 0..nr+1.
        for (int j = 0; j <= ncols; ++j)
        {
            for (int i = 0; i <= nrows; ++i)
            {
                // Even-even node: mean of the old 2x2 block at rows i..i+1 and columns j..j+1.
                float sum = g[IJ(i, j, nrows, ncols)] + g[IJ(i+1, j, nrows, ncols)] + g[IJ(i, j+1, nrows, ncols)]
                        + g[IJ(i+1, j+1, nrows, ncols)];
                sum /= 4.f;
                ijout = IJ(2*i, 2*j, nr, nc);
                gnew[ijout] = sum;

                if(j != ncols)
                {
                    // Odd column: weights 1-6-1 across columns j..j+2 times 1-1 across rows,
                    // divided by 16. Skipped when j is ncols, since j+2 would pass the border.
                    sum = g[IJ(i, j, nrows, ncols)] + g[IJ(i+1, j, nrows, ncols)]
                            + g[IJ(i, j+2, nrows, ncols)] + g[IJ(i+1, j+2, nrows, ncols)]
                            + 6.f*(g[IJ(i, j+1, nrows, ncols)]+g[IJ(i+1, j+1, nrows, ncols)]);
                    sum /= 16.f;
                    ijout = IJ(2*i, 2*j+1, nr, nc);
                    gnew[ijout] = sum;
                }
                if (i != nrows)
                {
                    // Odd row: the same stencil with rows and columns swapped.
                    sum = g[IJ(i, j, nrows, ncols)] + g[IJ(i+2, j, nrows, ncols)]
                            + g[IJ(i, j+1, nrows, ncols)] + g[IJ(i+2, j+1, nrows, ncols)]
                            + 6.f*(g[IJ(i+1, j, nrows, ncols)]+g[IJ(i+1, j+1, nrows, ncols)]);
                    sum /= 16.f;
                    ijout = IJ(2*i+1, 2*j, nr, nc);
                    gnew[ijout] = sum;
                }
                if(i != nrows && j != ncols)
                {
                    // Odd-odd node: 1-6-1 in both directions, weights summing to 64.
                    sum = g[IJ(i, j, nrows, ncols)] + g[IJ(i+2, j, nrows, ncols)]
                            + g[IJ(i, j+2, nrows, ncols)]+ g[IJ(i+2, j+2, nrows, ncols)]
                            +6.f*(g[IJ(i+1, j, nrows, ncols)]+g[IJ(i+1, j+2, nrows, ncols)]
                            +g[IJ(i, j+1, nrows, ncols)]+g[IJ(i+2, j+1, nrows, ncols)])
                            +36.f*(g[IJ(i+1, j+1, nrows, ncols)]);
                    sum /= 64.f;
                    ijout = IJ(2*i+1, 2*j+1, nr, nc);
                    gnew[ijout] = sum;
                }
            }
        }  // for (int j = 0; j <= ncols; ++j)
        g = null;
        return gnew;
    }


    /**
     *
     *  Compute the B-spline basis function evaluations.
     *
     *  @param   t   parameter to evaluate basis function on [0, +1], single float
     *  @return      B-spline basis functions evaluated at t
     *
     *   b[0] is B(t-3), and b[3] is B(t)
     *
     */
    float[] basisFunctions (float t)
    {
        float b[] = new float[4];
        // Uniform cubic B-spline pieces; for t in [0,1] they sum to 1. At t=0 they are 1/6, 4/6,
        // 1/6 and 0.
        b[0] = (1.f - t) * (1.f - t) * (1.f - t) / 6.f;
        b[1] = ((3.f*t*t*t) - 6.f*t*t + 4.f) / 6.f;
        b[2] = ((-3.f*t*t*t) + 3.f*t*t + 3.f*t + 1.f ) / 6.f;
        b[3] = (t*t*t)/6.f;
        // This is only a tolerance check; the result is returned either way.
        if( b[0] + b[1] + b[2] + b[3] < 0.99f
                || b[0] + b[1] + b[2] + b[3] > 1.01f )
            M.println( " A PROBLEM IN COMPUTING B-Spline basis functions" );
        return b;
    }

    /**
     *
     *  Initialize global B-spline table
     *
     *  @param   nt  number of table entries, native integer scalar
     *
     */
    void initializeTable(int nt)
    {
        tableBS = new float[nt][4];
        for (int i=0 ; i<nt ; i++)
        {
            // t = i/nt covers 0 to (nt-1)/nt. t=1 is never tabulated, which is why callers clamp
            // the index to nt-1.
            float t = (float) i / (float) nt;
            tableBS[i] = basisFunctions(t);
        }
    }


    public void BSpline()
    {

    }


    /**
     *
     *  Trim the grid to the requested limits, shifting the interior grid if needed.
     *  Returns false if no trimming is required.
     *
     */
    public boolean trim(float [] weights, int nrows, int ncols, double xxmin, double xxmax, double xxinc,
                        double yymin, double yymax, double yyinc)
    {
        int i1, i2, j1, j2;
        int nrowsout, ncolsout;

        // j1 is the first column at or past parmsBS.xxmin. It steps back one when it lies more
        // than 0.001 increments past that value, so the grid still covers the requested minimum.
        // j2, i1 and i2 are found the same way on the other sides.
        j1 = 1;
        while(xxmin + (j1-1)*xxinc < parmsBS.xxmin)  j1++;
        if(xxmin + (j1-1)*xxinc > parmsBS.xxmin + .001*parmsBS.xxinc)    j1--;
        j2 = ncols;
        while(xxmax - (ncols-j2)*xxinc > parmsBS.xxmax) j2--;
        if(xxmax - (ncols-j2)*xxinc < parmsBS.xxmax - .001*parmsBS.xxinc) j2++;
        i1 = 1;
        while(yymin + (i1-1)*yyinc < parmsBS.yymin)  i1++;
        if(yymin + (i1-1)*yyinc > parmsBS.yymin + .001*parmsBS.yyinc)    i1--;
        i2 = nrows;
        while(yymax - (nrows-i2)*yyinc > parmsBS.yymax) i2--;
        if(yymax - (nrows-i2)*yyinc < parmsBS.yymax - .001*parmsBS.yyinc) i2++;

        nrowsout = i2 - i1 + 1;
        ncolsout = j2 - j1 + 1;
        // An unchanged size means no bound moved; the ...BS fields keep their earlier values.
        if( nrowsout == nrows && ncolsout == ncols )
        {
            M.println(  "\n No trimming required");
            return false;
        }
        nrowsBS = nrowsout;
        ncolsBS = ncolsout;

        xxminBS = xxmin + (j1-1)*xxinc;
        xxmaxBS = xxmax - (ncols-j2)*xxinc;
        yyminBS = yymin + (i1-1)*yyinc;
        yymaxBS = yymax - (nrows-i2)*yyinc;
        xxincBS = xxinc;
        yyincBS = yyinc;

        // copy down to trim output array
        for( int jo=j1-1; jo<=j2+1; jo++)
        {
            for( int io=i1-1; io<=i2+1; io++)
            {
                // Copies in place into the padded layout for the new sizes, keeping a border
                // column on each side.
                weights[IJ(io-i1+1,jo-j1+1,nrowsout,ncolsout)] = weights[IJ(io,jo,nrows,ncols)];
            }
        }
        return true;
    } // trim

    /**
     *
     *  Compute the average, standard deviation and extreme values for the output grid
     *
     */
    public void printStatistics(float[] ggrid, int nrows, int ncols, double xxmin, double xxmax, double xxinc,
                                double yymin, double yymax, double yyinc, float znon)
    {


        int ij, count, countvoid;
        float gmax, gmin, mean, sd;

        count = 0;
        countvoid = 0;
        gmax = -1.e10f;
        gmin = 1.e10f;
        mean = sd = 0.f;
        for (int i=1 ; i<=nrows ; i++)
            for (int j=1 ; j<=ncols ; j++) {
                {
                    // Nodes equal to znon are void and left out of every statistic.
                    if( ggrid[ IJ0(i,j,nrows,ncols) ] != znon )
                    {
                        ij = IJ0(i,j,nrows,ncols);
                        count++;
                        mean += ggrid[ij];
                        sd += ggrid[ij] * ggrid[ij];
                        if (ggrid[ij] > gmax) gmax = ggrid[ij];
                        if (ggrid[ij] < gmin) gmin = ggrid[ij];
                    }
                }
            }

        if( count != 0 )
        {
            countvoid = nrows*ncols - count;
            mean /= (float) count;
            // Population variance, dividing by count. If no node is valid, mean and sd stay 0 and
            // the extremes keep their ±1e10 start values.
            sd = sd/(float) count - mean*mean;
            sd = (float) Math.sqrt( sd );
        }

        DecimalFormat df = new DecimalFormat();
        // Always shows the sign, with three decimals; df2 gives four.
        df.applyPattern("+###.000;-###.000");
        DecimalFormat df2 = new DecimalFormat();
        df2.applyPattern("+###.0000;-###.0000");

        M.println("\n" );
        M.println(" nrows            = " + nrows + "             ncols = " + ncols);
        M.println(" Grid average     = " + df.format(mean));
        M.println(" Grid 1 sigma     = " + df.format(sd));
        M.println(" Grid Z maximum   = " + df.format(gmax) + " Grid Z minimum = " + df.format(gmin) );
        M.println(" Grid ymax        = " + df.format(yymax) + " Grid xmax      = " + df.format(xxmax) );
        M.println(" Grid ymin        = " + df.format(yymin) + " Grid xmin      = " + df.format(xxmin) );
        M.println(" Grid yinc        = " + df2.format(yyinc) + " Grid xinc      = " + df2.format(xxinc) );
        M.println(" Valid grid nodes = " + count + "  Void grid nodes = " + countvoid );
        M.println("\n" );

    }

}
