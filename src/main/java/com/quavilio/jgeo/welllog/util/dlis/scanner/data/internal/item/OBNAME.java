/*
 * Reads a composite name from one DataInput as an ORIGIN, a USHORT copy number and an IDENT, in
 * that order. Each part decodes its own bytes. The getters, raw size and emptiness test all
 * delegate to the parts, and the item has no scalar value.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/* OBNAME ::= ORIGIN, USHORT, IDENT */
public class OBNAME implements DataItem {

	private static RepCode type = RepCode.OBNAME;
	private static cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;

	private ORIGIN origin = new ORIGIN();
	private USHORT copyNumber = new USHORT();
	private IDENT id = new IDENT();

	@Override
	public String toString() {
		// Parts are joined with "&", so origin 2, copy 0 and id "DEPT" print as "2&0&DEPT".
		return (origin.toString() + "&" + copyNumber.toString() + "&" + id
				.toString());
	}

	public int getOrigin() {
		return origin.getValue();
	}

	public int getCopyNumber() {
		return copyNumber.getValue();
	}

	public String getId() {
		return id.getValue();
	}

	public RepCode getRepCode() {
		return type;
	}

	/**
	 * The order is fixed because each part consumes its bytes from the stream before the next part
	 * starts.
	 */
	public DataItem read(DataInput in) throws IOException {
		origin.read(in);
		copyNumber.read(in);
		id.read(in);
		return this;
	}

	/**
	 * Only meaningful after read, because the ORIGIN length depends on the form of its UVARI.
	 */
	public int getRawSize() throws IOException {
		return origin.getRawSize() + copyNumber.getRawSize() + id.getRawSize();
	}

	public boolean isEmpty() {
		// The ORIGIN and USHORT parts shown here always report not empty, so the result rests on
		// the id.
		return (origin.isEmpty() || copyNumber.isEmpty() || id.isEmpty());
	}

	public double asScalarDouble() throws cgLogDataException {
		throw new cgLogDataException("Not a scalar number");
	}

	public cgWellLogDataType getDataType() {
		return dataType;
	}
}
