/*
 * Decodes the fixed header that begins a segment. read takes a UNORM length, one attribute byte
 * and a USHORT type code, in that order. The flag methods each test one bit of the attribute byte.
 * first and last are inverted: they return true when their bit is clear. As a non-numeric item,
 * asScalarDouble always throws.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UNORM;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.USHORT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/**
 * The representation of the logical record segment header 
 * 
 */
public class LRSHeader implements DataItem
{
	// attributes masks
	private static final int M_EXPLICIT		= 0x80;		
	/**
	 * A set bit means the segment is not the first. For example, 0x60 marks a middle segment
	 * (first and last both false), and 0x00 marks a segment that is both first and last.
	 */
	private static final int M_NFIRST		= 0x40;		
	private static final int M_NLAST		= 0x20;		
	private static final int M_ENCRYPT		= 0x10;		
	private static final int M_ENCPACKET	= 0x08;		
	private static final int M_CHECKSUM		= 0x04;		
	private static final int M_TLENGTH		= 0x02;		
	private static final int M_PADDING		= 0x01;
	
	// the fixed raw length of an lrs header (ie, minimal)
	public static final int SIZE = 4;

	private UNORM length = new UNORM();
	/**
	 * Kept as a signed byte. Masking still works because sign extension only sets bits above 0x80,
	 * and none of the masks look there.
	 */
	private byte attributes;
	private USHORT type = new USHORT();

	public int getSegmentLength()
	{
		return length.getValue();
	}
	
	public int getType()	// AKA. record type code
	{
		return type.getValue();
	}
	
	// - Attributes
	
	public boolean explicit()
	{
		return ((attributes & M_EXPLICIT) != 0);
	}

	public boolean first()
	{
		return ((attributes & M_NFIRST) == 0);
	}
	
	public boolean last()
	{
		return ((attributes & M_NLAST) == 0);
	}
	
	public boolean encrypted()
	{
		return ((attributes & M_ENCRYPT) != 0);
	}
	
	public boolean encpacket()
	{
		return ((attributes & M_ENCPACKET) != 0);
	}
	
	public boolean checksum()
	{
		return ((attributes & M_CHECKSUM) != 0);
	}
	
	public boolean trailingLength()
	{
		return ((attributes & M_TLENGTH) != 0);
	}
	
	public boolean padding()
	{
		return ((attributes & M_PADDING) != 0);
	}
	
	public DataItem read(DataInput in) throws IOException 
	{	
		length.read(in);
		// the attributes field is a single byte
		attributes = in.readByte();
		type.read(in);
		
		return this;
	}

	/**
	 * Sums the sizes of the two field objects plus one byte for the attribute flags, rather than
	 * returning SIZE.
	 */
	public int getRawSize() throws IOException  { return length.getRawSize() + type.getRawSize() + 1; }

	public boolean isEmpty() { return false; }

	public RepCode getRepCode() { return null; }

	public double asScalarDouble() throws cgLogDataException { throw new cgLogDataException(E_NUMBER); }
	
	private static final cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;
	public cgWellLogDataType getDataType() {return dataType;}
}
