/*
 * Forwards Swing mouse events from a cgView to the current cgMovableManipulator, converting each
 * event position to plot coordinates first. A press calls start, a drag calls move and a release
 * calls end. Plain moves are forwarded only to a cgPointSetCreationManipulator, which also starts
 * only on the left button and is not ended by a left release. Nothing is forwarded while disabled
 * or while no manipulator is set.
 */
package com.quavilio.jcarnac2d.edit.manipulator;

import com.quavilio.jcarnac2d.edit.manipulator.creation.cgPointSetCreationManipulator;
import com.quavilio.jcarnac2d.view.cgView;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.logging.Level;
import java.util.logging.Logger;

public class cgDefaultMouseManipulator implements MouseMotionListener,
        MouseListener {

    private cgMovableManipulator _manipulator = null;
    private cgView _plot;
    private boolean _enable = true;

    public cgDefaultMouseManipulator(cgView view) {
        _plot = view;
    }

    public void setEnable(boolean enable) {
        _enable = enable;
    }

    /**
     * Ends the previous manipulator before replacing it, so one left mid-gesture is closed out;
     * passing null ends the current one and stops all forwarding.
     */
    public void setMovableManipulator(cgMovableManipulator manipulator) {
        if (_manipulator != null) {
            _manipulator.end();
        }
        _manipulator = manipulator;
    }

    public cgMovableManipulator getMovableManipulator() {
        return _manipulator;
    }

    @Override
    public void mouseMoved(MouseEvent event) {

        if (_enable == false) {
            return;
        }
        if (_manipulator == null) {
            return;
        }

        // plain mouse moves are only tracked if manipulator is an
        // instance of cgPointSetCreationManipulator
        if ((_manipulator instanceof cgPointSetCreationManipulator) == false) {
            return;
        }

        Point2D pt = transformMousePoint(event, _plot);
        _manipulator.move(pt.getX(), pt.getY());
    }

    @Override
    public void mouseEntered(MouseEvent event) {
    }

    @Override
    public void mouseExited(MouseEvent event) {
    }

    @Override
    public void mouseClicked(MouseEvent event) {
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        if (_enable == false) {
            return;
        }
        if (_manipulator == null) {
            return;
        }

        // don't finalize a cgPointSetCreationManipulator on a left button release
        if ((_manipulator instanceof cgPointSetCreationManipulator) == false
                || (event.getButton() != MouseEvent.BUTTON1)) {
            end();
        }
    }

    public void mousePressed(MouseEvent event) {
        if (_enable == false) {
            return;
        }
        if (_manipulator == null) {
            return;
        }

        // a cgPointSetCreationManipulator is only started by the left button
        if ((_manipulator instanceof cgPointSetCreationManipulator)
                && (event.getButton() != MouseEvent.BUTTON1)) {
            return;
        }

        Point2D pt = transformMousePoint(event, _plot);
        _manipulator.start(pt.getX(), pt.getY());
    }

    public void mouseDragged(MouseEvent event) {
        if (_enable == false) {
            return;
        }
        if (_manipulator == null) {
            return;
        }
        Point2D pt = transformMousePoint(event, _plot);
        _manipulator.move(pt.getX(), pt.getY());
    }

    /**
     * Relies on the null check in mouseReleased; with no manipulator set this would throw a
     * NullPointerException.
     */
    protected void end() {
        _manipulator.end();
    }

    private Point2D transformMousePoint(MouseEvent event, cgView plot) {
        //  Transform the mouse position from Java 2D user coordinate
        // to plot coordinate. The position of the panel has to be added.
        double xmouse = (double) event.getX();
        double ymouse = (double) event.getY();
        // Offsets the component-relative event position by the view position; a click at (10, 5)
        // with view position (100, 40) becomes (110, 45) before the inverse transform.
        Point2D pt = new Point2D.Double(xmouse + plot.getViewPosition().x,
                ymouse + plot.getViewPosition().y);
        Point2D p = null;
        try {
            // Inverts the view's plot-to-screen transform to map the point back into plot
            // coordinates; a singular transform, for example one with zero scale, cannot be
            // inverted.
            p = plot.getTransformation().inverseTransform(pt, null);
        } catch (NoninvertibleTransformException ex) {
            Logger.getLogger(cgDefaultMouseManipulator.class.getName()).log(Level.INFO, "NoninvertibleTransformException", ex);
            // Rethrown as an unchecked ArithmeticException because the listener methods cannot
            // declare the checked exception.
            throw new ArithmeticException("NoninvertibleTransformException:" + ex.getMessage());
        }
        return p;
    }
}
