package cif.loglab.regression;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RegressionUtilTest {

    private static final int P_y = RegressionUtil.P_y;
    private static final int P_y_ln = RegressionUtil.P_y_ln;

    /**
     * n values from `from` in equal steps of step.
     */
    private static double[] range(int n, double from, double step) {
        double[] x = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = from + i * step;
        }
        return x;
    }

    private static double[] map(double[] x, DoubleUnaryOperator f) {
        double[] y = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            y[i] = f.applyAsDouble(x[i]);
        }
        return y;
    }

    @Test
    void fitsQuadraticAndReportsExpressionStatisticsAndPredictions() {
        // x runs from 1 to 15.5 in steps of 0.5, 30 points; index 20 is the quadratic form.
        double[] x = range(30, 1, 0.5);
        double[] y = map(x, v -> 3 - 2 * v + 0.5 * v * v);
        RegressionUtil util = new RegressionUtil();
        util.setVariableNames("gr", "por");
        int index = 20;
        assertEquals("a0 + a1*x + a2*x^2", util.get2DFunction(index));
        util.todo(x, y, RegressionUtil.REG_2D, index, P_y);

        assertArrayEquals(new double[]{3, -2, 0.5}, util.getBestEstimates(), 1e-9);
        assertEquals(1, util.getR2(), 1e-12);
        assertEquals(0, util.getResidualSumOfSquares(), 1e-15);
        assertEquals(0, util.getStandardErrorOfEstimate(), 1e-8);
        assertArrayEquals(y, util.getYEstimate(), 1e-9);
        // At x = 10: 3 - 20 + 50 = 33.
        assertArrayEquals(new double[]{3 - 20 + 50}, util.applyExpression(new double[]{10}), 1e-8);
        assertEquals("por = 3.0 - 2.0*gr + 0.5*gr^2", util.getExpression(2));
        // Format 0 writes powers as Math.pow, format 1 as pow and format 2 as ^.
        assertTrue(util.getExpression(0).contains("*Math.pow(gr, 2)"), util.getExpression(0));
        assertTrue(util.getExpression(1).contains("*pow(gr, 2)"), util.getExpression(1));
    }

    @Test
    void fitsSeveralVariablesWithTheirNames() {
        // The second variable cycles through 2.5, 4.5, 1.5, 3.5 and 0.5, so it is not a multiple
        // of the first.
        double[][] x = {range(12, 1, 1), map(range(12, 1, 1), v -> (v * 7) % 5 + 0.5)};
        double[] y = new double[12];
        for (int i = 0; i < 12; i++) {
            y[i] = 1 + 2 * x[0][i] - 3 * x[1][i];
        }
        RegressionUtil util = new RegressionUtil();
        util.setVariableNames(new String[]{"ac", "den"}, "por");
        util.todo(x, y, RegressionUtil.REG_MD, 4, P_y);

        assertArrayEquals(new double[]{1, 2, -3}, util.getBestEstimates(), 1e-9);
        assertEquals("por = 1.0 + 2.0*ac - 3.0*den", util.getExpression(2));
        // One row per variable: 1 + 8 - 6 = 3. One row for two variables, or a plain array for a
        // multi-variable fit, gives null.
        assertArrayEquals(new double[]{1 + 2 * 4 - 3 * 2}, util.applyExpression(new double[][]{{4}, {2}}), 1e-9);
        assertNull(util.applyExpression(new double[][]{{4}}));
        assertNull(util.applyExpression(new double[]{4}));
    }

    @Test
    void elevenVariablesKeepTheirNamesInTheExpression() {
        // Eleven variables named va to vk, each column v² mod 13 to 23; y = 1 + vk, so the
        // expression must end with the eleventh name unchanged.
        String[] names = new String[11];
        double[][] x = new double[11][];
        for (int k = 0; k < 11; k++) {
            final int d = k + 13;
            names[k] = "v" + (char) ('a' + k);
            x[k] = map(range(15, 1, 1), v -> (v * v) % d);
        }
        RegressionUtil util = new RegressionUtil();
        util.setVariableNames(names, "por");
        util.todo(x, map(x[10], v -> 1 + v), RegressionUtil.REG_MD, 4, P_y);
        assertTrue(util.getExpression(2).endsWith("*vk"), util.getExpression(2));
    }

    /** each transformed linear family recovers a0 and a1 from data made with its own form */
    @ParameterizedTest
    @CsvSource({
        "0,  a*x,                0, 1.5",
        "1,  a*x^2,              0, 1.5",
        "7,  a0 + a1*x^4,        2, 1.5",
        "8,  a0 + a1*ln(x),      2, 1.5",
        "10, a0 + a1*ln(x)^3 ,   2, 1.5",
        "12, a0 + a1/x,          2, 1.5",
        "15, a0 + a1/x^4,        2, 1.5",
        "16, a0 + a1/ln(x),      2, 1.5",
        "18, a0 + a1/ln(x)^3 ,   2, 1.5"})
    void recoversEachTransformedLinearForm(int index, String form, double a0, double a1) {
        RegressionUtil util = new RegressionUtil();
        assertEquals(form.trim(), util.get2DFunction(index).trim());
        // x runs from 1.5 to 6.25, so ln(x) stays positive and the forms that divide by ln(x)
        // never divide by 0.
        double[] x = range(20, 1.5, 0.25);
        DoubleUnaryOperator t;
        // t is the transform each form applies to x; the data are y = a0 + a1·t(x).
        switch (index) {
            case 0: t = v -> v; break;
            case 1: t = v -> v * v; break;
            case 7: t = v -> Math.pow(v, 4); break;
            case 8: t = Math::log; break;
            case 10: t = v -> Math.pow(Math.log(v), 3); break;
            case 12: t = v -> 1 / v; break;
            case 15: t = v -> Math.pow(v, -4); break;
            case 16: t = v -> 1 / Math.log(v); break;
            default: t = v -> Math.pow(Math.log(v), -3); break;
        }
        DoubleUnaryOperator tf = t;
        util.todo(x, map(x, v -> a0 + a1 * tf.applyAsDouble(v)), RegressionUtil.REG_2D, index, P_y);
        // Indexes up to 3 are forms through the origin with only a1; the data give them a0 = 0.
        double[] expected = index <= 3 ? new double[]{a1} : new double[]{a0, a1};
        assertArrayEquals(expected, util.getBestEstimates(), 1e-8);
        // The prediction at x = 3 must equal the form's own value there.
        assertArrayEquals(new double[]{a0 + a1 * t.applyAsDouble(3)}, util.applyExpression(new double[]{3}), 1e-8);
    }

    @Test
    void polynomialInLnX() {
        double[] x = range(25, 1.2, 0.4);
        RegressionUtil util = new RegressionUtil();
        // y = 1 - ln x + 2·ln³x; form 24 is a cubic in ln x, so the missing square term must come
        // out as 0.
        util.todo(x, map(x, v -> 1 - Math.log(v) + 2 * Math.pow(Math.log(v), 3)), RegressionUtil.REG_2D, 24, P_y);
        assertArrayEquals(new double[]{1, -1, 0, 2}, util.getBestEstimates(), 1e-8);
        assertTrue(util.getExpression(2).contains("*ln(x)^3"), util.getExpression(2));
        assertTrue(util.getExpression(0).contains("*Math.pow(Math.log(x), 3)"), util.getExpression(0));
    }

    /** the nonlinear forms, fitted by the minimisers, recover the coefficients the data were made with */
    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
        "26; 2.5, 0.7",
        "27; 40, -0.03",
        "28; 12, -0.08",
        "29; 0.2, 30, 8",
        "30; 5, -0.5, 2, -0.05",
        "31; 5, -0.5, 2, -0.05, 1, 0.02",
        "33; 1, 2, 0.5",
        "34; 1, 2, 0.5, -0.1, 1.5"})
    void recoversNonlinearForms(int index, String coefficients) {
        // The coefficients arrive as one comma-separated string, since the CSV rows use ';'
        // between columns.
        String[] parts = coefficients.split(",");
        double[] p = new double[parts.length];
        for (int i = 0; i < p.length; i++) {
            p[i] = Double.parseDouble(parts[i].trim());
        }
        // 40 points from x = 1 to 59.5 in steps of 1.5.
        double[] x = range(40, 1, 1.5);
        double[] y = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            double v = x[i];
            // Form 29 takes slope, midpoint and height; forms 30 and 31 take coefficient and rate
            // pairs; forms 33 and 34 take a constant plus coefficient and exponent pairs.
            switch (index) {
                case 26: y[i] = p[0] * Math.pow(v, p[1]); break;
                case 27: y[i] = p[0] * Math.exp(p[1] * v); break;
                case 28: y[i] = p[0] * (1 - Math.exp(p[1] * v)); break;
                case 29: y[i] = p[2] / (1 + Math.exp(-p[0] * (v - p[1]))); break;
                case 30: case 31:
                    for (int k = 0; k < p.length; k += 2) {
                        y[i] += p[k] * Math.exp(p[k + 1] * v);
                    }
                    break;
                default:
                    y[i] = p[0];
                    for (int k = 1; k < p.length; k += 2) {
                        y[i] += p[k] * Math.pow(v, p[k + 1]);
                    }
                    break;
            }
        }
        RegressionUtil util = new RegressionUtil();
        util.todo(x, y, RegressionUtil.REG_2D, index, P_y);
        double[] best = util.getBestEstimates();
        // The tolerance grows with the first coefficient: p[0] = 40 allows 4.1e-4.
        assertArrayEquals(p, best, 1e-5 * (1 + Math.abs(p[0])), util.getExpression(2));
        assertEquals(1, util.getR2(), 1e-10);
        assertArrayEquals(y, util.getYEstimate(), 1e-6);
    }

    @Test
    void lnOfYIsFittedAndWrappedInExp() {
        double[] x = range(15, 0, 0.5);
        RegressionUtil util = new RegressionUtil();
        util.setVariableNames("x", "rt");
        // y = exp(1 + 0.5x); with P_y_ln the linear form is fitted to ln y, giving 1 and 0.5, and
        // the expression wraps it in exp.
        util.todo(x, map(x, v -> Math.exp(1 + 0.5 * v)), RegressionUtil.REG_2D, 4, P_y_ln);
        assertArrayEquals(new double[]{1, 0.5}, util.getBestEstimates(), 1e-9);
        assertEquals("rt = Math.exp(1.0 + 0.5*x)", util.getExpression(0));
        assertEquals("rt = exp(1.0 + 0.5*x)", util.getExpression(2));
    }

    @Test
    void expressionFormatsOfTheTransforms() {
        double[] x = range(10, 2, 1);
        RegressionUtil util = new RegressionUtil();
        // Form 13 is in 1/x², written as a power of 1/x in all three formats.
        util.todo(x, map(x, v -> 1 + 1 / (v * v)), RegressionUtil.REG_2D, 13, P_y);
        assertTrue(util.getExpression(0).endsWith("*Math.pow(1/x, 2)"), util.getExpression(0));
        assertTrue(util.getExpression(1).endsWith("*pow(1/x, 2)"), util.getExpression(1));
        assertTrue(util.getExpression(2).endsWith("*(1/x)^2"), util.getExpression(2));
        // Form 16 divides by ln(x); x starts at 2, so ln(x) is never 0.
        util.todo(x, map(x, v -> 2 / Math.log(v)), RegressionUtil.REG_2D, 16, P_y);
        assertTrue(util.getExpression(0).endsWith("*1/Math.log(x)"), util.getExpression(0));
        assertTrue(util.getExpression(1).endsWith("*1/log(x)"), util.getExpression(1));
        // Form 26, a·x^b, is shown with Math.pow in format 0 and with a caret in format 2.
        util.todo(x, map(x, v -> 3 * Math.pow(v, 1.5)), RegressionUtil.REG_2D, 26, P_y);
        assertEquals("y = 3.0*Math.pow(x, 1.5)", util.getExpression(0));
        assertEquals("y = 3.0*x^1.5", util.getExpression(2));
    }

    @Test
    void catalogueHasAllForms() {
        RegressionUtil util = new RegressionUtil();
        // 36 one-variable forms and 20 multi-variable forms; index 19 is the last of the latter.
        assertEquals(36, util.get2DCount());
        assertEquals(20, util.getMDCount());
        assertEquals("a0 + a1/ln(x0)^4 + a2/ln(x1)^4 + ...", util.getMDFunction(19));
    }

    @Test
    void dataStatisticsFile(@TempDir File dir) throws Exception {
        RegressionUtil util = new RegressionUtil();
        util.setVariableNames(new String[]{"ac", "gr"}, "por");
        // ac rises while gr falls and y = 2·ac, so every correlation is +1 or -1.
        double[][] x = {{1, 2, 3, 4}, {4, 3, 2, 1}};
        double[] y = {2, 4, 6, 8};
        util.todo(x, y, RegressionUtil.REG_MD, 4, P_y);
        File out = new File(dir, "stat.txt");
        util.dataStatistics(x, y, out.getPath());
        List<String> lines = Files.readAllLines(out.toPath(), StandardCharsets.UTF_8);
        assertEquals("Variables\tac\tgr\tpor", lines.get(1));
        assertEquals("Number of Points\t4\t4\t4", lines.get(2));
        assertEquals("Maximum Value\t4.000000\t4.000000\t8.000000", lines.get(3));
        assertEquals("Average\t2.500000\t2.500000\t5.000000", lines.get(5));
        // Sample deviation of 1 to 4: sqrt(5/3) = 1.290994, and twice that for y.
        assertEquals("Standard Deviation\t1.290994\t1.290994\t2.581989", lines.get(6));
        // The diagonal is printed as a plain 1, and the other correlations with six decimals.
        assertEquals("ac\t1\t-1.000000\t1.000000", lines.get(10));
        assertEquals("por\t1.000000\t-1.000000\t1", lines.get(12));
    }

    @Test
    void rejectsBadCalls(@TempDir File dir) {
        RegressionUtil util = new RegressionUtil();
        double[] x = {1, 2, 3};
        // Kind 3 is rejected, while the multi-variable index 20, one past the last of the 20
        // forms, surfaces as an array index error.
        assertThrows(IllegalArgumentException.class, () -> util.todo(x, x, 3, 0, P_y));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> util.todo(x, x, RegressionUtil.REG_MD, 20, P_y));
        // Three x values against two y values are rejected before any file is written.
        assertThrows(IllegalArgumentException.class,
                () -> util.dataStatistics(new double[][]{x}, new double[]{1, 2}, new File(dir, "s").getPath()));
    }
}
