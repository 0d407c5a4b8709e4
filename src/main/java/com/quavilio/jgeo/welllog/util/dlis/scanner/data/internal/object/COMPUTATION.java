/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports ObjectType.COMPUTATION;
 * construction and all other behaviour come from the Object superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class COMPUTATION
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = -5654863256001089792L;

	private static final ObjectType type = ObjectType.COMPUTATION;

    public ObjectType getObjectType() {
        return COMPUTATION.type;
    }

    /**
     * Hands the component unchanged to the superclass constructor.
     */
    public COMPUTATION(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }
}
