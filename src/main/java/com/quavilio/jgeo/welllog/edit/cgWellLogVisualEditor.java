package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;

/** 
 * A well log visual element which could be modified by the user using the mouse and keyboard.
 * This is an interface. Implementations provide the specific editing functionality for a kind of shape.
 * 
 * @see cgWellLogSquaredCurveEditor
 */
public interface cgWellLogVisualEditor
{
    /** 
     * Starts the modification operation.
     * Detect if mouse press on a drag handle, or just pick a cgWellLogVisualObject in editable.
     * Then calculate the offset, update end the handle visual (if has any).  
     * @param x start position of x.
     * @param y start position of y.
     */
    public boolean start(double x, double y);
    
    /** 
     * Moves the visual element.
     * Update the visual and dirty rectangle to update view's appearance.
     * @param x end position of x.
     * @param y end position of y.
     */
    public void move(double x, double y);
    
    /** 
     * Ends the modification operation.
     * Set the modified instance state to normal. Update any related data object 
     */
    public void end();
    
    /** 
     * Returns the cgWellLogVisualEditor's dirty rectangle in some where is dirty.
     * @return the dirty rectangle.
     */
    public cgRect getDirtyRect();
    
    /** 
     * Gets the end position of current edit operation applies.
     * Should be a point to mark where this visual element moved to, generally this method is implemented while
     * there is only one point set in the visual element, if before move, current is not selected, return null.
     * @param ptr a point.
     * @return the end position.
     */
    public Point2D getPosition(Point2D ptr);
    
    /** 
     * Sets the current visual geometry's base transformation.
     * Depackage the visual geometry to measurable coordinate.
     * @param tran visual geometry's base transformation.
     */
    public void setTransformation(cgTransformation tran);
    
    /**
     * Get the handle associated with the edit shape.
     * @return the handle of current edit.
     */
	public cgWellLogVisualHandle getHandle();
    
    /**
     * Set the edit shape.
     * @param shape a cgShape instance.
     */
    public void setEditShape(cgShape shape);
    
    /**
     * Get the shape which is being edited.
     * @return the cgShape instance.
     */
    public cgShape getEditShape();
}
