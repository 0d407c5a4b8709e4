/*
 * Copies a rectangular image region out of a flat data array whose consecutive elements run down
 * an image column, into a destination laid out row by row, so each output row gathers elements one
 * data stride apart. The constructor fixes the region's origin in the data,
 * transformImageOffsetToDataOffset turns a row-major image offset into a data index from that
 * origin, and each fill method walks the output grid from there. When sampleStride exceeds one and
 * a filter is set, each output element reduces a sampleStride by sampleStride block through the
 * filter; otherwise it takes the block's first element.
 */
package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.buffergenerator;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter.cgResolutionFilter;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

class cgTransposeImageBufferGenerator implements cgImageBufferGenerator
{
	/**
	 * Mask values match those cgMeanFilter returns, so filtered and unfiltered masks use one
	 * encoding: 0 for a null sample, -1 for data present.
	 */
	private static final byte _nullSet = 0;
	private static final byte _nullNotSet = -1;
	
	/**
	 * Stays null after the five-argument constructor, in which case every fill method takes the
	 * direct-copy branch.
	 */
	private cgResolutionFilter _filter;
	private int _dataStride;
	/**
	 * _x counts whole strides and _y the position within a stride, together the region origin in
	 * data coordinates.
	 */
	private int _x;
	private int _y;
	private int _dataWidth;
	
	public cgTransposeImageBufferGenerator(int dataOffset, int dataStride, int numberOfStrides, int dataWidth, int dataHeight)
	{
		// E.g. dataOffset 47 with dataStride 20 gives _y = 7 and _x = 2; a dataStride of zero
		// makes the modulo throw ArithmeticException.
		_y = dataOffset % dataStride;
		_x = (dataOffset - _y) / dataStride;
		_dataStride = dataStride;
		_dataWidth = dataWidth;
	}
	
	public cgTransposeImageBufferGenerator(int dataOffset, int dataStride, int numberOfStrides, cgResolutionFilter filter, int dataWidth, int dataHeight)
	{
		this(dataOffset, dataStride, numberOfStrides, dataWidth, dataHeight);
		_filter = filter;
	}
	
	@Override
	public int imageCoordToDataOffset(int i, int j)
	{
		// i is the image column and j the row: a column step moves a whole data stride, a row step
		// one element, e.g. origin (2,7), stride 20 and (1,3) give 3+7+3*20 = 70.
		return j+_y+((i+_x)*_dataStride);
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
		// srcOffset arrives as a row-major image offset and is replaced by that pixel's data
		// index, which the loops add to.
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		if(sampleStride > 1 && _filter != null)
		{
			// Integer division drops trailing rows or columns that do not fill a whole block, e.g.
			// width 10 with sampleStride 3 gives 3 columns; sampleStride 0 throws
			// ArithmeticException.
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					// Passing _dataStride as the column step and 1 as the row step lets the filter
					// walk the block in image orientation; the absolute put leaves the buffer
					// position unchanged.
					buffer.put(dstOffset+j*dstStride+i, _filter.filter(data, nullValue, srcOffset+sampleStride*(j+i*_dataStride), _dataStride, 1, sampleStride));
				}
			}
		}
		else
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					// Only each block's first element is read, e.g. sampleStride 2 samples every
					// other row and column.
					buffer.put(dstOffset+j*dstStride+i, data[srcOffset+sampleStride*(j+i*_dataStride)]);
				}
			}
		}
	}

	@Override
	public void fillImageBuffer(ShortBuffer buffer, int dstStride, int dstOffset, short[] data, int srcWidth, int srcHeight, int srcOffset, short nullValue, int sampleStride)
	{
		// Same traversal and block addressing as the byte overload, for short data.
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		if(sampleStride > 1 && _filter != null)
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					buffer.put(dstOffset+j*dstStride+i, _filter.filter(data, nullValue, srcOffset+sampleStride*(j+i*_dataStride), _dataStride, 1, sampleStride));
				}
			}
		}
		else
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					buffer.put(dstOffset+j*dstStride+i, data[srcOffset+sampleStride*(j+i*_dataStride)]);
				}
			}
		}
	}

	@Override
	public void fillImageBuffer(IntBuffer buffer, int dstStride, int dstOffset, int[] data, int srcWidth, int srcHeight, int srcOffset, int nullValue, int sampleStride)
	{
		// Same traversal as the byte overload, for int data.
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		if(sampleStride > 1 && _filter != null)
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					buffer.put(dstOffset+j*dstStride+i, _filter.filter(data, nullValue, srcOffset+sampleStride*(j+i*_dataStride), _dataStride, 1, sampleStride));
				}
			}
		}
		else
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					buffer.put(dstOffset+j*dstStride+i, data[srcOffset+sampleStride*(j+i*_dataStride)]);
				}
			}
		}
	}

	@Override
	public void fillImageBuffer(FloatBuffer buffer, int dstStride, int dstOffset, float[] data, int srcWidth, int srcHeight, int srcOffset, float nullValue, int sampleStride)
	{
		// Same traversal as the byte overload, for float data.
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		if(sampleStride > 1 && _filter != null)
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					buffer.put(dstOffset+j*dstStride+i, _filter.filter(data, nullValue, srcOffset+sampleStride*(j+i*_dataStride), _dataStride, 1, sampleStride));
				}
			}
		}
		else
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					buffer.put(dstOffset+j*dstStride+i, data[srcOffset+sampleStride*(j+i*_dataStride)]);
				}
			}
		}
	}

	@Override
	public void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, byte[] data, int srcWidth, int srcHeight, int srcOffset, byte nullValue, int sampleStride)
	{
		// Mask fills share the image fills' offset conversion and block addressing, writing one
		// byte per output element into a plain array.
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		if(sampleStride > 1 && _filter != null)
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					// filterMask decides the block's mask byte from all of its samples rather than
					// the first one.
					mask[dstOffset+j*dstStride+i] = _filter.filterMask(data, nullValue, srcOffset+sampleStride*(j+i*_dataStride), _dataStride, 1, sampleStride); 
				}
			}
		}
		else
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					// A sample equal to nullValue becomes _nullSet; any other value becomes
					// _nullNotSet.
					mask[dstOffset+j*dstStride+i] = (data[srcOffset+sampleStride*(j+i*_dataStride)]==nullValue)?(_nullSet):(_nullNotSet);
				}
			}
		}
	}

	@Override
	public void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, short[] data, int srcWidth, int srcHeight, int srcOffset, short nullValue, int sampleStride)
	{
		// Same as the byte mask fill, for short data.
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		if(sampleStride > 1 && _filter != null)
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					mask[dstOffset+j*dstStride+i] = _filter.filterMask(data, nullValue, srcOffset+sampleStride*(j+i*_dataStride), _dataStride, 1, sampleStride); 
				}
			}
		}
		else
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					mask[dstOffset+j*dstStride+i] = (data[srcOffset+sampleStride*(j+i*_dataStride)]==nullValue)?(_nullSet):(_nullNotSet);
				}
			}
		}
	}

	@Override
	public void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, int[] data, int srcWidth, int srcHeight, int srcOffset, int nullValue, int sampleStride)
	{
		// Same as the byte mask fill, for int data.
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		if(sampleStride > 1 && _filter != null)
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					mask[dstOffset+j*dstStride+i] = _filter.filterMask(data, nullValue, srcOffset+sampleStride*(j+i*_dataStride), _dataStride, 1, sampleStride); 
				}
			}
		}
		else
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					mask[dstOffset+j*dstStride+i] = (data[srcOffset+sampleStride*(j+i*_dataStride)]==nullValue)?(_nullSet):(_nullNotSet);
				}
			}
		}
	}

	@Override
	public void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, float[] data, int srcWidth, int srcHeight, int srcOffset, float nullValue, int sampleStride)
	{
		// Same as the byte mask fill, for float data.
		srcOffset = transformImageOffsetToDataOffset(srcOffset);
		if(sampleStride > 1 && _filter != null)
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					mask[dstOffset+j*dstStride+i] = _filter.filterMask(data, nullValue, srcOffset+sampleStride*(j+i*_dataStride), _dataStride, 1, sampleStride); 
				}
			}
		}
		else
		{
			for(int j=0; j<srcHeight/sampleStride; j++)
			{
				for(int i=0; i<srcWidth/sampleStride; i++)
				{
					mask[dstOffset+j*dstStride+i] = (data[srcOffset+sampleStride*(j+i*_dataStride)]==nullValue)?(_nullSet):(_nullNotSet);
				}
			}
		}
	}

	/**
	 * The remainder by _dataWidth gives the column and the quotient the row, both shifted by the
	 * origin, e.g. origin (0,0), _dataWidth 10, _dataStride 20 and offset 23 give column 3, row 2,
	 * index 2 + 3*20 = 62.
	 */
	private int transformImageOffsetToDataOffset(int imageOffset)
	{
		int x = _x + imageOffset % _dataWidth;
		int y = _y + ((imageOffset - imageOffset % _dataWidth) / _dataWidth);
		return y + x*_dataStride;
	}
}
