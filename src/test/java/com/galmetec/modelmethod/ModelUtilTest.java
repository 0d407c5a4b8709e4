/*
 * Tests ModelUtil's file readers, its in-place matrix inversion and its quadratic fit. The readers
 * are handed a Captured subclass of CreateGrid whose overridden setters only store their
 * arguments. Each test therefore calls a reader and then inspects those fields rather than a built
 * grid. Input files are written into a JUnit temporary directory and passed by path string.
 */
package com.galmetec.modelmethod;

import static org.junit.jupiter.api.Assertions.*;

import com.galmetec.gridder.CreateGrid;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelUtilTest {

    /** Keeps what the readers hand to the grid. */
    static class Captured extends CreateGrid {
        /**
         * These fields hold the last arguments the reader passed and stay null if it never calls
         * the matching setter.
         */
        Point2D.Double[] points;
        double[] values;
        Rectangle2D.Double box;
        ArrayList<Point2D.Double[]> faults;

        @Override
        public void setSampleDatas(Point2D.Double[] pVals, double[] dataValue) {
            points = pVals;
            values = dataValue;
        }

        @Override
        public void setBoundingBox(Rectangle2D.Double bounds) {
            box = bounds;
        }

        @Override
        public void setFaultDatas(ArrayList<Point2D.Double[]> arr) {
            faults = arr;
        }
    }

    /**
     * Writes the lines to f.fault in dir; Files.write truncates an existing file, so repeated
     * calls in one test reuse the same path safely for the next read.
     */
    private static Captured readFault(Path dir, String... lines) throws IOException {
        Captured grid = new Captured();
        ModelUtil.readFault(Files.write(dir.resolve("f.fault"), List.of(lines)).toString(), grid);
        return grid;
    }

    @Test
    void readDataTakesSpaceSeparatedXyzLinesAndTheirBoundingBox(@TempDir Path dir) throws IOException {
        Captured grid = new Captured();
        // The third line has two spaces between its first fields, so the reader has to treat a run
        // of spaces as one separator.
        ModelUtil.readData(Files.write(dir.resolve("s.xyz"), List.of("1 2 3.5", "4.5 -1 7", "2  6 0")).toString(), grid);

        assertArrayEquals(new Point2D.Double[] {new Point2D.Double(1, 2), new Point2D.Double(4.5, -1), new Point2D.Double(2, 6)}, grid.points);
        assertArrayEquals(new double[] {3.5, 7, 0}, grid.values);
        // Rectangle2D takes x, y, width and height: x spans 1 to 4.5 and y spans -1 to 6, giving
        // width 3.5 and height 7.
        assertEquals(new Rectangle2D.Double(1, -1, 3.5, 7), grid.box);
    }

    @Test
    void readFaultReadsOnePolylineOfXyzLinesOrBlocksOfXyLinesSeparatedByMinusOne(@TempDir Path dir) throws IOException {
        // Three numbers on the first line select the single-polyline form, and the z column is
        // dropped from each point.
        ArrayList<Point2D.Double[]> xyz = readFault(dir, "0 0 5", "10 0 5", "10 10 5").faults;
        assertEquals(1, xyz.size());
        assertArrayEquals(new Point2D.Double[] {new Point2D.Double(0, 0), new Point2D.Double(10, 0), new Point2D.Double(10, 10)}, xyz.get(0));

        // empty blocks are skipped and the last block needs no closing separator
        ArrayList<Point2D.Double[]> blocks = readFault(dir, "-1.0", "1 2", "3 4", "-1.0", "-1.0", "5 6 99", "7 8").faults;
        // The leading separator and the doubled separator give no block, and the third number on
        // the line with 99 is ignored, so two blocks remain.
        assertEquals(2, blocks.size());
        assertArrayEquals(new Point2D.Double[] {new Point2D.Double(1, 2), new Point2D.Double(3, 4)}, blocks.get(0));
        assertArrayEquals(new Point2D.Double[] {new Point2D.Double(5, 6), new Point2D.Double(7, 8)}, blocks.get(1));

        // a first line of any other width gives no fault
        assertTrue(readFault(dir, "1 2", "3 4").faults.isEmpty());
    }

    @Test
    void invertReplacesTheMatrixByItsInverseOrLeavesASingularOne() {
        // The rows are then replaced and copied, because invert overwrites its argument with the
        // result.
        double[][] a = ModelUtil.newMatrix(3, 3);
        a[0] = new double[] {0, 2, 1};
        a[1] = new double[] {1, 0, 0};
        a[2] = new double[] {3, 0, 1};
        double[][] original = {a[0].clone(), a[1].clone(), a[2].clone()};
        // A return of 0 means the inverse was found; the loop multiplies the kept original by the
        // result and expects the identity to within 1e-12.
        assertEquals(0, ModelUtil.invert(a, 3));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                double s = 0;
                for (int k = 0; k < 3; k++) {
                    s += original[i][k] * a[k][j];
                }
                assertEquals(i == j ? 1 : 0, s, 1e-12);
            }
        }

        // The second row is twice the first, so the determinant is zero; invert returns 1 and must
        // leave the array as it was.
        double[][] singular = {{1, 2}, {2, 4}};
        assertEquals(1, ModelUtil.invert(singular, 2));
        assertArrayEquals(new double[][] {{1, 2}, {2, 4}}, singular);
    }

    @Test
    void gaussFitReproducesAQuadraticSurfaceAndNeedsSixSamples() {
        Point2D.Double[] pts = new Point2D.Double[8];
        double[] z = new double[8];
        for (int i = 0; i < 8; i++) {
            // Mixing i % 3, i / 3 and i % 2 spreads the eight points in both x and y, e.g. (0, 0),
            // (6, -1), (12, 0), (3, 4), so they don't lie on one line.
            pts[i] = new Point2D.Double(i % 3 * 5 + i, i / 3 * 4 - i % 2);
            // z follows 3 + 2x - y + 0.5xy + 0.1x², a quadratic that the fit should reproduce
            // exactly.
            z[i] = 3 + 2 * pts[i].x - pts[i].y + 0.5 * pts[i].x * pts[i].y + 0.1 * pts[i].x * pts[i].x;
        }
        Point2D.Double at = new Point2D.Double(4, 3);
        double[] result = new double[1];
        // The all-zero int array flags no samples, 8 is the sample count, and the estimate is
        // written into result[0].
        assertTrue(ModelUtil.calcZZByGauss(at, pts, z, new int[8], null, 8, result));
        // At (4, 3): 3 + 2*4 - 3 + 0.5*4*3 + 0.1*16 = 3 + 8 - 3 + 6 + 1.6 = 15.6.
        assertEquals(3 + 8 - 3 + 6 + 1.6, result[0], 1e-9);

        // a sample on the point is taken as it is; flagged samples do not count
        assertTrue(ModelUtil.calcZZByGauss(pts[2], pts, z, new int[8], null, 8, result));
        // Compared with no tolerance, since the sample's own value is returned as it is.
        assertEquals(z[2], result[0]);
        // Flagging three samples leaves five, one fewer than the six a quadratic fit needs, so the
        // call returns false.
        assertFalse(ModelUtil.calcZZByGauss(at, pts, z, new int[] {1, 1, 1, 0, 0, 0, 0, 0}, null, 8, result));
    }
}
