/*
 * Supplies a subsurface object operator whose ten visitOperation overloads, one per subsurface
 * type from perforations and casing to completion strings and component sets, all have empty
 * bodies. Passing any of these objects to it leaves both the object and this operator unchanged
 * and returns normally.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.util;

import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.WellboreCompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.operator.SubsurfaceObjectOperator;

/**
 * Java chooses among these overloads by the argument's compile-time type at the call site.
 */
public class SubsurfaceCompletionRangeMeasurementUtil extends SubsurfaceObjectOperator {
	/**
	 * Each overload declares SubsurfaceObjectVisitorException, but none of the empty bodies throws
	 * it, so handlers for it are never triggered from here.
	 */
	public void visitOperation(Perforation radial_perf) throws SubsurfaceObjectVisitorException { }
	public void visitOperation(Casing casing) throws SubsurfaceObjectVisitorException { }
     public void visitOperation(Cement cement) throws SubsurfaceObjectVisitorException { }
     public void visitOperation(GenericGeometrySection wb_geom_sect) throws SubsurfaceObjectVisitorException { }
     public void visitOperation(SqueezedInterval squeezed_intv) throws SubsurfaceObjectVisitorException { }
     public void visitOperation(Hole hole) throws SubsurfaceObjectVisitorException { }
     public void visitOperation(CompletionComponent compl_comp) throws SubsurfaceObjectVisitorException { }
     /**
      * Completion objects, like the geometry ones above, are accepted without reading any of their
      * data.
      */
     public void visitOperation(SubsurfaceCompletion subsurf_comp) throws SubsurfaceObjectVisitorException { }
     public void visitOperation(CompletionString comp_string) throws SubsurfaceObjectVisitorException { }
     public void visitOperation(WellboreCompletionComponentSet wb_compl_comp_set)
          		throws SubsurfaceObjectVisitorException { }
}
