/*
 * Builds schematics from the generic test wellbore and from small WITSML 1.2 documents, then
 * checks which shapes came out and what is drawn at chosen pixels. kinds reduces a schematic to a
 * count per shape kind, so one map equality covers the whole component list. draw renders through
 * a plot view whose transformation stretches the schematic's bounds over the whole image. section
 * and component assemble the XML fragments, with depths in metres and diameters in centimetres.
 */
package com.quavilio.jgeo.jwellschematic.shapes.builder;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;
import com.quavilio.jgeo.wellbore.model.witsml.WitsmlSchematicParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class WellboreMechanicalShapeBuilderTest {

    /** Shape class or, for plain symbol shapes, the symbol file, with the number of shapes of it. */
    static Map<String, Integer> kinds(AbstractWellboreMechanicalShape schematic) {
        // Map.equals ignores order, so this sorted map compares equal to the Map.of expectations.
        Map<String, Integer> kinds = new TreeMap<String, Integer>();
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes()) {
            // Compares the exact class rather than using instanceof. Subclasses of the prototype
            // shape are therefore counted by class name, while plain symbol shapes are told apart
            // by their symbol file, such as tubing.svg.
            String kind = shape.getClass() == SubsurfaceSymbolPrototypeShape.class
                    ? ((SubsurfaceSymbolPrototypeShape) shape).getPrototypeSource()
                    : shape.getClass().getSimpleName();
            // merge starts a new kind at 1 and adds 1 for each repeat.
            kinds.merge(kind, 1, Integer::sum);
        }
        return kinds;
    }

    @BeforeAll
    public static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    /** The schematic shown in a plot view of the given size, model bounds onto the whole view. */
    public static BufferedImage draw(AbstractWellboreMechanicalShape schematic, int width, int height) {
        // Calls engine itself, so draw also works from a test class that never set the property.
        engine();
        cgRect bounds = schematic.getBoundingBox(null);
        cgSimpleModel model = new cgSimpleModel();
        model.addShape(schematic);
        // The model's bounds are set to the schematic's box, the same box the transformation maps
        // from.
        model.setBoundingBox(bounds);
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(width, height);
        // Each axis is scaled on its own: 120 cm wide onto 120 pixels gives one pixel per
        // centimetre, while the height is stretched independently.
        view.setTransformation(new cgTransformation(bounds, new cgRect(0, 0, width, height), false, false));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        // The view's exported image is drawn over white, so pixels the schematic does not cover
        // read as white.
        g.drawImage(view.exportToBI(), 0, 0, null);
        g.dispose();
        return image;
    }

    static Wellbore generic() {
        return new WellboreTestSource().build(WellboreTestSource.WellboreType.GENERIC, WellboreTestSource.TrajectoryType.NONE);
    }

    @Test
    void aSampleWellboreGetsAShapePerComponentAndDraws() throws Exception {
        AbstractWellboreMechanicalShape schematic = new WellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(generic());

        // Sixteen shapes in all; a missing, extra or differently typed component changes the map
        // and fails the check.
        assertEquals(Map.of("CasingSchematicShape", 3, "CementCompositeShape", 4, "PerforationSchematicShape", 1,
                "ValveCompositeShape", 1, "tubing.svg", 4, "nipple.svg", 2, "packer.svg", 1), kinds(schematic));
        cgRect bounds = schematic.getBoundingBox(null);
        // The schematic is as wide as its widest outer diameter, 120.
        assertEquals(120, bounds.getWidth(), 1e-6, "widest outer diameter");
        assertTrue(bounds.getMaxY() >= 6000, "deepest casing");

        // 120 cm by 6000 m onto 120 by 600 pixels: one pixel a centimetre, ten metres a pixel
        BufferedImage image = draw(schematic, 120, 600);
        // The row is the depth's fraction of the bounds times 600, plus 1 to land inside the
        // charge. With bounds from 0 to 6000, (5600 / 6000) * 600 = 560, giving row 561. A red
        // above 200 with a blue below 100 reads as yellow.
        int perforation = image.getRGB(27, 1 + (int) ((5600 - bounds.getMinY()) / bounds.getHeight() * 600));
        assertTrue(new Color(perforation).getRed() > 200 && new Color(perforation).getBlue() < 100,
                "the perforation charge is drawn yellow: " + Integer.toHexString(perforation));
        // Under the same bounds, a depth of 5410 gives row 541, sampled at the centre column 60.
        int packer = image.getRGB(60, (int) ((5410 - bounds.getMinY()) / bounds.getHeight() * 600));
        assertNotEquals(Color.white.getRGB(), packer, "the packer is drawn");
    }

    @Test
    void aWitsmlDocumentDrawsTheSameWay() throws Exception {
        // A casing, an open hole below it, a liner within the hole's range, a completion string of
        // tubing and packer, one perforation and one squeezed interval.
        String document = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<wbMechanicals xmlns=\"http://www.witsml.org/schemas/120\" version=\"1.2.0\">"
                + "<wbMechanical uidWell=\"W1\" uidWellbore=\"B1\" uidMechanical=\"M1\">"
                + "<nameWell>Well A</nameWell><nameWellbore>Well A-1</nameWellbore>"
                + section("g1", "Casing", 0, 800, 22, 24.5) + section("g2", "hole", 800, 1200, 21, 21.6)
                + section("g3", "liner", 850, 1100, 15, 17.8)
                + "<wbCompletionString><CompletionComponentSet>"
                + component("c1", "Tubing", 0, 750, 8.9) + component("c2", "Packer", 750, 2, 14)
                + "</CompletionComponentSet></wbCompletionString>"
                + "<wbIntervalSet><PerforationIntervalSet><PerforationInterval uid=\"p1\"><Name>Zone A</Name>"
                + "<TopDepth uom=\"m\">900</TopDepth><BaseDepth uom=\"m\">950</BaseDepth></PerforationInterval>"
                + "</PerforationIntervalSet><SqueezedIntervalSet><SqueezedInterval uid=\"s1\">"
                + "<TopDepth uom=\"m\">1000</TopDepth><BaseDepth uom=\"m\">1020</BaseDepth></SqueezedInterval>"
                + "</SqueezedIntervalSet></wbIntervalSet></wbMechanical></wbMechanicals>";
        Wellbore wellbore = WitsmlSchematicParser.createWellbore(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));

        AbstractWellboreMechanicalShape schematic = new WellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(wellbore);

        // Only the Casing-type section becomes a CasingSchematicShape; the hole and the liner
        // become hole.svg and casing.svg symbols, and the squeezed interval becomes
        // squeezed_interval.svg.
        assertEquals(Map.of("CasingSchematicShape", 1, "hole.svg", 1, "casing.svg", 1, "PerforationSchematicShape", 1,
                "squeezed_interval.svg", 1, "tubing.svg", 1, "packer.svg", 1), kinds(schematic));
        // The width is the largest outer diameter, the casing's 24.5 cm.
        assertEquals(24.5, schematic.getBoundingBox(null).getWidth(), 1e-6);
        // 49 pixels across is two per centimetre of the 24.5 cm width, so column 1 falls in the
        // casing's outer wall. With bounds from 0 to 1200 m on 240 rows, row 80 is at 400 m,
        // inside the casing's span of 0 to 800.
        BufferedImage image = draw(schematic, 49, 240);
        assertEquals(Color.black.getRGB(), image.getRGB(1, 80), "the casing wall");
    }

    @Test
    void anOpenHoleWithoutInnerDiameterIsBuilt() throws Exception {
        // A casing plus an open hole whose idSection element is stripped by the replaceAll below,
        // so the parser sees no inner diameter for the hole.
        String document = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<wbMechanicals xmlns=\"http://www.witsml.org/schemas/120\" version=\"1.2.0\">"
                + "<wbMechanical uidWell=\"W1\" uidWellbore=\"B1\" uidMechanical=\"M1\">"
                + "<nameWell>Well A</nameWell><nameWellbore>Well A-1</nameWellbore>"
                + section("g1", "Casing", 0, 800, 22, 24.5)
                + section("g2", "hole", 800, 1200, 0, 21.6).replaceAll("<idSection.*</idSection>", "")
                + "</wbMechanical></wbMechanicals>";
        Wellbore wellbore = WitsmlSchematicParser.createWellbore(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));

        AbstractWellboreMechanicalShape schematic = new WellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(wellbore);

        assertEquals(Map.of("CasingSchematicShape", 1, "hole.svg", 1), kinds(schematic));
        // Shape 1 is checked as the hole; with no inner diameter, its width must still equal its
        // 21.6 cm outer diameter.
        assertEquals(21.6, schematic.getSchematicShapes()[1].getBoundingBox(null).getWidth(), 1e-6, "the hole fills its outer diameter");
    }

    /**
     * The double parameters print in Java's default form, for example 800 as "800.0"; depths are
     * tagged in metres and diameters in centimetres.
     */
    private static String section(String uid, String type, double top, double bottom, double id, double od) {
        return "<wbGeometrySection uidWbGeometrySection=\"" + uid + "\"><typeHoleCasing>" + type + "</typeHoleCasing>"
                + "<mdTop uom=\"m\">" + top + "</mdTop><mdBottom uom=\"m\">" + bottom + "</mdBottom>"
                + "<idSection uom=\"cm\">" + id + "</idSection><odSection uom=\"cm\">" + od + "</odSection></wbGeometrySection>";
    }

    /**
     * Takes a length rather than a bottom depth; the packer at top 750 with length 2 spans 750 to
     * 752.
     */
    private static String component(String uid, String kind, double top, double length, double od) {
        return "<CompletionComponent uid=\"" + uid + "\"><Kind>" + kind + "</Kind><TopDepth uom=\"m\">" + top + "</TopDepth>"
                + "<Length uom=\"m\">" + length + "</Length><Overall><OuterDiameter uom=\"cm\">" + od
                + "</OuterDiameter></Overall></CompletionComponent>";
    }
}
