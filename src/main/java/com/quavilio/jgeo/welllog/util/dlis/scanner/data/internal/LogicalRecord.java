package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.DLISDocument;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.io.DataInputGather;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the Logical Record factory class.
 * It validates and assembles a complete logical record. To do so, it builds a list
 * of logical record segments (following the DLIS structure), validates them, and
 * finally merges all segment data areas.
 */
public abstract class LogicalRecord 
{
	////////////////////////////////////////////////////////////////
	// Error messages
	////////////////////////////////////////////////////////////////
	private static final String E_RECORD = "Error creating logical record";
	private static final String E_STRUCTURE = "Wrong logical record structure: ";
	private static final String E_NOTFIRST = "first segment not found";
	private static final String E_NOTLAST = "last segment not found";
	private static final String E_SEGTYPE = "segments of different type found";
	private static final String E_DOCUMENT = "Invalid DLIS document";

	/**
	 * UTILITY METHOD: finds and validates the current logical document
	 * @param ctx the current parsing context
	 * @return the logical document
	 */
    public static DLISDocumentInternal getDocument(ParsingContext ctx) throws cgLogDataException 
	{
		DLISDocument doc = ctx.currentDocument();
		if (!(doc instanceof DLISDocumentInternal))
			throw new cgLogDataException(E_DOCUMENT);

		DLISDocumentInternal internal = (DLISDocumentInternal)doc;
		if (internal == null) throw new cgLogDataException (E_DOCUMENT);

		return internal;
	}

	/**
	 * Builds the Logical Record object.
	 * Override this method if data elements of the Logical Record must be processed
	 * (used within subclasses)
	 */
	public abstract void parse(ParsingContext ctx) throws cgLogDataException;

	/**
	 * Returns the record type of the logical record
	 */
	public RecordType getType()
	{
		return type;
	}
	
	/**
	 * Returns true if the logical record is of the requested type
	 */
	public boolean isType (RecordType t)
	{
		return t == type;
	}
	
	/**
	 * Returns true if the record is explicit
	 */
	public boolean isExplicit()
	{
		return type.isExplicit();
	}
	
	/**
	 * Returns the number of bytes available in the data input
	 */
	public long bytesAvailable()
	{
		if (data == null) 
			return -2;
		try
		{
			return data.available();
		}
		catch (IOException ioe)
		{
			return -1;
		}
	}
	
	public String dumpBytes (int size) throws IOException {
		if (size < 0) throw new IllegalArgumentException("Length cannot be negative");
		if (data == null) return "null";
		StringBuilder sb = new StringBuilder (size);
		int bytesRead = 0;
		int bytesToRead;
		int i = 0;
		
		MarkableDataInput.Position pos = data.mark();
		
		bytesToRead = (int)Math.min(data.available(), size);
		while (bytesRead + 4 < bytesToRead) {
			if (bytesRead % 32 == 0) {
				sb.append (String.format("[%3d] ", bytesRead));
			}
			i = data.readInt();
			sb.append (String.format("%08x ", i));
			if (bytesRead % 32 == 28) {
				sb.append ('\n');
			}
			bytesRead += 4;
		}
		while (bytesRead < bytesToRead) {
			if (bytesRead % 32 == 0) {
				sb.append (String.format("[%3d] ", bytesRead));
			}
			byte b = data.readByte();
			sb.append (String.format("%02x",b));
			bytesRead++;
		}
		
		data.reset (pos);
		return sb.toString();
	}

	/**
	 * Loads a logical record from the current position of the input, by creating
	 * all Segments and merging the data elements.
	 * @param in the MarkableDataInput to read the data from
	 * @return the created logical record
	 * @throws cgLogDataException 
	 */
	public static LogicalRecord load(MarkableDataInput in) throws cgLogDataException, IOException 
	{
		boolean first = true;
		LogicalRecordSegment seg = null;
		List<LogicalRecordSegment> segments = new ArrayList<LogicalRecordSegment>();
		List<MarkableDataInput> segInputs = new ArrayList<MarkableDataInput>();
		RecordType type = null;
		do
		{
			seg = LogicalRecordSegment.load(in);
			if (null == seg) throw new cgLogDataException(E_STRUCTURE + E_NOTLAST);
			type = seg.getRecordType();
			if (first)
			{
				first = false;
				if (!seg.isFirst()) throw new cgLogDataException(E_STRUCTURE + E_NOTFIRST);
			}
			segments.add(seg);
			segInputs.add(seg.getData());
		}
		while (!seg.isLast());
		if (!areSegmentsSane(segments)) throw new cgLogDataException(E_STRUCTURE + E_SEGTYPE);
		
		MarkableDataInput recordData = (segInputs.size() == 1) ? segInputs.get(0) : new DataInputGather(segInputs);

		return createLogicalRecord(type, recordData);
	}
	
	private static boolean areSegmentsSane(List<LogicalRecordSegment> segments) 
	{
		LogicalRecordSegment first = null;
		for (LogicalRecordSegment seg : segments)
		{
			if (first == null) first = seg;
			else if (seg.getRecordType() != first.getRecordType()) return false;
		}
		return true;
	}

	/**
	 * Base constructor of the Logical Record. Subclasses can reuse or
	 * override this method.
	 * @param type Record type of associated Logical Records
	 * @param data data input, must not be null
	 */
	protected LogicalRecord (RecordType type, MarkableDataInput data) 
	{
		this.data = data;
		this.type = type;
	}

	//////////////////////// Private attributes /////////////////////////////////////

	/** Data merged from all LogicalRecordSegments */
	protected MarkableDataInput data = null;
	/** Type of this record, for the set of attributes */
	protected RecordType type = null;

	private static LogicalRecord createLogicalRecord(RecordType type, MarkableDataInput data) throws cgLogDataException
	{
		// Gets the record class specific to the type
		Class<? extends LogicalRecord> clazz = type.getRecordClass();

		// Find the appropriate constructor to create the logical record
		Constructor<? extends LogicalRecord> ctor;
		try
		{
			ctor = clazz.getConstructor(RecordType.class, MarkableDataInput.class);
			return ctor.newInstance(type, data);
		}
		catch (Exception e)
		{
			throw new cgLogDataException(E_RECORD, e);
		}
	}
}
