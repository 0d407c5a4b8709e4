/*
 * Builds a four-section lithology column and checks that the builder gives one shape per section,
 * with the section's depth span and a fixed width. It then renders the column and samples the
 * middle of each band for its colour. The cases cover two built-in rock types, a custom section
 * with its own colour and a custom section with a null colour.
 */
package com.quavilio.jgeo.jwellschematic.shapes.lithology.builders;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.Lithology;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologyDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.CustomizedSection;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Sandstone;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Shale;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.util.units.Meters;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class LithologyBuilderTest {

    /**
     * All test depths are in metres.
     */
    private static MeasuredDepthInterval md(double top, double bottom) {
        return new MeasuredDepthInterval(top, bottom, new Meters());
    }

    @Test
    void aColumnGetsOneTintedBandPerSection() throws Exception {
        Lithology lithology = new Lithology("Column");
        lithology.getLithologySections().add(new Shale(md(0, 100)));
        lithology.getLithologySections().add(new Sandstone(md(100, 250)));
        lithology.getLithologySections().add(new CustomizedSection(md(250, 300), Color.red));
        // A null colour falls back to a default tint, which the last assertion checks.
        lithology.getLithologySections().add(new CustomizedSection(md(300, 400), null));

        LithologyDecorationCompositeShape column = new LithologyBuilder().buildLithologicalShape(lithology);

        assertEquals(4, column.getTotalShapes());
        // Shape 1 is the sandstone, so shapes follow insertion order; the width of 500 comes from
        // the builder, not from the section.
        cgRect sandstone = column.getShape(1).getBoundingBox(null);
        assertEquals(100, sandstone.getMinY(), 1e-9);
        assertEquals(250, sandstone.getMaxY(), 1e-9);
        assertEquals(500, sandstone.getWidth(), 1e-9);

        // 400 m onto 400 pixels: one pixel a metre, sampled mid-band
        BufferedImage image = new BufferedImage(50, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.setGraphics(g);
        // Model 500 by 400 onto 50 by 400 pixels gives ten model units per pixel across and one
        // metre per pixel down; column 25 is mid-width.
        renderer.setTransformation(new cgTransformation(new cgRect(0, 0, 500, 400), new cgRect(0, 0, 50, 400), false, false));
        renderer.render(column, column.getBoundingBox(null));
        g.dispose();

        // Rows 50, 175, 275 and 350 are the band midpoints, for example (100 + 250) / 2 = 175;
        // exact RGB equality needs a flat fill there.
        assertEquals(new Color(254, 220, 174).getRGB(), image.getRGB(25, 50), "shale tint");
        assertEquals(new Color(252, 250, 211).getRGB(), image.getRGB(25, 175), "sandstone tint");
        assertEquals(Color.red.getRGB(), image.getRGB(25, 275), "the section's own colour");
        assertEquals(new Color(238, 241, 103).getRGB(), image.getRGB(25, 350), "default tint of a custom section");
    }
}
