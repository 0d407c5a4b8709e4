/*
 * Growable point table stored as eight parallel arrays: each index holds one point's x, y, z and
 * its index, level, fsplit and first and last edge-link values. reserve reallocates every array
 * together and copies the used prefix. clear only resets size and keeps the storage.
 */
package com.quavilio.jcontour2d.internal;

public class PointVector {

    public int[] index;
    public int[] level;
    public int[] fsplit;
    public int[] first_edge_link;
    public int[] last_edge_link;
    public double[] x;
    public double[] y;
    public double[] z;
    public int size;
    public int buf_size;

    public void free_buf() {

        index = level = fsplit = first_edge_link = last_edge_link = null;
        x = y = z = null;
        buf_size = size = 0;
    }

    public void clear() {
        size = 0;
    }

    public void reserve(int n) {

        // A request equal to the current capacity is a no-op here, unlike the strict check in
        // NIsosourcePoints.
        if (n <= buf_size) {
            return;
        }

        buf_size = n;

        int[] old_index = index;
        int[] old_level = level;
        int[] old_fsplit = fsplit;
        int[] old_first_edge_link = first_edge_link;
        int[] old_last_edge_link = last_edge_link;
        double[] old_x = x;
        double[] old_y = y;
        double[] old_z = z;

        index = new int[buf_size];
        level = new int[buf_size];
        fsplit = new int[buf_size];
        first_edge_link = new int[buf_size];
        last_edge_link = new int[buf_size];
        x = new double[buf_size];
        y = new double[buf_size];
        z = new double[buf_size];

        for (int i = 0; i < size; i++) {
            index[i] = old_index[i];
            level[i] = old_level[i];
            fsplit[i] = old_fsplit[i];
            first_edge_link[i] = old_first_edge_link[i];
            last_edge_link[i] = old_last_edge_link[i];
            x[i] = old_x[i];
            y[i] = old_y[i];
            z[i] = old_z[i];
        }
    }

    public int add() {
        if (size >= buf_size) {
            // Grows to 1024 while size is under 512 and doubles after that; for example, full at
            // 1024 grows to 2048.
            reserve(size < 512 ? (1024) : (size << 1));
        }
        return size++;
    }
};
