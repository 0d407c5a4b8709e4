package com.quavilio.jcontour2d.visual;

public abstract class cgAbstractFillVisual extends cgAbstractVisual
{
	
	/*
	 * color behaviors
	 */
	
	/* Do basic color filling */
	public static final int CG_CMB_SIMPLE = 0;

	/* Do wrap style color filling */
	public static final int CG_CMB_WRAP = 1;

	/* Do stretch style color filling */
	public static final int CG_CMB_STRETCH = 2;

	/**
	 * The argument is one of the CG_CMB_* values.
	 */
	public abstract void colorBehavior(int which_behavior);

	public abstract int colorBehavior();
}
