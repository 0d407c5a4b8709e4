package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.buffergenerator.cgImageBufferGenerator;
import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.buffergenerator.cgImageBufferGeneratorFactory;
import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter.cgResolutionFilter;

import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Concrete implementation of cgImageBuffer that allows users to store and render
 * image data with a high dynamic range.
 */
public class cgIntImageBuffer implements cgImageBuffer {

    /**
     * Image data
     */
    private int[] _data;

    /**
     * buffer generator used to map between world and image data space.
     */
    private cgImageBufferGenerator _bufferGenerator;

    /**
     * Width of data in elements
     */
    private int _width;

    /**
     * Height of data in elements
     */
    private int _height;

    /**
     * Absolute minimum value of data
     */
    private float _absoluteMinValue;

    /**
     * Absolute maximum value of data
     */
    private float _absoluteMaxValue;

    /**
     * Minimum value for index generation
     */
    private float _indexMinValue;

    /**
     * Maximum value for index generation
     */
    private float _indexMaxValue;

    /**
     * Null value
     */
    private float _nullValue;

    /**
     * Creates a new instance of cgIntImageBuffer
     * @param buffer Image data. The data layout can use either row or column major format (depending on transposed flag).
     * @param dataOffset Offset in the input data array to begin reading at.
     * @param bytesPerSource Stride of source data.
     * @param noOfSources Number of strides of source data.
     * @param width Width of the corresponding image data in texels.
     * @param height Height of the corresponding image data in texels.
     * @param transposed Identifies whether image will be rendered in transposed (true) or non transposed (false)
     * @param flipped Identifies whether image will be rendered in flipped (true) or non-flipped (false)
     * @param absMinValue Minimum value of data used to normalise indices.
     * @param absMaxValue Maximum value of data used to normalise indices.
     * @param nullValue Unused data value
     * @param indexMinValue Minimum value of data to be mapped to the indexed buffer.
     * @param indexMaxValue Maximum value of data to be mapped to the indexed buffer.
     */
    public cgIntImageBuffer(int[] buffer, int dataOffset, int bytesPerSource, int noOfSources, int width, int height,
                boolean transposed, boolean flipped, float absMinValue, float absMaxValue, float nullValue, float indexMinValue, float indexMaxValue) {
        // The array is kept by reference, not copied, so later changes made by the caller show up
        // in generated output.
        _data = buffer;
        // The generator owns the data layout. Offset, stride, transposition and flipping are all
        // resolved when it turns image coordinates into data offsets.
        _bufferGenerator = cgImageBufferGeneratorFactory.getInstance().createImageIndexMapping(dataOffset, bytesPerSource, noOfSources, 
                width, height, transposed, flipped);
        _width = width;
        _height = height;
        // Order the absolute limits so that the minimum never exceeds the maximum, even if the
        // caller passes them swapped.
        _absoluteMinValue = Math.min(absMinValue, absMaxValue);
        _absoluteMaxValue = Math.max(absMinValue, absMaxValue);
        // Clamp both index limits into the absolute range. For example, with an absolute range of
        // 0..1000, an index range of -50..1200 becomes 0..1000.
        _indexMinValue = Math.min(Math.max(indexMinValue, _absoluteMinValue), _absoluteMaxValue);
        _indexMaxValue = Math.min(Math.max(indexMaxValue, _absoluteMinValue), _absoluteMaxValue);
        // Clamping alone does not keep the index limits ordered, so swap them if they ended up
        // reversed.
        if (_indexMinValue > _indexMaxValue) {
            float temp = _indexMinValue;
            _indexMinValue = _indexMaxValue;
            _indexMaxValue = temp;
        }
        _nullValue = nullValue;
    }

    /**
     * Creates a new instance of cgIntImageBuffer
     * @param buffer Image data. The data layout can use either row or column major format (depending on transposed flag).
     * @param dataOffset Offset in the input data array to begin reading at.
     * @param bytesPerSource Stride of source data.
     * @param noOfSources Number of strides of source data.
     * @param width Width of the corresponding image data in texels.
     * @param height Height of the corresponding image data in texels.
     * @param transposed Identifies whether image will be rendered in transposed (true) or non transposed (false)
     * @param flipped Identifies whether image will be rendered in flipped (true) or non-flipped (false)
     * @param filter Resolution filter used when generating sub-buffers.
     */
    public cgIntImageBuffer(int[] buffer, int dataOffset, int bytesPerSource, int noOfSources, int width, int height, 
            boolean transposed, boolean flipped, cgResolutionFilter filter, float absMinValue, float absMaxValue,
            float nullValue, float indexMinValue, float indexMaxValue) {
        // The delegated constructor creates the generator first, and the filter can only be
        // assigned after that.
        this(buffer, dataOffset, bytesPerSource, noOfSources, width, height, transposed, flipped, 
                absMinValue, absMaxValue, nullValue, indexMinValue, indexMaxValue);
        _bufferGenerator.setResolutionFilter(filter);
    }

    /**
     * Gets the width of the buffer in elements
     * @return number of elements per row
     */
    public int getWidth() {
        return _width;
    }

    /**
     * Gets the height of the buffer in elements
     * @return number of elements per column
     */
    public int getHeight() {
        return _height;
    }

    /**
     * Identifies the type of data used by this image buffer.
     * @return BufferType.TYPE_UNSIGNED_INT32 (32-bit integer).
     */
    public cgImageBuffer.BufferType getBufferType() {
        return cgImageBuffer.BufferType.TYPE_UNSIGNED_INT32;
    }

    /**
     * Generates the required image data using the parameters specified
     * @param minValidColorIndex Index of the first color to receive valid data.
     * @param maxValidColorIndex Index of the last color to receive valid data.
     * @param transparentIndex Index of the color to use for invalid data.
     * @return Data buffer. The data layout is in row major format.
     */
    public WritableRaster generateIndexedImage(int minValidColorIndex, int maxValidColorIndex, int transparentIndex) {
        int size = _width * _height;
        // Casting to byte keeps the low 8 bits. Indices 128..255 are stored as negative bytes and
        // read back as 128..255 from the byte raster.
        byte min = (byte)minValidColorIndex;
        byte max = (byte)maxValidColorIndex;
        byte trans = (byte)transparentIndex;
        byte[] indices = new byte[size];

        // find map from data value to image index.
        float f1 = (float)(maxValidColorIndex - minValidColorIndex + 1)/(_indexMaxValue - _indexMinValue);
        float f2 = - _indexMinValue * f1 + (float)minValidColorIndex;

        // fill the index buffer column by column.
        for (int i = 0; i < _width; i++) {
            for (int j = 0; j < _height; j++) {
                // Samples are read through the generator, so transposed, flipped or offset layouts
                // land at the right image coordinate. The unsigned value is then compared as a float.
                float b = _data[_bufferGenerator.imageCoordToDataOffset(i, j)] & 0xFFFFFFFFL;
                // Null samples must match the null value exactly. They get the transparent index
                // and bypass the range clamp.
                if (b == _nullValue) {
                    indices[j * _width + i] = trans;
                }
                else {
                    // Values outside the index range saturate at the end colors instead of being
                    // discarded.
                    if (b < _indexMinValue) b = _indexMinValue;
                    if (b > _indexMaxValue) b = _indexMaxValue;

                    // use mapping to generate image index.
                    float index = b * f1 + f2;
                    // Because of the +1 in f1, _indexMaxValue maps to maxValidColorIndex + 1 (1000
                    // * 0.256 = 256 in the example). Results above the last valid index are folded
                    // back onto it here.
                    if(index < (float)minValidColorIndex) {
                        indices[j * _width + i] = min;
                    }
                    else if(index > (float)maxValidColorIndex) {
                        indices[j * _width + i] = max;
                    }
                    else {
                        // Float to byte truncates toward zero, so 127.9 becomes index 127.
                        indices[j * _width + i] = (byte)index;
                    }
                }
            }
        }
        DataBuffer buffer = new DataBufferByte(indices, size);
        // One band, pixel stride 1 and scanline stride _width give exactly one byte per pixel in
        // row-major order.
        return Raster.createInterleavedRaster(buffer, _width, _height, _width, 1, new int[]{0}, null);
    }
    
    /**
     * Generates a new buffer from the data, discarding the values of unused elements.
     * @return Data buffer. 4 bytes per element.
     */
    public Buffer generateImageBuffer() {
        // This is a direct buffer in native byte order holding width * height ints, 4 bytes each.
        IntBuffer buffer = ByteBuffer.allocateDirect(_width * _height * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        // The null value is truncated to int for comparison with the raw data. The whole image is
        // written with stride 1 and no offset.
        _bufferGenerator.fillImageBuffer(buffer, _width, 0, _data, _width, _height, 0, (int)_nullValue, 1);
        return buffer;
    }

    /**
     * Generates a new buffer from the data, discarding the values of unused elements.
     * @return Mask buffer. 1 byte per element.
     */
    public byte[] generateMaskBuffer() {
        byte[] mask = new byte[_width * _height];
        _bufferGenerator.fillMaskBuffer(mask, _width, 0, _data, _width, _height, 0, (int)_nullValue, 1);
        return mask;
    }

    /**
     * Generates a new sub-image buffer from the data, discarding the values of unused elements.
     * @param bufferWidth Width of the image buffer in elements.
     * @param bufferHeight Height of the image buffer in elements.
     * @param imageWidth Maximum size of the buffer on the image width axis (exclusive)
     * @param imageHeight Maximum size of the buffer on the image height axis (exclusive)
     * @param imageOffset Offset of the first element of the sub-image in the source data.
     * @param dataStride Gap (in elements) between elements read, used to implement resolution filtering.
     * @return Data buffer. 4 bytes per element.
     */
    public Buffer generateImageBuffer(int bufferWidth, int bufferHeight, int imageWidth, int imageHeight, int imageOffset, int dataStride) {
        // Split a linear row-major offset into column and row. Example: width 100 and offset 250
        // give y = 2 and x = 50.
        int y = imageOffset / _width;
        int x = imageOffset - y * _width;
        return generateImageBuffer(bufferWidth, bufferHeight, x, y, imageWidth, imageHeight, dataStride);
    }

    /**
     * Generates a new sub-image buffer from the data, discarding the values of unused elements.
     * @param bufferWidth Width of the image buffer in elements.
     * @param bufferHeight Height of the image buffer in elements.
     * @param imageX Starting offset (inclusive) on the image width axis buffer.
     * @param imageY Starting offset (inclusive) on the image height axis buffer.
     * @param imageWidth Maximum size of the buffer on the image width axis (exclusive)
     * @param imageHeight Maximum size of the buffer on the image height axis (exclusive)
     * @param dataStride Gap (in elements) between elements read, used to implement resolution filtering.
     * @return Data buffer. 4 bytes per element.
     */
    public Buffer generateImageBuffer(int bufferWidth, int bufferHeight, int imageX, int imageY, int imageWidth, int imageHeight, int dataStride) {
        IntBuffer buffer = ByteBuffer.allocateDirect(bufferWidth * bufferHeight * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        // Recombine x and y into a row-major offset whose row length is the full image width, not
        // the sub-image width.
        _bufferGenerator.fillImageBuffer(buffer, bufferWidth, 0, _data, imageWidth, imageHeight, imageX + imageY  * _width, (int)_nullValue, dataStride);
        return buffer;
    }
    
    /**
     * Generates a new sub-mask buffer from the data, discarding the values of unused elements.
     * @param maskWidth Width of the image buffer in elements.
     * @param maskHeight Height of the image buffer in elements.
     * @param imageX Starting offset (inclusive) on the image width axis buffer.
     * @param imageY Starting offset (inclusive) on the image height axis buffer.
     * @param imageWidth Maximum size of the buffer on the image width axis (exclusive)
     * @param imageHeight Maximum size of the buffer on the image height axis (exclusive)
     * @param dataStride Gap (in elements) between elements read, used to implement resolution filtering.
     * @return Data buffer. 1 byte per element.
     */
    public byte[] generateMaskBuffer(int maskWidth, int maskHeight, int imageX, int imageY, int imageWidth, int imageHeight, int dataStride) {
        byte[] mask = new byte[maskWidth * maskHeight];
        // Mask rows are maskWidth apart. The source offset uses the full image width as its row
        // length.
        _bufferGenerator.fillMaskBuffer(mask, maskWidth, 0, _data, imageWidth, imageHeight, imageX + imageY  * _width, (int)_nullValue, dataStride);
        return mask;
    }

    /**
     * Assigns a resolution filter to this image buffer. The resolution filter is only applied when a sub-buffer is
     * generated.
     * @param filter Resolution filter to assign.
     */
    public void setResolutionFilter(cgResolutionFilter filter) {
        _bufferGenerator.setResolutionFilter(filter);
    }

    /**
     * Returns the resolution filter applied to this image buffer.
     * @return Resolution filter, or null if none is assigned.
     */
    public cgResolutionFilter getResolutionFilter() {
        return _bufferGenerator.getResolutionFilter();
    }

    /**
     * Set the absolute minimum world value of the data.
     * @param minValue Minimum value for which data is applicable.
     */
    public void setAbsoluteMinValue(float minValue) {
        // The new minimum is kept at or below the current maximum. The index limits are not
        // re-clamped by this call.
        _absoluteMinValue = Math.min(minValue, _absoluteMaxValue);
    }

    /**
     * Set the absolute maximum world value of the data.
     * @param maxValue Maximum value for which data is applicable.
     */
    public void setAbsoluteMaxValue(float maxValue) {
        // The new maximum is kept at or above the current minimum. The index limits are not
        // re-clamped by this call.
        _absoluteMaxValue = Math.max(maxValue, _absoluteMinValue);
    }

    /**
     * Set the minimum world value for indexed output. The value is restricted so that it lies between
     * _absoluteMinValue and the current _absoluteMaxValue.
     * @param minValue Minimum value for which data will be processed.
     */
    public void setIndexMinValue(float minValue) {
        // The value is clamped against the absolute limits as they stand now. A later change to
        // those limits does not move it.
        _indexMinValue = Math.min(Math.max(minValue, _absoluteMinValue), _absoluteMaxValue);
    }

    /**
     * Set the maximum world value for indexed output. The value is restricted so that it lies between
     * _absoluteMinValue and the current _absoluteMaxValue.
     * @param maxValue Maximum value for which data will be processed.
     */
    public void setIndexMaxValue(float maxValue) {
        // The value is clamped against the absolute limits as they stand now. A later change to
        // those limits does not move it.
        _indexMaxValue = Math.min(Math.max(maxValue, _absoluteMinValue), _absoluteMaxValue);
    }

    /**
     * Sets the value of the null data which will be discarded from all processing results.
     * @param nullValue Value marking unused data.
     */
    public void setNullValue(float nullValue) {
        _nullValue = nullValue;
    }

    /**
     * Identifies the minimum absolute world value of this buffer.
     * @return Minimum absolute world value for which data exists.
     */
    public float getAbsoluteMinValue() {
        return _absoluteMinValue;
    }

    /**
     * Identifies the maximum absolute world value of this buffer.
     * @return Maximum absolute world value for which data exists.
     */
    public float getAbsoluteMaxValue() {
        return _absoluteMaxValue;
    }

    /**
     * Identifies the minimum world value for indexed output values.
     * @return Minimum index world value for which data will be processed.
     */
    public float getIndexMinValue() {
        return _indexMinValue;
    }

    /**
     * Identifies the maximum world value for indexed output values.
     * @return Maximum index world value for which data will be processed.
     */
    public float getIndexMaxValue() {
        return _indexMaxValue;
    }

    /**
     * Gets the current value of the null data which will be discarded from all processing results.
     * @return float representation of the null value.
     */
    public float getNullValue() {
        return _nullValue;
    }
}
