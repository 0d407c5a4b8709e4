/*
 * Concatenates several MarkableDataInput sources, or several byte arrays, into one in-memory byte
 * array, and reads it through a DataInputStream over a ByteArrayInputStream subclass whose buffer
 * and read offset are exposed. Positions are GatherPosition objects holding a byte offset; mark
 * reads the stream offset and reset writes it, so repositioning is direct array indexing. Every
 * DataInput read delegates to the wrapped stream and advances that offset, and getRange hands out
 * RangeDataInput views bounded by two such positions. The combined length is capped at
 * Integer.MAX_VALUE because the data lives in a single Java array.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.io;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

/**
 * An in-memory implementation of {@link MarkableDataInput}.
 *
 */
public class DataInputGather implements MarkableDataInput
{
	//~ Static classes/interfaces

	/**
	 * buffered input stream thats also a full data input
	 * 
	 */
	private static class ByteDataInput extends DataInputStream
	{
		/**
		 * Exposes the protected buf and pos of ByteArrayInputStream so the outer class can fill
		 * the array after construction and move the read offset directly. The array is allocated
		 * at full size up front, so the stream's count equals its length and every byte is
		 * readable.
		 */
		private static class CustomByteArrayInput extends ByteArrayInputStream
		{
			private CustomByteArrayInput(int initialCapacity)
			{
				super(new byte[initialCapacity]);
			}

			public byte[] getBuffer()
			{
				return buf;
			}

			public int getPos()
			{
				return pos;
			}

			/**
			 * Sets the read offset as given; available() then reports the array length minus this
			 * offset.
			 */
			public void setPos(int p)
			{
				pos = p;
			}

			public String toString()
			{
				StringBuilder sb = new StringBuilder("(CustomByteArrayInput capacity ");
				sb.append(getBuffer().length);
				sb.append(',');
				sb.append(getPos());
				sb.append(')');
				return sb.toString();
			}
		}

		public byte[] getBuffer()
		{
			return ((CustomByteArrayInput)in).getBuffer();
		}

		public ByteDataInput(int initialCapacity)
		{
			super(new CustomByteArrayInput(initialCapacity));
		}

		public CustomByteArrayInput getByteInput()
		{
			return (CustomByteArrayInput) this.in;
		}

		public String toString()
		{
			return in == null ? "null input" : in.toString();
		}
	}

	/**
	 * implementation of {@link MarkableDataInput.Position}
	 * 
	 */
	private static class GatherPosition implements Position
	{
		/**
		 * Byte offset into the gathered array, counted from its first byte.
		 */
		private long _pos;

		public GatherPosition(long pos)
		{
			this._pos = pos;
		}

		/**
		 * @param p
		 * @return
		 * @throws ClassCastException
		 */
		private GatherPosition checkPos(Position p)
		{
			// Only the class is checked, so an offset taken from another DataInputGather is
			// accepted and read as an offset into this one.
			if (!(p instanceof GatherPosition))
			{
				throw new ClassCastException("Wrong position");
			}

			return (GatherPosition) p;
		}

		public long getRawPosition()
		{
			return _pos;
		}

		/**
		 * @see com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput.Position#distance(com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput.Position)
		 */
		public long distance(Position pos)
		{
			GatherPosition gp = this.checkPos(pos);
			// Positive when the argument lies after this position; for this at 10 and the argument
			// at 25 the result is 15.
			return gp._pos - this._pos;
		}

		/**
		 * @see java.lang.Comparable#compareTo(java.lang.Object)
		 */
		public int compareTo(Position o)
		{
			long d = this.distance(o);
			// A positive distance means the other position is later, so this one sorts first: 10
			// against 25 gives distance 15 and result -1.
			return (d > 0) ? -1 : ((d == 0) ? 0 : 1);
		}

		public boolean equals(Object o)
		{
			return o instanceof GatherPosition
			&& this.compareTo((Position)o) == 0;
		}

		public int hashCode()
		{
			// Folds the high and low 32 bits of the offset, so positions that are equal by
			// compareTo share a hash code.
			return (int)(_pos ^ (_pos >>> 32));			
		}

		public String toString()
		{
			return String.valueOf(_pos);
		}
	}

	//~ Instance fields

	private ByteDataInput input = null;
	/**
	 * Combined byte count of all sources; also the array length and the offset returned by end().
	 */
	private long total = 0L;

	/**
	 * Constructor
	 * 
	 * @param inputs sequence of inputs
	 * @throws IOException happens
	 */
	public DataInputGather(List<MarkableDataInput> inputs)
	throws IOException
	{
		this.total = 0;
		for (MarkableDataInput in : inputs)
		{
			this.total += in.total();
			// Checked after each addition so the sum is known to fit an int before the array is
			// sized and the int casts below are made.
			if (this.total > Integer.MAX_VALUE)
			{
				throw new IOException("File too big");
			}
		}

		this.input = new ByteDataInput((int)this.total);
		byte[] buf = this.input.getBuffer();

		int offset = 0;
		for (MarkableDataInput in : inputs)
		{
			long l = in.total();
			// Reads exactly total() bytes from the input's current position, so each input must
			// still have all its bytes unread; inputs of 100 and 50 bytes fill offsets 0 to 99 and
			// 100 to 149.
			in.readFully(buf, offset, (int)l);
			offset = (int)(offset + l);
		}
	}

	/**
	 * Concatenates the byte arrays in list order into one new array; the arrays are copied, so
	 * later changes to them are not seen here.
	 */
	public DataInputGather(int numArrays, List<byte[]> inputByteArrays) throws IOException{
		
		this.total = 0; 
		for(byte [] inA : inputByteArrays) {
			this.total += inA.length;
			if (this.total > Integer.MAX_VALUE)
			{
				throw new IOException("Input too big");
			}
		}
		this.input = new ByteDataInput((int)this.total);
		byte[] buf = this.input.getBuffer();
		int offset = 0;
		for (byte [] inA : inputByteArrays) {
			int l = inA.length;
			System.arraycopy(inA, 0, buf, offset, l);
			offset += l;
		}
	}
	
	/**
	 * @see MarkableDataInput#available()
	 */
	public long available()
	throws IOException
	{
		// Length of the array minus the current offset, as ByteArrayInputStream computes it.
		return this.input.getByteInput().available();
	}

	/**
	 * @see MarkableDataInput#begin()
	 */
	public Position begin()
	throws IOException
	{
		return new GatherPosition(0L);
	}

	/**
	 * @see MarkableDataInput#end()
	 */
	public Position end()
	throws IOException
	{
		// The offset just past the last byte, equal to the array length.
		return new GatherPosition(this.total);
	}

	/**
	 * @see MarkableDataInput#eof()
	 */
	public boolean eof()
	throws IOException
	{
		return this.available() == 0L;
	}

	/**
	 * @see MarkableDataInput#getRange(Position, Position)
	 */
	public MarkableDataInput getRange(
			Position begin,
			Position end
	)
	throws IOException, ClassCastException
	{
		// Both ends must be GatherPosition; their order is checked by RangeDataInput, which throws
		// IOException when end precedes begin.
		if ((begin instanceof GatherPosition)
			&& (end instanceof GatherPosition))
		{
			return new RangeDataInput(this, begin, end);
		}

		throw new ClassCastException("Wrong position");
	}

	/**
	 * @see MarkableDataInput#mark()
	 */
	public Position mark()
	throws IOException
	{
		// Captures the stream's current read offset, which every read below advances.
		return new GatherPosition(this.input.getByteInput().getPos());
	}

	/**
	 * @see MarkableDataInput#reset(Position)
	 */
	public void reset(Position pos)
	throws IOException
	{
		if (!(pos instanceof GatherPosition))
		{
			throw new ClassCastException("Wrong position");
		}

		// The long offset is narrowed to int, which holds for offsets up to total since total
		// never exceeds Integer.MAX_VALUE.
		this.input.getByteInput().setPos((int)((GatherPosition)pos)._pos);
	}

	public void reset() throws IOException
	{
		this.input.getByteInput().setPos(0);
	}

	/**
	 * @see MarkableDataInput#total()
	 */
	public long total()
	throws IOException
	{
		return this.total;
	}

	/**
	 * @see DataInput#readBoolean()
	 */
	public boolean readBoolean()
	throws IOException
	{
		return this.input.readBoolean();
	}

	/**
	 * @see DataInput#readByte()
	 */
	public byte readByte()
	throws IOException
	{
		return this.input.readByte();
	}

	/**
	 * @see DataInput#readChar()
	 */
	public char readChar()
	throws IOException
	{
		return this.input.readChar();
	}

	/**
	 * @see DataInput#readDouble()
	 */
	public double readDouble()
	throws IOException
	{
		return this.input.readDouble();
	}

	/**
	 * @see DataInput#readFloat()
	 */
	public float readFloat()
	throws IOException
	{
		return this.input.readFloat();
	}

	/**
	 * Reads n consecutive floats into out[0] to out[n-1]; out must hold at least n elements.
	 */
	public void readFloat(int n,float[] out)
	throws IOException
	{
		for (int i = 0; i<n; i++) {
			float val = this.input.readFloat();
			out[i] = val;
		}

	}
	
	/**
	 * @see DataInput#readFully(byte[])
	 */
	public void readFully(byte[] b)
	throws IOException
	{
		this.input.readFully(b);
	}

	/**
	 * @see DataInput#readFully(byte[], int, int)
	 */
	public void readFully(byte[] b, int off, int len)
	throws IOException
	{
		this.input.readFully(b, off, len);
	}

	/**
	 * @see DataInput#readInt()
	 */
	public int readInt()
	throws IOException
	{
		return this.input.readInt();
	}

	/**
	 * @see DataInput#readLine()
	 */
	public String readLine()
	throws IOException
	{
		return this.input.readLine();
	}

	/**
	 * @see DataInput#readLong()
	 */
	public long readLong()
	throws IOException
	{
		return this.input.readLong();
	}

	/**
	 * @see DataInput#readShort()
	 */
	public short readShort()
	throws IOException
	{
		return this.input.readShort();
	}

	/**
	 * @see DataInput#readUTF()
	 */
	public String readUTF()
	throws IOException
	{
		return this.input.readUTF();
	}

	/**
	 * @see DataInput#readUnsignedByte()
	 */
	public int readUnsignedByte()
	throws IOException
	{
		return this.input.readUnsignedByte();
	}

	/**
	 * @see DataInput#readUnsignedShort()
	 */
	public int readUnsignedShort()
	throws IOException
	{
		return this.input.readUnsignedShort();
	}

	/**
	 * @see DataInput#skipBytes(int)
	 */
	public int skipBytes(int n)
	throws IOException
	{
		return this.input.skipBytes(n);
	}

	/**
	 * Returns the live backing array, not a copy, so writes into it are seen by later reads.
	 */
	public byte[] getBuffer(){
		return input.getBuffer();
	}
	
	public long getRawPosition(){
		return this.input.getByteInput().getPos();
	}

	public String toString()
	{
		return input == null ? "null input" : input.toString();
	}
}
