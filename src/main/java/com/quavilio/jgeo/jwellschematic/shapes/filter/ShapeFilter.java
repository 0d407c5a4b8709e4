package com.quavilio.jgeo.jwellschematic.shapes.filter;

import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.GenericCompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;

/**
 *this class serves to control which components
 * of the EarthModeling Schematic wellbore shape
 * get displayed and which ones should be hidden.
 *
 *  In order to get a more detailed filtering in each object class
 *  components are to be filtered e. g. Completionobjects of the type tubing can be
 *  distinguished from other wellbore Completionobjects.
 */


public class ShapeFilter
    extends FilterInterface
{
    /** kind of completion components that can be filtered */
    public final String COMPLETION_TUBING="tubing";
    /**
     * Kinds are matched against a component's kind after lowercasing it, so these strings must
     * stay lowercase or they can never match.
     */
    public final String COMPLETION_NIPPLE="nipple";
    public final String COMPLETION_SAFETYVALVE="subsurface safety valve";
    public final String COMPLETION_CEMENT="cement";
    public final String COMPLETION_PACKER="packer";
    public final String COMPLETION_PLUG="plug";
    public final String COMPLETION_PUMP="downhole pump";
    public final String COMPLETION_GUN="gun";

    /**
     * Per-kind completion visibility, indexed by the kind index constants below. It is separate
     * from the Completion flag, so toggling a kind leaves that flag unchanged, and the reverse.
     */
    private boolean[] completion_filter={true,true,true,true,true,true,true,true};

    /** indices for the boolean array */

    private static final int casing_index=0;
    /**
     * These must match the order of filterable_objects in FilterInterface, or a toggle would read
     * and store another class's flag.
     */
    private static final int cement_index=1;
    private static final int perforation_index=2;
    private static final int squeezedinterval_index=3;
    private static final int completion_index=4;
    // further indexing for "Completions in the array
    private static final int tubing_index=0;
    private static final int nipple_index=1;
    // to-do: more kinds
    private static final int packer_index=4;
    private static final int plug_index=5;
    private static final int pump_index=6;
    private static final int gun_index=7;

    public ShapeFilter( AbstractWellboreMechanicalShape wb_shape)
	{
	    super(wb_shape);
	}

    /** Filters the components contained within the
     * wellbore shape. Possible arguments are
     * "Casing","Cement","Squeezedinterval",
     * "Perforation","Completion"
     * but only category for which the filter has been implemented
     * can be used
     */
    public void filterComponent(String component)
	{
	    // Each call toggles rather than sets, so calling twice with "Casing" hides casings and
	    // then shows them again. Matching is case sensitive, and any other string, including
	    // "casing", throws.
	    if (component.equals(CASING))
		{
		    filterCasing();
		}
	    else if (component.equals(CEMENT))
		{
		    filterCement();
		}
	    else if (component.equals(PERFORATION))
		{
		    filterPerforation();
		}
	    else if (component.equals(SQUEEZEDINTERVAL))
		{
		    filterSqueezedInterval();
		}
	    else if (component.equals(COMPLETION))
		{
		    filterCompletions();
		}
	    else
		{
		    throw new RuntimeException("No such filterable component: " + component);
		}

	}


    /** overloaded method in order to filter further subcategories of
     * the main filterable components.
     */

    public void filterComponent(String component, String kind)
	{	
	    // Only completion kinds are handled. The kind must equal one of the COMPLETION_ constants
	    // exactly, and a kind with no branch here changes nothing.
	    if (component.equals(COMPLETION))
		{
		    if (kind.equals(COMPLETION_TUBING))
			{
			    filterCompletions(kind,tubing_index);
			}
		    else if (kind.equals(COMPLETION_NIPPLE))
			{
			    filterCompletions(kind,nipple_index);
			}
		    else if (kind.equals(COMPLETION_PACKER))
			{
			    filterCompletions(kind,packer_index);
			}
		    else if (kind.equals(COMPLETION_PLUG))
			{
			    filterCompletions(kind,plug_index);
			}
		    else if (kind.equals(COMPLETION_PUMP))
			{
			    filterCompletions(kind,pump_index);
			}
		    else if (kind.equals(COMPLETION_GUN))
			{
			    filterCompletions(kind,gun_index);
			}
		}
	    else
		{
		    System.err.println("The given string does not represent a completion component: " + kind);
		}

	}

    
    /** private filter methods for the individual categories */

    private void filterCasing()
	{
	    // The new visibility is the inverse of the stored flag. It is applied to every Casing
	    // shape and then written back into the shared array. The other category methods follow the
	    // same pattern.
	    SubsurfaceSchematicShape[] shapes=getMechanicalShape().getSchematicShapes();
	    boolean visible=(!(getCurrentFilterSetting()[casing_index]));
	    for (int c=0;c<shapes.length; c++)
		{
		    if (shapes[c].getSubsurfaceObject() instanceof Casing)
			{
			    shapes[c].setVisible(visible);
			}
		}
	    // set to the new filter setting
	    getCurrentFilterSetting()[casing_index]=visible;
	}

    private void filterCement()
	{
	    SubsurfaceSchematicShape[] shapes=getMechanicalShape().getSchematicShapes();
	    boolean visible=(!(getCurrentFilterSetting()[cement_index]));
	    for (int c=0;c<shapes.length; c++)
		{
		    if (shapes[c].getSubsurfaceObject() instanceof Cement)
			{
			    shapes[c].setVisible(visible);
			}
		}
	    // set to the new filter setting
	    getCurrentFilterSetting()[cement_index]=visible;
	}

    private void filterPerforation()
	{
	    SubsurfaceSchematicShape[] shapes=getMechanicalShape().getSchematicShapes();
	    boolean visible=(!(getCurrentFilterSetting()[perforation_index]));
	    for (int c=0;c<shapes.length; c++)
		{
		    if (shapes[c].getSubsurfaceObject() instanceof Perforation)
			{
			    shapes[c].setVisible(visible);
			}
		}
	    // set to the new filter setting
	    getCurrentFilterSetting()[perforation_index]=visible;
	}

    private void filterSqueezedInterval()
	{
	    SubsurfaceSchematicShape[] shapes=getMechanicalShape().getSchematicShapes();
	    boolean visible=(!(getCurrentFilterSetting()[squeezedinterval_index]));
	    for (int c=0;c<shapes.length; c++)
		{
		    if (shapes[c].getSubsurfaceObject() instanceof SqueezedInterval)
			{
			    shapes[c].setVisible(visible);
			}
		}
	    // set to the new filter setting
	    getCurrentFilterSetting()[squeezedinterval_index]=visible;
	}

    /**
     * Hides or shows every CompletionComponent regardless of kind. The per-kind flags in
     * completion_filter are not touched.
     */
    private void filterCompletions()
	{
	    SubsurfaceSchematicShape[] shapes=getMechanicalShape().getSchematicShapes();
	    boolean visible=(!(getCurrentFilterSetting()[completion_index]));
	    for (int c=0;c<shapes.length; c++)
		{
		    if (shapes[c].getSubsurfaceObject() instanceof CompletionComponent)
			{
			    shapes[c].setVisible(visible);
			}
		}
	    // set to the new filter setting
	    getCurrentFilterSetting()[completion_index]=visible;
	}

/** private filter methods for the individual categories an their subcategories */
    private void filterCompletions(String kind, int index)
	{
	    // Only GenericCompletionComponent objects carry a kind here. Other completions fail the
	    // cast, stay null and keep their visibility.
	    SubsurfaceSchematicShape[] shapes=getMechanicalShape().getSchematicShapes();
	    boolean visible=(!(completion_filter[index]));
	    for (int c=0;c<shapes.length; c++)
		{
		    if (shapes[c].getSubsurfaceObject() instanceof CompletionComponent)
			{
			    GenericCompletionComponent component=null;
			    try
				{
				    component=(GenericCompletionComponent)shapes[c].getSubsurfaceObject();
				}
			    catch (ClassCastException ex)
				{
				    //dont do anything.
				}
			    if (component!=null)
				{
				    // The kind is lowercased first, so a component of kind "Packer" matches
				    // COMPLETION_PACKER. getKind() must not return null here.
				    String comonent_kind = component.getKind().toLowerCase();
				    if (comonent_kind.equals(kind))
					{
					    shapes[c].setVisible(visible);
					}
				}
			}
		}
	    // Stored even when no shape matched, so the next call for this kind flips the other way.
	    completion_filter[index]=visible;
	}

}
