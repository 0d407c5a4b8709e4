/*
 * Composite subsurface shape that carries the source string of the symbol prototype it stands for,
 * and takes its depth interval and bounds provider from a creation-args bundle.
 */
package com.quavilio.jgeo.jwellschematic.shapes.symbol;

import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShapeCreationArgs;
import com.quavilio.jgeo.jwellschematic.shapes.composite.CompositeSubsurfaceSchematicShape;

public class SubsurfaceSymbolPrototypeShape extends CompositeSubsurfaceSchematicShape
{
    private String _proto_symbol_source;
    public SubsurfaceSymbolPrototypeShape( String symbol_prototype_source ,
                                           SubsurfaceSchematicShapeCreationArgs creation_args )
    {
        super( creation_args.getSubsurfaceDepthIntervalObjectArg() ,
               creation_args.getSchematicShapeBoundsProviderArg() );
        _proto_symbol_source = symbol_prototype_source;
    }
    /**
     * Overrides the inherited hook with an empty body.
     */
    public void preAdditionNotification()
    {
        return;
    }
    public final String getPrototypeSource()
    {
        return _proto_symbol_source;
    }
}
