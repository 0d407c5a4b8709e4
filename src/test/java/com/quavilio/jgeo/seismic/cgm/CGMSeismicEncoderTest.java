package com.quavilio.jgeo.seismic.cgm;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.view.cgSeismicViewImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CGMSeismicEncoderTest {

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    /** Element headers (class, id) and parameters of a binary CGM stream. */
    static List<int[]> headers(byte[] cgm, List<ByteBuffer> params) {
        ByteBuffer in = ByteBuffer.wrap(cgm);
        List<int[]> out = new ArrayList<>();
        while (in.remaining() >= 2) {
            int w = in.getShort() & 0xFFFF;
            int len = w & 31;
            ByteArrayOutputStream p = new ByteArrayOutputStream();
            if (len == 31) {
                boolean more;
                do {
                    int lw = in.getShort() & 0xFFFF;
                    more = (lw & 0x8000) != 0;
                    byte[] b = new byte[lw & 0x7FFF];
                    in.get(b);
                    p.write(b, 0, b.length);
                } while (more);
            } else {
                byte[] b = new byte[len];
                in.get(b);
                p.write(b, 0, len);
            }
            if ((in.position() & 1) != 0 && in.hasRemaining())
                in.get();
            out.add(new int[] {w >> 12, (w >> 5) & 0x7F});
            params.add(ByteBuffer.wrap(p.toByteArray()));
        }
        return out;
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
        model.setBoundingBox(new cgRect(0, 0, 3, 12));
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(300, 120);
        view.setTransformation(new cgTransformation(100, 10, 0, 0));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        view.exportToCGM(new CGMSeismicEncoder(out));
        List<ByteBuffer> params = new ArrayList<>();
        List<int[]> els = headers(out.toByteArray(), params);

        assertArrayEquals(new int[] {0, 1}, els.get(0), "begin metafile");
        assertArrayEquals(new int[] {0, 2}, els.get(els.size() - 1), "end metafile");
        int tables = 0, traces = 0, firstTrace = -1;
        for (int i = 0; i < els.size(); i++) {
            if (els.get(i)[0] == 5 && els.get(i)[1] == 34)
                tables++;
            if (els.get(i)[0] == 4 && els.get(i)[1] == 10) {
                if (firstTrace < 0)
                    firstTrace = i;
                traces++;
            }
        }
        assertEquals(1, tables, "one colour table");
        assertEquals(6, traces, "a header and a data element for each of the three traces");
        ByteBuffer header = params.get(firstTrace);
        assertEquals(-4, header.getShort(), "trace header element");
        assertEquals(50, header.getShort(), "trace 0 starts at its centre, 50 device units across");
        ByteBuffer data = params.get(firstTrace + 1);
        assertEquals(-5, data.getShort(), "trace data element");
        assertEquals(2 + 4 * 2, data.capacity(), "four 16-bit samples");
    }
}
