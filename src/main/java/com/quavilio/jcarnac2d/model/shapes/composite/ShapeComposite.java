package com.quavilio.jcarnac2d.model.shapes.composite;

import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.IdentityTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Rectangle2D;

public class ShapeComposite extends AbstractShapeComposite
{
    private cgRect _my_aggregate_bounds;

	/**
     * Returns the union of the bounds of the held shapes; the transformation is ignored.
     * @return a <code>cgRect</code> representing the union of the bounds for all the held shapes
     */
    @Override
	public cgRect getBoundingBox(cgTransformation tr)
    {
        return this.getBoundingBox();
    }

    /**
     * Returns the union of the bounds of the held shapes, recalculating it if needed.
     * @return a <code>cgRect</code> representing the union of the bounds for all the held shapes
     */
    @Override
	public cgRect getBoundingBox()
    {
        // Bounds are computed lazily: adding a shape only discards them, and the next read
        // rebuilds the union.
        if (this._my_aggregate_bounds == null) {
            this.recalculateAggregateBounds();
        }
        return this._my_aggregate_bounds;
    }

    @Override
	public Object clone()
    {
        ShapeComposite clone_shape = new ShapeComposite();

        cgShape copy_shape = null;
        for(int i = 0; i < this.getTotalShapes(); i++) {
            copy_shape = this.getShape(i);
            cgShape copy_shape_clone = (cgShape) copy_shape.clone();
            clone_shape.addShape(copy_shape_clone);
        }

        return clone_shape;
    }

    public void applyTransformation(cgTransformation tr) {
        if(this.getTotalShapes() > 0) {
            this._apply_xform_to_shapes(tr);
        }
        else {
            // With no shapes, transform the stored bounds directly.
            cgRect bounds = this.getBoundingBox();
            assert(bounds != null);
            // getBoundingBox rebuilds the bounds when they are null, as after removeAllShapes.
            this._my_aggregate_bounds = tr.transformRect(bounds);
        }
    }


    @Override
    protected final void recalculateAggregateBounds()
    {

        this.clearAggregateBounds();

        cgShape shape = null;

        int numShapes = this.getTotalShapes();

        if (numShapes == 0)
        {
            // An empty composite gets a zero-size rect at the origin, so getBoundingBox does not
            // return null for it.
            this.setBounds(new cgRect(0.0, 0.0, 0.0, 0.0));
            return;
        }
        else
        {

            for(int i = 0; i < numShapes; i++)
            {
                shape = this.getShape(i);
                this._update_aggregate_bounds(shape);
            }
        }

    }

    @Override
    protected void clearAggregateBounds() {
        this._my_aggregate_bounds = null;
    }

    @Override
    protected void updateAggregateBounds(cgRect new_bounds) {
        // The argument is ignored. Nulling the bounds forces a full recalculation on the next
        // getBoundingBox.
        this._my_aggregate_bounds = null; // invalidates the old bounds
    }

    protected final void setBounds(cgRect bounds)
    {
        this._my_aggregate_bounds = bounds;
    }

    private void _apply_xform_to_shapes(cgTransformation tr)
    {
        int num_shapes = this.getTotalShapes();
        for ( int i = 0; i < num_shapes; i++ )
        {
            cgShape shape = this.getShape(i);

            // Children that are not cgTransformable stay unchanged, and their bounds still enter
            // the union.
            if(shape instanceof cgTransformable) {
                cgTransformable xform_shape = (cgTransformable) shape;
                xform_shape.applyTransformation(tr);
            }
        }

        this.recalculateAggregateBounds();
    }

    /**
     * Adds the bounds of the given shape to the aggregate bounds.
     */
    private void _update_aggregate_bounds(cgShape added_shape)
    {
        cgRect added_shape_bounds =
                added_shape.getBoundingBox(IdentityTransformation.identity);

        if (this._my_aggregate_bounds == null)
        {
            // Copied because the union below writes into this rect in place, which would otherwise
            // alter the first child's own bounds.
            this._my_aggregate_bounds = new cgRect(added_shape_bounds);
        }
        else if (added_shape_bounds != null) {
            // The union is written into the aggregate rect itself. A later child with null bounds
            // is left out.
            Rectangle2D.union(this._my_aggregate_bounds, added_shape_bounds, this._my_aggregate_bounds);
        }
    }
}
