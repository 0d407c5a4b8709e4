/*
 * Checked exception raised from a visit that keeps the failing object's name apart from the
 * message. The message is the name, a space, then the text, so "Casing-1" and "bad depth" give
 * "Casing-1 bad depth".
 */
package com.quavilio.jgeo.wellbore.model.subsurface;

public class SubsurfaceObjectVisitorException extends Exception
{
	static final long serialVersionUID=-8102908140082787716L;

	private static final String _ERR_SEP=" ";

	private String _object_name;

	public SubsurfaceObjectVisitorException( String obj_name , String err_message )
	{
		super( obj_name + _ERR_SEP + err_message );
		_object_name=obj_name;
	}

	public SubsurfaceObjectVisitorException( String obj_name , String err_message , Throwable cause )
	{
		super( obj_name + _ERR_SEP + err_message , cause );
		_object_name=obj_name;
	}

	public SubsurfaceObjectVisitorException( VisitableSubsurfaceObject sub_obj , String err_message )
	{
		// getName is called before the exception exists, so a null sub_obj throws
		// NullPointerException instead.
		super( sub_obj.getName( ) + _ERR_SEP + err_message );
		_object_name=sub_obj.getName( );
	}

	public SubsurfaceObjectVisitorException( VisitableSubsurfaceObject sub_obj , String err_message , Throwable cause )
	{
		super( sub_obj.getName( ) + _ERR_SEP + err_message , cause );
		_object_name=sub_obj.getName( );
	}

	/**
	 * Returns the name alone, without the appended error text.
	 */
	public String getSubsurfaceObjectName( )
	{
		return _object_name;
	}
}
