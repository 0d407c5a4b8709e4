package com.galnevan.riped.ws;

import welvedor.Deflater;
import welvedor.Inflater;

/**
 * Compress and decompress Byte-Array
 */
public class CompressUtils {

    /**
     * Compresses the input array indata.
     * 
     * @param indata
     *            Uncompressed data to be compressed.
     * 
     * @return Compressed data as a byte array.
     * 
     */
    public static byte[] compress(byte[] indata) {
        // A fresh Deflater is made on each call, so calls share no compressor state. The output is
        // meant to be read back through deCompress below.
        Deflater compressor = new Deflater();
        return compressor.compress(indata);
    }

    /**
     * Decompresses the input array data.
     * 
     * @param data
     *            Compressed data as a byte array.
     * 
     * @return Decompressed data as a byte array.
     * 
     */
    public static byte[] deCompress(byte[] data) {
        Inflater decompressor = new Inflater();

        return decompressor.decompress(data);
    }
}
