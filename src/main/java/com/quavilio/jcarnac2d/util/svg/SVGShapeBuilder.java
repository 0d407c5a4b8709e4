/*
 * Contract for reading SVG from a URL or an input stream, adding the resulting shapes to a
 * cgShapeCollection and returning a cgRect, with failures reported as SVGShapeBuilderException.
 */
package com.quavilio.jcarnac2d.util.svg;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeCollection;
import com.quavilio.jcarnac2d.util.cgRect;

import java.io.InputStream;
import java.net.URL;
import java.util.logging.Logger;

public interface SVGShapeBuilder {
	/**
	 * String constants whose values equal their own names.
	 */
	public static final String SHOULD_TRANSFORM_PATTERNPAINT = "SHOULD_TRANSFORM_PATTERNPAINT";
	
	public static final String COMPUTE_ACCURATE_STROKE_OVER_FILL = "COMPUTE_ACCURATE_STROKE_OVER_FILL";
        
    public Logger getLogger();
    public cgRect build(URL url,cgShapeCollection shape_destination) 
    	throws SVGShapeBuilderException;
    public cgRect build(InputStream is,cgShapeCollection shape_destination)
    	throws SVGShapeBuilderException;
}
