/*
 * Growable buffer of points, stored as five parallel arrays: x, y, tag, tr and edgesec share one
 * index per point. reserve reallocates all five together and copies the used prefix, so they
 * always have the same capacity. add, append and append_reverse grow through it. clear, cut_size
 * and pop_back only lower size and keep the arrays.
 */
package com.quavilio.jcontour2d.internal;

class NIsosourcePoints {

    public char[] tag;     // enum feature_traits;
    public int[] tr;      // enum itriangle_vertex;
    public int[] edgesec;
    public double[] x;
    public double[] y;
    public int size = 0, buf_size = 0;

    void freeBuf() {
        buf_size = size = 0;
        tag = null;
        edgesec = null;
        tr = null;
        y = null;
        x = null;
    }

    public void cut_size(int size) {
        if (this.size > size) {
            this.size = size;
        }
    }

    void pop_back() {
        if (size > 0) {
            --size;
        }
    }

    public void clear() {
        size = 0;
    }

    void reserve(int n) {
        // Requests below capacity are ignored, but a request equal to capacity still reallocates
        // and copies.
        if (n < buf_size) {
            return;
        }

        buf_size = n;
        char[] old_tag = this.tag;
        int[] old_tr = this.tr;
        int[] old_edgesec = this.edgesec;
        double[] old_x = this.x;
        double[] old_y = this.y;

        tag = new char[n];
        tr = new int[n];
        edgesec = new int[n];
        x = new double[n];
        y = new double[n];

        for( int i = 0; i < size; ++i ) {
            x[i] = old_x[i];
            y[i] = old_y[i];
            tr[i] = old_tr[i];
            edgesec[i] = old_edgesec[i];
            tag[i] = old_tag[i];
        }
    }

    int add() {
        if (size >= buf_size) {
            // Growth jumps to 100 while size is under 50 and doubles after that; for example, a
            // buffer full at 100 grows to 200.
            reserve(size < 50 ? 100 : size << 1);
        }

        return size++;
    }

    void append(NIsosourcePoints new_points, int istart, int iend) {
        // iend is exclusive; when istart equals iend, nothing is copied.
        int new_size = iend - istart;
        reserve(size + new_size);
        for (int i = 0; i < new_size; ++i) {
            int isrc = istart + i;
            int idst = size + i;

            this.x[idst] = new_points.x[isrc];
            this.y[idst] = new_points.y[isrc];
            this.tr[idst] = new_points.tr[isrc];
            this.edgesec[idst] = new_points.edgesec[isrc];
            this.tag[idst] = new_points.tag[isrc];
        }
        size += new_size;
    }

    void append_reverse(NIsosourcePoints new_points, int istart, int iend) {
        int new_size = iend - istart;
        reserve(size + new_size);
        // size is raised first so that the source range is written backward: istart lands in the
        // new last slot and iend-1 lands at the old size.
        size += new_size;
        int ilast = size - 1;
        for (int i = 0; i < new_size; ++i) {
            int isrc = istart + i;
            int idst = ilast - i;

            this.x[idst] = new_points.x[isrc];
            this.y[idst] = new_points.y[isrc];
            this.tr[idst] = new_points.tr[isrc];
            this.edgesec[idst] = new_points.edgesec[isrc];
            this.tag[idst] = new_points.tag[isrc];
        }
    }
};
