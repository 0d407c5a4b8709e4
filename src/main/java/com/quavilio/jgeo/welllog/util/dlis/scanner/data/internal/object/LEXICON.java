/*
 * Wraps a parsed object component as a DLIS LEXICON object; apart from handing the component to
 * the base constructor and reporting ObjectType.LEXICON, all its behavior is inherited from the
 * shared object base.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class LEXICON
    extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object
{
    private static final long serialVersionUID = -5926131447229705891L;
    private static final ObjectType type = ObjectType.LEXICON;

    @Override
    public ObjectType getObjectType() {
        return type;
    }

    public LEXICON(ObjectComponent o)
        throws IllegalArgumentException
    {
        super(o);
    }
}
