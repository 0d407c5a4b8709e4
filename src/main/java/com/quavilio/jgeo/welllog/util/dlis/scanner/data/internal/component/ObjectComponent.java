/*
 * Reads an object's name from the input when the descriptor's name bit (0x10) is set, and rejects
 * the component if the name is empty. The id, origin and copy number accessors and toString all
 * delegate to that one OBNAME, so they only carry meaning after load has succeeded.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Component;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.OBNAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ComponentType;

import java.io.IOException;

/**
 * This class represents the object component of a logical record.
 * It is a container for the object name.
 */
public class ObjectComponent extends Component {

	private static final String E_NAME_LOAD = "Error loading object name";
	private static final String E_NAME = "Object name is empty";

	private static final ComponentType TYPE = ComponentType.OBJECT;

	/**
	 * Bit mask tested against the descriptor; for example, a descriptor of 0x70 has this bit set,
	 * so the name is read.
	 */
	private static int M_NAME = 0x10;

	private OBNAME name = new OBNAME();

	@Override
	protected Component load(int descriptor, MarkableDataInput in, ParsingContext ctx) throws cgLogDataException {
		try {
			if ((descriptor & M_NAME) != 0) {
				name.read(in);
			}
			// This check runs whether or not the bit was set, so an empty name raises an error
			// instead of producing an unnamed object.
			if(name.isEmpty()){
				throw new cgLogDataException(E_NAME);
			}
		} catch (IOException e) {
			// The read failure is wrapped with the original IOException kept as the cause.
			throw new cgLogDataException(E_NAME_LOAD, e);
		}
		return this;
	}

	@Override
	public String toString() {
		return name.toString();
	}

	public String getId() {
		return name.getId();
	}

	public int getOrigin() {
		return name.getOrigin();
	}

	public int copyNumber() {
		return name.getCopyNumber();
	}

	@Override
	public ComponentType getType() {
		return TYPE;
	}

}
