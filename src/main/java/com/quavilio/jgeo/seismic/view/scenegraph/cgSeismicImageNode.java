/*
 * Declares the settings a seismic image node in the scene graph accepts: a pipeline, a
 * transparency value, data reversal, a trace direction and a clip region, each set through its own
 * method with no matching getter.
 */
package com.quavilio.jgeo.seismic.view.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgAnchoredShapeNode;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;

/**
 * <p>
 * Title: cgSeismicImageNode.java
 * </p>
 * <p>
 * Description: SeismicImage Node interface
 * </p>
 * 
 */

public interface cgSeismicImageNode extends cgAnchoredShapeNode{
    
    /**
     * Holds fixed trace and sample bounds; the constructor stores the four values as given and
     * does not check that first precedes last or that start precedes end.
     */
    public class SeismicClipRegion {
        public final double _firstTrace;
        public final double _lastTrace;
        public final double _sampleStart;
        public final double _sampleEnd;

        public SeismicClipRegion (final double firstTrace,
                                  final double lastTrace,
                                  final double sampleStart,
                                  final double sampleEnd) {
            _firstTrace  = firstTrace;
            _lastTrace   = lastTrace;
            _sampleStart = sampleStart;
            _sampleEnd   = sampleEnd;
        }
    }

    public enum SeismicDirection {
        DIR_LEFT_TO_RIGHT,
        DIR_RIGHT_TO_LEFT
    };

    void setPipeline(cgAbstractPipeline pipeline);

    void setTransparency(int transparency);

    void setDataReversed(boolean flag);

    void setSeismicDirection(SeismicDirection dir);

    void setSeismicClipRegion(SeismicClipRegion region);
   
}
