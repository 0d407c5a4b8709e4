/*
 * Wraps a Batik PatternPaint so the pattern moves with its shape and view.
 */
package com.quavilio.jcarnac2d.util.svg.shapes;

import org.apache.batik.gvt.PatternPaint;

public final class CarnacPatternPaint extends AbstractCarnacPaint {
       
    public CarnacPatternPaint(PatternPaint ppaint) {
        super(ppaint);
    }   
    
}
