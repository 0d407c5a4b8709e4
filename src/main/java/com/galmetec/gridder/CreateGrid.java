/*
 * Builds a grid from scattered samples through a ModelLib. Callers set the samples, faults and
 * bounding box, then createNodes lays out the grid and computes the node values with a model
 * method and fault process chosen by display name from the shared registry. Results are read after
 * that, either as an array of each node's first value or as a text file.
 */
package com.galmetec.gridder;

import com.galmetec.faultprocess.CircleFaultProcess;
import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.modelLib.ModelLib;
import com.galmetec.modelmethod.MinCurvature;
import com.galmetec.modelmethod.ModelMethod;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.openide.util.Exceptions;

public class CreateGrid {

    private ModelLib modelLib;


    public CreateGrid() {
        FaultProcess faultProcess = new CircleFaultProcess();
        ModelMethod modelMethod = new MinCurvature();
        modelLib = new ModelLib();
    }

    public static HashMap<String, Class<? extends ModelMethod>> getModelMethod() {
        return ModelMethodAndFaultProcessSet.getModelMothedMap();
    }

    public static HashMap<String, Class<? extends FaultProcess>> getFaultMethod() {
        return ModelMethodAndFaultProcessSet.getFaultProcessMap();
    }

    public void setSampleDatas(Point2D.Double[] pVals, double[] dataValue) {
        // Direct assignment makes sampleMapPoints, which the fault processes loop over, refer to
        // this array before setSampleData runs.
        modelLib.sampleMapPoints = pVals;
        modelLib.sampleValues = dataValue;
        modelLib.setSampleData(pVals, dataValue);
    }

    public void setFaultDatas(ArrayList<Point2D.Double[]> arr) {
        modelLib.setFaultData(arr);
    }

    public void setBoundingBox(Rectangle2D.Double bounds) {
        modelLib.setBound(bounds);
    }

    public void createNodes(int columns, int rows, String modelMethod, String faultMethod) {
        // The grid size is passed rows first, then columns.
        modelLib.struGrid(rows, columns);
        // An unknown name yields null, and the resulting NullPointerException from newInstance is
        // not caught below; only instantiation failures are printed, and the nodes are then left
        // uncomputed.
        @SuppressWarnings("unchecked") Class<ModelMethod> modelMethod_Class = (Class<ModelMethod>) CreateGrid.getModelMethod().get(modelMethod);
        @SuppressWarnings("unchecked") Class<FaultProcess> faultProcess_Class = (Class<FaultProcess>) CreateGrid.getFaultMethod().get(faultMethod);
        try {
            modelLib.calcNodes(modelMethod_Class.newInstance(), faultProcess_Class.newInstance());
        } catch (InstantiationException | IllegalAccessException ex) {
            Exceptions.printStackTrace(ex);
        }
    }

    public double[] getProperies() {
        // One value per node, taken from the first entry of its val array, in node order.
        int c = modelLib.m_pNodes.length;
        double[] values = new double[c];
        for (int i = 0; i < c; i++) {
            values[i] = modelLib.m_pNodes[i].val[0];
        }
        return values;
    }

    public void writeFile(File file) throws IOException {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
            // The header starts with the column and row counts, such as "50 40", followed by four
            // fixed lines.
            String row = String.format("%d %d", modelLib.m_nCols, modelLib.m_nRows);
            String line2 = "2532.719971 2175.500000";
            String line3 = "3237.940185 0.0";
            String line4 = "0.0 2217.200195";
            String line5 = "340282346638528859811704183484516925440.000000";
            writeLine(bw, row);
            writeLine(bw, line2);
            writeLine(bw, line3);
            writeLine(bw, line4);
            writeLine(bw, line5);
            int len = modelLib.m_pNodes.length;
            for (int i = 0; i < len; i++) {
                // Each node value is written with six decimals, one value per line.
                writeLine(bw, String.format("%8.6f", modelLib.m_pNodes[i].val[0]));
            }
            bw.flush();
            bw.close();
        }
    }

    private static void writeLine(BufferedWriter bw, String writeline) throws IOException {
        // Writes the whole string, then the platform line separator.
        bw.write(writeline, 0, writeline.length());
        bw.newLine();
    }
}
