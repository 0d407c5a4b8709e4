/*
 * Holds static product naming and a debug print switch; the private constructor prevents
 * instances.
 */
package com.quavilio.jgeo.welllog.util;

/**
 * JWellLog class outlines the versioning of JWellLog.  
 */
public final class JWellLog
{
	private final static String INT_PRODUCT = "J/WellLog";	
	private static String INT_VERSION = "";
	private static String _CVS_TAG_NAME = "$Name: tag_3_2_0_19 $";	
	private JWellLog(){};
	
	public final static void instance()
	{
		return;
	}
	
	/**
	 * Prints only while the constant _db is true.
	 */
	public static void debug(String cont)
	{
		if(_db)
			System.out.println(cont);
	}
	
	public final static boolean _db = false;
}
