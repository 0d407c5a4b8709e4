/*
 * Interpolates grid-node values from the samples and bends around faults by pushing samples
 * farther from the point being estimated. calcNodes loads the usable sample values once. For each
 * node, and later for each fault-crossing point, it recopies the sample positions, moves every
 * sample whose fault distance exceeds its straight distance, builds and inverts the matrix in
 * solveMatrix, and evaluates it in estimate. These steps share samplePts, sampleVals and matrix,
 * so they must run in that order.
 */
package com.galmetec.modelmethod;

import com.galmetec.faultprocess.BaseFaultProcess;
import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.modelLib.ModelLib;
import com.galmetec.modelLib.ModelNode;

import java.awt.geom.Point2D;

/**
 * 克里金插值方法
 * 继承自ModelMethod接口
 */
public class Krige implements ModelMethod {
    private ModelLib modelLib = null;
    /**
     * System size: one row per usable sample plus one for the row and column of ones.
     */
    private int n;
    private double[][] matrix = null;
    private int sampleCount;
    private Point2D.Double[] samplePts = null;
    private double[] sampleVals;
    /**
     * True when the fault process is exactly BaseFaultProcess or the model has no fault points;
     * solveMatrix and fillKnownValues then reuse earlier results.
     */
    private boolean simpleMode;
    private boolean matrixReady = false;
    private boolean valuesReady = false;

    /**
     * 插值方法计算节点，由抽象接口中引入
     */
    @Override
    public void calcNodes(FaultProcess faultProcess) {
        ModelNode mdNode;
        simpleMode = BaseFaultProcess.class.equals(faultProcess.getClass());
        simpleMode = simpleMode || modelLib.m_arrFaultPts == null || modelLib.m_arrFaultPts.isEmpty();

        sampleCount = 0;
        // Counts samples flagged 0, which sizes samplePts and sampleVals.
        for (int l = 0; l < modelLib.sampleValues.length; l++) {
            if (modelLib.sampleFlags[l] == 0) sampleCount++;
        }
        boolean first = true;
        double offset = 0.0;
        modelLib.m_dValMin = 0;
        modelLib.m_dValMax = 0;

        //
        // interpolate nodes with ordinary kriging
        //
        int cols = modelLib.m_nCols;
        int rows = modelLib.m_nRows;
        int i, j, k;
        int index;
        Point2D.Double samplePt;//采样点

        double[] directDistance;
        directDistance = new double[1];
        double[] faultDistance = new double[1];

        samplePts = new Point2D.Double[sampleCount];
        sampleVals = new double[sampleCount];
        // Both flags are cleared, so values and matrix are built afresh on every calcNodes call,
        // even in simple mode.
        valuesReady = false;
        matrixReady = false;
        fillKnownValues();
        n = sampleCount + 1;
        matrix = ModelUtil.newMatrix(n, n);

        for (i = 0; i < rows; i++) {
            index = i * cols;
            for (j = 0; j < cols; j++) {
                mdNode = modelLib.m_pNodes[index + j];
                if (mdNode.out == 1) {
                    continue;
                }

                offset = 0.0;

                // Samples are recopied for each node because moveSample shifts the copies in
                // place; without this, the shifts would add up across nodes.
                copySamplePoints();

                for (k = 0; k < sampleCount; k++) {
                    samplePt = samplePts[k];
                    //为插值点指定求节点距断层弧距离与直线距离
                    faultProcess.calcDistance(mdNode.dpt, samplePt, directDistance, faultDistance);

                    // The offset is the extra path length around the fault: a straight distance of
                    // 3 and a fault distance of 5 push the sample 2 farther away.
                    if (faultDistance[0] > directDistance[0]) {
                        offset = (faultDistance[0] - directDistance[0]);
                        moveSample(mdNode.dpt, k, offset);
                    }
                }
                solveMatrix();

                estimate(mdNode.dpt, mdNode.val);

                if (first) {
                    modelLib.m_dValMin = mdNode.val[0];
                    modelLib.m_dValMax = mdNode.val[0];
                    first = false;
                } else {
                    if (mdNode.val[0] < modelLib.m_dValMin) {
                        modelLib.m_dValMin = mdNode.val[0];
                    } else if (mdNode.val[0] > modelLib.m_dValMax) {
                        modelLib.m_dValMax = mdNode.val[0];
                    }
                }
            }//end for j
        }//end for i

        for (i = 0; i < rows; i++) {
            index = i * cols;
            for (j = 0; j < cols; j++) {
                mdNode = modelLib.m_pNodes[index + j];
                if (mdNode.out == 1) {
                    continue;
                }

                for (k = 0; k < 4; k++) {
                    if (mdNode.inCross[k] == null) {
                        continue;
                    }
                    offset = 0.0;
                    copySamplePoints();
                    for (int l = 0; l < sampleCount; l++) {
                        samplePt = samplePts[l];
                        faultProcess.calcDistance(mdNode.inPoint[k], samplePt, directDistance, faultDistance);

                        if (faultDistance[0] > directDistance[0]) {
                            offset = (faultDistance[0] - directDistance[0]);
                            moveSample(mdNode.inPoint[k], l, offset);
                        }
                    }
                    solveMatrix();
                    double[] vt = new double[1];
                    estimate(mdNode.inPoint[k], vt);
                    mdNode.inVal[k][0] = vt[0];
                }//end for k
            }//end for j
        }//end for i
    }

    /**
     * get the matrix
     */
    private void solveMatrix() {
        // In simple mode the inverse built for the first point is reused for all later nodes and
        // crossing points.
        if (simpleMode && matrixReady) {
            return;
        }
        int i;
        int j;
        double res = 0.0;

        // Builds a symmetric system: a zero diagonal, basis(distance) between samples, and a last
        // row and column of ones with 0 in the corner. For two samples at distance 1 this is
        // [[0,1,1],[1,0,1],[1,1,0]], whose inverse has -0.5 on the diagonal and 0.5 elsewhere.
        for (i = 0; i < n; i++) {
            for (j = 0; j < n; j++) {
                if (j == i) {
                    matrix[j][i] = 0;
                } else {
                    if ((j == n - 1) || (i == n - 1)) {
                        matrix[j][i] = 1;
                        if ((j == n - 1) && (i == n - 1)) {
                            matrix[j][i] = 0.0;
                        }
                    } else {
                        res = p2p(i, j, 1.0, 1.0);
                        matrix[j][i] = basis(res);
                    }
                }
            }
        }
        // estimate multiplies matrix by the sample values, so it relies on invert leaving the
        // inverse in matrix.
        ModelUtil.invert(matrix, n);
        matrixReady = true;
    }

    /**
     * Distance between samples i_as and j_as at their current, possibly moved, positions.
     */
    double p2p(int i_as, int j_as, double exact, double atMin) {
        return Math.hypot(samplePts[j_as].x - samplePts[i_as].x, samplePts[j_as].y - samplePts[i_as].y);
    }

    /**
     * Linear variogram: gamma(h) = h. Subclasses replace it with their own basis.
     */
    double basis(double dist) {
        return dist;
    }

    /**
     * Loads the values of samples whose flag isn't 1, in sample order, matching the order
     * copySamplePoints uses for positions.
     */
    private void fillKnownValues() {
        if (simpleMode && valuesReady) {
            return;
        }
        int n1 = modelLib.sampleMapPoints.length;
        int g = 0;
        for (int j = 0; j < n1; j++) {
            if (modelLib.sampleFlags[j] != 1) {
                sampleVals[g] = modelLib.sampleValues[j];
                g++;
            }
        }
        valuesReady = true;
    }

    private void copySamplePoints() {
        int n1 = modelLib.sampleMapPoints.length;
        int g = 0;
        for (int j = 0; j < n1; j++) {
            if (modelLib.sampleFlags[j] != 1) {
                samplePts[g] = (Point2D.Double) modelLib.sampleMapPoints[j].clone();
                g++;
            }
        }
    }

    /**
     * Moves sample i by offset along the ray from the node through it, or along +x if the two
     * coincide. Example: node (0,0), sample (3,4) and offset 5 give (6,8).
     */
    private void moveSample(Point2D.Double ni, int i, double offset) {
        Point2D.Double samplePt = samplePts[i];
        double n1 = samplePt.distance(ni);
        double xn = 1.0;
        double yn = 0.0;
        if (n1 > 0) {
            xn = (samplePts[i].x - ni.x) / n1;
            yn = (samplePts[i].y - ni.y) / n1;
        }
        double xoff = offset * xn;
        double yoff = offset * yn;
        samplePts[i].x = samplePts[i].x + xoff;
        samplePts[i].y = samplePts[i].y + yoff;
    }

    /**
     * estimate the value at a point from the solved kriging matrix
     */
    private boolean estimate(Point2D.Double ni, double[] zz) {
        // The weights are mu = matrix · (values, 0), and the result is the sum of
        // mu[l]·basis(distance to sample l) plus mu[n-1]. With value 1 at (0,0) and 3 at (1,0), mu
        // = (1, -1, 2). At (0.5,0) this gives 0.5 - 0.5 + 2 = 2, and at (0,0) it gives 0 - 1 + 2 =
        // 1, the sample value.
        int j = 0;
        double atMin1 = 0;
        double[] vt = new double[n];
        double[] mu = new double[n];//权重

        for (int k = 0; k < sampleCount; k++) {
            vt[k] = sampleVals[k];
        }
        vt[n - 1] = 0.0;
        for (int k = 0; k < n; k++) {
            mu[k] = 0;
            for (int l = 0; l < n; l++) {
                mu[k] += matrix[k][l] * vt[l];
            }
        }

        zz[0] = 0.0;

        for (int l = 0; l < n - 1; l++) {
            atMin1 = 0;
            double res = Math.hypot(samplePts[l].x - ni.x, samplePts[l].y - ni.y);
            // A coinciding sample contributes nothing, whatever basis returns.
            if (res > 0.0) {
                atMin1 = basis(res);
            }
            zz[0] += mu[l + j] * atMin1;
        }
        zz[0] += mu[n - 1 + j];

        return true;
    }

    @Override
    public void setModelLib(ModelLib lib) {
        modelLib = lib;
    }
}
