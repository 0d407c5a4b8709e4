package com.quavilio.jcarnac2d.model.shapes;

/**
 * A closed, filled outline whose points are kept compressed like cgCompressedPolyline's.
 */
public class cgCompressedPolygon extends cgCompressedPolyline {

	public cgCompressedPolygon() {
	}

	boolean isClosed() {
		return true;
	}
}
