/*
 * Reads blocks, each a 'B' marker followed by compressed data, decompresses them and writes the
 * output to a named file. It stops at the first byte that is not 'B' or at end of stream. The
 * caller must place the input just before the first block, past any file header; otherwise the
 * output file is left empty. The byte-array form decompresses one block through the shared dst
 * buffer.
 */
package welvedor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Inflater {

    int MAX_CHUNKSIZE = 4000000;
    byte[] src = null;
    byte[] dst = null;

    public Inflater() {
        this(4000000);
    }

    public Inflater(int max_chunksize) {
        MAX_CHUNKSIZE = max_chunksize;
        src = new byte[MAX_CHUNKSIZE];
        dst = new byte[MAX_CHUNKSIZE + 400];
    }

    public void decompress(DataInputStream data_in, String filename, LZInfo info) {

        int total = 0;
        byte B1 = "B".getBytes()[0];
        FileOutputStream file_output = null;

        try {
            file_output = new FileOutputStream(filename);
            DataOutputStream data_out = new DataOutputStream(file_output);
            while (true) {
                //Read blocks
                if (data_in.read(src, 0, 1) != 1 || src[0] != B1) {
                    break;
                }
                // The first nine bytes of a block are enough for qlz_size_compressed to report the
                // block's full length, those nine bytes included.
                data_in.readFully(src, 0, 9);
                int size = WelveDor.qlz_size_compressed(src, 0);
                // A size below nine cannot cover the header already read, and a size above
                // src.length would overrun the buffer; with size 100, for example, 91 more bytes
                // are read.
                if (size < 9 || size > src.length) {
                    System.out.println("Source file is corrupted, does not contain WelveDor data or is version incompatible.");
                    throw new IOException("Source file is corrupted, does not contain WelveDor data or is version incompatible.");
                }
                data_in.readFully(src, 9, size - 9);
                //Decompress
                int i = WelveDor.qlz_decompress(src, 0, dst, 0, info);
                total += i;
                // Zero output is taken as a corrupt or foreign block, and the IOException surfaces
                // to the caller as a RuntimeException.
                if (i == 0) {
                    System.out.println("Source file is corrupted, does not contain WelveDor data or is version incompatible.");
                    throw new IOException("Source file is corrupted, does not contain WelveDor data or is version incompatible.");
                }
                //Save data
                data_out.write(dst, 0, i);
            }
            file_output.close();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            Logger.getLogger(WelveDorTest.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        } finally {
            if (file_output != null) {
                try {
                    file_output.close();
                } catch (IOException ex) {
                    Logger.getLogger(WelveDorTest.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    public byte[] decompress(byte[] input) {
        LZInfo info = new LZInfo();
        // Decompresses into dst, which holds MAX_CHUNKSIZE + 400 bytes, then copies out exactly
        // len bytes.
        int len = WelveDor.qlz_decompress(input, 0, dst, 0, info);
        byte[] result = new byte[len];
        System.arraycopy(dst, 0, result, 0, len);
        return result;
    }
}
