package com.quavilio.jgeo.jwellschematic.shapes.casing;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.RepeatSensitiveObject;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public class CasingShoeSymbolPainter implements cgSymbolPainter, RepeatSensitiveObject
{
    /**
     * -1 means no repetition, so the shoe is always drawn.
     */
    private int repetitionPosition = -1;
    private int repetitionTotal = -1;

    private boolean debug = false;

    ///////////////////////////////////////////////////////////////////////////
    // Constants for shoe layout
    //

    // The shoe is this amount wider than the casing
    // Note, the shoe begins UNDER the casing, with neither the shoe nor the casing on the outside
    private static final double SHOE_RELATIVE_WIDTH_DELTA = 0.15;
    /**
     * The shoe is 20% wider than the casing, which is 10% on each side. The 0.15 delta is the
     * inset of each bottom corner, taken as a fraction of the shoe width.
     */
    private static final double SHOE_RELATIVE_WIDTH_OVERHANG = 0.2;

    // Shoe height in device coordinates (thus -- a constant size)
    private static final double SHOE_HEIGHT_IN_DEVICE = 20;


    /**
     * Setup repetition info
     * This lets the shape know exactly where it fits in the total set of repeating shapes
     * Should be a value from 0 to (total - 1) where zero is the first in the repetition situation
     * and (total - 1) is the last
     *
     * @param position
     * @param total
     */
    public void setRepetitionPosition(int position, int total)
    {
        this.repetitionPosition = position;
        this.repetitionTotal = total;
    }

    // From --- cgSymbolPainter --------------------------------------------------------
    public void draw(cgShapeRenderer renderer, cgTransformation tr, cgShape shape)
    {


        // Only the last of a series draws. With total 3, only position 2 draws. Position -1 always
        // draws.
        if ((repetitionPosition != -1) && (repetitionPosition != (repetitionTotal - 1)))
        {
            // We're not yet at the last shoe in this repetition series
            // Don't draw anything
            return;
        }
        else
        {
            // This is the last shoe in this repetition series
            // OR there is no repetition
            // Draw just this shoe

            cgRect shoe_bounds = shape.getBoundingBox(new cgTransformation());

            // Only the width and height of these bounds are used. The outline is anchored at local
            // (0, height).
            renderShoe(renderer, tr, shoe_bounds);
        }
    }

    /**
     * Centres the shoe on the casing, with the same vertical span. For example, casing x 10 and
     * width 10 give centre 15 and shoe width 12, so x runs from 9 to 21.
     */
    public static cgRect calculateBoundsInModel(double casingWidthInModel,
                                                double casingHeightInModel,
                                                double casingBottomLeftXInModel,
                                                double casingBottomLeftYInModel)
    {
        double shoeWidthInModel = calcShoeWidth(casingWidthInModel);

        double casingCenterXInModel = casingBottomLeftXInModel + (casingWidthInModel / 2);

        cgRect bounds = new cgRect(
                casingCenterXInModel - (shoeWidthInModel / 2),
                casingBottomLeftYInModel - casingHeightInModel,
                casingCenterXInModel + (shoeWidthInModel / 2),
                casingBottomLeftYInModel);

        return bounds;

    }

    private static double calctWidthDelta(double shoeWidthInModel)
    {
        return (shoeWidthInModel * SHOE_RELATIVE_WIDTH_DELTA);
    }

    private static double calcShoeWidth(double casingWidthInModel)
    {
        return casingWidthInModel * (1.0 + SHOE_RELATIVE_WIDTH_OVERHANG);
    }

    /**
     * Divides by device units per model unit, so the shoe stays 20 device units tall at any zoom.
     * A scale of 4 gives 5 model units.
     */
    private static double calcShoeHeight(double heightScale)
    {
        return SHOE_HEIGHT_IN_DEVICE / heightScale;
    }


    private void renderShoe(cgShapeRenderer renderer, cgTransformation tr, cgRect shoe_bounds)
    {

        final int NUMPTS = 5;

        double[] xpts = new double[NUMPTS];
        double[] ypts = new double[NUMPTS];
        double[] pts = new double[2 * NUMPTS];


        displayRect("Casing Bounds", shoe_bounds);


        double shoeXStartInModel = 0;
        double shoeYStartInModel = shoe_bounds.getHeight();
        double heightScale = calcHeightScale(tr, shoeXStartInModel, shoeYStartInModel);

        double shoeWidthInModel = shoe_bounds.getWidth();
        double shoeHeightInModel = calcShoeHeight(heightScale);
        double shoeWidthDeltaInModel = calctWidthDelta(shoeWidthInModel);


        if (debug)
        {
            System.out.println("Start pt in model (" + shoeXStartInModel + "," + shoeYStartInModel + ")");
            System.out.println(" " + shoeWidthInModel + " x " + shoeHeightInModel + " deltaW " + shoeWidthDeltaInModel);
        }

        // These points must be in model coordinates
        pts[0] = shoeXStartInModel;
        pts[1] = shoeYStartInModel;

        // The points form a trapezoid: top-left, bottom inset, bottom inset, top-right, then back
        // to the start to close it. With width 12, the insets are 1.8.
        pts[2] = shoeXStartInModel + shoeWidthDeltaInModel;
        pts[3] = shoeYStartInModel - shoeHeightInModel;

        pts[4] = shoeXStartInModel + shoeWidthInModel - shoeWidthDeltaInModel;
        pts[5] = pts[3];

        pts[6] = shoeXStartInModel + shoeWidthInModel;
        pts[7] = pts[1];

        pts[8] = pts[0];
        pts[9] = pts[1];

        displayTransform(tr);

        displayPts("Before transform", pts);

        // Transform the points from model to device coordinates
        tr.transform(pts, 0, pts, 0, NUMPTS);

        // From here on the points are in device coordinates, so the polygon is built in device
        // space.
        displayPts("After transform", pts);


        // Break each point into its own x and y arrays
        for (int i = 0; i < NUMPTS; i++)
        {
            xpts[i] = pts[i * 2];
            ypts[i] = pts[(i * 2) + 1];
        }

        cgPolygon pgon = new cgPolygon(xpts, ypts, NUMPTS);
        java.awt.Shape polyShape = pgon.getPolyShape();

        // Fill first so the outline is drawn on top of it.
        renderer.fill(polyShape);
        renderer.draw(polyShape);

    }

    /**
     * Measures the device length of one model unit along y. Using the vector length keeps this
     * correct when the transform rotates or flips.
     */
    private static double calcHeightScale(cgTransformation tr, double x, double y)
    {

        // Map the point (x,y) and (x,y + 1) into the device (transformed) coords
        Point2D one = new Point2D.Double(x, y);
        Point2D two = new Point2D.Double(x, y + 1);
        tr.transform(one, one);
        tr.transform(two, two);

        // Get distance in device coords
        double dx = two.getX() - one.getX();
        double dy = two.getY() - one.getY();
        double yScale = Math.sqrt((dx * dx) + (dy * dy));

        // A degenerate transform would give zero, and calcShoeHeight would divide by it. 1.0 is
        // returned instead.
        if (yScale == 0.0)
            return 1.0;

        return yScale;

    }

    private void displayRect(String context, cgRect r)
    {
        if (!debug)
            return;

        System.out.println(context);
        System.out.println(" (" + r.getMinX() + "," + r.getMinY() + ") " + r.getWidth() + " x " + r.getHeight());
    }

    private void displayPts(String context, double[] pts)
    {
        if (!debug)
            return;

        System.out.println(context);
        for (int i = 0; i < pts.length; i += 2)
        {
            System.out.println("" + (i / 2) + ": (" + pts[i] + "," + pts[i + 1] + ")");
        }
    }

    private void displayTransform(AffineTransform tr)
    {
        if (!debug)
            return;

        double[] matrix = new double[6];
        tr.getMatrix(matrix);

        System.out.println("Transform is\n" +
                " " + matrix[0] + "\t " + matrix[2] + "\t " + matrix[4] + "\n" +
                " " + matrix[1] + "\t " + matrix[3] + "\t " + matrix[5] + "\n" +
                " " + 0.0 + "\t " + 0.0 + "\t " + 1.0);

    }

}
