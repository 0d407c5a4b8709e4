package com.galmetec.modelmethod;

import java.awt.geom.Point2D;
import java.util.ArrayList;

public class FiveSpot2 {

    /**
     * Fits a cubic spline through arr with sqrt-chord parameter steps and splits each segment into
     * ceil(chord/max_dist) equal parameter steps. bScale makes the polyline closed. Output reuses
     * the input vertex objects. max_dist must be positive: zero casts an infinite step count to
     * Integer.MAX_VALUE.
     */
    public static ArrayList<Point2D.Double> smooth5(ArrayList<Point2D.Double> arr, double max_dist, boolean bScale) {
        int num;
        int i;
        double deriv;
        double[] coeffs = new double[6];
        //
        // Create polyline global positioning only in x-y-plane
        //
        num = arr.size();
        if (bScale) {
            if (num < 3) {
                // Closed input with fewer than three vertices comes back with its first vertex
                // appended; this changes the caller's list.
                arr.add(arr.get(0));
                return arr;
            }
        }
        else {
            if (num < 2) return arr;
        }
        // two extra vertices at each end of the global coordinates
        num += 4;
        Point2D.Double[] glo = new Point2D.Double[num + 1];
        for (i = 0; i < glo.length; i++) {
            glo[i] = new Point2D.Double();
        }
        //
        // walk through original vertices and copy to global vertices
        //
        for (i = 2; i <= num - 3; i++) {
            glo[i] = arr.get(i - 2);
        }
        //
        // copy tail to head of global coordinates
        //
        if (bScale) {
            // Closed case: the head padding is the last two vertices and the tail padding the
            // first three, so the spline wraps around.
            glo[0] = arr.get(num - 6);
            glo[1] = arr.get(num - 5);
        }
        else {
            //
            // extrapolate first two vertices at the head of the global coordinates
            // thus save double test of polyline ends during spline generation
            //
            if (num == 6) {
                glo[4].x = 2 * glo[3].x - glo[2].x;
                glo[4].y = 2 * glo[3].y - glo[2].y;
            }
            glo[1].x = glo[4].x + 3 * (glo[2].x - glo[3].x);
            glo[1].y = glo[4].y + 3 * (glo[2].y - glo[3].y);
            glo[0].x = glo[3].x + 3 * (glo[1].x - glo[2].x);
            glo[0].y = glo[3].y + 3 * (glo[1].y - glo[2].y);
        }
        //
        // copy head to tail of global coordinates
        //
        if (bScale) {
            glo[num - 2] = glo[2];
            glo[num - 1] = glo[3];
            glo[num] = glo[4];
        }
        else {
            //
            // extrapolate last vertices at the tail of the global coordinates
            // thus save double test of polyline ends during spline generation
            //
            glo[num - 2].x = glo[num - 2 - 3].x + 3 * (glo[num - 2 - 1].x - glo[num - 2 - 2].x);
            glo[num - 2].y = glo[num - 2 - 3].y + 3 * (glo[num - 2 - 1].y - glo[num - 2 - 2].y);
            glo[num - 1].x = glo[num - 1 - 3].x + 3 * (glo[num - 1 - 1].x - glo[num - 1 - 2].x);
            glo[num - 1].y = glo[num - 1 - 3].y + 3 * (glo[num - 1 - 1].y - glo[num - 1 - 2].y);
            glo[num].x = glo[num - 3].x + 3 * (glo[num - 1].x - glo[num - 2].x);
            glo[num].y = glo[num - 3].y + 3 * (glo[num - 1].y - glo[num - 2].y);
        }
        //
        // square root of the chord length of all segments
        //
        double[] d2 = new double[num + 1];
        d2[0] = Math.sqrt(4.8E-7);
        for (i = 1; i <= num; i++) {
            deriv = Math.hypot(glo[i - 1].x - glo[i].x, glo[i - 1].y - glo[i].y);
            // Chords are floored at 4.8E-7 so every d2 is positive and the divisions below never
            // hit zero.
            if (deriv < 4.8E-7)
            {
                deriv = 4.8E-7;
            }
            d2[i] = Math.sqrt(deriv);
        }
        //
        // allocate system of equation to obtain derivatives at vertices
        //
        double[] a = new double[num + 1];
        double[] b = new double[num + 1];
        double[] c = new double[num + 1];
        double[] d = new double[num + 1];
        double[] e = new double[num + 1];
        //
        // beginning of polyline
        //
        a[0] = 1.0;
        b[0] = 0.0;
        c[0] = 0.0;
        d[0] = 0.0;
        e[0] = 0.0;
        //
        // systems of equations
        //
        for (i = 1; i <= num - 1; i++) {
            // Row i: d2[i+1]*dz[i-1] + 2(d2[i]+d2[i+1])*dz[i] + d2[i]*dz[i+1] = rhs. The diagonal
            // exceeds the sum of the off-diagonals, so elimination without pivoting is stable.
            a[i] = 2.0 * (d2[i] + d2[i + 1]);
            b[i] = d2[i + 1];
            c[i] = d2[i];
            //
            d[i] = d2[i] * (glo[i + 1].x - glo[i].x) / d2[i + 1] + d2[i + 1] * (glo[i].x - glo[i - 1].x) / d2[i];
            e[i] = d2[i] * (glo[i + 1].y - glo[i].y) / d2[i + 1] + d2[i + 1] * (glo[i].y - glo[i - 1].y) / d2[i];
            d[i] *= 3;
            e[i] *= 3;
        }
        //
        // ending of polyline
        //
        a[num] = 1.0;
        b[num] = 0.0;
        c[num] = 0.0;
        d[num] = 0.0;
        e[num] = 0.0;
        //
        // solve tridiagonal system; derivatives are yielded in dzx and dzy
        //
        c[0] /= a[0];            // normalized first term
        for (i = 1; i <= num; i++) {
            a[i] -= b[i] * c[i - 1];
            c[i] /= a[i];
        }
        double[] y1 = new double[num + 1];
        double[] y2 = new double[num + 1];
        y1[0] = d[0] / a[0];
        y2[0] = e[0] / a[0];
        for (i = 1; i <= num; i++) {
            y1[i] = (d[i] - b[i] * y1[i - 1]) / a[i];
            y2[i] = (e[i] - b[i] * y2[i - 1]) / a[i];
        }
        double[] dzx = new double[num + 1];
        double[] dzy = new double[num + 1];
        dzx[num] = y1[num];
        dzy[num] = y2[num];
        for (i = num - 1; i >= 0; i--) {
            dzx[i] = y1[i] - c[i] * dzx[i + 1];
            dzy[i] = y2[i] - c[i] * dzy[i + 1];
        }
        ArrayList<Point2D.Double> tmp = new ArrayList<Point2D.Double>();
        // Open: the last segment ends at the last real vertex glo[num-3]. Closed: one more segment
        // back to glo[num-2], the first vertex again.
        int num_cd2 = num - 3;
        //
        // if polyline is closed then add one segment
        //
        if (bScale) num_cd2++;
        //
        // walk through all segments
        //
        tmp.add(glo[2]);
        for (int d1 = 3; d1 <= num_cd2; d1++) {
            double delta_x = glo[d1].x - glo[d1 - 1].x;
            double delta_y = glo[d1].y - glo[d1 - 1].y;
            // Per segment over t in [0, d2[d1]]: P(t) = P0 + dz0*t + q*t^2 + r*t^3. This is q;
            // coeffs[2] and coeffs[3] hold r.
            double dzxpuntgraad1 = ((3 * delta_x / d2[d1]) - 2 * dzx[d1 - 1] - dzx[d1]) / d2[d1];
            double dzypuntgraad1 = ((3 * delta_y / d2[d1]) - 2 * dzy[d1 - 1] - dzy[d1]) / d2[d1];

            coeffs[2] = (-2 * delta_x / d2[d1]) + dzx[d1 - 1] + dzx[d1];
            coeffs[2] = coeffs[2] / d2[d1] / d2[d1];
            coeffs[3] = (-2 * delta_y / d2[d1]) + dzy[d1 - 1] + dzy[d1];
            coeffs[3] = coeffs[3] / d2[d1] / d2[d1];
            //nun subdiviseren
            double plengte = Math.hypot(delta_x, delta_y);
            if (plengte < 4.8E-7) plengte = 4.8E-7;
            // Example: chord 2.5 and max_dist 1 give pnm 3, adding points at t = d2/3 and 2*d2/3.
            int pnm = (int) Math.ceil(plengte / max_dist);
            int pnmj = d1 - 1;
            for (int cnmd = 1; cnmd < pnm; cnmd++) {
                coeffs[4] = d2[d1] * cnmd / pnm;
                double pdx = (dzx[pnmj] + (dzxpuntgraad1 + coeffs[2] * coeffs[4]) * coeffs[4]) * coeffs[4];
                double pdy = (dzy[pnmj] + (dzypuntgraad1 + coeffs[3] * coeffs[4]) * coeffs[4]) * coeffs[4];

                double xnm = glo[pnmj].x + pdx;
                double ynm = glo[pnmj].y + pdy;
                tmp.add(new Point2D.Double(xnm, ynm));
            }
            tmp.add(glo[d1]);
        }
        return tmp;

    }

}
