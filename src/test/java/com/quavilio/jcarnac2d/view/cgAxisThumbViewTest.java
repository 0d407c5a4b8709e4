package com.quavilio.jcarnac2d.view;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.renderers.cgFixedSizeAxisRenderer;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.util.axes.NumericTickGenerator;

import java.awt.Dimension;
import java.awt.Point;

import java.text.DecimalFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A thumb below a 100 x 100 view of a model 0..100 scaled by 4: the thumb is a scroll bar for
 * the 400 pixels of the view.
 */
class cgAxisThumbViewTest {

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    @Test
    void thumbShowsTheVisiblePartAndDraggingItScrollsOrZoomsThePlot() {
        cgTransformation tr = new cgTransformation();
        tr.scale(4, 4);
        cgSimpleModel model = new cgSimpleModel();
        model.setBoundingBox(new cgRect(0, 0, 100, 100));
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setTransformation(tr);
        view.scaleLimits();
        cgAxisThumbView thumb = new cgAxisThumbView(cgAxisShape.SOUTH, 0, 100, tr, new NumericTickGenerator(10),
                new cgFixedSizeAxisRenderer(4, 8, 1, new DecimalFormat("0")));
        thumb.setPreferredSize(new Dimension(100, 20));
        thumb.getAxisThumbViewShape().setVisible(true);
        cgPlot plot = new cgPlot(view);
        plot.addAnnotation("South", thumb, true);
        plot.setSize(100, 120);
        plot.doLayout();
        thumb.scaleLimits();

        plot.setViewPosition(100, 0);
        // the thumb covers model 25..50 on screen; its band marks 100..200 of the 400 pixels,
        // that is pixels 25..50 of the thumb, model 31.25..37.5
        cgAxisThumbViewShape shape = thumb.getAxisThumbViewShape();
        assertEquals(31.25, shape.getMinDepth(), 1e-9);
        assertEquals(37.5, shape.getMaxDepth(), 1e-9);

        // dragging the band by 4 of the 100 pixels scrolls the view by 16 of its 400; the plot
        // then brings the thumb along
        cgBaseAxisThumbViewAdapter adapter = new cgBaseAxisThumbViewAdapter(thumb, view, plot);
        assertTrue(adapter.start(model(thumb, 37), 0.5));
        adapter.move(model(thumb, 41), 0.5);
        adapter.end();
        assertEquals(new Point(116, 0), view.getViewPosition());
        plot.setViewPosition(116, 0);
        assertEquals(29 + 25 * 116 / 400.0, shape.getMinDepth(), 1e-9);

        // dragging the far edge of the band inwards zooms the view in along the axis
        double edge = shape.getMaxDepth();
        assertTrue(adapter.start(edge, 0.5));
        adapter.move(edge - 2.5, 0.5);
        adapter.end();
        double scale = Math.sqrt(6.25 / 3.75);
        assertEquals(4 * scale, view.getTransformation().getScaleX(), 1e-9);
        assertEquals(4, view.getTransformation().getScaleY(), 1e-9);
        assertEquals(Math.ceil(400 * scale), view.getLimits().width);

        // a press outside the band does nothing
        Point vp = view.getViewPosition();
        assertTrue(adapter.start(thumb.getAxisThumbViewShape().getMinDepth() - 5, 0.5));
        adapter.move(thumb.getAxisThumbViewShape().getMinDepth() - 4, 0.5);
        assertEquals(vp, view.getViewPosition());
    }

    /** The model x of a pixel of the thumb. */
    private static double model(cgAxisThumbView thumb, int x) {
        return (x + thumb.getViewPosition().x - thumb.getTransformation().getTranslateX())
                / thumb.getTransformation().getScaleX();
    }
}
