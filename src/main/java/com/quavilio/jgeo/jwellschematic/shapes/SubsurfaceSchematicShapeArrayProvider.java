/*
 * Exposes a container's subsurface schematic shapes as an array and accepts new ones.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

public interface SubsurfaceSchematicShapeArrayProvider {
	
	public SubsurfaceSchematicShape[] getSchematicShapes();

	public void addSchematicShape(SubsurfaceSchematicShape shape);
	
}
