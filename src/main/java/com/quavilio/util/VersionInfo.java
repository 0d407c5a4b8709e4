package com.quavilio.util;

import java.util.Calendar;

/** 
 * Holds the version of the project or module and displays it
 * on the command line.
 * 
 */
public class VersionInfo
{
	/**
	 * Only static members are used, so the constructor is private and the class is never
	 * instantiated.
	 */
	private VersionInfo()
	{
		// Empty
	}
	
	private static String version = "tag_3_2_0_19";

	/**
	 * This is the get version string accessor for the <code>VersionInfo</code> class.
	 * @return a String referencing the version of the product or module
	 */
	public static String getVersion()
	{
		return version;
	}
	
	/**
	 * This main function allows the project's version string to be obtained from the 
	 * command line.
	 * 
	 * @param args the command line arguments to this application (unused).
	 * @throws java.lang.Exception something bad happened.
	 */
	public static void main(String args[]) throws Exception
	{
		System.out.println();
		System.out.println("************************************************");
		System.out.println("util");
		// The end year comes from the default calendar when the program runs, so it changes each
		// year without a new build.
		String year =
			Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		System.out.println(
			"(c)1999-"
				+ year
				+ " Example Software Ltd.");
		System.out.println("Version : " + getVersion());
		System.out.println("************************************************");
		System.out.println();
	}

}
