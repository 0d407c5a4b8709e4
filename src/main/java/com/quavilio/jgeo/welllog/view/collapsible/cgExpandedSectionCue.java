/*
 * Cue for an expanded collapsible range that draws through a caller-supplied cgSymbolPainter.
 * getNode builds a symbol shape node on its first call, using a pattern made from the painter's
 * class and the rendering engine's 2D node factory, and then caches it. For horizontal ranges,
 * width and height are swapped, the node is turned a quarter turn, and the alignment is remapped.
 * Each setter updates the base cue and, once the node exists, pushes the same change into it.
 * Rotation and cloning are disabled, and renderCue draws directly with the painter.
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
 * Cue for an expanded section, drawn with a user specified symbol painter.
 * Callers can take cgExpandedSectionCue.getNode() to adjust the symbol node.
 */
public class cgExpandedSectionCue extends cgCollapsibleCue {

    private cgSymbolPainter _painter;
    /**
     * Null until the first getNode call; the setters check for null so that changes made before
     * then only reach the base cue.
     */
    private cgSymbolShapeNode _shapeNode;
   
    public cgExpandedSectionCue() {
        super();
    }
    
    public cgExpandedSectionCue(cgCollapsibleDepthRange range, cgSymbolPainter painter)
    {
        super(range);
        _painter = painter;
    }
        
    /**
     * The pattern comes from _painter.getClass(), so a painter must be set before the first call;
     * later calls return the cached node.
     */
    public cgNode getNode()
    {
        
        if( _shapeNode == null )
        {
         cgSymbolPattern pattern = cgRenderingEngine.getInstance().
                 getNodeUtilFactory().createSymbolPattern(_painter.getClass());
         
         cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().
                        getNodeFactory(cg2DNodeFactory.class);
                
                // Horizontal ranges get height and width swapped so that, after the quarter-turn
                // rotation below, the symbol covers the cue's width by height.
                if(this.getCollapsibleDepthRange().isHorizontal())
                {
                    _shapeNode = factory.createSymbolNode(pattern, 
                                                           this.getAnchorX(), 
                                                           this.getAnchorY(), 
                                                           getNodeAnchorAlignment(),
                                                           this.getHeight(),
                                                           this.getWidth(), 
                                                           this.isOrgInDeviceSpace(), 
                                                           this.isSizeInDeviceSpace());
                    
                    _shapeNode.rotate(-Math.PI / 2);
                }
                else
                _shapeNode = factory.createSymbolNode(pattern, 
                                                       this.getAnchorX(), 
                                                       this.getAnchorY(), 
                                                       getNodeAnchorAlignment(),
                                                       this.getWidth(),
                                                       this.getHeight(), 
                                                       this.isOrgInDeviceSpace(), 
                                                       this.isSizeInDeviceSpace());
               
                // Copies the cue's current visibility and attribute, since the node is built after
                // they may have been set.
                _shapeNode.setVisible( isVisible() );
                _shapeNode.setAttribute(getAttribute()); 
        }
        
        return _shapeNode;
    }

    public void setAnchor(double x, double y) {
        super.setAnchor(x, y);
        if (_shapeNode != null) {
            _shapeNode.setAnchorPoint(x, y);
        }
    }

    public void setSize(double w, double h) {
        super.setSize(w, h);
        if (_shapeNode != null) {
            // Same width/height swap that getNode uses for horizontal ranges, keeping the rotated
            // node matched to the cue.
            if(this.getCollapsibleDepthRange().isHorizontal())
                 _shapeNode.setSize(h, w);
           else
               _shapeNode.setSize(w, h);
        }
    }

    public void setAlignment(int alignment) {
        super.setAlignment(alignment);
        if (_shapeNode != null) {
            _shapeNode.setAlignment(this.getNodeAnchorAlignment());
        }
    }

    public void setOrgInDeviceSpace(boolean orgInDeviceSpace) {
        super.setOrgInDeviceSpace(orgInDeviceSpace);
        if (_shapeNode != null) {
            _shapeNode.setOrgInDeviceSpace(orgInDeviceSpace);
        }
    }

    public void setSizeInDeviceSpace(boolean sizeInDeviceSpace) {
        super.setSizeInDeviceSpace(sizeInDeviceSpace);
        if (_shapeNode != null) {
            _shapeNode.setSizeInDeviceSpace(sizeInDeviceSpace);
        }
    }

    public void setAttribute(cgAttribute attr) {
        if (_shapeNode != null) {
            _shapeNode.setAttribute(attr);
        }
        super.setAttribute(attr);
    }

    /**
     * Cloning is refused and the method is final, so subclasses cannot re-enable it.
     */
    public final Object clone() {
        throw new UnsupportedOperationException("Clone is not supported in object cgExpandedSetionCue");
    }

    /**
     * Hides the cue and invalidates its old area, swaps the painter, restores visibility, gives an
     * existing node a pattern made from the new painter's class, and then invalidates again so the
     * new symbol is drawn.
     */
    public void setSymbolPainter(cgSymbolPainter painter) {
        boolean wasVisible = isVisible();
        if (wasVisible) {
            _setVisible(false);
            invalidateShape();
        }

        _painter = painter;

        _setVisible(wasVisible);
        if (_shapeNode != null) {
            // The node's pattern is built from the painter's class, not from this painter
            // instance.
            _shapeNode.setSymbolPattern(cgRenderingEngine.getInstance().getNodeUtilFactory().createSymbolPattern(_painter.getClass()));
        }

        invalidateShape();
    }

    public cgSymbolPainter getSymbolPainter() {
        return _painter;
    }

    /**
     * Final and always throws, which keeps getRotationAngle's fixed 0 consistent.
     */
    public final void rotate(double angle) {
         throw new UnsupportedOperationException("Collapsible cue is not allowed to be rotated");
    }

    public final float getRotationAngle() {
         return 0;
    }

    /**
     * Always false, marking this as the expanded-section kind of cue.
     */
    public final boolean isCollapsedSectionCue() {
        return false;
    }
    
    /**
     * Draws only when the cue is visible and both an attribute and a painter are set.
     */
    public void renderCue(cgShapeRenderer renderer, cgRect bbox) {
        if (isVisible() && getAttribute() != null && _painter != null) {
            renderer.setAttribute(getAttribute());
            cgRect box = getBoundingBoxWithoutRotation(renderer.getTransformation());
            cgRect rect = new cgRect(0, 0, getBoundingBoxWidth(), getBoundingBoxHeight());
            // Maps a local rectangle of the bounding-box size onto the unrotated device box, so
            // the painter draws in cue-local units, e.g. a 20 by 40 local box stretched onto the
            // device box.
            cgTransformation fitTransform = new cgTransformation(rect, box, false, false);
            _painter.draw(renderer, fitTransform, this);
        }
    }

    
    // maps the cue alignment to the node anchor; horizontal ranges use the rotated anchor
    private cgAnchoredShapeNode.AnchorAlignment getNodeAnchorAlignment()
    {
            // Codes not listed, including 6, fall to the default, which equals code 1. Each listed
            // code maps to a different anchor in the horizontal table, e.g. code 1 is LEFTTOP for
            // vertical ranges but RIGHTTOP for horizontal ones.
            if (this.getCollapsibleDepthRange().isHorizontal()) {
                switch (getAlignment()) {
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
            } else {
                switch (getAlignment()) {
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
    
    
}
