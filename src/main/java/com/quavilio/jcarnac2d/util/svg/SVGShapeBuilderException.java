/*
 * Checked exception raised by SVG shape builders, carrying a message and, through the second
 * constructor, an underlying cause.
 */
package com.quavilio.jcarnac2d.util.svg;

public final class SVGShapeBuilderException extends Exception {
	private static final long serialVersionUID = -7890909089484707160L;
	public SVGShapeBuilderException(final String message)
        {
            super(message);
        }
        public SVGShapeBuilderException(final String message,Throwable throwable)
        {
            super(message,throwable);
        }
        
}
