/*
 * Reads one unsigned byte through a USHORT and presents it as a boolean, where any nonzero byte
 * means true.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/** STATUS : boolean */
public class STATUS implements DataItem {

	private static RepCode type = RepCode.STATUS;
	private static cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;

	private USHORT value = new USHORT();

	@Override
	public String toString() {
		return Boolean.toString(getValue());
	}

	public boolean getValue() {
		// Byte 0 gives false, while 1 and 200 both give true, so the exact byte value is lost
		// here.
		return value.getValue() != 0;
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

	/**
	 * Returns the raw byte, 0 to 255, rather than 0 or 1, even though the data type is
	 * NOT_A_NUMBER.
	 */
	public double asScalarDouble() throws cgLogDataException {
		return value.asScalarDouble();
	}

	public cgWellLogDataType getDataType() {
		return dataType;
	}

}
