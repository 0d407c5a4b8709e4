/*
 * Creates a new BatikShapeBuilder on every call; the no-argument form passes it a fresh, empty
 * options map.
 */
package com.quavilio.jcarnac2d.util.svg;

import java.util.HashMap;
import java.util.Map;

public final class SVGShapeBuilderFactory {
	public static SVGShapeBuilder getShapeBuilder()
		throws SVGShapeBuilderException
	{
		return SVGShapeBuilderFactory.getShapeBuilder(new HashMap<String,Object>());
	}
	
	public static SVGShapeBuilder getShapeBuilder(
			final Map<String,Object> options)
		throws SVGShapeBuilderException
	{
		return new BatikShapeBuilder(options);
	}
}
