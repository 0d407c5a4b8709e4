/*
 * Wraps a parsed object component as a DLIS ORIGIN object; apart from handing the component to the
 * base constructor and reporting ObjectType.ORIGIN, all its behavior is inherited from the shared
 * object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class ORIGIN
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = -6127435495000107311L;
    private static final ObjectType type = ObjectType.ORIGIN;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public ORIGIN(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
