/*
 * Looks up the visual editor for a well log shape, keyed by the shape's runtime class name. The
 * constructor registers one editor for each built-in shape type, using a throwaway instance of
 * that type only to get its class name. getEditor climbs the superclass chain, so a shape type
 * without its own entry falls back to the editor of its nearest registered ancestor. Each lookup
 * for a class returns the same stored editor instance.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogMarker;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPolyMarker;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogSquaredCurve;

import java.util.HashMap;

public class cgEditorMap
{
	/**
	 * Keys are fully qualified class names, so put and remove with any instance affect every shape
	 * of that exact class.
	 */
	private HashMap<String, cgWellLogVisualEditor> editors = new HashMap<String, cgWellLogVisualEditor>();

	public cgEditorMap()
	{
		put(new cgWellLogCurve(), new cgWellLogCurveEditor());
		put(new cgWellLogFill(), new cgWellLogFillEditor());
		put(new cgWellLogLabel(), new cgWellLogLabelEditor());
		put(new cgWellLogMarker(), new cgWellLogMarkerEditor());
		put(new cgWellLogLithology(), new cgWellLogLithologyEditor());
		put(new cgWellLogPolyMarker(), new cgWellLogPolyMarkerEditor());
		put(new cgWellLogSquaredCurve(), new cgWellLogSquaredCurveEditor());
	}

	public final cgWellLogVisualEditor getEditor(cgShape visual)
	{
		cgWellLogVisualEditor editor = null;
		Class<?> visualClass = null;

		if (visual == null)
		{
			return null;
		}

		visualClass = visual.getClass();

		// Example: a subclass of cgWellLogCurve with no entry misses first, then matches
		// cgWellLogCurve and gets the curve editor. If no ancestor is registered, the loop passes
		// Object, getSuperclass gives null, and the method returns null.
		while (editor == null && visualClass != null)
		{
			editor = editors.get(visualClass.getName());

			if (editor == null)
			{
				visualClass = visualClass.getSuperclass();
			}
		}

		return editor;
	}

	/**
	 * Replaces any editor already stored for the class and returns the previous one, or null.
	 */
	public final cgWellLogVisualEditor put(cgShape visual, cgWellLogVisualEditor editor)
	{
		return editors.put(visual.getClass().getName(), editor);
	}

	public final cgWellLogVisualEditor remove(cgShape visual)
	{
		return editors.remove(visual.getClass().getName());
	}
}
