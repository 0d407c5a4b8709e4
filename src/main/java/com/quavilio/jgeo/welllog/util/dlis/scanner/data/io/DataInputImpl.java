/*
 * Gives a read-only RandomAccessFile the MarkableDataInput interface, so the file is read in place
 * through the inherited DataInput methods rather than loaded into memory. Positions are
 * RandomAccessFilePosition objects that record a file offset and the owning DataInputImpl; mark
 * captures getFilePointer, and reset seeks back to a recorded offset. available, eof and total all
 * derive from the file length and the current pointer, and getRange returns a RangeDataInput view
 * bounded by two positions of this same file.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.io;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DataInputImpl
	extends RandomAccessFile
	implements MarkableDataInput {

	/**
	 * Read only by toString.
	 */
	private File _file;
	public DataInputImpl(File file)
		throws FileNotFoundException {
		super(file, "r");
		this._file = file;
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#mark()
	 */
	public Position mark() throws IOException {
		return new RandomAccessFilePosition(this, getFilePointer());
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#reset(com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput.Position)
	 */
	public void reset(Position pos) throws IOException {
		// Only the class is checked, not the owning file, and a wrong kind of position raises
		// IOException here while getRange raises ClassCastException.
		if (pos instanceof RandomAccessFilePosition) {
			super.seek(((RandomAccessFilePosition)pos).position());
		} else {
			throw new IOException("Wrong position");
		}
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#eof()
	 */
	public boolean eof() throws IOException {
		return getFilePointer() == length();
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#available()
	 */
	public long available() throws IOException {
		// Bytes left from the current pointer to the end of the file; the length is read again on
		// each call.
		return length() - getFilePointer();
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#reset()
	 */
	public void reset() throws IOException {
		super.seek(0L);
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#begin()
	 */
	public Position begin() throws IOException {
		return new RandomAccessFilePosition(this, 0L);
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#end()
	 */
	public Position end() throws IOException {
		return new RandomAccessFilePosition(this, length());
	}
	
	
	/**
	 * Reads n floats one at a time through the inherited readFloat into out[0] to out[n-1].
	 */
	public void readFloat(int n,float[] out)
	throws IOException
	{
		for (int i = 0; i<n; i++) {
			float val = readFloat();
			out[i] = val;
		}

	}

	/**
	 * Holds a file offset together with the DataInputImpl it was taken from, so positions from
	 * different files can be told apart.
	 */
	private static class RandomAccessFilePosition
	implements Position {

		private long pos = -1L;
		private DataInputImpl in = null;

		/**
		 * @param p
		 * @return
		 * @throws ClassCastException
		 */
		private RandomAccessFilePosition checkPos(Position p)
		throws ClassCastException
		{
			// Requires the same owning instance, so comparing or measuring against another file's
			// position throws ClassCastException.
			if ((p instanceof RandomAccessFilePosition)
				&& (((RandomAccessFilePosition)p).in == in))
			{
				return (RandomAccessFilePosition)p;
			}

			throw new ClassCastException("Wrong position");
		}

		public RandomAccessFilePosition(DataInputImpl in, long pos)
			throws IOException {
			this.pos = pos;
			this.in = in;
		}

		public long getRawPosition()
		{
			return pos;
		}

		public long position() {
			return pos;
		}

		public int compareTo(Position p)
			throws ClassCastException {
			RandomAccessFilePosition pp = this.checkPos(p);
			return this.pos < pp.pos ? -1 : this.pos == pp.pos ? 0 : 1;
		}
		
		public boolean equals(Object o) {
			return o instanceof RandomAccessFilePosition
				&& ((RandomAccessFilePosition)o).in == in
				&& this.compareTo((Position)o) == 0;
		}

		public long distance(Position pos)
			throws IOException, ClassCastException {
			// Positive when the argument lies later in the file: from offset 40 to 100 gives 60.
			return this.checkPos(pos).pos - this.pos;
		}

		public int hashCode()
		{
			return (int)(pos ^ (pos >>> 32));
		}

		public String toString()
		{
			return String.valueOf(pos);
		}
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#total()
	 */
	public long total() throws IOException {
		return this.length();
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#getRange(com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput.Position, com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput.Position)
	 */
	public MarkableDataInput getRange(Position begin, Position end)
		throws IOException {
		// Both positions must come from this file; their order is then checked by RangeDataInput.
		if (begin instanceof RandomAccessFilePosition
			&& ((RandomAccessFilePosition)begin).in == this
			&& end instanceof RandomAccessFilePosition
			&& ((RandomAccessFilePosition)end).in == this)
		{
			return new RangeDataInput(this, begin, end);
		}

		throw new ClassCastException("Wrong position");
	}

	/* (non-Javadoc)
	 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput#getBuffer()
	 */
	public byte[] getBuffer() {	
		// The file is not held in memory, so there is no buffer and callers get null.
		return null;
	}

	public long getRawPosition() throws IOException{
		return getFilePointer();
	}
	
	public String toString()
	{
		StringBuilder sb = new StringBuilder(40);

		// Falls back to File.toString when the absolute path cannot be resolved under a security
		// manager, and writes unknown when the pointer cannot be read.
		try
		{
			sb.append(_file.getAbsolutePath());
		}
		catch (SecurityException se)
		{
			sb.append(_file.toString());
		}

		sb.append(',');

		try
		{
			sb.append(this.getFilePointer());
		}
		catch (IOException e)
		{
			sb.append("unknown");
		}

		sb.append(')');
		return sb.toString();
	}
}
