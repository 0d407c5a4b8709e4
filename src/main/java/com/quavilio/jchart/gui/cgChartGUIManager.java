/*
 * Holds one process-wide anti-aliasing flag, off by default, read and set through static methods.
 */
package com.quavilio.jchart.gui;

public class cgChartGUIManager
{
	public static boolean isAntiAliasingEnabled()
	{
		return _antiAliasing;
	}
	
	public static void setAntiAliasingEnabled( boolean anti )
	{
		_antiAliasing = anti;
	}
	
	private static boolean _antiAliasing = false;
}

/* end of file */
