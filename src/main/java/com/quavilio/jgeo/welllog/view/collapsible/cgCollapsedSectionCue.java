/*
 * Draws the collapsed-state cue of a collapsible depth range as a symbol shape node, with the
 * symbol supplied by a symbol painter. getNode builds the node once, on its first call, from the
 * cue's current anchor, size, alignment, attribute and visibility. After that, each setter updates
 * the cue and, if the node exists, forwards the same change to the node. For a horizontal range
 * the node gets width and height swapped, is turned by -π/2 and has its anchor alignment remapped.
 * renderCue bypasses the node and draws straight through the painter.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgAnchoredShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSymbolPattern;
import com.quavilio.jcarnac2d.model.scenegraph.cgSymbolShapeNode;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;

/** 
 * A concrete cgCollapsibleCue used for collapsed state.
 * It is drawn through a symbol shape node (cgAnchoredShapeNode).
 */
public class cgCollapsedSectionCue extends cgCollapsibleCue {


    private cgSymbolPainter _painter = null; // Symbol painter renderer.
    /**
     * Null until getNode first runs; each setter checks it, so changes made before creation stay
     * on the cue and are picked up when the node is built.
     */
    private cgSymbolShapeNode _shapeNode = null;

    /**
     * Default constructor.
     */
    public cgCollapsedSectionCue() {
    }

    public cgCollapsedSectionCue(final cgCollapsibleDepthRange collapsible_range, cgSymbolPainter painter) {
        super(collapsible_range);
        _painter = painter;
    }

    public cgNode getNode() {
        // Built once, and the painter must be set by then because its class selects the symbol
        // pattern. Horizontal ranges pass width and height swapped and add a -π/2 turn, so a cue
        // 10 wide and 4 high yields a node created as 4 by 10 and then turned on its side.
        if (_shapeNode == null) {
            cgSymbolPattern pattern = cgRenderingEngine.getInstance().getNodeUtilFactory().createSymbolPattern(_painter.getClass());
            cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.class);
            if (getCollapsibleDepthRange().isHorizontal()) {
                _shapeNode = factory.createSymbolNode(pattern, getAnchorX(), getAnchorY(), getNodeAnchorAlignment(),
                     getHeight(), getWidth(), isOrgInDeviceSpace(), isSizeInDeviceSpace());
                _shapeNode.rotate(-Math.PI/2);
            }
            else {
                _shapeNode = factory.createSymbolNode(pattern, getAnchorX(), getAnchorY(), getNodeAnchorAlignment(),
                     getWidth(), getHeight(), isOrgInDeviceSpace(), isSizeInDeviceSpace());
            }
            _shapeNode.setVisible(isVisible());
            _shapeNode.setAttribute(this.getAttribute());
        }
        return _shapeNode;
    }

    public void setAnchor(final double x, final double y) {
        super.setAnchor(x,y);
        if (_shapeNode != null) _shapeNode.setAnchorPoint(x,y);
    }

    public void setSize(final double w, final double h) {
        super.setSize(w,h);
        if (_shapeNode != null) {
            // Swaps the arguments for horizontal ranges to match the swap made when the node was
            // created; setSize(10, 4) sends (4, 10) to the turned node.
            if (getCollapsibleDepthRange().isHorizontal())
                _shapeNode.setSize(h,w);
            else
                _shapeNode.setSize(w,h);
        }
    }

    public void setAlignment(final int a) {
        super.setAlignment(a);
        // Passes the value through getNodeAnchorAlignment rather than the raw alignment, since the
        // node anchor depends on orientation.
        if (_shapeNode != null) _shapeNode.setAlignment(getNodeAnchorAlignment());
    }
    public void setOrgInDeviceSpace(final boolean b) {
        super.setOrgInDeviceSpace(b);
        if (_shapeNode != null) _shapeNode.setOrgInDeviceSpace(b);
    }
    public void setSizeInDeviceSpace(final boolean b) {
        super.setSizeInDeviceSpace(b);
        if (_shapeNode != null) _shapeNode.setSizeInDeviceSpace(b);
    }

    public void setAttribute(final cgAttribute attr) {
        if (_shapeNode != null) {
            _shapeNode.setAttribute(attr);
        }
        super.setAttribute(attr);
    }

    public final Object clone() {
        throw new UnsupportedOperationException("Clone is not supported in object cgCollapsedSetionCue");
    }

    public void setSymbolPainter(cgSymbolPainter painter) {
        // When visible, the cue is first hidden and its area invalidated so the old symbol is
        // cleared. Then visibility is restored, the node's pattern is rebuilt from the new
        // painter's class, and the area is invalidated again so the new symbol is drawn.
        boolean wasVisible = isVisible();
        if (wasVisible) {
            _setVisible(false);
            invalidateShape();
        }
        _painter = painter;
        _setVisible(wasVisible);
        if (_shapeNode != null)
            _shapeNode.setSymbolPattern(
                    cgRenderingEngine.getInstance().getNodeUtilFactory().createSymbolPattern(_painter.getClass()));
        invalidateShape();
    }

    /**
     * @return the symbol painter
     */
    public cgSymbolPainter getSymbolPainter() {
        return _painter;
    }

    /**
     * Rotation happens only inside getNode for horizontal ranges, so the cue reports a zero angle
     * and rejects rotation from outside.
     */
    public void rotate(double angle) {
        throw new UnsupportedOperationException("Collapsible cue is not allowed to be rotated");
    }


    public float getRotationAngle() {
        return 0f;
    }

    /**
     * Lets cgCollapsibleDepthRange.selected recognise this cue, so a click on it switches the
     * range to expanded.
     */
    public final boolean isCollapsedSectionCue() {
        return true;
    }

    public void renderCue(cgShapeRenderer fp, cgRect bbox) {
        // Draws nothing unless the cue is visible and has both an attribute and a painter. The
        // painter works in a local box from (0,0) to the bounding-box width and height, and fittr
        // maps that box onto the cue's unrotated device bounds, so a vertex at (width, height/2)
        // lands halfway along the side opposite the origin.
        if (isVisible() && getAttribute() != null && _painter != null) {
            fp.setAttribute(getAttribute());
            cgRect box = getBoundingBoxWithoutRotation(fp.getTransformation());
            cgRect rr = new cgRect(0, 0, getBoundingBoxWidth(), getBoundingBoxHeight());
            cgTransformation fittr = new cgTransformation(rr, box, false, false);
            _painter.draw(fp, fittr, this);
        }
    }
    // Maps the cue alignment to the node anchor; a horizontal node is rotated, so its anchors differ.
    private cgAnchoredShapeNode.AnchorAlignment getNodeAnchorAlignment() {
        // For example, alignment 1 gives ANC_RIGHTTOP here but ANC_LEFTTOP for a vertical range;
        // unlisted values such as 6 fall to the default of their branch.
        if (getCollapsibleDepthRange().isHorizontal()) {
            switch (this.getAlignment()) {
                case 1:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTTOP;
                case 2:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTTOP;
                case 3:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTBOTTOM;
                case 4:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTBOTTOM;
                case 5:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_CENTER;
                case 7:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_TOPCENTER;
                case 8:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTCENTER;
                case 9:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_BOTTOMCENTER;
                case 10:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTCENTER;
                default:
                    return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTTOP;
            }
        }
        switch (this.getAlignment()) {
            case 1:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTTOP;
            case 2:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTBOTTOM;
            case 3:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTTOP;
            case 4:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTBOTTOM;
            case 5:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_CENTER;
            case 7:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTCENTER;
            case 8:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_BOTTOMCENTER;
            case 9:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_RIGHTCENTER;
            case 10:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_TOPCENTER;
            default:
                return cgAnchoredShapeNode.AnchorAlignment.ANC_LEFTTOP;
        }
    }
}
