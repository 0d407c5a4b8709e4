/*
 * Writes a file to a stream as a block container, and compresses a whole byte array in one call.
 * The stream form emits an 'F' marker, the name's byte length as four little-endian bytes, the
 * name bytes and a zero byte. It then writes a 'B' marker plus compressed data for each chunk
 * read, and finally 'E'. The same LZInfo is passed for every chunk of one file.
 */
package welvedor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Deflater {

    int MAX_CHUNKSIZE = 4000000;
    byte[] src = null;
    byte[] dst = null;

    public Deflater() {
        this(4000000);
    }

    /**
     * Sizes the reusable buffers; dst gets 400 extra bytes so that compressed output may run
     * longer than its input.
     */
    public Deflater(int max_chunksize) {
        MAX_CHUNKSIZE = max_chunksize;
        src = new byte[MAX_CHUNKSIZE];
        dst = new byte[MAX_CHUNKSIZE + 400];
    }

    public void compress(DataOutputStream data_out, String filename, LZInfo info) {

        int chunksize = 32768;
        int total = 0;
        FileInputStream file_input = null;
        try {
            file_input = new FileInputStream(filename);
            DataInputStream data_in = new DataInputStream(file_input);
            //Writefile header, name length and name
            data_out.write("F".getBytes(), 0, 1);
            // Counts bytes in the platform default encoding rather than characters, so the length
            // matches the bytes written below; for "a.txt" the four length bytes are 05 00 00 00.
            int blocklen = filename.getBytes().length;
            data_out.write((blocklen >> 0) & 0xff);
            data_out.write((blocklen >> 8) & 0xff);
            data_out.write((blocklen >> 16) & 0xff);
            data_out.write((blocklen >> 24) & 0xff);
            data_out.write(filename.getBytes(), 0, blocklen);
            data_out.write(0);
            //Compress data, one block at a time (size = chunksize)
            int i = 0;
            do {
                // Reads at most 32768 bytes, possibly fewer; -1 at end of stream makes i
                // non-positive and ends the loop.
                i = data_in.read(src, 0, chunksize);
                if (i > 0) {
                    // The returned count is the number of bytes of dst written out for this block.
                    int u = WelveDor.qlz_compress(src, dst, i, info);
                    data_out.write("B".getBytes(), 0, 1);
                    data_out.write(dst, 0, u);
                    total += i;
                }
            } while (i > 0);
            data_out.write("E".getBytes(), 0, 1);
            file_input.close();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            Logger.getLogger(WelveDorTest.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        } finally {
            if (file_input != null) {
                try {
                    file_input.close();
                } catch (IOException ex) {
                    Logger.getLogger(WelveDorTest.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        System.out.println("Total compressed " + total + " bytes.");
    }

    public byte[] compress(byte[] input) {
        LZInfo info = new LZInfo();
        // Uses the same 400-byte margin as the reusable buffer, then trims the result to exactly
        // the returned length.
        byte[] output = new byte[input.length + 400];
        int len = WelveDor.qlz_compress(input, output, input.length, info);
        byte[] result = new byte[len];
        System.arraycopy(output, 0, result, 0, len);
        return result;
    }
}
