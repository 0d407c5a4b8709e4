/*
 * Writes beans with cgXMLEncoder and reads them back with the standard XMLDecoder. It checks that
 * a composite of a polyline and a curved path, a rectangle, and a polygon come back with the same
 * sizes and coordinates.
 */
package com.quavilio.jcarnac2d.beans;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.shapes.cgCompositeShape;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.util.cgRect;

import java.awt.geom.PathIterator;
import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class cgXMLEncoderTest {

    /**
     * The encoder is closed before the buffer is read, so the decoder gets the finished document.
     * The decoder itself is closed by try-with-resources.
     */
    private static Object roundTrip(Object bean) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cgXMLEncoder enc = new cgXMLEncoder(out);
        enc.writeObject(bean);
        enc.close();
        try (XMLDecoder dec = new XMLDecoder(new ByteArrayInputStream(out.toByteArray()))) {
            return dec.readObject();
        }
    }

    @Test
    void shapesAreWrittenAsXmlAndReadBack() {
        cgPolyline line = new cgPolyline(3, new double[] {0, 5, 10}, new double[] {1, 6, 2});
        cgGeneralPath path = new cgGeneralPath();
        path.moveTo(0, 0);
        path.quadTo(5, 10, 10, 0);
        path.closePath();
        cgCompositeShape group = new cgCompositeShape();
        group.addShape(line);
        group.addShape(path);

        cgCompositeShape back = (cgCompositeShape) roundTrip(group);
        // Both children come back in insertion order: index 0 is the polyline and index 1 is the
        // path.
        assertEquals(2, back.getTotalShapes());
        cgPolyline line2 = (cgPolyline) back.getShape(0);
        assertEquals(3, line2.getSize());
        for (int i = 0; i < 3; i++) {
            assertEquals(line.getXAt(i), line2.getXAt(i));
            assertEquals(line.getYAt(i), line2.getYAt(i));
        }
        PathIterator pi = ((cgGeneralPath) back.getShape(1)).getPathIterator(null);
        double[] c = new double[6];
        assertEquals(PathIterator.SEG_MOVETO, pi.currentSegment(c));
        pi.next();
        assertEquals(PathIterator.SEG_QUADTO, pi.currentSegment(c));
        // For a quad segment, the first four slots hold the control point (5, 10) and then the end
        // point (10, 0).
        assertArrayEquals(new double[] {5, 10, 10, 0}, new double[] {c[0], c[1], c[2], c[3]});
        pi.next();
        assertEquals(PathIterator.SEG_CLOSE, pi.currentSegment(c));
    }

    @Test
    void rectangleIsWrittenByItsCorners() {
        cgRect r = new cgRect(1, 2, 4, 8);
        // Equality after decoding shows that all four corner values survive.
        assertEquals(r, roundTrip(r));
    }

    @Test
    void aPolygonKeepsItsPointsOnce() {
        cgDynamicPolygon polygon = new cgDynamicPolygon(4, new double[] {0, 4, 4, 0}, new double[] {0, 0, 3, 3});
        cgDynamicPolygon back = (cgDynamicPolygon) roundTrip(polygon);
        // A size of 4 shows that the points were not added a second time on reading.
        assertEquals(4, back.getSize());
        for (int i = 0; i < 4; i++)
            assertEquals(polygon.getYAt(i), back.getYAt(i));
    }
}
