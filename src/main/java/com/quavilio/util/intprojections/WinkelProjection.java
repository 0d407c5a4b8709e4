package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.ForwardLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

/**
 * The Winkel projection on a globe of unit radius: x is the longitude times the mean
 * of cos(phi0) and cos(lat), y the latitude, with phi0 = pi/2. It is the forward
 * projection of {@link InverseWinkelProjection}.
 */
public class WinkelProjection
extends ForwardLatLongProjection
{
	/** Unit radius, so the results are in globe-radius units; same as the inverse. */
	private static final double _R = 1.0;

	private static final double _cosinePhiNot = Math.cos(Math.PI/2.);

	public WinkelProjection(){
		super( ResourceLoader.getString( "@146.DEGREES" ) );
	}

	public String getId(){
		return ResourceLoader.getString( "@168.WINKEL" );
	}

	public LatLongProjection getAsLatLongProjection(){
		return this;
	}

	protected double getX(double lon, double lat){
		return _R*lon*( _cosinePhiNot + Math.cos(lat) )/2.;
	}

	protected double getY(double lon, double lat){
		return _R*lat;
	}

	public Projection getReverseProjection(){
		return new InverseWinkelProjection();
	}

	public boolean isPointProjectable(double lon, double lat){
		return (lon <= 180) && (lon >= -180) && (lat <= 90) && (lat >= -90);
	}

	public boolean isNullProjection(){
		return false;
	}
}
