package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModel;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.composite.InitialBoundsShapeComposite;
import com.quavilio.jcarnac2d.selection.cgDeviceSelection;
import com.quavilio.jcarnac2d.selection.cgSelectorCallback;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.WellboreSubsurfaceStatistics;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Point;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Logger;

/**
 * This class abstracts the symbol to represent the entire wellbore. Furthermore, 
 * it will draw the individual sections within itself.
 * 
 * <P>
 * The reason for this is that we want each of the individual schematic shapes to  
 * self-resize and self-update as the user and application zooms in and out. This is 
 * accomplished by dynamically interrogating the model each time the <code>draw</code> 
 * method is called.
 * 
 * <P>
 * Altho this <code>cgShape</code> is drawnby a <code>cgRenderer</code> in the normal 
 * fashion, the individual <code>SessionalWellboreSubsurfaceShape</code> will be drawn 
 * by this implementation. If they wish to conform to the coordinate system that this 
 * class translates to, the must use the <code>translateToSchematicModel</code> method to 
 * translate device coordinate values to this class's model representation.
 * 
 * <P>
 * This class is a factory and container for <code>SessionalWellboreSubsurfaceShape</code>.
 * 
 */
public abstract class AbstractWellboreMechanicalShape extends InitialBoundsShapeComposite implements CompressableShape, SubsurfaceSchematicShapeArrayProvider, AWTEventListener {
    
    private static final Logger _my_logger = Logger.getLogger(AbstractWellboreMechanicalShape.class.getName());
    
    /**
     * Holds the shapes added through addSchematicShape in insertion order; each is also added to
     * the composite, so only shapes added that way appear here.
     */
    private ArrayList<SubsurfaceSchematicShape> _my_schematic_shape_list = new ArrayList<SubsurfaceSchematicShape>();
    private Wellbore _my_wellbore;
    /**
     * Both listener fields are multicaster chains and are null while no listener is registered;
     * the dispatch methods then skip building an event.
     */
    private transient MouseListener _mouse_listener;
    private transient MouseMotionListener _mouse_motion_listener;
    /**
     * One callback is shared by getShape and getShapeAtVirtualDeviceSpacePoint. Neither is
     * synchronized, so overlapping calls on the same shape read and clear the same result.
     */
    private transient _MySelectorCallback _selector_callback = new _MySelectorCallback();
  
    /**
     * The bounds must be set here, because addSchematicShape rejects every shape until they are.
     */
    public AbstractWellboreMechanicalShape( Wellbore wellbore )
    {
        // First and foremost tell the shape whose wellbore we're representing
        _my_wellbore = wellbore;
        
        // Perform the absolutely necessary initialization as well
        try {
          // Any failure, including a null wellbore, surfaces as IllegalStateException; the
          // original exception is not attached to it.
          _init_wellbore_model_bounds();
        } catch (Exception ex ) {
            throw new IllegalStateException("Failed to calculate the global wellbore statistcs");
        }
        
        // Register ourselves (weakly) to global event queuing mechanism for intercepting mouse events that may be aImed at subshapes
        Toolkit.getDefaultToolkit().addAWTEventListener(new _WeakAWTEventForwarder(this), AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK );
        
        return;
    }
    
    /**
     * Adds the given shape into this model
     */
    public final void addSchematicShape( SubsurfaceSchematicShape shape ){
        // First bomb out if our initial bounds are not set
        if( boundsHaveBeenInitialized() == false )
        {
            // Precondition: the initial bounds set by the constructor must exist before any shape
            // is added.
            throw new IllegalStateException("Failed to calculate the global wellbore statistcs");
        }
        
        // We must always tell the schematic shape right before it gets to be a 
        //   viable shape within this sessional shape
        shape.preAdditionNotification();
        
        // Duplicates are not checked; adding the same shape twice lists and adds it twice.
        _my_schematic_shape_list.add(shape);
        
        addShape(shape);
        
        return;
    }
    
    /**
     * Gets the <code>Wellbore</code> instance that this model was created off of
     */
    public final Wellbore getWellbore(){
        return _my_wellbore;
    }
    
    /**
     * Gets an array of all the <code>SessionalWellboreSubsurfaceShape</code> instances that comprise this shape
     */
    public final SubsurfaceSchematicShape[] getSchematicShapes(){
        // Returns a new array on every call; changes to the array do not affect the shape list.
        return _my_schematic_shape_list.toArray(new SubsurfaceSchematicShape[]{});
    }
   
    /**
     * Implements the visitor pattern.
     */
    public Double[] accept( DepthExtractor visitor )
    {
        // Double dispatch: the extractor gets the concrete shape and decides what to read from it.
        return visitor.visit(this);
    }
    
    /**
     * Apply the argument strategy to this schematic
     */
    public abstract void applyCompressionStrategy(CompressionStrategy strategy);
    
    /**
     * Fetch the strategy currently being used to compress this schematic
     * @retrun a <code>CompressionStrategy</code>, null if there is currently
     * no associated strategy.
     */
    public abstract CompressionStrategy getCompressionStrategy();
      
    /**
     * Not supported; always logs an error and throws an
     * <code>UnsupportedOperationException</code>. Use the overload taking
     * virtual device coordinates instead.
     */
    public final Point2D translateToSchematicModel( Point2D location )
    {
        // Always throws, because a point cannot be mapped without the virtual device bounds that
        // the other overload takes.
        String err_msg = "use translateToSchematicModel( int, int, cgModel, cgTransformation ) instead";
        _my_logger.severe(err_msg);
        throw new UnsupportedOperationException(err_msg);
    }
    
    /**
     * Obtains a translated <code>Point</code> object from the given device space
     * point by performing a linear transformation via a new <code>cgTransformation</code> 
     * object from the given virtual device bounds to our model bounds.
     * 
     * @param pointX the x position of the given virtual device position to be 
     * translated to this model
     * 
     * @param pointY the y position of the given virtual device position to be 
     * translated to this model
     * 
     * @param virtualDeviceBounds the bounds of the virtualDevice used by this <code>cgDevice</code>
     * instance.
     * 
     * @return a <code>Point2D</code> instance representing the request point in
     * terms of this model.
     */
    public Point2D translateToSchematicModel( int pointX, int pointY, cgRect virtualDeviceBounds )
    {
        // The mapping targets the initial bounds set in the constructor, so later changes to this
        // shape's current bounds do not affect it.
        Point2D rtn_point = linearTranslatePointToModel(pointX, pointY, virtualDeviceBounds);
        
        return rtn_point;
    }
    
    /**
     * Registers a listener for the mouse events re-dispatched by this shape.
     */
    public final synchronized void addMouseListener(MouseListener l) {
        if (l != null) {
            // Null listeners are ignored; the multicaster chains any number of listeners, and each
            // one is called once per event.
            _mouse_listener = AWTEventMulticaster.add(_mouse_listener, l);
        }
    }
    
    /**
     * Unregisters a listener for the mouse events re-dispatched by this shape.
     */
    public final synchronized void removeMouseListener(MouseListener l) {
        if (l != null) {
            _mouse_listener = AWTEventMulticaster.remove(_mouse_listener, l);
        }
    }
    
    /**
     * Registers a listener for the mouse motion events re-dispatched by this shape.
     */
    public final synchronized void addMouseMotionListener(MouseMotionListener l) {
        if (l != null) {
            _mouse_motion_listener = AWTEventMulticaster.add(_mouse_motion_listener, l);
        }
    }
    
    /**
     * Unregisters a listener for the mouse motion events re-dispatched by this shape.
     */
    public final synchronized void removeMouseMotionListener(MouseMotionListener l) {
        if (l != null) {
            _mouse_motion_listener = AWTEventMulticaster.remove(_mouse_motion_listener, l);
        }
    }
    
    /**
     * <P>
     * The method intercepts all mouse events from the global auxilary AWT event notification 
     * mechanism, and re-dispatches them internally, with this shape's container as the
     * event source, to the listeners registered through the various <code>add</code> methods
     * of the two mouse-based listeners.
     */
    public final synchronized void eventDispatched( AWTEvent e ) {
        if( e instanceof MouseEvent )
        {
            MouseEvent me = (MouseEvent)e;
            
            // Dragged and moved events go to the motion listeners; clicked, pressed, released,
            // entered and exited go to the plain listeners.
            if( me.getID() == MouseEvent.MOUSE_DRAGGED || me.getID() == MouseEvent.MOUSE_MOVED )
            {
                mouseMotionListenerEventDispatched(me);
            }
            else 
            {
                mouseListenerEventDispatched(me);
            }
        }
        
        return;
    }
    
    /**
     * Obtains the <code>SessionalWellboreSubsurfaceShape</code> located 
     * at the point specified in <code>device_space_point</code> which is 
     * defined in terms of the coordinate system used by the device, in which 
     * the <code>view_model</code> is being viewed.
     * 
     * @return an instance of <code>SessionalWellboreSubsurfaceShape</code> if one 
     * is found at the given location, null otherwise
     */ 
    public final SubsurfaceSchematicShape getShape( Point device_space_point, cgModel view_model, cgTransformation view_xform )
    {
      SubsurfaceSchematicShape rtn_shape = null;
      // Cleared first so that a miss returns null instead of the shape found by an earlier
      // selection.
      _selector_callback.clear();
      
      // Insure that the device's model and transformation are properly synchronized
      // We have to transform the viewing model's bounds
      cgRect xformed_view_bounds = view_xform.transformRect(view_model.getBoundingBox());
      // Get the "pretransform to use
      cgTransformation selection_xform = new cgTransformation(view_model.getBoundingBox(), 
                                        xformed_view_bounds, 
                                        false, false );
      // Make the point to perform the selection on
     cgDeviceSelection.selectByPoint( view_model, selection_xform, 
              device_space_point.x, device_space_point.y, 
              1.0, 1.0,  
              _selector_callback, null );
      
      // If several schematic shapes lie under the point, the one the selection reported last is
      // returned.
      rtn_shape = _selector_callback.getLastSchematicShape();
      
      return rtn_shape;
    }
    
    
    /**
     * Obtains the <code>SubsurfaceSchematicShape</code> internal to this shape, located 
     * at the point specified in <code>xPos</code> and yPos which is a 
     * virtual device position, in which the <code>plotView</code> is refernced.
     * 
     * @param xPos the x value of the position to obtain a schematic shape contianed by this mechnaical shape
     * @param yPos the y value ...
     * @param plotView the reference to the schematic plot view currently displaying this object.
     * 
     * @return an instance of <code>SubsurfaceSchematicShape</code> if one 
     * is found at the given location, null otherwise
     */ 
    public SubsurfaceSchematicShape getShapeAtVirtualDeviceSpacePoint( int xPos, int yPos, cgPlotView plotView )
    {
      SubsurfaceSchematicShape rtn_shape = null;
      
      // Get the model and transformation for calculating the correct bounds
      // Also of course, this is the model in which whe want to select by
      cgModel view_model = plotView.getModel();
      // This contains the linear transformation representing the scale
      cgTransformation plot_view_xform = plotView.getTransformation();
      
      // Make sure that at this point, we don't remember our last shape selected
      _selector_callback.clear();
      
      // Insure that the device's model and transformation are properly synchronized
      // We have to transform the viewing model's bounds
      cgRect xformed_view_bounds = plot_view_xform.transformRect(view_model.getBoundingBox());
      // Get the "pretransform to use
      cgTransformation selection_xform = new cgTransformation(view_model.getBoundingBox(), 
                                        xformed_view_bounds, 
                                        false, false );
      // Make the point to perform the selection on
     cgDeviceSelection.selectByPoint( view_model, selection_xform, 
              xPos, yPos, 
              1.0, 1.0,  
              _selector_callback, null );
      
      rtn_shape = _selector_callback.getLastSchematicShape();
      
      return rtn_shape;
      
    }
    
    protected final Point2D linearTranslatePointToModel( int pointX, int pointY, cgRect virtualDevBounds )
    {
        // Maps the virtual device rectangle onto the initial model box. Example: device box
        // (0,0,200,1000) and model box (0,0,10,5000) send device point (100,500) to model point
        // (5,2500).
        cgRect model_bounds = this.getInitialBounds();
        cgTransformation modelXform = new cgTransformation(virtualDevBounds,  
                                    model_bounds , 
                                    false, false);
        
        Point2D dev_point = new Point2D.Double(pointX, pointY);
        Point2D rtn_point = new Point2D.Double();
        modelXform.transform(dev_point, rtn_point);
        
        return rtn_point;
    }
    
    /**
     * Only reached from eventDispatched, which already holds this lock.
     */
    private final synchronized void mouseListenerEventDispatched( MouseEvent me )
    {
        if( _mouse_listener != null )
        {
            // Listeners receive a copy of the event, never the original.
            MouseEvent new_mouse_event = synthesizeNewMouseEvent(me); 
            
            switch( me.getID() ){
                case MouseEvent.MOUSE_CLICKED:
                    _mouse_listener.mouseClicked(new_mouse_event);
                    break;
                case MouseEvent.MOUSE_ENTERED:
                    _mouse_listener.mouseEntered(new_mouse_event);
                    break;
                case MouseEvent.MOUSE_EXITED:
                    _mouse_listener.mouseExited(new_mouse_event);
                    break;
                case MouseEvent.MOUSE_PRESSED:
                     _mouse_listener.mousePressed(new_mouse_event);
                    break;
               case MouseEvent.MOUSE_RELEASED:
                     _mouse_listener.mouseReleased(new_mouse_event);
                     break;
                default:
                    // Logs instead of throwing, so an unexpected id cannot break event delivery
                    // for the rest of the application.
                    _my_logger.warning("An unknown mouse event (" + me.getID() + ") was given");
            }   
        }
        return;
    }
      
    private final synchronized void mouseMotionListenerEventDispatched( MouseEvent me )
    {
        if( _mouse_motion_listener != null )
        {
            MouseEvent new_mouse_event = synthesizeNewMouseEvent(me); 
            
            switch( me.getID() ){
                case MouseEvent.MOUSE_MOVED:
                    _mouse_motion_listener.mouseMoved(new_mouse_event);
                    break;
                case MouseEvent.MOUSE_DRAGGED:
                    _mouse_motion_listener.mouseDragged(new_mouse_event);
                    break;
                default:
                    _my_logger.warning("An unknown mouse motion event (" + me.getID() + ") was given");
            }   
        }
    }
    
    /**
     * Each event gets a new container wrapping this shape as its source, so the source object
     * differs from one event to the next. The timestamp is the time of re-dispatch, not the
     * original event time. The coordinates are copied unchanged and stay in the original
     * component's space.
     */
    private MouseEvent synthesizeNewMouseEvent( MouseEvent me )
    {
        WellboreMechanicalShapeContainer shape_container = 
            new WellboreMechanicalShapeContainer( this );   
        
         
        Date timestamp = new Date();
        MouseEvent new_mouse_event = 
        new MouseEvent(shape_container, 
                me.getID(), 
                timestamp.getTime(),
                me.getModifiers(),
                me.getX(), me.getY(),
                me.getClickCount(),
                me.isPopupTrigger(),
                me.getButton());
        
        return new_mouse_event;
    }
    
    /**
     * Calcuate the proper bounding box for this shape, which represents the 
     * entire wellbore
     */
    private void _init_wellbore_model_bounds() throws Exception 
    {
        // The assertion only runs with assertions enabled; otherwise a null wellbore fails on the
        // next line, and the constructor turns that into IllegalStateException.
        assert _my_wellbore != null;
        WellboreSubsurfaceStatistics wb_stats = _my_wellbore.getSubsurfaceStatistics();
        // A positive minimum depth is only logged; the bounds always start at depth zero.
        if( wb_stats.getMinDepth() > 0 )
        {
            Logger.global.warning("non-zero wellbore min-depths ignored at this time, defaulting to zero");
        }
        // The bounds are set exactly once, from the constructor.
        assert !boundsHaveBeenInitialized();
        
        // The x span is the largest outer diameter and the y span is the deepest depth. Example:
        // diameter 20 and depth 3000 give the box (0,0,20,3000).
        cgRect initialBounds = new cgRect(0, 0, wb_stats.getMaxOuterDiameter(), wb_stats.getMaxDepth());
        this.setInitialBounds(initialBounds);
        
        return;
    }
    
    // Forwards global AWT events to a shape without keeping that shape alive; once the shape
    // has been collected, the forwarder unregisters itself from the toolkit.
    private static final class _WeakAWTEventForwarder implements AWTEventListener {
        private final WeakReference<AWTEventListener> _target;

        private _WeakAWTEventForwarder( AWTEventListener target ){
            _target = new WeakReference<AWTEventListener>(target);
        }

        public void eventDispatched( AWTEvent e ){
            AWTEventListener target = _target.get();
            if( target == null ){
                Toolkit.getDefaultToolkit().removeAWTEventListener(this);
                return;
            }
            target.eventDispatched(e);
        }
    }
    
    // Define the object dedicated to interacting with the model in order to track down the 
    // lastly selected shape. As selection objects or callbacks, this object is dedicated to 
    // performing selection operations on models and being handed selected shapes, returning 
    // true as an indication to continue selection and false if one desires to end the selection 
    // progress.
     private static class _MySelectorCallback implements cgSelectorCallback {
        
        /**
         * Overwritten by every matching shape, so after a selection it holds the last one
         * reported.
         */
        private SubsurfaceSchematicShape lastShapeFound;
        
        private void clear(){
            lastShapeFound = null;
            return;
        }
        
        /**
         * Always returns true so the selection goes on and later shapes can replace earlier ones;
         * shapes that are not schematic shapes are ignored.
         */
        public boolean shapeSelected(cgShape shape) {
            if (shape != null && shape instanceof SubsurfaceSchematicShape ){
                lastShapeFound = (SubsurfaceSchematicShape)shape;
            }
            return true;
        }

        /**
         * Continues for any non-null AWT shape and stops the selection on null.
         */
        public boolean shapeSelected(Shape shape) {
            if (shape != null) {
                return true; // continue
            } else {
                return false; // stop
            }
        }

        /**
         * Continues for any non-null layer and stops the selection on null.
         */
        public boolean shapeSelected(cgLayer layer) {
            if (layer != null) {
                return true; // continue
            } else {
                return false; // stop
            }
        }
        
        private SubsurfaceSchematicShape getLastSchematicShape() {
            return lastShapeFound;
        }
    }

}
