package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.view.internal.image.cgRenderCalc;
import com.quavilio.jgeo.seismic.view.internal.image.cgRenderCalcFactory;
import com.quavilio.jgeo.seismic.view.internal.image.clipimage.cgClipImageRenderCalc;
import com.quavilio.jgeo.seismic.view.scenegraph.cgSeismicImageNode;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

/**
 * Class for creating seismic images that can be clipped by a user.
 */
public class cgSeismicViewClipImage extends cgSeismicViewImage implements cgSeismicClipImage
{
    /**
     * The user clip region; the next three fields record the last drawn bitmap and decide whether
     * it can be reused.
     */
    private cgRect _userClipBounds;
    private cgRect _currentClipBounds;
    private cgTransformation _currentTr;
	private int _prevDirection;

    private cgClipImageRenderCalc _clipImageRenderCalc;

    private cgSeismicImageNode _shapeNode;
    
	public cgSeismicViewClipImage(cgAbstractPipeline pipeline)
	{
		super(pipeline);
		initializeVariables();
	}

	public cgSeismicViewClipImage(cgAbstractPipeline pipeline, int direction)
	{
		super(pipeline, direction);
		initializeVariables();
	}

    /**
     * Side settings do not apply to clip images.
     */
    public void setSide(int side)
    {
        // intentionally ignored
    }

    public cgNode getNode()
    {
        if (_shapeNode == null)
        {
            // The node is created once and cached. Clip Y bounds are divided by the sample rate,
            // e.g. 400 / 4 = 100.
            _shapeNode = (cgSeismicImageNode)super.getNode();
            if (_userClipBounds != null)
            {
                cgSeismicImageNode.SeismicClipRegion clipRegion = new cgSeismicImageNode.SeismicClipRegion(
                        _userClipBounds.getMinX(), _userClipBounds.getMaxX(), 
                        _userClipBounds.getMinY() / getAbstractPipeline().getSampleRate(), 
                        _userClipBounds.getMaxY() / getAbstractPipeline().getSampleRate());
                _shapeNode.setSeismicClipRegion(clipRegion);
            }
        }
        
        return _shapeNode;
    }
    
    public void render(cgShapeRenderer shr, cgRect bbox)
    {
        // nothing to draw
        if (!isVisible() || getAttribute() == null || getAbstractPipeline() == null || shr.getClipping() == null)
            return;
        
        cgRect ml = getModelLimits();
        
        cgRenderCalc renderCalc = cgRenderCalcFactory.getInstanceOfRenderCalc(getDirection()); 
    
        cgRect clipBox = renderCalc.getClipBox(shr, ml);
        cgRect inputModelBox = renderCalc.getModelBox(shr, clipBox, ml);
    
        /**
        * this check does not allow to draw clip image that is non intersecting
        * with user defined clip region. e.g. if there is a section (image), but a user
        * wants to draw only part of it (a small rectangle in the middle), then if part
        * of it is not visible on the screen (some area is hidden behind the menu of the app)
        * it will not be drawn
        * 
        */
        if(_userClipBounds == null || !_userClipBounds.intersects(inputModelBox))
        {
            return;
        }
        
        boolean isOutside = true;
        
        // The bitmap is reused only when not exporting, with direction and transformation
        // unchanged, the same origin, and the old box covering the new one on its max edges.
        // Export always redraws.
        if(!shr.isExport() && _currentClipBounds != null && _currentTr != null && _prevDirection == getDirection() && 
           _currentTr.equals(renderCalc.getModelTransformation(shr)) && 
           _currentClipBounds.getX() == inputModelBox.getX() && _currentClipBounds.getY() == inputModelBox.getY() && 
           _currentClipBounds.getMaxX() >= inputModelBox.getMaxX() && _currentClipBounds.getMaxY() >= inputModelBox.getMaxY())
        {
            isOutside = false;
        }
        
        /**
         * image is redrawn only when the input window is not covered by the previously drawn area
         */
        
        cgRect newModelBox = _userClipBounds.intersection(inputModelBox);
        
        // The transformation is recorded even when the bitmap is reused.
        _currentTr = renderCalc.getModelTransformation(shr);
       
        Dimension dim = renderCalc.getDimension(clipBox, shr.getGraphics(), getMaxBitmapSize());
        
        int width = (int)dim.getWidth();
        int height = (int)dim.getHeight();
        
        cgRect bmpBox = new cgRect(0.0, 0.0, width, height);
        cgTransformation localT = new cgTransformation(inputModelBox, bmpBox, false, false);
        cgRect newBmpBox = localT.transformRect(newModelBox);
       
        if (isOutside)
        {
            drawSeismicImage(clipBox, inputModelBox, ml, renderCalc, shr);
            // The cached bounds change only after an actual redraw.
            _currentClipBounds = inputModelBox;
        }
        
        BufferedImage image = getBitmapImage().getBufferedImage();
                
        if(image != null)
        {   
            // Only the part inside the user clip region is copied to the graphics.
            _clipImageRenderCalc.drawClippedImageToGraphics(shr, bmpBox, newBmpBox, image, renderCalc, clipBox, this.getMaxBitmapSize());
        }
        
        _prevDirection = this.getDirection();
    }

    public cgRect getModelClipBounds()
    {
        return _userClipBounds;
    }

    public void setModelClipBounds(cgRect clipBounds)
    {
       // Bounds outside the model limits throw, and the previous bounds are kept.
       if (!_clipImageRenderCalc.isRect1EntirelyInsideRect2(clipBounds, getModelLimits()))
            throw new IllegalArgumentException("cgSeismicViewClipImage.setClipBounds: Clip bounds must be entirely within pipeline model limits.");
        _userClipBounds = clipBounds;        
        // Before the node exists, getNode applies the region when it creates it.
        if (_shapeNode != null) // node has been created
        {
            cgSeismicImageNode.SeismicClipRegion clipRegion = new cgSeismicImageNode.SeismicClipRegion(
                    _userClipBounds.getMinX(), _userClipBounds.getMaxX(), 
                    _userClipBounds.getMinY() / getAbstractPipeline().getSampleRate(), 
                    _userClipBounds.getMaxY() / getAbstractPipeline().getSampleRate());
            _shapeNode.setSeismicClipRegion(clipRegion);
        }
    }
    
	private void initializeVariables()
	{
	    _prevDirection = getDirection();
        _clipImageRenderCalc = new cgClipImageRenderCalc();
	}
    
    /**
     * Drops the cached transformation so the image is redrawn on the next render
     */
    protected void invalidateBuffer()
    {
        // A null transformation fails the reuse check in render.
        _currentTr = null;
    }
}
