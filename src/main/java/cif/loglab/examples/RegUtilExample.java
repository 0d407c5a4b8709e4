/*
 * Loads a numeric table whose last column is the output and whose other columns are inputs. For
 * each one-variable model RegressionUtil offers, it fits the model and prints the function, R^2,
 * expression, residual sum of squares, standard error, estimated y values and values recomputed
 * from the expression. With a second argument it does the same over every multi-variable model on
 * another file, and with a third it writes data statistics for that file. openDataFile fills the
 * shared dataX and dataY fields, each run reads them right after loading, and dataStat uses
 * whatever was loaded last.
 */
package cif.loglab.examples;

import cif.loglab.regression.RegressionUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RegUtilExample {

    private final RegressionUtil regUtil;
    /**
     * Output values, one per row, taken from the last column of the loaded table.
     */
    private double[] dataY;
    /**
     * Input values stored column-first as dataX[col][row], one inner array per input column, so
     * dataX.length is the column count minus one.
     */
    private double[][] dataX;

    public RegUtilExample() {
        regUtil = new RegressionUtil();
    }

    public static void main(String[] args) {
        RegUtilExample example = new RegUtilExample();
        // arguments: the one-variable data file, then optionally the multi-variable data file
        // and the statistics file written for it
        example.regression2(args.length > 0 ? args[0] : "d:\\reg2.txt");
        // The multi-variable run needs a second file; statistics are written only when a third
        // path is given, and they describe the data multiRegression loaded.
        if (args.length > 1) {
            example.multiRegression(args[1]);
            if (args.length > 2) {
                example.dataStat(args[2]);
            }
        }
    }

    private void printExpression() {
        System.out.println("=======2d==========");
        for (int i = 0; i < regUtil.get2DCount(); i++) {
            System.out.println(regUtil.get2DFunction(i));
        }
        System.out.println("=======multi d==========");
        for (int i = 0; i < regUtil.getMDCount(); i++) {
            System.out.println(regUtil.getMDFunction(i));
        }
    }

    private void dataStat(String filePath) {
        // dataX is null when the last load failed, so there is nothing to describe.
        if (dataX == null) {
            return;
        }
        try {
            regUtil.dataStatistics(dataX, dataY, filePath);
        } catch (IOException ex) {
            Logger.getLogger(RegUtilExample.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void multiRegression(String filePath) {
        this.openDataFile(filePath);
        // openDataFile clears both fields on a read error, so this stops before printing or
        // fitting.
        if (dataX == null) {
            return;
        }

        print(dataX);
        print(dataY);

        String[] xVar = {"ac", "gr", "den", "cn", "cal", "rt"};
        regUtil.setVariableNames(xVar, "por");

        for (int i = 0; i < regUtil.getMDCount(); i++) {
            System.out.println("------------------------------------------------------ ");
            System.out.println("y = " + regUtil.getMDFunction(i));
            regUtil.todo(dataX, dataY, RegressionUtil.REG_MD, i, RegressionUtil.P_y);
            System.out.println("R^2: " + regUtil.getR2() * regUtil.getR2());
            System.out.println("Expression: " + regUtil.getExpression(2));
            System.out.println("SumOfSquares: " + regUtil.getResidualSumOfSquares());
            System.out.println("StandardErrorOfEstimate: " + regUtil.getStandardErrorOfEstimate());
            print(regUtil.getYEstimate());
            System.out.println("=====================xxxxxxxxxxx============================= ");
            double[] yy = regUtil.applyExpression(dataX);
            print(yy);
            System.out.println("over ");
        }
    }

    private void regression2(String filePath) {
        this.openDataFile(filePath);
        if (dataX == null) {
            return;
        }

        print(dataX);
        print(dataY);

        regUtil.setVariableNames("gr", "por");
        for (int i = 0; i < regUtil.get2DCount(); i++) {
            System.out.println("------------------------------------------------------ ");
            System.out.println("y = " + regUtil.get2DFunction(i));
            regUtil.todo(dataX, dataY, RegressionUtil.REG_2D, i, RegressionUtil.P_y);
            System.out.println("R^2: " + regUtil.getR2() * regUtil.getR2());
            System.out.println("Expression: " + regUtil.getExpression(0));
            System.out.println("SumOfSquares: " + regUtil.getResidualSumOfSquares());
            System.out.println("StandardErrorOfEstimate: " + regUtil.getStandardErrorOfEstimate());
            print(regUtil.getYEstimate());
            System.out.println("=====================xxxxxxxxxxx============================= ");
            // Only the first input column is passed here, whereas multiRegression passes all of
            // dataX.
            double[] yy = regUtil.applyExpression(dataX[0]);
            print(yy);
            System.out.println("over ");
        }
    }

    /**
     * The first line must be a data line: its token count fixes columnCount. All tokens from lines
     * not starting with '#' are then pooled and cut into rows of that width, with the last column
     * going to dataY and the rest to dataX. For example '3 4 5' then '6 7 8' give columnCount 3,
     * rowCount 2, dataX {{3, 6}, {4, 7}} and dataY {5, 8}.
     */
    private void openDataFile(String filePath) {
        FileReader asciiFilereader = null;
        try {
            asciiFilereader = new FileReader(filePath);
            BufferedReader bufferedReader = new BufferedReader(asciiFilereader);
            ArrayList<Double> allData = new ArrayList<Double>();
            String oneLine = bufferedReader.readLine().trim();
            StringTokenizer stk = new StringTokenizer(oneLine);
            final int columnCount = stk.countTokens();
            while (oneLine != null) {
                if (!oneLine.startsWith("#")) {
                    stk = new StringTokenizer(oneLine);
                    while (stk.hasMoreTokens()) {
                        Double d = Double.valueOf(stk.nextToken());
                        allData.add(d);
                    }
                }
                oneLine = bufferedReader.readLine();
            }
            bufferedReader.close();
            asciiFilereader.close();
            // Integer division drops any tokens left over after the last full row, e.g. 7 tokens
            // with 3 columns give 2 rows.
            final int rowCount = allData.size() / columnCount;
            this.dataY = new double[rowCount];
            this.dataX = new double[columnCount - 1][rowCount];
            for (int row = 0; row < rowCount; row++) {
                for (int col = 0; col < columnCount; col++) {
                    if (col == columnCount - 1) {
                        this.dataY[row] = allData.get(row * columnCount + col);
                    } else {
                        this.dataX[col][row] = allData.get(row * columnCount + col);
                    }
                }
            }
        } catch (IOException ex) {
            // Clearing both fields lets the callers' null checks see that this load failed, even
            // if an earlier load succeeded.
            this.dataX = null;
            this.dataY = null;
            Logger.getLogger(RegressionExamples.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (asciiFilereader != null) {
                    asciiFilereader.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(RegressionExamples.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void print(double[] x) {
        System.out.println("-----------------------------------------------");
        for (int i = 0; i < x.length; i++) {
            System.out.println(String.format("%15.4f", x[i]));
        }
        System.out.println("===============================================");
    }

    /**
     * Prints the column-first matrix back as rows, one line per row with each input column's
     * value; x must have at least one column since x[0] fixes the row count.
     */
    private void print(double[][] x) {
        System.out.println("-----------------------------------------------");
        for (int i = 0; i < x[0].length; i++) {
            for (int j = 0; j < x.length; j++) {
                System.out.print(String.format("%15.4f", x[j][i]));
            }
            System.out.println(" ");
        }
        System.out.println("===============================================");
    }
}
