package com.quavilio.jcarnac2d.model.shapes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.SquareSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import org.junit.jupiter.api.Test;

/**
 * Bounding boxes under rotation and transformation, and hit-tests on outlines.
 */
class ShapeGeometryTest {

    private static final float QUARTER = (float) (Math.PI / 2);

    private static void assertBox(double x1, double y1, double x2, double y2, cgRect r) {
        assertEquals(x1, r.getLeft(), 1e-5, "left");
        assertEquals(y1, r.getBottom(), 1e-5, "bottom");
        assertEquals(x2, r.getRight(), 1e-5, "right");
        assertEquals(y2, r.getTop(), 1e-5, "top");
    }

    @Test
    void rotatedShapesTurnAboutTheirCentre() {
        cgRectangle rect = new cgRectangle(0, 0, 10, 20);
        rect.rotate(QUARTER);
        assertBox(-5, 5, 15, 15, rect.getBoundingBox(null));

        cgLine line = new cgLine(0, 0, 10, 0);
        line.rotate(QUARTER);
        assertBox(5, -5, 5, 5, line.getBoundingBox(null));

        // an ellipse's own box is tighter than that of its turned rectangle
        cgEllipse ellipse = new cgEllipse(0, 0, 10, 5);
        ellipse.rotate((float) (Math.PI / 4));
        double half = Math.sqrt(10 * 10 / 2.0 + 5 * 5 / 2.0);
        assertBox(-half, -half, half, half, ellipse.getBoundingBox(null));
        assertBox(-10, -5, 10, 5, ellipse.getRectangle());
    }

    @Test
    void anchoredBoxIsLaidOutOnTheDeviceAndMappedBack() {
        // scale 2, y flipped, so model y grows upwards on the device
        cgTransformation tr = new cgTransformation(2, -2, 100, 300);
        cgSymbol centred = new cgSymbol(10, 20, 8, 6, 5, new SquareSymbolPainter(), false, true);
        assertBox(8, 18.5, 12, 21.5, centred.getBoundingBox(tr));

        // left-top: the anchor is the corner that is top-left on the screen
        cgSymbol leftTop = new cgSymbol(10, 20, 8, 6, 1, new SquareSymbolPainter(), false, true);
        assertBox(10, 17, 14, 20, leftTop.getBoundingBox(tr));

        // a size in model units gives the same box once scaled
        cgSymbol modelSized = new cgSymbol(10, 20, 4, 3, 1, new SquareSymbolPainter(), false, false);
        assertBox(10, 17, 14, 20, modelSized.getBoundingBox(tr));

        // the same shape with its size in device units is half as large under scale 4
        assertBox(10, 18.5, 12, 20, leftTop.getBoundingBox(new cgTransformation(4, -4, 0, 0)));
    }

    @Test
    void anchoredRotationAppearsReversedUnderAFlippedView() {
        cgTransformation tr = new cgTransformation(2, -2, 100, 300);
        cgSymbol bar = new cgSymbol(10, 20, 10, 2, 1, new SquareSymbolPainter(), false, true);
        bar.rotate(QUARTER);
        // turned upwards on the screen about the anchor: model y grows
        assertBox(10, 20, 11, 25, bar.getBoundingBox(tr));
    }

    @Test
    void textTakesAFreeWidthFromItsProportions() {
        cgText text = new cgText(0, 0, 0, 20, 10, "Depth", false, true);
        cgRect small = text.getBoundingBox(null);
        text.setSize(0, 40);
        cgRect large = text.getBoundingBox(null);
        assertEquals(2 * small.width, large.width, 1e-6);
        // top-centre: centred on the anchor, hanging below it
        assertEquals(0, large.getCenterX(), 1e-6);
        assertBox(large.getLeft(), 0, large.getRight(), 40, large);

        cgText wider = new cgText(0, 0, 0, 20, 10, "Depth of the well", false, true);
        assertTrue(wider.getBoundingBox(null).width > small.width);
        assertNull(new cgText().getTextLayout());
    }

    @Test
    void polygonHitTestFollowsTheRotatedOutline() {
        cgPolygon triangle = new cgPolygon(new double[] { 0, 10, 0 }, new double[] { 0, 0, 10 }, 3);
        assertTrue(triangle.getPolyShape().contains(2, 2));
        assertFalse(triangle.getPolyShape().contains(8, 8));
        triangle.rotate((float) Math.PI);
        assertTrue(triangle.getPolyShape().contains(8, 8));
        assertFalse(triangle.getPolyShape().contains(2, 2));
        assertBox(0, 0, 10, 10, triangle.getBoundingBox(null));
    }

    @Test
    void rectangleFollowsAFlippingTransformation() {
        cgRectangle rect = new cgRectangle(0, 0, 10, 20);
        rect.rotate(0.5f);
        rect.applyTransformation(new cgTransformation(1, -1, 0, 100));
        assertBox(0, 80, 10, 100, rect.getRectangle());
        assertEquals(-0.5f, rect.getRotationAngle());
    }
}
