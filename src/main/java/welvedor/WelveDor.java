package welvedor;

import java.util.Arrays;

/**
 * Block codec behind {@link Deflater} and {@link Inflater}: an LZ77 compressor that turns one
 * buffer into one self-contained block and back.
 *
 * <p>A block starts with a 9-byte header: byte 0 is the kind (1 compressed, 0 stored as is),
 * bytes 1-4 the whole block size including the header and bytes 5-8 the original size, both
 * little-endian. A compressed body is a run of sequences, each a token byte (high nibble: literal
 * count, low nibble: match length minus 4; 15 means more length bytes follow, each added, until
 * one is below 255), the literals, then a 2-byte little-endian distance back into the output and
 * the match. The last sequence has literals only and ends at the block's end. Data that does not
 * shrink is stored, so a block is never longer than the input plus the header.
 */
public class WelveDor {

    private static final int HEADER_LEN = 9;
    private static final int STORED = 0;
    private static final int COMPRESSED = 1;
    private static final int MIN_MATCH = 4;
    private static final int MAX_DISTANCE = 65535;

    /**
     * Compresses the first srcLen bytes of src into dst, which must hold srcLen + 9 bytes. The
     * state's hash table is used as the match finder's table.
     *
     * @return the block size written to dst
     */
    public static int qlz_compress(byte[] src, byte[] dst, int srcLen, LZInfo state) {
        int[] table = state.getHashtable();
        Arrays.fill(table, -1);
        int limit = HEADER_LEN + srcLen;
        int op = HEADER_LEN;
        int anchor = 0;
        int ip = 0;
        while (ip <= srcLen - MIN_MATCH) {
            int h = hash(src, ip, table.length);
            int ref = table[h];
            table[h] = ip;
            if (ref >= 0 && ip - ref <= MAX_DISTANCE && src[ref] == src[ip] && src[ref + 1] == src[ip + 1]
                    && src[ref + 2] == src[ip + 2] && src[ref + 3] == src[ip + 3]) {
                int len = MIN_MATCH;
                while (ip + len < srcLen && src[ref + len] == src[ip + len]) {
                    len++;
                }
                op = putSequence(src, anchor, ip - anchor, ip - ref, len, dst, op, limit);
                if (op < 0) {
                    return store(src, dst, srcLen);
                }
                ip += len;
                anchor = ip;
            } else {
                ip++;
            }
        }
        op = putSequence(src, anchor, srcLen - anchor, 0, 0, dst, op, limit);
        if (op < 0 || op >= limit) {
            return store(src, dst, srcLen);
        }
        putHeader(dst, COMPRESSED, op, srcLen);
        return op;
    }

    /**
     * Restores the block at src[srcOff] into dst from dstOff on.
     *
     * @return the number of bytes restored, or 0 when the block is corrupt or does not fit dst
     */
    public static int qlz_decompress(byte[] src, int srcOff, byte[] dst, int dstOff, LZInfo state) {
        if (srcOff < 0 || src.length - srcOff < HEADER_LEN) {
            return 0;
        }
        int kind = src[srcOff] & 0xff;
        int size = getInt(src, srcOff + 1);
        int outLen = getInt(src, srcOff + 5);
        if (size < HEADER_LEN || size > src.length - srcOff || outLen < 0 || outLen > dst.length - dstOff) {
            return 0;
        }
        if (kind == STORED) {
            if (size - HEADER_LEN != outLen) {
                return 0;
            }
            System.arraycopy(src, srcOff + HEADER_LEN, dst, dstOff, outLen);
            return outLen;
        }
        if (kind != COMPRESSED) {
            return 0;
        }
        int ip = srcOff + HEADER_LEN;
        int end = srcOff + size;
        int op = dstOff;
        int oend = dstOff + outLen;
        while (true) {
            if (ip >= end) {
                return 0;
            }
            int token = src[ip++] & 0xff;
            int lit = token >>> 4;
            if (lit == 15) {
                int s;
                do {
                    if (ip >= end) {
                        return 0;
                    }
                    s = src[ip++] & 0xff;
                    lit += s;
                } while (s == 255);
            }
            if (lit > end - ip || lit > oend - op) {
                return 0;
            }
            System.arraycopy(src, ip, dst, op, lit);
            ip += lit;
            op += lit;
            if (ip == end) {
                break;
            }
            if (end - ip < 2) {
                return 0;
            }
            int distance = (src[ip] & 0xff) | (src[ip + 1] & 0xff) << 8;
            ip += 2;
            if (distance == 0 || distance > op - dstOff) {
                return 0;
            }
            int len = token & 15;
            if (len == 15) {
                int s;
                do {
                    if (ip >= end) {
                        return 0;
                    }
                    s = src[ip++] & 0xff;
                    len += s;
                } while (s == 255);
            }
            len += MIN_MATCH;
            if (len > oend - op) {
                return 0;
            }
            for (int i = 0; i < len; i++, op++) {
                dst[op] = dst[op - distance];
            }
        }
        return op == oend ? outLen : 0;
    }

    /**
     * Reads the whole block size (header included) from the header at src[off].
     */
    public static int qlz_size_compressed(byte[] src, int off) {
        return getInt(src, off + 1);
    }

    private static int putSequence(byte[] src, int from, int lit, int distance, int len, byte[] dst, int op, int limit) {
        int need = 1 + lit / 255 + 1 + lit + (len > 0 ? 2 + len / 255 + 1 : 0);
        if (need > limit - op) {
            return -1;
        }
        int tokenPos = op++;
        int token = Math.min(lit, 15) << 4;
        if (lit >= 15) {
            op = putLength(dst, op, lit - 15);
        }
        System.arraycopy(src, from, dst, op, lit);
        op += lit;
        if (len > 0) {
            dst[op++] = (byte) distance;
            dst[op++] = (byte) (distance >>> 8);
            int m = len - MIN_MATCH;
            token |= Math.min(m, 15);
            if (m >= 15) {
                op = putLength(dst, op, m - 15);
            }
        }
        dst[tokenPos] = (byte) token;
        return op;
    }

    private static int putLength(byte[] dst, int op, int rest) {
        while (rest >= 255) {
            dst[op++] = (byte) 255;
            rest -= 255;
        }
        dst[op++] = (byte) rest;
        return op;
    }

    private static int store(byte[] src, byte[] dst, int srcLen) {
        System.arraycopy(src, 0, dst, HEADER_LEN, srcLen);
        putHeader(dst, STORED, HEADER_LEN + srcLen, srcLen);
        return HEADER_LEN + srcLen;
    }

    private static void putHeader(byte[] dst, int kind, int size, int outLen) {
        dst[0] = (byte) kind;
        putInt(dst, 1, size);
        putInt(dst, 5, outLen);
    }

    private static int hash(byte[] b, int i, int tableSize) {
        int v = (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16 | (b[i + 3] & 0xff) << 24;
        return ((v * 0x9E3779B1) >>> 16) & (tableSize - 1);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >>> 8);
        b[off + 2] = (byte) (v >>> 16);
        b[off + 3] = (byte) (v >>> 24);
    }

    private static int getInt(byte[] b, int off) {
        return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
    }
}
