package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.EncryptionPacket;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RecordType;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the Logical Record Segment factory class; LogicalRecords are formed
 * by a number of instances of this class. It is used internally by the parsing engine.
 * Methods include simple getters; parsing happens in the constructor.
 */
public class LogicalRecordSegment 
{
	////////////////////////////////////////////////////////////////
	// Error messages
	////////////////////////////////////////////////////////////////
	private static final String E_RECORD = "Error loading logical record segment";
	private static final String E_SEGMENT = "Invalid segment";
	private static final String E_SUM = "Invalid check sum";
	////////////////////////////////////////////////////////////////
	// Utility functions
	////////////////////////////////////////////////////////////////

	private static boolean warned = false;
	/**
	 * Static loader, creates a LogicalRecordSegment upon success,
	 * throws cgLogDataException otherwise
	 * @param in MarkableDataInput where to read segment data
	 * @return the loaded LogicalRecordSegment
	 * @throws cgLogDataException
	 */
	static LogicalRecordSegment load (MarkableDataInput in) throws cgLogDataException {
		return new LogicalRecordSegment (in);
	}

	MarkableDataInput getData()
	{
		return segData;
	}
	
	EncryptionPacket getEncPacket()
	{
		return encPacket;
	}

	boolean padding()
	{
		return header.padding();
	}

	boolean encPacket()
	{
		return header.encpacket();
	}

	boolean encrypted()
	{
		return header.encrypted();
	}

	boolean checksum()
	{
		return header.checksum();
	}

	boolean trailingLength()
	{
		return header.trailingLength();
	}

	boolean isFirst()
	{
		return header.first();
	}

	boolean isLast()
	{
		return header.last();
	}

	int segmentLength()
	{
		return header.getSegmentLength();
	}

	RecordType getRecordType()
	{
		return RecordType.getType(header.explicit(), header.getType());
	}
	
	//////////////// Private constructor /////////////////////////

	/**
	 * Constructs a LogicalRecordSegment, from the given MarkableDataInput
	 * @param in input to read data from
	 * @throws cgLogDataException
	 */
	private LogicalRecordSegment (MarkableDataInput in) throws cgLogDataException
	{
		if (in == null) throw new cgLogDataException("Wrong data input");

		try
		{
			MarkableDataInput.Position cStart = in.mark();

			header = new LRSHeader();
			header.read(in);

			//////////////////// Read segment data /////////////////////////
			int bodySize = segmentLength() - 4;

			if (encPacket())
			{
				throw new cgLogDataException("Encryption not supported");
			}

			bodyStart = in.mark();
			if (trailingLength())
				bodySize -= 2;
			if (checksum())
				bodySize -= 2;

			int padBytes = 0;
			// Begin reading body data
			// First skip padding to learn padding size
			if (padding())
			{
				MarkableDataInput.Position padStart = in.mark();
				int bytesToSkip = bodySize - 1;
				int skippedBytes = in.skipBytes(bodySize - 1);
				if (skippedBytes != bytesToSkip)
				{
					String msg = String
							.format("Incomplete Logical Record Segment in %s while reading padding at end of body. Skipped %d bytes, but expected to skip %d bytes.\n",
									in.toString(), skippedBytes, bytesToSkip);
					getLogger().log(Level.SEVERE, msg);
					throw new cgLogDataException(E_SEGMENT);
				}
				padBytes = in.readUnsignedByte();
				in.reset(padStart);
			}
			if (padBytes > bodySize)
			{
				String msg = String
						.format("Found padding size, %d, greater than size of body, %d",
								padBytes, bodySize);
				getLogger().log(Level.SEVERE, msg);

				throw new cgLogDataException(E_SEGMENT);
			}
			bodySize -= padBytes;

			int skippedBytes = in.skipBytes(bodySize);
			if (skippedBytes != bodySize)
			{
				String msg = String
						.format("Incomplete Logical Record Segment in %s while reading body. Skipped %d bytes, but expected to skip %d bytes.\n",
								in.toString(), skippedBytes, bodySize);
				getLogger().log(Level.SEVERE, msg);
				throw new cgLogDataException(E_SEGMENT);
			}

			bodyEnd = in.mark();
			if (padding())
			{
				int skippedBytes2 = in.skipBytes(padBytes);
				if (padBytes != skippedBytes2)
				{
					String msg = String
							.format("Incomplete Logical Record Segment in %s while reading padding after body. Skipped %d bytes, but expected to skip %d bytes.\n",
									in.toString(), skippedBytes2, padBytes);
					getLogger().log(Level.SEVERE, msg);
					throw new cgLogDataException(E_SEGMENT);
				}
			}

			// verify checksum
			if (checksum())
			{
				MarkableDataInput.Position cEnd = in.mark();
				int sumRead = in.readUnsignedShort();

				int sumComputed = calcChecksum(in, cStart, cEnd);

				if (sumRead == 0) // zero checksums are ignored
				{
					if (!warned) {
						warned = true;
						getLogger().log(Level.SEVERE, "Ignoring checksums that are zero");
					}
				}
				else if (sumRead != sumComputed)
				{
					getLogger()
							.log(Level.SEVERE,
									"Invalid check sum in Logical Record Segment in {0}. Read {1}, but computed {2} from Segment.\n",
									new java.lang.Object[] { in.toString(), sumRead,
											sumComputed });

					throw new cgLogDataException(E_SUM);
				}
			}

			// verify trailing length

			if (trailingLength())
			{
				int tlength = in.readUnsignedShort();
				if (tlength != segmentLength())
				{
					getLogger()
							.log(Level.SEVERE,
									"Incomplete Logical Record Segment in {0} while reading trailer.\n",
									in.toString());
					throw new cgLogDataException(E_SEGMENT);
				}
			}

			// Record segment data
			segData = in.getRange(bodyStart, bodyEnd);
		}
		catch (IOException e)
		{
			getLogger().log(Level.SEVERE,
					"IOException loading Logical Record Segment {0}.\n",
					in.toString());
			getLogger().log(Level.SEVERE, "", e);
			throw new cgLogDataException(E_RECORD, e);
		}

	}

	/**
	 * Logger, created lazily on first use
	 */
	private java.util.logging.Logger _logger;
	private java.util.logging.Logger getLogger() {
		if (_logger == null) _logger = java.util.logging.Logger.getLogger(LogicalRecordSegment.class.getName());
		return _logger;
	}

	/**
	 * Computes a checksum.
	 * Checksums use 1's complement math. Adding
	 for these machines, cause overflows to be added to the least significant
	 bit (LSB) of the sum:
	 0ffff + 0000a = 0000b
	 A more common addition method is adding the overflow to the LSB with
	 a carry. In this method, one is added to the sum above if there is an
	 overflow for the addition of the current word being summed to any intermediate
	 sum.
	 0ffff + 1 + 0000b = 0000c
	 */
	private int calcChecksum(MarkableDataInput in,
			MarkableDataInput.Position cStart, MarkableDataInput.Position cEnd)
			throws IOException
	{
		MarkableDataInput.Position p = in.mark();

		int sum = 0;
		int n = (int) cStart.distance(cEnd);
		if (n % 2 != 0) throw new IOException(E_SEGMENT);

		in.reset(cStart);
		for (int i = 0; i < n / 2; i++) 
		{
			sum = carry(sum + in.readUnsignedShort());
			sum = carry(sum * 2);
		}

		in.reset(p);
		return sum;
	}

	/**
	 * Accounts for carry, by adding 1 at the LSB if there is an overflow at the MSB
	 */
	private int carry(int s)
	{
		return ((s & ~0xffff) != 0) ? (s & 0xffff) + 1 : s;
	}

	// Private variables for segment data
	/** Segment header */
	private LRSHeader header = null;
	private EncryptionPacketImpl encPacket = null;
	private MarkableDataInput segData = null;
	private MarkableDataInput.Position bodyStart;
	private MarkableDataInput.Position bodyEnd;
}
