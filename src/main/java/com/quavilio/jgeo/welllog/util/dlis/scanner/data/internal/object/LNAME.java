/*
 * Wraps a parsed object component as a DLIS LNAME object; apart from handing the component to the
 * base constructor and reporting ObjectType.LNAME, all its behavior is inherited from the shared
 * object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class LNAME
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = -1174864124115520158L;
    private static final ObjectType type = ObjectType.LNAME;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public LNAME(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
