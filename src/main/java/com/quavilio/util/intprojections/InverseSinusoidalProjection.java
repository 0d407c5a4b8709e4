/*
 * Turns sinusoidal map coordinates in metres back into longitude and latitude in radians. It
 * inverts SinusoidalProjection, which uses the same radius.
 */
package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.InverseLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

public class InverseSinusoidalProjection
extends InverseLatLongProjection
{

	/**
	 * Must equal SinusoidalProjection.m_EarthRadius or the round trip drifts.
	 */
	public static final double m_EarthRadius = 6367450.0;

	protected InverseSinusoidalProjection(){
		super( ResourceLoader.getString( "@146.DEGREES" ) );
	}

	public String getId(){
		return ResourceLoader.getString( "@148.INVERSE_SINUSOIDAL" );
	}

	public LatLongProjection getAsLatLongProjection(){
		return this;
	}

	protected double getLong(double x, double y){

		// Divides by the parallel's length scale R·cos(lat). For example, with a centre of 0 and y
		// = 0, x = R·π/2 gives π/2 (90°). Near the poles cos(lat) approaches 0, so the longitude
		// grows very large.
		return getCenterLong() + x / (m_EarthRadius * Math.cos( y/m_EarthRadius ) );

	}


	protected double getLat(double x, double y){
		return y/m_EarthRadius;
	}

	public Projection getReverseProjection(){

		return new SinusoidalProjection();
	}

	public boolean isPointProjectable(double x, double y){
		double lat = Math.toDegrees( getLat( x, y ) );
		double lon = Math.toDegrees( getLong( x, y ) );
		// Converts the radians to degrees and checks the world ranges. A huge longitude near the
		// poles fails the check, and so does NaN, because every comparison with it is false.
		return ( lon <= 180 ) && ( lon >=-180 ) && ( lat <= 90 ) && ( lat >=-90 );
	}

	public boolean isNullProjection(){
		return false;
	}


}
