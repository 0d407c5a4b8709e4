package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.edit.manipulator.adapters.cgBaseTransactableAdapter;
import com.quavilio.jcarnac2d.edit.manipulator.cgShapeContainerAdapter;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandle;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleGroup;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleShape;
import com.quavilio.jcarnac2d.event.cgShapeEventListener;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.cgInvalidatable;
import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgIndexedShapeCollection;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeCollection;
import com.quavilio.jcarnac2d.model.interfaces.cgTransactableShapeCollection;
import com.quavilio.jcarnac2d.model.shapes.cgAbstractShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * public cgManipulator that transfer shapes from the selected layer to an edit layer
 */
public class cgTransferManipulator extends cgBaseTransactableAdapter implements cgEditAdapterFactory,cgShapeContainerAdapter {
    private HashSet<ShapeData> _shapes ;
    private Set<cgVisualHandleGroup> _groups ;
    private cgTransactableShapeCollection _edit_layer ;
    private int _count = 0 ;  //number of shapes inserted between open and close transaction
    private cgTransformationProducer _producer ;
    private cgTransformationAdapter _adapter = new Adapter() ;
    private cgVisualHandle _lastHandle ;
    private boolean _check = true;
    
    /**
     * Construct a new object 
     * @param layer the edit layer
     * @param plot not used
     */
    public cgTransferManipulator(cgTransactableShapeCollection layer,cgView plot) {
        _shapes = new HashSet<ShapeData>();
        _groups = new HashSet<cgVisualHandleGroup>();

        _edit_layer = layer ;
    }

    /**
     * Construct a new object 
     * @param layer the edit layer 
     */
    public cgTransferManipulator(cgTransactableShapeCollection layer) {
        _shapes = new HashSet<ShapeData>();
        _groups = new HashSet<cgVisualHandleGroup>();
        _edit_layer = layer ;
        
    }

    //  lazily created logger
    private Logger logger = null;
    /**
     * @return logger
     */
    private Logger getLogger() {
        if (logger == null) {
            logger = Logger.getLogger(cgTransferManipulator.class.getName());
        }
        return logger;
    }

    @Override
    public boolean openBaseTransaction() {
        // Resetting the counter here is what lets closeBaseTransaction tell an empty transaction
        // from one that inserted shapes.
        _count = 0;
        return true ;
    }

    @Override
    public boolean closeBaseTransaction() {
        // A transaction with no insert puts every recorded shape back into its former container
        // and clears groups and the handle; any insert instead moves all recorded shapes into the
        // edit layer.
        if(_count==0) restoreShapes() ;  //restore
        else transferShapes();  //transfer

        return true ;
    }

    public void abort() {}

    public boolean insert(cgShape shape) {
        // Counted before any filtering, so inserting a shape already in the edit layer still
        // prevents the restore on close.
        _count++ ; 

        if(shape instanceof cgVisualHandleShape) {
            if(!_groups.contains(((cgVisualHandleShape)shape).getGroup())) {
                _groups.add(((cgVisualHandleShape)shape).getGroup());
            }
            // Only the most recently inserted shape decides the handle; a non-handle shape clears
            // it, and getOperationRectangle then falls back to the box of the whole edit layer.
            _lastHandle = ((cgVisualHandleShape)shape).getSelectedHandle() ;
        }
        else _lastHandle = null ;
       
        // A shape already in the edit layer is not recorded again, so its container and index stay
        // as first recorded.
        if(!_edit_layer.containsShape(shape)) {
            //find the container (if should be transferred) and the originl index (if known)
            if(shape instanceof cgAbstractShape) {
                
                cgShapeEventListener[] listeners = ((cgAbstractShape)shape).getShapeEventListeners() ;
                // Without listeners no container is known; restore will only take the shape out of
                // the edit layer.
                if(listeners.length==0) { //no listeners, so no container
                    _shapes.add(new ShapeData(shape,null,_check));
                }
                else {
                    // Each listener yields its own entry, and a container is recorded only when
                    // the listener is a collection that still holds the shape.
                    for(int i=0 ; i<listeners.length ; i++) {
                        cgShapeEventListener curListener = listeners[i];
                        if(curListener instanceof cgShapeCollection) {
                            if(((cgShapeCollection)curListener).containsShape(shape)) {
                                _shapes.add(new ShapeData(shape,(cgShapeCollection)curListener,_check));
                            }
                            else {
                                _shapes.add(new ShapeData(shape,null,_check));
                            }
                        }
                        else {
                            _shapes.add(new ShapeData(shape,null,_check));
                        }
                    }
                    
                }
            }
            else {
                _shapes.add(new ShapeData(shape,null,_check));
            }
        }

        return true ;
    }

    public Iterator<cgShape> getShapes() {
        return _edit_layer.getShapes();
    }

    public int getTotalShapes() {
        return _edit_layer.getTotalShapes();
    }


    public cgTransformationAdapter getTransformationAdapter() {
        return _adapter ; 
    }

    public cgShapeContainerAdapter getShapeAdapter() {
        return this ;
    }

    /**
     * check whether to keep or not original index indice of edited shape
     * @return check
     */
    public boolean isCheckIndex() { return _check ;}
    
    /**
     * check whether to keep or not original position of edited shape
     * @param check if true keeps position otherwise not
     */
    public void setCheckIndex(boolean check) {
        // Affects only entries created by later inserts; recorded indices are not recomputed.
        _check = check ;
    }
    

    /**
     * removes all shapes from the edit layer and clears the stored data
     */
    public void removeAllShapes() {
        // The records are dropped without restoring, so the shapes do not go back to their former
        // containers.
        _edit_layer.openTransaction();

        _shapes.clear();
        _groups.clear();
        _lastHandle = null ;

        _edit_layer.removeAllShapes();

        _edit_layer.closeTransaction();
    }

    /**
     * restores all shapes to the previous parent and index
     */
    public void restoreShapes() {
        // Set iteration order is unspecified, so shapes with recorded indices are reinserted in no
        // particular order.
        Iterator<ShapeData> itr = _shapes.iterator() ;
        while(itr.hasNext()) {
            ShapeData data = itr.next() ;
            data.restore();
        }

        _shapes.clear(); 
        _groups.clear();
        _lastHandle = null ;
    }

    /**
     * Calls the invalidate() method for each shape that
     * can be invalidated
     */
    private void invalidate() {
        Iterator<cgShape> itr = _edit_layer.getShapes();
        while (itr.hasNext()) {
            cgShape shape = itr.next();
            if (shape instanceof cgInvalidatable) {
                ((cgInvalidatable) shape).invalidate();
            }
            else {
                getLogger().log(Level.INFO, "Shape {0} does not support invalidation", shape);
            }
        }
    }


    /**
     * Uptades all shapes in edit layer using the cgTransformationProducer
     */
    private void updateLayer() {
        // Without a producer no transaction is opened and nothing is transformed.
        if(_producer==null) return ;

        _edit_layer.openTransaction(); //transaction start

        // Shapes are invalidated both before and after the transformation, so the areas at the old
        // and the new position are both marked.
        invalidate();

        Iterator<cgShape> itr = _edit_layer.getShapes() ;
        while(itr.hasNext()) {
            cgShape shape = itr.next();
            
            if(shape!=null) {
                if(shape instanceof cgTransformable) {
                    // A fresh transformation per shape; the producer may return it unchanged, for
                    // example when the offset is zero.
                    cgTransformation tr = new cgTransformation() ;
                    ((cgTransformable)shape).applyTransformation(_producer.createTransformation(tr,((cgTransformable)shape).getAllowedTransformationType(),shape));
                }
                else {
                    getLogger().log(Level.INFO, "Shape {0} does not support cgTransformable, cannot move", shape);
                }
            }
        }

        // Reset only after every shape was transformed, so all shapes in one update get the same
        // transformation.
        _producer.resetTransformation();

        invalidate();
        
        _edit_layer.closeTransaction(); //transaction end
    }

    /**
     * transfer the shapes from old container to edit layer
     */
    private void transferShapes() {
        // The records are kept after the transfer, so a later empty transaction can still restore
        // the shapes.
        Iterator<ShapeData> itr = _shapes.iterator() ;
        while(itr.hasNext()) {
            ShapeData data = itr.next() ;
            data.transfer();
        }
    }

    /**
     * calcs the bounding box of the edit layer
     * @param  tr transformation to apply
     * @return boundig box
     */
    private cgRect calcBoundingBox(cgTransformation tr) {
        cgRect rect = null ;
        Iterator<cgShape> itr = _edit_layer.getShapes();
        while(itr.hasNext()) {
            cgShape shape = itr.next() ;
            cgRect nrect = shape.getBoundingBox(tr);

            // Null boxes and boxes with both width and height zero are skipped; a box with only
            // one zero side still counts. Returns null when no box qualifies.
            if(nrect!=null && (nrect.width!=0.0 || nrect.height!=0.0)) {
                if(rect==null) rect = nrect ;
                else rect = rect.union(nrect);
            }
        }

        return rect ;
    }

    /**
     * transformation adapter working on the edit layer
     */
    private class Adapter implements cgTransformationAdapter {
        /**
         * Cleared by openTransaction; when set, closeTransaction skips the final update and
         * returns true.
         */
        private boolean _error = false ;  //set when the transaction is aborted

        /**
         * gets iterator of handle groups
         * @return iterator
         */
        public Iterator<cgVisualHandleGroup> getHandleGroups() {
            return _groups.iterator() ;
        }

        /**
         * gets iterator of shapes
         * @return iterator
         */
        public Iterator<cgShape> getShapes() {
            return _edit_layer.getShapes() ;
        }

        /**
         * invalidates the parent
         * @param box
         */
        public void invalidate(cgArea box) {
            _edit_layer.invalidate(box);
        }


        /**
         * invalidates the parent
         */
        public void invalidate() {
            _edit_layer.invalidate();
        }

        /**
         * Set the handles visible or not
         * @param b if true set handles visible else not
         */
        public void setVisibleHandles(boolean b) {
            _edit_layer.openTransaction() ;

            Iterator<cgShape> itr = _edit_layer.getShapes() ;
            while(itr.hasNext()) {
                cgShape shape = itr.next() ;
                if(shape instanceof cgVisualHandleShape) {
                    shape.setVisible(b);
                }
            }

            _edit_layer.closeTransaction() ;
        }

        /**
         * opens the transaction
         */
        public boolean openTransaction() {
            _error = false ;
            return true ;
        }

        /**
         * closes a transaction
         */
        public boolean closeTransaction() {
            // The edit layer is invalidated whether or not the transaction was aborted.
            if(!_error) updateLayer();
            _edit_layer.invalidate();
            return _error ;
        }

        /**
         * abort transaction, set a flag that is used in closeTransaction()
         */
        public void abort() {
            _error = true ;
        }

        /**
         * sets a transformation producer
         */
        public void setProducer(cgTransformationProducer producer) {
            _producer = producer ;
        }

        /**
         * gets the last Visual handle selected during tool operation
         * @return Visual handle selected
         */
        public cgVisualHandle getSelectedVisualHandle() {
            return _lastHandle ;
        }

        /**
         * gets the operation rectangle, it can be from a selected handle group or the
         * group calculated by the manipulator for the transaction
         * @return rectangle
         */
        public cgRect getOperationRectangle() {
            cgRect bbox = null ;

            if(_lastHandle==null) {
                bbox = calcBoundingBox(new cgTransformation());
            }
            else {
                bbox = _lastHandle.getGroup().getBoundingBox(null) ; 
            }

            // Returns a new cgRect built from the box, not the box obtained above.
            if(bbox!=null) bbox = new cgRect(bbox) ;
            return bbox ;
        }


        /**
         * Applies the producer's transformation to the shapes of the edit layer
         */
        public void update() {
            updateLayer() ;
            _edit_layer.invalidate();
        }

    }

    /**
     * inner class used for restoring shapes while changing their Parent
     */
    private class ShapeData {
        /**
         * Marks an index that was not recorded; hashCode returns it too, so all such entries share
         * one hash value.
         */
        static final int UNDEF = Integer.MAX_VALUE ;
        private cgShape _shape ;
        private cgShapeCollection _coll ;  //the parent
        private int _index ; //the original index

        /**
         * constructor  creates a new ShapesData
         * @param shp
         * @param c the parent
         * @param check  if true the original index of the shape is recorded
         */
        public ShapeData(cgShape shp,cgShapeCollection c, boolean check) {
            _coll = c ;
            _shape = shp ;
            _index = UNDEF ;
            // An index is recorded only for an indexed parent and only while the check flag is on.
            if(_coll!=null && _coll instanceof cgIndexedShapeCollection && check) {
                _index = ((cgIndexedShapeCollection)_coll).getShapeIndex(shp) ;
            }
        }

        /**
         * gets the hashcode
         * @return hash code value
         */
        @Override
        public int hashCode() { return _index ;}

        /**
         * transfer the shape in the creation data
         */
        public void transfer() {
            if(_coll!=null) {
                // Removed from the old parent before being added to the edit layer.
                _coll.removeShape(_shape);  //remove the shape from old parent
            }

            // Several entries can refer to the same shape, so it is added only once.
            if(!_edit_layer.containsShape(_shape)) {
                _edit_layer.addShape(_shape) ;  //move the shape to edit layer
            }
        }


        /**
         * restore shape to parent (after change operation)
         */
        public void restore() {
            // Removed from the edit layer even when no parent is known, in which case the shape is
            // left in no container.
            _edit_layer.removeShape(_shape) ; //remove the shape from edit layer

            if(_coll!=null) {
                // A negative or UNDEF index falls back to addShape.
                if(_index>=0 && _index!=UNDEF) {
                    ((cgIndexedShapeCollection)_coll).addShapeAtIndex(_shape,_index);
                }
                else {
                    _coll.addShape(_shape) ;
                }
            }
        }
    }
}
