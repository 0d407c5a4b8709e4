/*
 * Adapts an imported talnoDex so that a CompletionComponentVisitor receives its nested elements.
 * accept visits geometry sections, then completion components, then perforation and squeezed
 * intervals, calling the visitor once per leaf element in index order. No state is kept between
 * calls. An exception from the visitor stops the walk and propagates, so later elements are not
 * visited.
 */
package com.quavilio.witsml.completion;

import com.talnoDex.CompletionComponentSetType;
import com.talnoDex.PerforationIntervalSetType;
import com.talnoDex.SqueezedIntervalSetType;
import com.talnoDex.cs_completionComponent;
import com.talnoDex.cs_perforationInterval;
import com.talnoDex.cs_squeezedInterval;
import com.talnoDex.obj_completionString;
import com.talnoDex.talnoDex;
import com.talnoDex.obj_wellboreIntervalSet;

/**
 * Wraps an imported talnoDex so that a visitor can walk its components.
 */
public class VisitableObjWbMechanical extends talnoDex
   implements VisitableCompletionComponent
   {
      /**
       * Passes the imported object to the superclass constructor, and all later reads go through
       * inherited getters.
       */
      public VisitableObjWbMechanical(talnoDex imported_obj_wb) {super(imported_obj_wb);}

      /**
       * The order of these calls fixes the order of callbacks, so a visitor that relies on having
       * seen sections before components depends on it.
       */
      public void accept(CompletionComponentVisitor visitor) throws Exception
      {
         _visit_wb_geom_sections(visitor);
         _visit_wb_cmpl_strings(visitor);
         _visit_wb_interval_sets(visitor);
         _visit_wb_cmpl_grp(visitor);
      }

      private void _visit_wb_geom_sections(CompletionComponentVisitor visitor) throws Exception
      {
         // The count is re-read on each pass; when there are zero sections, no callback is made.
         for(int i=0; i<this.getwbGeometrySectionCount(); i++)
         {
            visitor.visit(getwbGeometrySectionAt(i));
         }
      }

      /**
       * Each interval set is handed off whole, so its perforation and squeezed children are
       * reached in one pass per set.
       */
      private void _visit_wb_interval_sets(CompletionComponentVisitor visitor) throws Exception
      {
         for(int i=0; i<this.getwbIntervalSetCount(); i++)
         {
            _visit_wb_interval_set(this.getwbIntervalSetAt(i), visitor);
         }
      }

      /**
       * Within one interval set, every perforation interval set is visited before any squeezed
       * interval set.
       */
      private void _visit_wb_interval_set(obj_wellboreIntervalSet interval_set, CompletionComponentVisitor visitor)
      throws Exception
      {

         for(int i=0; i<interval_set.getPerforationIntervalSetCount(); i++)
         {
            _visit_perf_interval_set(interval_set.getPerforationIntervalSetAt(i), visitor);
         }

         for(int i=0; i<interval_set.getSqueezedIntervalSetCount(); i++)
         {
            _visit_squeezed_interval_set(interval_set.getSqueezedIntervalSetAt(i), visitor);
         }
      }

      private void _visit_perf_interval_set(PerforationIntervalSetType interval_set, CompletionComponentVisitor visitor)
      throws Exception
      {
         cs_perforationInterval perf_interval = null;
         for(int i=0; i<interval_set.getPerforationIntervalCount(); i++)
         {
            perf_interval = interval_set.getPerforationIntervalAt(i);
            // The static type cs_perforationInterval selects the matching visit overload.
            visitor.visit(perf_interval);
         }
      }

      private void _visit_squeezed_interval_set(SqueezedIntervalSetType interval_set, CompletionComponentVisitor visitor)
      throws Exception
      {
         cs_squeezedInterval sqz_interval = null;
         for(int i=0; i<interval_set.getSqueezedIntervalCount(); i++)
         {
            sqz_interval = interval_set.getSqueezedIntervalAt(i);
            visitor.visit(sqz_interval);
         }
      }

      private void _visit_wb_cmpl_strings(CompletionComponentVisitor visitor) throws Exception
      {
         int comp_string_count = this.getwbCompletionStringCount();
         for(int i=0; i<comp_string_count; i++)
         {
            _visit_wb_cmpl_string(getwbCompletionStringAt(i), visitor);
         }// for() loop
      }

      /**
       * Walks two levels, each component set and then each component in it; for example, sets
       * holding 2 and 3 components give 5 visits in set order.
       */
      private void _visit_wb_cmpl_string(obj_completionString comp_string, CompletionComponentVisitor visitor)
      throws Exception
      {
         CompletionComponentSetType comp_set = null;
         int comp_set_count = comp_string.getCompletionComponentSetCount();
         for(int i=0; i<comp_set_count; i++)
         {
            comp_set = comp_string.getCompletionComponentSetAt(i);
            cs_completionComponent component = null;
            int comp_component_count = comp_set.getCompletionComponentCount();
            for(int j=0; j<comp_component_count; j++)
            {
               component = comp_set.getCompletionComponentAt(j);
               visitor.visit(component);
            }//for() loop
         }// for() loop
      }

      // completion groups are not visited
      private void _visit_wb_cmpl_grp(CompletionComponentVisitor visitor) throws Exception {}

   }
