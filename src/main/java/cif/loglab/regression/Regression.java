package cif.loglab.regression;

import cif.loglab.math.MathBase;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Least-squares fitting of y against one or more independent variables.
 * <p>
 * The data are given as x[variable][point] and y[point]. Function types (the parameter array p
 * of {@link #getBestEstimates()} is in the order shown):
 * <ol>
 * <li>constant: y = a0</li>
 * <li>linear: y = a0 + a1*x0 + a2*x1 + ...</li>
 * <li>linear through the origin: y = a0*x0 + a1*x1 + ...</li>
 * <li>polynomial of degree n: y = a0 + a1*x + ... + an*x^n</li>
 * <li>polynomial through the origin: y = a1*x + ... + an*x^n (p = a1..an)</li>
 * <li>power: y = a0*x^a1</li>
 * <li>exponential: y = a0*exp(a1*x)</li>
 * <li>sigmoid: y = a2/(1+exp(-a0*(x-a1))) (p = a0, a1, a2)</li>
 * <li>sum of n exponentials: y = a0*exp(b0*x) + ... (p = a0, b0, a1, b1, ...)</li>
 * <li>saturation: y = a0*(1 - exp(a1*x))</li>
 * <li>sum of powers: y = a0 + a1*x^b1 + ... + a(n-1)*x^b(n-1) (p = a0, a1, b1, a2, b2, ...)</li>
 * </ol>
 * Types 4 to 11 use the first variable only. The function parameter n (see
 * {@link #setFunctionParameter(int)}) is the degree for types 4 and 5, the number of terms for
 * type 9 and the number of coefficients a for type 11; a value below 1 means 2.
 * <p>
 * Types 1 to 5 are linear in their parameters and solved directly by Householder QR. The others
 * are separable: for fixed exponents or rates the coefficients are linear, so a Nelder-Mead
 * search runs over the nonlinear parameters alone (each trial solving the linear part by least
 * squares), from several starting points; Levenberg-Marquardt then refines all parameters
 * together. The terms of types 9 and 11 are given in increasing order of their rate or exponent.
 * Coefficients are written in expressions to 12 significant digits.
 */
public class Regression {

    /**
     * The codes follow the numbering of the class description; setFunctionType range-checks
     * against CONSTANT and POWER_SUM, so the codes must stay contiguous.
     */
    private static final int CONSTANT = 1;
    private static final int LINEAR = 2;
    private static final int LINEAR_ORIGIN = 3;
    private static final int POLYNOMIAL = 4;
    private static final int POLYNOMIAL_ORIGIN = 5;
    private static final int POWER = 6;
    private static final int EXPONENTIAL = 7;
    private static final int SIGMOID = 8;
    private static final int EXPONENTIAL_SUM = 9;
    private static final int SATURATION = 10;
    private static final int POWER_SUM = 11;

    private double[][] xData;
    private double[] yData;
    private int functionType = LINEAR;
    private int functionParameter = RegressionUtil.P_null;

    // results of the last toDo
    private RegressionFunction function;
    private double[] bestEstimates;
    private double[] calcs;
    private double residualSumOfSquares;
    private double yyCorrCoeff;
    private int fittedType;

    // working state of toDo
    private double[][] points;
    /**
     * Largest |x0| over the data, or 1 when that is zero, NaN or infinite; 1/xMagnitude serves as
     * a typical rate for exponential starts and simplex steps.
     */
    private double xMagnitude;
    /**
     * Range of the first variable, or 1 when all its values are equal, so that divisions by it in
     * startingPoints and scale stay finite.
     */
    private double xSpan;

    public Regression() {
    }

    public Regression(double[][] xData, double[] yData) {
        // Copies both arrays, so the caller's later changes do not affect the fit.
        setValues(xData, yData, true);
    }

    /**
     * @param xData the independent variables, xData[variable][point]
     * @param yData the dependent variable
     * @param copy true to keep copies of the arrays, false to use them as given
     */
    public void setValues(double[][] xData, double[] yData, boolean copy) {
        for (double[] v : xData) {
            if (v.length != yData.length) {
                throw new IllegalArgumentException("each x variable needs as many points as y");
            }
        }
        if (copy) {
            this.xData = new double[xData.length][];
            for (int i = 0; i < xData.length; i++) {
                this.xData[i] = xData[i].clone();
            }
            this.yData = yData.clone();
        } else {
            this.xData = xData;
            this.yData = yData;
        }
    }

    /** one of the types 1 to 11 of the class description */
    public void setFunctionType(int functionType) {
        if (functionType < CONSTANT || functionType > POWER_SUM) {
            throw new IllegalArgumentException("unknown function type " + functionType);
        }
        this.functionType = functionType;
    }

    /** the degree or number of terms of the function type; below 1 means 2 */
    public void setFunctionParameter(int functionParameter) {
        this.functionParameter = functionParameter;
    }

    /** fits the set function type to the set values */
    public void toDo() {
        // A parameter of 0 or a negative value becomes 2, so for example a polynomial with no
        // parameter set is fitted as a quadratic.
        int order = functionParameter > 0 ? functionParameter : 2;
        int n = yData.length;
        // points[j] holds point j across all variables, the per-point form that basis, the
        // Jacobian and RegressionFunction take.
        points = new double[n][xData.length];
        double xMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        xMagnitude = 0;
        for (int j = 0; j < n; j++) {
            for (int v = 0; v < xData.length; v++) {
                points[j][v] = xData[v][j];
            }
            // Only the first variable sets the range and magnitude, because types 4 to 11 use only
            // that variable.
            xMin = Math.min(xMin, points[j][0]);
            xMax = Math.max(xMax, points[j][0]);
            xMagnitude = Math.max(xMagnitude, Math.abs(points[j][0]));
        }
        xSpan = (xMax > xMin) ? xMax - xMin : 1;
        // The negated test also catches NaN, which a plain xMagnitude <= 0 would let through.
        if (!(xMagnitude > 0) || Double.isInfinite(xMagnitude)) {
            xMagnitude = 1;
        }

        RegressionFunction f = createFunction(functionType);
        // nq is 0 for types 1 to 5 and also for a sum of powers with order 1, whose only linear
        // term is then the constant.
        int nq = nonlinearCount(functionType, order);
        double[] p;
        if (nq == 0) {
            // No nonlinear parameters exist here, so the single least-squares solve gives the
            // final parameters without Levenberg-Marquardt.
            p = solveLinear(functionType, order, null);
        } else {
            double[] bestQ = null;
            double bestValue = Double.POSITIVE_INFINITY;
            for (double[] start : startingPoints(functionType, order)) {
                double[] q = minimise(functionType, order, f, start);
                double value = separableObjective(functionType, order, f, q);
                // The bestQ == null test keeps a result even when every start ends with an
                // infinite objective; with strict < a tie keeps the earlier start.
                if (bestQ == null || value < bestValue) {
                    bestQ = q;
                    bestValue = value;
                }
            }
            // The linear coefficients are solved once more for the winning q and merged with it
            // into the layout of the class description.
            p = toParameters(functionType, bestQ, solveLinear(functionType, order, bestQ));
            // Levenberg-Marquardt moves the linear and nonlinear parameters together from the
            // separable optimum, so the final coefficients may differ slightly from the linear
            // solve.
            p = levenbergMarquardt(f, p);
            // Sorting comes after refinement because Levenberg-Marquardt may change the order of
            // the rates or exponents.
            sortTerms(functionType, p);
        }
        function = f;
        bestEstimates = p;
        fittedType = functionType;
        // apply reads function and bestEstimates, so both must be set before this call.
        calcs = apply(xData);
        residualSumOfSquares = sumOfSquares(f, p);
        // When all fitted values are equal, as with a constant fit, the correlation is NaN.
        yyCorrCoeff = MathBase.corrCoeff(yData, calcs);
        points = null;
    }

    /**
     * the fitted equation with its coefficients, starting "y = "
     * @param expType 0 Java, 1 C, 2 plain
     */
    public String getExpression(int expType) {
        double[] p = bestEstimates;
        String[] xs = new String[xData.length];
        // A single variable is written as x; with several, they are numbered x0, x1 and so on.
        if (xs.length == 1) {
            xs[0] = "x";
        } else {
            for (int i = 0; i < xs.length; i++) {
                xs[i] = "x" + i;
            }
        }
        String x = xs[0];
        StringBuilder sb = new StringBuilder("y = ");
        switch (fittedType) {
        case CONSTANT:
            sb.append(num(p[0]));
            break;
        case LINEAR:
            sb.append(num(p[0]));
            for (int i = 1; i < p.length; i++) {
                // p[0] is the intercept, so coefficient p[i] goes with variable i - 1.
                sb.append(signed(p[i])).append('*').append(xs[i - 1]);
            }
            break;
        case LINEAR_ORIGIN:
            sb.append(num(p[0])).append('*').append(xs[0]);
            for (int i = 1; i < p.length; i++) {
                sb.append(signed(p[i])).append('*').append(xs[i]);
            }
            break;
        case POLYNOMIAL:
            sb.append(num(p[0]));
            for (int k = 1; k < p.length; k++) {
                // The first power is written as plain x; higher powers go through pow with the
                // integer exponent as text.
                sb.append(signed(p[k])).append('*').append(k == 1 ? x : pow(expType, x, Integer.toString(k)));
            }
            break;
        case POLYNOMIAL_ORIGIN:
            sb.append(num(p[0])).append('*').append(x);
            // The array starts at a1, so p[k - 1] is the coefficient of x^k; for p = {2, 3} the
            // plain form is y = 2.0*x + 3.0*x^2.
            for (int k = 2; k <= p.length; k++) {
                sb.append(signed(p[k - 1])).append('*').append(pow(expType, x, Integer.toString(k)));
            }
            break;
        case POWER:
            sb.append(num(p[0])).append('*').append(pow(expType, x, num(p[1])));
            break;
        case EXPONENTIAL:
            sb.append(num(p[0])).append('*').append(exp(expType, num(p[1]) + "*" + x));
            break;
        case SIGMOID:
            // With p = {2, 3, 5} and expType 1 this gives y = 5.0/(1 + exp(-2.0*(x - 3.0)));
            // signed(-p[1]) turns a positive centre into a minus.
            sb.append(num(p[2])).append("/(1 + ")
                    .append(exp(expType, num(-p[0]) + "*(" + x + signed(-p[1]) + ")")).append(')');
            break;
        case EXPONENTIAL_SUM:
            for (int i = 0; i < p.length; i += 2) {
                // The first term takes no leading sign, and each later one is joined by signed.
                sb.append(i == 0 ? num(p[i]) : signed(p[i]))
                        .append('*').append(exp(expType, num(p[i + 1]) + "*" + x));
            }
            break;
        case SATURATION:
            sb.append(num(p[0])).append("*(1 - ").append(exp(expType, num(p[1]) + "*" + x)).append(')');
            break;
        case POWER_SUM:
            sb.append(num(p[0]));
            for (int i = 1; i < p.length; i += 2) {
                // p[i] is a coefficient and p[i + 1] its exponent, so the loop steps over pairs
                // after the constant p[0].
                sb.append(signed(p[i])).append('*').append(pow(expType, x, num(p[i + 1])));
            }
            break;
        default:
            break;
        }
        return sb.toString();
    }

    /** the correlation coefficient of the measured and the fitted y */
    public double getYYcorrCoeff() {
        return yyCorrCoeff;
    }

    public double[] getBestEstimates() {
        return bestEstimates.clone();
    }

    public double getResidualSumOfSquares() {
        return residualSumOfSquares;
    }

    /** sqrt(residual sum of squares / (points - parameters)); NaN without spare points */
    public double getStandardErrorOfEstimate() {
        int dof = yData.length - bestEstimates.length;
        // With 5 points and 2 parameters, dof is 3 and the result is sqrt(RSS/3).
        return dof > 0 ? Math.sqrt(residualSumOfSquares / dof) : Double.NaN;
    }

    /** the fitted y at the data points */
    public double[] getCalcs() {
        return calcs.clone();
    }

    public RegressionFunction getFunction() {
        return function;
    }

    /** the fitted function at the points xData[variable][point] */
    public double[] apply(double[][] xData) {
        // The point count comes from the first variable, so every variable must have at least that
        // many values.
        int n = xData[0].length;
        double[] y = new double[n];
        // One buffer is refilled for every point, so a function must not keep a reference to it.
        double[] point = new double[xData.length];
        for (int j = 0; j < n; j++) {
            for (int v = 0; v < xData.length; v++) {
                point[v] = xData[v][j];
            }
            y[j] = function.function(bestEstimates, point);
        }
        return y;
    }

    // ---------------------------------------------------------------- models

    private static RegressionFunction createFunction(int type) {
        switch (type) {
        case CONSTANT:
            return (p, x) -> p[0];
        case LINEAR:
            return (p, x) -> {
                double y = p[0];
                for (int i = 1; i < p.length; i++) {
                    y += p[i] * x[i - 1];
                }
                return y;
            };
        case LINEAR_ORIGIN:
            return (p, x) -> {
                double y = 0;
                for (int i = 0; i < p.length; i++) {
                    y += p[i] * x[i];
                }
                return y;
            };
        case POLYNOMIAL:
            // Horner evaluation from the top coefficient down: p = {1, 2, 3} at x = 2 gives 3,
            // then 3*2+2 = 8, then 8*2+1 = 17, which equals 1 + 2*2 + 3*4.
            return (p, x) -> {
                double y = 0;
                for (int k = p.length - 1; k >= 0; k--) {
                    y = y * x[0] + p[k];
                }
                return y;
            };
        case POLYNOMIAL_ORIGIN:
            return (p, x) -> {
                double y = 0;
                for (int k = p.length - 1; k >= 0; k--) {
                    // Horner with the multiplication after each addition, so every term gains one
                    // extra factor of x: p = {a1, a2} gives (a2*x + a1)*x = a1*x + a2*x^2.
                    y = (y + p[k]) * x[0];
                }
                return y;
            };
        case POWER:
            return (p, x) -> p[0] * Math.pow(x[0], p[1]);
        case EXPONENTIAL:
            return (p, x) -> p[0] * Math.exp(p[1] * x[0]);
        case SIGMOID:
            return new SigmoidThresholdFunction();
        case EXPONENTIAL_SUM:
            return (p, x) -> {
                double y = 0;
                for (int i = 0; i < p.length; i += 2) {
                    y += p[i] * Math.exp(p[i + 1] * x[0]);
                }
                return y;
            };
        case SATURATION:
            return (p, x) -> p[0] * (1 - Math.exp(p[1] * x[0]));
        // Every code not matched above lands here, but setFunctionType admits only the listed
        // codes.
        default: // POWER_SUM
            return (p, x) -> {
                double y = p[0];
                for (int i = 1; i < p.length; i += 2) {
                    y += p[i] * Math.pow(x[0], p[i + 1]);
                }
                return y;
            };
        }
    }

    /** the number of parameters searched by the nonlinear minimiser */
    private static int nonlinearCount(int type, int order) {
        // For example, order 3 gives three searched rates for a sum of exponentials and two
        // searched exponents for a sum of powers, whose constant is linear.
        switch (type) {
        case POWER:
        case EXPONENTIAL:
        case SATURATION:
            return 1;
        case SIGMOID:
            return 2;
        case EXPONENTIAL_SUM:
            return order;
        case POWER_SUM:
            return order - 1;
        default:
            return 0;
        }
    }

    /** the values of the linear terms at one point, for the nonlinear parameters q */
    private static double[] basis(int type, int order, double[] q, double[] x) {
        // Each returned entry is one column of the design matrix at this point, one per linear
        // coefficient: order + 1 for a polynomial, order for one through the origin.
        double[] b;
        switch (type) {
        case CONSTANT:
            return new double[]{1};
        case LINEAR:
            b = new double[x.length + 1];
            b[0] = 1;
            System.arraycopy(x, 0, b, 1, x.length);
            return b;
        case LINEAR_ORIGIN:
            return x.clone();
        case POLYNOMIAL:
        case POLYNOMIAL_ORIGIN:
            // Starting the powers at 1 drops the constant column, which makes the fit pass through
            // the origin.
            int first = (type == POLYNOMIAL) ? 0 : 1;
            b = new double[order + 1 - first];
            for (int k = 0; k < b.length; k++) {
                b[k] = Math.pow(x[0], k + first);
            }
            return b;
        case POWER:
            return new double[]{Math.pow(x[0], q[0])};
        case EXPONENTIAL:
            return new double[]{Math.exp(q[0] * x[0])};
        case SIGMOID:
            // Only the height a2 is linear; steepness q[0] and centre q[1] are searched.
            return new double[]{1 / (1 + Math.exp(-q[0] * (x[0] - q[1])))};
        case EXPONENTIAL_SUM:
            b = new double[q.length];
            for (int i = 0; i < q.length; i++) {
                b[i] = Math.exp(q[i] * x[0]);
            }
            return b;
        case SATURATION:
            return new double[]{1 - Math.exp(q[0] * x[0])};
        default: // POWER_SUM
            // q is null when a sum of powers has order 1, which leaves only the constant column.
            int terms = (q == null) ? 0 : q.length;
            b = new double[terms + 1];
            b[0] = 1;
            for (int i = 0; i < terms; i++) {
                b[i + 1] = Math.pow(x[0], q[i]);
            }
            return b;
        }
    }

    /** the parameter array of the function from the nonlinear parameters q and linear coefficients c */
    private static double[] toParameters(int type, double[] q, double[] c) {
        switch (type) {
        case POWER:
        case EXPONENTIAL:
        case SATURATION:
            // c[0] is the coefficient and q[0] the rate or exponent, matching the order in which
            // createFunction reads them.
            return new double[]{c[0], q[0]};
        case SIGMOID:
            return new double[]{q[0], q[1], c[0]};
        case EXPONENTIAL_SUM:
            double[] p = new double[2 * q.length];
            for (int i = 0; i < q.length; i++) {
                // Coefficients and rates are interleaved as a0, b0, a1, b1 and so on.
                p[2 * i] = c[i];
                p[2 * i + 1] = q[i];
            }
            return p;
        case POWER_SUM:
            double[] ps = new double[1 + 2 * q.length];
            ps[0] = c[0];
            for (int i = 0; i < q.length; i++) {
                ps[2 * i + 1] = c[i + 1];
                ps[2 * i + 2] = q[i];
            }
            return ps;
        default:
            // For the linear types the coefficients are already the whole parameter array.
            return c;
        }
    }

    /** starting values of the nonlinear parameters, from linearised fits and the data range */
    private List<double[]> startingPoints(int type, int order) {
        List<double[]> starts = new ArrayList<double[]>();
        // r is a rate for which r*x stays within plus or minus 1 over the data, and it serves as
        // the unit for exponential starts.
        double r = 1 / xMagnitude;
        switch (type) {
        case POWER:
            // Because ln y = ln a0 + a1*ln x, the log-log slope is a first guess for the exponent,
            // with fixed exponents added in case it is missing.
            addFinite(starts, logSlope(true));
            for (double e : new double[]{1, -1, 0.5, 2}) {
                starts.add(new double[]{e});
            }
            break;
        case EXPONENTIAL:
            // ln|y| against x has slope a1 for y = a0*exp(a1*x), giving a first rate, with plus
            // and minus r as fallbacks.
            addFinite(starts, logSlope(false));
            starts.add(new double[]{r});
            starts.add(new double[]{-r});
            break;
        case SATURATION:
            // The factors times r give rates from -10r up to r.
            for (double f : new double[]{-0.3, -1, -3, -10, 1}) {
                starts.add(new double[]{f * r});
            }
            break;
        case SIGMOID:
            double xMin = Double.POSITIVE_INFINITY;
            for (double[] pt : points) {
                xMin = Math.min(xMin, pt[0]);
            }
            for (double pos : new double[]{0.25, 0.5, 0.75}) {
                for (double sign : new double[]{1, -1}) {
                    // Steepness 8/xSpan (0.8 for a span of 10) with both signs and centres at one
                    // quarter, one half and three quarters of the range, giving six starts.
                    starts.add(new double[]{sign * 8 / xSpan, xMin + pos * xSpan});
                }
            }
            break;
        case EXPONENTIAL_SUM:
            double[] s = logSlope(false);
            // When the slope is missing or zero, -r is used so that the rates are never all zero.
            double rate = (s != null && s[0] != 0) ? s[0] : -r;
            for (double sign : new double[]{1, -1}) {
                double[] spread = new double[order];
                double[] around = new double[order];
                for (int i = 0; i < order; i++) {
                    // t runs evenly from -1 to 1, and is 0 when order is 1; for order 3 it is -1,
                    // 0, 1, giving spread rates rate/3, rate and 3*rate.
                    double t = (order == 1) ? 0 : 2.0 * i / (order - 1) - 1;
                    spread[i] = sign * rate * Math.pow(3, t);
                    // For order 3, around gives -2.7r, 0.3r and 3.3r; the 0.1 shift makes t = 0
                    // give 0.3r rather than a zero rate.
                    around[i] = sign * (t + 0.1) * 3 * r;
                }
                starts.add(spread);
                starts.add(around);
            }
            break;
        case POWER_SUM:
            // Exponents base[0] + base[1]*i: with two exponents the starts are {1, 2}, {0.5, 1},
            // {2, 3} and {-1, 0}.
            for (double[] base : new double[][]{{1, 1}, {0.5, 0.5}, {2, 1}, {-1, 1}}) {
                double[] e = new double[order - 1];
                for (int i = 0; i < e.length; i++) {
                    e[i] = base[0] + base[1] * i;
                }
                starts.add(e);
            }
            break;
        default:
            break;
        }
        return starts;
    }

    /** puts the (a, b) terms of the sums of exponentials or powers in increasing order of b */
    private static void sortTerms(int type, double[] p) {
        if (type != EXPONENTIAL_SUM && type != POWER_SUM) {
            return;
        }
        // For a sum of powers the constant a0 comes first and is not part of any pair, so pairs
        // start at index 1.
        int first = (type == POWER_SUM) ? 1 : 0;
        for (int i = first; i < p.length; i += 2) {
            for (int k = i + 2; k < p.length; k += 2) {
                // Each pair is compared with every later pair and swapped when the later rate is
                // lower; p = {5, -1, 2, -3} becomes {2, -3, 5, -1}.
                if (p[k + 1] < p[i + 1]) {
                    double a = p[i];
                    double b = p[i + 1];
                    p[i] = p[k];
                    p[i + 1] = p[k + 1];
                    p[k] = a;
                    p[k + 1] = b;
                }
            }
        }
    }

    private static void addFinite(List<double[]> starts, double[] q) {
        // A null, NaN or infinite slope would make a useless start, so it is dropped and the fixed
        // starts remain.
        if (q != null && !Double.isNaN(q[0]) && !Double.isInfinite(q[0])) {
            starts.add(q);
        }
    }

    /** the slope of ln|y| against ln(x) (power) or x, over the usable points; null if under two */
    private double[] logSlope(boolean logX) {
        int m = 0;
        double sx = 0, sy = 0, sxx = 0, sxy = 0;
        for (int j = 0; j < yData.length; j++) {
            double x = points[j][0];
            // Zero y has no logarithm, and for the power form x must be positive; such points are
            // skipped, and |y| makes the sign of y irrelevant.
            if (yData[j] == 0 || (logX && x <= 0)) {
                continue;
            }
            double u = logX ? Math.log(x) : x;
            double v = Math.log(Math.abs(yData[j]));
            sx += u;
            sy += v;
            sxx += u * u;
            sxy += u * v;
            m++;
        }
        double d = m * sxx - sx * sx;
        // d is zero when every usable u is equal, for example when all usable points share the
        // same x.
        if (m < 2 || d == 0) {
            return null;
        }
        // This is the ordinary least-squares slope (m*Sxy - Sx*Sy)/(m*Sxx - Sx^2).
        return new double[]{(m * sxy - sx * sy) / d};
    }

    /** the typical size of nonlinear parameter i, for the first simplex */
    private double scale(int type, int i) {
        switch (type) {
        case POWER:
        case POWER_SUM:
            return 1;
        case SIGMOID:
            // The sigmoid steepness has size 4/xSpan and the centre has size xSpan, so both scale
            // with the data range.
            return i == 0 ? 4 / xSpan : xSpan;
        default:
            // Exponential and saturation rates scale as 1/xMagnitude.
            return 1 / xMagnitude;
        }
    }

    // ---------------------------------------------------------------- solvers

    /** least-squares coefficients of the linear terms for the nonlinear parameters q */
    private double[] solveLinear(int type, int order, double[] q) {
        double[][] a = new double[points.length][];
        for (int j = 0; j < points.length; j++) {
            // One row per point, one column per linear term, for leastSquares.
            a[j] = basis(type, order, q, points[j]);
        }
        return leastSquares(a, yData);
    }

    /** the residual sum of squares of the best linear coefficients for q; NaN counts as infinite */
    private double separableObjective(int type, int order, RegressionFunction f, double[] q) {
        double v = sumOfSquares(f, toParameters(type, q, solveLinear(type, order, q)));
        // Comparisons with NaN are always false, so a NaN vertex would never sort as worse or be
        // replaced; infinity makes it rank last.
        return Double.isNaN(v) ? Double.POSITIVE_INFINITY : v;
    }

    private double sumOfSquares(RegressionFunction f, double[] p) {
        double sum = 0;
        double[] point = new double[xData.length];
        for (int j = 0; j < yData.length; j++) {
            for (int v = 0; v < xData.length; v++) {
                point[v] = xData[v][j];
            }
            double d = yData[j] - f.function(p, point);
            sum += d * d;
        }
        return sum;
    }

    /** Nelder-Mead over the nonlinear parameters, restarted from its result until it stops improving */
    private double[] minimise(int type, int order, RegressionFunction f, double[] start) {
        double[] q = start.clone();
        double value = separableObjective(type, order, f, q);
        // At most six restarts; each one rebuilds the simplex around the latest point, which helps
        // when the simplex has collapsed early.
        for (int restart = 0; restart < 6; restart++) {
            double[] step = new double[q.length];
            for (int i = 0; i < q.length; i++) {
                // Step is 20% of the larger of |q_i| and its scale, so a zero power exponent still
                // gets a step of 0.2.
                step[i] = 0.2 * Math.max(Math.abs(q[i]), scale(type, i));
            }
            double[] next = nelderMead(type, order, f, q, step);
            double nextValue = separableObjective(type, order, f, next);
            // Without improvement the previous q is kept and the search ends.
            if (!(nextValue < value)) {
                break;
            }
            // A relative gain of at most 1e-12 is still accepted but ends the restarts.
            boolean small = value - nextValue <= 1e-12 * value;
            q = next;
            value = nextValue;
            if (small) {
                break;
            }
        }
        return q;
    }

    private double[] nelderMead(int type, int order, RegressionFunction f, double[] start, double[] step) {
        int d = start.length;
        double[][] s = new double[d + 1][];
        double[] fv = new double[d + 1];
        // Vertex 0 is the start, and vertex i is the start moved by step[i - 1] along axis i - 1,
        // which gives d + 1 vertices.
        for (int i = 0; i <= d; i++) {
            s[i] = start.clone();
            if (i > 0) {
                s[i][i - 1] += step[i - 1];
            }
            fv[i] = separableObjective(type, order, f, s[i]);
        }
        // The iteration cap grows with the number of parameters, 1000 per parameter.
        int maxIter = 1000 * d;
        for (int iter = 0; iter < maxIter; iter++) {
            // order the vertices from best to worst
            for (int i = 1; i <= d; i++) {
                // Insertion sort by value keeps each vertex paired with its value.
                for (int k = i; k > 0 && fv[k] < fv[k - 1]; k--) {
                    double t = fv[k]; fv[k] = fv[k - 1]; fv[k - 1] = t;
                    double[] v = s[k]; s[k] = s[k - 1]; s[k - 1] = v;
                }
            }
            double size = 0;
            double mag = 0;
            for (int j = 0; j < d; j++) {
                // mag adds the parameter's scale, so the size test stays meaningful when the best
                // vertex is near zero.
                mag = Math.max(mag, Math.abs(s[0][j]) + scale(type, j));
                for (int i = 1; i <= d; i++) {
                    size = Math.max(size, Math.abs(s[i][j] - s[0][j]));
                }
            }
            // The search stops when the simplex is tiny relative to mag or when the worst value is
            // within a relative 1e-12 of the best.
            if (size <= 1e-9 * mag || fv[d] - fv[0] <= 1e-12 * fv[0]) {
                break;
            }
            // Centroid of every vertex except the worst one, s[d].
            double[] centre = new double[d];
            for (int i = 0; i < d; i++) {
                for (int j = 0; j < d; j++) {
                    centre[j] += s[i][j] / d;
                }
            }
            // t = -1 mirrors the worst vertex through the centroid.
            double[] reflected = along(centre, s[d], -1);
            double fr = separableObjective(type, order, f, reflected);
            if (fr < fv[0]) {
                // The reflection beat the best vertex, so a point twice as far out is tried, and
                // the better of the two is kept.
                double[] expanded = along(centre, s[d], -2);
                double fe = separableObjective(type, order, f, expanded);
                if (fe < fr) {
                    s[d] = expanded; fv[d] = fe;
                } else {
                    s[d] = reflected; fv[d] = fr;
                }
            } else if (fr < fv[d - 1]) {
                s[d] = reflected; fv[d] = fr;
            } else {
                // An outside contraction (t = -0.5) is used when the reflection beat the worst
                // vertex, otherwise an inside one (t = 0.5).
                boolean outside = fr < fv[d];
                double[] contracted = along(centre, s[d], outside ? -0.5 : 0.5);
                double fc = separableObjective(type, order, f, contracted);
                if (fc < Math.min(fr, fv[d])) {
                    s[d] = contracted; fv[d] = fc;
                } else {
                    // Nothing helped, so every vertex shrinks halfway toward the best one and its
                    // value is recomputed.
                    for (int i = 1; i <= d; i++) {
                        s[i] = along(s[0], s[i], 0.5);
                        fv[i] = separableObjective(type, order, f, s[i]);
                    }
                }
            }
        }
        // The best vertex is searched again because the last step may have changed the values
        // after sorting.
        int best = 0;
        for (int i = 1; i <= d; i++) {
            if (fv[i] < fv[best]) {
                best = i;
            }
        }
        return s[best];
    }

    /** centre + t * (point - centre) */
    private static double[] along(double[] centre, double[] point, double t) {
        double[] r = new double[centre.length];
        for (int j = 0; j < r.length; j++) {
            r[j] = centre[j] + t * (point[j] - centre[j]);
        }
        return r;
    }

    /** Levenberg-Marquardt refinement of all parameters, with a central-difference Jacobian */
    private double[] levenbergMarquardt(RegressionFunction f, double[] p0) {
        int n = yData.length;
        int np = p0.length;
        double[] p = p0.clone();
        double value = sumOfSquares(f, p);
        double lambda = 1e-3;
        // The top n rows hold the Jacobian and the bottom np rows a damping diagonal; rhs stays
        // zero there, so the least-squares step solves (J^T J + lambda*diag(J^T J)) delta = J^T r
        // without forming J^T J.
        double[][] jac = new double[n + np][np];
        double[] rhs = new double[n + np];
        // The loop ends after 200 iterations or on an exact fit, where value reaches 0.
        for (int iter = 0; iter < 200 && value > 0; iter++) {
            double[] colNorm = new double[np];
            for (int k = 0; k < np; k++) {
                // The difference step is relative to |p_k|, with a floor of 1e-12 for parameters
                // near zero.
                double h = 1e-6 * Math.max(Math.abs(p[k]), 1e-6);
                double[] up = p.clone();
                double[] down = p.clone();
                up[k] += h;
                down[k] -= h;
                for (int j = 0; j < n; j++) {
                    jac[j][k] = (f.function(up, points[j]) - f.function(down, points[j])) / (2 * h);
                    colNorm[k] += jac[j][k] * jac[j][k];
                }
            }
            for (int j = 0; j < n; j++) {
                rhs[j] = yData[j] - f.function(p, points[j]);
            }
            boolean accepted = false;
            // lambda grows tenfold after each rejected step until a step lowers the sum or lambda
            // reaches 1e12.
            while (!accepted && lambda < 1e12) {
                for (int k = 0; k < np; k++) {
                    java.util.Arrays.fill(jac[n + k], 0);
                    // Damping is scaled by each column's squared norm, so parameters of very
                    // different size are damped alike.
                    jac[n + k][k] = Math.sqrt(lambda * colNorm[k]);
                }
                double[] delta = leastSquares(jac, rhs);
                double[] trial = p.clone();
                for (int k = 0; k < np; k++) {
                    trial[k] += delta[k];
                }
                double trialValue = sumOfSquares(f, trial);
                if (trialValue < value) {
                    accepted = true;
                    boolean small = value - trialValue <= 1e-14 * value;
                    p = trial;
                    value = trialValue;
                    // After success lambda falls tenfold, with a floor of 1e-12, moving toward
                    // Gauss-Newton steps.
                    lambda = Math.max(lambda / 10, 1e-12);
                    if (small) {
                        return p;
                    }
                } else {
                    lambda *= 10;
                }
            }
            // No damping lowered the sum, so p is already the best reachable and the loop ends.
            if (!accepted) {
                break;
            }
        }
        return p;
    }

    /**
     * min |a c - b| by Householder QR on unit-scaled columns; a coefficient whose column adds
     * nothing beyond the earlier ones (relative pivot under 1e-12) is set to 0
     */
    static double[] leastSquares(double[][] a, double[] b) {
        int n = a.length;
        int m = a[0].length;
        double[][] r = new double[n][];
        for (int i = 0; i < n; i++) {
            r[i] = a[i].clone();
        }
        double[] qtb = b.clone();
        double[] colScale = new double[m];
        // Each column is scaled to unit length so that the 1e-12 pivot test is relative; hypot
        // avoids overflow, and a zero column keeps scale 1.
        for (int k = 0; k < m; k++) {
            double norm = 0;
            for (int i = 0; i < n; i++) {
                norm = Math.hypot(norm, r[i][k]);
            }
            colScale[k] = norm > 0 ? norm : 1;
            for (int i = 0; i < n; i++) {
                r[i][k] /= colScale[k];
            }
        }
        // With fewer rows than columns, only the first n coefficients are solved and the rest stay
        // 0.
        int steps = Math.min(n, m);
        double[] diag = new double[m];
        for (int k = 0; k < steps; k++) {
            double norm = 0;
            for (int i = k; i < n; i++) {
                norm = Math.hypot(norm, r[i][k]);
            }
            // A column that is zero below the diagonal leaves diag[k] at 0, so its coefficient
            // ends as 0.
            if (norm == 0) {
                continue;
            }
            // alpha takes the sign opposite to r[k][k], so r[k][k] - alpha adds magnitudes instead
            // of cancelling.
            double alpha = r[k][k] > 0 ? -norm : norm;
            r[k][k] -= alpha;
            double vtv = 0;
            for (int i = k; i < n; i++) {
                vtv += r[i][k] * r[i][k];
            }
            // Applies the reflection I - 2vv^T/vtv, with v stored in column k, to each later
            // column.
            for (int j = k + 1; j < m; j++) {
                double sum = 0;
                for (int i = k; i < n; i++) {
                    sum += r[i][k] * r[i][j];
                }
                double g = 2 * sum / vtv;
                for (int i = k; i < n; i++) {
                    r[i][j] -= g * r[i][k];
                }
            }
            double sum = 0;
            for (int i = k; i < n; i++) {
                sum += r[i][k] * qtb[i];
            }
            // The same reflection is applied to b, building Q^T b alongside R.
            double g = 2 * sum / vtv;
            for (int i = k; i < n; i++) {
                qtb[i] -= g * r[i][k];
            }
            // Column k now holds v, so the diagonal of R is kept separately.
            diag[k] = alpha;
        }
        double maxDiag = 0;
        for (double d : diag) {
            maxDiag = Math.max(maxDiag, Math.abs(d));
        }
        double[] c = new double[m];
        for (int k = steps - 1; k >= 0; k--) {
            // The negated test also skips NaN, and when maxDiag is 0 every coefficient stays 0.
            if (!(Math.abs(diag[k]) > 1e-12 * maxDiag)) {
                continue;
            }
            double sum = qtb[k];
            for (int j = k + 1; j < m; j++) {
                sum -= r[k][j] * c[j];
            }
            // Back substitution; later coefficients that were skipped count as 0.
            c[k] = sum / diag[k];
        }
        for (int k = 0; k < m; k++) {
            // Undoes the column scaling, so c fits the unscaled a.
            c[k] /= colScale[k];
        }
        return c;
    }

    // ---------------------------------------------------------------- expression text

    private static String num(double v) {
        if (Double.isNaN(v) || Double.isInfinite(v)) {
            // Non-finite values are written as NaN or Infinity, which BigDecimal cannot take.
            return Double.toString(v);
        }
        // The exact binary value is rounded to 12 significant digits: 0.1 + 0.2, stored as
        // 0.30000000000000004, is written as 0.3.
        return Double.toString(new BigDecimal(v).round(new MathContext(12)).doubleValue());
    }

    private static String signed(double v) {
        // The sign goes into the joining operator, so a term reads x - 2.0 rather than x + -2.0.
        return v < 0 ? " - " + num(-v) : " + " + num(v);
    }

    private static String pow(int expType, String x, String e) {
        switch (expType) {
        case 0:
            return "Math.pow(" + x + ", " + e + ")";
        case 1:
            return "pow(" + x + ", " + e + ")";
        default:
            // A negative exponent is bracketed in plain text, as in x^(-1.5).
            return x + "^" + (e.startsWith("-") ? "(" + e + ")" : e);
        }
    }

    private static String exp(int expType, String arg) {
        // C and plain text both write exp(; only Java uses Math.exp.
        return (expType == 0 ? "Math.exp(" : "exp(") + arg + ")";
    }
}
