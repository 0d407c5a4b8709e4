package com.quavilio.util.internal;

/**
 * This class captures the product/version information for the internal GUI classes library.
 *
 */
public class IntGui
{
	private static String INT_PRODUCT = "Acme GUI Utilites Package";
	private static String INT_VERSION = "";

	/**
	 * CVS rewrites this $Name$ keyword on checkout; keep the dollar-sign form intact.
	 */
	private static String _CVS_TAG_NAME = "$Name: tag_3_2_0_19 $";
}
