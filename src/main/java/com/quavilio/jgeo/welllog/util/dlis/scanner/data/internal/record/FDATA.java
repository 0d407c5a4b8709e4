/*
 * Handles a frame data record: parse first reads an object name and a variable-length integer from
 * the record input, then wraps everything after them up to the record end as a bounded input and
 * builds a DataObject from these three. It then looks up the FRAME object with that name in the
 * document taken from the context and appends the data object to it. A read failure or a name with
 * no matching FRAME object ends in cgLogDataException.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DLISDocumentInternal;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataObject;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.IFLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.OBNAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UVARI;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

import java.io.IOException;

public class FDATA extends IFLR {

	private static final String E_DATAOBJ = "Error loading logical record segment";
	private static final String E_FRAME = "Invalid frame";
	
	public FDATA(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		DataObject obj = getDataObject();
		DLISDocumentInternal doc = getDocument(context);
		// the FRAME object, not the FRAME record of this package
		com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.FRAME frameObj =
				(com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.FRAME) doc.getObject(ObjectType.FRAME, obj.getObjectName());
		// Lookup fails when no FRAME object with this name is already in the document, so the
		// frame's definition has to be parsed before its data.
		if ( frameObj == null ) {
			throw new cgLogDataException(E_FRAME + ": " + obj.getObjectName());
		}
		frameObj.addDataObject(obj);
	}
	
	private DataObject getDataObject() throws cgLogDataException {
		OBNAME o = new OBNAME();
		UVARI u = new UVARI();
		try {
			// Order matters: the name is read before the integer, and both come before the mark,
			// so neither is part of the payload range.
			o.read(this.data);
			u.read(this.data);
			// The mark is taken after both reads, so the range spans only the frame bytes that
			// follow them, through the end of this record.
			MarkableDataInput.Position begin = this.data.mark();
			MarkableDataInput.Position end = this.data.end();
			MarkableDataInput in = this.data.getRange(begin, end);
			return new DataObject(in, o, u);
		} catch (IOException ex) {
			throw new cgLogDataException(E_DATAOBJ, ex);
		}
	}
	
}
