package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter;

/**
 * Reduces a square window of dataStride by dataStride samples, starting at offset and stepping
 * xstride and ystride elements along its two axes, to one value. Samples equal to nullValue are
 * not data.
 */
public interface cgResolutionFilter {

	byte filter(byte[] data, byte nullValue, int offset, int xstride, int ystride, int dataStride);

	short filter(short[] data, short nullValue, int offset, int xstride, int ystride, int dataStride);

	int filter(int[] data, int nullValue, int offset, int xstride, int ystride, int dataStride);

	float filter(float[] data, float nullValue, int offset, int xstride, int ystride, int dataStride);

	/**
	 * Mask value of the window: 0 when every sample is null, -1 otherwise.
	 */
	byte filterMask(byte[] data, byte nullValue, int offset, int xstride, int ystride, int dataStride);

	byte filterMask(short[] data, short nullValue, int offset, int xstride, int ystride, int dataStride);

	byte filterMask(int[] data, int nullValue, int offset, int xstride, int ystride, int dataStride);

	byte filterMask(float[] data, float nullValue, int offset, int xstride, int ystride, int dataStride);
}
