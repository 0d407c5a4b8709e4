/*
 * Checks how ModelLib builds its node grid over a 40 by 40 bound. It covers which samples and
 * nodes are flagged out, how fault crossings are stored on the links between neighbouring nodes,
 * and that faults given as id-tagged rows match faults given as point arrays. It also checks that
 * a sample sitting exactly on a node still yields finite node values. The tests read the
 * package-private fields directly.
 */
package com.galmetec.modelLib;

import static org.junit.jupiter.api.Assertions.*;

import com.galmetec.faultprocess.BaseFaultProcess;
import com.galmetec.modelmethod.MinCurvature;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ModelLibTest {

    private static ModelLib lib(Point2D.Double[] samples, double[] values, Point2D.Double[]... faults) {
        ModelLib lib = new ModelLib();
        lib.setSampleData(samples, values);
        ArrayList<Point2D.Double[]> list = new ArrayList<>();
        for (Point2D.Double[] f : faults) {
            list.add(f);
        }
        lib.setFaultData(list);
        lib.setBound(new Rectangle2D.Double(0, 0, 40, 40));
        return lib;
    }

    @Test
    void gridMarksSamplesAndNodesOutsideTheBoundOrInAClosedFaultAndCutsLinksCrossingAFault() {
        Point2D.Double[] closed = {new Point2D.Double(25, 25), new Point2D.Double(35, 25), new Point2D.Double(35, 35), new Point2D.Double(25, 35), new Point2D.Double(25, 25)};
        Point2D.Double[] open = {new Point2D.Double(5, -1), new Point2D.Double(5, 15)};
        // (50, 1) lies outside the bound and (31, 31) inside the closed square, so both get flag
        // 1, while (1, 1) stays 0.
        ModelLib lib = lib(new Point2D.Double[] {new Point2D.Double(1, 1), new Point2D.Double(50, 1), new Point2D.Double(31, 31)},
                new double[] {1, 2, 3}, open, closed);
        // 5 columns and 4 rows give a node spacing of 10 in x and 40 / 3 in y, and node (col, row)
        // is at index row * 5 + col.
        lib.struGrid(5, 4);

        assertArrayEquals(new int[] {0, 1, 1}, lib.sampleFlags);
        assertEquals(5, lib.m_nCols);
        assertEquals(4, lib.m_nRows);
        // Column 3, row 2 is (30, 80 / 3), inside the square from 25 to 35.
        ModelNode inClosed = lib.m_pNodes[2 * 5 + 3];
        assertEquals(new Point2D.Double(30, 80 / 3.0), inClosed.dpt);
        assertEquals(1, inClosed.out);
        ModelNode left = lib.m_pNodes[0], right = lib.m_pNodes[1];
        // The open fault at x = 5 cuts the link between (0, 0) and (10, 0) at (5, 0). The crossing
        // is stored on both ends of that link, as index 1 on the left node and index 3 on the
        // right one, and both point to the same fault array.
        assertSame(open, left.inCross[1]);
        assertSame(left.inCross[1], right.inCross[3]);
        assertEquals(new Point2D.Double(5, 0), left.inPoint[1]);
        // Index 0, the link up from (0, 0), meets no fault.
        assertNull(left.inCross[0]);
    }

    @Test
    void faultRowsAreSplitWhereTheirIdChanges() {
        ModelLib lib = new ModelLib();
        lib.setSampleData(new double[][] {{1, 1, 1}});
        // the closed square and the open fault of the test above, as rows {x, y, id}
        lib.setFaultData(new double[][] {{25, 25, 0}, {35, 25, 0}, {35, 35, 0}, {25, 35, 0}, {25, 25, 0}, {5, -1, 1}, {5, 15, 1}});
        lib.setBound(new Rectangle2D.Double(0, 0, 40, 40));
        lib.struGrid(5, 4);

        // Splitting the rows at the id change rebuilds both faults, so the same node is flagged
        // and the same crossing is found as with point arrays.
        assertEquals(1, lib.m_pNodes[2 * 5 + 3].out);
        assertEquals(new Point2D.Double(5, 0), lib.m_pNodes[0].inPoint[1]);
    }

    @Test
    void aLinkPassingBesideTheHorizontalPieceOfAFaultIsNotCut() {
        // the horizontal piece ends at x = 18; the fault passes x = 20 at y = 22.5, above the link
        Point2D.Double[] fault = {new Point2D.Double(12, 5), new Point2D.Double(18, 5), new Point2D.Double(22, 40)};
        ModelLib lib = lib(new Point2D.Double[] {new Point2D.Double(1, 1)}, new double[] {1}, fault);
        lib.struGrid(5, 4);

        // the link up from the node (20, 0)
        assertNull(lib.m_pNodes[2].inCross[0]);
        // Index 2 of node (20, 80 / 3) is the link down to (20, 40 / 3). That span contains y =
        // 22.5, so the link is cut.
        assertSame(fault, lib.m_pNodes[2 * 5 + 2].inCross[2]);
    }

    @Test
    void aSampleLyingOnANodeLeavesEveryNodeFinite() {
        Point2D.Double[] samples = new Point2D.Double[9];
        double[] values = new double[9];
        for (int i = 0; i < 9; i++) {
            // Samples sit exactly on the nodes of columns and rows 1 to 3, which with 5 by 5 nodes
            // over 0 to 40 lie at 10, 20 and 30.
            samples[i] = new Point2D.Double(10 + i % 3 * 10, 10 + i / 3 * 10);
            values[i] = i;
        }
        ModelLib lib = lib(samples, values);
        lib.struGrid(5, 5);
        // Each of these nodes is at zero distance from its coincident sample, and the loop below
        // requires that no node value comes out NaN or infinite.
        lib.calcNodes(new MinCurvature(), new BaseFaultProcess());

        for (ModelNode node : lib.m_pNodes) {
            assertTrue(Double.isFinite(node.val[0]), node.col + "," + node.row);
        }
        // Node (20, 20) coincides with sample 4, whose value is 4.
        assertEquals(4, lib.m_pNodes[2 * 5 + 2].val[0], 0.1);
    }
}
