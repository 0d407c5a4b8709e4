package cif.loglab.regression;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** the engine's function types that RegressionUtil does not reach, and its error paths */
class RegressionTest {

    /**
     * Six shared x values, so six points in each single-variable fit.
     */
    private static final double[] X = {1, 2, 3, 4, 5, 6};

    @Test
    void constantFitHasNoCorrelation() {
        // The mean of y is 18/6 = 3; the residuals -2, 0, -1, 1, 0, 2 square to 10, and the
        // standard error is sqrt(10/(6-1)), one parameter taken from six points.
        Regression r = new Regression(new double[][]{X}, new double[]{1, 3, 2, 4, 3, 5});
        r.setFunctionType(1);
        r.toDo();
        assertArrayEquals(new double[]{3}, r.getBestEstimates(), 1e-12);
        assertEquals("y = 3.0", r.getExpression(2));
        assertTrue(Double.isNaN(r.getYYcorrCoeff()));
        assertEquals(10, r.getResidualSumOfSquares(), 1e-12);
        assertEquals(Math.sqrt(10 / 5.0), r.getStandardErrorOfEstimate(), 1e-12);
    }

    @Test
    void polynomialThroughOriginUsesParameterAsDegree() {
        double[] y = new double[X.length];
        for (int i = 0; i < X.length; i++) {
            y[i] = 2 * X[i] - 0.5 * X[i] * X[i] + 0.1 * X[i] * X[i] * X[i];
        }
        Regression r = new Regression(new double[][]{X}, y);
        r.setFunctionType(5);
        // With type 5 the parameter is the degree: three coefficients and no constant term.
        r.setFunctionParameter(3);
        r.toDo();
        assertArrayEquals(new double[]{2, -0.5, 0.1}, r.getBestEstimates(), 1e-9);
        assertEquals("y = 2.0*x - 0.5*Math.pow(x, 2) + 0.1*Math.pow(x, 3)", r.getExpression(0));
        // At x = 10: 2·10 - 0.5·100 + 0.1·1000 = 70.
        assertEquals(2 * 10 - 50 + 100, r.getFunction().function(r.getBestEstimates(), new double[]{10}), 1e-8);
        // without a parameter the degree is 2
        r.setFunctionParameter(-1);
        // After the parameter is reset to -1 the degree falls back to 2, giving two coefficients.
        r.toDo();
        assertEquals(2, r.getBestEstimates().length);
    }

    @Test
    void linearThroughOriginNamesSeveralVariables() {
        double[][] x = {X, {2, 1, 0, 1, 2, 3}};
        double[] y = new double[X.length];
        for (int i = 0; i < X.length; i++) {
            y[i] = 1.5 * x[0][i] - 2 * x[1][i];
        }
        Regression r = new Regression(x, y);
        r.setFunctionType(3);
        r.toDo();
        assertArrayEquals(new double[]{1.5, -2}, r.getBestEstimates(), 1e-12);
        assertEquals("y = 1.5*x0 - 2.0*x1", r.getExpression(1));
        // apply takes one row per variable; x0 = 2 and x1 = 4 give 3 - 8 = -5.
        assertArrayEquals(new double[]{1.5 * 2 - 2 * 4}, r.apply(new double[][]{{2}, {4}}), 1e-12);
    }

    @Test
    void sumOfExponentialsDefaultsToTwoTerms() {
        double[] x = new double[30];
        double[] y = new double[30];
        for (int i = 0; i < 30; i++) {
            x[i] = i;
            y[i] = 3 * Math.exp(-0.3 * i) + Math.exp(0.02 * i);
        }
        Regression r = new Regression(new double[][]{x}, y);
        r.setFunctionType(9);
        // -1 gives the default of two terms, each with a coefficient and a rate, so four
        // estimates; exact data leave no residual.
        r.setFunctionParameter(-1);
        r.toDo();
        assertEquals(4, r.getBestEstimates().length);
        assertEquals(0, r.getResidualSumOfSquares(), 1e-12);
        assertEquals("y = 3.0*exp(-0.3*x) + 1.0*exp(0.02*x)", r.getExpression(2));
    }

    @Test
    void sumOfPowersWithOneCoefficientIsAConstant() {
        Regression r = new Regression(new double[][]{X}, new double[]{1, 3, 2, 4, 3, 5});
        r.setFunctionType(11);
        // With one coefficient, the sum of powers reduces to the mean, 3, as in the constant fit.
        r.setFunctionParameter(1);
        r.toDo();
        assertArrayEquals(new double[]{3}, r.getBestEstimates(), 1e-12);
        assertEquals("y = 3.0", r.getExpression(2));
    }

    @Test
    void sigmoidExpressionKeepsSignsReadable() {
        double[] x = new double[25];
        double[] y = new double[25];
        for (int i = 0; i < 25; i++) {
            x[i] = i;
            // A logistic curve with slope 0.5, midpoint 12 and height 4, which the estimates
            // return in that order; the expression writes the midpoint with a minus sign.
            y[i] = 4 / (1 + Math.exp(-0.5 * (i - 12)));
        }
        Regression r = new Regression(new double[][]{x}, y);
        r.setFunctionType(8);
        r.toDo();
        assertArrayEquals(new double[]{0.5, 12, 4}, r.getBestEstimates(), 1e-6);
        assertEquals("y = 4.0/(1 + exp(-0.5*(x - 12.0)))", r.getExpression(1));
    }

    @Test
    void dependentColumnsGiveZeroForTheRedundantOne() {
        // The third column is twice the second and y = 1 + 2·column 1, so the redundant column
        // gets 0 and the fit still succeeds.
        double[][] a = {{1, 1, 2}, {1, 2, 4}, {1, 3, 6}, {1, 4, 8}};
        double[] c = Regression.leastSquares(a, new double[]{3, 5, 7, 9});
        assertArrayEquals(new double[]{1, 2, 0}, c, 1e-9);
    }

    @Test
    void rejectsBadInput() {
        Regression r = new Regression();
        // Types 1 to 11 are accepted; 0 and 12 are rejected.
        assertThrows(IllegalArgumentException.class, () -> r.setFunctionType(0));
        assertThrows(IllegalArgumentException.class, () -> r.setFunctionType(12));
        // One y for six x values is a length mismatch.
        assertThrows(IllegalArgumentException.class, () -> r.setValues(new double[][]{X}, new double[]{1}, false));
        r.setValues(new double[][]{{1, 2}}, new double[]{1, 2}, false);
        r.toDo();
        // Two points leave no spare degree of freedom, so the standard error must be NaN.
        assertTrue(Double.isNaN(r.getStandardErrorOfEstimate()), "no spare points");
    }
}
