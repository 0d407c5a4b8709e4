/*
 * Five static arrays of length 9 cache the generators, indexed directly by orientation, so slot 0
 * is never filled. Each getter checks the orientation through index and then fills its slot on
 * first use. The getters are static synchronized, so two threads asking for the same slot get one
 * shared instance. Fixed and scalable ticks and labels use separate arrays because their
 * generators are built with a scalable flag. Base lines need only one array, since
 * cgBaseLineGenerator always builds fixed-size geometry.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal;

/**
 * Hands out the generators of base lines, ticks and labels for an axis orientation (1 to 8); one
 * instance of each kind per orientation is made on first use and kept.
 */
public class cgAxisRendererShapeGeneratorFactory {

	private static final cgBaseLineGenerator[] _baseLines = new cgBaseLineGenerator[9];
	private static final cgTickShapeGenerator[] _fixedTicks = new cgTickShapeGenerator[9];
	private static final cgTickShapeGenerator[] _scalableTicks = new cgTickShapeGenerator[9];
	private static final cgLabelGenerator[] _fixedLabels = new cgLabelGenerator[9];
	private static final cgLabelGenerator[] _scalableLabels = new cgLabelGenerator[9];

	/**
	 * Rejects orientations outside 1 to 8 before any array access, so 0 or 9 throws
	 * IllegalArgumentException instead of reaching slot 0 or running past the array.
	 */
	private static int index(int orient) {
		if (orient < 1 || orient > 8)
			throw new IllegalArgumentException("Unknown axis orientation " + orient);
		return orient;
	}

	public static synchronized cgBaseLineGenerator getInstanceOfBaseLineGenerator(int orient) {
		int i = index(orient);
		// Every caller shares the cached instance; the generators keep only their final geometry.
		if (_baseLines[i] == null)
			_baseLines[i] = new cgBaseLineGenerator(orient);
		return _baseLines[i];
	}

	public static synchronized cgTickShapeGenerator getInstanceOfFixedTickShapeGenerator(int orient) {
		int i = index(orient);
		if (_fixedTicks[i] == null)
			_fixedTicks[i] = new cgTickShapeGenerator(orient, false);
		return _fixedTicks[i];
	}

	public static synchronized cgTickShapeGenerator getInstanceOfScalableTickShapeGenerator(int orient) {
		int i = index(orient);
		if (_scalableTicks[i] == null)
			_scalableTicks[i] = new cgTickShapeGenerator(orient, true);
		return _scalableTicks[i];
	}

	public static synchronized cgLabelGenerator getInstanceOfFixedSizeLabelGenerator(int orient) {
		int i = index(orient);
		if (_fixedLabels[i] == null)
			_fixedLabels[i] = new cgLabelGenerator(orient, false);
		return _fixedLabels[i];
	}

	public static synchronized cgLabelGenerator getInstanceOfScalableLabelGenerator(int orient) {
		int i = index(orient);
		if (_scalableLabels[i] == null)
			_scalableLabels[i] = new cgLabelGenerator(orient, true);
		return _scalableLabels[i];
	}
}
