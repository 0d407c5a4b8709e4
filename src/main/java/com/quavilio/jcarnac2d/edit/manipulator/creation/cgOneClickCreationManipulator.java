package com.quavilio.jcarnac2d.edit.manipulator.creation;

import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;

/**
 * Turns a click into a small rectangle around the clicked point, of a given size in
 * pixels of the view, made by a rectangle creation manipulator; moves during the click
 * are ignored.
 */
public class cgOneClickCreationManipulator implements cgMovableManipulator {

    private final int _width;

    private final int _height;

    private final cgRectangleCreationManipulator _creator;

    private final cgView _view;

    private boolean _started;

    /**
     * @param width the width of the rectangle in pixels
     * @param height the height of the rectangle in pixels
     * @param creator makes the rectangle and hands it to its adapters
     * @param view the view clicked in, whose transformation gives the pixel size
     */
    public cgOneClickCreationManipulator(int width, int height, cgRectangleCreationManipulator creator, cgView view) {
        _width = width;
        _height = height;
        _creator = creator;
        _view = view;
    }

    public boolean start(double x, double y) {
        cgTransformation tr = _view.getTransformation();
        double dx = _width / 2.0 / Math.abs(tr.getLengthToXRatioAt(null));
        double dy = _height / 2.0 / Math.abs(tr.getLengthToYRatioAt(null));
        _started = _creator.start(x - dx, y - dy);
        if (_started) {
            _creator.move(x + dx, y + dy);
        }
        return _started;
    }

    public void move(double x, double y) {
    }

    public void end() {
        if (_started) {
            _started = false;
            _creator.end();
        }
    }

    public void abort() {
        if (_started) {
            _started = false;
            _creator.abort();
        }
    }
}
