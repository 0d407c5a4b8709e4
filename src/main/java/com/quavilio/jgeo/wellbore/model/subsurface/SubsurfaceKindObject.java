package com.quavilio.jgeo.wellbore.model.subsurface;

/**
	Identifies a subsurface object that reports its kind.
*/
public interface SubsurfaceKindObject
{
	/**
	 * Returns the kind as a string. This interface sets no fixed list of values.
	 */
	public String getKind( );
}
