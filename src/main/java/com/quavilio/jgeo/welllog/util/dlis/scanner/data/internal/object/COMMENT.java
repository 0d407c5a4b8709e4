/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports ObjectType.COMMENT;
 * construction and everything else come from the Object superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class COMMENT
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = 8789766801265412205L;

	private static final ObjectType type = ObjectType.COMMENT;

    public ObjectType getObjectType() {
        return COMMENT.type;
    }

    /**
     * Hands the component unchanged to the superclass constructor.
     */
    public COMMENT(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }
}
