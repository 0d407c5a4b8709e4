/*
 * Implicitly formatted record that is constructed through the IFLR base, but whose parse does
 * nothing, so the record content is never read or stored.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.IFLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

public class NOFORMAT extends IFLR {

	public NOFORMAT(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		// nothing for this record type
	}
	
}
