/*
 * Wraps a parsed object component as a DLIS OPTION object; apart from handing the component to the
 * base constructor and reporting ObjectType.OPTION, all its behavior is inherited from the shared
 * object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class OPTION
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = -3278706057852913293L;
    private static final ObjectType type = ObjectType.OPTION;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public OPTION(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
