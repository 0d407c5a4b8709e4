/*
 * Wraps a parsed object component as a DLIS SPECIFICATION object; apart from handing the component
 * to the base constructor and reporting ObjectType.SPECIFICATION, all its behavior is inherited
 * from the shared object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class SPECIFICATION
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = 8869477548443535000L;
    private static final ObjectType type = ObjectType.SPECIFICATION;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public SPECIFICATION(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
