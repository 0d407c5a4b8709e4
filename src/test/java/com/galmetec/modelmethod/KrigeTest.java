/*
 * Runs each Krige-family interpolator over the same five samples on a 3 by 3 grid and checks node
 * estimates. The grid helper builds a ModelLib and gives it the samples, an empty fault list and a
 * 100 by 90 bound. It then builds the nodes and hands the lib to both a BaseFaultProcess and the
 * interpolator. All of these setters must run before calcNodes, which fills the node values that
 * the tests read back.
 */
package com.galmetec.modelmethod;

import static org.junit.jupiter.api.Assertions.*;

import com.galmetec.faultprocess.BaseFaultProcess;
import com.galmetec.modelLib.ModelLib;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class KrigeTest {

    /**
     * Reads the first value of node index 4, the middle of the nine nodes a 3 by 3 grid holds.
     */
    private static double middleNode(Krige krige, double[] values) {
        return grid(krige, values).m_pNodes[4].val[0];
    }

    private static ModelLib grid(Krige krige, double[] values) {
        ModelLib lib = new ModelLib();
        lib.setSampleData(new Point2D.Double[] {new Point2D.Double(0, 0), new Point2D.Double(100, 10),
                new Point2D.Double(20, 90), new Point2D.Double(70, 60), new Point2D.Double(40, 30)}, values);
        lib.setFaultData(new ArrayList<>());
        lib.setBound(new Rectangle2D.Double(0, 0, 100, 90));
        lib.struGrid(3, 3);
        BaseFaultProcess process = new BaseFaultProcess();
        process.setModeLib(lib);
        krige.setModelLib(lib);
        krige.calcNodes(process);
        return lib;
    }

    @Test
    void eachKrigingVariantUsesItsOwnBasisAndKeepsAConstantField() throws ReflectiveOperationException {
        // Each class is built through its no-argument constructor and cast to Krige, so every
        // variant listed must extend Krige.
        Class<?>[] variants = {Krige.class, SphereKrige.class, ThinSpline.class, ThinSplineArcGis.class};
        Set<Double> estimates = new HashSet<>();
        for (Class<?> c : variants) {
            // one instance per grid, as CreateGrid makes them
            assertEquals(7, middleNode((Krige) c.getDeclaredConstructor().newInstance(), new double[] {7, 7, 7, 7, 7}), 1e-6, c.getSimpleName());
            // With varied values the middle estimate depends on each variant's basis, so each adds
            // its own entry to the set.
            estimates.add(middleNode((Krige) c.getDeclaredConstructor().newInstance(), new double[] {1, 5, 2, 8, 3}));
        }
        // A HashSet keeps only distinct estimates, so its size equals the variant count only if no
        // two variants give exactly the same middle value; the message shows the estimates on
        // failure.
        assertEquals(variants.length, estimates.size(), estimates.toString());
    }

    @Test
    void aNodeOnASampleTakesTheSampleValue() {
        // the sample (0, 0) lies on the first node
        assertEquals(1, grid(new Krige(), new double[] {1, 5, 2, 8, 3}).m_pNodes[0].val[0], 1e-9);
    }
}
