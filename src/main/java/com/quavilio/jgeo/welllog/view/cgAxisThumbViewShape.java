package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.cgStackedPlotView;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogAxisThumbViewShapeNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;

import java.awt.Color;

/**
 * This class represents the thumb needed for scrolling. It indicates the position in the layer model
 * that is currently visible in the view.
 */
class cgAxisThumbViewShape extends cgCommonShape
{
    /**current transformation of the view*/
    private cgTransformation _tr                  = null;
    /**current view which is needed for getting the current position relevant to the transformation*/
    private cgCarnacComponent _view         = null;

    /** bounding box to check clipping **/
    private cgRect _bbox;

    private double _depthMin;
    private double _depthMax;

    private cgGraphicAttribute _attrGray      = new cgGraphicAttribute();
    private cgGraphicAttribute _attrWhite;
    private cgRectangle        _rectGray;
    private cgRectangle        _rectWhite;

    private cgWellLogAxisThumbViewShapeNode _shapeNode;
    
    public cgAxisThumbViewShape()
    {
    	// Gray fills the whole range. The light blue visible part is drawn over it with alpha 155,
    	// so the gray shows through.
    	_attrGray.setFillColor(new Color(227,227,227));
        _rectGray   = new cgRectangle();
        _rectGray.setAttribute(_attrGray);

        _attrWhite  = new cgGraphicAttribute();
        Color lightBlue = new Color(173, 216, 230, 155);
        _attrWhite.setFillColor(lightBlue); // needs an alpha value
        _rectWhite  = new cgRectangle();
        _rectWhite.setAttribute(_attrWhite);
    }

    /**
     * Creates an instance of cgAxisThumbViewShape and attaches a view.
     * @param view the <code>cgCarnacComponent</code> to get the current view position.
     */
    public cgAxisThumbViewShape(cgCarnacComponent view)
    {
        this();
        setView(view);
    }
    
    @Override
    public cgNode getNode()
    {
        // _bbox must be set through setBoundingBox before the first call, because the node takes
        // its start and end depth from it.
        if (_shapeNode == null)
        {
            cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
            _shapeNode = factory.createWellLogAxisThumbViewShapeNode(_bbox.getMinY(), _bbox.getMaxY());
            _shapeNode.setVisible(isVisible());

            _shapeNode.setTrackRectangleAttribute(_attrGray);
            _shapeNode.setVisibleRectangleAttribute(_attrWhite);        
        }
        return _shapeNode;
    }

    /**
     * Sets a view for the <code>cgAxisThumbViewShape</code> to get the current view position.
     * @param view the <code>cgCarnacComponent</code> to get the current view position.
     */
    public void setView(cgCarnacComponent view)
    {
        if (view == null)
        {
            throw new IllegalArgumentException ("passed argument view cannot be null!");
        }
        _view = view;
    }

    /**
     * @return the <code>cgCarnacComponent</code> that will be used to get the current view position.
     */
    public cgCarnacComponent getView()
    {
        return _view;
    }

    /**
     * @return the bounding box of the running log curve.
     */
    @Override
    public cgRect getBoundingBox(cgTransformation tr)
    {
        return _bbox;
    }

    /**
     * @param bbox the bounding box of the running log curve.
     */
    public void setBoundingBox(cgRect bbox)
    {
        if (bbox == null)
        {
            throw new IllegalArgumentException("The bbox parameter can not be null");
        }
        _bbox = bbox;
        // the node only exists once getNode() has been called
        if (_shapeNode != null)
        {
            // Keeps an existing node's depth range in step with the box.
            _shapeNode.setStartDepth(bbox.getMinY());
            _shapeNode.setEndDepth(bbox.getMaxY());
        }
    }

    /**
     * Renders the shape, no margin is used.
     * @param renderer the <code>Renderer</code> used to render the shape.
     * @param bbox the dimension and location of the <code>cgAxisThumbViewShape</code> instance.
     */
    @Override
    public void render(cgShapeRenderer renderer, cgRect bbox)
    {
        //get the visible range of the view
        if (_view == null)
        {
            // Without a view nothing is drawn, and the depth values from the previous render
            // remain.
            return;
        }
        double viewPosY = _view.getViewPosition().getY();
       
        // get the current transformation of the renderer
        _tr = renderer.getTransformation();
        double rectWholeHeight = 0;

        // Scrollable extent in pixels; it stays 0 for other component types.
        if(_view instanceof cgPlotView)
        {
            rectWholeHeight = ((cgPlotView)_view).getLimits().getHeight();
        }
        else if (_view instanceof cgStackedPlotView) //annoPane
        {
            rectWholeHeight = ((cgStackedPlotView)_view).getLimits().getHeight();
        }

        //  compute scaling and translation factors in vertical direction
        double YY = _tr.getScaleY(); // get scaling factor of 'y' coordinate (vertical direction).
        double dY = _tr.getTranslateY();  // get translation of 'y' coordinate (vertical direction).

        // x, y, dx, dy are to be used here only with 'model' coordinates!!!!!!
        double visibleHeight = _view.getSize().height / YY;

        // Pixel position converted to model units. Example: scale 2, translation 20, position 100
        // and a view 400 pixels high give a visible range from 40 to 240.
        double rectVisibleModelBot = (viewPosY - dY) / YY;
        double rectVisibleModelTop = rectVisibleModelBot + visibleHeight;
        double rectVisibleModelHeight = rectVisibleModelTop - rectVisibleModelBot;

        // The whole scrollable extent in model units, using the same conversion.
        double rectWholeModelBot = -dY / YY;
        double rectWholeModelTop = (rectWholeHeight - dY) / YY;

        cgRect rectWholeModel = new cgRect(0,
                                           rectWholeModelBot,
                                           100,
                                           rectWholeModelTop);
        
        // The thumb is the visible height shrunk by its share of the whole: depthRange is the
        // visible height squared over the whole height. Its offset from the start is scaled by the
        // same ratio.
        double ratio = rectVisibleModelHeight / rectWholeModel.height;  // ratio between visual part and whole log
        double depthRange =  ratio * rectVisibleModelHeight;
        double wholeBot = rectWholeModel.getBottom();
        double wholeTop = rectWholeModel.getTop();
        double shift = ratio * (rectVisibleModelBot  - wholeBot);
        _depthMin = rectVisibleModelBot + shift;
        _depthMax = _depthMin + depthRange;
               
        // Clamping: a thumb covering the whole range fills it. One past either end is pinned to
        // that end, and its length is recomputed from the part of the view still inside the range.
        if ((_depthMin <= wholeBot) && (_depthMax >= wholeTop))
        {
            _depthMin = wholeBot;
            _depthMax = wholeTop;
            depthRange = _depthMax - _depthMin;
        }
        else if (_depthMin < wholeBot)
        {
            _depthMin = wholeBot;
            depthRange = (rectVisibleModelTop - wholeBot) * (rectVisibleModelTop - wholeBot) / rectWholeModel.height;
            _depthMax = _depthMin + depthRange;
        }
        else if (_depthMax > wholeTop)
        {
            _depthMax = wholeTop;
            depthRange = (wholeTop - rectVisibleModelBot) * (wholeTop - rectVisibleModelBot) / rectWholeModel.height;
            _depthMin = _depthMax - depthRange;
        }

        // rectangle for the visible range
        _rectWhite.setRectangle(new cgRect(rectWholeModel.x, _depthMin, rectWholeModel.x + rectWholeModel.width,depthRange + _depthMin));

        // rectangle for the whole range
        _rectGray.setRectangle(rectWholeModel);

        // Gray is drawn first, so the translucent visible rectangle lies on top.
        _rectGray.render(renderer, bbox);
        _rectWhite.render(renderer, bbox);
    }

    /**
     * @return the current transformation used to draw the layer model.
     */
    public cgTransformation getTransformation()
    {
        // Null until the first render.
        return _tr;
    }
    
    /**
     * @return the minimum depth for simple autoscale processes.
     */
    public double getMinDepth()
    {
        // Holds the value from the last render, and 0 before the first one.
        return _depthMin;
    }

    /**
     * @return the maximum depth for simple autoscale processes.
     */
    public double getMaxDepth()
    {
        return _depthMax;
    }
}
