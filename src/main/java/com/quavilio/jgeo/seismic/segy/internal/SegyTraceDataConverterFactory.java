/*
 * Maps a SEG-Y data format code to a converter that fills dest[0] to dest[numElements - 1],
 * reading sample i at offset i times the sample width (4, 2, 4 or 1 bytes); format 1 goes to a
 * separate IBM float converter. A new converter is built on each call, and source must hold at
 * least numElements times the width in bytes.
 */
package com.quavilio.jgeo.seismic.segy.internal;

import com.quavilio.jgeo.seismic.util.cgDataConversion;

/**
 * Gives the sample converter for a SEG-Y data format code: 1 IBM float, 2 4-byte integer,
 * 3 2-byte integer, 5 IEEE float, 8 1-byte integer.
 */
public class SegyTraceDataConverterFactory
{
    private SegyTraceDataConverterFactory()
    {
    }

    public static SegyTraceDataConverter getConverter(int dataFormat)
    {
        switch (dataFormat)
        {
            case 1:
                return new IbmFloatConverter();
            case 2:
                return new SegyTraceDataConverter() {
                    public void convert(byte[] source, float[] dest, int numElements) {
                        // Integer samples are widened straight to float, so magnitudes above 2^24
                        // lose their lowest bits.
                        for (int i = 0; i < numElements; i++)
                            dest[i] = cgDataConversion.typecastToInt(source, 4 * i);
                    }
                };
            case 3:
                return new SegyTraceDataConverter() {
                    public void convert(byte[] source, float[] dest, int numElements) {
                        for (int i = 0; i < numElements; i++)
                            dest[i] = cgDataConversion.typecastToShort(source, 2 * i);
                    }
                };
            case 5:
                return new SegyTraceDataConverter() {
                    public void convert(byte[] source, float[] dest, int numElements) {
                        for (int i = 0; i < numElements; i++)
                            dest[i] = cgDataConversion.typecastToFloat(source, 4 * i);
                    }
                };
            case 8:
                return new SegyTraceDataConverter() {
                    public void convert(byte[] source, float[] dest, int numElements) {
                        // Format 8 samples are taken as signed Java bytes, so the byte 0xFF
                        // becomes -1.0.
                        for (int i = 0; i < numElements; i++)
                            dest[i] = source[i];
                    }
                };
            default:
                // Any other code throws here, before any trace is read.
                throw new UnsupportedOperationException("SEGY data sample format code " + dataFormat + " not supported");
        }
    }
}
