/*
 * Wraps a parsed object component as a DLIS IFLR object; apart from handing the component to the
 * base constructor and reporting ObjectType.IFLR, all its behavior is inherited from the shared
 * object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class IFLR
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = 4288628912307862356L;
    private static final ObjectType type = ObjectType.IFLR;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public IFLR(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
