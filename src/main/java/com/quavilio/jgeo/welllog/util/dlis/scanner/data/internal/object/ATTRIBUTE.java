/*
 * Wraps a parsed ObjectComponent as an object whose getObjectType reports ObjectType.ATTRIBUTE;
 * construction is left entirely to the shared superclass, and both lifecycle hooks below are
 * empty.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DLISDocumentInternal;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

public class ATTRIBUTE
        extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object {
    private static final long serialVersionUID = -503647133040713864L;

    private static final ObjectType type = ObjectType.ATTRIBUTE;

    public ObjectType getObjectType() {
        return ATTRIBUTE.type;
    }

    public ATTRIBUTE(ObjectComponent o)
          throws IllegalArgumentException {
        super(o);
    }

	/**
	 * Empty commit hook, so committing the document records nothing for this object and never
	 * throws.
	 */
	public void onCommitDocument(DLISDocumentInternal doc)
			throws cgLogDataException
	{
	}

	/**
	 * Empty parsing hook: applying a context leaves this object unchanged.
	 */
	public void apply(ParsingContext ctx)
            throws cgLogDataException {
	}
}
