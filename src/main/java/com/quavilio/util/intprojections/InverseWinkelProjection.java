/*
 * Turns map coordinates on a globe of radius 1 back into longitude and latitude in radians. It
 * inverts WinkelProjection. Latitude is read straight from y, and longitude is scaled by the
 * cosine of that latitude.
 */
package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.InverseLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

public class InverseWinkelProjection
extends InverseLatLongProjection
{
	private static final double _R = 1.0;//radius of the "globe"
	/**
	 * cos(π/2) is not exactly 0 in floating point but about 6e-17, so it adds almost nothing to
	 * the divisor in getLong.
	 */
	private static final double _cosinePhiNot = Math.cos(Math.PI/2.);

	protected InverseWinkelProjection(){
		super( ResourceLoader.getString( "@146.DEGREES" ) );
	}

	public String getId(){
		return ResourceLoader.getString( "@150.INVERSE_WINKEL" );
	}

	public LatLongProjection getAsLatLongProjection(){
		return this;
	}

	protected double getLong(double x, double y){

		// Example: y = 0 and x = π/2 give lat = 0 and lon = 2·(π/2)/(≈0 + 1) = π, which is 180°.
		// Near ±90° latitude the divisor approaches 0 and the longitude grows very large.
		return 2.*x/_R/( _cosinePhiNot + Math.cos(getLat(x,y))  );

	}


	protected double getLat(double x, double y){
		return y/_R;
	}

	public Projection getReverseProjection(){
		return new WinkelProjection();
	}

	public boolean isPointProjectable(double x, double y){
		double lat = Math.toDegrees( getLat( x, y ) );
		double lon = Math.toDegrees( getLong( x, y ) );
		// A very large longitude near the poles fails the ±180° check, so those points are
		// rejected.
		return ( lon <= 180 ) && ( lon >=-180 ) && ( lat <= 90 ) && ( lat >=-90 );
	}

	public boolean isNullProjection(){
		return false;
	}


}
