/*
 * Identity inverse of UnityLatLongProjection: x is returned as longitude and y as latitude,
 * unchanged.
 */
package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.InverseLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

public class InverseUnityLatLongProjection
extends InverseLatLongProjection
{

	/**
	 * Protected, so only this package or subclasses create it.
	 * UnityLatLongProjection.getReverseProjection is one such caller.
	 */
	protected InverseUnityLatLongProjection(){
		super( ResourceLoader.getString( "@146.DEGREES" ) );
	}

	public String getId(){
		return "Inverse Unity Lat/Long";
	}

	public LatLongProjection getAsLatLongProjection(){
		return this;
	}

	protected double getLong(double x, double y){

		return x;

	}


	protected double getLat(double x, double y){
		return y;
	}

	public Projection getReverseProjection(){

		return new UnityLatLongProjection();
	}

	public boolean isPointProjectable(double x, double y){
		double lat = Math.toDegrees(getLat(x, y));
		double lon = Math.toDegrees(getLong(x, y));
		// Treats the values as radians and converts them before checking. For example, x = π gives
		// 180° and is accepted, but x = 4 gives about 229° and is rejected.
		return ( lon <= 180 ) && ( lon >=-180 ) && ( lat <= 90 ) && ( lat >=-90 );
	}

	public boolean isNullProjection(){
		return false;
	}


}
