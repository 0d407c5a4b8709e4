/*
 * Holds one unsigned byte, 0 to 255, kept in an int. STATUS and OBNAME embed it for their
 * single-byte fields.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/** USHORT : short unsigned number */
public class USHORT implements DataItem {

	private static RepCode type = RepCode.USHORT;
	private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;

	private int value;

	@Override
	public String toString() {
		return Integer.toString(value);
	}

	public int getValue() {
		return value;
	}

	public RepCode getRepCode() {
		return type;
	}

	public DataItem read(DataInput in) throws IOException {
		// Byte 0xFF becomes 255. At end of input, readUnsignedByte throws EOFException.
		value = in.readUnsignedByte();
		return this;
	}

	public int getRawSize() throws IOException {
		return 1;
	}

	/**
	 * Always false; STATUS and OBNAME pass this result on.
	 */
	public boolean isEmpty() {
		return false;
	}

	public double asScalarDouble() throws cgLogDataException {
		return value;
	}

	public cgWellLogDataType getDataType() {
		return dataType;
	}
}
