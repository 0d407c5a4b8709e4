/*
 * Groups completion strings into a set and keeps, alongside them, a separate set of components
 * reported directly for the wellbore, an optional description, a History and a Properties table.
 * Strings go in through the inherited set operations. Wellbore components are added to the set
 * returned by getWellboreCompletionComponentSet, which is the live field rather than a copy.
 * Equality compares the strings, the description ignoring case, the wellbore components, the
 * history and the properties. clone rebuilds each of these as separate copies.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.VisitableSubsurfaceObject;
import com.quavilio.util.collections.AbstractUtilitySet;

import java.util.Properties;

/**
 * SubsurfaceCompletion is a concrete class that represents a subsurface completion.
 * A SubsurfaceCompletion is composed of CompletionStrings, a set of wellbore
 * completion components, a description, a history and properties.
 */
public class SubsurfaceCompletion extends AbstractUtilitySet<CompletionString>
        implements VisitableSubsurfaceObject, HistoryProvider, DataPropertiesProvider, Cloneable {

  /**
   * Returned by getName for every instance.
   */
  private static final String  _MY_NAME = "SubsurfaceCompletion";

    /**
     * Stays null until setDescription is first called with a non-null value.
     */
    private String _my_description;
	/**
	 * Created with each instance and never reassigned in this class, so
	 * getWellboreCompletionComponentSet never returns null.
	 */
	private WellboreCompletionComponentSet  _my_wb_completion_components = new
  															WellboreCompletionComponentSet();

/*
*******************************************************************************
*   setDescription
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Sets the description to be the specified <code>String</code>.
     *
     * @exception IllegalStateException if a description has already been set
     */
    public void setDescription(String description) {

        // Only a non-null description locks the field; a call with null leaves it unset, so a
        // later call can still assign one.
        if (_my_description != null) {
            throw new IllegalStateException(getClass().getName() + " already has a description");
        }

        _my_description = description;
    }

/*
*******************************************************************************
*   getDescription
*--------------------------------------------------------------------
\******************************************************************************/
	public String getDescription()
	{
		return(_my_description);
	}

/*
*******************************************************************************
*   getCompletionStrings
*--------------------------------------------------------------------
\******************************************************************************/
    final public CompletionString[] getCompletionStrings() {
        CompletionString[] rtn_array = null;

        // Returns null rather than an empty array when no strings are held, which is why clone
        // checks for null before looping.
        if (getList().size() > 0) {
            rtn_array = getList().toArray(new CompletionString[0]);
        }

        return rtn_array;
    }

/*
*******************************************************************************
*   getWellboreCompletionComponentSet
*--------------------------------------------------------------------
\******************************************************************************/
    final public WellboreCompletionComponentSet getWellboreCompletionComponentSet() {

    	return _my_wb_completion_components;
    }

/*
*******************************************************************************
*   add
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * @see AbstractUtilitySet#add
     */
    @Override
    public boolean  add(CompletionString compString) {
        // Passes the superclass result through unchanged.
        boolean added = super.add(compString);
        return added;
    }

/*
*******************************************************************************
*   equals
*--------------------------------------------------------------------
\******************************************************************************/
    @Override
    public boolean  equals(Object obj) {
        if (!(obj instanceof SubsurfaceCompletion)) {

            return false;
        }

        SubsurfaceCompletion comp_obj = (SubsurfaceCompletion)obj;

        // The inherited comparison runs first, before any field of this class is checked.
        if (!super.equals(comp_obj)) {

            return false;
        }

        boolean has_desc = getDescription() != null;
        boolean comp_obj_has_desc = comp_obj.getDescription() != null;

        if (has_desc != comp_obj_has_desc) {

            return false;
        }

        // Both descriptions are lowercased before comparing, so "Main" and "main" match; two null
        // descriptions also match, because the check above only lets mismatched presence fail.
        if (has_desc &&
            !getDescription().toLowerCase().equals(
                             comp_obj.getDescription().toLowerCase())) {

            return false;
        }

        if (!_my_wb_completion_components.equals(comp_obj.getWellboreCompletionComponentSet())) {

            return false;
        }

        if (!getHistory().equals(comp_obj.getHistory())) {

            return false;
        }

        // Properties compares its key-value mappings, so two tables with the same entries are
        // equal regardless of the order the entries were inserted.
        if (!getProperties().equals(comp_obj.getProperties())) {

            return false;
        }

        return true;
    }

/*
*******************************************************************************
*   getHistory
*--------------------------------------------------------------------
\******************************************************************************/
   	public History getHistory() {
     	return(_my_history);
   	}
   	/**
   	 * Each instance gets its own History at construction; clone replaces it with a copy of the
   	 * original's.
   	 */
   	private History  _my_history = new History();

/*
*******************************************************************************
*   getProperties
*--------------------------------------------------------------------
\******************************************************************************/
  	public Properties getProperties() {
  		return(_my_props);
  	}
  	private Properties  _my_props = new Properties();

/*
*******************************************************************************
*   accept
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * <p>Implements the visitor pattern.
     * <p>Calls <tt>visitor.visit</tt> for <tt>this</tt>.
     *
     * @param visitor    the visitor to accept
     */
    public void accept(SubsurfaceObjectVisitor visitor)
               throws SubsurfaceObjectVisitorException {

        visitor.visit(this);
    }

/*
*******************************************************************************
*   getName
*--------------------------------------------------------------------
\******************************************************************************/
    public String getName() {
        return(_MY_NAME);
    }

/*
*******************************************************************************
*   clone
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Returns a clone of <tt>this</tt> instance of
     * <tt>SubsurfaceCompletion</tt>.
     */
    @Override
    public Object  clone() {
        // A new instance is built through the constructor instead of super.clone, so the copy gets
        // its own list, wellbore component set, history and properties rather than sharing the
        // original's references.
        SubsurfaceCompletion clone = new SubsurfaceCompletion();
        clone._my_description = this._my_description;
        clone._my_history = (History)this._my_history.clone();
        // Properties.clone copies the table but not its keys and values, which stay shared with
        // the original.
        clone._my_props = (Properties)this._my_props.clone();

        // These asserts run only when assertions are enabled; they confirm that the new instance
        // does not share the original's list and starts with no strings.
        assert(this.getList() == null || this.getList() != clone.getList());
        assert(clone.getList() == null || clone.getList().size() == 0);

        CompletionString[] completion_strings = this.getCompletionStrings();
        CompletionString completion_string = null;
        boolean added                    = false;

        if(completion_strings != null) {
            for (int i = 0; i < completion_strings.length; i++) {

                if(completion_strings[i] != null) {
                    // Each string is copied through CompletionString.clone, which in turn clones
                    // each of its components, so changes made to the copy's strings do not reach
                    // the original's strings.
                    completion_string = (CompletionString)completion_strings[i].clone();
                    added = clone.add(completion_string);
                    // The clone's set starts empty and receives separate copies, so add is
                    // expected to accept each one.
                    assert(added);
                }
            }
        }

		// The wellbore components live in their own set, outside the inherited string list, so
		// they are copied in a separate step.
		if (this.getWellboreCompletionComponentSet().size() > 0)		{

			CompletionComponent[]  comp_array =	 
												getWellboreCompletionComponentSet().
                                                toArray(new CompletionComponent[0]);
            CompletionComponent  comp = null;

			for (int i = 0; i < comp_array.length; i++)	{

				// Adding each copy through CompletionComponentSet.add rebuilds the clone's maximum
				// outer diameter from the copied components, starting from the NaN of its freshly
				// created set.
				comp = (CompletionComponent)comp_array[i].clone();
				clone.getWellboreCompletionComponentSet().add(comp);
			}

		}

        return clone;
    }

}
