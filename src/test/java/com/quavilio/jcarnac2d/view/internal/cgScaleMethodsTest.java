package com.quavilio.jcarnac2d.view.internal;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;

import java.awt.Dimension;
import java.awt.Point;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The new view position of a 100 x 100 view after a zoom, within limits of 400 x 400. */
class cgScaleMethodsTest {

    private static final Dimension LIMITS = new Dimension(400, 400);

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    private static cgPlotView view() {
        cgPlotView v = new cgPlotView();
        v.setSize(100, 100);
        return v;
    }

    private static Point device(int x, int y, double scale, Point from, boolean addViewPos) {
        Point vp = new Point(from);
        cgScaleMethods.calculateViewPositionInDeviceSpace(x, y, scale, scale, view(), LIMITS, vp, addViewPos);
        return vp;
    }

    @Test
    void deviceZoomKeepsThePointInPlaceWithinTheLimits() {
        // content under (30, 20) at 50+30, 40+20 moves to 160, 120: still 30, 20 into the view
        assertEquals(new Point(130, 100), device(30, 20, 2, new Point(50, 40), true));
        // without the view position the point stands for the view position as well
        assertEquals(new Point(90, 60), device(30, 20, 2, new Point(50, 40), false));
        // clamped to limits - size at the far end and to 0 at the near end
        assertEquals(new Point(300, 300), device(90, 90, 2, new Point(250, 250), true));
        assertEquals(new Point(0, 0), device(10, 10, 0.5, new Point(5, 5), true));
    }

    @Test
    void modelZoomCentresThePointWithinTheLimits() {
        cgTransformation tr = new cgTransformation();
        tr.scale(4, 4);
        Point vp = new Point();
        cgScaleMethods.calculateViewPositionInModelSpace(50, 25, view(), LIMITS, tr, vp);
        assertEquals(new Point(150, 50), vp);
        cgScaleMethods.calculateViewPositionInModelSpace(95, 5, view(), LIMITS, tr, vp);
        assertEquals(new Point(300, 0), vp);
    }
}
