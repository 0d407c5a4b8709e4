/*
 * Reduces a square block of samples from a flat array to one value by averaging, and to one mask
 * byte by checking for any non-null sample. Each method visits dataStride by dataStride elements
 * at offset + j*ystride + i*xstride, so the caller sets the block's orientation in memory through
 * the two steps. Samples equal to nullValue are left out of the mean and decide the mask.
 */
package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter;

/**
 * Holds no state, so a single instance can serve any number of callers.
 */
public class cgMeanFilter implements cgResolutionFilter
{
	private static final byte _nullSet = 0;
	private static final byte _nullNotSet = -1;
	
	@Override
	public byte filter(byte[] data, byte nullValue, int offset, int xstride, int ystride, int dataStride)
	{
		// numValues counts non-null samples only, so nulls neither pull the mean down nor enter
		// its divisor.
		int numValues = 0;
		float result = 0;
		for(int j=0; j<dataStride; j++)
		{
			for(int i=0; i<dataStride; i++)
			{
				byte dataValue = data[offset+j*ystride+i*xstride];
				if(dataValue != nullValue)
				{
					// After k values the mean m becomes m + (v - m)/(k+1), e.g. samples 4 then 8
					// give 4, then 4 + (8-4)/2 = 6.
					float n = numValues + 1;
					// running mean, avoids accumulating a large sum
					result += (dataValue - result)/n;
					numValues++;
				}
			}
		}
		// A block of only null samples, or an empty one when dataStride is zero or less, yields
		// nullValue; otherwise the cast truncates toward zero, e.g. 5.75 becomes 5 and -2.5
		// becomes -2.
		return (numValues == 0) ?	nullValue : (byte)result;
	}

	@Override
	public short filter(short[] data, short nullValue, int offset, int xstride, int ystride, int dataStride)
	{
		int numValues = 0;
		float result = 0;
		for(int j=0; j<dataStride; j++)
		{
			for(int i=0; i<dataStride; i++)
			{
				short dataValue = data[offset+j*ystride+i*xstride];
				if(dataValue != nullValue)
				{
					float n = numValues + 1;
					// running mean, avoids accumulating a large sum
					result += (dataValue - result)/n;
					numValues++;
				}
			}
		}
		// Same null and truncation rules as the byte overload.
		return (numValues == 0) ?	nullValue : (short)result;
	}
	
	@Override
	public int filter(int[] data, int nullValue, int offset, int xstride, int ystride, int dataStride)
	{
		int numValues = 0;
		// double holds every int exactly, which float cannot beyond 2^24, so the mean of int
		// samples keeps full precision.
		double result = 0;
		for(int j=0; j<dataStride; j++)
		{
			for(int i=0; i<dataStride; i++)
			{
				int dataValue = data[offset+j*ystride+i*xstride];
				if(dataValue != nullValue)
				{
					double n = numValues + 1;
					// running mean, avoids accumulating a large sum
					result += (dataValue - result)/n;
					numValues++;
				}
			}
		}
		return (numValues == 0) ?	nullValue : (int)result;
	}
	
	@Override
	public float filter(float[] data, float nullValue, int offset, int xstride, int ystride, int dataStride)
	{
		int numValues = 0;
		float result = 0;
		for(int j=0; j<dataStride; j++)
		{
			for(int i=0; i<dataStride; i++)
			{
				float dataValue = data[offset+j*ystride+i*xstride];
				if(dataValue != nullValue)
				{
					float n = numValues + 1;
					// running mean, avoids accumulating a large sum
					result += (dataValue - result)/n;
					numValues++;
				}
			}
		}
		// The float mean is returned as computed, fraction included.
		return (numValues == 0) ?	nullValue : result;
	}
	
	@Override
	public byte filterMask(byte[] data, byte nullValue, int offset, int xstride, int ystride, int dataStride)
	{
		// Returns -1 at the first non-null sample, so 0 comes back only when every sample is null
		// or the block is empty.
		for(int j=0; j<dataStride; j++)
		{
			for(int i=0; i<dataStride; i++)
			{
				byte dataValue = data[offset+j*ystride+i*xstride];
				if(dataValue != nullValue)
				{
					return _nullNotSet;
				}
			}
		}
		return _nullSet;
	}

	@Override
	public byte filterMask(short[] data, short nullValue, int offset, int xstride, int ystride, int dataStride)
	{
		// Same early exit as the byte overload.
		for(int j=0; j<dataStride; j++)
		{
			for(int i=0; i<dataStride; i++)
			{
				short dataValue = data[offset+j*ystride+i*xstride];
				if(dataValue != nullValue)
				{
					return _nullNotSet;
				}
			}
		}
		return _nullSet;
	}
	
	@Override
	public byte filterMask(int[] data, int nullValue, int offset, int xstride, int ystride, int dataStride)
	{
		// Same early exit as the byte overload.
		for(int j=0; j<dataStride; j++)
		{
			for(int i=0; i<dataStride; i++)
			{
				int dataValue = data[offset+j*ystride+i*xstride];
				if(dataValue != nullValue)
				{
					return _nullNotSet;
				}
			}
		}
		return _nullSet;
	}
	
	@Override
	public byte filterMask(float[] data, float nullValue, int offset, int xstride, int ystride, int dataStride)
	{
		// Same early exit as the byte overload.
		for(int j=0; j<dataStride; j++)
		{
			for(int i=0; i<dataStride; i++)
			{
				float dataValue = data[offset+j*ystride+i*xstride];
				if(dataValue != nullValue)
				{
					return _nullNotSet;
				}
			}
		}
		return _nullSet;
	}
}
