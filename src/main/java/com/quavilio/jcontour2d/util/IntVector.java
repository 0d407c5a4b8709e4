/*
 * A growable int buffer with public fields. When full, add reallocates to twice the size, with a
 * minimum of 100 slots, and copies the old values over; free_buf nulls the array, so the next add
 * allocates afresh.
 */
package com.quavilio.jcontour2d.util;

public class IntVector {

    public int size;
    public int buf_size;
    public int[] values;

    public void free_buf() {
        buf_size = 0;
        size = 0;
        values = null;
    }

    public void clear() {
        size = 0;
    }

    public void add(int v) {
        if (size >= buf_size) {
            buf_size = size << 1;
            if (buf_size < 100) buf_size = 100;
            int[] old_values = values;
            values = new int[buf_size];
            for (int i = 0; i < size; i++) {
                values[i] = old_values[i];
            }
        }
        values[size++] = v;
    }

    public void cut_size(int siz) {
        if (size > siz) {
            size = siz;
        }
    }
}
