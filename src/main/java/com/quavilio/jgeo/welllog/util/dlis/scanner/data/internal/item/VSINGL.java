/*
 * Reads a four-byte floating-point value whose sign and exponent bits are spread across the first
 * two bytes, and rebuilds it as a Java float from IEEE bit patterns.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/** VSINGL : 4-byte floating point number */
public class VSINGL implements DataItem {

	private static RepCode type = RepCode.VSINGL;
	private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;

	private float value;

	public VSINGL(float floatValue) {
		value = floatValue;
	}

	public VSINGL() {
	}

	@Override
	public String toString() {
		return Float.toString(value);
	}

	public float getValue() {
		return value;
	}

	public RepCode getRepCode() {
		return type;
	}

	public DataItem read(DataInput in) throws IOException {

		int first = in.readInt();

		// The eight exponent bits are bit 31 as the lowest bit with bits 16 to 22 above it; the
		// sign is bit 23.
		int excessk = (first >> 31) & 1 | (first >> 15) & 0xFE;

		// An exponent of 0 or 1 yields 0, whatever the other bits are.
		if (excessk < 2) {
			value = 0;
		} else {
			excessk -= 1;
			int f1 = first << 8 & 0x80000000 | (excessk << 23) & 0x7f800000 | (first >> 9) & 0x3f807f | (first << 7) & 0x7f80;
			excessk -= 1;
			int f2 = first << 8 & 0x80000000 | (excessk << 23) & 0x7f800000;
			// f1 and f2 share the sign and have exponents one apart, and the remaining bits form
			// the fraction of f1. For example, 0x00410000 gives exponent 130, so f1 is 4.0, f2 is
			// 2.0, and the value is 2.0.
			value = Float.intBitsToFloat(f1) - Float.intBitsToFloat(f2);
		}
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
