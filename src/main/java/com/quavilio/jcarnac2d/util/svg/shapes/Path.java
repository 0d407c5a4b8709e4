/*
 * General path whose points take any affine transformation directly, so unlike Ellipse and Rect it
 * keeps no residual transform. applyTransformation transforms the points, hands the same
 * transformation to an AbstractCarnacPaint fill so the paint follows, and then invalidates. render
 * wraps the renderer in RendererX before passing control to the superclass.
 */
package com.quavilio.jcarnac2d.util.svg.shapes;

import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Color;
import java.awt.Paint;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Path extends cgGeneralPath implements cgTransformable,Serializable {

        private static final long serialVersionUID = -7656451491889145958L;
	
	public void applyTransformation(cgTransformation tr) {           
            this.transform(tr);           
            
            updateGradientPaint(tr);
            
            invalidate();
        }
	
	/**
	 * Any transformation type is accepted, since applyTransformation hands it whole to the path.
	 */
	public int getAllowedTransformationType() {
            return TYPE_ANY;
	}
        
        public void render(cgShapeRenderer fp, cgRect bbox) {
            fp = RendererX.getRenderer(fp,this);
            super.render(fp,bbox);
        }
        
        /**
         * Color fills are skipped silently, and other paints that cannot follow the shape are
         * logged at FINEST.
         */
        private void updateGradientPaint(cgTransformation tr) {
            cgAttribute attr = this.getAttribute();
            if (attr==null)
                return;
                
            Paint fill = attr.getFillColor();
            if(fill==null)
                return;
            
            if(!(fill instanceof AbstractCarnacPaint)) {
                if(!(fill instanceof Color))
                    Logger.getLogger(Path.class.getName()).log(Level.FINEST, 
                        "Cannot update gradient type: " + fill.getClass().getName());
                return;
            }

            AbstractCarnacPaint cgp = (AbstractCarnacPaint)fill;
            cgp.applyShapeTransform(tr);
        }
}
