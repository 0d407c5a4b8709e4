package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter.cgResolutionFilter;

import java.awt.image.WritableRaster;
import java.nio.Buffer;

/**
 * Image data that can be turned into colour indices, full data buffers and masks, whole or as
 * sub-images sampled with a resolution filter.
 */
public interface cgImageBuffer {

	/**
	 * Kind of element held by a buffer.
	 */
	public enum BufferType {
		TYPE_UNSIGNED_INT32,
		TYPE_RGBA,
		TYPE_RGB
	}

	int getWidth();

	int getHeight();

	BufferType getBufferType();

	WritableRaster generateIndexedImage(int minValidColorIndex, int maxValidColorIndex, int transparentIndex);

	Buffer generateImageBuffer();

	byte[] generateMaskBuffer();

	Buffer generateImageBuffer(int bufferWidth, int bufferHeight, int imageWidth, int imageHeight, int imageOffset, int dataStride);

	Buffer generateImageBuffer(int bufferWidth, int bufferHeight, int imageX, int imageY, int imageWidth, int imageHeight, int dataStride);

	byte[] generateMaskBuffer(int maskWidth, int maskHeight, int imageX, int imageY, int imageWidth, int imageHeight, int dataStride);

	void setResolutionFilter(cgResolutionFilter filter);

	cgResolutionFilter getResolutionFilter();

	void setAbsoluteMinValue(float minValue);

	void setAbsoluteMaxValue(float maxValue);

	void setIndexMinValue(float minValue);

	void setIndexMaxValue(float maxValue);

	void setNullValue(float nullValue);

	float getAbsoluteMinValue();

	float getAbsoluteMaxValue();

	float getIndexMinValue();

	float getIndexMaxValue();

	float getNullValue();
}
