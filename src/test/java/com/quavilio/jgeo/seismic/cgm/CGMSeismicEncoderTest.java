/*
 * Exports a three-trace wiggle plot to CGM in two ways and parses the bytes with CgmElements to
 * check their structure. The first way puts a seismic view image in a plot view. The second runs
 * CGMOutputThread directly on the image, as the progress dialog does. Each export must begin and
 * end the metafile, write one colour table (class 5, id 34) and write one header element and one
 * data element (class 4, id 10) for each trace.
 */
package com.quavilio.jgeo.seismic.cgm;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.seismic.CgmElements;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.view.cgSeismicViewImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CGMSeismicEncoderTest {

    @BeforeAll
    static void engine() {
        // Selects the Java2D rendering engine through a system property before any view is created
        // in these tests.
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    @Test
    void aViewWithASeismicImageExportsItsTracesAndColourTable() throws Exception {
        cgSeismicPipeline p = new cgSeismicPipeline(new cgMemoryReader(new cgMemoryDataSource(
                new float[][] {{-2f, 4f, 1f, -1f}, {3f, -6f, 0f, 0f}, {1f, 1f, -1f, 2f}}, 4.0, 0.0, 0.0)));
        p.setPlotType(cgRasterizer.CG_PT_WIGGLE);
        cgSeismicViewImage image = new cgSeismicViewImage(p);
        image.setAttribute(new cgGraphicAttribute());
        cgSimpleModel model = new cgSimpleModel();
        model.addShape(image);
        // The box is 3 traces wide and 0..12 in time, which is 4 samples at 4.0 apart.
        model.setBoundingBox(new cgRect(0, 0, 3, 12));
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(300, 120);
        // At 100 device units per trace and 10 per time unit, the 3 x 12 box fills the 300 x 120
        // view. The centre of trace 0, at 0.5, lands at 50, which the header check below expects.
        view.setTransformation(new cgTransformation(100, 10, 0, 0));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        view.exportToCGM(new CGMSeismicEncoder(out));
        List<CgmElements> els = CgmElements.parse(out.toByteArray());

        assertTrue(els.get(0).is(0, 1), "begin metafile");
        assertTrue(els.get(els.size() - 1).is(0, 2), "end metafile");
        assertEquals(1, CgmElements.count(els, 5, 34), "one colour table");
        assertEquals(6, CgmElements.count(els, 4, 10), "a header and a data element for each of the three traces");
        // The first class 4, id 10 element comes after the metafile and picture setup, so the loop
        // skips ahead to it; it must be the header of trace 0.
        int firstTrace = 0;
        while (!els.get(firstTrace).is(4, 10))
            firstTrace++;
        ByteBuffer header = els.get(firstTrace).params;
        // The first 16-bit parameter tags the element kind: -4 for a trace header and -5 for trace
        // data.
        assertEquals(-4, header.getShort(), "trace header element");
        assertEquals(50, header.getShort(), "trace 0 starts at its centre, 50 device units across");
        ByteBuffer data = els.get(firstTrace + 1).params;
        assertEquals(-5, data.getShort(), "trace data element");
        // The capacity counts the 2-byte tag plus one 16-bit value for each sample: 2 + 4 × 2 = 10
        // bytes.
        assertEquals(2 + 4 * 2, data.capacity(), "four 16-bit samples");
    }

    @Test
    void theProgressDialogsWorkerWritesAWholeMetafileOfAnImageAlone() throws Exception {
        cgSeismicPipeline p = new cgSeismicPipeline(new cgMemoryReader(new cgMemoryDataSource(
                new float[][] {{-2f, 4f, 1f, -1f}, {3f, -6f, 0f, 0f}, {1f, 1f, -1f, 2f}}, 4.0, 0.0, 0.0)));
        p.setPlotType(cgRasterizer.CG_PT_WIGGLE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CGMProgress progress = new CGMProgress();
        // as CGMOutputProgressDialog starts it for a fresh encoder: traces 0..2 of the image
        new CGMOutputThread(progress, new CGMSeismicEncoder(out), new cgSeismicViewImage(p), 0, 0, 2).run();
        List<CgmElements> els = CgmElements.parse(out.toByteArray());

        // Checked first so that the get(0) and get(size - 1) calls below fail with a message
        // instead of an index error on empty output.
        assertFalse(els.isEmpty(), "something written");
        assertTrue(els.get(0).is(0, 1), "begin metafile");
        assertTrue(els.get(els.size() - 1).is(0, 2), "end metafile");
        assertEquals(1, CgmElements.count(els, 5, 34), "one colour table");
        assertEquals(6, CgmElements.count(els, 4, 10), "a header and a data element for each of the three traces");
        // The progress counter ends at the index of the last trace, 2, not at the trace count of
        // 3.
        assertEquals(2, progress.get(), "the last trace reached");
    }
}
