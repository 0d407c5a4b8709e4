/*
 * Holds completion components reported directly for the wellbore. It reuses the ordered storage
 * and maximum-diameter tracking inherited from CompletionComponentSet, and adds a fixed name, a
 * stricter type check in equals and a clone that copies each component.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion;

/**
 * <p>A <code>CompletionComponent</code> ordered set that contains the
 * <code>CompletionComponent</code> objects published directly from the wellbore.
 *
 */
public class WellboreCompletionComponentSet
       extends CompletionComponentSet implements Cloneable {

   /**
    * Returned by getName for every instance.
    */
   private static final String _NAME = "WellboreCompletionComponentSet";

/*
*******************************************************************************
*   getName
*--------------------------------------------------------------------
\******************************************************************************/
    public String getName() {
        return(_NAME);
    }

/*
*******************************************************************************
*   equals
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * @see CompletionComponentSet#equals(Object obj)
     */
    @Override

    public boolean  equals(Object obj) {
        // A CompletionString is also a CompletionComponentSet, but it fails this check, so it
        // never equals a wellbore set even when it holds the same components.
        if (!(obj instanceof WellboreCompletionComponentSet)) {

            return false;
        }

        if (!super.equals(obj) ) {

            return false;
        }

        return true;
    }

/*
*******************************************************************************
*   clone
*--------------------------------------------------------------------
\******************************************************************************/
    /**
     * Returns a clone of <tt>this</tt> instance of
     * <tt>WellboreCompletionComponentSet</tt>.
     */
    @Override
    public Object  clone() {
        try {
        	CompletionComponentSet clone = (CompletionComponentSet)super.clone();
            // The copy is emptied first, so that it holds only the cloned components added below
            // and nothing that super.clone carried over.
            clone.clear();

            CompletionComponent[] orig_completion_components = this.getCompletionComponents();
            CompletionComponent orig_component = null;
            // getCompletionComponents returns null for an empty set, so the loop is skipped and
            // the clone stays empty.
            if(orig_completion_components != null)
            	for (int i = 0; i < orig_completion_components.length; i++) {
            		if(orig_completion_components[i] != null) {
            			orig_component = (CompletionComponent)orig_completion_components[i].clone();
				        // Each copy goes through add, so the ordering and maximum-diameter rules
				        // of CompletionComponentSet apply to it.
				        clone.add(orig_component);
				    }
                }

			return clone;
        }
        catch (CloneNotSupportedException cnse) {
            // The class implements Cloneable, so the checked exception is converted to an Error
            // here instead of being declared by clone.
            throw new Error("Unexpected CloneNotSupportedException:  \"" + cnse.getMessage() + "\"",cnse);
        }
    }

}
