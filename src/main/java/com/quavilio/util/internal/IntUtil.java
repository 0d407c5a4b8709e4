package com.quavilio.util.internal;

/**
 * This class captures the product/version information for the internal Util classes library.
 *
 */
public class IntUtil
{
	private static String INT_PRODUCT = "Acme Utility Classes";
	private static String INT_VERSION = "";

	/**
	 * CVS rewrites this $Name$ keyword on checkout; keep the dollar-sign form intact.
	 */
	private static String _CVS_TAG_NAME = "$Name: tag_3_2_0_19 $";
}
