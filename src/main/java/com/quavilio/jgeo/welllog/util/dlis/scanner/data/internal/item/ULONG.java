/*
 * Holds one unsigned 32-bit integer in a long, read as four big-endian bytes. Its raw size is
 * fixed at 4.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/** ULONG : 4-byte unsigned integer */
public class ULONG implements DataItem {

	private static RepCode type = RepCode.ULONG;
	private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;

	private long value;

	public ULONG() {
	}

	/**
	 * Stores the value as given, with no range check.
	 */
	public ULONG(long ival) {
		value = ival;
	}

	@Override
	public String toString() {
		return Long.toString(value);
	}

	public long getValue() {
		return value;
	}

	public RepCode getRepCode() {
		return type;
	}

	public DataItem read(DataInput in) throws IOException {
		// readInt returns a signed int, so any value with the top bit set comes back negative.
		value = in.readInt();
		// Adding 2^32 restores the unsigned value: bytes 0xFF 0xFF 0xFF 0xFF read as -1 and become
		// 4294967295.
		if (value < 0)
			value += 0x100000000L;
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
