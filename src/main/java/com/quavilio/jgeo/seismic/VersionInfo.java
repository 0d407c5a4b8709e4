package com.quavilio.jgeo.seismic;

import java.util.Calendar;

/**
* 
* Prints the version information for jseismic
* <p>

*/

public class VersionInfo
{

	private VersionInfo()
	{
	}

	private static String version = "tag_3_2_0_19";
  
	public static String getVersion()
	{
		return version;
	}

	public static void main(String[] args) throws Exception
	{
		System.out.println();
		System.out.println("************************************************");
		System.out.println("jseismic");
		// The end year comes from the default calendar at run time, so it follows the system
		// clock.
		String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		System.out.println("(c)1999-"+year+" Example Software Corp.");
		System.out.println("Version : " + getVersion());
		System.out.println("************************************************");
		System.out.println();
	}
}
