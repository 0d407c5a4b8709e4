/*
 * Turns Mercator map coordinates in metres back into longitude and latitude in radians. It inverts
 * NormalMercatorProjection and uses that class's earth radius and limits. At construction it
 * projects the forward limits to build the rectangle of map points it accepts.
 */
package com.quavilio.util.intprojections;

import com.quavilio.util.i18n.ResourceLoader;
import com.quavilio.util.projection.InverseLatLongProjection;
import com.quavilio.util.projection.LatLongProjection;
import com.quavilio.util.projection.Projection;

import java.awt.geom.Rectangle2D;

public class InverseNormalMercatorProjection
extends InverseLatLongProjection
{
	protected Rectangle2D.Double validProjectionRegion;
	
	public InverseNormalMercatorProjection()
	{
		super( ResourceLoader.getString( "@146.DEGREES" ) );
		// Each call to getReverseProjection builds a new NormalMercatorProjection, so this forward
		// object is used only to work out the corners.
		Projection forwardProjection = getReverseProjection();
		double[] bottomLeft = 
			forwardProjection.projectPoint( NormalMercatorProjection.minLongitude,
				NormalMercatorProjection.minLatitude);
		double[] topRight = 
			forwardProjection.projectPoint( NormalMercatorProjection.maxLongitude,
				NormalMercatorProjection.maxLatitude);
		// Width and height are the differences between the projected top-right and bottom-left
		// corners, so the region covers the ±180° by ±85° box.
		validProjectionRegion = 
			new Rectangle2D.Double( bottomLeft[0], bottomLeft[1],
				topRight[0] - bottomLeft[0], topRight[1] - bottomLeft[1] );
	}
	
	public String getId(){
		return ResourceLoader.getString( "@147.INVERSE_NORMAL_MERCATOR" );
	}

	public LatLongProjection getAsLatLongProjection(){
		return this;
	}

	protected double getLong(double x, double y){

		// Undoes x = R·(lon - centre), so x = 0 gives the centre longitude.
		return getCenterLong() + x / NormalMercatorProjection._earthRadius;

	}


	protected double getLat(double x, double y){
		// Inverts y = R·ln tan(π/4 + lat/2). For example, y = 0 gives 2·atan(1) - π/2 = 0.
		return( 2. * Math.atan( Math.pow( Math.E, y/NormalMercatorProjection._earthRadius  ) ) - Math.PI/2. );
	}

	public Projection getReverseProjection(){

		return new NormalMercatorProjection();
	}

	public boolean isPointProjectable(double x, double y){
		// Rectangle2D.contains accepts the left and bottom edges but rejects points on the right
		// and top edges.
		return validProjectionRegion.contains(x, y);
	}

	public boolean isNullProjection(){
		return false;
	}


}
