/*
 * Shared helpers for label layout strategies: they split a labeled wellbore's shapes into geometry
 * and completion groups, order shapes by the vertical centre of their bounding box, keep those
 * whose centre falls in the visible area, and find a shape's position in an array or in the
 * depth-ordered map. Several helpers read the view in _view, so setView must be called before
 * sortShapesByDepthMidPoint, getViewPort or getShapesWhereMidPointInViewPort, or they throw
 * NullPointerException. Subclasses supply getLabelBounds, getTetherPoints and setTransformation.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.layout;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.composite.AbstractShapeComposite;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabeledWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.SubsurfaceShapeLabelDecorator;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public abstract class BaseLabelLayoutStrategy implements LabelLayoutStrategy
{
    /**
     * The view whose transformation and visible area are used to place the labels.
     */
    private cgView _view;
    
    /**
     * Left to each subclass, which decides where a label sits; getTetherPoints and
     * setTransformation from the interface are not implemented here either.
     */
    public abstract cgRect getLabelBounds(SymbolShape labelDecoratorShape, SubsurfaceSchematicShape subsurfaceShape, cgRect subsurfaceShapeDeviceBounds, LabelDecorationCompositeShape labelContainer, cgRect labelContainerDeviceBounds);
    
    /**
     * Expects child 0 of the container to be a LabeledWellboreMechanicalShape whose schematic
     * shapes are each a SubsurfaceShapeLabelDecorator wrapping the real shape as its child 0; any
     * other type throws ClassCastException.
     */
    public SubsurfaceSchematicShape[] getGeometryShapes(AbstractShapeComposite labelContainer)
    {
        cgShape shape = labelContainer.getShape(0);
        LabeledWellboreMechanicalShape labeledShape = (LabeledWellboreMechanicalShape)shape;
        
        SubsurfaceSchematicShape[] shapes = labeledShape.getSchematicShapes();
        
        ArrayList<SubsurfaceSchematicShape> geometryList = new ArrayList<SubsurfaceSchematicShape>();
        
        for (int i=0; i<shapes.length; i++)
        {
            SubsurfaceShapeLabelDecorator labelDecorator = (SubsurfaceShapeLabelDecorator)shapes[i];
            
            SubsurfaceSchematicShape schematicShape = (SubsurfaceSchematicShape)labelDecorator.getShape(0);
            
            SchematicShapeBoundsProvider bounds_provider = schematicShape.getWellboreModelBoundsProvider();
             
            // Keeps non-completion shapes in their original order; getCompletionShapes keeps the
            // rest, so the two results together cover every decorated shape exactly once.
            if (bounds_provider.isCompletionObject() == false)
            {
                geometryList.add(schematicShape);
            }
        }
        
        // Copies the list into a typed array; with no matches the result is a zero-length array,
        // not null.
        SubsurfaceSchematicShape[] geoShapes = new SubsurfaceSchematicShape[geometryList.size()];
        Object[] objects = geometryList.toArray();
        System.arraycopy(objects, 0, geoShapes,0,objects.length);
        
        return geoShapes;
    }
    
    
    /**
     * Same walk as getGeometryShapes, but keeps only the shapes whose bounds provider reports a
     * completion object.
     */
    public SubsurfaceSchematicShape[] getCompletionShapes(AbstractShapeComposite labelContainer)
    {
        cgShape shape = labelContainer.getShape(0);
        LabeledWellboreMechanicalShape labeledShape = (LabeledWellboreMechanicalShape)shape;
        
        SubsurfaceSchematicShape[] shapes = labeledShape.getSchematicShapes();
        
        ArrayList<SubsurfaceSchematicShape> geometryList = new ArrayList<SubsurfaceSchematicShape>();
        
        for (int i=0; i<shapes.length; i++)
        {
            SubsurfaceShapeLabelDecorator labelDecorator = (SubsurfaceShapeLabelDecorator)shapes[i];
            
            SubsurfaceSchematicShape schematicShape = (SubsurfaceSchematicShape)labelDecorator.getShape(0);
            
            SchematicShapeBoundsProvider bounds_provider = schematicShape.getWellboreModelBoundsProvider();
             
            if (bounds_provider.isCompletionObject() == true)
            {
                geometryList.add(schematicShape);
            }
        }
        
        SubsurfaceSchematicShape[] geoShapes = new SubsurfaceSchematicShape[geometryList.size()];
        Object[] objects = geometryList.toArray();
        System.arraycopy(objects, 0, geoShapes,0,objects.length);
        
        return geoShapes;
    }
    
        
    /**
     * Keys each shape by the centre Y of its bounding box under the view's transformation, so
     * iteration runs from smallest to largest Y.
     */
    public TreeMap<Double, SubsurfaceSchematicShape> sortShapesByDepthMidPoint(SubsurfaceSchematicShape[] shapes)
    {
        TreeMap<Double, SubsurfaceSchematicShape> sortedDepthMap = new TreeMap<Double, SubsurfaceSchematicShape>();
        
        for (int i=0; i<shapes.length; i++)
        {
            double center = shapes[i].getBoundingBox(this._view.getTransformation()).getCenterY();
            // Equal centres collide: for A, B, C with centres 10.0, 25.0, 10.0 the map ends as
            // {10.0: C, 25.0: B}, so A is lost and the map can be smaller than the input.
            sortedDepthMap.put(center, shapes[i]);
        }
        
        return sortedDepthMap;
    }
    
    
    public cgRect getViewPort()
    {
        Point viewPosition = this._view.getViewPosition();
        Dimension visableAmount = this._view.getVisibleAmount();
        
        // The rectangle is given as two opposite corners, e.g. position (100, 40) with a visible
        // 800 by 600 area gives (100, 40) to (900, 640).
        cgRect viewPort = new cgRect(viewPosition.getX(),viewPosition.getY(),
            viewPosition.getX()+visableAmount.getWidth(), viewPosition.getY()+visableAmount.getHeight());
        
        return viewPort;
    }
    
    
    
    public SubsurfaceSchematicShape[] getShapesWhereMidPointInViewPort(SubsurfaceSchematicShape[] shapes)
    {
        ArrayList<SubsurfaceSchematicShape> shapesInViewPort = new ArrayList<SubsurfaceSchematicShape>();
        
        for (int i=0; i<shapes.length; i++)
        {
            cgRect bbox = shapes[i].getBoundingBox(this._view.getTransformation());
            // The box already computed with the transformation is passed through transformRect
            // again before its centre is tested against the viewport.
            cgRect vdsBox = this._view.getTransformation().transformRect(bbox);
                          
            // The viewport is rebuilt from the view on every iteration; matching shapes keep their
            // input order.
            if (this.getViewPort().contains(vdsBox.getCenterX(), vdsBox.getCenterY()))
            {
               shapesInViewPort.add(shapes[i]);
            }
        }
        
        SubsurfaceSchematicShape[] viewPortShapes = new SubsurfaceSchematicShape[shapesInViewPort.size()];
        Object[] objects = shapesInViewPort.toArray();
        System.arraycopy(objects, 0, viewPortShapes,0,objects.length);
        
        return viewPortShapes;
    }
   
    
    /**
     * Matches by identity, not equals, and returns the first match or -1 when the shape is absent.
     */
    public int getIndexOfShapeInArray(SubsurfaceSchematicShape[] shapeArray,
        SubsurfaceSchematicShape shape)
    {
        int index = -1;
        
        for (int i=0; i<shapeArray.length; i++)
        {
            if (shapeArray[i] == shape)
            {
                index = i;
                break;
            }
        }
        
        return index;
    }
    
    
    /**
     * Gives the shape's rank in ascending key order, or -1 when it is absent, including when an
     * equal centre key displaced it during sorting.
     */
    public int getIndexOfShapeInTree(SubsurfaceSchematicShape shape, 
        TreeMap<Double, SubsurfaceSchematicShape> map)
    {
        int returnIndex = -1;
        int index = 0;
        Double key = null;
        Set<Double> keys = map.keySet();
 
        Iterator<Double> iter = keys.iterator();
        
        while(iter.hasNext())
        {
            key = iter.next();
            SubsurfaceSchematicShape value = map.get(key);
            
            if (value == shape)
            {
                returnIndex = index;
                break;
            }
            index++;
          
        }
        
        return returnIndex;
    }
    
    /**
     * Produces shapes in ascending centre Y order; its length is the map size, so positions line
     * up with getIndexOfShapeInTree.
     */
    public SubsurfaceSchematicShape[] getSortedShapesArrayFromTree(TreeMap<Double, SubsurfaceSchematicShape> map)
    {
        SubsurfaceSchematicShape[] shapeArray = new SubsurfaceSchematicShape[map.size()];
        int index = 0;
        Double key = null;
        Set<Double> keys = map.keySet();
 
        Iterator<Double> iter = keys.iterator();
        
        while(iter.hasNext())
        {
            key = iter.next();
            SubsurfaceSchematicShape value = map.get(key);  
            shapeArray[index] = value;
            index++;
        }
        
        return shapeArray;
    }
    
    public cgView getView()
    {
        return _view;
    }
    
    /**
     * Must be called before any helper that reads the view.
     */
    public void setView(cgView view)
    {
        this._view = view;
    }
    
    
}
