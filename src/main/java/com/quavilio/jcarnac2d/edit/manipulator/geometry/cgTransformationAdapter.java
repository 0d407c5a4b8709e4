package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandle;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleGroup;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.cgTransactable;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;

import java.util.Iterator;

/**
 * Exposes methods for handling the invalidation in a transactional manner
 * This class extends the base transaction with the method which does the job flush for changes
 */
public interface cgTransformationAdapter extends cgTransactable{
    /**
     * sets the producer of the transformations
     * @param producer transformation producer
     */
    public void      setProducer(cgTransformationProducer producer) ;
    /**
     * does the real work of setting the changed values
     */
    public void update() ;
    /**
     * returns the selected Visual handle
     * @return selected handle
     */
    public cgVisualHandle getSelectedVisualHandle() ;
    /**
     * gets the rectangle that enclose the manipulator operation
     * @return bounding box
     */
    public cgRect         getOperationRectangle() ;
    
    /**
     * aborts the current transaction
     */
    public void abort() ;
    
    /**
     * gets the iterator of handle groups
     * @return iterator
     */
    public Iterator<cgVisualHandleGroup> getHandleGroups() ;
    /**
     * gets the iterator of shapes
     * @return shapes iterator
     */
    public Iterator<cgShape> getShapes() ;
    /**
     * invalidates the view
     */
    public void invalidate() ;
    /**
     * invalidates the view within a cgArea
     * @param box cgArea to invalidate
     */
    public void invalidate(cgArea box) ;
    /**
     * sets if the handles are visible for the manipulator
     * @param b handles visible or not
     */
    public void setVisibleHandles(boolean b) ;

}
