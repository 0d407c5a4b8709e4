/*
 * Builds a model over a list layer, supplies its two render methods by delegating to the layer,
 * and registers the model as a listener on the layer. Model listeners receive an event whose
 * parameter is the area to repaint. That area is a shape's box when the layer reports a shape, and
 * the model's whole box when an attribute built with the model as its listener changes. Turning
 * the model's notification off silences the events.
 */
package com.quavilio.jcarnac2d.model.models;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.event.cgModelEvent;
import com.quavilio.jcarnac2d.event.cgModelEventListener;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A model over a layer of shapes: what its listeners hear when shapes and attributes change.
 */
class cgCommonModelTest {

    @Test
    void shapeAndAttributeChangesReachTheModelListeners() {
        cgShapeListLayer layer = new cgShapeListLayer();
        cgCommonModel model = new cgCommonModel() {
            @Override
            public void render(cgModelRenderer renderer, cgRect bbox) {
                layer.render(renderer, bbox);
            }

            @Override
            public void render(cgModelRenderer renderer, cgRect bbox, boolean rev) {
                layer.render(renderer, bbox, rev);
            }
        };
        // This box is what an attribute change reports.
        model.setBoundingBox(new cgRect(0, 0, 100, 100));
        layer.addLayerEventListener(model);
        List<cgModelEvent> heard = new ArrayList<>();
        // The cast gives the method reference its target type.
        model.addModelEventListener((cgModelEventListener) heard::add);

        cgRectangle rect = new cgRectangle(10, 10, 20, 20);
        layer.addShape(rect);
        assertEquals(List.of(new cgRect(10, 10, 20, 20)), heard.stream().map(cgModelEvent::getParameter).toList());

        heard.clear();
        // The attribute reports its changes straight to the model.
        cgGraphicAttribute attr = new cgGraphicAttribute(model);
        rect.setAttribute(attr);
        attr.setLineColor(Color.RED);
        // the attribute tells the model, which repaints all of its box
        assertEquals(new cgRect(0, 0, 100, 100), heard.get(heard.size() - 1).getParameter());

        heard.clear();
        model.setNotificationEnabled(false);
        rect.setRectangle(new cgRect(0, 0, 1, 1));
        // The shape change reaches no model listener while the model's notification is off.
        assertTrue(heard.isEmpty());
    }
}
