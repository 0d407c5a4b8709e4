/*
 * Contract for producing the schematic symbol that represents a named subsurface component.
 */
package com.quavilio.jgeo.jwellschematic.shapes.symbol.factory;

import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SchematicSymbol;

public interface SchematicSymbolFactory
{
    public SchematicSymbol getSchematicSymbol( String comp_name )
        throws ShapeCreationException;
}
