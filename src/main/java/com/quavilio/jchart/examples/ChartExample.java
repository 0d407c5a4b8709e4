/*
 * Builds one plot view holding a bar chart and a pie chart of the same six made-up values, writes
 * it to a PNG and, when a display is available, shows a second copy in a window. createView sets
 * the rendering engine, fills a simple model with the two chart frames and fits a plot view to it;
 * writePng exports that view to an image.
 */
package com.quavilio.jchart.examples;

import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jchart.cgChartFactory;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.datasource.cgStandardDataSource;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.data.cgDoughnutChartVisual;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A bar chart and a pie chart of made-up monthly figures, side by side in one plot view. The view
 * is shown in a window and written to a PNG file ({@code --png FILE}, default chart.png); without
 * a display only the file is written.
 */
public final class ChartExample {

    static final int WIDTH = 800, HEIGHT = 400;

    private static final List<Color> COLORS = Arrays.asList(new Color(0x4e79a7), new Color(0xf28e2b),
            new Color(0xe15759), new Color(0x76b7b2), new Color(0x59a14f), new Color(0xedc948));

    private ChartExample() {
    }

    /** Six months of sales, made up. */
    static cgStandardDataSource data() {
        double[] sales = new double[6];
        // Each value is 20 + 10i - 2i² plus 6 in odd months, giving 20, 34, 32, 38, 28 and 26 for
        // Jan to Jun.
        for (int i = 0; i < sales.length; i++)
            sales[i] = 20 + 10 * i - 2 * i * i + (i % 2) * 6;
        return new cgStandardDataSource(sales, new String[] { "Jan", "Feb", "Mar", "Apr", "May", "Jun" }, "Sales");
    }

    static cgPlotView createView() {
        // Selects the Java2D engine through the property named in its class comment, before the
        // view is built, overwriting any value already set.
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
        cgRect box = new cgRect(0, 0, WIDTH, HEIGHT);
        cgSimpleModel model = new cgSimpleModel();
        model.setBoundingBox(box);
        // The bar chart gets the box starting at x 0 and a grid; the pie chart gets the box
        // starting at x 400 (WIDTH / 2) and no grid. Each chart builds its own data source from
        // data().
        model.addShape(chart(cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 20, 4, 30, true),
                cgChartDataAttribute.ChartStyle.PSEUDO_3D, true, new cgRect(0, 0, WIDTH / 2, HEIGHT)));
        model.addShape(chart(cgChartFactory.getPieChart(0, 1, 0.1, 0, cgDoughnutChartVisual.ShiftSliceType.LARGEST_SLICE),
                cgChartDataAttribute.ChartStyle.SHADOWED, false, new cgRect(WIDTH / 2, 0, WIDTH, HEIGHT)));

        // The device rectangle in the transformation below equals the model box, 800 x 400, so one
        // model unit maps to one pixel.
        cgPlotView view = new cgPlotView();
        view.setBounds(0, 0, WIDTH, HEIGHT);
        view.setModel(model);
        // The chart frames lay themselves out with y growing downwards, as on the screen.
        view.setTransformation(new cgTransformation(box, new cgRect(0, 0, WIDTH, HEIGHT), false, false));
        view.scaleLimits();
        return view;
    }

    private static cgChartFrameVisual chart(cgChartDataVisual visual, cgChartDataAttribute.ChartStyle style,
            boolean grid, cgRect bounds) {
        cgChartFactory.getDataChartVisual(visual, data(), style, cgChartFactory.getShadow(Color.GRAY, 4),
                cgChartFactory.getPseudo3Dim(8, 30, 30), true, COLORS, false, null, false, null, null, false, null,
                null);
        return cgChartFactory.getChart(bounds, visual, grid, true, 20, 20, 20, 20, true, Color.WHITE, null,
                Color.WHITE, cgCrossLayout.Position.EAST);
    }

    static void writePng(cgPlotView view, File file) throws IOException {
        // TYPE_INT_RGB has no alpha channel, so the PNG is opaque.
        BufferedImage image = view.exportToBI(BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
    }

    public static void main(String[] args) throws Exception {
        // The file name is taken only from exactly two arguments where the first is --png; any
        // other arguments, such as a lone file name, fall back to chart.png.
        File file = new File(args.length == 2 && args[0].equals("--png") ? args[1] : "chart.png");
        // The PNG is written before the headless check, so it is produced with or without a
        // display.
        writePng(createView(), file);
        System.out.println("Wrote " + file);
        if (GraphicsEnvironment.isHeadless())
            return;
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Chart example");
            // Closing the window ends the program.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // The window gets its own view, built on the event dispatch thread, rather than the
            // one already exported.
            frame.getContentPane().add(createView());
            // The frame is 20 by 40 pixels larger than the view, around the window decorations.
            frame.setSize(WIDTH + 20, HEIGHT + 40);
            frame.setVisible(true);
        });
    }
}
