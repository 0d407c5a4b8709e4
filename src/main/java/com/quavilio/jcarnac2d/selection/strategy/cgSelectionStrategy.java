package com.quavilio.jcarnac2d.selection.strategy;

import com.quavilio.jcarnac2d.model.interfaces.cgAttributeProperty;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;

/**
 * Interface cgSelectionStrategy lets derived conreate pick classes
 * provide any sort of selectioncapability to the model objects.
 * <p>
 * Each selection strategy instance will possess it's own selection
 * criterea: a marquee, a point, a line, a ray, a large geometric pick
 * region, a 3D frustrum, etc.  So each one will be different from 
 * all the rest.
 * </p>
 * <p>
 * Most drawable objects will need a very characteristic pick
 * criterea: they will be selected if the given shape lies within
 * a marquee or they will be selected if they lie within
 * a given distance of a given point.
 * </p>
 * <p>
 * There are only a few possibilities.
 * </p>
 *
 * @see		cgPointSelectionStrategy
 */	

public interface cgSelectionStrategy 
{

///////////////////////// Picking methods


    /**
     * This method sets the view transformation (or context) for
     * this object.  This should be called before using the object
     * for selecting things in a scene.
     * <p>
     * A typical view transformation is a combination 
     * of a translation, rotation, and scaling operation, or the
     * inverse of those same transformations (conversion from model
     * units to device units or the game in reverse).  But any
     * invertible transformation can be used.
     * </p>
     *
     * @param tr the current view transformation or rendering context.
     */
    public void setTransformation (cgTransformation tr);


    /**
     * This method returns true if the given shape is picked.
     * <p>
     * The shapeInModelSpace parameter tells us which coordinate
     * space the shape is defined.  Normally you would just define
     * a shape in model coordinates and then worry about the 
     * transformation outside the scope of the shape, but for some
     * simple drawing elements you can positively define them in
     * device space skipping a transformation step.
     * </p>
     *
     * @param shape the shape to test in model or device units.
     * @param shapeInModelSpace true if the shape is in model units,
     * false if the shape is in device units
     * @return true if the object should be selected.
     */
    public boolean pick (Shape shape, boolean shapeInModelSpace);
 

    /**
     * Return a bounding box of the area that would be picked by this
     * strategy.  The rectangle takes into consideration all of the 
     * pick parameters (except for the size of a particular shape to
     * be cast against the selector) and generates a bounding box
     * that can be reused to speed up the pick.  For example, if an
     * array of points is to be picked you can use this method to find the
     * overall union of the point areas, which can be used to quickly test
     * the shape bounds for hits before examing shape details.
     *
     * @param ctx the view context (the rendering transformation)
     * @return a model-space rectangle that bounds the pick rectangle.
     */    
    public cgRect getPickingBoundingBox (cgTransformation ctx);


    /**
     * Interface methods are implicitly public, so an implementing class must declare this method
     * public even though the modifier is omitted here. What the attributes carry is defined by
     * cgAttributeProperty.
     */
    void setAttribute(cgAttributeProperty attributes);

}
