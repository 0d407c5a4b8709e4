/*
 * Identity projection: getX returns the longitude and getY the latitude unchanged. Its inverse,
 * InverseUnityLatLongProjection, returns them as they are.
 */
package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.ForwardLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

public class UnityLatLongProjection
extends ForwardLatLongProjection
{

	/**
	 * Protected, so only this package or subclasses create it.
	 * InverseUnityLatLongProjection.getReverseProjection is one such caller.
	 */
	protected UnityLatLongProjection(){
		super( ResourceLoader.getString( "@146.DEGREES" ) );
	}

	public String getId(){
		return "Unity Lat/Long";
	}

	public LatLongProjection getAsLatLongProjection(){
		return this;
	}

	protected double getX(double lon, double lat){
		return lon;
	}

	protected double getY(double lon, double lat){
		return lat;
	}

	public Projection getReverseProjection(){
		return new InverseUnityLatLongProjection();
	}

	public boolean isPointProjectable(double lon, double lat) {
		// Compares the inputs straight against ±180 and ±90, with no unit conversion, and the end
		// points are accepted.
		return (lon <= 180) && (lon >= -180) && (lat <= 90) && (lat >= -90);
	}

	public String getUnitsInProjectionSpace()
	{
		// The output units are looked up from the bundle, because the map coordinates equal the
		// input values.
		return ResourceLoader.getString( "@155.SAME_AS_ORIGINAL..." );
	}


	public boolean isNullProjection()
	{
		return false;
	}
}
