package cif.loglab.regression;

import cif.loglab.math.MathBase;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * linearity regression facade class to change non-linearity to linearity
 * 
 * use the class {@link cif.loglab.regression.Regression} directly if you want all the regression function forms
 * you should set the xVariableNames and yVariableName before todo()
 * {@linkplain #setVariableNames(String[], String)}
 * {@linkplain #setVariableNames(String, String)}
 * apply
 * {@linkplain #todo(double[], double[], int, int, int)}
 * {@linkplain #todo(double[][], double[], int, int, int)}
 * statistics
 * {@linkplain #getR2()}
 * {@linkplain #getResidualSumOfSquares()}
 * {@linkplain #getStandardErrorOfEstimate()}
 * expression
 * {@linkplain #getExpression(int)}
 * {@linkplain #getYEstimate()}
 * 
 */
public  class RegressionUtil  {
    /** the independent variable is one*/
    public final static int REG_2D = 1;
    /** the independent variable is more*/
    public final static int REG_MD = 2;

    /** no function parameter */
    static final int P_null = -1;
    // x^order
    private static final int P_order2 = 12;
    /**
     * Parameter codes are only compared for equality in the switches of preprocessData and
     * getXFormula, so each must stay distinct within this group; nothing reads their individual
     * digits.
     */
    private static final int P_order3 = 13;
    private static final int P_order4 = 14;
    // ln
    private static final int P_ln = 200;
    // ln(v)^order
    private static final int P_ln_order2 = 212;
    private static final int P_ln_order3 = 213;
    private static final int P_ln_order4 = 214;
    // inverse
    private static final int P_inverse = 300;
    // 1/v^order
    private static final int P_inverse_order2 = 312;
    private static final int P_inverse_order3 = 313;
    private static final int P_inverse_order4 = 314;
    // 1/ln(v)
    private static final int P_inverse_ln = 3200;
    private static final int P_inverse_ln_order2 = 3212;
    private static final int P_inverse_ln_order3 = 3213;
    private static final int P_inverse_ln_order4 = 3214;
    // a+b*v+c*v^2 ....
    private static final int P_polynomial2 = 22;
    private static final int P_polynomial3 = 23;
    private static final int P_polynomial4 = 24;
    // a+b*ln(v)+c*ln(v)^2 ....
    private static final int P_polynomial_ln2 = 222;
    private static final int P_polynomial_ln3 = 232;
    private static final int P_polynomial_ln4 = 242;
    /** y = x */
    public static final int P_y = 91;
    /** ln(y) = x */
    public final static int P_y_ln = 92;
    
    // the independent variable names
    private String[] xVariableNames = null;
    /** the dependent variable name */
    private String yVariableName = null;
    private int xCount = P_null;
    /** calculate x = y or ln(y) */
    private int yFunctionType = P_y;
    private int functionXD = REG_2D;
    private int functionIndex = P_null;
    /**
     * String.format without a Locale uses the default locale, so the decimal separator in the
     * statistics file can vary by machine; %f prints six decimals.
     */
    private static final String DIGITAL_FORMAT = "%f";

    // the underlying regression engine
    private Regression regression = new Regression();

 // please add the function parameter to preprocessData(double[][])&getXFormula(int, String, int)
    /** independent variable is one; the second argument is the Regression function type */
    private static final FunctionType[] FUNCTION_2D = {
        new FunctionType("a*x", 3),
        new FunctionType("a*x^2", 3, P_order2),
        new FunctionType("a*x^3", 3, P_order3),
        new FunctionType("a*x^4", 3, P_order4),

        new FunctionType("a0 + a1*x", 2),
        new FunctionType("a0 + a1*x^2", 2, P_order2),
        new FunctionType("a0 + a1*x^3 ", 2, P_order3),
        new FunctionType("a0 + a1*x^4", 2, P_order4),

        new FunctionType("a0 + a1*ln(x)", 2, P_ln),
        new FunctionType("a0 + a1*ln(x)^2", 2, P_ln_order2),
        new FunctionType("a0 + a1*ln(x)^3 ", 2, P_ln_order3),
        new FunctionType("a0 + a1*ln(x)^4", 2, P_ln_order4),

        new FunctionType("a0 + a1/x", 2, P_inverse),
        new FunctionType("a0 + a1/x^2", 2, P_inverse_order2),
        new FunctionType("a0 + a1/x^3 ", 2, P_inverse_order3),
        new FunctionType("a0 + a1/x^4", 2, P_inverse_order4),

        new FunctionType("a0 + a1/ln(x)", 2, P_inverse_ln),
        new FunctionType("a0 + a1/ln(x)^2", 2, P_inverse_ln_order2),
        new FunctionType("a0 + a1/ln(x)^3 ", 2, P_inverse_ln_order3),
        new FunctionType("a0 + a1/ln(x)^4", 2, P_inverse_ln_order4),

        
        new FunctionType("a0 + a1*x + a2*x^2", 4, P_polynomial2),
        new FunctionType("a0 + a1*x + a2*x^2 + a3*x^3", 4, P_polynomial3),
        new FunctionType("a0 + a1*x + ... + a3*x^3 + a4*x^4", 4, P_polynomial4),
        
        new FunctionType("a0 + a1*ln(x) + a2*ln(x)^2", 4, P_polynomial_ln2),
        new FunctionType("a0 +  a1*ln(x)+ a2*ln(x)^2 + a3*ln(x)^3", 4, P_polynomial_ln3),
        new FunctionType("a0 + a1*ln(x) + ...+ a3*ln(x)^3 + a4*ln(x)^4", 4, P_polynomial_ln4),

        new FunctionType("a0*x^a1", 6),
        new FunctionType("a0*exp(a1*x)", 7),
        new FunctionType("a0*(1 - exp(a1*x))", 10),
        new FunctionType("a2/(1+exp(-a0*(x-a1))",8),
        
        new FunctionType("a0*exp(b0*x) + a1*exp(b1*x)", 9, P_polynomial2),
        new FunctionType("a0*exp(b0*x) + a1*exp(b1*x) + a2*exp(b2*x)", 9, P_polynomial3),
        new FunctionType("a0*exp(b0*x) + a1*exp(b1*x) + a2*exp(b2*x) + a3*exp(b3*x)", 9, P_polynomial4),

        new FunctionType("a0 + a1*x^b1 ", 11, P_polynomial2),
        new FunctionType("a0 + a1*x^b1 +  a2*x^b2", 11, P_polynomial3),
        new FunctionType("a0 + a1*x^b1 +  a2*x^b2 + a3*x^b3", 11, P_polynomial4),
    };
    
    /** get the built-in function  count */
    public int get2DCount() {
        // FUNCTION_2D holds 36 rows, so valid functionIndex values for REG_2D are 0 to 35.
        return FUNCTION_2D.length;
    }
    
    /** get the built-in function  expression */
    public String get2DFunction(int index) {
        return FUNCTION_2D[index].function;
    }
    
    /** independent variable is REG_MD*/
    private static final FunctionType[] FUNCTION_MD = {
        new FunctionType("a0*x0 + a1*x1 + a2*x2 + ...", 3),
        new FunctionType("a0*x0^2 + a1*x1^2 + a2*x2^2 + ...", 3, P_order2),
        new FunctionType("a0*x0^3 + a1*x1^3 + a2*x2^3 + ...", 3, P_order3),
        new FunctionType("a0*x0^4 + a1*x1^4 + a2*x2^4 + ...", 3, P_order4),

        new FunctionType("a0 + a1*x0 + a2*x1 + ...", 2),
        new FunctionType("a0 + a1*x0^2+ a2*x1^2 + ...", 2, P_order2),
        new FunctionType("a0 + a1*x0^3+ a2*x1^3 + ...", 2, P_order3),
        new FunctionType("a0 + a1*x0^4+ a2*x1^4 + ...", 2, P_order4),

        new FunctionType("a0 + a1*ln(x0) + a2*ln(x1) + ...", 2, P_ln),
        new FunctionType("a0 + a1*ln(x0)^2 + a2*ln(x1)^2 + ...", 2, P_ln_order2),
        new FunctionType("a0 + a1*ln(x0)^3 + a2*ln(x1)^3 + ...", 2, P_ln_order3),
        new FunctionType("a0 + a1*ln(x0)^4 + a2*ln(x1)^4 + ...", 2, P_ln_order4),

        new FunctionType("a0 + a1/x0 + a2/x1 + ...", 2, P_inverse),
        new FunctionType("a0 + a1/x0^2 + a2/x1^2 + ...", 2, P_inverse_order2),
        new FunctionType("a0 + a1/x0^3 + a2/x1^3 + ...", 2, P_inverse_order3),
        new FunctionType("a0 + a1/x0^4 + a2/x1^4 + ...", 2, P_inverse_order4),

        new FunctionType("a0 + a1/ln(x0) + a2/ln(x1) + ...", 2, P_inverse_ln),
        new FunctionType("a0 + a1/ln(x0)^2 + a2/ln(x1)^2 + ...", 2, P_inverse_ln_order2),
        new FunctionType("a0 + a1/ln(x0)^3 + a2/ln(x1)^3 + ...", 2, P_inverse_ln_order3),
        new FunctionType("a0 + a1/ln(x0)^4 + a2/ln(x1)^4 + ...", 2, P_inverse_ln_order4),
    };
    
    /**
     * FUNCTION_MD holds 20 rows and has no polynomial or nonlinear forms, so valid REG_MD indices
     * are 0 to 19.
     */
    public int getMDCount() {
        return FUNCTION_MD.length;
    }
    
    public String getMDFunction(int index) {
        return FUNCTION_MD[index].function;
    }
    
    /**
     * Keeps the caller's array reference as is; getXName picks names by position and falls back to
     * x or x<i> for any index past the array's end, and a null y name falls back to "y".
     */
    public void setVariableNames(String[] xNames,String yName) {
        xVariableNames = xNames;
        yVariableName = yName;
    }
    
    /**
     * Wraps the single name as index 0, so in REG_MD mode the remaining variables still get
     * default names such as x1 and x2.
     */
    public void setVariableNames(String xName,String yName) {
        xVariableNames = new String[]{xName};
        yVariableName = yName;
    }
    
    /**
     * Each row of xData is one variable; only the first row's length is checked against yData, so
     * every row is assumed to have that length.
     */
    public void dataStatistics(final double[][] xData, final double[] yData,String filePath) throws IOException {
        if (xData[0].length != yData.length) {
            throw new IllegalArgumentException(" the length of xData is not equal" +
                    " to the length of yData");
        }        
        
        // FileOutputStream creates or truncates the file; the finally block closes the writer even
        // when a write fails.
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath),"UTF-8"));
        try {
        bw.write("Data Statistics:\n");
        
        bw.write("Variables");
        for(int i=0;i<xData.length;i++) {
            bw.write("\t");
            bw.write(getXName(functionXD,i));
        }
        bw.write("\t");
        bw.write(getYName());
        bw.write("\n");
        
        bw.write("Number of Points");
        // Runs one extra time so the y column also gets a count; every column shows yData.length
        // because all variables are assumed equally long.
        for(int i=0;i<xData.length+1;i++) {
            bw.write("\t");
            bw.write(Integer.valueOf(yData.length).toString());
        }
        bw.write("\n");
        
        bw.write("Maximum Value");
        for(double[] xVar:xData) {
            bw.write("\t");
            bw.write(String.format(DIGITAL_FORMAT,MathBase.maximum(xVar)));
        }
        bw.write("\t");
        bw.write(String.format(DIGITAL_FORMAT,MathBase.maximum(yData)));
        bw.write("\n");

        bw.write("Minimum Value");
        for(double[] xVar:xData) {
            bw.write("\t");
            bw.write(String.format(DIGITAL_FORMAT,MathBase.minimum(xVar)));
        }
        bw.write("\t");
        bw.write(String.format(DIGITAL_FORMAT,MathBase.minimum(yData)));
        bw.write("\n");

        bw.write("Average");
        for(double[] xVar:xData) {
            bw.write("\t");
            bw.write(String.format(DIGITAL_FORMAT,MathBase.mean(xVar)));
        }
        bw.write("\t");
        bw.write(String.format(DIGITAL_FORMAT,MathBase.mean(yData)));
        bw.write("\n");

        bw.write("Standard Deviation");
        for(double[] xVar:xData) {
            bw.write("\t");
            bw.write(String.format(DIGITAL_FORMAT,MathBase.standardDeviation(xVar)));
        }
        bw.write("\t");
        bw.write(String.format(DIGITAL_FORMAT,MathBase.standardDeviation(yData)));
        bw.write("\n\n");

        bw.write("Correlation Matrix\n");
        bw.write(" ");
        for(int i=0;i<xData.length;i++) {
            bw.write("\t");
            bw.write(getXName(functionXD,i));
        }
        bw.write("\t");
        bw.write(getYName());
        bw.write("\n");

        // Diagonal cells are written as the literal 1 instead of being computed; the last column
        // of each row is that variable's correlation with y.
        for(int row=0;row<xData.length;row++) {
            bw.write(getXName(functionXD,row));
            for(int col=0;col<xData.length;col++) {
                bw.write("\t");
                if (row == col) {
                    bw.write(Integer.valueOf(1).toString());
                }else {
                    bw.write(String.format(DIGITAL_FORMAT,MathBase.corrCoeff(xData[row],xData[col])));
                }
            }
            bw.write("\t");
            bw.write(String.format(DIGITAL_FORMAT,MathBase.corrCoeff(xData[row],yData)));
            bw.write("\n");
        }
        
        // Final row mirrors the y column above, with 1 written for y against itself, completing a
        // square matrix of xData.length + 1 variables.
        bw.write(getYName());
        for(double[] xVar:xData) {
            bw.write("\t");
            bw.write(String.format(DIGITAL_FORMAT,MathBase.corrCoeff(yData,xVar)));
        }
        bw.write("\t");
        bw.write(Integer.valueOf(1).toString());
        bw.write("\n");

        bw.flush();
        } finally {
            bw.close();
        }
    }
    
    /**
     * linear regression one independent variable
     * @param xData the independent variable
     * @param yData the dependent variable
     * @param functionXD 1 independent variables is one ;2 independent variables is more
     * @param functionIndex index of built-in functions {@linkplain #get2DFunction(int)}
     * @param yFunctionType P_y:y=  P_y_ln:ln(y)=
     */
    public void todo(final double[] xData,final double[] yData
            , int functionXD, int functionIndex,int yFunctionType ) {
        // Wraps the single series as a one-row matrix; functionXD is still passed through, so a
        // caller may run it as REG_MD with one variable.
        double[][] xData2 = new double[1][];
        xData2[0] = xData;
        todo(xData2, yData, functionXD, functionIndex, yFunctionType );
    }

    /**
     * linear regression one or more independent variables
     * @param xData the independent variables
     * @param yData the dependent variable
     * @param functionXD 1 independent variables is one ;2 independent variables is more
     * @param functionIndex index of built-in functions. {@linkplain #get2DFunction(int)}
     * @param yFunctionType P_y:y=  P_y_ln:ln(y)=
     */
    public void todo(final double[][] xData,final double[] yData
            , int functionXD, int functionIndex ,int yFunctionType ) {

        // Stored before the work starts because preprocessData reads functionXD and functionIndex
        // from these fields instead of taking them as arguments.
        this.yFunctionType = yFunctionType;
        this.functionXD = functionXD;
        this.functionIndex = functionIndex;
        
        FunctionType[] functionType = null;
        if (functionXD == REG_2D) {
            functionType = FUNCTION_2D;
        }else if (functionXD == REG_MD){
            functionType = FUNCTION_MD;
        }
        if (functionType == null) {
            throw new IllegalArgumentException(" not FUNCTION_2D or FUNCTION_XD");
        }
        // The row's functionID selects the engine's model; the row's parameter is applied locally
        // in preprocessData. An out-of-range functionIndex throws here before any data is touched.
        regression.setFunctionType(functionType[functionIndex].functionID);
        
        double[][] xData2 = preprocessData(xData);
        double[] yData2 = new double[yData.length];
        // For P_y_ln each y becomes its natural log, for example y = e^2 becomes 2; zero gives
        // -Infinity and negative values give NaN, as Math.log defines.
        for (int i=0; i< yData.length; i++) {
            switch (yFunctionType) {
            case P_y_ln:
                yData2[i] = Math.log(yData[i]);
                break;
            default:
                yData2[i] = yData[i];
                break;
            }
        }
        
        regression.setValues(xData2, yData2, false);
        regression.toDo();
        
        // Recorded after fitting; REG_2D forces 1 even if more rows were passed, while REG_MD
        // keeps the row count, for example 3 for three variables.
        xCount = xData.length;
        if (functionXD == REG_2D) {
            xCount = 1;
        }

    }

    /**
     * Builds a new array of the same shape, with each value rewritten by the parameter code of the
     * current table row, so the caller's data is left unchanged. For example P_inverse_order2
     * turns x = 4 into 1/4 = 0.25, then 0.0625. Zero with reciprocal codes gives Infinity, x = 1
     * with 1/ln codes gives Infinity, and non-positive x with log codes gives -Infinity or NaN.
     */
    private double[][] preprocessData(final double[][] xData) {

        double[][] xData2 = new double[xData.length][];

        FunctionType[] functionType = null;
        if (functionXD == REG_2D) {
            functionType = FUNCTION_2D;
        }else if (functionXD == REG_MD){
            functionType = FUNCTION_MD;
        }
        
        for (int i=0;i<xData.length;i++) {
            xData2[i] = new double[xData[i].length];
            for (int j=0;j<xData[i].length; j++) {
                // should add the function parameter case code here !
                switch (functionType[functionIndex].parameter) {
                case P_order2:
                    xData2[i][j] = xData[i][j] * xData[i][j];
                    break;
                case P_order3:
                    xData2[i][j] = xData[i][j] * xData[i][j] * xData[i][j];
                    break;
                case P_order4:
                    xData2[i][j] = xData[i][j] * xData[i][j] * xData[i][j]* xData[i][j];
                    break;
                case P_ln_order2:
                    // The log is taken first and then raised, giving ln(x)^2 rather than ln(x^2);
                    // for x = e^3 that is 3 then 9.
                    xData2[i][j] = Math.log(xData[i][j]);
                    xData2[i][j] = xData2[i][j] * xData2[i][j];
                    break;
                case P_ln_order3:
                    xData2[i][j] = Math.log(xData[i][j]);
                    xData2[i][j] = xData2[i][j] * xData2[i][j] * xData2[i][j];
                    break;
                case P_ln_order4:
                    xData2[i][j] = Math.log(xData[i][j]);
                    xData2[i][j] = xData2[i][j] * xData2[i][j] * xData2[i][j]* xData2[i][j];
                    break;
                case P_ln:
                    xData2[i][j] = Math.log(xData[i][j]) ;
                    break;
                case P_inverse_order2:
                    xData2[i][j] = 1/xData[i][j];
                    xData2[i][j] = xData2[i][j] * xData2[i][j];
                    break;
                case P_inverse_order3:
                    xData2[i][j] = 1/xData[i][j];
                    xData2[i][j] = xData2[i][j] * xData2[i][j] * xData2[i][j];
                    break;
                case P_inverse_order4:
                    xData2[i][j] = 1/xData[i][j];
                    xData2[i][j] = xData2[i][j] * xData2[i][j] * xData2[i][j]* xData2[i][j];
                    break;
                case P_inverse_ln_order2:
                    xData2[i][j] = 1/Math.log(xData[i][j]);
                    xData2[i][j] = xData2[i][j] * xData2[i][j];
                    break;
                case P_inverse_ln_order3:
                    xData2[i][j] = 1/Math.log(xData[i][j]);
                    xData2[i][j] = xData2[i][j] * xData2[i][j] * xData2[i][j];
                    break;
                case P_inverse_ln_order4:
                    xData2[i][j] = 1/Math.log(xData[i][j]);
                    xData2[i][j] = xData2[i][j] * xData2[i][j] * xData2[i][j]* xData2[i][j];
                    break;
                case P_inverse_ln:
                    xData2[i][j] = 1/Math.log(xData[i][j]) ;
                    break;
                case P_inverse:
                    xData2[i][j] = 1/xData[i][j];
                    break;
                case P_polynomial2:
                    // Polynomial codes leave x unchanged and only pass the degree to the engine,
                    // once per element with the same value. The FUNCTION_2D rows for functionIDs 9
                    // and 11 reuse these codes, so they receive the same number 2, 3 or 4.
                    regression.setFunctionParameter(2);
                    xData2[i][j] = xData[i][j];
                    break;
                case P_polynomial3:
                    regression.setFunctionParameter(3);
                    xData2[i][j] = xData[i][j];
                    break;
                case P_polynomial4:
                    regression.setFunctionParameter(4);
                    xData2[i][j] = xData[i][j];
                    break;
                // Same degree handling as the plain polynomial cases, but on ln(x), so the engine
                // fits a polynomial in the logarithm.
                case P_polynomial_ln2:
                    regression.setFunctionParameter(2);
                    xData2[i][j] = Math.log(xData[i][j]);
                    break;
                case P_polynomial_ln3:
                    regression.setFunctionParameter(3);
                    xData2[i][j] = Math.log(xData[i][j]);
                    break;
                case P_polynomial_ln4:
                    regression.setFunctionParameter(4);
                    xData2[i][j] = Math.log(xData[i][j]);
                    break;
                // Covers P_null and every code without its own case, passing x through unchanged.
                default:
                    xData2[i][j] = xData[i][j];
                    break;
                }
            }
        }
        return xData2;
    }

    /** get public regression fields xCount value. */
    public int getExpressionXCount() {
        return xCount;
    }

    /**
     * get regression equation expression
     * @param expType 0 Java, 1 C, 2 plain
     * @return the expression with the variable names filled in
     */
    public String getExpression(int expType){
        // Starts from the engine's expression text, wraps the right-hand side in exp when y was
        // logged, then swaps the y token for the y name and the x tokens for formulas. For example
        // "y = a0 + a1*x" with P_y_ln, P_ln and Java output becomes "y = Math.exp(a0 +
        // a1*Math.log(x))".
        StringBuilder sb = new StringBuilder(
                regression.getExpression(expType));
        if (yFunctionType == P_y_ln) {
            if (expType == 0) {
                // Every standalone "= " is rewritten to open the exp call, and one closing
                // parenthesis is appended to the end of the text.
                replaceElement(sb, "= ", "= Math.exp(");
            }else {
                replaceElement(sb, "= ", "= exp(");
            }
            sb.append(")");
        }
        replaceElement(sb,"y",getYFormula());

        // replace the x0 x1 to getXFormula()
        if (functionXD == REG_2D) {
            String xVar = getXName(REG_2D,0);
            String xFormula = getXFormula(expType,xVar, FUNCTION_2D[functionIndex].parameter);
            replaceElement(sb,"x",xFormula);
        }else if (functionXD == REG_MD) {
            // Tokens x0, x1 and so on are replaced in index order; the digit check in
            // replaceElement stops the search for "x1" from matching inside "x10".
            for (int i=0; i< xCount; i++) {
                String xVar = getXName(REG_MD,i);
                String xFormula = getXFormula(expType,xVar, FUNCTION_MD[functionIndex].parameter);
                replaceElement(sb,"x" + i,xFormula);
            }
        }
        return sb.toString();
    }

    // replace from a to b;
    private void replaceElement(StringBuilder sb, String fromStr,String toStr) {
        if (fromStr.equals(toStr))
            return;
        int loc = sb.indexOf(fromStr);
        int offset = 1;
        while (loc >= 0) {
            if ((loc > 0 && sb.charAt(loc-1) >= 'a' && sb.charAt(loc-1) <= 'z' )
                    || (loc + 1 < sb.length() && sb.charAt(loc+1) >= 'a' && sb.charAt(loc+1) <= 'z')
                    || (Character.isDigit(fromStr.charAt(fromStr.length() - 1))
                        && loc + fromStr.length() < sb.length() && Character.isDigit(sb.charAt(loc + fromStr.length())))) {
                offset = fromStr.length();
            }else{
                sb.replace(loc, loc + fromStr.length(), toStr);
                offset = toStr.length();
            }
            loc = sb.indexOf(fromStr,loc + offset);
        }
    }
    // get the yFormula
    private String getYFormula() {
        // With no name set the token is left as "y", which replaceElement then skips as equal.
        if (yVariableName == null)
            return "y";
        return yVariableName;
    }

    private String getYName() {
        return getYFormula();
    }

    /**
     * Uses the caller's name at that index when there is one; otherwise REG_2D gives "x" and any
     * other mode gives "x" plus the index, for example "x2".
     */
    private String getXName(int functionXD,int variableIndex){
        String xVar;
        if (xVariableNames != null && variableIndex < xVariableNames.length) {
            xVar = xVariableNames[variableIndex];
        }else {
            if (functionXD == REG_2D) {
                xVar = "x";
            }else {
                xVar = String.format("x%d",variableIndex);
            }            
        }
        return xVar;
    }
    
    // get the xformula from function type
    private String getXFormula(int expType, String xVar, int functionParameter) {
        StringBuilder sb = new StringBuilder();
        switch (functionParameter) {
        case P_order2:
            form_order(expType, sb, xVar, 2);
            break;
        case P_order3:
            form_order(expType, sb, xVar, 3);
            break;
        case P_order4:
            form_order(expType, sb, xVar, 4);
            break;
        case P_ln_order2:
            form_ln_order(expType, sb, xVar, 2);
            break;
        case P_ln_order3:
            form_ln_order(expType, sb, xVar, 3);
            break;
        case P_ln_order4:
            form_ln_order(expType, sb, xVar, 4);
            break;
        case P_ln:
            // C output prints "log(", other non-Java types print "ln(".
            if (expType == 0) {
                sb.append("Math.log(").append(xVar).append(")");
            }else {
                sb.append(expType == 1 ? "log(" : "ln(").append(xVar).append(")");
            }
            break;
        case P_inverse:
            // The reciprocal text is the same in every syntax.
            sb.append("1/").append(xVar);
            break;
        case P_inverse_order2:
            form_inverse_order(expType, sb, xVar, 2);
            break;
        case P_inverse_order3:
            form_inverse_order(expType, sb, xVar, 3);
            break;
        case P_inverse_order4:
            form_inverse_order(expType, sb, xVar, 4);
            break;
        case P_inverse_ln_order2:
            form_inverse_ln_order(expType, sb, xVar, 2);
            break;
        case P_inverse_ln_order3:
            form_inverse_ln_order(expType, sb, xVar, 3);
            break;
        case P_inverse_ln_order4:
            form_inverse_ln_order(expType, sb, xVar, 4);
            break;
        case P_inverse_ln:
            if (expType == 0) {
                sb.append("1/Math.log(").append(xVar).append(")");
            }else {
                // For C output this gives "1/log(x)", for plain output "1/ln(x)".
                sb.append(expType == 1 ? "1/log(" : "1/ln(").append(xVar).append(")");
            }
            break;
        case P_polynomial_ln2:
            // Only the logarithm is written here; the powers of the polynomial come from the
            // engine's own expression text around the x token.
            if (expType == 0) {
                sb.append("Math.log(").append(xVar).append(")");
            }else {
                sb.append(expType == 1 ? "log(" : "ln(").append(xVar).append(")");
            }
            break;
        case P_polynomial_ln3:
            if (expType == 0) {
                sb.append("Math.log(").append(xVar).append(")");
            }else {
                sb.append(expType == 1 ? "log(" : "ln(").append(xVar).append(")");
            }
            break;
        case P_polynomial_ln4:
            if (expType == 0) {
                sb.append("Math.log(").append(xVar).append(")");
            }else {
                sb.append(expType == 1 ? "log(" : "ln(").append(xVar).append(")");
            }
            break;
        default:
            sb.append(xVar);
            break;
        }
        return sb.toString();
    }
    // append xVar raised to the given order in the style of expType
    private void form_order(int expType, StringBuilder sb, String xVar, int order) {
        switch (expType) {
        case 0:
            sb.append("Math.pow(").append(xVar).append(", ").append(Integer.toString(order)).append(")");
            break;
        case 1:
            sb.append("pow(").append(xVar).append(", ").append(Integer.toString(order)).append(")");
            break;
        case 2:
            sb.append(xVar).append("^").append(Integer.toString(order));
            break;
        default:
            break;
        }
    }
    /**
     * Example: order 2 gives "Math.pow(Math.log(x), 2)", "pow(log(x), 2)" or "ln(x)^2".
     */
    private void form_ln_order(int expType, StringBuilder sb, String xVar, int order) {
        switch (expType) {
        case 0:
            sb.append("Math.pow(Math.log(").append(xVar).append("), ").append(Integer.toString(order)).append(")");
            break;
        case 1:
            sb.append("pow(log(").append(xVar).append("), ").append(Integer.toString(order)).append(")");
            break;
        case 2:
            sb.append("ln(").append(xVar).append(")^").append(Integer.toString(order));
            break;
        default:
            break;
        }
    }

    /**
     * For order 2 this gives "Math.pow(1/x, 2)", "pow(1/x, 2)" or "(1/x)^2"; the plain form wraps
     * 1/x in parentheses so the power applies to the whole reciprocal.
     */
    private void form_inverse_order(int expType, StringBuilder sb, String xVar, int order) {
        switch (expType) {
        case 0:
            sb.append("Math.pow(1/").append(xVar).append(", ").append(Integer.toString(order)).append(")");
            break;
        case 1:
            sb.append("pow(1/").append(xVar).append(", ").append(Integer.toString(order)).append(")");
            break;
        case 2:
            sb.append("(1/").append(xVar).append(")^").append(Integer.toString(order));
            break;
        default:
            break;
        }
    }
    
    /**
     * For order 4 this gives "Math.pow(1/Math.log(x), 4)", "pow(1/log(x), 4)" or "(1/ln(x))^4".
     */
    private void form_inverse_ln_order(int expType, StringBuilder sb, String xVar, int order) {
        switch (expType) {
        case 0:
            sb.append("Math.pow(1/Math.log(").append(xVar).append("), ").append(Integer.toString(order)).append(")");
            break;
        case 1:
            sb.append("pow(1/log(").append(xVar).append("), ").append(Integer.toString(order)).append(")");
            break;
        case 2:
            sb.append("(1/ln(").append(xVar).append("))^").append(Integer.toString(order));
            break;
        default:
            break;
        }
    }

    /**
     * get R2 value
     * @return the correlation of the measured and the estimated y
     */
    public double getR2() {
        // Delegates to the engine, which was fitted on the transformed y, so with P_y_ln this
        // measures agreement on the ln(y) scale.
        return regression.getYYcorrCoeff();
    }
    
    /**
     * get the best fitting parameters
     * @return the best fitting parameters
     */
    public double[] getBestEstimates() {
        // Coefficients belong to the transformed model that the engine fitted, not to the original
        // x and y.
        return regression.getBestEstimates();
    }
    /**
     * get the residual sum of squares
     * @return the residual sum of squares
     */
    public double getResidualSumOfSquares() {
        // Computed on the y values given to the engine, which are ln(y) when P_y_ln was used.
        return regression.getResidualSumOfSquares();
    }
    
    /**
     * get the standard error of estimate
     * @return the standard error of estimate
     */
    public double getStandardErrorOfEstimate() {
        // Like the residual sum, this is on the transformed y scale.
        return regression.getStandardErrorOfEstimate();
    }

    /** 
     * get the model value based on best estimates parameters
     * @return the estimated y values
     */
    public double[] getYEstimate() {
        // These estimates are not converted back with exp, so after a P_y_ln fit they are values
        // of ln(y).
        return regression.getCalcs();
    }

    /**
     * apply the regression expression 
     * need to call todo firstly
     * @param xData the independent variables
     * @return the calculated values, or null if the variable count does not match
     */
    public double[] applyExpression(double[][] xData) {
        if (xData.length != xCount)
            return null;
        double[][] xData2 = preprocessData(xData);
        return regression.apply(xData2);
    }
    
    public double[] applyExpression(double[] xData) {
        // Passes after a REG_2D fit and also after a REG_MD fit with one variable, since both
        // leave xCount at 1.
        if (REG_2D != xCount)
            return null;
        double[][] d = new double[1][];
        d[0] = xData;
        double[][] xData2 = preprocessData(d);
        return regression.apply(xData2);
    }
    
}
