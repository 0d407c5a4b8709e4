/*
 * Maps a header field storage type code to one of four shared converters, each reading the value
 * at the given offset through cgDataConversion and boxing it as an Integer whatever the field
 * width, so callers handle every field as a Number.
 */
package com.quavilio.jgeo.seismic.segy.internal;

import com.quavilio.jgeo.seismic.util.cgDataConversion;

/**
 * Gives the converter for a header field storage type (see cgBinaryHeaderFieldDesc):
 * 2048 and 4 are 4-byte signed integers, 1024 2-byte unsigned, 2 2-byte signed, 512 1-byte
 * unsigned.
 */
public class SegyByteConverterFactory
{
    private static final SegyByteConverter INT = new SegyByteConverter() {
        public Number convert(byte[] source, int offset) {
            return Integer.valueOf(cgDataConversion.typecastToInt(source, offset));
        }
    };
    /**
     * Unsigned 2-byte values reach at most 65535, which an Integer holds without going negative.
     */
    private static final SegyByteConverter USHORT = new SegyByteConverter() {
        public Number convert(byte[] source, int offset) {
            return Integer.valueOf(cgDataConversion.typecastToUShort(source, offset));
        }
    };
    private static final SegyByteConverter SHORT = new SegyByteConverter() {
        public Number convert(byte[] source, int offset) {
            return Integer.valueOf(cgDataConversion.typecastToShort(source, offset));
        }
    };
    /**
     * Reading the byte as unsigned keeps values in 0 to 255, so a byte above 127 does not come out
     * negative.
     */
    private static final SegyByteConverter UBYTE = new SegyByteConverter() {
        public Number convert(byte[] source, int offset) {
            return Integer.valueOf(cgDataConversion.typecastToUByte(source, offset));
        }
    };

    private SegyByteConverterFactory()
    {
    }

    public static SegyByteConverter getConverter(int fieldType)
    {
        switch (fieldType)
        {
            case 2048:
            case 4:
                return INT;
            case 1024:
                return USHORT;
            case 2:
                return SHORT;
            case 512:
                return UBYTE;
            default:
                // Any other code throws here at lookup, before a byte is read, rather than falling
                // back to a default converter.
                throw new UnsupportedOperationException("Header field type " + fieldType + " not supported");
        }
    }
}
