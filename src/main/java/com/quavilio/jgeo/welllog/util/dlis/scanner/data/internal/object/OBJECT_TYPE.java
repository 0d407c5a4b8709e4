/*
 * Wraps a parsed object component as a DLIS OBJECT_TYPE object; apart from handing the component
 * to the base constructor and reporting ObjectType.OBJECT_TYPE, all its behavior is inherited from
 * the shared object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class OBJECT_TYPE
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = -3611494654256969895L;
    private static final ObjectType type = ObjectType.OBJECT_TYPE;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public OBJECT_TYPE(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
