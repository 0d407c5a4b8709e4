/*
 * Builds a 100 by 100 model of a rectangle, an ellipse and a diagonal line, shows it through a 400
 * pixel square plot view with an axis beneath, and sends the same createPlot result either to a
 * PNG file or to a window whose mouse wheel rescales about the pointer.
 */
package com.quavilio.jcarnac2d.examples;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.cgAxisView;
import com.quavilio.jcarnac2d.axes.renderers.cgFixedSizeAxisRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.model.shapes.cgEllipse;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.util.axes.NumericTickGenerator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A plot of a few shapes with an axis below. In a window, the mouse wheel zooms about the
 * pointer. With {@code --png FILE} (or without a display) the plot is written to a PNG file.
 */
public final class PlotExample {

    private PlotExample() {
    }

    /**
     * Sizes and lays out the plot here, so it has its geometry even when it is never put in a
     * frame, as on the PNG path.
     */
    static cgPlot createPlot() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
        cgRect box = new cgRect(0, 0, 100, 100);
        cgSimpleModel model = new cgSimpleModel();
        model.setBoundingBox(box);
        model.addShape(shape(new cgRectangle(10, 10, 40, 40), Color.red));
        model.addShape(shape(new cgEllipse(70, 70, 20, 15), Color.blue));
        model.addShape(shape(new cgLine(0, 100, 100, 0), null));

        // Maps the 100 unit model box onto a 400 pixel device square; the axis is given this same
        // transformation object.
        cgTransformation tr = new cgTransformation(box, new cgRect(0, 0, 400, 400), true, false);
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setTransformation(tr);
        view.scaleLimits();

        cgAxisView axis = new cgAxisView(cgAxisShape.SOUTH, 0, 100, tr, new NumericTickGenerator(10),
                new cgFixedSizeAxisRenderer(5, 10, 2, new DecimalFormat("0")));
        axis.setPreferredSize(new Dimension(400, 40));

        cgPlot plot = new cgPlot(view);
        plot.addAnnotation("South", axis, true);
        // The height 440 is the 400 pixel view plus the 40 pixel axis height set above.
        plot.setSize(400, 440);
        plot.doLayout();
        return plot;
    }

    /**
     * Each overload sets the attribute and returns the same shape, so a shape can be built and
     * added in one expression.
     */
    private static cgRectangle shape(cgRectangle s, Color fill) {
        s.setAttribute(attribute(fill));
        return s;
    }

    private static cgEllipse shape(cgEllipse s, Color fill) {
        s.setAttribute(attribute(fill));
        return s;
    }

    private static cgLine shape(cgLine s, Color fill) {
        s.setAttribute(attribute(fill));
        return s;
    }

    /**
     * Every shape gets a black outline of width 2; a null fill, as for the line, leaves the inside
     * unpainted.
     */
    private static cgGraphicAttribute attribute(Color fill) {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(Color.black);
        attr.setLineWidth(2f);
        attr.setFillColor(fill);
        return attr;
    }

    static void writePng(cgPlot plot, File file) throws IOException {
        ImageIO.write(plot.exportToBI(), "png", file);
    }

    public static void main(String[] args) throws Exception {
        // Because && binds tighter than ||, a headless run writes a PNG whatever the arguments,
        // falling back to plot.png unless exactly two are given.
        if (args.length == 2 && args[0].equals("--png") || GraphicsEnvironment.isHeadless()) {
            File file = new File(args.length == 2 ? args[1] : "plot.png");
            writePng(createPlot(), file);
            System.out.println("Wrote " + file);
            return;
        }
        SwingUtilities.invokeLater(() -> {
            cgPlot plot = createPlot();
            JFrame frame = new JFrame("Plot example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.getContentPane().add(plot);
            // Zooms about the pointer; the wheel events of the views reach the plot.
            plot.addMouseWheelListener(e -> {
                // One notch in gives 1.25 and one notch out gives 0.8; as 1.25 × 0.8 = 1, a notch
                // each way returns to the earlier scale.
                double f = e.getWheelRotation() < 0 ? 1.25 : 0.8;
                // Turns the point from plot coordinates into those of the child component under
                // the pointer.
                java.awt.Point p = SwingUtilities.convertPoint(plot, e.getPoint(), plot.getComponentAt(e.getPoint()));
                plot.scaleTo(p.x, p.y, f, f, true);
                plot.repaint(); // the axis view only marks itself dirty when scaled
            });
            frame.setSize(420, 480);
            frame.setVisible(true);
        });
    }
}
