package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.welllog.edit.cgEditorMap;
import com.quavilio.jgeo.welllog.edit.cgWellLogEditorComposer;
import com.quavilio.jgeo.welllog.edit.cgWellLogVisualEditor;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * This class gets extended when developing Visual Manipulator
 * classes
 */
public abstract class cgVisualManipulatorBase implements MouseListener,
                                                         MouseMotionListener
{
    /**
     * Checked both by the subclass handlers and by start, edit and end. While false, none of them
     * fires events.
     */
    private boolean _enable = true;
    /**
     * Set by each start. edit does nothing while it is null.
     */
    private cgShape _pickedShape;
    /**
     * Shape, container and editor from the previous start. deActivateEditor reports these, so they
     * describe the shape being left.
     */
    private cgShape _savedVisual = null;
    private Object  _savedContainer = null;
    private cgWellLogVisualEditor _savedEditor = null;
    
    private cgTrackVisualSelection _selection;
    /**
     * The same composer the selection updates on each pick, so after pickVisual it already holds
     * the picked shape and track.
     */
    private cgWellLogEditorComposer _composer;
    
    private ArrayList<cgVisualEditListener> _listeners = new ArrayList<cgVisualEditListener>();
    
    /**
     * Default constructor
     */
    public cgVisualManipulatorBase()
    {
        _selection = new cgTrackVisualSelection();
        _composer = _selection.getEditorComposer();
    }
 
    public cgVisualManipulatorBase(cgPlotView pv)
    {
        this();
        // pv must be non-null, because cgTrackVisualSelection.setPlotView reads its model.
        _selection.setPlotView(pv);
    }
    
    public void setPlotView(cgPlotView pv)
    {
        _selection.setPlotView(pv);
    }

    /**
     * get the visual selection for the manipulator
     * @return a instance of visual selection
     */
    public cgTrackVisualSelection getVisualSelection()
    {
        return _selection;
    }
    
    /**
     * set property for the manipulator
     * This instructs the manipulator if it needs
     * to use the result produced from the current
     * visual selection.
     * 
     * @param enable if option is enabled.
     */
    public void setEnabled(boolean enable)
    {
        _enable = enable;
    }
    
    /**
     * get enable property of the manipulator
     * @return whether a manipulator is enabled
     */
    public boolean isEnabled()
    {
        return _enable;
    }
    
    // --------------------------------------------------------------  //
    // Actions 
    // --------------------------------------------------------------  // 
    
    /**
     * reset the work copy.
     */
    public void clear()
    {
       // The saved shape, container and editor stay set, so the next start still compares against
       // them.
       deActivateEditor();
    }
    
    /**
     * Deactivates the composer and notifies the listeners
     * with the previously saved editor and shape
     */
    protected void deActivateEditor() {
        // The composer is deactivated before listeners hear of it. The event carries the editor
        // saved at the last start, or nulls when none was saved.
        _composer.deactivate();
        cgShape shape = null;
        if (_savedEditor != null) shape = _savedEditor.getEditShape();
        fireVisualEditEvent(_savedContainer,
                            _savedEditor, 
                            shape, 
                            cgVisualEditEvent.VISUAL_DEACTIVATED);
    }
    
    /**
     * Gets the shape editor from the composer and then activate the shape
     * editor with a user action
     * 
     */
    protected void activateEditor(double x, double y) {
        // ACTIVATED fires only when activation succeeds. MOVESTARTED fires only when the editor
        // also accepts the start point.
        if (_composer.activate()) {
            fireVisualEditEvent(_composer.getEditShapeContainer(),
                                _composer.getShapeEditor(), 
                                _composer.getShapeEditor().getEditShape(),
                                cgVisualEditEvent.VISUAL_ACTIVATED);

            if (_composer.getShapeEditor().start(x, y)) {
                fireVisualEditEvent(_composer.getEditShapeContainer(),
                                    _composer.getShapeEditor(), 
                                    _composer.getShapeEditor().getEditShape(),
                                    cgVisualEditEvent.VISUAL_MOVESTARTED);
            }
        }
        
    }

    /**
     * Gets the shape editor to take a user action
     * 
     */
    protected void editorMove(double x, double y) {
        // With no editor there is nothing to move.
        if (_composer.getShapeEditor() != null) {
            _composer.getShapeEditor().move(x, y);
        }
    }
    
    /**
     * This is the start operation. The newly picked shape is compared
     * with the old working shape. If nothing is picked, the old working
     * shape is deactivated. If the same shape is picked again, its editor
     * is started again. If a different shape is picked, the old working
     * shape is deactivated and the new one is activated.
     * 
     */
    protected void start(double x, double y)
    {
        if ( !_enable ) {
            return;
        }

        // Filled by the selection listener during the pick that preceded this call.
        _pickedShape = _selection.getSelectedShape();
        
        /* No shape picked now and none before, report an empty pick
         */
        if (_pickedShape == null && _savedVisual == null) {
            // There is nothing to deactivate, but listeners still learn that the pick hit nothing.
            fireVisualEditEvent(_composer.getEditShapeContainer(), 
                                _composer.getShapeEditor(),
                                null,
                                cgVisualEditEvent.VISUAL_PICKED);
        }
        /* No shape being picked */
        else if ( _pickedShape == null )
        {                 
            deActivateEditor();
        }
        /* Same shape being picked */
        else if ( _savedVisual == _pickedShape ) {
            // Reached only when the identical object is picked again. Its editor is restarted
            // without a deactivation first.
            fireVisualEditEvent(_composer.getEditShapeContainer(),
                                _composer.getShapeEditor(), 
                                _pickedShape,
                                cgVisualEditEvent.VISUAL_PICKED);
                      
            if (_composer.activate())
            {                
                if (_composer.getShapeEditor().start(x, y))
                {
                    fireVisualEditEvent(_composer.getEditShapeContainer(),
                                _composer.getShapeEditor(), 
                                        _composer.getShapeEditor().getEditShape(),
                                        cgVisualEditEvent.VISUAL_MOVESTARTED);
                }
            }   
        }
        else  
        {
            /*
             * Deactivate the old working shape first
             */
            if (_savedVisual != null)
            {                
                // Deactivation is reported before the new PICKED event, so listeners see the old
                // shape leave first.
                deActivateEditor();
            }
        
            fireVisualEditEvent(_composer.getEditShapeContainer(), 
                                _composer.getShapeEditor(),
                                _pickedShape,
                                cgVisualEditEvent.VISUAL_PICKED);
            
            activateEditor(x, y);  
        }
        
        // Saved after every branch, including a null pick, so the next start and deActivateEditor
        // use this pick's result.
        _savedVisual = _pickedShape;
        _savedContainer = _selection.getSelectedTrack();
        _savedEditor = _composer.getShapeEditor();
    }
    
    /**
     *  This is the edit operation. After the shape is selected,
     *  we move it to the overlay
     */
    protected void edit(double x, double y)
    {
        if ( !_enable ) {
            return;
        }
        
        if ( _pickedShape == null ) {
            return;
        }
        
        /* 1. Move the visual to the overlay
         * 2. Shapeeditor edit
         */
        if ( _composer.isActive() ) {                               
               // move work copy to overlay
               _composer.moveVisualToOverlay();
               
               // Then do the editing to the work copy
               editorMove(x, y);
               
               // Order per drag: move the work copy to the overlay, move it, notify listeners,
               // then invalidate the editor's dirty area.
               this.fireVisualEditEvent(_composer.getEditShapeContainer(), 
                                        _composer.getShapeEditor(), 
                                        _pickedShape,
                                        cgVisualEditEvent.VISUAL_MOVED);  
               _composer.invalidateEditorDirtyRect();      
        }   
    }
    
    /**
     * End of the drawing. After the edit is done, we move it back to the root
     */
    protected void end()
    {
        if ( !_enable )
        {
            return;
        }
        
        if ( _composer.isActive() )
        {
            // The work copy returns to the root before the editor finishes, and MOVESTOPPED fires
            // last.
            _composer.moveVisualToRoot();
            _composer.getShapeEditor().end();
            fireVisualEditEvent(_composer.getEditShapeContainer(), 
                                _composer.getShapeEditor(), 
                                _pickedShape, 
                                cgVisualEditEvent.VISUAL_MOVESTOPPED);    
        }
    }

    // --------------------------------------------------------------  //
    // Visual editor related function       
    // --------------------------------------------------------------  // 
    
    public cgEditorMap getEditorMap()
    {
        return _composer.getEditorMap();
    }
    
    public void setEditorMap(cgEditorMap map)
    {
        _composer.setEditorMap(map);
    }
    
    /**
     * Returns editor associated with the current work shape.
     * 
     * @return the editor of the current work shape
     */
    public cgWellLogVisualEditor getShapeEditor()
    {
        return _composer.getShapeEditor();
    }
    
    // --------------------------------------------------------------  //
    // Listener related function       
    // --------------------------------------------------------------  //
    /**
     * @param listener
     */
    public void addVisualEditListener(cgVisualEditListener listener)
    {
        _listeners.add(listener);
    }
    
    /**
     * @param listener
     */
    public void removeVisualEditListener(cgVisualEditListener listener)
    {
        _listeners.remove(listener);
    }
   
    
    public void removeAllVisualEditListener()
    {
        _listeners.clear();
    }
    
    public Point2D deviceToModel(Point device) {
        // The transformation depends on the selected track and the track view under the point, not
        // only on the plot view.
        cgTransformation tran = _selection.getSelectionTransformation(device);
        if (tran == null) return null;
        try
        {
            Point2D model = tran.inverseTransform(device, null);
            return model;
        }
        catch (NoninvertibleTransformException e)
        {
            // Unchecked, so it propagates out of the mouse handlers.
            throw new ArithmeticException(" Transformation is not invertible ");
        }
    }
    
    public Point2D deviceToModel(int x, int y) {
        return deviceToModel(new Point(x, y));
    }
    
    protected void fireVisualEditEvent(Object container,
                                       cgWellLogVisualEditor editor,
                                       cgShape shape,
                                       int eventType)
    {
        cgVisualEditEvent event = new cgVisualEditEvent(container,
                                                        editor, 
                                                        shape, 
                                                        eventType);
        // Indexed loop over the live list, so a listener added while an event is fired is called
        // in the same pass.
        for (int i=0; i<_listeners.size(); i++)
        {
            _listeners.get(i).visualUpdated(event);
        }  
    }
    
    // --------------------------------------------------------------  //
    // Mouse listening implementation
    // --------------------------------------------------------------  //
    
    public void mousePressed(MouseEvent e)
    {        
    }    
    
    /**
     * Subclasses override only the handlers they use. The rest stay no-ops.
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
    
    public void mouseDragged(MouseEvent e)
    {
    }
    
    public void mouseMoved (MouseEvent e) {
        
    }
}
