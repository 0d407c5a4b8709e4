/*
 * Decodes a variable-length unsigned integer whose first-byte top bits choose a 1, 2 or 4 byte
 * form. The length used is kept for getRawSize, which returns 0 before read.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/* UVARI : variable length integer */
public class UVARI implements DataItem {

	private static RepCode type = RepCode.UVARI;
	private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;

	private int value = 0;
	private int len;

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
		byte first = in.readByte();

		// Top bit clear means one byte holding 0 to 127.
		if (((first >> 7) & 1) == 0) {
			value = first & 0x7F;
			len = 1;
		} else if (((first >> 6) & 1) == 0) {
			// Pattern 10: six bits of the first byte plus the whole second byte give 0 to 16383.
			// For example, bytes 0x81 0x02 give 258. The masks drop the sign extension of the
			// signed bytes.
			value = (first << 8) & 0x3F00 | (in.readByte() & 0xFF);
			len = 2;
		} else {
			// Pattern 11: 30 bits spread over four bytes, so the int never goes negative.
			value = (((((first) << 24) & 0x3F000000) |
					  ((in.readByte() << 16) & 0xFF0000) |
					  ((in.readUnsignedShort()) & 0xFFFF)));
			len = 4;
		}
		return this;
	}

	public int getRawSize() throws IOException {
		return len;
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
