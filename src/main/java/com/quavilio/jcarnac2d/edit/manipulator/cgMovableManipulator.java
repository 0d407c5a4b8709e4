package com.quavilio.jcarnac2d.edit.manipulator;

/**
 * Defines an interface for mouse interaction.
 */
public interface cgMovableManipulator {

    /**
     * start at x, y
     */
    boolean start(double x, double y);

    /**
     * move to location x, y
     */
    void move(double x, double y);

    /**
     * stop/end the manipulator
     */
    void end();

    /**
     * abort the manipulator
     */
    void abort();
}
