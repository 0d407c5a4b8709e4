package com.quavilio.jgeo.jwellschematic.shapes.label.filter;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright.LeftRightLabelLayoutStrategy;

/**
 * The LeftRightBinaryLabelFilter class determines if a shape label should be displayed or not based
 * on the users filter options.  This filter has options for which side of the wellbore that the
 * labels should be displayed.
 *
 * 
 */
public class LeftRightBinaryLabelFilter implements LabelFilter
{
    /**
     * All three flags start on. A label is shown only when the master flag and the flag for its
     * side are both on.
     */
    private boolean _show_labels = true;
    private boolean _show_left_labels = true;
    private boolean _show_right_labels = true;
    
    private static final double _double_delta = 0.01;
    
    public LeftRightBinaryLabelFilter()
    {
    }
    
    public final void setShowLabels(boolean show_labels)
    {
        _show_labels = show_labels;
    }
    
    public final void setShowLeftLabels(boolean show_labels)
    {
        _show_left_labels = show_labels;
    }
    
    public final void setShowRightLabels(boolean show_labels)
    {
        _show_right_labels = show_labels;
    }
    
    public final boolean isShowLabelsEnabled()
    {
        return _show_labels;
    }
    
    
    public final boolean isShowLeftLabelsEnabled()
    {
        return _show_left_labels;
    }
    
    
    public final boolean isShowRightLabelsEnabled()
    {
        return _show_right_labels;
    }
    
    
    /**
     * The display method looks at the SubsurfaceSchematicShape to determine if it should be displayed. It
     * checks to see if the SubsurfaceSchematicShape is a "labeled shape", i.e. neither cement nor perforation.
     * Then checks to see if it is on the right side of the wellbore.
     * @param schematic_shape shape getting early compression check
     * @return true if shape should be displayed, false if should be compressed
     */
    public boolean display(SubsurfaceSchematicShape schematic_shape)
    {
        // The master flag short-circuits everything, so the shape is not examined when labels are
        // off.
        if (!_show_labels) return false;
        
        boolean isLabeledShape = this.isLabeledShape(schematic_shape);
        if(!isLabeledShape) return false;
        
        // Any shape not reported as right is treated as left, so it is governed by
        // _show_left_labels.
        boolean isRight = LeftRightLabelLayoutStrategy.isRightLabel(schematic_shape);
        
        if(isRight && _show_right_labels) return true;
        if(!isRight && _show_left_labels) return true;
        
        return false;
    }
    
    
    /**
     * Checks to see if the given SubsurfaceSchematicShape is one of the "labeled shapes", which are
     * all shapes except cement and perforation.  If it isn't, then a label should never be associated with this shape.
     * @param schematic_shape shape to check
     * @return true if this is a labeled shape, false otherwise
     */
    private boolean isLabeledShape(SubsurfaceSchematicShape schematic_shape)
    {
        // Names are compared ignoring case, so "Cement" or "PERFORATION" are excluded as well.
        if (!schematic_shape.getSubsurfaceObject().getName().equalsIgnoreCase("cement")
            && !schematic_shape.getSubsurfaceObject().getName().equalsIgnoreCase("perforation"))
        {
            return true;
        }
        return false;
    }
    
}
