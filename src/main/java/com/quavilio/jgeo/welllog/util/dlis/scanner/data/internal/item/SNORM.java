/*
 * Holds one signed 16-bit value read as two big-endian bytes, in the range -32768 to 32767. It is
 * exposed as a short and widened to double for scalar use.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/** SNORM : 16-bit signed normalized number */
public class SNORM implements DataItem {

	private static RepCode type = RepCode.SNORM;
	private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;

	private short value;

	public SNORM() {
	}

	public SNORM(short ival) {
		value = ival;
	}

	@Override
	public String toString() {
		return Short.toString(value);
	}

	public short getValue() {
		return value;
	}

	public RepCode getRepCode() {
		return type;
	}

	public DataItem read(DataInput in) throws IOException {
		// Bytes 0x80 0x00 give -32768. No scaling is applied, so the stored number is the raw
		// integer.
		value = in.readShort();
		return this;
	}

	/**
	 * The size is fixed and does not depend on the value, so it is correct even before read.
	 */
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
