package cif.loglab.regression;

/**
 * A model y = f(p, x) fitted by {@link Regression}: p are the parameters, x the independent
 * variables of one point.
 */
public interface RegressionFunction {
    double function(double[] p, double[] x);
}
