/*
 * Decodes a binary CGM byte stream into Element records that tests then look up with first() or
 * all() by class and id. Each Element's typed readers all advance one shared buffer position, so
 * tests either read values in stream order or set p.position() to a byte offset first.
 */
package com.quavilio.jcarnac2d.cgm;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the elements of a binary CGM back (test helper): class, id and the parameter bytes, with
 * partitions joined, as the standard lays them out.
 */
final class CGMParser {

    static final class Element {
        final int cls, id;
        final ByteBuffer p;
        /**
         * Number of long-form partitions the parameters arrived in; 1 for short-form elements.
         */
        final int partitions;

        Element(int cls, int id, byte[] params, int partitions) {
            this.cls = cls;
            this.id = id;
            this.p = ByteBuffer.wrap(params);
            this.partitions = partitions;
        }

        int length() {
            return p.capacity();
        }

        /**
         * Signed big-endian 16-bit value, big-endian being the ByteBuffer default order.
         */
        int i16() {
            return p.getShort();
        }

        int u16() {
            return p.getShort() & 0xFFFF;
        }

        float real() {
            return p.getFloat();
        }

        int u8() {
            return p.get() & 0xFF;
        }

        /**
         * A length byte of 255 means the real length follows as a 16-bit word with its top bit
         * masked off; otherwise the byte itself is the length.
         */
        String string() {
            int n = u8();
            if (n == 255) {
                n = u16() & 0x7FFF;
            }
            byte[] b = new byte[n];
            p.get(b);
            return new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
        }

        @Override
        public String toString() {
            return cls + "/" + id;
        }
    }

    static List<Element> parse(byte[] data) {
        ByteBuffer in = ByteBuffer.wrap(data);
        List<Element> out = new ArrayList<Element>();
        // Stops once fewer than two bytes remain, so a trailing pad byte is never read as a
        // header; a truncated element makes the buffer reads throw.
        while (in.remaining() >= 2) {
            int w = in.getShort() & 0xFFFF;
            // The header word holds the class in its top 4 bits, the id in the next 7 and the
            // parameter length in the low 5: 0x4028 gives class 4, id 1 and 8 bytes.
            int cls = w >> 12;
            int id = (w >> 5) & 0x7F;
            int len = w & 31;
            ByteArrayOutputStream params = new ByteArrayOutputStream();
            int partitions = 1;
            // A length of 31 selects the long form: each partition starts with a word whose top
            // bit says another partition follows and whose low 15 bits give its byte count.
            if (len == 31) {
                boolean more;
                do {
                    int lw = in.getShort() & 0xFFFF;
                    more = (lw & 0x8000) != 0;
                    int n = lw & 0x7FFF;
                    byte[] b = new byte[n];
                    in.get(b);
                    params.write(b, 0, n);
                    if (more) {
                        partitions++;
                    }
                } while (more);
            } else {
                byte[] b = new byte[len];
                in.get(b);
                params.write(b, 0, len);
            }
            // Elements start on 16-bit boundaries, so an odd parameter length is followed by one
            // pad byte, which is skipped here.
            if ((in.position() & 1) != 0 && in.hasRemaining()) {
                in.get();
            }
            out.add(new Element(cls, id, params.toByteArray(), partitions));
        }
        return out;
    }

    /**
     * Returns null when no element matches; all() returns an empty list instead.
     */
    static Element first(List<Element> elements, int cls, int id) {
        for (Element e : elements) {
            if (e.cls == cls && e.id == id) {
                return e;
            }
        }
        return null;
    }

    static List<Element> all(List<Element> elements, int cls, int id) {
        List<Element> r = new ArrayList<Element>();
        for (Element e : elements) {
            if (e.cls == cls && e.id == id) {
                r.add(e);
            }
        }
        return r;
    }

    private CGMParser() {
    }
}
