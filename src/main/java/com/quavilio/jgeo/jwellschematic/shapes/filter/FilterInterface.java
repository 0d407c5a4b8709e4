package com.quavilio.jgeo.jwellschematic.shapes.filter;

import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;

/**
 *Controls which construction components show up of a
 *specific wellbore shape object. This class aims
 *at one wellbore shape at the moment. The filter is
 * able to activate and deactivate single components,
 * e.g. remove all Completions from the shape
 */

public abstract class FilterInterface
{

    /**
     * One visibility flag per filterable class, indexed in the order of filterable_objects (Casing
     * 0 … Completion 4). true means shown. Subclasses toggle these entries in place.
     */
    private boolean[] filter={true,true,true,true,true};
    //as default all objects are visible

    /** the names of the filterable object classes */
    private final String[] filterable_objects
	=  {"Casing", "Cement", "Perforation", "SqueezedInterval", "Completion"};
    /** indicates that the object class casing can be filtered/ deselected */
    public final String CASING=filterable_objects[0];
    /** indicates that the object class Cement can be filtered/ deselected */
    public final String CEMENT=filterable_objects[1];
    /** indicates that the object class squeezed interval can be filtered/ deselected */
    public final String SQUEEZEDINTERVAL=filterable_objects[3];
    /** indicates that the object class Perforation can be filtered/ deselected */
    public final String PERFORATION=filterable_objects[2];
    /** indicates that the object class Completion can be filtered/ deselected */
    public final String COMPLETION=filterable_objects[4];

    /**
     * reference to the shape into which this filter is integrated
     */
    private AbstractWellboreMechanicalShape my_shape;

    /**
     * Only the shape reference is kept here. Its components are read again on each filter call, so
     * shapes added later are still filtered.
     */
    public FilterInterface (AbstractWellboreMechanicalShape wb_shape)
	{
	    my_shape=wb_shape;
	}

    /**
     * Returns the stored array itself, so writes by the caller change the filter state.
     * ShapeFilter relies on this to save each toggle.
     */
    public boolean[] getCurrentFilterSetting()
	{
	    return filter;
	}

    /**
     * return the reference to the wellbore schematic
     * shape to which the filter is applied
     */
    public AbstractWellboreMechanicalShape getMechanicalShape()
	{
	    return my_shape;
	}

    /**
     * Filters the components contained within the
     * wellbore shape. Possible arguments are
     * "Casing","Cement","Squeezedinterval",
     * "Perforation","Completion"
     * but only category for which the filter has been implemented
     * can be used
     */
    public abstract void filterComponent(String component);

}
