/*
 * Finds the triangles of a regular grid triangulation that may contain a model point, within a
 * tolerance. The point is mapped to grid coordinates and its cell is found. Neighbouring cells are
 * added when the point lies within precis_cells of a cell border. Each candidate cell's two
 * triangles are then kept if the point lies on their side of the cell diagonal, within tolerance.
 * The method writes into the shared possible_squares, pt0 and pt1, so calls must not overlap.
 */
package com.quavilio.jcontour2d.internal;

public class RectTriangularNet extends TriangularNet {

    //////////////////////////////////////////////////////////////
    // Implementation

    int[] possible_squares = new int[4];

    public int getAdjacentTriangles(double x, double y, int[] possible_tr) {
        if (_projection != null) {
            throw new IllegalArgumentException("Faults processing is not compatible with usage of projection");
        }

        pt0.x = x;

        pt0.y = y;

        model_to_grid.transform(pt0, pt1);

        // Position in cell units relative to the grid origin ix0, iy0.
        double x_norm = pt1.x - ix0;
        double y_norm = pt1.y - iy0;

        int nx1 = nx - 1;
        int ny1 = ny - 1;

        double adj_x_norm = x_norm + half_precis_cells;
        double adj_y_norm = y_norm + half_precis_cells;

        // Returns -1 when the point lies more than half_precis_cells outside [0, nx-1] x [0,
        // ny-1].
        if (adj_x_norm < 0 || adj_y_norm < 0 || x_norm - half_precis_cells > (nx1) || y_norm - half_precis_cells > (ny1)) {
            return -1;
        }

        // Here adj is non-negative, so the int cast acts as a floor.
        int ix = (int) adj_x_norm;
        int iy = (int) adj_y_norm;

        /* Note: the numeric errors below are taken into account by half_precis */
        if (ix >= nx1) {
            // A point on the far edge would index a cell that does not exist, so it is moved to
            // the last cell. For example, nx=5 and x_norm=4 gives ix=4, which becomes 3.
            ix--;
        }
        if (iy >= ny1) {
            iy--;
        }

        // These fractions can fall slightly below 0 or above 1 because of the tolerance shift.
        double fract_x = (x_norm - ix);
        double fract_y = (y_norm - iy);

        /* Attention: we are sharing resources - this function may and best to be called only once for every point */
        int n_tr_per_line = nx1 << 1; //  MUlTIPLY BY 2
        // Each cell has two triangles and a row has nx-1 cells. For example, with nx=5, cell ix=1,
        // iy=2 starts at triangle 2*8+2 = 18.
        int itr = iy * n_tr_per_line + (ix << 1);

        int n_possible_squares = 1;

        possible_squares[0] = itr;

        // Adds at most one horizontal neighbour, and only if it exists in the grid.
        if (fract_x < precis_cells && ix > 0) {
            possible_squares[n_possible_squares++] = itr - 2;
        } else if (fract_x > 1 - precis_cells && ix < nx1 - 1) {
            possible_squares[n_possible_squares++] = itr + 2;
        }

        // Near a top or bottom border, the neighbouring row's cell is added, plus the diagonal
        // cell when the point is also near a side. That gives at most four cells, the length of
        // possible_squares.
        if (fract_y < precis_cells && iy > 0) {
            possible_squares[n_possible_squares++] = itr - n_tr_per_line;

            if (fract_x < precis_cells && ix > 0) {
                possible_squares[n_possible_squares++] = itr - n_tr_per_line - 2;
            } else if (fract_x > 1 - precis_cells && ix < nx1 - 1) {
                possible_squares[n_possible_squares++] = itr - n_tr_per_line + 2;
            }
        } else if (fract_y > 1 - precis_cells && iy < ny1 - 1) {
            possible_squares[n_possible_squares++] = itr + n_tr_per_line;

            if (fract_x < precis_cells && ix > 0) {
                possible_squares[n_possible_squares++] = itr + n_tr_per_line - 2;
            } else if (fract_x > 1 - precis_cells && ix < nx1 - 1) {
                possible_squares[n_possible_squares++] = itr + n_tr_per_line + 2;
            }
        }

        int n_possible_tr = 0;

        for (int isquare = 0; isquare < n_possible_squares; isquare++) {
            itr = possible_squares[isquare];

            // Fractions are recomputed against each candidate cell, using vertex a of its first
            // triangle as that cell's origin (column a % nx, row a / nx).
            fract_x = x_norm - triangles.a[itr] % nx;
            fract_y = y_norm - triangles.a[itr] / nx;

            // A consistency check: a candidate cell that the point lies well outside means the
            // cell arithmetic went wrong.
            if (fract_x < -precis_cells || fract_x > 1 + precis_cells || fract_y < -precis_cells || fract_y > 1 + precis_cells) {
                throw new IllegalArgumentException("FindTriangle: incorrect fract calculation");
            }

            // With a reversed diagonal the cell splits along fract_y = fract_x; a point within
            // tolerance of that line is reported in both triangles.
            if ((triangles.bit[itr] & BIT_TR_DIAG_REVERSE) != 0) {
                // passible anti-diagonal case
                double fract_diag = fract_y - fract_x;

                if (fract_diag < precis_cells) {
                    possible_tr[n_possible_tr++] = itr;
                }
                if (fract_diag > -precis_cells) {
                    possible_tr[n_possible_tr++] = itr + 1;
                }

            } else {
                /* Usual case - diagonal is to the left bottom corner */
                double fract_diag = fract_y + fract_x;

                // The usual split is along fract_x + fract_y = 1. For example, fractions (0.2,
                // 0.3) sum to 0.5, which keeps only itr, while a point on the diagonal keeps both
                // triangles.
                if (fract_diag < 1 + precis_cells) {
                    possible_tr[n_possible_tr++] = itr;
                }
                if (fract_diag > 1 - precis_cells) {
                    possible_tr[n_possible_tr++] = itr + 1;
                }
            }
        }
        // With four cells and two triangles each, up to eight entries are written, so possible_tr
        // must hold at least eight.
        return n_possible_tr;
    }
}
