/*
 * Fills the grid nodes of the shared model with values from the sample points, each computed by
 * ModelUtil.calcZZByGauss from fault-aware squared distances. calcNodes first walks the nodes row
 * by row, marking a node out when the calculation fails and tracking the value range in the model.
 * It then computes values at each remaining node's fault-crossing points. setModelLib must be
 * called before calcNodes, since both passes read modelLib.
 */
package com.galmetec.modelmethod;

import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.modelLib.ModelLib;
import com.galmetec.modelLib.ModelNode;

import java.awt.geom.Point2D;

/**
 * 高斯网格化
 * 继承自网格化接口（ModelMethod.java）
 */
public class Gauss implements ModelMethod {
    /**
     * Model shared with the caller; null until setModelLib runs, and calcNodes writes node values
     * and the range back into it.
     */
    private ModelLib modelLib = null;

    @Override
    public void calcNodes(FaultProcess faultProcess) {
        ModelNode mdNode;
        boolean bFirst = true;
        // The range resets to 0, so it stays 0 if no node gets a value.
        modelLib.m_dValMin = 0;
        modelLib.m_dValMax = 0;

        int nCols = modelLib.m_nCols;
        int nRows = modelLib.m_nRows;

        int i, j, nMap;
        for (i = 0; i < nRows; i++) {
            nMap = i * nCols;
            for (j = 0; j < nCols; j++) {
                // Nodes are stored row-major: node (i, j) sits at i * nCols + j.
                mdNode = modelLib.m_pNodes[nMap + j];
                if (mdNode.out == 1) {
                    continue;
                }

                // A failed calculation excludes the node, so both the range tracking and the
                // crossing pass below skip it.
                if (!calcGauss(faultProcess, mdNode.dpt, mdNode.val)) {
                    mdNode.out = 1;
                } else {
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

                // Each node has four crossing slots, and a null slot has no crossing point. When
                // the value can't be computed the slot is cleared, but the value is still stored.
                for (k = 0; k < 4; k++) {
                    if (mdNode.inCross[k] == null) {
                        continue;
                    }
                    double[] vt = new double[1];
                    vt[0] = 0.0;
                    if (!calcGauss(faultProcess, mdNode.inPoint[k], vt)) {
                        mdNode.inVal[k][0] = vt[0];
                        mdNode.inCross[k] = null;
                    } else {
                        mdNode.inVal[k][0] = vt[0];
                    }
                }//end for k
            }//end for j
        }//end for i
    }

    /**
     * 高斯计算，得到某一点的值
     */
    private boolean calcGauss(FaultProcess faultProcess, Point2D.Double p, double[] val) {
        // Both buffers hold one entry per sample; only dis2 is passed on to calcZZByGauss.
        double[] dis = new double[modelLib.sampleMapPoints.length];
        double[] dis2 = new double[modelLib.sampleMapPoints.length];
        //调用上一层的calcDistances()方法
        faultProcess.calcDistances(p, dis, dis2);
        // ZZ By Gauss
        //调用ModelUtil中的calcZZByGauss()函数
        return ModelUtil.calcZZByGauss(p, modelLib.sampleMapPoints,
                modelLib.sampleValues, modelLib.sampleFlags, dis2,
                modelLib.sampleMapPoints.length, val);
    }

    @Override
    public void setModelLib(ModelLib lib) {
        modelLib = lib;
    }
}
