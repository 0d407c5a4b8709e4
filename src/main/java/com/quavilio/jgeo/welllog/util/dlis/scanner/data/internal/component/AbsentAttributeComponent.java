/*
 * Represents an attribute marked as absent, which carries no data: load reads nothing from the
 * input and returns the component itself, and the ABSATR type it reports makes
 * AttributeComponentBase.loadAttribute return null instead of building an attribute.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Component;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;

/**
 * This class represents an absent attribute.
 */
public class AbsentAttributeComponent extends Component {

	private static final ComponentType TYPE = ComponentType.ABSATR;

	@Override
	protected Component load(int descriptor, MarkableDataInput in, ParsingContext ctx) throws cgLogDataException {
		// No fields follow in the stream, so the input position is left unchanged.
		return this;
	}

	@Override
	public ComponentType getType() {
		return TYPE;
	}
}
