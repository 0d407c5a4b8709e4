/*
 * Explicitly formatted record used for an unrecognised type: it is built through the EFLR base
 * like the others, but parse neither reads its input nor loads objects.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.EFLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

public class EUNKN extends EFLR {

	public EUNKN(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	/**
	 * Unlike most parse overrides here, this one declares no cgLogDataException, since it cannot
	 * fail.
	 */
	@Override
	public void parse(ParsingContext context) {
		// nothing for this record type
	}
	
}
