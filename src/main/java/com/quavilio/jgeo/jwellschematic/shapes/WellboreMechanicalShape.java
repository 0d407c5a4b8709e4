/*
 * Compression is applied at most once. applyCompressionStrategy stores the strategy and asks it to
 * compress this container's shapes within the current bounding box. After that, isCompressed is
 * true and translateToSchematicModel takes the y coordinate from the strategy instead of the plain
 * linear mapping.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.wellbore.model.Wellbore;

import java.awt.geom.Point2D;

// Container for all visual representations of a wellbore
// or SubsurfaceObjects that belong to a Wellbore

    public class WellboreMechanicalShape extends AbstractWellboreMechanicalShape
    {
        
        /**
         * Null until applyCompressionStrategy runs, and never replaced after that.
         */
        private CompressionStrategy _my_comp_strategy;
        
        public WellboreMechanicalShape(Wellbore wellbore) 
        {
            super(wellbore);
        }
        
        
        public final void applyCompressionStrategy(CompressionStrategy strategy) {
            
            // A second call throws, so shapes already compressed are never compressed twice.
            if (_my_comp_strategy != null) {
                
                throw new IllegalStateException("A compression strategy has already been assigned to " + this.getClass().getName());
            }
            
            _my_comp_strategy = strategy;
            
            // Passes the bounds as they are at this moment and this container as the shape
            // provider. The normalized strategy casts that provider to
            // AbstractWellboreMechanicalShape, which this class extends.
            cgRect wellbore_bounds = getBoundingBox();
            
            // Ask compression strategy to compress all objects
            _my_comp_strategy.compress(wellbore_bounds, this);
        }
        
        
        public final boolean isCompressed() {
            
            return _my_comp_strategy != null;
        }
        
        
        public final CompressionStrategy getCompressionStrategy() {
            
            return _my_comp_strategy;
        }

        // Translates a device point into schematic model space, taking compression into account if applied
        public Point2D translateToSchematicModel(int pointX, int pointY, cgRect virtualDeviceBounds) {
            
            Point2D rtn_point = null;
            if (this.isCompressed()) {
                
                rtn_point = compressedTranslatePointToModel(pointX, pointY, virtualDeviceBounds);
                
            }
            else {
                
                rtn_point = linearTranslatePointToModel(pointX, pointY, virtualDeviceBounds);
            }
            
            
            return rtn_point;
        }

        
        public Object clone() {
            
            throw new UnsupportedOperationException(this.getClass().getName() + " does not currently support clone");
        }
        
        
        
            /**
             * Keeps x from the linear mapping. Only y goes through the strategy, and it is
             * measured against the initial bounds rather than the compressed bounding box.
             */
            private Point2D compressedTranslatePointToModel(int pointX, int pointY, cgRect virtualDevBounds) {
            
            Point2D linear_point = this.linearTranslatePointToModel(pointX, pointY, virtualDevBounds);
            
            // Only the y position is mapped through the compression strategy
            double decomp_y = getCompressionStrategy().getCompressedDepthValueFromVirtualDeviceSpace(this.getInitialBounds(), pointY, virtualDevBounds);
            
            Point2D rtn_point = new Point2D.Double(linear_point.getX(), decomp_y);
            
            return rtn_point;
        }
        
        
        
        
    }
