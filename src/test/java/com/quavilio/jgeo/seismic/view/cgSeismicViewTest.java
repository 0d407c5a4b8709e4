package com.quavilio.jgeo.seismic.view;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.CgmElements;
import com.quavilio.jgeo.seismic.SegyTestFile;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.jgeo.seismic.segy.cgSegyReader;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgSeismicViewTest {

    @TempDir
    File dir;

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    static BufferedImage paint(cgSeismicView view) {
        BufferedImage out = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        view.paint(g);
        g.dispose();
        return out;
    }

    @Test
    void showsZoomsHighlightsAndExportsASegyFile() throws Exception {
        float[][] traces = {{-2f, 4f, 1f, -1f}, {3f, -6f, 0f, 0f}, {1f, 1f, -1f, 2f}};
        cgSegyReader reader = new cgSegyReader(SegyTestFile.write(new File(dir, "v.sgy"), 1, 0, 4000, traces).getPath());
        cgSeismicView view = new cgSeismicView(reader);
        view.getPipeline().getTraceNormalization().setNormalizationMode(cgTraceNormalization.CG_NM_MAXIMUM);
        view.getPipeline().getTraceRasterizer().setPlotType(cgRasterizer.CG_PT_WIGGLE);
        view.setSize(200, 100);
        // 10 traces per inch at 96 dpi, rounded to 10 pixels a trace; one pixel per 4 ms sample
        assertEquals(10.0, view.getTransformation().getScaleX());
        assertEquals(250.0, view.getTransformation().getScaleY(), 1e-9);

        view.scaleTo(0, 0, 2.0, 25.0, false);
        cgSeismicTransformation tr = (cgSeismicTransformation) view.getTransformation();
        assertEquals(20.0, tr.getScaleX());
        assertEquals(96.0 / 20, tr.getTraceScale(), 1e-9, "traces per inch");
        BufferedImage img = paint(view);
        // trace 0 centred at 10: its first sample -0.4 of 20 pixels at 2, its second (0.8 at
        // 25 pixels down) at 26
        assertTrue(dark(img, 2, 0), "trace 0, first sample");
        assertTrue(dark(img, 26, 25), "trace 0, second sample");
        assertFalse(dark(img, 10, 0));
        assertFalse(dark(img, 100, 50), "nothing right of the data");

        // a double click on trace 1 highlights it, a second one clears it
        click(view, 30, 10);
        assertTrue(view.getPipeline().isTraceHighlighted(1));
        click(view, 30, 10);
        assertFalse(view.getPipeline().isTraceHighlighted(1));
        click(view, 150, 10);
        assertFalse(view.getPipeline().isTraceHighlighted(7), "no trace out there");

        File cgm = new File(dir, "v.cgm");
        view.exportToCGM(cgm.getPath());
        List<CgmElements> els = CgmElements.parse(Files.readAllBytes(cgm.toPath()));
        assertEquals(6, CgmElements.count(els, 4, 10), "three traces");
        reader.close();
    }

    static boolean dark(BufferedImage img, int x, int y) {
        for (int dx = -1; dx <= 1; dx++) {
            int c = img.getRGB(Math.max(0, x + dx), y);
            if (((c >> 16) & 0xFF) + ((c >> 8) & 0xFF) + (c & 0xFF) < 384)
                return true;
        }
        return false;
    }

    static void click(cgSeismicView view, int x, int y) {
        java.awt.Component main = view.getMainView();
        main.dispatchEvent(new MouseEvent(main, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 2, false, MouseEvent.BUTTON1));
    }
}
