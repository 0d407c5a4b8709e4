/*
 * Declares one callback per completion element type, so a walker such as VisitableObjWbMechanical
 * can hand each element to the overload picked by its static type; any callback may throw.
 */
package com.quavilio.witsml.completion;

import com.talnoDex.cs_completionComponent;
import com.talnoDex.cs_perforationInterval;
import com.talnoDex.cs_squeezedInterval;
import com.talnoDex.cs_wbGeometrySection;

public interface CompletionComponentVisitor
{
   void visit(cs_completionComponent completion_component)
   throws Exception;

   void visit(cs_wbGeometrySection geometry_section_component)
   throws Exception;

   void visit(cs_perforationInterval perf_interval)
   throws Exception;

   void visit(cs_squeezedInterval squeezed_interval)
   throws Exception;
}
