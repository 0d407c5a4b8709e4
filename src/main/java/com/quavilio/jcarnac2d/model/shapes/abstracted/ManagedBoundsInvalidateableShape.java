package com.quavilio.jcarnac2d.model.shapes.abstracted;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.util.logging.Logger;

/**
 * <p>A shape whose bounding box is assigned once with <code>setBounds(...)</code>
 * and returned as is by <code>getBoundingBox(...)</code>, whatever the
 * transformation.  <code>clearBounds()</code> allows the bounds to be
 * assigned again.</p>
 */
abstract public class ManagedBoundsInvalidateableShape extends InvalidateableShape
{
    private cgRect _my_bbox;

    /**
     * Returns the assigned bounding box; the transformation is ignored.
     * @return the bounding box of the <code>cgShape</code>
     */
    @Override
	public final cgRect getBoundingBox(cgTransformation tr) {
        // With assertions disabled, this returns null until setBounds has run.
        assert(this._my_bbox != null);
        return this._my_bbox;
    }

    /**
     * Returns the assigned bounding box.
     * @return the bounding box of the <code>cgShape</code>
     */
    @Override
	public final cgRect getBoundingBox() {
        assert(this._my_bbox != null);
        return this._my_bbox;
    }

    /**
     * Sets the bounds for this <code>cgShape</code> with the specified
     * <code>cgRect</code>.
     * @param bounding_box a <code>cgRect</code> that represents the bounding box of the
     * <code>cgShape</code>.
     * @throws IllegalStateException if bounds have already been assigned
     */
    final protected void setBounds(cgRect bounding_box)
    {
        // Bounds may be assigned only once. Call clearBounds before assigning new ones, or this
        // throws.
        this._verify_bounding_box_empty();
        this._my_bbox = bounding_box;
    }

    /**
     * Sets the bounds for this <code>cgShape</code> with the specified
     * arguments.
     * @param x x point for bounding box
     * @param y y point for bounding box
     * @param width width of bounding box
     * @param height height of bounding box
     * @throws IllegalStateException if bounds have already been assigned
     */
    final protected void setBounds(double x, double y, double width, double height)
    {
        this._verify_bounding_box_empty();
        // Width and height become the far corner: (10, 20, 30, 40) gives the rect from (10, 20) to
        // (40, 60).
        this._my_bbox = new cgRect(x, y, x + width, y + height);
    }

    /**
     * Lets the next setBounds call succeed instead of throwing.
     */
    final protected void clearBounds() {
        this._my_bbox = null;
    }

    final protected boolean isBoundsReferenceNull() {
        return this._my_bbox == null;
    }

    private void _verify_bounding_box_empty()
    {
        if (this._my_bbox != null)
        {
            String err_msg = "Bounds have already been assigned to this instance";
	        Logger.global.severe(err_msg);
            throw new IllegalStateException(err_msg);
        }
    }
}
