/*
 * Turns transverse Mercator map coordinates in metres back into longitude and latitude in radians.
 * It inverts TransverseMercator on a sphere of its radius, around the centre latitude and
 * longitude. The constructor projects the forward class's limits to find the rectangle of accepted
 * points.
 */
package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.InverseLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

import java.awt.geom.Rectangle2D;

public class InverseTransverseMercator
extends InverseLatLongProjection
{
	protected Rectangle2D.Double validProjectionRegion;

	/**
	 * cosh and sinh are worked out from Math.exp and feed getLat and getLong.
	 */
	private double cosh( double theta )
	{
		return .5*( Math.exp(theta)+Math.exp(-theta) );
	}

	private double sinh( double theta )
	{
		return .5*( Math.exp(theta)-Math.exp(-theta) );
	}

	public LatLongProjection getAsLatLongProjection()
	{
		return this;
	}

	public InverseTransverseMercator()
	{
		super( ResourceLoader.getString( "@146.DEGREES" ) );
		Projection forwardProjection = getReverseProjection();
		// These corners come from TransverseMercator's ±175° longitude and ±90° latitude limits.
		double[] bottomLeft =
			forwardProjection.projectPoint( TransverseMercator.minLongitude,
				TransverseMercator.minLatitude);
		double[] topRight =
			forwardProjection.projectPoint( TransverseMercator.maxLongitude,
				TransverseMercator.maxLatitude);
		validProjectionRegion =
			new Rectangle2D.Double(bottomLeft[0], bottomLeft[1],
				topRight[0] - bottomLeft[0], topRight[1] - bottomLeft[1]);
	}

	protected double getLat(double x, double y)
	{
		// x and y are in metres on the sphere; they are turned into radians first.
		double d = y / TransverseMercator._earthRadius + _centerLat;
		// cosh ≥ 1, so the asin argument stays within [-1, 1] for any finite x.
		double lat = Math.asin((Math.sin(d)/cosh(x / TransverseMercator._earthRadius)));
		// Example with centre 0: x = 0 and y = R·π/4 give d = π/4, so lat = asin(sin(π/4)/1) =
		// π/4. TransverseMercator.getY turns this back into R·π/4.
		return lat;
	}


	protected double getLong(double x, double y){
		// The same d as in getLat. Both must match TransverseMercator.getY, which subtracts the
		// centre latitude.
		double d = y / TransverseMercator._earthRadius + _centerLat;
		double lon =
			_centerLong + Math.atan( ( sinh(x / TransverseMercator._earthRadius)/Math.cos(d) ) );
		return lon;
	}

	public boolean isPointProjectable(double x, double y)
	{
		// Rectangle2D.contains rejects points on the right and top edges.
		return validProjectionRegion.contains(x,y);
	}

	public Projection getReverseProjection(){
		return new TransverseMercator();
	}

	public String getId(){
		return ResourceLoader.getString( "@149.INVERSE_TRANSVERSE..." );
	}

	public boolean isNullProjection(){
		return false;
	}

}
