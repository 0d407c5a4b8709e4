/*
 * Draws a seismic image and a wave image from the same synthetic traces in a plain track, and
 * checks that each paints dark pixels and can be picked by point. A second test round-trips the
 * wave data selector panel and checks that an open start survives. Java2D is chosen once before
 * the tests, and each image gets a fresh container, track and layout.
 */
package com.quavilio.jgeo.welllog.seismic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.seismic.editor.cgWaveDataSelectorPanel;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogImage;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogSeismicImage;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogWaveImage;
import com.quavilio.jgeo.welllog.ui.cgVisualSelectManipulator;
import com.quavilio.jgeo.welllog.view.WellLogTestPlots;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class cgWellLogImageTrackTest {

    @BeforeAll
    static void engine() {
        WellLogTestPlots.useJava2D();
    }

    private static cgMemoryDataSource traces() {
        // 20 traces of 26 samples follow a sine that shifts a little from trace to trace, so both
        // images have dark and light parts.
        float[][] t = new float[20][26];
        for (int i = 0; i < t.length; i++)
            for (int j = 0; j < t[i].length; j++)
                t[i][j] = (float) Math.sin(j * 0.6 + i * 0.1);
        return new cgMemoryDataSource(t, 4.0, 0.0, 0.0);
    }

    @Test
    void seismicAndWaveImagesDrawInATrackAndArePickedByPoint() {
        // The same checks run on both image types, each drawn over 1020..1080 ft.
        for (cgWellLogImage image : new cgWellLogImage[] {
                new cgWellLogSeismicImage(traces(), 1020, 1080), new cgWellLogWaveImage(traces(), 1020, 1080)}) {
            cgWLTrackContainer container = new cgWLTrackContainer();
            // The view spans 1000..1100 ft, so 1050 ft falls inside both images.
            container.setDepthMapping(1000, 1100, 100);
            cgWLTrack track = new cgWLTrack();
            container.addTrack(track);
            track.setWidth(200);
            track.addShape(image);
            WellLogTestPlots.layout(container, 400, 600);
            BufferedImage bi = container.exportToBI();
            // 1050 ft lies 48 pixels into the track view, below a header of about 80 pixels.
            int dark = 0;
            for (int x = 5; x < 195; x++)
                if ((bi.getRGB(x, 80 + 48) & 0xFF) < 128)
                    dark++;
            assertNotEquals(0, dark, image.getClass().getSimpleName() + " drew nothing");

            cgVisualSelectManipulator select = new cgVisualSelectManipulator();
            container.addManipulator(select);
            // x 100 is the middle of the 200-pixel track, and y 48 is the track-view row of 1050
            // ft, without the header.
            select.getVisualSelection().pickVisual(100, 48);
            assertSame(image, select.getVisualSelection().getSelectedShape(), image.getClass().getSimpleName());
        }
    }

    @Test
    void theWaveDataPanelReadsBackAnOpenStart() throws Exception {
        cgPipeline pipeline = new cgWellLogWaveImage(traces(), 1020, 1080).getPipeline();
        cgWaveDataSelectorPanel panel = new cgWaveDataSelectorPanel(pipeline);
        // getData fills the panel's fields from the pipeline, and setData writes them back.
        panel.getData();
        // The open start shows as an empty field; an error here would open a dialog (headless: throw).
        panel.setData();
        // The open start, -Double.MAX_VALUE, must come back unchanged after passing through the
        // empty field.
        assertEquals(-Double.MAX_VALUE, pipeline.getDataSelector().getPrimaryKeyStart());
    }
}
