/*
 * Subclass of LeopardRenderingBridge whose getMacOSVersion always returns the constant "10.6".
 */
package com.quavilio.util.gui.coloreditor.colorbutton;

class SnowLeopardRenderingBridge
extends LeopardRenderingBridge
{
	private static final String _OS_VERSION = "10.6";
	SnowLeopardRenderingBridge()
	{
		
	}
	public String getMacOSVersion(){
		return _OS_VERSION;
	}
}
