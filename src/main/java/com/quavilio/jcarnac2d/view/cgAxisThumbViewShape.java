/*
 * Shape for the axis thumbnail. It draws a light gray rectangle for the full extent and a white
 * rectangle for the visible part. The orientation fixes whether the thumbnail is horizontal and
 * which scene-graph orientation its node gets. setBaseViewData replaces both rectangles, records
 * the visible range along the axis as min and max depth, and pushes the bounds to the node if one
 * exists. getNode creates the node lazily from the rendering engine's factory and seeds it with
 * the current visibility and bounds. The shape starts hidden, and its bounding box is stored
 * separately and returned whatever transformation is passed.
 */
package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisThumbViewShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;

import java.awt.Color;

public class cgAxisThumbViewShape extends cgCommonShape
{
    private int _orient;
    /**
     * Orientations outside the constructor's switch leave this false, so they behave as vertical
     * here.
     */
    private boolean _horizontal = false;
    /**
     * Returned by getBoundingBox for any transformation. It is an empty cgRect until
     * setBoundingBox is called.
     */
    private cgRect _bbox;
    /**
     * Visible range along the axis, copied from the white rectangle's edges. Both values are 0.0
     * until setBaseViewData is called.
     */
    private double _depthMin;
    private double _depthMax;

    private cgGraphicAttribute _attrGray;
    private cgGraphicAttribute _attrWhite;

    private cgRectangle _rectGray;
    private cgRectangle _rectWhite;

    /**
     * Created on the first getNode call. setVisible and setBaseViewData check it for null, so both
     * can be called before it exists.
     */
    private cgAxisThumbViewShapeNode _node;

    public cgAxisThumbViewShape(int orient)
    {
        _orient = orient;
        _bbox = new cgRect();

        _attrGray = new cgGraphicAttribute();
        _attrGray.setFillColor(new Color(227, 227, 227));
        _rectGray = new cgRectangle();
        _rectGray.setAttribute(_attrGray);

        _attrWhite = new cgGraphicAttribute();
        _attrWhite.setFillColor(Color.WHITE);
        _rectWhite = new cgRectangle();
        _rectWhite.setAttribute(_attrWhite);

        switch(orient)
        {
            // horizontal orientations
            case cgAxisShape.NORTH:
            case cgAxisShape.SOUTH:
            case cgAxisShape.HORIZONTAL_NORTH:
            case cgAxisShape.HORIZONTAL_SOUTH:
                _horizontal = true;
                break;
            // vertical orientations
            case cgAxisShape.WEST:
            case cgAxisShape.EAST:
            case cgAxisShape.VERTICAL_WEST:
            case cgAxisShape.VERTICAL_EAST:
                _horizontal = false;
                break;
        }

        // Stays hidden until setVisible(true) is called. Until then render returns immediately.
        setVisible(false);
    }

    @Override
    public cgNode getNode()
    {
        if (_node == null)
        {
            // The factory is looked up by class on the engine singleton and cast to
            // cg2DNodeFactory.
            cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().
                    getNodeFactory(cg2DNodeFactory.class);

            _node = factory.createAxisThumbViewShapeNode(getNodeAxisOrientation());
            // Copies the visibility and rectangle bounds set before the node existed, so a
            // late-created node matches the shape.
            _node.setVisible(this.isVisible());
            _node.setDeviceRectangleAttribute(_attrGray);
            _node.setViewRectangleAttribute(_attrWhite);

            cgRect deviceRect = _rectGray.getRectangle();
            _node.setDeviceRectangleBounds(deviceRect.getX(), deviceRect.getY(),
                    deviceRect.getWidth(), deviceRect.getHeight());

            cgRect viewRect = _rectWhite.getRectangle();
            _node.setViewRectangleBounds(viewRect.getX(), viewRect.getY(),
                    viewRect.getWidth(), viewRect.getHeight());
        }

        return _node;
    }

    @Override
    public void setVisible(boolean visible)
    {
        // Mirrors the flag onto the node once it exists, keeping the two in step.
        super.setVisible(visible);

        if (_node != null)
            _node.setVisible(visible);
    }

    @Override
    public cgRect getBoundingBox(cgTransformation tr) {
        return _bbox;
    }

    public void setBoundingBox(cgRect bbox, boolean invalidate)
    {
        // A null box is rejected. The invalidate flag lets a caller store the box without
        // invalidating the shape.
        if (bbox == null)
            throw new IllegalArgumentException("The bbox parameter can not be null");

        _bbox = bbox;
        
        if (invalidate)
            invalidateShape();
    }

    public void setBaseViewData(cgRect modelBbox, cgRect visibleBbox)
    {
        _rectGray.setRectangle(modelBbox);
        _rectWhite.setRectangle(visibleBbox);

        // A horizontal thumbnail takes depth from the left and right edges, and a vertical one
        // from bottom and top. For a visible box with x from 130 to 175, the depths are 130 and
        // 175.
        if (_horizontal)
        {
            _depthMin = visibleBbox.getLeft();
            _depthMax = visibleBbox.getRight();
        }
        else
        {
            _depthMin = visibleBbox.getBottom();
            _depthMax = visibleBbox.getTop();
        }

        // Without a node, only the rectangles change, and getNode copies them when it creates the
        // node.
        if (_node != null)
        {
            cgRect deviceRect = _rectGray.getRectangle();
            _node.setDeviceRectangleBounds(deviceRect.getX(), deviceRect.getY(),
                    deviceRect.getWidth(), deviceRect.getHeight());

            cgRect viewRect = _rectWhite.getRectangle();
            _node.setViewRectangleBounds(viewRect.getX(), viewRect.getY(),
                    viewRect.getWidth(), viewRect.getHeight());
        }

    }

    @Override
    public void render(cgShapeRenderer rd, cgRect bbox)
    {
        if (!isVisible())
            return;

        // Gray is rendered first and white second, so the visible part is drawn after the full
        // extent.
        _rectGray.render(rd, bbox);
        _rectWhite.render(rd, bbox);
    }

    public double getMinDepth()
    {
        return _depthMin;
    }

    public double getMaxDepth()
    {
        return _depthMax;
    }

    public boolean isHorizontal()
    {
        return _horizontal;
    }

    /**
     * Maps each int orientation constant to the node enum. Any value not listed falls back to
     * AXO_NORTH.
     */
    private cgAxisShapeNode.AxisOrientation getNodeAxisOrientation()
    {
        switch(_orient)
        {
            case cgAxisShape.NORTH:
                return cgAxisShapeNode.AxisOrientation.AXO_NORTH;
            case cgAxisShape.SOUTH:
                return cgAxisShapeNode.AxisOrientation.AXO_SOUTH;
            case cgAxisShape.WEST:
                return cgAxisShapeNode.AxisOrientation.AXO_WEST;
            case cgAxisShape.EAST:
                return cgAxisShapeNode.AxisOrientation.AXO_EAST;
            case cgAxisShape.HORIZONTAL_NORTH:
                return cgAxisShapeNode.AxisOrientation.AXO_HORIZONTAL_NORTH;
            case cgAxisShape.HORIZONTAL_SOUTH:
                return cgAxisShapeNode.AxisOrientation.AXO_HORIZONTAL_SOUTH;
            case cgAxisShape.VERTICAL_WEST:
                return cgAxisShapeNode.AxisOrientation.AXO_VERTICAL_WEST;
            case cgAxisShape.VERTICAL_EAST:
                return cgAxisShapeNode.AxisOrientation.AXO_VERTICAL_EAST;
        }

        return cgAxisShapeNode.AxisOrientation.AXO_NORTH;
    }
}
