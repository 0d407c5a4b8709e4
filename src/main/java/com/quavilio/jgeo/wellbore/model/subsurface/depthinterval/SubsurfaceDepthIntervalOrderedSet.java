/*
 * Adds a History and a Properties table, both created with each instance, to an observable ordered
 * set of depth-interval adapters. Ordering and membership stay with the superclass. Cloning gives
 * the copy its own clones of both, and equality requires the superclass comparison plus equal
 * history and properties.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;
import com.quavilio.jgeo.wellbore.model.util.ObservableDepthIntervalAdapterOrderedSet;

import java.util.Properties;

/**
 * A class defining an ordered set of a depth interval object type.
 */
public abstract class SubsurfaceDepthIntervalOrderedSet<D extends DepthIntervalAdapter>
   extends ObservableDepthIntervalAdapterOrderedSet<D>
   implements HistoryProvider, DataPropertiesProvider {

   // Object Members.

   private History _my_history = new History();
   private Properties _my_properties = new Properties();

   // Object Interface.


   /**
    * @return The history.
    */
   public final History getHistory() {

      return _my_history;

   }

   public final Properties getProperties() {

       return _my_properties;

   }

   // Overridden Object methods.

   protected Object clone() throws CloneNotSupportedException {

       SubsurfaceDepthIntervalOrderedSet clone = (SubsurfaceDepthIntervalOrderedSet)super.clone();

       // Field initializers do not run again for a clone, so without these assignments the copy
       // would share the original's history and properties objects.
       clone._my_history = (History)_my_history.clone();
       clone._my_properties = (Properties)_my_properties.clone();

       return clone;
   }

   public boolean equals(Object obj) {
      // A null argument fails this test and yields false.
      if (!(obj instanceof SubsurfaceDepthIntervalOrderedSet)) {

         return false;

      }

      SubsurfaceDepthIntervalOrderedSet comp_set_obj = (SubsurfaceDepthIntervalOrderedSet)obj;

      // Checked first, so set contents are compared before history and properties.
      if (!super.equals(comp_set_obj)) {

         return false;

      }

      if (!this.getHistory().equals(comp_set_obj.getHistory())) {

         return false;

      }

      if (!this.getProperties().equals(comp_set_obj.getProperties())) {

         return false;

      }

      return true;
   }

}
