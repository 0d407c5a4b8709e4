/*
 * Adds a one-time seed for a composite's bounds: setInitialBounds records the rect, installs it as
 * the aggregate bounds through ShapeComposite's setBounds, then calls a hook that subclasses may
 * override. A second call throws IllegalStateException.
 */
package com.quavilio.jcarnac2d.model.shapes.composite;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;

/**
 * <p>A <code>ShapeComposite</code> whose bounds can be set once through
 * <code>setInitialBounds(cgRect)</code>.</p>
 */
public class InitialBoundsShapeComposite extends ShapeComposite
{
    cgRect _initial_bounds;

    public final boolean boundsHaveBeenInitialized() {
        return this._initial_bounds != null;
    }

    public final void setInitialBounds(cgRect init_bounds) {
        if(this._initial_bounds != null) {
            throw new IllegalStateException("The initial bounds have already " +
                    "been set");
        }

        this.setBounds(init_bounds);
        this._initial_bounds = init_bounds;
        this.initialBoundsSetNotification();
    }

    @Override
	public Object clone()
    {
        // Children are cloned and added first, then the initial bounds (the same cgRect object)
        // are set, so they replace whatever aggregate bounds the additions produced.
        InitialBoundsShapeComposite clone_shape = new InitialBoundsShapeComposite();

        cgShape copy_shape = null;
        for(int i = 0; i < this.getTotalShapes(); i++) {
            copy_shape = this.getShape(i);
            cgShape copy_shape_clone = (cgShape) copy_shape.clone();
            clone_shape.addShape(copy_shape_clone);
        }

        if (this._initial_bounds != null)
        {
            clone_shape.setInitialBounds(this._initial_bounds);
        }

        return clone_shape;
    }

    protected final cgRect getInitialBounds() {
        return this._initial_bounds;
    }

    protected void initialBoundsSetNotification() {
        //do nothing by default
    }
}
