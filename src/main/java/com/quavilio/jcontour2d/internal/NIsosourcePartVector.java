package com.quavilio.jcontour2d.internal;

/**
 * Parallel arrays, one entry per part, sharing one size.
 */
class NIsosourcePartVector {

    public int[] start;              // number of first point of p-th part
    public int[] end;                // number of last + 1 point of p-th part
    public int[] complement_end;     // for external parts with holes
    public int[] next_base_part;     //ordinary part, joinable to p-th part
    //            ( for each part )
    public int size = 0, buf_size = 0;

    /**
     * Keeps the buffers and only forgets the entries.
     */
    void clear() {
        size = 0;
    }

    void freeBuf() {
        buf_size = size = 0;
        next_base_part = null;
        complement_end = null;
        end = null;
        start = null;
    }

    /**
     * Keeps the first size entries. Smaller requests do nothing.
     */
    void reserve(int n) {
        if (n < buf_size) {
            return;
        }

        buf_size = n;

        int[] old_start = start;
        int[] old_end = end;
        int[] old_complement_end = complement_end;
        int[] old_next_base_part = next_base_part;

        start = new int[n];
        end = new int[n];
        complement_end = new int[n];
        next_base_part = new int[n];

        for( int i = 0; i < size; ++i ) {
            start[i] = old_start[i];
            end[i] = old_end[i];
            complement_end[i] = old_complement_end[i];
            next_base_part[i] = old_next_base_part[i];
        }
    }

    int add() {
        if (size >= buf_size) {
            // The first allocation is 100 entries, and later growth doubles.
            reserve(size < 50 ? 100 : size << 1);
        }

        return size++;
    }
};
