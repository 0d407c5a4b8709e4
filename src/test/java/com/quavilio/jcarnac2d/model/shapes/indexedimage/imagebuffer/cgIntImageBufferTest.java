package com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.resolutionfilter.cgMeanFilter;

import java.awt.image.Raster;
import java.nio.IntBuffer;

import org.junit.jupiter.api.Test;

/**
 * Index, data and mask buffers out of int data stored by rows or by columns.
 */
class cgIntImageBufferTest {

    private static int[] pixels(Raster r) {
        return r.getPixels(0, 0, r.getWidth(), r.getHeight(), (int[]) null);
    }

    @Test
    void rowsAndColumnsGiveTheSameIndexedImage() {
        // 3 x 2 image: rows (1 2 3) and (4 5 6)
        cgIntImageBuffer rows = new cgIntImageBuffer(new int[] { 1, 2, 3, 4, 5, 6 }, 0, 3, 2, 3, 2,
                false, false, 0, 9, -1, 0, 9);
        cgIntImageBuffer columns = new cgIntImageBuffer(new int[] { 99, 1, 4, 2, 5, 3, 6 }, 1, 2, 3, 3, 2,
                true, false, 0, 9, -1, 0, 9);
        int[] expected = { 1, 2, 3, 4, 5, 6 };
        assertArrayEquals(expected, pixels(rows.generateIndexedImage(0, 9, 255)));
        assertArrayEquals(expected, pixels(columns.generateIndexedImage(0, 9, 255)));
    }

    @Test
    void subBufferAveragesEachWindowAndMaskMarksNullValues() {
        // 4 x 2 image, every second sample in each direction, averaged over 2 x 2 windows
        int[] data = { 1, 3, 5, 7, 3, 5, 7, 9 };
        cgIntImageBuffer buffer = new cgIntImageBuffer(data, 0, 4, 2, 4, 2, false, false,
                new cgMeanFilter(), 0, 9, 5, 0, 9);
        IntBuffer sub = (IntBuffer) buffer.generateImageBuffer(2, 1, 0, 0, 4, 2, 2);
        // the null value 5 is left out of the means: (1+3+3)/3 and (7+7+9)/3
        assertEquals(2, sub.get(0));
        assertEquals(7, sub.get(1));
        assertArrayEquals(new byte[] { -1, -1, 0, -1, -1, 0, -1, -1 }, buffer.generateMaskBuffer());
        // without a filter each output takes the first sample of its window
        buffer.setResolutionFilter(null);
        assertEquals(5, ((IntBuffer) buffer.generateImageBuffer(2, 1, 0, 0, 4, 2, 2)).get(1));
    }

    @Test
    void samplesFromTwoToThe31UpAreReadUnsigned() {
        // 0x80000000 is the unsigned sample 2^31, half way up the range 0 to 2^32
        cgIntImageBuffer buffer = new cgIntImageBuffer(new int[] { 0, 0x80000000 }, 0, 2, 1, 2, 1,
                false, false, 0, 4294967296f, -1, 0, 4294967296f);
        assertArrayEquals(new int[] { 0, 128 }, pixels(buffer.generateIndexedImage(0, 255, 255)));
    }
}
