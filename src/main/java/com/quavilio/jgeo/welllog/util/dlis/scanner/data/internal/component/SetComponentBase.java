/*
 * Reads the header of a set component from the descriptor bits and the input. The type is read
 * first and the name second, which is the order they appear in the stream. Subclasses supply only
 * the component type, so the type and name accessors return whatever load stored.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Component;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.IDENT;

import java.io.IOException;

/**
 * This is a base class for the set components: simple, redundant and replacement sets.
 * A set component carries a mandatory type and an optional name.
 */
public abstract class SetComponentBase extends Component {

	private static final String E_SET = "Error loading set parameters";
	private static final String E_SETTYPE = "Set type is missed";

	/**
	 * Descriptor bit masks; for example, 0x18 carries both a type and a name, while 0x10 carries
	 * only a type.
	 */
	private static final int M_TYPE = 0x10;
	private static final int M_NAME = 0x08;

	private IDENT type = new IDENT();
	private IDENT name = new IDENT();

	@Override
	protected Component load(int desc, MarkableDataInput in, ParsingContext ctx) throws cgLogDataException {
		try {
			// The check comes before any read, so a descriptor without the type bit fails without
			// consuming input.
			if (!exists(desc, M_TYPE)) {
				throw new cgLogDataException(E_SETTYPE);
			}
			type.read(in);
			if (exists(desc, M_NAME)) {
				name.read(in);
			}
		} catch (IOException e) {
			throw new cgLogDataException(E_SET, e);
		}
		return this;
	}

	public String getSetObjectsType() {
		return type.getValue();
	}

	public String getSetName() {
		// When the name bit was clear, this returns the value of a never-read IDENT.
		return name.getValue();
	}
}
