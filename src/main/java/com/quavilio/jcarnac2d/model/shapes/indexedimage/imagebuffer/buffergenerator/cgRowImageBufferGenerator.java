/*
 * Copies samples out of row-by-row source data into NIO buffers and byte masks, one destination
 * element per sampled pixel. Each fill method first turns srcOffset from a row-major offset over
 * the image width into a data offset. It then walks the destination grid, reading one sample every
 * sampleStride columns and rows. When sampleStride is above 1 and a resolution filter is set, the
 * filter reduces each sampleStride by sampleStride window instead, stepping 1 along a row and
 * _dataStride between rows. The filter set here applies to every later fill call.
 */
package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.buffergenerator;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter.cgResolutionFilter;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Reads source data stored row by row: each run of _dataStride elements is one image row, and
 * consecutive elements step along that row. Image column i, row j sits at offset
 * _dataOffset + j*_dataStride + i. Counterpart of cgTransposeImageBufferGenerator.
 */
class cgRowImageBufferGenerator implements cgImageBufferGenerator
{
	/**
	 * Mask values: 0 marks a null sample and -1 (all bits set) marks a sample with data, the same
	 * convention filterMask uses.
	 */
	private static final byte _nullSet = 0;
	private static final byte _nullNotSet = -1;

	/**
	 * Null until set; without a filter every fill takes the first sample of each window.
	 */
	private cgResolutionFilter _filter;
	private int _dataOffset;
	private int _dataStride;
	/**
	 * Only used to split an image offset into column and row, so it must not be zero or
	 * transformImageOffsetToDataOffset divides by zero.
	 */
	private int _dataWidth;

	public cgRowImageBufferGenerator(int dataOffset, int dataStride, int numberOfStrides, int dataWidth, int dataHeight)
	{
		_dataOffset = dataOffset;
		_dataStride = dataStride;
		_dataWidth = dataWidth;
	}

	@Override
	public int imageCoordToDataOffset(int i, int j)
	{
		// For example, with _dataOffset 10 and _dataStride 100, column 3 of row 2 is at 10 + 200 +
		// 3 = 213.
		return _dataOffset + j*_dataStride + i;
	}

	@Override
	public void setResolutionFilter(cgResolutionFilter filter)
	{
		_filter = filter;
	}

	@Override
	public cgResolutionFilter getResolutionFilter()
	{
		return _filter;
	}

	@Override
	public void fillImageBuffer(ByteBuffer buffer, int dstStride, int dstOffset, byte[] data, int srcWidth, int srcHeight, int srcOffset, byte nullValue, int sampleStride)
	{
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		// Integer division drops any partial window: srcWidth 10 with sampleStride 3 gives 3
		// output columns reading columns 0, 3 and 6, and column 9 is skipped. sampleStride must be
		// at least 1, since zero divides by zero here.
		for(int j=0; j<srcHeight/sampleStride; j++)
		{
			for(int i=0; i<srcWidth/sampleStride; i++)
			{
				// Window (i, j) starts sampleStride columns right per i and sampleStride data rows
				// down per j, so srcOffset 40, sampleStride 2 and _dataStride 100 put window (1,
				// 1) at 40 + 2*(1 + 100) = 242.
				int offset = srcOffset+sampleStride*(i+j*_dataStride);
				// Absolute put into destination row j, rows dstStride elements apart, so the
				// buffer position is left unchanged and the caller's layout decides where each row
				// lands.
				buffer.put(dstOffset+j*dstStride+i, (sampleStride > 1 && _filter != null) ? _filter.filter(data, nullValue, offset, 1, _dataStride, sampleStride) : data[offset]);
			}
		}
	}

	@Override
	public void fillImageBuffer(ShortBuffer buffer, int dstStride, int dstOffset, short[] data, int srcWidth, int srcHeight, int srcOffset, short nullValue, int sampleStride)
	{
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		for(int j=0; j<srcHeight/sampleStride; j++)
		{
			for(int i=0; i<srcWidth/sampleStride; i++)
			{
				int offset = srcOffset+sampleStride*(i+j*_dataStride);
				buffer.put(dstOffset+j*dstStride+i, (sampleStride > 1 && _filter != null) ? _filter.filter(data, nullValue, offset, 1, _dataStride, sampleStride) : data[offset]);
			}
		}
	}

	@Override
	public void fillImageBuffer(IntBuffer buffer, int dstStride, int dstOffset, int[] data, int srcWidth, int srcHeight, int srcOffset, int nullValue, int sampleStride)
	{
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		for(int j=0; j<srcHeight/sampleStride; j++)
		{
			for(int i=0; i<srcWidth/sampleStride; i++)
			{
				int offset = srcOffset+sampleStride*(i+j*_dataStride);
				buffer.put(dstOffset+j*dstStride+i, (sampleStride > 1 && _filter != null) ? _filter.filter(data, nullValue, offset, 1, _dataStride, sampleStride) : data[offset]);
			}
		}
	}

	@Override
	public void fillImageBuffer(FloatBuffer buffer, int dstStride, int dstOffset, float[] data, int srcWidth, int srcHeight, int srcOffset, float nullValue, int sampleStride)
	{
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		for(int j=0; j<srcHeight/sampleStride; j++)
		{
			for(int i=0; i<srcWidth/sampleStride; i++)
			{
				int offset = srcOffset+sampleStride*(i+j*_dataStride);
				buffer.put(dstOffset+j*dstStride+i, (sampleStride > 1 && _filter != null) ? _filter.filter(data, nullValue, offset, 1, _dataStride, sampleStride) : data[offset]);
			}
		}
	}

	@Override
	public void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, byte[] data, int srcWidth, int srcHeight, int srcOffset, byte nullValue, int sampleStride)
	{
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		for(int j=0; j<srcHeight/sampleStride; j++)
		{
			for(int i=0; i<srcWidth/sampleStride; i++)
			{
				int offset = srcOffset+sampleStride*(i+j*_dataStride);
				// Same sampling as the image fills; without a filter the mask only compares the
				// first sample of the window with nullValue.
				if(sampleStride > 1 && _filter != null)
					mask[dstOffset+j*dstStride+i] = _filter.filterMask(data, nullValue, offset, 1, _dataStride, sampleStride);
				else
					mask[dstOffset+j*dstStride+i] = (data[offset]==nullValue)?(_nullSet):(_nullNotSet);
			}
		}
	}

	@Override
	public void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, short[] data, int srcWidth, int srcHeight, int srcOffset, short nullValue, int sampleStride)
	{
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		for(int j=0; j<srcHeight/sampleStride; j++)
		{
			for(int i=0; i<srcWidth/sampleStride; i++)
			{
				int offset = srcOffset+sampleStride*(i+j*_dataStride);
				if(sampleStride > 1 && _filter != null)
					mask[dstOffset+j*dstStride+i] = _filter.filterMask(data, nullValue, offset, 1, _dataStride, sampleStride);
				else
					mask[dstOffset+j*dstStride+i] = (data[offset]==nullValue)?(_nullSet):(_nullNotSet);
			}
		}
	}

	@Override
	public void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, int[] data, int srcWidth, int srcHeight, int srcOffset, int nullValue, int sampleStride)
	{
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		for(int j=0; j<srcHeight/sampleStride; j++)
		{
			for(int i=0; i<srcWidth/sampleStride; i++)
			{
				int offset = srcOffset+sampleStride*(i+j*_dataStride);
				if(sampleStride > 1 && _filter != null)
					mask[dstOffset+j*dstStride+i] = _filter.filterMask(data, nullValue, offset, 1, _dataStride, sampleStride);
				else
					mask[dstOffset+j*dstStride+i] = (data[offset]==nullValue)?(_nullSet):(_nullNotSet);
			}
		}
	}

	@Override
	public void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, float[] data, int srcWidth, int srcHeight, int srcOffset, float nullValue, int sampleStride)
	{
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		for(int j=0; j<srcHeight/sampleStride; j++)
		{
			for(int i=0; i<srcWidth/sampleStride; i++)
			{
				int offset = srcOffset+sampleStride*(i+j*_dataStride);
				if(sampleStride > 1 && _filter != null)
					mask[dstOffset+j*dstStride+i] = _filter.filterMask(data, nullValue, offset, 1, _dataStride, sampleStride);
				else
					mask[dstOffset+j*dstStride+i] = (data[offset]==nullValue)?(_nullSet):(_nullNotSet);
			}
		}
	}

	/**
	 * Converts a row-major offset over _dataWidth into an offset in the data, whose rows are
	 * _dataStride apart.
	 */
	private int transformImageOffsetToDataOffset(int imageOffset)
	{
		// For example, _dataWidth 100, _dataStride 128 and _dataOffset 16 turn image offset 250
		// into column 50, row 2 and data offset 16 + 256 + 50 = 322.
		int x = imageOffset % _dataWidth;
		int y = imageOffset / _dataWidth;
		return _dataOffset + y*_dataStride + x;
	}
}
