package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * <code>cgWellLogEditorComposer</code> is the interface that must be implemented by
 * well log document views to let them interact properly with <code>cgWellLogEditor</code>s.
 */
public interface cgWellLogEditorComposer {
    /**
     * Returns the shape under editing.
     */
    public cgShape getEditShape();

    /**
     * Returns the <code>cgWellLogVisualEditor</code> used to alter the look and geometry of the
     * edit shape.
     */
    public cgWellLogVisualEditor getShapeEditor();

    /**
     * Sets the internal edit map of the currently active editor.
     */
    public void setEditorMap(cgEditorMap map);

    /**
     * Returns the internal edit map of the currently active editor.
     */
    public cgEditorMap getEditorMap();

    /**
     * Returns the current transformation used to display the shape under editing.
     */
    public cgTransformation getEditTransformation();

    /**
     * Returns the graphic child of the view which directly manages the edit object.
     * If the edit shape is a curve container, then this should be the overlay. If
     * the edit shape is an image container, then this could be the display region
     * where display objects get rendered.
     */
    public Object getEditShapeContainer();

    /**
     * Activates the edit operation. If we are in active state, <code>activate()</code> does
     * nothing.
     * @return True if the activation succeeded otherwise false.
     */
    public boolean activate();

    /**
     * Deactivates the current edit operation. If we are not active, <code>deactivate()</code>
     * does nothing.
     */
    public void deactivate();

    /**
     * Moves the edit object from root to overlay. This happens if the edit object is originally under the
     * root area and so must temporarily be moved to the overlay if we want to render it at all (A typical example would be
     * if the overlay is active for other record curves and the clicked curve is not under overlay area).
     */
    public void moveVisualToOverlay();

    /**
     * Moves the edit object from overlay to root. This happens if the edit object is originally under the
     * overlay area and so must temporarily be moved to the root area if we want to render it at all (A typical example would be
     * if some other editors such as image editors occupy the overlay temporarily while editing a curve).
     */
    public void moveVisualToRoot();

    /**
     * Returns true if the editor editing visual is on overlay otherwise false if it is in the root.
     */
    public boolean isVisualInOverlay();

    /**
     * Returns true if currently there is an active edit operation.
     */
    public boolean isActive();

    /**
     * Forces the editor to be reselected.
     */
    public void invalidate();

    /**
     * Forces the selection to be invalidated in the given rectangle in document coordinate.
     */
    public void invalidate(cgRect rect);

    /**
     * Forces the selection to be invalidated in the given rectangle in the overlay screen coordinate.
     */
    public void invalidateOverlay(cgRect rect);

    /**
     * Returns the current dirty region of the editor editing visual.
     */
    public cgRect getEditorDirtyRect();

    /**
     * Invalidates the dirty rect of the current edit visual.
     */
    public void invalidateEditorDirtyRect();
}
