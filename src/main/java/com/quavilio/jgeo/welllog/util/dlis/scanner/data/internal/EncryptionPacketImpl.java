/*
 * Reads an encryption packet: a UNORM packet size, a UNORM producer code, then the rest of the
 * packet as opaque bytes. It is a DataItem with no numeric meaning, so asScalarDouble always
 * throws and getRepCode returns null.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.EncryptionPacket;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.UNORM;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/**
 * The implementation of the encryption packet  
 * 
 */
public class EncryptionPacketImpl implements EncryptionPacket, DataItem
{
	private byte[] encInfo = null;
	private UNORM packetSize = new UNORM();
	private UNORM producerCode = new UNORM();

	public DataItem read(DataInput in) throws IOException 
	{
		// Cleared first so that a reused instance does not keep bytes from an earlier packet when
		// the new one has none.
		encInfo = null;
		
		packetSize.read(in);
		producerCode.read(in);
		
		// The declared size includes the four bytes already read. For example, size 10 leaves 6
		// bytes to read, while a size of 4 or less leaves encInfo null.
		int sz = packetSize.getValue() - 4;

		// first four bytes are the PACKET-SIZE and PRODUCER-CODE which
		// were loaded explicitly into their own fields above
		if (sz > 0)
		{
			encInfo = new byte[sz];

			in.readFully(encInfo);
		}

		return this;
	}
	
	public byte[] getEncInfo() 
	{
		return encInfo;
	}

	public int getProducerCode()
	{
		return producerCode.getValue();
	}
	
	/**
	 * Reports the declared packet size, not the number of bytes actually read.
	 */
	public int getRawSize() throws IOException  { return packetSize.getValue(); }

	public boolean isEmpty() { return false; }

	public RepCode getRepCode() { return null; }

	public double asScalarDouble() throws cgLogDataException { throw new cgLogDataException(E_NUMBER); }

	private static final cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;
	public cgWellLogDataType getDataType() {return dataType;}
}
