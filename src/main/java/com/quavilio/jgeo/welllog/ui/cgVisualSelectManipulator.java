package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.view.cgPlotView;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

public class cgVisualSelectManipulator extends cgVisualManipulatorBase
{
    protected Point _dvsPtr;
    protected Point2D _mdlPtr;
  
    /**
     * Default constructor
     */
    public cgVisualSelectManipulator()
    {
    }
    
    public cgVisualSelectManipulator(cgPlotView pv)
    {
        super(pv);
    }
    
    /**
     * Picks the shape at the current device selection point and
     * converts that point to model space.
     */
    protected void selectShapes() {
        // Picks shape at the device point
       getVisualSelection().pickVisual(_dvsPtr.x, _dvsPtr.y);
       // The pick comes first because the track it selects decides the transformation for the
       // model point. That point may be null.
       _mdlPtr = deviceToModel(_dvsPtr);
    }
    
    /**
     * Retrieves the mouse position associated with the last 
     * mouse interaction in device space
     * 
     * @return a instance of Point for the mouse position
     */
    public Point getDeviceSelectionPoint() {
        return _dvsPtr;
    }
    
    /**
     * Retrieves the mouse position associated with the last 
     * mouse interaction in model space
     * 
     * @return a instance of Point2D for the mouse position
     */
    public Point2D getModelSelectionPoint() {
        return _mdlPtr;
    }
    
    /**
     * Selection only: fires PICKED without activating an editor, unlike the start path of the base
     * class.
     */
    public void doSelection(int x, int y)
    {
        if ( !isEnabled() )
        {
            return;
        }
        
        _dvsPtr = new Point(x, y);
        selectShapes();
        
        // The selected track is sent as the container, and the editor is whatever the composer
        // holds after the pick.
        fireVisualEditEvent(getVisualSelection().getSelectedTrack(), 
                getVisualSelection().getEditorComposer().getShapeEditor(), 
                getVisualSelection().getSelectedShape(),
                cgVisualEditEvent.VISUAL_PICKED);
    }    
   
    // --------------------------------------------------------------       //
    // Mouse listening
    // --------------------------------------------------------------       //
    
    @Override
    public void mousePressed(MouseEvent e)
    {
        // Presses are the only mouse input handled here. Drags and releases do nothing.
        doSelection(e.getX(), e.getY());
    }    
}
