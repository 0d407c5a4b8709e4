/*
 * Abstract LogicalRecord subclass that adds nothing; its constructor passes the record type and
 * data straight to the superclass.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

public abstract class IFLR extends LogicalRecord
{

	protected IFLR(RecordType type, MarkableDataInput data)
	{
		super(type, data);
	}
}
