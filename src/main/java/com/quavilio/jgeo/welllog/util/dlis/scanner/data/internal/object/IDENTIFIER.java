/*
 * Wraps a parsed object component as a DLIS IDENTIFIER object; apart from handing the component to
 * the base constructor and reporting ObjectType.IDENTIFIER, all its behavior is inherited from the
 * shared object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class IDENTIFIER
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = 4738538688315274289L;
    private static final ObjectType type = ObjectType.IDENTIFIER;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public IDENTIFIER(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
