package com.quavilio.jcarnac2d.model;

import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Interface for all elements whose geometrical interpretation can be modified.
 */
public interface cgTransformable {
	/**
	 * Indicates transformation which translates an element.
	 */
	public static final int TYPE_TRANSLATION = 1;

	/**
	 * Indicates transformation which applies a uniform scale to an element.
	 * This transformation preserves element shape.
	 */
	public static final int TYPE_UNIFORM_SCALE = 2;

	/**
	 * Indicates transformation which applies a non-uniform scale to an element.
	 */
	public static final int TYPE_GENERAL_SCALE = 4;

	/**
	 * Bitmask use to detect any scale transformation.
	 */
	public static final int TYPE_MASK_SCALE = TYPE_UNIFORM_SCALE | TYPE_GENERAL_SCALE;

	/**
	 * Indicates transformation which mirrors an element.
	 */
	public static final int TYPE_FLIP = 64;

	/**
	 * Indicates transformation which applies a quadrant rotation to an element.
	 */
	public static final int TYPE_QUADRANT_ROTATION = 8;

	/**
	 * Indicates transformation which applies a general rotation to an element.
	 */
	public static final int TYPE_GENERAL_ROTATION = 16;

	/**
	 * Bitmask use to detect any rotation transformation.
	 */
	public static final int TYPE_MASK_ROTATION = TYPE_QUADRANT_ROTATION | TYPE_GENERAL_ROTATION;

	/**
	 * Indicates transformation which distorts (typically shears) an element.
	 */
	public static final int TYPE_GENERAL_TRANSFORM = 32;

	/**
	 * Indicates any transformation (all bits set).
	 */
	public static final int TYPE_ANY = -1;

	/**
	 * Retrieves allowed transformation type.
	 *
	 * @return allowed transformation type
	 */
	int getAllowedTransformationType();

	/**
	 * Applies a transform to current element.
	 *
	 * @param tr transform to apply
	 */
	void applyTransformation(cgTransformation tr);
}
