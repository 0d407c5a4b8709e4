/*
 * Holds one unsigned 16-bit value read as two big-endian bytes, in the range 0 to 65535. It is
 * kept in an int so it never goes negative.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/** UNORM : unsigned normalized integer */
public class UNORM implements DataItem {

	private static RepCode type = RepCode.UNORM;
	private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;

	/**
	 * Starts at 0 and changes only through read, since there is no constructor that takes a value.
	 */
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
		// Bytes 0x80 0x00 give 32768, where SNORM would give -32768. No scaling is applied.
		value = in.readUnsignedShort();
		return this;
	}

	public int getRawSize() throws IOException {
		return 2;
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
