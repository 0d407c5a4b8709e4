/*
 * Connects the contour library's gridder base class to ModelLib. grid() sizes the model grid from
 * the base class's grid counts, computes the nodes and passes the value range back; getGridData
 * then flattens the node values into one array.
 */
package com.galmetec.gridder;

import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.modelLib.ModelLib;
import com.galmetec.modelmethod.ModelMethod;
import com.quavilio.jcontour2d.gridder.AbstractGridder;

import java.awt.geom.Rectangle2D;

/**
 * Adapts ModelLib to the contour gridder interface. Samples, faults, bounds and node spacing come
 * from the constructor. The method and fault process must be set before grid().
 */
public class CustomGridder extends AbstractGridder {

    /**
     * Each gridder owns its own model library, so instances share no grid state.
     */
    private ModelLib modelLib = new ModelLib();
    private ModelMethod modelMethod;
    private FaultProcess faultProcess;

    public CustomGridder(double xLowerBoundary,
                         double xUpperBoundary,
                         double yLowerBoundary,
                         double yUpperBoundary,
                         double xIncrement,
                         double yIncrement,
                         final double[][] data,
                         final double[][] faults) {
        super(xLowerBoundary,
                xUpperBoundary,
                yLowerBoundary,
                yUpperBoundary,
                xIncrement,
                yIncrement);

        modelLib.setSampleData(data);
        modelLib.setFaultData(faults);

        // The rectangle is built from the lower corner and the spans: x from 0 to 100 and y from
        // 10 to 60 give origin (0,10), width 100 and height 50.
        Rectangle2D.Double area = new Rectangle2D.Double(xLowerBoundary,
                yLowerBoundary,
                xUpperBoundary - xLowerBoundary,
                yUpperBoundary - yLowerBoundary);
        modelLib.setBound(area);
    }

    public ModelMethod getModelMethod() {
        return modelMethod;
    }

    public void setModelMethod(ModelMethod modelMethod) {
        this.modelMethod = modelMethod;
    }

    public FaultProcess getFaultProcess() {
        return faultProcess;
    }

    public void setFaultProcess(FaultProcess faultProcess) {
        this.faultProcess = faultProcess;
    }

    @Override
    public void grid() {
        // The X grid count is passed first, then the Y count.
        modelLib.struGrid(super.getNumXGrids(), super.getNumYGrids());
        modelLib.calcNodes(modelMethod, faultProcess);
        // The model library's value range, read after calcNodes, becomes the Z range.
        this.setMinZValue(modelLib.m_dValMin);
        this.setMaxZValue(modelLib.m_dValMax);
    }

    @Override
    public double[] getGridData() {
        // Each value is the first entry of a node's val array, and is meaningful only after
        // grid().
        int c = modelLib.m_pNodes.length;
        double[] values = new double[c];
        for (int i = 0; i < c; i++) {
            values[i] = modelLib.m_pNodes[i].val[0];
        }
        return values;
    }


}
