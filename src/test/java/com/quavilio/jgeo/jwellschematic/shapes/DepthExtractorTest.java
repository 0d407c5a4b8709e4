/*
 * Checks DepthExtractor and ShapePrinter on the generic schematic without a trajectory. The
 * extractor must return every depth where a component starts or ends, each only once, and the
 * printer must write an indented tree that starts with the wellbore's name and lists the container
 * with its children and the shapes built from SVG files.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.jwellschematic.shapes.builder.WellboreMechanicalShapeBuilder;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class DepthExtractorTest {

    @Test
    void depthsOfEveryComponentOnceAndAPrintedTree() throws Exception {
        AbstractWellboreMechanicalShape schematic = new WellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(
                new WellboreTestSource().build(WellboreTestSource.WellboreType.GENERIC, WellboreTestSource.TrajectoryType.NONE));

        Double[] depths = schematic.accept(new DepthExtractor());

        // Comparing as sets ignores order but would also hide duplicates.
        assertEquals(new HashSet<Double>(Arrays.asList(0.0, 145.0, 150.0, 200.0, 500.0, 505.0, 705.0, 710.0, 1200.0,
                5375.0, 5450.0, 5825.0, 5900.0, 6000.0)), new HashSet<Double>(Arrays.asList(depths)));
        // The length check catches duplicates that the set comparison above lets through.
        assertEquals(14, depths.length, "each depth once");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes the printed tree reach the buffer before it is read.
        new ShapePrinter(new PrintStream(out, true)).print(schematic);
        String tree = out.toString();
        // Lines are expected to end in a bare newline, and the first line names the wellbore.
        assertTrue(tree.startsWith("Wellbore Shape: Generic\n"), tree);
        assertTrue(tree.contains("\nWellboreMechanicalShape, 16 children\n"), tree);
        // Children of the container are indented by three spaces.
        assertTrue(tree.contains("\n   CasingSchematicShape, "), tree);
        assertTrue(tree.contains("from packer.svg for GenericCompletionComponent"), tree);
    }
}
