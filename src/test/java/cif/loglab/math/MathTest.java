/*
 * Checks MathBase statistics, Matrix product, transpose and inverse with their errors, and the
 * MathFun integer functions, each on small inputs whose results can be worked out by hand.
 */
package cif.loglab.math;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MathTest {

    @Test
    void statistics() {
        double[] d = {2, 4, 4, 4, 5, 5, 7, 9};
        assertEquals(9, MathBase.maximum(d));
        assertEquals(2, MathBase.minimum(d));
        assertEquals(5, MathBase.mean(d));
        // The mean is 5 and the squared deviations sum to 9+1+1+1+0+0+4+16 = 32; dividing by n-1 =
        // 7 gives the sample deviation.
        assertEquals(Math.sqrt(32.0 / 7), MathBase.standardDeviation(d), 1e-12);
        // A delta of 0 demands the exact double 0.1, which summing first and then dividing can
        // miss by rounding.
        assertEquals(0.1, MathBase.mean(new double[]{0.1, 0.1, 0.1}), 0);
        // y falls by 2 for each unit of x, giving -1; a constant y has no variance, so its
        // correlation is NaN.
        assertEquals(-1, MathBase.corrCoeff(new double[]{1, 2, 3}, new double[]{6, 4, 2}), 1e-12);
        assertTrue(Double.isNaN(MathBase.corrCoeff(new double[]{1, 2, 3}, new double[]{0.1, 0.1, 0.1})));
        assertTrue(MathBase.isEven(-4));
        assertFalse(MathBase.isEven(7));
    }

    @Test
    void matrixProductTransposeAndInverse() {
        // The determinant is 0 - 2·1 + 1·(-3) = -5, so the inverse exists.
        Matrix a = new Matrix(new double[][]{{0, 2, 1}, {1, 1, 0}, {3, 0, 1}});
        double[][] id = a.times(a.inverse()).getArrayCopy();
        for (int i = 0; i < 3; i++) {
            double[] row = new double[3];
            row[i] = 1;
            assertArrayEquals(row, id[i], 1e-12);
        }
        assertArrayEquals(new double[]{0, 1, 3}, a.transpose().getArrayCopy()[0]);
        // A 1x2 times a 2x1 gives a 1x1 matrix with 1·1 + 2·2 = 5.
        assertArrayEquals(new double[]{5}, new Matrix(new double[][]{{1, 2}}).times(new Matrix(new double[][]{{1}, {2}})).getArrayCopy()[0]);
        // The second row is twice the first, so the matrix is singular; below, a 3x3 times a 1x2
        // has mismatched sizes.
        assertThrows(ArithmeticException.class, () -> new Matrix(new double[][]{{1, 2}, {2, 4}}).inverse());
        assertThrows(IllegalArgumentException.class, () -> a.times(new Matrix(new double[][]{{1, 2}})));
    }

    @Test
    void integerFunctions() {
        assertEquals(5, MathFun.getGreatestCommonDivisor(25, 55));
        // A negative argument still gives the positive divisor 6; the multiple is 25·55/5 = 275,
        // and 0 with any number gives 0.
        assertEquals(6, MathFun.getGreatestCommonDivisor(-12, 18));
        assertEquals(275, MathFun.getMinCommonMultiple(25, 55));
        assertEquals(0, MathFun.getMinCommonMultiple(0, 3));
        assertEquals(Math.pow(72, 5), MathFun.integerPower(72, 5), 0);
        // A negative exponent gives the reciprocal, 1/8; an odd root of a negative number keeps
        // the sign, and an even root gives NaN.
        assertEquals(0.125, MathFun.integerPower(2, -3), 0);
        assertEquals(3, MathFun.IntegerRoot(27, 3), 0);
        assertEquals(-2, MathFun.IntegerRoot(-8, 3), 1e-15);
        assertTrue(Double.isNaN(MathFun.IntegerRoot(-16, 4)));
    }
}
