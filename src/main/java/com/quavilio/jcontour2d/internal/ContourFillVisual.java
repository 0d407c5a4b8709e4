package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.util.PolyShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcontour2d.event.cgContourEvent;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.util.DoubleVector;
import com.quavilio.jcontour2d.visual.cgAbstractFillVisual;

import java.awt.Color;
import java.awt.geom.PathIterator;

/* A step to extend the behaivor of the visual for the contour shape.*/
public final class ContourFillVisual extends cgAbstractFillVisual {


    // 0 = limited, 1 = cycling, 2 = interpolated; other values are ignored
    @Override
    public void colorBehavior(int b) {
        // Values other than 0, 1 and 2 leave the current behavior unchanged.
        if (b == CG_CMB_SIMPLE ||
            b == CG_CMB_WRAP ||
            b == CG_CMB_STRETCH) {
            _color_behavior = b;
        }
    }

    @Override
    public int colorBehavior() {
        return _color_behavior;
    }

    private boolean _transparent_holes = true;

    private Color _hole_color = Color.white;
    private int _color_behavior = CG_CMB_SIMPLE;
    private cgGraphicAttribute _attribute = new cgGraphicAttribute();

    // A processor of input data.
    private ContourDataProcessor _dataProcessor;


    /* render -- render the fills into the viewport */
    @Override
    public void render(cgShapeRenderer shr, cgRect model_limits) {

        // disposable visual.
        if (!isVisible())
            return;

        // aquire aggregated data before rendering
        cgContourShape cshape = _dataProcessor.getContourShape();

        // Specify the levels range.
        int first_level = cshape.minVisibleLevel();
        int last_level = cshape.maxVisibleLevel();

        // Find the source area. It is a vriable cursor.
        int iarea = cshape.currentRenderingArea();

        // Get the area.
        ContourNetArea area = (ContourNetArea)_dataProcessor.area(iarea);

        // Nothing to do if no data are available. Or rendering area does not intersect	model window.
        if (!area.isolines_built || !area.model_limits.intersectsRect(model_limits))
            return;

        // get the number of filled contours
        int n_fills = area.n_isofills();

        // render filled contours

        // all levels in range
        if (first_level < 0)
            first_level = 0;

        // A negative first level starts at 0 and a negative last level removes the upper bound, so
        // -1/-1 renders every level.
        if (last_level < 0)
            last_level = Integer.MAX_VALUE;

        for (int ifill = 0; ifill < n_fills; ++ifill) {

            // acquire the i-th isoline
            cgContourIsofill isofill = area.isofill(ifill);

            // skip nil and invisible
            if (isofill == null || !isofill.limits.intersects(model_limits))
                continue;

            int level = isofill.level;

            // check the level range
            if (level < first_level || level > last_level)
                continue;

            // aquire the i-th level color
            // set the color
            cgShape fill_shape = isofill.shape;
            // attribute() always returns the same _attribute object, recolored per call, so each
            // fill must be rendered before the next level's color is set.
            fill_shape.setAttribute(attribute(level));

            // Smoothing builds a new shape for each render; isofill.shape keeps its raw points and
            // is smoothed again on every pass.
            if (cshape.isSmoothingIsolines()) {

                if (isofill.shape instanceof cgDynamicPolygon) {

                    cgDynamicPolygon poly =
                        (cgDynamicPolygon)isofill.shape;

                    DoubleVector smoothed_x = new DoubleVector();
                    DoubleVector smoothed_y = new DoubleVector();

                    // While smoothedLimits is false, the smoothed points also widen
                    // isofill.limits, so the intersection test above covers the smoothed outline.
                    if (!isofill.smoothedLimits) {
                        ContourLineVisual.smoothPoly(area.grid_to_model,
                                     area.model_limits, 0, poly.getSize() -
                                     1, poly.getSize(), poly.getXValues(),
                                     poly.getYValues(),
                                     null, area._nonSmoothedPoints, 0,
                                     smoothed_x, smoothed_y, null);

                        Global.extendLimits(isofill.limits, smoothed_x.size,
                                            smoothed_x.values, smoothed_y.values);

                    } else {
                        ContourLineVisual.smoothPoly(area.grid_to_model,
                                     area.model_limits, 0, poly.getSize() -
                                     1, poly.getSize(), poly.getXValues(),
                                     poly.getYValues(),
                                     null, area._nonSmoothedPoints, 0,
                                     smoothed_x, smoothed_y, null);
                    }



                    // The smoothed polygon takes the level attribute that was just set on
                    // isofill.shape.
                    poly = new cgDynamicPolygon(smoothed_x.size, smoothed_x.values,
                                          smoothed_y.values);
                    fill_shape = poly;
                    fill_shape.setAttribute(isofill.shape.getAttribute());
                    shr.render(fill_shape, model_limits);
                } else { // cgGeneralPath

                    cgGeneralPath path = (cgGeneralPath)isofill.shape;

                    // Points of each subpath are gathered up to SEG_CLOSE, smoothed as one closed
                    // ring and appended to gp.
                    PathIterator iter = path.getPathIterator(null);

                    DoubleVector cx = new DoubleVector();
                    DoubleVector cy = new DoubleVector();

                    // currentSegment may write up to six values, but only coords[0] and coords[1]
                    // are kept, so each segment gives one vertex.
                    double[] coords = new double[6];

                    PolyShape pline = new PolyShape();
                    cgGeneralPath gp = new cgGeneralPath();

                    while (!iter.isDone()) {

                        switch (iter.currentSegment(coords)) {
                        case PathIterator.SEG_CLOSE:
                            {

                                DoubleVector smoothed_x = new DoubleVector();
                                DoubleVector smoothed_y = new DoubleVector();

                                if (!isofill.smoothedLimits) {
                                    ContourLineVisual.smoothPoly(area.grid_to_model,
                                                 area.model_limits, 0,
                                                 cx.size - 1, cx.size, cx.values, cy.values,
                                                 null, area._nonSmoothedPoints,
                                                 0, smoothed_x, smoothed_y, null);
                                    Global.extendLimits(
                                        isofill.limits, smoothed_x.size,
                                        smoothed_x.values, smoothed_y.values);
                                } else {
                                    ContourLineVisual.smoothPoly(area.grid_to_model,
                                                 area.model_limits, 0,
                                                 cx.size - 1, cx.size, cx.values, cy.values,
                                                 null, area._nonSmoothedPoints,
                                                 0, smoothed_x, smoothed_y, null);
                                }

                                // pline is reused for every ring and refilled here each time.
                                pline.setCoordinates(null, smoothed_x.size, true, smoothed_x.values,
                                                     smoothed_y.values);
                                gp.append(pline, false);

                            }
                            // Clearing after every close makes the next subpath start empty.
                            cx.clear();
                            cy.clear();
                            break;
                        default:
                            cx.add(coords[0]);
                            cy.add(coords[1]);
                            break;
                        }

                        iter.next();
                    }

                    // The flag is set only after all rings were smoothed, so every ring of this
                    // path widens the limits on this pass.
                    if (!isofill.smoothedLimits) {
                        isofill.smoothedLimits = true;
                    }

                    fill_shape = gp;
                    fill_shape.setAttribute(isofill.shape.getAttribute());
                    // The winding rule is copied so holes inside the smoothed path fill the same
                    // way as in the source path.
                    gp.setWindingRule(path.getWindingRule());
                    shr.render(fill_shape, model_limits);

                } // cgGeneralPath

            } // isSmoothingIsolines
            else {
                // render a fill
                shr.render(isofill.shape, model_limits);
            }

        } // over all fills

    }

    /* contourInvalidated */
    @Override
    public void contourInvalidated(cgContourEvent e) {
        switch (e.getID()) {
        // PROCESSOR_CHANGED carries the data processor as its parameter; other ids are ignored.
        case cgContourEvent.PROCESSOR_CHANGED:
            _dataProcessor = (ContourDataProcessor)e.getParameter();
            break;
        default:
            break;
        }
    }


    /* attribute -- aquire the i-th level color attibute */
    protected cgAttribute attribute(int level) {

        // lmts normalization
        int idx = Math.max(0, level - 1);
        // idx = max(0, level - 1), so levels 0 and 1 share color 0. Cycling with 5 colors: level 7
        // gives idx 6, then 6 % 5 = 1. Interpolated with 5 colors and a scale of 9: factor 4/8 =
        // 0.5, level 7 gives idx 6, then 3. Limited mode clamps idx to at most sz - 1; other modes
        // clamp it to at most sz.
        int sz = getColormap().getColors().length;

        if (_color_behavior == CG_CMB_SIMPLE)
            idx = Math.min(idx, sz - 1);
        else if (_color_behavior == CG_CMB_WRAP)
            idx = idx % sz;
        else if (_color_behavior == CG_CMB_STRETCH) {

            // prepare a prescaling factor.
            double color_sf =
                // map colors starting from the first real level
                (sz - 1.0) /
                (_dataProcessor.getScale().getSize() - 1.0);

            idx = (int)(color_sf * idx);
            idx = Math.min(idx, sz);
        } else
            idx = Math.min(idx, sz);

        // When the colormap has no color for idx, the attribute keeps the color of the previous
        // call.
        if (getColormap().getColorFor(idx)!=null) {
            _attribute.setFillColor(getColormap().getColorFor(idx));
            _attribute.setLineColor(getColormap().getColorFor(idx));
        }
        return _attribute; // includes a color from the colormap

    }
}
