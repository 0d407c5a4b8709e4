/*
 * Base class for the cues of a collapsible depth range. It keeps the owning range, routes
 * rendering through renderCue unless the renderer is exporting, and lets a selected cue report
 * back to its range, which toggles the collapse state.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/** abstract class to represent the cue that will be used for a collapsible depth range.
 */
public abstract class cgCollapsibleCue extends cgAnchoredShape {

    /**
     * Null when the no-argument constructor is used, in which case selection notifications are
     * dropped.
     */
    private cgCollapsibleDepthRange _collapsible_range = null;

    public cgCollapsibleCue() {
        super();
    }

    public cgCollapsibleCue(final cgCollapsibleDepthRange collapsible_range) {
        super(0, 0, 1, 1, 0.0f, 1, false, false);
        _collapsible_range = collapsible_range;
    }

    public abstract boolean isCollapsedSectionCue();

    public abstract void renderCue(cgShapeRenderer fp, cgRect bbox);

    /**
     * Final, so subclasses draw only through renderCue; export renderers skip cues entirely, which
     * keeps them out of exported output.
     */
    public final void render(cgShapeRenderer fp, cgRect bbox) {
        if (!fp.isExport())
            renderCue(fp, bbox);
    }

    final void notifyCueSelected() {
        if (_collapsible_range != null)
        _collapsible_range.selected(this);
    }

    final cgCollapsibleDepthRange getCollapsibleDepthRange() {
        return _collapsible_range;
    }    

    protected final cgRect getBoundingBoxWithoutRotation(final double anchorX, final double anchorY,
                                                         final double width, final double height,
                                                         final cgTransformation tr,
                                                         final cgRect bbox) {
        if (tr != null) {
            int trType = tr.getType();
            boolean transformed = (trType & 0x38) != 0;
            // When the transformation type has any bit of the 0x38 mask set, bounds are computed
            // with a fresh transform in place of tr. That transform is scaled by (1,1) if the X
            // scale is negative and by (1,-1) otherwise; other types use tr unchanged.
            if (transformed) {
                // create identity transform but with reflection in it.
                cgTransformation no_rotation_trans = new cgTransformation();
                if (tr.getScaleX() < 0f) 
                    no_rotation_trans.setToScale(1f,1f); // both reflected
                else
                    no_rotation_trans.setToScale(1f,-1f); // y axis is reflected.
                return super.getBoundingBoxWithoutRotation(anchorX, anchorY, width, height, no_rotation_trans, bbox);
            }
        }
        // no rotation so just take the old behavior.
        return super.getBoundingBoxWithoutRotation(anchorX, anchorY, width, height, tr, bbox);
    }

}
