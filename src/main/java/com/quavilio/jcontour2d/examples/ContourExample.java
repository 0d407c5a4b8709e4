package com.quavilio.jcontour2d.examples;

import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcontour2d.grid.cgContourGrid;
import com.quavilio.jcontour2d.gridder.MinCurvatureGridder;
import com.quavilio.jcontour2d.scale.cgRegularContourScale;
import com.quavilio.jcontour2d.scale.cgScaleRange;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.visual.cgVisualColormap;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Grids scattered points with the minimum-curvature gridder, contours the grid in a plot view,
 * shows the view in a window (unless headless) and writes it to a PNG file.
 * <p>
 * Argument: the PNG file to write (default contours.png).
 */
public class ContourExample {

	static final int SIZE = 600;

	/**
	 * 400 points scattered over 0..1000 x 0..1000, each {x, y, z} on two hills and a valley.
	 */
	static double[][] samplePoints() {
		Random random = new Random(7);
		double[][] points = new double[400][];
		for (int i = 0; i < points.length; i++) {
			double x = random.nextDouble() * 1000, y = random.nextDouble() * 1000;
			points[i] = new double[] {x, y, surface(x, y)};
		}
		return points;
	}

	static double surface(double x, double y) {
		return 100 + 60 * Math.exp(-(sq(x - 300) + sq(y - 650)) / 40000)
				+ 40 * Math.exp(-(sq(x - 700) + sq(y - 300)) / 30000)
				- 30 * Math.exp(-(sq(x - 750) + sq(y - 800)) / 20000);
	}

	static double sq(double v) {
		return v * v;
	}

	/**
	 * The contour shape of the points gridded every 10 units, with 12 levels over their z range.
	 */
	static cgContourShape contour(double[][] points) throws InterruptedException {
		MinCurvatureGridder gridder = new MinCurvatureGridder(0, 1000, 0, 1000, 10, 10, points, null, false);
		gridder.grid();
		cgContourGrid grid = new cgContourGrid(gridder.getGridRange(), gridder.getGridData());
		grid.addHoleValue(gridder.getNoneValue());
		// grid node (i, j) lies at model point (10 i, 10 j)
		grid.setGridToModel(new cgTransformation(10, 10, 0, 0));

		cgContourShape shape = new cgContourShape();
		shape.setGrid(grid);
		shape.setScale(new cgRegularContourScale(
				new cgScaleRange(Math.floor(gridder.getMinZValue()), Math.ceil(gridder.getMaxZValue())), 12));
		shape.setBoundingBox(gridder.getBoundingBox());
		cgVisualColormap colors = shape.getFillVisual().getColormap();
		colors.setColors(new Color[] {new Color(40, 60, 160), new Color(40, 110, 200), new Color(60, 160, 220),
				new Color(90, 200, 200), new Color(120, 210, 150), new Color(170, 220, 110),
				new Color(220, 220, 90), new Color(240, 190, 80), new Color(240, 150, 70),
				new Color(230, 110, 60), new Color(210, 70, 50), new Color(180, 40, 40)});
		return shape;
	}

	/**
	 * A plot view of the shape, its bounding box filling SIZE x SIZE pixels.
	 */
	static cgPlotView view(cgContourShape shape) {
		if (System.getProperty("com.quavilio.jcarnac.renderingengine") == null)
			System.setProperty("com.quavilio.jcarnac.renderingengine",
					"com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
		cgSimpleModel model = new cgSimpleModel();
		model.addShape(shape);
		cgPlotView view = new cgPlotView();
		view.setModel(model);
		cgRect box = shape.getBoundingBox(null);
		view.setTransformation(new cgTransformation(box, new cgRect(0, 0, SIZE, SIZE), true, false));
		view.setBounds(0, 0, SIZE, SIZE);
		return view;
	}

	public static void main(String[] args) throws Exception {
		File png = new File(args.length > 0 ? args[0] : "contours.png");
		cgPlotView view = view(contour(samplePoints()));

		BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
		view.exportContentToBI(image);
		ImageIO.write(image, "png", png);
		System.out.println("Wrote " + png.getAbsolutePath());

		if (!GraphicsEnvironment.isHeadless()) {
			SwingUtilities.invokeLater(() -> {
				JFrame frame = new JFrame("Contours");
				frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				view.setPreferredSize(new java.awt.Dimension(SIZE, SIZE));
				frame.getContentPane().add(view);
				frame.pack();
				frame.setVisible(true);
			});
		}
	}
}
