/*
 * Holds one undecoded data record: its input, the OBNAME reference it names, and its UVARI
 * sequence number. Ordering, equality and hashing all use only the sequence number. Two instances
 * with the same number are therefore equal even when their references or data differ, and a sorted
 * collection orders them by sequence.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.OBNAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UVARI;

public class DataObject implements Comparable<DataObject>
{
	private MarkableDataInput data;
	private OBNAME ref;
	private UVARI seq;

	public DataObject(MarkableDataInput data, OBNAME ref, UVARI seq)
	{
		this.data = data;
		this.ref = ref;
		this.seq = seq;
	}

	public OBNAME getRefObject()
	{
		return ref;
	}

	public UVARI getSeqNumber()
	{
		return seq;
	}

	public MarkableDataInput getData()
	{
		return data;
	}

	public String getObjectName()
	{
		return ref.toString();
	}

	public int compareTo(DataObject o)
	{
		int thisValue = this.seq.getValue();
		int otherValue = o.seq.getValue();
		// Compares explicitly instead of subtracting, so large values of opposite sign cannot
		// overflow into the wrong sign.
		return (thisValue < otherValue ? -1 : (thisValue == otherValue ? 0 : 1));		
	}
	
	@Override
	public boolean equals(java.lang.Object o)
	{		
		return (o instanceof DataObject) && (this.compareTo((DataObject)o) == 0);
	}

	@Override
	public int hashCode()
	{	
		return seq.getValue();
	}
}
