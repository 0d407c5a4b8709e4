package com.quavilio.jgeo.jwellschematic.examples;

import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.NormalizedDepthIntervalCompressionStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.builder.WellboreMechanicalShapeBuilder;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Builds the mechanical schematic of a sample wellbore (casings, cement, tubing, a valve, nipples,
 * a packer and a perforated interval), gives every depth interval the same height, shows it in a
 * plot view in a window and writes the view to a PNG file, by default well-schematic.png. Without
 * a display only the PNG is written.
 */
public class WellSchematicExample
{
    private static final int WIDTH = 300;
    private static final int HEIGHT = 800;

    public static void main(String[] args) throws Exception
    {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
        File png = new File(args.length > 0 ? args[0] : "well-schematic.png");

        Wellbore wellbore = new WellboreTestSource().build(WellboreTestSource.WellboreType.GENERIC,
                WellboreTestSource.TrajectoryType.NONE);
        AbstractWellboreMechanicalShape schematic =
                new WellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(wellbore);
        schematic.applyCompressionStrategy(new NormalizedDepthIntervalCompressionStrategy());

        cgRect bounds = schematic.getBoundingBox(null);
        cgSimpleModel model = new cgSimpleModel();
        model.addShape(schematic);
        model.setBoundingBox(bounds);
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(WIDTH, HEIGHT);
        view.setTransformation(new cgTransformation(bounds, new cgRect(10, 10, WIDTH - 10, HEIGHT - 10), false, false));

        ImageIO.write(view.exportToBI(), "png", png);
        System.out.println("Wrote " + png.getAbsolutePath());

        if (!GraphicsEnvironment.isHeadless()) {
            SwingUtilities.invokeLater(() -> {
                JFrame frame = new JFrame("Well schematic: " + wellbore.getName());
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                view.setPreferredSize(new java.awt.Dimension(WIDTH, HEIGHT));
                frame.getContentPane().add(view);
                frame.pack();
                frame.setVisible(true);
            });
        }
    }
}
