package com.quavilio.jgeo.wellbore.model.subsurface;

/**
 * accept hands this object to the visitor overload for its own type. getName supplies the name
 * used in SubsurfaceObjectVisitorException.
 */
public interface VisitableSubsurfaceObject
{
	public String getName( );

	/**
		Lets the given {@code SubsurfaceObjectVisitor} process this object.

		@param  visitor The visitor object which contains the logic to query the given object.
		@exception  SubsurfaceObjectVisitorException Thrown if there is a problem with the visitor's criteria.
	*/
	public void accept( SubsurfaceObjectVisitor visitor ) throws SubsurfaceObjectVisitorException;
}
