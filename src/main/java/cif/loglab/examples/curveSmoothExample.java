/*
 * Reads a numeric table, keeping the first column as depth and the second as the curve. It smooths
 * the curve with CurveSmooth.firFilter and writes each original value beside its smoothed value.
 * main calls openDataFile, filter and saveDataFile in that order, and stops if data is still null
 * after loading.
 */
package cif.loglab.examples;

import cif.loglab.smooth.CurveSmooth;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class curveSmoothExample {

    private float[] data;
    private float[] depth;
    /**
     * Smoothed curve returned by firFilter; saveDataFile indexes it with data's positions, so it
     * must be at least as long as data.
     */
    private float[] result;

    public static void main(String[] args) {
        curveSmoothExample example = new curveSmoothExample();
        // arguments: the input file and the output file
        example.openDataFile(args.length > 0 ? args[0] : "D:\\smoothTest\\curvein.txt");
        if (example.data == null) {
            return;
        }
        example.filter();
        example.saveDataFile(args.length > 1 ? args[1] : "D:\\smoothTest\\curveout.txt");
        System.out.println("ok");
    }

    private void filter() {
        CurveSmooth curveSmooth = new CurveSmooth();
        result = curveSmooth.firFilter(data, 0.0f, 0.3f, 0.02f, -99999.0f);
    }

    /**
     * The first line's token count fixes columnCount and must be at least 2, since columns 0 and 1
     * of each row are read. Tokens from lines not starting with '#' are pooled and cut into rows
     * of that width, and further columns are ignored, e.g. '100.0 2.5 7' then '100.5 2.6 8' give
     * depth {100.0, 100.5} and data {2.5, 2.6}.
     */
    private void openDataFile(String filePath) {
        FileReader asciiFilereader = null;
        try {
            asciiFilereader = new FileReader(filePath);
            BufferedReader bufferedReader = new BufferedReader(asciiFilereader);
            ArrayList<Float> allData = new ArrayList<Float>();
            String oneLine = bufferedReader.readLine().trim();
            StringTokenizer stk = new StringTokenizer(oneLine);
            final int columnCount = stk.countTokens();
            while (oneLine != null) {
                if (!oneLine.startsWith("#")) {
                    stk = new StringTokenizer(oneLine);
                    while (stk.hasMoreTokens()) {
                        Float f = Float.valueOf(stk.nextToken());
                        allData.add(f);
                    }
                }
                oneLine = bufferedReader.readLine();
            }
            bufferedReader.close();
            asciiFilereader.close();
            final int rowCount = allData.size() / columnCount;
            this.depth = new float[rowCount];
            this.data = new float[rowCount];
            for (int row = 0; row < rowCount; row++) {
                this.depth[row] = allData.get(row * columnCount + 0);
                this.data[row] = allData.get(row * columnCount + 1);

            }
        } catch (IOException ex) {
            // On a read error data keeps its earlier value, null on the first call, so main stops.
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

    /**
     * One line per sample: the original then the smoothed value, each right-aligned in 20
     * characters with 3 decimals, separated by a space and a tab and ended with CRLF.
     */
    private void saveDataFile(String filePath) {
        BufferedWriter bw = null;
        try {
            File write = new File(filePath);
            bw = new BufferedWriter(new FileWriter(write));
            for (int i = 0; i < data.length; i++) {
                String str = String.format("%20.3f \t%20.3f\r\n", data[i], result[i]);
                bw.write(str);
            }
            bw.close();
        } catch (IOException ex) {
            Logger.getLogger(curveSmoothExample.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(curveSmoothExample.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
