/*
 * Keeps an ordered set of completion components and tracks the largest outer diameter among the
 * components added. Components enter through add, which stores them in the superclass and then
 * raises the cached maximum when the new component's outer diameter is larger.
 * getCompletionComponents copies the stored list into an array, and accept walks that array,
 * handing the visitor to each component. The cached maximum also takes part in equality.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.VisitableSubsurfaceObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalOrderedSet;

/**
 * CompletionComponentSet is an abstract class that contains all of the
 * <code>CompletionComponent</code>s that are reported in a completion report.
 */
public abstract class CompletionComponentSet
  extends SubsurfaceDepthIntervalOrderedSet<CompletionComponent>
  implements VisitableSubsurfaceObject {

    /**
     * Starts as NaN, meaning no component has been added yet. Only add in this class writes it,
     * and add never lowers it.
     */
    private double _max_od_val = Double.NaN;

/*
*******************************************************************************
*   getMaximumCompletionComponentOuterDiameter
*--------------------------------------------------------------------
\******************************************************************************/
   /**
    * Returns the maximum outer diameter value of its completion components.
    * @return a double that is the maximum outer diameter of its completions
    * components.
    */
   final public double getMaximumCompletionComponentOuterDiameter()
   {
       // Returns NaN for a set that has never had a component added.
       return(_max_od_val);
   }

/*
*******************************************************************************
*   Public class methods
*--------------------------------------------------------------------
\******************************************************************************/
   public void  accept(SubsurfaceObjectVisitor visitor)
         throws SubsurfaceObjectVisitorException {

       // getCompletionComponents returns null when the set is empty
       if (getCompletionComponents() != null) {
           // The array is separate from the stored list, so components are visited in list order,
           // and a visitor that changes the set does not disturb this loop.
           CompletionComponent[] comp_components = getCompletionComponents();
           for (int i = 0; i < comp_components.length; i++) {
               comp_components[i].accept(visitor);
           }
       }
   }

/*
*******************************************************************************
*   add
*--------------------------------------------------------------------
\******************************************************************************/
   /**
    * @see SubsurfaceDepthIntervalOrderedSet#add
    */
   @Override

  public boolean  add(CompletionComponent compObj) {
     // The maximum is updated only when the superclass accepts the component, so an add that
     // returns false leaves it unchanged.
     boolean added_obj = super.add(compObj);

     // The NaN test is needed because any comparison with NaN is false; without it, the first add
     // would never set the maximum. Example: adding outer diameters 5.5, 7.0 and 4.5 moves the
     // value from NaN to 5.5, then to 7.0, where it stays.
     if (added_obj && ((Double.isNaN(_max_od_val)) ||
       (_max_od_val < compObj.getDiameterMeasurement().getOuterDiameter().getValue()))) {
       _max_od_val =

         compObj.getDiameterMeasurement().getOuterDiameter().getValue();
     }

     return added_obj;
   }

/*
*******************************************************************************
*   equals
*--------------------------------------------------------------------
\******************************************************************************/
   @Override
   public boolean equals(Object obj) {
     if (!(obj instanceof CompletionComponentSet)) {
       return false;
     }

     if (!super.equals(obj)) {
       return false;
     }

     CompletionComponentSet check_obj = (CompletionComponentSet)obj;

     // Double.compare treats two NaN values as equal, so two sets that have never had a component
     // added still pass this check, which a plain == comparison would fail.
     if (Double.compare(_max_od_val, check_obj._max_od_val) != 0) {
       return false;
     }

     return true;
   }

/*
*******************************************************************************
*   getCompletionComponents
*--------------------------------------------------------------------
\******************************************************************************/
   final public CompletionComponent[] getCompletionComponents() {
     CompletionComponent[] rtn_array = null;

     // Returns null, not an empty array, when the set is empty, so callers such as accept must
     // check for null before looping.
     if (getList().size() > 0) {
       rtn_array = getList().toArray(new CompletionComponent[0]);
     }

     return rtn_array;
   }

}
