package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.view.cgPlotView;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

public class cgVisualEditManipulator  extends cgVisualManipulatorBase
{
    private Point _dvsPtr;
    private Point2D _mdlPtr;
  
    /**
     * Default constructor
     */
    public cgVisualEditManipulator()
    {
    }
    
    public cgVisualEditManipulator(cgPlotView pv)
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
       // The pick runs first because the track it selects decides which transformation
       // deviceToModel uses.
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
     * Press handler: picks at (x, y) and starts the manipulation in model space.
     */
    public void doStart(int x, int y)
    {
        if ( !isEnabled() )
        {
            return;
        }
        
        _dvsPtr = new Point(x, y);
        selectShapes();
        // start is skipped when no transformation covers the point, leaving the previous working
        // shape as it was.
        if(_mdlPtr != null) start(_mdlPtr.getX(), _mdlPtr.getY());
    }    
  
    /**
     * end is called even when the model point is null, since end does not use coordinates.
     */
    public void doEnd(int x, int y)
    {
        if ( !isEnabled() )
        {
            return;
        }
        
        _dvsPtr = new Point(x, y);
        // There is no pick here. The conversion uses the track chosen at the last doStart.
        _mdlPtr = deviceToModel(_dvsPtr);
        end();
    }
    
    public void doDrag(int x, int y)
    {
        if ( !isEnabled() )
        {
            return;
        }
        
        _dvsPtr = new Point(x, y);
        _mdlPtr = deviceToModel(_dvsPtr);
        // Drag points outside any track view give a null model point and are ignored.
        if(_mdlPtr != null) edit(_mdlPtr.getX(), _mdlPtr.getY());
    }
   
    // --------------------------------------------------------------       //
    // Mouse listening
    // --------------------------------------------------------------       //
    
    @Override
    public void mousePressed(MouseEvent e)
    {
        doStart(e.getX(), e.getY());
    }    

    @Override
    public void mouseReleased(MouseEvent e)
    {
        doEnd(e.getX(), e.getY());
    }

    @Override
    public void mouseDragged(MouseEvent e)
    {
        doDrag(e.getX(), e.getY());
    }
}
