/*
 * Wraps a parsed object component as a DLIS PATH object; apart from handing the component to the
 * base constructor and reporting ObjectType.PATH, all its behavior is inherited from the shared
 * object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class PATH
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = -3845538504803463266L;
    private static final ObjectType type = ObjectType.PATH;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public PATH(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
