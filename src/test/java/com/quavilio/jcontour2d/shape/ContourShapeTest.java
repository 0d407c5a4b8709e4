/*
 * Tests cgContourShape from grid to isolines to pixels. Small helpers build two fields whose
 * isolines are known exactly: a cone whose isolines are circles about node (20, 20), and a ramp
 * whose isolines are vertical lines. Each test wraps a grid and a scale in a shape bounded by the
 * grid's model limits and compares the isolines it yields with that exact geometry, under a
 * grid-to-model transformation, a fault, hole values or a triangular grid. The drawing tests
 * render through a cgJava2DRenderer subclass that records every label's box and then inspect
 * counts, overlaps and pixels.
 */
package com.quavilio.jcontour2d.shape;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolyline;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.fault.cgContourFaultList;
import com.quavilio.jcontour2d.grid.cgContourGenericGrid;
import com.quavilio.jcontour2d.grid.cgContourGrid;
import com.quavilio.jcontour2d.grid.cgContourTriangularGrid;
import com.quavilio.jcontour2d.grid.cgGridRange;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.scale.cgCustomContourScale;
import com.quavilio.jcontour2d.scale.cgRegularContourScale;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class ContourShapeTest {

    /** z = distance from node (20, 20) on a 41 x 41 grid. */
    static cgContourGrid cone() {
        // Values are stored row by row, index j * 41 + i, so node (i, j) holds its distance from
        // the centre node; the isoline of value r is the circle of radius r about (20, 20).
        double[] z = new double[41 * 41];
        for (int j = 0; j < 41; j++)
            for (int i = 0; i < 41; i++)
                z[j * 41 + i] = Math.hypot(i - 20, j - 20);
        // The grid range covers 41 nodes in each direction starting at (0, 0), which matches the
        // 41 * 41 array.
        return new cgContourGrid(new cgGridRange(0, 0, 41, 41), z);
    }

    /** z = 10 x on an 11 x 11 grid: the isoline of value v is the vertical line x = v / 10. */
    static double[] ramp() {
        // Same row-major layout as the cone; the value depends only on the column, so level 25
        // lies at x 2.5 between columns 2 and 3.
        double[] z = new double[11 * 11];
        for (int j = 0; j < 11; j++)
            for (int i = 0; i < 11; i++)
                z[j * 11 + i] = 10 * i;
        return z;
    }

    static cgContourShape shape(cgContourGenericGrid grid, cgContourScale scale) {
        cgContourShape shape = new cgContourShape();
        shape.setGrid(grid);
        shape.setScale(scale);
        // The shape is bounded by the grid's own limits; the last drawing test shows that without
        // a bounding box the fill stays undrawn.
        shape.setBoundingBox(grid.getModelLimits());
        return shape;
    }

    static List<cgIsoline> isolines(cgContourShape shape) {
        // getIsolines hands back an iterator, so the helper drains it into a list that the tests
        // can count and index.
        List<cgIsoline> list = new ArrayList<>();
        for (Iterator<cgIsoline> it = shape.getIsolines(); it.hasNext();)
            list.add(it.next());
        return list;
    }

    @Test
    void theIsolinesOfAConeAreCirclesAtTheScaleLevels() {
        // levels 5, 10 and 15
        List<cgIsoline> lines = isolines(shape(cone(), new cgRegularContourScale(5, 5, 3)));
        // Every level lies below the cone's greatest value (about 28.3 at the corners), so each
        // level yields exactly one closed circle.
        assertEquals(3, lines.size());
        for (cgIsoline line : lines) {
            // getLevel gives the index of the range above the line's value: the line at 5 has
            // level 1, so radius 5 * 1 = 5; level 3 gives radius 15.
            double radius = 5 * line.getLevel();
            cgDynamicPolyline p = line.getPolyline();
            // More than 20 points shows the circle is traced cell by cell, not as a coarse
            // polygon.
            assertTrue(p.getSize() > 20);
            // A closed isoline repeats its first point as its last.
            assertEquals(p.getXAt(0), p.getXAt(p.getSize() - 1), 1e-9, "closed");
            assertEquals(p.getYAt(0), p.getYAt(p.getSize() - 1), 1e-9, "closed");
            for (int k = 0; k < p.getSize(); k++)
                assertEquals(radius, Math.hypot(p.getXAt(k) - 20, p.getYAt(k) - 20), 0.05);
            cgRect box = line.getBoundingBox(null);
            // A circle about x 20 of radius r has its box starting at 20 - r and r * 2 wide; for
            // level 2, from 10 and 20 wide.
            assertEquals(20 - radius, box.x, 0.01);
            assertEquals(2 * radius, box.width, 0.02);
        }
    }

    @Test
    void aCustomScaleContoursAtItsOwnValues() {
        List<cgIsoline> lines = isolines(shape(new cgContourGrid(new cgGridRange(0, 0, 11, 11), ramp()),
                new cgCustomContourScale(new double[] {25, 42})));
        assertEquals(2, lines.size());
        double[] xs = {2.5, 4.2};
        for (cgIsoline line : lines) {
            cgDynamicPolyline p = line.getPolyline();
            for (int k = 0; k < p.getSize(); k++)
                assertEquals(xs[line.getLevel() - 1], p.getXAt(k), 1e-9);
            // Each vertical line crosses the whole grid from row 0 to row 10, giving a height of
            // 10.
            assertEquals(10, line.getBoundingBox(null).height, 1e-9);
        }
    }

    @Test
    void gridToModelPlacesTheIsolinesInModelCoordinates() {
        cgContourGrid grid = new cgContourGrid(new cgGridRange(0, 0, 11, 11), ramp());
        // nodes every 5 in x and 2 in y, from (100, 200)
        grid.setGridToModel(new cgTransformation(5, 2, 100, 200));
        // Level 25 lies at grid x 2.5, which maps to 100 + 5 * 2.5 = 112.5; the rows 0 to 10 map
        // to y 200 to 220.
        List<cgIsoline> lines = isolines(shape(grid, new cgCustomContourScale(new double[] {25})));
        assertEquals(1, lines.size());
        cgRect box = lines.get(0).getBoundingBox(null);
        assertEquals(112.5, box.x, 1e-9);
        assertEquals(200, box.y, 1e-9);
        // 10 grid rows times 2 model units per row.
        assertEquals(20, box.height, 1e-9);
    }

    @Test
    void aFaultCutsTheIsolinesItCrosses() {
        // The asserts fit levels 15, 35, 55 and 75, which the ramp places at x 1.5, 3.5, 5.5 and
        // 7.5 with levels 1 to 4.
        cgContourShape shape = shape(new cgContourGrid(new cgGridRange(0, 0, 11, 11), ramp()),
                new cgRegularContourScale(15, 20, 4));
        // a fault along y = 5.2 from x = 4.2 to the right edge: it crosses the levels 55 and 75
        cgContourFaultList faults = new cgContourFaultList();
        faults.addFault(2, new double[] {4.2, 11}, new double[] {5.2, 5.2});
        shape.setFaults(faults);
        // pieces is indexed by level, so entry 0 stays unused and the array needs 5 slots for
        // levels 1 to 4.
        int[] pieces = new int[5];
        for (cgIsoline line : isolines(shape)) {
            pieces[line.getLevel()]++;
            cgRect box = line.getBoundingBox(null);
            // Levels 1 and 2 lie at x 1.5 and 3.5, left of where the fault starts at x 4.2, so
            // they stay whole and span the full 10 rows.
            if (line.getLevel() <= 2) {
                assertEquals(10, box.height, 1e-9);
            } else {
                // each piece runs from an edge of the grid to the fault
                assertTrue(Math.abs(box.getTop() - 5.2) < 1e-6 || Math.abs(box.getBottom() - 5.2) < 1e-6, box.toString());
                // A cut piece runs either from row 0 to 5.2 or from 5.2 to row 10 (4.8 high), so
                // its height stays below 5.3.
                assertTrue(box.height < 5.3, box.toString());
            }
        }
        // Each of levels 3 and 4 splits into two pieces, while levels 1 and 2 keep one each.
        assertArrayEquals(new int[] {0, 1, 1, 2, 2}, pieces);
    }

    @Test
    void holeValuesLeaveAGapInTheIsolines() {
        double[] z = ramp();
        // Nodes in columns and rows 3 to 7 become -999, which addHoleValue then marks as missing
        // data.
        for (int j = 3; j <= 7; j++)
            for (int i = 3; i <= 7; i++)
                z[j * 11 + i] = -999;
        cgContourGrid grid = new cgContourGrid(new cgGridRange(0, 0, 11, 11), z);
        grid.addHoleValue(-999);
        List<cgIsoline> lines = isolines(shape(grid, new cgRegularContourScale(15, 20, 4)));
        // x = 1.5 passes left of the hole; x = 3.5, 5.5 and 7.5 are cut in two by it
        assertEquals(7, lines.size());
        for (cgIsoline line : lines) {
            cgDynamicPolyline p = line.getPolyline();
            // No point may lie strictly inside the square from 3 to 7, where the cells touch hole
            // nodes.
            for (int k = 0; k < p.getSize(); k++)
                assertFalse(p.getYAt(k) > 3 && p.getYAt(k) < 7 && p.getXAt(k) > 3 && p.getXAt(k) < 7,
                        "point inside the hole");
        }
    }

    @Test
    void aPointBesideAHoleTakesTheValueOfTheNearerNode() {
        double[] z = ramp();
        // Node (6, 5) is the hole; its neighbour (5, 5) holds 50.
        z[5 * 11 + 6] = -999;
        cgContourGrid grid = new cgContourGrid(new cgGridRange(0, 0, 11, 11), z);
        grid.addHoleValue(-999);
        // on row 5, between the node of value 50 at x = 5 and the hole at x = 6
        assertEquals(50, grid.getValueAtModelPoint(new Point2D.Double(5.3, 5)), 1e-9);
        // 5.7 lies nearer the hole node, so the value is NaN.
        assertTrue(Double.isNaN(grid.getValueAtModelPoint(new Point2D.Double(5.7, 5))));
    }

    @Test
    void aTriangularGridIsContoured() {
        // four triangles around a peak of 10 at (5, 5) on a square of zeros
        cgContourTriangularGrid grid = new cgContourTriangularGrid();
        // The arrays give the nodes' x, y and z, then the three node indices of each triangle:
        // corner k, the next corner and the peak node 4.
        grid.setTriangles(new double[] {0, 10, 10, 0, 5}, new double[] {0, 0, 10, 10, 5},
                new double[] {0, 0, 0, 0, 10}, new int[] {0, 1, 2, 3}, new int[] {1, 2, 3, 0},
                new int[] {4, 4, 4, 4}, true);
        List<cgIsoline> lines = isolines(shape(grid, new cgCustomContourScale(new double[] {5})));
        assertEquals(1, lines.size());
        // the level 5 joins the midpoints of the spokes: a closed square from 2.5 to 7.5
        cgDynamicPolyline p = lines.get(0).getPolyline();
        // The line crosses each of the four spokes once, and a fifth point repeats the first to
        // close the loop.
        assertEquals(5, p.getSize());
        for (int k = 0; k < p.getSize(); k++) {
            // Each spoke runs from a corner at 0 to the peak at 10, so level 5 falls at its
            // midpoint, 2.5 from the centre in both x and y.
            assertEquals(2.5, Math.abs(p.getXAt(k) - 5), 1e-9);
            assertEquals(2.5, Math.abs(p.getYAt(k) - 5), 1e-9);
        }
    }

    /** Draws the shape on a 300 x 300 image of its model limits and returns the labels' boxes. */
    static List<Rectangle2D> draw(cgContourShape shape, cgRect limits, BufferedImage image) {
        List<Rectangle2D> labels = new ArrayList<>();
        Graphics2D g = image.createGraphics();
        // The image is filled white first so a later pixel check can tell drawn pixels from
        // untouched ones; it also clears anything left from an earlier draw.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        cgJava2DRenderer renderer = new cgJava2DRenderer() {
            @Override
            public void render(cgShape s, cgRect bbox) {
                // Text shapes are the labels; their box is taken with the renderer's
                // transformation, in image pixels, before the shape is drawn as usual.
                if (s instanceof cgText)
                    labels.add(s.getBoundingBox(getTransformation()));
                super.render(s, bbox);
            }
        };
        renderer.setGraphics(g);
        // The transformation maps the model limits onto the whole image.
        renderer.setTransformation(new cgTransformation(limits,
                new cgRect(0, 0, image.getWidth(), image.getHeight()), true, false));
        renderer.render(shape, limits);
        g.dispose();
        return labels;
    }

    static int overlappingPairs(List<Rectangle2D> boxes) {
        // Counts unordered pairs of boxes that intersect, checking each pair once.
        int n = 0;
        for (int i = 0; i < boxes.size(); i++)
            for (int k = i + 1; k < boxes.size(); k++)
                if (boxes.get(i).intersects(boxes.get(k)))
                    n++;
        return n;
    }

    @Test
    void suppressingIntersectingLabelsDropsCrowdedLabels() {
        // 30 levels 0.7 apart: the labels crowd each other
        cgContourShape shape = shape(cone(), new cgRegularContourScale(1, 0.7, 30));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        List<Rectangle2D> all = draw(shape, new cgRect(0, 0, 40, 40), image);
        shape.setSuppressIntersectingLabels(true);
        // The same image is reused; draw fills it white again before rendering.
        List<Rectangle2D> kept = draw(shape, new cgRect(0, 0, 40, 40), image);
        assertFalse(kept.isEmpty());
        assertTrue(kept.size() < all.size());
        // Suppression must cut overlaps by more than a factor of five, not just drop a few labels.
        assertTrue(overlappingPairs(kept) * 5 < overlappingPairs(all));
    }

    @Test
    void isolinesRunningAlongTheGridAreDrawn() {
        cgContourShape shape = shape(new cgContourGrid(new cgGridRange(0, 0, 11, 11), ramp()),
                new cgCustomContourScale(new double[] {55}));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // 10 model units onto 300 pixels gives 30 pixels per unit.
        List<Rectangle2D> labels = draw(shape, new cgRect(0, 0, 10, 10), image);
        // the line x = 5.5 is the column of pixels 165; away from its labels it is drawn black
        int dark = 0;
        for (int y = 0; y < 300; y++)
            if ((image.getRGB(165, y) & 0xffffff) == 0)
                dark++;
        assertFalse(labels.isEmpty());
        // More than 150 of the 300 rows must be dark, leaving room for the gaps where labels sit.
        assertTrue(dark > 150, "dark pixels " + dark);
    }

    @Test
    void withoutAScaleOrABoundingBoxNothingIsDrawn() {
        cgContourShape shape = new cgContourShape();
        shape.setGrid(cone());
        BufferedImage image = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
        // With no scale the shape yields no labels at all.
        assertTrue(draw(shape, new cgRect(0, 0, 40, 40), image).isEmpty());
        shape.setScale(new cgRegularContourScale(5, 5, 3));
        draw(shape, new cgRect(0, 0, 40, 40), image);
        // Even with a scale, a shape without a bounding box leaves the centre pixel white, so
        // nothing is filled there.
        assertEquals(Color.WHITE.getRGB(), image.getRGB(25, 25));
    }
}
