/*
 * Implicitly formatted end-of-data record whose parse reads nothing and changes no state, so the
 * record's input stays untouched after construction.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.record;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.IFLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

public class EOD extends IFLR {

	public EOD(RecordType type, MarkableDataInput data) throws cgLogDataException {
		super(type, data);
	}
	
	@Override
	public void parse(ParsingContext context) throws cgLogDataException {
		// End of data, do nothing
	}
	
}
