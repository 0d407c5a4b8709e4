/*
 * Tests the welvedor Deflater and Inflater on a container that the helpers build and parse. The
 * container starts with 'F', a four-byte name length read least significant byte first, the name
 * and a zero byte, followed by the blocks, the first of which begins with 'B', and it ends with
 * 'E'. A file of several blocks must come back byte for byte, and a corrupt block kind, a
 * truncated container and a missing input file must each throw.
 */
package welvedor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileCompressionTest {

    /**
     * JUnit supplies a fresh temporary directory for each test.
     */
    @TempDir
    Path dir;

    /** Writes the container of a file with Deflater. */
    private byte[] deflate(byte[] content) throws IOException {
        // The input is always written as curve.dat, so each call overwrites the content from the
        // previous call.
        File in = dir.resolve("curve.dat").toFile();
        Files.write(in.toPath(), content);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new Deflater().compress(new DataOutputStream(bytes), in.getPath(), new LZInfo());
        return bytes.toByteArray();
    }

    /** Reads the file header ('F', name length, name, 0) and hands the blocks to Inflater. */
    private static String inflate(byte[] container, String outName) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(container));
        assertEquals('F', in.read());
        // The name length is four bytes, least significant first.
        int len = in.read() | in.read() << 8 | in.read() << 16 | in.read() << 24;
        byte[] name = new byte[len];
        in.readFully(name);
        // A zero byte ends the header before the first block.
        assertEquals(0, in.read());
        // Inflater reads the blocks from the same stream and writes the restored file to outName.
        new Inflater().decompress(in, outName, new LZInfo());
        return new String(name, StandardCharsets.UTF_8);
    }

    @Test
    void fileOfSeveralBlocksComesBack() throws IOException {
        // 3 * 32768 + 1000 = 99304 bytes.
        byte[] content = new byte[3 * 32768 + 1000];
        // A fixed seed keeps the noise the same on every run.
        Random r = new Random(11);
        for (int i = 0; i < content.length; i++) {
            // half repeating samples, half noise, so blocks of both kinds occur
            content[i] = i < content.length / 2 ? (byte) (i % 64) : (byte) r.nextInt();
        }
        byte[] container = deflate(content);
        // The container's last byte must be 'E'.
        assertEquals('E', container[container.length - 1]);
        File out = dir.resolve("restored.dat").toFile();
        String name = inflate(container, out.getPath());
        assertTrue(name.endsWith("curve.dat"));
        assertArrayEquals(content, Files.readAllBytes(out.toPath()));
    }

    @Test
    void brokenInputIsReportedToTheCaller() throws IOException {
        String out = dir.resolve("out.dat").toString();
        byte[] container = deflate("0123456789".repeat(5000).getBytes(StandardCharsets.US_ASCII));
        // Only the two low bytes of the name length are read, which is enough for names shorter
        // than 65536 bytes.
        int nameLen = container[1] & 0xff | (container[2] & 0xff) << 8;
        int block = 1 + 4 + nameLen + 1; // 'B' of the first block
        assertEquals('B', container[block]);
        container[block + 1] = 7; // a block kind the codec does not know
        // An unknown block kind must throw rather than produce output.
        assertThrows(RuntimeException.class, () -> inflate(container, out));
        byte[] noise = new byte[3 * 32768];
        // Random bytes leave the coder little to shorten, so removing 1000 bytes cuts into block
        // data and not just the end marker.
        new Random(5).nextBytes(noise);
        byte[] stored = deflate(noise);
        byte[] truncated = Arrays.copyOf(stored, stored.length - 1000); // ends inside the last block
        assertThrows(RuntimeException.class, () -> inflate(truncated, out));
        // Compressing a path that does not exist must throw as well.
        assertThrows(RuntimeException.class, () -> new Deflater().compress(new DataOutputStream(
                new ByteArrayOutputStream()), dir.resolve("missing.dat").toString(), new LZInfo()));
    }
}
