/*
 * Runs the chart example two ways. First, main is called with a --png option, and the written
 * image is read back to check its size and where one colour's pixels fall. Second, createView is
 * called, and every shape of the resulting model is walked as a chart frame whose editor control
 * is checked and then applied.
 */
package com.quavilio.jchart.examples;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.JTabbedPane;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChartExampleTest {

    @Test
    void writesTheBarAndPieChartsToAPng(@TempDir Path dir) throws Exception {
        File file = dir.resolve("chart.png").toFile();
        ChartExample.main(new String[] { "--png", file.getPath() });
        BufferedImage image = ImageIO.read(file);
        assertEquals(ChartExample.WIDTH, image.getWidth());
        assertEquals(ChartExample.HEIGHT, image.getHeight());
        // the first month's colour fills a bar in the left half and a slice in the right half
        int first = 0x4e79a7, left = 0, right = 0;
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                if ((image.getRGB(x, y) & 0xffffff) == first) {
                    if (x < ChartExample.WIDTH / 2) left++;
                    else right++;
                }
        // Each half needs more than 1000 matching pixels, and the failure message shows both
        // counts.
        assertTrue(left > 1000 && right > 1000, left + " / " + right);
    }

    @Test
    void itsChartsOpenInTheChartDialog() {
        // what cgChartDialog hosts: the chart's control, with all its tabs, and OK applying it
        Iterator<cgShape> shapes = ((cgSimpleModel) ChartExample.createView().getModel()).getShapes();
        int charts = 0;
        while (shapes.hasNext()) {
            // This cast holds only while every shape in the model is a chart frame; any other
            // shape fails the test with a ClassCastException.
            cgChartControl control = ((cgChartFrameVisual) shapes.next()).getControl();
            assertEquals(6, ((JTabbedPane) control.getAsComponent()).getTabCount());
            control.ok();
            charts++;
        }
        assertEquals(2, charts);
    }
}
