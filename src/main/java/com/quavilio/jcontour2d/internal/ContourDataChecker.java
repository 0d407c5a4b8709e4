/*
 * Checks that a ContourDataProcessor's point, edge and triangle arrays reference each other
 * consistently, and writes any mismatches as text to contourDump.txt. The constructor creates the
 * file. checkData takes the processor's current arrays, range-checks every index array against the
 * size of the array it points into, then compares each triangle's vertices with the endpoints of
 * its three edges. Each written report is followed by a notice on System.err.
 */
package com.quavilio.jcontour2d.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class ContourDataChecker {

  private ContourDataProcessor _processor = null;
  private int _iarea;
  private PointVector points;
  private EdgeVector edges;
  private TriangleVector triangles;
  /**
   * This relative name resolves against the process's working directory.
   */
  private final String fileName = "contourDump.txt";
  private File file;
  private OutputStream os;

  ContourDataChecker(ContourDataProcessor processor, final int iarea) throws FileNotFoundException {
    _processor = processor;
    _iarea = iarea;
    file = new File(fileName);
    // Opening the stream truncates any earlier dump and throws FileNotFoundException if the file
    // cannot be created.
    os = new FileOutputStream(file);
  }

  /**
   * No other method closes the stream, so it stays open until this object is finalized.
   */
  protected void finalize() throws java.lang.Throwable {
    if (os != null) {
      os.close();
    }
    super.finalize();
  }

 /**
  *  check integrity data structure (PointVector, EdgeVector, TriangleVector)
  */
  void checkData() {
    //get structure
    points = _processor.points;
    edges = _processor.edges;
    triangles = _processor.triangles;
    // A reference counts as wrong only when it is >= the referenced array's size; negative values
    // are not flagged. For example, with 10 points, edges.p1[4]=10 is reported.
    compareIndexesInArrays(edges.p1, points.size, edges.size, "points", "edges.p1");
    compareIndexesInArrays(edges.p2, points.size, edges.size, "points", "edges.p2");
    compareIndexesInArrays(triangles.a, points.size, triangles.size, "points", "triangles.a");
    compareIndexesInArrays(triangles.b, points.size, triangles.size, "points", "triangles.b");
    compareIndexesInArrays(triangles.c, points.size, triangles.size, "points", "triangles.c");
    compareIndexesInArrays(triangles.ab, edges.size, triangles.size, "edges", "triangles.ab");
    compareIndexesInArrays(triangles.bc, edges.size, triangles.size, "edges", "triangles.bc");
    compareIndexesInArrays(triangles.ca, edges.size, triangles.size, "edges", "triangles.ca");
    // This runs after the range checks because compareTrianglesAndEdges skips triangles whose edge
    // indices were already found out of range.
    compareTrianglesAndEdges();
  }

 /**
  *   Compares indexes value in arrays
  */
  private void compareIndexesInArrays(final int[] dst, final int srcSize, final int dstSize, final String srcName, final String dstName) {
    // The array is sized for the worst case, where every checked entry is wrong.
    final int[] error = new int[dstSize];
    int count = 0;
    // Only the first dstSize entries are checked, the vector's logical size, not the full length
    // of the array.
    for (int i = 0; i < dstSize; ++i) {
      if (dst[i] >= srcSize) {
        error[count] = i;
        ++count;
      }
    }
    if (count > 0) {
      try {
        // Text is encoded with the platform default charset, and lines end in CRLF.
        os.write(("Area index - " + _iarea + "\r\n").getBytes());
        os.write(("Array " + dstName + " has wrong references to " + srcName + " array" + "\r\n").getBytes());
        os.write(("Length of " + srcName + " array" + " = " + srcSize + ". ").getBytes());
        os.write(("List of wrong references: \r\n").getBytes());
        for (int i = 0; i < count; ++i) {
          os.write((dstName + "["+error[i]+"] = " + dst[error[i]] + "\r\n").getBytes());
        }
        os.flush();
        System.err.println("Data structure errors written to " + fileName);
      }
      catch (IOException ioe) {
        System.err.println("Can't write to dump file " + fileName);
        // A write failure is reported and swallowed, so checkData still goes on to the remaining
        // checks.
        ioe.printStackTrace();
      }
    }
  }
  
 /**
  *   Compares values in TriangleVector with corresponding values in EdgeVector 
  */
  private void compareTrianglesAndEdges() {
    int curEdgeAB = 0;
    int curEdgeBC = 0;
    int curEdgeCA = 0;
    final int[] error = new int[triangles.size];
    int count = 0;
    for (int i = 0; i < triangles.size; ++i) {
      curEdgeAB = triangles.ab[i];
      curEdgeBC = triangles.bc[i];
      curEdgeCA = triangles.ca[i];
      // Out-of-range edge indices were reported earlier and are skipped here so the lookups below
      // stay within the edge arrays.
      if (curEdgeAB >= edges.size || curEdgeBC >= edges.size || curEdgeCA >= edges.size) {
        continue;
      }
      // Each side must join its two triangle vertices in either direction. For example, with a=3
      // and b=7, edge ab passes with p1=3, p2=7 or with p1=7, p2=3; a triangle fails if any one
      // side matches neither.
      if ((triangles.a[i] != edges.p1[curEdgeAB] || triangles.b[i] != edges.p2[curEdgeAB]) && (triangles.a[i] != edges.p2[curEdgeAB] || triangles.b[i] != edges.p1[curEdgeAB]) || 
          (triangles.b[i] != edges.p1[curEdgeBC] || triangles.c[i] != edges.p2[curEdgeBC]) && (triangles.b[i] != edges.p2[curEdgeBC] || triangles.c[i] != edges.p1[curEdgeBC]) ||
          (triangles.c[i] != edges.p1[curEdgeCA] || triangles.a[i] != edges.p2[curEdgeCA]) && (triangles.c[i] != edges.p2[curEdgeCA] || triangles.a[i] != edges.p1[curEdgeCA])) {
        error[count] = i;
        ++count;
      }
    }
    if (count > 0) {
      try {
        os.write(("Area index - " + _iarea + "\r\n").getBytes());
        os.write(("Points indexes for edges in TriangleVector are inconsistence with edges in EdgeVector.\r\n").getBytes());
        os.write(("List of wrong edges:\r\n").getBytes());
        int trIndex = 0;
        int edgeABIndex = 0;
        int edgeBCIndex = 0;
        int edgeCAIndex = 0;
        // For each bad triangle the dump lists its three vertices, then each edge index with that
        // edge's p1 and p2.
        for (int i = 0; i < count; ++i) {
          trIndex = error[i];
          edgeABIndex = triangles.ab[trIndex];
          edgeBCIndex = triangles.bc[trIndex];
          edgeCAIndex = triangles.ca[trIndex];
          os.write(("Triangle index = " + trIndex + ", ").getBytes());
          os.write(("TriangleVector.a[" + trIndex + "] = " + triangles.a[trIndex] + ", " +
            "TriangleVector.b[" + trIndex + "] = " + triangles.b[trIndex] +", " +
            "TriangleVector.c[" + trIndex + "] = " + triangles.c[trIndex] + "\r\n").getBytes());
          os.write(("\ttriangles.ab["+trIndex+"] = " + edgeABIndex + ", ").getBytes());
          os.write(("EdgeVector.p1[" + edgeABIndex + "] = " + edges.p1[edgeABIndex] + ", ").getBytes());
          os.write(("EdgeVector.p2[" + edgeABIndex + "] = " + edges.p2[edgeABIndex] + "\r\n").getBytes());
          os.write(("\ttriangles.bc["+trIndex+"] = " + edgeBCIndex + ", ").getBytes());
          os.write(("EdgeVector.p1[" + edgeBCIndex + "] = " + edges.p1[edgeBCIndex] + ", ").getBytes());
          os.write(("EdgeVector.p2[" + edgeBCIndex + "] = " + edges.p2[edgeBCIndex] + "\r\n").getBytes());
          os.write(("\ttriangles.ca["+trIndex+"] = " + edgeCAIndex + ", ").getBytes());
          os.write(("EdgeVector.p1[" + edgeCAIndex + "] = " + edges.p1[edgeCAIndex] + ", ").getBytes());
          os.write(("EdgeVector.p2[" + edgeCAIndex + "] = " + edges.p2[edgeCAIndex] + "\r\n").getBytes());
        }
        os.flush();
        System.err.println("Data structure errors written to " + fileName);
      }
      catch (IOException ioe) {
        System.err.println("Can't write to dump file " + fileName);
        ioe.printStackTrace();
      }
    }
  }

}
