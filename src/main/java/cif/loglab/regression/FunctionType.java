package cif.loglab.regression;

/**
 * A built-in function form of {@link RegressionUtil}: its text, the {@link Regression} function
 * type that fits it and the transformation of the data it needs.
 */
class FunctionType {
    final String function;
    final int functionID;
    final int parameter;

    FunctionType(String function, int functionID) {
        this(function, functionID, RegressionUtil.P_null);
    }

    FunctionType(String function, int functionID, int parameter) {
        this.function = function;
        this.functionID = functionID;
        this.parameter = parameter;
    }
}
