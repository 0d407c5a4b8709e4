/*
 * Round-trips byte arrays through CompressUtils.compress and deCompress, checking sizes for
 * repetitive text, one long run, random bytes and empty input. It also checks that damaged packed
 * data decompresses to an empty array rather than throwing. The roundTrip helper asserts the round
 * trip itself and returns the packed form so callers can check its size.
 */
package com.galnevan.riped.ws;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;

class CompressUtilsTest {

    private static byte[] roundTrip(byte[] data) {
        byte[] packed = CompressUtils.compress(data);
        assertArrayEquals(data, CompressUtils.deCompress(packed));
        return packed;
    }

    @Test
    void compressedCurveDataComesBackAsItWas() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 20000; i++) {
            sb.append("DEPT ").append(1000 + i * 0.125).append(" GR ").append(i % 97).append('\n');
        }
        byte[] text = sb.toString().getBytes(StandardCharsets.US_ASCII);
        // Twenty thousand lines of repeated field names and slowly changing numbers must pack to
        // under half their size.
        assertTrue(roundTrip(text).length < text.length / 2);
    }

    @Test
    void longRunsAndIncompressibleAndEmptyData() {
        byte[] run = new byte[100000];
        Arrays.fill(run, (byte) 7);
        assertTrue(roundTrip(run).length < 1000);
        byte[] noise = new byte[50000];
        new Random(3).nextBytes(noise);
        // Random bytes gain nothing from packing, so the output is the input plus the same 9-byte
        // overhead that empty input produces alone.
        assertEquals(noise.length + 9, roundTrip(noise).length);
        assertEquals(9, roundTrip(new byte[0]).length);
    }

    @Test
    void corruptBlockGivesNoData() {
        byte[] data = "abcabcabcabcabcabcabcabc-abcabcabcabc".getBytes(StandardCharsets.US_ASCII);
        byte[] packed = CompressUtils.compress(data);
        // Cutting three bytes off the end, setting byte 0 to 5, pointing the first match 200 back
        // at offset 13, or raising the stated size in byte 5 each must yield an empty array rather
        // than an exception.
        byte[] truncated = Arrays.copyOf(packed, packed.length - 3);
        assertEquals(0, CompressUtils.deCompress(truncated).length);
        byte[] badKind = packed.clone();
        badKind[0] = 5;
        assertEquals(0, CompressUtils.deCompress(badKind).length);
        byte[] badDistance = packed.clone();
        badDistance[9 + 1 + 3] = (byte) 200; // first match reaches before the output's start
        assertEquals(0, CompressUtils.deCompress(badDistance).length);
        byte[] badLength = packed.clone();
        badLength[5]++; // stated original size no longer matches the body
        assertEquals(0, CompressUtils.deCompress(badLength).length);
    }
}
