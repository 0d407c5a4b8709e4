/*
 * Drives the generic schematic without a trajectory through a cgPlotView of 120 by 600 pixels
 * fitted to its bounds, one pixel per centimetre across and one per tenth of the height down.
 * Synthetic mouse and key events go straight to a ShapeManipulator to test band selection, moving
 * with space held and picking a component from a point. Other tests check that mouse events
 * dispatched to the schematic reach its listeners with a container as source, and that ShapeFilter
 * and DynamicShapeMediator switch components and their inner parts between shown and hidden.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.jwellschematic.shapes.builder.WellboreMechanicalShapeBuilder;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.cement.CementCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.dynamicmediator.DynamicShapeMediator;
import com.quavilio.jgeo.jwellschematic.shapes.filter.ShapeFilter;
import com.quavilio.jgeo.jwellschematic.shapes.manipulator.ShapeManipulator;
import com.quavilio.jgeo.jwellschematic.shapes.valve.ValveCompositeShape;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.cement.CompletionCement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;

import java.awt.Point;
import java.awt.event.KeyEvent;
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
        // Returns the first shape whose component has the given name, or null when none matches.
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes())
            if (shape.getSubsurfaceObject().getName().equals(name))
                return shape;
        return null;
    }

    @Test
    void aBandSelectsComponentsAndSpaceWithADragMovesThem() throws Exception {
        // The rendering engine is picked through a system property, set here before the view is
        // created.
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
        AbstractWellboreMechanicalShape schematic = generic();
        cgRect bounds = schematic.getBoundingBox(null);
        cgSimpleModel model = new cgSimpleModel();
        model.addShape(schematic);
        model.setBoundingBox(bounds);
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(120, 600);
        // The bounds fill the whole view with no margin: 120 cm across 120 pixels and the full
        // depth down 600 pixels.
        view.setTransformation(new cgTransformation(bounds, new cgRect(0, 0, 120, 600), false, false));
        SubsurfaceSchematicShape packer = named(schematic, "Packer");
        cgRect before = packer.getBoundingBox(null);
        ShapeManipulator manipulator = new ShapeManipulator(schematic, view);

        // a band round the packer (x 35 to 85 cm, 5375 to 5450 m) and nothing else
        manipulator.mousePressed(mouse(view, MouseEvent.MOUSE_PRESSED, 30, 535));
        manipulator.mouseDragged(mouse(view, MouseEvent.MOUSE_DRAGGED, 90, 548));
        manipulator.mouseReleased(mouse(view, MouseEvent.MOUSE_RELEASED, 90, 548));
        // The band picks the packer and no other component.
        assertEquals(List.of(packer), manipulator.getSelectedShapes());

        // Holding space turns the next drag into a move of the selection instead of a new band.
        manipulator.keyPressed(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
        // The drag moves 10 pixels right and 20 down, which is 10 cm across and 20 * height / 600
        // down.
        manipulator.mousePressed(mouse(view, MouseEvent.MOUSE_PRESSED, 60, 540));
        manipulator.mouseDragged(mouse(view, MouseEvent.MOUSE_DRAGGED, 70, 560));
        manipulator.mouseReleased(mouse(view, MouseEvent.MOUSE_RELEASED, 70, 560));
        manipulator.keyReleased(new KeyEvent(view, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_SPACE, ' '));

        cgRect after = packer.getBoundingBox(null);
        assertEquals(before.getX() + 10, after.getX(), 1e-3, "ten pixels are ten centimetres");
        assertEquals(before.getY() + 20 * bounds.getHeight() / 600, after.getY(), 1e-3);
        // Moving must not resize the packer.
        assertEquals(before.getHeight(), after.getHeight(), 1e-3);

        // right and down first, then back past the press point to the left and up
        manipulator.keyPressed(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
        manipulator.mousePressed(mouse(view, MouseEvent.MOUSE_PRESSED, 60, 540));
        manipulator.mouseDragged(mouse(view, MouseEvent.MOUSE_DRAGGED, 70, 560));
        // The last drag point is 5 pixels left of and 10 above the press point; the move follows
        // that net offset, not the path taken.
        manipulator.mouseDragged(mouse(view, MouseEvent.MOUSE_DRAGGED, 55, 530));
        manipulator.mouseReleased(mouse(view, MouseEvent.MOUSE_RELEASED, 55, 530));
        manipulator.keyReleased(new KeyEvent(view, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_SPACE, ' '));
        // Measured from the position after the first move.
        assertEquals(after.getX() - 5, packer.getBoundingBox(null).getX(), 1e-3, "five pixels left of the last drop");
        assertEquals(after.getY() - 10 * bounds.getHeight() / 600, packer.getBoundingBox(null).getY(), 1e-3);
    }

    @Test
    void aPointOnACasingPicksItsComponentAndAPointOutsidePicksNothing() throws Exception {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
        AbstractWellboreMechanicalShape schematic = generic();
        cgRect bounds = schematic.getBoundingBox(null);
        cgSimpleModel model = new cgSimpleModel();
        model.addShape(schematic);
        model.setBoundingBox(bounds);
        cgPlotView view = new cgPlotView();
        view.setModel(model);
        view.setSize(120, 600);
        view.setTransformation(new cgTransformation(bounds, new cgRect(0, 0, 120, 600), false, false));
        // Only the production casing is taller than 6000, so the loop keeps that one.
        SubsurfaceSchematicShape casing = null; // the production casing, the only one below 1200 m
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes())
            if (shape instanceof CasingSchematicShape && shape.getBoundingBox(null).getHeight() > 6000)
                casing = shape;

        // its left wall starts at x 30 cm; 300 pixels down is about 3000 m
        assertSame(casing, schematic.getShapeAtVirtualDeviceSpacePoint(32, 300, view));
        // Picking through the model and the view's transformation must find the same casing as
        // picking by device point.
        assertSame(casing, schematic.getShape(new Point(32, 300), model, view.getTransformation()));
        // x 5 cm lies left of every component, so nothing is picked.
        assertNull(schematic.getShapeAtVirtualDeviceSpacePoint(5, 300, view), "outside every component");
    }

    private static MouseEvent mouse(java.awt.Component source, int id, int x, int y) {
        // A plain left-button event with no modifiers and a single click.
        return new MouseEvent(source, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
    }

    @Test
    void mouseEventsComeBackFromTheSchematic() throws Exception {
        AbstractWellboreMechanicalShape schematic = generic();
        List<MouseEvent> events = new ArrayList<MouseEvent>();
        schematic.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) { events.add(e); }
        });

        // The event comes from an unrelated panel; the schematic hands it on to its listeners.
        schematic.eventDispatched(new MouseEvent(new JPanel(), MouseEvent.MOUSE_PRESSED, 0, 0, 7, 9, 1, false));

        assertEquals(1, events.size());
        // The delivered event's source is replaced by a container that holds the schematic.
        assertSame(schematic, ((WellboreMechanicalShapeContainer) events.get(0).getSource()).getWellboreMechanicalShape());
        // The point is passed on unchanged.
        assertEquals(new Point(7, 9), events.get(0).getPoint());
        // a device point in the schematic's model: 120 cm by 6000 m onto 120 by 600 pixels
        assertEquals(3000, schematic.translateToSchematicModel(60, 300, new cgRect(0, 0, 120, 600)).getY(), 1e-6);
    }

    @Test
    void filtersAndTheDynamicMediatorToggleWhatIsShown() throws Exception {
        AbstractWellboreMechanicalShape schematic = generic();
        ShapeFilter filter = new ShapeFilter(schematic);

        // Filtering a category hides every casing and leaves every other component shown.
        filter.filterComponent(filter.CASING);
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes())
            assertEquals(!(shape.getSubsurfaceObject() instanceof Casing), shape.isVisible());
        // A second call with the same category shows the casings again.
        filter.filterComponent(filter.CASING);
        assertTrue(named(schematic, "Casing").isVisible());
        // A category with a subtype hides only the packers and leaves the rest of the completion,
        // such as the tubing, shown.
        filter.filterComponent(filter.COMPLETION, filter.COMPLETION_PACKER);
        assertFalse(named(schematic, "Packer").isVisible());
        assertTrue(named(schematic, "Tubing").isVisible());
        // The plain string "casing" is rejected.
        assertThrows(RuntimeException.class, () -> filter.filterComponent("casing"));

        DynamicShapeMediator mediator = new DynamicShapeMediator(schematic);
        ValveCompositeShape valve = (ValveCompositeShape) named(schematic, "Valve");
        // Part 1 of the valve is hidden while the valve is closed and shown once it opens.
        assertFalse(valve.getShape(1).isVisible(), "the valve starts closed");
        mediator.changeValves();
        assertTrue(valve.getShape(1).isVisible(), "open");
        // After changeValves has opened the valve, the first changeAllValves leaves it open and
        // the second closes it.
        mediator.changeAllValves();
        assertTrue(valve.getShape(1).isVisible());
        mediator.changeAllValves();
        assertFalse(valve.getShape(1).isVisible());

        // The loop keeps the last cement completion it finds.
        CementCompositeShape plug = null;
        for (SubsurfaceSchematicShape shape : schematic.getSchematicShapes())
            if (shape.getSubsurfaceObject() instanceof CompletionCement)
                plug = (CementCompositeShape) shape;
        mediator.changeCement();
        // changeCement hides part 1 of the cement shape, its texture.
        assertFalse(plug.getShape(1).isVisible(), "the cement texture is hidden");
    }
}
