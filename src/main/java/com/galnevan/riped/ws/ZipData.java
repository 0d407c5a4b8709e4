package com.galnevan.riped.ws;

/**
 * Result of a compressed curve read: the data as the server sent it, already decompressed when
 * it came compressed.
 */
public class ZipData {

    private boolean isCompressed;
    private byte[] data;

    public void setIsCompressed(boolean isCompressed) {
        this.isCompressed = isCompressed;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
