package com.quavilio.jgeo.jwellschematic.shapes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.builder.WellboreMechanicalShapeBuilder;
import com.quavilio.jgeo.jwellschematic.shapes.cement.CementCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.dynamicmediator.DynamicShapeMediator;
import com.quavilio.jgeo.jwellschematic.shapes.filter.ShapeFilter;
import com.quavilio.jgeo.jwellschematic.shapes.valve.ValveCompositeShape;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.cement.CompletionCement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class WellboreMechanicalShapeInteractionTest {

    private static AbstractWellboreMechanicalShape generic() throws Exception {
        return new WellboreMechanicalShapeBuilder().buildWellboreMechanicalShape(
                new WellboreTestSource().build(WellboreTestSource.WellboreType.GENERIC, WellboreTestSource.TrajectoryType.NONE));
    }

    private static SubsurfaceSchematicShape named(AbstractWellboreMechanicalShape schematic, String name) {
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes())
            if (shape.getSubsurfaceObject().getName().equals(name))
                return shape;
        return null;
    }

    @Test
    void mouseEventsComeBackFromTheSchematic() throws Exception {
        AbstractWellboreMechanicalShape schematic = generic();
        List<MouseEvent> events = new ArrayList<MouseEvent>();
        schematic.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) { events.add(e); }
        });

        schematic.eventDispatched(new MouseEvent(new JPanel(), MouseEvent.MOUSE_PRESSED, 0, 0, 7, 9, 1, false));

        assertEquals(1, events.size());
        assertSame(schematic, ((WellboreMechanicalShapeContainer) events.get(0).getSource()).getWellboreMechanicalShape());
        assertEquals(new Point(7, 9), events.get(0).getPoint());
        // a device point in the schematic's model: 120 cm by 6000 m onto 120 by 600 pixels
        assertEquals(3000, schematic.translateToSchematicModel(60, 300, new cgRect(0, 0, 120, 600)).getY(), 1e-6);
    }

    @Test
    void filtersAndTheDynamicMediatorToggleWhatIsShown() throws Exception {
        AbstractWellboreMechanicalShape schematic = generic();
        ShapeFilter filter = new ShapeFilter(schematic);

        filter.filterComponent(filter.CASING);
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes())
            assertEquals(!(shape.getSubsurfaceObject() instanceof Casing), shape.isVisible());
        filter.filterComponent(filter.CASING);
        assertTrue(named(schematic, "Casing").isVisible());
        filter.filterComponent(filter.COMPLETION, filter.COMPLETION_PACKER);
        assertFalse(named(schematic, "Packer").isVisible());
        assertTrue(named(schematic, "Tubing").isVisible());
        assertThrows(RuntimeException.class, () -> filter.filterComponent("casing"));

        DynamicShapeMediator mediator = new DynamicShapeMediator(schematic);
        ValveCompositeShape valve = (ValveCompositeShape) named(schematic, "Valve");
        assertFalse(valve.getShape(1).isVisible(), "the valve starts closed");
        mediator.changeValves();
        assertTrue(valve.getShape(1).isVisible(), "open");
        mediator.changeAllValves();
        assertTrue(valve.getShape(1).isVisible());
        mediator.changeAllValves();
        assertFalse(valve.getShape(1).isVisible());

        CementCompositeShape plug = null;
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes())
            if (shape.getSubsurfaceObject() instanceof CompletionCement)
                plug = (CementCompositeShape) shape;
        mediator.changeCement();
        assertFalse(plug.getShape(1).isVisible(), "the cement texture is hidden");
    }
}
