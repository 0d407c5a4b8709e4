package com.quavilio.jcarnac2d.axes.renderers;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.text.Format;

/**
 * Makes the shapes of an axis of the given orientation in its box: the base line, and for each
 * tick (value, position, type 1 first, 2 middle, 3 last, grade) a tick and a label. A null shape
 * means nothing is drawn.
 */
public interface cgAxisRenderer {

	cgShape getBaseLine(int orient, cgRect bbox, cgTransformation tr);

	cgShape getTick(int orient, cgRect bbox, cgTransformation tr, Object base, double pos, int tickType,
			int tickGrade);

	cgShape getLabel(int orient, cgRect bbox, cgTransformation tr, Object base, double pos, int tickType,
			int tickGrade);

	Format getLabelFormat(int tickGrade);

	/**
	 * The angle of the labels; 0 unless the renderer keeps one.
	 */
	default float getLabelsAngle() {
		return 0f;
	}

	/**
	 * The attributes of the parts; null unless the renderer keeps them.
	 */
	default cgAttribute getBaseLineAttribute() {
		return null;
	}

	default cgAttribute getTicksAttribute() {
		return null;
	}

	default cgAttribute getLabelsAttribute() {
		return null;
	}
}
