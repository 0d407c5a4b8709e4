/*
 * Lets the user select sub-shapes of a wellbore mechanical shape by dragging a rubber band, then
 * move or scale them with the mouse while a key is held. Presses, drags and releases work in one
 * of two modes set by the key handlers. Without the manipulation flag they draw the red band and,
 * on release, mark each sub-shape whose box lies fully inside it. With the flag (Space to move, Z
 * to scale), each drag event transforms the selected sub-shapes and their green boxes. Selection
 * is read from the visibility of the base class's boxes, matched to sub-shapes by index.
 */
package com.quavilio.jgeo.jwellschematic.shapes.manipulator;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class ShapeManipulator extends Manipulator {

    /**
     * Drag anchor and current corner in pixels, offset by the view's scroll position; -1 until the
     * first press.
     */
    private int _xrub = -1;
    private int _yrub = -1;
    private int _xcur = -1;
    private int _ycur = -1;
    private cgRectangle _rband;
    private cgLine _manipulation_line;
    /**
     * Signed offset already applied during the current move drag; reset to zero on each press in
     * manipulation mode.
     */
    private double totalX;
    private double totalY;
    /**
     * Signs (+1 or -1) of the drag direction relative to the anchor, set on each drag in
     * manipulation mode.
     */
    private int xDir;
    private int yDir;
    /**
     * manipulation is true while Space or Z is held; translate picks moving over scaling; clear
     * says whether a press drops the current selection.
     */
    private boolean manipulation = false;
    private boolean translate = true;
    private boolean clear = true;

    public ShapeManipulator(AbstractWellboreMechanicalShape shape, cgPlotView view) {
        super(shape, view);

        // Fill style 2 is the one the base class uses for its unfilled boxes, so the band shows
        // only as its red outline.
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor(Color.red);
        attr.setFillStyle(2);

        _rband = new cgRectangle();
        _rband.setVisible(false);
        _rband.setAttribute(attr);

        cgGraphicAttribute line_attr = new cgGraphicAttribute();
        line_attr.setLineColor(Color.GREEN);
        line_attr.setLineStyle(1);

        _manipulation_line = new cgLine();
        _manipulation_line.setVisible(false);
        _manipulation_line.setAttribute(line_attr);
    }

    @Override
    public void mousePressed(MouseEvent me) {
        // Adding the view position gives scrolled pixel coordinates, which are then
        // inverse-transformed; the one-pixel box yields a model-space start point for the band or
        // the line.
        Point p = getView().getViewPosition();
        _xrub = me.getX() + p.x;
        _yrub = me.getY() + p.y;
        _xcur = _xrub + 1;
        _ycur = _yrub + 1;
        cgRect box = new cgRect(_xrub, _yrub, _xcur, _ycur);
        box = getView().getTransformation().inverseTransform(box);

        if (!manipulation) {
            // Unless Shift is held, a press starts a fresh selection by emptying the list and
            // hiding every box.
            if (clear == true) {
                getSelectedShapes().clear();
                clearBoundingBoxes();
                getView().repaint();
            }
            _rband.setRectangle(box);
            _rband.setVisible(true);
        } else {
            // In manipulation mode the press only anchors the guide line and restarts the offset
            // totals used by translateShapes.
            _manipulation_line.setLine(box.getX(), box.getY(), box.getWidth() + box.getX(), box.getHeight() + box.getY());
            totalX = 0;
            totalY = 0;
            _manipulation_line.setVisible(true);
        }
    }

    @Override
    public void mouseDragged(MouseEvent me) {
        boolean zoom = true; //false when dragging with the right button
        if (SwingUtilities.isRightMouseButton(me)) {
            zoom = false;
        }
        Point p = getView().getViewPosition();
        // Repaints the area of the previous band, in view pixels, before the corner moves.
        getView().repaint(_xrub - p.x, _yrub - p.y, _xcur - _xrub + 1, _ycur - _yrub + 1);
        _xcur = me.getX() + p.x;
        _ycur = me.getY() + p.y;

        cgRect box = new cgRect(_xrub, _yrub, _xcur, _ycur);
        box = getView().getTransformation().inverseTransform(box);

        if (!manipulation) {
            _rband.setRectangle(box);
        } else {
            // The drag quadrant relative to the anchor sets xDir, yDir and which corners of box
            // the line joins. For example, a cursor right of and above the anchor (smaller pixel
            // y) gives xDir 1, yDir -1. Equal coordinates fall to the last branch with both signs
            // +1.
            if (_ycur < _yrub && _xcur > _xrub) {
                _manipulation_line.setLine(box.getX(), box.getY() + box.getHeight(), box.getWidth() + box.getX(), box.getY());
                xDir = 1;
                yDir = -1;
            } else if (_ycur > _yrub && _xcur < _xrub) {
                _manipulation_line.setLine(box.getX() + box.getWidth(), box.getY(), box.getX(), box.getHeight() + box.getY());
                xDir = -1;
                yDir = 1;
            } else if (_ycur < _yrub && _xcur < _xrub) {
                _manipulation_line.setLine(box.getX(), box.getY(), box.getWidth() + box.getX(), box.getHeight() + box.getY());
                xDir = -1;
                yDir = -1;
            }
            else {
                _manipulation_line.setLine(box.getX(), box.getY(), box.getWidth() + box.getX(), box.getHeight() + box.getY());
                xDir = 1;
                yDir = 1;
            }

            // One step is applied per drag event, so scaling compounds per event rather than
            // following the drag length.
            if (translate) {
                translateShapes();
            } else {
                transformShapes(zoom);
            }
        }

    }

    private void translateShapes() {
        // The line extents are unsigned lengths in model units; the signs come from xDir and yDir.
        final double lengthX = Math.abs(_manipulation_line.getLine().getX1() - _manipulation_line.getLine().getX2());
        final double lengthY = Math.abs(_manipulation_line.getLine().getY1() - _manipulation_line.getLine().getY2());
        double scaleX = 0;
        // After this update totalX always equals lengthX * xDir, so scaleX is only the change
        // since the last event. With xDir 1, lengths 5 then 8 give steps 5 then 3. If the
        // direction then flips to xDir -1 with length 2, the step is -10 and totalX becomes -2.
        scaleX = lengthX - totalX * xDir;
        totalX = totalX + scaleX * xDir;
        scaleX *=xDir;

        double scaleY = 0;
        scaleY = lengthY - totalY * yDir;
        totalY = totalY + scaleY * yDir;
        scaleY *=yDir;
        cgTransformation transform = new cgTransformation();
        transform.setToTranslation(scaleX, scaleY);

        // Box index i is taken to match sub-shape index i, as the base class built them. The same
        // transform moves both, so each box stays around its shape.
        for (int index = 0; index < getBoundingBoxes().getTotalShapes(); index++) {
            if (getBoundingBoxes().getShape(index).isVisible()) {
                SubsurfaceSchematicShape shape = (SubsurfaceSchematicShape) getMechanicalShape().getShape(index);
                shape.applyTransformation(transform);
                cgRectangle box = (cgRectangle) getBoundingBoxes().getShape(index);
                box.applyTransformation(transform);
                getView().repaint();
            }

        }
    }
    
    private void transformShapes(boolean zoom) {

        double scaleX = 1;
        double scaleY = 1;
        cgTransformation transform;
        cgTransformation translation;
        // The translation takes the centre of the mechanical shape back to where the scale moved
        // it, so the shapes scale about that centre and not about the origin.
        cgRect bounds = getMechanicalShape().getBoundingBox(null);
        // A left or middle drag grows by 1.1 per event and a right drag shrinks by 0.9. The centre
        // is that of the whole mechanical shape, read before any change. Example: centre x 100
        // scaled by 1.1 becomes 110, and the translation of -10 brings it back to 100.
        if (zoom) {
            scaleX = 1.1;
            scaleY = 1.1;
            transform = new cgTransformation();
            transform.setToScale(scaleX, scaleY);
            translation = new cgTransformation();
            translation.setToTranslation((1 - scaleX) * bounds.getCenterX(), (1 - scaleY) * bounds.getCenterY());
        } else {
            scaleX = 0.9;
            scaleY = 0.9;
            transform = new cgTransformation();
            transform.setToScale(scaleX, scaleY);
            translation = new cgTransformation();
            translation.setToTranslation((1 - scaleX) * bounds.getCenterX(), (1 - scaleY) * bounds.getCenterY());
        }
        // The translation has to act after the scale so that the centre is the fixed point.
        transform.preConcatenate(translation);

        for (int index = 0; index < getBoundingBoxes().getTotalShapes(); index++) {
            if (getBoundingBoxes().getShape(index).isVisible()) {
                SubsurfaceSchematicShape shape = (SubsurfaceSchematicShape) getMechanicalShape().getShape(index);
                shape.applyTransformation(transform);
                cgRectangle box = (cgRectangle) getBoundingBoxes().getShape(index);
                box.applyTransformation(transform);
                getView().repaint();
            }

        }

    }
    
    @Override
    public void mouseReleased(MouseEvent me) {
        // Both guides are hidden on every release, whichever mode was active.
        _rband.setVisible(false);
        _manipulation_line.setVisible(false);

        // The selection is only recomputed when the drag drew a rubber band.
        if (!manipulation) {
            setSelectedShapes();
        }
    }

    private void setSelectedShapes() {
        for (int index = 0; index < getMechanicalShape().getTotalShapes(); index++) {            
            cgRect box = getBoundingBoxes().getShape(index).getBoundingBox(null);
            double x = box.getX();
            double y = box.getY();
            double w = box.getWidth();
            double h = box.getHeight();
            // Only boxes lying wholly inside the band are selected; a box that is partly inside is
            // skipped.
            if (_rband.getBoundingBox(null).contains(x, y, w, h)) {
                getBoundingBoxes().getShape(index).setVisible(true);
                getSelectedShapes().add((SubsurfaceSchematicShape) getMechanicalShape().getShape(index));
            }
        }
    }

    /**
     * Inverts the visibility of every box rather than selecting all, and leaves the selected list
     * unchanged; moving and scaling follow the visibility.
     */
    private void selectAllShapes() {
        for (int index = 0; index < getBoundingBoxes().getTotalShapes(); index++) {
            getBoundingBoxes().getShape(index).setVisible(!getBoundingBoxes().getShape(index).isVisible());
        }
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // All presses are ignored while a move or scale is active, so neither the mode nor the
        // selection can change mid-manipulation.
        if (manipulation) {
            return;
        }
        // Space starts translating, Z starts scaling the selected shapes
        if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_Z) {
            if (e.getKeyCode() == KeyEvent.VK_Z) {
                translate = false;
            }
            manipulation = true;
        }
        if (e.getKeyCode() == KeyEvent.VK_A) {
            selectAllShapes();
        }

        // Shift keeps the current selection when a new one is started
        if (e.getKeyCode() == KeyEvent.VK_SHIFT) {
            clear = false;
        }
    }
    @Override
    public void keyReleased(KeyEvent e) {
        // Shift release is checked before the manipulation test, so it takes effect in either
        // mode.
        if (e.getKeyCode() == KeyEvent.VK_SHIFT) {
            clear = true;
        }
        if (!manipulation) {
            return;
        }
        // Releasing either mode key ends the manipulation and restores translate as the default,
        // so Z scaling lasts only while Z is held.
        if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_Z) {
            translate = true;
            manipulation = false;
        }
        // Any key release during manipulation turns clear back on.
        clear = true;
    }

    /**
     * Call with the model the view displays; the band, boxes and line are only drawn once they are
     * in its layers. Each of the three gets its own layer, added in this order.
     */
    public void setSelectionLayer(cgContainerModel model) {
        cgShapeListLayer selection_layer = new cgShapeListLayer();
        selection_layer.addShape(_rband);
        cgShapeListLayer bounding_boxes_layer = new cgShapeListLayer();
        bounding_boxes_layer.addShape(getBoundingBoxes());
        cgShapeListLayer manipulation_layer = new cgShapeListLayer();
        manipulation_layer.addShape(_manipulation_line);
        model.addLayer(selection_layer);
        model.addLayer(bounding_boxes_layer);
        model.addLayer(manipulation_layer);
    }
}
