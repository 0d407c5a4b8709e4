package com.quavilio.jgeo.seismic;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * Writes small SEG-Y files for the tests: a textual header, a binary header and fixed-length
 * traces with a 240-byte header each. Trace i gets CDP 10 + i / 2, CDPTR i % 2 + 1, source X
 * 12345 with a coordinate scaler of -100, and a delay of 0 ms.
 */
public final class SegyTestFile {

    private SegyTestFile() {
    }

    /**
     * @param format SEG-Y sample format code (1 IBM, 2 int32, 3 int16, 5 and 6 IEEE, 8 int8)
     * @param revision SEG-Y major revision (0 or 1)
     * @param intervalMicros the sample interval in microseconds
     */
    public static File write(File file, int format, int revision, int intervalMicros, float[][] traces) throws IOException {
        int n = traces[0].length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder text = new StringBuilder();
        for (int line = 1; line <= 40; line++) {
            String card = String.format("C%2d %s", line, line == 1 ? "CLIENT TEST SURVEY" : "");
            text.append(String.format("%-80s", card));
        }
        out.write(text.toString().getBytes(Charset.forName("cp500")));

        ByteBuffer bin = ByteBuffer.allocate(400);
        bin.putInt(4, 7);                       // line number
        bin.putShort(12, (short) traces.length);
        bin.putShort(16, (short) intervalMicros);
        bin.putShort(20, (short) n);
        bin.putShort(24, (short) format);
        bin.put(300, (byte) revision);
        bin.putShort(302, (short) 1);           // fixed-length traces
        out.write(bin.array());

        int sampleBytes = (format == 3) ? 2 : (format == 8) ? 1 : 4;
        for (int t = 0; t < traces.length; t++) {
            ByteBuffer hdr = ByteBuffer.allocate(240);
            hdr.putInt(0, t + 1);
            hdr.putInt(20, 10 + t / 2);
            hdr.putInt(24, t % 2 + 1);
            hdr.putShort(70, (short) -100);
            hdr.putInt(72, 12345);
            hdr.putShort(114, (short) n);
            hdr.putShort(116, (short) intervalMicros);
            out.write(hdr.array());
            ByteBuffer data = ByteBuffer.allocate(n * sampleBytes);
            for (float v : traces[t]) {
                switch (format) {
                    case 1: data.putInt(toIbm(v)); break;
                    case 2: data.putInt((int) v); break;
                    case 3: data.putShort((short) v); break;
                    case 5: case 6: data.putFloat(v); break;
                    default: data.put((byte) v); break;
                }
            }
            out.write(data.array());
        }
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    /** IBM System/360 single precision bits of a value. */
    static int toIbm(float value) {
        if (value == 0f)
            return 0;
        int sign = value < 0 ? 0x80000000 : 0;
        double f = Math.abs((double) value);
        int exponent = 64;
        while (f >= 1.0) { f /= 16.0; exponent++; }
        while (f < 1.0 / 16.0) { f *= 16.0; exponent--; }
        int mantissa = (int) Math.round(f * (1 << 24));
        return sign | (exponent << 24) | mantissa;
    }
}
