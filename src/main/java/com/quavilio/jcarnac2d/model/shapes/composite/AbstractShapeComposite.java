/*
 * Holds an ordered list of child shapes and acts as one shape whose list order is drawing order,
 * so the last child is drawn over the others. Each added child gets this composite as an event
 * listener, and an invalidation a child reports is re-sent to this composite's own listeners
 * before the aggregate bounds are rebuilt. How the bounds are stored is left to subclasses through
 * three abstract hooks, which addShape, removeShape, removeAllShapes and the listener callback
 * call. Rendering skips hidden children and those whose box misses the render box.
 */
package com.quavilio.jcarnac2d.model.shapes.composite;

import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.event.cgShapeEventListener;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgIndexedShapeCollection;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.abstracted.InvalidateableShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

abstract public class AbstractShapeComposite extends InvalidateableShape implements cgShapeEventListener,
        cgIndexedShapeCollection, cgTransformable
{
    private static final Logger _my_logger = Logger.getLogger(AbstractShapeComposite.class.getName());
	private static final int _ALLOWED_XFORM_MASK = 7;

    /**
     * Children in drawing order: index 0 is drawn first and so lies underneath.
     */
    private List<cgShape> _shapes = new ArrayList<>();

	@Override
	public final Iterator<cgShape> getShapes() {
		return this._shapes.iterator();
	}

	@Override
	public final int getShapeIndex(cgShape shape) {
		return this._shapes.indexOf(shape);
	}

    @Override
	public final int getTotalShapes() {
        return this._shapes.size();
    }

    /**
     * Order of steps: append, fold the child's box (taken under a fresh default cgTransformation)
     * into the bounds hook, start listening to the child, then announce its area as dirty.
     */
    public final void addShape(cgShape shape) {
        this._shapes.add(shape);

        cgRect shape_bbox = shape.getBoundingBox(new cgTransformation());
        assert(shape_bbox != null);
        this.updateAggregateBounds(shape_bbox);

        shape.addShapeEventListener(this);
        this.invalidate(shape);
    }

    public final void removeShape(cgShape shape) {

    	// The child is hidden while its area is invalidated, and render draws only visible shapes,
    	// so the area is redrawn without it; its own visibility flag is then put back so removal
    	// leaves it unchanged.
    	boolean was_visible = shape.isVisible();

        shape.setVisible(false);
        this.invalidate(shape);

    	this._shapes.remove(shape);
        shape.removeShapeEventListener(this);
    	
        shape.setVisible(was_visible);
        this.recalculateAggregateBounds();

    }

	@Override
	public final void removeAllShapes() {

		// Each child stops reporting to this composite before the list is emptied, and the bounds
		// are cleared through the hook rather than rebuilt.
		for(int i = 0; i < this._shapes.size(); i++) {
			cgShape shape = this._shapes.get(i);
			shape.removeShapeEventListener(this);
		}
		this._shapes.clear();
        this.clearAggregateBounds();

	}

	@Override
	public final boolean containsShape(cgShape sh) {
		assert( sh != null );
        return this._shapes.contains(sh);
	}

    public final void swapShape(cgShape sh1, cgShape sh2) {
        // Swaps the two list positions: with [A, B, C], swapShape(A, C) gives [C, B, A]. When sh2
        // is not held, index2 is -1 and the second set writes sh1 back into index1, so the list
        // ends as it began.
        int index1 = this._shapes.indexOf(sh1);
        int index2 = this._shapes.indexOf(sh2);
        this._shapes.set(index1, sh2);
        this._shapes.set(index2 >= 0 ? index2 : index1, sh1);
    }

	@Override
	public final void moveShapeFront(cgShape shape)
	{
		// Re-appending makes the shape draw last, above all others; a shape not held is ignored.
		if ( this._shapes.contains( shape ) ) {
			this._shapes.remove( shape );
			this._shapes.add( this._shapes.size( ), shape );
		}
	}

	@Override
	public final void moveShapeBack(cgShape shape)
	{
		// Re-inserting at 0 makes the shape draw first, beneath the rest.
		if ( this._shapes.contains( shape ) ) {
			this._shapes.remove( shape );
			this._shapes.add( 0, shape );
		}
	}

    public final int getAllowedTransformationType() {
        return _ALLOWED_XFORM_MASK;
    }

    public void render(cgShapeRenderer fp, cgRect bbox) {

        // The renderer's transformation is saved here and written back after the loop for model
        // renderers, so changes made while drawing children do not carry over to the caller.
        cgTransformation renderer_xform = fp.getTransformation();

        cgShape shape = null;

        for (int i = 0; i < this._shapes.size(); i++) {

            shape = this.getShape(i);
            assert (shape != null);
            if (shape.isVisible()) {
                this.renderShape(shape, fp, bbox);
            }
        }

        if(fp instanceof cgModelRenderer) {
            ((cgModelRenderer) fp).setTransformation(renderer_xform);
        }
    }

    @Override
    public final void invalidate(cgArea area) {
        this.notifyShapeEventListeners(cgShapeEvent.SHAPE_INVALIDATED, area);
    }

    @Override
	public final void shapeInvalidated(cgShapeEvent e) {
        // The event source is taken to be a cgShape and forwarded as the dirty area; the aggregate
        // bounds are then rebuilt from all children.
        this.invalidateShape((cgShape) e.getSource());
        this.recalculateAggregateBounds();
    }

    /**
     * Inserts the <code>cgShape</code> at the specified index, or at the end
     * if the index is past the last shape.
     *
     * @param shape the <code>cgShape</code> to insert
     * @param index the position to insert at
     * @return the index the <code>cgShape</code> was inserted at
     */
	@Override
	public final int addShapeAtIndex(cgShape shape, int index)
	{
        int arraySize = this._shapes.size();
        int add_index = index;

        // Indexes past the end are clamped so the shape is appended: with 3 shapes, index 10
        // inserts at 3 and returns 3.
        if (add_index >= arraySize)
        {
            add_index = arraySize;
        }

        this._shapes.add(add_index, shape);
		shape.addShapeEventListener(this);
        this.invalidate(shape);

		return add_index;
    }

    /**
     * Returns the <code>cgShape</code> stored at the specified index.
     *
     * @param index an <code>int</code> specifying the location of the <code>cgShape</code>.
     * @return the <code>cgShape</code> stored at the specified index.
     * @see #getShapes
     */
	@Override
	public final cgShape getShape(int index)
	{
        cgShape rtn_shape = this._shapes.get(index);

        assert(rtn_shape != null);

        // Hook for subclasses to check the child being returned; the base version does nothing.
        this.getShapeByIndexCheckHack(index, rtn_shape);

		return rtn_shape;
    }

    /**
     * In extending this class, implement this method to make sure that mutable arguments are
     * not manipulated by users calling getShape().  Using this method is <b>not</b>
     * a substitute for a defensive copy; simply use this for a sanity check only.
     * @param index the index passed to getShape()
     * @param shape the cgShape that getShape() will return
     */
    protected void getShapeByIndexCheckHack(int index,
            cgShape shape) {
    }

    protected abstract void recalculateAggregateBounds();
    protected abstract void clearAggregateBounds();
    protected abstract void updateAggregateBounds(cgRect new_bounds);

    protected final cgShape[] getShapeArrayFromList()
    {
        // Returns null, not an empty array, when no shapes are held.
        cgShape[] rtn_shape_array = null;

        if(this._shapes.size() > 0) {
            rtn_shape_array = this._shapes.toArray(new cgShape[0]);
        }

        return rtn_shape_array;
    }

    protected final void renderShape(cgShape shape, cgShapeRenderer fp, cgRect render_box)
    {
            cgTransformation renderer_xform = fp.getTransformation();
            // Culling: the child's box, taken under the renderer's current transformation, must
            // intersect render_box or nothing is drawn.
            cgRect shape_box = shape.getBoundingBox(renderer_xform);
            boolean shape_intersects_render_box =
                    render_box.intersectsRect(shape_box);

            if (shape_intersects_render_box) {
                _my_logger.finest("++++ Rendered the shape @ " +
                        shape_box + " into the render box of " + render_box);
                // A model renderer is handed the shape to draw; any other renderer is passed to
                // the shape's own render method.
                if (fp instanceof cgModelRenderer) {
                    fp.render(shape, render_box);
                }
                else {
                    shape.render(fp, render_box);
                }
            }
        else {
            _my_logger.finest("----- Did not render the shape @ " +
                    shape_box + " into the render box of " + render_box);
        }
    }
}
