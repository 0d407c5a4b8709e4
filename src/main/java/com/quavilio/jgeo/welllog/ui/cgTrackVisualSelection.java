package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.welllog.edit.cgTrackVisualEditorComposer;
import com.quavilio.jgeo.welllog.edit.cgWellLogEditorComposer;
import com.quavilio.jgeo.welllog.edit.cgWellLogVisualHandle;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackView;

import java.awt.Point;
import java.util.ArrayList;

/**
 * cgTrackVisualSelection is a cgVisualSelection. It picks a 
 * track or a shape depending on the users' input
 */
public class cgTrackVisualSelection extends cgVisualSelection
{
    private cgTrack _selectedTrack;
    private cgShape  _selectedShape;
    
    // CG_SELECT_TOP selects the top shape, CG_SELECT_BOTTOM the bottom one, CG_SELECT_ALL none
    private int _shapeSelectionMode = CG_SELECT_TOP;
    /**
     * Shared with cgVisualManipulatorBase through getEditorComposer. Every pick ends by handing
     * its result to it through setEditShape.
     */
    private cgTrackVisualEditorComposer _composer;
   
    /* Preserve shape and track even if pick 
     * does not pick a shape
     */
    private boolean _shapeFixed = false;
    /**
     * Both flags are set only by setSelectedTrack and setSelectedShape. While a flag is true,
     * picks do not replace that value.
     */
    private boolean _trackFixed = false;
    
    /* ------------------------------------------------------------------- *
     * Constructors
     * ------------------------------------------------------------------- */
    /**
     * Default constructor
     */
    public cgTrackVisualSelection()
    {    
        _composer = new cgTrackVisualEditorComposer();
        this.addVisualSelectionListener(
                             new cgVisualSelectionListener(){
                
                public void shapeSelected(ArrayList<cgShape> allShapes,
                                          cgTrackMap trackMap,
                                          ArrayList<cgShape> otherShapes)
                { 
                    /* Clean the result */
                    if (!_trackFixed) {
                        // Unfixed values are dropped, so a pick that hits nothing reports no
                        // selection.
                        _selectedTrack = null;
                    }
                     
                    if (!_shapeFixed) {
                        _selectedShape = null;
                    }
                    
                    /* No track or no track has been picked before, 
                     * just return.
                     */
                    if (trackMap.getNumOfTrack() == 0 && 
                        _selectedTrack == null) {
                        // Still called, so the composer receives the cleared or fixed shape with a
                        // null track.
                        _composer.setEditShape(_selectedShape,
                                               _selectedTrack);
                        return;
                    }
                        
                    /* Sync up track and shapes */
                    if (!_trackFixed) {
                        // The last entry of the track map is taken. The cast throws
                        // ClassCastException when that canvas is not a cgTrack.
                        _selectedTrack = (cgTrack)trackMap.getShapeCanvas(trackMap.getNumOfTrack()-1);
                    }
                    
                    // Null when a fixed track is not in this pick's map.
                    ArrayList<cgShape> shapes = trackMap.getShapes(_selectedTrack);
                    /* cgShape fixed, preserve its value, but track might
                     * be re-assigned 
                     */
                    if ( _shapeFixed)
                    {
                        // A fixed shape is dropped once the chosen track no longer contains it.
                        if (!_selectedTrack.containsShape(_selectedShape))
                        {
                            _selectedShape = null;
                        }
                    }
                    else if (shapes != null && shapes.size() != 0)
                    {
                        // Any mode other than CG_SELECT_TOP or CG_SELECT_BOTTOM leaves an unfixed
                        // shape null.
                        if (_shapeSelectionMode == CG_SELECT_TOP)
                        {
                            _selectedShape = shapes.get(shapes.size()-1);
                        }
                        else if (_shapeSelectionMode == CG_SELECT_BOTTOM)
                        {
                            _selectedShape = shapes.get(0);
                        }
                        else if (_shapeSelectionMode == CG_SELECT_ALL) {}
                    }
                    
                    /* Resolve top handle */
                    if (_selectedShape != null && _selectedShape instanceof cgWellLogVisualHandle)
                    {
                        // A handle is replaced by its visual. If the visual is null and the track
                        // has at least two shapes, the second-to-last shape is used. For shapes
                        // [a, b, h] that is b, whatever mode picked the handle.
                        _selectedShape = ((cgWellLogVisualHandle)_selectedShape).getVisual();          
                        if (_selectedShape == null && shapes != null && shapes.size() > 1)
                        {
                            _selectedShape = shapes.get(shapes.size()-2);
                        }  
                    }
                    
                    _composer.setEditShape(_selectedShape, _selectedTrack);
                }    
            });  
    }
    
    /**
     * Construction with a plot view
     * @param plotView the plot view
     */
    public cgTrackVisualSelection(cgPlotView plotView) {
        this();
        setPlotView(plotView);
    }
    
    /**
     * Set the layered plot view
     * @param plotView
     */
    @Override
    public void setPlotView(cgPlotView plotView) {
        // plotView must be non-null here. The composer receives the model before the base class
        // takes the view.
        _composer.setShapeModel(plotView.getModel());
        super.setPlotView(plotView);
    }
    
    /**
     * Get the edit composer associate with this
     * selection
     * @return a cgWellLogEditorComposer object
     */
    public cgWellLogEditorComposer getEditorComposer() {
        return _composer;
    }
    
    // -------------------------------------------------------------------         //
    // Get selection transformation
    // -------------------------------------------------------------------         //
    
    /**
     * Get the transformation of this selection
     * @return the transformation of the selected track, or the
     * view transformation if no track is selected
     */
    @Override
    public cgTransformation getSelectionTransformation()
    {
        if (_selectedTrack == null) {
            return getTransformation();
        }
        // While a track is selected or fixed, its transformation is used instead of the view's.
        return _selectedTrack.getTransformation();
    }
 
    public cgTransformation getSelectionTransformation(Point device)
    {
        if (_selectedTrack == null) {
            return getTransformation();
        }
 
        cgTransformation trans = null;
        // The track view under the device point decides the transformation. When no track view is
        // found there, null is returned, and deviceToModel then returns null too.
        cgTrackView view = _selectedTrack.getTrackMapping().getTrackView(_selectedTrack, device);
        
        if (view != null) 
        {
            trans = view.getTransformation();
        } 
        
        view = null;
        return trans;
    }

    /**
     * Sets the selected track. A non-null track stays selected
     * until it is reset with null.
     * 
     * @param track The track is selected
     */
    public void setSelectedTrack(cgTrack track) {
        
        _selectedTrack = track;
        if (track != null) {
            // Fixing the track makes later picks keep it and look up shapes only in it.
            _trackFixed = true;
        } else {
            _trackFixed = false;
        }
  
    }
       
    /**
     * Gets the selected track
     * @return cgTrack the track which contains the shape
     */
    public cgTrack getSelectedTrack() {
        return _selectedTrack;
    }
    
    /**
     * Directly set visual to work on. A non-null shape stays
     * selected until it is reset with null.
     * 
     * @see setSelectedTrack
     * 
     * @param shape the cgShape object which
     * is inside the track boundary
     */
    public void setSelectedShape(cgShape shape) {
        _selectedShape = shape;
        
        if (shape != null) {
            // A fixed shape survives picks as long as the selected track contains it.
            _shapeFixed = true;
        } else {
            _shapeFixed = false;
        }
    }
    
    /**
     * Get the selected shape
     * @return a cgShape object
     */
    public cgShape getSelectedShape() {
        return _selectedShape;
    }
 
    /**
     * Set the shape selection mode
     * @param mode an int represents selection mode
     */
    public void setShapeSelectionMode(int mode) {
        // CG_SELECT_TOP selects the top shape, CG_SELECT_BOTTOM the bottom and CG_SELECT_ALL none.
        // Other values are stored unchecked and select no shape.
        _shapeSelectionMode = mode;
    }
    
    /**
     * Get the shape selection mode
     * @return an int represents the selection mode
     */
    public int getShapeSelectionMode() {
        return _shapeSelectionMode;
    }
}
