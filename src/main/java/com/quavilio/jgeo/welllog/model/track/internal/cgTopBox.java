/*
 * Serves as the root of a box layout tree and links it to a scene model. The box owns a container
 * model with one shape-list layer, and that layer holds only the box itself, so rendering the
 * model renders the box when the requested area overlaps its bounds. Changing the layout
 * recomputes the preferred size and then calls every registered layout listener. Area
 * invalidations are turned into shape events carrying the area's transformed bounds.
 */
package com.quavilio.jgeo.welllog.model.track.internal;

import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;
import java.util.ArrayList;

public class cgTopBox extends cgBox
{
    private cgContainerModel _model;
    private cgShapeListLayer _layer; // this's only shape list
    private ArrayList<cgLayoutChangeListener> _listeners = new ArrayList<cgLayoutChangeListener>();
    
	public cgTopBox()
    {
        // The model reports the box's live bounds rather than its own stored ones, so a model
        // query always matches the box.
        _model = new cgContainerModel(){
            @Override
            public cgRect getBoundingBox()
            {
                return cgTopBox.this.getBoundingBox();
            }

            @Override
            public void render(cgModelRenderer fp, cgRect bbox)
            {
                super.render(fp, bbox);
            }
        };
        _layer = new cgShapeListLayer(){
            @Override
            public void shapeInvalidated(cgShapeEvent e)
            {
            	cgShape shape = (cgShape)e.getSource();
                // A contained shape's invalidation is forwarded only while notification is
                // enabled, using the shape's bounds taken with a null transformation.
                if (isNotificationEnabled())
                {
                    cgRect rect = shape.getBoundingBox(null);
                    invalidateLayer(rect);
                }
            }
            
            @Override
            public void render(cgModelRenderer rd, cgRect bbox)
            {
            	// The box is the layer's only shape, so this overlap test decides whether anything
            	// in the tree is drawn for the requested area.
            	cgRect shapeBBox = cgTopBox.this.getBoundingBox(); 
                if (bbox.intersects(shapeBBox.getX(), shapeBBox.getY(), shapeBBox.getWidth(), shapeBBox.getHeight()))
                    rd.render(cgTopBox.this, bbox);
            }
        };
        setBoundingBox(0, 0, 1, 1);
        setLayout(new cgColumnLayout());
        
        // The layer is added to the model, and the box to the layer; model rendering reaches the
        // box only through this chain.
        _model.addLayer(_layer);
        _layer.addShape(this);
    }
    
     /**
     * Invalidates the layout, indicating that if the layout manager has cached information it should be discarded.
     */
    @Override
    public void invalidateLayout()
    {   
        _layoutChanged = true;
        if (_layout != null)
        {  
             // The layout's size is recomputed from the base preferred size before listeners run,
             // so listeners already see the new preferred size.
             Point2D size = _layout.getPreferredLayoutSize(this, super.getPreferredSize());
             setPreferredSize(size.getX(), size.getY()); 
        }
        
        // notify listeners 
        for(int i=0; i<_listeners.size(); ++i)
        {
        	cgLayoutChangeListener li = _listeners.get(i);
        	li.layoutChanged();
        }
    }  


    
   
    public void addLayoutChangeListener(cgLayoutChangeListener li)
    {
    	_listeners.add(li);
    }
    
    public void removeLayoutChangeListener(cgLayoutChangeListener li)
    {
    	_listeners.remove(li);
    }
    
    /**
     * Sets location and size of this cgBox and the model
     * @param box new bounding rectangle
     */
    @Override
    public void setBoundingBox(cgRect box)
    {
        super.setBoundingBox(box);
        // Keeps the model's stored bounds equal to the box's bounds.
        _model.setBoundingBox(box);
    }
    
    /**
     * Get the container model
     * @return cgContainerModel for this componet
     */
    public cgContainerModel getModel()
    {
        return _model;
    }

    /**
     * Notifies shape event listeners about the bounding box of the area,
     * if notification is enabled
     */
    @Override
    public void invalidate(cgArea area)
    {
    	if (!isNotificationEnabled())
    		return;
    	
    	cgTransformation tr = getTransformation();
    	// The area's bounds are taken under the box's current transformation, and event code 2
    	// matches the code the container's invalidate sends.
    	cgRect bbox = area.getBoundingBox(tr); 
    	notifyShapeEventListeners(2, bbox);
    }


    /**
     * render this box and its contents.
     */
    @Override
    public void render(cgShapeRenderer rd, cgRect bbox)
    {
        super.render(rd, bbox);
    }    
}
