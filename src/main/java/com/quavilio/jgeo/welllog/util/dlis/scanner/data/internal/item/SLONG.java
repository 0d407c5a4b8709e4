/*
 * Holds one signed 32-bit integer, read from four big-endian bytes by DataInput.readInt. Its raw
 * size is fixed at 4 and it is never empty.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/** SLONG : 4-byte signed integer */
public class SLONG implements DataItem {

	private static RepCode type = RepCode.SLONG;
	private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;

	private int value;

	public SLONG() {
	}

	/**
	 * Sets the value directly; a later read overwrites it.
	 */
	public SLONG(int ival) {
		value = ival;
	}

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
		// Bytes 0xFF 0xFF 0xFF 0xFE give -2. If fewer than four bytes remain, readInt throws
		// EOFException.
		value = in.readInt();
		return this;
	}

	public int getRawSize() throws IOException {
		return 4;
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
