/*
 * Projects longitude and latitude in radians onto a spherical transverse Mercator map in metres,
 * relative to the centre latitude and longitude. InverseTransverseMercator uses this class's
 * radius and ±175° longitude limits to build its accepted region.
 */
package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.ForwardLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

public class TransverseMercator
extends ForwardLatLongProjection
{


	static final double _earthRadius = 6378140.0;
	static final double maxLatitude = Math.toRadians(90);
	static final double minLatitude = Math.toRadians(-90);
	static final double minLongitude = Math.toRadians(-175);
	static final double maxLongitude = Math.toRadians(175);

	public TransverseMercator()
	{
		super( ResourceLoader.getString( "@146.DEGREES") );
		// Sets the parent's boundPoints flag. getX and getY here do not read it.
		boundPoints(true);
	}
	public LatLongProjection getAsLatLongProjection(){ return this; }

	public double boundLatitude( double lat )
	{
		// Clamps latitude to [-90°, 90°] in radians.
		return( Math.min( Math.max( minLatitude, lat ), maxLatitude ) );
	}

	protected double getY(double lon, double lat){
		// Example with a centre of 0: lat = π/4 and lon = 0 give atan(tan(π/4)/1) = π/4, so y =
		// R·π/4 ≈ 5,009,377 m.
		return _earthRadius*( Math.atan(( Math.tan(lat)/Math.cos( lon-_centerLong ))) - _centerLat);
	}

	protected double getX(double lon, double lat){
		double b = Math.cos(lat)*Math.sin( lon-_centerLong );
		// 0.5·ln((1+b)/(1-b)) is atanh(b), so b = 0 gives x = 0. As b approaches ±1, which happens
		// on the equator 90° from the centre longitude, x grows without bound.
		return _earthRadius*( 0.5*Math.log( ( 1.+b )/( 1.-b )  ) );
	}

	public String getUnitsInProjectionSpace(){
		return ResourceLoader.getString( "@152.METERS" );
	}

	public boolean isPointProjectable(double lon, double lat)
	{
		// lon and lat are in degrees, as projectPoint takes them; the limits are in radians.
		lon = Math.toRadians(lon);
		lat = Math.toRadians(lat);
		// Longitudes of exactly ±175° are accepted, but latitudes of exactly ±90° are rejected.
		return (lon <= maxLongitude) && (lon >= minLongitude) &&
			( lat < maxLatitude ) && ( lat > minLatitude );
	}

	public Projection getReverseProjection(){
		return new InverseTransverseMercator();
	}

	public String getId(){
		return ResourceLoader.getString( "@154.TRANSVERSE_MERCATOR" );
	}

	public boolean isNullProjection(){
		return false;
	}
}
