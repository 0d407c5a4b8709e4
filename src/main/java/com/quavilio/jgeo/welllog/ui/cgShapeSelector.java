package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.cgStackedPlotView;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * A cgShapeSelector is a mouse listener. It listens to the mouse
 * movement and issues selection notification.
 */
public class cgShapeSelector implements MouseListener, MouseMotionListener
{
    /**
     * Listeners are notified in insertion order by doSelection. Duplicates are allowed, and each
     * copy is called.
     */
    protected ArrayList<cgVisualEditListener> _listeners = new ArrayList<cgVisualEditListener>();
    
    protected cgShape _selectedShape;
    protected cgShape _container;
    /**
     * The last device point passed to doSelection. It is null until the first selection.
     */
    protected Point   _dvsPtr;
    /**
     * The model-space form of _dvsPtr. It is null when no plot view or no transformation is
     * available.
     */
    protected Point2D _mdlPtr;
  
    protected cgPlotView _pv = null;
    private cgTopShapeSelection _selection = null;
    
    /**
     * Default constructor
     */
    public cgShapeSelector()
    {
    }

    /**
     * Convenient method. Same as construct then set plot view
     * @param pv
     */
    public cgShapeSelector(cgPlotView pv)
    {
        this.setPlotView(pv);
    }
    
    /**
     * Set the plot view to get the selectable shapes
     * 
     * @param pv a cgPlotView object
     */
    public void setPlotView(cgPlotView pv)
    {
        // A new selection object is built on every call, so a cgTopShapeSelection obtained earlier
        // from getTopShapeSelection is not the one used afterwards.
        if (_pv != null) {
            _pv.removeMouseListener(this);
            _pv.removeMouseMotionListener(this);
            if (_pv.getParent() instanceof cgStackedPlotView) {
                cgPlotView v0 = (cgPlotView)((cgStackedPlotView)_pv.getParent()).getView(0);
                v0.removeMouseListener(this);
                v0.removeMouseMotionListener(this);
            }
        }
        _pv = pv;
        if (_pv == null) {
            _selection = null;
            return;
        }
        
        /* 
         * create a visual selection object to pick a visual
         */
        _selection = new cgTopShapeSelection(_pv);
       
        /* 
         * Set the default mouse listener, either on the first view of
         * a stacked plot view or on the plot view itself. 
         */
        if (pv.getParent() != null &&
           (pv.getParent() instanceof cgStackedPlotView)) {

            // In a stacked view the mouse listeners go on view 0 only, so presses in the other
            // stacked views do not reach this selector.
            cgStackedPlotView sview = (cgStackedPlotView)pv.getParent();

            ((cgPlotView)sview.getView(0)).addMouseListener(this);
            ((cgPlotView)sview.getView(0)).addMouseMotionListener(this);
        }
        else {
            pv.addMouseListener(this);
            pv.addMouseMotionListener(this);
        }
    }

    /**
     * Get the top shape selection object
     * @return a cgTopShapeSelection object
     */
    public cgTopShapeSelection getTopShapeSelection() {
        // Null only before a plot view is set or after setPlotView(null).
        if (_selection == null) {
            throw new RuntimeException("This object of cgShapeSelector" + 
                                       " must set up with a plot view before" +
                                       " calling getTopShapeSelection()");
        }
        return _selection;
    }
   
    /**
     * Picks the shape at the current device selection point
     * in the plot view. Does nothing if no plot view is set.
     */
    protected void selectShapes() {
 
        // setPlotView assigns _pv and _selection together, so _selection is non-null past this
        // check when the view was set through it.
        if (_pv == null) {
            return;
        }
        // Picks shape at the device point
        _selection.pickVisual(_dvsPtr.x, _dvsPtr.y);

        // Both come from the last pick. cgTopShapeSelection sets them to null when nothing is hit.
        _selectedShape = _selection.getSelectedShape();
        _container = _selection.getSelectedShapeContainer();
       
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
     * Perform mouse selection through the cursor position at (x,y)
     * in device space. Applications need to call this function explicitly to
     * do the mouse pick and update its listeners about the result of
     * selection. The result of picking includes the shape being selected
     * , the shape container(a cgShape), the selection point in the
     * model space, the selection point in the device space(mouse position)
     * 
     * @param x
     * @param y
     */
    public void doSelection(int x, int y) {
   
        // Must be set before selectShapes, which picks at this point.
        _dvsPtr = new Point(x, y);
        selectShapes();
        // May be null when there is no plot view or no transformation. Listeners are still
        // notified.
        _mdlPtr = deviceToModel(_dvsPtr);

        // notify listeners
        cgVisualEditEvent event = new cgVisualEditEvent(
                                       _container, null, _selectedShape,
                                       cgVisualEditEvent.VISUAL_PICKED);
        // Indexed loop over the live list, so a listener added during notification is also called
        // in this pass.
        for (int i=0; i<_listeners.size(); i++) {
            _listeners.get(i).visualUpdated(event);
        }   
    }
    
    /**
     * Add the VisualEditListener to the selector list. This selector
     * listen to the mouse selection pick, and then it calls each
     * of the listener in its internal list to notify it that a 
     * selection has happened
     * 
     * @param listener the any object that implement the cgVisualEditListener
     * interface
     */
    public void addVisualEditListener(cgVisualEditListener listener) {
        _listeners.add(listener);
    }
    
    /**
     * Remove a visualedit listener for the selector listener list
     * @param listener
     */
    public void removeVisualEditListener(cgVisualEditListener listener) {
        _listeners.remove(listener);
    }
    
    /**
     * Remove all the visualedit listeners
     */
    public void removeAllVisualEditListener() {
        _listeners.clear();
    }
    
    /**
     * Convert from device space to model space
     * @param device a point in device space
     * @return a point in model space
     */
    public Point2D deviceToModel(Point device) {
        // Returns null rather than throwing when the view or its transformation is missing.
        if(_pv == null) return null;
        cgTransformation tran = _pv.getTransformation();
        if (tran == null) return null;
        try
        {
            Point2D model = tran.inverseTransform(device, null);
            return model;
        }
        catch (NoninvertibleTransformException e)
        {
            // A non-invertible transformation is rethrown unchecked, so it also propagates out of
            // doSelection and mousePressed.
            throw new ArithmeticException(" Transformation is not invertible ");
        }
        
    }
        
    // --------------------------------------------------------------    //
    // Mouse listener to support selection
    // --------------------------------------------------------------    //
    public void mousePressed(MouseEvent e)
    {
        //x,y in device space
        doSelection(e.getX(), e.getY());
    }
    /**
     * Only mousePressed triggers a selection. The remaining handlers exist to satisfy the listener
     * interfaces.
     */
    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    // --------------------------------------------------------------    //
    // Mouse motion listener to support selection
    // --------------------------------------------------------------    //

    public void mouseDragged(MouseEvent e)
    {
    }

    public void mouseMoved(MouseEvent e)
    {
    }

}
