/*
 * Wraps an IDENT as a units item. Reading, size and emptiness go straight to the IDENT, and the
 * item cannot be read as a scalar.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/* UNITS := IDENT */
public class UNITS implements DataItem {

	private static RepCode type = RepCode.UNITS;
	private static cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;

	private IDENT value = new IDENT();

	@Override
	public String toString() {
		// Returns the IDENT text unchanged, so printing adds no decoration.
		return getValue();
	}

	public String getValue() {
		return value.getValue();
	}

	public RepCode getRepCode() {
		return type;
	}

	public DataItem read(DataInput in) throws IOException {
		value.read(in);
		return this;
	}

	public int getRawSize() throws IOException {
		return value.getRawSize();
	}

	public boolean isEmpty() {
		return value.isEmpty();
	}

	public double asScalarDouble() throws cgLogDataException {
		// Always throws, which matches getDataType reporting NOT_A_NUMBER.
		throw new cgLogDataException("Not a scalar number");
	}

	public cgWellLogDataType getDataType() {
		return dataType;
	}
}
