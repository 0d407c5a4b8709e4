package cif.loglab.math;

/**
 * Integer arithmetic helpers.
 */
public class MathFun {

    /** Euclid's algorithm; the result is not negative */
    public static int getGreatestCommonDivisor(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int r = a % b;
            a = b;
            b = r;
        }
        return a;
    }

    /** the least common multiple; 0 when either number is 0 */
    public static int getMinCommonMultiple(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return Math.abs(a / getGreatestCommonDivisor(a, b) * b);
    }

    /** x raised to an integer power, by repeated squaring; a negative n gives 1/x^|n| */
    public static double integerPower(double x, int n) {
        long e = Math.abs((long) n);
        double result = 1;
        double base = x;
        while (e > 0) {
            if ((e & 1) == 1) {
                result *= base;
            }
            base *= base;
            e >>= 1;
        }
        return n < 0 ? 1 / result : result;
    }

    /** the real n-th root of x; an odd root of a negative number is negative, an even one is NaN */
    public static double IntegerRoot(double x, int n) {
        if (x < 0) {
            return MathBase.isEven(n) ? Double.NaN : -IntegerRoot(-x, n);
        }
        if (x == 0) {
            return 0;
        }
        double r = Math.pow(x, 1.0 / n);
        // one Newton step on r^n = x removes the rounding of the fractional power
        return r - (integerPower(r, n) - x) / (n * integerPower(r, n - 1));
    }
}
