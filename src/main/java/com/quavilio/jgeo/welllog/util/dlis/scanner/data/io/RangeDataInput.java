/*
 * Limits reading of another MarkableDataInput to the bytes between two of its positions, begin and
 * end. Each fixed-size read first calls checkAvailable, which measures from the current mark to
 * end and throws EOFException when too few bytes remain, so no read crosses end. readLine and
 * readUTF look ahead and then reset before delegating, and skipBytes clamps its count. Positions
 * are those of the underlying input, so begin, end and marks are compared with its own distance
 * method, and the range's current position is the wrapped input's position.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.io;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A data input thats own a range in some {@link MarkableDataInput} object
 * 
 */
class RangeDataInput implements MarkableDataInput {

	private MarkableDataInput in = null;
	private Position begin = null;
	private Position end = null;
	
	/**
	 * 
	 * @param in
	 * @param begin
	 * @param end
	 * @throws ClassCastException
	 * @throws IOException
	 */
	public RangeDataInput(
			MarkableDataInput in,
			Position begin,
			Position end)
		throws IOException	{
		// Reads and repositioning go through a SharedDataInput wrapped around the given input,
		// never the input directly.
		this.in = new SharedDataInput(in);
		this.begin = begin;
		this.end = end;
		if (!checkInput()) {
			throw new IOException("Wrong data input");
		}
		// Starts at begin, so a new range reads from its first byte.
		this.reset();
	}

	
	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#available()
	 */
	public long available() throws IOException {
		// Bytes from the current position to end; 0 when the limits are invalid.
		return this.checkInput() ? this.in.mark().distance(end) : 0L;
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#eof()
	 */
	public boolean eof() throws IOException {
		return this.available() == 0L;
	}

	public Position mark() throws IOException {
		return this.in.mark();
	}

	public void reset(Position pos) throws IOException {
		// A position before begin or after end is rejected; end itself is allowed. With begin 100
		// and end 200, a position of 50 gives distance 50 to begin and is refused.
		if (pos.distance(begin) > 0L
			|| pos.distance(end) < 0L)
		{
			throw new IOException("Wrong position");
		}

		this.in.reset(pos);
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#reset()
	 */
	public void reset() throws IOException {
		this.in.reset(this.begin);
	}

	public boolean readBoolean()
	throws IOException
	{
		this.checkAvailable(1);
		return this.in.readBoolean();
	}

	public byte readByte()
	throws IOException
	{
		this.checkAvailable(1);
		return this.in.readByte();
	}

	public char readChar()
	throws IOException
	{
		this.checkAvailable(2);
		return this.in.readChar();
	}

	public double readDouble()
	throws IOException
	{
		this.checkAvailable(8);
		return this.in.readDouble();
	}

	public float readFloat()
	throws IOException
	{
		this.checkAvailable(4);
		return this.in.readFloat();
	}

	public void readFloat(int n,float[] out)
	throws IOException
	{
		// Checks room for all n floats, n times four bytes, before reading any.
		checkAvailable(n*4);
		this.in.readFloat(n,out);
	}


	/* (non-Javadoc)
	 * @see DataInput#readFully(byte[])
	 */
	public void readFully(byte[] b)
	throws IOException
	{
		this.checkAvailable(b.length);
		this.in.readFully(b);
	}

	/* (non-Javadoc)
	 * @see DataInput#readFully(byte[], int, int)
	 */
	public void readFully(byte[] b, int off, int len)
	throws IOException
	{
		this.checkAvailable(len);
		this.in.readFully(b, off, len);
	}

	/* (non-Javadoc)
	 * @see DataInput#readInt()
	 */
	public int readInt()
	throws IOException
	{
		this.checkAvailable(4);
		return this.in.readInt();
	}

	/* (non-Javadoc)
	 * @see DataInput#readLine()
	 */
	public String readLine()
	throws IOException
	{
		long avail = this.available();
		long num = 0L;
		boolean eol = false;

		// scan for the end of the line without leaving the range
		Position pos = this.in.mark();
		while (num < avail && !eol)
		{
			byte c = this.readByte();
			num++;
			switch (c)
			{
			case '\r':
				// A carriage return as the last byte of the range still ends the line without
				// reading beyond it.
				if (num < avail)
				{
					c = this.readByte();
					if (c == '\n')
					{
						num++;
					}
				}
				eol = true;
				break;
			case '\n':
				eol = true;
				break;
			}
		}

		// The scan consumed num bytes including the terminator, so the position is restored and
		// the real read is done afterwards. For a 5-byte range holding ab, newline, cd the scan
		// stops at num 3, below avail, and the underlying readLine stops at that same terminator;
		// if none appears before end, num equals avail and only those bytes are copied and
		// decoded, so reading cannot run past end.
		if (num > 0)
		{
			this.in.reset(pos);
			if (num < avail)
			{
				return this.in.readLine();
			}

			byte[] buf = new byte[(int)num];
			this.readFully(buf);
			return new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(buf)))
			.readLine();
		}

		// Returns null when no bytes remain in the range.
		return null;
	}

	/* (non-Javadoc)
	 * @see DataInput#readLong()
	 */
	public long readLong()
	throws IOException
	{
		this.checkAvailable(8);
		return this.in.readLong();
	}

	/* (non-Javadoc)
	 * @see DataInput#readShort()
	 */
	public short readShort()
	throws IOException
	{
		this.checkAvailable(2);
		return this.in.readShort();
	}

	/* (non-Javadoc)
	 * @see DataInput#readUTF()
	 */
	public String readUTF()
	throws IOException
	{
		this.checkAvailable(2);

		Position p = this.in.mark();
		// Peeks at the two-byte length prefix, then requires that many bytes after it, so a prefix
		// of 10 needs 12 bytes from the start. The reset lets the underlying readUTF read the
		// prefix again itself.
		int len = this.in.readUnsignedShort();
		this.checkAvailable(len);

		this.in.reset(p);
		return this.in.readUTF();
	}

	/* (non-Javadoc)
	 * @see DataInput#readUnsignedByte()
	 */
	public int readUnsignedByte()
	throws IOException
	{
		this.checkAvailable(1);
		return this.in.readUnsignedByte();
	}

	/* (non-Javadoc)
	 * @see DataInput#readUnsignedShort()
	 */
	public int readUnsignedShort()
	throws IOException
	{
		this.checkAvailable(2);
		return this.in.readUnsignedShort();
	}

	/* (non-Javadoc)
	 * @see DataInput#skipBytes(int)
	 */
	public int skipBytes(int n)
	throws IOException
	{
		// Clamps the request to what remains: asking for 50 with 20 left skips 20.
		int skip = (int)Math.min(n, this.available());
		return this.in.skipBytes(skip);
	}

	private boolean checkInput()
	throws IOException
	{
		// An end equal to begin is valid and gives an empty range.
		return this.in != null
		&& this.begin != null
		&& this.end != null
		&& this.begin.distance(end) >= 0L;
	}

	private void checkAvailable(int bytes)
	throws IOException
	{
		if (!this.checkInput())
		{
			throw new IOException("Wrong data input");
		}

		// Throwing before delegating means no bytes are read when too few remain.
		if (this.in.mark().distance(this.end) < bytes)
		{
			throw new EOFException();
		}
	}

	public Position begin() throws IOException {
		return this.begin;
	}

	public Position end() throws IOException {
		return this.end;
	}

	public long total() throws IOException {
		return this.begin.distance(this.end);
	}

	public MarkableDataInput getRange(Position begin, Position end)
	throws IOException, ClassCastException {
		// The new range wraps the same underlying input, so its limits are checked against each
		// other only, not against this range.
		return new RangeDataInput(this.in, begin, end);
	}

	public byte[] getBuffer(){
		return this.in.getBuffer();
	}

	public long getRawPosition() throws IOException{
		return this.in.getRawPosition();
	}
	
	public String toString()
	{
		StringBuilder sb = new StringBuilder(this.in == null
			? "null input" : this.in.toString());

		sb.append(" [");
		sb.append(this.begin == null
			? "unknown" : this.begin.toString());
		sb.append(',');
		sb.append(this.end == null
			? "unknown" : this.end.toString());
		sb.append(']');
		return sb.toString();
	}
}
