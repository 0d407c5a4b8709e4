/*
 * Renders a group of shapes in two passes so that label decorations end up on top. render walks
 * the children in index order, draws each visible non-label child straight away and queues every
 * LabelDecoration child; the queued labels are then sent to the renderer and the queue is emptied.
 * The bounds are not computed from the children but come from a cached rectangle, which is seeded
 * when the initial bounds are set and moved by each applied transformation. A hook logs a severe
 * message when the child at index 0 is not a LabeledWellboreMechanicalShape.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.composite.InitialBoundsShapeComposite;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Shape composite that renders its label decorations after all of its other visible shapes.
 */
public class LabelDecorationCompositeShape
    extends InitialBoundsShapeComposite
{
    /** my logger */
    private static final Logger _my_logger = Logger.getLogger(LabelDecorationCompositeShape.class.getName());

    /** the label decorations collected during a render pass, rendered last and then cleared */
    private ArrayList<LabelDecoration> _decorator_list = new ArrayList<LabelDecoration>();

    /** my initial model bounding box */
    private cgRect _my_initial_bounds;


    /**
     * Label decorations are queued whether or not they are visible; only the other children are
     * filtered by isVisible.
     */
    public void render( cgShapeRenderer fp, cgRect bbox)
    {
        // The transformation is captured before any child renders so it can be put back
        // afterwards, but it is restored only when the renderer is a cgModelRenderer.
        cgTransformation renderer_xform = fp.getTransformation();

        cgShape shape = null;

        for ( int i = 0; i < getTotalShapes(); i++)
        {
            shape = getShape( i );
            assert shape != null;

            if ( shape instanceof LabelDecoration )
                _decorator_list.add( (LabelDecoration)shape);
            else
            if ( shape.isVisible() )
                renderShape( shape, fp, bbox );
        }

        //now render the label decorations to the device, on top of the other shapes
        _render_label_decorations( fp, bbox);

        //restore transform
        if ( fp instanceof cgModelRenderer)
            ((cgModelRenderer)fp).setTransformation ( renderer_xform);
    }

    /**
     * Ignores the given transformation and returns the cached bounds, the same as the no-argument
     * overload.
     */
    public cgRect getBoundingBox( cgTransformation tr )
    {
        assert _my_initial_bounds != null;
        return _my_initial_bounds;
    }

    public void applyTransformation( cgTransformation  tr)
    {
        assert tr != null;

        super.applyTransformation( tr );

        // The cached bounds are transformed along with the children, so both getBoundingBox
        // overloads report bounds in the same coordinates as the transformed shapes.
        _my_initial_bounds = tr.transformRect( _my_initial_bounds );
    }

    public cgRect getBoundingBox( )
    {
        assert _my_initial_bounds != null;
        return _my_initial_bounds;
    }

    protected void initialBoundsSetNotification()
    {
        // Seeds the cached bounds; both getBoundingBox overloads assert that this has already run.
        _my_initial_bounds = getInitialBounds();
    }

    /**
     * Only index 0 is checked, and a wrong type is logged rather than thrown, so the composite
     * keeps working.
     */
    protected void getShapeByIndexCheckHack( int index, cgShape shape )
    {
        if ( index == 0 && ! (shape instanceof LabeledWellboreMechanicalShape) )
            _my_logger.severe( "This class requires an instance of type " + LabeledWellboreMechanicalShape.class.getName() +
                               " to be positioned at index 0" );
    }



    //private methods
    private void _render_label_decorations( cgShapeRenderer fp, cgRect bbox )
    {
        int num_labels = _decorator_list.size();
        LabelDecoration label = null;

        for ( int i = 0; i < num_labels; i++ )
        {
            label = _decorator_list.get( i );

            fp.render( label, bbox );
        }

        // render appends to this list on every pass, so without the clear, labels from one pass
        // would be drawn again in the next.
        _decorator_list.clear( );
    }
}
