/*
 * Splits binary-encoded CGM bytes into elements so tests can find and count them. parse reads
 * header words in sequence and collects each element's parameter bytes; count filters the result
 * by class and id.
 */
package com.quavilio.jgeo.seismic;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits a binary CGM stream into its elements, for the CGM tests: each element's class, id and
 * parameter bytes.
 */
public final class CgmElements {

    public final int cls, id;
    public final ByteBuffer params;

    private CgmElements(int cls, int id, byte[] params) {
        this.cls = cls;
        this.id = id;
        // Wrapped in a ByteBuffer, which is big-endian by default, matching the byte order of CGM
        // binary parameters.
        this.params = ByteBuffer.wrap(params);
    }

    public boolean is(int c, int i) {
        return cls == c && id == i;
    }

    public static List<CgmElements> parse(byte[] cgm) {
        ByteBuffer in = ByteBuffer.wrap(cgm);
        List<CgmElements> out = new ArrayList<>();
        // Stops when fewer than two bytes remain, so a trailing single byte is ignored.
        while (in.remaining() >= 2) {
            // The top 4 bits are the class, the next 7 the id and the low 5 the parameter length;
            // 0x0022, for example, is class 0, id 1, length 2.
            int w = in.getShort() & 0xFFFF;
            int len = w & 31;
            ByteArrayOutputStream p = new ByteArrayOutputStream();
            // A length of 31 marks the long form, where each partition starts with a word whose
            // top bit says another partition follows and whose low 15 bits give its byte count.
            if (len == 31) {
                boolean more;
                do {
                    int lw = in.getShort() & 0xFFFF;
                    more = (lw & 0x8000) != 0;
                    byte[] b = new byte[lw & 0x7FFF];
                    in.get(b);
                    p.write(b, 0, b.length);
                } while (more);
            } else {
                byte[] b = new byte[len];
                in.get(b);
                p.write(b, 0, len);
            }
            // Elements are padded to an even byte count, so an odd position skips one pad byte
            // before the next header.
            if ((in.position() & 1) != 0 && in.hasRemaining())
                in.get();
            out.add(new CgmElements(w >> 12, (w >> 5) & 0x7F, p.toByteArray()));
        }
        return out;
    }

    public static int count(List<CgmElements> elements, int cls, int id) {
        int n = 0;
        for (CgmElements e : elements)
            if (e.is(cls, id))
                n++;
        return n;
    }
}
