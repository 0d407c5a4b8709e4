package cif.loglab.math;

/**
 * Basic statistics and number helpers for the log-analysis code.
 */
public class MathBase {

    /** the largest value of the array */
    public static double maximum(double[] data) {
        double max = data[0];
        for (int i = 1; i < data.length; i++) {
            if (data[i] > max) {
                max = data[i];
            }
        }
        return max;
    }

    /** the smallest value of the array */
    public static double minimum(double[] data) {
        double min = data[0];
        for (int i = 1; i < data.length; i++) {
            if (data[i] < min) {
                min = data[i];
            }
        }
        return min;
    }

    /** the arithmetic mean; a second pass corrects the rounding of the first (a constant array gives its value) */
    public static double mean(double[] data) {
        double sum = 0;
        for (double d : data) {
            sum += d;
        }
        double m = sum / data.length;
        double correction = 0;
        for (double d : data) {
            correction += d - m;
        }
        return m + correction / data.length;
    }

    /** the sample standard deviation (divided by n - 1) */
    public static double standardDeviation(double[] data) {
        double m = mean(data);
        double sum = 0;
        for (double d : data) {
            sum += (d - m) * (d - m);
        }
        return Math.sqrt(sum / (data.length - 1));
    }

    /** Pearson's correlation coefficient of two series of the same length; NaN when one is constant */
    public static double corrCoeff(double[] x, double[] y) {
        double mx = mean(x);
        double my = mean(y);
        double sxy = 0;
        double sxx = 0;
        double syy = 0;
        for (int i = 0; i < x.length; i++) {
            sxy += (x[i] - mx) * (y[i] - my);
            sxx += (x[i] - mx) * (x[i] - mx);
            syy += (y[i] - my) * (y[i] - my);
        }
        return sxy / Math.sqrt(sxx * syy);
    }

    public static double square(double d) {
        return d * d;
    }

    public static boolean isEven(int n) {
        return n % 2 == 0;
    }
}
