/*
 * Visitor contract for the subsurface model, with one visit overload for each of ten object kinds.
 * VisitableSubsurfaceObject.accept hands itself to a visitor, and Java picks the overload from the
 * argument's static type at compile time. Adding an overload breaks every implementer unless it
 * extends DefaultSubsurfaceObjectVisitor and that class gains a matching default.
 */
package com.quavilio.jgeo.wellbore.model.subsurface;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;

/**
	This interface allows an implementing class to visit the various subsurface objects and perform
	secondary functions on them.
*/
public interface SubsurfaceObjectVisitor
{
	/**
	 * Every overload may throw the checked SubsurfaceObjectVisitorException, which accept also
	 * declares.
	 */
	public void visit( WellboreGeometry wb_geometry ) throws SubsurfaceObjectVisitorException;

	public void visit( Casing casing ) throws SubsurfaceObjectVisitorException;

	public void visit( Cement cement ) throws SubsurfaceObjectVisitorException;

	public void visit( Hole hole ) throws SubsurfaceObjectVisitorException;

	/**
	 * Kept as a separate overload, so a section whose static type is GenericGeometrySection goes
	 * here and not to one of the more specific geometry overloads.
	 */
	public void visit( GenericGeometrySection wb_geom_sect ) throws SubsurfaceObjectVisitorException;

	public void visit( SubsurfaceCompletion completion ) throws SubsurfaceObjectVisitorException;

	public void visit( CompletionString comp_string ) throws SubsurfaceObjectVisitorException;

	public void visit( CompletionComponent completion_comp ) throws SubsurfaceObjectVisitorException;

	public void visit( SqueezedInterval squeezed_intv ) throws SubsurfaceObjectVisitorException;

	/**
	 * A visitor that implements this interface directly must supply all ten overloads.
	 */
	public void visit( Perforation perf ) throws SubsurfaceObjectVisitorException;
}
