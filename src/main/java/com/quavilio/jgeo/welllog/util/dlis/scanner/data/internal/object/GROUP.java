/*
 * Wraps a parsed object component as a DLIS GROUP object; apart from handing the component to the
 * base constructor and reporting ObjectType.GROUP, all its behavior is inherited from the shared
 * object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class GROUP
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = -5072760693874740003L;
    private static final ObjectType type = ObjectType.GROUP;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public GROUP(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
