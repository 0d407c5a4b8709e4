/*
 * Base for visitable subsurface objects, holding extended properties, a history, a description and
 * a change-event manager. The description and the event manager are write-once: their setters
 * throw IllegalStateException once a non-null value is in place. equals compares history,
 * properties and description, treating an empty collection the same as a missing one, and leaves
 * the event manager out. clone gives the copy its own properties and history.
 */
package com.quavilio.jgeo.wellbore.model.subsurface;

import com.quavilio.jgeo.wellbore.model.event.WellboreModelChangeEventManager;
import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;

import java.util.Properties;

public abstract class AbstractVisitableSubsurfaceObject implements HistoryProvider , DataPropertiesProvider ,
	VisitableSubsurfaceObject
{
	// data element containing the extended properties for this object
	private Properties _my_props=new Properties( );

	// data component containing the history items for this object
	private History _my_history=new History( );

	/**
	 * Null means no description; it stays settable until a non-null value is stored.
	 */
	private String _my_description;
	/**
	 * Write-once like the description, and not compared by equals.
	 */
	private WellboreModelChangeEventManager _my_event_manager;

	public final String getDescription( )
	{
		return _my_description;
	}

	/**
	 * A null argument leaves the field unset, so a later call can still assign a value.
	 */
	public final void setDescription( String description )
	{
		if( _my_description != null )
		{
			throw new IllegalStateException( this.getClass( ).getName( ) + " already has the following description \"" +
				_my_description + "\"" );
		}
		_my_description=description;
	}

	/**
	 * Returns the live Properties, so entries added through it change what equals compares.
	 */
	public final Properties getProperties( )
	{
		return _my_props;
	}

	public final History getHistory( )
	{
		return _my_history;
	}

	/**
	 * Each of the three blocks checks presence first and then content. For example, an object with
	 * an empty History equals one whose History is null. The instanceof test lets instances of
	 * different subclasses compare equal when these three parts match.
	 */
	public boolean equals( Object comp_obj )
	{
		if( this == null ) return false;
		else if( this == comp_obj ) return true;

		if( false == ( comp_obj instanceof AbstractVisitableSubsurfaceObject ) ) return false;

		AbstractVisitableSubsurfaceObject comp_subsurface_obj=(AbstractVisitableSubsurfaceObject)comp_obj;

		{
			boolean has_history=_has_history_events( this );
			boolean comp_has_history=_has_history_events( comp_subsurface_obj );
			if( has_history != comp_has_history ) return false;
			if( has_history )
			{
				if( false == getHistory( ).equals( comp_subsurface_obj.getHistory( ) ) ) return false;
			}
		}
		{
			boolean has_properties=_has_properties( this );
			boolean comp_has_properties=_has_properties( comp_subsurface_obj );
			if( has_properties != comp_has_properties ) return false;
			if( has_properties )
			{
				Properties obj_props=this.getProperties( );
				Properties comp_obj_props=comp_subsurface_obj.getProperties( );
				if( false == obj_props.equals( comp_obj_props ) ) return false;
			}
		}
		{
			boolean has_descr=( _my_description != null );
			boolean comp_has_descr=( comp_subsurface_obj._my_description != null );
			if( has_descr != comp_has_descr ) return false;
			if( has_descr )
			{
				if( false == _my_description.equals( comp_subsurface_obj._my_description ) ) return false;
			}
		}

		return true;
	}

	/**
	 * Throws IllegalStateException on a second assignment, so the manager cannot be replaced once
	 * set.
	 */
	public void setChangeEventManager( WellboreModelChangeEventManager event_manager )
	{
		if( _my_event_manager != null )
		{
			throw new IllegalStateException( this.getClass( ).getName( ) +
				" already has an event manager instance assigned to it" );
		}
		_my_event_manager=event_manager;
	}

	public final WellboreModelChangeEventManager getChangeEventManager( )
	{
		return _my_event_manager;
	}

	private boolean _has_properties( AbstractVisitableSubsurfaceObject subsurface_obj )
	{
		boolean has_props=false;
		// The null check runs before isEmpty so that a null Properties counts as having none
		// rather than throwing.
		if( ( subsurface_obj.getProperties( ) != null ) && ( ! subsurface_obj.getProperties( ).isEmpty( ) ) ) has_props=true;
		return has_props;
	}

	private boolean _has_history_events( AbstractVisitableSubsurfaceObject subsurface_obj )
	{
		boolean has_history_events=false;
		// As with properties, a null or empty History counts as having no events.
		if( ( subsurface_obj.getHistory( ) != null ) && ( ! subsurface_obj.getHistory( ).isEmpty( ) ) )
		{
			has_history_events=true;
		}
		return has_history_events;
	}

	/**
	 * The field copy from super.clone carries over the event manager reference, so the clone
	 * shares it, and a setChangeEventManager call on the clone throws. Properties.clone copies the
	 * table but not its keys and values.
	 */
	protected Object clone( ) throws CloneNotSupportedException
	{
		AbstractVisitableSubsurfaceObject clone=(AbstractVisitableSubsurfaceObject)super.clone( );

		clone._my_props=(Properties)_my_props.clone( );
		clone._my_history=(History)_my_history.clone( );
		clone._my_description=_my_description;

		return clone;
	}
}
