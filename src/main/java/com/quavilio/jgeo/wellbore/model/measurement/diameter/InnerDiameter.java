/*
 * Inner-diameter measurement, named "ID", which is the optional half of a DiameterMeasurement.
 * Units given to a constructor go through Diameter's check, which throws IllegalArgumentException
 * for anything but millimeters, inches, centimeters, meters or feet.
 */
package com.quavilio.jgeo.wellbore.model.measurement.diameter;

import com.quavilio.util.units.Units;

public class InnerDiameter extends Diameter implements Cloneable
{
	private static final String _NAME="ID";
	private static final String _LONG_NAME="inner diameter";

	public InnerDiameter( )
	{
	}

	public InnerDiameter( Units units )
	{
		super( units );
	}

	public InnerDiameter( double diameter_value , Units units )
	{
		super( diameter_value , units );
	}

	public String getName( )
	{
		return _NAME;
	}

	public String getLongName( )
	{
		return _LONG_NAME;
	}

	/**
	 * Returns the superclass copy cast to InnerDiameter; a CloneNotSupportedException becomes an
	 * Error.
	 */
	public Object clone( )
	{
		try
		{
			InnerDiameter clone=(InnerDiameter)super.clone( );
			return clone;
		}
		catch( CloneNotSupportedException cnse )
		{
			throw new Error( "Unexpected CloneNotSupportedException:  \"" +
				cnse.getMessage( ) + "\"" , cnse );
		}
	}
}
