/*
 * Renders model shapes through CGMRenderer into a CGMEncoder that writes to an in-memory stream,
 * then parses the bytes back with CGMParser and checks elements by class and id. The render helper
 * puts the shapes between exportProlog and exportEpilog with a 500 x 500 picture. Each test builds
 * a fresh encoder on the shared stream, and a second render in one test resets the stream first.
 */
package com.quavilio.jcarnac2d.cgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jcarnac2d.cgm.CGMParser.Element;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class CGMRendererTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Shapes are passed as Object and cast to cgShape, and the offset may be null; the renderer's
     * own transformation is set to the identity before any shape is drawn.
     */
    private List<Element> render(CGMEncoder cgm, cgTransformation offset, Object... shapes) throws Exception {
        cgm.exportProlog(new cgRect(0, 0, 500, 500));
        CGMRenderer r = new CGMRenderer(cgm, offset, true);
        r.setTransformation(new cgTransformation());
        for (Object s : shapes) {
            r.render((com.quavilio.jcarnac2d.model.interfaces.cgShape) s, new cgRect(0, 0, 500, 500));
        }
        cgm.exportEpilog();
        return CGMParser.parse(out.toByteArray());
    }

    @Test
    void linesAndPolygonsBecomePolylinesAndPolygonSets() throws Exception {
        cgLine line = new cgLine(10, 20, 110, 70);
        cgGraphicAttribute a = new cgGraphicAttribute();
        a.setLineColor(Color.red);
        a.setLineStyle(3);
        line.setAttribute(a);
        cgPolygon poly = new cgPolygon(new double[] {0, 40, 40}, new double[] {0, 0, 30}, 3);
        cgGraphicAttribute pa = new cgGraphicAttribute();
        pa.setFillColor(Color.blue);
        poly.setAttribute(pa);
        // The offset cgTransformation(1, 1, 5, 6) shifts each point by (5, 6) at unit scale, as
        // the expected (10,20) to (15,26) shows.
        List<Element> els = render(new CGMEncoder(out, 1), new cgTransformation(1, 1, 5, 6), line, poly);

        Element polyline = CGMParser.first(els, 4, 1);
        // Two points of two 16-bit integers each make 8 bytes.
        assertEquals(8, polyline.length());
        assertEquals(15, polyline.i16());
        assertEquals(26, polyline.i16());
        assertEquals(115, polyline.i16());
        assertEquals(76, polyline.i16());
        assertEquals(2, CGMParser.first(els, 5, 2).u16()); // dashed line type
        Element lc = CGMParser.first(els, 5, 4);
        assertEquals(Color.red, new Color(lc.u8(), lc.u8(), lc.u8()));

        Element set = CGMParser.first(els, 4, 8);
        assertNotNull(set);
        // Each polygon-set vertex takes 6 bytes, x, y and a 16-bit edge flag, and the renderer may
        // write more than the three vertices given.
        int vertices = set.length() / 6;
        assertTrue(vertices >= 3);
        assertEquals(5, set.i16());
        assertEquals(6, set.i16());
        // Moves to the edge flag of the last vertex, its final two bytes.
        set.p.position(6 * vertices - 2);
        assertEquals(2, set.u16()); // the last edge closes; edges are drawn apart
        Element fill = CGMParser.first(els, 5, 23);
        assertEquals(Color.blue, new Color(fill.u8(), fill.u8(), fill.u8()));
    }

    @Test
    void longPolylinesArePartitionedWholePoints() throws Exception {
        // 10000 points at 4 bytes each make 40000 bytes, more than the 32767 that a partition's
        // 15-bit count can hold, so the element needs two partitions.
        int n = 10000;
        double[] x = new double[n], y = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = i % 500;
            y[i] = i / 20;
        }
        cgPolyline line = new cgPolyline(n, x, y);
        line.setAttribute(new cgGraphicAttribute());
        List<Element> els = render(new CGMEncoder(out, 1), null, line);
        Element polyline = CGMParser.first(els, 4, 1);
        assertEquals(2, polyline.partitions);
        assertEquals(4 * n, polyline.length());
        // Point 9999 starts at byte 4*9999 and must read (499, 499) whatever the split.
        polyline.p.position(4 * 9999);
        assertEquals(9999 % 500, polyline.i16());
        assertEquals(9999 / 20, polyline.i16());
    }

    @Test
    void textGoesOutAsTextOrAsOutlines() throws Exception {
        cgText text = new cgText(50, 60, 0, 0, "Depth", true, true);
        cgGraphicAttribute a = new cgGraphicAttribute();
        a.setFillColor(Color.black);
        text.setAttribute(a);
        List<Element> els = render(new CGMEncoder(out, 1, CGMEncoder.TextDrawMode.AS_TEXT), null, text);
        Element t = CGMParser.first(els, 4, 4);
        // Skips the 6 bytes of the text position and the flag word that follows it, to reach the
        // string.
        t.p.position(6);
        assertEquals("Depth", t.string());
        assertEquals(1, CGMParser.first(els, 5, 10).u16()); // Dialog: Helvetica, first font

        out.reset();
        // In the encoder's default text mode no text element is written; the glyphs come out as
        // polygon sets instead.
        els = render(new CGMEncoder(out, 1), null, text);
        assertEquals(null, CGMParser.first(els, 4, 4));
        assertTrue(CGMParser.all(els, 4, 8).size() >= 1);
    }
}
