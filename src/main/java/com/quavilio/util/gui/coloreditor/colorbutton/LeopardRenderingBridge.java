package com.quavilio.util.gui.coloreditor.colorbutton;

/**
 * Base of the Mac OS X rendering bridges of the colour button
 * ({@link SnowLeopardRenderingBridge} names its release).
 */
class LeopardRenderingBridge
{
	LeopardRenderingBridge()
	{
	}
}
