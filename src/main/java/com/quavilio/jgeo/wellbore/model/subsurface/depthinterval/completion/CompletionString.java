package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion;

/**
 * CompletionString is a concrete class that represents a completion string. A
 * completion string is composed of completion components and may have a description.
 *
 */
public class CompletionString extends CompletionComponentSet implements Cloneable {
   private static final String _NAME = "CompletionString";
   private String _my_description;

/*
*******************************************************************************
*   getName
*--------------------------------------------------------------------
\******************************************************************************/
    public  String  getName() {
        return(_NAME);
    }


/*
*******************************************************************************
*   getDescription
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Returns the description for this <tt>CompletionString</tt>.
     *
     * @return     The description of this instance, or null if no description has been assigned.
     */
    final public String  getDescription() {
        return(_my_description);
    }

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
    final public void setDescription(String  description) {

        // The description can be set only once. Passing null leaves it unset, so a later call may
        // still assign one.
        if (_my_description != null)
        {
            throw new IllegalStateException(getClass().getName() +
                                            " has the following description : " +
                                            _my_description);
        }

        _my_description = description;
    }

/*
*******************************************************************************
*   equals
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Returns true if and only if the contained <tt>CompletionComponents</tt>
     * are equal and the descriptions, if present, are equal ignoring case.
     */
    @Override
    public boolean  equals(Object obj) {
        if (!(obj instanceof CompletionString)) {

            return false;
        }

        // CompletionComponentSet.equals compares the components and the maximum outer diameter
        // first.
        if (!super.equals(obj)) {

            return false;
        }

        CompletionString check_obj = (CompletionString)obj;

        // Both descriptions must be null, or both must be non-null.
        if ((_my_description == null) != (check_obj._my_description == null)) {

            return false;
        }

        if (_my_description != null) {

            // Compared ignoring case, unlike CompletionComponent descriptions, which must match
            // exactly.
            if (!getDescription().toLowerCase().equals(check_obj.getDescription().toLowerCase()))
            {
                return false;
            }
        }

        return true;
    }

/*
*******************************************************************************
*   clone
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Returns a clone of <tt>this</tt> instance of <tt>CompletionString</tt>.
     */
    @Override
    public Object  clone() {
        try {
        	CompletionString clone = (CompletionString)super.clone();
            clone._my_description = this._my_description;
            // The copy's set is emptied and refilled with clones of each original component, so
            // the copy holds its own component objects rather than the originals.
            clone.clear();

            CompletionComponent[] orig_completion_components = getCompletionComponents();
            CompletionComponent orig_completion_component = null;
            if(orig_completion_components != null)
            	for (int i = 0; i < orig_completion_components.length; i++) {
            		// Null entries are skipped rather than added.
            		if(orig_completion_components[i] != null) {
            			orig_completion_component = (CompletionComponent)orig_completion_components[i].clone();
            			clone.add(orig_completion_component);
            		}
            	}

            return clone;
        }
        catch (CloneNotSupportedException cnse) {
            throw new Error("Unexpected CloneNotSupportedException:  \"" + cnse.getMessage() + "\"",cnse);
        }
    }


}
