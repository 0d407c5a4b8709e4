/*
 * Holds one signed byte read with DataInput.readByte, in the range -128 to 127. Its raw size is 1
 * and it is never empty.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/** SSHORT : short signed number */
public class SSHORT implements DataItem {

	private static RepCode type = RepCode.SSHORT;
	private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;

	/**
	 * Starts at 0 because no constructor sets it; only read changes it.
	 */
	private byte value;

	@Override
	public String toString() {
		return Byte.toString(value);
	}

	public byte getValue() {
		return value;
	}

	public RepCode getRepCode() {
		return type;
	}

	public DataItem read(DataInput in) throws IOException {
		// Byte 0xFF is read as -1, not 255; USHORT reads the same byte as 255.
		value = in.readByte();
		return this;
	}

	public int getRawSize() throws IOException {
		return 1;
	}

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
