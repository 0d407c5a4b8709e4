package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter.cgResolutionFilter;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Concrete implementation of cgImageBuffer that allows users to process RGBA colors, with 8 bits
 * per channel.
 */
public class cgRGBImageBuffer implements cgImageBuffer {

    /**
     * Image pixel data (red channel).
     */
    private byte[] _r;

    /**
     * Image pixel data (green channel).
     */
    private byte[] _g;

    /**
     * Image pixel data (blue channel).
     */
    private byte[] _b;

    /**
     * Image pixel data (alpha channel).
     */
    private byte[] _a;

    /**
     * Width of data in elements
     */
    private int _width;

    /**
     * Height of data in elements
     */
    private int _height;

    /**
     * Null value
     */
    private float _nullValue;

    /**
     * Resolution filter that is used when generating sub-image buffers (reducing the resolution from the original)
     */
    private cgResolutionFilter _filter;

    /**
     * Raster used in image data generation.
     */
    private WritableRaster _raster;

    /**
     * Creates a new instance of cgRGBImageBuffer
     * @param data Image whose ARGB values are copied.
     * @param transposed Transpose flag (not applied to the copied data).
     * @param flipped Flip flag (not applied to the copied data).
     */
    public cgRGBImageBuffer(BufferedImage data, boolean transposed, boolean flipped) {
        // Channels are copied out of the image once, so later changes to the BufferedImage are not
        // seen here.
        _width = data.getWidth();
        _height = data.getHeight();
        // There is no filter by default, so sub-buffers are sampled until one is set. The raster
        // is only built on first use.
        _filter = null;
        _raster = null;

        // initialise data
        _r = new byte[_width * _height];
        _g = new byte[_width * _height];
        _b = new byte[_width * _height];
        _a = new byte[_width * _height];
         
        // normal read
        for (int j = 0; j < _height; j++) {
            for (int i = 0; i < _width; i++) {
                int k = j * _width + i;
                // getRGB returns the pixel as packed ARGB in the default sRGB model, whatever the
                // image type.
                int v = data.getRGB(i, j);
                // Shift each channel down and keep 8 bits: red is bits 16-23, green 8-15, blue 0-7
                // and alpha 24-31.
                _r[k] = (byte)((v >> 16) & 0xFF);
                _g[k] = (byte)((v >> 8) & 0xFF);
                _b[k] = (byte)(v & 0xFF);
                _a[k] = (byte)((v >> 24) & 0xFF);
            }
        }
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
     * @return BufferType.TYPE_RGBA (8 bits per color channel).
     */
    public cgImageBuffer.BufferType getBufferType() {
        return cgImageBuffer.BufferType.TYPE_RGBA;
    }

    /**
     * Generates a packed ARGB raster of the image data. The raster is created once and reused.
     * @param minValidColorIndex Ignored.
     * @param maxValidColorIndex Ignored.
     * @param transparentIndex Ignored.
     * @return Packed raster, one int per pixel.
     */
    public WritableRaster generateIndexedImage(int minValidColorIndex, int maxValidColorIndex, int transparentIndex) {
        // The raster is built once and then returned as is. The channel arrays are only written in
        // the constructor, so the cached raster stays in step with them.
        if (_raster == null) {
            int[] colors = new int[_width * _height];
            for (int j = 0; j < _height; j++) {
                for (int i = 0; i < _width; i++) {
                    int k = j * _width + i;
                    // Masking with 0xFF undoes byte sign extension. Without it, a channel value of
                    // 0x80 or more would turn negative and corrupt the higher channels in the sum.
                    colors[k] = ((_a[k] & 0xFF) << 24) + ((_r[k] & 0xFF) << 16) + ((_g[k] & 0xFF) << 8) + (_b[k] & 0xFF);
                }
            }

            DataBuffer buffer = new DataBufferInt(colors, _width * _height);
            _raster = Raster.createPackedRaster(buffer, _width, _height, _width, new int[] {0x00FF0000, 0x0000FF00, 0x000000FF, 0xFF000000}, null);
        } 
        return _raster;
    }
    
    /**
     * Generates a new buffer from the data.
     * @return Data buffer. 4 bytes per element.
     */
    public Buffer generateImageBuffer() {
        // Interleaved RGBA, 4 bytes per pixel, in the same row-major order as the channel arrays.
        byte[] buffer = new byte[_width * _height * 4];

        for (int j = 0; j < _height; j++) {
            for (int i = 0; i < _width; i++) {
                int k = j * _width + i;
                int v = 4 * (j * _width + i);
                buffer[v + 0] = _r[k];
                buffer[v + 1] = _g[k];
                buffer[v + 2] = _b[k];
                buffer[v + 3] = _a[k];
            }
        }
        // This is a heap-backed buffer wrapping the array, not a direct buffer.
        return ByteBuffer.wrap(buffer);
    }

    /**
     * Generates a new sub-image buffer from the data.
     * @param bufferWidth Width of the image buffer in elements.
     * @param bufferHeight Height of the image buffer in elements.
     * @param imageWidth Maximum size of the buffer on the image width axis (exclusive)
     * @param imageHeight Maximum size of the buffer on the image height axis (exclusive)
     * @param imageOffset Offset of the first element of the sub-image in the source data.
     * @param dataStride Gap (in elements) between elements read, used to implement resolution filtering.
     * @return Data buffer. 4 bytes per element.
     */
    public Buffer generateImageBuffer(int bufferWidth, int bufferHeight, int imageWidth, int imageHeight, int imageOffset, int dataStride) {
        // Example: width 100 and offset 250 give y = 2 and x = 50.
        int y = imageOffset / _width;
        int x = imageOffset - y * _width;
        return generateImageBuffer(bufferWidth, bufferHeight, x, y, imageWidth, imageHeight, dataStride);
    }

    /**
     * Generates a new sub-image buffer from the data.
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
        byte[] buffer = new byte[bufferWidth * bufferHeight * 4];
        // Row-major start of the sub-image, using the full image width as the row length.
        int offset = imageY * _width + imageX;

        // do we apply the resolution filter?
        if (dataStride != 1 && _filter != null) {

            // filtered read
            for (int j = 0; j < imageHeight / dataStride; j++) {
                for (int i = 0; i < imageWidth / dataStride; i++) {
                    // Output rows are bufferWidth apart, so bufferWidth must be at least
                    // imageWidth / dataStride and bufferHeight at least imageHeight / dataStride.
                    int v = 4 * (j * bufferWidth + i);
                    // Each channel is filtered on its own, starting at the top-left source pixel
                    // of the stride block. The null value is truncated to a byte for the filter.
                    buffer[v + 0] = _filter.filter(_r, (byte)_nullValue, offset + dataStride * (j * _width + i), 1, _width, dataStride);
                    buffer[v + 1] = _filter.filter(_g, (byte)_nullValue, offset + dataStride * (j * _width + i), 1, _width, dataStride);
                    buffer[v + 2] = _filter.filter(_b, (byte)_nullValue, offset + dataStride * (j * _width + i), 1, _width, dataStride);
                    buffer[v + 3] = _filter.filter(_a, (byte)_nullValue, offset + dataStride * (j * _width + i), 1, _width, dataStride);
                }
            }
        }
        else {

            // sampled read
            for (int j = 0; j < imageHeight / dataStride; j++) {
                for (int i = 0; i < imageWidth / dataStride; i++) {
                    // The stride skips both columns and rows: output (i, j) reads source column
                    // imageX + i * dataStride and row imageY + j * dataStride.
                    int k = offset + dataStride * (j * _width + i);
                    int v = 4 * (j * bufferWidth + i);
                    buffer[v + 0] = _r[k];
                    buffer[v + 1] = _g[k];
                    buffer[v + 2] = _b[k];
                    buffer[v + 3] = _a[k];
                }
            }
        }
        return ByteBuffer.wrap(buffer);
    }

    /**
     * Generates a new mask buffer from the data, marking null pixels.
     * @return Mask buffer. 1 byte per element.
     */
    public byte[] generateMaskBuffer() {
        // The mask is row-major with one byte per pixel: 0x00 where the packed pixel equals the
        // null value, 0xFF elsewhere.
        byte[] mask = new byte[_width * _height];
        byte nullSet = (byte)0x00;
        byte nullNotSet = (byte)0xFF;

        for (int j = 0; j < _height; j++) {
            for (int i = 0; i < _width; i++) {
                int k = j * _width + i;
                int v = ((_a[k] & 0xFF) << 24) + ((_r[k] & 0xFF) << 16) + ((_g[k] & 0xFF) << 8) + (_b[k] & 0xFF);
                mask[j * _width + i] = v == _nullValue ? nullSet : nullNotSet;
            }
        }

        return mask;
    }

    /**
     * Generates a new sub-mask buffer from the data, marking null pixels.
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
        // Mask rows are maskWidth apart. Source pixels are sampled every dataStride columns and
        // rows, with no filtering.
        byte[] mask = new byte[maskWidth * maskHeight];
        int offset = imageX + imageY * _width;
        byte nullSet = (byte)0x00;
        byte nullNotSet = (byte)0xFF;

        for (int j = 0; j < imageHeight / dataStride; j++) {
            for (int i = 0; i < imageWidth / dataStride; i++) {
                int k = offset + dataStride * (j * _width + i);
                int v = ((_a[k] & 0xFF) << 24) + ((_r[k] & 0xFF) << 16) + ((_g[k] & 0xFF) << 8) + (_b[k] & 0xFF);
                mask[j * maskWidth + i] = v == _nullValue ? nullSet : nullNotSet;
            }
        }

        return mask;
    }

    /**
     * Gets the maximum possible value of a color component in this image buffer.
     * Always 127.0.
     * @return Maximum possible color component value.
     */
    public float getAbsoluteMaxValue() {
        // The limits are fixed at the signed byte range.
        return 127.0f;
    }

    /**
     * Gets the minimum possible value of a color component in this image buffer.
     * Always -128.0.
     * @return Minimum possible color component value.
     */
    public float getAbsoluteMinValue() {
        return -128.0f;
    }

    /**
     * Gets the maximum possible value of a color component that will be mapped to
     * indexed colors. Always 127.0.
     * @return Maximum possible color component value for index generation.
     */
    public float getIndexMaxValue() {
        return 127.0f;
    }

    /**
     * Gets the minimum possible value of a color component that will be mapped to
     * indexed colors. Always -128.0.
     * @return Minimum possible color component value for index generation.
     */
    public float getIndexMinValue() {
        return -128.0f;
    }

    /**
     * Gets the value that will cause the pixel to be marked as null.
     * @return Null value.
     */
    public float getNullValue() {
        return _nullValue;
    }

    /**
     * Gets the resolution filter applied to this buffer. It is only used when a data stride
     * other than 1 is requested.
     * @return Filter applied.
     */
    public cgResolutionFilter getResolutionFilter() {
        return _filter;
    }

    /**
     * Unsupported operation. Limits are not tracked in cgRGBImageBuffer.
     * @throws UnsupportedOperationException.
     */
    public void setAbsoluteMaxValue(float maxValue) {
        throw new UnsupportedOperationException("Absolute maximum value is read-only for RGBImageBuffer");
    }

    /**
     * Unsupported operation. Limits are not tracked in cgRGBImageBuffer.
     * @throws UnsupportedOperationException.
     */
    public void setAbsoluteMinValue(float minValue) {
        throw new UnsupportedOperationException("Absolute minimum value is read-only for RGBImageBuffer");
    }

    /**
     * Unsupported operation. Limits are not tracked in cgRGBImageBuffer.
     * @throws UnsupportedOperationException.
     */
    public void setIndexMaxValue(float maxValue) {
        throw new UnsupportedOperationException("Index maximum value is read-only for RGBImageBuffer");
    }

    /**
     * Unsupported operation. Limits are not tracked in cgRGBImageBuffer.
     * @throws UnsupportedOperationException.
     */
    public void setIndexMinValue(float minValue) {
        throw new UnsupportedOperationException("Index minimum value is read-only for RGBImageBuffer");
    }

    /**
     * Assigns the value that marks the pixel as null.
     * @param nullValue Null value.
     */
    public void setNullValue(float nullValue) {
        _nullValue = nullValue;
    }

    /**
     * Allows users to set a resolution filter for this image buffer.
     * @param filter Resolution filter to assign.
     */
    public void setResolutionFilter(cgResolutionFilter filter) {
        _filter = filter;
    }

}
