package com.quavilio.jgeo.jwellschematic.shapes.manipulator;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgCompositeShape;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base class for manipulators.
 * Contains the logic to select and transform the sub-shapes of a mechanical shape.
 *
 */
public abstract class Manipulator {
    /** Mechanical shape whose SubsurfaceSchematicShapes are manipulated. */
    private AbstractWellboreMechanicalShape _my_shape;
    /** View in which the shapes are displayed. */
    private cgPlotView _view;
    /** List containing only the selected SubsurfaceSchematicShape. */
    private List<SubsurfaceSchematicShape> _selected_shapes;
    /** cgCompositeShape containing all the BoundingBoxes of the SubsurfaceSchematicShape of this. */
    private cgCompositeShape _bounding_boxes;

    public Manipulator(AbstractWellboreMechanicalShape mech_shape, cgPlotView view) {
        _my_shape = mech_shape;
        _view = view;
        _selected_shapes = new ArrayList<SubsurfaceSchematicShape>();
        // Built once, from the sub-shapes present at construction. Box index c always matches
        // sub-shape index c, and subclasses rely on this to map a visible box back to its shape.
        _bounding_boxes = createBoundingBoxLayer();
    }
    
    /**
     * This method initialize a new cgCompositeShape with a specific cgGraphicAttribute which is 
     * used to draw a cgRectangle(representing the BoundingBox) for each 
     * SubsurfaceSchematicShape that is present in getMechanicalShape().
     * 
     * @return The cgCompositeShape filled with all the cgRectangle needed
     */
    private cgCompositeShape createBoundingBoxLayer() {
        cgCompositeShape boxes = new cgCompositeShape();
        /**
        do not set line color to null, these shapes are not filled, therefore without a
        pen attribute, you won't see them when you draw them!
        */
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillStyle(2);
        attr.setLineColor(Color.GREEN);
        attr.setLineStyle(1);
        cgRectangle rect;
        // Exactly one rectangle per sub-shape, added in the same order, so the two lists can be
        // walked with one shared index.
        for(int c =0; c < getMechanicalShape().getTotalShapes(); c++) {
            rect = new cgRectangle(getMechanicalShape().getShape(c).getBoundingBox(null));
            // Boxes start hidden. A box's visibility is what marks its sub-shape as selected, so a
            // new manipulator starts with nothing selected.
            rect.setVisible(false);
            // All rectangles share this one attribute object, so changing it restyles every box at
            // once.
            rect.setAttribute(attr);
            boxes.addShape(rect);
        }
        return boxes;
    }
    
    /**
     * Clears the selection of all the cgRectangle present in BoundingBoxes
     */
    public void clearBoundingBoxes() {
        // Clears only the visual mark. The list from getSelectedShapes() is left as it is, so
        // callers clear that list themselves.
        for (int index = 0; index < getBoundingBoxes().getTotalShapes(); index++) {
            getBoundingBoxes().getShape(index).setVisible(false);
        }
    }
    
    /**
     * Returns the mechanical shape manipulated by this Manipulator
     * 
     * @return The mechanical shape manipulated by this Manipulator
     */
    public AbstractWellboreMechanicalShape getMechanicalShape() {
        return _my_shape;
    }
    
    /**
     * Returns the cgPlotView attached to this Manipulator
     * 
     * @return The cgPlotView attached to this Manipulator
     */
    public cgPlotView getView() {
        return _view;
    }
    
    /**
     * Returns the List of SubsurfaceSchematicShape selected by this Manipulator
     * 
     * @return List of SubsurfaceSchematicShape selected by this Manipulator
     */
    public List<SubsurfaceSchematicShape> getSelectedShapes()  {
        // Returns the live list rather than a copy. Subclasses clear it and add to it directly.
        return _selected_shapes;
    }
    
    /**
     * Returns the cgCompositeShape containing all the BoundingBoxes of the SubsurfaceSchematicShape of getMechanicalShape()
     * 
     * @return The cgCompositeShape containing all the BoundingBoxes of the SubsurfaceSchematicShape of getMechanicalShape()
     */
    public cgCompositeShape getBoundingBoxes() {
        return _bounding_boxes;
    }
    
    /**
     * An abstract method that implements the process initialized by the user when 
     * a mouse button is been pressed
     * 
     * @param me the MouseEvent that triggered this method 
     */
    public abstract void mousePressed(MouseEvent me);
    
    /**
     * An abstract method that implements the process initialized by the user when 
     * a mouse button is been dragged or moved 
     * 
     * @param me the MouseEvent that triggered this method 
     */
    public abstract void mouseDragged(MouseEvent me);
    
    /**
     * An abstract method that implements the process initialized by the user when 
     * a mouse button is been released 
     * 
     * @param me the MouseEvent that triggered this method
     */
    public abstract void mouseReleased(MouseEvent me);
    
    /**
     * An abstract method that implements the process initialized by the user when 
     * a key of the keyboard is been pressed
     * 
     * @param e the KeyEvent that triggered this method
     */
    public abstract void keyPressed(KeyEvent e);
    
    /**
     * An abstract method that implements the process initialized by the user when 
     * a key of the keyboard is been released
     * 
     * @param e the KeyEvent that triggered this method
     */
    public abstract void keyReleased(KeyEvent e);
}
