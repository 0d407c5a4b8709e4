/*
 * Builds chart selection manipulators. Each one drives a chain of adapters attached in a fixed
 * order: a visualizer drawing into the temporary layered model, a cgShapeSelector, a
 * cgChartSelectionAdapter, and finally the caller's acceptor. Within one chain, the selector and
 * the chart adapter share a single cgChartSelectionStrategy. The rubber-band variant returns the
 * rectangle creation manipulator directly. The toggle variant wraps the same chain in a one-click
 * creation manipulator. The combined variant builds both chains and places them in one
 * cgEditorManipulator.
 */
package com.quavilio.jchart.edit.select;

import com.quavilio.jcarnac2d.edit.manipulator.adapters.cgShapeSelector;
import com.quavilio.jcarnac2d.edit.manipulator.adapters.cgShapeVisualizer;
import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.cgShapeAdapter;
import com.quavilio.jcarnac2d.edit.manipulator.cgShapeContainerAdapter;
import com.quavilio.jcarnac2d.edit.manipulator.creation.cgOneClickCreationManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.creation.cgRectangleCreationManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.geometry.cgEditorManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.palette.cgManipulatorAttributePalette;
import com.quavilio.jcarnac2d.model.interfaces.cgLayeredModel;
import com.quavilio.jcarnac2d.model.interfaces.cgRenderableContainer;
import com.quavilio.jcarnac2d.view.cgView;

public class cgChartManipulatorFactory {

    /**
     * The rubber-band rectangle is drawn with the palette's rubber band attribute. Every rectangle
     * completed by the user flows through the adapter chain.
     */
    public static cgMovableManipulator createRectangleSelectHandlesManipulator(cgManipulatorAttributePalette attr,
                                                                               cgRenderableContainer selectableContainer,
                                                                               cgLayeredModel tmp,
                                                                               cgShapeAdapter acceptor,
                                                                               cgView view) {

        cgRectangleCreationManipulator m = new cgRectangleCreationManipulator(attr.getRubberBandAttribute());
        // The same strategy instance is given to both the shape selector and the chart adapter, so
        // both pick with the same strategy state.
        cgChartSelectionStrategy strategy = new cgChartSelectionStrategy();

        cgShapeSelector ss = new cgShapeSelector(selectableContainer, view, true);
        ss.setSelectionStrategy(strategy);
        cgChartSelectionAdapter cs = new cgChartSelectionAdapter(selectableContainer, view);
        cs.setSelectionStrategy(strategy);
        // setAdapter calls are chained, which fixes the order visualizer, shape selector, chart
        // selection adapter, acceptor.
        m.setAdapter(new cgShapeVisualizer(tmp)).setAdapter(ss).setAdapter(cs).setAdapter(acceptor);
        return m;
    }

    /**
     * Builds the same chain as the rubber-band variant. The acceptor here must be a
     * cgShapeContainerAdapter.
     */
    public static cgMovableManipulator createToggleSelectHandlesManipulator(int width, int height,
                                                                            cgManipulatorAttributePalette attr,
                                                                            cgRenderableContainer selectableContainer,
                                                                            cgLayeredModel tmp,
                                                                            cgShapeContainerAdapter acceptor,
                                                                            cgView view) {

        cgRectangleCreationManipulator m = new cgRectangleCreationManipulator(attr.getRubberBandAttribute());
        cgChartSelectionStrategy strategy = new cgChartSelectionStrategy();

        cgShapeSelector ss = new cgShapeSelector(selectableContainer, view, true);
        ss.setSelectionStrategy(strategy);

        cgChartSelectionAdapter cs = new cgChartSelectionAdapter(selectableContainer, view);
        cs.setSelectionStrategy(strategy);
        m.setAdapter(new cgShapeVisualizer(tmp)).setAdapter(ss).setAdapter(cs).setAdapter(acceptor);

        // width and height are handed to the one-click manipulator that wraps the rubber-band
        // manipulator.
        return new cgOneClickCreationManipulator(width, height, m, view);
    }


    /**
     * The two sub-manipulators are built separately, so each has its own strategy and adapter
     * instances. The acceptor is shared by both and by the editor manipulator.
     */
    public static cgMovableManipulator createRectangleAndToggleSelectHandlesManipulator(int width, int height,
                                                                                        cgManipulatorAttributePalette attr,
                                                                                        cgRenderableContainer selectableContainer,
                                                                                        cgLayeredModel tmp,
                                                                                        cgShapeContainerAdapter acceptor,
                                                                                        cgView view) {


        cgMovableManipulator move = createRectangleSelectHandlesManipulator(attr, selectableContainer, tmp, acceptor,
                                                                            view);
        cgMovableManipulator simple = createToggleSelectHandlesManipulator(width, height, attr, selectableContainer,
                                                                           tmp, acceptor, view);

        // The one-click manipulator goes first, null second and the rubber-band manipulator third.
        cgEditorManipulator e = new cgEditorManipulator(simple, null, move);
        e.setContainerAdapter(acceptor);
        return e;
    }
}
