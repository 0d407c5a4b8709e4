/*
 * Loads a numeric table, with the last column as y and the rest as x, and prints it. It then fits
 * a Regression once for each of ten function type codes, printing each fit's expression, R^2,
 * calculated values and the fitted function evaluated at x = 20, 35 and 150. openDataFile fills
 * dataX and dataY, and main stops if either is null. test builds one Regression on those arrays
 * and reuses it, changing the type and refitting on each pass.
 */
package cif.loglab.examples;

import cif.loglab.math.MathBase;
import cif.loglab.regression.Regression;
import cif.loglab.regression.RegressionFunction;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 测试 多元回规
 */
public class RegressionExamples {

    private double[] dataY;
    private double[][] dataX;
    private double[] yErrors;

    public static void main(String[] args) {
        RegressionExamples examples = new RegressionExamples();
        // argument: the data file
        examples.openDataFile(args.length > 0 ? args[0] : "c:\\abcd.txt");
        if (examples.dataX == null || examples.dataY == null) {
            return;
        }
        examples.print();
        examples.test();
    }

    private void test() {
        Regression regression = new Regression(dataX, dataY);

        // Codes are used as they stand; 8 is not among them.
        int[] types = {1, 2, 3, 4, 5, 6, 7, 9, 10, 11};
        for (int i = 0; i < types.length; i++) {
            System.out.println("No: " + i + " ==================================================");
            regression.setFunctionType(types[i]);
            regression.setFunctionParameter(-1);
            regression.toDo();
            System.out.println("Function: " + regression.getExpression(2));
            double yyCorrCoeff = regression.getYYcorrCoeff();
            // A double differs from itself only when it is NaN, so this reports an uncomputable
            // fit instead of printing NaN.
            if (yyCorrCoeff != yyCorrCoeff) {
                System.out.println("R^2: can't be calculated!");
            } else {
                System.out.println("R^2: " + MathBase.square(yyCorrCoeff));
            }
            this.print(regression.getCalcs());
            System.out.println("-------------20, 35, 150------------");
            // Each x is wrapped in a one-element array below, matching a single input column.
            double[] xx = {20, 35, 150};
            RegressionFunction fun = regression.getFunction();
            double[] bestP = regression.getBestEstimates();
            for (int k = 0; k < xx.length; k++) {
                System.out.println(fun.function(bestP, new double[]{xx[k]}));
            }
            System.out.println("------------------------end---------------------------");
        }
    }

    private void print() {
        this.print(dataX);
        this.print(dataY);
    }

    private void print(double[] x) {
        System.out.println("-----------------------------------------------");
        for (int i = 0; i < x.length; i++) {
            System.out.println(String.format("%15.4f", x[i]));
        }
        System.out.println("===============================================");
    }

    /**
     * Prints the column-first dataX back as rows; x[0] sets the row count, so x needs at least one
     * column.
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

    /**
     * The first line's token count fixes the column count, so it must be a data line. Tokens from
     * every line not starting with '#' are pooled and cut into rows of that width. The last column
     * becomes dataY and the others dataX[col][row], e.g. '1 2 9' and '3 4 8' give dataX {{1, 3},
     * {2, 4}} and dataY {9, 8}. Tokens beyond the last full row are dropped.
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
            // On a read error the fields keep their earlier values, which are null on the first
            // call, so main's check stops the run.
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
}
