package com.quavilio.jgeo.wellbore.model.measurement.diameter;

import com.quavilio.util.units.Units;

/**
 * Pairs a required outer diameter with an optional inner diameter. The inner diameter can be
 * assigned at most once.
 */
public class DiameterMeasurement implements Cloneable
{
	// always has an outer diameter; the inner diameter is optional
	private OuterDiameter _od;

	private InnerDiameter _id;

	/**
	 * No unit check here. An inner diameter added later through setInnerDiameter is not compared
	 * against the outer diameter's units.
	 */
	public DiameterMeasurement( OuterDiameter od )
	{
		// create a diameter object with an outer diameter and a null inner diameter
		_od=od;
	}

	public DiameterMeasurement( OuterDiameter od , InnerDiameter id )
	{
		// Units are checked before any field is assigned, so a mismatch throws before the object
		// holds anything. id must be non-null here.
		_check_diameter_units( od , id );
		_od=od;
		_id=id;
	}

	public final OuterDiameter getOuterDiameter( )
	{
		return _od;
	}

	/**
	 * Once an inner diameter is set it cannot be replaced. Passing null leaves it unset, so a
	 * later call may still assign one.
	 */
	public final void setInnerDiameter( InnerDiameter id )
	{
		if( hasInnerDiameter( ) )
		{
			throw new IllegalStateException( this.getClass( ).getName( ) + " already has an inner diameter assigned to it" );
		}
		_id=id;
	}

	public final InnerDiameter getInnerDiameter( )
	{
		return _id;
	}

	public final boolean hasInnerDiameter( )
	{
		boolean has_id_value=( _id != null );
		return has_id_value;
	}

	/**
	 * Outer value minus inner value, for example 9.625 - 8.5 = 1.125. With no inner diameter, the
	 * outer value itself is returned.
	 */
	public final double getDiameterDifference( )
	{
		double rtn_diff=_od.getValue();
		if( hasInnerDiameter( ) ) rtn_diff-=_id.getValue( );
		return rtn_diff;
	}

	/**
	 * Equal only if both measurements have an inner diameter or both lack one, and the diameters
	 * present are equal.
	 */
	public boolean equals( Object obj )
	{
		if( false == ( obj instanceof DiameterMeasurement ) ) return false;
		DiameterMeasurement check_obj=(DiameterMeasurement)obj;

		// check whether this object has an inner diameter
		boolean has_id=hasInnerDiameter( );

		{
			// check whether the comparison object has an inner diameter
			boolean comp_has_id=check_obj.hasInnerDiameter( );

			// the one object has an inner diameter while the other does NOT
			if( has_id != comp_has_id ) return false;
		}

		// compare the two outer diameters
		if( false == _od.equals( check_obj.getOuterDiameter( ) ) ) return false;

		// if one of the two objects has an inner diameter, and they both passed the test above, then
		//  both objects must have one
		if( has_id )
		{
			if( false == _id.equals( check_obj.getInnerDiameter( ) ) ) return false;
		}

		return true;
	}

	public int hashCode( )
	{
		// The diameters compare by value with ==, so their values are hashed, -0.0 folded into 0.0.
		int rtn_hash=( _od == null ) ? 0 : Double.hashCode( _od.getValue( ) + 0.0 );
		if( hasInnerDiameter( ) ) rtn_hash=31 * rtn_hash + Double.hashCode( _id.getValue( ) + 0.0 );
		return rtn_hash;
	}

	private void _check_diameter_units( OuterDiameter od , InnerDiameter id )
	{
		Units od_units=od.getUnits( );
		Units id_units=id.getUnits( );
		// Units are compared with equals, not converted. Inches against millimeters fails even
		// when the sizes match physically.
		if( ! od_units.equals( id_units ) )
		{
			throw new IllegalStateException( "The outer diameter's units of \"" + od_units.getLongName( ) + " do not match the inner diameter's units of \"" +
				id_units.getLongName( ) + "\"" );
		}
	}

	public Object clone( )
	{
		try
		{
			DiameterMeasurement clone=(DiameterMeasurement)super.clone( );
			// Each diameter is cloned, so the copy can change without affecting this measurement.
			if( _id != null ) clone._id=(InnerDiameter)_id.clone( );
			if( _od != null ) clone._od=(OuterDiameter)_od.clone( );

			return clone;
		}
		catch( CloneNotSupportedException cnse )
		{
			throw new Error( "Unexpected CloneNotSupportedException:  \"" +
				cnse.getMessage( ) + "\"" , cnse );
		}
	}
}
