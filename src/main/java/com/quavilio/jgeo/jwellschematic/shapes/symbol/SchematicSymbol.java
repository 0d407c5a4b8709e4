/*
 * Groups shapes into one named composite that also records the source of its prototype, and
 * supports deep copying so that each copy gets its own child shapes. The name and source are fixed
 * at construction, and children are added later through the inherited composite methods.
 */
package com.quavilio.jgeo.jwellschematic.shapes.symbol;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.composite.InitialBoundsShapeComposite;

import java.util.Iterator;

public class SchematicSymbol extends InitialBoundsShapeComposite implements Cloneable
{
    private String _symbol_name;
    private String _proto_source;
    
    public SchematicSymbol( String symbol_name , String prototype_source )
    {
        _symbol_name = symbol_name;
        _proto_source = prototype_source;
    }
    public final String getName()
    {
        return _symbol_name;
    }
    public final String getPrototypeSource()
    {
        return _proto_source;
    }
    public Object clone()
    {
        // The copy is built through the constructor rather than super.clone(), so only the name,
        // the prototype source and the cloned children below are carried into it.
        SchematicSymbol cloned_symbol = new SchematicSymbol( _symbol_name , _proto_source );
        Iterator<cgShape> iter = this.getShapes();
        cgShape shape = null;        
        while ( iter.hasNext() )
        {
            shape = iter.next();            
            cgShape cloned_shape = (cgShape)shape.clone();            
            cloned_symbol.addShape( cloned_shape );
        }
        return cloned_symbol;
    }
}
