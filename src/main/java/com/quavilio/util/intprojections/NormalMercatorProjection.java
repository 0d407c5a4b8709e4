/*
 * Projects longitude and latitude in radians onto a spherical Mercator map in metres. Because
 * boundPoints is turned on, getX and getY first clamp latitude to ±85°.
 * InverseNormalMercatorProjection uses these same constants to build its accepted region.
 */
package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.ForwardLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

public class NormalMercatorProjection
extends ForwardLatLongProjection
{

	static final double _earthRadius = 6378140.0;
	/**
	 * Latitude is capped at 85° because ln tan(π/4 + lat/2) has no finite value at ±90°.
	 */
	static final double maxLatitude = Math.toRadians(85);
	static final double minLatitude = Math.toRadians(-85);
	static final double minLongitude = Math.toRadians(-180);
	static final double maxLongitude = Math.toRadians(180);

	public NormalMercatorProjection(){
		super( ResourceLoader.getString( "@146.DEGREES") );
		// Turns on the clamping that getX and getY check before projecting.
		boundPoints(true);
	}

	public double boundLatitude( double lat )
	{
		// Clamps to [-85°, 85°] in radians. For example, 1.6 becomes about 1.4835.
		return( Math.min( Math.max( minLatitude, lat ), maxLatitude ) );
	}

	public String getId(){
		return ResourceLoader.getString( "@151.NORMAL_MERCATOR" );
	}

	public LatLongProjection getAsLatLongProjection(){
		return this;
	}

	protected double getX(double lon, double lat){
		if( boundPoints )
		{
			lat = boundLatitude(lat);
			lon = boundLongitude(lon);
		}
		// Example with a centre of 0: lon = π/2 gives 6378140·1.5708 ≈ 10,018,760 m.
		return _earthRadius*(lon-getCenterLong());
	}


	protected double getY(double lon, double lat){
		if( boundPoints )
		{
			lat = boundLatitude(lat);
			lon = boundLongitude(lon);
		}
		// Example: lat = π/4 gives ln tan(3π/8) = ln 2.4142 ≈ 0.8814, so y ≈ 5.62e6 m.
		return _earthRadius*Math.log(Math.tan(Math.PI/4. + lat/2.));
	}

	public Projection getReverseProjection(){
		return new InverseNormalMercatorProjection();
	}

	public boolean isPointProjectable(double lon, double lat){
		// lon and lat are in degrees, as projectPoint takes them; the limits are in radians.
		lon = Math.toRadians(lon);
		lat = Math.toRadians(lat);
		// The longitude limits include their end points, but the latitude limits are strict, so
		// exactly ±85° is rejected even though getX and getY would clamp it.
		return (lon <= maxLongitude) && (lon >= minLongitude) &&
			( lat < maxLatitude ) && ( lat > minLatitude );
	}

	public String getUnitsInProjectionSpace(){
		return ResourceLoader.getString( "@152.METERS" );
	}


	public boolean isNullProjection(){
		return false;
	}

}
