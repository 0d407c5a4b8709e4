package com.quavilio.jgeo.jwellschematic.shapes.label.filter;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;

/**
 * The BinaryLabelFiler class determines if a shape label should be displayed base on
 * whether or not the user wants to display label or not.
 *
 */

public class BinaryLabelFilter implements LabelFilter
{
    /**
     * Labels start visible until setShowLabels(false) is called.
     */
    private boolean _show_labels = true;
    
    public BinaryLabelFilter()
    {
    }
    
    /**
     * Sets whether shape labels should be displayed or not.
     */
    
    public final void setShowLabels(boolean show_labels)
    {
        _show_labels = show_labels;
    }
    
     /**
     * This method checks to see if a shape label should be displayed
     */
    public final boolean isShowLabelsEnabled()
    {
        return _show_labels;
    }
    
    /**
     * The display method looks at the SubsurfaceSchematicShape to determine if it should be displayed. It
     * has a set of rules which decide whether or not it should be displayed.
     * @param schematic_shape shape getting early compression check
     * @return true if shape should be displayed, false if should be compressed
     */
    public boolean display(SubsurfaceSchematicShape schematic_shape) 
    {
        // The flag is tested first, so with labels off the shape is never read. Otherwise the
        // object name must be neither "cement" nor "perforation", compared ignoring case.
        if (_show_labels 
            && !schematic_shape.getSubsurfaceObject().getName().equalsIgnoreCase("cement")
            && !schematic_shape.getSubsurfaceObject().getName().equalsIgnoreCase("perforation") )
        {
            return true;
        }
        
        return false;
    }
    
}
