/*
 * Runs the schematic example end to end and exercises the scale mode of ShapeManipulator. The
 * first test runs the example's main with a file path and checks that the picture written there
 * has the expected size and is largely drawn on. The second builds a generic schematic without a
 * trajectory, puts it in a view with a 10 pixel margin, selects every shape with A, switches to
 * scaling with Z and drags once. It then expects a 1.1 times wider schematic whose shape boxes
 * keep their centre.
 */
package com.quavilio.jgeo.jwellschematic.examples;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.NormalizedDepthIntervalCompressionStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.builder.WellboreMechanicalShapeBuilder;
import com.quavilio.jgeo.jwellschematic.shapes.manipulator.ShapeManipulator;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WellSchematicExampleTest {

    /**
     * JUnit creates this directory before each test and removes it afterwards, so the written
     * picture does not outlive the test.
     */
    @TempDir
    Path dir;

    @Test
    void writesThePictureOfTheSchematic() throws Exception {
        File png = dir.resolve("schematic.png").toFile();

        // The output path is passed as the only argument.
        WellSchematicExample.main(new String[] { png.getPath() });

        BufferedImage image = ImageIO.read(png);
        assertEquals(300, image.getWidth());
        assertEquals(800, image.getHeight());
        int drawn = 0;
        // Every third pixel in each direction is sampled: 100 columns by 267 rows, 26,700 samples.
        for (int x = 0; x < 300; x += 3)
            for (int y = 0; y < 800; y += 3)
                if ((image.getRGB(x, y) >>> 24) != 0)
                    drawn++;
        // More than 5000 of the 26,700 samples, roughly a fifth, must be painted.
        assertTrue(drawn > 5000, "most of the view shows the schematic: " + drawn);
    }

    @Test
    void shapesScaledWithZStayWhereTheyAre() throws Exception {
        AbstractWellboreMechanicalShape schematic = new WellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(
                new WellboreTestSource().build(WellboreTestSource.WellboreType.GENERIC, WellboreTestSource.TrajectoryType.NONE));
        schematic.applyCompressionStrategy(new NormalizedDepthIntervalCompressionStrategy());
        // The bounds are taken before any manipulation so they can be compared with the result
        // afterwards.
        cgRect bounds = new cgRect(schematic.getBoundingBox(null));
        cgPlotView view = new cgPlotView();
        view.setSize(300, 800);
        // The schematic is fitted into the view with 10 pixels left free on each side.
        view.setTransformation(new cgTransformation(bounds, new cgRect(10, 10, 290, 790), false, false));
        ShapeManipulator manipulator = new ShapeManipulator(schematic, view);

        // A selects every shape, then Z and a drag enlarge them once by 1.1
        manipulator.keyPressed(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
        manipulator.keyPressed(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_Z, 'z'));
        // The press and the 20 pixel drag are the gesture that triggers the single 1.1
        // enlargement.
        manipulator.mousePressed(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 100, 100, 1, false, MouseEvent.BUTTON1));
        manipulator.mouseDragged(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 120, 120, 1, false, MouseEvent.BUTTON1));

        // the boxes of the shapes scale about the centre of the schematic
        cgRect boxes = manipulator.getBoundingBoxes().getBoundingBox(null);
        // Width grows by exactly the factor 1.1 from the original bounds.
        assertEquals(bounds.getWidth() * 1.1, schematic.getBoundingBox(null).getWidth(), 1e-6);
        // The centre stays put in both directions, so the scaling is about the schematic's centre,
        // not the press point.
        assertEquals(bounds.getCenterX(), boxes.getCenterX(), 1e-6);
        assertEquals(bounds.getCenterY(), boxes.getCenterY(), 1e-6);
    }
}
