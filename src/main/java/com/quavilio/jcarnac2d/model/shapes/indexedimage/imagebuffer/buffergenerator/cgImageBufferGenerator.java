package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.buffergenerator;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter.cgResolutionFilter;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Maps image coordinates onto the layout of the source data and copies (sub-)images out of it.
 * srcOffset is a row-major offset into the image; the output rows are dstStride apart, starting at
 * dstOffset, and every sampleStride-th sample is taken (filtered when a filter is set).
 */
public interface cgImageBufferGenerator {

	int imageCoordToDataOffset(int i, int j);

	void setResolutionFilter(cgResolutionFilter filter);

	cgResolutionFilter getResolutionFilter();

	void fillImageBuffer(ByteBuffer buffer, int dstStride, int dstOffset, byte[] data, int srcWidth, int srcHeight, int srcOffset, byte nullValue, int sampleStride);

	void fillImageBuffer(ShortBuffer buffer, int dstStride, int dstOffset, short[] data, int srcWidth, int srcHeight, int srcOffset, short nullValue, int sampleStride);

	void fillImageBuffer(IntBuffer buffer, int dstStride, int dstOffset, int[] data, int srcWidth, int srcHeight, int srcOffset, int nullValue, int sampleStride);

	void fillImageBuffer(FloatBuffer buffer, int dstStride, int dstOffset, float[] data, int srcWidth, int srcHeight, int srcOffset, float nullValue, int sampleStride);

	void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, byte[] data, int srcWidth, int srcHeight, int srcOffset, byte nullValue, int sampleStride);

	void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, short[] data, int srcWidth, int srcHeight, int srcOffset, short nullValue, int sampleStride);

	void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, int[] data, int srcWidth, int srcHeight, int srcOffset, int nullValue, int sampleStride);

	void fillMaskBuffer(byte[] mask, int dstStride, int dstOffset, float[] data, int srcWidth, int srcHeight, int srcOffset, float nullValue, int sampleStride);
}
