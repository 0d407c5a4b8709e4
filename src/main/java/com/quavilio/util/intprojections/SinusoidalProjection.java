package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.ForwardLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

/**
 * The SinusoidalProjection, derived from the ForwardLatLongProjection class,
 * converts latitude/longitude into sinusoidal (equal-area) projection space, in meters.
 */

public class SinusoidalProjection
extends ForwardLatLongProjection
{

	/**
	* Used in the projection to determine the map coordinates <br>
	* note the earth is assumed to be a perfect sphere <br>
	*/
	public static final double m_EarthRadius = 6367450.0;//in meters

	public SinusoidalProjection(){
		super( ResourceLoader.getString( "@146.DEGREES" ) );
	}

	public String getId(){
		return ResourceLoader.getString( "@153.SINUSOIDAL" );
	}

	public LatLongProjection getAsLatLongProjection(){
		return this;
	}

	protected double getX(double lon, double lat){
		// Scaled by cos(lat) so that meridians converge. Example: lon - center = 1 rad at lat π/3
		// gives x = R*0.5, and x = 0 at the poles.
		return m_EarthRadius*( lon - getCenterLong() )*Math.cos(lat);
	}

	protected double getY(double lon, double lat){
		// Linear in latitude, which keeps the equal-area property together with the cos(lat)
		// factor in x.
		return m_EarthRadius*lat;
	}

	public Projection getReverseProjection(){
		return new InverseSinusoidalProjection();
	}

	public boolean isPointProjectable(double lon, double lat) {
		// The bounds are compared directly against the raw lon/lat values passed in.
		return (lon <= 180) && (lon >= -180) && (lat <= 90) && (lat >= -90);
	}

	public String getUnitsInProjectionSpace()
	{
		return ResourceLoader.getString( "@152.METERS" );
	}


	public boolean isNullProjection()
	{
		return false;
	}
}
