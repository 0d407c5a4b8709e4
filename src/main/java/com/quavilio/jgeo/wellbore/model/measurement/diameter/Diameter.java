package com.quavilio.jgeo.wellbore.model.measurement.diameter;

import com.quavilio.jgeo.wellbore.model.measurement.SingleValueMeasurement;
import com.quavilio.util.units.Centimeters;
import com.quavilio.util.units.Feet;
import com.quavilio.util.units.Inches;
import com.quavilio.util.units.Meters;
import com.quavilio.util.units.Millimeters;
import com.quavilio.util.units.Units;

import java.util.HashMap;

/**
 * Base for diameters. A subclass accepts only the unit classes listed in the array below.
 */
public abstract class Diameter extends SingleValueMeasurement
{
	// units a diameter may be measured in
	private static final Class[] _legal_units_array={
				Millimeters.class,
				Inches.class,
				Centimeters.class,
				Meters.class,
				Feet.class};
	/**
	 * Built lazily on the first unit check. Its keys are the legal unit classes, matched by exact
	 * class, so a subclass of a listed unit class is rejected.
	 */
	private static volatile HashMap<Class,String> _legal_units_map;

	/**
	 * Runs no unit check, unlike the constructors that take units.
	 */
	public Diameter()
	{
		super();
	}

	/**
		Constructs a {@code Diameter} object with the given units.

		@param  units The units used to measure the diameter value.
		@exception  IllegalArgumentException If the given units are not
			accepted for a diameter.
	*/
	public Diameter( Units units )
	{
		super( units );
		// The check runs after super, so the superclass has already received the units. The
		// message names the concrete subclass, for example InnerDiameter.
		_check_legal_units( this.getClass( ) , units );
	}

	/**
		Constructs a {@code Diameter} object with both a diameter
		value and units.

		@param  diameter_value The floating-point diameter value.
		@param  units The units used to measure the diameter value.
		@exception  IllegalArgumentException If the given units are not
			accepted for a diameter.
	*/
	public Diameter( double diameter_value , Units units )
	{
		super( diameter_value , units );
		_check_legal_units( this.getClass( ) , units );
	}
	
	private static void _check_legal_units( Class diameter_class , Units units )
	{
		if( _legal_units_map == null ) _populate_units_map( );
		// Exact class match: units.getClass must be one of the listed classes. Units must be
		// non-null.
		if( ! _legal_units_map.containsKey( units.getClass( ) ) )
		{
			throw new IllegalArgumentException( diameter_class.getName( ) +
				" does not accept " + units.getLongName( ) );
		}
	}

	private static void _populate_units_map( )
	{
		HashMap<Class,String> units_map=new HashMap<Class,String>( );
		for( Class units_clazz : _legal_units_array )
		{
			units_map.put( units_clazz , units_clazz.getName( ) );
		}
		_legal_units_map=units_map;
	}
}
