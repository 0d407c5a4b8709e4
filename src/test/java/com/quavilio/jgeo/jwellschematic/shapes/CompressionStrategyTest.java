/*
 * Tests strategies that remap the depths of a built wellbore schematic for display. The normalized
 * strategy gives each interval between neighbouring component depths the same height and maps
 * device rows back to those depths; tick generators built on it tick at the interval boundaries.
 * The deviated strategies bend the schematic along the well's trajectory and must keep each
 * casing's colour. A wellbore without a trajectory cannot take either deviated strategy. Helpers
 * build a schematic per test, collect its sorted boundary depths and count painted pixels in an
 * image region.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.axes.CompressedTickGenerator;
import com.quavilio.jgeo.jwellschematic.axes.DepthIntervalCompressionStrategyTickGenerator;
import com.quavilio.jgeo.jwellschematic.axes.TrueVerticalDepthTickGenerator;
import com.quavilio.jgeo.jwellschematic.shapes.builder.WellboreMechanicalShapeBuilder;
import com.quavilio.jgeo.jwellschematic.shapes.builder.WellboreMechanicalShapeBuilderTest;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;
import com.quavilio.jgeo.wellbore.model.trajectory.DefaultProjection;
import com.quavilio.util.units.Meters;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CompressionStrategyTest {

    private static AbstractWellboreMechanicalShape schematic(WellboreTestSource.TrajectoryType trajectory) throws Exception {
        // A new schematic is built on each call, so each strategy is applied to a fresh shape.
        Wellbore wellbore = new WellboreTestSource().build(WellboreTestSource.WellboreType.GENERIC, trajectory);
        return new WellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(wellbore);
    }

    /** The distinct depths where components start or end, shallowest first. */
    private static double[] depths(AbstractWellboreMechanicalShape schematic) {
        // DepthExtractor returns boxed depths; they are unboxed and sorted ascending so index 0 is
        // the shallowest.
        return Arrays.stream(new DepthExtractor().visit(schematic)).mapToDouble(Double::doubleValue).sorted().toArray();
    }

    /** Every depth interval gets the same height; device rows at the boundaries map back to the depths. */
    private static void assertEvenIntervalsMapBack(AbstractWellboreMechanicalShape schematic,
            CompressionStrategy strategy, double[] depths) {
        // n boundary depths enclose n - 1 intervals.
        int intervals = depths.length - 1;
        // Each interval gets 10 device rows; for 14 depths the device is 130 rows high.
        cgRect device = new cgRect(0, 0, 100, intervals * 10);
        cgRect bounds = schematic.getBoundingBox(null);
        for (int i = 0; i <= intervals; i++)
            assertEquals(depths[i], strategy.getCompressedDepthValueFromVirtualDeviceSpace(bounds, i * 10, device), 1e-6,
                    "row " + i * 10);
    }

    @Test
    void normalizedCompressionGivesEachIntervalTheSameHeightAndMapsBack() throws Exception {
        AbstractWellboreMechanicalShape schematic = schematic(WellboreTestSource.TrajectoryType.NONE);
        double[] depths = depths(schematic);
        // Computed before compression from the original height; the packer check expects each
        // compressed interval to get this equal share.
        double interval = schematic.getBoundingBox(null).getHeight() / (depths.length - 1);
        NormalizedDepthIntervalCompressionStrategy strategy = new NormalizedDepthIntervalCompressionStrategy();

        schematic.applyCompressionStrategy(strategy);

        assertSame(strategy, schematic.getCompressionStrategy());
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes())
            if (shape.getSubsurfaceObject().getName().equals("Packer"))
                assertEquals(interval, shape.getBoundingBox(null).getHeight(), 1e-3, "the 75 m packer spans one interval");
        assertEvenIntervalsMapBack(schematic, strategy, depths);
        // The interval set holds every boundary depth, both ends included.
        assertEquals(depths.length, strategy.getDepthIntervalSetSize());
        assertEquals(depths[4], strategy.getDepthIntervalSetValue(4), 1e-6);

        // the axes tick at the interval boundaries, labelled with the depths
        CompressedTickGenerator ticks = new CompressedTickGenerator(strategy, false);
        List<Double> values = new ArrayList<Double>();
        List<Double> positions = new ArrayList<Double>();
        while (ticks.hasNext()) {
            values.add((Double) ticks.next());
            // The position read right after next belongs to the tick just returned.
            positions.add(ticks.getTickPosition());
        }
        assertEquals(depths.length, values.size());
        assertEquals(depths[3], values.get(3), 1e-6);
        // With even spacing and the first tick at position 0, tick 3 lies three times as far as
        // tick 1.
        assertEquals(positions.get(1) * 3, positions.get(3), 1e-6);

        DepthIntervalCompressionStrategyTickGenerator model_ticks = new DepthIntervalCompressionStrategyTickGenerator(strategy);
        model_ticks.reset(0, depths[depths.length - 1], 0, depths[depths.length - 1], 1);
        // Over the full depth range the first model tick is the shallowest boundary depth.
        assertEquals(depths[0], (Double) model_ticks.next(), 1e-6);
    }

    @Test
    void deviatedCompressionFollowsTheTrajectory() throws Exception {
        AbstractWellboreMechanicalShape bent = schematic(WellboreTestSource.TrajectoryType.SIMPLE);
        double[] depths = depths(bent);
        DeviatedNormalizedDepthIntervalCompressionStrategy strategy = new DeviatedNormalizedDepthIntervalCompressionStrategy();

        bent.applyCompressionStrategy(strategy);

        assertEvenIntervalsMapBack(bent, strategy, depths);
        // The width grows past 120 because the shape is laid sideways along the trajectory.
        assertTrue(bent.getBoundingBox(null).getWidth() > 120, "bent sideways along the trajectory");

        // true vertical depths of the interval boundaries along the inclined trajectory
        AbstractWellboreMechanicalShape straight = schematic(WellboreTestSource.TrajectoryType.SIMPLE);
        NormalizedDepthIntervalCompressionStrategy normalized = new NormalizedDepthIntervalCompressionStrategy();
        straight.applyCompressionStrategy(normalized);
        TrueVerticalDepthTickGenerator tvd = new TrueVerticalDepthTickGenerator(normalized,
                straight.getWellbore().getWellboreTrajectory(), new Meters(), false);
        double previous = -1;
        int ticks = 0;
        while (tvd.hasNext()) {
            double value = ((Number) tvd.next()).doubleValue(); // whole metres
            // Vertical depths never go back up, and along an inclined path each stays at or above
            // nothing deeper than the measured depth of the same boundary; the 0.5 allows for
            // rounding to whole metres.
            assertTrue(value >= previous && value <= depths[ticks] + 0.5, "true vertical depth " + value);
            previous = value;
            ticks++;
        }
        // One tick per boundary depth.
        assertEquals(depths.length, ticks);

        AbstractWellboreMechanicalShape deviated = schematic(WellboreTestSource.TrajectoryType.SIMPLE);
        DeviatedCompressionStrategy projected = new DeviatedCompressionStrategy(new DefaultProjection());
        deviated.applyCompressionStrategy(projected);
        assertTrue(deviated.getBoundingBox(null).getWidth() > 120);
        // drawn in a plot view, the well starts at the top left and ends at the bottom right
        BufferedImage image = WellboreMechanicalShapeBuilderTest.draw(deviated, 400, 800);
        // The top-left corner region is painted and the top-right is blank; at the bottom it is
        // the other way round, so the well runs diagonally down to the right.
        assertTrue(drawn(image, 0, 100, 0, 40) > 100);
        assertEquals(0, drawn(image, 300, 400, 0, 40));
        assertTrue(drawn(image, 300, 400, 760, 800) > 100);
        assertEquals(0, drawn(image, 0, 100, 760, 800));
        // The projection-based strategy cannot map a device row back to a depth and throws
        // instead.
        assertThrows(UnsupportedOperationException.class, () -> projected.getCompressedDepthValueFromVirtualDeviceSpace(
                deviated.getBoundingBox(null), 10, new cgRect(0, 0, 100, 100)));
    }

    @Test
    void deviatedCasingsKeepTheirOwnColours() throws Exception {
        // Both deviated strategies are checked the same way, each on its own fresh schematic.
        for (CompressionStrategy strategy : new CompressionStrategy[] {
                new DeviatedCompressionStrategy(new DefaultProjection()), new DeviatedNormalizedDepthIntervalCompressionStrategy() }) {
            AbstractWellboreMechanicalShape deviated = schematic(WellboreTestSource.TrajectoryType.SIMPLE);
            deviated.applyCompressionStrategy(strategy);
            BufferedImage image = WellboreMechanicalShapeBuilderTest.draw(deviated, 400, 800);
            int red = 0;
            for (int x = 0; x < 400; x++)
                for (int y = 0; y < 800; y++)
                    if (image.getRGB(x, y) == Color.red.getRGB())
                        red++;
            // The failure message names the strategy, so a failing loop pass shows which one drew
            // red.
            assertEquals(0, red, strategy.getClass().getSimpleName());
        }
    }

    /**
     * Counts the non-white pixels in the half-open region x0 to x1 by y0 to y1.
     */
    private static int drawn(BufferedImage image, int x0, int x1, int y0, int y1) {
        int drawn = 0;
        for (int x = x0; x < x1; x++)
            for (int y = y0; y < y1; y++)
                if (image.getRGB(x, y) != Color.white.getRGB())
                    drawn++;
        return drawn;
    }

    @Test
    void aWellboreWithoutTrajectoryCannotBeDeviated() throws Exception {
        AbstractWellboreMechanicalShape schematic = schematic(WellboreTestSource.TrajectoryType.NONE);
        // Both deviated strategies need a trajectory, and a schematic built with none makes them
        // throw.
        assertThrows(RuntimeException.class,
                () -> schematic.applyCompressionStrategy(new DeviatedCompressionStrategy(new DefaultProjection())));
        assertThrows(RuntimeException.class,
                () -> schematic.applyCompressionStrategy(new DeviatedNormalizedDepthIntervalCompressionStrategy()));
    }
}
