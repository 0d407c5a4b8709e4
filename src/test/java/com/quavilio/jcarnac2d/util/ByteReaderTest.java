/*
 * Checks hexadecimal parsing of ASCII text with a leading space, leading zeros or a 0x prefix,
 * stopping at a colon or semicolon.
 */
package com.quavilio.jcarnac2d.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ByteReaderTest {

    private static int hatoi(String text) {
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        // The end passed is b.length - 1, the index of the last byte.
        return ByteReader.hatoi(b, 0, b.length - 1);
    }

    @Test
    void hexTextWithALeadingZeroAndNoPrefix() {
        assertEquals(15, hatoi("0F"));
        assertEquals(255, hatoi(" 00ff"));
        assertEquals(31, hatoi("0x1F"));
    }

    @Test
    void hexParsingStopsAtAColon() {
        assertEquals(0x1F, hatoi("1F:2A"));
        assertEquals(0xFF, hatoi("FF;"));
    }
}
