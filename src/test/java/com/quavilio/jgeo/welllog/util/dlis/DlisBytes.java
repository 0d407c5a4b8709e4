package com.quavilio.jgeo.welllog.util.dlis;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Writes RP66 v1 bytes for the tests: components, logical record segments, storage units, TIF. */
final class DlisBytes {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    DlisBytes u8(int... v) { for (int b : v) out.write(b); return this; }
    DlisBytes put(byte[] b) { out.writeBytes(b); return this; }
    DlisBytes f32(float v) { return put(ByteBuffer.allocate(4).putFloat(v).array()); }
    DlisBytes f64(double v) { return put(ByteBuffer.allocate(8).putDouble(v).array()); }
    DlisBytes i16(int v) { return put(ByteBuffer.allocate(2).putShort((short) v).array()); }
    DlisBytes i32(int v) { return put(ByteBuffer.allocate(4).putInt(v).array()); }
    DlisBytes uvari(int v) { return v < 0x80 ? u8(v) : v < 0x4000 ? u8(0x80 | v >> 8, v & 0xff) : u8(0xc0 | v >> 24).u8(v >> 16 & 0xff).i16(v); }
    DlisBytes ident(String s) { u8(s.length()); out.writeBytes(s.getBytes(StandardCharsets.US_ASCII)); return this; }
    DlisBytes ascii(String s) { uvari(s.length()); out.writeBytes(s.getBytes(StandardCharsets.US_ASCII)); return this; }
    DlisBytes obname(int origin, String id) { return uvari(origin).u8(0).ident(id); }
    /** set component with its type */
    DlisBytes set(String type) { return u8(0xf0).ident(type); }
    /** template attribute: label and representation code, count 1 */
    DlisBytes tmpl(String label, int repcode) { return u8(0x34).ident(label).u8(repcode); }
    /** object component */
    DlisBytes obj(int origin, String id) { return u8(0x70).obname(origin, id); }
    /** object attribute whose value follows, with count and code of the template */
    DlisBytes val() { return u8(0x21); }
    /** object attribute with its own count, then the values */
    DlisBytes vals(int count) { return u8(0x29).uvari(count); }
    /** object attribute with units, then the value */
    DlisBytes valUnits(String units) { return u8(0x23).ident(units); }
    byte[] bytes() { return out.toByteArray(); }

    /** one logical record segment, first and last; explicit records get attribute bit 0x80 */
    static byte[] lrs(boolean explicit, int type, DlisBytes body) {
        byte[] b = body.bytes();
        return new DlisBytes().i16(b.length + 4).u8(explicit ? 0x80 : 0, type).put(b).bytes();
    }

    /** a storage unit label and one visible record holding the segments */
    static byte[] storageUnit(byte[]... segments) {
        DlisBytes vr = new DlisBytes();
        for (byte[] s : segments) vr.put(s);
        byte[] body = vr.bytes();
        String label = "   1V1.00RECORD08192" + String.format("%-60s", "TEST STORAGE SET");
        return new DlisBytes().put(label.getBytes(StandardCharsets.US_ASCII)).i16(body.length + 4).u8(0xff, 0x01).put(body).bytes();
    }

    /** wraps bytes in tape image records of at most chunk bytes, closed by a file mark */
    static byte[] tif(byte[] data, int chunk) {
        DlisBytes t = new DlisBytes();
        int back = 0;
        for (int off = 0; off < data.length; off += chunk) {
            int n = Math.min(chunk, data.length - off);
            int here = t.out.size();
            t.u8(0, 0, 0, 0).le(back).le(here + 12 + n);
            t.out.write(data, off, n);
            back = here;
        }
        int here = t.out.size();
        return t.u8(1, 0, 0, 0).le(back).le(here + 12).bytes();
    }

    private DlisBytes le(int v) { return u8(v & 0xff, v >> 8 & 0xff, v >> 16 & 0xff, v >>> 24); }
}
