/*
 * Stores a rectangular grid of float node values inside a two-node padded border, together with
 * per-node flags for blocked links to the eight neighbours, and can move the values out to a
 * temporary file of serialized columns. The full setGrid overloads size the arrays, fill the
 * padding with the void value and block links at the padding and around void nodes; imposeFaults
 * adds blocks along fault segments, and those blocks then steer distanceTransformBleed,
 * distanceTransform and the interpolation in refine. refine and trim build new Grid objects and
 * carry faults, message sink and overlaps across to them. On the disk side, makeVirtual, or
 * setVirtualGrid followed by writeColumn2, or writeColumn alone, write a header and one record per
 * column; readColumn and printStatistics read through the same stream, and makeReal loads the
 * values back. Whether data lives in memory or on disk is known only from grid being null and the
 * reader being open, and methods that print need setMessage called first.
 */
package com.quavilio.jcontour2d.gridder.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.BitSet;

/**
 * The object is either in memory (grid non-null) or virtual (grid null, gis open on the temp
 * file); every method that indexes grid or vbit directly needs the in-memory state.
 */
public class Grid {

  /**
   * Message sink for progress and statistics; the printing methods call it without a null check,
   * so setMessage must run before them.
   */
  public MessageDisplayer M = null;
  boolean asData = false;

  public int nrows;     // The true number of rows
  public int ncols;     // The true number of columns
  /**
   * Two padding nodes sit before and two after the true rows of each column, so IJ accepts rows
   * -1..nrows+2; ncols2 gives columns -1..ncols+2 in the same way.
   */
  public int nrows2;    // The true number of rows + 4
  public int ncols2;    // The true number of columns + 4

  /**
   * x runs along columns and y along rows: trim and imposeFaults place column j at xxmin +
   * (j-1)*xxinc and row i at yymin + (i-1)*yyinc, and trim measures the last column back from
   * xxmax.
   */
  public double xxmin = 0.0;
  public double xxmax = 0.0;
  public double xxinc = 0.0;
  public double yymin = 0.0;
  public double yymax = 0.0;
  public double yyinc = 0.0;

  /**
   * Nodes are void when their value equals this exactly; the setGrid overloads fill all padding
   * with it, and the full ones block every link touching such a node.
   */
  public float znon = (float) 1.e30; // Void node value.
  /**
   * Holds nrows2*ncols2 values column by column, addressed through IJ; e.g. nrows=3 gives
   * nrows2=7, so IJ(1,1)=16 and IJ(3,2)=25.
   */
  public float grid[] = null;       // Grid node values.

  /**
   * Both arrays are rebuilt by distanceTransform: faultClose1 marks nodes at chamfer distance
   * below 1 from a node with a blocked link, faultClose2 those below 2.
   */
  public boolean faultClose2[] = null;
  public boolean faultClose1[] = null;

  /**
   * Bit k of a node blocks the link to one neighbour: 0 to (i+1,j-1), 1 to (i+1,j), 2 to
   * (i+1,j+1), 3 to (i,j+1), 4 to (i-1,j+1), 5 to (i-1,j), 6 to (i-1,j-1), 7 to (i,j-1). The same
   * link seen from the neighbour uses bit (k+4)%8.
   */
  public BitSet vbit[] ;    // Indicators for blocked links between neighbouring nodes

  /**
   * True when the temp file holds a BitSet[nrows] after every column record; readColumn, makeReal
   * and printStatistics read or skip that extra object only when it is set.
   */
  public boolean vbitOnDisk = false;

  public boolean fixed[];  // Indicators of nodes with fixed values.

  /**
   * Faults last passed to imposeFaults; refine and trim impose them again on the grids they build.
   */
  public Faults F = null;

  /**
   * lastColumnRead counts columns handed out by readColumn and, on disk, returns to 0 after column
   * ncols; lastColumnWrote counts columns written and switches the file to reading when it reaches
   * ncols.
   */
  int lastColumnRead = 0;
  int lastColumnWrote = 0;
  /**
   * Overlap counts in nodes; they go into header slots 8 to 11 and refine rescales them to the
   * finer spacing.
   */
  public int topOverlap = 0;
  public int rightOverlap = 0;
  public int bottomOverlap = 0;
  public int leftOverlap = 0;

  /**
   * Stored by setMessage and passed on to new grids; temp files are made through the static
   * TempFileManager.createTempFile, not through this reference.
   */
  public TempFileManager T = null;
  String fileName = null;
  /**
   * Current temp file: a double[12] header (nrows, ncols, xxmin, xxmax, xxinc, yymin, yymax,
   * yyinc, then the top, right, bottom and left overlaps), followed by one float[nrows] per column
   * and, when vbitOnDisk, a BitSet[nrows] after each.
   */
  File gridFile = null;
  /**
   * gos writes the temp file and gis reads it back; a non-null gis with a null grid is what marks
   * the object as virtual.
   */
  ObjectOutputStream gos = null;
  ObjectInputStream gis = null;


  /**
   * Stores the overlap counts; makeVirtual, writeColumn and setVirtualGrid copy them into the
   * header, and refine and trim pass them on to the grids they create.
   */
  public void setOverlap(int top, int right, int bottom, int left) {

        topOverlap = top;
        rightOverlap = right;
        bottomOverlap = bottom;
        leftOverlap = left;
  } // end of setOverlap

  /**
   * Moves the in-memory grid to a fresh temp file and leaves the object virtual, with grid and
   * vbit dropped and gis open at the start of the file. Only the true nrows by ncols nodes are
   * written, column by column, so the padding is rebuilt as znon by makeReal.
   */
  public void makeVirtual() {


      double header[] = new double[12];
      header[0] = (double)nrows;
      header[1] = (double)ncols;
      header[2] = xxmin;
      header[3] = xxmax;
      header[4] = xxinc;
      header[5] = yymin;
      header[6] = yymax;
      header[7] = yyinc;
      header[8] = (double)topOverlap;
      header[9] = (double)rightOverlap;
      header[10] = (double)bottomOverlap;
      header[11] = (double)leftOverlap;

      // Streams from an earlier file are closed first; gis is closed here without a null check, so
      // a reader is expected whenever a writer exists.
      if (gos != null) {

          try {

              gos.close();
              gos = null;
              gis.close();
              gis = null;

          } catch (IOException e) {
              throw new RuntimeException("Error while closing temp file",e);
          }

      }

      try {
          gridFile = null;
          // deleteOnExit removes the file at normal JVM exit; freeMemory deletes it sooner.
          gridFile = TempFileManager.createTempFile("zoraster", "tmp");
          gridFile.deleteOnExit();
          gos = new ObjectOutputStream(new FileOutputStream(gridFile));
      } catch (IOException e) {
          throw new RuntimeException("Error while creating temp files", e);
      }


      try {
          gos.writeObject(header);
          float column[] = null;
          BitSet dbit[] = null;
          // The flag is raised before the loop, so the same value decides what is written here and
          // whether readers expect a BitSet[] after each column.
          if (vbit != null) vbitOnDisk = true;
          for (int j = 1; j <= ncols; ++j) {
            column = new float[nrows];
            dbit = new BitSet[nrows];
            // True rows 1..nrows map to column[0..nrows-1]; the two padding rows on each side are
            // not stored.
            for (int i = 1; i <= nrows; ++i) {
                column[i-1] = this.grid[IJ(i, j)];
                if (vbitOnDisk) dbit[i-1] = vbit[IJ(i,j)];

            }
            gos.writeObject(column);
            if (vbitOnDisk) gos.writeObject(dbit);
            column = null;
            dbit = null;
          }
          // reset clears the stream's table of already written objects and flush pushes the bytes
          // out; close then completes the file, so the reader opened below sees every column.
          gos.reset();
          gos.flush();
          gos.close();
      } catch(IOException e) {
          throw new RuntimeException("Error while writing temp file",e);
      }

      // After the close above, no reader is left at this point in the normal case, so a new one is
      // opened at the start of the file.
      if (gis == null) {

          try {

              FileInputStream f = new FileInputStream(gridFile);
              gis = new ObjectInputStream(f);

          } catch (IOException e) {
              throw new RuntimeException("Error while creating temp file to read it", e);
          }

      }

      // Dropping grid and vbit here is what makes isVirtual true from now on; code that indexes
      // either array needs makeReal first.
      grid = null;
      vbit = null;

      if (grid == null && gis == null) {
          throw new RuntimeException("Null grid and input grid file");
      }

      return;


  } // end of makeVirtual

  /**
   * Loads a virtual grid back into memory and returns true or throws. The header is read only to
   * step past it; the current nrows, ncols and nrows2 fields size the new padded array, which is
   * filled with znon before the stored columns go into rows 1..nrows. The reader must sit at the
   * start of the file, as makeVirtual, writeColumn, readColumn after a full pass and
   * printStatistics leave it.
   */
  public boolean makeReal() {

      double header[] = null;
      float column[] = null;
      int i = 0;
      int j = 0;
      BitSet dbit[] = null;

      // Throws when values are already in memory, so an in-memory grid is never overwritten from
      // the file.
      if (! (grid == null)) throw new RuntimeException("grid is null");
      if (gis == null) throw new RuntimeException("gis is null");

      if (gis != null) {
          try {


              header = (double [])gis.readObject();

              grid = new float[nrows2 * ncols2];
              for (i = 0; i < (nrows2 * ncols2); ++i) {
                grid[i] = znon;
              }

              // Link flags are rebuilt only when they were written; otherwise vbit is left as it
              // is.
              if (vbitOnDisk) vbit = new BitSet[nrows2 * ncols2];

              for (j = 1; j <= ncols; ++j) {

                  // Records come in the order they were written: each float column, then its
                  // BitSet array when the flag is set.
                  column = (float [])gis.readObject();
                  for (i = 1; i <= nrows; ++i) {
                      grid[IJ(i,j)] = column[i-1];
                  }
                  column = null;
                  if (vbitOnDisk) {
                      dbit = (BitSet[])gis.readObject();
                      for (i = 1; i <= nrows; ++i) vbit[IJ(i,j)] = dbit[i-1];
                  }

               }
               // The flag is cleared once the bits are back in memory, so a later makeVirtual
               // decides again from vbit.
               vbitOnDisk = false;


              gis.close();
              gis = null;

          } catch(Exception e) {
              throw new RuntimeException("Failed to open input grid file",e);
          }
      }

      // A new reader is opened at the start of the same file so it can be read again; with grid
      // now set, isVirtual counts the object as in memory.
      try {
          FileInputStream f = new FileInputStream(gridFile);
          gis = new ObjectInputStream(f);

      } catch (IOException e) {
          throw new RuntimeException("Failed to open input grid file", e);
      }

      return true;
      
  } // end of makeReal

  /**
   * Returns the next column of true nodes as a float[nrows], starting from column 1. On disk, each
   * call pulls one column record and discards its BitSet array when vbitOnDisk is set; the first
   * call also reads past the header. In memory, it copies column lastColumnRead+1 out of the
   * padded array.
   */
  public float[] readColumn() {

      double header[] = null;
      float column[] = null;
      int i = 0;
      BitSet dbit[] = null;

      if (grid == null && gis != null) {
          try {

              if (lastColumnRead == 0) {


                    header = (double [])gis.readObject();
                    column = (float [])gis.readObject();
                    if (vbitOnDisk)  dbit = (BitSet[])gis.readObject();
                    ++lastColumnRead;
              } else {

                    column = (float [])gis.readObject();
                    if (vbitOnDisk)  dbit = (BitSet[])gis.readObject();
                    ++lastColumnRead;
              }

              // With ncols=3 the counter goes 0 to 1 and 1 to 2 with plain returns; the third call
              // brings it to 3, which is not below ncols, so the stream is rewound before that
              // last column is returned.
              if (lastColumnRead < ncols) {
                  return column;
              } else {
                  // Reopening the reader and zeroing the counter lets a further call start a new
                  // pass at column 1 without makeReal.
                  gis.close();

                    FileInputStream f = new FileInputStream(gridFile);
                    gis = new ObjectInputStream(f);
                  lastColumnRead = 0;
                  return column;
              }
          } catch (Exception e) {
              throw new RuntimeException("Failed to read column", e);
          }

      }

      else {

          // The counter selects which column is copied; in this branch it is not set back to 0
          // after column ncols.
          column = new float[nrows];
          for (i = 1; i <= nrows; ++i) {
                column[i-1] = grid[IJ(i, lastColumnRead+1)];
          }
          ++lastColumnRead;
          return column;
      }



  } // end of readColumn

  /**
   * Appends one column to a file whose header is already written and whose writer is open, as
   * setVirtualGrid leaves it; no new file is made here. After column ncols the writer is closed
   * and a reader opened, which makes the object virtual, and every call also drops grid.
   */
  public boolean writeColumn2(float column[]) {

      try {
          gos.writeObject(column);
          ++lastColumnWrote;

          // The count is a multiple of 20 or equals ncols when flushing; with ncols=45, flushes
          // happen after columns 20, 40 and 45.
          if ((lastColumnWrote/20)*20 == lastColumnWrote ||
                lastColumnWrote == ncols) gos.flush();



      } catch (IOException e) {
          throw new RuntimeException("Temp file problem",e);
      }

      if (lastColumnWrote == ncols) {
          try {
                gos.flush();
                gos.close();

                FileInputStream f = new FileInputStream(gridFile);
                gis = new ObjectInputStream(f);
          } catch (IOException e) {
                throw new RuntimeException("Failed to open input grid file",e);
          }
        }

      // Columns written here carry no BitSet records, so the flag must be false for readers to
      // parse the file.
      vbitOnDisk = false;
      grid = null;

      return true;
      
  } // end of writeColumn2

  /**
   * Works like writeColumn2 but opens the file itself: before its first column it closes any open
   * streams, makes a new temp file and writes the header from the current fields. lastColumnWrote
   * is never reset in this class, so that start-up runs only before the first column this object
   * writes, and the reader opens only when the count reaches exactly ncols.
   */
  public boolean writeColumn(float column[]) {

      if (lastColumnWrote == 0) {


          if (gos != null) {

              try {

                  gos.close();
                  gos = null;
                  gis.close();
                  gis = null;

              } catch (IOException e) {
                  throw new RuntimeException("Problem closing temp file",e);
              }

          }

          try {
              gridFile = null;
              gridFile = TempFileManager.createTempFile("zoraster", "tmp");
              gridFile.deleteOnExit();
              gos = new ObjectOutputStream(new FileOutputStream(gridFile));

            double header[] = new double[12];
            header[0] = (double)nrows;
            header[1] = (double)ncols;
            header[2] = xxmin;
            header[3] = xxmax;
            header[4] = xxinc;
            header[5] = yymin;
            header[6] = yymax;
            header[7] = yyinc;
            header[8] = (double)topOverlap;
            header[9] = (double)rightOverlap;
            header[10] = (double)bottomOverlap;
            header[11] = (double)leftOverlap;

            gos.writeObject(header);
          } catch (IOException e) {
            throw new RuntimeException("Problem with temp file",e);
          }
      }

      try {
          gos.writeObject(column);
          ++lastColumnWrote;

          if ((lastColumnWrote/20)*20 == lastColumnWrote ||
                lastColumnWrote == ncols) gos.flush();



      } catch (IOException e) {
          throw new RuntimeException("Problem writing to temp file",e);
      }

      // Only the last column switches the file from writing to reading; until then no reader
      // exists on the file being written.
      if (lastColumnWrote == ncols) {
          try {

                gos.close();

                FileInputStream f = new FileInputStream(gridFile);
                gis = new ObjectInputStream(f);
          } catch (IOException e) {
                throw new RuntimeException("Problem closing/creating temp file",e);
          }
      }

      vbitOnDisk = false;
      grid = null;

      return true;
      
  } // end of writeColumn

  /**
   * True only when the values live solely on disk: grid is null and a reader is open. With both
   * present it prints an error through M and reports false; a grid still being written after
   * setVirtualGrid has no reader yet and also reports false.
   */
  public boolean isVirtual() {

      if (grid == null && gis != null) return true; else {

          if (grid != null && gis != null)
               M.printError(" Just checked a Grid Object with data stored on disk and in memory");

          return false;
      }
      
  } // end of isVirtual

  /**
   * Maps row i and column j to the padded array as (j+1)*nrows2 + (i+1), so indices from -1 to
   * nrows+2 and from -1 to ncols+2 stay inside it; e.g. with nrows2=7, IJ(0,1)=15 is the padding
   * node just before IJ(1,1)=16.
   */
  public int IJ(int i, int j) {

    // Returns a pointer to the node values (i,j)
    // This version allows access to the border nodes.

        return (((2*nrows2)+(j-1)*nrows2+(i-1))+2);
  } // end of IJ

  /**
   * Same padded layout for a grid of another size, which lets refine index the new grid's vbit;
   * ncols does not enter the formula.
   */
  public int IJ(int i, int j, int nrows, int ncols) {

    // Returns a pointer to the node values (i,j)
    // This version allows access to the border nodes.

        return (((2*(nrows+4))+(j-1)*(nrows+4)+(i-1))+2);
  } // end of IJ

  /**
   * Index into an unpadded nrows by ncols array stored column by column, the layout getGrid
   * returns and setGrid accepts; IJ0(1,1)=0 and IJ0(nrows,ncols)=nrows*ncols-1.
   */
  public int IJ0(int i, int j) {

    // Returns a pointer to the node values (i,j)
    // This version restricts access to the grid.

        return  ((j-1)*nrows+(i-1));
  } // end of IJ0

  /**
   * Same unpadded index for an array with the given row count, such as trim's output; ncols does
   * not enter the formula.
   */
  public int IJ0(int i, int j, int nrows, int ncols) {

    // Returns a pointer to the node values (i,j)
    // This version restricts access to the grid.

        return  ((j-1)*nrows+(i-1));
  } // end of IJ0

  /**
   * Writes one node through IJ and returns true; fixed flags and link bits stay as they are, so a
   * node set to znon here keeps open links until setGrid(float[]) runs again.
   */
  public boolean setNodeValue(int i, int j, float z) {

    // Set value of node(i,j)

    grid[IJ(i,j)] = z;
    return true;
      
  } // end of setNodeValue

  /**
   *  Deletes the temporary file and the grid in memory.
   */
  public void freeMemory() {

      // F is dropped too, so refine and trim no longer reimpose faults; vbit and the overlap
      // fields are kept.
      grid = null;
      F = null;
      if (gridFile != null) gridFile.delete();
      try {
        if (gis != null) {
            gis.close();
            gis = null;
        }

      if (gos != null) {
          gos.close();
          gos = null;
      }

      } catch (IOException e) {
          throw new RuntimeException("Problem closing temp file",e);
      }

  }

  /**
   * Closes the streams to the temporary file. If the grid is virtual (i.e. on disk instead of in memory)
   * it can no longer be read.
   */
  public void freeDiskFiles() {
      // The temp file stays on disk until freeMemory or JVM exit, and grid is untouched, so an
      // in-memory grid remains usable.
      try {
          if (gis != null) {
              gis.close();
              gis = null;
          }

          if (gos != null) {
              gos.close();
              gos = null;
          }

      } catch (IOException e) {
          throw new RuntimeException("Problem closing temp file",e);
      }


  }

  /**
   * Needs the grid in memory, vbit allocated and M set, since it prints progress, and returns
   * true. dup holds a chamfer distance per node, with 2 per straight step and 3 per diagonal step:
   * a void node takes the value of the neighbour whose distance plus the step cost beats its own,
   * copying that neighbour's grid value along with the new distance.
   */
  public boolean distanceTransformBleed() {

// The distance transform information is used to bleed values
// into the Znon field from the outer borders. Uses an iterative
// method of four directional sweeps, blocked by the link indicators.
// Continue until no changes are made to the znon field.

short inf = (short) 5000;
// Padding nodes hold znon after the setGrid overloads, so they start at 5000 and never supply a
// value; 5000 plus 3 still fits in a short.
short dup[] = new short[ncols2*nrows2];
    BitSet blocked;

// Distance of each node from a non-void node.
    for (int i = 0; i < (nrows2*ncols2); ++i) {
        if (grid[i] == znon) {
            dup[i] = inf;
        } else {
            dup[i] = 0;
        }
    }

// Counts void true nodes only, before the fill, for the progress message.
int znon2 = 0;
for (int j = 1; j <= ncols; ++j ) {
    for (int i = 1; i <= nrows; ++i ) {
        int ij = IJ(i,j);
        if (grid[ij] == znon) ++znon2;
    }
}

M.println(" Znons at the start of flooding = "+znon2);
boolean change = true;
int icount = 0;

 // Each pass runs four sweeps in different orders, so a value can travel in any direction within
 // one pass. Distances only fall and never drop below 0, so the loop ends; a pass with no
 // improvement stops it, including when no void node has an open link to a valued one.
 while (change) {

    ++icount;
    M.println("    Flooding iteration "+icount);
    change = false;

// Sweep from bottom of grid to top.
            for (int j = 1; j <= ncols; ++j ) {
                for (int i = nrows; i >= 1; --i ) {

                    short d = inf;
                    short c = inf;
                    short b = inf;
                    short a = inf;

                    int ij = IJ(i,j);
                    // Nodes that start non-void have distance 0, cannot improve, and are never
                    // overwritten.
                    if (dup[ij] == 0) continue;
                    blocked = vbit[ij];

                    // Each candidate uses this node's bit for the link toward that neighbour, here
                    // bits 0, 1, 2 and 7 for (i+1,j-1), (i+1,j), (i+1,j+1) and (i,j-1); a blocked
                    // link leaves it at 5000, which never wins. Because the full setGrid overloads
                    // block every link of a void node, only voids whose links were left open, as
                    // after setGridNoZnon, can be filled.
                    if (!blocked.get(0))  a = (short) (dup[ij - nrows2 + 1] + 3);
                    if (!blocked.get(1))  b = (short) (dup[ij + 1] + 2);
                    if (!blocked.get(2))  c = (short) (dup[ij + nrows2 + 1] + 3);
                    if (!blocked.get(7))  d = (short) (dup[ij - nrows2 ] + 2);

                    // Candidates are tried in turn and each must be strictly smaller, so a later
                    // one replaces an earlier only if shorter. A void node with a valued (i+1,j-1)
                    // gets a=3 first, then d=2 from a valued (i,j-1) wins, leaving distance 2 and
                    // that node's value.
                    if (a < dup[ij]) {
                        dup[ij] = a;
                        grid[ij] = grid[ij - nrows2 + 1];
                        change = true;
                    }
                    if (b < dup[ij]) {
                        dup[ij] = b;
                        grid[ij] = grid[ij + 1];
                        change = true;
                    }
                    if (c < dup[ij]) {
                        dup[ij] = c;
                        grid[ij] = grid[ij + nrows2 + 1];
                        change = true;
                    }
                    if (d < dup[ij]) {
                        dup[ij] = d;
                        grid[ij] = grid[ij - nrows2 ];
                        change = true;
                    }
                }
            }

// Sweep from right of grid to left.
            for (int j = ncols; j >= 1; --j ) {
                for (int i = 1; i <= nrows; ++i ) {

                    short d = inf;
                    short c = inf;
                    short b = inf;
                    short a = inf;

                    int ij = IJ(i,j);
                    if (dup[ij] == 0) continue;
                    blocked = vbit[ij];

                    // This sweep looks the other way: bits 4, 5, 6 and 3 lead to (i-1,j+1),
                    // (i-1,j), (i-1,j-1) and (i,j+1).
                    if (!blocked.get(4))  a = (short) (dup[ij + nrows2 - 1] + 3);
                    if (!blocked.get(5))  b = (short) (dup[ij - 1] + 2);
                    if (!blocked.get(6))  c = (short) (dup[ij - nrows2 - 1] + 3);
                    if (!blocked.get(3))  d = (short) (dup[ij + nrows2 ] + 2);

                    if (a < dup[ij]) {
                        dup[ij] = a;
                        grid[ij] = grid[ij + nrows2 - 1];
                        change = true;
                    }
                    if (b < dup[ij]) {
                        dup[ij] = b;
                        grid[ij] = grid[ij - 1];
                        change = true;
                    }
                    if (c < dup[ij]) {
                        dup[ij] = c;
                        grid[ij] = grid[ij - nrows2 - 1];
                        change = true;
                    }
                    if (d < dup[ij]) {
                        dup[ij] = d;
                        grid[ij] = grid[ij + nrows2 ];
                        change = true;
                    }
                }
            }


// Sweep from right-bottom of grid to left-top.
            for (int j = ncols; j >= 1; --j ) {
                for (int i = nrows; i >= 1; --i ) {
                    int ij = IJ(i,j);

                    short d = inf;
                    short c = inf;
                    short b = inf;
                    short a = inf;

                    if (dup[ij] == 0) continue;
                    blocked = vbit[ij];

                    // The third sweep mixes directions, with bits 2, 1, 0 and 3 toward (i+1,j+1),
                    // (i+1,j), (i+1,j-1) and (i,j+1).
                    if (!blocked.get(2))  a = (short) (dup[ij + nrows2 + 1] + 3);
                    if (!blocked.get(1))  b = (short) (dup[ij + 1] + 2);
                    if (!blocked.get(0))  c = (short) (dup[ij - nrows2 + 1] + 3);
                    if (!blocked.get(3))  d = (short) (dup[ij + nrows2 ] + 2);

                    if (a < dup[ij]) {
                        dup[ij] = a;
                        grid[ij] = grid[ij + nrows2 + 1];
                        change = true;
                    }
                    if (b < dup[ij]) {
                        dup[ij] = b;
                        grid[ij] = grid[ij + 1];
                        change = true;
                    }
                    if (c < dup[ij]) {
                        dup[ij] = c;
                        grid[ij] = grid[ij - nrows2 + 1];
                        change = true;
                    }
                    if (d < dup[ij]) {
                        dup[ij] = d;
                        grid[ij] = grid[ij + nrows2 ];
                        change = true;
                    }


                }
            } // right-bottom to left-top sweep


 // Sweep from left of grid to right of grid.
            for (int j = 1; j <= ncols; ++j ) {
                for (int i = 1; i <= nrows; ++i ) {

                    short d = inf;
                    short c = inf;
                    short b = inf;
                    short a = inf;

                    int ij = IJ(i,j);
                    if (dup[ij] == 0) continue;
                    blocked = vbit[ij];

                    // The fourth sweep uses bits 4, 5, 6 and 7 toward (i-1,j+1), (i-1,j),
                    // (i-1,j-1) and (i,j-1).
                    if (!blocked.get(4))  a = (short) (dup[ij + nrows2 - 1] + 3);
                    if (!blocked.get(5))  b = (short) (dup[ij - 1] + 2);
                    if (!blocked.get(6))  c = (short) (dup[ij - nrows2 - 1] + 3);
                    if (!blocked.get(7))  d = (short) (dup[ij - nrows2 ] + 2);

                    if (a < dup[ij]) {
                        dup[ij] = a;
                        grid[ij] = grid[ij + nrows2 - 1];
                        change = true;
                    }
                    if (b < dup[ij]) {
                        dup[ij] = b;
                        grid[ij] = grid[ij - 1];
                        change = true;
                    }
                    if (c < dup[ij]) {
                        dup[ij] = c;
                        grid[ij] = grid[ij - nrows2 - 1];
                        change = true;
                    }
                    if (d < dup[ij]) {
                        dup[ij] = d;
                        grid[ij] = grid[ij - nrows2 ];
                        change = true;
                    }

                }
            }// left-top to right-bottom sweep

  }

// Voids still left are those with no open route to any valued node.
znon2 = 0;
for (int j = 1; j <= ncols; ++j ) {
    for (int i = 1; i <= nrows; ++i ) {
        int ij = IJ(i,j);
        if (grid[ij] == znon) ++znon2;
    }
}
M.println(" Znons at the end   of flooding = "+znon2+"\n");

    dup = null;

    return true;
    
  } //  end of distanceTransformBleed

  // Allows for external initialisation of a grid
  public boolean setGrid(float[] g) {

    // Set all elements to znon.
    for (int i = (nrows2 * ncols2) - 1; i >= 0; --i) {
          // Refills an already sized grid from g, an unpadded column-major nrows by ncols array;
          // grid, fixed and vbit must exist from a full setGrid or setVbitArray. Every node,
          // padding included, is first reset to znon, so the padding stays void.
          grid[i] = znon;
    }

    for (int i = 1; i < nrows+1; ++i ) {
      for (int j = 1; j < ncols+1; ++j ) {
        // The target index is IJ(i,j) written out.
        grid[2*nrows2+(j-1)*nrows2+(i-1)+2] = g[(j-1)*nrows+(i-1)];
      }
    }


        // Every fixed flag is cleared on each refill.
        for (int i = (nrows2 * ncols2) - 1; i >= 0; --i)  fixed[i] = false;
        
    // Need to reset vbit flags because nodes may have gone void/non-void
    for (int i = 1; i <= nrows; ++i) {
       for (int j = 1; j <= ncols; ++j) {
        // Links are only added here, never cleared, so fault blocks and blocks from earlier voids
        // remain. A void node gets all eight bits, and each neighbour blocks its link back with
        // the opposite bit; e.g. (i+1,j) sets bit 5, which points down to (i,j).
        if (grid[IJ(i,j)] == znon) {
	 vbit[IJ(i,j)].set(0,8);
	 vbit[IJ(i+1,j-1)].set(4);vbit[IJ(i+1,j)].set(5); vbit[IJ(i+1,j+1)].set(6);
	 vbit[IJ(i,j-1)].set(3);vbit[IJ(i,j+1)].set(7);
	 vbit[IJ(i-1,j-1)].set(2);vbit[IJ(i-1,j)].set(1); vbit[IJ(i-1,j+1)].set(0);
	}
       }
     }

    return true;
    
  } // end of setGrid

  // Allows for external initialisation of a grid
  public boolean setGridNoZnon(float[] g) {

    // Set all elements to znon.
    for (int i = (nrows2 * ncols2) - 1; i >= 0; --i) {
          // Copies values like setGrid(float[]) but leaves vbit and fixed untouched, so nodes void
          // in g keep open links; refine relies on this before distanceTransformBleed so those
          // nodes can be filled.
          grid[i] = znon;
    }

    for (int i = 1; i < nrows+1; ++i ) {
      for (int j = 1; j < ncols+1; ++j ) {
        grid[2*nrows2+(j-1)*nrows2+(i-1)+2] = g[(j-1)*nrows+(i-1)];
      }
    }

    return true;
    
  } // end of setGridNoZnon

    /**
     * Replaces vbit with flags that block only the walls between the true grid and its padding,
     * dropping any fault or void blocks, and allocates a cleared fixed array; returns true.
     */
    public boolean setVbitArray() {

    vbit = new BitSet[nrows2*ncols2];
    for (int ii = 0; ii < nrows2*ncols2; ++ii) {
        vbit[ii] = new BitSet(8);
        vbit[ii].clear(0,8);
    }

        //Block links to the far edges borders
        for (int j = 1; j <= ncols; ++j) {
            // Row nrows+1 blocks its three links toward row nrows and row nrows its three toward
            // row nrows+1; rows 0 and 1 are handled the same way, so the true rows connect to
            // neither padding row.
            int ij = IJ(nrows+1,j);
            vbit[ij].set(4); vbit[ij].set(5); vbit[ij].set(6);
            ij = IJ(nrows,j);
            vbit[ij].set(0); vbit[ij].set(1); vbit[ij].set(2);
            ij = IJ(1,j);
            vbit[ij].set(4); vbit[ij].set(5); vbit[ij].set(6);
            ij = IJ(0,j);
            vbit[ij].set(0); vbit[ij].set(1); vbit[ij].set(2);
        }

        for (int i = 1; i <= nrows; ++i) {
            // For columns, bits 2, 3 and 4 lead to column j+1 and bits 0, 6 and 7 to column j-1,
            // so columns 0 and 1, and ncols and ncols+1, are cut apart.
            int ij = IJ(i,0);
            vbit[ij].set(2); vbit[ij].set(3); vbit[ij].set(4);
            ij = IJ(i,1);
            vbit[ij].set(0); vbit[ij].set(6); vbit[ij].set(7);
            ij = IJ(i,ncols);
            vbit[ij].set(2); vbit[ij].set(3); vbit[ij].set(4);
            ij = IJ(i,ncols+1);
            vbit[ij].set(0); vbit[ij].set(6); vbit[ij].set(7);
        }

        fixed = new boolean[nrows2 * ncols2];
        for (int i = (nrows2 * ncols2) - 1; i >= 0; --i)  fixed[i] = false;

        return true;
    }
    
  // Initialise a new grid from the values in g.
  public boolean setGrid(float g[],
               int nr,
	           int nc,
	           double gxxmin,
	           double gxxmax,
	           double gxxinc,
	           double gyymin,
	           double gyymax,
	           double gyyinc,
	           float znonin
	        ) {

    // Builds a new in-memory grid of nr by nc nodes from g, unpadded and column-major, replacing
    // grid, vbit and fixed. Values equal to znonin become void nodes with every link blocked, and
    // the walls to the padding are then added as in setVbitArray; returns true.
    nrows = nr;
    ncols = nc;
    xxmin = gxxmin;
    xxmax = gxxmax;
    xxinc = gxxinc;
    yymin = gyymin;
    yymax = gyymax;
    yyinc = gyyinc;
    znon = znonin;
    // Two padding nodes on each side give the +4; e.g. nr=3 and nc=4 make a 7 by 8 array of 56
    // values.
    nrows2 = nrows + 4;
    ncols2 = ncols + 4;

    grid = new float[nrows2 * ncols2];


    // Set all elements to znon.
    for (int i = (nrows2 * ncols2) - 1; i >= 0; --i) {
          grid[i] = znon;
    }

    for (int i = 1; i < nrows+1; ++i ) {
      for (int j = 1; j < ncols+1; ++j ) {
        // (j+1)*nrows2+(i+1) is IJ(i,j) written out.
        grid[(j+1)*nrows2+(i+1)] = g[(j-1)*nrows+(i-1)];
      }
    }

    vbit = new BitSet[nrows2*ncols2];
    for (int ii = 0; ii < nrows2*ncols2; ++ii) {
        vbit[ii] = new BitSet(8);
        vbit[ii].clear(0,8);
    }

        fixed = new boolean[nrows2 * ncols2];
        for (int i = (nrows2 * ncols2) - 1; i >= 0; --i)  fixed[i] = false;

        // Need to set vbit flags because mask nodes are not the same as void nodes
        for (int i = 1; i <= nrows; ++i) {
           for (int j = 1; j <= ncols; ++j) {
            // A void node blocks all its links, and each of its eight neighbours blocks the link
            // back to it with the opposite bit, so no bleed or interpolation can pass through it.
            if (grid[IJ(i,j)] == znon) {
	     vbit[IJ(i,j)].set(0,8);
	     vbit[IJ(i+1,j-1)].set(4);vbit[IJ(i+1,j)].set(5); vbit[IJ(i+1,j+1)].set(6);
	     vbit[IJ(i,j-1)].set(3);vbit[IJ(i,j+1)].set(7);
	     vbit[IJ(i-1,j-1)].set(2);vbit[IJ(i-1,j)].set(1); vbit[IJ(i-1,j+1)].set(0);
	    }
           }
         }


        //Block links to the far edges borders
        for (int j = 1; j <= ncols; ++j) {
            int ij = IJ(nrows+1,j);
            vbit[ij].set(4); vbit[ij].set(5); vbit[ij].set(6);
            ij = IJ(nrows,j);
            vbit[ij].set(0); vbit[ij].set(1); vbit[ij].set(2);
            ij = IJ(1,j);
            vbit[ij].set(4); vbit[ij].set(5); vbit[ij].set(6);
            ij = IJ(0,j);
            vbit[ij].set(0); vbit[ij].set(1); vbit[ij].set(2);
        }

        for (int i = 1; i <= nrows; ++i) {
            int ij = IJ(i,0);
            vbit[ij].set(2); vbit[ij].set(3); vbit[ij].set(4);
            ij = IJ(i,1);
            vbit[ij].set(0); vbit[ij].set(6); vbit[ij].set(7);
            ij = IJ(i,ncols);
            vbit[ij].set(2); vbit[ij].set(3); vbit[ij].set(4);
            ij = IJ(i,ncols+1);
            vbit[ij].set(0); vbit[ij].set(6); vbit[ij].set(7);
        }


    return true;
      
  } // end of setGrid

  // Initialise a new grid with all values set to g.
  public boolean setGrid(float g,
               int nr,
	           int nc,
	           double gxxmin,
	           double gxxmax,
	           double gxxinc,
	           double gyymin,
	           double gyymax,
	           double gyyinc,
	           float znonin
	        ) {

    // Same as the array version with every true node set to g; if g equals znonin every node is
    // void and every link is blocked.
    nrows = nr;
    ncols = nc;
    xxmin = gxxmin;
    xxmax = gxxmax;
    xxinc = gxxinc;
    yymin = gyymin;
    yymax = gyymax;
    yyinc = gyyinc;
    znon = znonin;
    nrows2 = nrows + 4;
    ncols2 = ncols + 4;

    grid = new float[nrows2 * ncols2];

    // Set all elements to znon.
    for (int i = (nrows2 * ncols2) - 1; i >= 0; --i) {
          grid[i] = znon;
    }

    for (int i = 1; i < nrows+1; ++i ) {
      for (int j = 1; j < ncols+1; ++j ) {
        grid[(j+1)*nrows2+(i+1)] = g;
      }
    }

    vbit = new BitSet[nrows2*ncols2];
    for (int ii = 0; ii < nrows2*ncols2; ++ii) {
        vbit[ii] = new BitSet(8);
        vbit[ii].clear(0,8);
    }

        fixed = new boolean[nrows2 * ncols2];
        for (int i = (nrows2 * ncols2) - 1; i >= 0; --i)  fixed[i] = false;

        // Need to set vbit flags because mask nodes are not the same as void nodes
        for (int i = 1; i <= nrows; ++i) {
           for (int j = 1; j <= ncols; ++j) {
            if (grid[IJ(i,j)] == znon) {
	     vbit[IJ(i,j)].set(0,8);
	     vbit[IJ(i+1,j-1)].set(4);vbit[IJ(i+1,j)].set(5); vbit[IJ(i+1,j+1)].set(6);
	     vbit[IJ(i,j-1)].set(3);vbit[IJ(i,j+1)].set(7);
	     vbit[IJ(i-1,j-1)].set(2);vbit[IJ(i-1,j)].set(1); vbit[IJ(i-1,j+1)].set(0);
	    }
           }
         }


        //Block links to the far edges borders
        for (int j = 1; j <= ncols; ++j) {
            int ij = IJ(nrows+1,j);
            vbit[ij].set(4); vbit[ij].set(5); vbit[ij].set(6);
            ij = IJ(nrows,j);
            vbit[ij].set(0); vbit[ij].set(1); vbit[ij].set(2);
            ij = IJ(1,j);
            vbit[ij].set(4); vbit[ij].set(5); vbit[ij].set(6);
            ij = IJ(0,j);
            vbit[ij].set(0); vbit[ij].set(1); vbit[ij].set(2);
        }

        for (int i = 1; i <= nrows; ++i) {
            int ij = IJ(i,0);
            vbit[ij].set(2); vbit[ij].set(3); vbit[ij].set(4);
            ij = IJ(i,1);
            vbit[ij].set(0); vbit[ij].set(6); vbit[ij].set(7);
            ij = IJ(i,ncols);
            vbit[ij].set(2); vbit[ij].set(3); vbit[ij].set(4);
            ij = IJ(i,ncols+1);
            vbit[ij].set(0); vbit[ij].set(6); vbit[ij].set(7);
        }


    return true;
      
  } // end of setGrid


  public boolean setVirtualGrid(
               int nr,
	           int nc,
	           double gxxmin,
	           double gxxmax,
	           double gxxinc,
	           double gyymin,
	           double gyymax,
	           double gyyinc,
	           float znonin
	        ) {

    // Sets size and coordinates without allocating values, then opens a new temp file and writes
    // the header, leaving gos open for writeColumn2 to append ncols columns. vbit and fixed are
    // not touched, and no reader exists until the last column is written, so isVirtual stays false
    // meanwhile.
    nrows = nr;
    ncols = nc;
    xxmin = gxxmin;
    xxmax = gxxmax;
    xxinc = gxxinc;
    yymin = gyymin;
    yymax = gyymax;
    yyinc = gyyinc;
    znon = znonin;
    nrows2 = nrows + 4;
    ncols2 = ncols + 4;

    grid = null;

    double header[] = new double[12];
    header[0] = (double)nrows;
    header[1] = (double)ncols;
    header[2] = xxmin;
    header[3] = xxmax;
    header[4] = xxinc;
    header[5] = yymin;
    header[6] = yymax;
    header[7] = yyinc;
    header[8] = (double)topOverlap;
    header[9] = (double)rightOverlap;
    header[10] = (double)bottomOverlap;
    header[11] = (double)leftOverlap;


    try {
      gridFile = null;
      gridFile = TempFileManager.createTempFile("zoraster", "tmp");
      gridFile.deleteOnExit();

      gos = new ObjectOutputStream(new FileOutputStream(gridFile));
      gos.writeObject(header);

    } catch (IOException e) {

        throw new RuntimeException("Problem creating/writing temp file",e);

    }

    return true;
      
  } // end of setVirtualGrid

  /**
   * Stores Fin and turns each segment it yields into blocked links, then returns true; vbit must
   * already exist. Segment ends become fractional column positions from x and row positions from
   * y, and the segment is walked once per whole column and once per whole row, blocking the link
   * it crosses at each step. A final pass blocks a node's diagonal link when both paths around
   * that cell corner are already cut.
   */
  public boolean imposeFaults(Faults Fin) {


      int count = 0;
      int icount = 0;
      int xcross = 0;
      int ycross = 0;
      int segments = 0;

      F = Fin;

        while (F.nextSegment()) {

            double xm = F.xmm;
            double ym = F.ymm;
            double xn = F.xnn;
            double yn = F.ynn;

        // i = (x-xmin)/xinc +1
        // j = (y-ymin)/yinc +1

            xm = (xm - xxmin)/xxinc + 1.0;
            // E.g. xxmin=0, xxinc=10 and x=25 give 3.5, halfway between columns 3 and 4; the int
            // casts below truncate this to 3.
            ym = (ym - yymin)/yyinc + 1.0;
            xn = (xn - xxmin)/xxinc + 1.0;
            yn = (yn - yymin)/yyinc + 1.0;

        int ixm = (int)xm;
        int iym = (int)ym;
        int ixn = (int)xn;
        int iyn = (int)yn;


        // Largely increment along x
        if (ixn < ixm) {
            // Ends are swapped as pairs, fractional positions included, so the walk always runs
            // toward larger column numbers.
            int temp;
            temp = ixm; ixm = ixn; ixn = temp;
            temp = iym; iym = iyn; iyn = temp;
            double tmp;
            tmp = xm; xm = xn; xn = tmp;
            tmp = ym; ym = yn; yn = tmp;
        }

        // Clip ixm,ixn to be less than or equal to the edge of the grid
        if (ixm < 1) ixm = 0;
        // A start left of column 1 becomes 0, so the walk begins at column 1; an end beyond ncols
        // is cut to ncols.
        if (ixn > ncols) ixn = ncols;

        // Make sure we have a valid range of increments along x for this segment
        if (ixn > ixm) {

            // Step along ixm -> ixn in one pixel increments
            double slope = (yn-ym)/(xn-xm);

            // At each whole column the row position is interpolated. E.g. from (column 1.5, row
            // 2.2) to (3.5, 3.2), the slope is 0.5, giving y=2.45 at ix=2 and 2.95 at ix=3. So the
            // link between rows 2 and 3 is blocked in both columns, from both ends with bits 1 and
            // 5.
            for (int ix = ixm + 1; ix <= ixn; ++ix) {

                // Interpolate for the position along the line
                double y = ym + slope*(ix - xm);

                // Valid value for y?
                int iy = (int)y;
                // Rows outside 1..nrows are skipped, so segments leaving the grid block nothing
                // there.
                if (iy >= 1 && iy <= nrows) {
                int ij = IJ(iy,ix);

                    // Lock the forward link down
                    vbit[ij].set(1);
                    vbit[ij+1].set(5);

                    // Is this a throw spot for the link pattern
                    if (iy == y) {
                        // A whole-number y means the segment passes exactly through node (iy,ix),
                        // so further links around it are blocked. Which ones depends on the sign
                        // of the slope and on whether it is steeper or shallower than 1; at
                        // exactly 1 or -1 neither of the extra pair is set.
                        if (slope > 0.0) {
                            vbit[ij].set(0);
                            vbit[ij - nrows2 + 1].set(4);
                            vbit[ij].set(7);
                            vbit[ij - nrows2].set(3);
                            if (slope > 1.0) {
                                vbit[ij].set(6);
                                vbit[ij - nrows2 - 1].set(2);
                            } else if (slope < 1.0) {
                                vbit[ij].set(2);
                                vbit[ij + nrows2 + 1].set(6);
                            }
                        } else if (slope < 0.0) {
                            vbit[ij].set(2);
                            vbit[ij + nrows2 + 1].set(6);
                            vbit[ij].set(3);
                            vbit[ij + nrows2].set(7);
                            if (slope < -1.0) {
                                vbit[ij].set(4);
                                vbit[ij + nrows2 - 1].set(0);
                            } else if (slope > -1.0) {
                                vbit[ij].set(0);
                                vbit[ij - nrows2 + 1].set(4);
                            }
                        }
                    }

                } // valid grid increment
            } // end of increment stepping along

            } // end of valid range of increments along x

        // Largely increment along y
        if (iyn < iym) {
            // The same swap now orders the ends by row, so the second walk runs toward larger row
            // numbers.
            int temp;
            temp = ixm; ixm = ixn; ixn = temp;
            temp = iym; iym = iyn; iyn = temp;
            double tmp;
            tmp = xm; xm = xn; xn = tmp;
            tmp = ym; ym = yn; yn = tmp;
        }

        // Clip iym,iyn to be less than or equal to the edge of the grid
        if (iym < 1) iym = 0;
        // Rows are clipped as columns were: below 1 becomes 0 and beyond nrows becomes nrows.
        if (iyn > nrows) iyn = nrows;

        // Make sure we have a valid range of increments along y for this segment
        if (iyn > iym) {

            // Step along iym -> iyn in one pixel increments
            double slope = (xn-xm)/(yn-ym);


            // The second walk samples each whole row and blocks the link between (iy,ix) and
            // (iy,ix+1) with bits 3 and 7; with the first walk, crossings of both vertical and
            // horizontal links are caught.
            for (int iy = iym + 1; iy <= iyn; ++iy) {

                // Interpolate for the position along the line
                double x = xm + slope*(iy - ym);

                // Valid value for x?
                int ix = (int)x;
                // Columns outside 1..ncols are skipped for this row.
                if (ix < 1 || ix > ncols) continue;
                int ij = IJ(iy,ix);

                // Lock the forward link down
                vbit[ij].set(3);
                vbit[ij+nrows2].set(7);

                // Is this a throw spot for the link pattern
                if (ix == x) {

                    // Determine the local slope along the line
                    double slope2 = (yn-ym)/(xn-xm);

                    // slope2 is rows per column, the first walk's measure, so steepness is judged
                    // the same way in both walks.
                    if (slope2 > 0.0) {
                        vbit[ij].set(0);
                        vbit[ij - nrows2 + 1].set(4);
                        vbit[ij].set(1);
                        vbit[ij + 1].set(5);
                        if (slope2 > 1.0) {
                            vbit[ij].set(6);
                            vbit[ij - nrows2 - 1].set(2);
                        } else if (slope2 < 1.0) {
                            vbit[ij].set(2);
                            vbit[ij + nrows2 + 1].set(6);
                        }
                    } else if (slope2 < 0.0) {
                        vbit[ij].set(2);
                        vbit[ij + nrows2 + 1].set(6);
                        vbit[ij].set(3);
                        vbit[ij + nrows2].set(7);
                        if (slope2 < -1.0) {
                            vbit[ij].set(0);
                            vbit[ij - nrows2 + 1].set(4); 
                        } else if (slope2 > -1.0) {
                            vbit[ij].set(0);
                            vbit[ij - nrows2 + 1].set(4);
                        }
                    }

                } // end of throw

            } // end of increment stepping along

         } // end of valid range of increments along y

        } // end of while loop

          // Uses the link blocking arrays to block bleeding across the faults.


      for (int i = 1; i <= nrows; ++i) {
        for (int j = 1; j <= ncols; ++j) {
          // ij is IJ(i,j) written out.
          int ij = 2*nrows2+(j-1)*nrows2+(i-1)+2 ;
          if ((vbit[ij].get(1)||vbit[IJ(i+1,j)].get(7))
            && (vbit[ij].get(7)||vbit[IJ(i,j-1)].get(1))) vbit[ij].set(0);
          if ((vbit[ij].get(1)||vbit[IJ(i+1,j)].get(3))
            && (vbit[ij].get(3)||vbit[IJ(i,j+1)].get(1))) vbit[ij].set(2);
          if ((vbit[ij].get(3)||vbit[IJ(i,j+1)].get(5))
            && (vbit[ij].get(5)||vbit[IJ(i-1,j)].get(3))) vbit[ij].set(4);
          if ((vbit[ij].get(7)||vbit[IJ(i,j-1)].get(5))
            && (vbit[ij].get(5)||vbit[IJ(i-1,j)].get(7))) vbit[ij].set(6);
        }
      }

    return true;
      
  
  } // end of imposeFaults

/**
 * Builds a new Grid at twice the resolution: nrows by ncols becomes 2*nrows-1 by 2*ncols-1 with
 * halved increments, so coarse node (i,j) lands on (2i-1,2j-1); e.g. 3 by 4 becomes 5 by 7. New
 * nodes average their coarse neighbours across links open in the new grid, faults are imposed
 * there first, and voids near faults are bled. Needs this grid in memory.
 */
public Grid refine() {

      int nr = nrows*2 - 1;
      int nc = ncols*2 - 1;
      double xinc = (xxinc/2.0);
      double yinc = (yyinc/2.0);
      // -9999 marks both void and not yet filled nodes in temp; since setGrid below uses znon as
      // its void value, these nodes are not made void, unless znon is itself -9999, and their
      // links stay open while faults are imposed.
      float znon9 = (float)-9999.0;
      float temp[] = new float[nr*nc];

          for (int i = 0; i < nr*nc; ++i) temp[i] = znon9;

          for (int j = 1; j <=ncols; ++j) {
              int jj = 2*j - 1;
              for (int i = 1; i <=nrows; ++i) {
                  int ii = 2*i - 1;
                  temp[(jj-1)*nr+(ii-1)] =  grid[2*nrows2+(j-1)*nrows2+(i-1)+2];
              }
          }

          // Coarse void nodes also take the marker, so the averaging below skips them.
          for (int j = 1; j <= nc; ++j) {
              for (int i = 1; i <= nr; ++i) {
                  int ij = (j-1)*nr+(i-1);
                  if (temp[ij] == znon) temp[ij] = znon9;
              }
          }

          Grid gnew = new Grid();
          // Faults are imposed on gnew before interpolating, because its vbit decides which
          // neighbours may be averaged.
          gnew.setGrid(temp, nr, nc, xxmin, xxmax, xxinc/2.0,
              yymin, yymax, yyinc/2.0, znon);
          if (F != null) gnew.imposeFaults(F);
          if (M != null) gnew.setMessage(M,T);

          // New nodes between two coarse nodes of one column average the nodes at rows ii+1 and
          // ii-1 through bits 1 and 5, skipping a blocked link or a marked value. With both
          // skipped the node stays marked; e.g. 10 and 20 over open links give 15. These three
          // loops read only coarse nodes, so their order does not change the result.
          for (int j = 1; j <= ncols; ++j) {
              int jj = 2*j - 1;
              for (int i = 1; i < nrows; ++i) {
                  int ii = 2*i;
                  int ij = (jj-1)*nr+(ii-1);
                  int iijj =IJ(ii,jj,nr,nc);
                  float zsum = (float)0.0;
                  int count = 0;

		  if (!gnew.vbit[iijj].get(1) && temp[ij+1] != znon9) {
		     zsum += temp[ij+1]; count++;}
		  if (!gnew.vbit[iijj].get(5) && temp[ij-1] != znon9) {
		     zsum += temp[ij-1]; count++;}
                  if (count != 0) temp[ij] = zsum/count;
	      }
          }

          // New nodes between two coarse nodes of one row use columns jj-1 and jj+1 through bits 7
          // and 3.
          for (int i = 1; i <= nrows; ++i) {
              int ii = 2*i - 1;
              for (int j = 1; j < ncols; ++j) {
                  int jj = 2*j;
                  int ij = (jj-1)*nr+(ii-1);
                  int iijj =IJ(ii,jj,nr,nc);
                  float zsum = (float)0.0;
                  int count = 0;
		  if (!gnew.vbit[iijj].get(7) && temp[ij-nr] != znon9) {
		     zsum += temp[ij-nr]; count++;}
		  if (!gnew.vbit[iijj].get(3) && temp[ij+nr] != znon9) {
		     zsum += temp[ij+nr]; count++;}
                  if (count != 0) temp[ij] = zsum/count;

              }
          }

          // Cell centres, at even row and column, average up to four diagonal coarse nodes through
          // bits 0, 2, 4 and 6; e.g. 10, 20, 30 and a void give 20.
          for (int i = 1; i < nrows; ++i) {
              int ii = 2*i;
              for (int j = 1; j < ncols; ++j) {
                  int jj = 2*j;
                  int ij = (jj-1)*nr+(ii-1);
                  int iijj =IJ(ii,jj,nr,nc);
                  float zsum = (float)0.0;
                  int count = 0;

		  if (!gnew.vbit[iijj].get(0) && temp[ij-nr+1] != znon9) {
		     zsum += temp[ij+1-nr]; count++;}
		  if (!gnew.vbit[iijj].get(2) && temp[ij+nr+1] != znon9) {
		     zsum += temp[ij+nr+1]; count++;}
		  if (!gnew.vbit[iijj].get(4) && temp[ij+nr-1] != znon9) {
		     zsum += temp[ij+nr-1]; count++;}
		  if (!gnew.vbit[iijj].get(6) && temp[ij-nr-1] != znon9) {
		     zsum += temp[ij-nr-1]; count++;}

                  if (count != 0) temp[ij] = zsum/count;

               }
          }

          // Nodes still marked go back to znon, the new grid's void value.
          for (int j = 1; j <= nc; ++j) {
              for (int i = 1; i <= nr; ++i) {
                  int ij = (j-1)*nr+(i-1);
                  if (temp[ij] == znon9) temp[ij] = znon;
              }
          }


          // eliminate bleeding across the faults
          if (F != null) {
              // setGridNoZnon keeps these void nodes' links open so the bleed can reach them
              // without crossing fault links; gnew needs M set for the bleed's progress output.
              gnew.setGridNoZnon(temp);
              // Bleeds values into the void nodes without crossing faults.
              gnew.distanceTransformBleed();
              temp = gnew.getGrid();
          }

          // The final setGrid writes the result into gnew and blocks links around any nodes still
          // void.
          gnew.setGrid(temp);
          // Overlaps follow the halved spacing: a non-zero overlap of 3 nodes becomes 5; these
          // lines change this grid's own fields as well as gnew's.
          if (topOverlap != 0) topOverlap = 2*topOverlap-1;
          if (rightOverlap != 0) rightOverlap = 2*rightOverlap-1;
          if (bottomOverlap != 0) bottomOverlap = 2*bottomOverlap-1;
          if (leftOverlap != 0) leftOverlap = 2*leftOverlap-1;
          gnew.setOverlap(topOverlap,rightOverlap,bottomOverlap,leftOverlap);
          temp = null;
          return gnew;
  }

  public float GetVoid() { return znon;}

  public int GetNrows() { return nrows;}

  public int GetNcols() { return ncols;}

  /**
   * Copies the true nodes into a new unpadded column-major array, the layout setGrid and IJ0 use;
   * needs the grid in memory.
   */
  public float[] getGrid() {

      float g[] = new float[nrows*ncols];
      for (int i = 1; i <= nrows; ++i) {
        for (int j = 1; j <= ncols; ++j) {
            g[(j-1)*nrows+(i-1)] = grid[IJ(i,j)];
        }
      }

      return g;
      
  } // end of getGrid

  /**
   * Same copy as getGrid, widened to double.
   */
  public double[] getGridDouble() {

      double g[] = new double[nrows*ncols];
      for (int i = 1; i <= nrows; ++i) {
        for (int j = 1; j <= ncols; ++j) {
            g[(j-1)*nrows+(i-1)] = (double)grid[IJ(i,j)];
        }
      }

      return g;

  } // end of getGridDouble

    /**
     * Returns a new Grid over the node range covering [x1,x2] by [y1,y2], widened to the nearest
     * nodes at or outside each limit. It keeps the same increments, faults, message sink and
     * overlaps. This grid's in-memory values are dropped, so this object cannot be indexed
     * afterwards.
     */
    public Grid trim(double x1, double x2, double y1, double y2 ) {



        // Find grid nodes that match x1,x2;y1,y2
        int j1 = 1;
        while ((xxmin + (j1-1)*xxinc) < x1) ++j1;
        // With xxmin=0, xxinc=10 and x1=25, the loop stops at j1=4 (x=30), which overshoots, so j1
        // drops to 3 (x=20), the node at or below x1.
        if ((xxmin + (j1-1)*xxinc) > x1) --j1;
        int j2 = ncols;
        while (xxmax - (ncols-j2)*xxinc > x2) --j2;
        // Upper limits count back from xxmax and yymax as the positions of column ncols and row
        // nrows. E.g. xxmax=100, xxinc=10, ncols=11 and x2=75 stop at j2=8 (x=70), which falls
        // short, so j2 becomes 9 (x=80).
        if (xxmax - (ncols-j2)*xxinc < x2) ++j2;
        int i1 = 1;
        while ((yymin + (i1-1)*yyinc) < y1) ++i1;
        if ((yymin + (i1-1)*yyinc) > y1) --i1;
        int i2 = nrows;
        while (yymax - (nrows-i2)*yyinc > y2) --i2;
        if (yymax - (nrows-i2)*yyinc < y2) ++i2;


        int nrowsout = i2 - i1 + 1;
        int ncolsout = j2 - j1 + 1;
        float out[] = new float[nrowsout*ncolsout];


      for (int i = i1; i <= i2; ++i) {
        for (int j = j1; j <= j2; ++j) {
            // Node (i,j) of this grid becomes (i-i1+1, j-j1+1) of out, which has nrowsout rows and
            // no padding.
            out[IJ0(i-i1+1,j-j1+1,nrowsout,ncolsout)] = grid[2*nrows2+(j-1)*nrows2+(i-1)+2];
        }
      }
      grid = null;
      // The new limits are the positions of the chosen end nodes rather than the requested values.
      x1    = xxmin  + (j1-1)*xxinc;
      x2    = xxmax - (ncols-j2)*xxinc;
      y1    = yymin + (i1-1)*yyinc;
      y2    = yymax - (nrows-i2)*yyinc;

      Grid g = new Grid();
      g.setGrid(out, nrowsout, ncolsout, x1, x2, xxinc,
                     y1, y2, yyinc, znon);
      if (F != null) g.imposeFaults(F);
      if (M != null) g.setMessage(M,T);
      g.setOverlap(topOverlap,rightOverlap,bottomOverlap,leftOverlap);

      out = null;


// return grid
        return g;
  }

/**
 * Flags nodes near blocked links, allocates both flag arrays anew and returns true; vbit must
 * exist. Nodes with any blocked link start at distance 0. Two chamfer sweeps spread distances with
 * 0.9551 per straight step and 1.3693 per diagonal step, and the blocks act only as seeds, not
 * barriers, while distances spread.
 */
public boolean distanceTransform() {


  // Marks the nodes that lie close to blocked links (faults).

  float dist[] = new float[nrows2*ncols2];
  for (int ii = 0; ii < nrows2*ncols2; ++ii) dist[ii] = (float) 1.e30;

  for (int i = 1; i <= nrows; ++i) {
    for (int j = 1; j <= ncols; ++j) {
      int ij = IJ(i,j);
      // Edge rows and columns are left out as seeds because their links to the padding are always
      // blocked, which would mark every edge node; nodes next to a void node do count, since the
      // full setGrid overloads block their link toward it.
      dist[ij] = (float) 1.e30;
      // Limit the z-control to the inside grid nodes
      if (i > 1 && i < nrows
       && j > 1 && j < ncols
       &&(vbit[ij].get(0)|| vbit[ij].get(1)|| vbit[ij].get(2)||
          vbit[ij].get(3)|| vbit[ij].get(4)|| vbit[ij].get(5)||
          vbit[ij].get(6)|| vbit[ij].get(7))) dist[ij] = (float) 0.0;
    }
  }

  // Forward sweep and backward sweep performed to up the distance values

  float a = (float) 0.0;
  float b = (float) 0.0;
  float c = (float) 0.0;
  float d = (float) 0.0;

  // One straight step from a seed gives 0.9551, below 1, so both flags are set; a diagonal step
  // (1.3693) or two straight steps (1.9102) set only faultClose2, and three straight steps
  // (2.8653) set neither.
  float diag = (float)1.3693;
  float perp = (float)0.9551;

  a = (float) 1.e30;
  b = (float) 1.e30;
  c = (float) 1.e30;
  d = (float) 1.e30;

  // The first sweep runs columns upward and rows downward, taking the minimum over the node and
  // its neighbours (i+1,j-1), (i+1,j), (i+1,j+1) and (i,j-1); the second runs the other way over
  // the mirrored neighbours. Padding nodes stay at 1e30 and never lower a value.
  for (int j = 1; j <= ncols; ++j) {
    for (int i = nrows; i >= 1; --i) {
        int ij = IJ(i,j);
        a = dist[ij - nrows2 + 1] + diag;
        b = dist[ij + 1] + perp;
        c = dist[ij + nrows2 + 1] + diag;
        d = dist[ij - nrows2] + perp;
        dist[ij] = (float) Math.min((double)dist[ij],
                      Math.min((double)d,Math.min((double)c,
                        Math.min((double)b,(double)a))));
    }
  }

  for (int j = ncols; j >= 1; --j) {
    for (int i = 1; i <= nrows; ++i) {
        int ij = IJ(i,j);
        a = dist[ij + nrows2 - 1] + diag;
        b = dist[ij - 1] + perp;
        c = dist[ij - nrows2 - 1] + diag;
        d = dist[ij + nrows2] + perp;
        dist[ij] = (float) Math.min((double)dist[ij],
                      Math.min((double)d,Math.min((double)c,
                        Math.min((double)b,(double)a))));
    }
  }

  faultClose1 = new boolean[nrows2*ncols2];
  faultClose2 = new boolean[nrows2*ncols2];
  for (int j = 1; j <= ncols; ++j) {
    for (int i = 1; i <= nrows; ++i) {
        // IJ with this grid's own sizes gives the same index as IJ(i,j).
        int ij = IJ(i,j,nrows,ncols);
        faultClose1[ij] = false;
        faultClose2[ij] = false;
        if (dist[ij] < 1.0) faultClose1[ij] = true;
        if (dist[ij] < 2.0) faultClose2[ij] = true;
    }
  }


  dist = null;
  return true;

} // end of distanceTransform

    /**
     * Prints size, mean, standard deviation, range and coordinates of the non-void nodes through
     * M. A virtual grid is read from the file, whose reader must sit at its start; afterwards any
     * open reader is reopened at the start, so readColumn and makeReal see the full file again.
     */
    public void printStatistics() {

        int count = 0;
        int countvoid = 0;
        float gmax = -1.e10F;
        float gmin = 1.e10F;
        double mean = (float)0.0;
        double sd = (float)0.0;

        if (grid != null) {

            for (int i = 1; i <= nrows; ++i) {
                for (int j = 1; j <= ncols; ++j) {
                    if (grid[IJ(i, j)] != znon) {
                        int ij = IJ(i, j);
                        ++count;
                        mean += grid[ij];
                        sd += grid[ij] * grid[ij];
                        if (grid[ij] > gmax) gmax = grid[ij];
                        if (grid[ij] < gmin) gmin = grid[ij];

                    }
                }
            }
        } else if (gridFile != null) {



                  // A virtual grid is scanned column by column straight from gis, reading past the
                  // header first.
                  double header[] = null;
                  float column[] = null;
                  BitSet dbit[] = null;

                  try {
                    header = (double[]) gis.readObject();

                    for (int j = 1; j <= ncols; ++j) {

                      column = (float[]) gis.readObject();
                      // BitSet records are read only to step past them.
                      if (vbitOnDisk) dbit = (BitSet[]) gis.readObject();
                      for (int i = 0; i < nrows; ++i) {
                          if (column[i] != znon) {
                              ++count;
                              mean += column[i];
                              sd += column[i] * column[i];
                              if (column[i] > gmax) gmax = column[i];
                              if (column[i] < gmin) gmin = column[i];
                          }
                      }
                      column = null;
                    }


                    } catch (Exception e) {
                      throw new RuntimeException("Problem reading virtual Grid",e);
                    }
        }
        if (gis != null) {
            try {
                gis.close();

                FileInputStream f = new FileInputStream(gridFile);
                gis = new ObjectInputStream(f);
            } catch (IOException e) {
                throw new RuntimeException("Problem closing/opening temp file",e);
            }
        }


        // With no valid node, count and countvoid both print 0, mean and sigma print 0, and the
        // extremes keep their starting values -1e10 and 1e10.
        if (count != 0) {
            countvoid = nrows * ncols - count;
            mean /= (double) count;
            // Variance is the mean of squares less the squared mean; e.g. values 1 and 3 give mean
            // 2, mean square 5, variance 1 and sigma 1.
            sd = sd / count - mean * mean;
            sd = (float) Math.sqrt((float)sd);
        }

        DecimalFormat df = new DecimalFormat();
        // Both patterns always print a sign, with three or four decimals.
        df.applyPattern("+###.000;-###.000");
        DecimalFormat df2 = new DecimalFormat();
        df2.applyPattern("+###.0000;-###.0000");

        M.println("\n");
        M.println(" nrows            = " + nrows + "             ncols = " + ncols);
        M.println(" Grid average     = " + df.format(mean));
        M.println(" Grid 1 sigma     = " + df.format(sd));
        M.println(" Grid Z maximum   = " + df.format(gmax) + " Grid Z minimum = " + df.format(gmin));
        M.println(" Grid ymax        = " + df.format(yymax) + " Grid xmax      = " + df.format(xxmax));
        M.println(" Grid ymin        = " + df.format(yymin) + " Grid xmin      = " + df.format(xxmin));
        M.println(" Grid yinc        = " + df2.format(yyinc) + " Grid xinc      = " + df2.format(xxinc));
        M.println(" Valid grid nodes = " + count + "  Void grid nodes = " + countvoid);
        M.println("\n");


    }

  /**
   * Prints the 13 values of a diamond of radius 2 around node (i,j), row i+2 first; the two-node
   * padding lets this reach past edge nodes, e.g. i=1 reads row -1, without leaving the array.
   */
  public void printGridTemplate(int i, int j) {

    NumberFormat form = NumberFormat.getInstance();
    form.setMinimumIntegerDigits(1);
    form.setMinimumFractionDigits(3);
    form.setMaximumFractionDigits(3);
    NumberFormat formI = NumberFormat.getInstance();
    formI.setMinimumIntegerDigits(2);
    formI.setMinimumFractionDigits(0);
    formI.setMaximumFractionDigits(0);

    int jm2 = j - 2;
    int jm1 = j - 1;
    int jp1 = j + 1;
    int jp2 = j + 2;

    M.println(" Local grid values");
    // Column labels run j-2 to j+2, though only row i shows all five.
    M.println("Column     "+jm2+"    "+jm1+"   "+j+"   "+jp1+"    "+jp2);
    M.println(" row "+formI.format(i+2)+":             "
      + form.format(grid[IJ(i+2,j)]));
    M.println(" row "+formI.format(i+1)+":       "
      + form.format(grid[IJ(i+1,j-1)]) + " "
      + form.format(grid[IJ(i+1,j)]) + " "
      + form.format(grid[IJ(i+1,j+1)]));
    M.println(" row "+formI.format(i)+": "
      + form.format(grid[IJ(i,j-2)]) +" "
      + form.format(grid[IJ(i,j-1)]) +" "
      + form.format(grid[IJ(i,j)]) +" "
      + form.format(grid[IJ(i,j+1)]) +" "
      + form.format(grid[IJ(i,j+2)]));
    M.println(" row "+formI.format(i-1)+":       "
      + form.format(grid[IJ(i-1,j-1)]) + " "
      + form.format(grid[IJ(i-1,j)]) + " "
      + form.format(grid[IJ(i-1,j+1)]));
    M.println(" row "+formI.format(i-2)+":             "
      + form.format(grid[IJ(i-2,j)])+"\n");

  }

    /**
     * Prints rows from nrows down to 1: columns 1 to 5 when ncols is 5 to 10, columns 1 to 12 when
     * ncols is 11 or more, and nothing for fewer than 5 columns.
     */
    public void printGrid() {

        NumberFormat form = NumberFormat.getInstance();
        form.setMinimumIntegerDigits(1);
        form.setMinimumFractionDigits(3);
        form.setMaximumFractionDigits(3);
        NumberFormat formI = NumberFormat.getInstance();
        formI.setMinimumIntegerDigits(2);
        formI.setMinimumFractionDigits(0);
        formI.setMaximumFractionDigits(0);


   if (ncols < 5) {
       return;

   } else if (ncols < 11) {

      for (int i = nrows; i >= 1; --i) {
         M.println(" row " + formI.format(i) + ":  "
               + form.format(grid[IJ(i, 1)]) + " " + form.format(grid[IJ(i, 2)]) + " " + form.format(grid[IJ(i, 3)]) + " " + form.format(grid[IJ(i, 4)]) + " " + form.format(grid[IJ(i, 5)]));
      }

  } else {
       M.println("\n\n");
       for (int i = nrows; i >= 1; --i) {
	  M.println(" row " + formI.format(i) + " "
         + form.format(grid[IJ(i, 1)]) + " " + form.format(grid[IJ(i, 2)]) + " "
         + form.format(grid[IJ(i, 3)]) + " " + form.format(grid[IJ(i, 4)]) + " "
         + form.format(grid[IJ(i, 5)]) + " " + form.format(grid[IJ(i, 6)]) + " "
         + form.format(grid[IJ(i, 7)]) + " " + form.format(grid[IJ(i, 8)]) + " "
         + form.format(grid[IJ(i, 9)]) + " " + form.format(grid[IJ(i, 10)]) + " "
         + form.format(grid[IJ(i, 11)]) + " " + form.format(grid[IJ(i, 12)]));
       }
     }

   }

   /**
    * Same row-by-row printout for an unpadded nr by nc array, such as refine's temp, indexed
    * through IJ0.
    */
   public void printArray(float temp[], int nr, int nc) {


        NumberFormat form = NumberFormat.getInstance();
        form.setMinimumIntegerDigits(1);
        form.setMinimumFractionDigits(3);
        form.setMaximumFractionDigits(3);
        NumberFormat formI = NumberFormat.getInstance();
        formI.setMinimumIntegerDigits(2);
        formI.setMinimumFractionDigits(0);
        formI.setMaximumFractionDigits(0);


   if (nc < 5) {
       return;

   } else if(nc < 11) {

      for (int i = nr; i >= 1; --i) {
         M.println(" row " + formI.format(i) + ":  "
            + form.format(temp[IJ0(i, 1, nr, nc)]) + " " + form.format(temp[IJ0(i, 2, nr, nc)]) + " "
            + form.format(temp[IJ0(i, 3, nr, nc)]) + " " + form.format(temp[IJ0(i, 4, nr, nc)]) + " "
            + form.format(temp[IJ0(i, 5, nr, nc)]));
      }

  } else {
       M.println("\n\n");
       for (int i = nr; i >= 1; --i) {
	  M.println(" row " + formI.format(i) + " "
        + form.format(temp[IJ0(i, 1,nr,nc)]) + " " + form.format(temp[IJ0(i, 2,nr,nc)]) + " "
        + form.format(temp[IJ0(i, 3,nr,nc)]) + " " + form.format(temp[IJ0(i, 4,nr,nc)]) + " "
        + form.format(temp[IJ0(i, 5,nr,nc)]) + " " + form.format(temp[IJ0(i, 6,nr,nc)]) + " "
        + form.format(temp[IJ0(i, 7,nr,nc)]) + " " + form.format(temp[IJ0(i, 8,nr,nc)]) + " "
        + form.format(temp[IJ0(i, 9,nr,nc)]) + " " + form.format(temp[IJ0(i, 10,nr,nc)]) + " "
        + form.format(temp[IJ0(i, 11,nr,nc)]) + " " + form.format(temp[IJ0(i, 12,nr,nc)]));
       }
     }

   }

    public void printasData() {
              asData = true;
    }

    /**
     * Sets the message sink and temp-file manager; refine and trim pass both on to the grids they
     * build.
     */
    public void setMessage(MessageDisplayer m, TempFileManager t) {

      M = m;
      T = t;
    }
    
    public static void main(String[] args) {
    }
    
} // end of Grid
