/*
 * Wraps a single UVARI and passes every DataItem call to it, except getRepCode and getDataType,
 * which report ORIGIN and NOT_A_NUMBER from shared static fields.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/* ORIGIN ::= UVARI */
public class ORIGIN implements DataItem {

	private static RepCode type = RepCode.ORIGIN;
	private static cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;

	private UVARI origin = new UVARI();

	@Override
	public String toString() {
		return origin.toString();
	}

	public int getValue() {
		return origin.getValue();
	}

	public RepCode getRepCode() {
		return type;
	}

	/**
	 * The number of bytes consumed, 1, 2 or 4, is decided by the first byte of the UVARI.
	 */
	public DataItem read(DataInput in) throws IOException {
		origin.read(in);
		return this;
	}

	public int getRawSize() throws IOException {
		return origin.getRawSize();
	}

	public boolean isEmpty() {
		return origin.isEmpty();
	}

	/**
	 * Returns the numeric origin even though getDataType reports NOT_A_NUMBER.
	 */
	public double asScalarDouble() throws cgLogDataException {
		return origin.asScalarDouble();
	}

	public cgWellLogDataType getDataType() {
		return dataType;
	}
}
