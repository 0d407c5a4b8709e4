/*
 * Builds labelled wellbore schematics with each label mediator and checks two things: every
 * schematic component gets exactly one label, and the rendered image has enough dark pixels where
 * label text should fall. Every test goes through buildAndDraw, which builds through the mediator,
 * optionally compresses for a deviated trajectory, and inserts the schematic as shape 0 of the
 * mediator's label container. It then counts the labels and renders the whole container into a 500
 * by 800 image. The rendering engine property is set once before any test runs.
 */
package com.quavilio.jgeo.jwellschematic.shapes.builder;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.jwellschematic.shapes.DeviatedNormalizedDepthIntervalCompressionStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.DeviatedLabeledWellboreMechanicalShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecoration;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabeledWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.DeviatedLabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.DefaultLabelDecorationMediator;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.DeviatedLabelDecorationMediator;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.DeviatedLeftRightLabelDecorationMediator;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.DynamicLabelDecorationMediator;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.SimpleLabelDecorationMediator;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;
import com.quavilio.jgeo.wellbore.model.measurement.Point2D;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LabeledWellboreMechanicalShapeBuilderTest {

    /**
     * Model-space area each mediator lays labels out in, 400 wide and covering depths 0 to 6000.
     */
    private static final cgRect LABEL_SPACE = new cgRect(0, 0, 400, 6000);

    /**
     * Names the rendering engine class through a system property before any test builds or draws a
     * shape.
     */
    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    /**
     * Every test uses the generic test wellbore, and only the trajectory varies: NONE for the
     * vertical cases and SIMPLE for the deviated ones.
     */
    private static Wellbore wellbore(WellboreTestSource.TrajectoryType trajectory) {
        return new WellboreTestSource().build(WellboreTestSource.WellboreType.GENERIC, trajectory);
    }

    /** Builds, puts the schematic under its labels, checks a label per component and draws the whole. */
    private static BufferedImage buildAndDraw(LabeledWellboreMechanicalShapeBuilder builder, Wellbore wellbore,
            LabelDecorationMediator mediator, boolean deviate) throws Exception {
        // The labels come from building with the mediator, so its label container is read only
        // after this call.
        LabeledWellboreMechanicalShape schematic = builder.buildWellboreMechanicalShape(wellbore, mediator);
        // Only the deviated test compresses the depth intervals, which matches the deviated
        // factory it builds with.
        if (deviate)
            schematic.applyCompressionStrategy(new DeviatedNormalizedDepthIntervalCompressionStrategy());
        LabelDecorationCompositeShape labels = mediator.getLabelContainer();
        // Index 0 holds the schematic, so the loop below starts at 1 and casts every other shape
        // to LabelDecoration. The schematic also enlarges the container's bounding box, which the
        // transformation uses.
        labels.addShapeAtIndex(schematic, 0);

        // A set, so two labels on one component count once; if any component has no label, the
        // size falls short of the component count and the assertion fails.
        Set<SubsurfaceSchematicShape> labelled = new HashSet<SubsurfaceSchematicShape>();
        for (int i = 1; i < labels.getTotalShapes(); i++)
            labelled.add(((LabelDecoration) labels.getShape(i)).getSubsurfaceSchematicShape());
        assertEquals(schematic.getSchematicShapes().length, labelled.size(), "one label per component");

        // The white fill comes first, so darkPixels counts only what the renderer draws.
        BufferedImage image = new BufferedImage(500, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 500, 800);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.setGraphics(g);
        // Maps the container's whole bounding box, labels and schematic together, onto the full
        // 500 by 800 image without flipping either axis.
        renderer.setTransformation(new cgTransformation(labels.getBoundingBox(), new cgRect(0, 0, 500, 800), false, false));
        renderer.render(labels, labels.getBoundingBox());
        g.dispose();
        return image;
    }

    /** Dark pixels (label text) in the given column band, away from the schematic itself. */
    private static int darkPixels(BufferedImage image, int fromX, int toX) {
        // A green channel under 80 counts as dark, against 255 for the white background. For
        // example, the band 152 to 300 scans 148 columns by 800 rows, which is 118400 pixels.
        int dark = 0;
        for (int x = fromX; x < toX; x++)
            for (int y = 0; y < image.getHeight(); y++)
                if (new Color(image.getRGB(x, y)).getGreen() < 80)
                    dark++;
        return dark;
    }

    @Test
    void eachMediatorLabelsEveryComponent() throws Exception {
        Wellbore wellbore = wellbore(WellboreTestSource.TrajectoryType.NONE);
        // the schematic takes the left 150 pixels; labels start at the left edge and run past it
        BufferedImage simple = buildAndDraw(new LabeledWellboreMechanicalShapeBuilder(), wellbore,
                new SimpleLabelDecorationMediator(LABEL_SPACE), false);
        // Columns from 152 on lie just right of the schematic, so dark pixels there come from
        // label text; the threshold of 20 needs only a few glyph strokes.
        assertTrue(darkPixels(simple, 152, 300) > 20, "label text running past the schematic");

        // the casings are labelled on the left
        BufferedImage left_right = buildAndDraw(new LabeledWellboreMechanicalShapeBuilder(), wellbore,
                new DefaultLabelDecorationMediator(LABEL_SPACE), false);
        // The casing labels go to the left, but other labels still reach the band right of the
        // schematic, so the same check applies.
        assertTrue(darkPixels(left_right, 152, 300) > 20);

        // the dynamic layout places labels in what the view shows
        cgPlotView view = new cgPlotView();
        // The view gets the image's pixel size and a transformation from LABEL_SPACE onto it,
        // because the dynamic mediator lays out against this view.
        view.setSize(500, 800);
        view.setTransformation(new cgTransformation(LABEL_SPACE, new cgRect(0, 0, 500, 800), false, false));
        DynamicLabelDecorationMediator dynamic = new DynamicLabelDecorationMediator(LABEL_SPACE);
        // The view must be set before buildAndDraw, since the mediator does its layout while the
        // schematic is built.
        dynamic.setView(view);
        BufferedImage dynamic_labels = buildAndDraw(new LabeledWellboreMechanicalShapeBuilder(), wellbore, dynamic, false);
        // Scans everything right of the schematic up to the image edge, with a threshold of 50.
        assertTrue(darkPixels(dynamic_labels, 152, 500) > 50);
    }

    @Test
    void deviatedMediatorsLabelAlongTheTrajectory() throws Exception {
        // The SIMPLE trajectory gives a deviated path, which the deviated factory and the
        // compression strategy work on.
        Wellbore wellbore = wellbore(WellboreTestSource.TrajectoryType.SIMPLE);
        // the line the labels are tethered to, in model units
        ArrayList<Point2D> tether_line = new ArrayList<Point2D>();
        // Sixteen points at x = 60, from y = -500 to 7000 in steps of 500, giving a vertical line
        // that runs past both ends of LABEL_SPACE.
        for (int y = -500; y <= 7000; y += 500)
            tether_line.add(new Point2D(60, y, null));

        // Both deviated mediators go through identical setup, so a failure is told apart only by
        // the assertion message.
        for (LabelDecorationMediator mediator : new LabelDecorationMediator[] {
                new DeviatedLabelDecorationMediator(LABEL_SPACE), new DeviatedLeftRightLabelDecorationMediator(LABEL_SPACE) }) {
            // The test relies on each deviated mediator's layout strategy being a
            // DeviatedLabelLayoutStrategy; the line and maxX are set before building so the layout
            // uses them.
            DeviatedLabelLayoutStrategy layout = (DeviatedLabelLayoutStrategy) mediator.getLayoutStrategy();
            layout.setInvisibleLine(tether_line);
            layout.setMaxX(1000);
            // The factory is given the same mediator that buildAndDraw later reads, so the labels
            // it creates land in that mediator's container.
            DeviatedLabeledWellboreMechanicalShapeFactory factory = new DeviatedLabeledWellboreMechanicalShapeFactory();
            factory.setLabelMediator(mediator);
            BufferedImage image = buildAndDraw(new LabeledWellboreMechanicalShapeBuilder(factory), wellbore, mediator, true);
            // Scans the full image width, and the failure message names the mediator class.
            assertTrue(darkPixels(image, 0, 500) > 100, mediator.getClass().getSimpleName());
        }
    }

    @Test
    void theLabelledBuilderWantsAMediator() {
        // The one-argument overload takes no mediator, and the labelled builder rejects it with
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class,
                () -> new LabeledWellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(wellbore(WellboreTestSource.TrajectoryType.NONE)));
    }
}
