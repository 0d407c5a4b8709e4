package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.view.cgPlotView;

import java.util.ArrayList;

/**
 * cgTopShapeSelection picks the top shape of a track
 */
public class cgTopShapeSelection extends cgVisualSelection
{
    private cgShape _selectedShape;
    private cgShape _container;
    
    /**
     * Constructor
     * @param plotView a layered plot view
     */
    public cgTopShapeSelection(cgPlotView plotView) {
        // The listener registered below runs on each pick and replaces both fields.
        super(plotView);
        
        // ensures there is only top shape is selected
        this.addVisualSelectionListener(new cgVisualSelectionListener(){
                public void shapeSelected(ArrayList<cgShape> allShapes,
                                          cgTrackMap trackMap,
                                          ArrayList<cgShape> otherShapes)
                {
                    // Cleared first, so a pick that hits no shape leaves both getters returning
                    // null.
                    _selectedShape = null;
                    _container = null;
                    if (otherShapes.size() != 0) {
                        // Only the first entry of otherShapes is kept, and both the shape and the
                        // container are set to that same entry.
                        _selectedShape = otherShapes.get(0);
                        _container = otherShapes.get(0);
                    }
                }
 
            });
    }
    
    /**
     * Get the selected top shape
     */
    public cgShape getSelectedShape() {
        return _selectedShape;
    }

    /**
     * Get the selected shape's container
     */
    public cgShape getSelectedShapeContainer() {
        return _container;
    }
    
}
