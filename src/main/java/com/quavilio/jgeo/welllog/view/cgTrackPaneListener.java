package com.quavilio.jgeo.welllog.view;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Listens to any event caused by changes in the scrollbar of cgTrackContainer.<br>
 * 1) Scrolling, that is to say vertical / horizontal repaints. These
 * corresponds to the movement of the cursor inside the scrollbar.<br>
 * 2) Change in the limits of the component.<br>
 * It is important to notice that a combination of these events may occur.
 */
public interface cgTrackPaneListener {

    /**
     * Change modes passed to viewPositionChanged.
     */
    public static final int VERTICAL_CHANGE = 0;
    public static final int HORIZONTAL_CHANGE = 1;
    /**
     * No mode has the value 2; FULL_CHANGE means both directions may have changed.
     */
    public static final int FULL_CHANGE = 3;
	
    /**
    * Fired when the view position changes.  Depending on the change mode, one
    * doesnt always know wich scrollbar changed.
    * @param position The new view position.
    * @param changeMode The change mode (vertical, horizontal or both).
    */
	void viewPositionChanged(Point position, int changeMode);
	
       /**
        * Fired when the view limits change.
        * @param limits The new view limits.
        */
	void viewLimitsChanged(Dimension limits);

}
