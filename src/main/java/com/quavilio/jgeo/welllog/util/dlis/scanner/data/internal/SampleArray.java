package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.MarkableDataInput;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FDOUBL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.FSINGL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.SLONG;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.SNORM;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.ULONG;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item.VSINGL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.IOException;
import java.util.Vector;

/**
 * This is a table consisting of an array of samples. It extends the Vector,
 * for correct handling of growing indexes. It also adds helper
 * methods for reading itself from a buffer.
 */
public class SampleArray extends Vector<DataItem[]> 
{
	/**
	 * Serial number
	 */
	private static final long serialVersionUID = -4420575541603631095L;

	////////////////////////////////////////////////////////////////
	// Error messages
	////////////////////////////////////////////////////////////////
	private static final String E_SAMPLES = "Error reading data samples";
	private static final String E_INDEX = "Invalid sample index: ";
	
	/**
	 * Compares two arrays. They are equal if they use the
	 * same representation code, have the same number of items,
	 * have the same relative index and hold equal samples
	 */
	@Override
	public boolean equals (java.lang.Object o)
	{
		if (o instanceof SampleArray) {
			SampleArray so = (SampleArray)o;
			return code.equals(so.code) &&
					sampleSize == so.sampleSize &&
					offset == so.offset &&
					super.equals(o);
		}
		else
			return false;
	}

	/**
	 * Returns the hashcode of the samplearray
	 */
	@Override
	public int hashCode() {
		return (super.hashCode() ^ sampleSize ^ offset ^ code.hashCode());
	}
	
	/**
	 * Returns the representation code of the underlying array
	 */
	public RepCode getRepCode() {
		return code;
	}
	
	/**
	 * UTILITY METHOD: Returns true if the given repcodes can be read
	 * fast, using the buffer implementation (supported codes are
	 * 2, 6, 7, 13, 14, 17)
	 * @param reps the representation codes
	 * @return false if any of the codes cannot be read fast
	 */
	public static boolean canAccelerate(RepCode[] reps) {
		for (RepCode rep : reps)
			if (rep != null) {
				int codeId = rep.getId();
				switch (codeId) {
				case RepCode.FSINGL_ID:
				case RepCode.VSINGL_ID:
				case RepCode.FDOUBL_ID:
				case RepCode.SNORM_ID:
				case RepCode.SLONG_ID:
				case RepCode.ULONG_ID:
					break;
				default: 
					return false;
				}
			}
		return true;
	}
	
	public SampleArray(RepCode code, int sampleSize)
	{
		this.code = code;
		this.sampleSize = sampleSize;
	}
	
	/**
	 * Fast parse of a chunk of data when there is only one code.
	 * @param buffer
	 * @param pos
	 * @param index
	 * @return the number of bytes read
	 * @throws cgLogDataException 
	 */
	public int read(byte[] buffer, int pos, int index) throws cgLogDataException {
		int vectorIndex = relativeIndex(index);
		
		DataItem[] sample = new DataItem[sampleSize];
		int pointer = pos;
		int bytesRead = 0;
		int codeId = code.getId();
		switch (codeId) {
		case RepCode.FSINGL_ID: {

			FSINGL fsingl;
			bytesRead = 4*sampleSize;

			for (int i=0; i<sampleSize; i++) {
				int ival = ((buffer[pointer]<<24)&0xff000000) |
						((buffer[pointer+1]<<16)&0x00ff0000) |
						((buffer[pointer+2]<<8)&0x0000ff00) |
						((buffer[pointer+3]<<0)&0x000000ff);
				float val = Float.intBitsToFloat(ival);
				fsingl = new FSINGL(val);
				sample[i] = fsingl;
				pointer += 4;
			}
		}
		break;

		case RepCode.VSINGL_ID: {
			VSINGL vsingl;
			bytesRead = 4*sampleSize;

			for (int i=0; i<sampleSize; i++) {
				float val = 0;
				int s =  	((((int)buffer[pointer])<<24) & 0xff000000) |
						((((int)buffer[pointer+1])<<16) & 0x00ff0000) |
						((((int)buffer[pointer+2])<<8) & 0x0000ff00) |
						((int)buffer[pointer+3] & 0x000000ff);
				int bits;
				int e = (s >> 31 & 0x1) | (s >> 15 & 0x0fe);
				if (e < 2) {
					val = 0;
				} else {
					e -= 1;
					bits =  ((s << 8 & 0x80000000) |
							(e << 23 & 0x7f800000) |
							(s >> 9 & 0x003f807f) |
							(s << 7 & 0x00007f80));
					e -= 1;
					int bits2 = ((s << 8 & 0x80000000) |
							(e << 23 & 0x7f800000));
					val = Float.intBitsToFloat(bits) - Float.intBitsToFloat(bits2);
				}
				vsingl = new VSINGL(val);
				sample[i] = vsingl;
				pointer += 4;
			}
		}
		break;

		case RepCode.FDOUBL_ID: { // use 64bits Double
			FDOUBL fdoulb;
			bytesRead = 8*sampleSize;

			for (int i=0; i<sampleSize; i++) {
				long lval = 0x0;
				for (int bt =0; bt<8; bt++) lval = (lval<<8) + (((long)buffer[pointer+bt])&0x00ff);
				double val = Double.longBitsToDouble(lval);
				fdoulb = new FDOUBL(val);
				sample[i] = fdoulb;
				pointer += 8;
			}
		} 
		break;

		case RepCode.SNORM_ID: {
			SNORM snorm;

			bytesRead = 2*sampleSize;

			for (int i=0; i<sampleSize; i++) {
				short snval = (short)(
						(((int)buffer[pointer]<<8)&0xff00) |
						(((int)buffer[pointer+1]<<0)&0x00ff)
						);
				snorm = new SNORM(snval);
				sample[i] = snorm;
				pointer += 2;
			}
		} 
		break;

		case RepCode.SLONG_ID: {
			SLONG slong;					
			bytesRead = 4*sampleSize;

			for (int i=0; i<sampleSize; i++) {
				int ival = ((buffer[pointer]<<24)&0xff000000) |
						((buffer[pointer+1]<<16)&0x00ff0000) |
						((buffer[pointer+2]<<8)&0x0000ff00) |
						((buffer[pointer+3]<<0)&0x000000ff);					
				slong = new SLONG (ival);
				sample[i] = slong;
				pointer += 4;
			}
		}
		break;

		case RepCode.ULONG_ID: {
			ULONG ulong;
			bytesRead = 4*sampleSize;

			for (int i=0; i<sampleSize; i++) {
				int uival = 
						(((((int)buffer[pointer])<<24)&0xff000000) |
								((((int)buffer[pointer+1])<<16)&0x00ff0000) |
								((((int)buffer[pointer+2])<<8)&0x0000ff00) |
								(((int)buffer[pointer+3])<<0)&0x000000ff);					
				ulong = new ULONG (uival & 0xFFFFFFFFL);
				sample[i] = ulong;
				pointer += 4;
			}
		}
		break;
		default: throw new cgLogDataException("Logic error: accelerated read requested for unsupported representation: " + code);
		}
		
		if (size() <= vectorIndex) setSize (vectorIndex+1);
		set (vectorIndex, sample);

		return bytesRead;
	}

	/**
	 * Reads and adds a data item array from the MarkableDataInput at the 
	 * given index.
	 * @param in
	 * @param index
	 * @throws cgLogDataException 
	 */
	public void read(MarkableDataInput in, int index) throws cgLogDataException 
	{
			try {
				index = relativeIndex(index);
				DataItem[] sample = new DataItem[sampleSize];
				if (code == RepCode.FSINGL) {
					FSINGL fsingl;
					float[] floatArray = new float[sampleSize];
	
					in.readFloat(sampleSize, floatArray);
					for (int i = 0; i < sampleSize; i++) {
						fsingl = new FSINGL(floatArray[i]);
						sample[i] = fsingl;
					}
				} 
				else {
					for (int i = 0; i < sampleSize; i++) {
						sample[i] = code.getDataItem();
						sample[i].read(in);
					}					
				}
				if (size() <= index) setSize(index+1);
				set (index, sample);
		}
		catch (IOException e)
		{
			throw new cgLogDataException(E_SAMPLES, e);
		}
	}
	
	/**
	 * Converts an absolute sample index into a position within the vector,
	 * relative to the first index read.
	 */
	private int relativeIndex(int index) throws cgLogDataException {
		if (offset == -1) offset = index;
		long relative = (long) index - offset;
		if (relative < 0 || relative >= Integer.MAX_VALUE)
			throw new cgLogDataException(E_INDEX + index);
		return (int) relative;
	}

	/**
	 * Private variables
	 */
	private RepCode code = null;
	private int sampleSize = 0;
	private int offset = -1;
}
