package com.quavilio.jgeo.jwellschematic.shapes.factory.svg;

import com.quavilio.jgeo.jwellschematic.shapes.factory.SymbolBasedAbstractSubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.factory.SchematicSymbolFactory;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.factory.svg.SVGSchematicSymbolFactory;

/**
 * Symbol-based shape factory that draws its shapes with SVG symbols. One symbol factory is created
 * with each shape factory and reused for every shape it builds.
 */
public class SVGSubsurfaceSchematicShapeFactory 
    extends SymbolBasedAbstractSubsurfaceSchematicShapeFactory
{
    //create an SVG symbol factory
    private SchematicSymbolFactory _my_symbol_factory = new SVGSchematicSymbolFactory();

    /**
     * The only method overridden from the base is the getSchematicSymbolFactory(),
     * where we return a "SVGSchematicSymbolFactory".
     */
    protected SchematicSymbolFactory getSchematicSymbolFactory()
    {
        return _my_symbol_factory;
    }

}
