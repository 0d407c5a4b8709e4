/*
 * Integer codes for picking tests and selection scope, in scope wherever this interface is
 * implemented.
 */
package com.quavilio.jgeo.welllog.ui;

public interface cgVisualSelectionConstant 
{
	public static final int INTERSECTS_PICKING = 1;
	public static final int CONTAINS_PICKING    = 2;
	public static final int CG_SELECT_ALL   = 10;
	public static final int CG_SELECT_TOP    = 11;
	public static final int CG_SELECT_BOTTOM = 12;
}
