package com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy;

import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;

/**
 * An interface which separates the business of calculating the horizontal offset of a completion string shape from the code that calculates
 * the geometry of the completion string.
 */
public interface CompletionStringHorizontalOffsetStrategy
{


    /**
     * Sets the completion string array.
     *
     * @param completion_strings
     * @throws SubsurfaceObjectVisitorException
     */
    public void setCompletionStringArray(CompletionString[] completion_strings) throws SubsurfaceObjectVisitorException;


    /**
     * Clears the completion string array.
     */
    public void clearCompletionStringArray();


    /**
     * Calculates the horizontal offset of a completion string based on the <code>comp_string_number</code>
     * and the inner diameter of the completion string container.
     *
     * @param comp_string_number
     * @param inner_diameter
     * @return the horizontal offset
     * @throws SubsurfaceObjectVisitorException
     */
    public double calculateOffset(int comp_string_number, double inner_diameter) throws SubsurfaceObjectVisitorException;
}
