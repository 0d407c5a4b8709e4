package com.quavilio.jgeo.jwellschematic.shapes.factory;

import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

/**
 * One call yields one shape for one depth interval object. The symbol-based factory in this
 * package picks either a registered dynamic shape class or a named symbol wrapped in a prototype
 * shape.
 */
public interface SubsurfaceSchematicShapeFactory
{

   /**
    * This method creates a visual schematic shape for a given depth interval object.
    * 
    * @param depth_obj a wellbores depth interval object that is to have a visual representation
    *  with in a visual wellbore model.
    * @param model_bb_provider provider of the wellbore model space bounds
    *
    * @return A visual representation of the given depth interval object.
    * @throws ShapeCreationException when the shape could not be created
    */
   SubsurfaceSchematicShape getSubsurfaceShape( SubsurfaceDepthIntervalObject depth_obj, SchematicShapeBoundsProvider model_bb_provider ) throws ShapeCreationException;


}
