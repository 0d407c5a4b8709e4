/*
 * Checks that each model method registered in ModelMethodAndFaultProcessSet reproduces the plane z
 * = 2x + 3y + 5. Each is paired with the first registered fault process and no faults, and works
 * from samples taken every 10 units over 0 to 100.
 */
package com.galmetec.gridder;

import static org.junit.jupiter.api.Assertions.*;

import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.modelmethod.ModelMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CustomGridderTest {

    @Test
    void everyModelMethodGridsAPlaneWithTheGivenNodeSpacing() throws Exception {
        List<double[]> pts = new ArrayList<>();
        for (int i = 0; i <= 10; i++)
            for (int j = 0; j <= 10; j++)
                pts.add(new double[] {i * 10, j * 10, 2 * i * 10 + 3 * j * 10 + 5});
        // Instantiated once through its no-argument constructor and shared by every method.
        FaultProcess faults = ModelMethodAndFaultProcessSet.getFaultProcessMap().values().iterator().next()
                .getDeclaredConstructor().newInstance();
        for (Map.Entry<String, Class<? extends ModelMethod>> method
                : ModelMethodAndFaultProcessSet.getModelMothedMap().entrySet()) {
            // x and y from 0 to 100 every 5: 21 x 21 nodes
            CustomGridder g = new CustomGridder(0, 100, 0, 100, 5, 5,
                    pts.toArray(new double[0][]), new double[0][]);
            g.setModelMethod(method.getValue().getDeclaredConstructor().newInstance());
            g.setFaultProcess(faults);
            g.grid();
            double[] data = g.getGridData();
            // 21 x 21 nodes are stored row by row, with y as the row index.
            assertEquals(21 * 21, data.length, method.getKey());
            // Only nodes 4 to 16 are checked, that is x and y from 20 to 80, away from the edges.
            // Node (4, 4) lies at (20, 20), where the plane gives 40 + 60 + 5 = 105.
            for (int j = 4; j <= 16; j++)
                for (int i = 4; i <= 16; i++)
                    assertEquals(2 * i * 5 + 3 * j * 5 + 5, data[j * 21 + i], 2, method.getKey());
            assertTrue(g.getMinZValue() < g.getMaxZValue(), method.getKey());
        }
    }
}
