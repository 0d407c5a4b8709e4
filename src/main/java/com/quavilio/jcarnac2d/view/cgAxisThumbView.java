/*
 * Axis view that also carries a thumbnail shape. The shape shows a gray rectangle for the range
 * covered by the current view geometry and a white one for the visible slice. The constructor
 * builds the shape, gives it a bounding box spanning the model range along the axis and 0 to 1
 * across it, and inserts it at index 0 of the view's model. Each override that changes bounds,
 * limits, scale, transformation or view position first calls the superclass and then recomputes
 * both rectangles from the new geometry. A mouse manipulator can be installed or swapped as a
 * listener.
 */
package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.cgAxisView;
import com.quavilio.jcarnac2d.axes.renderers.cgAxisRenderer;
import com.quavilio.jcarnac2d.edit.manipulator.cgDefaultMouseManipulator;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.util.axes.TickGenerator;

import java.awt.Dimension;
import java.awt.Point;

public class cgAxisThumbView extends cgAxisView
{
    private static final long serialVersionUID = 7496336075118199193L;

    /**
     * Starts null. The first setManipulator call then removes a null listener, which AWT ignores.
     */
    private cgDefaultMouseManipulator _manipulator;

    private cgAxisThumbViewShape _axisThumbViewShape;

    public cgAxisThumbView(int orient, double modelStart, double modelEnd,
            TickGenerator tg, cgAxisRenderer ar)
    {
        // Delegates with a freshly constructed cgTransformation.
        this(orient, modelStart, modelEnd, new cgTransformation(), tg, ar);
    }

    public cgAxisThumbView(int orient, double modelStart, double modelEnd,
            cgTransformation tr, TickGenerator tg, cgAxisRenderer ar)
    {
        super(orient, modelStart, modelEnd, tr, tg, ar);

        // Created before the orientation check, so the shape derives its own horizontal flag from
        // the same orient value.
        _axisThumbViewShape = new cgAxisThumbViewShape(orient);

        cgRect bbox = null;
        // Horizontal orientations put the model range on x, and vertical ones put it on y. With
        // modelStart 0 and modelEnd 100 on a horizontal axis, the coordinates passed are 0, 0.0,
        // 100, 1.0.
        switch(orient)
        {
            // horizontal orientations
            case cgAxisShape.NORTH:
            case cgAxisShape.SOUTH:
            case cgAxisShape.HORIZONTAL_NORTH:
            case cgAxisShape.HORIZONTAL_SOUTH:
                bbox = new cgRect(modelStart, 0.0, modelEnd, 1.0);
                break;
            // vertical orientations
            case cgAxisShape.WEST:
            case cgAxisShape.EAST:
            case cgAxisShape.VERTICAL_WEST:
            case cgAxisShape.VERTICAL_EAST:
                bbox = new cgRect(0.0, modelStart, 1.0, modelEnd);
                break;
            default:
                // The shape already built is simply discarded, and construction fails.
                throw new IllegalArgumentException("Unsupported orientation of axis");
        }

        // Passing true invalidates the shape. The model is then cast to cgSimpleModel, so any
        // other model type fails with a ClassCastException before the shape is inserted at index
        // 0.
        _axisThumbViewShape.setBoundingBox(bbox, true);

        ((cgSimpleModel)getModel()).addShapeAtIndex(_axisThumbViewShape, 0);
    }

    /**
     * A null manipulator is ignored. The old listeners are removed before the new ones are added,
     * so one manipulator is never registered twice.
     */
    public void setManipulator(cgDefaultMouseManipulator manipulator)
    {
        if (manipulator != null)
        {
            removeMouseListener(_manipulator);
            removeMouseMotionListener(_manipulator);

            _manipulator = manipulator;

            addMouseMotionListener(_manipulator);
            addMouseListener(_manipulator);
        }
    }

    public cgAxisThumbViewShape getAxisThumbViewShape()
    {
        return _axisThumbViewShape;
    }

    @Override
    public void setBounds(int x, int y, int w, int h)
    {
        // The superclass runs first so that updateAxisThumbViewShape reads the new geometry. The
        // overrides below follow the same order.
        super.setBounds(x, y, w, h);

        updateAxisThumbViewShape();
    }

    @Override
    public void setLimits(int w, int h)
    {
        super.setLimits(w, h);

        updateAxisThumbViewShape();
    }
    
    @Override
    public void scaleTo(double x, double y, double xScale, double yScale)
    {
        super.scaleTo(x, y, xScale, yScale);

        updateAxisThumbViewShape();
    }

    @Override
    public void scaleTo(int x, int y, double xScale, double yScale, boolean addViewPos)
    {
        super.scaleTo(x, y, xScale, yScale, addViewPos);

        updateAxisThumbViewShape();
    }

    @Override
    public void setTransformation(cgTransformation tr)
    {
        super.setTransformation(tr);

        updateAxisThumbViewShape();
    }
    @Override
    public void setTransformationWithoutRepaint(cgTransformation tr)
    {
        super.setTransformationWithoutRepaint(tr);

        updateAxisThumbViewShape();
    }

    @Override
    public void setViewPosition(int x, int y)
    {
        super.setViewPosition(x, y);

        updateAxisThumbViewShape();
    }

    @Override
    public void setViewPositionWithoutRepaint(int x, int y)
    {
        super.setViewPositionWithoutRepaint(x, y);

        updateAxisThumbViewShape();
    }

    @Override
    protected void setLimitsInternal(int w, int h)
    {
        super.setLimitsInternal(w, h);

        updateAxisThumbViewShape();
    }

    private void updateAxisThumbViewShape()
    {
        // The field is still null if any of these overrides runs during the superclass
        // constructor, so the update is skipped then.
        if (_axisThumbViewShape != null)
        {
            Dimension visibleDim = getBounds().getSize();
            Dimension deviceDim = getLimits();
            Point vp = getViewPosition();
            cgTransformation tr = getTransformation();

            // These zero rectangles are what gets passed on when the scale on the axis is zero.
            cgRect modelBbox = new cgRect(0.0, 0.0, 0.0, 0.0);
            cgRect visibleBbox = new cgRect(0.0, 0.0, 0.0, 0.0);

            if (_axisThumbViewShape.isHorizontal())
            {
                double deviceMin = 0.0, deviceMax = deviceDim.getWidth();
                double scale = tr.getScaleX();
                double translate = tr.getTranslateX();
                if (scale != 0.0)
                {
                    // Maps device pixels back to model units through (pixel − translate) / scale.
                    // With vp.x = 200, a visible width of 300, translate 0 and scale 2, modelMin
                    // is 100 and modelMax is 250.
                    double modelMin = (vp.getX()- translate)/scale;
                    double modelMax = (vp.getX()+ visibleDim.getWidth()- translate)/scale;
                    // Places the visible edges proportionally within the model range, using the
                    // full device width as 100%. With a device width of 1000 and the numbers
                    // above, visibleMin = 200 / 1000 * 150 + 100 = 130 and visibleMax = 500 / 1000
                    // * 150 + 100 = 175. A zero device width gives infinite or NaN values, not an
                    // exception.
                    double visibleMin = (vp.getX() - deviceMin) / (deviceMax - deviceMin) *
                            (modelMax - modelMin) + modelMin;
                    double visibleMax = (vp.getX()+ visibleDim.getWidth() - deviceMin) / (deviceMax - deviceMin) *
                            (modelMax - modelMin) + modelMin;
                    modelBbox = new cgRect(modelMin, 0.0, modelMax, 1.0);
                    visibleBbox = new cgRect(visibleMin, 0.0, visibleMax, 1.0);
                }
            }
            else
            {
                // Same formulas on the y axis, using the device height and the y scale and
                // translation.
                double deviceMin = 0.0, deviceMax = deviceDim.getHeight();
                double scale = tr.getScaleY();
                double translate = tr.getTranslateY();
                if (scale != 0.0)
                {
                    double modelMin = (vp.getY() - translate) / scale;
                    double modelMax = (vp.getY() + visibleDim.getHeight() - translate) / scale;
                    double visibleMin = (vp.getY() - deviceMin) / (deviceMax - deviceMin) *
                            (modelMax - modelMin) + modelMin;
                    double visibleMax = (vp.getY() + visibleDim.getHeight() - deviceMin) / (deviceMax - deviceMin) *
                            (modelMax - modelMin) + modelMin;
                    modelBbox = new cgRect(0.0, modelMin, 1.0, modelMax);
                    visibleBbox = new cgRect(0.0, visibleMin, 1.0, visibleMax);
                }
            }

            // Always called, including with the zero rectangles, so the shape never keeps data
            // from an older geometry.
            _axisThumbViewShape.setBaseViewData(modelBbox, visibleBbox);
        }
    }
}
