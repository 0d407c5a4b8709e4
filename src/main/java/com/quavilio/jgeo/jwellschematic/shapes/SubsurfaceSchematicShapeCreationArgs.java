/*
 * Carries the depth interval object and the bounds provider, which DynamicSubsurfaceShape's public
 * constructor unpacks into its fields.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

/* 
 * Argument object for shape creation
 */
public interface SubsurfaceSchematicShapeCreationArgs {

	public SubsurfaceDepthIntervalObject getSubsurfaceDepthIntervalObjectArg();
	
	
	public SchematicShapeBoundsProvider getSchematicShapeBoundsProviderArg();
}
