/*
 * Checks CreateGrid end to end. Samples of a step surface and a vertical fault are written to text
 * files, read through ModelUtil, gridded with every registered model method and fault process, and
 * written as a grid file that is parsed back. The step jumps from 0 to 100 at x = 45 and the fault
 * runs along that same line, so nodes on each side must keep their own side's value. A second test
 * pins the exact grid file layout for a single sample.
 */
package com.galmetec.gridder;

import static org.junit.jupiter.api.Assertions.*;

import com.galmetec.modelmethod.ModelUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CreateGridTest {

    /**
     * With a 100 by 80 box this gives a node spacing of 10 in both directions.
     */
    private static final int COLS = 11, ROWS = 9;

    /** Values 0 left of x = 45, 100 right of it; samples near the inner nodes of a 100 x 80 box. */
    private static double side(double x) {
        return x < 45 ? 0.0 : 100.0;
    }

    /**
     * These inner nodes get no sample beside them: (40, 40) just left of the fault and (50, 30)
     * just right of it.
     */
    private static boolean hole(int c, int r) {
        return (c == 4 && r == 4) || (c == 5 && r == 3);
    }

    @Test
    void everyMethodAndFaultProcessWritesAGridThatHonoursSamplesAndFault(@TempDir Path dir) throws IOException {
        // The US locale keeps numbers written with the default locale in dot notation, which
        // Double.parseDouble reads back.
        Locale.setDefault(Locale.US);
        List<String> xyz = new ArrayList<>();
        for (double[] corner : new double[][] {{0, 0}, {100, 0}, {0, 80}, {100, 80}}) {
            xyz.add(corner[0] + " " + corner[1] + " " + side(corner[0]));
        }
        // within 5% of a cell of a node, jittered so that no two samples line up exactly
        for (int c = 1; c < COLS - 1; c++) {
            for (int r = 1; r < ROWS - 1; r++) {
                if (!hole(c, r)) {
                    // For c = 1, r = 1 the offsets are 0.01 and 0.01 + 3 * 0.08, giving (10.01,
                    // 10.25). The largest offset, 0.33, stays well inside the 10-unit cell.
                    double x = c * 10 + 0.01 + (c * 7 + r * 3) % 5 * 0.08, y = r * 10 + 0.01 + (c * 3 + r * 5) % 5 * 0.08;
                    xyz.add(x + " " + y + " " + side(x));
                }
            }
        }
        Path samples = Files.write(dir.resolve("step.xyz"), xyz);
        // The -1.0 lines bracket one fault polyline from (45, 5) to (45, 75), which lies between
        // node columns 4 and 5.
        Path fault = Files.write(dir.resolve("step.fault"), List.of("-1.0", "45 5", "45 75", "-1.0"));

        // The key order is checked as an exact list, and the loops below run over these seven
        // methods and two fault processes.
        assertEquals(List.of("\u6700\u5c0f\u66f2\u7387", "\u9ad8\u65af\u66f2\u9762", "\u514b\u91cc\u91d1",
                "\u8584\u677f\u6837\u6761", "\u7403\u72b6\u514b\u91cc\u91d1", "ArcGis", "\u9ad8\u65af2"),
                new ArrayList<>(CreateGrid.getModelMethod().keySet()));
        assertEquals(2, CreateGrid.getFaultMethod().size());
        for (String method : CreateGrid.getModelMethod().keySet()) {
            for (String faultProcess : CreateGrid.getFaultMethod().keySet()) {
                String what = method + " / " + faultProcess;
                // the dialog's OK path: read both files, build (rows first), write
                CreateGrid grid = new CreateGrid();
                ModelUtil.readData(samples.toString(), grid);
                ModelUtil.readFault(fault.toString(), grid);
                // Rows come before columns here, while the file's size line lists columns first.
                grid.createNodes(ROWS, COLS, method, faultProcess);
                // Every combination overwrites the same output file, and the file is read back
                // before the next combination runs.
                Path out = dir.resolve("step-01.grid");
                grid.writeFile(out.toFile());

                List<String> lines = Files.readAllLines(out);
                assertEquals(COLS + " " + ROWS, lines.get(0), what);
                // One size line and four fixed lines come before the values, which follow row by
                // row, so node (c, r) sits at 5 + r * COLS + c.
                assertEquals(5 + COLS * ROWS, lines.size(), what);
                for (int c = 1; c < COLS - 1; c++) {
                    for (int r = 1; r < ROWS - 1; r++) {
                        double v = Double.parseDouble(lines.get(5 + r * COLS + c));
                        // a node next to a sample takes its value; a node without one takes its
                        // own side of the fault
                        assertEquals(side(c * 10), v, hole(c, r) ? 1.0 : 1e-6, what + " node " + c + "," + r);
                    }
                }
            }
        }
    }

    @Test
    void writeFileWritesSizeFourFixedLinesThenOneValuePerNode(@TempDir Path dir) throws IOException {
        Locale.setDefault(Locale.US);
        CreateGrid grid = new CreateGrid();
        // A single sample of 7.25 over a 4 by 2 box with no faults, so every node takes that
        // value.
        grid.setSampleDatas(new java.awt.geom.Point2D.Double[] {new java.awt.geom.Point2D.Double(1, 1)}, new double[] {7.25});
        grid.setFaultDatas(new ArrayList<>());
        grid.setBoundingBox(new java.awt.geom.Rectangle2D.Double(0, 0, 4, 2));
        grid.createNodes(2, 3, "\u6700\u5c0f\u66f2\u7387", "\u5ffd\u7565\u65ad\u5c42");
        Path out = dir.resolve("one.grid");
        grid.writeFile(out.toFile());

        List<String> lines = Files.readAllLines(out);
        assertEquals(List.of("3 2", "2532.719971 2175.500000", "3237.940185 0.0", "0.0 2217.200195",
                "340282346638528859811704183484516925440.000000"), lines.subList(0, 5));
        assertEquals(List.of("7.250000", "7.250000", "7.250000", "7.250000", "7.250000", "7.250000"),
                lines.subList(5, lines.size()));
        // getProperies returns the same node values as the file, in the same order.
        assertArrayEquals(new double[] {7.25, 7.25, 7.25, 7.25, 7.25, 7.25}, grid.getProperies(), 1e-12);
    }
}
