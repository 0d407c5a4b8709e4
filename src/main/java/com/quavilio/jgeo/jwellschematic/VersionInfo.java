package com.quavilio.jgeo.jwellschematic;

import java.util.Calendar;

public class VersionInfo
{

	private VersionInfo() { }

	private static String version = "tag_3_2_0_19";

	/**
	 * Returns the version of this component
	 * 
	 * @return String the version String
	 */
	public static String getVersion()
	{
		return version;
	}

	/**
	 * Prints the component name and version.
	 */
	public static void main(String[] args) throws Exception
	{

		System.out.println();
		System.out.println("************************************************");
		System.out.println("WellschematicVisualization");
		String year = Integer.toString(Calendar.getInstance().get(
				Calendar.YEAR));
		System.out
				.println("(c)1999-" + year + " Example Software, Inc.");
		System.out.println("Version : " + getVersion());
		System.out.println("************************************************");
		System.out.println();

	}

}
