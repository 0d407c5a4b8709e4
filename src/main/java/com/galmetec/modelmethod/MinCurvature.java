/*
 * Gives each grid node not marked out a value by inverse-square weighting of its three nearest
 * samples, with nearness measured through the fault process. It then does the same for the nodes'
 * fault-crossing points. After both passes it calls modelLib.recurMinCurvatore(3000). setModelLib
 * must come first.
 */
package com.galmetec.modelmethod;

import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.modelLib.ModelLib;
import com.galmetec.modelLib.ModelNode;

import java.awt.geom.Point2D;

/**
 * 最小曲率网格化
 * 继承自网格化接口（ModelMethod.java）
 */
public class MinCurvature implements ModelMethod {
    private ModelLib modelLib;

    @Override
    public void calcNodes(FaultProcess faultProcess) {
        ModelNode mdNode;
        boolean bFirst = true;
        modelLib.m_dValMin = 0;
        modelLib.m_dValMax = 0;

        int nCols = modelLib.m_nCols;
        int nRows = modelLib.m_nRows;

        int i, j, nMap;
        for (i = 0; i < nRows; i++) {
            nMap = i * nCols;
            for (j = 0; j < nCols; j++) {
                mdNode = modelLib.m_pNodes[nMap + j];
                if (mdNode.out == 1) {
                    continue;
                }
                // interpolate has no failure result, so every node reaching here counts toward the
                // range.
                interpolate(faultProcess, mdNode.dpt, mdNode.val);

                if (bFirst) {
                    modelLib.m_dValMin = mdNode.val[0];
                    modelLib.m_dValMax = mdNode.val[0];
                    bFirst = false;
                } else {
                    if (mdNode.val[0] < modelLib.m_dValMin) {
                        modelLib.m_dValMin = mdNode.val[0];
                    } else if (mdNode.val[0] > modelLib.m_dValMax) {
                        modelLib.m_dValMax = mdNode.val[0];
                    }
                }
            }//end for j
        }//end for i

        int k;
        for (i = 0; i < nRows; i++) {
            nMap = i * nCols;
            for (j = 0; j < nCols; j++) {
                mdNode = modelLib.m_pNodes[nMap + j];
                if (mdNode.out == 1) {
                    continue;
                }

                for (k = 0; k < 4; k++) {
                    if (mdNode.inCross[k] == null) {
                        continue;
                    }
                    double[] vt = new double[1];
                    // This seed is overwritten, because interpolate writes val[0] on every path.
                    vt[0] = mdNode.inVal[k][0];
                    interpolate(faultProcess, mdNode.inPoint[k], vt);
                    mdNode.inVal[k][0] = vt[0];
                }//end for k
            }//end for j
        }//end for i
        // Runs only after both passes have stored the node and crossing values.
        modelLib.recurMinCurvatore(3000);
    }

    /**
     * Uses the fault distance, the last out parameter of calcDistance, for both the exact-hit test
     * and the weights.
     */
    private void interpolate(FaultProcess faultProcess, Point2D.Double p, double[] val) {
        int i, j;
        int[] nearIdx = new int[3];
        double[] dist2 = new double[3];
        for (i = 0; i < 3; i++) {
            nearIdx[i] = -1;
        }
        double[] dis = new double[1];
        double[] dis2 = new double[1];

        for (i = 0; i < modelLib.sampleMapPoints.length; i++) {
            if (modelLib.sampleFlags[i] != 1) {
                faultProcess.calcDistance(p, modelLib.sampleMapPoints[i], dis, dis2);

                // A sample closer than 0.005 gives its value directly, which also avoids dividing
                // by a near-zero distance.
                if (dis2[0] < 0.005) {
                    val[0] = modelLib.sampleValues[i];
                    return;
                }

                // Fills the first empty slot; j reaches 3 only when all three slots are already
                // taken.
                for (j = 0; j < 3; j++) {
                    if (nearIdx[j] == -1) {
                        nearIdx[j] = i;
                        dist2[j] = dis2[0];
                        break;
                    }
                }
                if (j < 3) {
                    continue; // vector not full yet
                }

                // replace the farthest of the kept samples if it is farther than this one
                j = -1;
                double dmax = dis2[0];

                for (int k = 0; k < 3; k++) {
                    if (dmax < dist2[k]) {
                        j = k;
                        dmax = dist2[k];
                    }
                }
                if (j != -1) {
                    nearIdx[j] = i;
                    dist2[j] = dis2[0];
                }
            }
        }//end for i

        double sum;
        double wt;
        val[0] = 0;
        sum = 0.0;

        // With no usable samples the value stays 0.
        if (nearIdx[0] == -1) {
            return;
        } // no usable sample points

        for (i = 0; i < 3; i++) {
            if (nearIdx[i] == -1) {
                break;
            }
            // The weight is 1/d²: distances 1 and 2 with values 10 and 20 give (10 + 0.25·20)/1.25
            // = 12.
            wt = 1.0 / dist2[i] / dist2[i];
            val[0] += wt * modelLib.sampleValues[nearIdx[i]];
            sum += wt;
        }//end for i
        val[0] = val[0] / sum;
    }

    @Override
    public void setModelLib(ModelLib lib) {
        modelLib = lib;
    }
}
