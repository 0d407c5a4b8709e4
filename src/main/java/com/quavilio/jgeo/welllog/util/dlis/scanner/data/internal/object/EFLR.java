/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports ObjectType.EFLR; all
 * remaining behaviour is inherited from the Object superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class EFLR
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = 5208657327217203005L;

	private static final ObjectType type = ObjectType.EFLR;

    public ObjectType getObjectType() {
        return EFLR.type;
    }

    /**
     * Hands the component unchanged to the superclass constructor.
     */
    public EFLR(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }
}
